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
 * Job 13: with the PC bound, the market tab's drawer syncs the PC client's watchlist (the icon on the
 * "PC自选" title): the sync dialog lists the PC's groups and the download copies them into the local
 * PC groups, which the drawer then lists.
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
        View pcTitle = row(groups, "PC自选");
        pcTitle.findViewById(com.garriro.market.R.id.imgUpDown).performClick();

        // the sync dialog lists the PC's groups; download copies them
        waitFor(() -> t.main.getSupportFragmentManager().findFragmentByTag("SyncPcOptionalDialogFragment2") != null);
        android.app.Dialog sync = t.dialog("SyncPcOptionalDialogFragment2").getDialog();
        waitShows(() -> sync.findViewById(com.garriro.market.R.id.fmDownLoad), "趋势组|");
        waitShows(() -> sync.findViewById(com.garriro.market.R.id.fmDownLoad), "有色组|");
        sync.findViewById(com.garriro.market.R.id.tvMakeSure).performClick();
        waitFor(() -> ShadowToast.showedToast("同步成功"));

        // the drawer lists the copied groups under PC自选
        waitFor(() -> row(groups, "趋势组") != null && row(groups, "有色组") != null);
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
