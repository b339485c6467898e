/*
 * Shows the activity_screen14 layout, then starts two asynchronous calls. One has an empty
 * callback, and the other has callbacks that store or clear mInterstitialAd. A back press checks
 * that field to choose between calling e on the stored object and the default back handling.
 */
package com.nortetor.fataawagausiya;

import a2.e_2;
import a2.i_2;

import android.os.Bundle;
import android.util.Log;

import e.g_2;

/**
 * Loads an interstitial when created and tries to show it when the user presses back.
 */
public class Screen14 extends g_2 {
    public k2.a_2 mInterstitialAd;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_screen14);
        // The builder goes into the request as created, with nothing set on it.
        e_2.a_2 builder = new e_2.a_2();
        e_2 adRequest = new e_2(builder);
        f3.b_2.e(this, new f2.b_2() {
            @Override
            public final void a() {
                // Nothing to do once the ads SDK is ready
            }
        });
        // The ad unit id comes from the interstitial_add string. mInterstitialAd stays null until
        // the success callback runs, so an early back press takes the plain path.
        k2.a_2.b(this, getString(R.string.interstitial_add), adRequest, new k2.b_2() {
            @Override
            public final void f(i_2 error) {
                // A failed load leaves the field null, so back falls through to
                // super.onBackPressed.
                Log.i("TAG", error.b);
                Screen14.this.mInterstitialAd = null;
            }

            @Override
            public final void g(Object o) {
                // The result arrives as a plain Object, so anything other than a k2.a_2 throws
                // ClassCastException here.
                k2.a_2 interstitialAd = (k2.a_2) o;
                Screen14.this.mInterstitialAd = interstitialAd;
                Log.i("TAG", "onAdLoaded");
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // Reading the field once keeps the null test and the call to e on the same reference.
        k2.a_2 interstitialAd = mInterstitialAd;
        if (interstitialAd != null) {
            interstitialAd.e(this);
        } else {
            super.onBackPressed();
        }
        // finish runs on both paths, so the screen closes whether or not an interstitial was
        // loaded.
        finish();
    }
}
