/*
 * Wraps a list of StrategyUnitBean in the field TradeUnitList. The getter, setter and constructor
 * reach it under the workspaceList name and keep the caller's list reference as is.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

public class RefreshStrategyWorkspace {
    private List<StrategyUnitBean> TradeUnitList;

    public List<StrategyUnitBean> getWorkspaceList() {
        return TradeUnitList;
    }

    public void setWorkspaceList(List<StrategyUnitBean> workspaceList) {
        TradeUnitList = workspaceList;
    }

    public RefreshStrategyWorkspace(List<StrategyUnitBean> workspaceList) {
        TradeUnitList = workspaceList;
    }
}
