/*
 * Sends futures-to-bank transfers through the CTP trader API. initView subscribes one RxBus result
 * type and wires the transfer button. The button validates the inputs and calls
 * futureToBankToByFuture, which resolves the bank registration if needed and sends the request.
 * The reply shows a toast. getAccountInfo only sends a trading-account query; the withdrawable
 * amount is displayed only when setTradingAccountField is called.
 */
package com.garriro.tbleader.ctp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvoto.ctp.thosttraderapi.CThostFtdcQryTradingAccountField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcReqTransferField;
import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.ctp.activity.CTPTransferActivity;
import com.garriro.tbleader.ctp.field.AccountRegisterField;
import com.garriro.tbleader.ctp.field.TradingAccountField;
import com.garriro.tbleader.ctp.result.FutureToBankTransferFieldResult;
import com.garriro.tbleader.databinding.FragmentFutureToBankToTransferBinding;
import com.garriro.tbleader.model.UmengStatisticsManager;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.base.BaseContentFragment;

import rx.Subscription;

public class TransferFutureToBankFragment extends BaseContentFragment {

    /**
     * Bank registration used to fill the transfer request; set by setBankAccount or fetched from
     * the host activity on the first transfer.
     */
    private AccountRegisterField mRegisterField;
    private CTPBrokerManager mBrokerManager;
    private FragmentFutureToBankToTransferBinding binding;

    private Subscription futureToBankTransferFieldResultSubscription;//期货转银行成功后返回

    public static TransferFutureToBankFragment newInstance() {
        Bundle args = new Bundle();
        TransferFutureToBankFragment fragment = new TransferFutureToBankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFutureToBankToTransferBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        mBrokerManager = CTPBrokerManager.getInstance();
        // The single subscription is released in onDestroyView.
        futureToBankTransferFieldResultSubscription = RxBus.getInstance().toObservable(FutureToBankTransferFieldResult.class).subscribe(
                this::handlerTransferResult);
        // Inputs are checked in order (trading password, bank password, amount); the first empty
        // one shows a toast and returns without sending anything.
        binding.btnTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password;
                if (TextUtils.isEmpty(binding.editCrash.getText())) {
                    TBToast.show("请先输入交易密码");
                    return;
                }
                password = binding.editCrash.getText().toString();
                String bankPsw;
                if (TextUtils.isEmpty(binding.editBank.getText())) {
                    TBToast.show("请先输入银行密码");
                    return;
                }
                bankPsw = binding.editBank.getText().toString();
                String amount;
                if (TextUtils.isEmpty(binding.editCrashDetail.getText())) {
                    TBToast.show("请先输入转账金额");
                    return;
                }
                amount = binding.editCrashDetail.getText().toString();
                double amountValue;
                // A non-numeric amount such as "abc" shows the same message as an empty amount
                // field.
                try {
                    amountValue = Double.parseDouble(amount);
                } catch (NumberFormatException e) {
                    TBToast.show("请先输入转账金额");
                    return;
                }
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "FutureToBank");
                futureToBankToByFuture(password, bankPsw, amountValue);
            }
        });
    }

    /**
     * 设置银行账号
     *
     * @param mRegisterField
     */
    public void setBankAccount(AccountRegisterField mRegisterField) {
        // binding must be non-null, so this only works while the view exists.
        this.mRegisterField = mRegisterField;
        binding.tvBankCode.setText(mRegisterField.getBankAccount());
    }

    public void setTradingAccountField(TradingAccountField tradingAccountField) {
        // Shows the withdraw quota of the given trading account, converted to text by
        // concatenating it with an empty string.
        binding.tvFuture.setText(tradingAccountField.getWithdrawQuota()+"");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 期货转银行
     *
     * @param password
     * @param bankPassword
     * @param amount
     */
    private void futureToBankToByFuture(String password, String bankPassword, double amount) {
        // Falls back to the registration held by the host CTPTransferActivity; the cast assumes
        // that activity type. If no registration is found, it stops with a toast.
        if (mRegisterField == null) {
            mRegisterField = ((CTPTransferActivity) getActivity()).getBankAccount();
        }
        if (mRegisterField == null) {
            TBToast.show("获取银行信息失败，请稍后重试");
            return;
        }
        CThostFtdcReqTransferField cThostFtdcReqTransferField = new CThostFtdcReqTransferField();
        // The field is filled as on the bank-to-future page, except for the trade code (202002,
        // futures to bank) and the API method called below.
        cThostFtdcReqTransferField.setTradeCode("202002");
        cThostFtdcReqTransferField.setBankID(mRegisterField.getBankID());
        cThostFtdcReqTransferField.setBankBranchID("0000");
        cThostFtdcReqTransferField.setBrokerID(mBrokerManager.getBrokerId());
        cThostFtdcReqTransferField.setBrokerBranchID(mRegisterField.getBrokerBranchID());
        cThostFtdcReqTransferField.setBankAccount(mRegisterField.getBankAccount());
        cThostFtdcReqTransferField.setBankPassWord(bankPassword);
        cThostFtdcReqTransferField.setAccountID(mRegisterField.getAccountID());
        cThostFtdcReqTransferField.setPassword(password);
        cThostFtdcReqTransferField.setCurrencyID("CNY");
        cThostFtdcReqTransferField.setTradeAmount(amount);
        cThostFtdcReqTransferField.setRequestID(mBrokerManager.getRequestId());
        cThostFtdcReqTransferField.setSecuPwdFlag('1');
        // The result is posted on RxBus as FutureToBankTransferFieldResult and handled by
        // handlerTransferResult.
        CTPAPI.traderApi.ReqFromFutureToBankByFuture(cThostFtdcReqTransferField, mBrokerManager.getRequestId());
    }

    /**
     * 转账返回
     *
     * @param result
     */
    private void handlerTransferResult(FutureToBankTransferFieldResult result) {
        // Reads getResultField without a null check; error code 0 shows the shared success string,
        // and any other code shows the server's message.
        if (result.getResultField().getErrorCode() == 0) {
            TBToast.show(ResourceUtils.getString(R.string.handle_success));
        } else {
            TBToast.show(result.getResultField().getErrorMsg());
        }
    }

    /**
     * Sends a trading-account query for this broker in CNY, with the investor ID taken from
     * getAuthCode; no reply handling is set up here.
     */
    public void getAccountInfo() {
        CThostFtdcQryTradingAccountField field = new CThostFtdcQryTradingAccountField();
        field.setBrokerID(mBrokerManager.getBrokerId());
        field.setInvestorID(mBrokerManager.getAuthCode());
        field.setCurrencyID("CNY");
        CTPAPI.traderApi.ReqQryTradingAccount(field, mBrokerManager.getRequestId());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the subscription is released; binding is left as it is.
        RxBus.getInstance().UnSubscribe(futureToBankTransferFieldResultSubscription);
    }
}
