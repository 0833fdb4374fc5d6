package com.garriro.cond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.bean.ContractBean;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.widget.dialog.AlertMessageDialogFragment;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.dialog.CondAddListDialog;
import com.garriro.cond.dialog.CondCfmDialog;
import com.garriro.cond.dialog.RiskAgreeDialog;
import com.garriro.cond.dialog.CondGridCrtFmDialog;
import com.garriro.cond.dialog.CondGridFmDialog;
import com.garriro.cond.manager.CondTradeSettingManager;
import com.garriro.cond.view.CondSettingActivity;
import com.garriro.cond.view.ConditionCardListFragment;
import com.garriro.cond.view.GridCardListFragment;
import com.garriro.cond.view.GridOrderFragment;
import com.garriro.cond.view.GridSheetActivity;
import com.garriro.cond.view.GridTypeBarFragment;
import com.garriro.cond.view.TradeAlertDialogFragment;
import com.garriro.cond.view.ConditionSheetActivity;
import com.garriro.cond.view.NewConditionOrderFragment;
import com.garriro.cond.view.QuestionSheetActivity;
import com.garriro.cond.view.RiskAgreeFragment;
import com.garriro.cond.widget.CondTypeSelectedDialog;
import com.garriro.cond.widget.CondVolumeDialog;
import com.garriro.field.LoginField;
import com.garriro.inf.ITradeService;
import com.garriro.router.routerManager.ARouterJump;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Method;

/**
 * Conditional-order jobs driven through their screens: the sheet opened by its route with the
 * logged-in account, the questionnaire, the create screen and the list's buttons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class CondScreenJobTest {

    /** Opens the cloud cond sheet by its route, as the market and trade screens do. */
    static ConditionSheetActivity openSheet(LoginField logged) {
        // Started activities are drained before every jump, and Ui.started then picks up the
        // screen this jump opened. Every test here keeps that order.
        Ui.drainStarted();
        Bundle b = new Bundle();
        // The logged-in account travels to the sheet as the Parcelable extra under the key
        // "object".
        b.putParcelable("object", logged);
        ARouterJump.JumpWithBundle(b, TBRouter.getInstance().getPagePath("ModuleCond", "ConditionSheetActivity"));
        return Ui.started(ConditionSheetActivity.class);
    }

    /** Ticks the create screen's risk agreement and agrees in its dialog (unless agreed before). */
    static void agreeRisk(androidx.fragment.app.FragmentActivity sheet) {
        // The agreement lives in the shared CondMgr and survives between tests, so the two clicks
        // run only while it is still unset.
        if (CondMgr.getInstance().isAgreeRisk()) return;
        Ui.click(Ui.fragment(sheet, RiskAgreeFragment.class).requireView(), R.id.chk_risk_agree);
        Ui.click(Ui.fragment(sheet, RiskAgreeDialog.class).requireView(), R.id.btn_ok);
        // Confirms that the dialog's OK button is what set the flag.
        assertTrue(CondMgr.getInstance().isAgreeRisk());
    }

    @Test
    public void cloudCondCreatedPausedAndDeletedOnTheSheet() {
        // Each test in this class uses its own user and trade account, so a count of one order on
        // the server for that account is not disturbed by the other tests.
        CondHost.login("cscreen1", "pw123456");
        ITradeService trade = CondHost.tradeService();
        LoginField logged = CondOrderJobTest.tradeLogin(trade, "100011", "123456");
        // The contract viewed here is the one the create screen is later expected to show by its
        // code name.
        ContractBean rb = Ui.viewContract("rb2410.SHFE");
        CondMgr.getInstance().setRiskTestOk(false);   // not tested yet (the module's state outlives a test)

        ConditionSheetActivity sheet = openSheet(logged);
        View sheetView = sheet.findViewById(R.id.btn_create).getRootView();
        // The sheet's title identifies it as the live cloud conditional-order sheet. The same text
        // is checked later to detect a return to it.
        assertTrue(Ui.texts(sheetView), Ui.texts(sheetView).contains("实盘云条件单"));

        // first "create": the risk questionnaire; unanswered it is refused, answered right it passes
        Ui.click(sheetView, R.id.btn_create);
        // Because the risk test was marked as not passed, create opens the questionnaire instead
        // of the type picker.
        QuestionSheetActivity q = Ui.started(QuestionSheetActivity.class);
        View qv = q.findViewById(R.id.btn_create).getRootView();
        Ui.click(qv, R.id.btn_create);
        // Submitting with nothing answered is refused, and the toast names all four unanswered
        // questions.
        assertEquals("题目1、题目2、题目3、题目4未选择", Ui.toast("题目1、题目2、题目3、题目4未选择"));
        for (int id : new int[]{R.id.ll_q1_opt4, R.id.ll_q2_opt4, R.id.ll_q3_opt3, R.id.ll_q4_opt4}) Ui.click(qv, id);
        Ui.click(qv, R.id.btn_create);
        assertEquals("恭喜您已通过风险测评", Ui.toast("恭喜您已通过风险测评"));
        // With the flag now set, the next create skips the questionnaire and shows the type
        // picker.
        assertTrue(CondMgr.getInstance().isRiskTestOk());

        // second "create": the type picker, "entry" (open) conditional order
        Ui.click(sheetView, R.id.btn_create);
        CondTypeSelectedDialog types = Ui.fragment(sheet, CondTypeSelectedDialog.class);
        // Ui.texts ends each text with "|", so this pins both the three order types and their
        // order under the title.
        assertEquals("选择云条件单类型|进场条件单|立即开仓单|出场条件单|", Ui.texts(types.requireView()));
        Ui.click(types.requireView(), R.id.tvIn);
        NewConditionOrderFragment create = Ui.fragment(sheet, NewConditionOrderFragment.class);
        View cv = create.requireView();
        // The contract reaches the create screen asynchronously, so the test waits for its code
        // name before any input.
        assertTrue("contract shown", CondHost.await(() -> Ui.texts(cv).contains(rb.getCodeName())));

        // my input: a price condition, sell side, risk disclosure agreed
        Ui.click(cv, R.id.tv_add_cond);
        CondAddListDialog add = Ui.fragment(sheet, CondAddListDialog.class);
        RecyclerView items = add.requireView().findViewById(R.id.rvItems);
        // The first row of the condition list is the price condition. Its checkbox is ticked
        // before the list is confirmed.
        Ui.row(items, 0).findViewById(R.id.chk_cond).performClick();
        Ui.click(add.requireView(), R.id.tvMakeSure);
        Ui.click(cv, R.id.rb_cond_short);
        agreeRisk(sheet);

        // Create first shows a confirmation dialog. The order is sent only after its OK, which the
        // server count then verifies.
        Ui.click(cv, R.id.btn_create_ok);
        CondCfmDialog cfm = Ui.fragment(sheet, CondCfmDialog.class);
        Ui.click(cfm.requireView(), R.id.btn_ok);
        assertTrue("on the cloud server", CondHost.await(
                () -> StandInServer.get().trade.condOrdersOf("100011").size() == 1));

        // back on the sheet: the card shows the order; pause, then delete it with the card's buttons
        sheet.onBackPressedSupport();
        RecyclerView cards = Ui.fragment(sheet, ConditionCardListFragment.class).requireView().findViewById(R.id.rvCond);
        assertTrue("card", CondHost.await(() -> cards.getAdapter().getItemCount() == 1));
        // This wait is not asserted. It only lets the contract text arrive on the card before the
        // card's texts are read below.
        CondHost.await(() -> Ui.texts(Ui.row(cards, 0)).contains("2410"));
        View card = Ui.row(cards, 0);
        String shown = Ui.texts(card);
        // running: the card offers "pause"; sell, one lot, valid until cancelled
        assertTrue(shown, shown.contains("2410") && shown.contains("暂停") && shown.contains("卖")
                && shown.contains("1手") && shown.contains("永久有效"));
        // The start/stop button on a running card pauses it. After that the card offers 启动 and
        // shows 已暂停.
        Ui.click(card, R.id.tv_startOrStop);
        assertTrue("paused", CondHost.await(() -> Ui.texts(Ui.row(cards, 0)).contains("启动")));
        assertTrue(Ui.texts(Ui.row(cards, 0)), Ui.texts(Ui.row(cards, 0)).contains("已暂停"));
        // Removal asks for confirmation first. The card disappears only after the dialog's confirm
        // button, whose id comes from the common module.
        Ui.click(Ui.row(cards, 0), R.id.tv_remove);
        AlertMessageDialogFragment sure = Ui.fragment(sheet, AlertMessageDialogFragment.class);
        assertTrue(Ui.texts(sure.requireView()), Ui.texts(sure.requireView()).contains("删除确认"));
        Ui.click(sure.requireView(), com.garriro.common.R.id.btn_make_sure);
        assertTrue("card gone", CondHost.await(() -> cards.getAdapter().getItemCount() == 0));
    }

    @Test
    public void gridOrderCreatedOnTheGridSheet() {
        CondHost.login("cscreen3", "pw123456");
        ITradeService trade = CondHost.tradeService();
        LoginField logged = CondOrderJobTest.tradeLogin(trade, "100013", "123456");
        ContractBean rb = Ui.viewContract("rb2410.SHFE");
        // Marking the test as passed lets create skip the questionnaire on this sheet.
        CondMgr.getInstance().setRiskTestOk(true);   // the questionnaire passed (see the cond sheet test)

        Ui.drainStarted();
        Bundle b = new Bundle();
        b.putParcelable("object", logged);
        ARouterJump.JumpWithBundle(b, TBRouter.getInstance().getPagePath("ModuleCond", "GridSheetActivity"));
        GridSheetActivity sheet = Ui.started(GridSheetActivity.class);
        Ui.click(sheet.findViewById(R.id.btn_create).getRootView(), R.id.btn_create);
        // The grid create dialog's normal option opens the grid order screen.
        Ui.click(Ui.fragment(sheet, CondGridCrtFmDialog.class).requireView(), R.id.btn_normal);
        GridOrderFragment grid = Ui.fragment(sheet, GridOrderFragment.class);
        View gv = grid.requireView();
        // "--" is what the last-price field shows before a quote arrives, so the test waits for
        // both the contract and a real price.
        boolean quoted = CondHost.await(() -> Ui.texts(gv).contains(rb.getCodeName())
                && !((android.widget.TextView) gv.findViewById(R.id.tv_price_last)).getText().toString().equals("--"));
        assertTrue("contract and quote: " + Ui.texts(gv), quoted);

        // my input: a selling grid of 3 lines, risk disclosure agreed
        Ui.click(gv, R.id.rb_tb_cond_sell);
        ((android.widget.EditText) gv.findViewById(R.id.fl_tb_grid_cnt).findViewById(com.garriro.common.R.id.edit_offset_value)).setText("3");
        agreeRisk(sheet);
        Ui.click(gv, R.id.btn_create_ok);
        // Grid orders are confirmed in their own dialog, and then the server count is checked as
        // for conditional orders.
        Ui.click(Ui.fragment(sheet, CondGridFmDialog.class).requireView(), R.id.btn_ok);
        assertTrue("on the cloud server", CondHost.await(
                () -> StandInServer.get().trade.condOrdersOf("100013").size() == 1));

        sheet.onBackPressedSupport();
        RecyclerView cards = Ui.fragment(sheet, GridCardListFragment.class).requireView().findViewById(R.id.rvCond);
        // the contract's name once its properties reach the card
        CondHost.await(() -> Ui.texts(Ui.row(cards, 0)).contains(rb.getCodeName()));
        String shown = Ui.texts(Ui.row(cards, 0));
        // running (offers "pause"), selling, 3 grid lines
        assertTrue(shown, shown.contains(rb.getCodeName()) && shown.contains("卖") && shown.contains("/3")
                && shown.contains("暂停"));
    }

    @Test
    public void forwardGridPriceTakesAStrayDecimalPoint() throws Exception {
        CondHost.login("cscreen5", "pw123456");
        ITradeService trade = CondHost.tradeService();
        LoginField logged = CondOrderJobTest.tradeLogin(trade, "100015", "123456");
        ContractBean rb = Ui.viewContract("rb2410.SHFE");
        CondMgr.getInstance().setRiskTestOk(true);   // the questionnaire passed (see the cond sheet test)

        Ui.drainStarted();
        Bundle b = new Bundle();
        b.putParcelable("object", logged);
        ARouterJump.JumpWithBundle(b, TBRouter.getInstance().getPagePath("ModuleCond", "GridSheetActivity"));
        GridSheetActivity sheet = Ui.started(GridSheetActivity.class);
        Ui.click(sheet.findViewById(R.id.btn_create).getRootView(), R.id.btn_create);
        Ui.click(Ui.fragment(sheet, CondGridCrtFmDialog.class).requireView(), R.id.btn_normal);
        GridOrderFragment grid = Ui.fragment(sheet, GridOrderFragment.class);
        View gv = grid.requireView();
        assertTrue("contract: " + Ui.texts(gv), CondHost.await(() -> Ui.texts(gv).contains(rb.getCodeName())));

        // the type bar's second tab (a forward grid), its price field tapped, "." typed first by
        // mistake, deleted, then 3600
        ViewGroup strip = (ViewGroup) ((ViewGroup) Ui.fragment(sheet, GridTypeBarFragment.class).requireView()).getChildAt(0);
        ((ViewGroup) strip.getChildAt(1)).getChildAt(0).performClick();
        EditText price = gv.findViewById(R.id.edit_price_type);
        long now = SystemClock.uptimeMillis();
        // A tap on the price field, as a down and an up event at the same point, brings up the
        // screen's own price keyboard.
        price.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        price.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        KeyboardView kv = gv.findViewById(R.id.kv_keyboard_price);
        // getOnKeyboardActionListener is protected on KeyboardView, so it is reached by reflection
        // to feed keys to the listener directly.
        Method m = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
        m.setAccessible(true);
        KeyboardView.OnKeyboardActionListener keys = (KeyboardView.OnKeyboardActionListener) m.invoke(kv);
        // A point, then a delete, then the digits. The expected text is exactly "3600", so the
        // stray point must leave nothing behind.
        keys.onKey('.', null);
        keys.onKey(Keyboard.KEYCODE_DELETE, null);
        for (char c : "3600".toCharArray()) keys.onKey(c, null);
        assertEquals("3600", price.getText().toString());
    }

    @Test
    public void condSettingsAreKept() {
        CondHost.login("cscreen4", "pw123456");

        // trade settings -> "条件单设置" (the route TradeSettingActivity jumps to)
        Ui.drainStarted();
        ARouterJump.standardJumpPage("ModuleCond", "CondSettingActivity");
        CondSettingActivity set = Ui.started(CondSettingActivity.class);
        View sv = set.findViewById(R.id.rg_cond_indate).getRootView();
        // The switch's starting state is recorded so the test holds whichever default it has, then
        // expects the opposite after a reopen.
        boolean confirm = ((android.widget.Switch) set.findViewById(R.id.switch_cond_prm)).isChecked();
        // my input: conditional orders valid for today only, the create confirmation flipped
        Ui.click(sv, R.id.rb_indate_today);
        Ui.click(sv, R.id.switch_cond_prm);
        // Finishing and reopening the screen shows that the choices are read back from storage,
        // not kept in the old view.
        set.finish();

        ARouterJump.standardJumpPage("ModuleCond", "CondSettingActivity");
        CondSettingActivity again = Ui.started(CondSettingActivity.class);
        assertTrue("today kept", ((android.widget.RadioButton) again.findViewById(R.id.rb_indate_today)).isChecked());
        assertEquals("confirmation kept", !confirm, ((android.widget.Switch) again.findViewById(R.id.switch_cond_prm)).isChecked());
        // The saved validity is also checked on CondTradeSettingManager's bean, not only on the
        // screen.
        assertEquals("dr", CondTradeSettingManager.getInstance().getCondBean().getIndate());
    }

    @Test
    public void openWithAttachedStopLoss() {
        CondHost.login("cscreen2", "pw123456");
        ITradeService trade = CondHost.tradeService();
        LoginField logged = CondOrderJobTest.tradeLogin(trade, "100012", "123456");
        ContractBean ag = Ui.viewContract("ag2412.SHFE");
        CondMgr.getInstance().setRiskTestOk(true);   // the questionnaire passed (see the first test)

        ConditionSheetActivity sheet = openSheet(logged);
        Ui.click(sheet.findViewById(R.id.btn_create).getRootView(), R.id.btn_create);
        // This time the picker's immediate-open type is chosen.
        Ui.click(Ui.fragment(sheet, CondTypeSelectedDialog.class).requireView(), R.id.tvOpen);
        NewConditionOrderFragment create = Ui.fragment(sheet, NewConditionOrderFragment.class);
        View cv = create.requireView();
        assertTrue("contract and quote", CondHost.await(() -> Ui.texts(cv).contains(ag.getCodeName())
                && !((android.widget.TextView) cv.findViewById(R.id.tv_price_last)).getText().toString().equals("--")));

        // my input: a stop-loss (second item of the exit list), long, risk agreed
        Ui.click(cv, R.id.tv_add_cond);
        CondAddListDialog add = Ui.fragment(sheet, CondAddListDialog.class);
        // The stop-loss row is found by its text rather than by its position.
        Ui.rowWith(add.requireView().findViewById(R.id.rvItems), "止损").findViewById(R.id.chk_cond).performClick();
        Ui.click(add.requireView(), R.id.tvMakeSure);
        agreeRisk(sheet);
        Ui.click(cv, R.id.btn_create_ok);

        // the order confirmation shows the open order with its stop; confirmed, the order goes to
        // the front and the stop to the cloud, and the screen closes back to the sheet
        TradeAlertDialogFragment confirm = Ui.fragment(sheet, TradeAlertDialogFragment.class);
        String shown = Ui.texts(confirm.requireView());
        assertTrue(shown, shown.contains(ag.getCodeName()) && shown.contains("买") && shown.contains("止损"));
        Ui.click(confirm.requireView(), R.id.btn_make_sure);
        // Only the stop is expected on the cloud server. The open order goes to the front.
        assertTrue("open stop on the cloud", CondHost.await(
                () -> StandInServer.get().trade.condOrdersOf("100012").size() == 1));
        // the front fills the buy once the quote crosses its price
        java.util.function.BooleanSupplier held = () -> {
            com.garriro.field.PositionField p = trade.getPositionByCodeExch("ag2412", "SHFE");
            return p != null && p.getLongCurrVol() >= 1;
        };
        // Each await is another waiting period, and the || joins stop at the first success, so the
        // fill may take up to three periods.
        assertTrue("position opened", CondHost.await(held) || CondHost.await(held) || CondHost.await(held));
        // After sending, the create screen closes and the sheet's title is shown again.
        assertTrue("back on the sheet", CondHost.await(() -> Ui.texts(sheet.findViewById(R.id.btn_create).getRootView()).contains("实盘云条件单")));
    }

    /** The create screen's quantity dialog: a lone decimal point is refused with a hint, a number is taken. */
    @Test
    public void volumeDialogRefusesALoneDecimalPoint() {
        CondHost.login("cscreen6", "pw123456");
        ITradeService trade = CondHost.tradeService();
        LoginField logged = CondOrderJobTest.tradeLogin(trade, "100014", "123456");
        ContractBean rb = Ui.viewContract("rb2410.SHFE");
        CondMgr.getInstance().setRiskTestOk(true);   // the questionnaire passed (see the first test)

        ConditionSheetActivity sheet = openSheet(logged);
        Ui.click(sheet.findViewById(R.id.btn_create).getRootView(), R.id.btn_create);
        Ui.click(Ui.fragment(sheet, CondTypeSelectedDialog.class).requireView(), R.id.tvIn);
        View cv = Ui.fragment(sheet, NewConditionOrderFragment.class).requireView();
        assertTrue("contract shown", CondHost.await(() -> Ui.texts(cv).contains(rb.getCodeName())));

        Ui.click(cv, R.id.llVolume);
        View dv = Ui.fragment(sheet, CondVolumeDialog.class).requireView();
        ((android.widget.EditText) dv.findViewById(R.id.edit_num_type)).setText(".");
        Ui.click(dv, R.id.tvMakeSure);
        assertEquals("请输入数量", Ui.toast("请输入数量"));
        ((android.widget.EditText) dv.findViewById(R.id.edit_num_type)).setText("2");
        Ui.click(dv, R.id.tvMakeSure);
        // A whole number is taken, and the create screen's quantity row shows it.
        assertTrue(Ui.texts(cv), CondHost.await(() -> Ui.texts(cv).contains("数量：2")));
    }
}
