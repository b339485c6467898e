package k2;

import a2.e_2;
import a2.i_2;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the ads SDK's interstitial ad. No ad server is here, so every load answers the
 * callback's f with an error saying so; e(Activity) shows a loaded ad.
 */
public abstract class a_2 {
    public static void b(Context context, String adUnitId, e_2 request, b_2 callback) {
        callback.f(new i_2("No ad server is available for " + adUnitId));
    }

    public abstract void e(Activity activity);
}
