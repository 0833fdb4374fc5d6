/*
 * Displays the CTP trading account summary held by a parent CTPBottomInfoFragment. initView
 * subscribes to TradingAccountFieldResult on RxBus before asking the parent to fetch account info,
 * so the reply cannot arrive unheard. Each result with an account field is passed back to the
 * parent and written into the text views. Profit values are colored red when above zero and green
 * otherwise, so zero shows green. A result without an account field shows the error message from
 * its result field.
 */
package com.garriro.tbleader.ctp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.ctp.field.TradingAccountField;
import com.garriro.tbleader.ctp.result.TradingAccountFieldResult;
import com.garriro.tbleader.databinding.FragmentCtpAccountInfoBinding;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.util.Utils;
import com.garriro.common.base.BaseContentFragment;

import rx.Subscription;

/**
 * 功能描述：CTP账户信息
 */
public class CTPAccountInfoFragment extends BaseContentFragment {

    private FragmentCtpAccountInfoBinding binding;
    private Subscription mAccountSubscription;

    public static CTPAccountInfoFragment newInstance() {
        Bundle args = new Bundle();
        CTPAccountInfoFragment fragment = new CTPAccountInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCtpAccountInfoBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        mAccountSubscription = RxBus.getInstance().toObservable(TradingAccountFieldResult.class)
                .subscribe(this::handlerAccountResult);
        ((CTPBottomInfoFragment) getParentFragment()).getAccountInfo();
    }

    private void handlerAccountResult(TradingAccountFieldResult result) {
        if (result.getAccountField() != null) {
            TradingAccountField tradingAccountField = result.getAccountField();
            if ((CTPBottomInfoFragment) getParentFragment() != null) {
                ((CTPBottomInfoFragment) getParentFragment()).setAccountField(tradingAccountField);
            }
            binding.tvAccount.setText(tradingAccountField.getAccountID());
            binding.tvBalance.setText(Utils.getDecimalValueString(tradingAccountField.getBalance(), 1));
            // Day profit is position profit plus close profit. Example: 120.5 and -20 give 100.5,
            // shown in red.
            binding.tvDayProfit.setText(Utils.getDecimalValueString(tradingAccountField.getPositionProfit() + tradingAccountField.getCloseProfit(), 1));
            if (tradingAccountField.getPositionProfit() + tradingAccountField.getCloseProfit() > 0) {
                binding.tvDayProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                binding.tvDayProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            binding.tvCommission.setText(Utils.getDecimalValueString(tradingAccountField.getCommission(), 1));
            binding.tvPositionProfit.setText(Utils.getDecimalValueString(tradingAccountField.getPositionProfit(), 1));
            if (tradingAccountField.getPositionProfit() > 0) {
                binding.tvPositionProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                binding.tvPositionProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            binding.tvCloseProfit.setText(Utils.getDecimalValueString(tradingAccountField.getCloseProfit(), 1));
            if (tradingAccountField.getCloseProfit() > 0) {
                binding.tvCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                binding.tvCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            binding.tvExchangeMargin.setText(Utils.getDecimalValueString(tradingAccountField.getExchangeMargin(), 1));
            binding.tvWithdraw.setText(Utils.getDecimalValueString(tradingAccountField.getWithdraw(), 1));
            binding.tvAvailable.setText(Utils.getDecimalValueString(tradingAccountField.getAvailable(), 1));
            binding.tvWithdrawQuota.setText(Utils.getDecimalValueString(tradingAccountField.getWithdrawQuota(), 1));
            binding.tvInterest.setText(Utils.getDecimalValueString(tradingAccountField.getDeposit(), 1));
            binding.tvDeposit.setText(Utils.getDecimalValueString(tradingAccountField.getWithdraw(), 1));
        } else {
            TBToast.show(result.getResultField().getErrorMsg());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Stops result delivery once binding is null, since a later result would write to the
        // released views.
        RxBus.getInstance().UnSubscribe(mAccountSubscription);
    }
}
