package com.garriro.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.common.callback.OnBackToFirstListener;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.field.LoginField;
import com.garriro.inf.ITradeService;
import com.garriro.standin.StandInServer;
import com.garriro.stubs.jni.TradeFront;
import com.garriro.trade.fragment.AddCTPNewAccountFragment;
import com.garriro.trade.fragment.BaseTradeFragment;
import com.garriro.trade.fragment.RealAccountInfoPageFragment;
import com.garriro.trade.fragment.TradeChildRealFragment;
import com.garriro.trade.fragment.TradeMainFragment;
import com.garriro.trade.fragment.TradeOrderMainFragment;
import com.garriro.bean.ChannelBean;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * The trade tab (route /trade/baseTradeFragment, as the main screen opens it) on the trading-front
 * stand-in: a real account is added on the broker's channel; a wrong password is refused with the
 * front's note, the right one logs in and the account page shows the account and its funds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@LooperMode(LooperMode.Mode.PAUSED)
public class TradeTabLoginTest {

    /** A tab root's host, as the main activity is. */
    public static class TabHost extends SupportActivity implements OnBackToFirstListener {
        @Override
        public void onBackToFirstFragment() {
        }
    }

    @BeforeClass
    public static void deviceVm() {
        // Retrofit delivers callbacks on the main thread on a device (it detects the Dalvik VM)
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Before
    public void setUp() {
        StandInServer.start();
        StandInServer.pointApp();
        // set by the splash screen on the first run
        SharedPreferenceHelper.putString("nightSetting", "night");
        // the application's start-up: the trade module registers its service
        shadowOf(Looper.getMainLooper()).idle();
        ITradeService service = InstanceManager.getInstance().getObj(ITradeService.class);
        // the front is shared by the JVM's tests: start with no session logged in
        for (LoginField field : service.getLoginFields()) {
            service.logout(field.getInvestorId());
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private static void await(BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!cond.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", cond.getAsBoolean());
    }

    @Test
    public void realAccount_wrongPasswordRefused_rightOneShowsAccountAndFunds() throws Exception {
        TabHost host = Robolectric.buildActivity(TabHost.class).setup().get();
        BaseTradeFragment tab = (BaseTradeFragment) ARouter.getInstance().build("/trade/baseTradeFragment")
                .withBoolean("INTENT_KEYflag", false).navigation();
        host.loadRootFragment(android.R.id.content, tab);
        await(() -> tab.findChildFragment(TradeMainFragment.class) != null
                && tab.findChildFragment(TradeMainFragment.class).getView() != null);
        TradeMainFragment main = tab.findChildFragment(TradeMainFragment.class);

        // the broker list hands back the picked channel (request 482: a real futures account)
        ChannelBean channel = JsonUtil.json2Object("{\"broker_id\":\"1001\",\"broker_comdid\":1001,"
                + "\"channel_name\":\"标准期货主席\",\"channel_type\":\"CTP\",\"auth_code\":\"standin_app:0000000000000000\","
                + "\"servers\":[{\"address\":\"tcp://127.0.0.1:1\",\"name\":\"stand-in\"}]}", ChannelBean.class);
        Bundle picked = new Bundle();
        picked.putParcelable("object", channel);
        main.onFragmentResult(TradeMainFragment.REQUEST_CODE_NEW_CTP, Activity.RESULT_OK, picked);
        await(() -> main.findFragment(AddCTPNewAccountFragment.class) != null
                && main.findFragment(AddCTPNewAccountFragment.class).getView() != null);
        android.view.View add = main.findFragment(AddCTPNewAccountFragment.class).getView();
        ((CheckBox) add.findViewById(R.id.cb_agreement)).setChecked(true);
        ((EditText) add.findViewById(R.id.edit_account)).setText(TradeFront.DEMO_INVESTOR);

        ((EditText) add.findViewById(R.id.edit_password)).setText("wrong");
        add.findViewById(R.id.btn_login).performClick();
        // the add-account screen shows the front's refusal and stays open
        await(() -> ShadowToast.showedToast(TradeFront.DEMO_INVESTOR + ": CTP:不合法的登录 (invalid investor or password)"));
        assertNotNull(main.findFragment(AddCTPNewAccountFragment.class));

        ((EditText) add.findViewById(R.id.edit_password)).setText(TradeFront.DEMO_PASSWORD);
        add.findViewById(R.id.btn_login).performClick();
        TradeChildRealFragment real = main.findChildFragment(TradeChildRealFragment.class);
        await(() -> real.findChildFragment(RealAccountInfoPageFragment.class) != null
                && real.findChildFragment(RealAccountInfoPageFragment.class).getView() != null);
        android.view.View page = real.findChildFragment(RealAccountInfoPageFragment.class).getView();
        assertEquals("交易账号：   " + TradeFront.DEMO_INVESTOR,
                ((TextView) page.findViewById(R.id.tv_account)).getText().toString());
        TextView funds = page.findViewById(R.id.tv_funds);
        await(() -> funds.getText().length() > 0 && Double.parseDouble(funds.getText().toString()) > 0);
        assertNotNull(main.getM_service().getLoginFields().peek());

        // the tab opened again with the account logged in goes to the order screen
        TabHost again = Robolectric.buildActivity(TabHost.class).setup().get();
        BaseTradeFragment tab2 = (BaseTradeFragment) ARouter.getInstance().build("/trade/baseTradeFragment")
                .withBoolean("INTENT_KEYflag", false).navigation();
        again.loadRootFragment(android.R.id.content, tab2);
        await(() -> tab2.findChildFragment(TradeOrderMainFragment.class) != null
                && tab2.findChildFragment(TradeOrderMainFragment.class).getView() != null);
    }
}
