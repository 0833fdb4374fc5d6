/*
 * Pairs a topic type string with a key string; JniDataService's topic subscribe and unsubscribe
 * calls take arrays of these pairs, and both fields start null.
 */
package com.garriro.jdata;

public class JTopicKey {
    private String topicType;
    private String topicKey;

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
}
