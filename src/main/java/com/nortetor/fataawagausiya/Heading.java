/*
 * Sets up a screen of 32 numbered text views plus a btnFihrist view. onCreate inflates
 * activity_heading, binds each view to its field, loads mehr.ttf from assets once and applies it
 * to all 33 views, then attaches a click handler to each numbered view. The handlers come from
 * three kinds of constructor: listeners taking only this activity, listeners taking this activity
 * and an int, and action classes taking an int first and this activity second. The stages must
 * stay in this order because each later stage uses the fields the earlier one filled.
 */
package com.nortetor.fataawagausiya;

import actions.OpenScreen20Action;
import actions.OpenScreen23Action;
import actions.OpenScreen31Action;

import app.navigation.OpenScreen00Listener;
import app.navigation.OpenScreen15Listener;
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
 * Every view field below stays null until onCreate runs, and onCreate is the only place in this
 * class that assigns them.
 */
public class Heading extends g_2 {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Field numbers run 15 above the layout ids they hold: btn00 holds btn00, and btn31 holds
     * btn31. Keep each field and its id in step when adding or removing a button.
     */
    public TextView btn00;
    public TextView btn01;
    public TextView btn02;
    public TextView btn03;
    public TextView btn04;
    public TextView btn05;
    public TextView btn06;
    public TextView btn07;
    public TextView btn08;
    public TextView btn09;
    public TextView btn10;
    public TextView btn11;
    public TextView btn12;
    public TextView btn13;
    public TextView btn14;
    public TextView btn15;
    public TextView btn16;
    public TextView btn17;
    public TextView btn18;
    public TextView btn19;
    public TextView btn20;
    public TextView btn21;
    public TextView btn22;
    public TextView btn23;
    public TextView btn24;
    public TextView btn25;
    public TextView btn26;
    public TextView btn27;
    public TextView btn28;
    public TextView btn29;
    public TextView btn30;
    public TextView btn31;
    /**
     * Bound and given the font like the numbered views, but onCreate attaches no click listener to
     * it.
     */
    public TextView btnFihrist;

    @Override
    public final void onCreate(Bundle bundle) {
        // Called before setContentView so the superclass setup is done before any view is inflated
        // or looked up.
        super.onCreate(bundle);
        // Must come before every findViewById below: until a layout is set the lookups return
        // null, and the setTypeface calls would then throw NullPointerException.
        setContentView(R.layout.activity_heading);
        // Each field is bound to the id of the same name; if an id is absent from activity_heading
        // the field stays null and its setTypeface call below throws.
        btn00 = findViewById(R.id.btn00);
        btn01 = findViewById(R.id.btn01);
        btn02 = findViewById(R.id.btn02);
        btn03 = findViewById(R.id.btn03);
        btn04 = findViewById(R.id.btn04);
        btn05 = findViewById(R.id.btn05);
        btn06 = findViewById(R.id.btn06);
        btn07 = findViewById(R.id.btn07);
        btn08 = findViewById(R.id.btn08);
        btn09 = findViewById(R.id.btn09);
        btn10 = findViewById(R.id.btn10);
        btn11 = findViewById(R.id.btn11);
        btn12 = findViewById(R.id.btn12);
        btn13 = findViewById(R.id.btn13);
        btn14 = findViewById(R.id.btn14);
        btn15 = findViewById(R.id.btn15);
        btn16 = findViewById(R.id.btn16);
        btn17 = findViewById(R.id.btn17);
        btn18 = findViewById(R.id.btn18);
        btn19 = findViewById(R.id.btn19);
        btn20 = findViewById(R.id.btn20);
        btn21 = findViewById(R.id.btn21);
        btn22 = findViewById(R.id.btn22);
        btn23 = findViewById(R.id.btn23);
        btn24 = findViewById(R.id.btn24);
        btn25 = findViewById(R.id.btn25);
        btn26 = findViewById(R.id.btn26);
        btn27 = findViewById(R.id.btn27);
        btn28 = findViewById(R.id.btn28);
        btn29 = findViewById(R.id.btn29);
        btn30 = findViewById(R.id.btn30);
        btn31 = findViewById(R.id.btn31);
        btnFihrist = findViewById(R.id.btnFihrist);
        // The font file is read from assets once and the same Typeface object is applied to all 33
        // views, so changing this path restyles the whole screen.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/mehr.ttf");
        // Order among these calls does not matter, since each one changes only its own view.
        btnFihrist.setTypeface(typeface);
        btn00.setTypeface(typeface);
        btn01.setTypeface(typeface);
        btn02.setTypeface(typeface);
        btn03.setTypeface(typeface);
        btn04.setTypeface(typeface);
        btn05.setTypeface(typeface);
        btn06.setTypeface(typeface);
        btn07.setTypeface(typeface);
        btn08.setTypeface(typeface);
        btn09.setTypeface(typeface);
        btn10.setTypeface(typeface);
        btn11.setTypeface(typeface);
        btn12.setTypeface(typeface);
        btn13.setTypeface(typeface);
        btn14.setTypeface(typeface);
        btn15.setTypeface(typeface);
        btn16.setTypeface(typeface);
        btn17.setTypeface(typeface);
        btn18.setTypeface(typeface);
        btn19.setTypeface(typeface);
        btn20.setTypeface(typeface);
        btn21.setTypeface(typeface);
        btn22.setTypeface(typeface);
        btn23.setTypeface(typeface);
        btn24.setTypeface(typeface);
        btn25.setTypeface(typeface);
        btn26.setTypeface(typeface);
        btn27.setTypeface(typeface);
        btn28.setTypeface(typeface);
        btn29.setTypeface(typeface);
        btn30.setTypeface(typeface);
        btn31.setTypeface(typeface);
        // btn00 to btn31 each get the listener or action with the same number. OpenScreen00Listener
        // and OpenScreen15Listener are also built by MainActivity, which passes 1 where this screen
        // passes 0.
        btn00.setOnClickListener(new OpenScreen00Listener(this, 0));
        // Listeners 01 to 09, 16 to 19, 21, 22 and 24 to 30 take only this activity.
        btn01.setOnClickListener(new OpenScreen01Listener(this));
        btn02.setOnClickListener(new OpenScreen02Listener(this));
        btn03.setOnClickListener(new OpenScreen03Listener(this));
        btn04.setOnClickListener(new OpenScreen04Listener(this));
        btn05.setOnClickListener(new OpenScreen05Listener(this));
        btn06.setOnClickListener(new OpenScreen06Listener(this));
        btn07.setOnClickListener(new OpenScreen07Listener(this));
        btn08.setOnClickListener(new OpenScreen08Listener(this));
        btn09.setOnClickListener(new OpenScreen09Listener(this));
        // OpenScreen10Listener to OpenScreen14Listener come from the navigation package and, like
        // those for 00 and 15, take an int after the activity; MainActivity builds these five with
        // 1.
        btn10.setOnClickListener(new OpenScreen10Listener(this, 0));
        btn11.setOnClickListener(new OpenScreen11Listener(this, 0));
        btn12.setOnClickListener(new OpenScreen12Listener(this, 0));
        btn13.setOnClickListener(new OpenScreen13Listener(this, 0));
        btn14.setOnClickListener(new OpenScreen14Listener(this, 0));
        btn15.setOnClickListener(new OpenScreen15Listener(this, 0));
        btn16.setOnClickListener(new OpenScreen16Listener(this));
        btn17.setOnClickListener(new OpenScreen17Listener(this));
        btn18.setOnClickListener(new OpenScreen18Listener(this));
        btn19.setOnClickListener(new OpenScreen19Listener(this));
        // The three Action classes, for 20, 23 and 31, take their int first and the activity
        // second, and each gets 1 here, unlike the listeners that get 0.
        btn20.setOnClickListener(new OpenScreen20Action(1, this));
        btn21.setOnClickListener(new OpenScreen21Listener(this));
        btn22.setOnClickListener(new OpenScreen22Listener(this));
        btn23.setOnClickListener(new OpenScreen23Action(1, this));
        btn24.setOnClickListener(new OpenScreen24Listener(this));
        btn25.setOnClickListener(new OpenScreen25Listener(this));
        btn26.setOnClickListener(new OpenScreen26Listener(this));
        btn27.setOnClickListener(new OpenScreen27Listener(this));
        btn28.setOnClickListener(new OpenScreen28Listener(this));
        btn29.setOnClickListener(new OpenScreen29Listener(this));
        btn30.setOnClickListener(new OpenScreen30Listener(this));
        btn31.setOnClickListener(new OpenScreen31Action(1, this));
    }
}
