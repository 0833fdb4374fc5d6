/*
 * Shows the fingerprint login agreement as a static page. It only sets the title and hides the
 * progress bar and search icon, and it drops the binding when destroyed.
 */
package com.garriro.trade.activity;

import android.os.Bundle;

import com.garriro.common.base.BaseTitleActivity;
import com.garriro.trade.databinding.ActivityFingerprintAgreeRiskBinding;

public class FingerprintAgreeRiskActivity extends BaseTitleActivity {

    private ActivityFingerprintAgreeRiskBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityFingerprintAgreeRiskBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    protected void initView() {
        setTitle("指纹登录协议");
        hideProgressBar();
        hideRightSearchImag();
    }

    @Override
    public void refreshData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the binding stops this destroyed activity from holding its view hierarchy.
        mBinding = null;
    }
}
