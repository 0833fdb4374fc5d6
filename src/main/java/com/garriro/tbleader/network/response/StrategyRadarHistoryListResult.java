/*
 * Holds a list of radar history beans together with a topic and an error message, each with plain
 * accessors.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.TbRadarHistoryBean;

import java.util.List;

public class StrategyRadarHistoryListResult {
    /**
     * Stays null until setRadarData is called; the getter returns the stored list itself, so
     * changes made through it show in this object.
     */
    private List<TbRadarHistoryBean> radarData;

    public List<TbRadarHistoryBean> getRadarData() {
        return radarData;
    }

    public void setRadarData(List<TbRadarHistoryBean> radarData) {
        this.radarData = radarData;
    }

    private String Topic;
    private String ErrorMsg;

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
