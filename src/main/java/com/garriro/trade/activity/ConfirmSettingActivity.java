/*
 * Shows three switches for whether orders, cancels and reverse actions need confirmation. Each
 * switch edits the confirmation bean obtained from TradeSettingManager. The whole bean is then
 * written as JSON to the "mobile" module config under user_cfg / ts_order_cfm, so a single toggle
 * rewrites all three flags together.
 */
package com.garriro.trade.activity;

import android.os.Bundle;

import com.garriro.common.base.BaseTitleActivity;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.config.userConfig.ConfigConstants;
import com.garriro.trade.databinding.ActivityConfirmSettingBinding;
import com.garriro.trade.manager.TradeSettingManager;
import com.garriro.trade.model.bean.TradeOrderCfmBean;

public class ConfirmSettingActivity extends BaseTitleActivity {

    private ActivityConfirmSettingBinding mBinding;
    final TradeOrderCfmBean m_bean;

    public ConfirmSettingActivity() {
        // The bean is taken once, at construction, before onCreate runs; every switch edits this
        // same instance.
        m_bean = TradeSettingManager.getInstance().getCfmBean();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityConfirmSettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    protected void initView() {
        setTitle("交易委托确认");
        hideProgressBar();
        hideRightSearchImag();

        // Initial states are set before the listeners are attached, so opening the screen saves
        // nothing.
        mBinding.switchOrder.setChecked(m_bean.isOrderCfm());
        mBinding.switchCancel.setChecked(m_bean.isCancelCfm());
        mBinding.switchReverse.setChecked(m_bean.isReverseCfm());

        mBinding.switchOrder.setOnCheckedChangeListener((buttonView, isChecked) -> {
            m_bean.setOrderCfm(isChecked);
            // For example, turning the cancel switch off saves {order, false, reverse} as a single
            // JSON value.
            ModuleConfig.getInstance("mobile")
                    .setValue("user_cfg",
                            "ts_order_cfm",
                            ConfigConstants.object2JsonString(m_bean));
        });
        mBinding.switchCancel.setOnCheckedChangeListener((buttonView, isChecked) -> {
            m_bean.setCancelCfm(isChecked);
            ModuleConfig.getInstance("mobile")
                    .setValue("user_cfg",
                            "ts_order_cfm",
                            ConfigConstants.object2JsonString(m_bean));
        });
        mBinding.switchReverse.setOnCheckedChangeListener((buttonView, isChecked) -> {
            m_bean.setReverseCfm(isChecked);
            ModuleConfig.getInstance("mobile")
                    .setValue("user_cfg",
                            "ts_order_cfm",
                            ConfigConstants.object2JsonString(m_bean));
        });
    }

    @Override
    public void refreshData() {

    }
}
