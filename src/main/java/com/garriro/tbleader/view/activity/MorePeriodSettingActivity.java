/*
 * A titled screen that hosts MorePeriodSettingFragment in fm_content. onCreate sets the layout,
 * then initView sets up the inherited title bar, hides its progress indicators and search icon,
 * and loads the fragment.
 */
package com.garriro.tbleader.view.activity;

import android.os.Bundle;

import com.garriro.tbleader.R;
import com.garriro.tbleader.base.BaseTitleActivity;
import com.garriro.tbleader.view.fragment.market.MorePeriodSettingFragment;

public class MorePeriodSettingActivity extends BaseTitleActivity {
    private MorePeriodSettingFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, which loads the fragment into fm_content.
        setContentView(R.layout.activity_more_period_setting);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("更多周期选择");
        dismissProgressDialogIfShowing();
        hideProgressBar();
        hideRightSearchImag();
        // The fragment is created only if none exists yet, so a repeated initView call reuses the
        // same instance.
        if (fragment == null) {
            fragment = MorePeriodSettingFragment.newInstance();
        }
        loadRootFragment(R.id.fm_content, fragment);
    }

    @Override
    public void refreshData() {

    }
}
