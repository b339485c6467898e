package app.connection;

import java.util.concurrent.Executor;

/**
 * Binds a listener to the service that a key names, sharing one binding per key.
 */
public abstract class AbstractConnectionSupervisor {
    /**
     * Returns whether the key's binding is bound. The listener hears of the connection through its
     * callbacks.
     */
    public abstract boolean bind(ConnectionKey key, ClientServiceConnection serviceConnection, String tag, Executor executor);
}
