/*
 * onClick passes the held Heading to ScreenNavigator.open as both of its first two arguments, with
 * Screen31.class as the target, so every click, on any view, opens the same screen.
 */
package actions;

import android.view.View;

import com.nortetor.fataawagausiya.Heading;
import com.nortetor.fataawagausiya.Screen31;

import launch.ScreenNavigator;

/**
 * Click listener that opens Screen31 from the held Heading. The int is kept as given.
 */
public final class OpenScreen31Action implements View.OnClickListener {
    public final int mode;
    public final Heading heading;

    public OpenScreen31Action(int mode, Heading heading) {
        this.mode = mode;
        this.heading = heading;
    }

    @Override
    public final void onClick(View v) {
        Heading activity = heading;
        ScreenNavigator.open(activity, activity, Screen31.class);
    }
}
