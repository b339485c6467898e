/*
 * One shared ServiceConnection per key that passes each service callback on to the listeners map
 * and records the binder, component and state. bind sets state 3 and binds through the
 * supervisor's connectionTracker. The connect and disconnect callbacks cancel the pending message
 * 1 for this key and update these fields while holding the supervisor's connectionStates lock.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * The one ServiceConnection a ConnectionSupervisor binds for a key. It hands each callback on to
 * every listener. State 1 is connected, 2 not bound and 3 binding.
 */
public final class ConnectionState implements ServiceConnection {
    /**
     * Keyed by listener. Callbacks go to the values in HashMap iteration order, which is
     * unspecified.
     */
    public final HashMap<ServiceConnection, ServiceConnection> listeners = new HashMap<>();
    public int state = 2;
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;
    public final ConnectionKey key;
    public final ConnectionSupervisor supervisor;

    public ConnectionState(ConnectionSupervisor supervisor, ConnectionKey key) {
        this.supervisor = supervisor;
        this.key = key;
    }

    /**
     * Binds through the tracker, then waits bindTimeoutMs for the callback before message 1
     * reports a timeout. A refused bind goes straight back to state 2, so no timeout follows and
     * the next listener binds again. The tag is kept for the caller and not used in the binding.
     */
    public final void bind(String tag, Executor executor) {
        this.state = 3;
        // setPackage with a null packageName leaves the intent implicit, so it is matched by
        // action alone.
        Intent intent = new Intent(this.key.action).setPackage(this.key.packageName);
        this.bound = this.supervisor.connectionTracker.bind(this.supervisor.context, intent, this, Context.BIND_AUTO_CREATE, executor);
        if (this.bound) {
            this.supervisor.handler.sendMessageDelayed(this.supervisor.handler.obtainMessage(1, this.key), this.supervisor.bindTimeoutMs);
        } else {
            this.state = 2;
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        synchronized (this.supervisor.connectionStates) {
            // Handler.removeMessages matches the object by identity, so this cancels only the
            // timeout that was posted with this same key instance.
            this.supervisor.handler.removeMessages(1, this.key);
            this.binder = binder;
            this.componentName = componentName;
            // Listeners are told before state becomes 1, so a listener that checks state inside
            // its callback still sees the earlier value.
            for (ServiceConnection listener : this.listeners.values()) {
                listener.onServiceConnected(componentName, binder);
            }
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.supervisor.connectionStates) {
            this.supervisor.handler.removeMessages(1, this.key);
            this.binder = null;
            this.componentName = null;
            for (ServiceConnection listener : this.listeners.values()) {
                listener.onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }
}
