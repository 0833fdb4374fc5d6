package com.garriro.pcmonitor;

import static com.garriro.pcmonitor.MonitorTab.waitFor;
import static com.garriro.pcmonitor.MonitorTab.waitShows;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.bean.ContractBean;
import com.garriro.pcmonitor.trade.TradePCNormalChildFragment;
import com.garriro.pcmonitor.view.LeaderTradeCancelEntrustFragment;
import com.garriro.pcmonitor.view.LeaderTradeEntrustFragment;
import com.garriro.standin.PcLinkService;
import com.garriro.standin.StandInServer;
import com.garriro.pcmonitor.view.LeaderTradeOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Jobs 3 and 4: an order placed on a PC account from the monitor tab's order screen shows in that account's orders; a resting one is cancelled from the open-orders list. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class PcOrderScreenTest {

    @Test
    public void orderOnAPcAccountShowsInItsOrders() throws Exception {
        MonitorTab t = MonitorTab.open();
        t.bindByScan("881301");
        LeaderTradeOrderFragment order = t.openRow(R.id.rl_trade_order, LeaderTradeOrderFragment.class);
        // the search screen hands back the contract picked
        ContractBean rb = new ContractBean();
        rb.setTradeCode("rb2410.SHFE");
        Bundle picked = new Bundle();
        picked.putParcelable("object", rb);
        order.onFragmentResult(LeaderTradeOrderFragment.REQUEST_SEARCH_CODE, Activity.RESULT_OK, picked);
        TradePCNormalChildFragment ticket = order.findChildFragment(TradePCNormalChildFragment.class);
        waitShows(ticket::getView, "螺纹钢2410");
        // the account (selected by default) and its funds show under the ticket
        waitShows(ticket::getView, "500000.0");
        // the data center's quote reaches the ticket: its buy price shows
        waitFor(() -> MonitorTab.text(ticket.getView(), R.id.tv_buy_price).matches("[0-9.]+"));
        ((EditText) ticket.getView().findViewById(R.id.edit_num_type)).setText("2");
        ticket.getView().findViewById(R.id.ll_buy).performClick();
        MonitorTab.idle();
        t.dialog("TradeFutureDialogFragment").getDialog().findViewById(R.id.btn_make_sure).performClick();
        // back on the monitor screen, the orders row lists the PC account's order (filled, or still resting
        // when the quote moved above the ticket's price in between)
        order.pop();
        LeaderTradeEntrustFragment orders = t.openRow(R.id.rl_trade_entrust, LeaderTradeEntrustFragment.class);
        waitShows(orders::getView, "螺纹钢2410|881301|买入|开仓|");
    }

    @Test
    public void restingOrderIsCancelledFromTheOpenOrders() throws Exception {
        MonitorTab t = MonitorTab.open();
        PcLinkService.PcClient pc = t.bindByScan("881302");
        // a buy of 3 lots well under the market rests on the PC account
        StandInServer.get().pc.placeOrder(pc, "881302", "rb2410.SHFE", true, true, 3000, 3);
        LeaderTradeCancelEntrustFragment open = t.openRow(R.id.rl_trade_hang_up, LeaderTradeCancelEntrustFragment.class);
        // the row: contract, account, side, offset, status, price, lots
        waitShows(open::getView, "螺纹钢2410|881302|买入|开仓|已报|3000.00|3|");
        RecyclerView table = open.getView().findViewById(com.garriro.common.R.id.tableRecyclerView);
        waitFor(() -> table.getChildCount() > 0);
        // the row's actions: cancel, then confirm
        table.getChildAt(0).findViewById(com.garriro.common.R.id.rlAccount).performLongClick();
        MonitorTab.idle();
        MonitorTab.clickText(MonitorTab.popup().getContentView(), "撤单");
        t.dialog("AlertMessageDialogFragment").getDialog().findViewById(com.garriro.common.R.id.btn_make_sure).performClick();
        waitFor(() -> !MonitorTab.shown(open.getView()).contains("螺纹钢2410"));
        // the account's orders show it cancelled
        open.pop();
        LeaderTradeEntrustFragment orders = t.openRow(R.id.rl_trade_entrust, LeaderTradeEntrustFragment.class);
        waitShows(orders::getView, "螺纹钢2410|881302|买入|开仓|已撤|");
    }
}
