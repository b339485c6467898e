/*
 * Shares one bound service connection per ConnectionKey among any number of listeners. bind
 * creates or reuses a ConnectionState in the connectionStates map and adds the listener. unbind
 * removes the listener and, when none are left, posts message 0 so ConnectionHandler tears the
 * connection down later. Every access to the map holds the map's lock.
 */
package app.connection;

import android.content.Context;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

import messaging.CallbackHandler;
import tracking.ConnectionTracker;

public final class ConnectionSupervisor extends AbstractConnectionSupervisor {
    public final Context context;
    public volatile CallbackHandler handler;
    @GuardedBy("connectionStates")
    public final HashMap<ConnectionKey, ConnectionState> connectionStates = new HashMap<>();
    public final long bindTimeoutMs = 5000L;
    /**
     * 300000 ms is five minutes between the last listener leaving and the unbind.
     */
    public final long unbindDelayMs = 300000L;
    public final ConnectionTracker connectionTracker;

    public ConnectionSupervisor(Context context, Looper looper) {
        // Stores the application context, which lives as long as the process, instead of the
        // caller's context.
        this.context = context.getApplicationContext();
        this.handler = new CallbackHandler(looper, new ConnectionHandler(this));
        this.connectionTracker = ConnectionTracker.getInstance();
    }

    @Override
    public final boolean bind(ConnectionKey key, ClientServiceConnection serviceConnection, String tag, Executor executor) {
        boolean bound;
        synchronized (this.connectionStates) {
            ConnectionState connectionState = this.connectionStates.get(key);
            if (connectionState == null) {
                connectionState = new ConnectionState(this, key);
                connectionState.listeners.put(serviceConnection, serviceConnection);
                connectionState.bind(tag, executor);
                this.connectionStates.put(key, connectionState);
            } else {
                // Cancels any pending delayed unbind, so a key that gains a listener within the
                // delay keeps its connection.
                this.handler.removeMessages(0, key);
                if (connectionState.listeners.containsKey(serviceConnection)) {
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=" + key);
                }
                connectionState.listeners.put(serviceConnection, serviceConnection);
                int state = connectionState.state;
                // In state 1 the new listener hears of the existing connection at once, while the
                // lock is still held; in state 2 the connection is bound again.
                if (state == 1) {
                    serviceConnection.onServiceConnected(connectionState.componentName, connectionState.binder);
                } else if (state == 2) {
                    connectionState.bind(tag, executor);
                }
            }
            // Reports whether the entry is bound after this call, whether it was new or shared.
            bound = connectionState.bound;
        }
        return bound;
    }

    /**
     * Takes the listener off its key's entry. When that leaves none, message 0 unbinds and drops
     * the entry after unbindDelayMs, unless a listener joins before then.
     */
    public final void unbind(ConnectionKey key, ClientServiceConnection serviceConnection) {
        synchronized (this.connectionStates) {
            ConnectionState connectionState = this.connectionStates.get(key);
            if (connectionState != null && connectionState.listeners.remove(serviceConnection) != null
                    && connectionState.listeners.isEmpty()) {
                this.handler.sendMessageDelayed(this.handler.obtainMessage(0, key), this.unbindDelayMs);
            }
        }
    }
}
