// Stand-in for the push SDK (com.igexin.sdk): the service that receives the client id, online state
// and messages. PushManager starts it with one event per intent; onStartCommand hands the event
// to the matching callback.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {
    static final String ACTION_EVENT = "com.igexin.sdk.action.EVENT";
    static final String EXTRA_TYPE = "type";
    static final String EXTRA_VALUE = "value";
    static final int TYPE_PID = 1;
    static final int TYPE_CLIENT_ID = 2;
    static final int TYPE_ONLINE = 3;
    static final int TYPE_TRANSMIT = 4;
    static final int TYPE_CMD = 5;
    static final int TYPE_NOTIFICATION_ARRIVED = 6;
    static final int TYPE_NOTIFICATION_CLICKED = 7;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_EVENT.equals(intent.getAction())) {
            Context context = this;
            switch (intent.getIntExtra(EXTRA_TYPE, 0)) {
                case TYPE_PID:
                    onReceiveServicePid(context, intent.getIntExtra(EXTRA_VALUE, 0));
                    break;
                case TYPE_CLIENT_ID:
                    onReceiveClientId(context, intent.getStringExtra(EXTRA_VALUE));
                    break;
                case TYPE_ONLINE:
                    onReceiveOnlineState(context, intent.getBooleanExtra(EXTRA_VALUE, false));
                    break;
                case TYPE_TRANSMIT:
                    onReceiveMessageData(context, (GTTransmitMessage) intent.getSerializableExtra(EXTRA_VALUE));
                    break;
                case TYPE_CMD:
                    onReceiveCommandResult(context, (GTCmdMessage) intent.getSerializableExtra(EXTRA_VALUE));
                    break;
                case TYPE_NOTIFICATION_ARRIVED:
                    onNotificationMessageArrived(context, (GTNotificationMessage) intent.getSerializableExtra(EXTRA_VALUE));
                    break;
                case TYPE_NOTIFICATION_CLICKED:
                    onNotificationMessageClicked(context, (GTNotificationMessage) intent.getSerializableExtra(EXTRA_VALUE));
                    break;
                default:
                    break;
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientId);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);
}
