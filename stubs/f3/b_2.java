package f3;

import android.content.Context;

/**
 * Stand-in for the ads SDK's entry point: e initialises it, which needs nothing here, then calls
 * the listener.
 */
public final class b_2 {
    public static boolean initialized;

    public static void e(Context context, f2.b_2 listener) {
        initialized = true;
        listener.a();
    }
}
