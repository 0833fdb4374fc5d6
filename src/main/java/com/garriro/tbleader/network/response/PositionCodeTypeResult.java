/*
 * Carries an error message, a topic and a list of position code type beans, all set at once by the
 * constructor and replaceable later through setters.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.TbQuantPositionCodeTypeBean;

import java.util.List;

public class PositionCodeTypeResult {

    private String ErrorMsg;
    private String Topic;
    private List<TbQuantPositionCodeTypeBean> Data;

    /**
     * No no-argument constructor exists, so every instance needs all three values; the list
     * reference is stored as given, so later edits to the caller's list show here.
     */
    public PositionCodeTypeResult(String errorMsg, String topic, List<TbQuantPositionCodeTypeBean> data) {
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

    public List<TbQuantPositionCodeTypeBean> getData() {
        return Data;
    }

    public void setData(List<TbQuantPositionCodeTypeBean> data) {
        Data = data;
    }

}
