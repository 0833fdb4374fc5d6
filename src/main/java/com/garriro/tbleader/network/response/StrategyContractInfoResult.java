/*
 * Pairs an error message with one strategy contract bean and implements Serializable; if infoBean
 * is set, serializing needs StrategyContractBean to be serializable too, or it throws
 * NotSerializableException.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.StrategyContractBean;

import java.io.Serializable;

public class StrategyContractInfoResult implements Serializable {
    private String ErrMsg;
    private StrategyContractBean infoBean;


    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String errMsg) {
        ErrMsg = errMsg;
    }


    public StrategyContractBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(StrategyContractBean infoBean) {
        this.infoBean = infoBean;
    }
}
