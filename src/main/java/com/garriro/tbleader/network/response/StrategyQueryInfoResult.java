/*
 * Has the same two fields as StrategyContractInfoResult, an error message and a strategy contract
 * bean, but it is a separate type, so the two are not interchangeable.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.StrategyContractBean;

import java.io.Serializable;

public class StrategyQueryInfoResult implements Serializable {
    private String ErrMsg;
    private StrategyContractBean infoBean;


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


    public StrategyContractBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(StrategyContractBean infoBean) {
        this.infoBean = infoBean;
    }
}
