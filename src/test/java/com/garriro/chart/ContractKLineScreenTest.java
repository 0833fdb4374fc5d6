package com.garriro.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;

import com.braretro.charting.data.CandleData;
import com.braretro.charting.data.CandleEntry;
import com.braretro.charting.interfaces.datasets.ICandleDataSet;
import com.garriro.bean.ContractBean;
import com.garriro.chart.activity.ContractKLineActivity;
import com.garriro.chart.chart.CombinedChartKline;
import com.garriro.common.manager.InstanceManager;
import com.garriro.data.DataServiceUtils;
import com.garriro.inf.ITradeService;
import com.garriro.jcommon.JProductField;
import com.garriro.jdata.JniDataService;
import com.garriro.manager.TBCodePropManager;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.standin.StandInServer;
import com.garriro.stubs.jni.MarketFeed;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.trade.TradeService;
import com.garriro.user.view.LeaderLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * A market row's tap on a contract (TBRouter.jumpToKChart with the day period) opens the K-line
 * screen, and its main chart shows day candles that the data center's K-line runner built from
 * the stand-in feed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class ContractKLineScreenTest {

    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!cond.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", cond.getAsBoolean());
    }

    @Test
    public void contractOpensKLineScreenWithFeedCandles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // signed in (the indicator list the chart draws with comes with the account's config)
        StandInServer.get().users.addUser("kline1", "13900000021", "pw210000");
        android.app.Activity login = Robolectric.buildActivity(LeaderLoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(com.garriro.user.R.id.cb_agreement)).setChecked(true);
        ((EditText) login.findViewById(com.garriro.user.R.id.edit_account)).setText("kline1");
        ((EditText) login.findViewById(com.garriro.user.R.id.edit_password)).setText("pw210000");
        login.findViewById(com.garriro.user.R.id.btn_login).performClick();
        waitFor(() -> "kline1".equals(SharedPreferenceHelper.getString("tbUser"))
                && !TextUtils.isEmpty(SharedPreferenceHelper.getString("shorToken")));
        waitFor(() -> !ModuleConfig.getInstance("jan_strategy").getSections().isEmpty());
        // the data center starts with the trade service, as the main screen's trade tab does
        InstanceManager.getInstance().setObj(ITradeService.class, new TradeService(app, new JProductField()));

        List<ContractBean> found = DataServiceUtils.cvtProperFields(JniDataService.getProperty(new String[]{"rb2410.SHFE"}));
        ContractBean bean = found.get(0);
        TBCodePropManager.getInstance().addContractBean(bean);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the sign-in opened
        }
        // ARouter keeps the context of the first application it was given, and the test classes
        // share one process: its navigation starts activities from this test's application
        java.lang.reflect.Field arouterContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                .getDeclaredField("mContext");
        arouterContext.setAccessible(true);
        arouterContext.set(null, app);
        TBRouter.jumpToKChart(null, bean, "1D");
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ContractKLineActivity.class.getName(), started.getComponent().getClassName());
        ContractKLineActivity screen = Robolectric.buildActivity(ContractKLineActivity.class, started).setup().get();

        CombinedChartKline chart = screen.findViewById(R.id.k_line_chart);
        assertNotNull(chart);
        waitFor(() -> chart.getCandleData() != null && chart.getCandleData().getEntryCount() > 20);

        CandleData candles = chart.getCandleData();
        ICandleDataSet set = candles.getDataSetByIndex(0);
        for (int i = 0; i < set.getEntryCount(); i++) {
            CandleEntry e = set.getEntryForIndex(i);
            assertTrue(e.getHigh() >= Math.max(e.getOpen(), e.getClose()));
            assertTrue(e.getLow() <= Math.min(e.getOpen(), e.getClose()));
        }
        // the last day's candle closes at (about: the feed keeps moving) the feed's live price
        float lastClose = set.getEntryForIndex(set.getEntryCount() - 1).getClose();
        double live = MarketFeed.instrument("rb2410.SHFE").last;
        assertEquals(live, lastClose, live * 0.01);
    }
}
