/*
 * Moves money from the futures account to a bank account and shows how much can be withdrawn.
 * onCreate takes the login from the hosting CTPTransferActivity, and onCreateView gets the trade
 * service; initView needs both and the binding, so it must run after them. initView wires the
 * transfer button and subscribes serviceSpi to capital and other updates for the investor. Capital
 * updates refresh the withdrawable amount, and the transfer response is passed to ThreadManager
 * and ends in a toast. onDestroyView removes both subscriptions.
 */
package com.garriro.trade.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.model.ResultStatus;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.field.AccountRegisterField;
import com.garriro.field.CapitalField;
import com.garriro.field.LoginField;
import com.garriro.inf.ITradeService;
import com.garriro.subscribe.ATradeServiceSpi;
import com.garriro.trade.R;
import com.garriro.trade.activity.CTPTransferActivity;
import com.garriro.trade.databinding.FragmentFutureToBankToTransferBinding;

/**
 * 期货账户转银行fragment
 **/
public class TransferFutureToBankFragment extends BaseContentFragment {
    /**
     * Tag passed with each transfer request so its response can be matched to this page.
     */
    private static final String REQUEST_ID = "TransferFutureToBankFragment";
    private FragmentFutureToBankToTransferBinding binding;
    private LoginField mLoginField;
    private AccountRegisterField mRegisterField;
    /**
     * Looked up in onCreateView and used by initView, the transfer request and onDestroyView.
     */
    private ITradeService mTradeService;
    /**
     * Latest capital snapshot from the subscription, or null before the first update.
     */
    private CapitalField mCapitalField;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast means this fragment works only inside CTPTransferActivity; any other host
        // throws ClassCastException here.
        mLoginField = ((CTPTransferActivity)getActivity()).getLoginField();
    }

    public static TransferFutureToBankFragment newInstance() {
        Bundle args = new Bundle();
        TransferFutureToBankFragment fragment = new TransferFutureToBankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the container's context, so a parent container is needed; the root is not
        // attached because the fragment manager adds it.
        binding=FragmentFutureToBankToTransferBinding.inflate(LayoutInflater.from(container.getContext()),container,false);
        mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Covers an account that was set before the binding existed, when setBankAccount could
        // only store it.
        if(mRegisterField != null){
            binding.tvBankCode.setText(mRegisterField.getBankAccount());
        }
        binding.btnTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String crash;
                String bank;
                String crashdetail;
                // The three inputs are checked in order, and the first empty one stops the click
                // with its own prompt, so only one message shows at a time.
                if(TextUtils.isEmpty(binding.editCrash.getText())){
                    TBToast.show("请先输入交易密码");
                    return;
                }else {
                    crash=binding.editCrash.getText().toString();
                }
                if(TextUtils.isEmpty(binding.editBank.getText())){
                    TBToast.show("请先输入银行密码");
                    return;
                }else {
                    bank=binding.editBank.getText().toString();
                }
                if(TextUtils.isEmpty(binding.editCrashDetail.getText())){
                    TBToast.show("请先输入转账金额");
                    return;
                }else {
                    crashdetail=binding.editCrashDetail.getText().toString();
                }
                double amount;
                // Only text that cannot be parsed is rejected here: "12.50" gives 12.5, while
                // "abc" reaches the catch and shows a prompt.
                try {
                    amount=Double.parseDouble(crashdetail);
                } catch (NumberFormatException e) {
                    TBToast.show("请输入正确的转账金额");
                    return;
                }
                futureToBankToByFuture(crash,bank,amount);
            }
        });
        // Both subscriptions use the same serviceSpi and are removed in onDestroyView, so each
        // view creation subscribes once.
        mTradeService.subscribeCapital(mLoginField.getInvestorId(), serviceSpi);
        mTradeService.subscribeOther(mLoginField.getInvestorId(),serviceSpi);
    }

    /**
     * Stores the account used by later transfers and shows its bank account number. An account
     * that comes before the pager has made this page's view is shown by initView.
     */
    public void setBankAccount(AccountRegisterField mRegisterField){
        this.mRegisterField = mRegisterField;
        if(binding == null) return;
        binding.tvBankCode.setText(mRegisterField.getBankAccount());
    }
    /**
     * Shows withdrawQuota from the latest snapshot, formatted by Utils to two decimals; before any
     * update the default placeholder string is shown.
     */
    private void handlerCapitalInfoResult(){
        if( mCapitalField != null){
            binding.tvFuture.setText(Utils.getDecimalValueString(mCapitalField.withdrawQuota,2));
        }else{
            binding.tvFuture.setText(ResourceUtils.getString(R.string.default_text));
        }
    }

    /**
     * Builds a new request instead of changing mRegisterField. Bank ID, broker branch, bank
     * account and account ID come from the registered account, the broker ID from the login, and
     * the passwords and amount from the inputs; trade code, bank branch, currency CNY and the
     * password flag are fixed.
     */
    private void futureToBankToByFuture(String crashPsw,String bankPsw,double crashdetail){
        // A transfer clicked before setBankAccount has run falls back to the account the activity
        // holds.
        if(mRegisterField == null){
            //为空时从Activity重新获取银行信息
            mRegisterField = ((CTPTransferActivity)getActivity()).getBankAccount();
        }
        // If the activity has no account either, no request is sent.
        if(mRegisterField == null){
            TBToast.show("获取银行信息失败，请稍后重试");
            return;
        }
        AccountRegisterField accountRegisterField=new AccountRegisterField();
        accountRegisterField.setTradeCode("202002");
        accountRegisterField.setBankID(mRegisterField.getBankID());
        accountRegisterField.setBankBranchID("0000");
        accountRegisterField.setBrokerID(mLoginField.getBrokerId());
        accountRegisterField.setBrokerBranchID(mRegisterField.getBrokerBranchID());
        accountRegisterField.setBankAccount(mRegisterField.getBankAccount());
        accountRegisterField.setBankPassWord(bankPsw);
        accountRegisterField.setAccountID(mRegisterField.getAccountID());
        accountRegisterField.setPassword(crashPsw);
        accountRegisterField.setCurrencyID("CNY");
        accountRegisterField.setTradeAmount(crashdetail);
        accountRegisterField.setSecuPwdFlag('1');
        // The result comes back through serviceSpi.onRspFromFutureToBankByFuture, not as a return
        // value.
        mTradeService.reqFromFutureToBankByFuture(mLoginField.getInvestorId(),accountRegisterField,REQUEST_ID);
    }

    private void handlerTransferResult(ResultStatus result){
        // On success only the amount field is cleared, so both passwords stay filled for another
        // transfer; on failure the service's note is shown as is.
        if(result.isOK()){
            TBToast.show(ResourceUtils.getString(R.string.handle_success));
            binding.editCrashDetail.setText("");
        }else{
            TBToast.show(result.note);
        }
    }

    /**
     * Shared by both subscriptions in initView and released in onDestroyView.
     */
    private ATradeServiceSpi serviceSpi = new ATradeServiceSpi(){

        @Override
        public void updateCapital(CapitalField capitalField) {
            // Stored before the refresh so handlerCapitalInfoResult reads this snapshot.
            mCapitalField = capitalField;
            handlerCapitalInfoResult();
        }

        @Override
        public void onRspFromFutureToBankByFuture(String uid, String nRequestID, ResultStatus result) {
            super.onRspFromFutureToBankByFuture(uid, nRequestID, result);
            // The result is handed to ThreadManager instead of being handled directly in the
            // callback, before it touches the toast and the binding.
            ThreadManager.postRunnable(2, new Runnable() {
                @Override
                public void run() {
                    handlerTransferResult(result);
                }
            });
        }

    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribes before onDestroy so serviceSpi gets no further updates for this view.
        mTradeService.unsubscribeOther(serviceSpi);
        mTradeService.unsubscribeCapital(serviceSpi);
        serviceSpi.onDestroy();
    }
}
