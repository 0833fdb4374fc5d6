/*
 * Displays a static electronic risk disclosure screen. onCreate inflates the view binding, sets it
 * as content and calls initView, which sets the title and hides the title bar's progress bar and
 * search icon; onDestroy clears the binding.
 */
package com.garriro.trade.activity;

import android.os.Bundle;

import com.garriro.common.base.BaseTitleActivity;
import com.garriro.trade.databinding.ActivityTradeAgreeRiskBinding;

public class TradeAgreeRiskActivity extends BaseTitleActivity {

    private ActivityTradeAgreeRiskBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityTradeAgreeRiskBinding.inflate(this.getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }


    @Override
    protected void initView() {
        setTitle("电子风险揭示书");
        hideProgressBar();
        hideRightSearchImag();
    }

    @Override
    public void refreshData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding=null;
    }
}
