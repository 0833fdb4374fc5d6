/*
 * Carries a deal query reply: the list of deal beans with the response's error text and
 * subscription topic. The public fields and their accessors read and write the same storage, and
 * the constructors store arguments as given, so a null list or message passes through unchanged.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.TbQuantDealBean;

import java.util.List;

public class TbQuantDealResult {

    public List<TbQuantDealBean> dealList;

    public List<TbQuantDealBean> getDealList() {
        return dealList;
    }

    public void setDealList(List<TbQuantDealBean> dealList) {
        this.dealList = dealList;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public String getTopic() {
        return Topic;
    }

    public void setTopic(String topic) {
        Topic = topic;
    }

    public String ErrorMsg;        //（响应的错误信息）
    public String Topic;           //（响应订阅名字）

    public TbQuantDealResult(String errorMsg, String topic, List<TbQuantDealBean> dealList) {
        this.dealList = dealList;
        ErrorMsg = errorMsg;
        Topic = topic;
    }

    public TbQuantDealResult() {
    }
}
