/*
 * Holds a radar list reply: an error message, a topic, an override flag and a list of radar beans,
 * with a toString that prints all four.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.TbRadarBean;

import java.util.List;

public class StrategyRadarListResult {

    private String ErrorMsg;
    private String Topic;
    /**
     * Spelled IsOveride; its accessors are isOveride and setOveride, so the bean property is named
     * overide.
     */
    private boolean IsOveride;
    private List<TbRadarBean> Datas;

    /**
     * Prints the list through the list's own toString, so each bean's text depends on TbRadarBean;
     * a null list prints as null.
     */
    @Override
    public String toString() {
        return "StrategyRadarListResult{" +
                "ErrorMsg='" + ErrorMsg + '\'' +
                ", Topic='" + Topic + '\'' +
                ", IsOveride=" + IsOveride +
                ", Datas=" + Datas +
                '}';
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public String getTopic() {
        return Topic;
    }

    public void setTopic(String Topic) {
        this.Topic = Topic;
    }

    public boolean isOveride() {
        return IsOveride;
    }

    /**
     * Override here is only the boolean parameter's name, not the annotation.
     */
    public void setOveride(boolean Override) {
        IsOveride = Override;
    }

    public List<TbRadarBean> getDatas() {
        return Datas;
    }

    public void setDatas(List<TbRadarBean> Datas) {
        this.Datas = Datas;
    }
}
