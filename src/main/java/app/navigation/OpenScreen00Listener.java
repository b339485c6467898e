/*
 * Holds a host activity and a mode fixed at construction. Every click reads both and then
 * navigates, so the caller must pair the mode with a host of the matching subclass.
 */
package app.navigation;

import android.content.Intent;
import android.view.View;

import base.BaseActivity;

import com.nortetor.fataawagausiya.Heading;
import com.nortetor.fataawagausiya.MainActivity;
import com.nortetor.fataawagausiya.Screen00;

import launch.ScreenNavigator;

/**
 * Mode 0 casts the host to Heading and opens Screen00. Any other mode casts it to MainActivity and
 * starts Heading, so a mismatched host throws ClassCastException.
 */
public final class OpenScreen00Listener implements View.OnClickListener {
    public final BaseActivity host;
    public final int mode;

    public OpenScreen00Listener(BaseActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 is special. Values such as 1 or -1 take the default branch.
        switch (mode) {
            case 0: {
                Heading activity = (Heading) host;
                ScreenNavigator.open(activity, activity, Screen00.class);
                break;
            }
            default: {
                MainActivity activity = (MainActivity) host;
                // The intent names Heading's class directly, with no flags or extras added.
                Intent intent = new Intent(activity, Heading.class);
                activity.startActivity(intent);
                break;
            }
        }
    }
}
