/*
 * Carries a list of TbQuantOrderBean items with an error message and a topic, all three set by the
 * only constructor. ErrorMsg and Topic are public fields, while Body is private and reached only
 * through getBody and setBody.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.TbQuantOrderBean;

import java.util.List;

public class EntrustListResult {

    public String ErrorMsg;
    public String Topic;
    private List<TbQuantOrderBean> Body;

    public List<TbQuantOrderBean> getBody() {
        return Body;
    }

    public void setBody(List<TbQuantOrderBean> body) {
        Body = body;
    }

    public EntrustListResult(String errorMsg, String topic, List<TbQuantOrderBean> body) {
        Body = body;
        ErrorMsg = errorMsg;
        Topic = topic;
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
}
