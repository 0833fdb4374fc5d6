/*
 * Edits the time-sale chart settings: whether the coordinate range is fixed, the range value, and
 * which price is used as the reference line. Each control starts from SharedPreferenceHelper and
 * writes its own value back there when changed. Every change also rebuilds a WebTimeSaleBean from
 * all three controls and saves it as JSON under "user_cfg"/"timeSale" in the "mobile" module
 * config. The range value comes from an EditNumberFragment, which reports changes through onClick
 * with id 4.
 */
package com.garriro.chart.activity;

import android.os.Bundle;

import com.garriro.chart.R;
import com.garriro.chart.databinding.ActivityTimeSaleSettingBinding;
import com.garriro.common.base.BaseTitleActivity;
import com.garriro.common.callback.IClickedListener;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.widget.EditNumberFragment;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.config.userConfig.ConfigConstants;
import com.garriro.x5.webBean.WebTimeSaleBean;

public class TimeSaleSettingActivity extends BaseTitleActivity implements IClickedListener {

    private ActivityTimeSaleSettingBinding mBinding;

    /**
     * Created in initView; getTimeSaleBean reads its value, so every listener that builds a bean
     * depends on it.
     */
    private EditNumberFragment m_posRangeFm = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityTimeSaleSettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
    }

    @Override
    public void refreshData() {

    }

    @Override
    protected void initView() {
        setTitle("分时图");
        hideProgressBar();
        hideRightSearchImag();

        // The stored flag is applied before the listener is attached, so the initial state is not
        // saved again.
        mBinding.chkFixPos.setChecked(SharedPreferenceHelper.getBoolean("fixedCoordinate"));
        // This listener is attached before m_posRangeFm is created, but it only fires on a later
        // user toggle, when the fragment already exists.
        mBinding.chkFixPos.setOnCheckedChangeListener((buttonView, isChecked) -> {
            WebTimeSaleBean bean = getTimeSaleBean();
            SharedPreferenceHelper.putBoolean("fixedCoordinate", bean.getEnable_cod());
            ModuleConfig moduleConfig = ModuleConfig.getInstance("mobile");
            moduleConfig.setValue("user_cfg", "timeSale", ConfigConstants.object2JsonString(bean));
        });


        m_posRangeFm = new EditNumberFragment();
        // Range setup for the number editor, shown with a "%" suffix.
        m_posRangeFm.setRange(1, 15, 0.1, 1);
        m_posRangeFm.setValue((double) (SharedPreferenceHelper.getCoordinateValue()));
        m_posRangeFm.setDesc("", "%");
        loadRootFragment(R.id.fl_pos_range, m_posRangeFm);
        // Id 4 is the value that onClick checks for to save the range.
        m_posRangeFm.setListener(this, 4);

        // Stored codes are 0 for previous close, 2 for open, and any other value, including 1, for
        // previous settlement.
        int pricetype = SharedPreferenceHelper.getInt("priceType");
        if (pricetype == 0) {//前日收盘价
            mBinding.rgPrice.check(R.id.rb_price_close);
        } else if (pricetype == 2) {
            mBinding.rgPrice.check(R.id.rb_price_open);
        } else {
            mBinding.rgPrice.check(R.id.rb_price_settle);
        }


        mBinding.rgPrice.setOnCheckedChangeListener((group, checkedId) -> {
            WebTimeSaleBean bean = getTimeSaleBean();
            // Converts the bean's price type back to the stored code, so "prevClose" becomes 0,
            // "open" becomes 2, and "prevSettle" becomes 1.
            switch (bean.getPrice_type()) {
                case "prevClose":
                    SharedPreferenceHelper.putInt("priceType", 0);
                    break;
                case "open":
                    SharedPreferenceHelper.putInt("priceType", 2);
                    break;
                default:
                    SharedPreferenceHelper.putInt("priceType", 1);
                    break;
            }
            ModuleConfig moduleConfig = ModuleConfig.getInstance("mobile");
            moduleConfig.setValue("user_cfg", "timeSale", ConfigConstants.object2JsonString(bean));
        });

    }

    private WebTimeSaleBean getTimeSaleBean() {
        WebTimeSaleBean bean = new WebTimeSaleBean();
        bean.setEnable_cod(mBinding.chkFixPos.isChecked());
        // The range is cast to float, so a value such as 2.3 is kept at float precision in the
        // bean and in the preference.
        bean.setFix_cod((float) m_posRangeFm.getValue());
        if (mBinding.rgPrice.getCheckedRadioButtonId() == R.id.rb_price_close) {
            bean.setPrice_type("prevClose");
        } else if (mBinding.rgPrice.getCheckedRadioButtonId() == R.id.rb_price_open) {
            bean.setPrice_type("open");
        } else {
            bean.setPrice_type("prevSettle");
        }

        return bean;
    }

    @Override
    public void onBackPressedSupport() {
        finish();
    }

    @Override
    public String onClick(int id, Object o) {
        // Only the range editor's id is handled; other ids skip saving and still return an empty
        // string.
        if (id == 4) {
            WebTimeSaleBean bean = getTimeSaleBean();
            // The range is saved through the bean, so the preference and the config JSON hold the
            // same float.
            SharedPreferenceHelper.setCoordinateValue(bean.getFix_cod());
            ModuleConfig moduleConfig = ModuleConfig.getInstance("mobile");
            moduleConfig.setValue("user_cfg", "timeSale", ConfigConstants.object2JsonString(bean));
        }

        return "";
    }
}
