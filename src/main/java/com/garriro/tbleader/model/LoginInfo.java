/*
 * Holds the signed-in user's name, session and WeChat profile in one shared instance, and saves
 * login results to shared preferences. loginByPhoneNumber only builds a request and dispatches it
 * as a message. saveUserInfo and saveUserInfo8 store the two kinds of login result in memory and
 * in preferences. A non-empty session is also broadcast as a token message through setSession.
 * clearInfo resets the login flag, quant data and trade login state.
 */
package com.garriro.tbleader.model;

import android.os.Build;
import android.text.TextUtils;

import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.tbleader.model.bean.WxAndPhoneLoginBean;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.tbleader.network.response.BaseRequest;
import com.garriro.tbleader.network.response.LoginResult8;
import com.garriro.tbleader.network.response.RequestLogin;
import com.garriro.common.util.AppUtils;
import com.garriro.common.util.JsonUtil;
import com.garriro.tbleader.wechat.WXUserInfo;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginInfo {

    /**
     * Created eagerly when the class loads.
     */
    private static LoginInfo outInstance = new LoginInfo();
    private String user;
    private boolean needUpdate;//需要更新，设置为true

    public WXUserInfo getWxInfo() {
        return wxInfo;
    }

    public void setWxInfo(WXUserInfo wxInfo) {
        this.wxInfo = wxInfo;
    }

    private WXUserInfo wxInfo;
    private String session;

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public static LoginInfo getInstance() {
        return outInstance;
    }

    /**
     * Above API level O, a full request plus account and flag goes out as a map on message
     * MSG_DEF_WX_OR_PHONE_LOGIN. Otherwise a minimal request is sent as a JSON body on message
     * MSG_DEF_LOGIN_8. The WeChat info is added only when non-null.
     */
    public void loginByPhoneNumber(String phone, String code, int type, String bizNo, WXUserInfo wxUserInfo) {
        // The test is strictly greater than O, so devices on API level O itself take the minimal
        // branch.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            RequestLogin requestLogin = new RequestLogin();
            requestLogin.setUser(phone);
            requestLogin.setPwd(code);
            requestLogin.setVersion(AppUtils.getVersionName(null));
            requestLogin.setMac("");
            requestLogin.setProduct_id(902);
            requestLogin.setBroker_id(0);
            requestLogin.setBiz_no(bizNo);
            // The device model string serves as the machine id.
            requestLogin.setMachine_id(android.os.Build.MODEL);
            requestLogin.setSource(type);
            String json = JsonUtil.object2JsonString(requestLogin);
            Map<String, Object> data = new HashMap<>();
            data.put("account", phone);
            data.put("body", json);
            data.put("flag", type);
            if (wxUserInfo != null) {
                data.put("object", wxUserInfo);
            }
            MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_WX_OR_PHONE_LOGIN, data);
        } else {
            RequestLogin requestLogin = new RequestLogin();
            requestLogin.setUser(phone);
            requestLogin.setPwd(code);
            requestLogin.setVersion(AppUtils.getVersionName(null));
            String json = JsonUtil.object2JsonString(requestLogin);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_LOGIN_8, RequestBody.create(MediaType.parse("application/json"), json));
        }
    }

    /**
     * User and session go to memory, and setSession broadcasts a non-empty session. The user,
     * session and refresh token go to preferences, with loginBefore set to true. A null wxUserInfo
     * keeps any earlier WeChat profile. The user is written under both "loginPhone" and "tbUser";
     * getUser reads back the latter.
     */
    public void saveUserInfo(WxAndPhoneLoginBean loginPhone, WXUserInfo wxUserInfo) {
        setUser(loginPhone.getUser());
        if (wxUserInfo != null)
            setWxInfo(wxUserInfo);
        setSession(loginPhone.getSession());
        SharedPreferenceHelper.putString("loginPhone", loginPhone.getUser());
        SharedPreferenceHelper.putString("userSession", loginPhone.getSession());
        SharedPreferenceHelper.putString("tbUser", loginPhone.getUser());
        SharedPreferenceHelper.putString("refreshToken", loginPhone.getRefresh_token());
        SharedPreferenceHelper.putBoolean("loginBefore", true);
        TBQuantMutualManager.getTBQuantInstance().setLoginInfo(true);
    }

    /**
     * Unlike saveUserInfo, this writes no "loginPhone" or refresh token and leaves the WeChat
     * profile alone.
     */
    public void saveUserInfo8(LoginResult8 loginPhone) {
        setUser(loginPhone.getResult().getUser());
        setSession(loginPhone.getResult().getSession());
        SharedPreferenceHelper.putString("tbUser", loginPhone.getResult().getUser());
        SharedPreferenceHelper.putString("userSession", loginPhone.getResult().getSession());
        SharedPreferenceHelper.putBoolean("loginBefore", true);
        TBQuantMutualManager.getTBQuantInstance().setLoginInfo(true);
    }

    private RequestBody getRequestBody(BaseRequest object) {
        String json = JsonUtil.object2JsonString(object);
        return RequestBody.create(MediaType.parse("application/json"), json);
    }

    /**
     * Falls back to the persisted "tbUser" value when the in-memory name is null or empty, as in a
     * fresh process before any login result is saved.
     */
    public String getUser() {
        if (TextUtils.isEmpty(user))
            return SharedPreferenceHelper.getString("tbUser");
        else
            return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    /**
     * Null or empty sessions are stored but never broadcast on message MSG_OAUTH_JWT_TOKEN.
     */
    public void setSession(String session) {
        this.session = session;
        if (!TextUtils.isEmpty(session))
            MsgDispatcher.dispatchMessage(MsgDef.MSG_OAUTH_JWT_TOKEN, session);
    }

    /**
     * setSession("") clears the session without dispatching message MSG_OAUTH_JWT_TOKEN.
     */
    public void clearInfo() {
        // The in-memory user and stored "tbUser" are left as they are, so getUser still returns
        // the last account after this runs.
        clearUserAuthId();
        setSession("");
        SharedPreferenceHelper.putBoolean("loginBefore", false);
        TBQuantMutualManager.getTBQuantInstance().resetData();
        TradeDataManager.getInstance().getLogin().setLogin(false);
    }

    public void clearUserAuthId() {
        // The current quant id is the key to blank, so this line must run before setTbQuantID
        // clears the id.
        SharedPreferenceHelper.putString(SharedPreferenceHelper.getTbQuantId(), "");
        SharedPreferenceHelper.setTbQuantID("");
    }
}
