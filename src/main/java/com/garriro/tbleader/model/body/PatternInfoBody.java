/*
 * Wraps a PatternBean with a topic string, both set once by the constructor.
 */
package com.garriro.tbleader.model.body;

import com.garriro.tbleader.model.bean.PatternBean;

public class PatternInfoBody {

    private PatternBean Data;
    private String Topic;

    public PatternInfoBody(PatternBean data, String topic) {
        Data = data;
        Topic = topic;
    }

}
