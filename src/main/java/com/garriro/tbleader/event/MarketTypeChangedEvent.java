/*
 * Wraps one NatureTableBean, required at construction because no no-argument constructor exists,
 * and swappable later through setNatureTableBean.
 */
package com.garriro.tbleader.event;

import com.garriro.tbleader.model.bean.NatureTableBean;

public class MarketTypeChangedEvent {
    private NatureTableBean natureTableBean;

    public MarketTypeChangedEvent(NatureTableBean natureTableBean) {
        this.natureTableBean = natureTableBean;
    }

    public NatureTableBean getNatureTableBean() {
        return natureTableBean;
    }

    public void setNatureTableBean(NatureTableBean natureTableBean) {
        this.natureTableBean = natureTableBean;
    }
}
