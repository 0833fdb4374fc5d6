/*
 * Opens the settings screen through its ARouter route and builds the activity from the captured
 * intent. It then toggles the theme switch and, after each toggle, checks the skin name, the
 * colour ResourceUtils returns and the stored preference.
 */
package com.garriro.common.skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.Switch;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.standin.StandInApplication;
import com.garriro.tbleader.R;
import com.garriro.user.view.UserSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import skin.support.SkinCompatManager;

/**
 * The theme switch of the settings screen (reached by its route) loads the built-in "night" skin:
 * the colours the app reads through ResourceUtils turn to their night values, and back on switching off.
 */
@RunWith(RobolectricTestRunner.class)
public class NightSkinSwitchTest {

    @Test
    public void themeSwitchLoadsTheNightSkinAndRestoresTheDefault() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/userCenter/UserSettingActivity").navigation();
        // The navigation is checked through the intent StandInApplication recorded, and that same
        // intent starts the activity.
        Intent started = StandInApplication.nextStartedActivity();
        assertEquals(UserSettingActivity.class.getName(), started.getComponent().getClassName());
        UserSettingActivity screen = Robolectric.buildActivity(UserSettingActivity.class, started).setup().get();

        int day = ContextCompat.getColor(app, R.color.text_normal);
        int night = ContextCompat.getColor(app, R.color.text_normal_night);
        // The day and night colours must differ, or the later asserts could not tell the two skins
        // apart.
        assertNotEquals(day, night);
        assertEquals(day, ResourceUtils.getColor(R.color.text_normal));

        Switch theme = screen.findViewById(R.id.switch_theme);
        // setChecked fires the switch's change listener. The asserts follow with no looper idling,
        // so the skin change must take effect within this call.
        theme.setChecked(true);
        assertEquals("night", SkinCompatManager.getInstance().getCurSkinName());
        assertEquals(night, ResourceUtils.getColor(R.color.text_normal));
        // The choice is also persisted under "nightSetting".
        assertEquals("night", SharedPreferenceHelper.getString("nightSetting"));

        theme.setChecked(false);
        // Unchecking brings ResourceUtils back to the day value and stores "day".
        assertEquals(day, ResourceUtils.getColor(R.color.text_normal));
        assertEquals("day", SharedPreferenceHelper.getString("nightSetting"));
    }
}
