/*
 * Carries an account query reply: a list of account beans plus the error text and subscription
 * topic. It is built empty and filled by setters, or filled at once by the three-argument
 * constructor; nothing is checked, so any field may be null.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.TbQuantAccountBean;

import java.util.List;

public class TbQuantAccountResult {

    public List<TbQuantAccountBean> accountList;

    public List<TbQuantAccountBean> getAccountList() {
        return accountList;
    }

    /**
     * Writes accountList, the same field setAccountList writes, so the last call of either one
     * wins.
     */
    public void setDealList(List<TbQuantAccountBean> accountList) {
        this.accountList = accountList;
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

    public void setAccountList(List<TbQuantAccountBean> accountList) {
        this.accountList = accountList;
    }

    public String ErrorMsg;        //（响应的错误信息）
    public String Topic;           //（响应订阅名字）

    public TbQuantAccountResult(String errorMsg, String topic, List<TbQuantAccountBean> accountList) {
        this.accountList = accountList;
        ErrorMsg = errorMsg;
        Topic = topic;
    }

    public TbQuantAccountResult() {
    }
}
