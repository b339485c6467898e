package com.google.android.gms.ads;

import a2.f_2;
import a2.h_2;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the ads SDK's banner view: made from code or inflated from a layout, it keeps its
 * size and loads nothing, since no ad server is here.
 */
public class AdView extends h_2 {
    public f_2 adSize;

    public AdView(Context context) {
        this(context, null);
    }

    /**
     * Ignores the adSize and adUnitId layout attributes, which the SDK reads.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }
}
