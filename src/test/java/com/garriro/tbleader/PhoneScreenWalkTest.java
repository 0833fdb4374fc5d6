package com.garriro.tbleader;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garriro.standin.StandInApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * A phone of 360 by 740 dp, walked by touch from the launcher: the guide, consent, the one-key
 * login's main screen and its four tabs, a watchlist row's chart and a broker's account login.
 * On each screen every shown control and text has a size, lies on the screen (or in a list or
 * scroll view that brings it there), is not covered by another text and differs from its
 * background, and each control shows a word, image or shape; each tap is a finger's touch at
 * the control's centre.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class PhoneScreenWalkTest {
    private final List<String> faults = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    private Activity shown;

    @Test
    public void everyScreenWithinThreeTouchesShowsItsControls() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        check("guide");
        touch("btn_skip");
        check("consent");
        touch("btn_submit");
        follow();
        check("home");
        String[] tabs = {"home", "market", "trade", "monitor"};
        for (int i = 1; i < tabs.length; i++) {
            touch(((ViewGroup) find("bottom_bar")).getChildAt(i), tabs[i]);
            follow();
            touchIfShown("text:暂不开启");
            check(tabs[i]);
        }
        // a list row: the market tab's watchlist row opens its chart
        touch(((ViewGroup) find("bottom_bar")).getChildAt(1), "market");
        touch("text:螺纹钢2410");
        follow();
        touchIfShown("text:暂不开启");
        check("chart");
        shown.onBackPressed();
        follow();
        // sign-in: the trade tab's 添加账户, a broker, its account login
        touch(((ViewGroup) find("bottom_bar")).getChildAt(2), "trade");
        touch("rl_add_account");
        follow();
        touch("text:标准期货");
        follow();
        check("account login");
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    private void open(Intent intent) throws Exception {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(Class.forName(
                intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        opened.add(c);
        shown = c.get();
        settle();
    }

    /** Opens what the app started (answers from the stand-in servers come on other threads). */
    private void follow() throws Exception {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; ) {
            settle();
            Intent next = StandInApplication.nextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                end = System.currentTimeMillis() + 1500;
            } else {
                Thread.sleep(50);
            }
        }
    }

    /** The looper's clock moves on; an activity that finished is destroyed, as a device does, and the one below shows. */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (opened.get(i).get().isFinishing()) {
                opened.remove(i).pause().stop().destroy();
                if (!opened.isEmpty()) shown = opened.get(opened.size() - 1).get();
            }
        }
    }

    /** The windows shown, top first: dialogs over the activity. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) roots.add(dialogs.get(i).getWindow().getDecorView());
        }
        roots.add(shown.getWindow().getDecorView());
        return roots;
    }

    private void touchIfShown(String what) {
        if (find(what) != null) touch(what);
    }

    /** A finger's tap at the centre of the view (id name or "text:"): the view, or the clickable one around it, takes it. */
    private void touch(String what) {
        View v = find(what);
        assertTrue("shown: " + what, v != null);
        touch(v, what);
    }

    private void touch(View v, String what) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        View root = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // the finger is up before the screen runs on (idling would run any animation's frames, each
        // moving Robolectric's clock on, past the long-press time); a control the touch reached shows
        // pressed until its click has run
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y, 0));
        boolean reached = v.isPressed();
        settle();
        if (!reached) {
            faults.add(what + " (" + name(v) + " " + bounds(v).toShortString() + "): a touch at " + (int) x + "," + (int) y + " does not reach it");
            v.performClick();
            settle();
        }
    }

    private View find(String what) {
        for (View root : windows()) {
            View v = find(root, what);
            if (v != null) return v;
        }
        return null;
    }

    private static View find(View v, String what) {
        boolean match = what.startsWith("text:")
                ? v instanceof TextView && ((TextView) v).getText().toString().equals(what.substring(5))
                : v.getId() != View.NO_ID && what.equals(AppStart.idName(v));
        if (match && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), what);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Every shown control and text of the top window: sized, on the screen, uncovered, readable. */
    private void check(String screen) {
        View root = windows().get(0);
        Rect window = new Rect(0, 0, root.getWidth(), root.getHeight());
        List<TextView> texts = new ArrayList<>();
        collect(root, screen, window, texts);
        for (int i = 0; i < texts.size(); i++) {
            for (int j = i + 1; j < texts.size(); j++) {
                Rect a = new Rect(), b = new Rect();
                if (texts.get(i).getGlobalVisibleRect(a) && texts.get(j).getGlobalVisibleRect(b)
                        && Rect.intersects(a, b) && !related(texts.get(i), texts.get(j))
                        && !covers(texts.get(j), texts.get(i))) {
                    faults.add(screen + ": " + name(texts.get(i)) + " and " + name(texts.get(j)) + " lie on each other");
                }
            }
        }
    }

    private void collect(View v, String screen, Rect window, List<TextView> texts) {
        // a list row, page or scrolled part that is not on the screen now: scrolled to, it shows
        if (!v.isShown() || scrolled(v) && !((View) v.getParent()).getGlobalVisibleRect(new Rect())) return;
        boolean control = v.isClickable() && v.getId() != View.NO_ID;
        boolean text = v instanceof TextView && ((TextView) v).getText().length() > 0;
        if (control || text) {
            Rect r = bounds(v);
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                faults.add(screen + ": " + name(v) + " is 0 px (" + v.getWidth() + "x" + v.getHeight() + ")");
            } else if (!scrolled(v) && !window.contains(r)) {
                faults.add(screen + ": " + name(v) + " at " + r.toShortString() + " is off the screen " + window.toShortString());
            } else if (control && !drawn(v)) {
                faults.add(screen + ": " + name(v) + " shows no word, image or shape");
            } else if (text) {
                texts.add((TextView) v);
                Integer bg = background(v);
                if (bg != null && (bg | 0xff000000) == (((TextView) v).getCurrentTextColor() | 0xff000000)) {
                    faults.add(screen + ": " + name(v) + " is in the colour of its background");
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), screen, window, texts);
            }
        }
    }

    /** Something of the view shows: a text or hint, an image, a background, a widget's own drawing, or a child that shows. */
    private static boolean drawn(View v) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v.getBackground() != null
                || v instanceof TextView && (((TextView) v).getText().length() > 0 || ((TextView) v).getHint() != null)
                || v instanceof ImageView && ((ImageView) v).getDrawable() != null
                || !(v instanceof ViewGroup || v instanceof TextView || v instanceof ImageView || v.getClass() == View.class)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (drawn(((ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }

    private static Rect bounds(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** In a list, pager or scroll view: it scrolls into view. */
    private static boolean scrolled(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView
                    || p instanceof RecyclerView || p instanceof AbsListView || p instanceof ViewPager) return true;
        }
        return false;
    }

    /** The later text lies on a panel of its own with a background (a drawer, a sheet) that hides the earlier one. */
    private static boolean covers(View later, View earlier) {
        for (Object p = later; p instanceof View; p = ((View) p).getParent()) {
            if (related((View) p, earlier) || p == earlier) return false;
            if (((View) p).getBackground() != null && ((View) p).getBackground().getOpacity() == android.graphics.PixelFormat.OPAQUE) return true;
        }
        return false;
    }

    private static boolean related(View a, View b) {
        for (Object p = a.getParent(); p instanceof View; p = ((View) p).getParent()) if (p == b) return true;
        for (Object p = b.getParent(); p instanceof View; p = ((View) p).getParent()) if (p == a) return true;
        return false;
    }

    /** The colour of the nearest plain-colour background behind the view, if any. */
    private static Integer background(View v) {
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
            if (((View) p).getBackground() instanceof ColorDrawable) {
                int c = ((ColorDrawable) ((View) p).getBackground()).getColor();
                if ((c >>> 24) == 0xff) return c;
            }
        }
        return null;
    }

    private static String name(View v) {
        String id = v.getId() != View.NO_ID ? AppStart.idName(v) : null;
        String t = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        return v.getClass().getSimpleName() + (id != null ? " #" + id : "") + t;
    }
}
