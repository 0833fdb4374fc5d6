/*
 * Activity that wraps subclass content in a shared layout with a toolbar, a notification banner
 * and a content frame. onCreate inflates that layout through the base setContentView. After that,
 * the overridden setContentView variants place subclass views in the content frame only, so
 * subclasses must call setContentView after super.onCreate. A connectivity receiver is registered
 * in onCreate and unregistered in onDestroy, and it reports through onNetworkUsable. That method
 * shows a banner while offline and calls the subclass's refreshData once the network returns. The
 * other methods set up the toolbar's back, title and right-side views and a progress dialog.
 */
package com.garriro.common.base;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.garriro.common.R;
import com.garriro.common.receiver.NetWorkStatusChangedListener;
import com.garriro.common.receiver.NetworkChangeReceiver;
import com.garriro.common.util.NetWorkUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.widget.dialog.TbProgressDialogFragment;

/**
 * 带有header的activity 三个区域 <br>
 * 1. headerBar <br>
 * 2. NotifyView <br>
 * 3. contain FrameLayout <br>
 */
public abstract class BaseTitleActivity extends BaseActivity implements NetWorkStatusChangedListener {

    private RelativeLayout rlBack;
    private TextView tvTitle;
    private TextView tvSmallTitle;
    private RelativeLayout rlTitleBarRight;
    private TextView tvRight;
    private Toolbar toolbar;
    private FrameLayout flContent;
    private LinearLayout llNotifyView;
    private TextView tvNotify;
    private ImageView imageNotify;
    private ProgressBar progressBar;
    private TbProgressDialogFragment mProgressDialog;
    private IntentFilter intentFilter;
	private NetworkChangeReceiver networkChangeReceiver;
	/**
	 * Set when the network is lost and consumed on the next connected report, so refreshData runs
	 * at most once per outage.
	 */
	private boolean needRefreshData;
    /**
     * Fetched in onCreate, so subclasses can use it after super.onCreate.
     */
    protected InputMethodManager inputMethodManager;
    private ImageView imageRed;
    private ImageView imgDismiss;
    private ImageView imgRightSearch;

    /**
     * 是否是状态栏浮于屏幕表面, 默认为false。
     */
    private boolean isStatusBarFloat = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inputMethodManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // requestWindowFeature must come before any content is set. super.setContentView is called
        // directly because the overrides here insert into flContent, which does not exist yet.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(R.layout.activity_base_title);
        // Views are looked up only after the base layout is set; the title setters check tvTitle
        // for null, while the other setters assume setView has run.
        setView();
        initNetworkReceiver();
    }

	private void initNetworkReceiver() {
		intentFilter = new IntentFilter();
		intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		networkChangeReceiver = new NetworkChangeReceiver();
		networkChangeReceiver.setNetWorkChangeListener(this);
		// The receiver stays registered for the whole life of the activity, not only while it is
		// visible.
		registerReceiver(networkChangeReceiver, intentFilter);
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
        tvRight = findViewById(R.id.tv_right);
        toolbar = findViewById(R.id.toolbar);
        tvNotify = findViewById(R.id.tv_notify);
        imageNotify = findViewById(R.id.img_notify);
        llNotifyView = findViewById(R.id.ll_notify_view);
        flContent = findViewById(R.id.fl_content);
        imageRed = findViewById(R.id.img_red);
        imgDismiss = findViewById(R.id.img_dismiss);
        rlBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });

        llNotifyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onNotifyClicked();
            }
        });

        imgDismiss.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the banner is hidden; needRefreshData is left as it is, so refreshData
                // still runs on reconnect.
                llNotifyView.setVisibility(View.GONE);
            }
        });

        // The right area starts hidden until setRight or another right-side setter reveals it.
        rlTitleBarRight.setVisibility(View.GONE);
    }

    public void hideRightSearchImag() {
        imgRightSearch.setVisibility(View.GONE);
    }

    private void onNotifyClicked() {
        // Opens the wireless settings screen only while offline; when the network is available,
        // tapping the banner does nothing.
        if (!NetWorkUtils.isNetAvailable(this)) {
            this.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        }
    }

    /**
     * 不显示标题栏
     */
    public void setNoTitle() {
        toolbar.setVisibility(View.GONE);
    }

    /**
     * 是否是状态栏浮于屏幕表面, 默认为false。
     */
    protected boolean isStatusBarFloat() {
        return isStatusBarFloat;
    }

    public void setIsStatudBarFloat(final boolean isStatudBarFloat) {
        this.isStatusBarFloat = isStatudBarFloat;
    }

    private int getStatusBarColor() {
        return R.color.status_bar_bg;
    }


    @Override
    public void setContentView(View view) {
        // Any earlier content is removed, and the new view fills the frame in both directions.
        flContent.removeAllViews();
        flContent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(int layoutId) {
        // Inflating with flContent as parent but not attaching keeps the layout params declared on
        // the layout's root.
        View content = getLayoutInflater().inflate(layoutId, flContent, false);
        flContent.removeAllViews();
        flContent.addView(content);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        flContent.removeAllViews();
        flContent.addView(view, params);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void setBackVisible(boolean visible) {
        // Hiding uses INVISIBLE rather than GONE, so the back area keeps its space in the toolbar.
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
        progressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Showing reveals rlTitleBarRight and the search image in it. Hiding hides both.
     */
    public void setRightVisible(boolean visible, Drawable drawable, OnClickListener listener) {
        if (visible) {
            rlTitleBarRight.setVisibility(View.VISIBLE);
            imgRightSearch.setVisibility(View.VISIBLE);
            imgRightSearch.setImageDrawable(drawable);
            imgRightSearch.setOnClickListener(listener);
        } else {
            // Both views become INVISIBLE and keep their space; the drawable and listener set
            // earlier stay in place.
            rlTitleBarRight.setVisibility(View.INVISIBLE);
            imgRightSearch.setVisibility(View.INVISIBLE);
        }
    }

    public void setRightNoticeVisible(boolean visible) {
        rlTitleBarRight.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setRight(String content, OnClickListener listener) {
        // Also reveals the right area, which setView hid.
        tvRight.setText(content);
        rlTitleBarRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(listener);
    }

    public void showOrHideRightText(boolean show) {
        // Uses GONE here, unlike the INVISIBLE used by the other right-side setters.
        tvRight.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setRightClickedListener(OnClickListener listener) {
        rlTitleBarRight.setOnClickListener(listener);
    }

    public void hideBackView() {
        rlBack.setVisibility(View.INVISIBLE);
    }

    public void setSmallTitle(String content) {
        // An empty string leaves the small title as it was rather than hiding it.
        if (!TextUtils.isEmpty(content)) {
            tvSmallTitle.setVisibility(View.VISIBLE);
            tvSmallTitle.setText(content);
        }
    }

    protected void initView() {
    }

    protected void onBack() {
        hideSoftKeyboard();
        finish();
    }

    // 网络状态通知消息展示
	@Override
	public void onNetworkUsable(boolean isConnected) {
		// Example: an offline report shows the banner and sets needRefreshData; the next connected
		// report hides it and calls refreshData once; later connected reports do not refresh
		// again.
		if (isConnected) {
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

	public void showNoticeView(final String content) {
		// Empty content is ignored; unlike the offline banner, this banner also shows the dismiss
		// button.
		if (TextUtils.isEmpty(content))
			return;
		if (llNotifyView != null) {
			llNotifyView.setVisibility(View.VISIBLE);
			tvNotify.setText(content);
			imgDismiss.setVisibility(View.VISIBLE);
			tvNotify.setSelected(true);//用来控制跑马灯的滚动状态
		}
	}

	private TbProgressDialogFragment getSpinnerProgressDialog(Context context, String message, boolean cancelable) {
		return TbProgressDialogFragment.newInstance(message, cancelable);
	}

	protected void showProgressDialog(String message, boolean cancelable) {
		// Any earlier dialog is dismissed first, so its reference is not overwritten while it is
		// still showing.
		dismissProgressDialogIfShowing();
		mProgressDialog = getSpinnerProgressDialog(this, message, cancelable);
		mProgressDialog.show(getSupportFragmentManager(), "TbProgressDialogFragment");
	}

	protected void dismissProgressDialogIfShowing() {
		// The isAdded check turns the call into a no-op when no dialog was shown or it has already
		// closed.
		if (mProgressDialog != null && mProgressDialog.isAdded()) {
			mProgressDialog.dismiss();
		}
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with registerReceiver in onCreate.
        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
        }
    }

	protected void registerSubscription() {
	}

	/**
	 * Called from onNetworkUsable when the network comes back after an outage.
	 */
	public abstract void refreshData();
}
