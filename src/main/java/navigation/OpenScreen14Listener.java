/*
 * Mode selects the action: 0 opens Screen14 from a Heading host, and any other value acts from a
 * MainActivity host. The host is cast again on each click, so a mode that does not match the
 * host's class throws ClassCastException.
 */
package navigation;

import app.navigation.OpenDeveloperStoreDialogListener;

import android.view.View;

import base.BaseActivity;

import com.nortetor.fataawagausiya.Heading;
import com.nortetor.fataawagausiya.MainActivity;
import com.nortetor.fataawagausiya.Screen14;

import launch.ScreenNavigator;

/**
 * Mode 0 casts the host to Heading and opens Screen14. Any other mode casts it to MainActivity and
 * opens the developer's store page as OpenDeveloperStoreDialogListener does.
 */
public final class OpenScreen14Listener implements View.OnClickListener {
    public final BaseActivity host;
    public final int mode;

    public OpenScreen14Listener(BaseActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                Heading activity = (Heading) host;
                ScreenNavigator.open(activity, activity, Screen14.class);
                break;
            }
            default: {
                MainActivity activity = (MainActivity) host;
                // The other listener's click handler is reused by calling it directly, with a null
                // first argument and 0.
                new OpenDeveloperStoreDialogListener(activity).onClick(null, 0);
                break;
            }
        }
    }
}
