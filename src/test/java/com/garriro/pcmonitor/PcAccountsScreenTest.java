package com.garriro.pcmonitor;

import static com.garriro.pcmonitor.MonitorTab.shown;
import static com.garriro.pcmonitor.MonitorTab.text;
import static com.garriro.pcmonitor.MonitorTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Log the PC's saved trading accounts in and out from the monitor tab; the account and capital summary follows. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class PcAccountsScreenTest {

    @Test
    public void accountManagerLogsTheSavedAccountInAndBothOut() throws Exception {
        MonitorTab t = MonitorTab.open();
        t.bindByScan("881201");
        assertEquals("500000.0", text(t.childView(), R.id.tvTotalLastAmount));

        // account manager -> log in: the PC's saved account that is not logged in is offered
        t.childView().findViewById(R.id.rl_account_manager).performClick();
        MonitorTab.idle();
        t.dialog("AccountManagerDialogFragment").getDialog().findViewById(R.id.btn_login).performClick();
        waitFor(() -> t.main.getSupportFragmentManager().findFragmentByTag("TbQuantAccountLoginDialogFragment") != null);
        DialogFragment login = t.dialog("TbQuantAccountLoginDialogFragment");
        RecyclerView offered = login.getDialog().findViewById(R.id.rv_account);
        waitFor(() -> offered.getChildCount() == 1);
        assertTrue(shown(offered).contains("8812019"));
        login.getDialog().findViewById(R.id.btn_submit).performClick();
        waitFor(() -> ShadowToast.showedToast("登录账户操作成功"));
        // the summary now counts both accounts and adds their funds (500,000 + 200,000)
        waitFor(() -> text(t.childView(), R.id.tvAccountTotal).equals("2")
                && text(t.childView(), R.id.tvTotalLastAmount).equals("700000.0"));

        // account manager -> log out: both logged-in accounts are offered; log them out
        t.childView().findViewById(R.id.rl_account_manager).performClick();
        MonitorTab.idle();
        t.dialog("AccountManagerDialogFragment").getDialog().findViewById(R.id.btn_logout).performClick();
        waitFor(() -> {
            DialogFragment d = (DialogFragment) t.main.getSupportFragmentManager().findFragmentByTag("TbQuantAccountLoginDialogFragment");
            return d != null && d.getDialog() != null && d.getDialog().isShowing()
                    && ((RecyclerView) d.getDialog().findViewById(R.id.rv_account)).getChildCount() == 2;
        });
        DialogFragment logout = t.dialog("TbQuantAccountLoginDialogFragment");
        logout.getDialog().findViewById(R.id.btn_submit).performClick();
        waitFor(() -> ShadowToast.showedToast("登出账户操作成功"));
        // no account is logged in any more: the summary is blank and the login button shows
        waitFor(() -> text(t.childView(), R.id.tvAccountTotal).equals("-")
                && text(t.childView(), R.id.tvTotalLastAmount).equals("-")
                && t.childView().findViewById(R.id.llLoginManager).getVisibility() == android.view.View.VISIBLE);
    }
}
