/*
 * Holds a PatternBean list in patterData with an ErrorMsg and Topic string; no constructor is
 * declared, so instances start empty and are filled only through the setters.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.PatternBean;

import java.util.List;

/**
 * 含信号列表的类
 */
public class PatternResult {
    private String ErrorMsg;
    private String Topic;
    private List<PatternBean> patterData;

    public List<PatternBean> getPatterData() {
        return patterData;
    }

    public void setPatterData(List<PatternBean> patterData) {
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
