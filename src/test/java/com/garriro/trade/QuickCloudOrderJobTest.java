package com.garriro.trade;

import static com.garriro.trade.TradeScreens.await;
import static com.garriro.trade.TradeScreens.texts;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.bean.ContractBean;
import com.garriro.chart.activity.ContractKLineActivity;
import com.garriro.cond.view.ConditionSheetActivity;
import com.garriro.data.DataServiceUtils;
import com.garriro.jdata.JniDataService;
import com.garriro.manager.TBCodePropManager;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.standin.StandInServer;
import com.garriro.trade.fragment.BaseTradeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 15: the quick cloud order from a contract's chart. A real account logged in on the trade tab,
 * the chart opened as a quote row's tap opens it; its "quick cloud order" button opens the dialog,
 * buy is confirmed with the system template for opening long, and the conditional order shows in
 * the cond sheet the chart's "cond list" button opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public class QuickCloudOrderJobTest {

    static ContractKLineActivity openChart(String codeExch) {
        ContractBean bean = DataServiceUtils.cvtProperFields(JniDataService.getProperty(new String[]{codeExch})).get(0);
        TBCodePropManager.getInstance().addContractBean(bean);
        TBRouter.jumpToKChart(null, bean, null);
        return (ContractKLineActivity) TradeScreens.startNext(ContractKLineActivity.class);
    }

    static Fragment find(FragmentManager fm, String tag) {
        Fragment f = fm.findFragmentByTag(tag);
        if (f != null) return f;
        for (Fragment c : fm.getFragments()) {
            if (!c.isAdded()) continue;
            Fragment n = find(c.getChildFragmentManager(), tag);
            if (n != null) return n;
        }
        return null;
    }

    @Test
    public void quickCloudOrderFromTheChartIsListed() {
        BaseTradeFragment tab = TradeScreens.openTradeTab("qcloud1");
        TradeScreens.addRealAccountAndLogin(tab, "300151", "pw300151");
        ContractKLineActivity chart = openChart("rb2410.SHFE");

        chart.findViewById(com.garriro.chart.R.id.quick_cond).performClick();
        await("quick cloud dialog", () -> find(chart.getSupportFragmentManager(), "QuickCloudOrderDialogFragment") != null
                && ((DialogFragment) find(chart.getSupportFragmentManager(), "QuickCloudOrderDialogFragment")).getDialog() != null);
        DialogFragment dialog = (DialogFragment) find(chart.getSupportFragmentManager(), "QuickCloudOrderDialogFragment");
        View dv = dialog.getDialog().getWindow().getDecorView();
        await("quote in the dialog", () -> !"".equals(((TextView) dv.findViewById(com.garriro.cond.R.id.tv_buy_price)).getText().toString())
                && !"--".equals(((TextView) dv.findViewById(com.garriro.cond.R.id.tv_buy_price)).getText().toString()), () -> texts(dv));

        dv.findViewById(com.garriro.cond.R.id.ll_buy).performClick();
        await("cloud confirmation (toast " + ShadowToast.getTextOfLatestToast() + ")",
                () -> find(chart.getSupportFragmentManager(), "TradeAlertDialogFragment") != null
                        && ((DialogFragment) find(chart.getSupportFragmentManager(), "TradeAlertDialogFragment")).getDialog() != null);
        DialogFragment confirm = (DialogFragment) find(chart.getSupportFragmentManager(), "TradeAlertDialogFragment");
        View cv = confirm.getDialog().getWindow().getDecorView();
        String shown = texts(cv);
        assertTrue(shown, shown.contains("云单确认") && shown.contains("突破开多") && shown.contains("云单买入"));
        cv.findViewById(com.garriro.cond.R.id.btn_make_sure).performClick();
        await("on the cloud server", () -> StandInServer.get().trade.condOrdersOf("300151").size() == 1);

        // the chart's cond list button: the sheet with the order's card
        TradeScreens.sleep(1100);
        chart.findViewById(com.garriro.chart.R.id.cond_list).performClick();
        ConditionSheetActivity sheet = (ConditionSheetActivity) TradeScreens.startNext(ConditionSheetActivity.class);
        RecyclerView cards = sheet.findViewById(com.garriro.cond.R.id.rvCond);
        await("card", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 1, () -> TradeScreens.tree(sheet.getWindow().getDecorView()));
        com.garriro.cond.Ui.row(cards, 0);
        await("card text", () -> texts(cards).contains("螺纹钢2410"), () -> texts(cards));
        String card = texts(cards);
        // running (offers "pause"): buy to open, one lot at the opponent price, valid until cancelled
        assertTrue(card, card.contains("买") && card.contains("开") && card.contains("1手, 对手价")
                && card.contains("永久有效") && card.contains("暂停"));
    }

    /** Finds the first view of this type under v (or null). */
    static <T extends View> T view(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = view(g.getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Job 15: the draw-line order. On the chart the "draw-line order" button opens the order panel
     * under the chart; its buy button puts a buy line at the last price, a tap on the intraday
     * chart below the price moves the line there, and the dialog that asks how the line orders
     * ("price trigger") makes it a conditional order, shown in the cond sheet.
     */
    @Test
    public void lineDrawnOnTheChartBecomesAConditionalOrder() {
        BaseTradeFragment tab = TradeScreens.openTradeTab("qline1");
        TradeScreens.addRealAccountAndLogin(tab, "300152", "pw300152");
        ContractKLineActivity chart = openChart("rb2410.SHFE");

        chart.findViewById(com.garriro.chart.R.id.paint_order).performClick();
        await("draw-line order panel", () -> find(chart.getSupportFragmentManager(), com.garriro.cond.view.PaintOrderFragment.class) != null);
        View panel = find(chart.getSupportFragmentManager(), com.garriro.cond.view.PaintOrderFragment.class).getView();
        TradeScreens.sleep(1500); // the panel's quote
        panel.findViewById(com.garriro.cond.R.id.ll_buy).performClick();
        TradeScreens.idle();
        assertTrue("buy line", com.garriro.cond.manager.TBDrawLineOrderManager.getInstance().currentDataSet() != null);

        com.garriro.chart.chart.TbTimeLineChart line = chart.findViewById(com.garriro.chart.R.id.line_chart);
        await("intraday line drawn", () -> line.getData() != null && line.getData().getEntryCount() > 0 && line.getHeight() > 0);
        // a tap on the chart a quarter of its height above the bottom: the buy line moves there
        float x = line.getWidth() / 2f, y = line.getHeight() * 0.75f;
        long t = android.os.SystemClock.uptimeMillis();
        line.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        line.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        TradeScreens.idle();
        await("order options dialog", () -> find(chart.getSupportFragmentManager(), "PaintAddCondOrderDialog") != null,
                () -> {
                    com.garriro.cond.manager.TBDrawLineOrderManager m = com.garriro.cond.manager.TBDrawLineOrderManager.getInstance();
                    com.braretro.charting.data.draworder.DrawOrderDataSet d = m.currentDataSet();
                    return "line " + line.getWidth() + "x" + line.getHeight() + " toast " + ShadowToast.getTextOfLatestToast()
                            + " started " + m.checkOrderStateIsStart() + " draft " + (d == null ? "none" : d.side + " y=" + d.yValue
                            + " last=" + d.lastPrice + " " + d.orderLineStatus + " hl=" + d.highlight) + " touch " + line.getOnTouchListener()
                            + " listener " + line.getOnChartGestureListener();
                });
        DialogFragment ask = (DialogFragment) find(chart.getSupportFragmentManager(), "PaintAddCondOrderDialog");
        View av = ask.getDialog().getWindow().getDecorView();
        String shown = texts(av);
        assertTrue(shown, shown.contains("新建条件单选项") && shown.contains("300152"));
        av.findViewById(com.garriro.cond.R.id.price_trigger).performClick();
        await("on the cloud server", () -> StandInServer.get().trade.condOrdersOf("300152").size() == 1,
                () -> "toast " + ShadowToast.getTextOfLatestToast());

        TradeScreens.sleep(1100);
        chart.findViewById(com.garriro.chart.R.id.cond_list).performClick();
        ConditionSheetActivity sheet = (ConditionSheetActivity) TradeScreens.startNext(ConditionSheetActivity.class);
        RecyclerView cards = sheet.findViewById(com.garriro.cond.R.id.rvCond);
        await("card", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 1);
        com.garriro.cond.Ui.row(cards, 0);
        await("card text", () -> texts(cards).contains("螺纹钢2410"), () -> texts(cards));
        String card = texts(cards);
        assertTrue(card, card.contains("买") && card.contains("开") && card.contains("暂停"));
    }

    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            if (f.isAdded()) {
                T n = find(f.getChildFragmentManager(), type);
                if (n != null) return n;
            }
        }
        return null;
    }
}
