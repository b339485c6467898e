/*
 * Closes MainActivity when its dialog button is clicked.
 */
package app.navigation;

import android.content.DialogInterface;

import com.nortetor.fataawagausiya.MainActivity;

public final class ExitDialogListener2 implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitDialogListener2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and button index are ignored; any click finishes the activity.
        activity.finish();
    }
}
