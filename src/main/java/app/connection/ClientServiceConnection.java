package app.connection;

import android.content.ServiceConnection;

/**
 * A listener that a ConnectionSupervisor tells of its key's service connecting and disconnecting.
 */
public interface ClientServiceConnection extends ServiceConnection {
}
