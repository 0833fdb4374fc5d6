/*
 * Shows one web page in a WebView, with a loading overlay and an error panel, and keeps the
 * WebView's height in step with its content. The URL comes from the fragment arguments or from
 * updateWebView, and initView loads it once the clients and background colour are set. The
 * WebViewClient drives the overlays: errors put up the error panel and swap the page for
 * about:blank, SSL errors are retried, and a finished page hides the loading overlay. After a page
 * loads, and whenever a touch finds the height has drifted, the measured height is written to the
 * WebView and pushed to a ChartSwitcherChildViewPageFragment parent. The WebView is paused and
 * resumed with fragment visibility and destroyed in onDestroyView.
 */
package com.garriro.chart.view;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.garriro.chart.R;
import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.x5.AppJsInterface;
import com.garriro.x5.util.WebViewSetting;

import java.util.Timer;
import java.util.TimerTask;

public class WebInformationNoTitleFragment extends BaseBackFragment {
    private static final String TAG = "webInfo>";
    private WebView mWebView;
    private String mTitle;
    private String mUrl;
    private LinearLayout ll_load;
    private LinearLayout ll_error;
    private TextView tv_error;
    Timer mTimer;
    /**
     * Set only when showWebErrorView is given a WebView and sends it to about:blank;
     * hideWebErrorView clears it at every page start, and onPageFinished reads it to decide
     * whether to hide the loading overlay.
     */
    Boolean isLoadWebError = false;
    /**
     * Counts SSL-error reloads since the last fully loaded real page; once it reaches 3 the error
     * panel is shown instead, and onPageFinished sets it back to 0.
     */
    int sslErrorTime = 0;
    private SwipeRefreshLayout mRefreshLayout;

    /**
     * Null or empty values are not put in the bundle, so onCreate then reads null for that key.
     */
    public static WebInformationNoTitleFragment newInstance(String flag, String link) {
        Bundle args = new Bundle();
        WebInformationNoTitleFragment fragment = new WebInformationNoTitleFragment();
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
    protected void toSearchView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitle = getArguments().getString("INTENT_KEYflag");
        // A URL already set through updateWebView before onCreate is kept rather than replaced by
        // the argument.
        if (mUrl == null) {
            mUrl = getArguments().getString("link");
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        WebViewSetting.webViewOnResume(mWebView);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        WebViewSetting.webViewOnPause(mWebView);
    }

    /**
     * A null URL is ignored. Before onCreateView the URL is only stored, and initView loads it
     * later; once the WebView exists it loads at once.
     */
    public void updateWebView(String url) {
        if (url == null)
            return;
        this.mUrl = url;
        if (mWebView != null) {
            mWebView.loadUrl(url);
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
        View view = inflater.inflate(R.layout.fragment_webview_no_title, container, false);
        mWebView = view.findViewById(R.id.webView);
        ll_load = view.findViewById(R.id.ll_load);
        ll_error = view.findViewById(R.id.ll_error);
        tv_error = view.findViewById(R.id.tv_error);
        return view;
    }



    /**
     * A missing or empty setting counts as night, so dark is the default; any value other than
     * "night" gives white.
     */
    private String getBackgroundMode() {
        String backgroundStatus = SharedPreferenceHelper.getString("nightSetting");
        if (TextUtils.isEmpty(backgroundStatus) || backgroundStatus.equals("night")) {
            return "dark";
        } else {
            return "white";
        }
    }

    @Override
    protected void initView() {
        hideSearchView();
        if (getBackgroundMode().equals("dark")) {
            mWebView.setBackgroundColor(ResourceUtils.getColor(R.color.main_bg_color_night));
        } else {
            mWebView.setBackgroundColor(ResourceUtils.getColor(R.color.main_bg_color));
        }
        // The JS bridge is built on the same WebView and passed into appDefaultSetting so that the
        // default setup can use it.
        AppJsInterface appJsInterface = new AppJsInterface(mWebView, _mActivity);
        WebViewSetting.appDefaultSetting(mWebView, _mActivity, appJsInterface);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                // Below API level O this returns false without destroying anything; at O and above
                // only this fragment's own WebView is destroyed and reported as handled.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    return false;
                }

                if (view == mWebView) {
                    WebViewSetting.webViewDestroy(mWebView);
                    return true;
                }

                return super.onRenderProcessGone(view, detail);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                Log.d("web error：", description);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.d("web error：", error.toString());

                // Codes -8 and -2 are only logged. Any other code shows the error panel with text
                // such as "Error:<code>/<description>", which also replaces the page with
                // about:blank.
                if (error.getErrorCode() == -8 || error.getErrorCode() == -2) {

                } else {
                    String errorInfo = "Error:" + error.getErrorCode()
                            + "/" + error.getDescription();
                    showWebErrorView(view, errorInfo);
                }

            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                            WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                Log.d("web error：", errorResponse.getReasonPhrase());

            }

            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                // The first three SSL errors each reload the page, as sslErrorTime goes 0→1→2→3.
                // From the fourth error on, the error panel shows the SslError text.
                if (sslErrorTime < 3) {
                    sslErrorTime++;
                    view.reload();
                } else {
                    String errorInfo = "sslError:" + error;
                    showWebErrorView(view, errorInfo);
                }

            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Each navigation shows the loading overlay, including the about:blank error page.
                // The error panel stays up for about:blank and hides only for a real URL.
                hideWebErrorView(s);
            }

            @Override
            public void onPageFinished(WebView view, String s) {
                super.onPageFinished(view, s);

                // 页面加载完成后延迟获取高度，同步给WebView和父页面
                new Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                View view1 = view;
                                // The height is read from the view that finished loading, one
                                // second after it finished, and the WebView's layout height is
                                // fixed to that value.
                                int viewHeight = view1.getMeasuredHeight();
                                ViewGroup.LayoutParams llvLayoutParams = mWebView.getLayoutParams();
                                llvLayoutParams.height = viewHeight;
                                mWebView.setLayoutParams(llvLayoutParams);


                                // A parent of any other type, or a null parent after detach, fails
                                // the instanceof test and gets no update. The second argument is 2
                                // for URLs containing pos_rank and 0 for all others.
                                if(getParentFragment() instanceof ChartSwitcherChildViewPageFragment){
                                    if(mUrl.contains("pos_rank")){
                                        ((ChartSwitcherChildViewPageFragment)getParentFragment()).updateSubPagerHeight(viewHeight,2);
                                    }else{
                                        ((ChartSwitcherChildViewPageFragment)getParentFragment()).updateSubPagerHeight(viewHeight,0);
                                    }
                                }
                            }
                        },
                        1000);

                view.setBackgroundColor(ResourceUtils.getColor(getBackgroundMode().equals("dark")
                        ? R.color.main_bg_color_night : R.color.main_bg_color));
                // Overlays change only at full progress. For about:blank or after an error, the
                // page only clears its cache and the error panel stays. A real page hides the
                // loading overlay, resets the SSL retry count and stops any timeout timer.
                if (view.getProgress() == 100) {
                    //进度条，满进度，关闭进度条
                    hideProgressBar();
                    if (s.equals("about:blank") || isLoadWebError) {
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

        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Console ERROR, WARNING and DEBUG messages go to the matching log priority, and
                // every other level is logged as info.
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
        // Loading starts only after both clients are installed, so the first page's callbacks
        // already reach them.
        mWebView.loadUrl(mUrl);

        mWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                View view = v;
                int viewHeight = view.getMeasuredHeight();
                ViewGroup.LayoutParams llvLayoutParams = mWebView.getLayoutParams();
                // Small drifts of up to 10 px are ignored. For example, a layout height of 800
                // with a measured height of 805 changes nothing, while 820 rewrites the height and
                // notifies the parent.
                if (Math.abs(llvLayoutParams.height - viewHeight) > 10) {
                    llvLayoutParams.height = viewHeight;
                    mWebView.setLayoutParams(llvLayoutParams);
                    if(getParentFragment() instanceof ChartSwitcherChildViewPageFragment){
                        if(mUrl.contains("pos_rank")){
                            ((ChartSwitcherChildViewPageFragment)getParentFragment()).updateSubPagerHeight(viewHeight,2);
                        }else{
                            ((ChartSwitcherChildViewPageFragment)getParentFragment()).updateSubPagerHeight(viewHeight,0);
                        }
                    }
                }
                // Returning false leaves the touch unconsumed, so the WebView still scrolls and
                // handles clicks.
                return false;
            }
        });
    }

    /**
     * The panel is always shown. Only when a WebView is passed does the page switch to about:blank
     * and the error flag get set; the timeout path passes null and leaves the page as it is.
     */
    private void showWebErrorView(WebView webView, String errorMsg) {
        tv_error.setText(errorMsg);
        ll_error.setVisibility(View.VISIBLE);
        if (webView != null) {
            isLoadWebError = true;
            webView.loadUrl("about:blank");
        }
    }

    /**
     * Called from onPageStarted, so the loading overlay reappears for every navigation.
     */
    private void hideWebErrorView(String s) {
        isLoadWebError = false;
        ll_load.setVisibility(View.VISIBLE);
        if (!s.equals("about:blank")) {
            ll_error.setVisibility(View.GONE);
        }
    }

    private void loadWebTimeOut(WebView view, String s) {
        if (!s.equals("about:blank")) {
            mTimer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    _mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (view != null && view.getProgress() < 100) {
                                showWebErrorView(null, "页面加载超时...");
                                mTimer.cancel();
                                mTimer.purge();
                            }
                        }
                    });
                }
            };
            mTimer.schedule(task, 15000, 1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is cancelled first so a pending timeout can't touch views of a destroyed
        // fragment. The WebView is then destroyed along with the view hierarchy.
        if (mTimer != null) {
            mTimer.cancel();
        }
        WebViewSetting.webViewDestroy(mWebView);
    }
}
