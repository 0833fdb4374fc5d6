/*
 * Wraps each subclass screen in a shared shell layout. The shell has a toolbar (back button,
 * title, small title, progress bar, right-side actions), a notification banner and a content
 * frame. onCreate inflates the shell through the superclass, looks up its views, then registers a
 * connectivity receiver. The overridden setContentView methods place the subclass layout inside
 * the content frame, so they must be called after super.onCreate. When connectivity drops the
 * banner appears and a refresh is flagged; when it returns the banner hides and refreshData runs
 * once. It also tracks one progress dialog, tints the status bar and hides the keyboard on back.
 */
package com.garriro.tbleader.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.Toolbar;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.receiver.NetWorkStatusChangedListener;
import com.garriro.tbleader.receiver.NetworkChangeReceiver;
import com.garriro.common.util.NetWorkUtils;
import com.garriro.common.util.ScreenUtils;
import com.garriro.tbleader.util.SystemBarTintManager;

public abstract class BaseTitleActivity extends BaseActivity implements NetWorkStatusChangedListener {
    private RelativeLayout rlBack;
    private TextView tvTitle;
    private RelativeLayout rlTitleBarRight;
    private ProgressBar progressBar;
    private ImageView imgRightSearch, imageRed, imageNotify;
    private LinearLayout llNotifyView;
    private TextView tvNotify;
    private ImageView imgDismiss;
    private IntentFilter intentFilter;
    private NetworkChangeReceiver networkChangeReceiver;

    private FrameLayout flContent;
    private TextView tvSmallTitle;
    private View titleDividerView;
    private Toolbar toolbar;

    private SystemBarTintManager mTintManager;
    protected InputMethodManager inputMethodManager;
    // 网络恢复后是否需要刷新数据
    private boolean needRefreshData;
    // 状态栏是否浮在上面
    private boolean isStatusBarFloat = false;
    /**
     * Only the most recently shown dialog is tracked; onDestroy dismisses it.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Must come before any content is set, because window features cannot be requested after
        // that. The super call bypasses this class's overrides, which insert into flContent.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(R.layout.activity_base_title);
        // Finds the shell's views. Until this runs flContent is null, so the setContentView
        // overrides cannot be used.
        setView();
        // 注册注册网络监听
        initNetworkReceiver();
    }

    private void initNetworkReceiver() {
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        networkChangeReceiver = new NetworkChangeReceiver();
        networkChangeReceiver.setNetWorkChangeListener(this);
        // Paired with unregisterReceiver in onDestroy; connectivity changes arrive in
        // onNetworkUsable.
        registerReceiver(networkChangeReceiver, intentFilter);
    }

    // 详细页面初始化
    protected void initView() {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    private void setView() {
        imgRightSearch = findViewById(R.id.img_right_search);
        progressBar = findViewById(R.id.progressBar);
        rlBack = findViewById(R.id.rl_back);
        tvTitle = findViewById(R.id.tv_title);
        tvSmallTitle = findViewById(R.id.tv_small_title);
        rlTitleBarRight = findViewById(R.id.rl_title_bar_right);
        toolbar = findViewById(R.id.toolbar);
        tvNotify = findViewById(R.id.tv_notify);//通知视图
        imageNotify = findViewById(R.id.img_notify);//通知视图
        llNotifyView = findViewById(R.id.ll_notify_view);//通知视图
        flContent = findViewById(R.id.fl_content);
        imageRed = findViewById(R.id.img_red);
        imgDismiss = findViewById(R.id.img_dismiss);
        titleDividerView = findViewById(R.id.title_divider_view);
        // Back goes through onBack, which subclasses may override. The default hides the keyboard
        // and finishes.
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        llNotifyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNotifyClicked();
            }
        });
        imgDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the banner only. needRefreshData keeps its value, so a later reconnect
                // still refreshes.
                llNotifyView.setVisibility(View.GONE);
            }
        });
        // The right container starts hidden. setRightNoticeVisible(true) or setRightVisible(true) shows it.
        rlTitleBarRight.setVisibility(View.GONE);//默认右边视图消失
    }

    //隐藏右边搜索
    public void hideRightSearchImag() {
        imgRightSearch.setVisibility(View.GONE);
    }

    public void hideTitleDivideView() {
        titleDividerView.setVisibility(View.GONE);
    }

    private void onNotifyClicked() {
        // Banner taps open wireless settings only while the network is unavailable; otherwise they
        // do nothing.
        if (!NetWorkUtils.isNetAvailable(BaseTitleActivity.this)) {
            Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
            startActivity(intent);
        }
    }

    public void setNoTitle() {
        toolbar.setVisibility(View.GONE);
    }

    // 设置顶部状态栏
    private void setSystemBarStatus() {
        // Float mode draws content behind a translucent status bar. Otherwise a tint manager
        // colours both the status bar and the navigation bar.
        ScreenUtils.setTranslucentStatus(true, this);
        if (isStatusBarFloat()) {
            ScreenUtils.setBackOnStatusBar(this);
        } else {
            mTintManager = new SystemBarTintManager(this);
            mTintManager.setStatusBarTintEnabled(true);
            // 设置底部导航条
            mTintManager.setNavigationBarTintEnabled(true);
        }
    }

    /**
     * 返回状态栏颜色
     */
    private int getStatusBarColor() {
        return R.color.status_bar_color;
    }

    /**
     * 子类可以在onCreate方法中注册所需要订阅的事件
     */
    protected void registerSubscription() {

    }

    /**
     * 重写设置内容视图，传入布局ID
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Inflated against flContent without attaching, so the root gets layout params for that
        // frame. Any previous content is then replaced.
        View itemView = getLayoutInflater().inflate(layoutResID, flContent, false);
        flContent.removeAllViews();
        flContent.addView(itemView);
    }

    @Override
    public void setContentView(View view) {

        // Added with MATCH_PARENT in both directions, so it fills the frame.
        flContent.removeAllViews();
        flContent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    //重写设置内容视图，直接传递view对象
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        flContent.removeAllViews();
        flContent.addView(view, params);
    }

    /**
     * 返回是否是状态栏浮动形式
     */
    protected boolean isStatusBarFloat() {
        // Read by setStatusBarColor. Set it through setIsStatudBarFloat before the first
        // setStatusBarColor call, because a tint manager, once created, is kept and used
        // afterwards.
        return isStatusBarFloat;
    }

    /**
     * 设置是否和状态栏融合，默认是不需要和状态栏融合的
     *
     * @param isStatusBarFloat true表示需要融合
     */
    public void setIsStatudBarFloat(boolean isStatusBarFloat) {
        this.isStatusBarFloat = isStatusBarFloat;
    }

    /**
     * 设置状态栏颜色
     *
     * @param resId 需要设置状态栏的颜色ID
     */
    public void setStatusBarColor(int resId) {
        // Creates the tint manager on first use through setSystemBarStatus. Does nothing when the
        // status bar floats.
        if (mTintManager == null && !isStatusBarFloat()) {
            setSystemBarStatus();
        }
        if (mTintManager != null) {
            mTintManager.setTintResource(resId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //设置返回键是否显示
    public void setBackVisible(boolean visible) {
        // INVISIBLE, not GONE, so the button keeps its space in the toolbar.
        rlBack.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setTitle(int resId) {
        if (tvTitle != null) {
            tvTitle.setText(resId);
        }
    }

    protected void setTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    @Override
    public void setTitleColor(int color) {
        if (tvTitle != null) {
            tvTitle.setTextColor(color);
        }
    }

    public void setTitleBgColor(int color) {
        if (toolbar != null) {
            toolbar.setBackgroundColor(color);
        }
    }

    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        // INVISIBLE keeps the bar's space, so hiding it does not change the toolbar layout.
        progressBar.setVisibility(View.INVISIBLE);
    }

    //右边是否显示，显示的话设置图标跟监听
    public void setRightVisible(boolean visible, Drawable resId, View.OnClickListener listener) {
        if (visible) {
            rlTitleBarRight.setVisibility(View.VISIBLE);
            imgRightSearch.setVisibility(View.VISIBLE);
            imgRightSearch.setImageDrawable(resId);
            imgRightSearch.setOnClickListener(listener);
        } else {
            // Hiding clears the whole right container. Showing reveals the container and the
            // search icon inside it.
            rlTitleBarRight.setVisibility(View.INVISIBLE);
            imgRightSearch.setVisibility(View.INVISIBLE);
        }
    }

    public void setRightNoticeVisible(boolean visible) {
        // Toggles only the container; the search icon keeps whatever visibility it had.
        rlTitleBarRight.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setRightClickedListener(View.OnClickListener listener) {
        // Listens on the whole container, separately from the icon listener set by
        // setRightVisible.
        rlTitleBarRight.setOnClickListener(listener);
    }

    public void hideBackView() {
        this.rlBack.setVisibility(View.INVISIBLE);
    }

    public void setSmallTitle(String smallTitle) {
        // A null or empty text leaves the small title as it was; this method never hides it.
        if (!TextUtils.isEmpty(smallTitle)) {
            tvSmallTitle.setVisibility(View.VISIBLE);
            tvSmallTitle.setText(smallTitle);
        }

    }

    /**
     * Called from onNetworkUsable when the network comes back after a loss.
     */
    public abstract void refreshData();

    /*
     * 返回按钮的处理
     */
    protected void onBack() {
        hideSoftKeyboard();
        this.finish();
    }

    /**
     * 软件盘隐藏
     */
    protected void hideSoftKeyboard() {
        // Any exception while hiding the keyboard is printed and ignored, so onBack still
        // finishes.
        try {
            if (getWindow() != null) {
                if (getCurrentFocus() != null) {
                    View focusView = getCurrentFocus();
                    IBinder binder = focusView.getWindowToken();
                    // Acts only when some view has focus and that view has a window token.
                    if (inputMethodManager != null && binder != null) {
                        inputMethodManager.hideSoftInputFromWindow(binder, 0);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 实现此接口实现网络状态改变回调
    @Override
    public void onNetworkUsable(boolean isUsable) {
        // Example: a loss sets the flag and shows the banner. The next usable event hides the
        // banner and calls refreshData once. Another usable event after that only hides the
        // banner, since the flag was reset.
        if (isUsable) {
            llNotifyView.setVisibility(View.GONE);
            if (needRefreshData) {
                refreshData();
            }
            needRefreshData = false;
        } else {
            needRefreshData = true;
            tvNotify.setText(ResourceUtils.getString(R.string.alter_network_unUsable));
            imageNotify.setImageResource(R.drawable.icon_alert);
            llNotifyView.setVisibility(View.VISIBLE);
        }
    }

    protected void showProgressDialog(String message) {
        // A dialog still showing from an earlier call is dismissed before it is replaced.
        dismissProgressDialogIfShowing();
        // Always cancelable; the two-argument form lets the caller prevent cancelling.
        mProgressDialog = getSpinnerProgressDialog(this, message, true);
        mProgressDialog.show();
    }

    protected void showProgressDialog(String message, boolean isCancelable) {
        dismissProgressDialogIfShowing();
        mProgressDialog = getSpinnerProgressDialog(this, message, isCancelable);
        mProgressDialog.show();
    }


    protected void dismissProgressDialogIfShowing() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }


    //显示通知内容
    public void showNoticeView(String content) {
        if (!TextUtils.isEmpty(content)) {
            // Unlike the connectivity banner, this also shows the dismiss button. It leaves
            // needRefreshData and the banner icon unchanged.
            if (llNotifyView != null) {
                llNotifyView.setVisibility(View.VISIBLE);
                tvNotify.setText(content);
                imgDismiss.setVisibility(View.VISIBLE);
                tvNotify.setSelected(true);
            }
        }
    }

    private ProgressDialog getSpinnerProgressDialog(Context pContext, String pText, boolean pIsCancelable) {
        ProgressDialog progressDialog = new ProgressDialog(pContext, AlertDialog.THEME_HOLO_LIGHT);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        SpannableString spannableString = new SpannableString(pText);
        // The span runs from index 0 to the message length, so the whole message takes a single
        // fixed colour.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#026AB8")),
                0, pText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        progressDialog.setMessage(spannableString);
        progressDialog.setCancelable(pIsCancelable);

        return progressDialog;
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy; the receiver registered in
        // initNetworkReceiver is unregistered after it.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
        // Null only if onCreate never reached initNetworkReceiver.
        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
        }
    }
}
