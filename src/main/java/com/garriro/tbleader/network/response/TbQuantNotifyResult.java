/*
 * Carries a notification reply: a list of message beans with the error text and subscription
 * topic, all set together by the only constructor.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.TbQuantMsgBean;

import java.util.List;

public class TbQuantNotifyResult {
    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public String getTopic() {
        return Topic;
    }

    public void setTopic(String topic) {
        Topic = topic;
    }

    public String ErrorMsg;        //（响应的错误信息）
    public String Topic;           //（响应订阅名字）

    public List<TbQuantMsgBean> getNotifyList() {
        return notifyList;
    }

    /**
     * The only setter for notifyList; it stores the given list reference, so later changes to that
     * list show through getNotifyList.
     */
    public void setMonitorList(List<TbQuantMsgBean> notifyList) {
        this.notifyList = notifyList;
    }

    public List<TbQuantMsgBean> notifyList;

    public TbQuantNotifyResult(String errorMsg, String topic, List<TbQuantMsgBean> notifyList) {
        ErrorMsg = errorMsg;
        Topic = topic;
        this.notifyList = notifyList;
    }
}
