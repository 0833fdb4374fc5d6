/*
 * Drives the JNI services through JDataCenter as the app does and checks the answers that come
 * back through callback objects. It covers quote property snapshots and ticks, trade login,
 * settlement confirmation, order entry, fills and cancels, the option theory price, a strategy
 * runner's bars and indicator plots, and formula parsing. Each test initialises the data center in
 * setUp, registers callbacks, makes requests, then polls with waitFor, because the answers arrive
 * on other threads. Results go into copy-on-write lists so the test thread can read them while
 * callbacks add to them. One test shows that investor 100001's positions and orders persist across
 * a logout and a new login.
 */
package com.garriro.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.garriro.jalgo.JOptPriceParam;
import com.garriro.jcommon.JProductField;
import com.garriro.jcommon.JResultStatus;
import com.garriro.jdata.JDataServiceSpi;
import com.garriro.jdata.JTickField;
import com.garriro.jdatacenter.JDataCenter;
import com.garriro.jrunner.JParseResult;
import com.garriro.jrunner.JRunnerServiceSpi;
import com.garriro.jrunner.JStrategy;
import com.garriro.jrunner.JKLineRange;
import com.garriro.jrunner.JPlotPush;
import com.garriro.jrunner.KBarNode;
import com.garriro.jtrade.JCapitalField;
import com.garriro.jtrade.JLoginField;
import com.garriro.jtrade.JOrderField;
import com.garriro.jtrade.JOrderReq;
import com.garriro.jtrade.JPositionField;
import com.garriro.jtrade.JSendOrderRet;
import com.garriro.jtrade.JTradeService;
import com.garriro.jtrade.JTradeServiceSpi;
import com.garriro.jtrade.JSettlementInfoConfirmRsp;
import com.garriro.jdata.JCodeProperField;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/** The JNI classes as the app calls them, answered by the native stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class NativeStandInTest {
    /**
     * The shared singleton; initialize is called on it before every test, and the assertion
     * requires it to report success each time.
     */
    private JDataCenter dc;

    @Before
    public void setUp() {
        dc = JDataCenter.getInstance();
        JProductField product = new JProductField();
        assertTrue(dc.initialize(RuntimeEnvironment.getApplication(), product));
    }

    /**
     * Polls the condition every 20 ms for up to 8 s of the monotonic System.nanoTime clock, then
     * asserts it one last time. A condition that turns true during the final sleep still passes; a
     * timeout fails with the message "timed out".
     */
    private static void waitFor(java.util.function.BooleanSupplier cond) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(8);
        while (!cond.getAsBoolean() && System.nanoTime() < end) {
            Thread.sleep(20);
        }
        assertTrue("timed out", cond.getAsBoolean());
    }

    @Test
    public void quoteSubscriptionReceivesMovingTicks() throws Exception {
        List<JCodeProperField> props = new CopyOnWriteArrayList<>();
        // A one-element array lets the anonymous callback set a flag that the lambda in waitFor
        // can read; the |= keeps it true once an end-flagged page for the tag "list" has arrived.
        boolean[] end = {false};
        List<JTickField> ticks = new CopyOnWriteArrayList<>();
        JDataServiceSpi spi = new JDataServiceSpi() {
            @Override
            public void onCodePropertySnap(JCodeProperField[] p, String tag, boolean bEnd) {
                props.addAll(java.util.Arrays.asList(p));
                end[0] |= bEnd && "list".equals(tag);
            }

            @Override
            public void onTick(JTickField tick) {
                ticks.add(tick);
            }
        };
        // The property snapshot must come first, because the tick subscription is keyed by the
        // hash id it carries.
        dc.getDataService().subscribePropertySnap("list", new String[]{"rb2410.SHFE"}, spi);
        waitFor(() -> end[0]);
        JCodeProperField rb = props.get(0);
        assertEquals("rb2410.SHFE", rb.getCodeExch());
        assertTrue(rb.getTradePeriod().length > 0);

        dc.getDataService().subscribeTick(new Long[]{rb.getHashId()}, spi);
        // At least four ticks are needed so that the time of the fourth can be compared with the
        // first; each tick must carry five bid/ask levels.
        waitFor(() -> ticks.size() >= 4);
        assertEquals(5, ticks.get(0).getBidAsks().length);
        assertEquals(rb.getHashId(), ticks.get(3).getHashId());
        assertTrue(ticks.get(3).getTime() > ticks.get(0).getTime());
        // the property subscription is still held, then none
        assertEquals(1, dc.getDataService().unsubscribeTick(new Long[]{rb.getHashId()}, spi));
        assertEquals(0, dc.getDataService().unSubscribePropertySnap(spi));
    }

    /**
     * Records trade callbacks in copy-on-write lists, because they are filled on callback threads
     * while waitFor reads them from the test thread.
     */
    private static class Spi extends JTradeServiceSpi {
        final List<Integer> statuses = new CopyOnWriteArrayList<>();
        final List<JOrderField> orders = new CopyOnWriteArrayList<>();
        final List<Integer> confirmNo = new CopyOnWriteArrayList<>();

        @Override
        public void onStatusMsg(JLoginField field, JResultStatus status, int code) {
            statuses.add(code);
        }

        @Override
        public void onOrder(String account, JOrderField[] arr) {
            orders.addAll(java.util.Arrays.asList(arr));
        }

        @Override
        public void onRspQrySettlementInfoConfirm(String a, JSettlementInfoConfirmRsp d, JResultStatus s, String id, boolean last) {
            // Only the result number is kept, so tests compare the status codes of successive
            // confirmation queries.
            confirmNo.add(s.getNo());
        }
    }

    /**
     * Builds the login request used by every trade test; only the investor and the password vary.
     */
    private static JLoginField login(String investor, String password) {
        JLoginField f = new JLoginField();
        f.setInvestorId(investor);
        f.setPassword(password);
        f.setBrokerId("9999");
        f.setTelltype(2);
        return f;
    }

    @Test
    public void wrongPasswordFailsLogin() throws Exception {
        JTradeService ts = dc.getTradeService();
        Spi spi = new Spi();
        ts.subscribeMsg("100001", spi);
        ts.login(login("100001", "bad-password"));
        // Waits for status code 10, then requires that code 11, which the successful login test
        // waits for, never came and that the account is not logged in.
        waitFor(() -> spi.statuses.contains(10));
        assertTrue(!spi.statuses.contains(11));
        assertTrue(!ts.isLogined("100001"));
    }

    @Test
    public void filledOrderShowsInPositionsAndFunds() throws Exception {
        JTradeService ts = dc.getTradeService();
        Spi spi = new Spi();
        ts.subscribeMsg("100001", spi);
        ts.subscribeOrder("100001", spi);
        ts.subscribeOther("100001", spi);
        ts.login(login("100001", "123456"));
        waitFor(() -> spi.statuses.contains(11));
        // By the time 11 arrives, the callbacks must have reported exactly this sequence of codes,
        // in this order.
        assertEquals(java.util.Arrays.asList(1, 5, 6, 8, 9, 11), spi.statuses);

        // A query, a confirm, then a second query: the first result must be 8 and the second 0, so
        // the confirm has to take effect before the second query is answered.
        ts.reqQrySettlementInfoConfirm("100001", "q1");
        waitFor(() -> spi.confirmNo.size() == 1);
        assertEquals(8, (int) spi.confirmNo.get(0));      // unconfirmed today
        ts.reqSettlementInfoConfirm("100001", "c1");
        ts.reqQrySettlementInfoConfirm("100001", "q2");
        waitFor(() -> spi.confirmNo.size() == 2);
        assertEquals(0, (int) spi.confirmNo.get(1));

        // The margin in use before the order, kept for comparison after the fill.
        double before = ts.getCapital("100001").getCurrMargin();
        JOrderReq req = new JOrderReq();
        req.setInvestorId("100001");
        req.setCode("rb2410");
        req.setExchange("SHFE");
        req.setSide(1);
        req.setComb(1);
        req.setPriceType(1);
        req.setPrice(3900);          // above the stand-in ask: crosses
        req.setVolume(2);
        JSendOrderRet ret = ts.sendOrder(req);
        assertEquals(0, ret.status.getNo());
        // Waits for an update with order status 3; the first update received must have status 1,
        // so status 1 is reported before 3.
        waitFor(() -> spi.orders.stream().anyMatch(o -> o.getOrderStatus() == 3));
        assertEquals(1, spi.orders.get(0).getOrderStatus());

        // The fill of 2 lots must appear as a long position of 2, opened at the order price of
        // 3900.
        JPositionField pos = ts.getPositionByCodeExch("rb2410", "SHFE");
        assertNotNull(pos);
        assertEquals(2, pos.getLongCurrVol());
        assertEquals(3900, pos.getLongOpenPrice(), 1e-9);
        JCapitalField cap = ts.getCapital("100001");
        assertTrue(cap.getCurrMargin() > before);
        // another session of the same investor (logged out, then in again with its own callbacks)
        // sees the same account: the position, the filled order and the margin held (marked to the
        // moving quote, so not a fixed value)
        ts.logout("100001");
        // A fresh callback object registered only for status messages, used to see the second
        // login finish; the position, capital and order checks query the service directly.
        Spi again = new Spi();
        ts.subscribeMsg("100001", again);
        ts.login(login("100001", "123456"));
        waitFor(() -> again.statuses.contains(11));
        assertEquals(2, ts.getPositionByCodeExch("rb2410", "SHFE").getLongCurrVol());
        assertTrue(ts.getCapital("100001").getCurrMargin() > before);
        assertTrue(java.util.Arrays.stream(ts.getOrders("100001")).anyMatch(o -> o.getOrderStatus() == 3));
    }

    @Test
    public void orderThatDoesNotCrossIsCancelledOnRequestOnce() throws Exception {
        JTradeService ts = dc.getTradeService();
        Spi spi = new Spi();
        ts.subscribeMsg("100003", spi);
        ts.subscribeOrder("100003", spi);
        ts.login(login("100003", "pw3"));
        waitFor(() -> spi.statuses.contains(11));
        JOrderReq req = new JOrderReq();
        req.setInvestorId("100003");
        req.setCode("rb2410");
        req.setExchange("SHFE");
        req.setSide(1);
        req.setComb(1);
        req.setPriceType(1);
        req.setVolume(1);
        JTickField tick = firstTick("rb2410.SHFE");
        // sendOrder answers synchronously: a price one below the lower limit gets a non-zero
        // status straight away.
        req.setPrice(tick.getLowerLimit() - 1);      // outside the day's limits: refused
        assertNotEquals(0, ts.sendOrder(req).status.getNo());
        req.setPrice(tick.getLowerLimit());          // at the lower limit, below the ask: rests
        assertEquals(0, ts.sendOrder(req).status.getNo());
        // The first update of the resting order must carry status 1 and the order system id needed
        // to cancel it.
        waitFor(() -> !spi.orders.isEmpty());
        JOrderField resting = spi.orders.get(0);
        assertEquals(1, resting.getOrderStatus());

        com.garriro.jtrade.JCancelReq cancel = new com.garriro.jtrade.JCancelReq();
        cancel.setInvestorId("100003");
        cancel.setCode("rb2410");
        cancel.setExchange("SHFE");
        cancel.setOrderSysId(resting.getOrderSysId());
        // The first cancel is accepted and leads to an update with status 5. The same cancel sent
        // again is refused with a non-zero number, and with nothing filled the investor has no
        // positions.
        assertEquals(0, ts.cancelOrder(cancel).getNo());
        waitFor(() -> spi.orders.stream().anyMatch(o -> o.getOrderStatus() == 5));
        assertNotEquals(0, ts.cancelOrder(cancel).getNo());
        assertEquals(0, ts.getPositions("100003").length);
    }

    /**
     * Returns the first tick seen for one code. The property snapshot gives the hash id, ticks are
     * subscribed by that id, and both subscriptions are dropped before returning so they stop
     * feeding this callback.
     */
    private JTickField firstTick(String codeExch) throws Exception {
        List<JCodeProperField> props = new CopyOnWriteArrayList<>();
        List<JTickField> ticks = new CopyOnWriteArrayList<>();
        JDataServiceSpi spi = new JDataServiceSpi() {
            @Override
            public void onCodePropertySnap(JCodeProperField[] p, String tag, boolean bEnd) {
                props.addAll(java.util.Arrays.asList(p));
            }

            @Override
            public void onTick(JTickField tick) {
                ticks.add(tick);
            }
        };
        dc.getDataService().subscribePropertySnap("one", new String[]{codeExch}, spi);
        waitFor(() -> !props.isEmpty());
        dc.getDataService().subscribeTick(new Long[]{props.get(0).getHashId()}, spi);
        waitFor(() -> !ticks.isEmpty());
        dc.getDataService().unsubscribeTick(spi);
        dc.getDataService().unSubscribePropertySnap(spi);
        return ticks.get(0);
    }

    @Test
    public void wholeBookOfPropertiesComesInPagesWithOnlyTheLastFlagged() throws Exception {
        List<JCodeProperField[]> pages = new CopyOnWriteArrayList<>();
        List<Boolean> ends = new CopyOnWriteArrayList<>();
        JDataServiceSpi spi = new JDataServiceSpi() {
            @Override
            public void onCodePropertySnap(JCodeProperField[] p, String tag, boolean bEnd) {
                if ("book".equals(tag)) {
                    pages.add(p);
                    ends.add(bEnd);
                }
            }
        };
        // The code * asks for the whole book, which arrives as several pages under the tag "book".
        dc.getDataService().subscribePropertySnap("book", new String[]{"*"}, spi);
        waitFor(() -> ends.contains(true));
        assertTrue(pages.size() > 1);
        // indexOf finds the first true flag; it equals the last index only when every earlier page
        // was flagged false.
        assertEquals(ends.size() - 1, ends.indexOf(true));
        java.util.Set<String> codes = new java.util.HashSet<>();
        for (JCodeProperField[] page : pages) {
            for (JCodeProperField p : page) {
                assertTrue(p.getCodeExch(), p.getTradePeriod().length > 0);
                // Set.add returns false for a code already seen, so this fails if any code appears
                // on two pages or twice on one page.
                assertTrue(codes.add(p.getCodeExch()));
            }
        }
    }

    @Test
    public void optionTheoryPriceIsBlack76() {
        // call on m2409.DCE (a future, stand-in volatility 20%), 30 days, strike 3200, rate 5%
        double f = 3300, k = 3200, t = 30 / 365.0, r = 0.05, v = 0.20;
        // With these inputs t is about 0.0822, so d1 is about 0.565, d2 about 0.508, and the
        // discounted value comes to roughly 134.
        double d1 = (Math.log(f / k) + v * v / 2 * t) / (v * Math.sqrt(t));
        double d2 = d1 - v * Math.sqrt(t);
        double byHand = Math.exp(-r * t) * (f * normal(d1) - k * normal(d2));
        JOptPriceParam p = new JOptPriceParam();
        // The native value must match the hand-computed formula to within 1e-6.
        double theory = p.getValues("m2409.DCE", f, true, 1, 1, 30, k, 150).getTheoryPrice();
        assertEquals(byHand, theory, 1e-6);
    }

    /**
     * Computes the cumulative standard normal by Simpson's rule with 2000 intervals from 0 to x,
     * added to 0.5. For negative x the step h is negative and the integral subtracts; x = 0 gives
     * exactly 0.5.
     */
    private static double normal(double x) {
        // Simpson integration of the density from 0
        int n = 2000;
        double h = x / n, s = 0;
        for (int i = 0; i <= n; i++) {
            double y = Math.exp(-(i * h) * (i * h) / 2) / Math.sqrt(2 * Math.PI);
            // Simpson weights are 1 at both ends, 4 at odd points and 2 at even inner points; n
            // must stay even for this pattern to hold.
            s += (i == 0 || i == n ? 1 : (i % 2 == 1 ? 4 : 2)) * y;
        }
        return 0.5 + s * h / 3;
    }

    @Test
    public void runnerPushesMovingAverageOfTheBars() throws Exception {
        List<KBarNode> bars = new CopyOnWriteArrayList<>();
        List<JPlotPush> plots = new CopyOnWriteArrayList<>();
        List<KBarNode> closes = new CopyOnWriteArrayList<>();
        long id = dc.getRunnerService().createRunner();
        dc.getRunnerService().setSpi(id, new JRunnerServiceSpi() {
            @Override
            public void onKLine(long runner, KBarNode[] k) {
                // Only a bar array longer than 10 replaces the kept list, so short updates do not
                // overwrite the full series.
                if (k.length > 10) {
                    bars.clear();
                    bars.addAll(java.util.Arrays.asList(k));
                }
            }

            @Override
            public void onPlot(long runner, JPlotPush[] p) {
                for (JPlotPush each : p) {
                    // Keeps only the first push of type 1000 with more than 10 points, together
                    // with a copy of the bars held at that moment, so the plot and the closes are
                    // compared at the same point in time.
                    if (each.pushType == 1000 && each.doubleNodes.length > 10 && plots.isEmpty()) {
                        plots.add(each);
                        closes.addAll(bars);
                    }
                }
            }
        });
        JKLineRange range = new JKLineRange();
        range.symbol = "rb2410.SHFE";
        range.freq = "1D";
        range.sampleSize = 100;
        dc.getRunnerService().switchKLine(id, range);
        JStrategy ma = new JStrategy();
        ma.name = "MA";
        dc.getRunnerService().switchStrategy(id, new JStrategy[]{ma});
        // Both must be present: a plot, and at least the 100 bars asked for by sampleSize.
        waitFor(() -> !plots.isEmpty() && closes.size() >= 100);
        JPlotPush ma5 = plots.stream().filter(p -> "MA5".equals(p.stringProps[0].value)).findFirst().get();
        // Bar 99 is the last of the 100 sampled. MA5 there is the mean of closes 95 to 99, and the
        // last plotted point must carry that bar's time as x.
        int last = 99;
        double sum = 0;
        for (int i = last - 4; i <= last; i++) {
            sum += closes.get(i).close;
        }
        assertEquals(sum / 5, ma5.doubleNodes[ma5.doubleNodes.length - 1].value, 1e-9);
        assertEquals(closes.get(last).time, ma5.doubleNodes[ma5.doubleNodes.length - 1].x);
    }

    @Test
    public void formulaThatDoesNotCompileGivesParseError() {
        JParseResult ok = dc.getRunnerService().parseStrategyIndis("MACD", "userLocalTmp");
        assertEquals(0, ok.getResultStatus().getNo());
        // MACD must parse with result 0 and three line settings; an unknown name must give a
        // non-zero result.
        assertEquals(3, ok.getLineSettings().length);
        JParseResult bad = dc.getRunnerService().parseStrategyIndis("NO_SUCH_FORMULA", "userLocalTmp");
        assertNotEquals(0, bad.getResultStatus().getNo());
    }
}
