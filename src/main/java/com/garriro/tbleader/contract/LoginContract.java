/*
 * Pairs the login screen's view, which enables the login button and shows the version and phone
 * number, with its presenter, which receives typed credentials, login clicks carrying WeChat
 * identity data, login results, and forgot-password or skip clicks.
 */
package com.garriro.tbleader.contract;

import com.garriro.tbleader.network.response.LoginResult8;
import com.garriro.tbleader.wechat.WXUserInfo;

public interface LoginContract {

    interface View extends IBaseView {
        void enableLogin(boolean enable);
        void setVersion(String version);
        void setPhoneNum(String mPhone);
    }

    interface Presenter extends IBasePresenter {
        void setPhoneNumber(String phoneNumber);
        void setPassword(String password);
        void onLoginClicked(String countryCode, String phoneNumber, int type, String token, String opedId, String unionId, WXUserInfo wxUserInfo);
        void onCLickedForgetPassword();
        void onLoginResult8(LoginResult8 loginResult8);
        void onClickedSkip();   //不登陆直接跳到主页
    }

}
