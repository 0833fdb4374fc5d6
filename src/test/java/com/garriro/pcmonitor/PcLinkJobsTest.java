/*
 * Exercises the PC link jobs without the monitor screens: each test binds a phone to a PC client
 * on StandInServer through bind(), then calls TBPcBindManager or TBQuantMutualManager and waits
 * for the result events they post on RxBus. collect subscribes a list to one result type before
 * the call is made, and tearDown unsubscribes every such subscription. setUp starts the server and
 * points the app at it before any test code runs. Because the main looper is paused, the local
 * waitFor moves the looper clock forward alongside real time, so posted and delayed results are
 * delivered while the test waits.
 */
package com.garriro.pcmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.garriro.common.model.body.TbQuantCancelNormalOrderBody;
import com.garriro.common.callback.OnBackToFirstListener;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.database.DaoManager;
import com.garriro.database.dao.PCInfoBean;
import com.garriro.field.TbQuantAccountBean;
import com.garriro.pcmonitor.bean.LoginAccountBean;
import com.garriro.pcmonitor.bean.PCAccountBean;
import com.garriro.pcmonitor.bean.TbQuantOrderBean;
import com.garriro.pcmonitor.bean.TbQuantDealBean;
import com.garriro.pcmonitor.bean.HistoryQueryDealBean;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.pcbind.TBPcBindManager;
import com.garriro.pcmonitor.result.AccountLoginResult;
import com.garriro.pcmonitor.result.CloseWorkspaceResult;
import com.garriro.pcmonitor.result.EntrustListResult;
import com.garriro.pcmonitor.result.HistoryEntrustInfoResult;
import com.garriro.pcmonitor.result.PCAccountsResult;
import com.garriro.pcmonitor.result.TBWorkspaceGroupResult;
import com.garriro.pcmonitor.result.TbQuantDealResult;
import com.garriro.pcmonitor.view.BaseLeaderMonitorFragment;
import com.garriro.standin.PcLinkService;
import com.garriro.standin.StandInApplication;
import com.garriro.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import me.devilsen.czxing.code.BarcodeFormat;
import me.devilsen.czxing.view.ScanActivity;
import me.yokeyword.fragmentation.SupportActivity;
import rx.Subscription;

/**
 * The PC link jobs through the app's own classes (TBPcBindManager, TBQuantMutualManager,
 * TBBindHttpManager) on the stand-in PC client behind api/call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class PcLinkJobsTest {
    /**
     * The contract id makeOrder takes is the hash of the "rb2410.SHFE" string, computed once here.
     */
    private static final long RB = "rb2410.SHFE".hashCode();
    private Application app;
    /**
     * Every subscription made by collect, kept so tearDown can end them and no collector outlives
     * its test.
     */
    private final List<Subscription> subs = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The server must be running before pointApp directs the app's requests to it.
        StandInServer.start();
        StandInServer.pointApp();
    }

    @org.junit.After
    public void tearDown() {
        for (Subscription s : subs) s.unsubscribe();
    }

    private <T> List<T> collect(Class<T> type) {
        // A CopyOnWriteArrayList lets the test thread read the list while the subscriber appends
        // to it.
        List<T> got = new CopyOnWriteArrayList<>();
        subs.add(RxBus.getInstance().toObservable(type).subscribe(got::add));
        return got;
    }

    /** Waits in real time, moving the looper clock along with it (the app delays some results, e.g. a login by 5 s). */
    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        // The deadline is 10 seconds of real time, whatever the looper clock reads.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!cond.getAsBoolean() && System.nanoTime() < end) {
            // Each round advances the looper by 20 ms so delayed posts come due, and sleeps 20 ms
            // so work on other threads can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // The condition is checked once more after the loop, so a condition met on the final round
        // still passes.
        assertTrue("timed out", cond.getAsBoolean());
    }

    /** Scans the PC client's QR code on the scan screen and waits until the phone is bound to it. */
    private PcLinkService.PcClient bind(String investor) throws InterruptedException {
        PcLinkService.PcClient pc = StandInServer.get().pc.startPcClient("13900001111", investor);
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        // The manager needs the current activity before doScanBind, which starts the scan screen
        // from it.
        TBPcBindManager.getInstance().setCurrentActivity(activity);
        TBPcBindManager.getInstance().doScanBind(activity);
        // The intent doScanBind started is taken here and must target ScanActivity; that screen is
        // then built from it.
        Intent scan = StandInApplication.nextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        ScanActivity screen = Robolectric.buildActivity(ScanActivity.class, scan).setup().get();
        // Hands the PC's QR code to the scan screen as if the camera had read it.
        screen.onCodeScanned(pc.qrCode, BarcodeFormat.QR_CODE);
        // Binding counts as done when the manager holds this PC's id, reports success and lists
        // the investor as its first account.
        waitFor(() -> pc.tbQuantId.equals(TBPcBindManager.getInstance().getTBQuantID())
                && TBPcBindManager.getInstance().isBindSuccess()
                && !TBPcBindManager.getInstance().getAccountList().isEmpty()
                && investor.equals(TBPcBindManager.getInstance().getAccountList().get(0).getUserCode()));
        return pc;
    }

    /**
     * Looks up an account in the manager's list by user code; null when it is absent.
     */
    private static TbQuantAccountBean account(String userCode) {
        for (TbQuantAccountBean a : TBPcBindManager.getInstance().getAccountList()) {
            if (a.getUserCode().equals(userCode)) return a;
        }
        return null;
    }

    @Test
    public void scanBindSavesThePcAndReconnectChecksItsToken() throws Exception {
        PcLinkService.PcClient pc = bind("880101");
        PCInfoBean saved = TBPcBindManager.getInstance().getPcInfoBean();
        assertNotNull("the binding is saved", saved);
        // The saved binding carries the token the PC issued.
        assertEquals(pc.accessToken, saved.getAccessToken());

        // reconnect the saved binding
        TBPcBindManager.getInstance().setBindSuccess(false);
        TBPcBindManager.getInstance().bindCheck(saved);
        waitFor(() -> TBPcBindManager.getInstance().isBindSuccess());

        // a binding the PC no longer knows is refused (code 1001) and the saved copy is dropped
        saved.setAccessToken("stale");
        TBPcBindManager.getInstance().bindCheck(saved);
        waitFor(() -> !TBPcBindManager.getInstance().isBindSuccess());
        waitFor(() -> TBPcBindManager.getInstance().getPcInfoBean() == null);
    }

    @Test
    public void pcAccountLogsInAndShowsInTheAccountList() throws Exception {
        bind("880201");
        List<PCAccountsResult> lists = collect(PCAccountsResult.class);
        // Asks the PC for its accounts; the reply arrives as a PCAccountsResult.
        TBQuantMutualManager.getInstance().getAccountInfoList(false, false);
        waitFor(() -> !lists.isEmpty());
        PCAccountBean notLogged = null;
        // Keeps the last account with login status 0; the assert after confirms it is not yet in
        // the manager's list.
        for (PCAccountBean a : lists.get(0).getAccounts()) if (a.getLoginStatus() == 0) notLogged = a;
        assertNotNull(notLogged);
        assertNull(account(notLogged.getTradeId()));

        List<AccountLoginResult> logins = collect(AccountLoginResult.class);
        List<LoginAccountBean> body = new ArrayList<>();
        // The login body names the account by its hashcode.
        body.add(new LoginAccountBean(notLogged.getHashcode()));
        TBQuantMutualManager.getInstance().doAccountLogin(body);
        waitFor(() -> !logins.isEmpty());
        assertTrue(logins.get(0).isLogin());
        assertTrue(logins.get(0).getResult().contains("ok"));
        String id = notLogged.getTradeId();
        // The manager's list is refreshed so the newly logged-in account can appear in it.
        TBQuantMutualManager.getInstance().getAccountList();
        waitFor(() -> account(id) != null);
    }

    @Test
    public void orderOnAPcAccountShowsInItsOrdersFillsAndCancels() throws Exception {
        bind("880301");
        List<EntrustListResult> orders = collect(EntrustListResult.class);
        List<TbQuantDealResult> fills = collect(TbQuantDealResult.class);
        // a buy far above the market fills; one far below stays queued
        TBPcBindManager.getInstance().makeOrder("880301", RB, true, true, 2, 99999);
        TBPcBindManager.getInstance().makeOrder("880301", RB, true, true, 1, 1);
        // Waits until at least one api/call request has reached the server, then a further 300 ms
        // before asking for orders and fills.
        waitFor(() -> StandInServer.get().requestLog().stream().filter(l -> l.endsWith("/api/call")).count() > 0);
        Thread.sleep(300);
        TBQuantMutualManager.getInstance().getOrderList();
        TBQuantMutualManager.getInstance().getFillList();
        waitFor(() -> !orders.isEmpty() && !fills.isEmpty());
        // The newest result is the last one collected.
        List<TbQuantOrderBean> list = orders.get(orders.size() - 1).getBody();
        assertEquals(2, list.size());
        TbQuantOrderBean queued = null;
        // Status 2 marks the order still queued; after the cancel the same order is expected with
        // status 7.
        for (TbQuantOrderBean o : list) if (o.getStatus() == 2) queued = o;
        assertNotNull("the far limit order waits", queued);
        List<TbQuantDealBean> deals = fills.get(fills.size() - 1).getDealList();
        assertEquals(1, deals.size());
        assertEquals(2, deals.get(0).getVolume());

        ArrayList<TbQuantCancelNormalOrderBody> cancel = new ArrayList<>();
        // The cancel body carries the queued order's index, local order id and hashcode.
        cancel.add(new TbQuantCancelNormalOrderBody(queued.getIndex(), queued.getLocalOrderId(), queued.getHashCode()));
        TBQuantMutualManager.getInstance().cancelNormalOrder(cancel);
        String local = queued.getLocalOrderId();
        // Each failed check requests the order list again, so a fresh EntrustListResult arrives
        // for the next round.
        waitFor(() -> {
            if (!orders.isEmpty()) {
                for (TbQuantOrderBean o : orders.get(orders.size() - 1).getBody()) {
                    if (o.getLocalOrderId().equals(local) && o.getStatus() == 7) return true;
                }
            }
            TBQuantMutualManager.getInstance().getOrderList();
            return false;
        });
    }

    @Test
    public void historyOfAnEmptyRangeGivesAnEmptyPage() throws Exception {
        bind("880401");
        List<HistoryEntrustInfoResult> pages = collect(HistoryEntrustInfoResult.class);
        // Query 1, page 1, 20 rows per page; the freshly bound PC has no history, so an empty page
        // with an empty error message is expected.
        HistoryQueryDealBean q = new HistoryQueryDealBean();
        q.setId(1);
        q.setPageNumber(1);
        q.setCountPerpage(20);
        TBQuantMutualManager.getInstance().getHistoryOrderPage(q);
        waitFor(() -> !pages.isEmpty());
        assertEquals("", pages.get(0).getErrorMsg());
        assertTrue(pages.get(0).getOrderBean().getData().isEmpty());
        assertFalse(pages.get(0).getOrderBean().getData() == null);
    }

    /**
     * A forced close (what the workspace screen sends when the PC refused a close) closes the
     * workspace on the PC; a command this PC does not serve (the strategy radar) gets its refusal,
     * which the app shows.
     */
    @Test
    public void forcedCloseClosesTheWorkspaceAndAnUnservedCommandIsRefused() throws Exception {
        bind("880501");
        List<CloseWorkspaceResult> done = collect(CloseWorkspaceResult.class);
        // Opening and then force-closing each post one CloseWorkspaceResult, hence the counts of 1
        // and then 2.
        TBQuantMutualManager.getInstance().openCloseWorkspace(new ArrayList<>(List.of("open:趋势跟踪")));
        waitFor(() -> done.size() == 1);
        TBQuantMutualManager.getInstance().forceCloseWorkspace(new ArrayList<>(List.of("close:趋势跟踪")));
        waitFor(() -> done.size() == 2);
        List<TBWorkspaceGroupResult> groups = collect(TBWorkspaceGroupResult.class);
        TBQuantMutualManager.getInstance().getWorkspaceGroupList();
        waitFor(() -> !groups.isEmpty());
        // The first group's first workspace must report "未打开" after the forced close.
        assertEquals("未打开", groups.get(0).getData().get(0).getWorkspaces().get(0).is_open());

        // An empty list is sent; the PC's refusal reaches the user as the latest toast.
        TBQuantMutualManager.getInstance().strategyRadarManager(new ArrayList<>());
        waitFor(() -> "不支持的指令:strategyRadar.cmd".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A tab root's host, as the main activity is. */
    public static class TabHost extends SupportActivity implements OnBackToFirstListener {
        @Override
        public void onBackToFirstFragment() {
        }
    }

    /** The monitor tab (its root as MainActivity routes it) shows the bound PC's logged-in account and its funds. */
    @Test
    public void monitorTabShowsTheBoundPcsAccounts() throws Exception {
        // The tab fragment is built through its ARouter route with the flag false, as the main
        // activity routes it, then loaded into the host's content view.
        TabHost host = Robolectric.buildActivity(TabHost.class).setup().get();
        BaseLeaderMonitorFragment tab = (BaseLeaderMonitorFragment) ARouter.getInstance()
                .build("/pcMonitor/BaseLeaderMonitorFragment").withBoolean("INTENT_KEYflag", false).navigation();
        host.loadRootFragment(android.R.id.content, tab);
        // The tab's view must exist before binding so it is on screen when the bind results
        // arrive.
        waitFor(() -> tab.getView() != null && tab.getView().findViewById(R.id.tvAccountTotal) != null);
        bind("880501");
        TextView total = tab.getView().findViewById(R.id.tvAccountTotal);
        // The tab counts one account, the bound investor, and its total field reads "1".
        waitFor(() -> tab.getAccountList().size() == 1 && "880501".equals(tab.getAccountList().get(0).getUserCode())
                && "1".equals(total.getText().toString()));
        TextView funds = tab.getView().findViewById(R.id.tvTotalLastAmount);
        assertEquals("500000.0", funds.getText().toString());
    }
}
