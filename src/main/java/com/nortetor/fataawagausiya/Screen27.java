/*
 * Shows the activity_screen27 layout and, in onCreate, requests an object from k2.a_2.b keyed by
 * the interstitial_add string. g casts and stores the result in interstitialAd, and f logs the
 * error's b field and clears it. The back handler uses that object's e when present and always
 * finishes.
 */
package com.nortetor.fataawagausiya;

import a2.e_2;
import a2.i_2;

import android.os.Bundle;
import android.util.Log;

import e.g_2;

public class Screen27 extends g_2 {
    public k2.a_2 interstitialAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen27);

        e_2 adRequest = new e_2(new e_2.a_2());
        f3.b_2.e(this, new f2.b_2() {
            @Override
            public void a() {
            }
        });

        k2.a_2.b(this, getString(R.string.interstitial_add), adRequest,
                new k2.b_2() {
                    @Override
                    public void g(Object ad) {
                        interstitialAd = (k2.a_2) ad;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void f(i_2 loadAdError) {
                        Log.i("TAG", loadAdError.b);
                        // Clearing here means a back press after a failed load falls through to
                        // super.onBackPressed.
                        interstitialAd = null;
                    }
                });

    }


    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.e(com.nortetor.fataawagausiya.Screen27.this);

        } else {
            super.onBackPressed();
        }
        finish();

    }
}
