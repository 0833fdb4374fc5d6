/*
 * Hosts a WebView page with a title bar, pull-to-refresh, an error panel and a loading panel.
 * newInstance stores the title and URL as arguments, onCreate reads them, onCreateView binds the
 * views and registers with EventBus, and initView installs the clients and loads mUrl. Each page
 * start shows the loading panel and arms a 15-second timer. A finished page at full progress
 * cancels that timer, while a timeout, a reported resource error or repeated SSL errors show the
 * error panel. Tapping the error panel, refreshing, resuming after a pause or regaining the
 * network cancels the timer and reloads mUrl.
 */
package com.garriro.main.view.fragment;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.main.R;
import com.garriro.main.view.activity.WebActivity;
import com.garriro.x5.AppJsInterface;
import com.garriro.x5.event.WebViewRefreshEnable;
import com.garriro.x5.util.WebViewSetting;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WebInformationFragment extends BaseBackFragment implements View.OnClickListener {

    private static final String TAG = "webInfo>";
    /**
     * Address used by every reload; onLoadResource overwrites it while the report host is shown,
     * so reloads return to the page in view.
     */
    private String mUrl;
    private String mTitle;
    private WebView mWebView;
    /**
     * Set by onPause for all titles but one; once true, every later onResume reloads the page.
     */
    private boolean needRefresh;
    private LinearLayout ll_error, ll_load;
    private TextView tv_error;
    private SmartRefreshLayout refreshLayout;
    /**
     * Timeout timer for the page being loaded; it is replaced at each page start and cancelled by
     * resetTimer.
     */
    Timer mTimer;
    /**
     * Set when the error panel swapped the page for about:blank, so onPageFinished clears the
     * cache instead of hiding the loading panel.
     */
    Boolean isLoadWebError = false;
    /**
     * SSL errors since the last complete load; the first three trigger a reload, later ones show
     * the error panel, and a finished page resets it to 0.
     */
    int sslErrorTime = 0;

    /**
     * An empty or null title or URL is left out of the bundle, so onCreate reads it back as null.
     */
    public static WebInformationFragment newInstance(String title, String url) {
        Bundle args = new Bundle();
        WebInformationFragment fragment = new WebInformationFragment();
        if (!TextUtils.isEmpty(title)) {
            args.putString("INTENT_KEYflag", title);
        }
        if (!TextUtils.isEmpty(url)) {
            args.putString("link", url);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitle = getArguments().getString("INTENT_KEYflag");
        // Fills mUrl only if it is still null, so a URL already set on this instance is kept.
        if (mUrl == null) {
            mUrl = getArguments().getString("link");
        }
    }

    @Override
    public void imgCloseView() {
        // Inside WebActivity the close button also finishes the activity.
        super.imgCloseView();
        if (getActivity() instanceof WebActivity) {
            getActivity().finish();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // WebView resume and pause follow the fragment's visibility, paired with
        // onSupportInvisible below.
        WebViewSetting.webViewOnResume(mWebView);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        WebViewSetting.webViewOnPause(mWebView);
    }

    public void updateTitleAndView(String title, String url) {
        // Returns early when the new title equals the current one, even if the URL differs;
        // otherwise stores both and loads the new URL.
        if (!TextUtils.isEmpty(mTitle) && mTitle.equals(title)) {
            return;
        }
        mTitle = title;
        mUrl = url;
        setTitle(title);
        hideProgressBar();
        mWebView.loadUrl(mUrl);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    public void onPrimaryNavigationFragmentChanged(boolean isPrimaryNavigationFragment) {
        super.onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webview, container, false);
        ARouter.getInstance().inject(this);
        // Registered here and unregistered in onDestroyView, so the subscriber is active only
        // while the view exists.
        EventBus.getDefault().register(this);
        mWebView = view.findViewById(R.id.webView);
        ll_load = view.findViewById(R.id.ll_load);
        ll_error = view.findViewById(R.id.ll_error);
        tv_error = view.findViewById(R.id.tv_error);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        if (!TextUtils.isEmpty(mTitle)) {
            // Pull-to-refresh starts off for these two titles; a WebViewRefreshEnable event can
            // still turn it on later.
            if (mTitle.equals("热力图") || mTitle.equals("周期设置")) {
                refreshLayout.setEnableRefresh(false);
            }
        }
        ll_error.setOnClickListener(this);
        initRefreshView();
        return view;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_error) {
            // Cancel any pending timeout from the failed attempt before loading again.
            resetTimer();
            mWebView.loadUrl(mUrl);
        } else if (id == R.id.img_right_third) {
            // Triggered by the third right title-bar icon set up in initView; runs a page script
            // function on the UI thread.
            _mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mWebView.evaluateJavascript("showHeatMapNotice()",null);
                }
            });
        }
    }

    /**
     * 获取模式
     */
    private String getBackgroundMode(){
        // Defaults to dark: an empty or missing setting and "night" both stay dark, and any other
        // stored value gives white.
        String colorMode = "dark";
        String configModel = SharedPreferenceHelper.getString("nightSetting");
        if (!TextUtils.isEmpty(configModel) && !configModel.equals("night")) {
            colorMode = "white";
        }
        return colorMode;
    }

    @Override
    protected void initView() {
        setTitle(mTitle);
        hideSearchView();
        if (getActivity() instanceof WebActivity) {
            showImgClose();
        }
        if (!TextUtils.isEmpty(mTitle)) {
            if (mTitle.contains("热力图")) {
                // Only titles containing this text get the third right icon, whose click runs the
                // page script in onClick.
                setRightThirdVisible(true,null,this);
            }
        }

        if (getBackgroundMode().equals("dark")) {
            mWebView.setBackgroundColor(ResourceUtils.getColor(R.color.main_bg_color_night));
        } else {
            mWebView.setBackgroundColor(ResourceUtils.getColor(R.color.main_bg_color));
        }

        // The JS interface is bound to this WebView and activity and handed to the default
        // settings helper.
        AppJsInterface mAppJsInterface = new AppJsInterface(mWebView, _mActivity);
        WebViewSetting.appDefaultSetting(mWebView, _mActivity, mAppJsInterface);

        mWebView.setWebViewClient(new WebViewClient() {
            // 渲染进程退出时销毁并重建 WebView
            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                // Below Android O the callback returns false and does not handle the gone
                // renderer.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    return false;
                }
                if (view == mWebView) {
                    // Destroys the WebView and reruns initView, which reinstalls both clients and
                    // loads mUrl again.
                    WebViewSetting.webViewDestroy(mWebView);
                    initView();
                    return true;
                }
                return super.onRenderProcessGone(view, detail);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.d("web error：", description);
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.d("web error：", error.toString());
                // Codes -8 and -2 are only logged; any other code replaces the page with the error
                // panel.
                if (error.getErrorCode() != -8 && error.getErrorCode() != -2) {
                    showWebErrorView(view, "Error:" + error.getErrorCode() + "/" + error.getDescription());
                }
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                Log.d("web error：", errorResponse.getReasonPhrase());
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                // With the count at 0, 1 or 2 the page reloads and the count becomes 1, 2 or 3;
                // the fourth error shows the panel.
                if (sslErrorTime < 3) {
                    sslErrorTime++;
                    view.reload();
                } else {
                    showWebErrorView(view, "sslError:" + error);
                }
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                // Each start shows the loading panel and restarts the timeout; when the start is
                // the about:blank page loaded by showWebErrorView, the error panel stays up.
                hideWebErrorView(url);
                loadWebTimeOut(webView, url);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                refreshLayout.finishRefresh();
                // The background is set again after each load so it matches the night setting as
                // read now.
                webView.setBackgroundColor(ResourceUtils.getColor(getBackgroundMode().equals("dark")
                        ? R.color.main_bg_color_night : R.color.main_bg_color));
                // Acts only at full progress: about:blank or a flagged error clears the cache and
                // leaves the loading panel up, while a real page hides it, resets the SSL count
                // and cancels the timeout.
                if (webView.getProgress() == 100) {
                    hideProgressBar();
                    if (url.equals("about:blank") || isLoadWebError) {
                        webView.clearCache(true);
                    } else {
                        ll_load.setVisibility(View.GONE);
                        sslErrorTime = 0;
                        if (mTimer != null) {
                            mTimer.cancel();
                            mTimer.purge();
                        }
                    }
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);

                // Only while the current page is on the report host does mUrl follow it, and
                // titles shorter than 15 characters replace the title bar text.
                if (view.getUrl().startsWith(SharedPreferenceHelper.getReportHost())) {
                    mUrl = view.getUrl();
                    if (!TextUtils.isEmpty(view.getTitle()) && view.getTitle().length() < 15) {
                        setTitle(view.getTitle());
                    }
                }

            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Console messages are logged under this fragment's tag at a level matching their
                // own; handling then falls through to the superclass.
                switch (consoleMessage.messageLevel()) {
                    case ERROR:
                        Log.e(TAG, "error :" + consoleMessage.message());
                        break;
                    case WARNING:
                        Log.w(TAG, "warning :" + consoleMessage.message());
                        break;
                    case DEBUG:
                        Log.d(TAG, "debug :" + consoleMessage.message());
                        break;
                    case LOG:
                        Log.d(TAG, "log :" + consoleMessage.message());
                        break;
                    case TIP:
                        Log.d(TAG, "tip :" + consoleMessage.message());
                        break;
                    default:
                        Log.i(TAG, "default :" + consoleMessage.message());
                        break;
                }
                return super.onConsoleMessage(consoleMessage);
            }
        });

        mWebView.loadUrl(mUrl);

    }

    @Override
    public void onResume() {
        super.onResume();
        // needRefresh is set by an earlier onPause, so for most titles any resume after the first
        // pause reloads mUrl.
        if (needRefresh) {
            resetTimer();
            mWebView.loadUrl(mUrl);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every title except this one reloads on the next resume.
        if (!"期货模拟大赛".equals(mTitle)) {
            needRefresh = true;
        }
    }

    /**
     * 控制网页页面的下拉刷新是否可用
     */
    @Subscribe
    public void webViewRefreshEnableSubscribe(WebViewRefreshEnable refreshEnable) {
        // Lets other code enable or disable pull-to-refresh through EventBus.
        refreshLayout.setEnableRefresh(refreshEnable.getEnable());
    }


    private void initRefreshView() {
        // Halves the drag distance relative to the finger.
        refreshLayout.setDragRate(0.5f);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Cancel the running timeout before reloading; onPageStarted arms a new one.
                resetTimer();
                mWebView.loadUrl(mUrl);
            }
        });
    }

    /**
     * A null view only shows the panel, as the timeout does; with a view the page is also swapped
     * for about:blank, and isLoadWebError marks it as an error page.
     */
    private void showWebErrorView(WebView view, String error) {
        tv_error.setText(error);
        ll_error.setVisibility(View.VISIBLE);
        if (view != null) {
            isLoadWebError = true;
            view.loadUrl("about:blank");
        }
    }

    private void hideWebErrorView(String url) {
        isLoadWebError = false;
        ll_load.setVisibility(View.VISIBLE);
        // Leaves the error panel visible when the start is the about:blank page loaded after an
        // error.
        if (!url.equals("about:blank")) {
            ll_error.setVisibility(View.GONE);
        }
    }

    private void loadWebTimeOut(WebView webView, String url) {
        // No timer is armed for about:blank; otherwise the old timer is cancelled and a new one
        // created, because a cancelled Timer cannot be scheduled again.
        if (!url.equals("about:blank")) {
            resetTimer();
            mTimer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {

                    _mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Checked on the UI thread: if the page is still under full progress
                            // when the timer fires, the timeout panel is shown and the timer
                            // stops.
                            if (webView != null && webView.getProgress() < 100) {
                                showWebErrorView(null, "页面加载超时...");
                                mTimer.cancel();
                                mTimer.purge();
                            }
                        }
                    });
                }
            };
            // First run after a 15000 ms delay, then repeating every 1 ms until the timer is
            // cancelled.
            mTimer.schedule(task, 15000L, 1);
        }
    }

    private void resetTimer() {
        // cancel discards the scheduled task and purge removes it from the queue; a null timer
        // means none was ever armed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
        }
    }

    @Override
    public void onNetworkUsable(boolean enable) {
        super.onNetworkUsable(enable);
        // Regaining the network reloads the page with a fresh timeout.
        if (enable) {
            resetTimer();
            mWebView.loadUrl(mUrl);
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back walks the WebView history first; only at its first page does the fragment's default
        // back handling run.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    protected void doViewBack() {
        // The toolbar back button follows the same rule: it goes back in WebView history first,
        // then falls back to the fragment's own back.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.doViewBack();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        resetTimer();
        // Done after unregistering and cancelling the timer, so neither can touch the destroyed
        // WebView.
        WebViewSetting.webViewDestroy(mWebView);
    }

    @Override
    protected void toSearchView() {
    }
}
