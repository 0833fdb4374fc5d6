/*
 * Handles broadcasts from the push service by dispatching on the intent action. It dismisses the
 * notification matching a type extra, opens MainActivity on a click, and saves the client id and
 * online state to shared preferences. It also relays service start and stop to RxBus as event
 * codes. For notice actions it parses the JSON payload, decodes its content through
 * TBQuantMutualManager, and routes it by topic to RxBus, the announcement store or a system
 * notification. The type read in onReceive is kept in a field so that onClick can forward it.
 */
package com.garriro.tbleader.push;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.garriro.common.bean.TbQuantMsgBean;
import com.garriro.common.manager.TBNoticeManager;
import com.garriro.common.model.bean.AnnounceBean;
import com.garriro.common.model.response.GeTuiInfoResult;
import com.garriro.common.model.response.GeTuiNoticeResult;
import com.garriro.common.model.response.PushNoticeResult;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.pcmonitor.bean.TbRadarBean;
import com.garriro.pcmonitor.manager.TBAnnounceManager;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.result.StrategyRadarListResult;
import com.garriro.tbleader.R;
import com.garriro.tbleader.base.TBApplication;
import com.garriro.tbleader.model.NotifyMessageManager;
import com.garriro.tbleader.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class NotificationClickReceiver extends BroadcastReceiver {
    public static final String TYPE = "type";
    /**
     * Type codes double as notification ids: onReceive cancels the notification whose id equals
     * the received type.
     */
    public static final int TYPE_TEST = 1;
    public static final int TYPE_MONITOR = 2;
    public static final int TYPE_TRADE = 3;

    /**
     * Set at the start of each onReceive, before onClick reads it; it is -1 when the intent has no
     * type extra.
     */
    private int type;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        type = intent.getIntExtra(TYPE, -1);
        if (type != -1) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Runs for every action, so any broadcast carrying a type dismisses that notification
            // before further handling.
            manager.cancel(type);
        }
        // Each check below is a separate if, but since action can equal only one string, at most
        // one branch runs.
        if (action.equals("notification_clicked")) {
            onClick(context);
        }

        if (action.equals("ClientId")) {
            String clientId = intent.getStringExtra("data");
            SharedPreferenceHelper.putString("getuiId",clientId);
        }

        if (action.equals("OnlineState")) {
            boolean state = intent.getBooleanExtra("state",false);
            SharedPreferenceHelper.putBoolean("onlineState",state);
        }

        if (action.equals("startCommand")) {
            Logger.i(TAG,"接收到广播》startCommand");
            // Code 0 signals that the push service started; serviceDestroy below posts 1.
            GeTuiInfoResult geTuiInfoResult = new GeTuiInfoResult(0);
            RxBus.getInstance().post(geTuiInfoResult);
        }

        if (action.equals("serviceDestroy")) {
            Logger.i(TAG,"接收到广播》serviceDestroy");
            GeTuiInfoResult geTuiInfoResult = new GeTuiInfoResult(1);
            RxBus.getInstance().post(geTuiInfoResult);
        }

        if (action.equals("notice")) {
            String data = intent.getStringExtra("data");
            // The same payload is parsed again in doGetuiMessage, which takes the raw string
            // rather than this object.
            GeTuiNoticeResult noticeResult = JsonUtil.json2Object(data,GeTuiNoticeResult.class);
            if (noticeResult == null){
                return;
            }
            if (!TextUtils.isEmpty(noticeResult.getTopic())){
                switch (noticeResult.getTopic()) {
                    case "notify.list": {
                        if (!TextUtils.isEmpty(noticeResult.getContent())) {
                            // analysisData turns the received content into the JSON text parsed on
                            // the next line.
                            String content = TBQuantMutualManager.getInstance().analysisData(noticeResult.getContent());
                            List<TbQuantMsgBean> msgBeanList = JsonUtil.jsonToArrayList(content, TbQuantMsgBean.class);
                            noticeResult.setData(msgBeanList);
                        }
                        // Notifies only when there is a first message, its messageTime has not
                        // been notified before, and NotifyMessageManager allows notifying. For
                        // example, a repeated message with the same time is dropped.
                        if (!noticeResult.getData().isEmpty() && !NotifyMessageManager.getInstance().isNotified(((TbQuantMsgBean) noticeResult.getData().get(0)).getMessageTime()) && NotifyMessageManager.getInstance().canNotify()) {
                            doGetuiMessage(data);
                            RxBus.getInstance().post(noticeResult);
                        }
                        break;
                    }
                    case "announce.list": {
                        if (!TextUtils.isEmpty(noticeResult.getContent())) {
                            String content = TBQuantMutualManager.getInstance().analysisData(noticeResult.getContent());
                            AnnounceBean announceBean = JsonUtil.json2Object(content, AnnounceBean.class);
                            // Announcements go to TBAnnounceManager instead of RxBus.
                            TBAnnounceManager.getInstance().addNewAnnounce(announceBean);
                        }
                        break;
                    }
                    case "strategyMonitor.push": {
                        if (!TextUtils.isEmpty(noticeResult.getContent())){
                            String content = TBQuantMutualManager.getInstance().analysisData(noticeResult.getContent());
                            PushNoticeResult result = JsonUtil.json2Object(content, PushNoticeResult.class);
                            RxBus.getInstance().post(result);
                        }
                        break;
                    }
                    case "eventPublishex.list": {
                        StrategyRadarListResult listResult;
                        if (!TextUtils.isEmpty(noticeResult.getContent())) {
                            String content = TBQuantMutualManager.getInstance().analysisData(noticeResult.getContent());
                            // Here the content is one list-result object, not a bare array as in
                            // eventPublish.list. A payload that fails to parse breaks out without
                            // posting.
                            listResult = JsonUtil.json2Object(content, StrategyRadarListResult.class);
                            if (listResult == null) {
                                break;
                            }
                            listResult.setErrorMsg(noticeResult.getErrorMsg());
                        }else {
                            // Empty content still posts a result, with an empty list but without
                            // the error message.
                            listResult = new StrategyRadarListResult();
                            listResult.setDatas(new ArrayList<>());
                        }
                        RxBus.getInstance().post(listResult);
                        break;
                    }
                    case "eventPublish.list": {
                        StrategyRadarListResult listResult = new StrategyRadarListResult();
                        // Unlike eventPublishex.list, the error message is copied even when
                        // content is empty.
                        listResult.setErrorMsg(noticeResult.getErrorMsg());
                        if (!TextUtils.isEmpty(noticeResult.getContent())) {
                            String content = TBQuantMutualManager.getInstance().analysisData(noticeResult.getContent());
                            listResult.setDatas(JsonUtil.jsonToArrayList(content, TbRadarBean.class));
                        }else {
                            listResult.setDatas(new ArrayList<>());
                        }
                        RxBus.getInstance().post(listResult);
                        break;
                    }
                    default:
                        Logger.i("新的消息通知类型》" + noticeResult.getTopic());
                        break;
                }

            }
        }
    }

    /**
     * Used as the log tag for the service start and stop messages.
     */
    private static final String TAG = "GeTui>";

    /**
     * 通知被点击
     *
     * @param context
     */
    private void onClick(Context context) {
        Intent mainIntent = new Intent(context, MainActivity.class);
        // Required to start an activity from a receiver's non-activity context.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mainIntent.putExtra("keyBoolean", true);
        mainIntent.putExtra(TYPE, type);
        // A time-based action gives each launch intent a distinct action string.
        mainIntent.setAction(String.valueOf(System.currentTimeMillis()));
        context.startActivity(mainIntent);
    }

    private void doGetuiMessage(String data) {

        if (TextUtils.isEmpty(data)) {
            return;
        }
        GeTuiNoticeResult noticeResult = JsonUtil.json2Object(data, GeTuiNoticeResult.class);
        // Messages that carry an error text, or no content, never produce a notification.
        if (noticeResult == null || noticeResult.getContent() == null || !TextUtils.isEmpty(noticeResult.getErrorMsg())) {
            return;
        }

        String content = TBQuantMutualManager.getInstance().analysisData(noticeResult.getContent());

        String context = null;
        String title = null;

        // Only notify.list topics yield notification text; other topics leave title and context
        // null and skip the notification.
        if (noticeResult.getTopic().equals("notify.list")) {
            List<TbQuantMsgBean> msgBeanList = JsonUtil.jsonToArrayList(content, TbQuantMsgBean.class);
            noticeResult.setData(msgBeanList);
            // TBNoticeManager.showView gets the last say. The first message supplies the body
            // (messageDescribe) and the title (messageData).
            if (msgBeanList != null && msgBeanList.size() > 0 && TBNoticeManager.getInstance().showView(noticeResult)) {
                context = msgBeanList.get(0).getMessageDescribe();
                title = msgBeanList.get(0).getMessageData();
            }
        }
        if (!TextUtils.isEmpty(context) && !TextUtils.isEmpty(title)) {
            NotificationHelper helper = new NotificationHelper(TBApplication.getAppContext(), 3);
            NotificationCompat.Builder notification = helper.getNotification(context, title);
            notification.setLights(Color.GREEN, 1000, 1000);
            notification.setLights(ResourceUtils.getColor(R.color.text_red), 300, 350);
            // The pattern alternates off and on durations in milliseconds: wait 100, vibrate 200,
            // wait 300, vibrate 400.
            notification.setVibrate(new long[]{100, 200, 300, 400});
            // The id is fixed at 1001, so each new message replaces the one still shown from an
            // earlier message.
            helper.notify(1001, notification);
        }

    }
}
