package com.garriro.pcmonitor;

import static com.garriro.pcmonitor.MonitorTab.waitFor;
import static com.garriro.pcmonitor.MonitorTab.waitShows;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.garriro.bean.ContractBean;
import com.garriro.pcmonitor.trade.TradePCNormalChildFragment;
import com.garriro.pcmonitor.view.LeaderTradeEntrustFragment;
import com.garriro.pcmonitor.view.LeaderTradeOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Jobs 3 and 4: an order placed on a PC account from the monitor tab's order screen shows in that account's orders. */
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
}
