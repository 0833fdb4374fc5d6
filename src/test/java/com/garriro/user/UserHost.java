package com.garriro.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.database.DaoManager;
import com.garriro.network.util.OkHttpUtil;
import com.garriro.standin.StandInServer;
import com.garriro.user.view.ModuleUser;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.function.BooleanSupplier;

/**
 * Host set-up for the user-part tests: the start-up work of the application (BaseApplication /
 * TBApplication: Utils, TBToast, preferences, threads, database, OkHttp, ARouter, module router
 * registration) on the Robolectric application, with the stand-in server up and the app's hosts
 * pointed at it.
 */
final class UserHost {
    private UserHost() {
    }

    static void boot() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        TBToast.init(app);
        SharedPreferenceHelper.initialize(app);
        ThreadManager.initialize();
        DaoManager.getInstance().init(app);
        StandInServer.start();
        StandInServer.pointApp();
        // once per process, as in the application (the Retrofit services keep the first client)
        if (OkHttpUtil.getInstance() == null) {
            OkHttpUtil.init(app.getFilesDir() + File.separator + "TB", 10 * 1024 * 1024L, 60000L, 60000L, 60000L);
        }
        ARouter.init(app);
        new ModuleUser();
        new com.garriro.main.ModuleMain();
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
