package com.garriro.trade;

import static com.garriro.trade.QuickCloudOrderJobTest.find;
import static com.garriro.trade.TradeScreens.await;
import static com.garriro.trade.TradeScreens.idle;
import static com.garriro.trade.TradeScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.ChartHost;
import com.garriro.chart.activity.ContractKLineActivity;
import com.garriro.market.view.BaseMarketFragment;
import com.garriro.marketDetail.view.CommonMarketFragment;
import com.garriro.trade.fragment.BaseTradeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The quick order (快速下单), from a quote row's menu and from the contract's chart. A real
 * account logged in on the trade tab; the order sheet shows the contract and account, buy is
 * confirmed, and the sheet then shows the long lots it can close.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public class QuickOrderJobTest {
    /** The trading front stand-in outlives a test: its sessions end with the test. */
    @After
    public void logOut() {
        TradeScreens.logOutAll();
    }

    @Test
    public void quickBuyFromAQuoteRowsMenuAndFromTheChart() {
        BaseTradeFragment tab = TradeScreens.openTradeTab("qorder1");
        TradeScreens.addRealAccountAndLogin(tab, "300161", "pw300161");
        // the market tab: the watchlist; a long press on 豆粕2409 opens its menu
        Fragment shell = tab.getParentFragment();
        ((ViewGroup) shell.getView().findViewById(com.garriro.tbleader.R.id.bottom_bar)).getChildAt(1).performClick();
        idle();
        BaseMarketFragment market = ChartHost.find(shell.getChildFragmentManager(), BaseMarketFragment.class);
        await("watchlist", () -> market.getMarketMainFragment() != null && market.getMarketMainFragment()
                .findChildFragment(CommonMarketFragment.class) != null);
        View list = market.getMarketMainFragment().findChildFragment(CommonMarketFragment.class).getView();
        RecyclerView table = list.findViewById(R.id.tableRecyclerView);
        await("豆粕2409 row", () -> {
            ChartHost.layout(list, 1080, 1600);
            return texts(table).contains("豆粕2409");
        });
        View row = null;
        for (int i = 0; i < table.getChildCount(); i++) {
            if (texts(table.getChildAt(i)).contains("豆粕2409")) row = table.getChildAt(i);
        }
        row.findViewById(R.id.table_content).performLongClick();
        idle();
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("row menu", menu != null && menu.isShowing());
        ChartHost.layout(menu.getContentView(), 1080, 200);
        TradeScreens.click(menu.getContentView(), "快捷下单");
        buyOnTheSheet(tab.requireActivity().getSupportFragmentManager(), "1");

        // the row's tap opens the chart; its quick order button opens the sheet again
        while (TradeScreens.nextStarted() != null) {
            // drop what the tab switch opened (the tab reopens the chart while the test's login
            // screens, never destroyed, still count as open activities)
        }
        row.findViewById(R.id.table_content).performClick();
        ContractKLineActivity chart = (ContractKLineActivity) TradeScreens.startNext(ContractKLineActivity.class);
        chart.findViewById(com.garriro.chart.R.id.quick_order).performClick();
        buyOnTheSheet(chart.getSupportFragmentManager(), "2");
    }

    /** On the quick order sheet: contract and account shown, buy confirmed, then the long lots to close. */
    private static void buyOnTheSheet(FragmentManager fm, String held) {
        await("quick order sheet", () -> find(fm, "QuickSendOrderDialogFragment") instanceof DialogFragment
                && ((DialogFragment) find(fm, "QuickSendOrderDialogFragment")).getDialog() != null);
        View sheet = ((DialogFragment) find(fm, "QuickSendOrderDialogFragment")).getDialog().getWindow().getDecorView();
        TextView buyPrice = sheet.findViewById(R.id.tv_buy_price);
        await("quote on the sheet", () -> buyPrice.getText().length() > 0 && !"-".equals(buyPrice.getText().toString()), () -> texts(sheet));
        String shown = texts(sheet);
        assertTrue(shown, shown.contains("豆粕2409") && shown.contains("300161"));
        // the buy button the user taps shows its price
        View buy = sheet.findViewById(R.id.ll_buy);
        assertTrue(texts(buy), texts(buy).contains(buyPrice.getText().toString()));
        buy.performClick();
        idle();
        await("order confirmation", () -> find(fm, "TradeAlertMessageDialogFragment") instanceof DialogFragment
                && ((DialogFragment) find(fm, "TradeAlertMessageDialogFragment")).getDialog() != null);
        View confirm = ((DialogFragment) find(fm, "TradeAlertMessageDialogFragment")).getDialog().getWindow().getDecorView();
        assertTrue(texts(confirm), texts(confirm).contains("豆粕2409") && texts(confirm).contains("买"));
        confirm.findViewById(R.id.btn_make_sure).performClick();
        // filled at the ask: the sheet offers the long lots to close
        await("long lots held", () -> held.equals(((TextView) sheet.findViewById(R.id.tv_close_long)).getText().toString()), () -> texts(sheet));
    }

    /**
     * The sheet from a quote row's menu, a long bought and filled, then quantity by 减仓% 100 (the
     * sell button reads 减多仓): the sell to close is confirmed at the sell price the sheet shows.
     */
    @Test
    public void quickSheet_reduceLong_sellsAtTheSellPrice() {
        View sheet = sheetHoldingALong("qorder2", "300163");
        TextView buyPrice = sheet.findViewById(R.id.tv_buy_price);
        TextView sellPrice = sheet.findViewById(R.id.tv_sell_price);

        TradeScreens.reduceAllLongs(sheet);

        await("quote prices", () -> sellPrice.getText().toString().matches("[0-9.]+")
                && Double.parseDouble(sellPrice.getText().toString()) < Double.parseDouble(buyPrice.getText().toString()), () -> texts(sheet));
        String shownSell = sellPrice.getText().toString();
        sheet.findViewById(R.id.ll_sell).performClick();
        idle();
        await("sell confirmation", () -> confirmation(fm) != null);
        View confirm = confirmation(fm);
        assertEquals("卖出下单", ((TextView) confirm.findViewById(R.id.btn_make_sure)).getText().toString());
        assertEquals(shownSell, ((TextView) confirm.findViewById(R.id.tvPrice)).getText().toString());
    }

    /**
     * The sheet from a quote row's menu, a long bought and filled, a price typed on the sheet's
     * price keyboard and the offset's + once: the close sells, so it is confirmed one tick under the
     * typed price, as the sell price shows.
     */
    @Test
    public void quickSheet_closeLong_typedPriceWithOffset_oneTickLower() throws Exception {
        View sheet = sheetHoldingALong("qorder3", "300164");
        TextView sellPrice = sheet.findViewById(R.id.tv_sell_price);
        TextView closePrice = sheet.findViewById(R.id.tv_close_price);
        await("close price", () -> closePrice.getText().toString().matches("[0-9.]+"), () -> texts(sheet));
        int typed = (int) Double.parseDouble(sellPrice.getText().toString()) - 40;
        android.widget.EditText price = sheet.findViewById(R.id.edit_price_type);
        TradeScreens.tap(price);
        idle();
        for (char c : String.valueOf(typed).toCharArray()) OrderScreenHost.key(sheet, c);
        sheet.findViewById(R.id.rl_price_add).performClick();
        double lower = typed - Double.parseDouble(((TextView) sheet.findViewById(R.id.tv_mine_change)).getText().toString());
        await("sell price one tick under " + typed, () -> Double.parseDouble(sellPrice.getText().toString()) == lower, () -> texts(sheet));
        assertEquals("close price", lower, Double.parseDouble(closePrice.getText().toString()), 0.001);

        sheet.findViewById(R.id.ll_close).performClick();
        idle();
        await("close confirmation", () -> confirmation(fm) != null);
        View confirm = confirmation(fm);
        assertEquals("卖出下单", ((TextView) confirm.findViewById(R.id.btn_make_sure)).getText().toString());
        assertEquals(lower, Double.parseDouble(((TextView) confirm.findViewById(R.id.tvPrice)).getText().toString()), 0.001);
    }

    /**
     * The sheet holding a long, quantity by 减仓% 100, its close button tapped twice quickly: one
     * close confirmation shows (the second tap does not add it again).
     */
    @Test
    public void quickSheet_reduceLong_closeTappedTwice_oneConfirmation() {
        View sheet = sheetHoldingALong("qorder4", "300165");
        TradeScreens.reduceAllLongs(sheet);
        sheet.findViewById(R.id.ll_close).performClick();
        sheet.findViewById(R.id.ll_close).performClick();
        idle();
        // the net modes' confirmation goes by the tag TradeCloseDialogFragment
        await("close confirmation", () -> confirmation(fm, "TradeCloseDialogFragment") != null);
        assertEquals("卖出下单", ((TextView) confirmation(fm, "TradeCloseDialogFragment").findViewById(R.id.btn_make_sure)).getText().toString());
    }

    /** The sheet's fragment manager (the trade tab's activity). */
    private FragmentManager fm;

    /** The quick order sheet from 豆粕2409's row menu, one lot bought at the ask and filled. */
    private View sheetHoldingALong(String user, String investor) {
        BaseTradeFragment tab = TradeScreens.openTradeTab(user);
        TradeScreens.addRealAccountAndLogin(tab, investor, "pw" + investor);
        Fragment shell = tab.getParentFragment();
        ((ViewGroup) shell.getView().findViewById(com.garriro.tbleader.R.id.bottom_bar)).getChildAt(1).performClick();
        idle();
        BaseMarketFragment market = ChartHost.find(shell.getChildFragmentManager(), BaseMarketFragment.class);
        await("watchlist", () -> market.getMarketMainFragment() != null && market.getMarketMainFragment()
                .findChildFragment(CommonMarketFragment.class) != null);
        View list = market.getMarketMainFragment().findChildFragment(CommonMarketFragment.class).getView();
        RecyclerView table = list.findViewById(R.id.tableRecyclerView);
        await("豆粕2409 row", () -> {
            ChartHost.layout(list, 1080, 1600);
            return texts(table).contains("豆粕2409");
        });
        View row = null;
        for (int i = 0; i < table.getChildCount(); i++) {
            if (texts(table.getChildAt(i)).contains("豆粕2409")) row = table.getChildAt(i);
        }
        row.findViewById(R.id.table_content).performLongClick();
        idle();
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ChartHost.layout(menu.getContentView(), 1080, 200);
        TradeScreens.click(menu.getContentView(), "快捷下单");
        fm = tab.requireActivity().getSupportFragmentManager();
        await("quick order sheet", () -> find(fm, "QuickSendOrderDialogFragment") instanceof DialogFragment
                && ((DialogFragment) find(fm, "QuickSendOrderDialogFragment")).getDialog() != null);
        View sheet = ((DialogFragment) find(fm, "QuickSendOrderDialogFragment")).getDialog().getWindow().getDecorView();
        TextView buyPrice = sheet.findViewById(R.id.tv_buy_price);
        await("quote on the sheet", () -> buyPrice.getText().toString().matches("[0-9.]+"), () -> texts(sheet));
        sheet.findViewById(R.id.ll_buy).performClick();
        idle();
        await("order confirmation", () -> confirmation(fm) != null);
        confirmation(fm).findViewById(R.id.btn_make_sure).performClick();
        await("long lots held", () -> "1".equals(((TextView) sheet.findViewById(R.id.tv_close_long)).getText().toString()), () -> texts(sheet));
        await("confirmation gone", () -> confirmation(fm) == null);

        return sheet;
    }

    /** The shown order confirmation's window, or null. */
    private static View confirmation(FragmentManager fm) {
        return confirmation(fm, "TradeAlertMessageDialogFragment");
    }

    /** The shown order confirmation under this tag's window, or null. */
    private static View confirmation(FragmentManager fm, String tag) {
        Fragment f = find(fm, tag);
        return f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()
                ? ((DialogFragment) f).getDialog().getWindow().getDecorView() : null;
    }
}
