/*
 * Drives the user-settings screens under Robolectric's paused looper. Each test clicks a row, and
 * Screens.follow then picks the activity start the app recorded and builds that screen. The hub
 * test logs in through UserHost and walks the system, notice and order-entry settings, then opens
 * the customer-service page. The About tests set an upgrade offer on StandInServer and wait for
 * the answer on RxBus, and one rebuilds About while a dialog is showing. The test that sets an
 * offer withdraws it in a finally block.
 */
package com.garriro.user;

import static com.garriro.user.Screens.await;
import static com.garriro.user.Screens.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.widget.CommonToDetailView;
import com.garriro.standin.StandInServer;
import com.garriro.user.result.AppUpgradeResult;
import com.garriro.user.view.AboutActivity;
import com.garriro.user.view.MsgCenterActivity;
import com.garriro.user.view.OperationSettingActivity;
import com.garriro.user.view.SysSettingActivity;
import com.garriro.user.view.UserSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/** The settings hub, its system, notice and order-entry settings, and About with the update check. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingsJobsTest {

    /** The hub, opened from the home tab's user button on the main screen the login opened. */
    private static Activity hub() {
        // assertMainWithFourTabs has already checked that the first child fragment is the one
        // showing, so get(0) below is the home tab holding rl_back.
        androidx.fragment.app.Fragment shell = Screens.assertMainWithFourTabs().getSupportFragmentManager()
                .findFragmentById(R.id.fm_activity_content);
        shell.getChildFragmentManager().getFragments().get(0).requireView().findViewById(R.id.rl_back).performClick();
        // follow discards other recorded starts until one names UserSettingActivity, and fails
        // after its 10 s wait if none comes.
        return follow(UserSettingActivity.class);
    }

    @Test
    public void hub_opensSystemSettings_noticeAndOrderEntrySettings() {
        UserHost.loginAs("trader40", "13900000040", "pw400000");
        Activity hub = hub();
        assertEquals("trader40", ((TextView) hub.findViewById(R.id.tv_user)).getText().toString());
        hub.findViewById(R.id.rl_sys_setting).performClick();
        Activity sys = follow(SysSettingActivity.class);
        assertEquals("消息通知设置", ((CommonToDetailView) sys.findViewById(R.id.rl_msg)).getTitle());

        // The click goes on sys, not on msg: every screen built by follow stays live, so the test
        // returns to it without pressing back.
        sys.findViewById(R.id.rl_msg).performClick();
        Activity msg = follow(MsgCenterActivity.class);
        assertTrue(((Switch) msg.findViewById(R.id.chk_trade_notify)).isChecked());

        sys.findViewById(R.id.rl_operation).performClick();
        Activity op = follow(OperationSettingActivity.class);
        assertTrue(((RadioButton) op.findViewById(R.id.rb_operation_auto)).isChecked());

        // customer service: the hub asks for a web page by event, the main screen opens it
        hub.findViewById(R.id.rl_zxkf).performClick();
        // The hub only posts an event here; MainActivity, still alive from the login, starts
        // WebActivity, which follow then picks from the recorded starts.
        Activity web = follow(com.garriro.main.view.activity.WebActivity.class);
        assertEquals("在线客服", web.getIntent().getStringExtra("INTENT_KEYflag"));
        assertTrue(web.getIntent().getStringExtra("link").contains("customer"));
    }

    @Test
    public void about_showsVersion_newerBuildOfferedInUpdateDialog() {
        // an older build than the app's is not offered
        StandInServer.get().users.offerUpgrade("1.1.0", "optional", "1.1.0");
        // Collecting every AppUpgradeResult on RxBus shows when About's own check has answered, so
        // the row is read only after that answer.
        List<AppUpgradeResult> answers = new ArrayList<>();
        Subscription heard = RxBus.getInstance().toObservable(AppUpgradeResult.class).subscribe(answers::add);
        try {
            // Opening the hub by its ARouter path skips the login and the main screen.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/userCenter/UserSettingActivity").navigation();
            follow(UserSettingActivity.class).findViewById(R.id.rl_gy).performClick();
            Activity about = follow(AboutActivity.class);
            assertEquals("v1.2.3 版本", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
            CommonToDetailView version = about.findViewById(R.id.rl_version);
            assertTrue(await(() -> !answers.isEmpty()));
            // The 1.1.0 offer is older than the app's v1.2.3, so the row must not announce a new
            // build.
            assertNotEquals("发现新版本", version.getDesContent());

            // The offer changes only after the first check; the row follows only once the tap
            // below runs the check again.
            StandInServer.get().users.offerUpgrade("1.2.4", "optional", "1.2.4 新版本", "新增条件单提醒", "修复行情刷新");
            version.performClick();
            assertTrue(await(() -> "发现新版本".equals(version.getDesContent())));

            // Once a newer build is known, a second tap opens the update dialog instead of
            // checking.
            version.performClick();
            assertTrue(await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
            Dialog update = ShadowDialog.getLatestDialog();
            assertEquals("1.2.4 新版本", ((TextView) update.findViewById(R.id.tvNewVersion)).getText().toString());
            RecyclerView notes = update.findViewById(R.id.rvContent);
            // One row for each of the two notes passed to offerUpgrade above.
            assertEquals(2, notes.getAdapter().getItemCount());
            assertEquals(View.VISIBLE, update.findViewById(R.id.versionchecklib_version_dialog_cancel).getVisibility());
        } finally {
            // Unsubscribing and withdrawing the offer run even when an assertion fails.
            heard.unsubscribe();
            StandInServer.get().users.withdrawUpgrade();
        }
    }

    /** About with no newer build: the version row says so, and a tap on it tells it again. */
    @Test
    public void about_noNewerBuild_versionRowSaysLatestAndTapTellsIt() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/userCenter/UserSettingActivity").navigation();
        follow(UserSettingActivity.class).findViewById(R.id.rl_gy).performClick();
        CommonToDetailView version = follow(AboutActivity.class).findViewById(R.id.rl_version);
        // With no offer set in this test, the automatic check writes the latest-version text. The
        // tap then repeats it as a toast, which Screens.toast reads as "" while none has shown.
        assertTrue(await(() -> "已是最新版本".equals(version.getDesContent())));
        version.performClick();
        assertTrue(await(() -> "已是最新版本".equals(Screens.toast())));
    }

    /** About's 微信公众号 QR dialog, the device turned while it shows: its button is tapped without a crash. */
    @Test
    public void about_officialAccountDialogTurned_buttonTapDoesNotCrash() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/userCenter/UserSettingActivity").navigation();
        follow(UserSettingActivity.class).findViewById(R.id.rl_gy).performClick();
        android.content.Intent started = null;
        // Draining every recorded start keeps the last one, the AboutActivity intent from the
        // click above, and leaves no stale start behind.
        for (android.content.Intent i; (i = com.garriro.standin.StandInApplication.nextStartedActivity()) != null; ) {
            started = i;
        }
        // About is built here, not through follow, so that its controller is kept for recreate
        // below.
        ActivityController<AboutActivity> about = Robolectric.buildActivity(AboutActivity.class, started).setup();
        about.get().findViewById(R.id.rl_wxgzh).performClick();
        await(() -> true);
        // recreate rebuilds the activity as a device turn does; about.get() then returns the new
        // instance, where the dialog is found again by its tag.
        about.recreate();
        await(() -> true);
        DialogFragment qr = (DialogFragment) about.get().getSupportFragmentManager().findFragmentByTag("LeaderChatMoreDialog");
        assertEquals("官方微信公众号", ((TextView) qr.requireView().findViewById(R.id.tvTitle)).getText().toString());
        qr.requireView().findViewById(R.id.tvMakeSure).performClick();
        // Running the posted work after the click lets any crash from the rebuilt dialog surface
        // inside the test.
        await(() -> true);
    }
}
