/*
 * Groups a StrategyTradeAutoBody of limits with a list of StrategyUnitBean trade units, both
 * reachable through getters and setters. RiskManagerSettingBody wraps one with a topic, and since
 * no constructor is declared, both fields start null.
 */
package com.garriro.tbleader.model.body;

import com.garriro.tbleader.model.bean.StrategyUnitBean;

import java.util.List;

public class RiskManageSettingBean {

    private StrategyTradeAutoBody RiskManageSetting;
    private List<StrategyUnitBean> TradeUnitList;

    public StrategyTradeAutoBody getRiskManageSetting() {
        return RiskManageSetting;
    }

    public void setRiskManageSetting(StrategyTradeAutoBody RiskManageSetting) {
        this.RiskManageSetting = RiskManageSetting;
    }

    public List<StrategyUnitBean> getTradeUnitList() {
        return TradeUnitList;
    }

    public void setTradeUnitList(List<StrategyUnitBean> TradeUnitList) {
        this.TradeUnitList = TradeUnitList;
    }
}
