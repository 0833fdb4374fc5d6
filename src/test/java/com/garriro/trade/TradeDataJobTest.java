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
    /**
     * Job 6: a buy priced above the ask fills: positions, fills and funds (margin) show it; the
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

}
