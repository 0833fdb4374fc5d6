/*
 * Carries a list of AnnounceBean items with an error message and the topic of the reply. All three
 * start null and are filled only through the setters. toString prints all three, with beans
 * rendered by the list's own toString.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.AnnounceBean;

import java.util.List;

public class AnnounceResult {
    private List<AnnounceBean> beans;
    private String errorMsg;
    private String topic;

    public List<AnnounceBean> getBeans() {
        return beans;
    }

    public void setBeans(List<AnnounceBean> beans) {
        this.beans = beans;
    }

    @Override
    public String toString() {
        return "AnnounceResult{" +
                "beans=" + beans +
                ", errorMsg='" + errorMsg + '\'' +
                ", topic='" + topic + '\'' +
                '}';
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
