/*
 * Carries a monitor query reply: a list of monitor beans plus error text and subscription topic.
 * Fields are public and also reachable through accessors; the only constructor takes all three
 * values and stores them as given.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.TbQuantMonitorBean;

import java.util.List;

public class TbQuantMonitorResult {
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

    public List<TbQuantMonitorBean> getMonitorList() {
        return monitorList;
    }

    public void setMonitorList(List<TbQuantMonitorBean> monitorList) {
        this.monitorList = monitorList;
    }

    /**
     * Null when the constructor was given null; getMonitorList returns this same reference, not a
     * copy.
     */
    public List<TbQuantMonitorBean> monitorList;

    public TbQuantMonitorResult(String errorMsg, String topic, List<TbQuantMonitorBean> monitorList) {
        ErrorMsg = errorMsg;
        Topic = topic;
        this.monitorList = monitorList;
    }
}
