/*
 * Holds a PatterEntrustBean list in patterData beside an ErrorMsg and a Topic string; with no
 * constructor declared, Java's default one leaves all three null until the setters run.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.PatterEntrustBean;

import java.util.List;

/**
 * 提交委托列表
 */
public class PatternEntrustListResult {
    private String ErrorMsg;
    private String Topic;
    private List<PatterEntrustBean> patterData;

    public List<PatterEntrustBean> getPatterData() {
        return patterData;
    }

    public void setPatterData(List<PatterEntrustBean> patterData) {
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
