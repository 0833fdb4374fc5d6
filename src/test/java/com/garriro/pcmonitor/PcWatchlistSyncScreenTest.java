package com.garriro.pcmonitor;

import static com.garriro.pcmonitor.MonitorTab.shown;
import static com.garriro.pcmonitor.MonitorTab.waitFor;
import static com.garriro.pcmonitor.MonitorTab.waitShows;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.market.view.BaseMarketFragment;
import com.garriro.market.view.MarketGroupFragment;
import com.garriro.market.view.MarketMainFragment;
import com.garriro.standin.PcLinkService;
import com.garriro.standin.PcUserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/**
 * With the PC bound, the market tab's drawer syncs the PC client's watchlist (the icon on the
 * "PC自选" title): the sync dialog lists the PC's groups and the download copies them into the local
 * PC groups, which the drawer then lists; the upload puts the local groups back on the PC.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class PcWatchlistSyncScreenTest {

    @Test
    public void marketDrawerCopiesThePcWatchlistIntoTheLocalPcGroups() throws Exception {
        MonitorTab t = MonitorTab.open();
        PcLinkService.PcClient pc = t.bindByScan("881601");
        PcUserData.addQuoteGroup(pc, "趋势组", "黑色", "rb2410.SHFE");
        PcUserData.addQuoteGroup(pc, "有色组", "铜", "cu2408.SHFE");

        // the market tab of the bottom bar, then its drawer
        Fragment shell = t.main.getSupportFragmentManager().findFragmentById(com.garriro.tbleader.R.id.fm_activity_content);
        ((ViewGroup) shell.getView().findViewById(com.garriro.tbleader.R.id.bottom_bar)).getChildAt(1).performClick();
        MonitorTab.idle();
        BaseMarketFragment market = null;
        for (Fragment f : shell.getChildFragmentManager().getFragments()) {
            if (f instanceof BaseMarketFragment) market = (BaseMarketFragment) f;
        }
        MarketMainFragment main = market.getMarketMainFragment();
        waitFor(() -> main.getView() != null && main.findChildFragment(MarketGroupFragment.class) != null
                && main.findChildFragment(MarketGroupFragment.class).getView() != null);
        main.getView().findViewById(com.garriro.market.R.id.btnLeft).performClick();
        MonitorTab.idle();
        RecyclerView groups = main.findChildFragment(MarketGroupFragment.class).getView().findViewById(com.garriro.market.R.id.rvContent);

        // the sync dialog lists the PC's groups; download copies them
        android.app.Dialog sync = openSync(t, groups);
        waitShows(() -> sync.findViewById(com.garriro.market.R.id.fmDownLoad), "趋势组|");
        waitShows(() -> sync.findViewById(com.garriro.market.R.id.fmDownLoad), "有色组|");
        sync.findViewById(com.garriro.market.R.id.tvMakeSure).performClick();
        waitFor(() -> ShadowToast.showedToast("同步成功"));

        // the drawer lists the copied groups under PC自选
        waitFor(() -> row(groups, "趋势组") != null && row(groups, "有色组") != null);

        // the PC's user removes a group there; the phone's groups uploaded put it back on the PC
        PcUserData.removeQuoteGroup(pc, "有色组");
        ShadowToast.reset();
        android.app.Dialog sync2 = openSync(t, groups);
        waitShows(() -> sync2.findViewById(com.garriro.market.R.id.fmDownLoad), "趋势组|");
        waitFor(() -> !shown(sync2.findViewById(com.garriro.market.R.id.fmDownLoad)).contains("有色组"));
        sync2.findViewById(com.garriro.market.R.id.upLoad).performClick();
        waitShows(() -> sync2.findViewById(com.garriro.market.R.id.fmUpLoad), "有色组|");
        sync2.findViewById(com.garriro.market.R.id.tvMakeSure).performClick();
        waitFor(() -> ShadowToast.showedToast("同步成功"));
        android.app.Dialog sync3 = openSync(t, groups);
        waitShows(() -> sync3.findViewById(com.garriro.market.R.id.fmDownLoad), "有色组|");
    }

    /** The icon on the drawer's "PC自选" title, then the sync dialog it opens. */
    private static android.app.Dialog openSync(MonitorTab t, RecyclerView groups) throws InterruptedException {
        row(groups, "PC自选").findViewById(com.garriro.market.R.id.imgUpDown).performClick();
        waitFor(() -> {
            Fragment f = t.main.getSupportFragmentManager().findFragmentByTag("SyncPcOptionalDialogFragment2");
            return f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null
                    && ((androidx.fragment.app.DialogFragment) f).getDialog().isShowing();
        });
        return t.dialog("SyncPcOptionalDialogFragment2").getDialog();
    }

    /** The row of the list showing the text (scrolled to), or null. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            MonitorTab.idle();
            for (int c = 0; c < list.getChildCount(); c++) {
                View child = list.getChildAt(c);
                if (shown(child).contains(text + "|")) return child;
            }
        }
        return null;
    }
}
