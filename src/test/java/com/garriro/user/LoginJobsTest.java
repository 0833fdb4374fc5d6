/*
 * Drives the start and log-in flows through the app's real screens, against users, carrier numbers
 * and SMS codes seeded on StandInServer. Each test enters through the splash screen,
 * UINavigation.gotoLogin or an ARouter path, and takes over each newly started activity with
 * Screens.follow. It then asserts on toasts, on the SharedPreferenceHelper keys userSession,
 * tbUser and phoneNum, and on the server's session lookup. Because the looper is paused, posted
 * work runs only when await or idleFor drives it, so taps that answer later are followed by
 * polling. askCode serves both SMS screens, and viewTexts is shared with ProfileJobsTest.
 */
package com.garriro.user;

import static com.garriro.user.Screens.await;
import static com.garriro.user.Screens.follow;
import static com.garriro.user.Screens.toast;
import static com.garriro.user.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.common.util.AppUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.standin.StandInApplication;
import com.garriro.standin.StandInServer;
import com.garriro.tbleader.common.UINavigation;
import com.garriro.tbleader.view.activity.TbSplashActivity;
import com.garriro.user.view.LeaderLoginActivity;
import com.garriro.user.view.OneKeyLoginActivity;
import com.garriro.user.view.PhoneLoginActivity;
import com.garriro.user.view.RegisterOrResetPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

/** Start and log-in jobs through the app's screens, from the app's own start, on the stand-in auth server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginJobsTest {

    /** Asks a code on a screen with tv_get_code/edit_phone; returns the code the server issued. */
    private static String askCode(Activity a, String phone) {
        // Expects the screen to have edit_phone and tv_get_code; the number typed here is the one
        // the code is requested for.
        type(a, R.id.edit_phone, phone);
        a.findViewById(R.id.tv_get_code).performClick();
        // The server records the issued code asynchronously, so the test polls until a code exists
        // for this number.
        assertTrue(await(() -> StandInServer.get().users.lastCodeFor(phone) != null));
        TextView getCode = a.findViewById(R.id.tv_get_code);
        // the resend countdown "...(60)" starts once the code request is answered
        assertTrue(await(() -> getCode.getText().toString().endsWith(")")));
        // Read only after the countdown has started, so the request has been answered and this is
        // the code issued for this request.
        return StandInServer.get().users.lastCodeFor(phone);
    }

    /** Guide, consent, login on the first launch; the next launch refreshes the session and opens main. */
    @Test
    public void firstLaunchThenRelaunch_refreshesSessionAndOpensMain() {
        // Binds the carrier token to a phone number, so the one-key login resolves to 13900000005.
        StandInServer.get().users.carrierNumber("stand-in-token", "13900000005");
        FragmentActivity splash = Robolectric.buildActivity(TbSplashActivity.class).setup().get();
        // The banner shows on the first launch only; the relaunch below expects it to be GONE.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.rl_banner_view).getVisibility());
        splash.findViewById(R.id.btn_skip).performClick();
        // With an always-true condition, await is called only for its looper pass, so the consent
        // fragment is committed before it is looked up.
        await(() -> true);
        DialogFragment consent = (DialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag("PrivacyPolicyDialogFragment");
        consent.getDialog().findViewById(R.id.btn_submit).performClick();
        // Accepting consent leads to the one-key login, which signs in with the carrier number.
        follow(OneKeyLoginActivity.class);
        Screens.assertMainWithFourTabs();
        // Kept so the relaunch can prove its session is a new one.
        String session = SharedPreferenceHelper.getString("userSession");

        FragmentActivity again = Robolectric.buildActivity(TbSplashActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.rl_banner_view).getVisibility());
        // The relaunch replaces the stored session asynchronously, so the test polls until the
        // value differs.
        assertTrue(await(() -> !session.equals(SharedPreferenceHelper.getString("userSession"))));
        // The refreshed session must still belong to the same phone user on the server.
        assertEquals("13900000005", StandInServer.get().users.userOf(SharedPreferenceHelper.getString("userSession")));
        Screens.assertMainWithFourTabs();
        // Once main is opened, the splash finishes itself.
        assertTrue(again.isFinishing());
    }

    /** A relaunch left with back before its half-second wait is over opens no further screen. */
    @Test
    public void relaunchLeftAtOnce_opensNoFurtherScreen() {
        // Marking the app as already opened, with the current version code, makes the splash
        // behave as a relaunch with no guide, as the GONE banner confirms.
        SharedPreferenceHelper.putBoolean("firstOpen", false);
        SharedPreferenceHelper.putInt("versionCode", AppUtils.getVersionCode(RuntimeEnvironment.getApplication()));
        ActivityController<TbSplashActivity> splash = Robolectric.buildActivity(TbSplashActivity.class).setup();
        assertEquals(View.GONE, splash.get().findViewById(R.id.rl_banner_view).getVisibility());
        splash.get().onBackPressed();
        // The activity is destroyed right after back, before its half-second wait can run.
        splash.pause().stop().destroy();
        // Advancing the clock by one second passes the half-second delay, so any delayed
        // navigation would have fired by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A null result means the splash started no activity.
        assertNull(StandInApplication.nextStartedActivity());
    }

    /** "go to login" opens the carrier one-key login; its number logs in; without a carrier it goes on to the SMS login. */
    @Test
    public void oneKeyLogin_carrierNumberOpensMain_noCarrierGoesOnToPhoneLogin() {
        StandInServer.get().users.carrierNumber("stand-in-token", "13900000004");
        UINavigation.gotoLogin(RuntimeEnvironment.getApplication());
        Activity oneKey = follow(OneKeyLoginActivity.class);
        Screens.assertMainWithFourTabs();
        // For the one-key login, tbUser holds the carrier's phone number.
        assertEquals("13900000004", SharedPreferenceHelper.getString("tbUser"));
        assertTrue(oneKey.isFinishing());

        // Set to "false", this property makes the one-key screen report that it is unavailable. It
        // is cleared in finally so other tests get the carrier back.
        System.setProperty("gatewayauth.available", "false");
        try {
            UINavigation.gotoLogin(RuntimeEnvironment.getApplication());
            follow(OneKeyLoginActivity.class);
            assertTrue(await(() -> toast().equals("不支持一键登录")));
            // After the 不支持一键登录 toast, the flow goes on to the SMS login, whose login button must
            // be visible.
            Activity phone = follow(PhoneLoginActivity.class);
            assertEquals(View.VISIBLE, phone.findViewById(R.id.btn_login).getVisibility());
        } finally {
            System.clearProperty("gatewayauth.available");
        }
    }

    /** From the SMS login on to the account login; a wrong password is refused, the right one opens main. */
    @Test
    public void accountLogin_wrongPasswordRefused_rightOneOpensMain() {
        StandInServer.get().users.addUser("trader01", "13900000002", "pw123456");
        ARouter.getInstance().build("/userCenter/PhoneLoginActivity").navigation();
        // rlAccount moves from the SMS login to the account login, which the test follows as the
        // next activity.
        follow(PhoneLoginActivity.class).findViewById(R.id.rlAccount).performClick();
        Activity a = follow(LeaderLoginActivity.class);
        ((CheckBox) a.findViewById(R.id.cb_agreement)).setChecked(true);
        type(a, R.id.edit_account, "trader01");
        type(a, R.id.edit_password, "nope");
        a.findViewById(R.id.btn_login).performClick();
        // A refused password only shows the toast; no session is stored.
        assertTrue(await(() -> toast().equals("用户名或密码错误")));
        assertTrue(android.text.TextUtils.isEmpty(SharedPreferenceHelper.getString("userSession")));

        type(a, R.id.edit_password, "pw123456");
        a.findViewById(R.id.btn_login).performClick();
        Screens.assertMainWithFourTabs();
        // For an account login, tbUser holds the account name rather than the phone number.
        assertEquals("trader01", SharedPreferenceHelper.getString("tbUser"));
    }

    /** SMS-code login; a wrong code is refused with the server's message, the issued one opens main. */
    @Test
    public void phoneLogin_wrongCodeRefused_issuedCodeOpensMain() {
        ARouter.getInstance().build("/userCenter/PhoneLoginActivity").navigation();
        Activity a = follow(PhoneLoginActivity.class);
        ((CheckBox) a.findViewById(R.id.cb_agreement)).setChecked(true);
        String code = askCode(a, "13900000001");
        // Picks a code that surely differs from the issued one: if the server issued 000000,
        // 111111 is typed, otherwise 000000.
        type(a, R.id.edit_verification_code, code.equals("000000") ? "111111" : "000000");
        a.findViewById(R.id.btn_login).performClick();
        assertTrue(await(() -> toast().equals("验证码错误或已过期")));
        assertTrue(android.text.TextUtils.isEmpty(SharedPreferenceHelper.getString("userSession")));

        // The same screen is reused with the issued code, and no new code is requested.
        type(a, R.id.edit_verification_code, code);
        a.findViewById(R.id.btn_login).performClick();
        Screens.assertMainWithFourTabs();
        assertEquals("13900000001", SharedPreferenceHelper.getString("tbUser"));
        // An SMS login also stores the number under phoneNum.
        assertEquals("13900000001", SharedPreferenceHelper.getString("phoneNum"));
    }

    /** The hidden server switch (long press on "more login") saves the chosen hosts and asks for a restart. */
    @Test
    public void phoneLogin_longPressSwitchesServerAndAsksForRestart() {
        ARouter.getInstance().build("/userCenter/PhoneLoginActivity").navigation();
        FragmentActivity a = (FragmentActivity) follow(PhoneLoginActivity.class);
        // A long press on tvMoreLogin opens the ServerManagerDialog.
        a.findViewById(R.id.tvMoreLogin).performLongClick();
        await(() -> true);
        DialogFragment servers = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("ServerManagerDialog");
        RadioButton sh = servers.getView().findViewById(R.id.rbHqSH);
        sh.performClick();
        servers.getView().findViewById(R.id.tvMakeSure).performClick();
        await(() -> true);
        assertEquals("保存成功", toast());
        // The saved market host is exactly the label of the chosen radio button.
        assertEquals(sh.getText().toString(), SharedPreferenceHelper.getMarketHost());
        DialogFragment restart = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("TbAlertMessageDialogFragment");
        assertTrue(restart.getDialog().isShowing());
        // Matched with contains on the concatenated texts, so the alert's layout can change
        // without breaking the check.
        assertTrue(viewTexts(restart.getView()).contains("切换运行环境，需要重启应用"));
    }

    /** Forgotten password reset by SMS from the account login; the new password then logs in. */
    @Test
    public void resetPasswordBySms_thenNewPasswordOpensMain() {
        StandInServer.get().users.addUser("trader02", "13900000003", "oldpass1");
        ARouter.getInstance().build("/userCenter/LeaderLoginActivity").navigation();
        Activity login = follow(LeaderLoginActivity.class);
        login.findViewById(R.id.tvForgetPassword).performClick();
        Activity r = follow(RegisterOrResetPasswordActivity.class);
        // The reset screen takes its code through the same askCode steps as the SMS login.
        String code = askCode(r, "13900000003");
        type(r, R.id.edit_verification_code, code);
        type(r, R.id.edit_new_password, "newpass1");
        type(r, R.id.edit_confirm_password, "newpass2");
        r.findViewById(R.id.btn_register).performClick();
        // Checked right after the click with no polling, so the mismatch toast appears at once,
        // before any server request is answered.
        assertEquals("两次输入密码不一致", toast());
        type(r, R.id.edit_confirm_password, "newpass1");
        r.findViewById(R.id.btn_register).performClick();
        assertTrue(await(() -> toast().equals("密码重置成功")));
        // The reset screen finishes, which leaves the account login that opened it in place for
        // the next steps.
        assertTrue(r.isFinishing());

        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        type(login, R.id.edit_account, "trader02");
        type(login, R.id.edit_password, "newpass1");
        login.findViewById(R.id.btn_login).performClick();
        Screens.assertMainWithFourTabs();
        // A non-empty session shows that the new password logged in.
        assertNotEquals("", SharedPreferenceHelper.getString("userSession"));
    }

    /**
     * Joins the text of every TextView in the subtree in depth-first order, one per line. Buttons
     * and EditTexts are TextViews too, so their labels and contents are included.
     */
    static String viewTexts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                sb.append(viewTexts(g.getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
