/*
 * Wraps a margin-rate reply as an error message, a topic string and a list of MarginRateBean
 * entries, filled by the constructor and open to change through setters.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.MarginRateBean;

import java.util.List;

public class MarginRateResult {

    private String ErrorMsg;
    private String Topic;
    private List<MarginRateBean> Data;

    /**
     * Data is printed through the list's own toString.
     */
    @Override
    public String toString() {
        return "MarginRateResult{" +
                "ErrorMsg='" + ErrorMsg + '\'' +
                ", Topic='" + Topic + '\'' +
                ", Data=" + Data +
                '}';
    }

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so every instance starts
     * with all three values supplied.
     */
    public MarginRateResult(String errorMsg, String topic, List<MarginRateBean> data) {
        ErrorMsg = errorMsg;
        Topic = topic;
        Data = data;
    }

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

    public List<MarginRateBean> getData() {
        return Data;
    }

    public void setData(List<MarginRateBean> data) {
        Data = data;
    }
}
