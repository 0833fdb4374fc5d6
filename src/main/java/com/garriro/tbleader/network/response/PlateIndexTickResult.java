/*
 * Wraps a single tick bean; the field is package-private, so code in the same package can reach it
 * without the accessors.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.TickBean;

public class PlateIndexTickResult {
    TickBean bean;

    public TickBean getBean() {
        return bean;
    }

    public void setBean(TickBean bean) {
        this.bean = bean;
    }
}
