/*
 * Shows one web page in a Tencent X5 WebView, with pull-to-refresh, a loading panel, an error
 * panel and a 15-second load timeout. onCreate reads the title and URL from the arguments.
 * initView sets the day or night background, installs the WebViewClient and starts the first load;
 * later loads come from refresh, a tap on the error panel, the network coming back or
 * updateTitleAndView. The client callbacks share state: onPageStarted shows the loader and arms
 * the timer, and a full onPageFinished hides the loader and cancels the timer. Error callbacks
 * show the error panel and switch the page to about:blank, marked by isLoadWebError.
 */
package com.garriro.tbleader.view.fragment.center;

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

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.tbleader.util.WebViewSetting;
import com.garriro.tbleader.view.fragment.BaseBackFragment;

import java.util.Timer;
import java.util.TimerTask;

public class WebInformationFragment extends BaseBackFragment implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener {
    private String mTitle;
    private String mUrl;
    private WebView mWebView;
    private LinearLayout ll_load;
    private LinearLayout ll_error;
    private TextView tv_error;
    private SwipeRefreshLayout mRefreshLayout;

    /**
     * Timeout timer for the current load. It is replaced at each non-blank page start and
     * cancelled by resetTimer, by a full successful finish, or by its own task when it fires.
     */
    Timer mTimer;

    /**
     * Set when an error has sent the page to about:blank, and cleared again at every page start.
     */
    Boolean isLoadWebError = false;

    /**
     * Counts the reloads made after SSL errors. It goes back to 0 when a page finishes at 100%
     * without an error, so each successful load gets three fresh retries.
     */
    int sslErrorTime = 0;

    /**
     * An empty or null flag or link is left out of the bundle, so onCreate reads null for it; the
     * flag becomes the title.
     */
    public static WebInformationFragment newInstance(String flag, String link) {

        Bundle args = new Bundle();
        WebInformationFragment fragment = new WebInformationFragment();
        if (!TextUtils.isEmpty(flag)) {
            args.putString("INTENT_KEYflag", flag);
        }
        if (!TextUtils.isEmpty(link)) {
            args.putString("link", link);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null here because newInstance always sets a bundle.
        mTitle = getArguments().getString("INTENT_KEYflag");
        mUrl = getArguments().getString("link");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Resume and pause follow the fragment's visibility, so mWebView must already exist from
        // onCreateView.
        WebViewSetting.webViewOnResume(mWebView);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        WebViewSetting.webViewOnPause(mWebView);
    }

    /**
     * Nothing is reloaded when the new title equals the current non-empty title. For example, with
     * "A" current, a call with "A" returns at once, while a call with "B" swaps the title and URL
     * and loads the page. It uses mWebView, so it must run after onCreateView.
     */
    public void updateTitleAndView(String title, String link) {
        if (!TextUtils.isEmpty(mTitle) && mTitle.equals(title)) {
            return;
        }
        mTitle = title;
        mUrl = link;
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
        View view = inflater.inflate(R.layout.fragment_webview, container, false);

        mWebView = view.findViewById(R.id.webView);

        ll_load = view.findViewById(R.id.ll_load);
        ll_error = view.findViewById(R.id.ll_error);
        tv_error = view.findViewById(R.id.tv_error);

        mRefreshLayout = view.findViewById(R.id.swipe_refresh);
        mRefreshLayout.setOnRefreshListener(this);

        // Pull-to-refresh is turned off only when the title is exactly "热力图", while initView uses
        // contains() for the right button.
        if (!TextUtils.isEmpty(mTitle) && mTitle.equals("热力图")) {
            mRefreshLayout.setEnabled(false);
        }

        ll_error.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This button is registered in initView only for titles containing "热力图". It asks the
            // page to run its showHeatMapNotice function, posted to the UI thread where WebView
            // calls must run.
            case R.id.img_right_third:
                //让网页显示热力图说明
                _mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.evaluateJavascript("showHeatMapNotice()", null);
                    }
                });
                break;
            case R.id.ll_error:
                // The pending timeout is cancelled before reloading so an old timer can't fire
                // against the new load; onPageStarted then arms a new one.
                resetTimer();
                mWebView.loadUrl(mUrl);
                break;
        }
    }

    private String getBackgroundMode() {
        //应用模式
        String nightMode = SharedPreferenceHelper.getString("nightSetting");
        // Only a non-empty value other than "night" gives "white"; a missing or empty setting
        // gives "dark", the same as "night". For example, "day" gives "white" and "" gives "dark".
        return !TextUtils.isEmpty(nightMode) && !nightMode.equals("night") ? "white" : "dark";
    }

    @Override
    protected void initView() {
        setTitle(mTitle);
        hideSearchView();
        hideNoticeView();

        if (!TextUtils.isEmpty(mTitle) && mTitle.contains("热力图")) {
            setRightThirdVisible(true, null, this);
        }
        // The background is set before the first load so the blank view matches the theme;
        // onPageFinished applies it again.
        if (getBackgroundMode().equals("dark")) {
            //夜间
            mWebView.setBackgroundColor(ResourceUtils.getColor(R.color.main_bg_color_night));
        } else {
            //默认日间模式
            mWebView.setBackgroundColor(ResourceUtils.getColor(R.color.main_bg_color));
        }
        WebViewSetting.appDefaultSetting(mWebView, _mActivity);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                // Above API 26 this returns false without handling the crash. At 26 or lower, if
                // the dead renderer is this fragment's WebView, it is destroyed and initView runs
                // again, which reapplies the settings and client and loads mUrl.
                if (Build.VERSION.SDK_INT > 26) {
                    return false;
                }

                if (view == mWebView) {
                    WebViewSetting.webViewDestroy(mWebView);
                    initView();
                    return true;
                }

                return super.onRenderProcessGone(view, detail);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                // This callback only logs and never shows the error panel.
                Log.d("web error：", s);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.d("web error：", error.toString());
                // Error codes -8 and -2 return early and show no panel. Any other code shows the
                // panel with text such as "Error:<code>/<description>" and moves to about:blank.
                if(error.getErrorCode() == -8 || error.getErrorCode() == -2) return;
                showWebErrorView(view, "Error:" + error.getErrorCode() + "/" + error.getDescription());
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // HTTP error responses are only logged, and the page keeps what the server sent.
                Log.d("web error：", errorResponse.getReasonPhrase());
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);

                // The page is reloaded up to three times. With no successful finish in between,
                // counts 0, 1 and 2 reload, and the fourth SSL error, at count 3, shows the error
                // panel.
                if(sslErrorTime < 3) {
                    sslErrorTime++;
                    view.reload();
                }else {
                    showWebErrorView(view, "sslError:" + error);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Every page start hides the error state and arms the timeout. For about:blank the
                // panel stays visible, which is how the message stays on screen after
                // showWebErrorView.
                hideWebErrorView(url);
                loadWebTimeOut(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The background is applied again because the night setting may have changed since
                // initView.
                view.setBackgroundColor(ResourceUtils.getColor(getBackgroundMode().equals("dark")
                        ? R.color.main_bg_color_night : R.color.main_bg_color));

                // onPageFinished can fire before loading is complete, so only progress 100 counts
                // as finished.
                if (view.getProgress() == 100) {
                    hideProgressBar();

                    // The about:blank error page, or a load still marked as failed, only clears
                    // the cache; the loader stays and the timer keeps running. Otherwise the load
                    // succeeded: the loader is hidden, the SSL retries are reset and the timer is
                    // stopped.
                    if (url.equals("about:blank") || isLoadWebError) {
                        view.clearCache(true);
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

        });

        mWebView.loadUrl(mUrl);
    }

    /**
     * When given a WebView, it also sets the flag and navigates to about:blank to replace the
     * failing page. The timeout passes null, so it only shows the panel and leaves the page where
     * it is.
     */
    private void showWebErrorView(WebView view, String error) {
        tv_error.setText(error);
        ll_error.setVisibility(View.VISIBLE);
        if(view != null) {
            isLoadWebError = true;
            view.loadUrl("about:blank");
        }
    }

    private void hideWebErrorView(String url) {
        isLoadWebError = false;
        ll_load.setVisibility(View.VISIBLE);
        if (!url.equals("about:blank")) ll_error.setVisibility(View.GONE);
    }

    /**
     * Starts of about:blank arm no timer, so the error page itself can't time out. Any earlier
     * timer is cancelled before a new one is made, because a cancelled Timer can't schedule again.
     */
    private void loadWebTimeOut(final WebView view, String url) {
        if (!url.equals("about:blank")) {
            resetTimer();
            mTimer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    _mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // If progress is still below 100 after 15 s, the timeout message is
                            // shown once and the timer is cancelled. At 100 the task does nothing
                            // and keeps repeating until onPageFinished or resetTimer cancels it.
                            if (view != null && view.getProgress() < 100) {
                                //加载超时
                                showWebErrorView(null, "页面加载超时...");
                                mTimer.cancel();
                                mTimer.purge();
                            }
                        }
                    });
                }
            };
            // The task first runs after 15000 ms and then repeats every 1 ms until it is
            // cancelled.
            mTimer.schedule(timerTask, 15 * 1000, 1);
        }
    }

    /**
     * The field keeps the cancelled Timer, which is why loadWebTimeOut always creates a new one.
     */
    private void resetTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
        }
    }

    @Override
    public void onRefresh() {
        // The swipe indicator is dropped at once, and the loading panel shown by onPageStarted
        // shows progress instead.
        mRefreshLayout.setRefreshing(false);
        resetTimer();
        mWebView.loadUrl(mUrl);
    }

    @Override
    public void onNetworkUsable(boolean isNetworkUsable) {
        super.onNetworkUsable(isNetworkUsable);
        // A reload happens only when the network becomes usable; losing it changes nothing.
        if (isNetworkUsable) {
            resetTimer();
            mWebView.loadUrl(mUrl);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is cancelled before the WebView is destroyed, so no timeout task runs against
        // a destroyed view.
        resetTimer();
        WebViewSetting.webViewDestroy(mWebView);
    }

    @Override
    protected void toSearchView() {

    }


}
