/*
 * Shows the stored hand setting as one checked radio button. On each change of the radio group it
 * writes the new value to the mobile module config and posts a hands-view event to the market
 * module. That event class is looked up by module and class name through TBRouter and filled in by
 * a reflective call, so this module holds no compile-time reference to it. SECTION is
 * package-visible and is also used by MsgCenterActivity for its own item.
 */
package com.garriro.user.view;

import android.os.Bundle;
import android.widget.RadioGroup;

import com.garriro.common.base.BaseTitleActivity;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.config.userConfig.ConfigConstants;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.user.R;
import com.garriro.user.databinding.ActivityOperationSettingBinding;
import com.garriro.x5.webBean.WebOperationBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Order-entry hand setting (/userCenter/OperationSettingActivity): where the buy/sell buttons of
 * the order panels sit - "auto", "left" or "right". The choice is the user config item
 * "operation" of module "mobile" (section "user_cfg", the same item the H5 settings page writes),
 * and the market screens are told at once (HandsViewChangeEvent: 0 auto, 1 left, 2 right).
 */
public class OperationSettingActivity extends BaseTitleActivity {
    static final String SECTION = "user_cfg";
    private ActivityOperationSettingBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityOperationSettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    protected void initView() {
        setTitle("下单操作设置");
        hideProgressBar();
        hideRightSearchImag();
        WebOperationBean bean = readSetting();
        // Any stored value other than "left" or "right", including "auto", checks the auto button.
        switch (bean.getValue()) {
            case "left":
                mBinding.rbOperationLeft.setChecked(true);
                break;
            case "right":
                mBinding.rbOperationRight.setChecked(true);
                break;
            default:
                mBinding.rbOperationAuto.setChecked(true);
                break;
        }
        // Tapping a whole row only checks its radio button; the save happens through the group's
        // listener below, not here.
        mBinding.llOperationAuto.setOnClickListener(v -> mBinding.rbOperationAuto.setChecked(true));
        mBinding.llOperationLeft.setOnClickListener(v -> mBinding.rbOperationLeft.setChecked(true));
        mBinding.llOperationRight.setOnClickListener(v -> mBinding.rbOperationRight.setChecked(true));
        // This listener is registered after the initial setChecked, so showing the stored value
        // does not save it again or post an event.
        mBinding.rgOperation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the left and right buttons maps to "auto".
                String value = "auto";
                if (checkedId == R.id.rb_operation_left) {
                    value = "left";
                } else if (checkedId == R.id.rb_operation_right) {
                    value = "right";
                }
                saveSetting(value);
            }
        });
    }

    /**
     * A null or empty stored string, or a parse that yields null, gives a freshly built default
     * bean, so this method never returns null.
     */
    static WebOperationBean readSetting() {
        String json = ModuleConfig.getInstance(ModuleConfig.MOBILE_MODULE)
                .getValue(SECTION, ConfigConstants.FUNC_OPERATION, "").getSecond();
        WebOperationBean bean = json == null || json.isEmpty() ? null
                : ConfigConstants.json2Object(json, WebOperationBean.class);
        return bean == null ? new WebOperationBean() : bean;
    }

    private void saveSetting(String value) {
        WebOperationBean bean = new WebOperationBean();
        bean.setValue(value);
        ModuleConfig.getInstance(ModuleConfig.MOBILE_MODULE)
                .setValue(SECTION, ConfigConstants.FUNC_OPERATION, ConfigConstants.object2JsonString(bean));
        // Maps the stored string to the event's view type; for example "left" gives 1 and "auto"
        // gives 0.
        int handsViewType = value.equals("right") ? 2 : value.equals("left") ? 1 : 0;
        Object handsEventObj = TBRouter.getInstance().createObjectInstance("ModuleMarket", "HandsViewChangeEvent");
        // When no instance comes back, the setting is still saved but no event is posted.
        if (handsEventObj != null) {
            // The parameter type is passed as int.class so the reflective lookup matches
            // setViewType(int) and not a method taking Integer.
            TBRouter.performAction(handsEventObj, "setViewType", new Object[]{handsViewType}, new Class[]{int.class});
            EventBus.getDefault().post(handsEventObj);
        }
    }

    @Override
    public void refreshData() {
    }
}
