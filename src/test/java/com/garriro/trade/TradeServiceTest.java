package com.garriro.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garriro.common.model.ResultStatus;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.field.CapitalField;
import com.garriro.field.LoginField;
import com.garriro.field.OrderActionField;
import com.garriro.field.OrderField;
import com.garriro.field.OrderRequestField;
import com.garriro.field.PositionField;
import com.garriro.field.SendOrderRetField;
import com.garriro.field.SettlementConfirmField;
import com.garriro.jcommon.JProductField;
import com.garriro.subscribe.ATradeServiceSpi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The app's trade service (TradeService, its spi proxy and field conversions) on the trading-front
 * stand-in: login, order, fill, positions and funds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TradeServiceTest {
    /**
     * Rebuilt in setUp before every test, so no test sees another's subscriptions through this
     * instance.
     */
    private TradeService service;

    @Before
    public void setUp() {
        SharedPreferenceHelper.initialize(RuntimeEnvironment.getApplication());
        service = new TradeService(RuntimeEnvironment.getApplication(), new JProductField());
    }

    /** Records what the service reports, as the app's own listeners receive it. */
    private static class Recorder extends ATradeServiceSpi {
        /**
         * Copy-on-write lists let waitFor's conditions read them on the test thread while
         * callbacks append, without concurrent-modification errors.
         */
        final List<Integer> statuses = new CopyOnWriteArrayList<>();
        final List<ResultStatus> results = new CopyOnWriteArrayList<>();
        final List<OrderField> orders = new CopyOnWriteArrayList<>();
        final List<Integer> confirmQueries = new CopyOnWriteArrayList<>();

        @Override
        public void onRspQrySettlementInfoConfirm(String trader, SettlementConfirmField field, String requestId, ResultStatus status) {
            // Only the status number is kept; the settlement test reads 8 as not yet confirmed
            // today and 0 as confirmed.
            confirmQueries.add(status.no);
        }

        @Override
        public void onStatusMsg(LoginField trader, int status, ResultStatus resultStatus) {
            // Status and result are appended together, so an index found in statuses picks the
            // matching ResultStatus in results.
            statuses.add(status);
            results.add(resultStatus);
        }

        @Override
        public void onOrder(String trader, LinkedList<OrderField> orderField) {
            // Every batch is flattened into one list, so one order can appear several times with
            // successive statuses; the tests therefore search with anyMatch, not by position.
            orders.addAll(orderField);
        }
    }

    /**
     * Polls for up to 8 seconds, idling the main looper each 20 ms round so callbacks posted to it
     * are delivered; the final assert checks the condition once more after the deadline.
     */
    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(8);
        while (!cond.getAsBoolean() && System.nanoTime() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("timed out", cond.getAsBoolean());
    }

    /**
     * Every test logs in with broker 9999 and tell type 2; only the investor and password differ.
     */
    private static LoginField login(String investor, String password) {
        LoginField f = new LoginField();
        f.setInvestorId(investor);
        f.setPassword(password);
        f.setBrokerId("9999");
        f.setTellType(2);
        return f;
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        // the investor exists with its own password
        Recorder first = new Recorder();
        service.subscribeMsg("200001", first);
        service.login(login("200001", "right-pass"));
        // Status 11 is what this test takes as a successful login; logging out afterwards makes
        // the second attempt a new login.
        waitFor(() -> first.statuses.contains(11));
        service.logout("200001");

        Recorder spi = new Recorder();
        service.subscribeMsg("200001", spi);
        service.login(login("200001", "wrong-pass"));
        waitFor(() -> spi.statuses.contains(10));
        // For example, if statuses holds [10], indexOf gives 0 and results.get(0) is the refusal
        // reported with it.
        ResultStatus refused = spi.results.get(spi.statuses.indexOf(10));
        assertEquals(10, refused.no);
        assertFalse(refused.note.isEmpty());
        // A refused login must not also report the success status.
        assertFalse(spi.statuses.contains(11));
        assertFalse(service.isLogined("200001"));
    }

    @Test
    public void limitOrderFillsIntoPositionsAndFunds() throws Exception {
        Recorder spi = new Recorder();
        service.subscribeMsg("200002", spi);
        service.subscribeOrder("200002", spi);
        service.login(login("200002", "pass-2"));
        waitFor(() -> service.isLogined("200002"));
        // The logged-in session is listed among the service's login fields.
        assertTrue(service.getLoginFields().stream().anyMatch(f -> "200002".equals(f.getInvestorId())));

        OrderRequestField req = new OrderRequestField();
        req.setInvestorId("200002");
        req.setCode("rb2410");
        req.setExchange("SHFE");
        req.setSide(1);          // buy
        req.setComb(1);          // open
        req.setPriceType(1);     // limit
        req.setPrice(3900);      // above the stand-in quote: crosses at once
        req.setVolume(2);
        req.setOrderRef("7");
        // The order ref "7" is expected back in the first order response.
        SendOrderRetField ret = service.sendOrder(req);
        assertTrue(ret.status.note, ret.status.isOK());
        assertEquals("7", ret.ordRsps.get(0).orderRef);

        // Status 3 is taken as filled; the 2 lots bought at 3900 should then show as the long
        // position and its open price.
        waitFor(() -> spi.orders.stream().anyMatch(o -> o.getOrderStatus() == 3));
        PositionField pos = service.getPositionByCodeExch("rb2410", "SHFE");
        assertEquals(2, pos.getLongCurrVol());
        assertEquals(3900, pos.getLongOpenPrice(), 1e-9);
        CapitalField cap = service.getCapital("200002");
        assertTrue(cap.currMargin > 0);
        // A single fill is expected for the 2-lot order, as it crosses in one go.
        assertEquals(1, service.getFills("200002").size());
    }

    @Test
    public void settlementIsConfirmedOncePerDay() throws Exception {
        Recorder spi = new Recorder();
        service.subscribeMsg("200003", spi);
        service.subscribeOther("200003", spi);
        service.login(login("200003", "pass-3"));
        waitFor(() -> service.isLogined("200003"));

        // Distinct request ids q1 and q2 separate the query made before the confirmation from the
        // one made after it.
        service.reqQrySettlementInfoConfirm("200003", "q1");
        waitFor(() -> spi.confirmQueries.size() == 1);
        assertEquals(8, (int) spi.confirmQueries.get(0));      // not confirmed yet today
        assertTrue(service.reqSettlementInfoConfirm("200003", "c1").isOK());
        service.reqQrySettlementInfoConfirm("200003", "q2");
        waitFor(() -> spi.confirmQueries.size() == 2);
        assertEquals(0, (int) spi.confirmQueries.get(1));
    }

    @Test
    public void restingOrderIsCancelled() throws Exception {
        Recorder spi = new Recorder();
        service.subscribeMsg("200004", spi);
        service.subscribeOrder("200004", spi);
        service.login(login("200004", "pass-4"));
        waitFor(() -> service.isLogined("200004"));

        OrderRequestField req = new OrderRequestField();
        req.setInvestorId("200004");
        req.setCode("rb2410");
        req.setExchange("SHFE");
        req.setSide(1);
        req.setComb(1);
        req.setPriceType(1);
        req.setPrice(3300);      // well below the quote: rests
        req.setVolume(1);
        assertTrue(service.sendOrder(req).status.isOK());
        waitFor(() -> !spi.orders.isEmpty());
        OrderField resting = spi.orders.get(0);
        // The first order report has status 1, the order resting unfilled.
        assertEquals(1, resting.getOrderStatus());

        OrderActionField cancel = new OrderActionField();
        cancel.setInvestorID("200004");
        cancel.setInstrumentID("rb2410");
        cancel.setExchangeID("SHFE");
        // The cancel names the resting order by the system id the front assigned, taken from the
        // order report.
        cancel.setOrderSysID(resting.getOrderSysId());
        assertTrue(service.cancelOrder(cancel).isOK());
        // Status 5 is taken as cancelled; no lots were filled, so the long volume summed over all
        // positions stays 0.
        waitFor(() -> spi.orders.stream().anyMatch(o -> o.getOrderStatus() == 5));
        assertEquals(0, service.getPositions("200004").stream().mapToInt(PositionField::getLongCurrVol).sum());
    }
}
