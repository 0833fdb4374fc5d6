/*
 * Carries the parameters of one subscription request: an optional tag, a list of hash codes,
 * code-exchange strings and topic types, plus a list of integer type codes. Each convenience
 * constructor fills only some of the lists and seeds the type list with fixed codes, the same
 * numbers that TickSubscribe (0), TopicDataSubscribe (1) and TickSnapSubscribe (3) return from
 * type(). Lists are kept as passed, and any field a constructor does not set stays null, so a
 * reader must use a body built with the lists it reads.
 */
package com.garriro.subscribe;

import java.util.ArrayList;
import java.util.List;

public class SubscriberBody {
    private String tag;
    private List<Long> hashCodes;
    private List<String> codeExchanges;
    private List<String> topicTypes;
    /**
     * Type codes seeded by the constructors; only the four-list constructor and setTypes take them
     * from the caller.
     */
    private List<Integer> types;

    public List<Long> getHashCodes() {
        return hashCodes;
    }

    public void setHashCodes(List<Long> hashCodes) {
        this.hashCodes = hashCodes;
    }

    public void setCodeExchanges(List<String> codeExchanges) {
        this.codeExchanges = codeExchanges;
    }

    public void setTopicTypes(List<String> topicTypes) {
        this.topicTypes = topicTypes;
    }

    public List<String> getCodeExchanges() {
        return codeExchanges;
    }

    public List<String> getTopicTypes() {
        return topicTypes;
    }

    public List<Integer> getTypes() {
        return types;
    }

    public void setTypes(List<Integer> types) {
        this.types = types;
    }

    public SubscriberBody(List<Integer> types, List<Long> hashCodes, List<String> codeExchanges, List<String> topicTypes) {
        this.types = types;
        this.hashCodes = hashCodes;
        this.codeExchanges = codeExchanges;
        this.topicTypes = topicTypes;
    }

    public SubscriberBody(String tag, List<String> codeExchanges){
        this.tag = tag;
        this.codeExchanges = codeExchanges;
        this.types = new ArrayList<>();
        types.add(2);
    }

    public SubscriberBody(List<Long> hashCodes){
        this.hashCodes = hashCodes;
        this.types = new ArrayList<>();
        types.add(0);
    }

    public SubscriberBody(String tag, List<Long> hashCodes, boolean is_snap){
        this.tag = tag;
        this.hashCodes = hashCodes;
        types = new ArrayList<>();
        types.add(3);
    }

    /**
     * Both hash codes and topic lists are given, so codes 0 and 1 are both added, in that order.
     */
    public SubscriberBody(List<Long> hashCodes,List<String> codeExchanges, List<String> topicTypes){
        this.hashCodes = hashCodes;
        this.codeExchanges = codeExchanges;
        this.topicTypes = topicTypes;
        this.types = new ArrayList<>();
        types.add(0);
        types.add(1);
    }

    public SubscriberBody(String tag,List<String> codeExchanges, List<String> topicTypes){
        this.types = new ArrayList<>();
        types.add(1);
        this.codeExchanges = codeExchanges;
        this.tag = tag;
        this.topicTypes = topicTypes;
    }

    /**
     * Same as the tagged variant above but leaves tag null.
     */
    public SubscriberBody(List<String> codeExchanges, List<String> topicTypes){
        this.types = new ArrayList<>();
        types.add(1);
        this.codeExchanges = codeExchanges;
        this.topicTypes = topicTypes;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
