package i3;

import android.util.Log;

/**
 * Stand-in for the ads SDK's event reporter: it logs each event. e holds the last response kind.
 */
public class kt1 {
    public static volatile int e;

    public void b(String message, int event) {
        Log.i("kt1", event + ": " + message);
    }

    public void c(int event, long durationMs, Exception error) {
        Log.i("kt1", event + " after " + durationMs + " ms", error);
    }
}
