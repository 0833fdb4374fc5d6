/*
 * Wraps a MonitorInfoBean with a topic string; neither field has an accessor after construction.
 */
package com.garriro.tbleader.model.body;

import com.garriro.tbleader.model.bean.MonitorInfoBean;

public class MonitorSettingBody {

    private MonitorInfoBean Data;
    private String Topic;


    public MonitorSettingBody(MonitorInfoBean data, String topic) {
        Data = data;
        Topic = topic;
    }

}
