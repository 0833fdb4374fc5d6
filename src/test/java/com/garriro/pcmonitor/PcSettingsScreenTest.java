package com.garriro.pcmonitor;

import static com.garriro.pcmonitor.MonitorTab.waitShows;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.pcmonitor.view.LeaderTradeOrderFragment;
import com.garriro.pcmonitor.manager.FutureBenchMarkManager;
import com.garriro.standin.PcLinkService;
import com.garriro.standin.PcUserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The PC's trade multiple of an account shows in the order screen's multiple settings (the
 * account button, then "倍数设置"); a multiple entered there is kept for the account. The screen also
 * reads the PC's benchmark interest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class PcSettingsScreenTest {

    @Test
    public void pcTradeMultipleShowsInTheOrderScreensSettings() throws Exception {
        MonitorTab t = MonitorTab.open();
        PcLinkService.PcClient pc = t.bindByScan("881501");
        PcUserData.setFutureMultiple(pc, "881501", 3f);
        PcUserData.setFutureBenchmark(pc, "881501", 0.035);
        LeaderTradeOrderFragment order = t.openRow(R.id.rl_trade_order, LeaderTradeOrderFragment.class);
        // the screen reads the PC's benchmark interest too (kept by the app, no view shows it)
        MonitorTab.waitFor(() -> FutureBenchMarkManager.getInstance().getBenchBean() != null
                && FutureBenchMarkManager.getInstance().getBenchBean().getDatas() != null
                && FutureBenchMarkManager.getInstance().getBenchBean().getDatas().get(0).getBenchmarkInterest() == 0.035);
        Dialog settings = openMultiples(t, order);
        waitShows(() -> settings.findViewById(R.id.rv_list), "881501|3.0|");

        // a multiple of 2 entered and confirmed is the account's multiple when the settings open again
        RecyclerView rows = settings.findViewById(R.id.rv_list);
        ((EditText) rows.getChildAt(0).findViewById(R.id.edit_multiple)).setText("2");
        settings.findViewById(R.id.btn_submit).performClick();
        MonitorTab.idle();
        Dialog again = openMultiples(t, order);
        waitShows(() -> again.findViewById(R.id.rv_list), "881501|2.0|");
    }

    /** The title bar's account button, then the account dialog's multiple settings. */
    private static Dialog openMultiples(MonitorTab t, LeaderTradeOrderFragment order) throws InterruptedException {
        MonitorTab.waitFor(() -> order.getView().findViewById(R.id.ll_account) != null);
        order.getView().findViewById(R.id.ll_account).performClick();
        MonitorTab.idle();
        t.dialog("PCAccountSelectedDialogFragment").getDialog().findViewById(R.id.tvMultipleSetting).performClick();
        MonitorTab.idle();
        return t.dialog("AccountMultipleSettingDialogFragment").getDialog();
    }
}
