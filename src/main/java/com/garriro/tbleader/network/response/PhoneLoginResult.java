/*
 * Holds a phone login reply as an error bean and a result bean, each read and written through
 * plain accessors with no checks, so either may stay null.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.BindErrorBean;
import com.garriro.tbleader.model.bean.WxAndPhoneLoginBean;

public class PhoneLoginResult {

    private BindErrorBean error;
    private WxAndPhoneLoginBean result;

    public BindErrorBean getError() {
        return error;
    }

    public void setError(BindErrorBean error) {
        this.error = error;
    }

    public WxAndPhoneLoginBean getResult() {
        return result;
    }

    public void setResult(WxAndPhoneLoginBean result) {
        this.result = result;
    }
}
