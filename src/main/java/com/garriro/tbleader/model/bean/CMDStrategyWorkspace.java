/*
 * Carries a list of StrategyUnitBean and a command string together. The WorkspaceList accessors
 * read and replace TradeUnitList, and cmd is set only through the constructor.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

/**
 * 用于传输指令到C++端(工作空间的选择，重命名)
 */
public class CMDStrategyWorkspace {

    private List<StrategyUnitBean> TradeUnitList;
    private String cmd;

    public List<StrategyUnitBean> getWorkspaceList() {
        return TradeUnitList;
    }

    public void setWorkspaceList(List<StrategyUnitBean> workspaceBeanList) {
        TradeUnitList = workspaceBeanList;
    }

    public CMDStrategyWorkspace(List<StrategyUnitBean> TradeUnitList, String cmd) {
        this.TradeUnitList = TradeUnitList;
        this.cmd = cmd;
    }
}
