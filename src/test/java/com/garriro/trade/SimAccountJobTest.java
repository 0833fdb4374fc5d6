/*
 * Tests the trade tab's simulated side end to end: registering with a phone code, the idle-account
 * dialog that leads to the payment web page, a first login from a contract chart that is then
 * left, finding accounts by phone code, password login with deposit and withdrawal, and password
 * reset and change. Most tests seed an account with StandInServer.get().trade.addSimAccount and
 * read sent codes back through lastCodeFor. They share helpers: sentCode, wrong,
 * openAddSimAccount, simPage, shownNumber and savedRowDialog. Each test opens the tab with its own
 * key, and the @After method logs out every session after each test, whether it passed or failed.
 */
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
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.garriro.bean.ContractBean;
import com.garriro.chart.activity.ContractKLineActivity;
import com.garriro.data.DataServiceUtils;
import com.garriro.jdata.JniDataService;
import com.garriro.manager.TBCodePropManager;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.standin.StandInServer;
import com.garriro.trade.activity.CapitalFlowActivity;
import com.garriro.trade.activity.SimulateChangePasswordActivity;
import com.garriro.trade.activity.TBCRegisterActivity;
import com.garriro.trade.event.TradeAccountLogoutEvent;
import com.garriro.trade.fragment.AddTBCAccountFragment;
import com.garriro.trade.fragment.AddTBCNewAccountFragment;
import com.garriro.trade.fragment.BaseTradeFragment;
import com.garriro.trade.fragment.BrokerListFragment;
import com.garriro.trade.fragment.SimulateAccountInfoPageFragment;
import com.garriro.trade.fragment.TradeAccountSelectedFragment;
import com.garriro.trade.fragment.TradeChildSimulateFragment;
import com.garriro.trade.fragment.TradeMainFragment;
import com.garriro.trade.manager.TradeAccountManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Simulated accounts from the trade tab's simulated side: opening one on the simulated broker's
 * server (stand-in) and logging in to it from the saved list on the trading-front stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xxhdpi")
@LooperMode(LooperMode.Mode.PAUSED)
public class SimAccountJobTest {

    /** The trading front stand-in outlives a test: its sessions end with the test. */
    @After
    public void logOut() {
        // JUnit runs this even when the test body threw, so a failed test still leaves no open
        // sessions behind.
        TradeScreens.logOutAll();
    }

    /** Asks for the phone's code on a screen; gives the code the stand-in sent (once the screen has the answer). */
    private static String sentCode(View getCode, String phone) {
        // The code is read only after the sent toast appears; reading it earlier could return no
        // code or one left from an earlier request.
        getCode.performClick();
        await("code sent", () -> ShadowToast.showedToast("验证码已发送"));
        return StandInServer.get().trade.lastCodeFor(phone);
    }

    /** Another code than the one sent. */
    private static String wrong(String code) {
        // Makes a six-digit code that always differs from the real one: add one and wrap at a
        // million, so "123456" gives "123457" and "999999" gives "000000". The code must be
        // numeric, or parseInt throws.
        return String.format("%06d", (Integer.parseInt(code) + 1) % 1000000);
    }

    /** Open a simulated account (code, password; a wrong code refused), then log in to it from its row with the password. */
    @Test
    public void simulatedAccount_openedThenLoggedIn() {
        BaseTradeFragment tab = TradeScreens.openTradeTab("sim3");
        TradeMainFragment main = tab.findChildFragment(TradeMainFragment.class);
        await("trade main", () -> main.getView() != null);
        // This click switches the trade main screen to its simulated side; idle then runs the work
        // the switch posted.
        main.getView().findViewById(R.id.mock_trade).performClick();
        idle();
        TradeChildSimulateFragment sim = main.findChildFragment(TradeChildSimulateFragment.class);
        await("simulated list", () -> sim.findChildFragment(TradeAccountSelectedFragment.class).getView() != null);
        // The register entry of the simulated list opens the broker list; the simulated broker's
        // row leads on to the register screen.
        sim.findChildFragment(TradeAccountSelectedFragment.class).getView().findViewById(R.id.tbc_register).performClick();
        await("simulated brokers", () -> text(main.findFragment(BrokerListFragment.class).getView(), "模拟交易") != null);
        click(main.findFragment(BrokerListFragment.class).getView(), "模拟交易");

        Activity reg = startNext(TBCRegisterActivity.class);
        // The register screen arrives with its broker name already filled from the broker row that
        // was clicked.
        assertEquals("模拟交易主席", ((TextView) reg.findViewById(R.id.rg_broker_name)).getText().toString());
        View form = reg.getWindow().getDecorView();
        type(form, R.id.rg_user_name, "张三");
        type(form, R.id.rg_phone, "13900001234");
        String code = sentCode(reg.findViewById(R.id.rg_get_code), "13900001234");
        // The wrong code and mismatched passwords are entered together, so the first click shows
        // which check fires first.
        type(form, R.id.rg_verify_code, wrong(code));
        type(form, R.id.rg_password, "sim12345");
        type(form, R.id.rg_password_again, "sim12399");
        reg.findViewById(R.id.btn_login).performClick();
        // This is read without await, so the mismatch toast is expected as soon as the click
        // returns, before any server round trip.
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(form, R.id.rg_password_again, "sim12345");
        reg.findViewById(R.id.btn_login).performClick();
        // With the passwords matching, the wrong code reaches the server and its refusal toast is
        // awaited.
        await("wrong code refused", () -> ShadowToast.showedToast("验证码错误"));
        type(form, R.id.rg_verify_code, code);
        reg.findViewById(R.id.btn_login).performClick();
        // Success needs both the toast and the register screen finishing, which hands control back
        // to the trade tab.
        await("opened", () -> ShadowToast.showedToast("注册成功") && reg.isFinishing());

        // the new account is listed on the simulated side; its row logs in with the password
        await("listed", () -> TradeScreens.texts(sim.findChildFragment(TradeAccountSelectedFragment.class).getView()).contains("交易账号： 9"));
        // The regex picks the first row label holding a 9 and seven more digits; (?s) lets .*
        // cross the line breaks between the concatenated texts.
        String row = TradeScreens.texts(sim.findChildFragment(TradeAccountSelectedFragment.class).getView())
                .replaceAll("(?s).*(交易账号： 9\\d{7}).*", "$1");
        // The last eight characters are the account number; for example, a label ending in
        // 91234567 gives 91234567.
        String account = row.substring(row.length() - 8);
        click(sim.findChildFragment(TradeAccountSelectedFragment.class).getView(), row);
        DialogFragment login = (DialogFragment) tab.getActivity().getSupportFragmentManager()
                .findFragmentByTag("TradeAccountLoginDialogFragment");
        await("login dialog", () -> login.getDialog() != null && login.getDialog().isShowing());
        View dialog = login.getDialog().getWindow().getDecorView();
        type(dialog, R.id.edit_password, "sim12345");
        ((CheckBox) dialog.findViewById(R.id.cb_agreement)).setChecked(true);
        dialog.findViewById(R.id.btn_login).performClick();
        // The page counts as shown only once its account text ends with the new account, so a page
        // for another account does not pass.
        await("simulated account page", () -> sim.findChildFragment(SimulateAccountInfoPageFragment.class) != null
                && sim.findChildFragment(SimulateAccountInfoPageFragment.class).getView() != null
                && ((TextView) sim.findChildFragment(SimulateAccountInfoPageFragment.class).getView().findViewById(R.id.tv_account))
                .getText().toString().endsWith(account));
        View page = sim.findChildFragment(SimulateAccountInfoPageFragment.class).getView();
        await("funds", () -> ((TextView) page.findViewById(R.id.tv_funds)).getText().length() > 0
                && Double.parseDouble(((TextView) page.findViewById(R.id.tv_funds)).getText().toString()) > 0);
        assertTrue(true);
    }

    /** Opening a second account with a phone that holds one: the app's dialog names both, its confirm opens the shop (充值). */
    @Test
    public void simulatedAccount_phoneHoldsOne_shopOpens() {
        BaseTradeFragment tab = TradeScreens.openTradeTab("sim3d");
        // The account is seeded on the phone before registering, so registering the same phone
        // takes the idle-account path instead of opening an account.
        String account = StandInServer.get().trade.addSimAccount("sim3d", "13900003004", "pw3004");
        TradeMainFragment main = tab.findChildFragment(TradeMainFragment.class);
        await("trade main", () -> main.getView() != null);
        main.getView().findViewById(R.id.mock_trade).performClick();
        idle();
        TradeChildSimulateFragment sim = main.findChildFragment(TradeChildSimulateFragment.class);
        await("simulated list", () -> sim.findChildFragment(TradeAccountSelectedFragment.class).getView() != null);
        sim.findChildFragment(TradeAccountSelectedFragment.class).getView().findViewById(R.id.tbc_register).performClick();
        await("simulated brokers", () -> text(main.findFragment(BrokerListFragment.class).getView(), "模拟交易") != null);
        click(main.findFragment(BrokerListFragment.class).getView(), "模拟交易");
        FragmentActivity reg = (FragmentActivity) startNext(TBCRegisterActivity.class);
        View form = reg.getWindow().getDecorView();
        type(form, R.id.rg_user_name, "李四");
        type(form, R.id.rg_phone, "13900003004");
        type(form, R.id.rg_verify_code, sentCode(reg.findViewById(R.id.rg_get_code), "13900003004"));
        type(form, R.id.rg_password, "sim30044");
        type(form, R.id.rg_password_again, "sim30044");
        reg.findViewById(R.id.btn_login).performClick();
        // The second lambda supplies the failure message and reports the latest toast when no
        // dialog appears.
        await("idle-account dialog", () -> reg.getSupportFragmentManager().findFragmentByTag("bought") != null
                && ((DialogFragment) reg.getSupportFragmentManager().findFragmentByTag("bought")).getDialog() != null,
                () -> "toast: " + ShadowToast.getTextOfLatestToast());
        View dialog = ((DialogFragment) reg.getSupportFragmentManager().findFragmentByTag("bought")).getDialog().getWindow().getDecorView();
        // The dialog text must name both the phone and the seeded account returned by
        // addSimAccount.
        assertEquals("手机号13900003004有闲置账户" + account + ",请前往支付页面支付",
                ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.btn_make_sure).performClick();
        Activity web = startNext(com.garriro.main.view.activity.WebActivity.class);
        // The confirm must start the web screen with the flag extra shown here.
        assertEquals("充值", web.getIntent().getStringExtra("INTENT_KEYflag"));
        // The trailing & in the expected fragment keeps a longer account number that merely starts
        // with this one from matching.
        assertTrue(web.getIntent().getStringExtra("link"), web.getIntent().getStringExtra("link").contains("category=sim&account=" + account + "&"));
    }

    /**
     * On a contract chart's trade tab: the first simulated login there, then the chart left
     * with back at once (before the tab turns to the order screen): the app goes on and the trade
     * tab's simulated side shows the account.
     */
    @Test
    public void simulatedAccount_chartLogin_chartLeftAtOnce() {
        BaseTradeFragment tab = TradeScreens.openTradeTab("sim3e");
        String account = StandInServer.get().trade.addSimAccount("sim3e", "13900003005", "pw3005");
        // Drains the intents the tab already started, so the next one read is the chart's; the
        // loop ends when nextStarted returns null.
        while (TradeScreens.nextStarted() != null) {
            // drop what the tab opened
        }
        // The contract's properties are turned into a bean and registered with TBCodePropManager
        // before the jump uses it.
        ContractBean bean = DataServiceUtils.cvtProperFields(JniDataService.getProperty(new String[]{"rb2410.SHFE"})).get(0);
        TBCodePropManager.getInstance().addContractBean(bean);
        TBRouter.jumpToKChart(null, bean, null);
        Intent[] opened = new Intent[1];
        // The one-slot array lets the lambda keep the intent it read, since a lambda may only
        // capture effectively final locals.
        await("chart started", () -> (opened[0] = TradeScreens.nextStarted()) != null
                && opened[0].getComponent().getClassName().equals(ContractKLineActivity.class.getName()));
        // Robolectric only records started intents, so the chart activity is built and set up from
        // the captured intent by hand.
        ActivityController<ContractKLineActivity> controller = Robolectric.buildActivity(ContractKLineActivity.class, opened[0]).setup();
        ContractKLineActivity chart = controller.get();
        idle();
        TradeScreens.sleep(1100);
        chart.findViewById(com.garriro.chart.R.id.trade).performClick();
        idle();
        // The chart hosts its own trade fragment, looked up by class name in the chart's fragment
        // manager.
        BaseTradeFragment chartTab = (BaseTradeFragment) QuickCloudOrderJobTest.find(chart.getSupportFragmentManager(), BaseTradeFragment.class.getName());
        AddTBCAccountFragment add = openAddSimAccount(chartTab.findChildFragment(TradeMainFragment.class));
        // accountAdd switches the add screen to its password tab; idle lets the tab's child
        // fragment create its view.
        add.getView().findViewById(R.id.accountAdd).performClick();
        idle();
        View byPassword = add.findChildFragment(com.garriro.trade.fragment.AddTBCAccountByPasswordFragment.class).getView();
        type(byPassword, R.id.edit_account, account);
        type(byPassword, R.id.edit_password, "pw3005");
        byPassword.findViewById(R.id.btn_login).performClick();
        // Login is judged by TradeAccountManager's simulated list holding the account, not by a
        // screen, because the chart is left next.
        await("logged in", () -> TradeAccountManager.getInstance().getTBCAccountList().stream()
                .anyMatch(a -> account.equals(a.getAccountName())), () -> "toast: " + ShadowToast.getTextOfLatestToast());

        // back at once: the chart's first tab, then the chart closes (destroyed, as on a device)
        for (int i = 0; i < 4 && !chart.isFinishing(); i++) {
            chart.onBackPressed();
        }
        assertTrue("chart left", chart.isFinishing());
        // Finishing does not move the activity through its lifecycle under Robolectric, so the
        // controller drives pause, stop and destroy.
        controller.pause().stop().destroy();
        // Repeated idles let work posted during the destroy, and any work that posts further
        // tasks, run to the end.
        for (int i = 0; i < 20; i++) {
            idle();
        }
        // The check is on the main screen's trade tab, not the destroyed chart's, which shows that
        // the login carried over.
        simPage(tab.findChildFragment(TradeMainFragment.class), account);
    }

    /** The simulated side's add-account screen (broker "模拟交易", its one channel), opened from its account list. */
    private static AddTBCAccountFragment openAddSimAccount(TradeMainFragment main) {
        // Unlike the register path, this opens the list's add-account entry, and it returns only
        // once the add fragment has a view.
        await("trade main", () -> main.getView() != null);
        main.getView().findViewById(R.id.mock_trade).performClick();
        idle();
        TradeChildSimulateFragment sim = main.findChildFragment(TradeChildSimulateFragment.class);
        await("simulated list", () -> sim.findChildFragment(TradeAccountSelectedFragment.class).getView() != null);
        sim.findChildFragment(TradeAccountSelectedFragment.class).getView().findViewById(R.id.rl_add_account).performClick();
        await("simulated brokers", () -> text(main.findFragment(BrokerListFragment.class).getView(), "模拟交易") != null);
        click(main.findFragment(BrokerListFragment.class).getView(), "模拟交易");
        await("add account", () -> main.findFragment(AddTBCAccountFragment.class) != null
                && main.findFragment(AddTBCAccountFragment.class).getView() != null);
        return main.findFragment(AddTBCAccountFragment.class);
    }

    /** Waits for the simulated account page of the account and returns it. */
    private static View simPage(TradeMainFragment main, String account) {
        // The page is matched with endsWith because the account text carries a label before the
        // number.
        TradeChildSimulateFragment sim = main.findChildFragment(TradeChildSimulateFragment.class);
        await("simulated account page " + account, () -> sim.findChildFragment(SimulateAccountInfoPageFragment.class) != null
                && sim.findChildFragment(SimulateAccountInfoPageFragment.class).getView() != null
                && ((TextView) sim.findChildFragment(SimulateAccountInfoPageFragment.class).getView().findViewById(R.id.tv_account))
                .getText().toString().endsWith(account), () -> "toast: " + ShadowToast.getTextOfLatestToast());
        return sim.findChildFragment(SimulateAccountInfoPageFragment.class).getView();
    }

    /**
     * Commas are stripped so "1,000,000.00" parses as 1000000.0; empty text or "--" gives NaN, and
     * since NaN compares false against any number, awaits keep waiting.
     */
    private static double shownNumber(View root, int id) {
        String t = ((TextView) root.findViewById(id)).getText().toString().replace(",", "");
        return t.isEmpty() || t.equals("--") ? Double.NaN : Double.parseDouble(t);
    }

    /** Find an existing simulated account by phone code (a wrong code refused), set its password and log in. */
    @Test
    public void simulatedAccount_foundByPhoneCode_loggedIn() {
        BaseTradeFragment tab = TradeScreens.openTradeTab("sim3a");
        // The seeded password is never used to log in here; this flow sets a new one after the
        // phone code.
        String account = StandInServer.get().trade.addSimAccount("sim3a", "13900003001", "old3001");
        TradeMainFragment main = tab.findChildFragment(TradeMainFragment.class);
        View find = openAddSimAccount(main).getView();
        type(find, R.id.edit_phone, "13900003001");
        String code = sentCode(find.findViewById(R.id.tv_get_code), "13900003001");
        type(find, R.id.et_verify_code, wrong(code));
        find.findViewById(R.id.btn_login).performClick();
        // This screen's refusal toast is compared with the latest toast exactly, and its text
        // differs from the register screen's.
        await("wrong code refused", () -> "无效的验证码".equals(ShadowToast.getTextOfLatestToast()));
        type(find, R.id.et_verify_code, code);
        find.findViewById(R.id.btn_login).performClick();
        FragmentActivity host = tab.getActivity();
        // The phone's accounts appear in a dialog tagged TBCAccountSelectedDialog in the host
        // activity's fragment manager.
        await("accounts of the phone", () -> host.getSupportFragmentManager().findFragmentByTag("TBCAccountSelectedDialog") != null
                && ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag("TBCAccountSelectedDialog")).getDialog() != null);
        View dialog = ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag("TBCAccountSelectedDialog")).getDialog()
                .getWindow().getDecorView();
        await("account row", () -> text(dialog, account) != null);
        click(dialog, account);
        // The row must be clicked before the confirm, since the confirm acts on the selected row.
        dialog.findViewById(R.id.tvMakeSure).performClick();
        await("set password", () -> main.findFragment(AddTBCNewAccountFragment.class) != null
                && main.findFragment(AddTBCNewAccountFragment.class).getView() != null);
        View set = main.findFragment(AddTBCNewAccountFragment.class).getView();
        // The set-password screen must show the chosen account.
        assertEquals(account, ((TextView) set.findViewById(R.id.tv_account)).getText().toString());
        type(set, R.id.edit_password, "new3001");
        set.findViewById(R.id.btn_login).performClick();
        simPage(main, account);
    }

    /** Log in by password on the add screen (a wrong one refused), then deposit (the page's funds rise by it) and withdraw. */
    @Test
    public void simulatedAccount_passwordLogin_depositRaisesFunds() {
        BaseTradeFragment tab = TradeScreens.openTradeTab("sim3b");
        String account = StandInServer.get().trade.addSimAccount("sim3b", "13900003002", "pw3002");
        TradeMainFragment main = tab.findChildFragment(TradeMainFragment.class);
        AddTBCAccountFragment add = openAddSimAccount(main);
        add.getView().findViewById(R.id.accountAdd).performClick();
        idle();
        View byPassword = add.findChildFragment(com.garriro.trade.fragment.AddTBCAccountByPasswordFragment.class).getView();
        type(byPassword, R.id.edit_account, account);
        // pw3003 is deliberately wrong, since the account was seeded with pw3002.
        type(byPassword, R.id.edit_password, "pw3003");
        byPassword.findViewById(R.id.btn_login).performClick();
        await("wrong password refused", () -> ShadowToast.showedToast(account + ": CTP:不合法的登录 (invalid investor or password)"));
        type(byPassword, R.id.edit_password, "pw3002");
        byPassword.findViewById(R.id.btn_login).performClick();
        View page = simPage(main, account);
        await("funds", () -> shownNumber(page, R.id.tv_funds) > 0);
        // Funds are taken only after they read above zero, so the deposit check below compares
        // with a loaded value.
        double before = shownNumber(page, R.id.tv_funds);

        page.findViewById(R.id.rl_flash).performClick();
        Activity flow = startNext(CapitalFlowActivity.class);
        View screen = flow.getWindow().getDecorView();
        // The capital flow screen must open on the logged-in account.
        assertEquals(account, ((TextView) screen.findViewById(R.id.account)).getText().toString());
        type(screen, R.id.input_capital, "10");
        screen.findViewById(R.id.btn_capital_flow).performClick();
        // Typing 10 must show 100000.0 as the amount moved in, and typing 5 below must show
        // 50000.0 moved out: the shown amount is the typed one times 10000.
        await("deposited", () -> ShadowToast.showedToast("操作成功")
                && ((TextView) screen.findViewById(R.id.flow_in_amount)).getText().toString().equals("100000.0"));
        // The page's funds must rise by exactly 100000, the amount shown for the deposit, within
        // 0.01 to allow for floating-point error.
        await("page funds", () -> Math.abs(shownNumber(page, R.id.tv_funds) - (before + 100000)) < 0.01,
                () -> "funds " + shownNumber(page, R.id.tv_funds) + " before " + before);
        // the other option of the in/out group: withdraw 5
        screen.findViewById(R.id.flow_out).performClick();
        type(screen, R.id.input_capital, "5");
        screen.findViewById(R.id.btn_capital_flow).performClick();
        await("withdrawn", () -> ((TextView) screen.findViewById(R.id.flow_out_amount)).getText().toString().equals("50000.0"));
    }

    /**
     * Reset the password by phone code (change-password screen), then change it on the account page; each new one
     * logs in, and the saved row keeps the newest through a mistyped login.
     */
    @Test
    public void simulatedAccount_passwordChanged_newOneLogsIn() {
        BaseTradeFragment tab = TradeScreens.openTradeTab("sim3c");
        String account = StandInServer.get().trade.addSimAccount("sim3c", "13900003003", "pw3003");
        TradeMainFragment main = tab.findChildFragment(TradeMainFragment.class);
        await("trade main", () -> main.getView() != null);
        main.getView().findViewById(R.id.mock_trade).performClick();
        idle();
        TradeChildSimulateFragment sim = main.findChildFragment(TradeChildSimulateFragment.class);
        await("simulated list", () -> sim.findChildFragment(TradeAccountSelectedFragment.class).getView() != null);
        // The change-password entry of the simulated list opens the reset screen, which works by
        // phone code.
        sim.findChildFragment(TradeAccountSelectedFragment.class).getView().findViewById(R.id.tbc_change_psw).performClick();
        Activity change = startNext(SimulateChangePasswordActivity.class);
        View screen = change.getWindow().getDecorView();
        // The broker name is awaited because the screen fills it after opening.
        await("broker", () -> "模拟交易主席".equals(((TextView) screen.findViewById(R.id.tv_broker_name)).getText().toString()));
        type(screen, R.id.edit_phone, "13900003003");
        type(screen, R.id.et_verify_code, sentCode(screen.findViewById(R.id.tv_get_code), "13900003003"));
        // The first click sends the phone and code without a new password; it brings up the dialog
        // of the phone's accounts.
        screen.findViewById(R.id.btn_change_psw).performClick();
        FragmentActivity host = (FragmentActivity) change;
        await("accounts of the phone", () -> host.getSupportFragmentManager().findFragmentByTag("TBCAccountSelectedDialog") != null
                && ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag("TBCAccountSelectedDialog")).getDialog() != null);
        View dialog = ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag("TBCAccountSelectedDialog")).getDialog()
                .getWindow().getDecorView();
        await("account row", () -> text(dialog, account) != null);
        click(dialog, account);
        dialog.findViewById(R.id.tvMakeSure).performClick();
        // After the confirm, the reset screen shows the chosen account and offers the new password
        // fields.
        assertEquals(account, ((TextView) screen.findViewById(R.id.tv_account)).getText().toString());
        type(screen, R.id.edit_password, "nw3003");
        type(screen, R.id.edit_password_again, "nw3003");
        screen.findViewById(R.id.btn_change_psw).performClick();
        // The reset screen finishing marks both the reset and the login that follows; the failure
        // message carries the latest toast.
        await("reset and logged in", change::isFinishing, () -> "toast: " + ShadowToast.getTextOfLatestToast());
        // The finished reset screen is destroyed before the main tab is checked.
        TradeScreens.destroy(change);
        // logged in with the new password: the simulated side shows the account's page
        View page = simPage(main, account);

        // changed again on the account page's password screen (old password checked); the account is
        // logged out and the newest password logs in on the add screen's password tab
        page.findViewById(R.id.rl_password).performClick();
        Activity pwd = startNext(com.garriro.trade.activity.PasswordChangedActivity.class);
        View form = pwd.getWindow().getDecorView();
        // pw3003 is the original password, which the reset has replaced, so the change must be
        // refused first.
        type(form, R.id.edit_original_psw, "pw3003");
        type(form, R.id.edit_new_psw, "md3003");
        type(form, R.id.edit_again_psw, "md3003");
        form.findViewById(R.id.btn_change_psw).performClick();
        await("old password refused", () -> ShadowToast.showedToast("原密码错误"));
        type(form, R.id.edit_original_psw, "nw3003");
        form.findViewById(R.id.btn_change_psw).performClick();
        await("changed", () -> ShadowToast.showedToast("操作成功") && pwd.isFinishing());
        // The newest password is checked on the add screen's password tab, not on the saved row.
        AddTBCAccountFragment add = openAddSimAccount(main);
        add.getView().findViewById(R.id.accountAdd).performClick();
        idle();
        View byPassword = add.findChildFragment(com.garriro.trade.fragment.AddTBCAccountByPasswordFragment.class).getView();
        type(byPassword, R.id.edit_account, account);
        type(byPassword, R.id.edit_password, "md3003");
        byPassword.findViewById(R.id.btn_login).performClick();
        simPage(main, account);

        // logged out, a mistyped password on its saved row is refused; the row still offers the
        // newest password (the closed reset screen no longer saves its own at each login)
        EventBus.getDefault().post(new TradeAccountLogoutEvent(account, 2));
        // After the logout event, the saved row's login dialog is opened to try a mistyped
        // password.
        View mistyped = savedRowDialog(tab, account);
        type(mistyped, R.id.edit_password, "bad3003");
        ((CheckBox) mistyped.findViewById(R.id.cb_agreement)).setChecked(true);
        mistyped.findViewById(R.id.btn_login).performClick();
        // The refusal is read from TradeFront's status for the account instead of a toast.
        await("refused", () -> com.garriro.stubs.jni.TradeFront.getStatus(account) == 10);
        TradeScreens.sleep(300);
        idle();
        // Reopening the row's dialog must still show md3003, so the mistyped login did not replace
        // the saved password.
        assertEquals("md3003", ((TextView) savedRowDialog(tab, account).findViewById(R.id.edit_password)).getText().toString());
    }

    /** The simulated side's saved row of the account tapped: its login dialog. */
    private static View savedRowDialog(BaseTradeFragment tab, String account) {
        // The list is reached from the tab's simulated side each time, so the row is found after
        // any logout.
        TradeChildSimulateFragment sim = tab.findChildFragment(TradeMainFragment.class).findChildFragment(TradeChildSimulateFragment.class);
        await("saved row", () -> text(sim.findChildFragment(TradeAccountSelectedFragment.class).getView(), "交易账号： " + account) != null);
        click(sim.findChildFragment(TradeAccountSelectedFragment.class).getView(), "交易账号： " + account);
        // The login dialog hangs off the activity's fragment manager under this tag; its decor
        // view is returned once the dialog shows.
        DialogFragment login = (DialogFragment) tab.getActivity().getSupportFragmentManager().findFragmentByTag("TradeAccountLoginDialogFragment");
        await("login dialog", () -> login.getDialog() != null && login.getDialog().isShowing());
        return login.getDialog().getWindow().getDecorView();
    }
}
