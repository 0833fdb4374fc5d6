package com.garriro.user;

import static com.garriro.user.Screens.await;
import static com.garriro.user.Screens.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.Switch;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.common.constant.Constants;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.manager.TBNoticeManager;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.config.event.SyncModuleConfigEvent;
import com.garriro.result.JwtTokenResult;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.database.DaoManager;
import com.garriro.database.dao.ModuleConfBeanDao;
import com.garriro.standin.StandInServer;
import com.garriro.user.view.MsgCenterActivity;
import com.garriro.user.view.OneKeyLoginActivity;
import com.garriro.user.view.OperationSettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import rx.Subscription;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** The session's short data token (JWT refresh) and settings kept as user config (ModuleConfig) on the config server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ConfigJobsTest {

    private static String stored(String user, String key) {
        return StandInServer.get().config.value(user, "mobile", "user_cfg", key);
    }

    /** The app's report that the "mobile" module's whole sync has answered, once the new data token is in use. */
    public static final class SyncSeen {
        volatile boolean tokenInUse;
        volatile boolean mobile;

        @Subscribe
        public void on(SyncModuleConfigEvent e) {
            if (tokenInUse && "mobile".equals(e.getModule()) && "all".equals(e.getStage())) {
                mobile = true;
            }
        }
    }

    /**
     * Logs in and waits for the app's own results: the data token (JwtTokenResult, posted once the
     * config owner is the new user and its syncs have started), then the "mobile" module's first
     * sync with that owner (an edit made while that sync is in flight waits for the next sync).
     */
    private static void loginAndSync(String user, String mobile, String pwd) {
        SyncSeen seen = new SyncSeen();
        EventBus.getDefault().register(seen);
        Subscription jwt = RxBus.getInstance().toObservable(JwtTokenResult.class).subscribe(r -> seen.tokenInUse = true);
        try {
            UserHost.loginAs(user, mobile, pwd);
            assertTrue(await(() -> seen.mobile));
        } finally {
            EventBus.getDefault().unregister(seen);
            RxBus.getInstance().UnSubscribe(jwt);
        }
    }

    /** The rows the phone holds for the user's item (one per owner, user, module, section and key). */
    private static long localRows(String user, String key) {
        return DaoManager.getInstance().getModuleConfBeanDao().queryBuilder().where(
                ModuleConfBeanDao.Properties.Owner.eq(user), ModuleConfBeanDao.Properties.User.eq(user),
                ModuleConfBeanDao.Properties.Module.eq("mobile"), ModuleConfBeanDao.Properties.Section.eq("user_cfg"),
                ModuleConfBeanDao.Properties.Key.eq(key)).count();
    }

    private static OperationSettingActivity operationScreen() {
        ARouter.getInstance().build("/userCenter/OperationSettingActivity").navigation();
        return follow(OperationSettingActivity.class);
    }

    /** Login brings a data token; the order-entry setting is uploaded; another device's change and deletion come back on sync. */
    @Test
    public void jwtRefreshed_operationSettingUploadedChangedAndDeletedElsewhere() {
        // the account already holds a setting made on another device
        StandInServer.get().config.put("trader10", "mobile", "user_cfg", "msg", "{\"exclude\":[]}");
        loginAndSync("trader10", "13900000010", "pw100000");
        // the session's short data token (a/oauth/jwttoken) is the app's auth for the data servers
        String shortToken = SharedPreferenceHelper.getString("shorToken");
        assertEquals("trader10", StandInServer.get().users.userOf(shortToken));
        assertEquals(shortToken, LoginInfo.getInstance().getAuth());

        Activity a = operationScreen();
        assertTrue(((RadioButton) a.findViewById(R.id.rb_operation_auto)).isChecked());
        ((RadioButton) a.findViewById(R.id.rb_operation_left)).setChecked(true);
        assertTrue(await(() -> String.valueOf(stored("trader10", "operation")).contains("left")));

        // changed on another device: the next sync (as after an accepted share) brings it here, in the one row of its key
        StandInServer.get().config.put("trader10", "mobile", "user_cfg", "operation", "{\"value\":\"right\"}");
        ModuleConfig.checkSyncAfterAuth(true);
        assertTrue(await(() -> ModuleConfig.getInstance("mobile")
                .getValue("user_cfg", "operation", "").getSecond().contains("right")));
        assertTrue(((RadioButton) operationScreen().findViewById(R.id.rb_operation_right)).isChecked());
        assertEquals(1, localRows("trader10", "operation"));

        // deleted on another device: after the next sync the screen shows the default again
        StandInServer.get().config.delete("trader10", "mobile", "user_cfg", "operation");
        ModuleConfig.checkSyncAfterAuth(true);
        assertTrue(await(() -> ModuleConfig.getInstance("mobile")
                .getValue("user_cfg", "operation", "").getSecond().isEmpty()));
        assertTrue(((RadioButton) operationScreen().findViewById(R.id.rb_operation_auto)).isChecked());
    }

    /** The server refuses the session's data-token refresh (ended elsewhere): the app logs out and shows the login. */
    @Test
    public void refusedTokenRefresh_logsOutToLogin() {
        System.setProperty("gatewayauth.available", "false");
        try {
            UserHost.loginAs("trader12", "13900000012", "pw120000");
            Activity main = Screens.assertMainWithFourTabs();
            String session = SharedPreferenceHelper.getString("userSession");
            StandInServer.get().users.endSession(session);
            LoginInfo.getInstance().setSession(session);
            follow(OneKeyLoginActivity.class);
            assertTrue(main.isFinishing());
            assertFalse(SharedPreferenceHelper.getBoolean("loginBefore", true));
            assertEquals("", SharedPreferenceHelper.getString("shorToken"));
        } finally {
            System.clearProperty("gatewayauth.available");
        }
    }

    /** A notice kind switched off is hidden from the notices and stored for the user. */
    @Test
    public void msgCenter_switchedOffKindIsHiddenAndStored() {
        loginAndSync("trader11", "13900000011", "pw110000");
        ARouter.getInstance().build("/userCenter/MsgCenterActivity").navigation();
        Activity a = follow(MsgCenterActivity.class);
        Switch trade = a.findViewById(R.id.chk_trade_notify);
        assertTrue(trade.isChecked());
        assertTrue(TBNoticeManager.getInstance().isMsgTypeShow(Constants.TRADE_NOTIFY));
        trade.setChecked(false);
        assertFalse(TBNoticeManager.getInstance().isMsgTypeShow(Constants.TRADE_NOTIFY));
        assertTrue(TBNoticeManager.getInstance().isMsgTypeShow(Constants.QUOTE_NOTIFY));
        assertTrue(await(() -> "{\"exclude\":[\"TRADE_NOTIFY\"]}".equals(stored("trader11", "msg"))));
    }
}
