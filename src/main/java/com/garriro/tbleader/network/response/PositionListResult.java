/*
 * Holds a position list reply: public error message and topic fields, plus a private body list
 * reached only through getPositionList and setPositionList.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.TbQuantPositionBean;

import java.util.List;

public class PositionListResult {

    public String ErrorMsg;
    public String Topic;
    private List<TbQuantPositionBean> Body;
    public PositionListResult(String errorMsg, String topic, List<TbQuantPositionBean> body) {
        ErrorMsg = errorMsg;
        Topic = topic;
        Body = body;
    }

    /**
     * Leaves every field null, for callers that fill the object through setters.
     */
    public PositionListResult() {
    }

    public List<TbQuantPositionBean> getPositionList() {
        return Body;
    }

    public void setPositionList(List<TbQuantPositionBean> positionList) {
        this.Body = positionList;
    }
}
