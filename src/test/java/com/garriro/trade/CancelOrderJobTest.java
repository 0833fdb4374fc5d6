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
@LooperMode(LooperMode.Mode.PAUSED)
public class CancelOrderJobTest extends OrderScreenHost {
    /**
     * A buy below the market rests in the resting-orders tab; its row's cancel takes it out.
     * The trade log (more screen) lists the order and the cancel.
     */
    @Test
    public void restingOrder_cancelledFromItsRow() throws Exception {
        View order = orderScreen("orderer5", "300005");
        pickContract(order, "rb2410", "螺纹钢2410");
        typePrice(order, "3300");
        await("price 3300", () -> "3300".equals(((TextView) order.findViewById(R.id.tv_buy_price)).getText().toString()));
        buyAndConfirm(order);
        View resting = bottomFragment(CTPDelegateInfoFragment.class, true).getView();
        await("resting", () -> texts(resting).contains("螺纹钢2410"), this::screen);

        RecyclerView table = resting.findViewById(com.garriro.common.R.id.tableRecyclerView);
        await("row laid out", () -> table.getChildCount() > 0);
        table.getChildAt(0).findViewById(com.garriro.common.R.id.rlAccount).performLongClick();
        idle();
        PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("row actions", popup);
        click(popup.getContentView(), "撤单");
        await("cancelled", () -> !texts(resting).contains("螺纹钢2410"), this::screen);
        assertTrue(bottomTexts(CTPDelegateInfoFragment.class).contains("螺纹钢2410")); // still in all orders

        String log = tradeLog(moreScreen());
        assertTrue("order in the trade log:\n" + log, java.util.regex.Pattern.compile(
                "交易下单\n[0-9:]+\n" + java.util.regex.Pattern.quote("螺纹钢2410(rb2410),买入开仓,指定价(3300.0),1手")).matcher(log).find());
        assertTrue("cancel in the trade log:\n" + log, log.contains("撤单"));
    }

}
