package com.garriro.chart;

import static com.garriro.chart.ChartHost.fragment;
import static com.garriro.chart.ChartHost.idle;
import static com.garriro.chart.ChartHost.marketTab;
import static com.garriro.chart.ChartHost.openStarted;
import static com.garriro.chart.ChartHost.tapRow;
import static com.garriro.chart.ChartHost.texts;
import static com.garriro.chart.ChartHost.waitFor;
import static com.garriro.chart.ChartHost.withText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braretro.charting.charts.BarLineChartBase;
import com.garriro.bean.ContractBean;
import com.garriro.chart.activity.ContractKLineActivity;
import com.garriro.chart.activity.KLineStyleSetActivity;
import com.garriro.chart.activity.LandscapeChartActivity;
import com.garriro.chart.activity.QuoteSettingActivity;
import com.garriro.chart.activity.TimeSaleSettingActivity;
import com.garriro.chart.view.ChartProfileFragment;
import com.garriro.chart.view.ChartTransactionFragment;
import com.garriro.chart.view.RelevanceListMarketFragment;
import com.garriro.marketDetail.view.CommonMarketFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

/** A contract's chart screen, opened as a quote row's tap opens it, on the stand-in feed, market server and runner. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public class ChartJobsTest {

    static <T extends View> List<T> views(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(v, type, out);
        return out;
    }

    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
        }
    }

    static boolean hasPoints(View root) {
        for (BarLineChartBase<?> c : views(root, BarLineChartBase.class)) {
            if (c.getData() != null && c.getData().getEntryCount() > 0) return true;
        }
        return false;
    }

    private static double number(View root, int id) {
        return Double.parseDouble(((TextView) root.findViewById(id)).getText().toString());
    }

    /** The watchlist's rows as shown: each row's name and code. */
    private static List<String> rows(CommonMarketFragment list) {
        ChartHost.layout(list.getView(), 1080, 1600);
        List<String> out = new ArrayList<>();
        for (TextView name : views(list.getView().findViewById(com.garriro.market.R.id.tableRecyclerView), TextView.class)) {
            if (name.getId() == com.garriro.market.R.id.contractName) {
                out.add(name.getText() + " " + ((TextView) ((View) name.getParent()).findViewById(com.garriro.market.R.id.tvCode)).getText());
            }
        }
        return out;
    }

    /**
     * Intraday chart with the order book and the latest deals; the arrows move on to the list's next
     * contracts and back, and back on the watchlist every row is still its own contract.
     */
    @Test
    public void intradayChartShowsBookAndDealsAndSwipesToNextContract() throws Exception {
        ChartHost.signIn("intraday5", "13900000051", "pw510000");
        CommonMarketFragment list = marketTab();
        List<String> watchlist = rows(list);
        assertEquals(4, watchlist.size());
        ContractKLineActivity screen = tapRow(list, "rb2410.SHFE");
        View root = screen.getWindow().getDecorView();
        waitFor(() -> hasPoints(root.findViewById(R.id.minute_line_chart)));
        assertEquals("螺纹钢2410", ((TextView) root.findViewById(R.id.tv_title)).getText().toString());
        // five levels each side: asks above bids, one tick apart at the top
        waitFor(() -> ((TextView) root.findViewById(R.id.tv_sell_price_1)).getText().toString().matches("\\d+"));
        double ask = number(root, R.id.tv_sell_price_1);
        double bid = number(root, R.id.tv_buy_price_1);
        assertTrue(ask > bid);
        assertTrue(number(root, R.id.tv_sell_price_5) > ask);
        assertTrue(number(root, R.id.tv_buy_price_5) < bid);
        RecyclerView deals = root.findViewById(R.id.rv_deal);
        waitFor(() -> deals.getAdapter() != null && deals.getAdapter().getItemCount() > 0);

        ChartHost.tap(root.findViewById(R.id.next_arrow));
        waitFor(() -> "白银2412".contentEquals(((TextView) root.findViewById(R.id.tv_title)).getText()));
        assertEquals("ag2412.SHFE", ((TextView) root.findViewById(R.id.tv_small_title)).getText().toString());

        // on through the watchlist to its last contract, the index future: its chart, book and deals too
        ChartHost.tap(root.findViewById(R.id.next_arrow));
        waitFor(() -> "m2409.DCE".contentEquals(((TextView) root.findViewById(R.id.tv_small_title)).getText()));
        ChartHost.tap(root.findViewById(R.id.next_arrow));
        waitFor(() -> "IF2409.CFFEX".contentEquals(((TextView) root.findViewById(R.id.tv_small_title)).getText()));
        // its book in its own price digits (one decimal), not the first contract's
        waitFor(() -> hasPoints(root.findViewById(R.id.minute_line_chart))
                && ((TextView) root.findViewById(R.id.tv_sell_price_1)).getText().toString().matches("\\d+\\.\\d"));
        ChartHost.settle(4000);
        assertTrue(((TextView) root.findViewById(R.id.tv_buy_price_1)).getText().toString().matches("\\d+\\.\\d"));

        ChartHost.tap(root.findViewById(R.id.previous_arrow));
        waitFor(() -> "m2409.DCE".contentEquals(((TextView) root.findViewById(R.id.tv_small_title)).getText()));
        ChartHost.tap(root.findViewById(R.id.previous_arrow));
        waitFor(() -> "ag2412.SHFE".contentEquals(((TextView) root.findViewById(R.id.tv_small_title)).getText()));
        ChartHost.close(screen);
        ChartHost.resume(list.getActivity());
        ChartHost.settle(2000);
        assertEquals(watchlist, rows(list));
    }

    /** Before the open: at 08:30 exchange time (the stand-in market's clock) the intraday chart draws the night session. */
    @Test
    public void intradayChartDrawnBeforeTheOpen() throws Exception {
        System.setProperty("standin.clock", "08:30");
        try {
            ChartHost.signIn("intraday8", "13900000058", "pw580000");
            ContractKLineActivity screen = tapRow(marketTab(), "rb2410.SHFE");
            View root = screen.getWindow().getDecorView();
            // a line of prices (a chart with no minutes holds one point at 0)
            waitFor(() -> views(root.findViewById(R.id.minute_line_chart), BarLineChartBase.class).stream().anyMatch(
                    c -> c.getData() != null && c.getData().getEntryCount() > 2 && c.getData().getYMin() > 0));
        } finally {
            System.clearProperty("standin.clock");
        }
    }

    /** The tabs under the chart: deals, related contracts and the contract's profile. */
    @Test
    public void detailTabsShowDealsRelatedContractsAndProfile() throws Exception {
        ChartHost.signIn("detail7", "13900000071", "pw710000");
        ContractKLineActivity screen = tapRow(marketTab(), "rb2410.SHFE");
        View root = screen.getWindow().getDecorView();
        View tabs = root.findViewById(R.id.sub_indicator);
        // the floating copy of these tabs (shown while the page is scrolled past them) stays off
        // the chart's period tabs
        View floating = root.findViewById(R.id.suspension_indicator_content);
        android.graphics.Rect periods = new android.graphics.Rect(), floatRect = new android.graphics.Rect();
        root.findViewById(R.id.tab_indicator).getGlobalVisibleRect(periods);
        floating.getGlobalVisibleRect(floatRect);
        assertFalse(floating.isShown() && android.graphics.Rect.intersects(periods, floatRect));

        ChartHost.tap(withText(tabs, ResourceName.DEAL.text()));
        idle();
        ChartTransactionFragment deals = fragment(screen, ChartTransactionFragment.class);
        RecyclerView dealRows = deals.getView().findViewById(R.id.rv_content);
        waitFor(() -> dealRows.getAdapter() != null && dealRows.getAdapter().getItemCount() > 0);

        ChartHost.tap(withText(tabs, ResourceName.RELEVANCE.text()));
        idle();
        RelevanceListMarketFragment related = fragment(screen, RelevanceListMarketFragment.class);
        waitFor(() -> {
            CommonMarketFragment list = ChartHost.find(related.getChildFragmentManager(), CommonMarketFragment.class);
            return list != null && !list.getMemberList().isEmpty();
        });
        CommonMarketFragment list = ChartHost.find(related.getChildFragmentManager(), CommonMarketFragment.class);
        List<String> codes = new ArrayList<>();
        for (ContractBean b : list.getMemberList()) codes.add(b.getTradeCode());
        assertTrue(codes.toString(), codes.contains("hc2410.SHFE"));

        ChartHost.tap(withText(tabs, ResourceName.PROFILE.text()));
        idle();
        ChartProfileFragment profile = fragment(screen, ChartProfileFragment.class);
        waitFor(() -> texts(profile.getView()).contains("rb2410"));
    }

    /**
     * The deals tab opened and the next contract picked at once, before the first one's deals came:
     * the deals tab and the latest deals above it list the new contract's deals alone.
     */
    @Test
    public void dealsShowOnlyTheNextContractsDeals() throws Exception {
        ChartHost.signIn("deals9", "13900000091", "pw910000");
        ContractKLineActivity screen = tapRow(marketTab(), "rb2410.SHFE");
        View root = screen.getWindow().getDecorView();
        waitFor(() -> hasPoints(root.findViewById(R.id.minute_line_chart)));
        ChartHost.layoutScreen(root);
        withText(root.findViewById(R.id.sub_indicator), ResourceName.DEAL.text()).performClick();
        ChartHost.tap(root.findViewById(R.id.next_arrow));
        waitFor(() -> "ag2412.SHFE".contentEquals(((TextView) root.findViewById(R.id.tv_small_title)).getText()));
        RecyclerView deals = fragment(screen, ChartTransactionFragment.class).getView().findViewById(R.id.rv_content);
        RecyclerView latest = root.findViewById(R.id.rv_deal);
        waitFor(() -> deals.getAdapter().getItemCount() > 0 && latest.getAdapter().getItemCount() > 0);
        ChartHost.settle(1000);
        ChartHost.layout(deals, 1080, 1920);
        List<TextView> prices = views(deals, TextView.class);
        ChartHost.layoutScreen(root);
        prices.addAll(views(latest, TextView.class));
        prices.removeIf(t -> t.getId() != R.id.tvPrice && t.getId() != R.id.tv_price);
        // 白银 trades near 7600, 螺纹钢 near 3600
        for (TextView price : prices) assertTrue(price.getText().toString(), Double.parseDouble(price.getText().toString()) > 5000);
    }

    /** The floating copy of the tabs under the chart (shown once the page is scrolled past them) is hidden when the chart opens. */
    @Test
    public void floatingDetailTabsHiddenWhenTheChartOpens() throws Exception {
        ChartHost.signIn("float7", "13900000072", "pw720000");
        ContractKLineActivity screen = tapRow(marketTab(), "rb2410.SHFE");
        View root = screen.getWindow().getDecorView();
        waitFor(() -> hasPoints(root.findViewById(R.id.minute_line_chart)));
        assertFalse(root.findViewById(R.id.suspension_indicator_content).isShown());
    }

    /**
     * The chart's switch button opens the landscape chart of the same contract, with its
     * quote line, order book and the period tabs below the chart (日线: the day candles).
     */
    @Test
    public void switchOpensLandscapeChart() throws Exception {
        ChartHost.signIn("land8", "13900000081", "pw810000");
        ContractKLineActivity screen = tapRow(marketTab(), "rb2410.SHFE");
        View root = screen.getWindow().getDecorView();
        waitFor(() -> hasPoints(root.findViewById(R.id.minute_line_chart)));
        View minute = root.findViewById(R.id.minute_line_chart);
        View switcher = minute.findViewById(R.id.imgSwitch);
        assertNotNull(switcher);
        ChartHost.tap(switcher);

        LandscapeChartActivity land = openStarted(LandscapeChartActivity.class);
        View landRoot = land.getWindow().getDecorView();
        waitFor(() -> hasPoints(landRoot));
        waitFor(() -> texts(landRoot).contains("螺纹钢2410") && texts(landRoot).contains("昨结"));
        ChartHost.tapPeriod(land, "日线");
        com.garriro.chart.chart.CombinedChartKline candles = landRoot.findViewById(R.id.k_line_chart);
        waitFor(() -> candles.isShown() && candles.getCandleData() != null && candles.getCandleData().getEntryCount() > 20);
    }

    /**
     * The chart's settings icon opens the quote settings; a sub-chart count, the
     * time-and-sales price base and a K-line style chosen there (and on their sub-screens) are
     * shown again when they reopen, and the day K-line draws with them.
     */
    @Test
    public void quoteSettingsKeepTheirChoicesAndTheChartDrawsWithThem() throws Exception {
        ChartHost.signIn("quote10", "13900000101", "pw101000");
        ContractKLineActivity screen = tapRow(marketTab(), "rb2410.SHFE");
        ChartHost.tap(screen.findViewById(R.id.imgSetting));
        QuoteSettingActivity settings = openStarted(QuoteSettingActivity.class);
        assertTrue(texts(settings.getWindow().getDecorView()).contains("行情设置"));
        ChartHost.tap(settings.findViewById(R.id.rb_sub_cnt_1));
        ChartHost.tap(settings.findViewById(R.id.rb_restor_forward));
        ChartHost.tap(settings.findViewById(R.id.rl_time_sale));
        TimeSaleSettingActivity timeSale = openStarted(TimeSaleSettingActivity.class);
        ChartHost.tap(timeSale.findViewById(R.id.rb_price_open));   // time-and-sales base: today's open
        ChartHost.close(timeSale);
        ChartHost.tap(settings.findViewById(R.id.rl_kline_style));
        KLineStyleSetActivity style = openStarted(KLineStyleSetActivity.class);
        ChartHost.tap(style.findViewById(R.id.american_line));
        assertEquals(View.VISIBLE, style.findViewById(R.id.american_line_checked).getVisibility());
        ChartHost.close(style);
        ChartHost.close(settings);
        ChartHost.resume(screen);

        // the day K-line: one sub-chart, bars drawn as the American line
        ChartHost.tapPeriod(screen, "日线");
        com.garriro.chart.chart.CombinedChartKline chart = screen.findViewById(R.id.k_line_chart);
        waitFor(() -> chart.getCandleData() != null && chart.getCandleData().getEntryCount() > 20);
        assertEquals(3, chart.getCandleData().getDataSetByIndex(0).getKlineStyle());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.auxiliaryChartContent_f).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.auxiliaryChartContent_s).getVisibility());

        ChartHost.tap(screen.findViewById(R.id.imgSetting));
        QuoteSettingActivity again = openStarted(QuoteSettingActivity.class);
        assertTrue(((RadioButton) again.findViewById(R.id.rb_sub_cnt_1)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.rb_restor_forward)).isChecked());
        ChartHost.tap(again.findViewById(R.id.rl_time_sale));
        assertTrue(((RadioButton) openStarted(TimeSaleSettingActivity.class).findViewById(R.id.rb_price_open)).isChecked());
    }

    /** The sub-tab titles as the screen shows them. */
    private enum ResourceName {
        DEAL(R.string.trade_deal), RELEVANCE(R.string.relevance), PROFILE(R.string.profile);
        private final int id;

        ResourceName(int id) {
            this.id = id;
        }

        String text() {
            return ChartHost.app().getString(id);
        }
    }
}
