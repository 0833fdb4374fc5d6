package com.garriro.cond;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.bean.ContractBean;
import com.garriro.cond.dialog.CondAddListDialog;
import com.garriro.cond.dialog.CondCfmDialog;
import com.garriro.cond.dialog.CondItemParamDialog;
import com.garriro.cond.view.ConditionListFragment;
import com.garriro.cond.view.ConditionSheetActivity;
import com.garriro.cond.view.NewConditionOrderFragment;
import com.garriro.cond.widget.CondTypeSelectedDialog;
import com.garriro.trade.TradeScreens;
import com.garriro.trade.fragment.BaseTradeFragment;
import com.garriro.trade.fragment.CTPDealInfoFragment;
import com.garriro.trade.fragment.TradeOrderMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * A cloud conditional order that the market meets, from the trade tab (its own class: the trade tab
 * starts on its account list only in a fresh application): a real account logged in, its page's
 * 条件单, an entry order just under the price; the cloud triggers it, the sheet's 历史 lists it, and
 * the order screen's 成交 tab shows its fill.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public class CondTriggerJobTest {

    @Test
    public void cloudCondUnderThePriceTriggersAndItsOrderFills() {
        BaseTradeFragment tab = TradeScreens.openTradeTab("cscreen5");
        View page = TradeScreens.addRealAccountAndLogin(tab, "100015", "pw100015");
        ContractBean rb = Ui.viewContract("rb2410.SHFE");
        TradeScreens.sleep(1100);   // the page refuses clicks within a second of the last one
        Ui.drainStarted();
        TradeScreens.click(page, "条件单");
        ConditionSheetActivity sheet = Ui.started(ConditionSheetActivity.class);
        View sheetView = sheet.findViewById(R.id.btn_create).getRootView();
        Ui.click(sheetView, R.id.btn_create);
        Ui.passQuestionnaire();
        Ui.click(sheetView, R.id.btn_create);
        Ui.click(Ui.fragment(sheet, CondTypeSelectedDialog.class).requireView(), R.id.tvIn);
        View cv = Ui.fragment(sheet, NewConditionOrderFragment.class).requireView();
        TextView last = cv.findViewById(R.id.tv_price_last);
        assertTrue("contract and quote", CondHost.await(() -> Ui.texts(cv).contains(rb.getCodeName())
                && last.getText().toString().matches("[0-9]+")));

        // my input: a price condition, its setting ">=" a price 10 under the last one shown; buy, risk agreed
        Ui.click(cv, R.id.tv_add_cond);
        CondAddListDialog add = Ui.fragment(sheet, CondAddListDialog.class);
        Ui.row(add.requireView().findViewById(R.id.rvItems), 0).findViewById(R.id.chk_cond).performClick();
        Ui.click(add.requireView(), R.id.tvMakeSure);
        Ui.row(cv.findViewById(R.id.rvCondData), 0).findViewById(R.id.tv_desc).performClick();
        View pv = Ui.fragment(sheet, CondItemParamDialog.class).requireView();
        Ui.row(pv.findViewById(R.id.rv_price_type), 0).performClick();
        String under = String.valueOf(Integer.parseInt(last.getText().toString()) - 10);
        ((EditText) pv.findViewById(R.id.fl_price_value).findViewById(com.garriro.common.R.id.edit_offset_value)).setText(under);
        Ui.click(pv, R.id.tvMakeSure);
        Ui.click(cv, R.id.rb_cond_long);
        CondScreenJobTest.agreeRisk(sheet);
        Ui.click(cv, R.id.btn_create_ok);
        Ui.click(Ui.fragment(sheet, CondCfmDialog.class).requireView(), R.id.btn_ok);

        // the market meets it: the cloud sends its order and the order ends; the sheet's 历史 lists it
        // done and triggered, with the order sent
        sheet.onBackPressedSupport();
        Ui.click(sheetView, R.id.mock_trade);
        RecyclerView rows = Ui.fragment(sheet, ConditionListFragment.class).requireView().findViewById(R.id.rvCond);
        assertTrue("triggered", CondHost.await(() -> rows.getAdapter().getItemCount() == 1
                && Ui.texts(Ui.row(rows, 0)).contains("已触发")));
        String row = Ui.texts(Ui.row(rows, 0));
        assertTrue(row, row.contains("最新价>=" + under) && row.contains("已完成") && row.contains("已下单：买开1手"));

        // back, the page's order button, its 成交 tab: the front filled the buy (1 lot, at its price)
        Ui.click(sheetView, R.id.iv_left);
        page.findViewById(R.id.rl_trade_order).performClick();
        TradeScreens.await("order screen", () -> tab.findChildFragment(TradeOrderMainFragment.class).getView() != null);
        TradeScreens.click(tab.findChildFragment(TradeOrderMainFragment.class).getView(), "成交");
        View fills = Ui.fragment(tab.requireActivity(), CTPDealInfoFragment.class).requireView();
        TradeScreens.await("filled", () -> TradeScreens.texts(fills).matches("(?s).*螺纹钢2410\n买入\n开仓\n[0-9]+\n1\n.*"), () -> TradeScreens.texts(fills));
    }
}
