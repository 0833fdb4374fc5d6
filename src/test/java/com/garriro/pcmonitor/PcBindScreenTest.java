package com.garriro.pcmonitor;

import static com.garriro.pcmonitor.MonitorTab.shown;
import static com.garriro.pcmonitor.MonitorTab.text;
import static com.garriro.pcmonitor.MonitorTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.pcmonitor.pcbind.TBPcBindManager;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.standin.PcLinkService;
import com.garriro.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Bind the PC client by QR scan from the monitor tab; reconnect the saved PC or switch PC; bind push. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class PcBindScreenTest {

    @Test
    public void scanBindsThePcAndTheDialogSwitchesBetweenSavedPcs() throws Exception {
        MonitorTab t = MonitorTab.open();
        PcLinkService.PcClient first = t.bindByScan("881101");
        // the monitor screen shows the PC's auth id and its logged-in account's funds
        assertEquals(first.authId, text(t.childView(), R.id.tv_account));
        assertEquals("500000.0", text(t.childView(), R.id.tvTotalLastAmount));
        // the phone's push registration names the bound PC
        String user = SharedPreferenceHelper.getString("tbUser");
        waitFor(() -> first.tbQuantId.equals(StandInServer.get().config.pushDevicePc(user, "moni")));

        // a second PC by scan; the dialog then lists both saved PCs, the current one marked
        PcLinkService.PcClient second = t.bindByScan("881102");
        assertEquals(second.authId, text(t.childView(), R.id.tv_account));
        waitFor(() -> second.tbQuantId.equals(StandInServer.get().config.pushDevicePc(user, "moni")));
        t.childView().findViewById(R.id.tv_change_account).performClick();
        MonitorTab.idle();
        DialogFragment dialog = t.dialog("TbQuantAccountEditDialogFragment");
        assertTrue(shown(dialog.getDialog().findViewById(R.id.tv_hint_text)).contains(second.authId));
        RecyclerView saved = dialog.getDialog().findViewById(R.id.rv_history);
        waitFor(() -> saved.getChildCount() == 2);
        // switch back to the first PC: pick its row and submit
        int row = -1;
        for (int i = 0; i < saved.getChildCount(); i++) if (shown(saved.getChildAt(i)).contains(first.authId)) row = i;
        saved.getChildAt(row).performClick();
        dialog.getDialog().findViewById(R.id.btn_submit).performClick();
        waitFor(() -> first.tbQuantId.equals(TBPcBindManager.getInstance().getTBQuantID())
                && text(t.childView(), R.id.tv_account).equals(first.authId)
                && text(t.childView(), R.id.tvTotalLastAmount).equals("500000.0"));
    }

    /** The saved PCs dialog: the current PC deleted from its list is no longer offered as bound. */
    @Test
    public void deletingTheCurrentPcInTheDialogLeavesNoneSelected() throws Exception {
        MonitorTab t = MonitorTab.open();
        t.bindByScan("881103");
        PcLinkService.PcClient second = t.bindByScan("881104");
        t.childView().findViewById(R.id.tv_change_account).performClick();
        MonitorTab.idle();
        DialogFragment dialog = t.dialog("TbQuantAccountEditDialogFragment");
        assertTrue(shown(dialog.getDialog().findViewById(R.id.tv_hint_text)).contains(second.authId));
        RecyclerView saved = dialog.getDialog().findViewById(R.id.rv_history);
        waitFor(() -> saved.getChildCount() == 2);
        int row = -1;
        for (int i = 0; i < saved.getChildCount(); i++) if (shown(saved.getChildAt(i)).contains(second.authId)) row = i;
        // the current PC's delete icon, then the confirmation
        saved.getChildAt(row).findViewById(R.id.img_delete).performClick();
        MonitorTab.idle();
        t.dialog("AlertMessageDialogFragment").getDialog().findViewById(com.garriro.common.R.id.btn_make_sure).performClick();
        MonitorTab.idle();
        waitFor(() -> saved.getChildCount() == 1);
        assertEquals("未连接PC端，请选择PC端进行绑定", text(dialog.getDialog().findViewById(R.id.tv_hint_text).getRootView(), R.id.tv_hint_text));
    }
}
