/*
 * Shows a web page in a WebView inside a pull-to-refresh layout, with its title and URL taken from
 * the fragment arguments. Each page start clears the error flag and arms a 15-second timeout
 * timer. A page that reaches full progress stops that timer and resets the SSL retry count. Load
 * errors replace the page with about:blank, and finishing that blank page clears the cache.
 * Refresh, network recovery and title changes cancel the timer and reload the URL. Back navigation
 * walks the web history before leaving the fragment.
 */
package com.garriro.main.view.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.main.R;
import com.garriro.x5.AppJsInterface;
import com.garriro.x5.util.WebViewSetting;

import java.util.Timer;
import java.util.TimerTask;

/**
 * @Description 官方webView
 */
public class WebOfficialFragment extends BaseBackFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in onCreateView; every other method that touches it assumes that has already run.
     */
    private WebView mWebView;
    private SwipeRefreshLayout mRefreshLayout;
    private String mTitle;
    private String mUrl;
    Timer mTimer;
    /**
     * Set when an error replaces the page and cleared at each page start; onPageFinished reads it
     * to choose between clearing the cache and counting the load as a success.
     */
    Boolean isLoadWebError = false;
    /**
     * Counts SSL-error reloads of the current page; it is reset to 0 only when a real page
     * finishes loading.
     */
    int sslErrorTime = 0;
    private final static String TAG = "webInfo>";

    /**
     * The keys written here must match the ones onCreate reads back.
     */
    public static WebOfficialFragment newInstance(String title, String url) {

        Bundle bundle = new Bundle();
        WebOfficialFragment fragment = new WebOfficialFragment();
        bundle.putString("INTENT_KEYflag", title);
        bundle.putString("link", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the arguments set by newInstance.
        mTitle = getArguments().getString("INTENT_KEYflag");
        mUrl = getArguments().getString("link");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        //用户显示当前页面后，需要调取Resume函数
        WebViewSetting.webViewOnResume(mWebView);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        //用户离开当前页面后，需要调取Pause函数
        WebViewSetting.webViewOnPause(mWebView);
    }

    /***
     * 标题未变化时不重新加载
     */
    public void updateTitleAndView(String title, String url) {
        // Reloads only when the stored title is empty or differs, so a call with the same title
        // and a new URL is ignored: with "News" stored, updateTitleAndView("News", otherUrl)
        // changes nothing.
        if (TextUtils.isEmpty(mTitle) || !mTitle.equals(title)) {
            this.mTitle = title;
            this.mUrl = url;
            setTitle(mTitle);
            hideProgressBar();
            mWebView.loadUrl(mUrl);
        }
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_official_webview, container, false);
        mWebView = (WebView) rootView.findViewById(R.id.webView);
        mRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh);
        mRefreshLayout.setOnRefreshListener(this);
        return rootView;
    }

    private String getBackgroundMode() {
        String nightMode = SharedPreferenceHelper.getString("nightSetting");
        // An unset preference counts as night, so both empty and "night" give "dark" and any other
        // value gives "white".
        if (TextUtils.isEmpty(nightMode) || nightMode.equals("night")) {
            return "dark";
        } else {
            return "white";
        }
    }

    @Override
    protected void initView() {
        setTitle(mTitle);
        hideSearchView();
        mWebView.setBackgroundColor(Color.parseColor("#F5F5F5"));
        // The JavaScript bridge is built against this WebView and activity and then registered by
        // appDefaultSetting.
        AppJsInterface jsInterface = new AppJsInterface(mWebView, _mActivity);
        WebViewSetting.appDefaultSetting(mWebView, _mActivity, jsInterface);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean onRenderProcessGone(com.tencent.smtt.sdk.WebView webView, RenderProcessGoneDetail webViewClientBoot) {
                // api 低于26时不做处理
                if (Build.VERSION.SDK_INT < 26) {
                    // Returning false below API 26 leaves the crashed renderer to the engine's
                    // default handling.
                    return false;
                }
                if (webView == mWebView) {
                    // For this fragment's own view, the old resources are freed and initView runs
                    // again to reapply settings and clients and reload mUrl; returning true
                    // reports the crash as handled.
                    WebViewSetting.webViewDestroy(mWebView);// 先把之前的webView资源回收
                    initView();
                    return true;
                }
                return super.onRenderProcessGone(webView, webViewClientBoot);
            }


            @Override
            public void onReceivedError(com.tencent.smtt.sdk.WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The older error callback only logs and leaves the page as it is.
                Log.d("web error：", description);
            }

            @Override
            public void onReceivedError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.d("web error：", error.toString());
                // Error codes -8 and -2 are logged only; any other code swaps the page for the
                // blank error page.
                if (error.getErrorCode() != -8 && error.getErrorCode() != -2) {
                    showWebErrorView(view, "Error:" + error.getErrorCode() + "/" + error.getDescription());
                }
            }

            @Override
            public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // HTTP error responses are logged but never change the page.
                Log.d("web error：", errorResponse.getReasonPhrase());
            }

            @Override
            public void onReceivedSslError(com.tencent.smtt.sdk.WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                // Retries by reloading up to three times; the fourth SSL error in a row loads the
                // error page. Because the count resets only on a successful finish, retries add up
                // across reloads of the same page.
                if (sslErrorTime < 3) {
                    sslErrorTime++;
                    view.reload();
                } else {
                    showWebErrorView(view, "sslError:" + error);
                }
            }

            @Override
            public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                hideWebErrorView(url);
                // Every start, including a reload, restarts the timeout, so only the latest load
                // is timed.
                loadWebTimeOut(view, url);
            }

            @Override
            public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                super.onPageFinished(view, url);
                view.setBackgroundColor(Color.parseColor("#F5F5F5"));
                // Intermediate finish callbacks below 100 percent are ignored.
                if (view.getProgress() == 100) {
                    hideProgressBar();
                    if (url.equals("about:blank") || isLoadWebError) {
                        // The blank error page or a failed load clears the cache, disk files
                        // included, so the failed content is not served again.
                        view.clearCache(true);
                    } else {
                        sslErrorTime = 0;
                        //加载完成之后结束倒计时
                        if (mTimer != null) {
                            mTimer.cancel();
                            mTimer.purge();
                        }
                    }
                }
            }

            @Override
            public void onLoadResource(com.tencent.smtt.sdk.WebView view, String url) {
                super.onLoadResource(view, url);
                // While the current page is under the report host from preferences, its URL is
                // kept in mUrl so that refresh and network recovery reload that page instead of
                // the first one.
                if (view.getUrl().startsWith(SharedPreferenceHelper.getReportHost())) {
                    mUrl = view.getUrl();
                    //仅在标题较短时更新标题
                    if (!TextUtils.isEmpty(view.getTitle()) && view.getTitle().length() < 15) {
                        setTitle(view.getTitle());
                    }
                }

            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Page console output is routed to the matching log level under TAG, and levels
                // not listed are logged as info.
                switch (consoleMessage.messageLevel()) {
                    case DEBUG:
                        Log.d(TAG, consoleMessage.message());
                        break;
                    case WARNING:
                        Log.w(TAG, consoleMessage.message());
                        break;
                    case ERROR:
                        Log.e(TAG, consoleMessage.message());
                        break;
                    default:
                        Log.i(TAG, consoleMessage.message());
                        break;
                }
                return super.onConsoleMessage(consoleMessage);
            }
        });
        mWebView.loadUrl(mUrl);
    }

    private void showWebErrorView(final com.tencent.smtt.sdk.WebView view, String status) {
        // With a null view no flag is set and nothing loads; otherwise the flag is set and
        // about:blank replaces the page.
        if (view != null) {
            isLoadWebError = true;
            view.loadUrl("about:blank");
        }
    }

    private void hideWebErrorView(String url) {
        isLoadWebError = false;
    }

    private void loadWebTimeOut(final com.tencent.smtt.sdk.WebView view, String url) {
        // The blank error page never arms a timer, so it cannot time out itself.
        if (!url.equals("about:blank")) {
            // Any earlier timer is cancelled first, so only one timeout is pending at a time.
            resetTimer();
            mTimer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // The TimerTask runs on the timer's thread, so the WebView is only read from
                    // the UI thread.
                    _mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //更新UI
                            if (view != null && view.getProgress() < 100) {
                                showWebErrorView(null, "页面加载超时...");
                                mTimer.cancel();
                                mTimer.purge();
                            }
                        }
                    });
                }
            };
            //设置定时任务并开始执行
            mTimer.schedule(task, 1000 * 15, 1);
        }
    }

    @Override
    protected void toSearchView() {
    }

    private void resetTimer() {
        // mTimer is not cleared here; a cancelled Timer cannot be scheduled again, which is why
        // loadWebTimeOut always creates a new one.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
        }

    }

    @Override
    public void onRefresh() {
        // The refresh spinner is stopped at once and does not follow the reload's progress.
        mRefreshLayout.setRefreshing(false);
        resetTimer();
        mWebView.loadUrl(mUrl);
    }

    @Override
    public void onNetworkUsable(boolean usable) {
        super.onNetworkUsable(usable);
        // Only a change to usable triggers a reload; losing the network leaves the page as it is.
        if (usable) {
            resetTimer();
            mWebView.loadUrl(mUrl);
        }
    }

    @Override
    protected void doViewBack() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.doViewBack();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press while the WebView still has history to go back
        // to.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is cancelled before the WebView is released.
        resetTimer();
        WebViewSetting.webViewDestroy(mWebView);
    }
}
