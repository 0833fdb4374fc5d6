package com.garriro.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.Switch;

import com.garriro.common.manager.TBNoticeManager;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.standin.StandInServer;
import com.garriro.user.view.MsgCenterActivity;
import com.garriro.user.view.OperationSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Settings kept as user config (ModuleConfig) on the stand-in config server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ConfigJobsTest {

    @Before
    public void up() {
        UserHost.boot();
    }

    private static String stored(String user, String key) {
        return StandInServer.get().config.value(user, "mobile", "user_cfg", key);
    }

    @Test
    public void operationSetting_uploadedAndChangesFromServerReadBack() {
        UserHost.loginAs("trader10", "13900000010", "pw100000");
        assertTrue(UserHost.await(() -> ModuleConfig.getInstance("mobile").syncFinished()));
        Activity a = Robolectric.buildActivity(OperationSettingActivity.class).setup().get();
        assertTrue(((RadioButton) a.findViewById(R.id.rb_operation_auto)).isChecked());
        ((RadioButton) a.findViewById(R.id.rb_operation_left)).setChecked(true);
        assertTrue(UserHost.await(() -> String.valueOf(stored("trader10", "operation")).contains("left")));

        // changed on another device: the next sync brings it here
        StandInServer.get().config.put("trader10", "mobile", "user_cfg", "operation", "{\"value\":\"right\"}");
        ModuleConfig.checkSyncAfterAuth(true);
        assertTrue(UserHost.await(() -> ModuleConfig.getInstance("mobile")
                .getValue("user_cfg", "operation", "").getSecond().contains("right")));
        Activity again = Robolectric.buildActivity(OperationSettingActivity.class).setup().get();
        assertTrue(((RadioButton) again.findViewById(R.id.rb_operation_right)).isChecked());
    }

    @Test
    public void msgCenter_switchedOffKindIsHiddenAndStored() {
        UserHost.loginAs("trader11", "13900000011", "pw110000");
        // the module's first sync with the new owner has answered (an edit made while it is in
        // flight waits for the next sync)
        assertTrue(UserHost.await(() -> ModuleConfig.getInstance("mobile").syncFinished()));
        Activity a = Robolectric.buildActivity(MsgCenterActivity.class).setup().get();
        Switch trade = a.findViewById(R.id.chk_trade_notify);
        assertTrue(trade.isChecked());
        assertTrue(TBNoticeManager.getInstance().isMsgTypeShow(4));
        trade.setChecked(false);
        assertFalse(TBNoticeManager.getInstance().isMsgTypeShow(4));
        assertTrue(TBNoticeManager.getInstance().isMsgTypeShow(3));
        assertTrue(UserHost.await(() -> String.valueOf(stored("trader11", "msg")).contains("TRADE_NOTIFY")));
        assertEquals("{\"exclude\":[\"TRADE_NOTIFY\"]}", stored("trader11", "msg"));
    }
}
