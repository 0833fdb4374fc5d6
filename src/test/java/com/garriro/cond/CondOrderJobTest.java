/*
 * Each test logs in an app user and a separate trade account, builds a condition parameter for one
 * contract and adds it through the ICondService registered in InstanceManager. Each then polls the
 * server's stored cond orders for that investor, and CondMgr's cached items under a list name. The
 * first test also opens the sheet, retries after expired cloud tokens, and pauses and deletes an
 * item. The stop-loss test first fills a position to protect. The investors differ (100001,
 * 100002, 100003), and condOrdersOf is keyed by investor, so one test's server records never count
 * in another.
 */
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
import com.garriro.field.OrderRequestField;
import com.garriro.field.PositionField;
import com.garriro.field.TradingAccountIdField;
import com.garriro.cond.field.CondBaseParam;
import com.garriro.cond.field.CondIdField;
import com.garriro.cond.field.CondItem;
import com.garriro.cond.field.GridTbParam;
import com.garriro.cond.field.StopWinLossParam;
import com.garriro.inf.ITradeService;
import com.garriro.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.Arrays;
import java.util.LinkedList;

import kotlin.Pair;

/**
 * Cloud conditional orders: with a trade account logged in, the cond module (started by
 * ModuleCond) sends a price condition (C1), a stop-loss on a filled position (C2) or a grid (C4)
 * to the cloud server, and the lists show them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class CondOrderJobTest {

    @Test
    public void placedConditionOrderIsListed() {
        CondHost.login("conduser", "pw123456");
        ITradeService trade = CondHost.tradeService();
        LoginField logged = tradeLogin(trade, "100001", "123456");
        // The sheet is opened with the login field as its "object" extra before the add, so its
        // card list is already showing when the item arrives.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConditionSheetActivity.class);
        intent.putExtra("object", logged);
        ConditionSheetActivity sheet = Robolectric.buildActivity(ConditionSheetActivity.class, intent).setup().get();
        // The trading account id derived from the login keys both the parameter and every cache
        // lookup below.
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
        // The add is checked for OK synchronously; the server and the lists are polled afterwards.
        assertTrue(InstanceManager.getInstance().getObj(ICondService.class).add("price", p).isOK());

        // The result of this wait is ignored; the assert right after polls again and fails with
        // its label if the order never reached the server.
        CondHost.await(() -> !StandInServer.get().trade.condOrdersOf("100001").isEmpty());
        assertTrue("on the cloud server", CondHost.await(
                () -> !StandInServer.get().trade.condOrdersOf("100001").isEmpty()));
        assertTrue("in the sheet's list", CondHost.await(
                () -> !CondMgr.getInstance().getCacheItems(tid, "条件单", false).isEmpty()));
        RecyclerView cards = sheet.findViewById(R.id.rvCond);
        assertTrue("on the sheet", CondHost.await(
                () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 1));

        // an expired cloud session: the add is refused with 401, the module logs in again and retries
        StandInServer.get().trade.expireCondTokens();
        // The same parameter object is added again with a trigger of 3750, so success shows up as
        // a second server record for the investor.
        p.setPriceJudgeLength(3750);
        assertTrue(InstanceManager.getInstance().getObj(ICondService.class).add("price", p).isOK());
        assertTrue("added after a new login", CondHost.await(
                () -> StandInServer.get().trade.condOrdersOf("100001").size() == 2));
        assertTrue("both in the sheet's list", CondHost.await(
                () -> CondMgr.getInstance().getCacheItems(tid, "条件单", false).size() == 2));

        // pause, then delete one (what the list's stop and delete buttons send)
        CondItem item = CondMgr.getInstance().getCacheItems(tid, "条件单", false).get(0);
        LinkedList<CondIdField> ids = new LinkedList<>();
        ids.add(item.getCondId());
        ICondService cond = InstanceManager.getInstance().getObj(ICondService.class);
        cond.stop(ids);
        // Per its label, the item counts as paused once the state field of its server record reads
        // "t".
        assertTrue("paused", CondHost.await(() -> "t".equals(serverState(item))));
        cond.erase(ids);
        // After erase, the record is still found on the server, with its action field set to "s".
        assertTrue("deleted", CondHost.await(() -> "s".equals(serverAction(item))));
        // The sheet drops back to one card, the item that was not deleted.
        assertTrue("gone from the sheet", CondHost.await(
                () -> cards.getAdapter().getItemCount() == 1));
    }

    /**
     * Scans investor 100001's server records for the one whose "8001" field equals the item's id
     * as a string, and returns that record's "8012" field. It returns null when no record matches.
     * The investor is fixed, so only the first test can use it.
     */
    private static String serverAction(CondItem item) {
        for (com.google.gson.JsonObject o : StandInServer.get().trade.condOrdersOf("100001")) {
            if (String.valueOf(item.getCondId().getId()).equals(o.get("8001").getAsString())) {
                return o.get("8012").getAsString();
            }
        }
        return null;
    }

    /**
     * Matches a record the same way as serverAction, but returns the "8005" field.
     */
    private static String serverState(CondItem item) {
        for (com.google.gson.JsonObject o : StandInServer.get().trade.condOrdersOf("100001")) {
            if (String.valueOf(item.getCondId().getId()).equals(o.get("8001").getAsString())) {
                return o.get("8005").getAsString();
            }
        }
        return null;
    }

    /** Logs a real account in on the trading front, with the channel it was added from. */
    static LoginField tradeLogin(ITradeService trade, String investor, String pwd) {
        LoginField lf = new LoginField();
        lf.setInvestorId(investor);
        lf.setPassword(pwd);
        lf.setBrokerId("1001");
        lf.setComdId(1001);
        lf.setTellType(1);
        // the channel the account was added from (a/channel), as the add-account screen keeps it
        lf.channelInfo = "{\"channel_id\":10011,\"channel_type\":\"CTP\",\"auth_code\":\"standin_app:0000000000000000\",\"relay_auth_code\":\"\"}";
        trade.login(lf);
        // The helper waits for the trade login and then for ICondService, since every add in these
        // tests goes through that service.
        assertTrue("trade login", CondHost.await(() -> trade.isLogined(investor)));
        assertTrue("cond service started", CondHost.await(
                () -> InstanceManager.getInstance().getObj(ICondService.class) != null));
        // Returns the login field the trade service holds for the investor, not lf, and throws
        // AssertionError when none matches.
        for (LoginField f : trade.getLoginFields()) {
            if (investor.equals(f.getInvestorId())) return f;
        }
        throw new AssertionError("no login field for " + investor);
    }

    @Test
    public void stopLossOnAPositionIsListed() {
        CondHost.login("conduser2", "pw123456");
        ITradeService trade = CondHost.tradeService();
        LoginField logged = tradeLogin(trade, "100002", "123456");
        TradingAccountIdField tid = CondUtils.cvt2TradingAccountId(logged);
        // Subscribes the account on CondMgr; this test opens no sheet.
        CondMgr.getInstance().subscribeAccount(tid);

        // a long position of one lot (a contract the other trade tests do not hold)
        OrderRequestField req = new OrderRequestField();
        req.setInvestorId("100002");
        req.setCode("ag2412");
        req.setExchange("SHFE");
        req.setSide(1);
        req.setComb(1);
        req.setPriceType(1);
        req.setPrice(com.garriro.stubs.jni.MarketFeed.instrument("ag2412.SHFE").ask() + 20); // above the ask: it fills
        req.setVolume(1);
        req.setOrderRef("1");
        com.garriro.field.SendOrderRetField ret = trade.sendOrder(req);
        // The send is checked synchronously, with the status note as the failure message.
        assertTrue(ret.status.note, ret.status.isOK());
        assertTrue("filled", CondHost.await(() -> {
            PositionField pos = trade.getPositionByCodeExch("ag2412", "SHFE");
            // The wait succeeds only when the long current volume is exactly 1.
            return pos != null && pos.getLongCurrVol() == 1;
        }));

        // the stop-loss WinLossOrderFragment sends for it: sell 1 when the price falls to 7300
        StopWinLossParam sl = new StopWinLossParam();
        sl.setIndateType("t");
        sl.setSide("Sell");
        sl.setPriceType("c");
        sl.setVolume(1);
        sl.setTid(tid);
        CodeIdField code = new CodeIdField();
        code.setCode("ag2412");
        code.setExchange("SHFE");
        code.setBean(new ContractBean());
        sl.setCodeIdField(code);
        sl.setPrice(7600);
        sl.setExitJudgeMode("s");
        sl.setExitJudgeLength(7300);
        LinkedList<Pair<String, CondBaseParam>> wls = new LinkedList<>();
        // The list form of add takes pairs of kind and parameter; here there is a single
        // "stoploss" entry.
        wls.add(new Pair<>("stoploss", sl));
        assertTrue(InstanceManager.getInstance().getObj(ICondService.class).add(wls).isOK());

        assertTrue("on the cloud server", CondHost.await(
                () -> !StandInServer.get().trade.condOrdersOf("100002").isEmpty()));
        assertTrue("in the win/loss list", CondHost.await(
                () -> !CondMgr.getInstance().getCacheItems(tid, "损盈单", false).isEmpty()));
    }

    @Test
    public void gridOrderIsListed() {
        CondHost.login("conduser3", "pw123456");
        ITradeService trade = CondHost.tradeService();
        LoginField logged = tradeLogin(trade, "100003", "123456");
        TradingAccountIdField tid = CondUtils.cvt2TradingAccountId(logged);
        CondMgr.getInstance().subscribeAccount(tid);

        // a basic grid (GridOrderFragment, "gridtb"): two levels of 10 each way from 3600, one lot each
        GridTbParam g = new GridTbParam();
        g.setTid(tid);
        CodeIdField code = new CodeIdField();
        code.setCode("rb2410");
        code.setExchange("SHFE");
        code.setBean(new ContractBean());
        g.setCodeIdField(code);
        g.setIndateType("f");
        g.setSide("Buy");
        g.setPriceType("c");
        g.setVolume(1);
        g.setStartLine(3600);
        g.setLongGridLengths(Arrays.asList(10.0, 10.0));
        g.setShortGridLengths(Arrays.asList(10.0, 10.0));
        // One order volume is given per level, matching the two lengths on each side.
        g.setOrderVolumes(Arrays.asList(1L, 1L));
        g.setCreateTime(System.currentTimeMillis());
        // The grid is added under the kind "gridtb".
        assertTrue(InstanceManager.getInstance().getObj(ICondService.class).add("gridtb", g).isOK());

        assertTrue("on the cloud server", CondHost.await(
                () -> !StandInServer.get().trade.condOrdersOf("100003").isEmpty()));
        assertTrue("in the grid list", CondHost.await(
                () -> !CondMgr.getInstance().getCacheItems(tid, "网格单", false).isEmpty()));
    }
}
