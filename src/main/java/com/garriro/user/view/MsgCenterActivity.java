/*
 * Reads the stored exclude list once when the screen is built and sets each switch on unless its
 * message type is in that list. After that, every toggle rewrites the whole list from the current
 * switch states. The map of message type to switch drives both directions: its keys are what gets
 * stored, and its insertion order is the order of the saved list. The same list goes to
 * TBNoticeManager and back into the mobile module config, under the section name that
 * OperationSettingActivity also defines for its own item.
 */
package com.garriro.user.view;

import android.os.Bundle;
import android.widget.Switch;

import com.garriro.common.base.BaseTitleActivity;
import com.garriro.common.manager.TBNoticeManager;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.config.userConfig.ConfigConstants;
import com.garriro.user.databinding.ActivityMsgCenterBinding;
import com.garriro.x5.webBean.WebMsgBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Message notice settings (/userCenter/MsgCenterActivity): one switch per kind of PC-client and
 * system message. A kind switched off is left out of the notices (TBNoticeManager's exclude list);
 * the list is the user config item "msg" of module "mobile" (section "user_cfg", the item the H5
 * settings page writes too).
 */
public class MsgCenterActivity extends BaseTitleActivity {
    private ActivityMsgCenterBinding mBinding;
    /** message type -> its switch */
    private final Map<String, Switch> mSwitches = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMsgCenterBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    protected void initView() {
        setTitle("消息通知设置");
        hideProgressBar();
        hideRightSearchImag();
        // A LinkedHashMap keeps this put order, so the saved exclude list names types in this
        // order. A new message type gets its switch by one more put here, and both reading and
        // saving then pick it up.
        mSwitches.put("SYS_SETTING", mBinding.chkSysSetting);
        mSwitches.put("SYSTEM_NOTIFY", mBinding.chkSysNotify);
        mSwitches.put("QUOTE_NOTIFY", mBinding.chkQuoteNotify);
        mSwitches.put("TRADE_NOTIFY", mBinding.chkTradeNotify);
        mSwitches.put("QUOTE_CONNECT", mBinding.chkQuoteConnect);
        mSwitches.put("TRADE_CONNECT", mBinding.chkTradeConnect);
        mSwitches.put("MOBILE_APP", mBinding.chkMobileApp);
        mSwitches.put("MOBILE_ONE_KEY_LOGIN", mBinding.chkMobileOneKeyLogin);
        mSwitches.put("SOFT_RIGHT", mBinding.chkSoftRight);
        mSwitches.put("OPTIMIZE", mBinding.chkOptimize);
        mSwitches.put("TRADE_CHART", mBinding.chkTradeChart);
        mSwitches.put("POSITION_MONITOR", mBinding.chkPositionMonitor);
        mSwitches.put("TRADE_HELPER", mBinding.chkTradeHelper);
        mSwitches.put("SOFT_INIT", mBinding.chkSoftInit);
        mSwitches.put("PROGRAM_TRADE", mBinding.chkProgramTrade);
        mSwitches.put("TRADE", mBinding.chkTrade);
        mSwitches.put("MESSAGE_BOX", mBinding.chkMessageBox);
        mSwitches.put("COMMON_EVENT_NOTIFY", mBinding.chkCommonEventNotify);
        mSwitches.put("AUTHEN_MACHINE_CODE", mBinding.chkAuthenMachineCode);
        mSwitches.put("BASIC_DATA", mBinding.chkBasicData);
        mSwitches.put("COMPILER", mBinding.chkCompiler);
        mSwitches.put("STRATEGY_ALERT", mBinding.chkStrategyAlert);
        List<String> exclude = readExclude();
        for (Map.Entry<String, Switch> e : mSwitches.entrySet()) {
            // A switch is on exactly when its type is absent from the stored list; an empty list
            // leaves every switch on.
            e.getValue().setChecked(!exclude.contains(e.getKey()));
            // The listener is attached only after setChecked has restored the stored state, so
            // building the screen does not call saveExclude and rewrite the config.
            e.getValue().setOnCheckedChangeListener((buttonView, isChecked) -> saveExclude());
        }
    }

    /**
     * Returns an empty new list when the config value is null or empty, when parsing yields no
     * bean, or when the bean has no exclude list, so callers can iterate the result or call
     * contains on it without a null check.
     */
    static List<String> readExclude() {
        String json = ModuleConfig.getInstance(ModuleConfig.MOBILE_MODULE)
                .getValue(OperationSettingActivity.SECTION, ConfigConstants.FUNC_MSG, "").getSecond();
        WebMsgBean bean = json == null || json.isEmpty() ? null : ConfigConstants.json2Object(json, WebMsgBean.class);
        return bean == null || bean.getExclude() == null ? new ArrayList<>() : bean.getExclude();
    }

    private void saveExclude() {
        // The list is rebuilt from every switch rather than edited, so one toggle stores the full
        // state. For example, with only TRADE and COMPILER off it becomes [TRADE, COMPILER], in
        // map order. Types in the stored list that have no switch here are not carried over.
        List<String> exclude = new ArrayList<>();
        for (Map.Entry<String, Switch> e : mSwitches.entrySet()) {
            if (!e.getValue().isChecked()) {
                exclude.add(e.getKey());
            }
        }
        WebMsgBean bean = new WebMsgBean();
        bean.setExclude(exclude);
        // The notice manager receives the same list that is then written as JSON into the config
        // item read by readExclude.
        TBNoticeManager.getInstance().setData(exclude);
        ModuleConfig.getInstance(ModuleConfig.MOBILE_MODULE)
                .setValue(OperationSettingActivity.SECTION, ConfigConstants.FUNC_MSG, ConfigConstants.object2JsonString(bean));
    }

    @Override
    public void refreshData() {
    }
}
