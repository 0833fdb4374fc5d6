/*
 * Shows a contract's five-level quote panel and its K-line chart side by side in a
 * landscape-locked, full-screen activity, and passes events between the two fragments. The tick
 * fragment reports button clicks, contract changes and incoming ticks back through the two
 * callback interfaces. The activity forwards them to the K-line fragment, or back to the tick
 * fragment for contract changes. The AutoSize screen adaptation is set up in onCreate and applied
 * again on each getResources call.
 */
package com.garriro.chart.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.garriro.bean.ContractBean;
import com.garriro.chart.R;
import com.garriro.chart.databinding.ActivityLandscapeChartBinding;
import com.garriro.chart.landscape.IContractChangedListener;
import com.garriro.chart.landscape.IHandicapCallBack;
import com.garriro.chart.view.LandscapeKLineFragment;
import com.garriro.chart.view.LandscapeTickFragment;
import com.garriro.common.base.BaseActivity;
import com.garriro.field.TickField;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.ScreenUtils;

public class LandscapeChartActivity extends BaseActivity implements IHandicapCallBack, IContractChangedListener {

    private static final String TAG = "LandscapeChartActivity >>";

    /**
     * Created in initView; it is the source of the handicap and contract callbacks this activity
     * implements.
     */
    private LandscapeTickFragment tickFragment;
    /**
     * Receives the drawing, menu and tick events relayed from the tick fragment.
     */
    private LandscapeKLineFragment kLineFragment;
    private ContractBean mContractBean;
    /**
     * Read from the "INTENT_KEYflag" extra, defaulting to 0, and handed unchanged to the K-line
     * fragment.
     */
    private int mCurrentViewType;

    /**
     * Holds the inflated layout until onDestroy clears it.
     */
    private ActivityLandscapeChartBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //加载根布局
        mBinding = ActivityLandscapeChartBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());


        // The listener is registered here, after the content view is set and before the
        // orientation is locked.
        initAutoSize();

        // Forces landscape no matter how the device is held, so both fragments are laid out for a
        // wide screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        initView();
    }


    private void initView() {
        // Both fragments are built from the same "object" extra, so they start on the same
        // contract.
        mContractBean = getIntent().getParcelableExtra("object");
        mCurrentViewType = getIntent().getIntExtra("INTENT_KEYflag", 0);

        //1、加载五档行情界面
        tickFragment = LandscapeTickFragment.newInstance(mContractBean);
        // Registering this activity on the tick fragment is what routes its back, drawing, menu
        // and tick events here.
        tickFragment.addHandicapCallBack(this);
        tickFragment.setContractChangeListener(this);
        loadRootFragment(R.id.fmTick, tickFragment);

        //2、加载K线图界面
        kLineFragment = LandscapeKLineFragment.newInstance(mContractBean, mCurrentViewType);
        loadRootFragment(R.id.fmKLine, kLineFragment);
    }

    /**
     * Sets the adapt listener on the shared AutoSizeConfig instance rather than on this activity,
     * so each later adaptation first updates the screen size from the activity being adapted.
     */
    private static void initAutoSize() {
        AutoSizeConfig.getInstance().setOnAdaptListener(new onAdaptListener() {
            @Override
            public void onAdaptBefore(Object target, Activity activity) {
                // 按当前屏幕尺寸更新适配参数
                AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0]);
                AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1]);
                // In either orientation the design size is set to 360 by 667 dp.
                if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    AutoSizeConfig.getInstance().setDesignWidthInDp(360).setDesignHeightInDp(667);
                } else {
                    AutoSizeConfig.getInstance().setDesignWidthInDp(360).setDesignHeightInDp(667);
                }
            }

            @Override
            public void onAdaptAfter(Object target, Activity activity) {

            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only on gaining focus, so the system bars are hidden again each time the window comes
        // back to the front.
        if (hasFocus) {
            hideNavigationBar();
        }
    }

    private void hideNavigationBar() {
        // 隐藏状态栏和导航栏
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // Hide navigation bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);    // Hide status bar

        // 隐藏 ActionBar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // ImmersionBar hides the bars again and makes the navigation bar transparent, after the
        // raw system UI flags above.
        ImmersionBar.with(this).navigationBarColor(android.R.color.transparent)
                .hideBar(BarHide.FLAG_HIDE_BAR).init();
    }

    /**
     * 返回按钮
     */
    @Override
    public void onBackClicked() {
        finish();
    }

    /**
     * 画线按钮点击
     */
    @Override
    public void onDrawLineClicked() {
        // Drawing is handled entirely by the K-line fragment; this activity only relays the click.
        kLineFragment.onDrawLineClicked();
    }

    /**
     * 左侧更多按钮点击
     */
    @Override
    public void onLeftMoreClicked(boolean menuShow) {
        kLineFragment.onLeftMoreClicked(menuShow);
    }

    @Override
    public void onSelectedContractChanged(ContractBean contractBean) {
        // Guards against a contract change arriving before initView has created the fragment.
        if (tickFragment != null) {
            tickFragment.updateContractInfo(contractBean);
        }
    }

    @Override
    public Resources getResources() {
        int width = AutoSizeConfig.getInstance().getScreenWidth();
        int height = AutoSizeConfig.getInstance().getScreenHeight();
        // Used as the orientation flag for the density conversion, for example width 1080 and
        // height 2340 gives true, while 2340 by 1080 gives false.
        boolean isVertical = (float) width <= height;
        // Density is converted only on the main thread, so a background caller gets the resources
        // as they are.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Rescales the resources' density against a 360 dp design width before they are
            // returned.
            AutoSizeCompat.autoConvertDensity(super.getResources(), 360, isVertical);
        }
        return super.getResources();
    }

    @Override
    public void onTickResult(TickField field) {
        // Ticks that arrive before the K-line fragment exists are dropped.
        if (kLineFragment != null) {
            kLineFragment.onTickResult(field);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding = null;
    }
}
