package com.garriro.cond;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.bean.ContractBean;
import com.garriro.common.manager.InstanceManager;
import com.garriro.cond.condService.CondMgr;
import com.garriro.cond.condService.CondUtils;
import com.garriro.cond.condService.ICondService;
import com.garriro.cond.field.PriceCondParam;
import com.garriro.cond.view.ConditionSheetActivity;
import com.garriro.field.CodeIdField;
import com.garriro.field.LoginField;
import com.garriro.field.TradingAccountIdField;
import com.garriro.inf.ITradeService;
import com.garriro.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * Cloud conditional order (C1): with a trade account logged in, the cond module (started by
 * ModuleCond) sends a price condition to the cloud server and the sheet's list shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class CondOrderJobTest {

    @Test
    public void placedConditionOrderIsListed() {
        CondHost.login("conduser", "pw123456");
        ITradeService trade = CondHost.tradeService();
        LoginField lf = new LoginField();
        lf.setInvestorId("100001");
        lf.setPassword("123456");
        lf.setBrokerId("1001");
        lf.setComdId(1001);
        lf.setTellType(1);
        // the channel the account was added from (a/channel), as the add-account screen keeps it
        lf.channelInfo = "{\"channel_id\":10011,\"channel_type\":\"CTP\",\"auth_code\":\"standin_app:0000000000000000\",\"relay_auth_code\":\"\"}";
        trade.login(lf);
        assertTrue("trade login", CondHost.await(() -> trade.isLogined("100001")));
        assertTrue("cond service started", CondHost.await(
                () -> InstanceManager.getInstance().getObj(ICondService.class) != null));

        LoginField logged = trade.getLoginFields().getFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConditionSheetActivity.class);
        intent.putExtra("object", logged);
        ConditionSheetActivity sheet = Robolectric.buildActivity(ConditionSheetActivity.class, intent).setup().get();
        TradingAccountIdField tid = CondUtils.cvt2TradingAccountId(logged);

        PriceCondParam p = new PriceCondParam();
        p.setTid(tid);
        CodeIdField code = new CodeIdField();
        code.setCode("rb2410");
        code.setExchange("SHFE");
        ContractBean bean = new ContractBean();
        code.setBean(bean);
        p.setCodeIdField(code);
        p.setSide("Buy");
        p.setComb("Open");
        p.setVolume(1);
        p.setPriceType("p");
        p.setPriceSign("b");
        p.setPriceJudgeMode("p");
        p.setPriceJudgeLength(3700);
        assertTrue(InstanceManager.getInstance().getObj(ICondService.class).add("price", p).isOK());

        CondHost.await(() -> !StandInServer.get().trade.condOrdersOf("100001").isEmpty());
        assertTrue("on the cloud server", CondHost.await(
                () -> !StandInServer.get().trade.condOrdersOf("100001").isEmpty()));
        assertTrue("in the sheet's list", CondHost.await(
                () -> !CondMgr.getInstance().getCacheItems(tid, "条件单", false).isEmpty()));
        RecyclerView cards = sheet.findViewById(R.id.rvCond);
        assertTrue("on the sheet", CondHost.await(
                () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 1));
    }
}
