/*
 * Shows one web page in a WebView inside a back-navigable fragment, with a loading overlay, an
 * error panel and pull-to-refresh. newInstance stores the title and URL, onCreate reads them, and
 * initView sets up the WebView, installs its clients and starts the load. The WebViewClient
 * callbacks drive shared state. onPageStarted shows the overlay and arms a 15-second timeout
 * timer. Errors fill the error panel and swap the page for about:blank with isLoadWebError set.
 * onPageFinished clears the overlay and stops the timer only for a real page loaded without error.
 * Refresh, network recovery and updateTitleAndView cancel the timer and reload mUrl.
 */
package com.garriro.trade.fragment;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.trade.R;
import com.garriro.trade.view.TradeWebViewSetting;

import java.util.Timer;
import java.util.TimerTask;

public class TradeWebInformationFragment extends BaseBackFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener {
    private static final String TAG = "webInfo>";
    private WebView mWebView;
    private LinearLayout ll_load, ll_error;
    /**
     * Set only when showWebErrorView blanks the page and cleared on every onPageStarted;
     * onPageFinished reads it to decide whether the loading overlay comes down.
     */
    Boolean isLoadWebError = false;
    private SwipeRefreshLayout mRefreshLayout;
    private TextView tv_error;
    /**
     * Holds the current timeout timer; every reload path cancels the previous one through
     * resetTimer before loadWebTimeOut creates a new one.
     */
    Timer mTimer;
    private String mTitle, mUrl;
    /**
     * A null or empty title or URL is left out of the bundle, so onCreate then reads null for it.
     */
    public static TradeWebInformationFragment newInstance(String title, String url){
        Bundle bundle = new Bundle();
        TradeWebInformationFragment fragment = new TradeWebInformationFragment();
        if (!TextUtils.isEmpty(title)) {
            bundle.putString("INTENT_KEYflag", title);
        }

        if (!TextUtils.isEmpty(url)) {
            bundle.putString("link", url);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments is non-null here because newInstance always sets a bundle.
        mTitle = getArguments().getString("INTENT_KEYflag");
        mUrl = getArguments().getString("link");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The WebView is paused and resumed together with the fragment's visibility.
        TradeWebViewSetting.webViewOnResume(mWebView);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        TradeWebViewSetting.webViewOnPause(mWebView);
    }
    public void updateTitleAndView(String flag, String url){
        // Returns early when the same non-empty title is already shown, so selecting the current
        // page again does not reload it; it uses mWebView, so the view must already exist.
        if (!TextUtils.isEmpty(mTitle) && mTitle.equals(flag)) return;

        mTitle = flag;
        mUrl = url;
        setTitle(mTitle);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trade_webview, container, false);

        mWebView = view.findViewById(R.id.webView);
        ll_load = view.findViewById(R.id.ll_load);
        ll_error = view.findViewById(R.id.ll_error);
        tv_error = view.findViewById(R.id.tv_error);
        mRefreshLayout = view.findViewById(R.id.swipe_refresh);
        mRefreshLayout.setOnRefreshListener(this);
        ll_error.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }
    /**
     * Only a stored non-empty value other than "night" gives "white"; a missing or empty
     * preference falls to "dark", e.g. "day" gives "white" and "" gives "dark".
     */
    private String getBackgroundMode() {
        String value = SharedPreferenceHelper.getString("nightSetting");
        if (!TextUtils.isEmpty(value) && !value.equals("night")) {
            return "white";
        } else {
            return "dark";
        }
    }
    @Override
    protected void initView() {

        setTitle(mTitle);
        hideSearchView();
        // The extra right-hand button appears only for titles containing this text, with this
        // fragment as its click listener.
        if (!TextUtils.isEmpty(mTitle) && mTitle.contains("热力图")) {
            setRightThirdVisible(true, null, this);
        }
        if (getBackgroundMode().equals("dark")) {
            mWebView.setBackgroundColor(ResourceUtils.getColor(R.color.main_bg_color_night));
        } else {
            mWebView.setBackgroundColor(ResourceUtils.getColor(R.color.main_bg_color));
        }

        // Default settings are applied before the clients are installed and before the first load.
        TradeWebViewSetting.appDefaultSetting(mWebView,_mActivity);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                // This callback only exists from API 26. From 26 on the fragment's own WebView is
                // destroyed and initView runs again.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
                    return false;
                }
                else if (view == mWebView) {
                    // A new WebView takes the destroyed one's place in the layout.
                    ViewGroup parent = (ViewGroup) mWebView.getParent();
                    int index = parent.indexOfChild(mWebView);
                    ViewGroup.LayoutParams params = mWebView.getLayoutParams();
                    TradeWebViewSetting.webViewDestroy(mWebView);
                    mWebView = new WebView(_mActivity);
                    parent.addView(mWebView, index, params);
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
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                Log.d("web error：", error.toString());
                // Any other error code fills the panel with text such as "Error:" plus the code, a
                // slash and the description, and blanks the page.
                if (error.getErrorCode() == -8 || error.getErrorCode() == -2) {
                    //ERROR_TIMEOUT(-8) 与 ERROR_HOST_LOOKUP(-2) 不显示错误页
                } else {
                    showWebErrorView(view, "Error:"+error.getErrorCode()+"/"+error.getDescription());

                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // HTTP error responses are only logged; the error panel is not shown for them.
                Log.d("web error：", errorResponse.getReasonPhrase());
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);

                // 默认处理会取消加载；最多重试3次，之后显示错误页
                if(sslErrorTime<3){
                    sslErrorTime++;
                    view.reload();

                }else {
                    showWebErrorView(view, "sslError:" + error);

                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The overlay comes back for every start; for the about:blank page that
                // showWebErrorView loads, the error panel is left visible.
                hideWebErrorView(url);

                loadWebTimeOut(view, url);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                view.setBackgroundColor(ResourceUtils.getColor(getBackgroundMode().equals("dark")
                        ? R.color.main_bg_color_night : R.color.main_bg_color));
                // onPageFinished can fire before progress reaches 100, and those calls do nothing
                // beyond setting the background; for about:blank or an errored load the cache is
                // cleared and the overlay stays.
                if (view.getProgress() == 100) {
                    hideProgressBar();
                    if (!url.equals("about:blank") && !isLoadWebError) {
                        ll_load.setVisibility(View.GONE);
                        sslErrorTime = 0;
                        if (mTimer != null) {
                            mTimer.cancel();
                            mTimer.purge();
                        }
                    } else {
                        view.clearCache(true);

                    }
                }

    }

        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                switch (consoleMessage.messageLevel()) {
                    case DEBUG:
                        Log.d(TAG, consoleMessage.message());
                        break;
                    case ERROR:
                        Log.e(TAG, consoleMessage.message());
                        break;
                    case WARNING:
                        Log.w(TAG, consoleMessage.message());
                        break;
                    default:
                        Log.i(TAG, consoleMessage.message());
                        break;
                }
                return super.onConsoleMessage(consoleMessage);
            }
        });
        // Also rerun by the render-process recovery path, which loads mUrl into the replacement
        // WebView.
        mWebView.loadUrl(mUrl);
    }
    /**
     * Counts consecutive SSL errors for the retry limit in onReceivedSslError.
     */
    int sslErrorTime = 0;

    /**
     * The timeout path passes a null view, which only shows the panel, leaves the page in place
     * and leaves isLoadWebError unchanged.
     */
    private void showWebErrorView(WebView view, String err) {
        tv_error.setText(err);
        ll_error.setVisibility(View.VISIBLE);
        if (view != null) {
            isLoadWebError = true;

            view.loadUrl("about:blank");
        }
    }

    /**
     * Runs on each page start, so a new load always clears the error flag even when the error
     * panel stays up.
     */
    private void hideWebErrorView(String url) {
        isLoadWebError = false;
        ll_load.setVisibility(View.VISIBLE);
        if (!url.equals("about:blank")) {

            ll_error.setVisibility(View.GONE);
        }
    }

    /**
     * about:blank never arms a timer, so the blank page loaded on error cannot itself time out.
     */
    private void loadWebTimeOut(WebView view, String url) {
        if (!url.equals("about:blank")) {

            resetTimer();
            mTimer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the timer's background thread, and the views must be
                    // touched on the main thread.
                    _mActivity.runOnUiThread(new Runnable() {//切换到主线程执行代码
                        @Override
                        public void run() {
                            // If the page is still under 100% progress when the task runs, the
                            // timeout text is shown and the timer stops; otherwise that run does
                            // nothing.
                            if (view != null && view.getProgress() < 100) {
                                showWebErrorView(null, "页面加载超时...");
                                mTimer.cancel();
                                mTimer.purge();
                            }
                        }
                    });
                }
            };
            // First run comes after 15000 ms, then it repeats every 1 ms until the task,
            // onPageFinished or resetTimer cancels the timer.
            mTimer.schedule(timerTask, 15000, 1);
        }
    }

    private void resetTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
        }
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is dropped at once; the loading overlay shown by onPageStarted covers
        // the reload instead.
        mRefreshLayout.setRefreshing(false);
        resetTimer();
        mWebView.loadUrl(mUrl);
    }

    @Override
    protected void toSearchView() {

    }

    @Override
    public void onNetworkUsable(boolean usable) {
        super.onNetworkUsable(usable);
        // Only regaining the network triggers a reload; losing it changes nothing here.
        if (usable) {
            resetTimer();
            mWebView.loadUrl(mUrl);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is cancelled before the WebView is destroyed, so no timeout task runs against
        // a view that is being torn down.
        resetTimer();
        TradeWebViewSetting.webViewDestroy(mWebView);
    }
}
