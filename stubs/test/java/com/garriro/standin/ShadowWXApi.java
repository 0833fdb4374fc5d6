// Host-side stand-in for the WeChat client behind the WeChat OpenSDK (com.tencent.mm.opensdk, the
// served library). On a device the IWXAPI that WXAPIFactory makes hands requests to the installed
// WeChat app, which asks its user and then starts the calling app's <package>.wxapi.WXEntryActivity
// with the answer, where IWXAPI.handleIntent reads it and calls the app's IWXAPIEventHandler. The host
// has no WeChat app (and the SDK's own implementation cannot be instrumented), so WXAPIFactory is
// shadowed to make this client, which plays WeChat: it counts as installed; an authorisation request
// (SendAuth.Req) is granted for the account signed in on the stand-in (StandInServer.get().wechat;
// none signed in = the user cancels) with a one-time code from it, and the answer is sent to the app's
// WXEntryActivity as WeChat would; handleIntent hands it to the activity's handler. Other requests
// (shares) are accepted and kept in sent().
package com.garriro.standin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.utils.ILog;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(className = "com.tencent.mm.opensdk.openapi.WXAPIFactory")
public class ShadowWXApi {

    /** Marks an intent as the stand-in WeChat client's answer. */
    private static final String ANSWER = "standin.wechat.answer";
    private static final List<BaseReq> SENT = new ArrayList<>();

    /** The requests other than authorisations that the app sent to WeChat, oldest first. */
    public static synchronized List<BaseReq> sent() {
        return new ArrayList<>(SENT);
    }

    @Implementation
    protected static IWXAPI createWXAPI(Context context, String appId) {
        return new Client(context, appId);
    }

    @Implementation
    protected static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Client(context, appId);
    }

    @Implementation
    protected static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature, int flags) {
        return new Client(context, appId);
    }

    static final class Client implements IWXAPI {
        private final Context context;
        private String appId;

        Client(Context context, String appId) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String id) {
            if (id != null) appId = id;
            return true;
        }

        @Override
        public boolean registerApp(String id, long flags) {
            return registerApp(id);
        }

        @Override
        public void unregisterApp() {
        }

        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        @Override
        public int getWXAppSupportAPI() {
            return 0x28000000;
        }

        @Override
        public boolean openWXApp() {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (req == null || !req.checkArgs()) return false;
            if (!(req instanceof SendAuth.Req)) {
                synchronized (ShadowWXApi.class) {
                    SENT.add(req);
                }
                return true;
            }
            SendAuth.Req auth = (SendAuth.Req) req;
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.transaction = auth.transaction;
            resp.state = auth.state;
            resp.code = StandInServer.get().wechat.authorize(appId);
            resp.errCode = resp.code == null ? BaseResp.ErrCode.ERR_USER_CANCEL : BaseResp.ErrCode.ERR_OK;
            Bundle answer = new Bundle();
            resp.toBundle(answer);
            String pkg = context.getPackageName();
            context.startActivity(new Intent()
                    .setClassName(pkg, pkg + ".wxapi.WXEntryActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtras(answer)
                    .putExtra(ANSWER, resp.getType()));
            return true;
        }

        @Override
        public boolean sendResp(BaseResp resp) {
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || handler == null || !intent.hasExtra(ANSWER)) return false;
            if (intent.getIntExtra(ANSWER, 0) != new SendAuth.Resp().getType()) return false;
            handler.onResp(new SendAuth.Resp(intent.getExtras()));
            return true;
        }

        @Override
        public void detach() {
        }

        @Override
        public void setLogImpl(ILog log) {
        }
    }
}
