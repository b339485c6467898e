package com.nortetor.fataawagausiya;

import actions.OpenScreen20Action;
import actions.OpenScreen23Action;
import actions.OpenScreen31Action;

import app.navigation.NavigationClickListener;
import app.navigation.NavigationClickListener2;
import app.navigation.OpenScreen01Listener;
import app.navigation.OpenScreen02Listener;
import app.navigation.OpenScreen03Listener;
import app.navigation.OpenScreen04Listener;
import app.navigation.OpenScreen05Listener;
import app.navigation.OpenScreen06Listener;
import app.navigation.OpenScreen07Listener;
import navigation.OpenScreen08Listener;
import navigation.OpenScreen09Listener;
import navigation.OpenScreen10Listener;
import navigation.OpenScreen11Listener;
import navigation.OpenScreen12Listener;
import navigation.OpenScreen13Listener;
import navigation.OpenScreen14Listener;
import app.navigation.OpenScreen16Listener;
import app.navigation.OpenScreen17Listener;
import app.navigation.OpenScreen18Listener;
import app.navigation.OpenScreen19Listener;
import app.navigation.OpenScreen21Listener;
import app.navigation.OpenScreen22Listener;
import app.navigation.OpenScreen24Listener;
import app.navigation.OpenScreen25Listener;
import app.navigation.OpenScreen26Listener;
import app.navigation.OpenScreen27Listener;
import app.navigation.OpenScreen28Listener;
import app.navigation.OpenScreen29Listener;
import app.navigation.OpenScreen30Listener;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import e.g_2;

/**
 * Index screen with 32 numbered buttons plus btnFihrist. All 33 views share one typeface, and each
 * numbered button gets its own click handler.
 */
public class Heading extends g_2 {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Field numbers run 15 above the layout ids they hold: one15 holds btn00, and one46 holds
     * btn31. Keep each field and its id in step when adding or removing a button.
     */
    public TextView one15;
    public TextView one16;
    public TextView one17;
    public TextView one18;
    public TextView one19;
    public TextView one20;
    public TextView one21;
    public TextView one22;
    public TextView one23;
    public TextView one24;
    public TextView one25;
    public TextView one26;
    public TextView one27;
    public TextView one28;
    public TextView one29;
    public TextView one30;
    public TextView one31;
    public TextView one32;
    public TextView one33;
    public TextView one34;
    public TextView one35;
    public TextView one36;
    public TextView one37;
    public TextView one38;
    public TextView one39;
    public TextView one40;
    public TextView one41;
    public TextView one42;
    public TextView one43;
    public TextView one44;
    public TextView one45;
    public TextView one46;
    public TextView btnFihrist;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_heading);
        one15 = (TextView) findViewById(R.id.btn00);
        one16 = (TextView) findViewById(R.id.btn01);
        one17 = (TextView) findViewById(R.id.btn02);
        one18 = (TextView) findViewById(R.id.btn03);
        one19 = (TextView) findViewById(R.id.btn04);
        one20 = (TextView) findViewById(R.id.btn05);
        one21 = (TextView) findViewById(R.id.btn06);
        one22 = (TextView) findViewById(R.id.btn07);
        one23 = (TextView) findViewById(R.id.btn08);
        one24 = (TextView) findViewById(R.id.btn09);
        one25 = (TextView) findViewById(R.id.btn10);
        one26 = (TextView) findViewById(R.id.btn11);
        one27 = (TextView) findViewById(R.id.btn12);
        one28 = (TextView) findViewById(R.id.btn13);
        one29 = (TextView) findViewById(R.id.btn14);
        one30 = (TextView) findViewById(R.id.btn15);
        one31 = (TextView) findViewById(R.id.btn16);
        one32 = (TextView) findViewById(R.id.btn17);
        one33 = (TextView) findViewById(R.id.btn18);
        one34 = (TextView) findViewById(R.id.btn19);
        one35 = (TextView) findViewById(R.id.btn20);
        one36 = (TextView) findViewById(R.id.btn21);
        one37 = (TextView) findViewById(R.id.btn22);
        one38 = (TextView) findViewById(R.id.btn23);
        one39 = (TextView) findViewById(R.id.btn24);
        one40 = (TextView) findViewById(R.id.btn25);
        one41 = (TextView) findViewById(R.id.btn26);
        one42 = (TextView) findViewById(R.id.btn27);
        one43 = (TextView) findViewById(R.id.btn28);
        one44 = (TextView) findViewById(R.id.btn29);
        one45 = (TextView) findViewById(R.id.btn30);
        one46 = (TextView) findViewById(R.id.btn31);
        // btnFihrist gets the typeface but no click listener in this method.
        btnFihrist = (TextView) findViewById(R.id.btnFihrist);
        // One Typeface serves all 33 views, so the asset is read once per onCreate instead of once
        // per view. createFromAsset throws if fonts/mehr.ttf is absent.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/mehr.ttf");
        btnFihrist.setTypeface(typeface);
        one15.setTypeface(typeface);
        one16.setTypeface(typeface);
        one17.setTypeface(typeface);
        one18.setTypeface(typeface);
        one19.setTypeface(typeface);
        one20.setTypeface(typeface);
        one21.setTypeface(typeface);
        one22.setTypeface(typeface);
        one23.setTypeface(typeface);
        one24.setTypeface(typeface);
        one25.setTypeface(typeface);
        one26.setTypeface(typeface);
        one27.setTypeface(typeface);
        one28.setTypeface(typeface);
        one29.setTypeface(typeface);
        one30.setTypeface(typeface);
        one31.setTypeface(typeface);
        one32.setTypeface(typeface);
        one33.setTypeface(typeface);
        one34.setTypeface(typeface);
        one35.setTypeface(typeface);
        one36.setTypeface(typeface);
        one37.setTypeface(typeface);
        one38.setTypeface(typeface);
        one39.setTypeface(typeface);
        one40.setTypeface(typeface);
        one41.setTypeface(typeface);
        one42.setTypeface(typeface);
        one43.setTypeface(typeface);
        one44.setTypeface(typeface);
        one45.setTypeface(typeface);
        one46.setTypeface(typeface);
        // btn01 to btn31 each get the listener or action with the same number, except btn15, which
        // uses NavigationClickListener2. btn00 uses NavigationClickListener. Both navigation
        // listeners are also built by MainActivity, which passes 1 where this screen passes 0.
        one15.setOnClickListener(new NavigationClickListener(this, 0));
        one16.setOnClickListener(new OpenScreen01Listener(this));
        one17.setOnClickListener(new OpenScreen02Listener(this));
        one18.setOnClickListener(new OpenScreen03Listener(this));
        one19.setOnClickListener(new OpenScreen04Listener(this));
        one20.setOnClickListener(new OpenScreen05Listener(this));
        one21.setOnClickListener(new OpenScreen06Listener(this));
        one22.setOnClickListener(new OpenScreen07Listener(this));
        one23.setOnClickListener(new OpenScreen08Listener(this));
        one24.setOnClickListener(new OpenScreen09Listener(this));
        // OpenScreen10 to OpenScreen14 listeners are shared with MainActivity. That screen
        // constructs them with 1, and this one constructs them with 0.
        one25.setOnClickListener(new OpenScreen10Listener(this, 0));
        one26.setOnClickListener(new OpenScreen11Listener(this, 0));
        one27.setOnClickListener(new OpenScreen12Listener(this, 0));
        one28.setOnClickListener(new OpenScreen13Listener(this, 0));
        one29.setOnClickListener(new OpenScreen14Listener(this, 0));
        one30.setOnClickListener(new NavigationClickListener2(this, 0));
        one31.setOnClickListener(new OpenScreen16Listener(this));
        one32.setOnClickListener(new OpenScreen17Listener(this));
        one33.setOnClickListener(new OpenScreen18Listener(this));
        one34.setOnClickListener(new OpenScreen19Listener(this));
        // The Action classes take the int first and the activity second, the reverse of the
        // listener constructors. They get 1 here, while the listeners on this screen get 0.
        one35.setOnClickListener(new OpenScreen20Action(1, this));
        one36.setOnClickListener(new OpenScreen21Listener(this));
        one37.setOnClickListener(new OpenScreen22Listener(this));
        one38.setOnClickListener(new OpenScreen23Action(1, this));
        one39.setOnClickListener(new OpenScreen24Listener(this));
        one40.setOnClickListener(new OpenScreen25Listener(this));
        one41.setOnClickListener(new OpenScreen26Listener(this));
        one42.setOnClickListener(new OpenScreen27Listener(this));
        one43.setOnClickListener(new OpenScreen28Listener(this));
        one44.setOnClickListener(new OpenScreen29Listener(this));
        one45.setOnClickListener(new OpenScreen30Listener(this));
        one46.setOnClickListener(new OpenScreen31Action(1, this));
    }
}
