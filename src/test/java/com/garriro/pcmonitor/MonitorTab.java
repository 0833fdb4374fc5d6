package com.garriro.pcmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.pcmonitor.pcbind.TBPcBindManager;
import com.garriro.standin.StandInApplication;
import com.garriro.user.view.LeaderLoginActivity;
import com.garriro.user.view.OneKeyLoginActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.garriro.pcmonitor.view.BaseLeaderMonitorFragment;
import com.garriro.pcmonitor.view.LeaderMonitorChildFragment;
import com.garriro.pcmonitor.view.LeaderMonitorMainFragment;
import com.garriro.standin.PcLinkService;
import com.garriro.standin.StandInServer;
import com.garriro.tbleader.view.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import me.devilsen.czxing.code.BarcodeFormat;
import me.devilsen.czxing.view.ScanActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * The monitor tab as a user reaches it: the main screen (after login), the fourth bottom tab, the
 * toolbar's scan button, the PC dialog, the scan screen; then the menu rows of the monitor screen.
 */
final class MonitorTab {
    private static int users;
    final FragmentActivity main;
    final BaseLeaderMonitorFragment tab;
    PcLinkService.PcClient pc;

    private MonitorTab(FragmentActivity main, BaseLeaderMonitorFragment tab) {
        this.main = main;
        this.tab = tab;
    }

    /** Opens the main screen and clicks the monitor tab in its bottom bar. */
    static MonitorTab open() throws InterruptedException {
        return open(false);
    }

    /** As open(), signed in by the carrier's one-key login (the login the start opens first). */
    static MonitorTab openAfterOneKeyLogin() throws InterruptedException {
        return open(true);
    }

    private static MonitorTab open(boolean oneKey) throws InterruptedException {
        StandInServer.start();
        StandInServer.pointApp();
        System.setProperty("java.vm.name", "Dalvik");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // signed in through a login screen, as the start leads a new user there before main
        ++users;
        String user = oneKey ? "1390000" + (1000 + users) : "pcu" + users;
        if (oneKey) {
            // the carrier's token names the user's number
            StandInServer.get().users.carrierNumber(PhoneNumberAuthHelper.getToken(), user);
            Robolectric.buildActivity(OneKeyLoginActivity.class).setup();
        } else {
            StandInServer.get().users.addUser(user, "1390000" + (1000 + users), "pw123456");
            android.app.Activity login = Robolectric.buildActivity(LeaderLoginActivity.class).setup().get();
            ((CheckBox) login.findViewById(com.garriro.user.R.id.cb_agreement)).setChecked(true);
            ((EditText) login.findViewById(com.garriro.user.R.id.edit_account)).setText(user);
            ((EditText) login.findViewById(com.garriro.user.R.id.edit_password)).setText("pw123456");
            login.findViewById(com.garriro.user.R.id.btn_login).performClick();
        }
        waitFor(() -> user.equals(SharedPreferenceHelper.getString("tbUser"))
                && !TextUtils.isEmpty(SharedPreferenceHelper.getString("shorToken")));
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Fragment shell = main.getSupportFragmentManager().findFragmentById(com.garriro.tbleader.R.id.fm_activity_content);
        ViewGroup bar = shell.getView().findViewById(com.garriro.tbleader.R.id.bottom_bar);
        bar.getChildAt(3).performClick();
        idle();
        BaseLeaderMonitorFragment tab = null;
        for (Fragment f : shell.getChildFragmentManager().getFragments()) {
            if (f instanceof BaseLeaderMonitorFragment) tab = (BaseLeaderMonitorFragment) f;
        }
        assertTrue("the monitor tab shows", tab != null && !tab.isHidden());
        MonitorTab t = new MonitorTab(main, tab);
        waitFor(() -> t.child() != null && t.child().getView() != null);
        return t;
    }

    LeaderMonitorMainFragment mainFragment() {
        return tab.findChildFragment(LeaderMonitorMainFragment.class);
    }

    LeaderMonitorChildFragment child() {
        LeaderMonitorMainFragment m = mainFragment();
        return m == null ? null : m.findChildFragment(LeaderMonitorChildFragment.class);
    }

    View childView() {
        return child().getView();
    }

    /** The toolbar's scan button, the dialog's scan button, the PC's QR code on the scan screen; waits for the account row. */
    PcLinkService.PcClient bindByScan(String investor) throws InterruptedException {
        return bindByScan(investor, "990");
    }

    /** As above, with a PC of the given product. */
    PcLinkService.PcClient bindByScan(String investor, String productId) throws InterruptedException {
        return bindByScan(investor, productId, null);
    }

    /** As above, with a PC of the given product and version (null: the stand-in's default). */
    PcLinkService.PcClient bindByScan(String investor, String productId, String version) throws InterruptedException {
        pc = StandInServer.get().pc.startPcClient("13900001111", investor);
        pc.productId = productId;
        if (version != null) pc.version = version;
        mainFragment().getView().findViewById(R.id.rl_more_left).performClick();
        idle();
        DialogFragment dialog = dialog("TbQuantAccountEditDialogFragment");
        dialog.getDialog().findViewById(R.id.btn_scan).performClick();
        idle();
        Intent scan = StandInApplication.nextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<ScanActivity> screen = Robolectric.buildActivity(ScanActivity.class, scan).setup();
        screen.get().onCodeScanned(pc.qrCode, BarcodeFormat.QR_CODE);
        // the scan screen finishes: it closes and the main screen is on top again
        assertTrue("the scan screen finishes", screen.get().isFinishing());
        screen.pause().stop().destroy();
        PcLinkService.PcClient bound = pc;
        waitFor(() -> TBPcBindManager.getInstance().isBindSuccess()
                && bound.tbQuantId.equals(TBPcBindManager.getInstance().getTBQuantID())
                && text(childView(), R.id.tv_account).equals(bound.authId)
                && text(childView(), R.id.tvAccountTotal).equals("1"));
        return pc;
    }

    DialogFragment dialog(String tag) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(tag + " shows", f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                && ((DialogFragment) f).getDialog().isShowing());
        return (DialogFragment) f;
    }

    /** Clicks a menu row of the monitor screen and waits for the page it opens. */
    <T extends SupportFragment> T openRow(int rowId, Class<T> page) throws InterruptedException {
        childView().findViewById(rowId).performClick();
        return waitPage(page);
    }

    /** Waits until the given page is on top of the monitor stack with its view. */
    <T extends SupportFragment> T waitPage(Class<T> page) throws InterruptedException {
        waitFor(() -> {
            T f = mainFragment().findFragment(page);
            return f != null && f.getView() != null;
        });
        return mainFragment().findFragment(page);
    }

    /** Clicks the view showing the given text under root (or its nearest clickable parent). */
    static void clickText(View root, String text) {
        TextView t = find(root, text);
        assertTrue("no \"" + text + "\" in: " + shown(root), t != null);
        View v = t;
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        (v == null ? t : v).performClick();
        idle();
    }

    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The popup window shown last. */
    static android.widget.PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** All texts shown under a view, joined with '|'. */
    static String shown(View v) {
        if (v == null || v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) b.append(shown(g.getChildAt(i)));
        }
        return b.toString();
    }

    static void waitShows(Supplier<View> view, String what) throws InterruptedException {
        try {
            waitFor(() -> view.get() != null && shown(view.get()).contains(what));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + what + "\" not shown in: " + (view.get() == null ? null : shown(view.get())));
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits in real time, moving the looper clock along (the app delays some results). */
    static void waitFor(BooleanSupplier cond) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(15);
        while (!cond.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue("timed out", cond.getAsBoolean());
    }

    static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }
}
