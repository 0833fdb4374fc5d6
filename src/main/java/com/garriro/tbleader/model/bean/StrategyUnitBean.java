/*
 * Groups a list of StrategyUnitMember entries under a numeric ID, a workspace name and a service
 * identifier string. All four fields start null and are set independently, with no checks between
 * them.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

public class StrategyUnitBean {
    private List<StrategyUnitMember> unitMembers;
    private Integer ID;
    private String WorkSpace;

    public String getWorkSpace() {
        return WorkSpace;
    }

    public void setWorkSpace(String workSpace) {
        WorkSpace = workSpace;
    }

    public String getProgramTradeServiceID() {
        return ProgramTradeServiceID;
    }

    public void setProgramTradeServiceID(String programTradeServiceID) {
        ProgramTradeServiceID = programTradeServiceID;
    }

    /**
     * Declared below its getter and setter; the position has no effect on behaviour.
     */
    private String ProgramTradeServiceID;

    public Integer getID() {
        return ID;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<StrategyUnitMember> getUnitMembers() {
        return unitMembers;
    }

    public void setUnitMembers(List<StrategyUnitMember> unitMembers) {
        this.unitMembers = unitMembers;
    }
}
