/*
 * Logs in an app user and a trade account, adds a running price condition through ICondService and
 * waits for its card on the conditional-order sheet. It then opens the card's modify action and
 * changes the trigger price in the order screen. After confirming through the confirmation dialog,
 * it waits for the card to show the new price.
 */
package com.garriro.cond;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.bean.ContractBean;
import com.garriro.common.manager.InstanceManager;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.condService.ICondService;
import com.garriro.cond.dialog.CondCfmDialog;
import com.garriro.cond.field.PriceCondParam;
import com.garriro.cond.view.ConditionCardListFragment;
import com.garriro.cond.view.ConditionOrderFragment;
import com.garriro.cond.view.ConditionSheetActivity;
import com.garriro.field.CodeIdField;
import com.garriro.field.LoginField;
import com.garriro.inf.ITradeService;
import com.garriro.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** A running cloud conditional order edited from its card on the sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class CondEditJobTest {

    @Test
    public void cloudCondEditedFromItsCard() {
        CondHost.login("cedit1", "pw123456");
        ITradeService trade = CondHost.tradeService();
        // Reuses the trade-login helper of CondOrderJobTest, which also waits until ICondService
        // is registered.
        LoginField logged = CondOrderJobTest.tradeLogin(trade, "100021", "123456");
        ContractBean rb = Ui.viewContract("rb2410.SHFE");
        // Both risk flags are set on the shared CondMgr before the add and before the sheet opens.
        CondMgr.getInstance().setRiskTestOk(true);
        CondMgr.getInstance().setAgreeRisk(true);

        // a running price condition: buy 1 when the price reaches 3700
        PriceCondParam p = new PriceCondParam();
        p.setTid(CondUtils.cvt2TradingAccountId(logged));
        CodeIdField code = new CodeIdField();
        code.setCode("rb2410");
        code.setExchange("SHFE");
        // The contract obtained above is attached as the code's bean, whereas the tests in
        // CondOrderJobTest attach an empty ContractBean.
        code.setBean(rb);
        p.setCodeIdField(code);
        p.setIndateType("f");
        p.setSide("Buy");
        p.setComb("Open");
        p.setVolume(1);
        p.setPriceType("c");
        p.setPriceSign("ge");
        p.setPriceJudgeMode("s");
        p.setPriceJudgeLength(3700);
        p.setCreateTime(System.currentTimeMillis());
        // The add must report OK at once; the upload itself is waited for through the sheet's
        // cards.
        assertTrue(InstanceManager.getInstance().getObj(ICondService.class).add("price", p).isOK());

        ConditionSheetActivity sheet = CondScreenJobTest.openSheet(logged);
        RecyclerView cards = Ui.fragment(sheet, ConditionCardListFragment.class).requireView().findViewById(R.id.rvCond);
        // The result of this wait is not checked; the assert right after repeats the check and
        // prints the card's texts if the trigger price never showed.
        CondHost.await(() -> Ui.texts(Ui.row(cards, 0)).contains("3700"));
        assertTrue("card: " + Ui.texts(Ui.row(cards, 0)), Ui.texts(Ui.row(cards, 0)).contains("3700"));

        // the card's "modify": the order screen with the item's values; my input: trigger at 3690 (above any price of the path, so it keeps running)
        Ui.click(Ui.row(cards, 0), R.id.tv_setting);
        ConditionOrderFragment edit = Ui.fragment(sheet, ConditionOrderFragment.class);
        View ev = edit.requireView();
        EditText price = ev.findViewById(R.id.fl_cond_price).findViewById(com.garriro.common.R.id.edit_offset_value);
        // The field is polled until it starts with 3700, so a formatted value that begins with
        // 3700 still matches.
        assertTrue(price.getText().toString(), CondHost.await(() -> price.getText().toString().startsWith("3700")));
        price.setText("3690");
        // Confirming the order screen opens CondCfmDialog, and its OK button sends the edit.
        Ui.click(ev, R.id.btn_create_ok);
        CondCfmDialog cfm = Ui.fragment(sheet, CondCfmDialog.class);
        Ui.click(cfm.requireView(), R.id.btn_ok);

        // on the sheet's list the card now shows the new trigger price
        assertTrue("edited card: " + Ui.texts(Ui.row(cards, 0)), CondHost.await(
                () -> Ui.texts(Ui.row(cards, 0)).contains("3690")));
    }
}
