/*
 * Holds the logged-in user's details in one shared instance and falls back to values saved in
 * shared preferences when in-memory fields are empty. The auth value is seeded from saved
 * preferences at construction, and the user id and auth are re-read when blank. Setting a
 * non-empty session broadcasts it on the default EventBus. clearInfo wipes the session and several
 * saved login entries.
 */
package com.garriro.common.manager;

import android.text.TextUtils;

import com.garriro.common.event.UpdateJwtTokenEvent;
import com.garriro.common.util.SharedPreferenceHelper;

import org.greenrobot.eventbus.EventBus;

/**
 *@描述  记录登录的用户信息
 */

public class LoginInfo {
    private String user;
    private int productId = 902;
    //经纪商编号
    private int brokerId = 0;
    //通知推送的ID
    private String pushToken;
    private String phoneType;
    private boolean needUpdate;
    private boolean isSDK;
    //是否已经确认连接
    private boolean isConfirm;
    private String appId = "YOUR_APP_ID";

    public boolean isConfirm() {
        return isConfirm;
    }

    public void setConfirm(boolean confirm) {
        isConfirm = confirm;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public boolean isSDK() {
        return isSDK;
    }

    public void setSDK(boolean SDK) {
        isSDK = SDK;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getBrokerId() {
        return brokerId;
    }

    public void setBrokerId(int brokerId) {
        this.brokerId = brokerId;
    }

    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    /**
     * Built eagerly when the class is first used, so the constructor's preference read runs at
     * that moment.
     */
    private static LoginInfo outInstance = new LoginInfo();

    public static LoginInfo getInstance() {
        return outInstance;
    }

    public LoginInfo() {
        // A missing saved value becomes an empty auth, which makes getAuth fall back to the
        // userSession entry.
        String shorToken = SharedPreferenceHelper.getString("shorToken");
        if (shorToken==null){
            shorToken = "";
        }
        setAuth(shorToken);
    }



    //用户id
    public String getUser() {
        // An empty or null in-memory user falls back to the saved tbUser entry on each call, and
        // the fallback is not stored in the field.
        if (TextUtils.isEmpty(user)) {
            return SharedPreferenceHelper.getString("tbUser");
        }
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    //用户名所有交易需要附带的参数
    private String auth;

    public void setSession(String session) {
        this.session = session;
        // Only non-empty sessions are announced, so clearInfo's empty session updates the field
        // without posting an event.
        if (!TextUtils.isEmpty(session)) {
            EventBus.getDefault().post(new UpdateJwtTokenEvent(session));
        }

    }

    public void clearInfo() {
        // Clears the quant id entry first, then the session, login flag, saved token and phone;
        // the in-memory auth and user fields are left as they are.
        clearUserAuthId();
        setSession("");
        SharedPreferenceHelper.putBoolean("loginBefore", false);
        SharedPreferenceHelper.putString("shorToken","");
        SharedPreferenceHelper.putString("loginPhone","");
    }

    public void clearUserAuthId() {
        // Removes both the entry keyed by the saved quant id and the id itself; nothing happens
        // when no id is saved.
        String quantID = SharedPreferenceHelper.getTbQuantId();
        if (!TextUtils.isEmpty(quantID)) {
            SharedPreferenceHelper.putString(quantID, "");
            SharedPreferenceHelper.setTbQuantID("");
        }
    }

    private String session;

    public String getAuth() {
        // Unlike getUser, the preference fallback is kept in auth, so later calls return it
        // without re-reading unless it was empty.
        if (TextUtils.isEmpty(auth)) {
            auth = SharedPreferenceHelper.getString("userSession");
        }

        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public void setUerPushInfo(String pushToken, String phoneType) {
        this.pushToken = pushToken;
        this.phoneType = phoneType;
    }
}
