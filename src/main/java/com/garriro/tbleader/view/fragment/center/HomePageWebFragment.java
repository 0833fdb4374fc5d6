/*
 * Shows a themed web page as the home content and keeps it in step with the theme, login token,
 * network and visibility. initView sets the background, installs a WebViewClient and loads the
 * address built by mUrl, which carries the theme, a token, the user and the screen width in dp.
 * Each page start hides the error panel and arms a 15-second timer. A clean finish hides the
 * loading panel and cancels the timer, while load errors, repeated SSL failures or the timer show
 * the error panel. Event bus messages reload the page on a theme change or push a detail page, and
 * refresh, a returning network and a tap on the error panel all reload.
 */
package com.garriro.tbleader.view.fragment.center;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.garriro.tbleader.R;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.tbleader.databinding.FragmentHonePageWebBinding;
import com.garriro.tbleader.event.ChangeThemeEvent;
import com.garriro.tbleader.event.WebHomeMoreEvent;
import com.garriro.tbleader.model.KLineManager;
import com.garriro.tbleader.model.VipBrokerManager;
import com.garriro.common.util.DensityUtils;
import com.garriro.common.util.ScreenUtils;
import com.garriro.tbleader.util.WebViewSetting;
import com.garriro.tbleader.view.activity.MembershipPositionActivity;
import com.garriro.tbleader.view.activity.OptionFilterActivity;
import com.garriro.common.base.BaseContentFragment;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description : 图表web
 */
public class HomePageWebFragment extends BaseContentFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "WebView>>";
    private FragmentHonePageWebBinding mBinding;
    /**
     * Theme name put into page addresses, either "dark" or "white". onResume compares it with the
     * stored setting to choose between a full reload and the lighter reactiveH5 call.
     */
    private String isNight = "dark";
    /**
     * Load-timeout timer, replaced on each non-blank page start and cancelled through resetTimer.
     */
    Timer mTimer;
    /**
     * Set just before the page is blanked after an error. The next page start clears it, and
     * onPageFinished hides the loading panel only while it is false.
     */
    Boolean isLoadWebError = false;
    /**
     * Number of automatic reloads after SSL errors; it goes back to 0 when a real page finishes
     * loading fully.
     */
    int sslErrorTime = 0;
    /**
     * Lets syncConfigH5 reach the page only once for the life of this fragment object, on the
     * first finished load. Nothing resets it, not even a rebuild through initView.
     */
    private boolean isSyncFinished;

    public static HomePageWebFragment newInstance() {
        Bundle bundle = new Bundle();
        HomePageWebFragment fragment = new HomePageWebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentHonePageWebBinding.inflate(inflater, container, false);
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    /**
     * A theme changed while the fragment was away causes a full reload with the new theme in the
     * address; otherwise the page only gets the reactiveRoute command. Example: a stored "night"
     * while isNight is "white" maps to "dark", so isNight becomes "dark" and the page reloads.
     */
    @Override
    public void onResume() {
        super.onResume();
        String newTheme = getBackgroundMode();

        if (!isNight.equals(newTheme)) {
            isNight = newTheme;
            Logger. i(TAG, "load 04");
            mBinding.flWeb.loadUrl(mUrl());
        } else {
            reactiveH5();
        }
    }

    /**
     * The web view is resumed and paused according to the fragment's visibility, paired with
     * onSupportInvisible, which pauses it through the same helper.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        WebViewSetting.webViewOnResume(mBinding.flWeb);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        WebViewSetting.webViewOnPause(mBinding.flWeb);
    }

    /**
     * Sends the page's bridge command reactiveRoute with an empty argument. It is posted to the UI
     * thread, where WebView calls belong, and the returned value is only logged.
     */
    private void reactiveH5(){
        _mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBinding.flWeb.evaluateJavascript("window.appCallTbH5.callCmd('reactiveRoute','')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        //此处为 js 返回的结果
                        Logger.i("onReceiveValue",s);
                    }
                });
            }
        });
    }

    /**
     * Maps the stored nightSetting to a theme name: "night" gives "dark", and any other non-empty
     * value gives "white". An empty or missing value keeps the current isNight, so the first call
     * falls back to the field's initial "dark".
     */
    private String getBackgroundMode() {
        String mode = isNight;
        String newTheme = SharedPreferenceHelper.getString("nightSetting");
        if (!TextUtils.isEmpty(newTheme)) {
            if (newTheme.equals("night")) {
                mode = "dark";
            } else {
                mode = "white";
            }
        }
        return mode;
    }

    /**
     * Builds the page address. The token is KLineManager's auth header when that is non-empty,
     * otherwise the stored shorToken. Every call also cancels any running load timer, so each
     * reload starts without a stale timeout.
     */
    private String mUrl() {
        resetTimer();
        String token = SharedPreferenceHelper.getString("shorToken");
        String user = SharedPreferenceHelper.getString("loginPhone");
        String t = KLineManager.getInstance().getAuthHead();//更新登录token
        // The first value from getScreenDisplay, converted from pixels to dp, is sent as webwidth.
        // String concatenation of the float gives a form such as 360.0.
        float deL = DensityUtils.px2dp(_mActivity, ScreenUtils.getScreenDisplay()[0]);
        if (!TextUtils.isEmpty(t)) {
            return String.format("%s/mobile/future/app?theme=%s&token=%s&user=%s&webwidth=%s", "https://data.sample-host.example", isNight, t, user, "" + deL);
        } else {
            return String.format("%s/mobile/future/app?theme=%s&token=%s&user=%s&webwidth=%s", "https://data.sample-host.example", isNight, token, user, "" + deL);
        }
    }

    /**
     * Runs at setup, and runs again from onRenderProcessGone after the web view is destroyed. Each
     * run re-applies the background, client, listeners and first load on the same binding.
     */
    @Override
    protected void initView() {
        // The theme is read before the first load, so that the background colour and the address
        // agree.
        isNight = getBackgroundMode();
        if (isNight.equals("dark")) {
            mBinding.flWeb.setBackgroundColor(ResourceUtils.getColor(R.color.main_bg_color_night));
        } else {
            mBinding.flWeb.setBackgroundColor(ResourceUtils.getColor(R.color.main_bg_color));
        }

        WebViewSetting.appDefaultSetting(mBinding.flWeb, _mActivity);

        mBinding.flWeb.setWebViewClient(new WebViewClient() {
            @TargetApi(Build.VERSION_CODES.O)
            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                // Below API level O this returns false, leaving the loss to default handling. The
                // rebuild path runs only at O or above.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    return false;
                } else {
                    // 渲染进程被回收时重建 WebView 并重新加载
                    if (view == mBinding.flWeb) {
                        WebViewSetting.webViewDestroy(mBinding.flWeb);
                        initView();
                        return true;
                    } else {
                        return super.onRenderProcessGone(view, detail);
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.d("web error：", description);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.d("web error：", error.toString());
                // 错误码 -8 与 -2 不显示错误页
                if (error.getErrorCode() != -8 && error.getErrorCode() != -2) {
                    // The panel text takes the form Error:<code>/<description>, and
                    // showWebErrorView then blanks the failed page.
                    showWebErrorView(view, "Error:" + error.getErrorCode() + "/" + error.getDescription());
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // HTTP error responses are only logged and never show the error panel.
                Log.d("web error：", errorResponse.getReasonPhrase());
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                Log.d("web error：", error.toString());
                // SSL 错误时最多自动重试 3 次，之后显示错误页
                if (sslErrorTime < 3) {
                    sslErrorTime++;
                    view.reload();
                } else {
                    // Example: after three reloads, sslErrorTime is 3, so a fourth SSL error in a
                    // row shows the panel instead of reloading.
                    showWebErrorView(view, "sslError:" + error);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // A blank page counts as a start too: it shows the loading panel but leaves the
                // error panel visible.
                hideWebErrorView(url);
                //15秒超时计时器
                loadWebTimeOut(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Called on every finish, but the flag inside lets only the first call through.
                syncConfigH5();
                // After every finished load the background is set again in the theme's colour.
                view.setBackgroundColor(ResourceUtils.getColor(isNight.equals("dark") ? R.color.main_bg_color_night : R.color.main_bg_color));
                // Only a full load of a real page with no flagged error hides the loading panel
                // and resets the SSL retry count and the timer. The about:blank loaded after an
                // error leaves the loading panel showing.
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

        Logger. i(TAG, "load 05");
        mBinding.flWeb.loadUrl(mUrl());

        mBinding.rlCompetition.setOnClickListener(this);
        mBinding.llPosition.setOnClickListener(this);
        mBinding.llTbSchool.setOnClickListener(this);
        mBinding.rlOption.setOnClickListener(this);
        mBinding.llCapitalFlow.setOnClickListener(this);
        mBinding.llPositionFlow.setOnClickListener(this);
        mBinding.swipeRefresh.setOnRefreshListener(this);
        mBinding.swipeRefresh.setColorSchemeColors(Color.parseColor("#0856CE"));
        VipBrokerManager.getInstance().getBrokerInfo();
        mBinding.llError.setOnClickListener(this);
    }

    private void syncConfigH5() {
        if (isSyncFinished) return;
        isSyncFinished = true;
        _mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String cmd = "syncConfig";
                Logger.i(TAG, "syncConfig");
                mBinding.flWeb.evaluateJavascript("window.appCallTbH5.callCmd('" + cmd + "','" + "" + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        //此处为 js 返回的结果
                        Log.d("onReceiveValue", s);
                    }
                });

            }
        });
    }

    /**
     * Shows the error panel with the given text. With a non-null view it also sets the error flag
     * and loads about:blank over the failed page; the timeout path passes null, so the page stays
     * as it is.
     */
    private void showWebErrorView(WebView view, String error) {
        // Guards against callbacks that run after onDestroy has cleared the binding.
        if (mBinding == null) return;
        mBinding.tvError.setText(error);
        mBinding.llError.setVisibility(View.VISIBLE);
        if (view != null) {
            isLoadWebError = true;
            view.loadUrl("about:blank");
        }
    }

    private void hideWebErrorView(String url) {
        isLoadWebError = false;
        mBinding.llLoad.setVisibility(View.VISIBLE);
        if (!url.equals("about:blank")) {
            //隐藏错误页
            mBinding.llError.setVisibility(View.GONE);
        }
    }

    //加载超时
    private void loadWebTimeOut(WebView view, String url) {
        // No timer is armed for the blank page, so blanking after an error does not start a new
        // timeout.
        if (!url.equals("about:blank")) {
            resetTimer();
            mTimer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    _mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The first check comes 15 seconds after the page start and runs on
                            // the UI thread. A page still below 100 percent progress shows the
                            // timeout panel and cancels the timer; a page that finished has
                            // already cancelled it in onPageFinished.
                            if (view.getProgress() < 100) {
                                showWebErrorView(null, "页面加载超时...");
                                resetTimer();
                            }
                        }
                    });
                }
            };
            mTimer.schedule(timerTask, 15 * 1000, 1);
        }
    }

    /**
     * cancel stops the timer's scheduled tasks and purge removes them from its queue. The field
     * keeps the cancelled Timer until loadWebTimeOut creates a new one.
     */
    private void resetTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
        }
    }

    /**
     * With no thread mode this runs on the posting thread. It opens a detail page with the event's
     * title and address on the stack of the parent fragment, which must be a HomePageFragment for
     * the cast to hold.
     */
    @Subscribe
    public void viewToMoreEvent(WebHomeMoreEvent event) {
        ((HomePageFragment)getParentFragment()).start(WebInformationFragment.newInstance(event.getTitle(), event.getUrl()));
    }

    /**
     * Delivered on the main thread. It updates isNight and reloads, so a later onResume finds no
     * difference and only calls reactiveH5.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeThemeEventSubscribe(ChangeThemeEvent event) {
        isNight = (event.isNight()) ? "dark" : "white";
        mBinding.flWeb.loadUrl(mUrl());
    }


    /**
     * Shortcut tiles either push a web detail page onto the parent HomePageFragment's stack or
     * start an activity. The two flow pages carry the current theme and hidetitle=true in their
     * addresses.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlCompetition://模拟大赛
                ((HomePageFragment)getParentFragment()).start(WebInformationFragment.newInstance("模拟大赛", "https://arena.sample-host.example/"));
                break;
            case R.id.llPosition://会员持仓
                Intent intent = new Intent(_mActivity, MembershipPositionActivity.class);
                _mActivity.startActivity(intent);
                break;
            case R.id.llTbSchool:
                ((HomePageFragment)getParentFragment()).start(WebInformationFragment.newInstance("量化学院", "http://www.sample-host.example/dist/index.html"));
                break;
            case R.id.rlOption://期权筛选
                Intent intentOption = new Intent(_mActivity, OptionFilterActivity.class);
                _mActivity.startActivity(intentOption);
                break;
            case R.id.llCapitalFlow://成交流向
                ((HomePageFragment)getParentFragment()).start(WebInformationFragment.newInstance("成交流向", String.format("%s/mobile/future/fill_flow?theme=%s&hidetitle=true", "https://data.sample-host.example", isNight)));
                break;
            case R.id.llPositionFlow://持仓流向
                ((HomePageFragment)getParentFragment()).start(WebInformationFragment.newInstance("持仓流向", String.format("%s/mobile/future/pos_flow?theme=%s&hidetitle=true", "https://data.sample-host.example", isNight)));
                break;
            // Tapping the error panel retries with a freshly built address, and building it also
            // cancels the old timer.
            case R.id.ll_error:
                Logger. i(TAG, "load 01");
                mBinding.flWeb.loadUrl(mUrl());
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled first, so that a pending timeout cannot run against a torn-down
        // view.
        resetTimer();
        super.onDestroy();
        // The web view and the event bus registration are released only while a binding exists;
        // onCreateView registers with the bus at the same point it creates the binding.
        if (mBinding != null) {
            WebViewSetting.webViewDestroy(mBinding.flWeb);
            mBinding = null;
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Pull-to-refresh reloads the page and stops the spinner straight away, without waiting for
     * the load to finish.
     */
    private void refreshAllView() {
        Logger. i(TAG, "load 02");
        mBinding.flWeb.loadUrl(mUrl());
        mBinding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Only a network that becomes usable triggers a reload; losing the network does nothing here.
     */
    @Override
    public void onNetworkUsable(boolean isUsable) {
        super.onNetworkUsable(isUsable);
        if (isUsable) {
            Logger. i(TAG, "load 03");
            mBinding.flWeb.loadUrl(mUrl());
        }
    }

    @Override
    public void onRefresh() {
        refreshAllView();
    }

}
