package com.garriro.tbleader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

/**
 * The start command, not a unit test (surefire's default includes do not match this name):
 * <pre>
 *   mvn -B -q test -Dtest=AppStart [-Dstart.activity=&lt;fqcn&gt; | -Dstart.route=&lt;/group/path&gt;]
 *                                   [-Dstart.clicks=btn_skip,text:同意,...]
 * </pre>
 * Boots the manifest's application (TBApplication) under Robolectric with native graphics, starts
 * the launcher activity (or the one/route given), follows started activities to the one shown,
 * performs the given clicks (view id names or "text:..." in the top dialog, else the activity),
 * then saves target/start/screen.png and target/start/tree.txt and prints the activity shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStart {
    private static final int SETTLE_MS = 3000;
    private static final int MAX_HOPS = 12;
    private final File out = new File("target/start");
    private Activity shown;
    private com.garriro.standin.PcLinkService.PcClient pc;
    private final java.util.List<ActivityController<? extends Activity>> open = new java.util.ArrayList<>();

    @Test
    public void start() throws Exception {
        out.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("START application: " + app.getClass().getName());
        startServers(app);

        String investor = System.getProperty("start.pc", "").trim();
        if (!investor.isEmpty()) {
            // a PC client running on the desk, its futures account logged in, showing its QR code
            pc = com.garriro.standin.StandInServer.get().pc.startPcClient("13900001111", investor);
            System.out.println("START PC client " + pc.tbQuantId + " with account " + investor);
        }
        String route = System.getProperty("start.route", "").trim();
        String activity = System.getProperty("start.activity", "").trim();
        String contract = System.getProperty("start.contract", "").trim();
        if (!route.isEmpty()) {
            openRoute(app, route);
        } else if (!contract.isEmpty()) {
            openContract(app, contract);
        } else {
            Intent intent;
            if (!activity.isEmpty()) {
                intent = new Intent(app, Class.forName(activity));
            } else {
                intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                if (intent == null) throw new IllegalStateException("no launcher activity in the manifest");
            }
            launch(intent);
        }
        follow(app);
        settle(Long.getLong("start.wait", 0L));

        String clicks = System.getProperty("start.clicks", "").trim();
        if (!clicks.isEmpty()) {
            for (String c : clicks.split(",")) {
                click(c.trim());
                follow(app);
            }
            settle(Long.getLong("start.waitAfter", 0L));
        }
        save();
    }

    /**
     * Hook: the stand-in servers (stubs/test/java, "server" part) start here, before anything
     * reaches the network. Called by name so the start runs whether or not they are there yet.
     */
    private void startServers(Application app) {
        try {
            Class<?> server = Class.forName("com.garriro.standin.StandInServer");
            Object url = server.getMethod("start").invoke(null);
            // the app's host settings (preferences, set up by the application) point at it
            server.getMethod("pointApp").invoke(null);
            System.out.println("START stand-in servers: " + url);
        } catch (ClassNotFoundException e) {
            System.out.println("START stand-in servers: none yet");
        } catch (Exception e) {
            throw new IllegalStateException("stand-in servers failed to start", e);
        }
    }

    private void openRoute(Application app, String route) throws Exception {
        Class<?> arouter = Class.forName("com.alibaba.android.arouter.launcher.ARouter");
        Object postcard = arouter.getMethod("build", String.class)
                .invoke(arouter.getMethod("getInstance").invoke(null), route);
        Object target = postcard.getClass().getMethod("navigation", android.content.Context.class)
                .invoke(postcard, app);
        idle();
        if (target instanceof Fragment) {
            // a fragment route: host it in a plain activity (a fragment-stack one for stack fragments)
            Class<? extends FragmentActivity> hostType = target instanceof me.yokeyword.fragmentation.ISupportFragment
                    ? StackHost.class : FragmentActivity.class;
            ActivityController<? extends FragmentActivity> c = Robolectric.buildActivity(hostType).setup();
            FragmentActivity host = c.get();
            host.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, (Fragment) target, route).commitNow();
            shown = host;
            idle();
        }
        System.out.println("START route " + route + " -> " + (target == null ? "activity" : target.getClass().getName()));
    }

    /** Host of a fragment-stack route: a stack activity that takes the tab roots' back-to-first call. */
    public static class StackHost extends me.yokeyword.fragmentation.SupportActivity
            implements com.garriro.common.callback.OnBackToFirstListener {
        @Override
        public void onBackToFirstFragment() {
            finish();
        }
    }

    /**
     * A contract's chart, opened as a market list row tap does: the data center started as the
     * main screen's trade tab starts it, then the contract's properties from the data center and
     * TBRouter.jumpToKChart.
     */
    private void openContract(Application app, String code) {
        if (com.garriro.common.manager.InstanceManager.getInstance().getObj(com.garriro.inf.ITradeService.class) == null) {
            com.garriro.common.manager.InstanceManager.getInstance().setObj(com.garriro.inf.ITradeService.class,
                    new com.garriro.trade.TradeService(app, new com.garriro.jcommon.JProductField()));
        }
        java.util.List<com.garriro.bean.ContractBean> found = com.garriro.data.DataServiceUtils.cvtProperFields(
                com.garriro.jdata.JniDataService.getProperty(new String[]{code}));
        if (found.isEmpty()) throw new IllegalStateException("START no contract " + code);
        com.garriro.manager.TBCodePropManager.getInstance().addContractBean(found.get(0));
        System.out.println("START contract " + code + " -> TBRouter.jumpToKChart");
        com.garriro.router.routerManager.TBRouter.jumpToKChart(null, found.get(0), "");
    }

    /** Lets data from other threads (quote feed, K-line runner) reach the screen for this many seconds. */
    private static void settle(long seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000;
        while (System.currentTimeMillis() < end) {
            tick(50);
        }
        idle();
    }

    private void launch(Intent intent) throws Exception {
        String cls = intent.getComponent().getClassName();
        Class<? extends Activity> type;
        try {
            type = Class.forName(cls).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("START cannot open " + cls + ": class not in the build");
            return;
        }
        System.out.println("START open " + cls);
        ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent);
        c.setup();
        shown = c.get();
        open.add(c);
        idle();
    }

    /**
     * Activities that finished are destroyed, as the system does, and the one below the top
     * shows again (the app counts the activities alive).
     */
    private void reap() {
        for (int i = open.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = open.get(i);
            if (!c.get().isFinishing()) continue;
            open.remove(i);
            c.pause().stop().destroy();
            if (c.get() == shown && !open.isEmpty()) {
                shown = open.get(open.size() - 1).get();
                System.out.println("START back to " + shown.getClass().getName());
            }
        }
    }

    /** Follows activities started by the app (from any context) until none is pending. */
    private void follow(Application app) throws Exception {
        for (int i = 0; i < MAX_HOPS; i++) {
            idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            // answers from the stand-in servers arrive on other threads: wait a little for them
            for (long end = System.currentTimeMillis() + SETTLE_MS; next == null && System.currentTimeMillis() < end; ) {
                tick(50);
                next = shadowOf(app).getNextStartedActivity();
            }
            reap();
            if (next == null) return;
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                // the system's permission dialog: the user allows what the app asks
                String[] names = next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                System.out.println("START allow " + String.join(" ", names));
                shadowOf(app).grantPermissions(names);
                shown.onRequestPermissionsResult(shadowOf(shown).getLastRequestedPermission().requestCode, names, new int[names.length]);
                continue;
            }
            if (next.getComponent() == null) {
                System.out.println("START implicit intent not followed: " + next);
                continue;
            }
            launch(next);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits this long, the main looper's clock moving along as a device's does. */
    private static void tick(long ms) throws InterruptedException {
        Thread.sleep(ms);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    private Dialog topDialog() {
        // the last one shown that still shows (a dialog closed on top uncovers the one below)
        java.util.List<Dialog> all = ShadowDialog.getShownDialogs();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).isShowing()) return all.get(i);
        }
        return null;
    }

    private void click(String what) throws InterruptedException {
        if (what.equals("scan:pc")) {
            // the scan screen's camera sees the PC client's QR code
            System.out.println("START scan the PC's QR code");
            ((me.devilsen.czxing.view.ScanActivity) shown).onCodeScanned(pc.qrCode, me.devilsen.czxing.code.BarcodeFormat.QR_CODE);
            idle();
            return;
        }
        // type:<id name>=<text>: the keyboard types the text into that field; long:<view>: a long
        // press; tap:<id name>@<x>:<y>: a finger's tap at that point of the view (fractions of its size)
        boolean type = what.startsWith("type:"), press = what.startsWith("long:"), tap = what.startsWith("tap:");
        String[] f = type ? what.substring(5).split("=", 2) : tap ? what.substring(4).split("@", 2)
                : new String[]{press ? what.substring(5) : what};
        View v = null;
        // a finger waits until the view is on the screen (answers from the servers come later)
        for (long end = System.currentTimeMillis() + SETTLE_MS * 4; v == null && System.currentTimeMillis() < end; ) {
            java.util.List<View> roots = new java.util.ArrayList<>();
            android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (popup != null && popup.isShowing()) roots.add(popup.getContentView());
            java.util.List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (int i = dialogs.size() - 1; i >= 0; i--) {
                if (dialogs.get(i).isShowing()) roots.add(dialogs.get(i).getWindow().getDecorView());
            }
            roots.add(shown.getWindow().getDecorView());
            // a label reading just the text before one that holds it
            for (String w : f[0].startsWith("text:") ? new String[]{"=" + f[0], f[0]} : new String[]{f[0]}) {
                for (View root : roots) {
                    if (v == null) v = find(root, w);
                }
            }
            if (v == null) tick(100);
        }
        if (v == null) throw new IllegalStateException("START click: no view " + what);
        if (type) {
            System.out.println("START type " + f[0]);
            ((TextView) v).setText(f[1]);
            idle();
            return;
        }
        if (tap) {
            String[] xy = f[1].split(":");
            float x = v.getWidth() * Float.parseFloat(xy[0]), y = v.getHeight() * Float.parseFloat(xy[1]);
            System.out.println("START tap " + f[0] + " at " + (int) x + "," + (int) y);
            long t = android.os.SystemClock.uptimeMillis();
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
            idle();
            return;
        }
        System.out.println("START " + (press ? "long press " : "click ") + f[0]);
        // a finger's tap reaches the nearest view that takes clicks (a list row around its text)
        while ((press ? !v.isLongClickable() : !v.hasOnClickListeners() && !(v instanceof android.widget.CompoundButton))
                && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        if (press) v.performLongClick(); else v.performClick();
        idle();
    }

    private View find(View v, String what) {
        if (what.startsWith("=text:")) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(what.substring(6))
                    && v.isShown()) return v;
        } else if (what.startsWith("text:")) {
            if (v instanceof TextView && ((TextView) v).getText().toString().contains(what.substring(5))
                    && v.isShown()) return v;
        } else if (v.getId() != View.NO_ID && what.equals(idName(v)) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), what);
                if (f != null) return f;
            }
        }
        return null;
    }

    private void save() throws Exception {
        if (shown == null) {
            System.out.println("START shown: nothing");
            return;
        }
        int w = 1080, h = 1920;
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        View decor = shown.getWindow().getDecorView();
        render(decor, canvas, w, h, View.MeasureSpec.EXACTLY, View.MeasureSpec.EXACTLY);
        StringBuilder tree = new StringBuilder("activity " + shown.getClass().getName() + "\n");
        dump(decor, 0, tree);
        Dialog dialog = topDialog();
        // every dialog that shows, the lowest first, each where its window's gravity puts it
        for (Dialog shownDialog : ShadowDialog.getShownDialogs()) {
            if (!shownDialog.isShowing()) continue;
            canvas.drawColor(0x99000000);
            View d = shownDialog.getWindow().getDecorView();
            WindowManager.LayoutParams lp = shownDialog.getWindow().getAttributes();
            int wm = lp.width == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
            int hm = lp.height == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
            d.measure(View.MeasureSpec.makeMeasureSpec(w, wm), View.MeasureSpec.makeMeasureSpec(h, hm));
            int vertical = lp.gravity & android.view.Gravity.VERTICAL_GRAVITY_MASK;
            int left = (w - d.getMeasuredWidth()) / 2;
            int top = vertical == android.view.Gravity.BOTTOM ? h - d.getMeasuredHeight()
                    : vertical == android.view.Gravity.TOP ? 0 : (h - d.getMeasuredHeight()) / 2;
            d.layout(0, 0, d.getMeasuredWidth(), d.getMeasuredHeight());
            canvas.save();
            canvas.translate(left, top);
            d.draw(canvas);
            canvas.restore();
            tree.append("dialog ").append(shownDialog.getClass().getName()).append('\n');
            dump(d, 0, tree);
        }
        File png = new File(out, "screen.png");
        try (FileOutputStream o = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        File txt = new File(out, "tree.txt");
        try (PrintWriter p = new PrintWriter(txt, "UTF-8")) {
            p.print(tree);
        }
        System.out.println("START shown: " + shown.getClass().getName()
                + (dialog != null ? " with dialog " + dialog.getClass().getName() : ""));
        System.out.println("START saved " + png.getPath() + " and " + txt.getPath());
    }

    private static void render(View v, Canvas c, int w, int h, int wm, int hm) {
        v.measure(View.MeasureSpec.makeMeasureSpec(w, wm), View.MeasureSpec.makeMeasureSpec(h, hm));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        v.draw(c);
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private static void dump(View v, int depth, StringBuilder sb) {
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getName());
        if (v.getId() != View.NO_ID) sb.append(" #").append(idName(v));
        sb.append(v.getVisibility() == View.VISIBLE ? "" : v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        sb.append(" [").append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) sb.append(" \"").append(t.toString().replace('\n', ' ')).append('"');
        }
        if (v instanceof com.braretro.charting.charts.Chart) { Object d = ((com.braretro.charting.charts.Chart) v).getData(); sb.append(" DATA=" + (d == null ? "null" : ((com.braretro.charting.data.ChartData) d).getEntryCount())); }
        sb.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, sb);
        }
    }
}
