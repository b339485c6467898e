/*
 * One listener class serves two kinds of host, and mode selects which one. The host is stored as
 * BaseActivity and cast again on each click, so the mode given at construction must match the
 * host's real class. Mode 0 needs a Heading.
 */
package navigation;

import android.content.Intent;
import android.view.View;

import base.BaseActivity;

import com.nortetor.fataawagausiya.Heading;
import com.nortetor.fataawagausiya.MainActivity;
import com.nortetor.fataawagausiya.Screen10;

import launch.ScreenNavigator;

/**
 * Mode 0 casts the host to Heading and opens Screen10. Any other mode casts it to MainActivity and
 * starts Heading, as btnName beside btnImg does.
 */
public final class OpenScreen10Listener implements View.OnClickListener {
    public final BaseActivity host;
    public final int mode;

    public OpenScreen10Listener(BaseActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                Heading activity = (Heading) host;
                ScreenNavigator.open(activity, activity, Screen10.class);
                break;
            }
            default: {
                // Any mode other than 0 with a host that is not a MainActivity throws
                // ClassCastException here.
                MainActivity activity = (MainActivity) host;
                activity.startActivity(new Intent(activity, Heading.class));
                break;
            }
        }
    }
}
