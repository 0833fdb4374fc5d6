/*
 * Groups StockDividendBean records under one code name. toString prints each record through
 * StockDividendBean.toString, which shows raw amounts, including infinities that the getters would
 * turn into 0.0.
 */
package com.garriro.tbleader.model.pb;

import java.util.List;

public class StockReinstatement {
    private String codeName;//所属合约
    /**
     * Stored by reference, and null until setDividendBeans is called.
     */
    private List<StockDividendBean> dividendBeans;

    @Override
    public String toString() {
        return "StockReinstatement{" +
                "codeName='" + codeName + '\'' +
                ", dividendBeans=" + dividendBeans +
                '}';
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public List<StockDividendBean> getDividendBeans() {
        return dividendBeans;
    }

    public void setDividendBeans(List<StockDividendBean> dividendBeans) {
        this.dividendBeans = dividendBeans;
    }
}
