package com.garriro.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.bean.ContractBean;
import com.garriro.chart.ChartHost;
import com.garriro.chart.activity.ContractKLineActivity;
import com.garriro.common.callback.OnBackToFirstListener;
import com.garriro.market.view.BaseMarketFragment;
import com.garriro.marketDetail.view.CommonMarketFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * The market tab (route /market/BaseMarketFragment) on the stand-ins: the menu comes from the
 * market-info server, the first plate's members are listed and their prices move with the data
 * center's feed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class MarketTabTest {

    @Before
    public void setUp() {
        // the data center starts with the trade service, as the trade tab does at start-up
        ChartHost.startDataCenter();
    }

    /** A tab root's host, as the main activity is. */
    public static class TabHost extends SupportActivity implements OnBackToFirstListener {
        @Override
        public void onBackToFirstFragment() {
        }
    }

    /** The texts of the list's rows, as shown. */
    private static String shownText(android.view.View v) {
        if (v instanceof android.widget.TextView) {
            return ((android.widget.TextView) v).getText() + "|";
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) b.append(shownText(g.getChildAt(i)));
        }
        return b.toString();
    }

    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(15);
        while (!cond.getAsBoolean() && System.nanoTime() < end) {
            // the list's handler works with delayed messages: let the paused main looper's clock move
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue("timed out", cond.getAsBoolean());
    }

    @Test
    public void firstPlateListsContractsWithMovingPrices() throws Exception {
        TabHost host = Robolectric.buildActivity(TabHost.class).setup().get();
        // the main screen's market tab slot is filled from this route
        BaseMarketFragment tab = (BaseMarketFragment) ARouter.getInstance().build("/market/BaseMarketFragment").navigation();
        host.loadRootFragment(android.R.id.content, tab);
        waitFor(() -> tab.getMarketMainFragment() != null
                && tab.getMarketMainFragment().findChildFragment(CommonMarketFragment.class) != null);
        CommonMarketFragment list = tab.getMarketMainFragment().findChildFragment(CommonMarketFragment.class);
        waitFor(() -> !list.getMemberList().isEmpty() && list.getMemberList().get(0).getTickField() != null);

        // the rows show the quote columns (first run: the bundled default columns)
        waitFor(() -> shownText(list.getView()).contains("%"));
        String shownBefore = shownText(list.getView());
        Map<String, Double> first = new HashMap<>();
        for (ContractBean bean : list.getMemberList()) {
            if (bean.getTickField() != null) first.put(bean.getTradeCode(), bean.getTickField().getLast());
        }
        assertFalse(first.isEmpty());
        waitFor(() -> {
            for (ContractBean bean : list.getMemberList()) {
                Double before = first.get(bean.getTradeCode());
                if (before != null && bean.getTickField() != null && bean.getTickField().getLast() != before) {
                    return true;
                }
            }
            return false;
        });
        waitFor(() -> !shownText(list.getView()).equals(shownBefore));
        List<ContractBean> rows = list.getMemberList();
        assertNotNull(rows.get(0).getCodeName());

        // a row's tap opens that contract's chart: IF2409's (a new user's watchlist), under the row's name,
        // its minute line and deals answered by the market server
        int at = 0;
        while (!"IF2409.CFFEX".equals(rows.get(at).getTradeCode())) at++;
        RecyclerView table = list.getView().findViewById(com.garriro.market.R.id.tableRecyclerView);
        ChartHost.layout(list.getView(), 1080, 1600);
        table.findViewHolderForAdapterPosition(at).itemView.findViewById(com.garriro.market.R.id.table_content).performClick();
        ContractKLineActivity chart = ChartHost.openStarted(ContractKLineActivity.class);
        assertEquals("IF2409.CFFEX", ((TextView) chart.findViewById(com.garriro.chart.R.id.tv_small_title)).getText().toString());
        assertEquals(rows.get(at).getCodeName(), ((TextView) chart.findViewById(com.garriro.chart.R.id.tv_title)).getText().toString());
        RecyclerView deals = chart.findViewById(com.garriro.chart.R.id.rv_deal);
        waitFor(() -> deals.getAdapter() != null && deals.getAdapter().getItemCount() > 0);
    }

    /** A tap on the text's row (the nearest view around it that takes clicks). */
    private static void tapRow(android.view.View text) {
        assertNotNull("not shown", text);
        android.view.View v = text;
        while (!v.hasOnClickListeners()) v = (android.view.View) v.getParent();
        ChartHost.tap(v);
    }

    /**
     * A watchlist row's long press, 替换: the dialog lists the contracts of the row's category on its
     * exchange (its main month marked), and the one chosen takes the row's place.
     */
    @Test
    public void watchlistRowIsReplacedByAnotherContractOfItsCategory() throws Exception {
        ChartHost.signIn("replace1", "13900000071", "pw710000");
        CommonMarketFragment list = ChartHost.marketTab();
        int at = 0;
        while (!"rb2410.SHFE".equals(list.getMemberList().get(at).getTradeCode())) at++;
        RecyclerView table = list.getView().findViewById(com.garriro.market.R.id.tableRecyclerView);
        int row = at;
        waitFor(() -> {
            ChartHost.layout(list.getView(), 1080, 1600);
            return table.findViewHolderForAdapterPosition(row) != null;
        });
        table.findViewHolderForAdapterPosition(row).itemView.findViewById(com.garriro.market.R.id.table_content).performLongClick();
        ChartHost.idle();
        tapRow(ChartHost.withText(shadowOf(ChartHost.app()).getLatestPopupWindow().getContentView(), "替换"));

        android.view.View dialog = ChartHost.find(list.getActivity().getSupportFragmentManager(),
                com.garriro.marketDetail.widget.ContractExchangeDialogFragment.class).getDialog().getWindow().getDecorView();
        waitFor(() -> ChartHost.texts(dialog).contains("螺纹钢主连|"));
        TextView month = ChartHost.withText(dialog, "螺纹钢2410");
        assertNotNull(month);
        assertEquals(android.view.View.VISIBLE, ((android.view.View) month.getParent())
                .findViewById(com.garriro.market.R.id.ImMain).getVisibility());
        tapRow(ChartHost.withText(dialog, "螺纹钢主连"));
        tapRow(ChartHost.withText(dialog, "确定"));
        waitFor(() -> "rb888.SHFE".equals(list.getMemberList().get(row).getTradeCode()));
        waitFor(() -> shownText(list.getView()).contains("螺纹钢主连|"));
    }
}
