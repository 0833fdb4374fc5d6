package com.garriro.trade;

import static com.garriro.trade.TradeScreens.await;
import static com.garriro.trade.TradeScreens.click;
import static com.garriro.trade.TradeScreens.idle;
import static com.garriro.trade.TradeScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.ChartHost;
import com.garriro.cond.Ui;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.dialog.RiskAgreeDialog;
import com.garriro.cond.view.ConditionCardListFragment;
import com.garriro.cond.view.ConditionSheetActivity;
import com.garriro.cond.view.QuestionSheetActivity;
import com.garriro.cond.view.WinLossOrderFragment;
import com.garriro.trade.fragment.CTPPositionInfoFragment;
import com.garriro.trade.fragment.TradeOrderMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * A stop-loss on a held position from the position row's "止盈止损" (the risk questionnaire
 * answered on its screen the first time, then the win/loss screen opened over the order screen); the
 * cloud conditional-order sheet, opened from the more screen, lists the stop.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public class WinLossJobTest extends OrderScreenHost {

    @Test
    public void stopLossFromThePositionRow() throws Exception {
        View order = orderScreen("orderer13", "300013");
        pickContract(order, "rb2410", "螺纹钢2410");
        typePriceAboveAsk(order);
        buyAndConfirm(order);
        await("position", () -> bottomTexts(CTPPositionInfoFragment.class).contains("螺纹钢2410"), this::screen);

        // the position row's actions: "止盈止损" asks for the risk questionnaire first, answered as a
        // user does (D, D, C, D) and submitted; then it opens the win/loss screen for the contract
        View positions = bottomFragment(CTPPositionInfoFragment.class, null).getView();
        RecyclerView table = positions.findViewById(com.garriro.common.R.id.tableRecyclerView);
        await("row laid out", () -> table.getChildCount() > 0);
        Ui.drainStarted();
        rowAction(table, "止盈止损");
        await("questionnaire", () -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        QuestionSheetActivity q = ChartHost.openStarted(QuestionSheetActivity.class);
        View qv = q.findViewById(com.garriro.cond.R.id.btn_create).getRootView();
        for (int id : new int[]{com.garriro.cond.R.id.ll_q1_opt4, com.garriro.cond.R.id.ll_q2_opt4,
                com.garriro.cond.R.id.ll_q3_opt3, com.garriro.cond.R.id.ll_q4_opt4, com.garriro.cond.R.id.btn_create}) Ui.click(qv, id);
        assertEquals("恭喜您已通过风险测评", Ui.toast("恭喜您已通过风险测评"));
        ChartHost.close(q);
        rowAction(table, "止盈止损");
        TradeOrderMainFragment main = tab.findChildFragment(TradeOrderMainFragment.class);
        await("win/loss screen", () -> main.findFragment(WinLossOrderFragment.class) != null
                && main.findFragment(WinLossOrderFragment.class).getView() != null, this::screen);
        View wl = main.findFragment(WinLossOrderFragment.class).getView();
        await("contract and quote", () -> texts(wl).contains("螺纹钢2410")
                && !"--".equals(((TextView) wl.findViewById(com.garriro.cond.R.id.tv_price_last)).getText().toString()), () -> texts(wl));

        // the held position, once the position feed reaches the screen
        await("long 1 shown", () -> ((TextView) wl.findViewById(com.garriro.cond.R.id.chk_pos_long)).getText().toString().startsWith("多仓 1"),
                () -> texts(wl));
        // my input: a stop-loss 100 below the last price, risk disclosure agreed
        double last = Double.parseDouble(((TextView) wl.findViewById(com.garriro.cond.R.id.tv_price_last)).getText().toString());
        String stop = String.valueOf((int) last - 100);
        wl.findViewById(com.garriro.cond.R.id.chk_loss).performClick();
        ((EditText) wl.findViewById(com.garriro.cond.R.id.fl_loss_price).findViewById(com.garriro.common.R.id.edit_offset_value)).setText(stop);
        if (!CondMgr.getInstance().isAgreeRisk()) {
            wl.findViewById(com.garriro.cond.R.id.chk_risk_agree).performClick();
            idle();
            Ui.click(Ui.fragment(tab.getActivity(), RiskAgreeDialog.class).requireView(), com.garriro.cond.R.id.btn_ok);
        }
        wl.findViewById(com.garriro.cond.R.id.btn_create_ok).performClick();
        idle();
        androidx.fragment.app.Fragment cfm = main.findFragment(WinLossOrderFragment.class).getParentFragmentManager().findFragmentByTag("CondCfmDialog");
        if (cfm != null) Ui.click(cfm.requireView(), com.garriro.cond.R.id.btn_ok);   // the confirmation, when set
        await("back on the order screen", () -> main.findFragment(WinLossOrderFragment.class) == null,
                () -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + "\n" + TradeScreens.tree(wl));

        // the more screen's cloud conditional orders: the sheet's card shows the stop
        main.getView().findViewById(com.garriro.common.R.id.img_right_search).performClick();
        android.app.Activity more = TradeScreens.startNext(com.garriro.trade.activity.TradeMoreManagerActivity.class);
        Ui.drainStarted();
        more.findViewById(R.id.cloudOrder).performClick();
        ConditionSheetActivity sheet = Ui.started(ConditionSheetActivity.class);
        RecyclerView cards = Ui.fragment(sheet, ConditionCardListFragment.class).requireView().findViewById(com.garriro.cond.R.id.rvCond);
        // (the contract's name comes once the cond manager has the contract's properties)
        await("stop card", () -> Ui.texts(Ui.row(cards, 0)).contains("止损价<=" + stop)
                && Ui.texts(Ui.row(cards, 0)).contains("螺纹钢2410"), () -> Ui.texts(Ui.row(cards, 0)));
        String shown = Ui.texts(Ui.row(cards, 0));
        assertTrue(shown, shown.contains("螺纹钢2410") && shown.contains("卖") && shown.contains("1手"));
    }

    /** A position row's long press and the action picked from its menu. */
    private static void rowAction(RecyclerView table, String action) {
        table.getChildAt(0).findViewById(com.garriro.common.R.id.rlAccount).performLongClick();
        idle();
        PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("row actions", popup);
        click(popup.getContentView(), action);
    }
}
