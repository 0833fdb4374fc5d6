/*
 * Groups a list of ExponentialBean entries under the code name they belong to. Both fields are
 * stored and returned by reference, and toString relies on the list's own toString for the
 * entries.
 */
package com.garriro.tbleader.model.pb;

import java.util.List;

public class StockExponential {

    private String codeName;//所属合约
    /**
     * Stays null until setExponentialBeans is called; nothing here creates an empty list.
     */
    private List<ExponentialBean> exponentialBeans;

    @Override
    public String toString() {
        return "StockExponential{" +
                "codeName='" + codeName + '\'' +
                ", exponentialBeans=" + exponentialBeans +
                '}';
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public List<ExponentialBean> getExponentialBeans() {
        return exponentialBeans;
    }

    public void setExponentialBeans(List<ExponentialBean> exponentialBeans) {
        this.exponentialBeans = exponentialBeans;
    }
}
