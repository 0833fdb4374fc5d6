/*
 * Wraps a RiskManageSettingBean with a topic string, both fixed by the constructor.
 */
package com.garriro.tbleader.model.body;

public class RiskManagerSettingBody {

    private RiskManageSettingBean Data;
    private String Topic;

    public RiskManagerSettingBody(RiskManageSettingBean data, String topic) {
        Data = data;
        Topic = topic;
    }

}
