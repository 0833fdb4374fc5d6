/*
 * Holds a member search reply: a code name, a list of search beans, an int type and an error
 * message, each with plain accessors.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.SearchBean;

import java.util.List;

public class SearchMemberResult {

    private String codeName;
    private List<SearchBean> memberBeans;
    /**
     * Stays 0 until setType is called.
     */
    private int type;
    private String errMsg;

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public List<SearchBean> getMemberBeans() {
        return memberBeans;
    }

    public void setMemberBeans(List<SearchBean> memberBeans) {
        this.memberBeans = memberBeans;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Prints only codeName and memberBeans, leaving out type and errMsg, so two results that
     * differ only in those fields print alike.
     */
    @Override
    public String toString() {
        return "SearchMemberResult{" +
                "codeName='" + codeName + '\'' +
                ", memberBeans=" + memberBeans +
                '}';
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
