/*
 * Groups a contract's short name with its list of FutureDividendBean entries. The list is stored
 * and returned as the same reference and stays null until it is set.
 */
package com.garriro.tbleader.model.pb;

import java.util.List;

//复权
public class FutureReinstatement {
    private String codeName;   //合约名称缩写，例如 I2105
    private List<FutureDividendBean> dividendBeans;

    @Override
    public String toString() {
        return "FutureReinstatement{" +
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

    public List<FutureDividendBean> getDividendBeans() {
        return dividendBeans;
    }

    public void setDividendBeans(List<FutureDividendBean> dividendBeans) {
        this.dividendBeans = dividendBeans;
    }
}
