package com.garriro.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.standin.StandInServer;
import com.garriro.user.view.LeaderLoginActivity;
import com.garriro.user.view.OneKeyLoginActivity;
import com.garriro.user.view.PhoneLoginActivity;
import com.garriro.user.view.RegisterOrResetPasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** Log-in jobs through the app's screens against the stand-in auth server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginJobsTest {

    @Before
    public void up() {
        UserHost.boot();
    }

    private static String toast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? "" : t.toString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Asks a code on a screen with tv_get_code/edit_phone; returns the code the server issued. */
    private static String askCode(Activity a, String phone) {
        type(a, R.id.edit_phone, phone);
        a.findViewById(R.id.tv_get_code).performClick();
        assertTrue(UserHost.await(() -> StandInServer.get().users.lastCodeFor(phone) != null));
        TextView getCode = a.findViewById(R.id.tv_get_code);
        // the resend countdown "...(60)" starts once the code request is answered
        assertTrue(UserHost.await(() -> getCode.getText().toString().endsWith(")")));
        return StandInServer.get().users.lastCodeFor(phone);
    }

    @Test
    public void phoneLogin_wrongCodeRefused_issuedCodeLogsIn() {
        Activity a = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ((CheckBox) a.findViewById(R.id.cb_agreement)).setChecked(true);
        String code = askCode(a, "13900000001");
        String wrong = code.equals("000000") ? "111111" : "000000";
        String before = SharedPreferenceHelper.getString("userSession");

        type(a, R.id.edit_verification_code, wrong);
        a.findViewById(R.id.btn_login).performClick();
        assertTrue(UserHost.await(() -> toast().equals("验证码错误或已过期")));
        assertEquals(before, SharedPreferenceHelper.getString("userSession"));

        type(a, R.id.edit_verification_code, code);
        a.findViewById(R.id.btn_login).performClick();
        assertTrue(UserHost.await(() -> "13900000001".equals(SharedPreferenceHelper.getString("tbUser"))));
        assertFalse(android.text.TextUtils.isEmpty(SharedPreferenceHelper.getString("userSession")));
        assertEquals("13900000001", SharedPreferenceHelper.getString("phoneNum"));
        assertEquals("13900000001", SharedPreferenceHelper.getString("tbUser"));
        // the session brings the short data token (JWT refresh through UpdateJwtTokenEvent)
        assertTrue(UserHost.await(() -> !android.text.TextUtils.isEmpty(SharedPreferenceHelper.getString("shorToken"))));
    }

    @Test
    public void accountLogin_wrongPasswordRefused_rightOneLogsIn() {
        StandInServer.get().users.addUser("trader01", "13900000002", "pw123456");
        Activity a = Robolectric.buildActivity(LeaderLoginActivity.class).setup().get();
        ((CheckBox) a.findViewById(R.id.cb_agreement)).setChecked(true);
        type(a, R.id.edit_account, "trader01");
        String before = SharedPreferenceHelper.getString("userSession");
        type(a, R.id.edit_password, "nope");
        a.findViewById(R.id.btn_login).performClick();
        assertTrue(UserHost.await(() -> toast().equals("用户名或密码错误")));
        assertEquals(before, SharedPreferenceHelper.getString("userSession"));

        type(a, R.id.edit_password, "pw123456");
        a.findViewById(R.id.btn_login).performClick();
        assertTrue(UserHost.await(() -> "trader01".equals(SharedPreferenceHelper.getString("tbUser"))));
        assertEquals("trader01", SharedPreferenceHelper.getString("phoneNum"));
    }

    @Test
    public void resetPasswordBySms_thenNewPasswordLogsIn() {
        StandInServer.get().users.addUser("trader02", "13900000003", "oldpass1");
        Activity r = Robolectric.buildActivity(RegisterOrResetPasswordActivity.class).setup().get();
        String code = askCode(r, "13900000003");
        type(r, R.id.edit_verification_code, code);
        type(r, R.id.edit_new_password, "newpass1");
        type(r, R.id.edit_confirm_password, "newpass2");
        r.findViewById(R.id.btn_register).performClick();
        assertEquals("两次输入密码不一致", toast());
        type(r, R.id.edit_confirm_password, "newpass1");
        r.findViewById(R.id.btn_register).performClick();
        assertTrue(UserHost.await(() -> toast().equals("密码重置成功")));
        assertTrue(r.isFinishing());

        Activity a = Robolectric.buildActivity(LeaderLoginActivity.class).setup().get();
        ((CheckBox) a.findViewById(R.id.cb_agreement)).setChecked(true);
        type(a, R.id.edit_account, "trader02");
        type(a, R.id.edit_password, "newpass1");
        a.findViewById(R.id.btn_login).performClick();
        assertTrue(UserHost.await(() -> "trader02".equals(SharedPreferenceHelper.getString("tbUser"))));
    }

    @Test
    public void oneKeyLogin_carrierTokenLogsIn() {
        StandInServer.get().users.carrierNumber("stand-in-token", "13900000004");
        Activity a = Robolectric.buildActivity(OneKeyLoginActivity.class).setup().get();
        assertTrue(UserHost.await(() -> "13900000004".equals(SharedPreferenceHelper.getString("tbUser"))));
        assertFalse(android.text.TextUtils.isEmpty(SharedPreferenceHelper.getString("userSession")));
        assertTrue(UserHost.await(a::isFinishing));
    }

    @Test
    public void oneKeyLogin_noCarrier_goesOnToPhoneLogin() {
        System.setProperty("gatewayauth.available", "false");
        try {
            Activity a = Robolectric.buildActivity(OneKeyLoginActivity.class).setup().get();
            assertTrue(UserHost.await(() -> toast().equals("不支持一键登录")));
            assertTrue(a.isFinishing());
            assertNotNull(a);
        } finally {
            System.clearProperty("gatewayauth.available");
        }
    }
}
