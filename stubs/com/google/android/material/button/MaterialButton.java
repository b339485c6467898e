package com.google.android.material.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for Material Components' button, which is not served here: a Button, made from code or
 * inflated, whose background its helper sets through setInternalBackground.
 */
public class MaterialButton extends Button {
    public MaterialButton(Context context) {
        this(context, null);
    }

    /**
     * Applies no Material default style, unlike the library's MaterialButton.
     */
    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInternalBackground(Drawable background) {
        setBackground(background);
    }
}
