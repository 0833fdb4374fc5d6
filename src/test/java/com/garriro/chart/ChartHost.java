package com.garriro.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.bean.ContractBean;
import com.garriro.chart.activity.ContractKLineActivity;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.data.DataServiceUtils;
import com.garriro.inf.ITradeService;
import com.garriro.jcommon.JProductField;
import com.garriro.jdata.JniDataService;
import com.garriro.manager.TBCodePropManager;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.standin.StandInApplication;
import com.garriro.standin.StandInServer;
import com.garriro.trade.TradeService;
import com.garriro.market.view.BaseMarketFragment;
import com.garriro.marketDetail.view.CommonMarketFragment;
import com.garriro.tbleader.view.activity.MainActivity;
import com.garriro.user.view.LeaderLoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test steps the market and chart jobs share: the data center as the trade tab starts it, sign-in, a contract's chart as a row tap opens it. */
public final class ChartHost {
    private ChartHost() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main looper's clock moves on as the host's does, so the screens' delayed polls run. */
    private static void tick() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    /** What ended another thread of the app (a crash on a device): the HTTP and feed threads. */
    private static final List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();

    static {
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crashes.add(e));
    }

    /** Fails with the first crash of another thread, as the app would have ended there. */
    public static void noCrash() {
        if (!crashes.isEmpty()) throw new AssertionError("the app crashed on another thread", crashes.get(0));
    }

    public static void waitFor(BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!cond.getAsBoolean() && System.currentTimeMillis() < end) {
            tick();
            noCrash();
            Thread.sleep(20);
        }
        assertTrue("timed out", cond.getAsBoolean());
    }

    /** Lets the feed and the runner reach the screen for a while. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            tick();
            noCrash();
            Thread.sleep(20);
        }
    }

    /** The data center starts with the trade service, as the main screen's trade tab does. */
    public static void startDataCenter() {
        if (InstanceManager.getInstance().getObj(ITradeService.class) == null) {
            InstanceManager.getInstance().setObj(ITradeService.class, new TradeService(app(), new JProductField()));
        }
    }

    /** Signs in through the login screen (the indicator list the K-line draws with comes with the account's config). */
    public static void signIn(String user, String phone, String password) throws InterruptedException {
        StandInServer.get().users.addUser(user, phone, password);
        Activity login = Robolectric.buildActivity(LeaderLoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(com.garriro.user.R.id.cb_agreement)).setChecked(true);
        ((EditText) login.findViewById(com.garriro.user.R.id.edit_account)).setText(user);
        ((EditText) login.findViewById(com.garriro.user.R.id.edit_password)).setText(password);
        login.findViewById(com.garriro.user.R.id.btn_login).performClick();
        waitFor(() -> user.equals(SharedPreferenceHelper.getString("tbUser"))
                && !TextUtils.isEmpty(SharedPreferenceHelper.getString("shorToken")));
        waitFor(() -> !ModuleConfig.getInstance("jan_strategy").getSections().isEmpty());
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // what the sign-in opened
        }
    }

    /** A contract's properties from the data center, as a quote list holds them. */
    public static ContractBean contract(String codeExch) {
        List<ContractBean> found = DataServiceUtils.cvtProperFields(JniDataService.getProperty(new String[]{codeExch}));
        ContractBean bean = found.get(0);
        TBCodePropManager.getInstance().addContractBean(bean);
        return bean;
    }

    /** The activity the app started last, created from its intent as a device hands it over (parcelled). */
    public static <T extends Activity> T openStarted(Class<T> type) {
        idle();
        Intent started = null;
        for (Intent i; (i = StandInApplication.nextStartedActivity()) != null; ) {
            started = i;
        }
        assertNotNull("nothing started", started);
        assertEquals(type.getName(), started.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, started).setup();
        idle();
        opened.put(controller.get(), controller);
        return controller.get();
    }

    private static final java.util.Map<Activity, ActivityController<?>> opened = new java.util.IdentityHashMap<>();

    /** Closes an activity opened by openStarted, as leaving it does (paused, stopped, destroyed). */
    public static void close(Activity activity) {
        activity.finish();
        opened.remove(activity).pause().stop().destroy();
        idle();
    }

    /** The device turned: an activity opened by openStarted is built anew from its saved state, as the system does. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T activity) {
        ActivityController<T> controller = (ActivityController<T>) opened.remove(activity);
        controller.recreate();
        idle();
        opened.put(controller.get(), controller);
        return controller.get();
    }

    /** The main screen, as the sign-in (or the one-key login) opens it: the home tab shown. */
    public static FragmentActivity mainScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        opened.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /**
     * The main screen, its market tab's tap: on a
     * fresh install the watchlist page, its default group's rows with their quotes.
     */
    public static CommonMarketFragment marketTab() throws InterruptedException {
        Fragment shell = mainScreen().getSupportFragmentManager().findFragmentById(com.garriro.tbleader.R.id.fm_activity_content);
        ((ViewGroup) shell.getView().findViewById(com.garriro.tbleader.R.id.bottom_bar)).getChildAt(1).performClick();
        idle();
        BaseMarketFragment tab = find(shell.getChildFragmentManager(), BaseMarketFragment.class);
        waitFor(() -> tab.getMarketMainFragment() != null && tab.getMarketMainFragment().getView() != null);
        CommonMarketFragment list = tab.getMarketMainFragment().findChildFragment(CommonMarketFragment.class);
        waitFor(() -> !list.getMemberList().isEmpty());
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // the market tab's tap reopens the chart while more than one activity is tracked (the
            // login screens, never destroyed by the test, still count)
        }
        return list;
    }

    /** Back on an activity that another one covered: restarted and resumed, as a device does. */
    public static void resume(Activity activity) {
        opened.get(activity).pause().stop().restart().start().resume();
        idle();
    }

    /** A quote row's tap on the list: the chart screen it starts. */
    public static ContractKLineActivity tapRow(CommonMarketFragment list, String codeExch) throws InterruptedException {
        int row = -1;
        for (int i = 0; i < list.getMemberList().size(); i++) {
            if (codeExch.equals(list.getMemberList().get(i).getTradeCode())) row = i;
        }
        assertTrue(codeExch + " listed", row >= 0);
        RecyclerView table = list.getView().findViewById(com.garriro.market.R.id.tableRecyclerView);
        int at = row;
        waitFor(() -> {
            layout(list.getView(), 1080, 1600);
            return table.findViewHolderForAdapterPosition(at) != null;
        });
        table.findViewHolderForAdapterPosition(at).itemView.findViewById(com.garriro.market.R.id.table_content).performClick();
        return openStarted(ContractKLineActivity.class);
    }

    /** A period tab's tap above the chart (日线, 周线, 5分...). */
    public static void tapPeriod(Activity screen, String period) {
        tap(withText(screen.findViewById(R.id.tab_indicator), period));
        // the chart pager slides to its page: the frames of that animation
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700));
        View root = screen.getWindow().getDecorView();
        layoutScreen(root);
        root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
    }

    /**
     * A finger's tap: the view must be on the screen (shown, within the window laid out at the
     * display's size: the test classes run on a 1080x1920 phone), then it is clicked.
     */
    public static void tap(View v) {
        assertNotNull("nothing to tap", v);
        layoutScreen(v);
        android.graphics.Rect at = new android.graphics.Rect();
        assertTrue("not on the screen: " + v, v.isShown() && v.getGlobalVisibleRect(at) && !at.isEmpty());
        v.performClick();
        idle();
    }

    /** A quote row's tap: TBRouter.jumpToKChart with the list, then the chart screen it starts. */
    public static ContractKLineActivity openChart(List<ContractBean> list, ContractBean bean, String period) {
        TBRouter.jumpToKChart(list, bean, period);
        return openStarted(ContractKLineActivity.class);
    }

    /** The first fragment of this type, in the activity or nested in its fragments. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    public static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            if (f.isAdded()) {
                T nested = find(f.getChildFragmentManager(), type);
                if (nested != null) return nested;
            }
        }
        return null;
    }

    /** Every shown text under v, separated by '|'. */
    public static String texts(View v) {
        StringBuilder b = new StringBuilder();
        collect(v, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), b);
        }
    }

    /** The first shown TextView whose text is this. */
    public static TextView withText(View v, String text) {
        List<TextView> all = new ArrayList<>();
        textViews(v, all);
        for (TextView t : all) {
            if (text.contentEquals(t.getText())) return t;
        }
        return null;
    }

    private static void textViews(View v, List<TextView> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) textViews(g.getChildAt(i), out);
        }
    }

    /** A finger on the view at (x, y) in its own pixels, held this long, then lifted (a tap, or a long press). */
    public static void press(View v, float x, float y, long holdMillis) {
        long down = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // a tap's finger is up before the screen runs on: Robolectric moves its clock a frame on for each
        // frame an animation draws (a watchlist row's flash behind this screen), and idling through them
        // would hold the finger past the long-press time
        if (holdMillis >= android.view.ViewConfiguration.getLongPressTimeout()) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(holdMillis));
        }
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + holdMillis, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // a single tap is confirmed once no second tap can follow
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
    }

    /** Lays the window of this view out at the display's size, as the screen shows it. */
    public static void layoutScreen(View v) {
        android.util.DisplayMetrics screen = app().getResources().getDisplayMetrics();
        layout(v.getRootView(), screen.widthPixels, screen.heightPixels);
    }

    /** Lays a view out at the screen's size (lists bind their rows on layout). */
    public static void layout(View v, int w, int h) {
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, w, h);
    }
}
