/*
 * Pairs a topic string with a raw ArrayList, so any element type is accepted and readers must cast
 * each element; getters and setters let either field be replaced after construction.
 */
package com.garriro.tbleader.model.body;

import java.util.ArrayList;

public class CmdBodyList {

    private String Topic;
    private ArrayList Data;


    public String getTopic() {
        return Topic;
    }

    public void setTopic(String Topic) {
        this.Topic = Topic;
    }

    public ArrayList getData() {
        return Data;
    }

    public void setData(ArrayList Data) {
        this.Data = Data;
    }

    public CmdBodyList(String Topic, ArrayList Data) {
        this.Topic = Topic;
        this.Data = Data;
    }

}
