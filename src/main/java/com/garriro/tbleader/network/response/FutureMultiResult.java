/*
 * Pairs an error message with one FutureMultiBean and an isFuture flag; the flag defaults to false
 * and the other two to null until their setters run.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.FutureMultiBean;

public class FutureMultiResult {
    private String ErrorMsg;
    private FutureMultiBean multiBean;
    private boolean isFuture;

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        ErrorMsg = errorMsg;
    }

    public FutureMultiBean getMultiBean() {
        return multiBean;
    }

    public void setMultiBean(FutureMultiBean multiBean) {
        this.multiBean = multiBean;
    }

    public boolean isFuture() {
        return isFuture;
    }

    public void setFuture(boolean future) {
        isFuture = future;
    }
}
