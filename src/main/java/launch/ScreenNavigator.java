/*
 * Starts an activity class with an explicit Intent. The context builds the Intent and the activity
 * launches it; callers here pass the same object for both.
 */
package launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens a screen: the activity starts the given class, addressed from the context.
 */
public final class ScreenNavigator {
    private ScreenNavigator() {
    }

    public static void open(Context context, Activity activity, Class<?> screen) {
        activity.startActivity(new Intent(context, screen));
    }
}
