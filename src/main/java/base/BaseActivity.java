package base;

import android.app.Activity;

/**
 * Common base of the app's activities, which the navigation listeners take as their host.
 */
public class BaseActivity extends Activity {
}
