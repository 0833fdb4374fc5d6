/*
 * Same shape as the other pattern replies, but its patterData list holds PatterInfoBean entries;
 * ErrorMsg and Topic sit beside it, and all three start null because only the default constructor
 * exists.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.PatterInfoBean;

import java.util.List;

/**
 * 历史监管信息
 */
public class PatternMonitorHistoryListResult {
    private String ErrorMsg;
    private String Topic;
    private List<PatterInfoBean> patterData;

    public List<PatterInfoBean> getPatterData() {
        return patterData;
    }

    public void setPatterData(List<PatterInfoBean> patterData) {
        this.patterData = patterData;
    }

    public String getTopic() {
        return Topic;
    }

    public void setTopic(String topic) {
        Topic = topic;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }
}
