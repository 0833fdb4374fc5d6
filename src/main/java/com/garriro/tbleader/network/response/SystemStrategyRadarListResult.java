/*
 * Holds a list of radar beans with a topic and an error message; it uses the same bean type as
 * StrategyRadarListResult but has no override flag and no toString.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.TbRadarBean;

import java.util.List;

public class SystemStrategyRadarListResult {

    private List<TbRadarBean> data;
    private String Topic;
    private String ErrorMsg;

    public List<TbRadarBean> getData() {
        return data;
    }

    public void setData(List<TbRadarBean> data) {
        this.data = data;
    }

    public String getTopic() {
        return Topic;
    }

    public void setTopic(String Topic) {
        this.Topic = Topic;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }
}
