/*
 * Shows and saves the quote settings: rollover type and number of K-line auxiliary charts, plus
 * links to the time-sale, chart-term, index and K-line style screens. initView first checks the
 * radio buttons from the stored values, then attaches the listeners. Any change rebuilds a
 * WebRestorBean from both radio groups, passes the changed value to KLineManager and saves the
 * whole bean as JSON under "user_cfg"/"restor" in the "mobile" module config.
 */
package com.garriro.chart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garriro.chart.R;
import com.garriro.chart.databinding.ActivityQuoteSettingBinding;
import com.garriro.chart.manager.KLineManager;
import com.garriro.common.base.BaseTitleActivity;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.config.userConfig.ConfigConstants;
import com.garriro.x5.webBean.WebRestorBean;

public class QuoteSettingActivity extends BaseTitleActivity implements View.OnClickListener {

    private ActivityQuoteSettingBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityQuoteSettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
        // Runs after initView, so the auxiliary chart count shown above is read before this call.
        KLineManager.getInstance().initIndex();
    }

    @Override
    public void refreshData() {

    }

    @Override
    protected void initView() {
        setTitle("行情设置");
        hideProgressBar();
        hideRightSearchImag();

        // The stored value decides the initial rollover button; a null, empty or unknown value
        // selects "none".
        String restoType = SharedPreferenceHelper.getString("rolloverType");
        if (restoType != null && !restoType.isEmpty()) {
            switch (restoType) {

                case "forward":
                    mBinding.rgRestor.check(R.id.rb_restor_forward);
                    break;
                case "backward":
                    mBinding.rgRestor.check(R.id.rb_restor_backward);
                    break;
                default:
                    mBinding.rgRestor.check(R.id.rb_restor_none);
                    break;

            }
        } else {
            mBinding.rgRestor.check(R.id.rb_restor_none);
        }

        // Counts other than 0 and 1 select the third button, for example a stored 3 shows as
        // rb_sub_cnt_2.
        int klineSubCount = KLineManager.getInstance().getKLineAuxiliaryChartCount();
        if (klineSubCount == 0) {
            mBinding.rgSubCnt.check(R.id.rb_sub_cnt_0);
        } else if (klineSubCount == 1) {
            mBinding.rgSubCnt.check(R.id.rb_sub_cnt_1);
        } else {
            mBinding.rgSubCnt.check(R.id.rb_sub_cnt_2);
        }


        mBinding.rlTimeSale.setOnClickListener(this);
        mBinding.rlChartTerm.setOnClickListener(this);
        mBinding.rlIndexSet.setOnClickListener(this);
        mBinding.rlKlineStyle.setOnClickListener(this);

        // Listeners are attached only after the initial check calls above, so showing the saved
        // values does not write them back.
        mBinding.rgRestor.setOnCheckedChangeListener((group, checkedId) -> {
            // The bean is rebuilt from both groups, so the saved JSON always carries the current
            // sub-chart count as well as the rollover value.
            WebRestorBean bean = getRestorBean();
            KLineManager.getInstance().setRolloverType(bean.getValue());
            ModuleConfig moduleConfig = ModuleConfig.getInstance("mobile");
            moduleConfig.setValue("user_cfg", "restor", ConfigConstants.object2JsonString(bean));
        });
        mBinding.rgSubCnt.setOnCheckedChangeListener((group, checkedId) -> {
            WebRestorBean bean = getRestorBean();
            KLineManager.getInstance().setKLineAuxiliaryChartCount(bean.getSubCount());
            ModuleConfig moduleConfig = ModuleConfig.getInstance("mobile");
            moduleConfig.setValue("user_cfg", "restor", ConfigConstants.object2JsonString(bean));

        });
    }

    /**
     * Maps the checked buttons to bean values: forward and backward keep their names, and anything
     * else saves an empty rollover string. The sub-chart count is 0, 1, or 2 for any other checked
     * state.
     */
    private WebRestorBean getRestorBean() {
        WebRestorBean bean = new WebRestorBean();
        if (mBinding.rgRestor.getCheckedRadioButtonId() == R.id.rb_restor_forward) {
            bean.setValue("forward");
        } else if (mBinding.rgRestor.getCheckedRadioButtonId() == R.id.rb_restor_backward) {
            bean.setValue("backward");
        } else {
            bean.setValue("");
        }
        if (mBinding.rgSubCnt.getCheckedRadioButtonId() == R.id.rb_sub_cnt_0) {
            bean.setSubCount(0);
        } else if (mBinding.rgSubCnt.getCheckedRadioButtonId() == R.id.rb_sub_cnt_1) {
            bean.setSubCount(1);
        } else {
            bean.setSubCount(2);
        }
        return bean;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_time_sale) {
            Intent toTimeSale = new Intent(QuoteSettingActivity.this, TimeSaleSettingActivity.class);
            startActivity(toTimeSale);

        } else if (id == R.id.rl_chart_term) {
            Intent toChartTerm = new Intent(QuoteSettingActivity.this, ChartTermSettingActivity.class);
            startActivity(toChartTerm);

        } else if (id == R.id.rl_index_set) {
            Intent kline = new Intent(QuoteSettingActivity.this, KLineIndexSetActivity.class);
            // The index screen is opened with index "0" and the current main and deputy index
            // lists from KLineManager.
            kline.putExtra("index", "0");
            kline.putStringArrayListExtra("string_list", KLineManager.getInstance().mainIndexList);
            kline.putStringArrayListExtra("string_list_2", KLineManager.getInstance().deputyIndexList);
            startActivity(kline);

        } else if (id == R.id.rl_kline_style) {
            Intent kline = new Intent(QuoteSettingActivity.this, KLineStyleSetActivity.class);
            startActivity(kline);

        }
    }


}
