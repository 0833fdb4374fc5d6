package com.garriro.trade;

import static com.garriro.trade.TradeScreens.await;
import static com.garriro.trade.TradeScreens.click;
import static com.garriro.trade.TradeScreens.idle;
import static com.garriro.trade.TradeScreens.sleep;
import static com.garriro.trade.TradeScreens.texts;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.activity.ContractKLineActivity;
import com.garriro.market.view.BaseMarketFragment;
import com.garriro.market.view.TTypePriceActivity;
import com.garriro.trade.fragment.BaseTradeFragment;
import com.garriro.trade.fragment.CTPDelegateInfoFragment;
import com.garriro.trade.fragment.CTPPositionInfoFragment;
import com.garriro.trade.fragment.TradeOrderChildFutureFragment;
import com.garriro.trade.fragment.TradeOrderMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * An option order from the option T-quote. A real account logged in on the trade tab; the
 * market tab's drawer, its 期权 node's T型报价: the T-quote opens on the gold options, the
 * soybean-meal options are picked; a call's row opens that option's chart, whose trade tab holds the
 * logged-in account's order screen: the option is bought above the ask, and the order and the option
 * position show in the order screen's lists, the close button holding its one lot (the trading front
 * knows the options of the market feed, priced by the option maths).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public class OptionOrderJobTest extends OrderScreenHost {

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            if (f.isAdded()) {
                T n = find(f.getChildFragmentManager(), type);
                if (n != null) return n;
            }
        }
        return null;
    }

    @Test
    public void callBoughtFromTheTQuoteShowsInOrdersAndPositions() throws Exception {
        BaseTradeFragment home = TradeScreens.openTradeTab("optorder1");
        TradeScreens.addRealAccountAndLogin(home, "300111", "pw300111");

        // the market tab's drawer: T型报价 under 期权, beside the option products the market quotes
        Fragment shell = home.getActivity().getSupportFragmentManager().findFragmentById(com.garriro.tbleader.R.id.fm_activity_content);
        ((ViewGroup) shell.getView().findViewById(com.garriro.tbleader.R.id.bottom_bar)).getChildAt(1).performClick();
        idle();
        await("market tab", () -> find(shell.getChildFragmentManager(), BaseMarketFragment.class).getMarketMainFragment().getView() != null);
        View market = find(shell.getChildFragmentManager(), BaseMarketFragment.class).getMarketMainFragment().getView();
        market.findViewById(com.garriro.market.R.id.btnLeft).performClick();
        View drawer = market.findViewById(com.garriro.market.R.id.rvContent);
        await("期权 in the drawer", () -> {
            drawer.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
            drawer.layout(0, 0, 1000, 1800);
            return texts(drawer).contains("期权\n黄金期权\n豆粕期权\n沪深300期权\nT型报价\n");
        }, () -> texts(drawer));
        click(drawer, "T型报价");
        TTypePriceActivity tquote = (TTypePriceActivity) TradeScreens.startNext(TTypePriceActivity.class);
        // it opens on its default, the gold options, with their strikes
        await("gold options", () -> texts(tquote.findViewById(com.garriro.market.R.id.tv_option_category)).equals("黄金期权\n")
                && texts(tquote.findViewById(com.garriro.market.R.id.rvExercisable)).contains("560"), () -> texts(tquote.getWindow().getDecorView()));
        await("category dialog", () -> {
            tquote.findViewById(com.garriro.market.R.id.rlCategory).performClick();
            idle();
            return tquote.getSupportFragmentManager().findFragmentByTag("TOptionCategorySelectorDialogFragment") != null;
        });
        DialogFragment categories = (DialogFragment) tquote.getSupportFragmentManager().findFragmentByTag("TOptionCategorySelectorDialogFragment");
        com.garriro.option.Screens.tapText(categories.getDialog().getWindow().getDecorView(), "豆粕");
        RecyclerView calls = tquote.findViewById(com.garriro.market.R.id.CallTableRecyclerView);
        await("calls listed", () -> texts(tquote.findViewById(com.garriro.market.R.id.rvExercisable)).contains("3200") && calls.getAdapter() != null && calls.getAdapter().getItemCount() > 0 && calls.getChildCount() > 0,
                () -> calls.getAdapter().getItemCount() + " rows, " + calls.getChildCount() + " shown");

        // the call row in the middle of the strikes: its chart
        calls.getChildAt(calls.getChildCount() / 2).findViewById(com.garriro.market.R.id.table_content).performClick();
        ContractKLineActivity chart = (ContractKLineActivity) TradeScreens.startNext(ContractKLineActivity.class);
        sleep(1100);
        chart.findViewById(com.garriro.chart.R.id.trade).performClick();
        idle();
        tab = find(chart.getSupportFragmentManager(), BaseTradeFragment.class);
        await("order screen in the chart's trade tab (the account is logged in)", () -> tab.findChildFragment(TradeOrderMainFragment.class)
                .findChildFragment(TradeOrderChildFutureFragment.class).getView() != null);
        View order = tab.findChildFragment(TradeOrderMainFragment.class).findChildFragment(TradeOrderChildFutureFragment.class).getView();
        await("option on the order screen", () -> ((TextView) order.findViewById(R.id.tvContractName)).getText().toString().startsWith("豆粕购2409-"),
                () -> texts(order));
        String option = ((TextView) order.findViewById(R.id.tvContractName)).getText().toString();

        // my price: 40 above the ask, so the front fills it at once
        int price = (int) Double.parseDouble(((TextView) order.findViewById(R.id.tv_entrust_sell_price)).getText().toString()) + 40;
        typePrice(order, String.valueOf(price));
        await("price " + price, () -> Double.parseDouble(((TextView) order.findViewById(R.id.tv_buy_price)).getText().toString()) == price,
                () -> texts(order));
        buyAndConfirm(order);
        await("in the orders list", () -> bottomTexts(CTPDelegateInfoFragment.class).contains(option), this::screen);
        await("in the positions", () -> bottomTexts(CTPPositionInfoFragment.class).contains(option), this::screen);
        // the close button: the one lot bought can be closed
        await("close 1 long", () -> texts(order.findViewById(R.id.ll_close)).endsWith("平仓\n多 \n1\n  空 \n0\n"), this::screen);
    }
}
