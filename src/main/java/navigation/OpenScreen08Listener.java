/*
 * Holds a Heading and, on every click, opens Screen08 through ScreenNavigator using that Heading.
 * The clicked view is ignored, and the listener keeps no other state.
 */
package navigation;

import android.view.View;

import com.nortetor.fataawagausiya.Heading;
import com.nortetor.fataawagausiya.Screen08;

import launch.ScreenNavigator;

/**
 * Click listener that opens Screen08, passing the held Heading as both activity arguments to
 * ScreenNavigator.
 */
public final class OpenScreen08Listener implements View.OnClickListener {
    public final Heading heading;

    public OpenScreen08Listener(Heading heading) {
        this.heading = heading;
    }

    @Override
    public final void onClick(View v) {
        Heading activity = heading;
        ScreenNavigator.open(activity, activity, Screen08.class);
    }
}
