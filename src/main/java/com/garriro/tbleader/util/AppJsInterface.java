/*
 * Bridges the page shown in the WebView to native code in both directions. The page calls call()
 * with a dotted command such as "set.user_cfg.theme" or "trigger.symbol". The first segment picks
 * a group (set, user, trigger), and the later segments pick an action that parses jsonParams and
 * then writes preferences, posts EventBus events, dispatches MsgDispatcher messages or starts
 * activities. In the other direction, appCallBack hands a result to the page's tbH5CallAppBack
 * function, and getConfigH5 asks the page for stored settings and sends each reply through the
 * same helpers the "set" commands use. Shared state is the WebView, the host activity, a
 * main-thread handler and one pending contract-info subscription.
 */
package com.garriro.tbleader.util;

import com.garriro.common.util.JsonUtil;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.garriro.tbleader.common.Logger;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.manager.ThreadManager;
import com.garriro.tbleader.common.UINavigation;
import com.garriro.tbleader.event.CallPhoneEvent;
import com.garriro.tbleader.event.ChangeKLineTimeType;
import com.garriro.tbleader.event.ChangeThemeEvent;
import com.garriro.tbleader.event.ChatMoreEvent;
import com.garriro.tbleader.event.HandsViewChangeEvent;
import com.garriro.tbleader.event.LogoutAppEvent;
import com.garriro.tbleader.event.WebHomeMoreEvent;
import com.garriro.tbleader.model.KLineManager;
import com.garriro.tbleader.model.LoginInfo;
import com.garriro.tbleader.model.TBNoticeManager;
import com.garriro.tbleader.model.UmengStatisticsManager;
import com.garriro.tbleader.model.bean.WebMoreBean;
import com.garriro.tbleader.model.webBean.WebFutureCycleBean;
import com.garriro.tbleader.model.webBean.WebMainKBean;
import com.garriro.tbleader.model.webBean.WebMsgBean;
import com.garriro.tbleader.model.webBean.WebOperationBean;
import com.garriro.tbleader.model.webBean.WebRestorBean;
import com.garriro.tbleader.model.webBean.WebStockCycleBean;
import com.garriro.tbleader.model.webBean.WebSubKBean;
import com.garriro.tbleader.model.webBean.WebSubSaleBean;
import com.garriro.tbleader.model.webBean.WebThemeBean;
import com.garriro.tbleader.model.webBean.WebTimeSaleBean;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.ContractInfoResult;
import com.garriro.tbleader.push.NotificationHelper;
import com.garriro.tbleader.view.activity.ContractKLineActivity;
import com.garriro.tbleader.view.activity.OptionalManagerActivity;
import com.garriro.tbleader.view.activity.UserInfoCenterActivity;
import com.garriro.tbleader.view.activity.WebActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

import skin.support.SkinCompatManager;

//APP侧的Java函数类
public class AppJsInterface {
    /**
     * The same WebView exposes this bridge to the page and is the target of every
     * evaluateJavascript call back into it.
     */
    private WebView agent;
    private Activity mActivity;
    private static final String TAG = "AppJs>>";
    /**
     * Bound to the main looper so that appCallBack always runs its script on the UI thread,
     * whatever thread asked for the callback.
     */
    private Handler deliver = new Handler(Looper.getMainLooper());
    /**
     * Holds at most one pending RxBus subscription that waits for a ContractInfoResult after a
     * "trigger.symbol" jump. A new jump unsubscribes the old one before replacing it.
     */
    private Subscription contractInfoSubscriber;
    private Boolean isPreview = false;

    public AppJsInterface(WebView agent, Activity context) {
        this.agent = agent;
        this.mActivity = context;
    }

    @JavascriptInterface
    public void call(String cmd, String jsonParams, String uuid, String router) {
        if (cmd == null) {
            return;
        }
        Logger.i(TAG, "cmd>>" + cmd);
        Logger.i(TAG, "param>>" + jsonParams);
        Logger.i(TAG, "router>>" + router);
        // cmd needs at least two segments, and three for set.user_cfg, because CS[1] and CS[2] are
        // indexed without a length check.
        String[] CS = cmd.split("\\.");
        if (CS[0].equals("set")) {
            switch (CS[1]) {
                case "user_cfg":
                    // The setting checks are separate ifs, but at most one can match, because
                    // CS[2] holds a single name.
                    if (CS[2].equals("operation")) {
                        WebOperationBean OperaBean = JsonUtil.json2Object(jsonParams, WebOperationBean.class);
                        handsTypeSetting(OperaBean.getValue());
                    }
                    if (CS[2].equals("theme")) {
                        WebThemeBean ThemeBean = JsonUtil.json2Object(jsonParams, WebThemeBean.class);
                        // Only the exact value "dark" counts as night. Any other value restores
                        // the default theme.
                        boolean isNight = ThemeBean.getValue().equals("dark");
                        if (isNight) {
                            SkinCompatManager.getInstance().loadSkin("night", 1);
                        } else {
                            SkinCompatManager.getInstance().restoreDefaultTheme();
                        }
                        EventBus.getDefault().post(new ChangeThemeEvent(isNight));
                        // The choice is saved as "night" or "day" under "nightSetting". The "more"
                        // trigger reads it back to pick the page theme for the URLs it builds.
                        SharedPreferenceHelper.putString("nightSetting", isNight ? "night" : "day");
                    }
                    if (CS[2].equals("msg")) {
                        WebMsgBean msgBean = JsonUtil.json2Object(jsonParams, WebMsgBean.class);
                        TBNoticeManager.getInstance().setData(msgBean.getExclude());
                    }
                    if (CS[2].equals("timeSale")) {
                        WebTimeSaleBean saleBean = JsonUtil.json2Object(jsonParams, WebTimeSaleBean.class);
                        WebTimeSaleBeanUpdate(saleBean);
                    }
                    if (CS[2].equals("restor")) {
                        WebRestorBean restorBean = JsonUtil.json2Object(jsonParams, WebRestorBean.class);
                        writeAndReadRestor(restorBean.getValue());
                    }
                    if (CS[2].equals("term_future")) {
                        WebFutureCycleBean cycleBean = JsonUtil.json2Object(jsonParams, WebFutureCycleBean.class);
                        // true marks the futures cycle list and false the stock list. Both go
                        // through updateCycleShowType, so each list needs at least six entries.
                        updateCycleShowType(cycleBean.getList(), true);
                    }
                    if (CS[2].equals("term_stock")) {
                        WebStockCycleBean cycleBean = JsonUtil.json2Object(jsonParams, WebStockCycleBean.class);
                        updateCycleShowType(cycleBean.getList(), false);
                    }
                    if (CS[2].equals("index_main_k")) {
                        WebMainKBean mainKBean = JsonUtil.json2Object(jsonParams, WebMainKBean.class);
                    }
                    if (CS[2].equals("index_sub_k")) {
                        WebSubKBean subSaleBean = JsonUtil.json2Object(jsonParams, WebSubKBean.class);
                    }
                    if (CS[2].equals("index_sub_sale")) {
                        WebSubSaleBean subSaleBean = JsonUtil.json2Object(jsonParams, WebSubSaleBean.class);
                    }
                    break;
                case "syncFinished":
                    // After the page reports that its sync has finished, six settings are pulled
                    // back, each through its own asynchronous getConfigH5 round trip. The keys
                    // join their parts with a hyphen, whereas commands use a dot.
                    getConfigH5("user_cfg-operation");
                    getConfigH5("user_cfg-msg");
                    getConfigH5("user_cfg-timeSale");
                    getConfigH5("user_cfg-restor");
                    getConfigH5("user_cfg-term_future");
                    getConfigH5("user_cfg-term_stock");
                    break;
            }
        }
        if (CS[0].equals("user")) {
            // In the user group only "logout" acts. "destroy" is just logged, and unknown actions
            // are ignored without a toast.
            switch (CS[1]) {
                case "logout":
                    logoutApp();
                    break;
                case "destroy":
                    Logger.i(TAG, "注销账号");
                    break;
            }
        }
        if (CS[0].equals("trigger")) {
            switch (CS[1]) {
                case "user-logout":
                    // Unlike user.logout, this only posts LogoutAppEvent and leaves the logout
                    // work to its subscribers.
                    EventBus.getDefault().post(new LogoutAppEvent());
                    break;
                case "custom-mgr":
                    Logger.i(TAG, "自定义管理");
                    OptionalManagerActivity.startOptionalActivity(mActivity);
                    break;
                case "user-info":
                    Intent intent = new Intent(mActivity, UserInfoCenterActivity.class);
                    mActivity.startActivity(intent);
                    break;
                case "more":
                    String nightSetting = SharedPreferenceHelper.getString("nightSetting");
                    // Maps the saved preference to the page theme: "night" gives "dark", while
                    // missing, empty or "day" gives "white".
                    String night = TextUtils.isEmpty(nightSetting) ?
                            "white" : nightSetting.equals("night") ? "dark" : "white";
                    WebMoreBean moreBean = JsonUtil.json2Object(jsonParams, WebMoreBean.class);
                    // When jsonParams does not parse to a bean, the command ends here without any
                    // message.
                    if (moreBean == null) return;
                    // On the home router the target is opened by posting WebHomeMoreEvent rather
                    // than by starting a WebActivity. The URL is the mobile base, then dest, then
                    // the theme and hidetitle=true.
                    if (router.equals("/future/app")) {
                        WebHomeMoreEvent event = new WebHomeMoreEvent(moreBean.getDesc(),
                                String.format(" %s%s?theme=%s&hidetitle=true",
                                        "https://data.vendor.example/mobile", moreBean.getDest(), night));
                        EventBus.getDefault().post(event);
                    } else if (moreBean.getDest().equals("/user/chart-index")) {
                        TBToast.show("该功能待完善...");
                    } else if (moreBean.getDest().equals("/user/about")) {
                        // The about page URL also carries the app version name, an update status
                        // text taken from LoginInfo, and a fixed filing string.
                        WebActivity.startWebActivity(mActivity, moreBean.getDesc(),
                                String.format(" %s%s?theme=%s&ver=%s&verdesc=%s&beian=%s",
                                        "https://data.vendor.example/mobile", moreBean.getDest(), night,
                                        AppUtils.getVersionName(mActivity),
                                        LoginInfo.getInstance().isNeedUpdate() ? "发现新版本" : "已是最新版本", "粤ICP备07044698号-12A"));
                    } else {
                        WebActivity.startWebActivity(mActivity, moreBean.getDesc(),
                                String.format(" %s%s?theme=%s",
                                        "https://data.vendor.example/mobile", moreBean.getDest(), night));
                    }
                    break;
                case "symbol":
                    // getRouterType returns 1 only for "/detail". Every other router, including
                    // the home router, gives 0.
                    int routerType = getRouterType(router);//两种路由类型，0：直接跳走，1：页面内部切换
                    Map symbolMap = new Gson().fromJson(jsonParams, Map.class);
                    // For type 0 the listener is registered before the code request is dispatched,
                    // so the ContractInfoResult cannot arrive before anything is listening.
                    if (routerType == 0) {
                        //从web跳走，先传品种数据，再设置tab页
                        if (contractInfoSubscriber != null) {
                            // A subscription left from an earlier jump is dropped, so only the
                            // latest request can open a screen.
                            RxBus.getInstance().UnSubscribe(contractInfoSubscriber);
                        }
                        contractInfoSubscriber = RxBus.getInstance()
                                .toObservable(ContractInfoResult.class)
                                .subscribe(result -> {
                                    Logger.i(TAG, "跳转到行情 0》");
                                    // The subscription is one-shot. The first result removes it,
                                    // then opens ContractKLineActivity with the contract bean, the
                                    // page's period as INTENT_KEYflag and tab index 0.
                                    RxBus.getInstance().UnSubscribe(contractInfoSubscriber);
                                    Intent webIntent = new Intent(mActivity, ContractKLineActivity.class);
                                    webIntent.putExtra("object", result.getBean());
                                    webIntent.putExtra("INTENT_KEYflag", (String) symbolMap.get("period"));
                                    webIntent.putExtra("index", 0);
                                    mActivity.startActivity(webIntent);
                                });

                        if (!TextUtils.isEmpty((String) symbolMap.get("symbol"))) {
                            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP_MEMBER, symbolMap.get("symbol"));
                        } else {
                            Logger.i(TAG, "code is null>>" + symbolMap.get("symbol"));
                            // When the symbol is missing or empty no request is sent, so the
                            // subscription just created is removed at once.
                            RxBus.getInstance().UnSubscribe(contractInfoSubscriber);
                        }
                    } else {
                        // Type 1 keeps the user on the page and only switches the K-line period
                        // through ChangeKLineTimeType.
                        ChangeKLineTimeType ktypeEvent = new ChangeKLineTimeType((String) symbolMap.get("period"));
                        EventBus.getDefault().post(ktypeEvent);
                    }
                    break;
                case "level-mgr":
                    NotificationHelper.gotoNotificationSetting(mActivity);
                    break;
                case "notify-mgr":
                    NotificationHelper.openPermissionSetting(mActivity);
                    break;
                case "link":
                    Map linkMap = new Gson().fromJson(jsonParams, Map.class);
                    String type = (String) linkMap.get("type");
                    String desc = (String) linkMap.get("desc");
                    String accessToken = SharedPreferenceHelper.getString("userSession");
                    // The "beian" type opens the fixed public filing site. Any other type builds a
                    // redirect URL with the URL-encoded type, product 902, broker 0, and the
                    // stored "userSession" and "loginPhone" values.
                    String linkUrl = type.equals("beian") ? "https://beian.miit.gov.cn" : String.format("https://www.vendor.example/api/website/jumper/redirect/%s?navigate=tbapp&product_id=%s&broker_id=%s&access_token=%s&user=%s", Uri.encode(type), "902", "0", accessToken, SharedPreferenceHelper.getString("loginPhone"));
                    WebActivity.startWebActivity(mActivity, desc, linkUrl);
                    break;
                case "wechat":
                    Map wechatMap = new Gson().fromJson(jsonParams, Map.class);
                    ChatMoreEvent event = new ChatMoreEvent((String) wechatMap.get("type"));
                    EventBus.getDefault().post(event);
                    break;
                case "app":
                    //获取版本号等
                    Map appMap = new Gson().fromJson(jsonParams, Map.class);
                    String appType = (String) appMap.get("type");
                    Logger.i(TAG, "appType>>" + appType);
                    if (appType.equals("version")) {
                        MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_GET_UPGRADE_INFO,
                                AppUtils.getVersionName(mActivity) + "." + AppUtils.getVersionCode(mActivity));
                    }
                    // For "customer", a call request is posted only when "ext" is non-empty.
                    if (appType.equals("customer")) {
                        String ext = (String) appMap.get("ext");
                        if (!TextUtils.isEmpty(ext)) {
                            EventBus.getDefault().post(new CallPhoneEvent(ext));
                        }
                    }
                    break;
                case "upload-log":
                    MsgDispatcher.dispatchMessage(MsgDef.MSG_POST_UPLOAD_FILE);
                    break;
                // Any trigger action not listed here shows a placeholder toast. Unknown set or
                // user actions, by contrast, do nothing.
                default:
                    Logger.i(TAG, "cs[1]事件未处理");
                    TBToast.show("功能待完善...");
                    break;
            }
        }

    }

    /**
     * Dispatches the logout message, records the statistics event, clears the stored login info
     * and opens the login screen. It then finishes the host activity so that the web page does not
     * stay in the back stack behind login.
     */
    private void logoutApp() {
        MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_LOGOUT);
        UmengStatisticsManager.getInstance().sendEvent(mActivity, "LogoutEvent");
        LoginInfo.getInstance().clearInfo();
        UINavigation.forwardLogin();
        mActivity.finish();
    }

    /**
     * The second argument of tbH5CallAppBack, serialized by Gson as {"data":...,"info":...}. The
     * getters create empty values on first use, so callers can fill them with getData().put(...)
     * or getInfo().setError_code(...). A field that is never touched stays null, and default Gson
     * leaves null fields out of the JSON.
     */
    public class CallBackBeen {
        private Map data;
        private CallbackInfoBeen info;

        public void setData(Map data) {
            this.data = data;
        }

        public void setInfo(CallbackInfoBeen info) {
            this.info = info;
        }

        public CallbackInfoBeen getInfo() {
            if (info == null) info = new CallbackInfoBeen();
            return info;
        }

        public Map getData() {
            if (data == null) data = new HashMap<String, String>();
            return data;
        }

        public String toJson() {
            return new Gson().toJson(this);
        }

    }

    /**
     * Gson writes these fields under their own names, so the page sees "error_code" and
     * "error_msg".
     */
    private class CallbackInfoBeen {
        private String error_code;
        private String error_msg;

        public void setError_code(String error_code) {
            this.error_code = error_code;
        }

        public void setError_msg(String error_msg) {
            this.error_msg = error_msg;
        }

        public String getError_code() {
            return error_code;
        }

        public String getError_msg() {
            return error_msg;
        }
    }

    /**
     * The uuid is passed through Gson, so it reaches the script as a quoted and escaped JavaScript
     * string. For example, uuid abc with an untouched bean gives tbH5CallAppBack("abc",{}). The
     * script's return value is ignored.
     */
    public void appCallBack(String uuid, CallBackBeen backBeen) {
        // 使用Handler投递在UI线程中运行的代码到消息队列中
        deliver.post(new Runnable() {
            @Override
            public void run() {
                //使用WebView控件的evaluateJavascript方法，可以进行js代码片段的回调
                String data = "tbH5CallAppBack(" + new Gson().toJson(uuid) + "," + backBeen.toJson() + ")";
                agent.evaluateJavascript(data, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        //s为js代码本身的返回值
                    }
                });
            }
        });
    }

    /**
     * Posted through ThreadManager and not the main-thread handler. params is placed inside single
     * quotes in the script without escaping, and the only callers pass the six fixed keys from
     * syncFinished.
     */
    private void getConfigH5(final String params) {
        ThreadManager.postRunnable(2, new Runnable() {
            @Override
            public void run() {
                String data = "window.appCallTbH5.callCmd('getConfig','" + params + "')";
                agent.evaluateJavascript(data, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        // The reply arrives JSON-encoded, so a string result is quoted with its
                        // inner quotes escaped. Removing every backslash and then the outer
                        // characters turns "{\"value\":\"left\"}" into {"value":"left"}. A reply
                        // of one character or less is left as it is.
                        value = value.replace("\\", "");
                        if (value.length() > 1)
                            value = value.substring(1, value.length() - 1);
                        //这里存储不同的值
                        Log.d(TAG, " params>>" + params + "<value>" + value);
                        // Each key is handed to the same helper its "set" command uses. A reply
                        // that parses to null is skipped.
                        switch (params) {
                            case "user_cfg-operation":
                                WebOperationBean OperaBean = JsonUtil.json2Object(value, WebOperationBean.class);
                                if (OperaBean != null)
                                    handsTypeSetting(OperaBean.getValue());
                                break;
                            case "user_cfg-msg":
                                WebMsgBean msgBean = JsonUtil.json2Object(value, WebMsgBean.class);
                                if (msgBean != null)
                                    TBNoticeManager.getInstance().setData(msgBean.getExclude());
                                break;
                            case "user_cfg-timeSale":
                                WebTimeSaleBean saleBean = JsonUtil.json2Object(value, WebTimeSaleBean.class);
                                if (saleBean != null)
                                    WebTimeSaleBeanUpdate(saleBean);
                                break;
                            case "user_cfg-restor":
                                WebRestorBean restorBean = JsonUtil.json2Object(value, WebRestorBean.class);
                                if (restorBean != null) writeAndReadRestor(restorBean.getValue());
                                break;
                            case "user_cfg-term_future":
                                WebFutureCycleBean cycleBean = JsonUtil.json2Object(value, WebFutureCycleBean.class);
                                if (cycleBean != null)
                                    updateCycleShowType(cycleBean.getList(), true);
                                break;
                            case "user_cfg-term_stock":
                                WebStockCycleBean cycleBean1 = JsonUtil.json2Object(value, WebStockCycleBean.class);
                                if (cycleBean1 != null)
                                    updateCycleShowType(cycleBean1.getList(), false);
                                break;
                        }
                    }
                });
            }
        });
    }

    private void handsTypeSetting(String value) {
        // "auto" gives 0, "left" gives 1, and any other value gives 2.
        int type = value.equals("auto") ? 0 : (value.equals("left") ? 1 : 2);
        HandsViewChangeEvent event = new HandsViewChangeEvent(type);
        EventBus.getDefault().post(event);
    }

    private void WebTimeSaleBeanUpdate(WebTimeSaleBean saleBean) {
        Logger.i(TAG, "saleBean>>>" + saleBean);
        if (saleBean == null) return;
        // The fixed-coordinate flag and value are stored on either side of the price type, all in
        // shared preferences.
        SharedPreferenceHelper.putBoolean("fixedCoordinate", saleBean.getEnable_cod());
        int type = 2;
        // "prevClose" gives 0, "open" gives 2, and "prevSettle" or any unknown value gives 1. The
        // initial 2 is always overwritten.
        switch (saleBean.getPrice_type()) {
            case "prevClose":
                type = 0;
                break;
            case "open":
                type = 2;
                break;
            case "prevSettle":
            default:
                type = 1;
                break;
        }
        SharedPreferenceHelper.putInt("priceType", type);
        SharedPreferenceHelper.setCoordinateValue(saleBean.getFix_cod());
    }

    private void updateCycleShowType(List<String> list, boolean isFuture) {
        ArrayList<Integer> intList = new ArrayList<Integer>();
        ArrayList<Integer> more = new ArrayList<Integer>();
        // The first six entries become the default cycle list and the rest the "more" list. For
        // example, ["Sale","1D","1W","1Mon","30M","10S","1M","1H"] gives default [0,1,2,3,4,5] and
        // more [6,9].
        for (int i = 0; i < 6; i++) {
            intList.add(getCycleInteger(list.get(i)));
        }
        for (int i = 6; i < list.size(); i++) {
            more.add(getCycleInteger(list.get(i)));
        }
        if (isFuture) {
            KLineManager.getInstance().setDefaultFutureCycleShowType(intList);
            KLineManager.getInstance().setMoreFutureCycleShowType(more);
        } else {
            KLineManager.getInstance().setDefaultStockCycleShowType(intList);
            KLineManager.getInstance().setMoreStockCycleShowType(more);
        }
    }

    private void writeAndReadRestor(String value) {
        // The restore value is passed to KLineManager unchanged as the rollover type.
        KLineManager.getInstance().setRolloverType(value);
    }

    private int getRouterType(String routerStr) {
        int type = 0;
        switch (routerStr) {
            case "/detail":
                type = 1;
                break;
        }
        return type;
    }

    private Integer getCycleInteger(String cycle) {
        // Unknown cycle names also yield 0, the same code as "Sale".
        int cycleInt = 0;
        switch (cycle) {
            case "Sale":
                cycleInt = 0;
                break;
            case "1D":
                cycleInt = 1;
                break;
            case "1W":
                cycleInt = 2;
                break;
            case "1Mon":
                cycleInt = 3;
                break;
            case "30M":
                cycleInt = 4;
                break;
            case "10S":
                cycleInt = 5;
                break;

            case "1M":
                cycleInt = 6;
                break;
            case "5M":
                cycleInt = 7;
                break;
            case "15M":
                cycleInt = 8;
                break;
            case "1H":
                cycleInt = 9;
                break;
            case "4H":
                cycleInt = 10;
                break;
        }
        return cycleInt;
    }

}
