/*
 * Shows the trade settings screen: rows open further setting pages, and two switches edit shared
 * settings held by TradeSettingManager. onCreate inflates the view binding and then runs initView.
 * initView wires the row clicks, loads each switch from the manager, and only after that attaches
 * the switch listeners. Each listener changes the shared bean and writes it back as JSON to the
 * mobile module's user_cfg store, so a toggle is saved at once.
 */
package com.garriro.trade.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garriro.common.base.BaseTitleActivity;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.config.userConfig.ConfigConstants;
import com.garriro.router.routerManager.ARouterJump;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.trade.R;
import com.garriro.trade.databinding.ActivityTradeSettingBinding;
import com.garriro.trade.manager.TradeSettingManager;
import com.garriro.trade.model.bean.OtherSettingBean;

public class TradeSettingActivity extends BaseTitleActivity implements View.OnClickListener {

    private ActivityTradeSettingBinding mBinding;


    @Override
    public void refreshData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityTradeSettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }
    @Override
    protected void initView() {
        setTitle("交易设置");
        hideProgressBar();
        hideRightSearchImag();
        mBinding.rlCfm.setOnClickListener(this);
        mBinding.rlTradeCate.setOnClickListener(this);
        mBinding.rlReverse.setOnClickListener(this);
        mBinding.rlMsg.setOnClickListener(this);
        mBinding.rlCondTpl.setOnClickListener(this);
        mBinding.rlCond.setOnClickListener(this);
        mBinding.rlGrid.setOnClickListener(this);
        // The switches are set before their listeners exist, so loading the stored state does not
        // trigger a write back to the config store.
        mBinding.switchPosClosed.setChecked( TradeSettingManager.getInstance().getOtherSettingBean().isShowClosePos());
        if(null != TradeSettingManager.getInstance().getLineBean()){
            // The line bean is reached through TBRouter by method name, so isPosLine is called on
            // it without a compile-time type. When the manager holds no bean, the switch keeps its
            // layout default.
            Object result = TBRouter.performAction(TradeSettingManager.getInstance().getLineBean(), "isPosLine", null,null);
            boolean isUnitedChart = (boolean)result;
            mBinding.switchPosLine.setChecked(isUnitedChart);
        }
        mBinding.switchPosClosed.setOnCheckedChangeListener((compoundButton, b) -> {
            OtherSettingBean otherBean = TradeSettingManager.getInstance().getOtherSettingBean();
            otherBean.setShowClosePos(b);
            ModuleConfig.getInstance("mobile").setValue("user_cfg", "ts_other", ConfigConstants.object2JsonString(otherBean));
        });

        mBinding.switchPosLine.setOnCheckedChangeListener((compoundButton, b) -> {
                Object bean = TradeSettingManager.getInstance().getLineBean();
                if(null != bean) {
                    // setPosLine is invoked with the primitive boolean parameter type given
                    // explicitly so the router can match the method. The whole bean is then stored
                    // as JSON under ts_chart_line.
                    TBRouter.performAction(bean,  "setPosLine", new Object[]{b}, new Class[]{boolean.class});
                    ModuleConfig.getInstance("mobile").setValue("user_cfg", "ts_chart_line", ConfigConstants.object2JsonString(bean));
                }
        });
    }

    @Override
    public void onClick(View view) {
        // Four rows start activities of this module directly with an Intent; the condition,
        // template and grid rows go through ARouterJump with a module name and a page name.
        int id = view.getId();
        if (id == R.id.rl_cfm) {
            startActivity(new Intent(TradeSettingActivity.this, ConfirmSettingActivity.class));
        } else if (id == R.id.rl_trade_cate) {
            startActivity(new Intent(TradeSettingActivity.this, TradeCateSettingActivity.class));
        } else if (id == R.id.rl_reverse) {
            startActivity(new Intent(TradeSettingActivity.this, ReverseSettingActivity.class));
        } else if (id == R.id.rl_msg) {
            startActivity(new Intent(TradeSettingActivity.this, MsgSettingActivity.class));
        } else if (id == R.id.rl_cond) {
            ARouterJump.standardJumpPage("ModuleCond", "CondSettingActivity");
        } else if (id == R.id.rl_cond_tpl) {
            ARouterJump.standardJumpPage("ModuleCond", "TplSettingActivity");
        } else if (id == R.id.rl_grid) {
            ARouterJump.standardJumpPage("ModuleCond", "GridSettingActivity");
        }
    }
}
