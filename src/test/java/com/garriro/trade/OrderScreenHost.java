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
 * Each job is its own test class (one application per JVM).
 */
public abstract class OrderScreenHost {


    protected BaseTradeFragment tab;

    /** Logs the investor in and opens the order screen from the account page's order button. */
    protected View orderScreen(String user, String investor) {
        tab = TradeScreens.openTradeTab(user);
        View page = TradeScreens.addRealAccountAndLogin(tab, investor, "pw" + investor);
        sleep(1100); // the page refuses clicks within a second of the last one
        page.findViewById(R.id.rl_trade_order).performClick();
        await("order screen", () -> tab.findChildFragment(TradeOrderMainFragment.class)
                .findChildFragment(TradeOrderChildFutureFragment.class).getView() != null);
        return tab.findChildFragment(TradeOrderMainFragment.class).findChildFragment(TradeOrderChildFutureFragment.class).getView();
    }

    /** The search button, the code typed, the row tapped: the order screen shows the contract with its quote. */
    protected void pickContract(View order, String code, String name) {
        order.findViewById(R.id.img_search).performClick();
        await("search", () -> tab.findChildFragment(SearchFragment.class).getView() != null);
        View search = tab.findChildFragment(SearchFragment.class).getView();
        ((EditText) search.findViewById(com.garriro.contract.R.id.edit_search_view)).setText(code);
        RecyclerView rows = search.findViewById(com.garriro.contract.R.id.rv_search_list);
        try {
            await("search rows", () -> rows.getAdapter().getItemCount() > 1 && rows.getChildCount() > 0);
        } catch (AssertionError e) {
            throw new AssertionError("rows " + rows.getAdapter().getItemCount() + "/" + rows.getChildCount() + " " + rows.getHeight()
                    + " shown:" + rows.isShown() + "\n" + texts(search), e);
        }
        rows.getChildAt(0).performClick();
        await("contract on the order screen", () -> name.equals(((TextView) order.findViewById(R.id.tvContractName)).getText().toString())
                && !"0".equals(((TextView) order.findViewById(R.id.tv_buy_price)).getText().toString()));
    }

    /** A key of the order screen's price keyboard. */
    protected static void key(View order, int code) throws Exception {
        KeyboardView kv = order.findViewById(R.id.kv_keyboard_price);
        Method m = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
        m.setAccessible(true);
        ((KeyboardView.OnKeyboardActionListener) m.invoke(kv)).onKey(code, null);
        idle();
    }

    /** Buy, then the confirmation dialog's submit button. */
    protected void buyAndConfirm(View order) {
        order.findViewById(R.id.ll_buy).performClick();
        await("order confirmation (last toast: " + ShadowToast.getTextOfLatestToast() + ")",
                () -> tab.getActivity().getSupportFragmentManager().findFragmentByTag("TradeAlertMessageDialogFragment") != null);
        DialogFragment confirm = (DialogFragment) tab.getActivity().getSupportFragmentManager()
                .findFragmentByTag("TradeAlertMessageDialogFragment");
        await("confirmation shown", () -> confirm.getDialog() != null && confirm.getDialog().isShowing());
        assertEquals("买入下单", ((TextView) confirm.getDialog().findViewById(R.id.btn_make_sure)).getText().toString());
        confirm.getDialog().findViewById(R.id.btn_make_sure).performClick();
        idle();
    }

    /** The texts shown on the bottom tabs of this kind (funds, positions, orders, fills). */
    protected String bottomTexts(Class<? extends androidx.fragment.app.Fragment> page) {
        CTPBottomInfoFragment bottom = tab.findChildFragment(TradeOrderMainFragment.class)
                .findChildFragment(TradeOrderChildFutureFragment.class).findChildFragment(CTPBottomInfoFragment.class);
        StringBuilder sb = new StringBuilder();
        for (androidx.fragment.app.Fragment f : bottom.getChildFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) sb.append(texts(f.getView()));
        }
        return sb.toString();
    }

    /** Types a price on the order screen's price keyboard. */
    protected static void typePrice(View order, String price) throws Exception {
        for (char c : price.toCharArray()) key(order, c);
    }

    /** The bottom tab's page of this kind; for orders, the resting-orders page (cancel) or the all-orders page. */
    protected androidx.fragment.app.Fragment bottomFragment(Class<? extends androidx.fragment.app.Fragment> page, Boolean cancelView) {
        CTPBottomInfoFragment bottom = tab.findChildFragment(TradeOrderMainFragment.class)
                .findChildFragment(TradeOrderChildFutureFragment.class).findChildFragment(CTPBottomInfoFragment.class);
        for (androidx.fragment.app.Fragment f : bottom.getChildFragmentManager().getFragments()) {
            if (page.isInstance(f) && (cancelView == null || f.getArguments().getBoolean("keyBoolean") == cancelView)) return f;
        }
        return null;
    }


    /** What the order screen shows: the last toast and the bottom tabs' texts (for failure messages). */
    protected String screen() {
        return "toast: " + ShadowToast.getTextOfLatestToast() + "\norders: " + bottomTexts(CTPDelegateInfoFragment.class)
                + "\npositions: " + bottomTexts(CTPPositionInfoFragment.class) + "\nfills: " + bottomTexts(CTPDealInfoFragment.class)
                + "\n" + TradeScreens.tree(tab.getActivity().getWindow().getDecorView());
    }

    /** The more screen, opened by the order screen's settings icon. */
    protected android.app.Activity moreScreen() {
        tab.findChildFragment(TradeOrderMainFragment.class).getView().findViewById(com.garriro.common.R.id.img_right_search).performClick();
        return TradeScreens.startNext(com.garriro.trade.activity.TradeMoreManagerActivity.class);
    }

    /** The trade log's texts, opened by its row on the more screen (closed again). */
    protected String tradeLog(android.app.Activity more) {
        click(more.getWindow().getDecorView(), "交易日志");
        android.app.Activity log = TradeScreens.startNext(com.garriro.trade.activity.TradeRecordActivity.class);
        String shown = texts(log.getWindow().getDecorView());
        log.finish();
        idle();
        return shown;
    }

    /** Taps the quote's ask price: it becomes the order's price. */
    protected void tapAsk(View order) {
        order.findViewById(R.id.tv_entrust_sell_price).performClick();
        String price = ((EditText) order.findViewById(R.id.edit_price_type)).getText().toString();
        await("ask price taken", () -> Double.parseDouble(((TextView) order.findViewById(R.id.tv_buy_price)).getText().toString())
                == Double.parseDouble(price));
    }

    /** Types a buy price 40 above the quote's ask on the price keyboard, so the order fills at once. */
    protected void typePriceAboveAsk(View order) throws Exception {
        String price = String.valueOf((int) Double.parseDouble(((TextView) order.findViewById(R.id.tv_entrust_sell_price)).getText().toString()) + 40);
        typePrice(order, price);
        await("price " + price, () -> price.equals(((TextView) order.findViewById(R.id.tv_buy_price)).getText().toString()));
    }
}
