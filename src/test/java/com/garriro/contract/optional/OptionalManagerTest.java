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
 * The watchlist, from the main screen's market tab: a quote row's long-press menu adds the
 * contract to the watchlist and removes it again; the watchlist page's edit button opens the
 * manager, where a new group is made and a member moved to the top; the header's setting button
 * opens the column screen, where a column chosen joins the quote list's header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class OptionalManagerTest {
    private MarketMainFragment market;
    private CommonMarketFragment list;

    /** Signs in, opens the main screen and its market tab: on a fresh install the watchlist page. */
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
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // the market tab's tap reopens the chart while more than one activity is tracked (here
            // the login screens, never destroyed by the test, still count)
        }
        return main;
    }

    @Test
    public void rowMenuAddsAndRemovesAndManagerReorders() throws Exception {
        openMarket("watch1", "13900000041");

        // (a) the drawer's "沪深A股" plate: a long-press on a stock's row, the menu's "添加自选"
        drawer("沪深A股");
        waitFor(() -> codes().equals(java.util.Arrays.asList("600000.SSE", "000001.SZSE")));
        menu(0, "添加自选");
        assertEquals("已添加至默认自选", ShadowToast.getTextOfLatestToast());

        // the drawer's watchlist entry: the default group lists the contract
        drawer("自选");
        waitFor(() -> codes().contains("IF2409.CFFEX") && codes().contains("600000.SSE"));
        waitFor(() -> shown().contains("浦发银行"));

        // its row's menu: "删除" takes it out of the group and off the page
        menu(codes().indexOf("600000.SSE"), "删除");
        assertEquals("已从该分组删除", ShadowToast.getTextOfLatestToast());
        waitFor(() -> !codes().contains("600000.SSE") && !shown().contains("浦发银行"));

        // (b) the watchlist page's edit button: the manager, on its local tab
        list.getView().findViewById(R.id.rlOptionalEdit).performClick();
        OptionalManagerActivity manager = ChartHost.openStarted(OptionalManagerActivity.class);
        // a new group, named in the group tab's dialog
        manager.findViewById(com.garriro.contract.R.id.groupManager).performClick();
        idle();
        manager.findViewById(com.garriro.contract.R.id.tvAddGroup).performClick();
        idle();
        Fragment dialog = manager.getSupportFragmentManager().findFragmentByTag("GroupEditDialogFragment");
        ((EditText) dialog.getView().findViewById(com.garriro.contract.R.id.editName)).setText("股指");
        dialog.getView().findViewById(com.garriro.contract.R.id.btn_make_sure).performClick();
        idle();
        assertTrue(texts(window(manager)).contains("股指"));
        // the member tab: the default group's last member to the top
        manager.findViewById(com.garriro.contract.R.id.memberManager).performClick();
        idle();
        RecyclerView members = manager.findViewById(com.garriro.contract.R.id.rvChild);
        window(manager);
        int last = members.getAdapter().getItemCount() - 1;
        View lastRow = members.findViewHolderForAdapterPosition(last).itemView;
        assertTrue(texts(lastRow).contains("IF2409"));
        lastRow.findViewById(com.garriro.contract.R.id.rlToTop).performClick();
        idle();
        manager.findViewById(com.garriro.contract.R.id.rl_back).performClick();
        ChartHost.close(manager);

        // back on the watchlist page: the member heads the list, the new group is in the group bar
        waitFor(() -> codes().get(0).equals("IF2409.CFFEX"));
        waitFor(() -> shown().indexOf("IF2409") < shown().indexOf("rb2410"));
        View groups = market.getView().findViewById(R.id.rvPlateContent);
        waitFor(() -> {
            ChartHost.layout(market.getView(), 1080, 1700);
            return texts(groups).contains("股指");
        });
    }

    /** After a group is made in the manager, the drawer still lists the options' T-quote entry. */
    @Test
    public void drawerKeepsTheTQuoteEntryAfterANewGroup() throws Exception {
        openMarket("watch4", "13900000044");
        market.getView().findViewById(R.id.btnLeft).performClick();
        idle();
        View drawer = market.getView().findViewById(R.id.fmLeftContent);
        waitFor(() -> {
            ChartHost.layout(drawer, 1000, 8000);
            return clickableNamed(drawer, "T型报价") != null;
        });

        list.getView().findViewById(R.id.rlOptionalEdit).performClick();
        OptionalManagerActivity manager = ChartHost.openStarted(OptionalManagerActivity.class);
        manager.findViewById(com.garriro.contract.R.id.groupManager).performClick();
        idle();
        manager.findViewById(com.garriro.contract.R.id.tvAddGroup).performClick();
        idle();
        Fragment dialog = manager.getSupportFragmentManager().findFragmentByTag("GroupEditDialogFragment");
        ((EditText) dialog.getView().findViewById(com.garriro.contract.R.id.editName)).setText("股指");
        dialog.getView().findViewById(com.garriro.contract.R.id.btn_make_sure).performClick();
        idle();
        manager.findViewById(com.garriro.contract.R.id.rl_back).performClick();
        ChartHost.close(manager);

        market.getView().findViewById(R.id.btnLeft).performClick();
        idle();
        ChartHost.layout(drawer, 1000, 8000);
        assertNotNull(clickableNamed(drawer, "T型报价"));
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

    /** (c) The list header's setting button: the column screen; a column chosen there joins the header. */
    @Test
    public void chosenColumnJoinsTheHeader() throws Exception {
        openMarket("watch2", "13900000042");
        View header = list.getView().findViewById(R.id.table_scroll_view);
        waitFor(() -> texts(header).startsWith("最新价|涨跌幅|涨跌|成交量|持仓量|"));
        assertFalse(texts(header).contains("买价"));

        list.getView().findViewById(R.id.rlTableSetting).performClick();
        OptionalManagerActivity manager = ChartHost.openStarted(OptionalManagerActivity.class);
        window(manager);
        RecyclerView more = manager.findViewById(com.garriro.contract.R.id.rvTableMore);
        assertTrue(texts(more).startsWith("买价|"));
        more.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        window(manager);
        assertTrue(texts(manager.findViewById(com.garriro.contract.R.id.rvTable)).endsWith("持仓量|买价|"));
        manager.findViewById(com.garriro.contract.R.id.rl_back).performClick();
        ChartHost.close(manager);

        waitFor(() -> texts(header).startsWith("最新价|涨跌幅|涨跌|成交量|持仓量|买价|"));
    }

    /** Back from the column screen, the list's prices go on moving with the feed. */
    @Test
    public void quotesKeepMovingAfterTheColumnScreen() throws Exception {
        openMarket("watch3", "13900000043");
        waitFor(() -> list.getMemberList().get(0).getTickField() != null);
        list.getView().findViewById(R.id.rlTableSetting).performClick();
        OptionalManagerActivity manager = ChartHost.openStarted(OptionalManagerActivity.class);
        manager.findViewById(com.garriro.contract.R.id.rl_back).performClick();
        ChartHost.close(manager);
        idle();

        List<Double> before = lasts();
        waitFor(() -> {
            ChartHost.layout(list.getView(), 1080, 1600);
            return !lasts().equals(before);
        });
    }

    private List<Double> lasts() {
        List<Double> out = new ArrayList<>();
        for (ContractBean b : list.getMemberList()) out.add(b.getTickField() == null ? null : b.getTickField().getLast());
        return out;
    }

    /** The manager turned with the device: one tab shows, and the tabs still switch one for another. */
    @Test
    public void turnedManagerShowsOneTab() throws Exception {
        openMarket("watch3", "13900000043");
        list.getView().findViewById(R.id.rlOptionalEdit).performClick();
        idle();
        android.content.Intent started = null;
        for (android.content.Intent i; (i = com.garriro.standin.StandInApplication.nextStartedActivity()) != null; ) {
            started = i;
        }
        org.robolectric.android.controller.ActivityController<OptionalManagerActivity> controller =
                Robolectric.buildActivity(OptionalManagerActivity.class, started).setup();
        idle();
        controller.recreate();
        idle();
        OptionalManagerActivity manager = controller.get();
        assertEquals(1, shownTabs(manager).size());
        manager.findViewById(com.garriro.contract.R.id.rbTableManager).performClick();
        idle();
        List<Fragment> shown = shownTabs(manager);
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof com.garriro.contract.optional.view.fragment.TableTitleManagerFragment);
        controller.pause().stop().destroy();
        idle();
    }

    /** The manager's tab fragments that show in its content area. */
    private static List<Fragment> shownTabs(FragmentActivity a) {
        List<Fragment> out = new ArrayList<>();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == com.garriro.contract.R.id.fmContent) out.add(f);
        }
        return out;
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
        clickableNamed(content, entry).performClick();
        idle();
    }

    /** Lays the activity's window out at the screen's size (lists bind their rows). */
    private static View window(Activity a) {
        View root = a.getWindow().getDecorView();
        ChartHost.layout(root, 1080, 1920);
        return root;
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
