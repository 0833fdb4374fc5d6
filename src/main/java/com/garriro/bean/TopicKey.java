/*
 * Plain mutable holder that pairs a topic key string with a topic type string; both stay null
 * until their setters are called.
 */
package com.garriro.bean;

public class TopicKey {
    public String getTopicKey() {
        return topicKey;
    }

    public void setTopicKey(String topicKey) {
        this.topicKey = topicKey;
    }

    public String getTopicType() {
        return topicType;
    }

    public void setTopicType(String topicType) {
        this.topicType = topicType;
    }

    private String topicKey;
    private String topicType;
}
