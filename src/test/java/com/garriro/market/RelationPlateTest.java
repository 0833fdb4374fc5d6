/*
 * Drives the app from MainActivity through the market tab's drawer to the relation page of the
 * 000300.SSE index row. It checks the page's title, its bottom row of indices and its member
 * stocks with prices, and that two quick taps on the page's right button add a single dialog. Each
 * test signs in through ChartHost and then follows the same path: bottom bar item 1, the drawer's
 * 重要指数 entry, then the row's rlAccount view. openRelationPage repeats that path for the second
 * test. The main looper is paused, so after each tap the code runs idle or waitFor before it looks
 * up the next view or fragment.
 */
package com.garriro.market;

import static com.garriro.chart.ChartHost.idle;
import static com.garriro.chart.ChartHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.bean.ContractBean;
import com.garriro.chart.ChartHost;
import com.garriro.market.view.BaseMarketFragment;
import com.garriro.market.view.MarketMainFragment;
import com.garriro.market.view.PbMarketIndexSelectedDialogFragment;
import com.garriro.market.view.RelationPlateFragment;
import com.garriro.marketDetail.view.CommonMarketFragment;
import com.garriro.tbleader.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The members of an index. The main screen's market tab, the drawer's index group, an
 * index row's tap: the relation page lists the index's member stocks with their prices.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class RelationPlateTest {

    @Test
    public void indexRowOpensItsMembersWithPrices() throws Exception {
        // Signs in before MainActivity is built. The second test signs in with other credentials
        // inside openRelationPage.
        ChartHost.signIn("plate1", "13900000021", "pw021000");
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The shell fragment in fm_activity_content holds the bottom bar. Its child at index 1 is
        // tapped as the market tab, and the tab's BaseMarketFragment is then looked up among the
        // shell's child fragments, not the activity's.
        Fragment shell = main.getSupportFragmentManager().findFragmentById(com.garriro.tbleader.R.id.fm_activity_content);
        ViewGroup bar = shell.getView().findViewById(com.garriro.tbleader.R.id.bottom_bar);
        bar.getChildAt(1).performClick();
        idle();
        BaseMarketFragment tab = ChartHost.find(shell.getChildFragmentManager(), BaseMarketFragment.class);
        // getMarketMainFragment and its view can still be null right after the tap, so both are
        // polled before either is used.
        waitFor(() -> tab.getMarketMainFragment() != null && tab.getMarketMainFragment().getView() != null);
        MarketMainFragment market = tab.getMarketMainFragment();

        // the drawer's menu: the index group
        market.getView().findViewById(R.id.btnLeft).performClick();
        idle();
        // The drawer is laid out again on every poll, so menu entries that arrive after it opened
        // are measured too. named also matches views that are not shown yet.
        View drawer = market.getView().findViewById(R.id.fmLeftContent);
        waitFor(() -> {
            ChartHost.layout(drawer, 1000, 1800);
            return named(drawer, "重要指数") != null;
        });
        // The matched text view may have no click listener of its own. clickable climbs to the
        // nearest ancestor that has one, which is the menu row.
        clickable(named(drawer, "重要指数")).performClick();
        CommonMarketFragment list = market.findChildFragment(CommonMarketFragment.class);
        // The group's list fills after the selection is posted, so the wait is on its data.
        // llEmpty being GONE then shows the list is not in its empty state.
        waitFor(() -> codes(list.getMemberList()).contains("000300.SSE"));
        assertEquals(View.GONE, list.getView().findViewById(R.id.llEmpty).getVisibility());

        // the index row's name column: the relation page for that index
        int row = codes(list.getMemberList()).indexOf("000300.SSE");
        RecyclerView table = list.getView().findViewById(R.id.tableRecyclerView);
        waitFor(() -> {
            ChartHost.layout(list.getView(), 1080, 1600);
            return table.findViewHolderForAdapterPosition(row) != null;
        });
        // The tap goes to the row's rlAccount view, not the whole item. The relation page it opens
        // is looked up in the activity's fragment manager, not the shell's.
        table.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rlAccount).performClick();
        idle();
        RelationPlateFragment plate = ChartHost.find(main.getSupportFragmentManager(), RelationPlateFragment.class);
        assertNotNull("the relation page opens", plate);
        waitFor(() -> plate.getView() != null);
        assertEquals("沪深300", ((TextView) plate.getView().findViewById(R.id.tv_title)).getText().toString());
        // the bottom row: the group's indices, the tapped one selected
        waitFor(() -> {
            // rvPlateContent is the bottom row of the group's indices. Finding 上证指数 there shows
            // the row holds more than the tapped 沪深300.
            ChartHost.layout(plate.getView(), 1080, 1600);
            return named(plate.getView().findViewById(R.id.rvPlateContent), "上证指数") != null;
        });

        // its members: the stocks of the index's exchanges, with prices from the data center
        CommonMarketFragment members = plate.findChildFragment(CommonMarketFragment.class);
        // Codes and ticks arrive separately, so the wait needs both codes and a tick on the first
        // two entries. The size check then pins the list to exactly those two members.
        waitFor(() -> {
            List<ContractBean> m = members.getMemberList();
            return codes(m).contains("600000.SSE") && codes(m).contains("000001.SZSE")
                    && m.get(0).getTickField() != null && m.get(1).getTickField() != null;
        });
        assertEquals(2, members.getMemberList().size());
        waitFor(() -> {
            ChartHost.layout(members.getView(), 1080, 1600);
            String shown = texts(members.getView());
            // (?s) lets . span line breaks in the joined texts. The pattern needs a cell that is
            // digits, a point and exactly two decimals between two | marks, e.g. "|10.25|", i.e. a
            // formatted price.
            return shown.contains("浦发银行") && shown.contains("平安银行") && shown.matches("(?s).*\\|\\d+\\.\\d{2}\\|.*");
        });
    }

    /**
     * Both performClick calls run before idle, so the first tap's dialog transaction is still
     * pending when the second tap comes. Afterwards the manager must hold exactly one
     * PbMarketIndexSelectedDialogFragment, and its dialog must be showing.
     */
    @Test
    public void selectionButtonTappedTwiceQuicklyShowsItsDialogOnce() throws Exception {
        FragmentActivity main = openRelationPage();
        RelationPlateFragment plate = ChartHost.find(main.getSupportFragmentManager(), RelationPlateFragment.class);
        View button = plate.getView().findViewById(R.id.btnRight);
        // The page is laid out before isShown is checked, so the button's visibility is judged on
        // a measured view tree.
        ChartHost.layout(plate.getView(), 1080, 1600);
        assertTrue(button.isShown());
        // the second tap comes before the first one's dialog has been added
        button.performClick();
        button.performClick();
        idle();
        int shown = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PbMarketIndexSelectedDialogFragment) shown++;
        }
        assertEquals(1, shown);
        assertTrue(ChartHost.find(main.getSupportFragmentManager(), PbMarketIndexSelectedDialogFragment.class).getDialog().isShowing());
    }

    /** The market tab, the drawer's index group, the 沪深300 row's name: its relation page shown. */
    private static FragmentActivity openRelationPage() throws Exception {
        // Follows the same steps as indexRowOpensItsMembersWithPrices up to the relation page,
        // with its own account. It returns the activity so the caller can find the page in its
        // fragment manager.
        ChartHost.signIn("plate2", "13900000022", "pw022000");
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Fragment shell = main.getSupportFragmentManager().findFragmentById(com.garriro.tbleader.R.id.fm_activity_content);
        ((ViewGroup) shell.getView().findViewById(com.garriro.tbleader.R.id.bottom_bar)).getChildAt(1).performClick();
        idle();
        BaseMarketFragment tab = ChartHost.find(shell.getChildFragmentManager(), BaseMarketFragment.class);
        waitFor(() -> tab.getMarketMainFragment() != null && tab.getMarketMainFragment().getView() != null);
        MarketMainFragment market = tab.getMarketMainFragment();
        market.getView().findViewById(R.id.btnLeft).performClick();
        idle();
        View drawer = market.getView().findViewById(R.id.fmLeftContent);
        waitFor(() -> {
            ChartHost.layout(drawer, 1000, 1800);
            return named(drawer, "重要指数") != null;
        });
        clickable(named(drawer, "重要指数")).performClick();
        CommonMarketFragment list = market.findChildFragment(CommonMarketFragment.class);
        waitFor(() -> codes(list.getMemberList()).contains("000300.SSE"));
        int row = codes(list.getMemberList()).indexOf("000300.SSE");
        RecyclerView table = list.getView().findViewById(R.id.tableRecyclerView);
        waitFor(() -> {
            ChartHost.layout(list.getView(), 1080, 1600);
            return table.findViewHolderForAdapterPosition(row) != null;
        });
        table.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rlAccount).performClick();
        idle();
        RelationPlateFragment plate = ChartHost.find(main.getSupportFragmentManager(), RelationPlateFragment.class);
        assertNotNull("the relation page opens", plate);
        waitFor(() -> plate.getView() != null);
        return main;
    }

    /** Waits with the main looper's clock moving (the menu posts its selection 100 ms later). */
    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        // Polls for up to 15 s of wall time. Each round moves the paused main looper's clock by 20
        // ms, so delayed posts run, then sleeps 20 ms so background threads can deliver. The final
        // assert checks the condition once more, so a success in the last round still passes.
        long end = System.currentTimeMillis() + 15000;
        while (!cond.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue("timed out", cond.getAsBoolean());
    }

    /**
     * Keeps the members' order, so a code's index here is also its row's adapter position.
     */
    private static List<String> codes(List<ContractBean> beans) {
        List<String> out = new ArrayList<>();
        for (ContractBean b : beans) out.add(b.getTradeCode());
        return out;
    }

    /** The text view with this text under v (shown or not: the drawer may still be sliding). */
    private static TextView named(View v, String text) {
        // Depth-first over children in index order, and the first match wins, so duplicate texts
        // give the earliest one in tree order. contentEquals compares with any CharSequence,
        // spanned text included.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = named(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Stops either at a view with a click listener or at the top view, whose parent is not a View.
     * The top view is returned even when it has no listener.
     */
    private static View clickable(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        return v;
    }
}
