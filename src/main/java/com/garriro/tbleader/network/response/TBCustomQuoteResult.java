/*
 * Carries an error message, a topic and a list of custom quote beans, all supplied by its single
 * constructor and replaceable later through setters.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.CustomQuoteBean;

import java.util.List;

/**
 * @Description : 自选自定义结果
 */
public class TBCustomQuoteResult {
    private String ErrorMsg;
    private String Topic;
    private List<CustomQuoteBean> Data;

    /**
     * With no no-argument constructor, every instance must be built with all three values; any of
     * them may be null, since none is checked.
     */
    public TBCustomQuoteResult(String errorMsg, String topic, List<CustomQuoteBean> data) {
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

    public List<CustomQuoteBean> getData() {
        return Data;
    }

    public void setData(List<CustomQuoteBean> data) {
        Data = data;
    }
}
