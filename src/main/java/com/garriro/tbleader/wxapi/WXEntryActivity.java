/*
 * Handles WeChat's callbacks for this app. Each intent is passed to the SDK, which calls onReq or
 * onResp. A successful authorisation's code is sent to WeChat's OAuth endpoint through
 * NetworkUtil, whose reply comes back to the main-thread handler. The handler decodes the reply,
 * fills a WxTokenBean with either the tokens or an error code, posts it on RxBus, and closes the
 * activity. Every other request or response closes the activity without posting, so a subscriber
 * hears nothing when the user cancels.
 */
package com.garriro.tbleader.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.HostSetting;
import com.garriro.common.util.JsonUtil;
import com.garriro.config.WxUtils.NetworkUtil;
import com.garriro.config.WxUtils.WXConstants;
import com.garriro.user.model.WxTokenBean;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.nio.charset.StandardCharsets;

/**
 * The screen WeChat returns to (it must be {@code <application id>.wxapi.WXEntryActivity}): an
 * authorisation's code is exchanged for the access token, which is posted on RxBus as a
 * {@link WxTokenBean} for the profile screen; other answers just close it.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * The Message.what both sent with the token request and checked in the handler.
     */
    private static final int ACCESS_TOKEN = 1;

    private IWXAPI api;

    /**
     * Bound to the main looper, so posting the token and calling finish happen on the UI thread
     * whatever thread delivers the reply.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == ACCESS_TOKEN) {
                // Reads the "result" string, or an empty one if absent. It turns each char back
                // into one byte through ISO-8859-1, then reads those bytes as UTF-8, which
                // rebuilds UTF-8 text that had been read as Latin-1.
                String text = new String(msg.getData().getString("result", "")
                        .getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                JsonObject reply = JsonUtil.json2Object(text, JsonObject.class);
                WxTokenBean token = new WxTokenBean();
                // && binds tighter than ||. So this is an error when the reply is null, or when it
                // has an errcode other than 0. An errcode of 0, or none at all, takes the success
                // branch.
                if (reply == null || reply.has("errcode") && reply.get("errcode").getAsInt() != 0) {
                    // A null reply is reported as -1, since there is no errcode to read.
                    token.setErrorCode(reply == null ? -1 : reply.get("errcode").getAsInt());
                } else {
                    // The success branch needs access_token, openid and refresh_token. If one is
                    // missing, get returns null and the getAsString call on it throws.
                    token.setAccessToken(reply.get("access_token").getAsString());
                    token.setOpenId(reply.get("openid").getAsString());
                    token.setRefreshToken(reply.get("refresh_token").getAsString());
                }
                // Posted on success and on error alike, so the subscriber must check the error
                // code before reading the tokens.
                RxBus.getInstance().post(token);
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WXConstants.APP_ID, false);
        // A false return means the intent was not one the SDK handles, and nothing else will close
        // the screen.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent returns the latest one when this instance
        // is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not acted on; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful authorisation leads to the token request. Other types and failed or
        // cancelled authorisations finish at once.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // Builds the authorization_code exchange from the app id, the app secret and the code
            // in the SendAuth response.
            String url = String.format(HostSetting.of("https://api.weixin.qq.com")
                            + "/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                    WXConstants.APP_ID, WXConstants.APP_SECRET, ((SendAuth.Resp) resp).code);
            // The activity stays open until the handler receives the ACCESS_TOKEN message and
            // finishes it.
            NetworkUtil.sendWxAPI(handler, url, ACCESS_TOKEN);
        } else {
            finish();
        }
    }
}
