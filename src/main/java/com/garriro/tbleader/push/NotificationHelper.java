/*
 * Builds and posts system notifications on a single channel, and opens the system screens for
 * notification and overlay settings. On Android O and later, the constructor registers the channel
 * that getNotification's builders post to. Each built notification carries click and delete
 * broadcasts to NotificationClickReceiver with a type taken from its title. That receiver cancels
 * the notification whose id equals the type, so notify should be called with that type as its id.
 * The static helpers work from an Activity and fall back to the app details screen when the first
 * screen cannot be launched.
 */
package com.garriro.tbleader.push;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.garriro.tbleader.R;
import com.garriro.tbleader.base.TBApplication;
import com.garriro.common.util.ResourceUtils;

/**
 * desc: 系统通知
 */
public class NotificationHelper {
    /**
     * Used both as the channel ID and by builders on O and later, so posting fails silently to
     * appear if the two differ.
     */
    public static final String CHANNEL_ID = "tradebazer";
    public static final String CHANNEL_NAME = "智大领峰悬浮";

    private static final String CHANNEL_DESCRIPTION = "智大领峰通知";
    private Context mContext;
    private NotificationManager mNotificationManager;
    private NotificationChannel mNotificationChannel;

    /**
     * importance is a NotificationManager importance constant. Creating a channel whose ID already
     * exists only updates its name and description; a changed importance does not take effect.
     */
    public NotificationHelper(Context context, int importance) {
        mContext = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    importance);
            mNotificationChannel.setDescription(CHANNEL_DESCRIPTION);
            mNotificationChannel.enableLights(true);
            mNotificationChannel.enableVibration(true);
            getNotificationManager().createNotificationChannel(mNotificationChannel);
        }
    }

    public NotificationCompat.Builder getNotification(String title, String body) {
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(mContext, CHANNEL_ID);
        } else {
            // Below O there are no channels, so high priority is set on the notification itself to
            // request a heads-up display.
            builder = new NotificationCompat.Builder(mContext);
            builder.setPriority(Notification.PRIORITY_HIGH);
        }
        builder.setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLights(ResourceUtils.getColor(R.color.text_red), 300, 350);
        Intent clickIntent = new Intent(mContext, NotificationClickReceiver.class);
        clickIntent.setAction("notification_clicked");
        // The first matching keyword wins. A title containing both "交易" and "监控器" gives TYPE_TRADE
        // (3), and a title with neither gives TYPE_TEST (1). title must be non-null.
        int type;
        if (title.contains("交易")) {
            type = NotificationClickReceiver.TYPE_TRADE;
        } else if (title.contains("监控器")) {
            type = NotificationClickReceiver.TYPE_MONITOR;
        } else {
            type = NotificationClickReceiver.TYPE_TEST;
        }
        clickIntent.putExtra(NotificationClickReceiver.TYPE, type);
        PendingIntent clickPendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On S and later the request code is the type, so each type keeps its own
            // PendingIntent and FLAG_UPDATE_CURRENT refreshes its extras. Below S, all types share
            // request code 0 and each PendingIntent fires once.
            clickPendingIntent = PendingIntent.getBroadcast(mContext, type, clickIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            clickPendingIntent = PendingIntent.getBroadcast(mContext, 0, clickIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);
        }
        Intent cancelIntent = new Intent(mContext, NotificationClickReceiver.class);
        cancelIntent.setAction("notification_cancelled");
        cancelIntent.putExtra(NotificationClickReceiver.TYPE, type);
        PendingIntent cancelPendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Every type uses request code 0 here, so each new build replaces the type extra in
            // the delete PendingIntent that earlier notifications also hold.
            cancelPendingIntent = PendingIntent.getBroadcast(mContext, 0, cancelIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            cancelPendingIntent = PendingIntent.getBroadcast(mContext, 0, cancelIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);

        }
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));//设置通知方式为声音
        builder.setContentIntent(clickPendingIntent);
        builder.setDeleteIntent(cancelPendingIntent);
        // Tapping removes the notification as well as firing the click broadcast.
        builder.setAutoCancel(true);
        return builder;
    }

    /**
     * Builds a fresh Notification on each call. Posting again with the same id replaces the
     * notification already shown under that id.
     */
    public void notify(int id, NotificationCompat.Builder builder) {
        if (getNotificationManager() != null) {
            getNotificationManager().notify(id, builder.build());
        }
    }

    /**
     * Opens the settings page of one channel, a screen that exists only from Android O. The
     * resolveActivity check avoids ActivityNotFoundException where no screen matches.
     */
    public void openChannelSetting(String channelId) {
        Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, mContext.getPackageName());
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);

        if (mContext.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            mContext.startActivity(intent);
        }
    }

    public void openNotificationSetting() {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, mContext.getPackageName());
        if (mContext.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            mContext.startActivity(intent);
        }
    }

    /**
     * Looks the service up lazily and caches it for later calls.
     */
    private NotificationManager getNotificationManager() {
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mNotificationManager;
    }

    /**
     * Opens the overlay-permission screen needed by the floating banner, not the notification
     * screen. The result comes back with request code 1, and any launch failure falls back to the
     * app details page.
     */
    public static void gotoNotificationSetting(@NonNull Activity activity) {
        ApplicationInfo applicationInfo = activity.getApplicationInfo();
        String pkg = activity.getApplicationContext().getPackageName();
        int uid = applicationInfo.uid;
        Intent intent;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent = new Intent();
                intent.setAction("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                intent.setData(Uri.fromParts("package", pkg, null));
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, pkg);
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, uid);
                activity.startActivityForResult(intent,1);
            } else {
                intent = new Intent();
                intent.setAction("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                intent.putExtra("app_package", pkg);
                intent.putExtra("app_uid", uid);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + pkg));
                activity.startActivityForResult(intent,1);
            }
        } catch (Exception e) {
            intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        }

    }

    /**
     * Opens the app's notification settings, with request code 123 on O and later. Below O it
     * launches from the application context, which is why NEW_TASK is added. A failure falls back
     * to the app details page.
     */
    public static void openPermissionSetting(Activity content) {
        Context context = TBApplication.getAppContext().getApplicationContext();
        try {
            Intent intent = new Intent();
            if (Build.VERSION.SDK_INT >= 26) {
                // 8.0 and above version
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                content.startActivityForResult(intent,123);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", context.getPackageName());
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();

            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            content.startActivityForResult(intent,123);
        }
    }

}
