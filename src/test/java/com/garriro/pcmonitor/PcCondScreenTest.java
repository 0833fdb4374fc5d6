/*
 * Drives the monitor screen's conditional-order row through its real screens against a PC client
 * started by StandInServer. Each test opens the tab with MonitorTab.open, binds a PC with
 * bindByScan, then opens CondMonitorFragment and reads its card list through row(), which forces a
 * layout so the first card's view exists. The first test puts an order on the PC with
 * addPriceCond, then checks each click both on the card and in the PC's own state through
 * condState. The second creates the order on the phone and then edits its trigger. Every result
 * arrives asynchronously, so each step waits with MonitorTab.waitFor or waitShows rather than
 * reading once.
 */
package com.garriro.pcmonitor;

import static com.garriro.pcmonitor.MonitorTab.shown;
import static com.garriro.pcmonitor.MonitorTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.cond.Ui;
import com.garriro.cond.dialog.CondAddListDialog;
import com.garriro.cond.dialog.CondCfmDialog;
import com.garriro.cond.dialog.RiskAgreeDialog;
import com.garriro.cond.view.CondMonitorCardListFragment;
import com.garriro.cond.view.CondMonitorFragment;
import com.garriro.cond.view.ConditionOrderFragment;
import com.garriro.cond.view.NewConditionOrderFragment;
import com.garriro.cond.view.RiskAgreeFragment;
import com.garriro.contract.search.view.SearchFragment;
import com.garriro.standin.PcLinkService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The conditional orders running on the bound PC client, from the monitor
 * screen's "云条件单" row: the card shows the PC's order; pause it, then delete it. And one created
 * on the phone with the row's "新建条件单" runs on the PC and shows in the list; its "修改" changes its trigger.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class PcCondScreenTest {

    @Test
    public void pcCondShownPausedAndDeleted() throws Exception {
        MonitorTab t = MonitorTab.open();
        // The investor code given here is also the account passed to addPriceCond and the text the
        // card is expected to show.
        PcLinkService.PcClient pc = t.bindByScan("881601");
        // on the PC: buy 2 rb2410 when the last price reaches 3700
        String key = pc.addPriceCond("881601", "1001", "rb2410.SHFE", "Buy", 2, 3700);

        // openRow clicks the given row and hands back the page of the given class once it is
        // shown.
        CondMonitorFragment page = t.openRow(R.id.rl_cond_list, CondMonitorFragment.class);
        CondMonitorCardListFragment list = page.findChildFragment(CondMonitorCardListFragment.class);
        RecyclerView cards = list.getView().findViewById(com.garriro.cond.R.id.rvCond);
        // A one-element array lets the waitFor lambda keep the card it found, since a lambda can
        // only capture effectively final locals.
        View[] card = new View[1];
        // row returns null until the adapter holds an item, so the null check comes before shown;
        // the wait also needs the trigger text, not just any card.
        waitFor(() -> (card[0] = row(cards)) != null && shown(card[0]).contains("最新价>=3700"));
        String text = shown(card[0]);
        // the PC's account, the contract, buy 2 lots, running (offers "pause")
        assertTrue(text, text.contains("881601") && text.contains("2410") && text.contains("买")
                && text.contains("2手") && text.contains("暂停"));

        // Pausing is done when the PC's state for the key reads "t" and the card's button offers
        // "启动" again.
        card[0].findViewById(com.garriro.cond.R.id.tv_startOrStop).performClick();
        waitFor(() -> "t".equals(pc.condState(key)) && shown(row(cards)).contains("启动"));

        // The card is fetched afresh rather than reusing card[0], so the click lands on the view
        // bound at position 0 after the pause.
        row(cards).findViewById(com.garriro.cond.R.id.tv_remove).performClick();
        MonitorTab.idle();
        // The delete confirmation is looked for first among the page's child fragments, then by
        // tag in the list's parent manager; whichever is found must mention "删除".
        DialogFragment sure = (DialogFragment) page.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().orElse(null);
        if (sure == null) sure = (DialogFragment) list.getParentFragmentManager().findFragmentByTag("AlertMessageDialogFragment");
        assertTrue("delete asked", sure != null && shown(sure.getDialog().getWindow().getDecorView()).contains("删除"));
        sure.getDialog().findViewById(com.garriro.common.R.id.btn_make_sure).performClick();
        // Deletion is complete only when the PC no longer holds the key and the adapter is empty;
        // the asserts below restate both after the wait.
        waitFor(() -> pc.condState(key) == null && cards.getAdapter().getItemCount() == 0);
        assertNull(pc.condState(key));
        assertEquals(0, cards.getAdapter().getItemCount());
    }

    @Test
    public void pcCondCreatedFromThePhoneAndEdited() throws Exception {
        MonitorTab t = MonitorTab.open();
        t.bindByScan("881602");
        CondMonitorFragment page = t.openRow(R.id.rl_cond_list, CondMonitorFragment.class);
        RecyclerView cards = page.findChildFragment(CondMonitorCardListFragment.class).getView().findViewById(com.garriro.cond.R.id.rvCond);
        // A freshly bound PC has no conditional orders, so the list starts empty.
        assertEquals(0, cards.getAdapter().getItemCount());

        // 新建条件单, 进场条件单: the create screen offers the PC's account under its title
        Ui.click(page.getView(), com.garriro.cond.R.id.btn_create);
        // The first create click meets the questionnaire that Ui.passQuestionnaire answers; only
        // the second click opens the type dialog.
        Ui.passQuestionnaire();
        Ui.click(page.getView(), com.garriro.cond.R.id.btn_create);
        Ui.click(t.dialog("CondTypeSelectedDialog").getDialog().getWindow().getDecorView(), com.garriro.cond.R.id.tvIn);
        View cv = t.waitPage(NewConditionOrderFragment.class).getView();
        // waitShows polls until the create screen's text contains the bound PC's account.
        MonitorTab.waitShows(() -> cv, "881602");
        assertTrue(shown(cv), shown(cv).contains("交易账户"));
        // the contract found by the search button, a price condition, sell, risk disclosure agreed
        Ui.click(cv, com.garriro.cond.R.id.img_search);
        View search = Ui.fragment(t.main, SearchFragment.class).getView();
        ((EditText) search.findViewById(com.garriro.contract.R.id.edit_search_view)).setText("rb2410");
        RecyclerView found = search.findViewById(com.garriro.contract.R.id.rv_search_list);
        // Waits for search results whose first row names the 2410 contract before picking it.
        MonitorTab.waitFor(() -> found.getAdapter().getItemCount() > 0 && shown(Ui.row(found, 0)).contains("2410"));
        Ui.row(found, 0).performClick();
        MonitorTab.waitShows(() -> cv, "螺纹钢2410");
        Ui.click(cv, com.garriro.cond.R.id.tv_add_cond);
        View add = Ui.fragment(t.main, CondAddListDialog.class).getView();
        // Ticks the first condition in the add list, which gives the price condition the card
        // later shows as "最新价".
        Ui.row(add.findViewById(com.garriro.cond.R.id.rvItems), 0).findViewById(com.garriro.cond.R.id.chk_cond).performClick();
        Ui.click(add, com.garriro.cond.R.id.tvMakeSure);
        // The short side is chosen here, so the card is expected to read "卖"; no volume is typed,
        // and the card is checked for "1手".
        Ui.click(cv, com.garriro.cond.R.id.rb_cond_short);
        Ui.click(Ui.fragment(t.main, RiskAgreeFragment.class).getView(), com.garriro.cond.R.id.chk_risk_agree);
        Ui.click(Ui.fragment(t.main, RiskAgreeDialog.class).getView(), com.garriro.cond.R.id.btn_ok);
        // Submitting opens CondCfmDialog, whose OK sends the order to the PC.
        Ui.click(cv, com.garriro.cond.R.id.btn_create_ok);
        Ui.click(Ui.fragment(t.main, CondCfmDialog.class).getView(), com.garriro.cond.R.id.btn_ok);

        // back on the list: the PC runs it, the card shows it
        View[] card = new View[1];
        MonitorTab.waitFor(() -> (card[0] = row(cards)) != null && shown(card[0]).contains("最新价")
                && shown(card[0]).contains("螺纹钢2410")); // the name once the contract bean is ready
        String text = shown(card[0]);
        // The card must carry the contract name, the PC's account, the sell side, one lot and the
        // pause action of a running order.
        assertTrue(text, text.contains("螺纹钢2410") && text.contains("881602") && text.contains("卖")
                && text.contains("1手") && text.contains("暂停"));
        assertEquals(1, cards.getAdapter().getItemCount());

        // the card's 修改: the edit screen with the card's trigger; 3950 typed, confirmed: the card reads it
        Ui.click(card[0], com.garriro.cond.R.id.tv_setting);
        // waitPage waits until the edit screen is the one shown.
        View ev = t.waitPage(ConditionOrderFragment.class).getView();
        EditText price = ev.findViewById(com.garriro.cond.R.id.fl_cond_price).findViewById(com.garriro.common.R.id.edit_offset_value);
        // Waits until the edit screen has loaded the card's trigger into the field, so the typed
        // 3950 is not overwritten by that load.
        MonitorTab.waitFor(() -> !price.getText().toString().isEmpty());
        price.setText("3950");
        Ui.click(ev, com.garriro.cond.R.id.btn_create_ok);
        Ui.click(Ui.fragment(t.main, CondCfmDialog.class).getView(), com.garriro.cond.R.id.btn_ok);
        // The edit is confirmed when the rebound first card shows the new trigger.
        MonitorTab.waitFor(() -> (card[0] = row(cards)) != null && shown(card[0]).contains("最新价>=3950"));
    }

    /** The first card, laid out on a phone-sized list. */
    private static View row(RecyclerView list) {
        // Returns null while there is no adapter or no item, so callers can poll it inside
        // waitFor.
        if (list.getAdapter() == null || list.getAdapter().getItemCount() == 0) return null;
        // Measuring and laying out at an exact 1080 by 1920 makes the RecyclerView bind its first
        // item even though nothing else lays it out here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The holder can still be missing, in which case null is returned and the caller keeps
        // waiting.
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(0);
        return h == null ? null : h.itemView;
    }
}
