/*
 * Four Robolectric screen tests drive the monitor tab through MonitorTab after binding a PC client
 * by scan: the workspace manager opens and then closes a group's workspaces, the notice page lists
 * a message added on the client, and two tests follow an announcement the client publishes by
 * push, to the board dialog and to the notices filter. The paused looper runs main-thread work
 * only when MonitorTab.idle or the wait helpers drive it, so each click is followed by one of
 * them. runPushService does the system's part for the push client, running GeTuiIntentService for
 * each start the app has queued.
 */
package com.garriro.pcmonitor;

import static com.garriro.pcmonitor.MonitorTab.shown;
import static com.garriro.pcmonitor.MonitorTab.waitFor;
import static com.garriro.pcmonitor.MonitorTab.waitShows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.pcmonitor.view.LeaderWorkspaceManagerFragment;
import com.garriro.pcmonitor.view.NoticeMessageFragment;
import com.garriro.standin.PcLinkService;
import com.garriro.tbleader.service.GeTuiIntentService;
import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Open and close the PC's workspaces; the PC's notices, from the monitor tab's menu, and its announcements, by push. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class PcWorkspaceNoticeScreenTest {

    @Test
    public void workspaceOpensAndCloses() throws Exception {
        MonitorTab t = MonitorTab.open();
        t.bindByScan("881901");
        LeaderWorkspaceManagerFragment page = t.openRow(R.id.rl_workspace_manager, LeaderWorkspaceManagerFragment.class);
        RecyclerView groups = page.getView().findViewById(R.id.rv_group);
        // waitShows polls until the text shows, so the list has loaded before its first row is
        // used below.
        waitShows(() -> groups, "交易工作区");
        // the group comes expanded: its workspace shows closed
        waitShows(() -> groups, "趋势跟踪|未打开");
        // select the group's workspaces and open them
        groups.getChildAt(0).findViewById(R.id.img_check).performClick();
        // The check's new state is applied before tv_open reads which workspaces are selected.
        MonitorTab.idle();
        page.getView().findViewById(R.id.tv_open).performClick();
        // The pattern needs the workspace name directly followed by its state in the shown text.
        waitShows(() -> groups, "趋势跟踪|已打开");

        // close them, saving changes
        groups.getChildAt(0).findViewById(R.id.img_check).performClick();
        MonitorTab.idle();
        page.getView().findViewById(R.id.tv_close).performClick();
        MonitorTab.idle();
        // Closing brings up the alert dialog; the state is checked only after its submit button
        // confirms saving changes.
        t.dialog("TbAlertMessageDialogFragment").getDialog().findViewById(R.id.btnSubmit).performClick();
        waitShows(() -> groups, "趋势跟踪|未打开");
    }

    @Test
    public void noticesListThePcsMessages() throws Exception {
        MonitorTab t = MonitorTab.open();
        // addNotice is called on the client returned by bindByScan.
        t.bindByScan("881902").addNotice("账户881902 资金不足，请追加保证金");
        NoticeMessageFragment page = t.openRow(R.id.rl_notice_message, NoticeMessageFragment.class);
        View list = page.getView();
        waitShows(() -> list, "账户881902 资金不足，请追加保证金");
        // This message is not added here; it comes from the client's own notices.
        waitShows(() -> list, "策略单元已启动");
    }

    /** After a one-key login, an announcement the PC publishes comes by push and shows on the main screen. */
    @Test
    public void announcementPushedAfterOneKeyLoginShows() throws Exception {
        // The one-key login path is used because the announcement is expected after that login.
        MonitorTab t = MonitorTab.openAfterOneKeyLogin();
        PcLinkService.PcClient pc = t.bindByScan("881903");
        // the main screen has started the push client: its client id reaches the app
        Application app = RuntimeEnvironment.getApplication();
        // Each poll first runs any queued push-service starts, then waits until the push client id
        // equals the stored "getuiId", so the app has registered its id before the PC announces.
        waitFor(() -> {
            runPushService(app);
            String cid = PushManager.getInstance().getClientid(app);
            return cid != null && cid.equals(SharedPreferenceHelper.getString("getuiId"));
        });
        // assertTrue fails the test if announce returns false.
        assertTrue("pushed", pc.announce(8, "系统维护公告", "周六凌晨系统维护"));
        // The pushed announcement starts the intent service again, so it is run once more.
        runPushService(app);
        waitFor(() -> {
            Fragment f = t.main.getSupportFragmentManager().findFragmentByTag("TbAnnounceManagerDialogFragment");
            // A non-null dialog means the fragment has created its window, which the view lookup
            // below needs.
            return f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null;
        });
        View board = t.dialog("TbAnnounceManagerDialogFragment").getDialog().getWindow().getDecorView();
        waitShows(() -> board, "系统维护公告");
        waitShows(() -> board, "周六凌晨系统维护");
    }

    /** An announcement received by push is listed again on the notices screen under its filter's "TB公告". */
    @Test
    public void announcementListedUnderTheNoticesFilter() throws Exception {
        MonitorTab t = MonitorTab.openAfterOneKeyLogin();
        PcLinkService.PcClient pc = t.bindByScan("881904");
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> {
            runPushService(app);
            String cid = PushManager.getInstance().getClientid(app);
            return cid != null && cid.equals(SharedPreferenceHelper.getString("getuiId"));
        });
        assertTrue("pushed", pc.announce(9, "交割提醒公告", "本月合约即将进入交割月"));
        runPushService(app);
        // Here only the fragment's presence is needed, since the board is dismissed at once.
        waitFor(() -> t.main.getSupportFragmentManager().findFragmentByTag("TbAnnounceManagerDialogFragment") != null);
        // Dismissed so the board does not cover the monitor tab when the notices row is opened.
        t.dialog("TbAnnounceManagerDialogFragment").dismiss();
        MonitorTab.idle();

        NoticeMessageFragment page = t.openRow(R.id.rl_notice_message, NoticeMessageFragment.class);
        View list = page.getView();
        // Waits for the list's first load before the filter is opened.
        waitShows(() -> list, "策略单元已启动");
        list.findViewById(R.id.img_right_search).performClick();
        MonitorTab.idle();
        MonitorTab.clickText(MonitorTab.popup().getContentView(), "TB公告");
        // The trailing "|" requires the title to end there rather than merely be contained.
        waitShows(() -> list, "交割提醒公告|");
        waitShows(() -> list, "本月合约即将进入交割月|");
    }

    /** Runs the push client's intent service for each start so far, as the system would. */
    private static void runPushService(Application app) {
        Intent started;
        // getNextStartedService removes each start from the queue, so the loop ends once every
        // start has been run.
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            // Creates the service with that start's intent and delivers one start command, flags 0
            // and start id 1.
            Robolectric.buildService(GeTuiIntentService.class, started).create().startCommand(0, 1);
            // Runs the work the service posted to the main looper before the next start.
            MonitorTab.idle();
        }
    }
}
