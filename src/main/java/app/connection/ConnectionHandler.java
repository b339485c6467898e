/*
 * Runs the delayed work that ConnectionSupervisor posts to its handler. Message 0 unbinds and
 * drops a key's connection once it has no listeners, and message 1 ends a wait for a service
 * connection callback that took too long. Both run under the lock on the supervisor's
 * connectionStates map, the same lock that bind and unbind take.
 */
package app.connection;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class ConnectionHandler implements Handler.Callback {
    public final ConnectionSupervisor supervisor;

    public ConnectionHandler(ConnectionSupervisor supervisor) {
        this.supervisor = supervisor;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                synchronized (this.supervisor.connectionStates) {
                    ConnectionKey key = (ConnectionKey) message.obj;
                    ConnectionState connectionState = this.supervisor.connectionStates.get(key);
                    // An entry that gained a listener since the message was posted is kept
                    // untouched.
                    if (connectionState != null && connectionState.listeners.isEmpty()) {
                        if (connectionState.bound) {
                            // The pending timeout message for this key is cancelled first, so it
                            // cannot fire for a torn-down connection. State then becomes 2, which
                            // bind treats as needing a fresh bind.
                            connectionState.supervisor.handler.removeMessages(1, connectionState.key);
                            ConnectionSupervisor connectionSupervisor = connectionState.supervisor;
                            connectionSupervisor.connectionTracker.unbind(connectionSupervisor.context, connectionState);
                            connectionState.bound = false;
                            connectionState.state = 2;
                        }
                        this.supervisor.connectionStates.remove(key);
                    }
                }
                return true;
            case 1:
                synchronized (this.supervisor.connectionStates) {
                    ConnectionKey key = (ConnectionKey) message.obj;
                    ConnectionState connectionState = this.supervisor.connectionStates.get(key);
                    if (connectionState != null && connectionState.state == 3) {
                        Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback " + key, new Exception());
                        ComponentName componentName = connectionState.componentName;
                        // Without a recorded component name, one is built from the key's package
                        // and "unknown", so listeners still get onServiceDisconnected.
                        if (componentName == null) {
                            String packageName = key.packageName;
                            Preconditions.checkNotNull(packageName);
                            componentName = new ComponentName(packageName, "unknown");
                        }
                        connectionState.onServiceDisconnected(componentName);
                    }
                }
                return true;
            default:
                // Other message codes return false so the Handler's own handleMessage can take
                // them.
                return false;
        }
    }
}
