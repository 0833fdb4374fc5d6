package com.garriro.user;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.standin.StandInServer;

import java.util.function.BooleanSupplier;

/** Helpers of the user-part tests, which run on the app's own start (StandInApplication). */
final class UserHost {
    private UserHost() {
    }

    /**
     * Logs in through the account/password screen (the account is added to the stand-in first)
     * and waits for the session's short data token.
     */
    static void loginAs(String user, String mobile, String pwd) {
        StandInServer.get().users.addUser(user, mobile, pwd);
        android.app.Activity a = org.robolectric.Robolectric.buildActivity(
                com.garriro.user.view.LeaderLoginActivity.class).setup().get();
        ((android.widget.CheckBox) a.findViewById(R.id.cb_agreement)).setChecked(true);
        ((android.widget.EditText) a.findViewById(R.id.edit_account)).setText(user);
        ((android.widget.EditText) a.findViewById(R.id.edit_password)).setText(pwd);
        a.findViewById(R.id.btn_login).performClick();
        if (!await(() -> user.equals(SharedPreferenceHelper.getString("tbUser"))
                && !android.text.TextUtils.isEmpty(SharedPreferenceHelper.getString("shorToken")))) {
            throw new AssertionError("login of " + user + " did not finish");
        }
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }
}
