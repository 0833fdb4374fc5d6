/*
 * Callback contract with five notifications: a verification string, an account list result, a
 * token after login succeeds, a password change succeeding, and a selected channel bean.
 */
package com.garriro.trade.callback;

import com.garriro.bean.ChannelBean;
import com.garriro.trade.model.bean.TBCAccountBeanResult;
import com.garriro.trade.result.TBCTokenBean;

public interface IAddNewAccountCallBack {

    void sendVerification(String verification);

    void accountList(TBCAccountBeanResult tbcAccountBeanResult);

    void cellLoginSuccess(TBCTokenBean tbcTokenBean);

    void changePasswordSuccess();

    void selectorChannelBean(ChannelBean channelBean);
}
