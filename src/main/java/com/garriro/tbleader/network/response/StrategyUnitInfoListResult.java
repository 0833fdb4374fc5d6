/*
 * Pairs an error message with a list of strategy unit info beans and implements Serializable;
 * serializing also needs the list and its beans to be serializable.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.StrategyUnitInfoBean;

import java.io.Serializable;
import java.util.List;

public class StrategyUnitInfoListResult implements Serializable {
    private String ErrMsg;
    private List<StrategyUnitInfoBean> strategyUnitInfoBeans;

    public String getErrMsg() {
        return ErrMsg;
    }

    /**
     * The parameter shadows the field, so the this prefix is what makes the assignment reach the
     * field.
     */
    public void setErrMsg(String ErrMsg) {
        this.ErrMsg  =ErrMsg;
    }


    public List<StrategyUnitInfoBean> getStrategyUnitInfoBeans() {
        return strategyUnitInfoBeans;
    }

    public void setStrategyUnitInfoBeans(List<StrategyUnitInfoBean> strategyUnitInfoBeans) {
        this.strategyUnitInfoBeans = strategyUnitInfoBeans;
    }
}
