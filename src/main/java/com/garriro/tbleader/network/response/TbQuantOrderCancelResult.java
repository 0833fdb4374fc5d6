/*
 * Carries the reply to an order cancel request, holding only error text and subscription topic;
 * both go to the sole constructor and can change later through setters or the public fields.
 */
package com.garriro.tbleader.network.response;

public class TbQuantOrderCancelResult {

    public String ErrorMsg;        //（响应的错误信息）
    public String Topic;           //（响应订阅名字）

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

    public TbQuantOrderCancelResult(String errorMsg, String topic) {
        ErrorMsg = errorMsg;
        Topic = topic;
    }

}
