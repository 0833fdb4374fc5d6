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
 * The quick cloud order from a contract's chart. A real account logged in on the trade tab,
 * the chart opened as a quote row's tap opens it; its "quick cloud order" button opens the dialog,
 * buy is confirmed with the system template for opening long, and the conditional order shows in
 * the cond sheet the chart's "cond list" button opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public class QuickCloudOrderJobTest {

    /**
     * Builds the contract bean from the native data service's property lookup for a code such as
     * rb2410.SHFE, registers it with the code property manager, routes to its K-line chart and
     * returns the activity started next. The first converted bean is taken, so a code with no
     * property fails at get(0).
     */
    static ContractKLineActivity openChart(String codeExch) {
        ContractBean bean = DataServiceUtils.cvtProperFields(JniDataService.getProperty(new String[]{codeExch})).get(0);
        TBCodePropManager.getInstance().addContractBean(bean);
        TBRouter.jumpToKChart(null, bean, null);
        return (ContractKLineActivity) TradeScreens.startNext(ContractKLineActivity.class);
    }

    /**
     * Checks the manager's own tag lookup first, then recurses into each added child fragment's
     * manager in list order. Children that are not added are skipped. Returns the first match, or
     * null.
     */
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
        // The dialog counts only once its Dialog exists, because the next lines read the decor
        // view from it.
        await("quick cloud dialog", () -> find(chart.getSupportFragmentManager(), "QuickCloudOrderDialogFragment") != null
                && ((DialogFragment) find(chart.getSupportFragmentManager(), "QuickCloudOrderDialogFragment")).getDialog() != null);
        DialogFragment dialog = (DialogFragment) find(chart.getSupportFragmentManager(), "QuickCloudOrderDialogFragment");
        View dv = dialog.getDialog().getWindow().getDecorView();
        // A quote has arrived once the buy price is neither empty nor "--".
        await("quote in the dialog", () -> !"".equals(((TextView) dv.findViewById(com.garriro.cond.R.id.tv_buy_price)).getText().toString())
                && !"--".equals(((TextView) dv.findViewById(com.garriro.cond.R.id.tv_buy_price)).getText().toString()), () -> texts(dv));

        // the buy button the user taps shows its price
        String buyPrice = ((TextView) dv.findViewById(com.garriro.cond.R.id.tv_buy_price)).getText().toString();
        // The button's gathered texts must include the same price string shown in tv_buy_price.
        assertTrue(texts(dv.findViewById(com.garriro.cond.R.id.ll_buy)).contains(buyPrice));
        dv.findViewById(com.garriro.cond.R.id.ll_buy).performClick();
        await("cloud confirmation (toast " + ShadowToast.getTextOfLatestToast() + ")",
                () -> find(chart.getSupportFragmentManager(), "TradeAlertDialogFragment") != null
                        && ((DialogFragment) find(chart.getSupportFragmentManager(), "TradeAlertDialogFragment")).getDialog() != null);
        DialogFragment confirm = (DialogFragment) find(chart.getSupportFragmentManager(), "TradeAlertDialogFragment");
        View cv = confirm.getDialog().getWindow().getDecorView();
        String shown = texts(cv);
        // The confirmation must name a cloud order, the open-long breakout template and the cloud
        // buy button. The assertion message carries the whole text for failures.
        assertTrue(shown, shown.contains("云单确认") && shown.contains("突破开多") && shown.contains("云单买入"));
        cv.findViewById(com.garriro.cond.R.id.btn_make_sure).performClick();
        await("on the cloud server", () -> StandInServer.get().trade.condOrdersOf("300151").size() == 1);

        // the chart's cond list button: the sheet with the order's card
        TradeScreens.sleep(1100);
        chart.findViewById(com.garriro.chart.R.id.cond_list).performClick();
        ConditionSheetActivity sheet = (ConditionSheetActivity) TradeScreens.startNext(ConditionSheetActivity.class);
        RecyclerView cards = sheet.findViewById(com.garriro.cond.R.id.rvCond);
        // Exactly one card is expected; on timeout the sheet's view tree is reported.
        await("card", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 1, () -> TradeScreens.tree(sheet.getWindow().getDecorView()));
        com.garriro.cond.Ui.row(cards, 0);
        // The card is matched on the contract's display name, not its code.
        await("card text", () -> texts(cards).contains("螺纹钢2410"), () -> texts(cards));
        String card = texts(cards);
        // running (offers "pause"): buy to open, one lot at the opponent price, valid until cancelled
        assertTrue(card, card.contains("买") && card.contains("开") && card.contains("1手, 对手价")
                && card.contains("永久有效") && card.contains("暂停"));
    }

    /**
     * Returns the first fragment of the type that has a view. A match without a view is passed
     * over, but its children are still searched if it is added. Returns null when nothing matches.
     */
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
