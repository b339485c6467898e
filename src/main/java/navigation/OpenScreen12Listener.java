/*
 * Mode selects the action: 0 opens Screen12 from a Heading host, and any other value sends a
 * MainActivity host to a store web address. The host is cast again on each click, so the mode must
 * match the host's class, or the cast throws ClassCastException.
 */
package navigation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import base.BaseActivity;

import com.nortetor.fataawagausiya.Heading;
import com.nortetor.fataawagausiya.MainActivity;
import com.nortetor.fataawagausiya.Screen12;

import launch.ScreenNavigator;

/**
 * Mode 0 casts the host to Heading and opens Screen12. Any other mode casts it to MainActivity and
 * opens this app's store page, with a long toast when no activity can show it.
 */
public final class OpenScreen12Listener implements View.OnClickListener {
    public final BaseActivity host;
    public final int mode;

    public OpenScreen12Listener(BaseActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                Heading activity = (Heading) host;
                ScreenNavigator.open(activity, activity, Screen12.class);
                break;
            }
            default: {
                MainActivity activity = (MainActivity) host;
                // The address is built from the runtime package name: for package x.y it ends in
                // details?id=x.y. ACTION_VIEW lets any installed app that handles such links open
                // it.
                Intent intent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())
                );
                // Only ActivityNotFoundException is caught. When no app can handle the link, the
                // user sees the long toast with its text exactly as written, and nothing else
                // happens.
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "you_don_t_have_google_play_installed_or_internet_connection", Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }
}
