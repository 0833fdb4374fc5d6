/*
 * Pairs one code name with a list of member strings, both held as plain mutable fields. toString
 * prints the two together and shows null for either field that was never set.
 */
package com.garriro.tbleader.model.pb;

import java.util.List;

/**
 * 板块成员  /  行业成员
 */
public class PlateMember {
    private String codeName;
    /**
     * The setter stores the caller's list itself, so later changes made through either reference
     * show up in this object.
     */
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

    @Override
    public String toString() {
        return "PlateMember{" +
                "codeName='" + codeName + '\'' +
                ", memberBeans=" + memberBeans +
                '}';
    }
}
