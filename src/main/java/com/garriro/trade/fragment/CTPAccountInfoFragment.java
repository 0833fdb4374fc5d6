/*
 * Shows the funds page of the trading panel by writing each value of a CapitalField into its own
 * text view. Profit figures are also coloured by sign: red, grey or green. The first data is
 * pulled from the parent CTPBottomInfoFragment in initView. Later updates are pushed in through
 * setCapitalResult, and setNewLoginFiled blanks every value to the default text. Both public
 * methods return without effect while there is no view binding, that is, before onCreateView or
 * after onDestroyView.
 */
package com.garriro.trade.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.Utils;
import com.garriro.field.CapitalField;
import com.garriro.field.LoginField;
import com.garriro.trade.R;
import com.garriro.trade.databinding.FragmentCtpAccountInfoBinding;

/**
 * 资金信息
 */
public class CTPAccountInfoFragment extends BaseContentFragment {

    /**
     * Non-null only while the view exists; it is cleared in onDestroyView, and the public setters
     * check it before touching any view.
     */
    private FragmentCtpAccountInfoBinding binding;

    public static CTPAccountInfoFragment newInstance() {
        Bundle args = new Bundle();
        CTPAccountInfoFragment fragment = new CTPAccountInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflates with attachToRoot false, because the fragment manager attaches the returned
        // root view itself.
        binding = FragmentCtpAccountInfoBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Assumes the parent is CTPBottomInfoFragment. The parent's capital may still be null if
        // none has arrived, and setCapitalResult then leaves the views as inflated.
        CapitalField capitalField = ((CTPBottomInfoFragment) getParentFragment()).getCapitalField();
        setCapitalResult(capitalField);
    }

    /**
     * Puts the default placeholder text in every field, so the previous account's figures are not
     * shown until capital for the new login arrives through setCapitalResult.
     */
    public void setNewLoginFiled(LoginField fields) {
        if (binding == null) {
            return;
        }
        binding.tvAccount.setText(ResourceUtils.getString(R.string.default_text));
        binding.tvBalance.setText(ResourceUtils.getString(R.string.default_text));
        binding.tvAccountDynamic.setText(ResourceUtils.getString(R.string.default_text));
        binding.tvBalanceRoyalty.setText(ResourceUtils.getString(R.string.default_text));
        binding.tvDayProfit.setText(ResourceUtils.getString(R.string.default_text));
        binding.tvDayProfitS.setText(ResourceUtils.getString(R.string.default_text));
        binding.tvPositionProfit.setText(ResourceUtils.getString(R.string.default_text));
        binding.tvPositionProfitS.setText(ResourceUtils.getString(R.string.default_text));
        binding.tvCloseProfit.setText(ResourceUtils.getString(R.string.default_text));
        binding.tvCloseProfitS.setText(ResourceUtils.getString(R.string.default_text));
        binding.tvExchangeMargin.setText(ResourceUtils.getString(R.string.default_text));
        binding.tvFundsRate.setText(ResourceUtils.getString(R.string.default_text));
        binding.tvAvailable.setText(ResourceUtils.getString(R.string.default_text));
        binding.tvWithdrawQuota.setText(ResourceUtils.getString(R.string.default_text));
        binding.tvInterest.setText(ResourceUtils.getString(R.string.default_text));
        binding.tvDeposit.setText(ResourceUtils.getString(R.string.default_text));
        binding.tvCommission.setText(ResourceUtils.getString(R.string.default_text));
        binding.tvOpenProfit.setText(ResourceUtils.getString(R.string.default_text));
    }

    /**
     * Does nothing for a null capital or when there is no view, so updates that arrive before
     * onCreateView or after onDestroyView are dropped here; the parent still keeps the latest one
     * for initView.
     */
    public void setCapitalResult(CapitalField capitalField) {
        if (capitalField == null || binding == null) {
            return;
        }
        binding.tvAccount.setText(capitalField.investorId);
        binding.tvBalance.setText(Utils.getDecimalValueString2(capitalField.last, 1));
        binding.tvAccountDynamic.setText(Utils.getDecimalValueString2(capitalField.dynamic, 1));
        binding.tvBalanceRoyalty.setText(Utils.getDecimalValueString2(capitalField.premium, 1));
        // 当日盈亏 = 浮动盈亏 + 平仓盈亏 - 手续费
        double dayProfit = capitalField.posProfitC + capitalField.closeProfitC - capitalField.commission;
        binding.tvDayProfit.setText(Utils.getDecimalValueString2(dayProfit, 1));
        // Three-band colouring, used for every profit figure below: at least 0.01 is red, strictly
        // between -0.01 and 0.01 is the hint colour, and anything lower is green. For example, 180
        // is red, 0.004 is grey and -0.02 is green.
        if (dayProfit >= 0.01) {
            binding.tvDayProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (dayProfit > -0.01) {
            binding.tvDayProfit.setTextColor(ResourceUtils.getColor(R.color.text_hint));
        } else {
            binding.tvDayProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        // Same formula as the day profit above, using the S variants of position and close profit
        // with the same commission. For example, posProfitS 100, closeProfitS 0 and commission 20
        // give 80, which shows in red.
        double dayProfitS = capitalField.posProfitS + capitalField.closeProfitS - capitalField.commission;
        binding.tvDayProfitS.setText(Utils.getDecimalValueString2(dayProfitS, 1));
        if (dayProfitS >= 0.01) {
            binding.tvDayProfitS.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (dayProfitS > -0.01) {
            binding.tvDayProfitS.setTextColor(ResourceUtils.getColor(R.color.text_hint));
        } else {
            binding.tvDayProfitS.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        //持仓浮盈
        binding.tvPositionProfit.setText(Utils.getDecimalValueString2(capitalField.posProfitC, 1));
        // Colours position profit with the same bands, so a position profit of -0.005 counts as
        // zero and shows grey.
        if (capitalField.posProfitC >= 0.01) {
            binding.tvPositionProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (capitalField.posProfitC > -0.01) {
            binding.tvPositionProfit.setTextColor(ResourceUtils.getColor(R.color.text_hint));
        } else {
            binding.tvPositionProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        binding.tvPositionProfitS.setText(Utils.getDecimalValueString2(capitalField.posProfitS, 1));
        if (capitalField.posProfitS >= 0.01) {
            binding.tvPositionProfitS.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (capitalField.posProfitS > -0.01) {
            binding.tvPositionProfitS.setTextColor(ResourceUtils.getColor(R.color.text_hint));
        } else {
            binding.tvPositionProfitS.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        //平仓盈亏
        binding.tvCloseProfit.setText(Utils.getDecimalValueString2(capitalField.closeProfitC, 1));
        // Close profit uses the same thresholds, so 0.01 exactly is already red.
        if (capitalField.closeProfitC >= 0.01) {
            binding.tvCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (capitalField.closeProfitC > -0.01) {
            binding.tvCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_hint));
        } else {
            binding.tvCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        binding.tvCloseProfitS.setText(Utils.getDecimalValueString2(capitalField.closeProfitS, 1));
        if (capitalField.closeProfitS >= 0.01) {
            binding.tvCloseProfitS.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (capitalField.closeProfitS > -0.01) {
            binding.tvCloseProfitS.setTextColor(ResourceUtils.getColor(R.color.text_hint));
        } else {
            binding.tvCloseProfitS.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        //浮动盈亏
        binding.tvOpenProfit.setText(Utils.getDecimalValueString(capitalField.posProfitO, 1));
        // The open profit value is formatted with getDecimalValueString, while most other amounts
        // use getDecimalValueString2; its colour bands are the same as the others.
        if (capitalField.posProfitO >= 0.01) {
            binding.tvOpenProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (capitalField.posProfitO > -0.01) {
            binding.tvOpenProfit.setTextColor(ResourceUtils.getColor(R.color.text_hint));
        } else {
            binding.tvOpenProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        //交易所保证金
        binding.tvExchangeMargin.setText(Utils.getDecimalValueString2(capitalField.currMargin, 1));
        //资金使用率
        double fundsRate = capitalField.currMargin * 100 / (capitalField.currMargin + capitalField.available);
        // Margin as a percentage of margin plus available funds. For example, currMargin 2000 and
        // available 8000 give 20. With both at 0 the rate is NaN and shows "-".
        binding.tvFundsRate.setText(Double.isNaN(fundsRate) ? "-" : String.format("%s", Utils.getDecimalValueString(fundsRate, 2)));
        //可用资金
        binding.tvAvailable.setText(Utils.getDecimalValueString2(capitalField.available, 1));
        //可取资金
        binding.tvWithdrawQuota.setText(Utils.getDecimalValueString2(capitalField.withdrawQuota, 1));
        //入金
        binding.tvInterest.setText(Utils.getDecimalValueString2(capitalField.deposit, 1));
        //出金
        binding.tvDeposit.setText(Utils.getDecimalValueString2(capitalField.withdraw, 1));
        //手续费
        binding.tvCommission.setText(Utils.getDecimalValueString2(capitalField.commission, 1));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view hierarchy be collected, and it makes later pushes
        // from the parent return early until a new view is created.
        binding = null;
    }
}
