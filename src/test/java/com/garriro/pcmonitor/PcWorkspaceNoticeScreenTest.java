package com.garriro.pcmonitor;

import static com.garriro.pcmonitor.MonitorTab.shown;
import static com.garriro.pcmonitor.MonitorTab.waitFor;
import static com.garriro.pcmonitor.MonitorTab.waitShows;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.pcmonitor.view.LeaderWorkspaceManagerFragment;
import com.garriro.pcmonitor.view.NoticeMessageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Job 9 (open and close the PC's workspaces) and job 11 (the PC's notices), from the monitor tab's menu. */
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
        waitShows(() -> groups, "交易工作区");
        // the group comes expanded: its workspace shows closed
        waitShows(() -> groups, "趋势跟踪|未打开");
        // select the group's workspaces and open them
        groups.getChildAt(0).findViewById(R.id.img_check).performClick();
        MonitorTab.idle();
        page.getView().findViewById(R.id.tv_open).performClick();
        waitShows(() -> groups, "趋势跟踪|已打开");

        // close them, saving changes
        groups.getChildAt(0).findViewById(R.id.img_check).performClick();
        MonitorTab.idle();
        page.getView().findViewById(R.id.tv_close).performClick();
        MonitorTab.idle();
        t.dialog("TbAlertMessageDialogFragment").getDialog().findViewById(R.id.btnSubmit).performClick();
        waitShows(() -> groups, "趋势跟踪|未打开");
    }

    @Test
    public void noticesListThePcsMessages() throws Exception {
        MonitorTab t = MonitorTab.open();
        t.bindByScan("881902").addNotice("账户881902 资金不足，请追加保证金");
        NoticeMessageFragment page = t.openRow(R.id.rl_notice_message, NoticeMessageFragment.class);
        View list = page.getView();
        waitShows(() -> list, "账户881902 资金不足，请追加保证金");
        waitShows(() -> list, "策略单元已启动");
    }
}
