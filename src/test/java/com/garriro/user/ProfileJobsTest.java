package com.garriro.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.garriro.standin.StandInServer;
import com.garriro.user.view.AboutActivity;
import com.garriro.user.view.UserInfoCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Profile (user info and assets) and About with the update check. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProfileJobsTest {

    @Before
    public void up() {
        UserHost.boot();
    }

    @Test
    public void profile_showsUserMaskedPhoneAndCredit() {
        UserHost.loginAs("trader30", "13900000030", "pw300000");
        Activity a = Robolectric.buildActivity(UserInfoCenterActivity.class).setup().get();
        TextView name = a.findViewById(R.id.user_name);
        TextView phone = a.findViewById(R.id.user_phone);
        TextView asset = a.findViewById(R.id.user_asset);
        assertTrue(UserHost.await(() -> "trader30".equals(name.getText().toString())));
        assertEquals("139****0030", phone.getText().toString());
        assertTrue(UserHost.await(() -> "100".equals(asset.getText().toString())));
    }

    @Test
    public void about_showsVersionAndAsksForUpdates() {
        Activity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("v1.2.3 版本", ((TextView) a.findViewById(R.id.tv_version)).getText().toString());
        assertTrue(UserHost.await(() -> StandInServer.get().requestLog().stream()
                .anyMatch(l -> l.contains("/api/upgrade/v3"))));
    }
}
