/*
 * Pairs an isEdit flag with a CustomQuoteBean, both passed to the one constructor and each
 * replaceable by a setter.
 */
package com.garriro.tbleader.event;

import com.garriro.tbleader.model.bean.CustomQuoteBean;

public class OptionalAutoAddEvent {
    private boolean isEdit;

    /**
     * Stored as given; the constructor accepts null here without any check.
     */
    private CustomQuoteBean quoteBean;

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public OptionalAutoAddEvent(boolean isEdit, CustomQuoteBean quoteBean) {
        this.isEdit = isEdit;
        this.quoteBean = quoteBean;
    }

    public CustomQuoteBean getQuoteBean() {
        return quoteBean;
    }

    public void setQuoteBean(CustomQuoteBean quoteBean) {
        this.quoteBean = quoteBean;
    }
}
