/*
 * Bundles a klineType string, a ContractBean and an ArrayList of MarketCodeBean, all given to the
 * one constructor and each replaceable by a setter.
 */
package com.garriro.tbleader.event;

import com.garriro.tbleader.model.bean.MarketCodeBean;
import com.garriro.tbleader.model.pb.ContractBean;

import java.util.ArrayList;

public class TradeNotificationEvent {
    private String klineType;  //K线的类型
    private ContractBean mContractBean; //合约的信息
    /**
     * Has no access modifier, so classes in this package can reach it directly besides getList and
     * setList.
     */
    ArrayList<MarketCodeBean> list;

    public TradeNotificationEvent(String klineType, ContractBean mContractBean, ArrayList<MarketCodeBean> list) {
        this.klineType = klineType;
        this.mContractBean = mContractBean;
        // Kept by reference, so later changes the caller makes to this list show here.
        this.list = list;
    }

    public String getKlineType() {
        return klineType;
    }

    public void setKlineType(String klineType) {
        this.klineType = klineType;
    }

    public ContractBean getmContractBean() {
        return mContractBean;
    }

    public void setmContractBean(ContractBean mContractBean) {
        this.mContractBean = mContractBean;
    }

    public ArrayList<MarketCodeBean> getList() {
        return list;
    }

    public void setList(ArrayList<MarketCodeBean> list) {
        this.list = list;
    }
}
