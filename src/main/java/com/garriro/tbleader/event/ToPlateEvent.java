/*
 * Carries a FutureMemberBean and an indexCode string; the one-argument constructor leaves
 * indexCode null and the empty one leaves both null.
 */
package com.garriro.tbleader.event;

import com.garriro.tbleader.model.bean.FutureMemberBean;

public class ToPlateEvent {
    private FutureMemberBean memberBean;
    /**
     * Public field, so it can be written directly as well as through setIndexCode.
     */
    public String indexCode;

    public FutureMemberBean getMemberBean() {
        return memberBean;
    }

    public String getIndexCode() {
        return indexCode;
    }

    public void setIndexCode(String indexCode) {
        this.indexCode = indexCode;
    }

    public ToPlateEvent() {
    }

    public void setMemberBean(FutureMemberBean memberBean) {
        this.memberBean = memberBean;
    }
    public ToPlateEvent(FutureMemberBean memberBean) {
        this.memberBean = memberBean;
    }
}
