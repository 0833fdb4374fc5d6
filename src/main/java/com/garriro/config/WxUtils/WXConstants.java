package com.garriro.config.WxUtils;

/**
 * Constants for WeChat integration; APP_ID is the id issued for this app.
 */
public class WXConstants {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID"; //微信APPID
    public static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET"; // secret of the app id, for sns/oauth2/access_token
}
