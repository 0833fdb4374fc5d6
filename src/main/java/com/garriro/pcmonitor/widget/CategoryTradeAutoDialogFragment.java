/*
 * Presents a bottom-anchored dialog that takes the user from a trading risk notice to a global
 * risk-control form and returns the checked form values through IOrderInterface. A saved
 * "hideRisk" preference, toggled by cbRisk, decides whether the dialog opens on the notice page or
 * goes straight to the form; isReadRisk records which page is showing. While the view is built,
 * the dialog subscribes to RiskManagerSettingRsp on RxBus and requests the current settings. It
 * fills the form from the first usable response and then unsubscribes. The confirm button either
 * advances from the notice to the form or, through makeOrder, parses and checks every field,
 * reports the values and dismisses.
 */
package com.garriro.pcmonitor.widget;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.braretro.charting.utils.NumberUtils;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.RiskManagerSettingRsp;
import com.garriro.pcmonitor.databinding.FragmentDialogCategoryTradeAutoBinding;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;

import rx.Subscription;

public class CategoryTradeAutoDialogFragment extends DialogFragment {
    private FragmentDialogCategoryTradeAutoBinding binding;
    /**
     * True while the form page is showing; the confirm button submits only when this flag or
     * cbBack is set.
     */
    private boolean isReadRisk;
    private Window window;
    /**
     * Held so the RxBus subscription can be released after the first usable response or when the
     * view is destroyed, whichever comes first; null means nothing is subscribed.
     */
    private Subscription m_riskSub = null;

    /**
     * Must be set before the user can submit, because makeOrder calls it without a null check.
     */
    private IOrderInterface orderInterface;


    public static CategoryTradeAutoDialogFragment newInstance() {
        Bundle args = new Bundle();

        CategoryTradeAutoDialogFragment fragment = new CategoryTradeAutoDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setMakeOrderListener(IOrderInterface iOrderInterface){
        this.orderInterface = iOrderInterface;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the dialog's title bar; this has to happen before the dialog receives its
        // content view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = FragmentDialogCategoryTradeAutoBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {

        // If the box was left checked in an earlier session, the notice is skipped and the form
        // opens first with the "确定" label; otherwise the notice opens with "同意".
        boolean hideRisk = SharedPreferenceHelper.getBoolean("hideRisk", false);
        binding.cbRisk.setChecked(hideRisk);
        if (binding.cbRisk.isChecked()) {
            isReadRisk = true;
            binding.svHide.setVisibility(View.GONE);
            binding.llMakeOrder.setVisibility(View.VISIBLE);
            binding.tvDialogTitle.setText("全局风险控制");
            binding.tvMakeSure.setText("确定");
        } else {
            isReadRisk = false;
            binding.svHide.setVisibility(View.VISIBLE);
            binding.llMakeOrder.setVisibility(View.GONE);
            binding.tvDialogTitle.setText("交易风险提示");
            binding.tvMakeSure.setText("同意");
        }
        binding.tvRisk.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // Only stores the choice for the next time the dialog opens; changing it does not switch
        // the page now showing.
        binding.cbRisk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                SharedPreferenceHelper.putBoolean("hideRisk", b);
            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // With cbBack checked, the form is submitted at once, even from the notice page. Otherwise
        // the first press on the notice switches to the form, and a second press submits it.
        binding.tvMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.cbBack.isChecked()){
                    makeOrder();
                }else {
                    if (isReadRisk) {
                        makeOrder();
                    } else {
                        isReadRisk = true;
                        binding.svHide.setVisibility(View.GONE);
                        binding.llMakeOrder.setVisibility(View.VISIBLE);
                        binding.tvDialogTitle.setText("全局风险控制");
                        binding.tvMakeSure.setText("确定");
                    }
                }
            }
        });

        binding.tvRisk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //显示风险提示
                showRiskHide();
            }
        });

        // The subscription is opened before the request is sent; the reply is handled in
        // onRiskManagerSettingRsp.
        m_riskSub = RxBus.getInstance().toObservable(RiskManagerSettingRsp.class).subscribe(this::onRiskManagerSettingRsp);
        TBQuantMutualManager.getInstance().programTradeRiskSetting();//获取风控设置

    }

    /**
     * Does nothing when no subscription is held, so it can be called both from the response
     * handler and from onDestroyView.
     */
    private void releaseRiskSub() {
        if (m_riskSub == null)
            return;

        RxBus.getInstance().UnSubscribe(m_riskSub);
        m_riskSub = null;
    }

    /**
     * Ignores responses that are null, carry an error message or have no setting, and keeps the
     * subscription open for a later one. The first usable response fills the form and
     * unsubscribes, so later broadcasts cannot overwrite what the user has typed.
     */
    private void onRiskManagerSettingRsp(RiskManagerSettingRsp riskManagerSettingRsp) {
        if (riskManagerSettingRsp == null) {
            return;
        }

        if (!TextUtils.isEmpty(riskManagerSettingRsp.getErrMsg()))
            return;

        if (riskManagerSettingRsp.getRiskManageSetting() == null)
            return;

        releaseRiskSub();

        binding.etClockOpenCap.setText(Integer.toString(riskManagerSettingRsp.getRiskManageSetting().getClockOpenCap()));
        // The value arrives in yuan and is shown in units of ten thousand, to two decimals. For
        // example, 1234567 yuan becomes 123.4567 before formatting, shown as about 123.46.
        binding.etMarketValue.setText(NumberUtils.keepPrecisionR(riskManagerSettingRsp.getRiskManageSetting().getMarketValue() / 10000.0, 2));//元转万
        binding.etPreMarketValue.setText(Integer.toString(riskManagerSettingRsp.getRiskManageSetting().getPreMarketValuePercent()));
        binding.cbSingleCap.setChecked(riskManagerSettingRsp.getRiskManageSetting().getEnableSingleCap());
        binding.etSingleCap.setText(Integer.toString(riskManagerSettingRsp.getRiskManageSetting().getSingleCap()));
        // cbBack takes the getEnableNoDealChechan value, and the confirm button also reads it to
        // decide whether to skip the notice page.
        binding.cbBack.setChecked(riskManagerSettingRsp.getRiskManageSetting().getEnableNoDealChechan());
        binding.cbPositionLimited.setChecked(riskManagerSettingRsp.getRiskManageSetting().getEnablePositionLimited());
        binding.etPositionLimit.setText(Integer.toString(riskManagerSettingRsp.getRiskManageSetting().getPositionLimited()));
        binding.cbLmtOrderTimes.setChecked(riskManagerSettingRsp.getRiskManageSetting().getEnableLimitOrderTimes());
        binding.etLmtOrderTimes.setText(Integer.toString(riskManagerSettingRsp.getRiskManageSetting().getLimitOrderTimes()));//不可报单笔数
        binding.cbLmtCancelTimes.setChecked(riskManagerSettingRsp.getRiskManageSetting().getEnableLimitCancelTimes());
        binding.etLmtCancelTimes.setText(Integer.toString(riskManagerSettingRsp.getRiskManageSetting().getLimitCancelTimes()));//不可撤单笔数
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        // Done in onStart because the dialog's window exists by then. The window is anchored to
        // the bottom, spans the full display width and uses the bottom popup animation style.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);//动画

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(attributes);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes before binding is cleared, because the handler writes into binding and
        // would hit null afterwards.
        releaseRiskSub();
        super.onDestroyView();
        binding = null;
    }

    /**
     * Goes back to the notice page; the form keeps its current values while it is hidden.
     */
    private void showRiskHide() {
        isReadRisk = false;
        binding.svHide.setVisibility(View.VISIBLE);
        binding.llMakeOrder.setVisibility(View.GONE);
        binding.tvDialogTitle.setText("交易风险提示");
        binding.tvMakeSure.setText("同意");
    }


    /**
     * Checks the fields in a fixed order and stops at the first empty or invalid one, showing a
     * toast and leaving the dialog open. The listener is called and the dialog dismissed only when
     * every field passes.
     */
    private void makeOrder() {
        //按钮,做判断数据合法性
        int clockOpenCap = 0;
        long marketValue = 0;//净持仓市值(元)
        int preMarketValuePercent = 0;//大于昨仓条件
        int limitOrderTimes = 0;//不可报单笔数 >0
        int limitCancelTimes = 0;//不可撤单笔数 >0
        int singleCap = 0;//交易上限
        int positionLimit = 0;//日内开仓手数

        // Any non-numeric entry, or one outside the int range, falls into the single catch below,
        // which shows one message for every field.
        try {
        if (TextUtils.isEmpty(binding.etClockOpenCap.getText())) {
            TBToast.show("请输入资金风险");
            return;
        } else {
            clockOpenCap = Integer.parseInt(binding.etClockOpenCap.getText().toString());
        }

        // The entry is in units of ten thousand yuan and is converted back to whole yuan with
        // rounding: 123.46 becomes 1234600.
        if (TextUtils.isEmpty(binding.etMarketValue.getText())) {
            TBToast.show("请输入净持仓市值");
            return;
        } else {
            //万转元
            marketValue = Math.round(Double.parseDouble(binding.etMarketValue.getText().toString()) * 10000);
        }

        if (TextUtils.isEmpty(binding.etPreMarketValue.getText())) {
            TBToast.show("请输入大于昨仓条件");
            return;
        } else {
            preMarketValuePercent = Integer.parseInt(binding.etPreMarketValue.getText().toString());
        }

        if (TextUtils.isEmpty(binding.etLmtOrderTimes.getText())) {
            TBToast.show("请输入不可报单笔数");
            return;
        } else {
            limitOrderTimes = Integer.parseInt(binding.etLmtOrderTimes.getText().toString());
            // Only the two count fields are range-checked, and zero or below is rejected; the
            // other fields accept any int.
            if (limitOrderTimes < 1) {
                TBToast.show("不可报单笔数必须大于0");
                return;
            }
        }

        if (TextUtils.isEmpty(binding.etLmtCancelTimes.getText())) {
            TBToast.show("请输入不可撤单笔数");
            return;
        } else {
            limitCancelTimes = Integer.parseInt(binding.etLmtCancelTimes.getText().toString());
            if (limitCancelTimes < 1) {
                TBToast.show("不可撤单笔数必须大于0");
                return;
            }
        }

        if (TextUtils.isEmpty(binding.etSingleCap.getText())) {
            TBToast.show("请输入交易上限");
            return;
        } else {
            singleCap = Integer.parseInt(binding.etSingleCap.getText().toString());
        }

        if (TextUtils.isEmpty(binding.etPositionLimit.getText().toString())) {
            TBToast.show("请输入日内开仓手数");
            return;
        } else {
            positionLimit = Integer.parseInt(binding.etPositionLimit.getText().toString());
        }
        } catch (NumberFormatException e) {
            TBToast.show("请输入有效数字");
            return;
        }
        // The checkbox states are sent as they are. Each number has already been checked whether
        // or not its switch is on.
        orderInterface.orderInfo(clockOpenCap,marketValue,preMarketValuePercent,binding.cbSingleCap.isChecked(),singleCap,
                binding.cbBack.isChecked(),binding.cbPositionLimited.isChecked(),positionLimit,binding.cbLmtOrderTimes.isChecked(),
                limitOrderTimes,binding.cbLmtCancelTimes.isChecked(),limitCancelTimes);
        dismiss();
    }

    /**
     * Receives the form values; marketValue is in yuan, and each enable flag comes straight from
     * its checkbox.
     */
    public interface IOrderInterface {
        void orderInfo(int clockOpenCap, long marketValue, int preMarketValuePercent, boolean enableSingleCap, int singleCap, boolean enableNoDealChechan,
                       boolean enablePositionLimited, int positionLimited, boolean enableLimitOrderTimes, int limitOrderTimes, boolean enableLimitCancelTimes, int limitCancelTimes);
    }
}
