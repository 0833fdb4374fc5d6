/*
 * Shows a remote H5 home page in a WebView together with a grid of feature banners, and keeps that
 * page in step with theme, login token, module config and network state. Every reload goes through
 * loadMUrl, which builds the page URL from the stored H5 host, the theme, the login token, the
 * phone and the screen width in dp. The WebViewClient drives a small state machine: each page
 * start hides the error bar and arms a 15-second timeout, each clean finish hides the loading
 * overlay and cancels that timer, and errors replace the page with a blank one under an error bar.
 * Banner taps either open pages directly or, for trade features, look up a logged-in account and
 * call a trade account manager by method name through TBRouter. That manager reports back through
 * accountInterface, and results also arrive through fragment results and EventBus events. EventBus
 * is registered in onCreateView, and onDestroy unregisters it, ends the RxBus token subscription
 * and destroys the WebView.
 */
package com.garriro.main.view.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.garriro.bean.ContractBean;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.event.ChangeThemeEvent;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.DensityUtils;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.ScreenUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.config.event.SyncModuleConfigEvent;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.event.AddTBCAccountSuccessEvent;
import com.garriro.event.RegisterAccountEvent;
import com.garriro.event.ReqTradeCateValueEvent;
import com.garriro.field.LoginField;
import com.garriro.field.TradeCateValueParam;
import com.garriro.field.TradeCateValueResult;
import com.garriro.inf.ITradeService;
import com.garriro.jcommon.ConfigItem;
import com.garriro.main.R;
import com.garriro.main.adapter.HomeBannerAdapter;
import com.garriro.main.bean.HomeBannerBean;
import com.garriro.main.databinding.FragmentHomePageWebBinding;
import com.garriro.main.view.activity.CreateFutureAccountActivity;
import com.garriro.manager.TradeHashManager;
import com.garriro.result.JwtTokenResult;
import com.garriro.router.routerManager.ARouterJump;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.router.routerManager.TBRouterInterface;
import com.garriro.router.routerManager.TBRouterParamBean;
import com.garriro.x5.AppJsInterface;
import com.garriro.x5.event.WebHomeMoreEvent;
import com.garriro.x5.util.WebViewSetting;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Pair;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

/**
 * Most state here is shared between the WebView callbacks, the banner click handler and the event
 * subscribers, and all of them run on the main thread or post to it. The timeout TimerTask is the
 * one exception, and it hops back to the UI thread before it touches any views.
 */
public class HomePageWebFragment extends BaseContentFragment implements View.OnClickListener {
    private final static String TAG = "HomePageWebFragment>>";
    /**
     * 一键期权
     */
    private final static String ComOptFilter = "一键期权";
    /**
     * 以小博大
     */
    private final static String ComOptGainGreat = "以小博大";

    /**
     * These values are stored in bannerIndex and pick the branch in runningFragmentShow once a
     * logged-in account has been found.
     */
    private final static int BANNER_INDEX_CLOUD_CONDITION = 1201;
    //止盈止损
    private final static int BANNER_INDEX_STOP_WIN_LOSS = 1202;
    //网格
    private final static int BANNER_INDEX_GRID_FORWARD = 1203;
    //条件选股
    private final static int BANNER_INDEX_STOCK_SELECTION = 1204;
    //更多
    private final static int BANNER_INDEX_MORE = 1205;
    /**
     * Created in initView. Its isSyncFinished flag ensures the H5 hosts are saved and the page
     * reloaded only once, on the first "mobile" config sync.
     */
    private AppJsInterface appJsInterface;
    private FragmentHomePageWebBinding mBinding;
    /**
     * Result of a TBRouter lookup that is null when the trade module is not present. Every call on
     * it is guarded by a null check and made by method name through TBRouter.performAction.
     */
    private Object tradeAccountManager;
    private Subscription mJwtTokenResultSubscription;
    /**
     * Holds "dark" or "white" and is put into the page URL as the theme. It starts as "dark" until
     * initView reads the stored setting.
     */
    private String isNight = "dark";
    /**
     * Set only when a finished URL contains the stored login phone. Once it is true, token refresh
     * events no longer reload the page.
     */
    private boolean isPageFinished = false;
    /**
     * Becomes true after the first page finish and never goes back to false. It gates reactiveH5
     * so the script only runs after a page has loaded.
     */
    private boolean hasPageFinished = false;
    private ITradeService mTradeService;
    /**
     * Holds -1 until a trade banner is tapped. It is reused by onFragmentResult and by the
     * account-added event to resume the same action after the user logs in.
     */
    private int bannerIndex = -1;
    private LoginField mLoginField;
    /**
     * Touch-down coordinates, compared with ACTION_MOVE positions to decide whether the outer
     * scroll view may intercept the gesture.
     */
    private int downX;
    private int downY;
    HomeBannerAdapter adapter;
    /**
     * Reassigned on every page start. resetTimer cancels it but keeps the reference, so a new
     * Timer must be created before the next schedule call.
     */
    Timer mTimer;
    List<HomeBannerBean> banners = new ArrayList<>();
    //3次证书错误
    int sslErrorTime = 0;

    /**
     * Attaches an empty arguments Bundle. No argument is read back in the code shown.
     */
    public static HomePageWebFragment newInstance() {
        Bundle fragmentBundle = new Bundle();
        HomePageWebFragment fragment = new HomePageWebFragment();
        fragment.setArguments(fragmentBundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // EventBus registration happens here. The matching unregister in onDestroy runs only while
        // mBinding is non-null.
        mBinding = FragmentHomePageWebBinding.inflate(inflater, container, false);
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the stored theme differs from the one last used. For example, a stored
        // "night" while isNight is "white" gives "dark", which differs, so the page is rebuilt
        // with theme=dark.
        String backgroundMode = getBackgroundMode();
        if (!isNight.equals(backgroundMode)) {
            isNight = backgroundMode;
            loadMUrl();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Resumes the WebView JavaScript timers that onSupportInvisible paused, so the page does
        // no timer work while this fragment is hidden.
        mBinding.flWeb.resumeTimers();
        // Tells the loaded H5 page to refresh its route each time the fragment comes back into
        // view, but never before the first page finish.
        if (hasPageFinished) {
            reactiveH5();
        }
        // The callback is installed again on every show, so the shared trade account manager
        // reports account changes to this fragment's accountInterface.
        if (tradeAccountManager != null) {
            TBRouter.performAction(tradeAccountManager, "setCallback",
                    new Object[]{accountInterface}, new Class[]{TBRouterInterface.class});
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mBinding.flWeb.pauseTimers();
        if (tradeAccountManager != null) {
            // Cancels any account request still pending on the trade account manager when the
            // fragment is hidden.
            TBRouter.performAction(tradeAccountManager, "destroyCurrentRequest", null, null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void syncModuleConfigEvent(SyncModuleConfigEvent event) {
        // Only the first "mobile" module sync stores the data and report hosts and reloads. Every
        // event, of any module, is still forwarded to appJsInterface at the end.
        if (!appJsInterface.isSyncFinished) {
            if (event.getModule().equals("mobile")) {
                ModuleConfig moduleConfig = ModuleConfig.getInstance("mobile");
                ConfigItem host = moduleConfig.getKeyItem(true, "default", "data_url");
                // Falls back to a fixed default host when the config item is missing or its value
                // is empty.
                if (host != null && !host.getValue().isEmpty()) {
                    SharedPreferenceHelper.setH5Host(host.getValue());
                } else {
                    SharedPreferenceHelper.setH5Host("https://data.marketapp.example");
                }
                host = moduleConfig.getKeyItem(true, "default", "report_url");
                if (host != null && !host.getValue().isEmpty()) {
                    SharedPreferenceHelper.setReportHost(host.getValue());
                } else {
                    SharedPreferenceHelper.setReportHost("https://report.marketapp.example");
                }
                // The flag is set before loadMUrl, so any later "mobile" sync skips the host
                // update and the reload.
                appJsInterface.isSyncFinished = true;
                loadMUrl();
            }
        }
        appJsInterface.loadModuleConfig(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reqTradeCateValueEvent(ReqTradeCateValueEvent event) {
        // Unpacks the EventBus request and delegates. The answer does not come back here; it goes
        // out on RxBus.
        reqTradeCateValue(event.getBean(), event.getFunc());
    }
    /**
     *
     * @param bean 合约详情
     * @param func 请求标识
     * 获取品种信息并回传
     */
    public void reqTradeCateValue(ContractBean bean, String func) {
        // Works only for a tradable contract that has a non-empty func and a category code. Every
        // failed lookup along the way returns without posting, so the requester gets no answer
        // rather than an error.
        if (bean.getCanTrade() && !TextUtils.isEmpty(func) && bean.getNewCategoryCode() != null) {
            // Keeps the text before the first dot of the category code; for example, "ab12.X"
            // gives cate "ab12".
            String cate = bean.getNewCategoryCode().substring(0, bean.getNewCategoryCode().indexOf("."));
            if (cate.isEmpty()) {
                return;
            }

            String cateFunc;
            if (bean.isOptionType()) {

                // An option category whose first character is a digit gives no result.
                if (Character.isDigit(cate.charAt(0))) {
                    //期权品种不应该以数字开头
                    return;
                }

                // For options, cuts the category at its first digit after position 0. For example,
                // "ab12" becomes "ab", while "abc" stays "abc" because no digit is found.
                for (int i = 1; i < cate.length(); ++i) {
                    if (Character.isDigit(cate.charAt(i))) {
                        cate = cate.substring(0, i);
                        break;
                    }
                }
                //期权
                cateFunc = "tradeOptCate" + func;
            } else {

                //普通期货
                cateFunc = "tradeCate" + func;
            }

            // The lookup key is the trimmed category joined to the exchange name by a dot, paired
            // with "tradeOptCate" + func for options or "tradeCate" + func otherwise.
            TradeCateValueParam param = new TradeCateValueParam(cate + "." + bean.getExchangeName(), cateFunc);
            // The trade settings manager is reached by name through TBRouter, and a null result
            // means the trade module cannot answer.
            Object settingManager = TBRouter.getInstance().performAction("ModuleTrade", "TradeSettingManager", "getInstance", null, null);
            if (settingManager == null) {
                return;
            }
            Object cfg = TBRouter.performAction(settingManager, "getTradeCateCfg", new Object[]{param.getFunc()}, new Class[]{String.class});
            if (cfg != null) {
                // On success, posts a TradeCateValueResult carrying the contract id, the caller's
                // original func (not cateFunc) and the value.
                Double val = (Double) TBRouter.performAction(cfg, "getCateValue", new Object[]{param.getCate()}, new Class[]{String.class});
                if (val != null) {
                    TradeCateValueResult resultEvent = new TradeCateValueResult(bean.getId(), func, val);
                    RxBus.getInstance().post(resultEvent);
                }
            }

        }
    }

    /**
     * Runs the page's reactiveRoute command on the UI thread and ignores the returned value.
     */
    private void reactiveH5() {
        _mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBinding.flWeb.evaluateJavascript("window.appCallTbH5.callCmd('reactiveRoute','')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        });
    }

    /**
     * A stored "night" maps to "dark", any other non-empty value to "white", and an empty setting
     * keeps the current field value.
     */
    private String getBackgroundMode() {
        String isNight = this.isNight;
        String setting = SharedPreferenceHelper.getString("nightSetting");
        if (!TextUtils.isEmpty(setting)) {
            isNight = setting.equals("night") ? "dark" : "white";
        }
        return isNight;
    }

    /**
     * Cancels the previous timeout timer first, so an old 15-second check cannot fire against the
     * new load. The next onPageStarted arms a fresh one.
     */
    private void loadMUrl() {
        resetTimer();
        String phone = SharedPreferenceHelper.getString("loginPhone");
        String shortToken = LoginInfo.getInstance().getAuth();
        // The token comes from LoginInfo first, then from the saved preference. If both are empty,
        // the phone is blanked too, so the page is opened with empty token and user values.
        if (shortToken.isEmpty()) {
            shortToken = SharedPreferenceHelper.getString("shorToken");
            if (TextUtils.isEmpty(shortToken)) {
                phone = "";
                shortToken = "";
            }
        }
        Logger.i(TAG, "loadMUrl");
        String phoneParam = phone;
        String tokenParam = shortToken;
        int widthPx = ScreenUtils.getScreenDisplay()[0];
        float dp = DensityUtils.px2dp(_mActivity, widthPx);
        // For example, with host H, theme dark, token t, phone p and a width that px2dp turns into
        // 360.0, the URL is H/mobile/future/app?theme=dark&token=t&user=p&webwidth=360.0.
        String htmlContent = String.format("%s" + "/mobile/future/app?theme=%s&token=%s&user=%s&webwidth=%s", SharedPreferenceHelper.getH5Host(), isNight, tokenParam, phoneParam, "" + dp);
        mBinding.flWeb.loadUrl(htmlContent);
    }


    @Override
    protected void initView() {
        // initView also runs again from onRenderProcessGone, so everything set up here must
        // tolerate being built a second time on the same binding.
        isNight = getBackgroundMode();
        if (isNight.equals("dark")) {
            mBinding.flWeb.setBackgroundColor(ResourceUtils.getColor(R.color.main_bg_color_night));
        } else {
            mBinding.flWeb.setBackgroundColor(ResourceUtils.getColor(R.color.main_bg_color));
        }
        // The JS interface is bound to this WebView and activity and is passed to the shared
        // default WebView settings.
        appJsInterface = new AppJsInterface(mBinding.flWeb, _mActivity);
        WebViewSetting.appDefaultSetting(mBinding.flWeb, _mActivity, appJsInterface);
        // The trade service is fetched once here and used by getLoginedField for the login list
        // and login checks.
        mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        mBinding.flWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {
                // Below Android O the crash is left unhandled. From O on, only this
                // fragment's own WebView is destroyed and the whole view is set up again through
                // initView, and true marks it handled.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    return false;
                }
                if (webView == mBinding.flWeb) {
                    WebViewSetting.webViewDestroy(mBinding.flWeb);
                    initView();
                    return true;
                }
                // A render crash in any other WebView is passed to the default handling.
                return super.onRenderProcessGone(webView, detail);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                Log.d("web error：", description);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
                Log.d("web error：", error.toString());
                // Errors with these two codes return before showWebErrorView, so the current page
                // stays and no blank page is loaded.
                if (error.getErrorCode() == -8 || error.getErrorCode() == -2) {
                    //网络错误的忽略
                    return;
                }
                // Any other resource error shows the code and description in the error bar and
                // replaces the page with about:blank.
                showWebErrorView(webView, "Error:" + error.getErrorCode() + "/" + error.getDescription());
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(webView, request, errorResponse);
                Log.d("web error：", errorResponse.getReasonPhrase());
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                Log.d("web error：", sslError.toString());
                // The first three SSL errors each trigger a reload, and the fourth shows the error
                // bar. The counter goes back to 0 only on a clean page finish.
                if (sslErrorTime < 3) {
                    sslErrorTime++;
                    webView.reload();
                } else {
                    showWebErrorView(webView, "sslError:" + sslError);
                }
            }

            /**
             * 网页加载中隐藏错误提示，判断用于刷新页面
             */
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                // Clears the error flag and arms the timeout for every new page. A start of
                // about:blank keeps the error bar and arms no timer.
                hideWebErrorView(url);
                loadWebTimeOut(webView, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.i(TAG, "page finish");
                // Once set, the flag stays true, and later finishes leave it unchanged.
                if (!hasPageFinished) {
                    hasPageFinished = true;
                }
                // Ends the pull-to-refresh animation whether or not the load succeeded.
                mBinding.refreshLayout.finishRefresh();
                // Matches the finished URL against the stored phone. With an empty stored phone
                // the test is for "user=", which every URL built by loadMUrl contains.
                if (url.contains("user=" + SharedPreferenceHelper.getString("loginPhone"))) {
                    isPageFinished = true;
                }
                view.setBackgroundColor(ResourceUtils.getColor(isNight.equals("dark") ? R.color.main_bg_color_night : R.color.main_bg_color));
                // The loading overlay is hidden only for a full load with no error flag and a page
                // other than the blank one. This also resets the SSL retry count and stops the
                // timeout.
                if (view.getProgress() == 100 && !isLoadWebError && !url.equals("about:blank")) {
                    mBinding.llLoad.setVisibility(View.GONE);
                    sslErrorTime = 0;
                    if (mTimer != null) {
                        mTimer.cancel();
                        mTimer.purge();
                    }
                }
            }
        });

        mBinding.flWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Sends page console output to Logcat at the matching level. Levels other than
                // ERROR, WARNING and DEBUG go to info.
                switch (consoleMessage.messageLevel()) {
                    case ERROR:
                        Log.e(TAG, consoleMessage.message());
                        break;
                    case WARNING:
                        Log.w(TAG, consoleMessage.message());
                        break;
                    case DEBUG:
                        Log.d(TAG, consoleMessage.message());
                        break;
                    default:
                        Log.i(TAG, consoleMessage.message());
                        break;
                }
                return super.onConsoleMessage(consoleMessage);
            }
        });

        // Each JwtTokenResult on RxBus reaches handlerTokenRefresh. The subscription is released
        // in onDestroy.
        mJwtTokenResultSubscription = RxBus.getInstance().toObservable(JwtTokenResult.class)
                .subscribe(this::handlerTokenRefresh);
        // First page load; later loads come from the reload triggers listed in the overview.
        loadMUrl();
        // The listener returns false, so the WebView still receives every touch; it only toggles
        // the scroll view's interception.
        mBinding.flWeb.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = (int) event.getX();
                        downY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int moveX = (int) event.getX();
                        int moveY = (int) event.getY();
                        //横向滑动时阻止外层滚动控件拦截事件
                        int xDistance = Math.abs(moveX - downX);
                        int yDistance = Math.abs(moveY - downY);
                        // For a mostly sideways drag the scroll view may not intercept. For
                        // example, dx 40 and dy 80 give 0.5, which is above 0.4, so interception
                        // is blocked. With dy 0 and dx above 0 the float ratio is infinite, which
                        // also blocks it. With no movement at all the ratio is NaN, which fails
                        // the test, so interception stays allowed.
                        if (xDistance * 1.0f / yDistance > 0.4 || xDistance > 150) {
                            mBinding.scrollView.requestDisallowInterceptTouchEvent(true);
                        } else {
                            mBinding.scrollView.requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                }
                return false;
            }
        });
        mBinding.llError.setOnClickListener(this);
        // The grid starts with the collapsed list. "更多功能" and "收起" swap between the two lists.
        banners = miniBanners();
        adapter = new HomeBannerAdapter(banners, new HomeBannerAdapter.IBannerItemClickedListener() {
            @Override
            public void onItemClicked(HomeBannerBean bean) {
                // Dispatch is by title string, so a title changed in the banner lists must be
                // changed here too, or its tap does nothing.
                switch (bean.getTitle()) {
                    case "云条件单":
                        // Trade features first need a logged-in account; getLoginedField finds one
                        // or asks the user to add or switch accounts.
                        getLoginedField(BANNER_INDEX_CLOUD_CONDITION);
                        break;
                    case "止盈止损":
                        getLoginedField(BANNER_INDEX_STOP_WIN_LOSS);
                        break;
                    case "网格交易":
                        getLoginedField(BANNER_INDEX_GRID_FORWARD);
                        break;
                    case "更多功能":
                        banners = allBanners();
                        adapter.setBannerData(banners);

                        break;
                    case "持仓分析":
                        // The page width in dp is added to this URL the same way loadMUrl adds it.
                        float width = DensityUtils.px2dp(_mActivity, ScreenUtils.getScreenDisplay()[0]);
                        ((HomePageFragment) getParentFragment()).start(WebInformationFragment.newInstance("持仓分析",
                                String.format(" %s/mobile/future/member?theme=%s&hidetitle=true&webwidth=%s", SharedPreferenceHelper.getH5Host(), isNight, "" + width)));
                        break;
                    case "期货开户":
                        Intent intent = new Intent(_mActivity, CreateFutureAccountActivity.class);
                        startActivity(intent);
                        break;
                    case "持仓流向":
                        ((HomePageFragment) getParentFragment()).start(WebInformationFragment.newInstance("持仓流向",
                                String.format("%s/mobile/future/pos_flow?theme=%s&hidetitle=true", SharedPreferenceHelper.getH5Host(), isNight)));
                        break;
                    case "成交流向":
                        ((HomePageFragment) getParentFragment()).start(WebInformationFragment.newInstance("成交流向",
                                String.format("%s/mobile/future/fill_flow?theme=%s&hidetitle=true", SharedPreferenceHelper.getH5Host(), isNight)));
                        break;
                    case "条件选股":
                        // Passes whatever account mLoginField holds at the time, set by
                        // getLoginedField or updateNewLoginField, without a login check of its
                        // own.
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("object", mLoginField);
                        // If the router has no path for the page, the tap does nothing.
                        final String path = TBRouter.getInstance().getPagePath("ModuleSelection", "StockSelectionActivity");
                        if (path != null && !path.isEmpty()) {
                            ARouterJump.JumpWithBundle(bundle, path);
                        }
                        break;
                    case "一键期权":
                        final String path1 = TBRouter.getInstance().getPagePath("ModuleOption", "OptionFilterActivity");
                        if (path1 != null && !path1.isEmpty()) {
                            ARouterJump.standardJump(path1);
                        }
                        break;
                    case "以小博大":
                        final String path2 = TBRouter.getInstance().getPagePath("ModuleOption", "OptionGainGreatMoreActivity");
                        if (path2 != null && !path2.isEmpty()) {
                            ARouterJump.standardJump(path2);
                        }
                        break;
                    case "预警":
                        final String path3 = TBRouter.getInstance().getPagePath("ModuleWarning", "WarningMainActivity");
                        if (path3 != null && !path3.isEmpty()) {
                            ARouterJump.standardJump(path3);
                        }
                        break;
                    case "收起":
                        banners = miniBanners();
                        adapter.setBannerData(banners);
                        break;
                    case "量化学院":
                        ((HomePageFragment) getParentFragment()).start(WebInformationFragment.newInstance("量化学院",
                                "http://www.marketapp.example/dist/index.html"));
                        break;
                }
            }
        });
        // The adapter keeps the listener above, and setBannerData swaps its list in place when the
        // grid expands or collapses.
        mBinding.rvBanner.setAdapter(adapter);

        //初始化后检测tradeAccountManager对象
        tradeAccountManager = TBRouter.getInstance().getTarget("ModuleTrade", "TradeAccountManager", "getInstance", null, null);

        // Pull-to-refresh is wired only after the WebView and banners exist, since a refresh
        // reloads the page.
        initRefreshView();
    }

    /**
     * Halves the drag rate of the refresh layout, and a pull simply reloads the page through
     * refreshAllView.
     */
    private void initRefreshView() {
        mBinding.refreshLayout.setDragRate(0.5f);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshAllView();
            }
        });
    }

    /**
     * Builds the expanded banner list in display order. Entries are added only when their module
     * or SDK is present. It differs from miniBanners only in needing ModuleTrade as well for the
     * cloud condition and grid banners, and in logging the warning config.
     */
    private List<HomeBannerBean> allBanners() {
        List<HomeBannerBean> banners = new ArrayList<>();
        if (TBRouter.getInstance().isSupportSDK("com.cfmmc.app.cfmmckh.activity.CfmmcMainActivity")) {
            banners.add(new HomeBannerBean("期货开户", R.drawable.icon_creat_accout));
        }

        banners.add(new HomeBannerBean("持仓分析", R.drawable.icon_position));
        if(TBRouter.getInstance().checkModuleExist("ModuleOption")){
            banners.add(new HomeBannerBean("一键期权", R.drawable.icon_option));
        }

        banners.add(new HomeBannerBean("成交流向", R.drawable.icon_capital_flow));
        banners.add(new HomeBannerBean("持仓流向", R.drawable.icon_position_flow));
        if(TBRouter.getInstance().checkModuleExist("ModuleSelection")){
            banners.add(new HomeBannerBean("条件选股", R.drawable.home_banner_stock_selelction));
        }

        if (TBRouter.getInstance().checkModuleExist("ModuleCond")
                && TBRouter.getInstance().checkModuleExist("ModuleTrade")) {
            banners.add(new HomeBannerBean("云条件单", R.drawable.home_banner_cloud_condition));
            banners.add(new HomeBannerBean("网格交易", R.drawable.home_banner_grid_forward));
        }

        if(TBRouter.getInstance().checkModuleExist("ModuleOption")){
            banners.add(new HomeBannerBean("以小博大", R.drawable.icon_option_small_to_big));
        }

        if(TBRouter.getInstance().checkModuleExist("ModuleWarning")){
            // The warning banner appears only when the sys_auth config reports a found value that
            // equals "1".
            Pair<Boolean, String> warningConfig = ModuleConfig.getInstance("sys_auth")
                    .getValue("mainpage", "warning", "");
            Logger.i(TAG, "nameConfig :" + (new Gson()).toJson(warningConfig));
            if(warningConfig.getFirst() && warningConfig.getSecond().equals("1")){
                banners.add(new HomeBannerBean("预警", R.drawable.icon_warning));
            }
        }
        return banners;
    }

    /**
     * Builds the collapsed banner list with the same order and checks as allBanners, except that
     * cloud condition and grid need only ModuleCond.
     */
    private List<HomeBannerBean> miniBanners() {
        List<HomeBannerBean> banners = new ArrayList<>();
        if (TBRouter.getInstance().isSupportSDK("com.cfmmc.app.cfmmckh.activity.CfmmcMainActivity")) {
            banners.add(new HomeBannerBean("期货开户", R.drawable.icon_creat_accout));
        }
        banners.add(new HomeBannerBean("持仓分析", R.drawable.icon_position));
        if(TBRouter.getInstance().checkModuleExist("ModuleOption")){
            banners.add(new HomeBannerBean("一键期权", R.drawable.icon_option));
        }
        banners.add(new HomeBannerBean("成交流向", R.drawable.icon_capital_flow));
        banners.add(new HomeBannerBean("持仓流向", R.drawable.icon_position_flow));
        if(TBRouter.getInstance().checkModuleExist("ModuleSelection")){
            banners.add(new HomeBannerBean("条件选股", R.drawable.home_banner_stock_selelction));
        }
        if(TBRouter.getInstance().checkModuleExist("ModuleCond")){
            banners.add(new HomeBannerBean("云条件单", R.drawable.home_banner_cloud_condition));
            banners.add(new HomeBannerBean("网格交易", R.drawable.home_banner_grid_forward));
        }
        if(TBRouter.getInstance().checkModuleExist("ModuleOption")){
            banners.add(new HomeBannerBean("以小博大", R.drawable.icon_option_small_to_big));
        }
        if(TBRouter.getInstance().checkModuleExist("ModuleWarning")){
            Pair<Boolean, String> warningConfig = ModuleConfig.getInstance("sys_auth")
                    .getValue("mainpage", "warning", "");
            if(warningConfig.getFirst() && warningConfig.getSecond().equals("1")){
                banners.add(new HomeBannerBean("预警", R.drawable.icon_warning));
            }
        }
        return banners;
    }

    /**
     * Token refreshes reload the page only until a page for the stored user has finished loading.
     * After that, refreshed tokens do not reload it.
     */
    private void handlerTokenRefresh(JwtTokenResult jwtTokenResult) {
        if (!isPageFinished) {
            loadMUrl();
        }
    }

    /**
     * Set only when showWebErrorView is given a WebView and cleared on every page start. It stops
     * the blank replacement page from hiding the loading overlay as a success.
     */
    Boolean isLoadWebError = false;

    /**
     * 显示错误提示，调用此方法会加载空白页面覆盖已有的web页面
     */
    private void showWebErrorView(WebView webView, String errMsg) {
        // Returns early once onDestroy has cleared the binding, so late callbacks cannot touch
        // destroyed views.
        if (mBinding == null) {
            return;
        }
        mBinding.tvError.setText(errMsg);
        mBinding.llError.setVisibility(View.VISIBLE);
        // The timeout path passes null, so it shows only the message and leaves the current page
        // and the error flag alone.
        if (webView != null) {
            isLoadWebError = true;
            webView.loadUrl("about:blank");
        }
    }

    /**
     * The loading overlay is shown for every page start, including the blank page. The error bar
     * is kept for that blank page so the message stays on screen.
     */
    private void hideWebErrorView(String url) {
        isLoadWebError = false;
        mBinding.llLoad.setVisibility(View.VISIBLE);
        if (!url.equals("about:blank")) {
            mBinding.llError.setVisibility(View.GONE);
        }
    }

    /**
     * After 15 seconds the task checks the WebView's progress on the UI thread. If the page is
     * still below 100, it shows the timeout message and cancels the timer.
     */
    private void loadWebTimeOut(WebView webView, String url) {
        if (!url.equals("about:blank")) {
            // Cancels any earlier timer before creating a new one, so only one timeout is armed
            // per page start.
            resetTimer();
            mTimer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    _mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (webView.getProgress() < 100) {
                                showWebErrorView(null, "页面加载超时...");
                                resetTimer();
                            }
                        }
                    });
                }
            };
            mTimer.schedule(timerTask, 15000, 1);
        }
    }

    /**
     * Timer.cancel drops any scheduled task and purge clears it from the queue. A cancelled Timer
     * cannot be scheduled again.
     */
    private void resetTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
        }
    }

    /**
     * 获取已登录账户并执行对应功能
     */
    private void getLoginedField(int bannerIndex) {
        // Keeps the last logged-in account in list order, but stops early at one whose tell type
        // equals the trade module's current tell type. For example, with A not logged in, B logged
        // in with type 1 and C logged in with type 2, a current type of 2 ends on C. A current
        // type of 3 also ends on C, as the last logged-in account.
        this.bannerIndex = bannerIndex;
        TradeHashManager.getInstance();
        LinkedList<LoginField> loginFieldLinkedList = mTradeService.getLoginFields();
        mLoginField = null;
        for (LoginField loginField : loginFieldLinkedList) {
            String userId = loginField.getInvestorId();
            if (!mTradeService.isLogined(userId)) {
                continue;
            }
            mLoginField = loginField;
            int account = (int) TBRouter.getInstance().getTarget("ModuleTrade", "TradeModuleData", "getTellType", new Object[]{}, new Class[]{});
            if(loginField.getTellType() == account){
                break;
            }
        }

        if (mLoginField != null) {
            //如果已登录，调用逻辑
            runningFragmentShow();
        } else {
            //如果没登录，切换账户
            try{
                Object object = TBRouter.getInstance().getTarget("ModuleTrade", "TradeAccountManager", "getInstance", null, null);
                if(object!=null){
                    List beanList = (List) TBRouter.performAction(object, "getAllAccountList", null,null);
                    // Only an empty account list leads to adding an account. A null list or a
                    // non-empty one opens the account switcher on the parent fragment with
                    // argument 3.
                    if (null != beanList && beanList.isEmpty()) {
                        //如果没有账户，弹出添加的fragment
                        addAccount();
                    } else {
                        //如果已经有账户，弹出切换的fragment
                        if (tradeAccountManager != null) {
                            TBRouter.performAction(tradeAccountManager, "toChangeAccount",
                                    new Object[]{getParentFragment(), 3}, new Class[]{SupportFragment.class, int.class});
                        }
                    }
                }
            }catch (Exception e){
                // Any exception from the router calls is printed, and the tap then does nothing
                // more.
                e.printStackTrace();
            }
        }
    }


    /**
     * Shows the container for the account type view, which the "dismissTradeType" callback hides
     * again.
     */
    public void addAccount() {
        mBinding.flTypeFragment.setVisibility(View.VISIBLE);
        if (tradeAccountManager != null) {
            TBRouter.performAction(tradeAccountManager, "addAccount",
                    new Object[]{getParentFragment()}, new Class[]{SupportFragment.class});
        }
    }

    /**
     * 如果账户登录成功，执行相应的逻辑
     */
    private void runningFragmentShow() {
        // Each branch passes the chosen account under key "object" to the page for the stored
        // bannerIndex and shows a toast when the router has no path. A bannerIndex of -1 does
        // nothing.
        if (bannerIndex == BANNER_INDEX_CLOUD_CONDITION) {
            //云条件单
            Bundle bundle = new Bundle();
            bundle.putParcelable("object", mLoginField);
            final String path = TBRouter.getInstance().getPagePath("ModuleCond", "ConditionSheetActivity");
            if (path != null && !path.isEmpty()) {
                ARouterJump.JumpWithBundle(bundle, path);
            } else {
                TBToast.show("敬请期待");
            }
        } else if (bannerIndex == BANNER_INDEX_STOP_WIN_LOSS) {
            //止损止盈单
            Bundle bundle = new Bundle();
            bundle.putParcelable("object", mLoginField);
            final String path = TBRouter.getInstance().getPagePath("ModuleCond", "WinLossSheetActivity");
            if (path != null && !path.isEmpty()) {
                ARouterJump.JumpWithBundle(bundle, path);
            } else {
                TBToast.show("敬请期待");
            }
        } else if (bannerIndex == BANNER_INDEX_GRID_FORWARD) {
            //网格交易
            Bundle bundle = new Bundle();
            bundle.putParcelable("object", mLoginField);
            final String path = TBRouter.getInstance().getPagePath("ModuleCond", "GridSheetActivity");
            if (path != null && !path.isEmpty()) {
                ARouterJump.JumpWithBundle(bundle, path);
            } else {
                TBToast.show("敬请期待");
            }
        } else if (bannerIndex == BANNER_INDEX_MORE) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("object", mLoginField);
            final String path = TBRouter.getInstance().getPagePath("ModuleSelection", "StockSelectionActivity");
            if (path != null && !path.isEmpty()) {
                ARouterJump.JumpWithBundle(bundle, path);
            } else {
                TBToast.show("敬请期待");
            }
        }
    }

    //在别的模块中修改了mLoginField的值，在此进行更新
    public void updateNewLoginField(LoginField bean) {
        // Also pushes the account's tell type back to the trade module, so the next
        // getLoginedField call prefers this account.
        mLoginField = bean;
        TBRouter.getInstance().performAction("ModuleTrade", "TradeModuleData", "setTellType",
                new Object[]{mLoginField.getTellType()}, new Class[]{int.class});
    }


    /**
     * Opens the page URL and title from the event in a WebInformationFragment pushed through the
     * parent HomePageFragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void viewToMoreEvent(WebHomeMoreEvent event) {
        ((HomePageFragment) getParentFragment()).start(WebInformationFragment.newInstance(event.getTitle(), event.getUrl()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeThemeEventSubscribe(ChangeThemeEvent event) {
        // Unlike onResume, this reloads even when the theme is unchanged.
        isNight = event.isNight() ? "dark" : "white";
        loadMUrl();
    }

    /**
     * 设置用户在ui界面或交易侧边栏上选择的账户
     */
    TBRouterInterface accountInterface = new TBRouterInterface() {
        // Handles callbacks from the trade account manager by key and always returns null. Unknown
        // keys are ignored.
        @Override
        public Object sendDataCrossModule(TBRouterParamBean tbRouterParamBean) {
            switch (tbRouterParamBean.getKey()){
                case "updateNewLoginField":
                    // A value that is null or not a LoginField is dropped without any notice.
                    if(tbRouterParamBean.getValue()!=null
                            && tbRouterParamBean.getValue() instanceof LoginField){
                        updateNewLoginField((LoginField) tbRouterParamBean.getValue());
                    }
                    break;
                case "addAccount":
                    addAccount();
                    break;
                case "runningFragmentShow":
                    runningFragmentShow();
                    break;
                case "dismissTradeType":
                    mBinding.flTypeFragment.setVisibility(View.GONE);
                    break;
            }
            return null;
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void registerAccountEventSubscribe(RegisterAccountEvent event) {
        // Opens the account creation screen, the same one as the "期货开户" banner.
        final Intent intent = new Intent(_mActivity, CreateFutureAccountActivity.class);
        startActivity(intent);
    }

    @Override
    public void onFragmentResult(int requestCode, final int resultCode, final Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (tradeAccountManager != null) {
            if (requestCode == 1000) {
                getLoginedField(bannerIndex);
            } else {
                TBRouter.performAction(tradeAccountManager, "onFragmentResult",
                        new Object[]{requestCode, data, getParentFragment(), 0}, new Class[]{int.class, Bundle.class, SupportFragment.class, int.class});
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addTbcAccountSuccessSubscribe(AddTBCAccountSuccessEvent event) {
        // Only events with view type 0 resume the pending banner action.
        if (event.getViewType() == 0)
            getLoginedField(bannerIndex);
    }

    @Override
    public void onClick(View v) {
        // Tapping the error bar reloads the page, which runs the full start, timeout and finish
        // cycle again.
        if (v.getId() == R.id.ll_error) {
            loadMUrl();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the timer before the binding is cleared, so no timeout task reaches views that no
        // longer exist. Clearing mBinding also makes later calls to showWebErrorView return early.
        super.onDestroy();
        resetTimer();
        if (mBinding != null) {
            RxBus.getInstance().UnSubscribe(mJwtTokenResultSubscription);
            WebViewSetting.webViewDestroy(mBinding.flWeb);
            mBinding = null;
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Pull-to-refresh reloads the whole page URL, which also re-reads the theme field, token and
     * host.
     */
    private void refreshAllView() {
        loadMUrl();
    }

  @Override
  public void onNetworkUsable(boolean usable) {
      super.onNetworkUsable(usable);
    if(usable) {
      loadMUrl();
    }
  }
}
