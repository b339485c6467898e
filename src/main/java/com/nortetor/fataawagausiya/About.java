/*
 * Shows the about screen by inflating activity_about and giving the head view the pab.ttf font and
 * the urduText view the mehr.ttf font, each loaded from the app's assets.
 */
package com.nortetor.fataawagausiya;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import e.g_2;

public class About extends g_2 {
    public TextView head;
    public TextView body;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about);
        head = findViewById(R.id.head);
        body = findViewById(R.id.urduText);
        Typeface headTypeface = Typeface.createFromAsset(getAssets(), "fonts/pab.ttf");
        head.setTypeface(headTypeface);
        Typeface bodyTypeface = Typeface.createFromAsset(getAssets(), "fonts/mehr.ttf");
        body.setTypeface(bodyTypeface);
    }
}
