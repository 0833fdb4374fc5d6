/*
 * Logs a user in on the account/password screen before each test, then sends one message id
 * through MsgDispatcher and waits for its effect: a result posted on RxBus, a stored preference,
 * or a field changed on the StandInServer user. collect() gathers RxBus results into lists and
 * keeps each subscription, which unsubscribe() drops after every test so that no subscriber
 * outlives its test. Because the looper is paused, every wait goes through await(), which idles
 * the main looper and polls its condition until the condition holds or ten seconds pass.
 */
package com.garriro.tbleader.network.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;

import com.garriro.common.manager.LoginInfo;
import com.garriro.common.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.network.util.OkHttpUtil;
import com.garriro.standin.StandInServer;
import com.garriro.standin.UserService;
import com.garriro.tbleader.R;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.user.result.RefreshTokenResult;
import com.garriro.user.result.UpgradeResult;
import com.garriro.user.result.UploadMachineInfoResult;
import com.garriro.user.view.LeaderLoginActivity;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Subscription;

/**
 * The start-up messages of the shell (113 refresh token, 193 JWT token, 183 upgrade check,
 * 192 machine id) through MsgDispatcher and the registered RequestController, against the
 * stand-in auth server, after a log-in on the account/password screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RequestControllerTest {
    /**
     * The account added on StandInServer in logIn; machineId192 reads its machineId field to see
     * what the server stored.
     */
    private UserService.User user;
    /**
     * Every RxBus subscription made by collect() during one test, released in unsubscribe().
     */
    private final List<Subscription> subscriptions = new ArrayList<>();

    @Before
    public void logIn() {
        // RequestController comes into the build with the push classes it shows notices through,
        // which wait for MainActivity; until then this test skips itself
        try {
            // When the class is absent, assumeNoException throws an assumption failure, so nothing
            // below runs and JUnit reports the test as skipped.
            Class.forName("com.garriro.tbleader.network.request.RequestController");
        } catch (ClassNotFoundException e) {
            Assume.assumeNoException(e);
        }
        // The account and password typed on the login screen below must match the ones given here.
        user = StandInServer.get().users.addUser("ctrl_user", "13700000007", "pw-7");
        Activity a = Robolectric.buildActivity(LeaderLoginActivity.class).setup().get();
        ((CheckBox) a.findViewById(R.id.cb_agreement)).setChecked(true);
        ((EditText) a.findViewById(R.id.edit_account)).setText("ctrl_user");
        ((EditText) a.findViewById(R.id.edit_password)).setText("pw-7");
        a.findViewById(R.id.btn_login).performClick();
        // Both values are written by background work after the click, so the check waits through
        // await; login counts as done only when tbUser holds the account and a short token is
        // stored.
        assertTrue(await(() -> "ctrl_user".equals(SharedPreferenceHelper.getString("tbUser"))
                && !TextUtils.isEmpty(SharedPreferenceHelper.getString("shorToken"))));
    }

    @After
    public void unsubscribe() {
        for (Subscription s : subscriptions) {
            s.unsubscribe();
        }
    }

    /**
     * Subscribes to RxBus events of one type and returns the list they are added to; the list
     * grows as events arrive, so callers check its size inside await and not once.
     */
    private <T> List<T> collect(Class<T> type) {
        List<T> got = new ArrayList<>();
        subscriptions.add(RxBus.getInstance().toObservable(type).subscribe(got::add));
        return got;
    }

    /**
     * Joins the phone stored at login, the given refresh token and a fixed version into a JSON
     * body without escaping, so a value holding a quote or backslash would make the JSON invalid.
     */
    private static RequestBody refreshBody(String refreshToken) {
        String json = "{\"user\":\"" + SharedPreferenceHelper.getString("loginPhone")
                + "\",\"refresh_token\":\"" + refreshToken + "\",\"version\":\"1.2.3\"}";
        return RequestBody.create(MediaType.parse("application/json"), json);
    }

    @Test
    public void refreshToken113_postsANewSession_andASpentRefreshTokenIsRefused() {
        // The refresh token saved at login; it is sent twice below, and the second use must be
        // refused.
        String refreshToken = SharedPreferenceHelper.getString("refreshToken");
        assertFalse(TextUtils.isEmpty(refreshToken));
        List<RefreshTokenResult> got = collect(RefreshTokenResult.class);

        MsgDispatcher.dispatchMessage(MsgDef.MSG_REFRESH_TOKEN, refreshBody(refreshToken));
        // The new access token is checked by asking StandInServer which user that session belongs
        // to.
        assertTrue(await(() -> got.size() == 1));
        assertNotNull(got.get(0).getResult());
        String session = got.get(0).getResult().getAccess_token();
        assertEquals("ctrl_user", StandInServer.get().users.userOf(session));
        assertFalse(TextUtils.isEmpty(got.get(0).getResult().getRefresh_token()));

        // the server keeps each refresh token for one use only
        MsgDispatcher.dispatchMessage(MsgDef.MSG_REFRESH_TOKEN, refreshBody(refreshToken));
        // The second reply has no result, only an error with code 401.
        assertTrue(await(() -> got.size() == 2));
        assertNull(got.get(1).getResult());
        assertEquals(401, got.get(1).getError().getCode());
    }

    @Test
    public void jwtToken193_storesTheShortTokenForTheSession() {
        // Cleared first, so the wait below can pass only after message 193 has stored a new short
        // token.
        SharedPreferenceHelper.putString("shorToken", "");
        // The session saved at login is the payload of the JWT message.
        MsgDispatcher.dispatchMessage(MsgDef.MSG_OAUTH_JWT_TOKEN, SharedPreferenceHelper.getString("userSession"));
        assertTrue(await(() -> !TextUtils.isEmpty(SharedPreferenceHelper.getString("shorToken"))));
        String shortToken = SharedPreferenceHelper.getString("shorToken");
        assertEquals("ctrl_user", StandInServer.get().users.userOf(shortToken));
        // The same short token must also reach LoginInfo's auth value and the tbauth common header
        // of OkHttpUtil, which later requests carry.
        assertEquals(shortToken, LoginInfo.getInstance().getAuth());
        assertEquals(shortToken, OkHttpUtil.getInstance().getCommentHeader("tbauth"));
    }

    @Test
    public void machineId192_isSavedForTheUser() {
        List<UploadMachineInfoResult> got = collect(UploadMachineInfoResult.class);
        // The message carries the MAC address and the app version in a map under these keys.
        Map<String, String> map = new HashMap<>();
        map.put("mac", "02:00:00:aa:bb:cc");
        map.put("tbversion", "1.2.3");
        MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_UPLOAD_MACHINE_ID, map);
        assertTrue(await(() -> got.size() == 1));
        // Result code 0, together with the server user's machineId equal to the sent MAC, shows
        // that the id was stored.
        assertEquals(Integer.valueOf(0), got.get(0).getResult().getCode());
        assertEquals("02:00:00:aa:bb:cc", user.machineId);
    }

    @Test
    public void upgrade183_answersForTheAskingVersion() {
        List<UpgradeResult> got = collect(UpgradeResult.class);
        // The asking version goes as a plain string, and the answer's soft version must echo it
        // back unchanged.
        MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_GET_UPGRADE_INFO, "1.2.3.258");
        assertTrue(await(() -> got.size() == 1));
        assertEquals("1.2.3.258", got.get(0).getResult().getSoft().getVersion());
        // no newer build: "ignore" is the mode on which the main screen shows no upgrade prompt
        assertEquals("ignore", got.get(0).getResult().getSoft().getMode());
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    private static boolean await(BooleanSupplier condition) {
        // Ten seconds of wall-clock time, not looper time, since background threads keep running
        // while the looper is paused.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that sleep cleared, and gives up with false.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // Checked once more after the deadline, so a condition that turned true during the last
        // sleep still passes.
        return condition.getAsBoolean();
    }
}
