/*
 * Drives one Robolectric run from the splash activity, which is loaded by name, through the
 * consent dialog, the one-key login activity and the main activity, idling the paused main looper
 * after each step. Robolectric records started activities but does not launch them, so each next
 * screen is read from StandInApplication.nextStartedActivity() and built by hand with that intent.
 * The test ends by recreating the main activity, to check that the tab roots are restored and not
 * added a second time.
 */
package com.garriro.tbleader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garriro.standin.StandInApplication;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

/** Fresh install: the guide shows; skip asks for consent; consent moves on to login; one-key login opens main and its tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartChainTest {
    /**
     * Resolved with Class.forName at run time, so a renamed or missing splash class fails this
     * test with ClassNotFoundException instead of a compile error.
     */
    private static final String SPLASH = "com.garriro.tbleader.view.activity.TbSplashActivity";

    @Test
    public void freshInstallGoesThroughConsentAndLoginToMainTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Class<? extends Activity> splash = Class.forName(SPLASH).asSubclass(Activity.class);
        // setup() runs create, start, resume and the first visible pass; the cast needs the splash
        // to be a FragmentActivity, for the dialog lookup below.
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(splash).setup().get();
        // In PAUSED looper mode, posted work runs only when the main looper is idled, so each step
        // idles before it checks the screen.
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_banner_view).getVisibility());

        activity.findViewById(R.id.btn_skip).performClick();
        idle();
        // The dialog is found by the tag it was shown with; any other tag gives null and fails the
        // next assertion.
        DialogFragment consent = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("PrivacyPolicyDialogFragment");
        assertNotNull("skip asks for consent", consent);
        assertTrue(consent.getDialog().isShowing());

        consent.getDialog().findViewById(R.id.btn_submit).performClick();
        idle();
        // Consent is kept in the preferences file named after the package; false is the default,
        // so an absent key fails the check.
        assertTrue(app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE)
                .getBoolean("agreeDialogAgreement", false));
        assertTrue(activity.isFinishing());
        // The intent the splash started after consent; only its target class is checked before the
        // login screen is built from it.
        Intent next = StandInApplication.nextStartedActivity();
        assertNotNull("consent moves on", next);
        String target = next.getComponent().getClassName();
        assertTrue(target, target.endsWith(".OneKeyLoginActivity"));

        // the carrier's one-key login (stand-in SDK and server) signs in and opens main
        Robolectric.buildActivity(Class.forName(target).asSubclass(Activity.class), next).setup();
        Intent main = null;
        // Login finishes on background work, so this polls for up to 10 s at 20 ms steps; each
        // turn idles the looper and takes one started intent, dropping any whose target is not
        // MainActivity.
        for (long end = System.currentTimeMillis() + 10_000; main == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
            Intent started = StandInApplication.nextStartedActivity();
            if (started != null && started.getComponent().getClassName().endsWith(".MainActivity")) main = started;
        }
        assertNotNull("one-key login opens main", main);

        // main: the four tab roots, home showing; a tab click shows that tab
        FragmentActivity mainActivity = Robolectric.buildActivity(
                Class.forName(main.getComponent().getClassName()).asSubclass(FragmentActivity.class), main).setup().get();
        idle();
        // The main screen's content is one shell fragment, and its child fragment manager holds
        // the tab roots.
        Fragment shell = mainActivity.getSupportFragmentManager().findFragmentById(R.id.fm_activity_content);
        List<Fragment> tabs = shell.getChildFragmentManager().getFragments();
        assertEquals(4, tabs.size());
        // Only the first root is shown; the other three are added but hidden, so a tab switch
        // shows and hides roots instead of replacing them.
        assertEquals(Arrays.asList(false, true, true, true),
                Arrays.asList(tabs.get(0).isHidden(), tabs.get(1).isHidden(), tabs.get(2).isHidden(), tabs.get(3).isHidden()));
        ViewGroup bar = shell.getView().findViewById(R.id.bottom_bar);
        // A click on the bar's third child is expected to show the root at index 1 of the fragment
        // list, so a bar position and a list index are not the same number.
        bar.getChildAt(2).performClick();
        idle();
        // the tab roots are added home, trade, market, monitor
        Fragment trade = tabs.get(1);
        assertEquals("com.garriro.trade.fragment.BaseTradeFragment", trade.getClass().getName());
        assertFalse(trade.isHidden());
        assertTrue(tabs.get(0).isHidden());

        // the device turned: the four tab roots come back, none loaded again over them
        ActivityController<?> turned = ReflectionHelpers.getField(shadowOf(mainActivity), "controller");
        // recreate() saves state, destroys the activity and builds a new one from the saved
        // Bundle, so turned.get() now returns the new instance.
        turned.recreate();
        idle();
        Fragment again = ((FragmentActivity) turned.get()).getSupportFragmentManager().findFragmentById(R.id.fm_activity_content);
        // More than 4 would mean the new activity added fresh tab roots on top of the ones the
        // fragment manager restored.
        assertEquals(4, again.getChildFragmentManager().getFragments().size());
    }

    /**
     * Runs every task already due on the paused main looper; tasks scheduled for later stay
     * queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

