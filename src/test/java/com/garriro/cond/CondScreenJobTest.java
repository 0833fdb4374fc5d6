package com.garriro.cond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.bean.ContractBean;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.widget.dialog.AlertMessageDialogFragment;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.dialog.CondAddListDialog;
import com.garriro.cond.dialog.CondCfmDialog;
import com.garriro.cond.dialog.RiskAgreeDialog;
import com.garriro.cond.view.ConditionCardListFragment;
import com.garriro.cond.view.ConditionSheetActivity;
import com.garriro.cond.view.NewConditionOrderFragment;
import com.garriro.cond.view.QuestionSheetActivity;
import com.garriro.cond.view.RiskAgreeFragment;
import com.garriro.cond.widget.CondTypeSelectedDialog;
import com.garriro.data.DataServiceUtils;
import com.garriro.field.LoginField;
import com.garriro.inf.ITradeService;
import com.garriro.jdata.JniDataService;
import com.garriro.manager.TBCodePropManager;
import com.garriro.manager.TradeHashManager;
import com.garriro.router.routerManager.ARouterJump;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * Conditional-order jobs driven through their screens: the sheet opened by its route with the
 * logged-in account, the questionnaire, the create screen and the list's buttons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class CondScreenJobTest {

    /** The contract the user last looked at (the market detail screen makes it the current one). */
    static ContractBean viewContract(String code) {
        ContractBean bean = DataServiceUtils.cvtProperFields(JniDataService.getProperty(new String[]{code})).get(0);
        TBCodePropManager.getInstance().addContractBean(bean);
        TradeHashManager.getInstance().setCurrentHashCode(bean.getId());
        return bean;
    }

    /** Opens the cloud cond sheet by its route, as the market and trade screens do. */
    static ConditionSheetActivity openSheet(LoginField logged) {
        Ui.drainStarted();
        Bundle b = new Bundle();
        b.putParcelable("object", logged);
        ARouterJump.JumpWithBundle(b, TBRouter.getInstance().getPagePath("ModuleCond", "ConditionSheetActivity"));
        return Ui.started(ConditionSheetActivity.class);
    }

    @Test
    public void cloudCondCreatedPausedAndDeletedOnTheSheet() {
        CondHost.login("cscreen1", "pw123456");
        ITradeService trade = CondHost.tradeService();
        LoginField logged = CondOrderJobTest.tradeLogin(trade, "100011", "123456");
        ContractBean rb = viewContract("rb2410.SHFE");

        ConditionSheetActivity sheet = openSheet(logged);
        View sheetView = sheet.findViewById(R.id.btn_create).getRootView();
        assertTrue(Ui.texts(sheetView), Ui.texts(sheetView).contains("实盘云条件单"));

        // first "create": the risk questionnaire; unanswered it is refused, answered right it passes
        Ui.click(sheetView, R.id.btn_create);
        QuestionSheetActivity q = Ui.started(QuestionSheetActivity.class);
        View qv = q.findViewById(R.id.btn_create).getRootView();
        Ui.click(qv, R.id.btn_create);
        assertEquals("题目1、题目2、题目3、题目4未选择", Ui.toast());
        for (int id : new int[]{R.id.ll_q1_opt4, R.id.ll_q2_opt4, R.id.ll_q3_opt3, R.id.ll_q4_opt4}) Ui.click(qv, id);
        Ui.click(qv, R.id.btn_create);
        assertEquals("恭喜您已通过风险测评", Ui.toast());
        assertTrue(CondMgr.getInstance().isRiskTestOk());

        // second "create": the type picker, "entry" (open) conditional order
        Ui.click(sheetView, R.id.btn_create);
        CondTypeSelectedDialog types = Ui.fragment(sheet, CondTypeSelectedDialog.class);
        Ui.click(types.requireView(), R.id.tvIn);
        NewConditionOrderFragment create = Ui.fragment(sheet, NewConditionOrderFragment.class);
        View cv = create.requireView();
        assertTrue("contract shown", CondHost.await(() -> Ui.texts(cv).contains(rb.getCodeName())));

        // my input: a price condition, sell side, risk disclosure agreed
        Ui.click(cv, R.id.tv_add_cond);
        CondAddListDialog add = Ui.fragment(sheet, CondAddListDialog.class);
        RecyclerView items = add.requireView().findViewById(R.id.rvItems);
        Ui.row(items, 0).findViewById(R.id.chk_cond).performClick();
        Ui.click(add.requireView(), R.id.tvMakeSure);
        Ui.click(cv, R.id.rb_cond_short);
        Ui.click(Ui.fragment(sheet, RiskAgreeFragment.class).requireView(), R.id.chk_risk_agree);
        Ui.click(Ui.fragment(sheet, RiskAgreeDialog.class).requireView(), R.id.btn_ok);
        assertTrue(CondMgr.getInstance().isAgreeRisk());

        Ui.click(cv, R.id.btn_create_ok);
        CondCfmDialog cfm = Ui.fragment(sheet, CondCfmDialog.class);
        Ui.click(cfm.requireView(), R.id.btn_ok);
        assertTrue("on the cloud server", CondHost.await(
                () -> StandInServer.get().trade.condOrdersOf("100011").size() == 1));

        // back on the sheet: the card shows the order; pause, then delete it with the card's buttons
        sheet.onBackPressedSupport();
        RecyclerView cards = Ui.fragment(sheet, ConditionCardListFragment.class).requireView().findViewById(R.id.rvCond);
        assertTrue("card", CondHost.await(() -> cards.getAdapter().getItemCount() == 1));
        View card = Ui.row(cards, 0);
        String shown = Ui.texts(card);
        // running: the card offers "pause"; sell, one lot, valid until cancelled
        assertTrue(shown, shown.contains("rb2410") && shown.contains("暂停") && shown.contains("卖")
                && shown.contains("1手") && shown.contains("永久有效"));
        Ui.click(card, R.id.tv_startOrStop);
        assertTrue("paused", CondHost.await(() -> Ui.texts(Ui.row(cards, 0)).contains("启动")));
        assertTrue(Ui.texts(Ui.row(cards, 0)), Ui.texts(Ui.row(cards, 0)).contains("已暂停"));
        Ui.click(Ui.row(cards, 0), R.id.tv_remove);
        AlertMessageDialogFragment sure = Ui.fragment(sheet, AlertMessageDialogFragment.class);
        assertTrue(Ui.texts(sure.requireView()), Ui.texts(sure.requireView()).contains("删除确认"));
        Ui.click(sure.requireView(), com.garriro.common.R.id.btn_make_sure);
        assertTrue("card gone", CondHost.await(() -> cards.getAdapter().getItemCount() == 0));
    }
}
