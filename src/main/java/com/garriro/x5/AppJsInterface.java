/*
 * Bridges commands from web pages in a WebView to native screens, settings and modules, and pushes
 * module configuration into those modules. Page scripts call call() with a dotted command, a JSON
 * payload and a route. The method splits the command, parses the payload with Gson and acts by
 * jumping to pages, posting EventBus events or invoking other modules by reflection through
 * TBRouter. loadModuleConfig reads ModuleConfig sections and hands each item to onUserConfig,
 * which routes it by key to chart, trade and selection managers or to shared preferences. Replies
 * go back to the page through appCallBack, and contract lookups come back through contractResult.
 */
package com.garriro.x5;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.garriro.bean.ContractBean;
import com.garriro.callback.SignalContractResultCallBack;
import com.garriro.common.event.ChangeThemeEvent;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.manager.TBNoticeManager;
import com.garriro.common.model.bean.WebMoreBean;
import com.garriro.common.util.AppUtils;
import com.garriro.common.util.FileUtils;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.config.event.ReqUserConfigEvent;
import com.garriro.config.event.ResUserConfigEvent;
import com.garriro.config.event.SyncModuleConfigEvent;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.config.userConfig.ConfigConstants;
import com.garriro.event.ToWebActivityEvent;
import com.garriro.jcommon.ConfigItem;
import com.garriro.manager.TBCodePropManager;
import com.garriro.router.routerManager.ARouterJump;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.x5.event.WebHomeMoreEvent;
import com.garriro.x5.event.WebViewRefreshEnable;
import com.garriro.x5.webBean.WebFutureCycleBean;
import com.garriro.x5.webBean.WebMsgBean;
import com.garriro.x5.webBean.WebOperationBean;
import com.garriro.x5.webBean.WebRestorBean;
import com.garriro.x5.webBean.WebThemeBean;
import com.garriro.x5.webBean.WebTimeSaleBean;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import skin.support.SkinCompatManager;

/**
 * Registers itself with TBCodePropManager as a contract-result listener only while a symbol jump
 * is pending; contractResult removes it again.
 */
public class AppJsInterface implements SignalContractResultCallBack {

    /**
     * Sent with each contract request and compared in contractResult, so results requested by
     * other callers are ignored.
     */
    private static final String REQUEST_TAG = AppJsInterface.class.getSimpleName();
    private static final String TAG = "AppJs>>";
    private Activity mActivity;
    private WebView agent;
    /**
     * klineManager and the two settings managers below are fetched by reflection in the
     * constructor and may be null. Every use of them is guarded by a null check.
     */
    private Object klineManager;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * this object. appCallBack runs evaluateJavascript there rather than on the caller's thread.
     */
    private Handler deliver = new Handler();
    private Object CondTradeSettingManager;
    private Object TradeSettingManager;
    /**
     * Period from the latest symbol command. It is kept until contractResult opens the chart with
     * it.
     */
    private String mPeriod;

    public static final String SYNC_CFG_CMD = "syncConfig";

    public boolean isSyncFinished = false;

    /**
     * Looks up the three manager singletons once; they are reused by every later config call.
     */
    public AppJsInterface(WebView agent, Activity activity) {
        this.agent = agent;
        this.mActivity = activity;
        klineManager = TBRouter.getInstance().performAction("ModuleChart", "KLineManager",
                "getInstance", null, null);
        TradeSettingManager = TBRouter.getInstance().performAction("ModuleTrade", "TradeSettingManager",
                "getInstance", null, null);
        CondTradeSettingManager = TBRouter.getInstance().performAction("ModuleCond", "CondTradeSettingManager",
                "getInstance", null, null);
    }

    /**
     * Debounce flag for the symbol command. It is cleared on entry and set again by a task delayed
     * 3000 ms, so repeated symbol commands within that window are dropped.
     */
    private boolean turnEnabled = true;

    /**
     * Entry point exposed to page scripts. The first segment of cmd selects the group (trigger,
     * user, token or set) and the second selects the action. For example, trigger.link runs the
     * link branch. metadata is JSON whose fields depend on the action, and router picks the target
     * for the more and symbol actions.
     */
    @JavascriptInterface
    public void call(String cmd, String metadata, String cb, String router) {

        // A null command is dropped before any logging or parsing.
        if (cmd == null) return;

        Logger.i(TAG, "cmd>>" + cmd);
        Logger.i(TAG, "param>>" + metadata);
        Logger.i(TAG, "router>>" + router);

        // The dot is escaped because split takes a regular expression; trigger.more yields trigger
        // and more.
        String[] cs = cmd.split("\\.");

        // Every trigger action ends with the return after this switch, so trigger commands never
        // reach the user, token or set checks.
        if (cs[0].equals("trigger")) {
            switch (cs[1]) {
                case "custom-mgr":
                    // Opens the optional-symbols manager page with fixed bundle values read by
                    // that page.
                    Bundle bundle = new Bundle();
                    bundle.putInt("INTENT_KEYflag", 0);
                    bundle.putInt("index", 0);
                    bundle.putBoolean("keyBoolean", true);
                    ARouterJump.JumpWithBundle(bundle, "/optional/optionalManagerActivity");
                    break;
                case "user-logout":
                    break;
                case "user-info":
                    // Page paths are looked up by module and class name; the jump happens only
                    // when a non-empty path comes back.
                    String userCenterUrl = TBRouter.getInstance().getPagePath("ModuleUser", "UserInfoCenterActivity");
                    if (userCenterUrl != null && !userCenterUrl.isEmpty()) {
                        ARouterJump.JumpOnGreen(userCenterUrl);
                    }
                    break;
                case "upload-log":
                case "notify-mgr":
                case "wechat":
                case "level-mgr":
                    break;
                case "link":
                    // The payload must carry a type. Its desc is passed to JumpToWebView together
                    // with the built link.
                    Map m = new Gson().fromJson(metadata, Map.class);
                    String type = (String) m.get("type");
                    String desc = (String) m.get("desc");
                    String userPhone = SharedPreferenceHelper.getString("loginPhone");
                    String userSession = SharedPreferenceHelper.getString("userSession");
                    String link;
                    // beian and agreement map to fixed links. Any other type builds a redirect
                    // link with the type URL-encoded into the path and the product id, broker id,
                    // stored session and stored phone as query values.
                    if (type.equals("beian")) {
                        link = "https://beian.miit.gov.cn";
                    } else {
                        if (type.equals("agreement")) {
                            link = "https://www.vendor-portal.example/api/website/jumper/redirect/agreement?product_id=902";
                        } else {
                            link = String.format("https://www.vendor-portal.example/api/website/jumper/redirect/%s?navigate=tbapp&product_id=%s&broker_id=%s&access_token=%s&user=%s",
                                    Uri.encode(type), LoginInfo.getInstance().getProductId(), LoginInfo.getInstance().getBrokerId(), userSession, userPhone);
                            // customer opens through a ToWebActivityEvent and main through
                            // HomeWebActivity, and both return early. Every other type, including
                            // the two fixed-link ones, falls through to the general WebActivity
                            // below.
                            if (type.equals("customer")) {
                                EventBus.getDefault().post(new ToWebActivityEvent(link, "在线客服", false));
                                return;
                            } else if(type.equals("main")){
                                String homeWebUrl = TBRouter.getInstance().getPagePath("ModuleMain", "HomeWebActivity");
                                if (homeWebUrl != null && !homeWebUrl.isEmpty()) {
                                    ARouterJump.JumpToWebView(desc, link, homeWebUrl);
                                }
                                return;
                            }
                        }
                    }

                    String mainWebUrl = TBRouter.getInstance().getPagePath("ModuleMain", "WebActivity");
                    if (mainWebUrl != null && !mainWebUrl.isEmpty()) {
                        ARouterJump.JumpToWebView(desc,link,mainWebUrl);
                    }
                    break;
                case "more":
                    // The page theme is dark only when the stored nightSetting is exactly night;
                    // it is white otherwise, including when nothing is stored.
                    String theme = "";
                    String appTheme = SharedPreferenceHelper.getString("nightSetting");
                    if (!TextUtils.isEmpty(appTheme) && appTheme.equals("night")) {
                        theme = "dark";
                    } else {
                        theme = "white";
                    }
                    // The target is the H5 host plus /mobile plus the payload's dest and a theme
                    // query. For example, dest /news with night mode on gives
                    // host/mobile/news?theme=dark.
                    String baseUrl = SharedPreferenceHelper.getH5Host() + "/mobile";
                    WebMoreBean moreBean = JsonUtil.json2Object(metadata, WebMoreBean.class);
                    // A payload that does not parse into WebMoreBean ends the call here.
                    if (moreBean == null) return;
                    switch (router) {
                        // The /future/app route shows the page through WebHomeMoreEvent with
                        // hidetitle added; any other route opens a new WebActivity without it.
                        case "/future/app":
                            WebHomeMoreEvent moreEvent = new WebHomeMoreEvent(moreBean.getDesc(), String.format(" %s%s?theme=%s&hidetitle=true", baseUrl,
                                    moreBean.getDest(), theme));
                            EventBus.getDefault().post(moreEvent);
                            break;
                        default:
                            String webActivityPath = TBRouter.getInstance().getPagePath("ModuleMain", "WebActivity");
                            if (webActivityPath != null && !webActivityPath.isEmpty()) {
                                ARouterJump.JumpToWebView(moreBean.getDesc(), String.format(" %s%s?theme=%s", baseUrl,
                                        moreBean.getDest(), theme), webActivityPath);
                            }
                            break;
                    }
                    break;
                case "app":
                    Map app = new Gson().fromJson(metadata, Map.class);
                    // Only version does work; customer and any other type leave the switch without
                    // acting.
                    String ta = (String) app.get("type");
                    if (ta.equals("customer")) {
                        break;
                    } else if (ta.equals("version")) {
                        Object instance = TBRouter.getInstance().performAction("ModuleUser", "TBUserCenterHttpManager",
                                "getInstance", null, null);
                        if (instance != null) {
                            // The version string joins name and code with a dot; for example, name
                            // 3.1.0 and code 52 give 3.1.0.52. It is handed to the user module's
                            // upgrade query by reflection.
                            String versionInfo = AppUtils.getVersionName(mActivity) + "." + AppUtils.getVersionCode(mActivity);
                            TBRouter.performAction(instance, "getApplicationUpgradeInfo",
                                    new Object[]{versionInfo}, new Class[]{String.class});
                        }
                        break;
                    }
                    break;
                case "symbol":
                    // While the flag is down, the symbol command returns at once without parsing
                    // its payload.
                    if (!turnEnabled) return;
                    turnEnabled = false;
                    // /detail gives 1, which changes the period of the chart already shown. Any
                    // other route gives 0, which opens a chart for the payload's symbol.
                    int type_router = getRouterType(router);

                    Map r = new Gson().fromJson(metadata, Map.class);
                    if (type_router == 0) {
                        String symbol = (String) r.get("symbol");
                        if (!TextUtils.isEmpty(symbol)) {
                            // This path returns early, so it schedules its own re-enable; the
                            // shared one below covers the other paths.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    turnEnabled = true;
                                }
                            }, 3000);

                            // The period is saved because the chart opens later, in
                            // contractResult, once contract info for REQUEST_TAG arrives.
                            mPeriod = (String) r.get("period");

                            // The listener is registered before the request is sent, so
                            // contractResult can receive the answer. It is removed there.
                            TBCodePropManager.getInstance().addSignalContractCallBack(this);
                            TBCodePropManager.getInstance().requestContractInfo(symbol, REQUEST_TAG, false);

                            return;
                        }
                    } else {
                        // The event object is built by reflection from the chart module, given the
                        // period and posted on EventBus. Nothing happens when the object cannot be
                        // created.
                        Object obj = TBRouter.getInstance().createObjectInstance("ModuleChart", "ChangeKLineTimeType");
                        if (obj != null) {
                            TBRouter.performAction(obj, "setTimeType", new Object[]{(String) r.get("period")}, new Class[]{String.class});
                            EventBus.getDefault().post(obj);
                        }
                    }
                    // Re-enables symbol commands after 3000 ms for the detail route and for an
                    // empty symbol.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            turnEnabled = true;
                        }
                    }, 3000);
                    break;
                case "ad":
                    Map adm = new Gson().fromJson(metadata, Map.class);
                    String adType = (String) adm.get("type");
                    // sniper and sniper-stock open the same selection page and differ only in the
                    // isFuture flag. A missing page path shows a toast instead, and other ad types
                    // do nothing.
                    if (adType.equals("sniper")) {
                        String sniperMarketPath = TBRouter.getInstance().getPagePath("ModuleSelection", "SniperMarketActivity");
                        if (sniperMarketPath != null && !sniperMarketPath.isEmpty()) {
                            Bundle jumpBundle = new Bundle();
                            jumpBundle.putBoolean("isFuture", true);
                            ARouterJump.JumpWithBundle(jumpBundle, sniperMarketPath);
                        } else {
                            TBToast.show("敬请期待");
                        }
                    } else if (adType.equals("sniper-stock")) {
                        String sniperMarketPath = TBRouter.getInstance().getPagePath("ModuleSelection", "SniperMarketActivity");
                        if (sniperMarketPath != null && !sniperMarketPath.isEmpty()) {
                            Bundle jumpBundle = new Bundle();
                            jumpBundle.putBoolean("isFuture", false);
                            ARouterJump.JumpWithBundle(jumpBundle, sniperMarketPath);
                        } else {
                            TBToast.show("敬请期待");
                        }
                    }
                    break;
                case "download":
                    Map downloadMap = new Gson().fromJson(metadata, Map.class);
                    // The url field holds the image as Base64 text. It is decoded to bytes and
                    // then to a bitmap, which is saved to the gallery under imgName.
                    String base64Code = (String) downloadMap.get("url");
                    String fileName = (String) downloadMap.get("imgName");
                    byte[] decode = Base64.getDecoder().decode(base64Code);
                    Bitmap bm = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    // The toast appears only when the save returns a non-null result; otherwise
                    // nothing is shown.
                    if (FileUtils.saveBitmapToGallery(mActivity, bm, fileName) != null) {
                        TBToast.show("已保存到本地相册");
                    }


                    break;
                default:
                    // Unknown trigger actions are logged as errors and answered with a placeholder
                    // toast.
                    Logger.e(TAG, "cs[1]事件未处理");
                    TBToast.show("功能待完善...");
                    break;
            }
            return;
        }

        if (cs[0].equals("user")) {
            // Only logout is handled in the user group, and every user command returns after this
            // switch.
            switch (cs[1]) {
                case "logout":
                    logoutApp();
                    break;
            }
            return;
        }

        // An expired token only shows a toast here; nothing is refreshed.
        if (cs[0].equals("token") && cs[1].equals("expired")) {
            TBToast.show("token过期，需要刷新");
        }

        if (cs[0].equals("set") && cs[1].equals("refresh")) {
            Map refreshMap = new Gson().fromJson(metadata, Map.class);
            // enable arrives as text. Only the exact string true posts an enabling event; any
            // other value posts a disabling one.
            String enableRefresh = (String) refreshMap.get("enable");
            if (enableRefresh.equals("true")) {
                EventBus.getDefault().post(new WebViewRefreshEnable(true));
            } else {
                EventBus.getDefault().post(new WebViewRefreshEnable(false));
            }
        }
    }

    /**
     *  退出登录并跳转登录页
     */
    private void logoutApp() {
        // Runs three steps in order: the logout call, the login-page jump, then finishing the
        // activity. The logout call is skipped when the user manager is unavailable, but the jump
        // and finish still run.
        Object userLogoutInstance = TBRouter.getInstance().performAction("ModuleUser", "TBUserCenterHttpManager",
                "getInstance", null, null);
        if (userLogoutInstance != null) {
            TBRouter.performAction(userLogoutInstance, "userLogout", null, null);
        }
        String oneKeyLoginPath = TBRouter.getInstance().getPagePath("ModuleUser", "OneKeyLoginActivity");
        if (oneKeyLoginPath != null && !oneKeyLoginPath.isEmpty()) {
            ARouterJump.JumpOnGreen(oneKeyLoginPath);
        }
        mActivity.finish();

    }

    /**
     * H5 -> App -> H5 直接内联调用
     *
     * @param callUuid
     * @param result
     */
    public void appCallBack(final String callUuid, final CallBackBeen result) {
        // The script is tbH5CallAppBack(uuid, json). The uuid goes through Gson, so it arrives as
        // a quoted, escaped string literal; for example, abc becomes "abc". The script's return
        // value is ignored.
        deliver.post(new Runnable() {
            @Override
            public void run() {
                agent.evaluateJavascript(
                        "tbH5CallAppBack(" + new Gson().toJson(callUuid) + "," + result.toJson() + ")",
                        new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                            }
                        }
                );
            }
        });
    }

    /**
     * 按模块加载配置并分发到各模块，事件为空时加载全部模块
     *
     * @param syncModuleConfigEvent
     */
    public void loadModuleConfig(SyncModuleConfigEvent syncModuleConfigEvent) {

        // A null event means every module section should load. That case sets all and skips each
        // module-name comparison.
        Logger.d(TAG, ConfigConstants.object2JsonString(syncModuleConfigEvent));
        boolean all = syncModuleConfigEvent == null;
        if (all || syncModuleConfigEvent.getModule().equals("mobile")) {
            // 未在用户配置中出现的项使用默认值
            HashSet<String> moduleSet = new HashSet<>();
            // Each key that user_cfg supplies is removed from this set below; the keys still left
            // get their default beans.
            moduleSet.add("restor");
            moduleSet.add("timeSale");
            moduleSet.add("term_future");
            moduleSet.add("term_stock");
            ModuleConfig moduleConfig = ModuleConfig.getInstance("mobile");

            // Items are applied with isUser false, so the theme key is ignored on this path. For
            // example, if user_cfg holds restor and timeSale, only term_future and term_stock fall
            // back to their defaults.
            List<ConfigItem> sectionItems = moduleConfig.getSectionItems("user_cfg");
            for (ConfigItem item : sectionItems) {
                onUserConfig(item.getKey(), item.getValue(), false);
                moduleSet.remove(item.getKey());
            }
            for (String key : moduleSet) {
                switch (key) {
                    case "restor":
                        writeAndReadRestor(new WebRestorBean());
                        break;
                    case "timeSale":
                        WebTimeSaleBeanUpdate(new WebTimeSaleBean());
                        break;
                    case "term_future":
                        updateCycleShowType(WebFutureCycleBean.dftFutureBean(), true);
                        break;
                    case "term_stock":
                        updateCycleShowType(WebFutureCycleBean.dftStockBean(), false);
                        break;
                }
            }
        }

        if (all || syncModuleConfigEvent.getModule().equals("jan_strategy")) {

            if (klineManager != null) {
                // Re-initialises chart indexes through a reflective call with no arguments.
                TBRouter.performAction(klineManager, "initIndex", new Object[]{}, new Class[]{});
            }
        }

        if (all || syncModuleConfigEvent.getModule().equals("cloud_trade")) {
            if (CondTradeSettingManager != null) {
                // The cond_tpl section is read twice: the true call feeds loadSysCfg and the false
                // call feeds loadUsrCfg, in that order.
                List<ConfigItem> sysItems = ModuleConfig.getInstance("cloud_trade")
                        .getSectionItems(true, "cond_tpl");
                TBRouter.performAction(CondTradeSettingManager, "loadSysCfg", new Object[]{sysItems}, new Class[]{List.class});
                List<ConfigItem> userItems = ModuleConfig.getInstance("cloud_trade")
                        .getSectionItems(false, "cond_tpl");
                TBRouter.performAction(CondTradeSettingManager, "loadUsrCfg", new Object[]{userItems}, new Class[]{List.class});
            }
        }

        // Four updates cover system and user schemes for futures and stocks. The section name
        // picks the market, and the same boolean goes to getSectionItems and to mIsSystem.
        if (all || syncModuleConfigEvent.getModule().equals("cond_stock")) {
            //系统配置，期货
            loadStockSelectItemLs(ModuleConfig.getInstance("cond_stock")
                    .getSectionItems(true, "stock_select_programme"), true, true);
            //用户配置，期货
            loadStockSelectItemLs(ModuleConfig.getInstance("cond_stock")
                    .getSectionItems(false, "stock_select_programme"), false, true);
            //系统配置，股票
            loadStockSelectItemLs(ModuleConfig.getInstance("cond_stock")
                    .getSectionItems(true, "stock_select_programme_stock"), true, false);
            //用户配置，股票
            loadStockSelectItemLs(ModuleConfig.getInstance("cond_stock")
                    .getSectionItems(false, "stock_select_programme_stock"), false, false);
        }

        // Only a single-module sync is acknowledged, with a syncModuleList response naming the
        // module and ok; a full load posts nothing.
        if (!all) {
            EventBus.getDefault().post(new ResUserConfigEvent(new ReqUserConfigEvent("syncModuleList", syncModuleConfigEvent.getModule()), "ok"));
        }
    }

    /**
     * 处理单项配置
     *
     * @param key
     * @param value
     */
    private void onUserConfig(String key, String value, boolean isUser) {

        // An item with an empty key or value is skipped, so no setter runs for it.
        if (key.isEmpty() || value.isEmpty())
            return;
        // 根据不同类型的单一配置进行选择设置
        switch (key) {
            // Values are JSON strings. Some keys are parsed here into beans whose handlers return
            // on null, while the ts_ and trade category keys pass the raw string to manager
            // setters.
            case "timeSale":
                WebTimeSaleBeanUpdate(ConfigConstants.json2Object(value, WebTimeSaleBean.class));
                break;
            case "ts_cond": {
                if (CondTradeSettingManager != null) {
                    TBRouter.performAction(CondTradeSettingManager, "setCondBean", new Object[]{value}, new Class[]{String.class});
                }
                break;
            }
            case "ts_grid": {
                if (CondTradeSettingManager != null) {
                    TBRouter.performAction(CondTradeSettingManager, "setGridBean", new Object[]{value}, new Class[]{String.class});
                }
                break;
            }
            case "ts_win_loss": {
                if (CondTradeSettingManager != null) {
                    TBRouter.performAction(CondTradeSettingManager, "setWlBean", new Object[]{value}, new Class[]{String.class});
                }
                break;
            }
            case "ts_trade_msg":
                if (TradeSettingManager != null) {
                    TBRouter.performAction(TradeSettingManager, "setMsgBean", new Object[]{value}, new Class[]{String.class});
                }
                break;
            case "ts_order_cfm":
                if (TradeSettingManager != null) {
                    TBRouter.performAction(TradeSettingManager, "setCfmBean", new Object[]{value}, new Class[]{String.class});
                }
                break;
            case "ts_reverse_price":
                if (TradeSettingManager != null) {
                    TBRouter.performAction(TradeSettingManager, "setPriceBean", new Object[]{value}, new Class[]{String.class});
                }
                break;
            case "ts_chart_line":
                if (TradeSettingManager != null) {
                    TBRouter.performAction(TradeSettingManager, "setLineBean", new Object[]{value}, new Class[]{String.class});
                }
                break;
            case "ts_other":
                if (TradeSettingManager != null) {
                    TBRouter.performAction(TradeSettingManager, "setOtherSettingBean", new Object[]{value}, new Class[]{String.class});
                }
                break;
            case "restor":
                writeAndReadRestor(ConfigConstants.json2Object(value, WebRestorBean.class));
                break;
            // All twelve trade category keys share one setter that receives both key and value, so
            // the manager tells them apart by key.
            case "tradeCateRisk":
            case "tradeOptCateRisk":
            case "tradeCateMargin":
            case "tradeOptCateMargin":
            case "tradeCateMarket":
            case "tradeOptCateMarket":
            case "tradeCateVolume":
            case "tradeOptCateVolume":
            case "tradeCateFunds":
            case "tradeOptCateFunds":
            case "tradeCateLever":
            case "tradeOptCateLever": {
                if (TradeSettingManager != null) {
                    TBRouter.performAction(TradeSettingManager, "setTradeCateCfg", new Object[]{key, value}, new Class[]{String.class, String.class});
                }
                break;
            }
            // Futures and stock period lists share one bean type; the flag picks which chart
            // setters receive the list.
            case "term_future":
                updateCycleShowType(ConfigConstants.json2Object(value, WebFutureCycleBean.class), true);
                break;
            case "term_stock":
                updateCycleShowType(ConfigConstants.json2Object(value, WebFutureCycleBean.class), false);
                break;
            // 买卖手档显示类型
            case "operation":
                handsTypeSetting(ConfigConstants.json2Object(value, WebOperationBean.class));
                break;
            case "msg":
                handleWebMsgSetting(ConfigConstants.json2Object(value, WebMsgBean.class));
                break;
            // 浅色深色切换
            case "theme":
                // Only a call with isUser true applies the theme. dark loads the night skin and
                // any other value restores the default. A ChangeThemeEvent is then posted and
                // nightSetting is stored as night or day, which the more command reads later.
                if (isUser) {
                    WebThemeBean bean = JsonUtil.json2Object(value, WebThemeBean.class);
                    boolean isNight = bean.getValue().equals("dark");
                    if (isNight) {
                        SkinCompatManager.getInstance().loadSkin("night", 1);
                    } else {
                        SkinCompatManager.getInstance().restoreDefaultTheme();
                    }
                    EventBus.getDefault().post(new ChangeThemeEvent(isNight));
                    SharedPreferenceHelper.putString("nightSetting", isNight ? "night" : "day");
                }
                break;

        }

    }

    /**
     * 选股方案配置下发
     */
    private void loadStockSelectItemLs(List<ConfigItem> configItems, boolean mIsSystem, boolean isFuture) {

        // The selection manager is fetched again on each call. When it is unavailable, the items
        // are dropped.
        Object StockSelectDataManager = TBRouter.getInstance().performAction("ModuleSelection", "TBStockSelectionDataManager",
                "getInstance", null, null);
        if (StockSelectDataManager != null) {
            TBRouter.performAction(StockSelectDataManager, "updateConfigData", new Object[]{configItems, mIsSystem, isFuture},
                    new Class[]{List.class, boolean.class, boolean.class});
        }
    }

    /**
     * 买卖手档显示逻辑设置
     *
     * @param operationBean
     */
    private void handsTypeSetting(WebOperationBean operationBean) {
        // 0 means neither side. right maps to 2 and left to 1, while a null bean or any other
        // value keeps 0; the event is still posted in every case.
        int handsViewType = 0;
        if (operationBean != null) {
            if (operationBean.getValue().equals("right")) {
                handsViewType = 2;
            } else if (operationBean.getValue().equals("left")) {
                handsViewType = 1;
            }
        }


        Object handsEventObj = TBRouter.getInstance().createObjectInstance("ModuleMarket", "HandsViewChangeEvent");
        if (handsEventObj != null) {
            TBRouter.performAction(handsEventObj, "setViewType", new Object[]{handsViewType}, new Class[]{int.class});
            EventBus.getDefault().post(handsEventObj);
        }
    }


    /**
     * 消息通知设置
     *
     * @param msgBean Web
     */
    private void handleWebMsgSetting(WebMsgBean msgBean) {
        // A value that failed to parse leaves the notice settings unchanged.
        if (msgBean == null) {
            return;
        }
        TBNoticeManager.getInstance().setData(msgBean.getExclude());
    }

    /**
     * 分时图设置修改
     *
     * @param bean
     */
    private void WebTimeSaleBeanUpdate(WebTimeSaleBean bean) {
        if (bean == null) {
            return;
        }
        // Writes three chart preferences: the fixed-coordinate switch, the mapped price type and
        // the coordinate value.
        SharedPreferenceHelper.putBoolean("fixedCoordinate", bean.getEnable_cod());
        int priceType = 1;
        // prevClose maps to 0, open to 2, and any other price type to 1.
        switch (bean.getPrice_type()) {
            case "prevClose":
                priceType = 0;
                break;
            case "open":
                priceType = 2;
                break;
            default:
                priceType = 1;
                break;
        }
        SharedPreferenceHelper.putInt("priceType", priceType);
        SharedPreferenceHelper.setCoordinateValue(bean.getFix_cod());
    }

    /**
     * K线周期显示设置，前6个为默认周期，其余为更多周期
     *
     * @param futureCycleBean
     * @param isFuture
     */
    private void updateCycleShowType(WebFutureCycleBean futureCycleBean, boolean isFuture) {
        // A missing manager, a missing bean or an empty period list leaves the current chart
        // settings unchanged.
        if (klineManager == null) {
            return;
        }
        if (futureCycleBean == null) {
            return;
        }
        if (futureCycleBean.getList() == null || futureCycleBean.getList().isEmpty()) {
            return;
        }

        // Up to the first six periods form the default row and the rest form the more list. For
        // example, 8 entries give 6 and 2, while 4 entries give 4 and an empty more list that is
        // still sent.
        int cycleNumber = Math.min(6, futureCycleBean.getList().size());

        ArrayList<Integer> defaultList = new ArrayList<>();
        ArrayList<Integer> moreList = new ArrayList<>();
        for (int i = 0; i < cycleNumber; i++) {
            int cycleInteger = WebFutureCycleBean.getCycleInteger(futureCycleBean.getList().get(i));
            defaultList.add(cycleInteger);
        }

        for (int i = cycleNumber; i < futureCycleBean.getList().size(); i++) {
            int cycleInteger1 = WebFutureCycleBean.getCycleInteger(futureCycleBean.getList().get(i));
            moreList.add(cycleInteger1);
        }

        // The flag chooses futures or stock setters, and both lists are sent together each time.
        if (isFuture) {
            TBRouter.performAction(klineManager, "setDefaultFutureCycleShowType", new Object[]{defaultList}, new Class[]{ArrayList.class});
            TBRouter.performAction(klineManager, "setMoreFutureCycleShowType", new Object[]{moreList}, new Class[]{ArrayList.class});
        } else {
            TBRouter.performAction(klineManager, "setDefaultStockCycleShowType", new Object[]{defaultList}, new Class[]{ArrayList.class});
            TBRouter.performAction(klineManager, "setMoreStockCycleShowType", new Object[]{moreList}, new Class[]{ArrayList.class});
        }
    }

    /**
     * K线复权类型与副图数量设置
     *
     * @param restorBean
     */
    private void writeAndReadRestor(WebRestorBean restorBean) {
        if (restorBean == null) {
            return;
        }
        if (klineManager != null) {
            // Both values are forwarded unchanged, with the sub-chart count passed as an int.
            TBRouter.performAction(klineManager, "setRolloverType", new Object[]{restorBean.getValue()}, new Class[]{String.class});
            TBRouter.performAction(klineManager, "setKLineAuxiliaryChartCount", new Object[]{restorBean.getSubCount()}, new Class[]{int.class});
        }
    }

    /**
     * Completes the symbol command; only results carrying REQUEST_TAG are used. The listener is
     * removed before the jump, so one request opens one chart with the saved mPeriod. Results with
     * other tags leave the listener registered.
     */
    @Override
    public void contractResult(ContractBean rsp, String tag) {
        if (tag.equals(REQUEST_TAG)) {
            TBCodePropManager.getInstance().removeSignalContractCallBack(this);
            TBRouter.jumpToKChart(null, rsp, mPeriod);

        }
    }

    /**
     * Only /detail maps to 1; any other route maps to 0.
     */
    private int getRouterType(String router) {
        switch (router) {
            case "/detail":
                return 1;// 跳转详情页
            default:
                return 0;

        }
    }

    /**
     * Error fields that Gson writes under their field names, error_code and error_msg, inside a
     * callback result.
     */
    private class CallbackInfoBeen {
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

        private String error_code;
        private String error_msg;
    }

    /**
     * Result sent to the page by appCallBack. Gson writes data and info by field name and leaves
     * out a field that is still null. The getters create empty objects on first use, so callers
     * can fill them in place, for example getData().put(key, value).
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
            if (info == null) {
                info = new CallbackInfoBeen();
            }
            return info;
        }

        public Map getData() {
            if (data == null) {
                data = new HashMap();
            }
            return data;
        }

        /**
         * The output becomes the second argument of the script built in appCallBack.
         */
        public String toJson() {
            return new Gson().toJson(this);
        }
    }
}
