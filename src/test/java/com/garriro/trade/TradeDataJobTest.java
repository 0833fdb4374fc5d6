package com.garriro.trade;

import static com.garriro.trade.TradeScreens.await;
import static com.garriro.trade.TradeScreens.click;
import static com.garriro.trade.TradeScreens.idle;
import static com.garriro.trade.TradeScreens.sleep;
import static com.garriro.trade.TradeScreens.text;
import static com.garriro.trade.TradeScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.contract.search.view.SearchFragment;
import com.garriro.trade.fragment.BaseTradeFragment;
import com.garriro.trade.fragment.CTPAccountInfoFragment;
import com.garriro.trade.fragment.CTPBottomInfoFragment;
import com.garriro.trade.fragment.CTPDealInfoFragment;
import com.garriro.trade.fragment.CTPDelegateInfoFragment;
import com.garriro.trade.fragment.CTPPositionInfoFragment;
import com.garriro.trade.fragment.TradeOrderChildFutureFragment;
import com.garriro.trade.fragment.TradeOrderMainFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/**
 * Orders from the trade tab (main screen, trade tab, a real account logged in on the trading-front
 * stand-in, the account page's order button): the order screen's contract search, price keyboard,
 * quote prices, buy button and confirmation; the bottom tabs for funds, positions, orders and fills.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class TradeDataJobTest extends OrderScreenHost {
    /** The trading front stand-in outlives a test: its sessions end with the test. */
    @After
    public void logOut() {
        TradeScreens.logOutAll();
    }

    /**
     * A buy priced above the ask fills: positions, fills and funds (margin) show it; the
     * close button, priced below the bid, closes it (no position row, the button reads 无仓位); the
     * account page's 成交 row opened afterwards lists the fill.
     */
    @Test
    public void filledOrder_showsInPositionsFillsAndFunds() throws Exception {
        View order = orderScreen("orderer6", "300006");
        View funds = bottomFragment(CTPAccountInfoFragment.class, null).getView();
        await("funds", () -> !texts(funds).isEmpty() && ((TextView) funds.findViewById(R.id.tv_exchange_margin)).getText().toString().matches("[0-9.]+"));
        assertEquals(0.0, Double.parseDouble(((TextView) funds.findViewById(R.id.tv_exchange_margin)).getText().toString()), 0.001);
        pickContract(order, "rb2410", "螺纹钢2410");
        typePriceAboveAsk(order);
        buyAndConfirm(order);
        await("position", () -> bottomTexts(CTPPositionInfoFragment.class).contains("螺纹钢2410"), this::screen);
        await("fill", () -> bottomTexts(CTPDealInfoFragment.class).contains("螺纹钢2410"), this::screen);
        TextView closePrice = order.findViewById(R.id.tv_close_price);
        await("close button shows the position's close price",
                () -> closePrice.getText().toString().matches("[0-9.]+"), this::screen);
        await("margin", () -> Double.parseDouble(((TextView) funds.findViewById(R.id.tv_exchange_margin)).getText().toString()) > 0);
        TradeScreens.shot(tab.getActivity(), "order-screen-filled");

        // the close button at a price 40 below the bid, confirmed: once it fills the position is gone
        EditText priceField = order.findViewById(R.id.edit_price_type);
        while (priceField.getText().length() > 0) key(order, android.inputmethodservice.Keyboard.KEYCODE_DELETE);
        String sell = String.valueOf((int) Double.parseDouble(((TextView) order.findViewById(R.id.tv_entrust_buy_price)).getText().toString()) - 40);
        typePrice(order, sell);
        await("close price " + sell, () -> Double.parseDouble(closePrice.getText().toString()) == Double.parseDouble(sell), this::screen);
        order.findViewById(R.id.ll_close).performClick();
        await("close confirmation", () -> tab.getActivity().getSupportFragmentManager().findFragmentByTag("TradeAlertMessageDialogFragment") != null);
        DialogFragment confirm = (DialogFragment) tab.getActivity().getSupportFragmentManager().findFragmentByTag("TradeAlertMessageDialogFragment");
        await("close confirmation shown", () -> confirm.getDialog() != null && confirm.getDialog().isShowing());
        assertEquals("卖出下单", ((TextView) confirm.getDialog().findViewById(R.id.btn_make_sure)).getText().toString());
        confirm.getDialog().findViewById(R.id.btn_make_sure).performClick();
        await("closed: no position row, the close button reads 无仓位", () -> !bottomTexts(CTPPositionInfoFragment.class).contains("螺纹钢2410")
                && "无仓位".equals(closePrice.getText().toString()), this::screen);

        // back on the account page, its 成交 row: a new order screen on the fills tab lists the fill made before
        androidx.fragment.app.Fragment fills = bottomFragment(CTPDealInfoFragment.class, null);
        tab.findChildFragment(TradeOrderMainFragment.class).getView().findViewById(com.garriro.common.R.id.rl_back).performClick();
        View page = TradeScreens.accountPage(tab, "300006");
        sleep(1100); // the page refuses clicks within a second of the last one
        click(page, "成交");
        await("fills tab opened after the fill", () -> bottomFragment(CTPDealInfoFragment.class, null) != fills
                && bottomTexts(CTPDealInfoFragment.class).contains("螺纹钢2410"), this::screen);
        TextView fill = text(bottomFragment(CTPDealInfoFragment.class, null).getView(), "螺纹钢2410");
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue("the fill's row on the screen", fill.getGlobalVisibleRect(seen) && seen.height() == fill.getHeight());
    }

    /**
     * Only longs held: a price typed, the offset's + once (one tick). The close sells, so
     * its price is the typed price one tick lower, as the sell price shows, and the confirmation
     * goes out at it.
     */
    @Test
    public void closeLong_typedPriceWithOffset_sellsOneTickLower() throws Exception {
        View order = orderScreen("orderer6c", "300061");
        pickContract(order, "rb2410", "螺纹钢2410");
        typePriceAboveAsk(order);
        buyAndConfirm(order);
        TextView closePrice = order.findViewById(R.id.tv_close_price);
        await("position", () -> closePrice.getText().toString().matches("[0-9.]+"), this::screen);

        EditText priceField = order.findViewById(R.id.edit_price_type);
        while (priceField.getText().length() > 0) key(order, android.inputmethodservice.Keyboard.KEYCODE_DELETE);
        int typed = (int) Double.parseDouble(((TextView) order.findViewById(R.id.tv_entrust_buy_price)).getText().toString()) - 40;
        typePrice(order, String.valueOf(typed));
        order.findViewById(R.id.rl_price_add).performClick();
        double lower = typed - Double.parseDouble(((TextView) order.findViewById(R.id.tv_mine_change)).getText().toString());
        TextView sellPrice = order.findViewById(R.id.tv_sell_price);
        await("sell price one tick under " + typed, () -> Double.parseDouble(sellPrice.getText().toString()) == lower, this::screen);
        assertEquals("close price", lower, Double.parseDouble(closePrice.getText().toString()), 0.001);

        order.findViewById(R.id.ll_close).performClick();
        await("close confirmation", () -> tab.getActivity().getSupportFragmentManager().findFragmentByTag("TradeAlertMessageDialogFragment") != null);
        DialogFragment confirm = (DialogFragment) tab.getActivity().getSupportFragmentManager().findFragmentByTag("TradeAlertMessageDialogFragment");
        await("close confirmation shown", () -> confirm.getDialog() != null && confirm.getDialog().isShowing());
        assertEquals("卖出下单", ((TextView) confirm.getDialog().findViewById(R.id.btn_make_sure)).getText().toString());
        assertEquals(lower, Double.parseDouble(((TextView) confirm.getDialog().findViewById(R.id.tvPrice)).getText().toString()), 0.001);
    }

    /**
     * Longs held, quantity by 减仓% 100 (reduce mode: the sell button reads 减多仓): the
     * sell to close is confirmed at the sell price the screen shows, not at the buy price.
     */
    @Test
    public void reduceLong_sellButton_goesAtTheSellPrice() throws Exception {
        View order = orderScreen("orderer6r", "300062");
        pickContract(order, "rb2410", "螺纹钢2410");
        typePriceAboveAsk(order);
        buyAndConfirm(order);
        TextView closePrice = order.findViewById(R.id.tv_close_price);
        await("position", () -> closePrice.getText().toString().matches("[0-9.]+"), this::screen);
        // the price deleted: back to 对手价 (buy at the ask, sell at the bid)
        EditText priceField = order.findViewById(R.id.edit_price_type);
        while (priceField.getText().length() > 0) key(order, android.inputmethodservice.Keyboard.KEYCODE_DELETE);

        TradeScreens.reduceAllLongs(order);

        TextView sellPrice = order.findViewById(R.id.tv_sell_price);
        TextView buyPrice = order.findViewById(R.id.tv_buy_price);
        await("quote prices", () -> sellPrice.getText().toString().matches("[0-9.]+") && buyPrice.getText().toString().matches("[0-9.]+")
                && Double.parseDouble(sellPrice.getText().toString()) < Double.parseDouble(buyPrice.getText().toString()), this::screen);
        String shownSell = sellPrice.getText().toString();
        order.findViewById(R.id.ll_sell).performClick();
        await("confirmation", () -> tab.getActivity().getSupportFragmentManager().findFragmentByTag("TradeAlertMessageDialogFragment") != null);
        DialogFragment confirm = (DialogFragment) tab.getActivity().getSupportFragmentManager().findFragmentByTag("TradeAlertMessageDialogFragment");
        await("confirmation shown", () -> confirm.getDialog() != null && confirm.getDialog().isShowing());
        assertEquals("卖出下单", ((TextView) confirm.getDialog().findViewById(R.id.btn_make_sure)).getText().toString());
        assertEquals("平仓", ((TextView) confirm.getDialog().findViewById(R.id.tvOffset)).getText().toString());
        assertEquals(shownSell, ((TextView) confirm.getDialog().findViewById(R.id.tvPrice)).getText().toString());
    }

}
