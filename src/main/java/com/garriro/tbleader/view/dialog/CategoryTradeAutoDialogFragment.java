/*
 * Presents a bottom dialog with two panels: a trading-risk notice (svHide) and a form of
 * risk-control limits (llMakeOrder). The parsed limits are handed to IOrderInterface. The saved
 * "hideRisk" preference, mirrored in cbRisk, decides which panel opens first. isReadRisk tracks
 * which panel is showing. On the notice panel the confirm button switches to the form; on the form
 * it validates and submits through makeOrder. setMakeOrderListener must be called before
 * submitting, because makeOrder calls the listener directly. binding is valid only from
 * onCreateView until onDestroyView.
 */
package com.garriro.tbleader.view.dialog;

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

import androidx.fragment.app.DialogFragment;

import com.garriro.tbleader.R;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentDialogCategoryTradeAutoBinding;

public class CategoryTradeAutoDialogFragment extends DialogFragment {

    private FragmentDialogCategoryTradeAutoBinding binding;
    private Window window;
    /**
     * True while the form panel is visible and false while the notice is visible. It decides what
     * a tap on tvMakeSure does.
     */
    private boolean isReadRisk;
    private IOrderInterface orderInterface;

    public interface IOrderInterface{
        /**
         * marketValue is a long because makeOrder scales the typed value by 10000 and rounds it.
         * The other numbers are passed as typed, and the boolean flags are checkbox states read at
         * submit time.
         */
        void orderInfo(int capital, long marketValue, int preMarketValue, boolean isCheckSingle,
                        int singleMaxNum, boolean isBack, boolean isCheckHoldNum, int holdNum);
    }

    public static CategoryTradeAutoDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        CategoryTradeAutoDialogFragment fragment = new CategoryTradeAutoDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setMakeOrderListener(IOrderInterface orderInterface){
        this.orderInterface = orderInterface;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = FragmentDialogCategoryTradeAutoBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView(){
        // A saved true skips the notice and opens directly on the form.
        boolean hideFlag = SharedPreferenceHelper.getBoolean("hideRisk", false);
        binding.cbRisk.setChecked(hideFlag);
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
        binding.tvRisk.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        // The listener is attached after setChecked above, so restoring the saved value does not
        // write it back. Every later toggle is saved at once.
        binding.cbRisk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferenceHelper.putBoolean("hideRisk", isChecked);
            }
        });

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CategoryTradeAutoDialogFragment.this.dismiss();
            }
        });

        binding.tvMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With cbBack checked, a tap submits from either panel. Otherwise the first tap on
                // the notice switches to the form, and a tap on the form submits.
                if (binding.cbBack.isChecked()){
                    makeOrder();
                }else {
                    if (isReadRisk) {
                        makeOrder();
                    }else {
                        // These steps match the checked branch of initView and must stay in step
                        // with it.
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
                // Tapping tvRisk goes back to the notice panel, so the next confirm tap switches
                // to the form again unless cbBack is checked.
                showRiskHide();

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        //最好去掉dialog默认的padding
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim); //添加动画
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = getResources().getDisplayMetrics().widthPixels;//设置宽度
        window.setAttributes(wl);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void showRiskHide(){
        isReadRisk = false;
        binding.svHide.setVisibility(View.VISIBLE);
        binding.llMakeOrder.setVisibility(View.GONE);
        binding.tvDialogTitle.setText("交易风险提示");
        binding.tvMakeSure.setText("同意");
    }


    /**
     * Reads the five fields in a fixed order and stops with a toast at the first empty one. Only
     * when all five parse does it call the listener and close the dialog.
     */
    private void makeOrder(){
        int ClockOpenCap, PreMarketValue, SingleMaxNum, HoldNum;
        long MarketValue;
        // NumberFormatException covers text Integer.parseInt rejects, such as "1.5" or
        // "3000000000", which is beyond int range. It also covers text Double.parseDouble rejects.
        // Any such value shows one generic toast and submits nothing.
        try {
        if (TextUtils.isEmpty(binding.etClockOpenCap.getText())) {
            TBToast.show("请输入资金风险");
            return;
        }else {
            ClockOpenCap = Integer.parseInt(binding.etClockOpenCap.getText().toString());
        }
        if (TextUtils.isEmpty(binding.etMarketValue.getText())) {
            TBToast.show("请输入净持仓市值");
            return;
        }else {
            // Input is in units of ten thousand, rounded to whole yuan: 2.5 becomes 25000.
            MarketValue = Math.round(Double.parseDouble(binding.etMarketValue.getText().toString()) * 10000);
        }
        if (TextUtils.isEmpty(binding.etPreMarketValue.getText())) {
            TBToast.show("请输入大于昨仓条件");
            return;
        }else {
            PreMarketValue = Integer.parseInt(binding.etPreMarketValue.getText().toString());
        }
        if (TextUtils.isEmpty(binding.etSingleCap.getText())){
            TBToast.show("请输入交易上限");
            return;
        }else {
            SingleMaxNum = Integer.parseInt(binding.etSingleCap.getText().toString());
        }
        if (TextUtils.isEmpty(binding.etPositionLimit.getText().toString())) {
            TBToast.show("请输入日内开仓手数");
            return;
        }else {
            HoldNum = Integer.parseInt(binding.etPositionLimit.getText().toString());
        }
        } catch (NumberFormatException e) {
            TBToast.show("请输入有效数字");
            return;
        }
        // SingleMaxNum and HoldNum are required even when cbSingleCap or cbPositionLimited is
        // unchecked. The checkbox states travel alongside the values.
        orderInterface.orderInfo(ClockOpenCap,MarketValue,PreMarketValue,
                binding.cbSingleCap.isChecked(),SingleMaxNum,binding.cbBack.isChecked(),
                binding.cbPositionLimited.isChecked(),HoldNum);
        // The dialog closes only after the listener has received the values.
        dismiss();
    }


}
