/*
 * Registers the app ID with the WeChat Open SDK each time any broadcast arrives, through a new
 * IWXAPI instance; the intent itself is ignored.
 */
package com.garriro.tbleader.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garriro.tbleader.common.Logger;

public class WeChatReceiver extends BroadcastReceiver {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The API is created without an app ID and with signature checking off; the ID is supplied
        // by registerApp next.
        IWXAPI api = WXAPIFactory.createWXAPI(context, null, false);
        Logger.i(">>>-=", "weChatReceiver>");
        api.registerApp(APP_ID);
    }
}
