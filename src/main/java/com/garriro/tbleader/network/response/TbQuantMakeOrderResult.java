/*
 * Carries the reply to placing an order, which holds only the error text and subscription topic;
 * with no no-argument constructor, both values must be supplied at creation.
 */
package com.garriro.tbleader.network.response;

public class TbQuantMakeOrderResult {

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

    public TbQuantMakeOrderResult(String errorMsg, String topic) {
        ErrorMsg = errorMsg;
        Topic = topic;
    }
}
