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
 * performs the given clicks (view id names or "text:..." in the top dialog, else the activity;
 * "type:&lt;id&gt;=&lt;text&gt;" types into a field ("=sms:&lt;phone&gt;" the code last sent to it); "long:" presses and holds; "tap:&lt;id&gt;@x:y" taps a point;
 * "scan:pc" shows the -Dstart.pc client's QR code to the scan screen; "restart" opens the app again from its
 * launcher; "back" is the back key; "?" before one taps it only if it shows),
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
    /** The activities opened, oldest first: one that finishes is destroyed, as a device does, and the one below is shown again. */
    private final java.util.List<ActivityController<? extends Activity>> opened = new java.util.ArrayList<>();

    @Test
    public void start() throws Exception {
        out.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("START application: " + app.getClass().getName());
        startServers(app);

        // -Dstart.pc=<investor>[:<product>[:<version>]]
        String[] pcKind = System.getProperty("start.pc", "").trim().split(":");
        String investor = pcKind[0];
        if (!investor.isEmpty()) {
            // a PC client running on the desk, its futures account logged in, showing its QR code
            pc = com.garriro.standin.StandInServer.get().pc.startPcClient("13900001111", investor);
            if (pcKind.length > 1) pc.productId = pcKind[1];
            if (pcKind.length > 2) pc.version = pcKind[2];
            System.out.println("START PC client " + pc.tbQuantId + " with account " + investor
                    + ", product " + pc.productId + ", version " + pc.version);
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
    private void settle(long seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000;
        while (System.currentTimeMillis() < end) {
            if (shown != null) frame();
            // the main looper's clock moves on as a device's does (delayed posts: polls, list refreshes)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            destroyFinished();  // a screen closed by a late answer gives the screen back
            Thread.sleep(50);
        }
        idle();
        destroyFinished();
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
        opened.add(c);
        idle();
    }

    private void destroyFinished() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = opened.get(i);
            if (c.get().isFinishing()) {
                opened.remove(i);
                c.pause().stop().destroy();
                if (c.get() == shown) shown = opened.isEmpty() ? shown : opened.get(opened.size() - 1).get();
            }
        }
    }

    /** Follows activities started by the app (from any context) until none is pending. */
    private void follow(Application app) throws Exception {
        for (int i = 0; i < MAX_HOPS; i++) {
            idle();
            destroyFinished();
            // each started activity gets its intent through a Parcel, as on a device
            Intent next = com.garriro.standin.StandInApplication.nextStartedActivity();
            // answers from the stand-in servers arrive on other threads: wait a little for them
            for (long end = System.currentTimeMillis() + SETTLE_MS; next == null && System.currentTimeMillis() < end; ) {
                tick(50);
                next = com.garriro.standin.StandInApplication.nextStartedActivity();
            }
            if (next == null) return;
            if (android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                // the user allows: granted (the app's own check passes when the tap is made again)
                String[] asked = next.getStringArrayExtra(android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                shadowOf(app).grantPermissions(asked);
                System.out.println("START permissions granted: " + String.join(" ", asked));
                continue;
            }
            if (next.getComponent() == null) {
                System.out.println("START implicit intent not followed: " + next);
                continue;
            }
            launch(next);
        }
    }

    /** Waits this long, the main looper's clock moving along as a device's does. */
    private static void tick(long ms) throws InterruptedException {
        Thread.sleep(ms);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Dialog topDialog() {
        // the last one shown that still shows (a dialog closed on top uncovers the one below)
        java.util.List<Dialog> all = ShadowDialog.getShownDialogs();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (onScreen(all.get(i))) return all.get(i);
        }
        return null;
    }

    /** A dialog that shows over the activity shown (one left open by an activity below is not seen). */
    private boolean onScreen(Dialog d) {
        android.content.Context c = d.getContext();
        while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) c = ((android.content.ContextWrapper) c).getBaseContext();
        return d.isShowing() && (c == shown || !(c instanceof Activity));
    }

    private void click(String what) throws Exception {
        // "type:<id>=<text>" types the text into that field; a view not there yet is waited for;
        // "?..." taps only if the view shows (a screen the app shows only at times)
        // "long:<view>" presses long; "tap:<id>@<x>:<y>" is a finger's tap at that point of the
        // view (fractions of its size); "scan:pc" is the scan screen's camera seeing the PC's QR code;
        // "back" is the device's back key
        boolean optional = what.startsWith("?");
        if (optional) what = what.substring(1);
        if (what.equals("restart")) {
            // the app opened again from its launcher icon after it was closed: its screens are gone,
            // its preferences and database kept
            System.out.println("START restart from the launcher");
            for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
            opened.clear();
            Application app = RuntimeEnvironment.getApplication();
            launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            return;
        }
        if (what.equals("back")) {
            // the device's back key: the shown activity's onBackPressed (a finished one gives the screen back)
            System.out.println("START back");
            shown.onBackPressed();
            idle();
            destroyFinished();
            return;
        }
        if (what.equals("scan:pc")) {
            System.out.println("START scan the PC's QR code");
            ((me.devilsen.czxing.view.ScanActivity) shown).onCodeScanned(pc.qrCode, me.devilsen.czxing.code.BarcodeFormat.QR_CODE);
            idle();
            return;
        }
        boolean press = what.startsWith("long:"), tap = what.startsWith("tap:");
        String[] typed = what.startsWith("type:") ? what.substring(5).split("=", 2) : null;
        String[] at = tap ? what.substring(4).split("@", 2) : null;
        String name = typed != null ? typed[0] : tap ? at[0] : press ? what.substring(5) : what;
        View v = null;
        for (long end = System.currentTimeMillis() + SETTLE_MS; v == null && System.currentTimeMillis() < end; idle()) {
            destroyFinished();
            frame();
            // a popup window, then the dialogs that show, top first, then the activity
            java.util.List<View> roots = new java.util.ArrayList<>();
            android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (popup != null && popup.isShowing()) roots.add(popup.getContentView());
            java.util.List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (int i = dialogs.size() - 1; i >= 0; i--) {
                if (onScreen(dialogs.get(i))) roots.add(dialogs.get(i).getWindow().getDecorView());
            }
            roots.add(shown.getWindow().getDecorView());
            for (View root : roots) {
                if (v == null) v = find(root, name);
            }
            if (v == null) tick(50);
        }
        if (v == null && optional) {
            System.out.println("START not shown, not tapped: " + what);
            return;
        }
        if (v == null) throw new IllegalStateException("START click: no view " + what);
        if (tap) {
            String[] xy = at[1].split(":");
            float x = v.getWidth() * Float.parseFloat(xy[0]), y = v.getHeight() * Float.parseFloat(xy[1]);
            System.out.println("START tap " + name + " at " + (int) x + "," + (int) y);
            long t = android.os.SystemClock.uptimeMillis();
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
            idle();
            return;
        }
        System.out.println("START " + (typed != null ? "" : press ? "long press " : "click ") + what);
        if (typed != null) {
            // "sms:<phone>": the code the stand-in last sent to that phone, as its SMS reads
            for (long end = System.currentTimeMillis() + SETTLE_MS; typed[1].startsWith("sms:") && System.currentTimeMillis() < end; tick(50)) {
                String code = com.garriro.standin.StandInServer.get().trade.lastCodeFor(typed[1].substring(4));
                if (code != null) typed[1] = code;
            }
            ((TextView) v).setText(typed[1]);
            idle();
            return;
        }
        // a finger's tap reaches the nearest view that takes clicks (a list row around its text)
        while ((press ? !v.isLongClickable() : !v.hasOnClickListeners() && !(v instanceof android.widget.CompoundButton))
                && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        if (press) v.performLongClick(); else v.performClick();
        idle();
    }

    private Canvas frameCanvas;

    /** A device's frame: the shown window drawn (a drawer slides open as its window is drawn). */
    private void frame() {
        View decor = shown.getWindow().getDecorView();
        if (frameCanvas == null) frameCanvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        if (decor.getWidth() > 0) decor.draw(frameCanvas);
    }

    /** The view with this id name, or the shown text equal to "text:..." (else the first that contains it). */
    private View find(View v, String what) {
        View exact = find(v, what, true);
        return exact != null || !what.startsWith("text:") ? exact : find(v, what, false);
    }

    private View find(View v, String what, boolean exact) {
        if (what.startsWith("text:")) {
            String t = v instanceof TextView ? ((TextView) v).getText().toString() : null;
            if (t != null && (exact ? t.equals(what.substring(5)) : t.contains(what.substring(5)))
                    && v.isShown()) return v;
        } else if (v.getId() != View.NO_ID && what.equals(idName(v)) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), what, exact);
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
        // a screen that asks for landscape is drawn as the turned phone shows it
        boolean land = shown.getRequestedOrientation() == android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        int w = land ? 1920 : 1080, h = land ? 1080 : 1920;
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
            if (!onScreen(shownDialog)) continue;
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

    static String idName(View v) {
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
        int[] at = new int[2];
        v.getLocationInWindow(at);
        sb.append(" [").append(v.getWidth()).append('x').append(v.getHeight()).append(" @").append(at[0]).append(',').append(at[1]).append(']');
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) sb.append(" \"").append(t.toString().replace('\n', ' ')).append('"');
        }
        sb.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, sb);
        }
    }
}
