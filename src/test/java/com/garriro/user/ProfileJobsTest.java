/*
 * Exercises the profile jobs reached from the settings hub of a user logged in with
 * UserHost.loginAs. The tests cover deregistering, binding a social account, changing the phone,
 * and logging out. Each test opens UserInfoCenterActivity or the hub's logout, then finds dialogs
 * by fragment tag or as the latest Dialog. SMS codes are typed from
 * StandInServer.users.lastCodeFor, and toasts, masked phones, stored flags and the server's
 * session lookup are asserted. The profile dialogs are platform DialogFragments reached through
 * getFragmentManager, while the hub's alert is an androidx one. The carrier switch is off for
 * every test, so a logout ends on a login screen that stays open.
 */
package com.garriro.user;

import static com.garriro.user.Screens.await;
import static com.garriro.user.Screens.follow;
import static com.garriro.user.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.standin.StandInServer;
import com.garriro.tbleader.wxapi.WXEntryActivity;
import com.garriro.user.view.OneKeyLoginActivity;
import com.garriro.user.view.UserInfoCenterActivity;
import com.garriro.user.view.UserSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** Profile jobs, from the settings hub (/userCenter/UserSettingActivity) of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProfileJobsTest {

    @Before
    public void noCarrier() {
        // the login screen a logout opens stays on screen (no carrier to log in again at once)
        System.setProperty("gatewayauth.available", "false");
    }

    @After
    public void carrierBack() {
        // Runs after each test, even a failed one, so later test classes get the carrier login
        // back.
        System.clearProperty("gatewayauth.available");
    }

    /**
     * Opens the hub through ARouter and takes over the started activity, so each test starts from
     * the same screen.
     */
    private static FragmentActivity hub() {
        ARouter.getInstance().build("/userCenter/UserSettingActivity").navigation();
        return follow(UserSettingActivity.class);
    }

    /** The profile shows the user, masked phone and assets; deregistering by SMS code ends at the login. */
    @Test
    public void profile_showsUserAndAssets_deregisterBySmsReturnsToLogin() {
        UserHost.loginAs("trader30", "13900000030", "pw300000");
        hub().findViewById(R.id.ll_user).performClick();
        UserInfoCenterActivity a = follow(UserInfoCenterActivity.class);
        TextView name = a.findViewById(R.id.user_name);
        TextView asset = a.findViewById(R.id.user_asset);
        // The profile data loads asynchronously, so the user name is polled before anything else
        // is read.
        assertTrue(await(() -> "trader30".equals(name.getText().toString())));
        // The mask keeps the first three and last four digits: 13900000030 gives 139 + **** +
        // 0030.
        assertEquals("139****0030", ((TextView) a.findViewById(R.id.user_phone)).getText().toString());
        assertTrue(await(() -> "100".equals(asset.getText().toString())));

        a.findViewById(R.id.btn_un_register).performClick();
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("账号注销后将无法登录，影响部分功能的使用，确认注销账号吗？",
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With an always-true condition, await is called only for its looper pass, so the dialog
        // fragment is attached before it is looked up.
        await(() -> true);
        DialogFragment un = (DialogFragment) a.getFragmentManager().findFragmentByTag("UnRegisterDialogFragment");
        // The deregister dialog is pre-filled with the logged-in user's phone, so the code is
        // requested for that number.
        assertEquals("13900000030", ((EditText) un.getView().findViewById(R.id.edit_phone)).getText().toString());
        un.getView().findViewById(R.id.tv_get_code).performClick();
        // the countdown ("60 s") starts once the code request is answered
        TextView getCode = un.getView().findViewById(R.id.tv_get_code);
        // Unlike the login screens, this countdown ends in " s". The code is typed only after it
        // starts, so lastCodeFor returns this request's code.
        assertTrue(await(() -> getCode.getText().toString().endsWith(" s")));
        ((EditText) un.getView().findViewById(R.id.edit_verification_code))
                .setText(StandInServer.get().users.lastCodeFor("13900000030"));
        un.getView().findViewById(R.id.btn_submit).performClick();
        assertTrue(await(() -> toast().equals("注销成功，即将退出")));
        follow(OneKeyLoginActivity.class);
        assertTrue(a.isFinishing());
        // loginBefore defaults to true here, so reading false proves logout wrote it.
        assertFalse(SharedPreferenceHelper.getBoolean("loginBefore", true));
        // The server no longer maps the stored session to any user.
        assertNull(StandInServer.get().users.userOf(SharedPreferenceHelper.getString("userSession")));
    }

    /**
     * Binding WeChat from the profile (authorised on the stand-in WeChat client, then the
     * account's password and an SMS code), then changing the bound phone by SMS code (a wrong code
     * is refused with the server's message).
     */
    @Test
    public void profile_bindWeChatThenChangePhone() {
        // Seeds the server's wechat sign-in with a union id and a nickname, so the authorisation
        // below returns 微信小王.
        StandInServer.get().wechat.signIn("union-w40", "微信小王");
        UserHost.loginAs("trader40", "13900000040", "pw400000");
        hub().findViewById(R.id.ll_user).performClick();
        UserInfoCenterActivity a = follow(UserInfoCenterActivity.class);
        TextView name = a.findViewById(R.id.user_name);
        assertTrue(await(() -> "trader40".equals(name.getText().toString())));

        a.findViewById(R.id.btn_bind_wx).performClick();
        androidx.appcompat.app.AlertDialog ask = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您尚未绑定微信，请先授权微信绑定",
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's positive button starts WXEntryActivity, which is followed to complete the
        // authorisation.
        follow(WXEntryActivity.class);
        assertTrue(await(() -> toast().equals("微信授权成功")));
        assertEquals("微信小王", ((TextView) a.findViewById(R.id.user_wx)).getText().toString());
        // After authorisation, the bind button's label changes to 换绑.
        assertEquals("换绑", ((TextView) a.findViewById(R.id.btn_bind_wx)).getText().toString());

        // the bind dialog: the account's password shows its phone, whose SMS code binds
        DialogFragment bind = (DialogFragment) a.getFragmentManager().findFragmentByTag("SocialBindDialogFragment");
        // After authorisation, the SocialBindDialogFragment is expected to be attached, pre-filled
        // with the account name.
        View b = bind.getView();
        assertEquals("trader40", ((EditText) b.findViewById(R.id.edit_name)).getText().toString());
        ((EditText) b.findViewById(R.id.edit_password)).setText("pw400000");
        // The first press checks the password and fills in the account's phone. The second press,
        // further down, sends the code and binds.
        b.findViewById(R.id.btn_bind).performClick();
        EditText bindPhone = b.findViewById(R.id.edit_phone);
        assertTrue(await(() -> "13900000040".equals(bindPhone.getText().toString())));
        b.findViewById(R.id.tv_get_code).performClick();
        TextView bindGetCode = b.findViewById(R.id.tv_get_code);
        assertTrue(await(() -> bindGetCode.getText().toString().endsWith(" s")));
        ((EditText) b.findViewById(R.id.edit_verification_code))
                .setText(StandInServer.get().users.lastCodeFor("13900000040"));
        b.findViewById(R.id.btn_bind).performClick();
        assertTrue(await(() -> toast().equals("微信与账户绑定成功")));

        // change the phone: now that WeChat is authorised the button opens the phone dialog
        a.findViewById(R.id.bind_phone).performClick();
        await(() -> true);
        // Once authorised, bind_phone opens this dialog, and its edit_password field shows the
        // nickname.
        DialogFragment phone = (DialogFragment) a.getFragmentManager().findFragmentByTag("PhoneBindDialogFragment");
        View p = phone.getView();
        assertEquals("微信小王", ((TextView) p.findViewById(R.id.edit_password)).getText().toString());
        ((EditText) p.findViewById(R.id.edit_phone)).setText("13900000041");
        p.findViewById(R.id.tv_get_code).performClick();
        TextView phoneGetCode = p.findViewById(R.id.tv_get_code);
        assertTrue(await(() -> phoneGetCode.getText().toString().endsWith(" s")));
        // The code is kept so the second attempt can use it after a wrong one.
        String code = StandInServer.get().users.lastCodeFor("13900000041");
        ((EditText) p.findViewById(R.id.edit_verification_code)).setText(code.equals("000000") ? "111111" : "000000");
        p.findViewById(R.id.btn_submit).performClick();
        assertTrue(await(() -> toast().equals("验证码错误或已过期")));
        // A refused code leaves the shown masked phone unchanged.
        assertEquals("139****0040", ((TextView) a.findViewById(R.id.user_phone)).getText().toString());

        // again with the code the SMS gave
        a.findViewById(R.id.bind_phone).performClick();
        // The dialog is looked up again and both fields are refilled, with no new code requested.
        await(() -> true);
        View again = ((DialogFragment) a.getFragmentManager().findFragmentByTag("PhoneBindDialogFragment")).getView();
        ((EditText) again.findViewById(R.id.edit_phone)).setText("13900000041");
        ((EditText) again.findViewById(R.id.edit_verification_code)).setText(code);
        again.findViewById(R.id.btn_submit).performClick();
        assertTrue(await(() -> toast().equals("绑定手机成功")));
        // The mask now ends in the new number's last four digits, 0041.
        assertEquals("139****0041", ((TextView) a.findViewById(R.id.user_phone)).getText().toString());
    }

    /** Logging out from the hub (after its confirmation) ends the session and opens the login. */
    @Test
    public void hubLogout_confirmedEndsSessionAndOpensLogin() {
        UserHost.loginAs("trader31", "13900000031", "pw310000");
        // Read before logout so the server's lookup can prove this session has ended.
        String session = SharedPreferenceHelper.getString("userSession");
        FragmentActivity hub = hub();
        hub.findViewById(R.id.btn_logout).performClick();
        await(() -> true);
        androidx.fragment.app.DialogFragment confirm = (androidx.fragment.app.DialogFragment)
                hub.getSupportFragmentManager().findFragmentByTag("TbAlertMessageDialogFragment");
        // viewTexts is used to find the label in the alert without relying on its layout.
        assertTrue(LoginJobsTest.viewTexts(confirm.getView()).contains("退出登录"));
        confirm.getView().findViewById(R.id.btnSubmit).performClick();
        follow(OneKeyLoginActivity.class);
        // Confirming logout finishes the hub as the login opens.
        assertTrue(hub.isFinishing());
        assertFalse(SharedPreferenceHelper.getBoolean("loginBefore", true));
        // The server-side session ends asynchronously, so the test polls until userOf stops
        // resolving it.
        assertTrue(await(() -> StandInServer.get().users.userOf(session) == null));
    }
}
