/*
 * Receives callbacks from the push SDK's intent service and forwards the ones the app acts on to
 * NotificationClickReceiver as explicit broadcasts. Each broadcast is tagged by an action string:
 * "startCommand", "ClientId", "notice", "OnlineState" or "serviceDestroy". The client id and
 * transmitted payloads travel in the "data" extra, and the online flag travels in the boolean
 * "state" extra. The service pid, command results, notification arrival and notification click
 * callbacks are only logged.
 */
package com.garriro.tbleader.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.garriro.tbleader.base.TBApplication;
import com.garriro.tbleader.common.Logger;
import com.garriro.tbleader.push.NotificationClickReceiver;

public class GeTuiIntentService extends GTIntentService {
    private static final String TAG = "GeTui1>";

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.i(TAG, "service onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.i(TAG, "service StartCommand");
        // The start notice is sent before the superclass handles the command, so the receiver
        // hears of every start request. The start mode returned is whatever the superclass
        // decides.
        Intent intentService = new Intent(this, NotificationClickReceiver.class);
        intentService.setAction("startCommand");
        TBApplication.getAppContext().sendBroadcast(intentService);
        return super.onStartCommand(intent, flags, startId );
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Logger.i(TAG,"ServicePid>" + pid);
    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        Logger.i(TAG,"ClientId1>" + clientId);
        Intent intentService = new Intent(this, NotificationClickReceiver.class);
        intentService.setAction("ClientId");
        // The receiver reads the new client id from the "data" extra, the same key that carries
        // message payloads, and tells the two apart by action.
        intentService.putExtra("data", clientId);
        context.sendBroadcast(intentService);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();

        byte[] payload = msg.getPayload();

        // Feedback code 90001 is reported for every transmitted message before the payload is
        // inspected, so a message that arrives with no payload is still reported back.
        PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);

        if (payload == null) {
            Log.e(TAG, "receiver payload = null");
        } else {
            // The bytes are decoded with the platform's default charset and passed on unparsed as
            // the "data" string.
            String data = new String(payload);
            Intent intentService = new Intent(this, NotificationClickReceiver.class);
            intentService.setAction("notice");
            intentService.putExtra("data", data);
            context.sendBroadcast(intentService);
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {
        Logger.i(TAG,"ReceiveOnlineState>" + b);
        Intent intentService = new Intent(this, NotificationClickReceiver.class);
        intentService.setAction("OnlineState");
        intentService.putExtra("state", b);
        context.sendBroadcast(intentService);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        Logger.i(TAG,"ReceiveCommandResult>" + gtCmdMessage);
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        Logger.i(TAG,"NotificationMessageTitle>" + msg.getTitle());

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        Logger.i(TAG,"NotificationMessageClicked>");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.i(TAG, "service destroy");

        // The broadcast is built after the superclass teardown and is sent through the application
        // context rather than the service being destroyed.
        Intent intentService = new Intent(this, NotificationClickReceiver.class);
        intentService.setAction("serviceDestroy");
        TBApplication.getAppContext().sendBroadcast(intentService);
    }
}
