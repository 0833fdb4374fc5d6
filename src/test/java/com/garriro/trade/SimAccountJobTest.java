package com.garriro.trade;

import static com.garriro.trade.TradeScreens.await;
import static com.garriro.trade.TradeScreens.click;
import static com.garriro.trade.TradeScreens.idle;
import static com.garriro.trade.TradeScreens.startNext;
import static com.garriro.trade.TradeScreens.text;
import static com.garriro.trade.TradeScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garriro.trade.activity.TBCRegisterActivity;
import com.garriro.trade.fragment.BaseTradeFragment;
import com.garriro.trade.fragment.BrokerListFragment;
import com.garriro.trade.fragment.SimulateAccountInfoPageFragment;
import com.garriro.trade.fragment.TradeAccountSelectedFragment;
import com.garriro.trade.fragment.TradeChildSimulateFragment;
import com.garriro.trade.fragment.TradeMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Simulated accounts from the trade tab's simulated side: opening one on the simulated broker's
 * server (stand-in) and logging in to it from the saved list on the trading-front stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public class SimAccountJobTest {

    /** Job 3: open a simulated account (code, password), then log in to it from its row with the password. */
    @Test
    public void simulatedAccount_openedThenLoggedIn() {
        BaseTradeFragment tab = TradeScreens.openTradeTab("sim3");
        TradeMainFragment main = tab.findChildFragment(TradeMainFragment.class);
        await("trade main", () -> main.getView() != null);
        main.getView().findViewById(R.id.mock_trade).performClick();
        idle();
        TradeChildSimulateFragment sim = main.findChildFragment(TradeChildSimulateFragment.class);
        await("simulated list", () -> sim.findChildFragment(TradeAccountSelectedFragment.class).getView() != null);
        sim.findChildFragment(TradeAccountSelectedFragment.class).getView().findViewById(R.id.tbc_register).performClick();
        await("simulated brokers", () -> text(main.findFragment(BrokerListFragment.class).getView(), "模拟交易") != null);
        click(main.findFragment(BrokerListFragment.class).getView(), "模拟交易");

        Activity reg = startNext(TBCRegisterActivity.class);
        assertEquals("模拟交易主席", ((TextView) reg.findViewById(R.id.rg_broker_name)).getText().toString());
        View form = reg.getWindow().getDecorView();
        type(form, R.id.rg_user_name, "张三");
        type(form, R.id.rg_phone, "13900001234");
        reg.findViewById(R.id.rg_get_code).performClick();
        type(form, R.id.rg_verify_code, "123456");
        type(form, R.id.rg_password, "sim12345");
        type(form, R.id.rg_password_again, "sim12399");
        reg.findViewById(R.id.btn_login).performClick();
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(form, R.id.rg_password_again, "sim12345");
        reg.findViewById(R.id.btn_login).performClick();
        await("opened", () -> ShadowToast.showedToast("注册成功") && reg.isFinishing());

        // the new account is listed on the simulated side; its row logs in with the password
        await("listed", () -> text(sim.findChildFragment(TradeAccountSelectedFragment.class).getView(), "交易账号： 90000001") != null);
        click(sim.findChildFragment(TradeAccountSelectedFragment.class).getView(), "交易账号： 90000001");
        DialogFragment login = (DialogFragment) tab.getActivity().getSupportFragmentManager()
                .findFragmentByTag("TradeAccountLoginDialogFragment");
        await("login dialog", () -> login.getDialog() != null && login.getDialog().isShowing());
        View dialog = login.getDialog().getWindow().getDecorView();
        type(dialog, R.id.edit_password, "sim12345");
        ((CheckBox) dialog.findViewById(R.id.cb_agreement)).setChecked(true);
        dialog.findViewById(R.id.btn_login).performClick();
        await("simulated account page", () -> sim.findChildFragment(SimulateAccountInfoPageFragment.class) != null
                && sim.findChildFragment(SimulateAccountInfoPageFragment.class).getView() != null
                && ((TextView) sim.findChildFragment(SimulateAccountInfoPageFragment.class).getView().findViewById(R.id.tv_account))
                .getText().toString().endsWith("90000001"));
        View page = sim.findChildFragment(SimulateAccountInfoPageFragment.class).getView();
        await("funds", () -> ((TextView) page.findViewById(R.id.tv_funds)).getText().length() > 0
                && Double.parseDouble(((TextView) page.findViewById(R.id.tv_funds)).getText().toString()) > 0);
        assertTrue(true);
    }
}
