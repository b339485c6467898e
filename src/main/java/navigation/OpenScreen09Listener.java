/*
 * Holds a Heading and, on every click, opens Screen09 through ScreenNavigator using that Heading.
 * The clicked view is ignored, and the listener keeps no other state.
 */
package navigation;

import android.view.View;

import com.nortetor.fataawagausiya.Heading;
import com.nortetor.fataawagausiya.Screen09;

import launch.ScreenNavigator;

/**
 * Click listener that opens Screen09, passing the held Heading as both activity arguments to
 * ScreenNavigator.
 */
public final class OpenScreen09Listener implements View.OnClickListener {
    public final Heading heading;

    public OpenScreen09Listener(Heading heading) {
        this.heading = heading;
    }

    @Override
    public final void onClick(View v) {
        Heading activity = heading;
        ScreenNavigator.open(activity, activity, Screen09.class);
    }
}
