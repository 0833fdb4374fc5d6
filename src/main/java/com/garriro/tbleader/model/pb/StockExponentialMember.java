package com.garriro.tbleader.model.pb;

import java.util.List;

/**
 * The member codes of one stock index: the index code and its members' codes as the reply lists
 * them.
 */
public class StockExponentialMember {

    private String codeName;//所属指数
    private List<String> memberBeans;

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public List<String> getMemberBeans() {
        return memberBeans;
    }

    public void setMemberBeans(List<String> memberBeans) {
        this.memberBeans = memberBeans;
    }
}
