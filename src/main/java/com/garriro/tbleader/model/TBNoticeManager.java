/*
 * Keeps one shared in-memory list of notice messages plus a list of message types that should not
 * trigger the new-message view. newAddData prepends batches, and getData sorts the held list in
 * place by message time before returning it. showView checks only the first message of a push
 * result against the excluded types.
 */
package com.garriro.tbleader.model;

import com.garriro.tbleader.model.bean.TbQuantMsgBean;
import com.garriro.tbleader.network.response.GeTuiNoticeResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 所有通知管理类
 */
public class TBNoticeManager {

    private List<TbQuantMsgBean> data;
    private List<String> excludeList = new ArrayList<>();

    /**
     * Sorting happens on every call and changes the stored list itself. Collections.sort is
     * stable, so messages with equal times keep their insertion order.
     */
    public List<TbQuantMsgBean> getData() {
        //按消息时间从小到大排序
        Collections.sort(data, new Comparator<TbQuantMsgBean>() {
            @Override
            public int compare(TbQuantMsgBean public_announce1, TbQuantMsgBean public_announce2) {
                return Long.compare(public_announce1.getMessageTime(), public_announce2.getMessageTime());
            }
        });

        return data;
    }

    public static TBNoticeManager getInstance() {
        return TBNoticeManager.TBNoticeManagerHolder.manager;
    }

    private static final class TBNoticeManagerHolder {
        public static TBNoticeManager manager = new TBNoticeManager();
    }

    private TBNoticeManager() {
        data = new ArrayList<>();
    }

    public void newAddData(List<TbQuantMsgBean> announcementChannelBeans) {
        if (data != null) {
            // The front insertion matters only among equal timestamps, since getData re-sorts.
            data.addAll(0, announcementChannelBeans);
        }
    }

    /**
     * 是否显示新消息view
     */
    public boolean showView(GeTuiNoticeResult geTuiNoticeResult) {
        // A null result, null data or empty data still returns true.
        if (geTuiNoticeResult != null && geTuiNoticeResult.getData() != null && geTuiNoticeResult.getData().size() > 0) {
            TbQuantMsgBean tbQuantMsgBean = geTuiNoticeResult.getData().get(0);
            if (excludeList.contains(tbQuantMsgBean.getMessageType())) {
                return false;
            } else {
                return true;
            }
        }

        return true;
    }

    /**
     * Replaces the excluded message type list used by showView; the notice list is untouched.
     */
    public void setData(List<String> excludeList) {
        this.excludeList = excludeList;
    }
}
