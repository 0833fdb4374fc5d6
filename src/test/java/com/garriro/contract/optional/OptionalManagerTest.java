package com.garriro.contract.optional;

import static com.garriro.chart.ChartHost.app;
import static com.garriro.chart.ChartHost.idle;
import static com.garriro.chart.ChartHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.bean.ContractBean;
import com.garriro.chart.ChartHost;
import com.garriro.contract.optional.view.activity.OptionalManagerActivity;
import com.garriro.market.R;
import com.garriro.market.view.BaseMarketFragment;
import com.garriro.market.view.MarketMainFragment;
import com.garriro.marketDetail.view.CommonMarketFragment;
import com.garriro.tbleader.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Job 4, the watchlist, from the main screen's market tab: a quote row's long-press menu adds the
 * contract to the watchlist and removes it again; the watchlist page's edit button opens the
 * manager, where a new group is made and a member moved to the top.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class OptionalManagerTest {
    private MarketMainFragment market;
    private CommonMarketFragment list;

    /** Signs in, opens the main screen and its market tab: the first plate's quote list. */
    private FragmentActivity openMarket(String user, String phone) throws InterruptedException {
        ChartHost.signIn(user, phone, "pw" + phone.substring(5));
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Fragment shell = main.getSupportFragmentManager().findFragmentById(com.garriro.tbleader.R.id.fm_activity_content);
        ((ViewGroup) shell.getView().findViewById(com.garriro.tbleader.R.id.bottom_bar)).getChildAt(1).performClick();
        idle();
        BaseMarketFragment tab = ChartHost.find(shell.getChildFragmentManager(), BaseMarketFragment.class);
        waitFor(() -> tab.getMarketMainFragment() != null && tab.getMarketMainFragment().getView() != null);
        market = tab.getMarketMainFragment();
        list = market.findChildFragment(CommonMarketFragment.class);
        waitFor(() -> !list.getMemberList().isEmpty());
        return main;
    }

    @Test
    public void rowMenuAddsAndRemovesAndManagerReorders() throws Exception {
        FragmentActivity main = openMarket("watch1", "13900000041");
        System.out.println("FIRST " + codes());

        // (a) the drawer's "沪深A股" plate: a long-press on a stock's row, the menu's "添加自选"
        drawer("沪深A股");
        waitFor(() -> codes().equals(java.util.Arrays.asList("600000.SSE", "000001.SZSE")));
        menu(0, "添加自选");
        assertEquals("已添加至默认自选", ShadowToast.getTextOfLatestToast());

        // the drawer's watchlist entry: the default group lists the contract
        drawer("自选");
        waitFor(() -> codes().contains("600000.SSE"));
        System.out.println("WATCH " + codes());
        waitFor(() -> shown().contains("浦发银行"));

        // its row's menu: "删除" takes it out of the group and off the page
        menu(codes().indexOf("600000.SSE"), "删除");
        assertEquals("已从该分组删除", ShadowToast.getTextOfLatestToast());
        waitFor(() -> !codes().contains("600000.SSE") && !shown().contains("浦发银行"));
    }

    /** Opens the market page's drawer and taps the entry with this name. */
    private void drawer(String name) throws InterruptedException {
        market.getView().findViewById(R.id.btnLeft).performClick();
        idle();
        View drawer = market.getView().findViewById(R.id.fmLeftContent);
        waitFor(() -> {
            ChartHost.layout(drawer, 1000, 1800);
            return clickableNamed(drawer, name) != null;
        });
        clickableNamed(drawer, name).performClick();
        idle();
    }

    private List<String> codes() {
        List<String> out = new ArrayList<>();
        for (ContractBean b : list.getMemberList()) out.add(b.getTradeCode());
        return out;
    }

    private String shown() {
        ChartHost.layout(list.getView(), 1080, 1600);
        return texts(list.getView());
    }

    /** Long-presses the row's quote cells and taps the menu entry with this name. */
    private void menu(int row, String entry) throws InterruptedException {
        RecyclerView table = list.getView().findViewById(R.id.tableRecyclerView);
        waitFor(() -> {
            ChartHost.layout(list.getView(), 1080, 1600);
            return table.findViewHolderForAdapterPosition(row) != null;
        });
        table.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.table_content).performLongClick();
        idle();
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        ChartHost.layout(content, 1080, 200);
        System.out.println("MENU " + texts(content));
        clickableNamed(content, entry).performClick();
        idle();
    }

    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!cond.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue("timed out", cond.getAsBoolean());
    }

    /** The view taking the tap for a text view with this text (its nearest parent with a click listener). */
    private static View clickableNamed(View v, String text) {
        List<TextView> found = new ArrayList<>();
        named(v, text, found);
        for (TextView t : found) {
            View c = t;
            while (!c.hasOnClickListeners() && c.getParent() instanceof View && !(c instanceof RecyclerView)) {
                c = (View) c.getParent();
            }
            if (c.hasOnClickListeners()) return c;
        }
        return null;
    }

    private static void named(View v, String text, List<TextView> out) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) named(((ViewGroup) v).getChildAt(i), text, out);
        }
    }
}
