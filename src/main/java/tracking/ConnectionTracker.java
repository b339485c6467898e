/*
 * A single shared instance passes service binding and unbinding straight to the given Context. It
 * keeps no record of connections, so every successful bind needs a later unbind with the same
 * connection object.
 */
package tracking;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

/**
 * Binds and unbinds services through the Context's own service binding.
 */
public final class ConnectionTracker {
    private static final ConnectionTracker instance = new ConnectionTracker();

    public static ConnectionTracker getInstance() {
        return instance;
    }

    /**
     * With an executor, the connection's callbacks run on it; without one, on the main thread.
     */
    public final boolean bind(Context context, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        // The two overloads order their arguments differently: the executor form takes flags, then
        // the executor, with the connection last.
        return executor == null
                ? context.bindService(intent, connection, flags)
                : context.bindService(intent, flags, executor, connection);
    }

    public final void unbind(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}
