/*
 * Sets up the start screen. onCreate switches the window to no title and full screen before
 * inflating activity_main, binds nine views, and gives four text views fonts from assets. It then
 * attaches click listeners to seven views, each built with this activity and the int 1. The back
 * key is overridden to show a dialog instead of leaving directly.
 */
package com.nortetor.fataawagausiya;

import a2.e_2;
import a2.f_2;
import a2.h_2;

import app.navigation.ExitDialogListener;
import app.navigation.OpenScreen00Listener;
import app.navigation.OpenScreen15Listener;
import app.navigation.OpenDeveloperStoreDialogListener;
import navigation.OpenScreen10Listener;
import navigation.OpenScreen11Listener;
import navigation.OpenScreen12Listener;
import navigation.OpenScreen13Listener;
import navigation.OpenScreen14Listener;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import e.g_2;

public class MainActivity extends g_2 {
    public static final int DEFAULT_VALUE = 0;
    public TextView headIng;
    public TextView tvClose;
    public TextView name;
    public TextView btnName;
    public TextView about;
    public ImageView starImg;
    public ImageView subscription;
    public ImageView shareImg;
    public ImageView btnRouteImg;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // No title must be requested before setContentView, or the window throws because content
        // has already been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The flag is passed as both value and mask so only that flag changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        headIng = findViewById(R.id.headIng);
        btnName = findViewById(R.id.btnName);
        starImg = findViewById(R.id.imgStar);
        subscription = findViewById(R.id.imgSub);
        shareImg = findViewById(R.id.imgShare);
        btnRouteImg = findViewById(R.id.btnImg);
        tvClose = findViewById(R.id.tvClose);
        name = findViewById(R.id.name);
        about = findViewById(R.id.about);
        // mehr.ttf is loaded once and shared by headIng and about, and pab.ttf once and shared by
        // name and btnName; name and headIng get a font but no listener.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/mehr.ttf");
        headIng.setTypeface(typeface);
        about.setTypeface(typeface);
        Typeface nameTypeface = Typeface.createFromAsset(getAssets(), "fonts/pab.ttf");
        name.setTypeface(nameTypeface);
        btnName.setTypeface(nameTypeface);
        // Every listener in this method gets 1 as its second argument; Heading builds
        // OpenScreen00Listener, OpenScreen15Listener and OpenScreen10Listener to
        // OpenScreen14Listener with 0.
        btnName.setOnClickListener(new OpenScreen00Listener(this, 1));
        btnRouteImg.setOnClickListener(new OpenScreen10Listener(this, 1));
        about.setOnClickListener(new OpenScreen11Listener(this, 1));
        f3.b_2.e(this, new f2.b_2() {
            @Override
            public final void a() {
                // Nothing to do once the ads SDK is ready
            }
        });
        new AdView(this).setAdSize(f_2.l);
        h_2 adView = findViewById(R.id.adView);
        e_2.a_2 builder = new e_2.a_2();
        adView.a(new e_2(builder));
        starImg.setOnClickListener(new OpenScreen12Listener(this, 1));
        shareImg.setOnClickListener(new OpenScreen13Listener(this, 1));
        subscription.setOnClickListener(new OpenScreen14Listener(this, 1));
        tvClose.setOnClickListener(new OpenScreen15Listener(this, 1));
    }

    @Override
    public final void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to exit?. Please Star Now");
        // Both button listeners receive this activity, so whatever they do runs against it once
        // the button is tapped and the dialog is dismissed.
        builder.setTitle(getResources().getString(R.string.app_name))
                .setMessage("Do you want to try another best our apps?")
                .setPositiveButton("OK", new OpenDeveloperStoreDialogListener(this))
                .setNegativeButton("Exit", new ExitDialogListener(this));
        // The builder's default leaves the dialog cancelable, so another back press closes it and
        // returns to this screen.
        builder.create().show();
    }
}
