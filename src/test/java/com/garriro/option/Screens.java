package com.garriro.option;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.main.MainScreen;
import com.garriro.standin.StandInApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** What the screen tests of the option and selection screens share: open a route, wait, read and tap what is shown. */
public final class Screens {

    private Screens() {
    }

    /** Opens an activity route as the app's router does and builds the activity it started. */
    public static <T extends Activity> T openRoute(String path, Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build(path).navigation();
        return follow(app, type);
    }

    /** Builds the activity the app started last (its intent as sent). */
    public static <T extends Activity> T follow(Application app, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = StandInApplication.nextStartedActivity();
        assertNotNull("an activity was started", next);
        assertTrue("started " + next.getComponent(), next.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The app from its start; the home's shortcut with this text, once it shows, tapped. */
    public static void tapOnHomeFromStart(String shortcut) throws InterruptedException {
        Activity home = mainFromStart();
        waitFor(shortcut + " on home", () -> findText(MainScreen.layout(home), shortcut) != null);
        tapText(home.getWindow().getDecorView(), shortcut);
    }

    /**
     * The app from its start: the guide skipped, consent given, the one-key login opens the main
     * screen (the trade module registers its trade service at start-up).
     */
    public static Activity mainFromStart() {
        androidx.fragment.app.FragmentActivity splash = Robolectric.buildActivity(com.garriro.tbleader.view.activity.TbSplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        splash.findViewById(com.garriro.tbleader.R.id.btn_skip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment consent = (androidx.fragment.app.DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("PrivacyPolicyDialogFragment");
        consent.getDialog().findViewById(com.garriro.tbleader.R.id.btn_submit).performClick();
        follow(RuntimeEnvironment.getApplication(), com.garriro.user.view.OneKeyLoginActivity.class);
        return MainScreen.open(".MainActivity");
    }

    /** Lets the main looper's clock move while answers from other threads arrive, until cond holds. */
    public static void waitFor(String what, BooleanSupplier cond) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (!cond.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue("timed out: " + what, cond.getAsBoolean());
    }

    /** The (non-empty) texts shown under v, each followed by '|'. */
    public static String shown(View v) {
        if (v == null || v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).length() == 0 ? "" : ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) b.append(shown(g.getChildAt(i)));
        }
        return b.toString();
    }

    /** The shown view whose text is exactly text, or null. */
    public static TextView findText(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the shown text as a finger does: the nearest view that takes clicks gets it. */
    public static void tapText(View root, String text) {
        View v = findText(root, text);
        assertNotNull("shown: " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
