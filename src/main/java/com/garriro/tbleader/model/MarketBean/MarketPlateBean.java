/*
 * Holds a tag and the list of child plates under it. Both fields can only be set from outside, and
 * toString prints both.
 */
package com.garriro.tbleader.model.MarketBean;

import java.util.List;

public class MarketPlateBean {
    //管理类型
    private String tag;
    //子板块
    private List<MarketChildPlateBean> childPlateBeans;

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setChildPlateBeans(List<MarketChildPlateBean> childPlateBeans) {
        this.childPlateBeans = childPlateBeans;
    }

    @Override
    public String toString() {
        return "MarketPlateBean{" +
                "tag='" + tag + '\'' +
                ", childPlateBeans=" + childPlateBeans +
                '}';
    }
}
