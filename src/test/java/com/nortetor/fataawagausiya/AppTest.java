/*
 * Launches the app's activities under Robolectric and checks what the user sees and where each tap
 * leads: the launcher screen's window flags, fonts and ad setup, the intents its buttons start,
 * the confirm dialog on back, the index screen's 32 buttons, and the back handling of the 32
 * reading screens with and without an interstitial. Clicks are made on real views and the started
 * intent is then taken from the shadow activity. Store links are also tried with checkActivities
 * on, where an unresolvable intent fails and a toast is expected instead.
 */
package com.nortetor.fataawagausiya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Prefix shared by the store detail and developer links the tests expect.
     */
    private static final String STORE = "https://play.google.com/store/apps/";
    /**
     * Exact toast text expected when no activity can open a store link.
     */
    private static final String NO_STORE = "you_don_t_have_google_play_installed_or_internet_connection";

    /** Starts the manifest's MAIN/LAUNCHER activity as Android does. */
    static Activity launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolves the launcher intent against the manifest, so the test starts whatever activity
        // the manifest declares rather than a named class.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup drives the activity through create, start, postCreate, resume and visible, so
        // views and click handlers exist when it returns.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Takes the next intent the activity started, or null when the click started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertFont(TextView view) {
        assertNotNull(view.getTypeface());
        // Passes only when a custom typeface was set, not the platform default.
        assertTrue(view.getTypeface() != Typeface.DEFAULT);
    }

    @Test
    public void launcherStartsMainActivity() throws Exception {
        // Static flag that f3.b_2.e sets; clearing it before the launch means the later check
        // proves this launch initialised the ads SDK.
        f3.b_2.initialized = false;
        MainActivity main = (MainActivity) launch();
        assertTrue(main.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertFont(main.headIng);
        assertFont(main.about);
        assertFont(main.name);
        assertFont(main.btnName);
        assertTrue(f3.b_2.initialized);
        // A non-null request means the activity asked the banner to load.
        assertNotNull(((AdView) main.findViewById(R.id.adView)).request);
    }

    @Test
    public void mainScreenButtonsOpenTheirTargets() throws Exception {
        Activity main = launch();
        for (int id : new int[]{R.id.btnName, R.id.btnImg, R.id.tvClose}) {
            assertEquals(Heading.class.getName(), click(main, id).getComponent().getClassName());
        }
        assertEquals(About.class.getName(), click(main, R.id.about).getComponent().getClassName());
        Intent star = click(main, R.id.imgStar);
        assertEquals(Intent.ACTION_VIEW, star.getAction());
        assertEquals(STORE + "details?id=com.nortetor.fataawagausiya", star.getDataString());
        Intent chooser = click(main, R.id.imgShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(STORE + "details?id=com.nortetor.fataawagausiya", share.getStringExtra(Intent.EXTRA_TEXT));
        Intent developer = click(main, R.id.imgSub);
        assertEquals(Intent.ACTION_VIEW, developer.getAction());
        assertEquals(STORE + "dev?id=developer-placeholder", developer.getDataString());

        // From here startActivity throws for an intent no installed activity handles, as on a
        // device without a store app, and the app is expected to catch it and show the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (int id : new int[]{R.id.imgStar, R.id.imgSub}) {
            // Clearing earlier toasts makes the check read the toast from this click only.
            ShadowToast.reset();
            assertNull(click(main, id));
            assertEquals(NO_STORE, ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Back opens a dialog; the chosen button is clicked and the looper idled so the dialog's
     * posted work runs before the test checks.
     */
    private static void answerBackDialog(Activity main, int button) {
        main.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        Activity main = launch();
        // The positive answer opens the developer page and keeps the activity; only the negative
        // answer finishes it.
        answerBackDialog(main, DialogInterface.BUTTON_POSITIVE);
        assertFalse(main.isFinishing());
        assertEquals(STORE + "dev?id=developer-placeholder", shadowOf(main).getNextStartedActivity().getDataString());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        answerBackDialog(main, DialogInterface.BUTTON_POSITIVE);
        assertEquals(NO_STORE, ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        answerBackDialog(main, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void eachIndexButtonOpensItsScreen() {
        Heading heading = Robolectric.buildActivity(Heading.class).setup().get();
        assertFont(heading.btnFihrist);
        for (int i = 0; i < 32; i++) {
            // Button ids are looked up by the names btn00 to btn31, and each must open the Screen
            // class with the same number in Screen00's package.
            String n = String.format("%02d", i);
            int id = heading.getResources().getIdentifier("btn" + n, "id", heading.getPackageName());
            assertFont((TextView) heading.findViewById(id));
            assertEquals(Screen00.class.getPackage().getName() + ".Screen" + n,
                    click(heading, id).getComponent().getClassName());
        }
    }

    /**
     * Records the activity it is asked to show on, instead of showing anything, so the test can
     * check that back used it.
     */
    static final class ShownAd extends k2.a_2 {
        Activity shownOn;

        @Override
        public void e(Activity activity) {
            shownOn = activity;
        }
    }

    @Test
    public void readingScreensCloseOnBackWithAndWithoutAnInterstitial() throws Exception {
        for (int i = 0; i < 32; i++) {
            Class<? extends Activity> cls = Class.forName(String.format("%s.Screen%02d", Screen00.class.getPackage().getName(), i))
                    .asSubclass(Activity.class);
            Field adField = null;
            // The ad field is found by its type; if several match, the last one wins.
            for (Field field : cls.getFields()) {
                if (field.getType() == k2.a_2.class) {
                    adField = field;
                }
            }
            Activity plain = Robolectric.buildActivity(cls).setup().get();
            // A fresh screen holds no ad, so back simply finishes it.
            assertNull(adField.get(plain));
            plain.onBackPressed();
            assertTrue(plain.isFinishing());

            Activity withAd = Robolectric.buildActivity(cls).setup().get();
            ShownAd ad = new ShownAd();
            // With an ad placed in the field, back must pass this activity to e and still finish.
            adField.set(withAd, ad);
            withAd.onBackPressed();
            assertSame(withAd, ad.shownOn);
            assertTrue(withAd.isFinishing());
        }
    }

    @Test
    public void aboutShowsItsTwoFonts() {
        About about = Robolectric.buildActivity(About.class).setup().get();
        assertFont(about.head);
        assertFont(about.body);
    }
}
