package i3;

import android.os.RemoteException;

/**
 * Stand-in for the ads SDK's delegating listener.
 */
public interface zl1 {
    void c(Object object) throws RemoteException;
}
