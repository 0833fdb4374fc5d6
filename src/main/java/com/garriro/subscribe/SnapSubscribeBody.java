package com.garriro.subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Request descriptor for the snapshot subscriptions (ICommonDataSubscriber.snapSubscribe): the tag
 * that the snapshot pages echo back, the contract codes and, for topic snapshots, the topic types.
 * Topic types stay empty when the constructor does not take them.
 */
public class SnapSubscribeBody {
    private String tag;
    private List<String> codeExchanges;
    private List<String> topicTypes;

    public SnapSubscribeBody(String tag, List<String> codeExchanges) {
        this(tag, codeExchanges, new ArrayList<>());
    }

    public SnapSubscribeBody(String tag, List<String> codeExchanges, List<String> topicTypes) {
        this.tag = tag;
        this.codeExchanges = codeExchanges;
        this.topicTypes = topicTypes;
    }

    public String getTag() {
        return tag;
    }

    public List<String> getCodeExchanges() {
        return codeExchanges;
    }

    public List<String> getTopicTypes() {
        return topicTypes;
    }
}
