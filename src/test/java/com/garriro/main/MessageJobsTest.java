/*
 * Checks the push message centre end to end: two records of different kinds are seeded on the
 * server for one user before login, the title bar's right button opens the centre listing kinds,
 * and tapping one kind opens a detail screen that must show only that kind's messages.
 */
package com.garriro.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.garriro.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** Push message centre (bell on the home title bar): kinds with unread counts, then the messages of one kind. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MessageJobsTest {

    @Test
    public void messageCentre_kindsThenMessagesOfOneKind() {
        // Both records exist before the user logs in, so the centre has two kinds to list the
        // first time it opens.
        StandInServer.get().config.addPushRecord("trader20", "cond", "条件单已触发", "IF2501 价格突破 3500");
        StandInServer.get().config.addPushRecord("trader20", "system", "系统公告", "今晚升级");
        FragmentActivity main = MainScreen.loginToMain("trader20", "13900000020", "pw200000");

        MainScreen.layout(main).findViewById(R.id.rlTitleBarRight).performClick();
        Activity centre = MainScreen.open(".PushMessageCenterActivity");
        // With the looper paused, the list appears only after queued work has run, so the check
        // goes through MainScreen.await rather than a single assertion.
        assertTrue(MainScreen.await(() -> MainScreen.shows(MainScreen.layout(centre), "条件单通知")));

        MainScreen.click(centre, "条件单通知");
        Activity detail = MainScreen.open(".PushMessageDetailActivity");
        assertTrue(MainScreen.await(() -> MainScreen.shows(MainScreen.layout(detail), "条件单已触发")));
        // The detail screen is filtered by kind: the title of the record seeded under "system"
        // must be absent under the condition kind.
        assertFalse(MainScreen.shows(MainScreen.layout(detail), "系统公告"));
    }
}
