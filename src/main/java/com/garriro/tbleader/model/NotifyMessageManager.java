/*
 * Tracks incoming quant messages by time so a new one raises a system notification. The first
 * non-empty batch only seeds the stored list and lastTime. A later batch whose first entry is
 * newer than lastTime adds that entry to newMessage, posts all accumulated new messages on RxBus
 * with topic "notify.list", shows a notification and advances lastTime. clearList empties both
 * lists and sets lastTime to the current clock, which isNotified compares against.
 */
package com.garriro.tbleader.model;

import android.app.NotificationManager;
import android.graphics.Color;
import android.media.RingtoneManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.garriro.tbleader.R;
import com.garriro.tbleader.base.TBApplication;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.bean.TbQuantMsgBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.model.response.GeTuiNoticeResult;
import com.garriro.tbleader.push.NotificationHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 此类用于控制新消息时的通知方式，包括弹窗和弹消息
 */

public class NotifyMessageManager {
    /**
     * Accumulates across batches until clearList, so each RxBus post carries every new message
     * since then.
     */
    private List<TbQuantMsgBean> newMessage = new ArrayList<>();

    /**
     * Null until the first batch or clearList; while null, isNotified reports false for any time.
     */
    private Long lastTime;

    public List<TbQuantMsgBean> getNotifyList() {
        return notifyList;
    }

    public void clearList(){
        notifyList.clear();
        newMessage.clear();
        lastTime = System.currentTimeMillis();
    }

    public boolean isNotified(long time){
        if (lastTime==null){
            return false;
        }
        // A time equal to lastTime counts as already notified.
        return time<=(lastTime);
    }

    private List<TbQuantMsgBean> notifyList = new ArrayList<>();

    private static class NotifyMessageManagerHolder {
        public static NotifyMessageManager manager = new NotifyMessageManager();
    }

    public static NotifyMessageManager getInstance() {
        return NotifyMessageManagerHolder.manager;
    }

    /**
     * Whether the system lets this app post notifications.
     */
    public boolean canNotify() {
        return NotificationManagerCompat.from(TBApplication.getAppContext()).areNotificationsEnabled();
    }

    //发送实时消息
    public void setNotifyList(List<TbQuantMsgBean> notifyList) {
        if (notifyList.isEmpty()) {
            return;
        }
        // Only the first batch is stored in notifyList, and it raises no notification; later
        // batches are only compared against lastTime.
        if (this.notifyList.isEmpty()) {
            this.notifyList.addAll(notifyList);
            lastTime = this.notifyList.get(0).getMessageTime();
        } else {
            // The code treats the batch's first entry as its newest.
            long tempId = notifyList.get(0).getMessageTime();
            if (tempId > lastTime) {
                int count = -1;
                // Entry 0 already passed the check above, so the scan stops at i = 0 and count
                // becomes 0.
                for (int i = 0; i < notifyList.size(); i++) {
                    if (notifyList.get(i).getMessageTime() > lastTime) {
                        newMessage.add(notifyList.get(i));
                        count = i;
                        break;
                    }
                }
                if (count > -1) {
                    GeTuiNoticeResult noticeResult = new GeTuiNoticeResult();
                    noticeResult.setData(newMessage);
                    noticeResult.setTopic("notify.list");
                    RxBus.getInstance().post(noticeResult);

                    NotificationHelper helper = new NotificationHelper(TBApplication.getAppContext(),
                            NotificationManager.IMPORTANCE_DEFAULT);
                    NotificationCompat.Builder builder;
                    // Shows newMessage's last entry, which is the one just received.
                    TbQuantMsgBean latest = newMessage.get(newMessage.size() - 1);
                    builder = helper.getNotification(latest.getMessageDescribe(), latest.getMessageData());
                    builder.setLights(Color.GREEN, 1000, 1000);
                    builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                    builder.setLights(ResourceUtils.getColor(R.color.text_red), 300, 350);
                    long[] pattern = {100, 200, 300, 400};   // 停止 开启 停止 开启
                    builder.setVibrate(pattern);   //振动需要增加权限！
                    helper.notify(1001, builder);
                }
                // Advances lastTime to the first entry's time, so the same batch sent again raises
                // nothing.
                lastTime = tempId;

            }

        }
    }
}
