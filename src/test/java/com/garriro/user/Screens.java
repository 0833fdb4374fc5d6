package com.garriro.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garriro.standin.StandInApplication;
import com.garriro.tbleader.view.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Following the app from screen to screen in the tests of the account and settings jobs. */
final class Screens {
    private Screens() {
    }

    static String toast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? "" : t.toString();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Waits (10 s at most) for the app to start an activity of this class (other starts are passed
     * over) and opens it with the intent the app made.
     */
    static <T extends Activity> T follow(Class<T> screen) {
        Intent[] found = new Intent[1];
        boolean started = await(() -> {
            for (Intent i = StandInApplication.nextStartedActivity(); i != null; i = StandInApplication.nextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        assertNotNull(screen.getSimpleName() + " opened", started ? found[0] : null);
        return Robolectric.buildActivity(screen, found[0]).setup().get();
    }

    /**
     * Runs the main looper, its clock moving on 50 ms a round (delayed posts such as the splash's
     * timer and the code countdown fire), until the condition holds (10 s at most).
     */
    static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** The main screen the app opens after a login: its four tab roots, home showing. */
    static FragmentActivity assertMainWithFourTabs() {
        FragmentActivity main = follow(MainActivity.class);
        await(() -> true);
        Fragment shell = main.getSupportFragmentManager().findFragmentById(R.id.fm_activity_content);
        List<Fragment> tabs = shell.getChildFragmentManager().getFragments();
        assertEquals(4, tabs.size());
        assertEquals(false, tabs.get(0).isHidden());
        return main;
    }
}
