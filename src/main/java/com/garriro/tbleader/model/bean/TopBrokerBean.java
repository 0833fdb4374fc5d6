package com.garriro.tbleader.model.bean;

import java.util.List;

/**
 * One list of a contract's top-position brokers: the list's kind (the topic's target, e.g. the
 * long or the short side) and the broker indexes in rank order.
 */
public class TopBrokerBean {

    private String type;
    private List<Integer> members;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Integer> getMembers() {
        return members;
    }

    public void setMembers(List<Integer> members) {
        this.members = members;
    }
}
