package e;

import base.BaseActivity;

/**
 * Stand-in for the support library's activity, which is not served here: the app's activities
 * extend it, and it adds nothing to the platform activity beneath BaseActivity.
 */
public class g_2 extends BaseActivity {
}
