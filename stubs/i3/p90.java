package i3;

import android.util.Log;

/**
 * Stand-in for the ads SDK's logger.
 */
public final class p90 {
    private p90() {
    }

    public static void i(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
