/*
 * Bundles a login reply: the LoginBean result, an ErrorBean error, the account string and a
 * WXUserInfo record, each exposed through a getter and setter that store references unchanged.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.LoginBean;
import com.garriro.tbleader.wechat.WXUserInfo;

public class LoginResult{
    private LoginBean result;
    private String userAccount;
    private WXUserInfo userInfo;
    /**
     * ErrorBean is referenced without an import, so it resolves to a class in this same package.
     */
    private ErrorBean error;

    public LoginBean getResult() {
        return result;
    }

    public void setResult(LoginBean result) {
        this.result = result;
    }

    public ErrorBean getError() {
        return error;
    }

    public void setError(ErrorBean error) {
        this.error = error;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public WXUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(WXUserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
