/*
 * Robolectric tests of the contract search screen. setUp starts the data center and loads the
 * watchlist from the database, then hosts a SearchFragment in a bare SupportActivity and waits
 * until its empty view has text. Each test then types into the search box or taps rows, and uses
 * waitFor to pump the paused main looper until the screen catches up. The tests check the results
 * list, the empty view, toasts, the default watchlist group, the chart activity that gets started
 * and the stored search history.
 */
package com.garriro.contract.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.contract.R;
import com.garriro.contract.optional.TBOptionalDataManager;
import com.garriro.contract.search.manager.SearchHistoryManager;
import com.garriro.contract.search.view.SearchFragment;
import com.garriro.database.DaoManager;
import com.garriro.database.dao.TbSearchBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import me.yokeyword.fragmentation.SupportActivity;

/** Contract search against the stand-in market server: a known code is found, an unknown one shows the empty view. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class ContractSearchTest {
    /**
     * The fragment's view, set once it exists; every test finds its widgets under it.
     */
    private View root;
    private SearchFragment fragment;

    @Before
    public void setUp() throws Exception {
        // the data center starts with the trade service, as the main screen's trade tab does
        com.garriro.chart.ChartHost.startDataCenter();
        // the watchlist is loaded from the database at start-up (splash screen)
        TBOptionalDataManager.getInstance().loadDataFormDataBase();
        // loadRootFragment is a SupportActivity method, so a bare one built with setup() is enough
        // to host the fragment.
        SupportActivity host = Robolectric.buildActivity(SupportActivity.class).setup().get();
        fragment = SearchFragment.newInstance(null, 0);
        host.loadRootFragment(android.R.id.content, fragment);
        // The fragment is loaded through a transaction, so its view is waited for rather than read
        // straight away.
        waitFor(() -> fragment.getView() != null);
        root = fragment.getView();
        // the screen settles (history loaded) before typing
        waitFor(() -> ((TextView) root.findViewById(R.id.tv_empty)).getText().length() > 0);
    }

    /**
     * Checks cond for up to 10 seconds, draining the main looper and sleeping 20 ms between checks
     * so background work can post back. The final assert checks once more, so a late success still
     * passes and a timeout fails with "timed out".
     */
    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!cond.getAsBoolean() && System.nanoTime() < end) {
            // idle() runs only the tasks that are already due and does not move the looper's clock
            // forward.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", cond.getAsBoolean());
    }

    /** The screen opens with the market server's hot futures (six at most); a hot row's tap opens its chart. */
    @Test
    public void hotFuturesAreListedAndOpenTheirCharts() throws Exception {
        RecyclerView hot = root.findViewById(R.id.rv_hot_list);
        waitFor(() -> hot.getAdapter().getItemCount() == 6);
        com.garriro.chart.ChartHost.layout(root, 1080, 1600);
        // The layout binds the rows; without it findViewHolderForAdapterPosition gives null for an
        // unbound position.
        View row = hot.findViewHolderForAdapterPosition(0).itemView;
        String code = ((TextView) row.findViewById(R.id.tvCode)).getText().toString();
        String name = ((TextView) row.findViewById(R.id.tvName)).getText().toString();
        row.performClick();
        // the contract's properties come from the data center first
        waitFor(() -> shadowOf(com.garriro.chart.ChartHost.app()).peekNextStartedActivity() != null);
        com.garriro.chart.activity.ContractKLineActivity chart = com.garriro.chart.ChartHost.openStarted(com.garriro.chart.activity.ContractKLineActivity.class);
        // The small title is the row's code followed by a dot and a suffix, so only the prefix is
        // checked.
        assertTrue(((TextView) chart.findViewById(R.id.tv_small_title)).getText().toString().startsWith(code + "."));
        assertEquals(name, ((TextView) chart.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void knownCodeIsFoundUnknownShowsEmpty() throws Exception {
        EditText edit = root.findViewById(R.id.edit_search_view);
        RecyclerView results = root.findViewById(R.id.rv_search_list);
        edit.setText("rb24");
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 1); // rows plus the footer
        assertEquals(View.GONE, root.findViewById(R.id.ll_empty_view).getVisibility());

        // The new query replaces the first one's results instead of adding to them.
        edit.setText("zz99");
        waitFor(() -> root.findViewById(R.id.ll_empty_view).getVisibility() == View.VISIBLE);
        assertEquals("未找到相关代码/合约", ((TextView) root.findViewById(R.id.tv_empty)).getText().toString());
        assertEquals(1, results.getAdapter().getItemCount()); // the footer only
    }

    /** A found contract's row: its add button puts it in the watchlist, a tap opens its chart. */
    @Test
    public void foundContractGoesToWatchlistAndChart() throws Exception {
        EditText edit = root.findViewById(R.id.edit_search_view);
        RecyclerView results = root.findViewById(R.id.rv_search_list);
        edit.setText("a2409");
        // A count of 2 means one matching row plus the footer, so position 0 is the a2409 row.
        waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 2);
        com.garriro.chart.ChartHost.layout(results, 1080, 1600);
        View row = results.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(com.garriro.chart.ChartHost.texts(row).contains("a2409"));
        // Read before the tap, so the add is proved to put in exactly one member.
        int before = TBOptionalDataManager.getInstance().getDefaultGroupMembers().size();

        // rlType is the row's add button; the row itself takes the tap that opens the chart.
        row.findViewById(R.id.rlType).performClick();
        waitFor(() -> "已添加到默认分组".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 1, TBOptionalDataManager.getInstance().getDefaultGroupMembers().size());

        row.performClick();
        com.garriro.chart.activity.ContractKLineActivity chart = com.garriro.chart.ChartHost.openStarted(com.garriro.chart.activity.ContractKLineActivity.class);
        assertEquals("a2409.DCE", ((TextView) chart.findViewById(R.id.tv_small_title)).getText().toString());
    }

    /** With 18 searches kept, the next two found contracts are kept as the newest two, and the two oldest go. */
    @Test
    public void fullHistoryKeepsTheNewestSearches() throws Exception {
        // The 18 entries are saved straight to the database, below the screen, before anything is
        // searched.
        for (int i = 1; i <= 18; i++) {
            TbSearchBody old = new TbSearchBody();
            old.setName("old" + i);
            old.setNameDes("old" + i + ".SHFE");
            DaoManager.getInstance().saveSearchHistory(old);
        }
        EditText edit = root.findViewById(R.id.edit_search_view);
        RecyclerView results = root.findViewById(R.id.rv_search_list);
        edit.setText(""); // the empty box shows the history again
        for (String code : new String[]{"rb2410", "a2409"}) {
            edit.setText(code);
            // Waits until the bound rows show this code, so the tap below doesn't hit a row left
            // over from the earlier query.
            waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 2
                    && results.getChildCount() > 0 && com.garriro.chart.ChartHost.texts(results).contains(code));
            com.garriro.chart.ChartHost.layout(results, 1080, 1600);
            results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlType).performClick();
            // Adding from a result row also records the search; the loop waits for its stored
            // entry before the next code.
            waitFor(() -> DaoManager.getInstance().getSearchHistory().stream().anyMatch(b -> b.getNameDes().startsWith(code + ".")));
        }
        // The list the screen shows, newest first. Worked case: a2409, rb2410, then old18 down to
        // old3, which is 2 + 16 = 18, so old1 and old2 are gone.
        java.util.List<com.garriro.common.model.response.json.SearchBean> history = SearchHistoryManager.getInstance().getSearchMembers();
        assertEquals(18, history.size());
        assertTrue(history.get(0).getTgt().startsWith("a2409."));
        assertTrue(history.get(1).getTgt().startsWith("rb2410."));
        assertEquals("old18", history.get(2).getName());
        assertEquals("old3", history.get(17).getName());
    }
}
