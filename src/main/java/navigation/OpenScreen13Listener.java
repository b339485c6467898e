/*
 * Mode selects the action: 0 opens Screen12's neighbour Screen13 from a Heading host, and any
 * other value shares text from a MainActivity host. The host is cast again on each click, so the
 * mode must match its class.
 */
package navigation;

import android.content.Intent;
import android.view.View;

import base.BaseActivity;

import com.nortetor.fataawagausiya.Heading;
import com.nortetor.fataawagausiya.MainActivity;
import com.nortetor.fataawagausiya.Screen13;

import launch.ScreenNavigator;

/**
 * Mode 0 casts the host to Heading and opens Screen13. Any other mode casts it to MainActivity and
 * shares this app's store page address as plain text through a chooser.
 */
public final class OpenScreen13Listener implements View.OnClickListener {
    public final BaseActivity host;
    public final int mode;

    public OpenScreen13Listener(BaseActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                Heading activity = (Heading) host;
                ScreenNavigator.open(activity, activity, Screen13.class);
                break;
            }
            default: {
                MainActivity activity = (MainActivity) host;
                Intent intent = new Intent(Intent.ACTION_SEND);
                // With text/plain and EXTRA_TEXT, the store address ending in id= plus the package
                // name becomes the shared message.
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                // The Intent is wrapped in a chooser with a null title, so the user picks the
                // target app on every share.
                activity.startActivity(Intent.createChooser(intent, null));
                break;
            }
        }
    }
}
