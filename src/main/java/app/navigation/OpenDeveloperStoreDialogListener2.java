/*
 * Opens the developer's Google Play page from a MainActivity dialog button, or shows a long toast
 * when no app can handle it.
 */
package app.navigation;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.nortetor.fataawagausiya.MainActivity;
import com.nortetor.fataawagausiya.R;

public final class OpenDeveloperStoreDialogListener2 implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public OpenDeveloperStoreDialogListener2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The developer id comes from the developername string resource.
        Intent intent = new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/dev?id=" + activity.getResources().getString(R.string.developername))
        );
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "you_don_t_have_google_play_installed_or_internet_connection", Toast.LENGTH_LONG).show();
        }
    }
}
