package com.garriro.trade;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garriro.common.manager.LoginInfo;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.standin.StandInApplication;
import com.garriro.standin.StandInServer;
import com.garriro.trade.fragment.AddCTPNewAccountFragment;
import com.garriro.trade.fragment.BaseTradeFragment;
import com.garriro.trade.fragment.BrokerListFragment;
import com.garriro.trade.fragment.RealAccountInfoPageFragment;
import com.garriro.trade.fragment.SettlementInfoSubmitFragment;
import com.garriro.trade.fragment.TradeAccountSelectedFragment;
import com.garriro.trade.fragment.TradeChildRealFragment;
import com.garriro.trade.fragment.TradeMainFragment;
import com.garriro.user.view.LeaderLoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Host steps of the trade job tests (and of the cond ones that start on the trade tab): a user
 * signed in on the login screen, the main screen, and its trade tab clicked in the bottom bar (the
 * tab root /trade/baseTradeFragment); then finding views by their text and waiting for the screen.
 */
public final class TradeScreens {
    private TradeScreens() {
    }

    /** Signs the user in on the login screen, opens the main screen and clicks the trade tab. */
    public static BaseTradeFragment openTradeTab(String user) {
        StandInServer.start();
        StandInServer.pointApp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        StandInServer.get().users.addUser(user, "138" + String.format("%08d", Math.abs(user.hashCode()) % 100000000), "pw123456");
        Activity login = Robolectric.buildActivity(LeaderLoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(com.garriro.user.R.id.cb_agreement)).setChecked(true);
        ((EditText) login.findViewById(com.garriro.user.R.id.edit_account)).setText(user);
        ((EditText) login.findViewById(com.garriro.user.R.id.edit_password)).setText("pw123456");
        login.findViewById(com.garriro.user.R.id.btn_login).performClick();
        await("user login", () -> user.equals(SharedPreferenceHelper.getString("tbUser"))
                && !TextUtils.isEmpty(LoginInfo.getInstance().getAuth()));
        try {
            Class<? extends FragmentActivity> main = Class.forName("com.garriro.tbleader.view.activity.MainActivity")
                    .asSubclass(FragmentActivity.class);
            FragmentActivity activity = Robolectric.buildActivity(main).setup().get();
            idle();
            Fragment shell = activity.getSupportFragmentManager().findFragmentById(com.garriro.tbleader.R.id.fm_activity_content);
            ViewGroup bar = shell.getView().findViewById(com.garriro.tbleader.R.id.bottom_bar);
            bar.getChildAt(2).performClick();
            idle();
            for (Fragment f : shell.getChildFragmentManager().getFragments()) {
                if (f instanceof BaseTradeFragment && !f.isHidden()) {
                    return (BaseTradeFragment) f;
                }
            }
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no trade tab");
    }


    /**
     * On the trade tab's real-account list: add account, pick the broker (its one channel is
     * taken), type the account and password and log in; the account page shows. A settlement
     * statement not yet confirmed today is confirmed on the screen it opens.
     */
    public static View addRealAccountAndLogin(BaseTradeFragment tab, String investor, String password) {
        View add = openAddAccount(tab);
        type(add, R.id.edit_account, investor);
        type(add, R.id.edit_password, password);
        add.findViewById(R.id.btn_login).performClick();
        return accountPage(tab, investor);
    }

    /** The add-account screen of the broker "标准期货" (its one channel taken), opened from the account list. */
    static View openAddAccount(BaseTradeFragment tab) {
        await("account list", () -> tab.findChildFragment(TradeMainFragment.class).findChildFragment(TradeChildRealFragment.class)
                .findChildFragment(TradeAccountSelectedFragment.class).getView() != null);
        TradeMainFragment main = tab.findChildFragment(TradeMainFragment.class);
        View accounts = main.findChildFragment(TradeChildRealFragment.class).findChildFragment(TradeAccountSelectedFragment.class).getView();
        accounts.findViewById(R.id.rl_add_account).performClick();
        await("broker list", () -> text(main.findFragment(BrokerListFragment.class).getView(), "标准期货") != null);
        click(main.findFragment(BrokerListFragment.class).getView(), "标准期货");
        await("add account", () -> main.findFragment(AddCTPNewAccountFragment.class).getView() != null);
        View add = main.findFragment(AddCTPNewAccountFragment.class).getView();
        ((CheckBox) add.findViewById(R.id.cb_agreement)).setChecked(true);
        return add;
    }

    /** Waits for the account page of the investor (settlement confirmed when asked) and returns it. */
    static View accountPage(BaseTradeFragment tab, String investor) {
        TradeMainFragment main = tab.findChildFragment(TradeMainFragment.class);
        TradeChildRealFragment real = main.findChildFragment(TradeChildRealFragment.class);
        await("account page", () -> real.findChildFragment(RealAccountInfoPageFragment.class).getView() != null
                && ((TextView) real.findChildFragment(RealAccountInfoPageFragment.class).getView().findViewById(R.id.tv_account))
                .getText().toString().endsWith(investor));
        confirmSettlementIfAsked(main);
        return real.findChildFragment(RealAccountInfoPageFragment.class).getView();
    }

    /** Builds the activity the app asked to start last (the next one in the queue), as the system would. */
    static Activity startNext(Class<? extends Activity> expected) {
        Intent[] found = new Intent[1];
        await("started: " + expected.getSimpleName() + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")", () -> {
            for (Intent next = nextStarted(); next != null && found[0] == null; next = nextStarted()) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(expected.getName())) found[0] = next;
            }
            return found[0] != null;
        });
        // the trading front's answers wait until the screen is up, as a network answer comes after
        // the first frame on a device
        java.util.concurrent.CountDownLatch gate = new java.util.concurrent.CountDownLatch(1);
        com.garriro.stubs.jni.MarketFeed.post(() -> {
            try {
                gate.await(3, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        Activity a;
        try {
            org.robolectric.android.controller.ActivityController<? extends Activity> c = Robolectric.buildActivity(expected, found[0]).setup();
            a = c.get();
            STARTED.put(a, c);
            idle();
        } finally {
            gate.countDown();
        }
        idle();
        return a;
    }

    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<? extends Activity>> STARTED = new java.util.HashMap<>();

    /** An activity startNext built, once it has finished: destroyed, as the system destroys it. */
    static void destroy(Activity finished) {
        STARTED.remove(finished).pause().stop().destroy();
        idle();
    }

    /** The day's settlement statement, when the app shows it after a login: its confirm button. */
    static void confirmSettlementIfAsked(TradeMainFragment main) {
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end && main.findFragment(SettlementInfoSubmitFragment.class) == null) {
            idle();
            sleep(20);
        }
        SettlementInfoSubmitFragment s = main.findFragment(SettlementInfoSubmitFragment.class);
        if (s == null) return;
        await("statement", () -> "确认结算单".equals(((TextView) s.getView().findViewById(R.id.btnMakeSure)).getText().toString()));
        s.getView().findViewById(R.id.btnMakeSure).performClick();
        await("statement confirmed", () -> main.findFragment(SettlementInfoSubmitFragment.class) == null);
    }

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** As {@link #await(String, BooleanSupplier)}; a failure also tells what the screen shows then. */
    public static void await(String what, BooleanSupplier cond, java.util.function.Supplier<String> shown) {
        try {
            await(what, cond);
        } catch (AssertionError e) {
            throw new AssertionError(what + "; shown:\n" + shown.get(), e);
        }
    }

    /** Runs the main looper (moving its clock with real time) until the condition holds. */
    public static void await(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                if (cond.getAsBoolean()) return;
            } catch (RuntimeException ignored) {
                // views not there yet
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out: " + what, cond.getAsBoolean());
    }

    /** The shown view whose text is exactly this, or null. */
    static TextView text(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = text(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** All the texts shown under the view, one line each (for assertions on lists and for failure messages). */
    public static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
        }
    }

    /** Clicks the shown view with this text (or its clickable parent). */
    public static void click(View root, String text) {
        TextView t = text(root, text);
        assertTrue("no \"" + text + "\" on the screen:\n" + texts(root), t != null);
        View v = t;
        while (v != null && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        (v == null ? t : v).performClick();
        idle();
    }

    /** Logs out every session of the trading front stand-in, which outlives a test. */
    static void logOutAll() {
        com.garriro.inf.ITradeService service = com.garriro.common.manager.InstanceManager.getInstance()
                .getObj(com.garriro.inf.ITradeService.class);
        if (service != null) {
            for (com.garriro.field.LoginField f : service.getLoginFields()) service.logout(f.getInvestorId());
        }
    }

    /** A finger's tap on the view (a field that opens its keyboard on touch). */
    static void tap(View v) {
        long now = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /**
     * On an order screen or sheet: the quantity field tapped, its keyboard's group strip scrolled
     * along to 减仓%, preset 100; the sell button then reads 减多仓.
     */
    static void reduceAllLongs(View screen) {
        tap(screen.findViewById(com.garriro.trade.R.id.edit_num_type));
        androidx.recyclerview.widget.RecyclerView groups = screen.findViewById(com.garriro.trade.R.id.keyboard_group_list);
        await("quantity groups", () -> groups.getChildCount() > 0, () -> tree(screen));
        for (int i = 0; text(groups, "减仓%") == null && i < groups.getAdapter().getItemCount(); i++) {
            groups.scrollToPosition(i);
            idle();
        }
        click(groups, "减仓%");
        View presets = screen.findViewById(com.garriro.trade.R.id.keyboard_num_type);
        await("reduce presets", () -> text(presets, "100") != null, () -> tree(screen));
        click(presets, "100");
        TextView sell = screen.findViewById(com.garriro.trade.R.id.tv_sell);
        await("reduce mode", () -> "减多仓".equals(sell.getText().toString()), () -> texts(screen));
    }

    static void type(View root, int id, String value) {
        ((EditText) root.findViewById(id)).setText(value);
    }

    /** The web view in a screen's views. */
    static android.webkit.WebView webView(View v) {
        if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.webkit.WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    static Intent nextStarted() {
        return StandInApplication.nextStartedActivity();
    }

    /** The view tree under v: class, id, visibility, size and text (for failure messages). */
    static String tree(View v) {
        StringBuilder sb = new StringBuilder();
        tree(v, 0, sb);
        return sb.toString();
    }

    private static void tree(View v, int depth, StringBuilder sb) {
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                // no name
            }
        }
        if (v.getVisibility() != View.VISIBLE) sb.append(v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        sb.append(" [").append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(" \"").append(((TextView) v).getText()).append('"');
        if (v instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) v).getAdapter() != null) {
            sb.append(" items=").append(((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount());
        }
        sb.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) tree(g.getChildAt(i), depth + 1, sb);
        }
    }

    /**
     * Draws the activity's window into target/trade-shots/&lt;name&gt;.png (a test class with native
     * graphics draws the real screen; otherwise the file is blank).
     */
    static void shot(Activity activity, String name) {
        int w = 1080, h = 1920;
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bmp);
        canvas.drawColor(android.graphics.Color.WHITE);
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        decor.draw(canvas);
        java.io.File dir = new java.io.File("target/trade-shots");
        dir.mkdirs();
        try (java.io.FileOutputStream o = new java.io.FileOutputStream(new java.io.File(dir, name + ".png"))) {
            bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
