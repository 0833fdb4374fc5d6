package com.garriro.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.main.view.activity.PushMessageCenterActivity;
import com.garriro.main.view.activity.PushMessageDetailActivity;
import com.garriro.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Push message centre: kinds with unread counts, and the messages of one kind. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MessageJobsTest {

    @Before
    public void up() {
        UserHost.boot();
    }

    /** Whether a text view somewhere under v shows exactly this text. */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (shows(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    @Test
    public void messageCentre_kindsThenMessagesOfOneKind() {
        UserHost.loginAs("trader20", "13900000020", "pw200000");
        StandInServer.get().config.addPushRecord("trader20", "cond", "条件单已触发", "IF2501 价格突破 3500");
        StandInServer.get().config.addPushRecord("trader20", "system", "系统公告", "今晚升级");

        Activity centre = Robolectric.buildActivity(PushMessageCenterActivity.class).setup().get();
        assertTrue(UserHost.await(() -> {
            layout(centre);
            return shows(centre.getWindow().getDecorView(), "条件单通知");
        }));

        Intent intent = new Intent().putExtra("INTENT_KEYflag", "cond").putExtra("index", "条件单通知");
        Activity detail = Robolectric.buildActivity(PushMessageDetailActivity.class, intent).setup().get();
        assertTrue(UserHost.await(() -> {
            layout(detail);
            return shows(detail.getWindow().getDecorView(), "条件单已触发");
        }));
        layout(detail);
        assertEquals(false, shows(detail.getWindow().getDecorView(), "系统公告"));
    }
}
