package com.garriro.trade;

import static com.garriro.trade.TradeScreens.await;
import static com.garriro.trade.TradeScreens.click;
import static com.garriro.trade.TradeScreens.idle;
import static com.garriro.trade.TradeScreens.sleep;
import static com.garriro.trade.TradeScreens.text;
import static com.garriro.trade.TradeScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;

/**
 * Orders from the trade tab (main screen, trade tab, a real account logged in on the trading-front
 * stand-in, the account page's order button): the order screen's contract search, price keyboard,
 * quote prices, buy button and confirmation; the bottom tabs for funds, positions, orders and fills.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public class FuturesOrderJobTest extends OrderScreenHost {
    /** The trading front stand-in outlives a test: its sessions end with the test. */
    @After
    public void logOut() {
        TradeScreens.logOutAll();
    }

    /**
     * No contract and no price are stopped by the screen's checks; the price deleted on the
     * keyboard leaves the price type; a priced buy is sent and listed.
     */
    @Test
    public void futuresOrder_noPriceStopped_pricedBuyIsSent() throws Exception {
        View order = orderScreen("orderer4", "300004");
        order.findViewById(R.id.ll_buy).performClick();
        idle();
        assertEquals("请先选择合约", ShadowToast.getTextOfLatestToast());

        pickContract(order, "rb2410", "螺纹钢2410");
        // a price of 0 typed on the price keyboard: the price check stops it
        key(order, '0');
        await("price 0", () -> "0".equals(((TextView) order.findViewById(R.id.tv_buy_price)).getText().toString()));
        order.findViewById(R.id.ll_buy).performClick();
        idle();
        assertEquals("下单失败：价格超出最低价", ShadowToast.getTextOfLatestToast());
        // the price deleted on the keyboard: the field falls back to its price type
        key(order, android.inputmethodservice.Keyboard.KEYCODE_DELETE);
        EditText priceField = order.findViewById(R.id.edit_price_type);
        assertEquals("", priceField.getText().toString());
        assertEquals("对手价", priceField.getHint().toString());

        // the quote's ask price tapped, one lot bought
        tapAsk(order);
        String price = ((EditText) order.findViewById(R.id.edit_price_type)).getText().toString();
        assertTrue(price, Double.parseDouble(price) > 3000);
        buyAndConfirm(order);
        await("in the orders list", () -> bottomTexts(CTPDelegateInfoFragment.class).contains("螺纹钢2410"), this::screen);
    }

    /** The order confirmation shows when the device turns: the screen is built anew without it. */
    @Test
    public void confirmationOpenWhenTheDeviceTurns() throws Exception {
        View order = orderScreen("orderer14", "300014");
        pickContract(order, "rb2410", "螺纹钢2410");
        tapAsk(order);
        order.findViewById(R.id.ll_buy).performClick();
        await("order confirmation", () -> tab.getActivity().getSupportFragmentManager().findFragmentByTag("TradeAlertMessageDialogFragment") != null);
        ActivityController<?> screen = ReflectionHelpers.getField(shadowOf(tab.getActivity()), "controller");
        screen.recreate();
        idle();
        assertNull(((FragmentActivity) screen.get()).getSupportFragmentManager().findFragmentByTag("TradeAlertMessageDialogFragment"));
    }
}
