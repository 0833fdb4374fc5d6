/*
 * Carries a FutureMemberBean and an indexCode string; the empty constructor leaves both null, and
 * the one taking a bean leaves indexCode null.
 */
package com.garriro.tbleader.event;

import com.garriro.tbleader.model.bean.FutureMemberBean;

public class LandscapeToPlateEvent {
    private FutureMemberBean memberBean;
    /**
     * Declared public, so callers may bypass setIndexCode and assign it directly.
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

    public LandscapeToPlateEvent() {
    }

    public void setMemberBean(FutureMemberBean memberBean) {
        this.memberBean = memberBean;
    }
    public LandscapeToPlateEvent(FutureMemberBean memberBean) {
        this.memberBean = memberBean;
    }
}
