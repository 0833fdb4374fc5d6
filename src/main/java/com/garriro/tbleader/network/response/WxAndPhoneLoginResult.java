/*
 * Holds a login reply for phone or WeChat sign-in: the login result bean, a bind error bean, the
 * WeChat user info and an int source. No field is set at construction, so each is null, or zero
 * for source, until its setter runs; result and error are separate fields, so both can be set at
 * once.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.BindErrorBean;
import com.garriro.tbleader.model.bean.WxAndPhoneLoginBean;
import com.garriro.tbleader.wechat.WXUserInfo;

/**
 * 微信和手机登录返回值
 */

public class WxAndPhoneLoginResult {
    private WxAndPhoneLoginBean result;
    private BindErrorBean error;

    public WXUserInfo getWxInfo() {
        return wxInfo;
    }

    public void setWxInfo(WXUserInfo wxInfo) {
        this.wxInfo = wxInfo;
    }

    private WXUserInfo wxInfo;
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

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    //source区分手机和微信登录
    private int source;

}
