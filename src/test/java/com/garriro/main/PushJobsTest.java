/*
 * Drives push handling end to end under Robolectric with a paused looper. A user logs in, the test
 * waits for the push SDK's client id and runs the services started so far, then hands gzipped,
 * Base64-encoded payloads to PushManager.deliverTransmitMessage and runs services again so the
 * app's intent service handles them. The first test checks notification 1001, the floating notice,
 * the lock-screen activity and an announcement dialog, and that tapping the lock-screen notice or
 * the notification starts MainActivity. The second checks the unread badge on the fourth bottom
 * tab. runPushService must follow every delivery, because under Robolectric a started service is
 * only recorded, never run.
 */
package com.garriro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.garriro.tbleader.push.FloatNotifyManager;
import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

/**
 * A push message through the push SDK stand-in: the app's intent service and receiver turn it into
 * a notification and a floating notice (a lock-screen notice when the device is locked); each opens
 * the app; an announcement pushed the same way shows on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PushJobsTest {

    @Test
    public void pushMessage_notificationFloatingAndLockScreenNoticeOpenTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The floating notice needs overlay permission; floatingShows counts only a layout that is
        // attached to a window.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity main = MainScreen.loginToMain("pushed70", "13900000070", "pw700000");

        // the main screen starts the push SDK (agreement given at login): client id and online state
        assertTrue(MainScreen.await(() -> PushManager.getInstance().getClientid(app) != null));
        // Runs the service the SDK started once the client id exists; the next await holds only
        // after that id has been stored under the "getuiId" preference.
        runPushService(app);
        assertTrue(MainScreen.await(() -> PushManager.getInstance().getClientid(app).equals(
                com.garriro.common.util.SharedPreferenceHelper.getString("getuiId"))));

        // the device is locked when a monitor message arrives
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        // Both restricted input mode and the locked flag are set, so the keyguard reports a locked
        // device from either query.
        shadowOf(keyguard).setinRestrictedInputMode(true);
        shadowOf(keyguard).setKeyguardLocked(true);
        long now = System.currentTimeMillis();
        // A JSON array of one message stamped with the current time; messageDescribe and
        // messageData become the notification's title and text checked below.
        String messages = "[{\"messageTime\":" + now + ",\"messageData\":\"rb2410 突破 3800\",\"messageDescribe\":\"监控器预警\","
                + "\"messageType\":4,\"messageLevel\":3}]";
        // The envelope carries the encoded array in Content; Topic names the kind, and the
        // announcement below uses the same envelope with announce.list.
        String payload = "{\"ErrorMsg\":\"\",\"Topic\":\"notify.list\",\"Content\":\"" + gzipBase64(messages) + "\"}";
        // Delivery only queues the message, and the assertion requires the SDK to accept it; the
        // app sees it only once runPushService runs the started service.
        assertTrue(PushManager.getInstance().deliverTransmitMessage("task1", "msg1", payload.getBytes(StandardCharsets.UTF_8)));
        runPushService(app);

        // notification
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted after the service's work has run, so the test polls for id
        // 1001 before reading its extras.
        assertTrue(MainScreen.await(() -> shadowOf(nm).getNotification(1001) != null));
        Notification n = shadowOf(nm).getNotification(1001);
        assertEquals("监控器预警", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("rb2410 突破 3800", n.extras.getString(Notification.EXTRA_TEXT));
        // floating notice over the app
        assertTrue(MainScreen.await(() -> floatingShows("rb2410 突破 3800")));
        // locked: the lock-screen notice
        Activity locked = MainScreen.open(".MessageActivity");
        assertTrue(MainScreen.shows(MainScreen.layout(locked), "监控器预警"));
        assertTrue(MainScreen.shows(MainScreen.layout(locked), "rb2410 突破 3800"));

        // an announcement arrives: the main screen shows it
        String announce = "{\"id\":7,\"title\":\"系统升级公告\",\"content\":\"今晚22点升级\",\"type\":\"text\",\"datetime\":" + now + "}";
        String announcePayload = "{\"ErrorMsg\":\"\",\"Topic\":\"announce.list\",\"Content\":\"" + gzipBase64(announce) + "\"}";
        assertTrue(PushManager.getInstance().deliverTransmitMessage("task2", "msg2", announcePayload.getBytes(StandardCharsets.UTF_8)));
        runPushService(app);
        // A one-element array lets the lambda store the fragment it finds, because a captured
        // local must stay effectively final; the fragment is used after the await.
        androidx.fragment.app.DialogFragment[] shown = new androidx.fragment.app.DialogFragment[1];
        assertTrue(MainScreen.await(() -> (shown[0] = (androidx.fragment.app.DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("TbAnnounceManagerDialogFragment")) != null && shown[0].getDialog() != null));
        // The dialog's decor view is the root searched for the announcement's title and content.
        View board = shown[0].getDialog().getWindow().getDecorView();
        assertTrue(MainScreen.await(() -> MainScreen.shows(board, "系统升级公告") && MainScreen.shows(board, "今晚22点升级")));

        // tapping the lock-screen notice opens the app
        locked.findViewById(com.garriro.tbleader.R.id.message_layout).performClick();
        // Runs the work queued by the click so the started activity is recorded before the check.
        MainScreen.idle();
        assertTrue(MainScreen.await(() -> MainScreen.started(".MainActivity") != null));
        // tapping the notification opens the app
        n.contentIntent.send();
        MainScreen.idle();
        Intent[] opened = new Intent[1];
        assertTrue(MainScreen.await(() -> (opened[0] = MainScreen.started(".MainActivity")) != null));
        // The notification's intent must carry keyBoolean set to true; with the default of false,
        // a missing extra fails the assertion.
        assertTrue(opened[0].getBooleanExtra("keyBoolean", false));
    }

    @Test
    public void monitorMessage_countedOnTheMonitorTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity main = MainScreen.loginToMain("pushed71", "13900000071", "pw710000");
        assertTrue(MainScreen.await(() -> PushManager.getInstance().getClientid(app) != null));
        runPushService(app);

        String messages = "[{\"messageTime\":" + System.currentTimeMillis() + ",\"messageData\":\"rb2410 突破 3800\","
                + "\"messageDescribe\":\"监控器预警\",\"messageType\":4,\"messageLevel\":1}]";
        String payload = "{\"ErrorMsg\":\"\",\"Topic\":\"notify.list\",\"Content\":\"" + gzipBase64(messages) + "\"}";
        assertTrue(PushManager.getInstance().deliverTransmitMessage("task3", "msg3", payload.getBytes(StandardCharsets.UTF_8)));
        runPushService(app);

        // the fourth tab (monitor) shows one unread message
        com.garriro.tbleader.widget.BottomBar bar = main.findViewById(com.garriro.tbleader.R.id.bottom_bar);
        // getItem(3) is the fourth tab; the badge counts only if a TextView with text "1" exists
        // there and is visible.
        assertTrue(MainScreen.await(() -> {
            android.widget.TextView badge = MainScreen.textView(bar.getItem(3), "1");
            return badge != null && badge.getVisibility() == View.VISIBLE;
        }));
    }

    /** Runs the services started so far, as the system would (the push SDK starts the app's intent service). */
    private static void runPushService(Application app) {
        // Idles first so pending work that starts services runs before the queue is read.
        MainScreen.idle();
        Intent i;
        // Each call pops one recorded start, so the loop ends once the queue is empty, including
        // services started by the ones run here.
        while ((i = shadowOf(app).getNextStartedService()) != null) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(i.getComponent().getClassName());
                // Builds and creates the service, then delivers the intent with flags 0 and start
                // id 1.
                Robolectric.buildService(cls, i).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                // An unknown class name fails the test instead of being skipped.
                throw new AssertionError(e);
            }
            // Idles after each service so the work it posted runs and any services it started join
            // the queue.
            MainScreen.idle();
        }
    }

    /** Whether the floating notice window is up over the app and shows this text. */
    private static boolean floatingShows(String text) {
        // Reads the private field mLayout through reflection; a null field or a detached view
        // means the notice is not showing.
        View layout = ReflectionHelpers.getField(FloatNotifyManager.getInstance(), "mLayout");
        return layout != null && layout.isAttachedToWindow() && MainScreen.shows(layout, text);
    }

    /**
     * Encodes a payload the same way the test's envelope Content carries it: gzip, then Base64.
     */
    private static String gzipBase64(String s) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // try-with-resources closes the gzip stream, which writes its trailer, before the bytes
        // are read.
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(s.getBytes(StandardCharsets.UTF_8));
        }
        // NO_WRAP leaves no line breaks, so the text can sit inside a JSON string literal without
        // escaping.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
