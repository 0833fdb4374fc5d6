/*
 * Pairs a ChannelBean with an isSelectedPage flag; both are set only through setters after default
 * construction, so they begin as null and false.
 */
package com.garriro.tbleader.event;

import com.garriro.tbleader.model.bean.ChannelBean;

public class ChannelBeanEvent {

    private ChannelBean bean;
    private boolean isSelectedPage;

    public ChannelBean getBean() {
        return bean;
    }

    public void setBean(ChannelBean bean) {
        this.bean = bean;
    }

    public boolean isSelectedPage() {
        return isSelectedPage;
    }

    public void setSelectedPage(boolean selectedPage) {
        isSelectedPage = selectedPage;
    }
}
