/*
 * Routes broadcasts by their action string, checking each action with its own if so that only the
 * matching branch runs. Clicks and deletions cancel the notification whose id equals the type
 * extra, and a click also opens MainActivity. Client ID and online state go to shared preferences,
 * and service start and stop become GeTuiInfoResult events with codes 0 and 1. For "notice", the
 * JSON payload is parsed and switched on its topic. Each topic's content is decoded with
 * analysisData, parsed into a typed result and posted on RxBus, except announcements, which go to
 * TBAnnounceManager.
 */
package com.garriro.tbleader.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garriro.tbleader.common.Logger;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.tbleader.model.NotifyMessageManager;
import com.garriro.tbleader.model.TBAnnounceManager;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.tbleader.model.bean.AnnounceBean;
import com.garriro.tbleader.model.bean.TbQuantMsgBean;
import com.garriro.tbleader.model.bean.TbRadarBean;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.model.response.GeTuiInfoResult;
import com.garriro.tbleader.network.response.GeTuiNoticeResult;
import com.garriro.tbleader.network.response.PushNoticeResult;
import com.garriro.tbleader.network.response.StrategyRadarListResult;
import com.garriro.common.util.JsonUtil;
import com.garriro.tbleader.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class NotificationClickReceiver extends BroadcastReceiver {

    private static final String TAG = "GeTui>";
    public static final String TYPE = "type";
    public static final int TYPE_TEST = 1;
    public static final int TYPE_MONITOR = 2;
    public static final int TYPE_TRADE = 3;

    /**
     * Set on each onReceive before onClick reads it, so the launched activity gets this
     * broadcast's type.
     */
    private int type;

    @Override
    public void onReceive(Context context, Intent intent) {
        String intentAction = intent.getAction();
        // Without the extra, type is -1 and nothing is cancelled. Otherwise the id cancelled is
        // the type, matching the ids NotificationHelper's callers post with.
        type = intent.getIntExtra(TYPE, -1);
        if (type != -1) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(type);
        }
        if (intentAction.equals("notification_clicked")) {
            onClick(context);
        }
        if (intentAction.equals("ClientId")) {
            String cid = intent.getStringExtra("data");
            // Stored under "getuiId" for other code to read from preferences.
            SharedPreferenceHelper.putString("getuiId", cid);
        }
        if (intentAction.equals("OnlineState")) {
            boolean isOnline = intent.getBooleanExtra("state", false);
            SharedPreferenceHelper.putBoolean("onlineState", isOnline);
        }
        if (intentAction.equals("startCommand")) {
            Logger.i(TAG, "接收到广播》startCommand");
            // Code 0 signals a service start and code 1, below, a service destroy; subscribers
            // tell them apart by this number.
            GeTuiInfoResult infoResult = new GeTuiInfoResult(0);
            RxBus.getInstance().post(infoResult);
        }
        if (intentAction.equals("serviceDestroy")) {
            Logger.i(TAG, "接收到广播》serviceDestroy");
            GeTuiInfoResult infoResult = new GeTuiInfoResult(1);
            RxBus.getInstance().post(infoResult);
        }
        if (intentAction.equals("notice")) {
            String data = intent.getStringExtra("data");
            GeTuiNoticeResult result = JsonUtil.json2Object(data, GeTuiNoticeResult.class);
            // An unparseable payload ends processing here.
            if (result == null) {
                return;
            }
            if (!TextUtils.isEmpty(result.getTopic())) {
                switch (result.getTopic()) {
                    case "notify.list": {
                        //判断如果处理过该消息，则不进行二次处理
                        if (!TextUtils.isEmpty(result.getContent())) {
                            // The content is decoded by analysisData before it is parsed as a list
                            // of TbQuantMsgBean.
                            String jsonResult = TBQuantMutualManager.getTBQuantInstance().analysisData(result.getContent());
                            List<TbQuantMsgBean> datas = JsonUtil.jsonToArrayList(jsonResult, TbQuantMsgBean.class);
                            result.setData(datas);
                        }
                        // Only the first message's time is used as a duplicate key. An empty list,
                        // or a time NotifyMessageManager already knows, stops here, so a repeated
                        // push shows once.
                        if (result.getData().size() == 0
                                || NotifyMessageManager.getInstance().isNotified(((TbQuantMsgBean) result.getData().get(0)).getMessageTime())) {
                            Logger.i(TAG, "此消息已展示过，不再显示");
                            return;
                        }
                        Logger.i(TAG, "此消息进行通知");
                        // The dispatcher receives the raw undecoded payload string, while RxBus
                        // receives the parsed result.
                        MsgDispatcher.dispatchMessage(MsgDef.MSG_GE_TUI_MESSAGE, data);
                        RxBus.getInstance().post(result);
                        break;
                    }
                    case "eventPublish.list": {
                        //ai雷达消息
                        StrategyRadarListResult aiRadarResult = new StrategyRadarListResult();
                        aiRadarResult.setErrorMsg(result.getErrorMsg());
                        if (!TextUtils.isEmpty(result.getContent())) {
                            String jsonResult = TBQuantMutualManager.getTBQuantInstance().analysisData(result.getContent());
                            List<TbRadarBean> datas = JsonUtil.jsonToArrayList(jsonResult, TbRadarBean.class);
                            aiRadarResult.setDatas(datas);
                        } else {
                            aiRadarResult.setDatas(new ArrayList<>());
                        }
                        RxBus.getInstance().post(aiRadarResult);
                        break;
                    }
                    case "announce.list": {
                        //announce.list:公告消息
                        if (!TextUtils.isEmpty(result.getContent())) {
                            String jsonResult = TBQuantMutualManager.getTBQuantInstance().analysisData(result.getContent());
                            AnnounceBean datas = JsonUtil.json2Object(jsonResult, AnnounceBean.class);
                            // Announcements are handed to TBAnnounceManager and nothing is posted
                            // on RxBus.
                            TBAnnounceManager.getInstance().addNewAnnounce(datas);
                        }
                        break;
                    }
                    case "eventPublishex.list": {
                        //eventPublishex.list:实时雷达数据推送
                        StrategyRadarListResult realtimeRadarResult;
                        if (!TextUtils.isEmpty(result.getContent())) {
                            String realTimeResult = TBQuantMutualManager.getTBQuantInstance().analysisData(result.getContent());
                            realtimeRadarResult = JsonUtil.json2Object(realTimeResult, StrategyRadarListResult.class);
                            // If the decoded content does not parse, nothing is posted for this
                            // push.
                            if (realtimeRadarResult == null) {
                                break;
                            }
                            realtimeRadarResult.setErrorMsg(result.getErrorMsg());
                        } else {
                            // Empty content still posts a result, with an empty list and no error
                            // text.
                            realtimeRadarResult = new StrategyRadarListResult();
                            realtimeRadarResult.setDatas(new ArrayList<>());
                        }
                        RxBus.getInstance().post(realtimeRadarResult);
                        break;
                    }
                    case "strategyMonitor.push": {
                        if (!TextUtils.isEmpty(result.getContent())) {
                            String strategyResult = TBQuantMutualManager.getTBQuantInstance().analysisData(result.getContent());
                            PushNoticeResult data1 = JsonUtil.json2Object(strategyResult, PushNoticeResult.class);
                            RxBus.getInstance().post(data1);
                        }
                        break;
                    }
                    default:
                        // Unknown topics are only logged.
                        Logger.i(">>>-=", "新的消息通知类型》" + result.getTopic());
                        break;
                }

            }
        }
    }

    /**
     * Opens MainActivity with keyBoolean set to true and the notification type, so it can tell
     * which kind of notification was tapped.
     */
    private void onClick(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK is required because a receiver's context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("keyBoolean", true);
        intent.putExtra(TYPE,type);
        // A timestamp action makes each launch intent differ from the previous one under
        // Intent.filterEquals.
        intent.setAction(String.valueOf(System.currentTimeMillis()));
        context.startActivity(intent);
    }
}
