/*
 * Carries a list of TbQuantCapitalBean items with an error message and a topic, all passed to the
 * one constructor. The fields are public and also have getters and setters, so code may read or
 * change them either way; there is no no-argument constructor.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.TbQuantCapitalBean;

import java.util.List;

public class CapitalListResult {
    public CapitalListResult(String errorMsg, String topic, List<TbQuantCapitalBean> data) {
        ErrorMsg = errorMsg;
        Topic = topic;
        this.data = data;
    }

    public String ErrorMsg;
    public String Topic;
    public List<TbQuantCapitalBean> data;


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

    public List<TbQuantCapitalBean> getData() {
        return data;
    }

    public void setData(List<TbQuantCapitalBean> data) {
        this.data = data;
    }
}
