/*
 * Holds a PatterSignalBean list in patterData with an ErrorMsg and a Topic string; the implicit
 * no-argument constructor leaves all three null, and the setters store whatever reference they are
 * given.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.PatterSignalBean;

import java.util.List;

/**
 * 获取信号列表
 */
public class PatternSignalListResult {
    private String ErrorMsg;
    private String Topic;
    private List<PatterSignalBean> patterData;

    public List<PatterSignalBean> getPatterData() {
        return patterData;
    }

    public void setPatterData(List<PatterSignalBean> patterData) {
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
