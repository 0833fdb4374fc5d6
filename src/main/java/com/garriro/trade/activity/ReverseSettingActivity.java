/*
 * Sets the default order price used when reversing a position, with one setting for futures and
 * one for options. Each setting is edited by its own OrdPriceFragment, which starts from the
 * stored type and offset. When either fragment reports a change, the new type and offset are
 * written back to the bean, and the whole bean is saved as JSON under user_cfg / ts_reverse_price.
 */
package com.garriro.trade.activity;

import android.os.Bundle;

import com.garriro.common.base.BaseTitleActivity;
import com.garriro.common.constant.CondEnum;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.config.userConfig.ConfigConstants;
import com.garriro.trade.R;
import com.garriro.trade.databinding.ActivityReverseSettingBinding;
import com.garriro.trade.manager.TradeSettingManager;
import com.garriro.trade.model.bean.TradeReversePriceBean;
import com.garriro.trade.view.OrdPriceFragment;

public class ReverseSettingActivity extends BaseTitleActivity {

    private ActivityReverseSettingBinding mBinding;
    private OrdPriceFragment m_futurePriceFm = null;
    private OrdPriceFragment m_optionPriceFm = null;
    final TradeReversePriceBean m_bean;

    public ReverseSettingActivity() {
        // Taken once at construction; both price fragments write into this instance.
        m_bean = TradeSettingManager.getInstance().getPriceBean();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityReverseSettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    protected void initView() {
        setTitle("反手默认委托价");
        hideProgressBar();
        hideRightSearchImag();

        m_futurePriceFm = new OrdPriceFragment();
        m_futurePriceFm.setTitle("价格");
        loadRootFragment(R.id.fl_future, m_futurePriceFm);
        // The stored setting type is converted by CondEnum into an order price type for the
        // fragment; the callback converts it back before saving.
        m_futurePriceFm.setType(CondEnum.getOrderPriceType(m_bean.getFuture().getType()));
        m_futurePriceFm.setOffset(m_bean.getFuture().getOffset());
        // Type and offset are both updated before saving, so the stored pair always comes from the
        // same change. The save also rewrites the option entry.
        m_futurePriceFm.setPriceTypeChangedCallback((orderBean) -> {
            m_bean.getFuture().setType(CondEnum.getOrderPriceSettingType(orderBean.getPriceType()));
            m_bean.getFuture().setOffset(orderBean.getOffset());
            ModuleConfig.getInstance("mobile")
                    .setValue("user_cfg",
                            "ts_reverse_price",
                            ConfigConstants.object2JsonString(m_bean));
        });

        m_optionPriceFm = new OrdPriceFragment();
        m_optionPriceFm.setTitle("价格");
        loadRootFragment(R.id.fl_option, m_optionPriceFm);
        m_optionPriceFm.setType(CondEnum.getOrderPriceType(m_bean.getOption().getType()));
        m_optionPriceFm.setOffset(m_bean.getOption().getOffset());
        // Mirrors the futures callback but writes into the option entry; both callbacks share one
        // config key.
        m_optionPriceFm.setPriceTypeChangedCallback((orderBean) -> {
            m_bean.getOption().setType(CondEnum.getOrderPriceSettingType(orderBean.getPriceType()));
            m_bean.getOption().setOffset(orderBean.getOffset());
            ModuleConfig.getInstance("mobile")
                    .setValue("user_cfg",
                            "ts_reverse_price",
                            ConfigConstants.object2JsonString(m_bean));
        });
    }

    @Override
    public void onBackPressedSupport() {
        // Back closes the screen at once rather than using the inherited back handling.
        finish();
    }

    @Override
    public void refreshData() {

    }
}
