/*
 * Carries a position bean together with a MarketMoreBean as one event object. Both are set in the
 * constructor and can be replaced through the setters with no null checks, so either may be null.
 */
package com.garriro.pcmonitor.event;

import com.garriro.common.bean.MarketMoreBean;
import com.garriro.field.TbQuantPositionBean;

public class PCTradeMoreEvent {
    private TbQuantPositionBean bean;
    private MarketMoreBean moreBean;

    public PCTradeMoreEvent(TbQuantPositionBean bean, MarketMoreBean moreBean) {
        this.bean = bean;
        this.moreBean = moreBean;
    }

    public TbQuantPositionBean getBean() {
        return bean;
    }

    public void setBean(TbQuantPositionBean bean) {
        this.bean = bean;
    }

    public MarketMoreBean getMoreBean() {
        return moreBean;
    }

    public void setMoreBean(MarketMoreBean moreBean) {
        this.moreBean = moreBean;
    }
}
