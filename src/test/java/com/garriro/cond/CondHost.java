package com.garriro.cond;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;

import com.garriro.common.manager.LoginInfo;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.inf.ITradeService;
import com.garriro.standin.StandInServer;
import com.garriro.user.view.LeaderLoginActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Host steps shared by the cond and warning tests: the stand-in server, a user logged in through
 * the app's login screen, and the trade service registered as the trade tab (BaseTradeFragment)
 * registers it (its constructor also starts the data center behind the market feed).
 */
public final class CondHost {
    private CondHost() {
    }

    public static void login(String user, String pwd) {
        StandInServer.start();
        StandInServer.pointApp();
        StandInServer.get().users.addUser(user, "13800000000", pwd);
        Activity a = Robolectric.buildActivity(LeaderLoginActivity.class).setup().get();
        ((CheckBox) a.findViewById(com.garriro.user.R.id.cb_agreement)).setChecked(true);
        ((EditText) a.findViewById(com.garriro.user.R.id.edit_account)).setText(user);
        ((EditText) a.findViewById(com.garriro.user.R.id.edit_password)).setText(pwd);
        a.findViewById(com.garriro.user.R.id.btn_login).performClick();
        assertTrue("login", await(() -> user.equals(SharedPreferenceHelper.getString("tbUser"))
                && !TextUtils.isEmpty(LoginInfo.getInstance().getAuth())));
    }

    /** The trade service as the app's trade module builds and registers it at start-up. */
    public static ITradeService tradeService() {
        return com.garriro.trade.ModuleTrade.tradeService();
    }

    /** Runs the main looper (and its clock) until the condition holds (15 s at most). */
    public static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 8_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }
}
