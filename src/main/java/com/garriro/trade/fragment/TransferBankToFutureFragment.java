/*
 * Moves money from a bank account into the futures account. onCreate takes the login info from the
 * hosting CTPTransferActivity, onCreateView looks up the trade service, and initView wires two
 * buttons and subscribes an ATradeServiceSpi under the investor id. The query button sends a
 * bank-balance request and enables the transfer button. The transfer button checks the fund
 * password, bank password and amount before it sends the transfer request. Responses come back
 * through the SPI and are posted through ThreadManager to handlers that update the binding or
 * toast the result note. onDestroyView clears the binding and unsubscribes.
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
import com.garriro.common.util.TBToast;
import com.garriro.field.AccountRegisterField;
import com.garriro.field.BankAccountField;
import com.garriro.field.LoginField;
import com.garriro.inf.ITradeService;
import com.garriro.subscribe.ATradeServiceSpi;
import com.garriro.trade.activity.CTPTransferActivity;
import com.garriro.trade.databinding.FragmentBankToFutureTransferBinding;

/**
 * 银行转期货 Fragment
 *
 */
public class TransferBankToFutureFragment extends BaseContentFragment {
    /**
     * Sent as the request id on both the balance query and the transfer.
     */
    private static final String REQUEST_ID = "TransferBankToFutureFragment";

    private LoginField mLoginField;

    /**
     * Filled by setBankAccount or, on the first balance query, from the activity; the transfer
     * refuses to run while it is null.
     */
    private AccountRegisterField mRegisterField;

    private ITradeService mTradeService;

    private FragmentBankToFutureTransferBinding binding;

    public static TransferBankToFutureFragment newInstance(){
        Bundle bundle = new Bundle();
        TransferBankToFutureFragment fragment = new TransferBankToFutureFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the host is CTPTransferActivity; any other host fails this cast with a
        // ClassCastException.
        mLoginField = ((CTPTransferActivity)getActivity()).getLoginField();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater comes from the container's context, so this relies on a non-null container.
        binding = FragmentBankToFutureTransferBinding.inflate(LayoutInflater.from(container.getContext()), container, false);

        // Looked up here and used later by initView for the subscription and by both request
        // methods.
        mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);

        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Shows an account that setBankAccount stored before the view existed.
        if(mRegisterField != null){
            binding.tvBankCode.setText(mRegisterField.getBankAccount());
        }
        binding.tvSearchBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.editCrash.getText())) {
                    TBToast.show("请先输入资金密码");
                    return;
                }
                String fundPassword = binding.editCrash.getText().toString();

                reqBankAccountMoneyByFuture(fundPassword, "");
                // The transfer button is enabled as soon as the query is sent, without waiting for
                // its response.
                binding.btnTransfer.setEnabled(true);
            }
        });
        binding.btnTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.editCrash.getText())) {
                    TBToast.show("请先输入资金密码");
                    return;
                }
                String fundPassword = binding.editCrash.getText().toString();

                if (TextUtils.isEmpty(binding.editBank.getText())) {
                    TBToast.show("请先输入银行密码");
                    return;
                }
                String bankPassword = binding.editBank.getText().toString();

                if (TextUtils.isEmpty(binding.editCrashDetail.getText())) {
                    TBToast.show("请先输入转账金额");
                    return;
                }
                String money = binding.editCrashDetail.getText().toString();
                double amount;
                try {
                    // Any text Double.parseDouble accepts is passed on as it is, e.g. "100.5"
                    // becomes 100.5; unparsable text such as "abc" gets a toast instead.
                    amount = Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    TBToast.show("请输入正确的转账金额");
                    return;
                }

                bankToFutureByFuture(fundPassword, bankPassword, amount);
            }
        });

        // This subscription is paired with unsubscribeOther in onDestroyView, so each view
        // lifetime registers iTradeSpi once.
        mTradeService.subscribeOther(mLoginField.getInvestorId(), iTradeSpi);
    }
    /**
     * Stores the account used by later transfers and shows its bank account number. An account
     * that comes before the view exists is shown by initView.
     */
    public void setBankAccount(AccountRegisterField registerField) {
        mRegisterField = registerField;
        // binding is null before onCreateView and after onDestroyView; in those cases the account
        // is only stored.
        if(binding==null) return;

        binding.tvBankCode.setText(registerField.getBankAccount());
    }

    /**
     * 查询银行余额
     * @param fundPassword 资金密码
     * @param bankPassword 银行密码，非必填
     */
    private void reqBankAccountMoneyByFuture(String fundPassword, String bankPassword) {
        // Falls back to the activity's account when none has been pushed in; a second null check
        // stops the query if that also fails.
        if (mRegisterField == null) {
            mRegisterField = ((CTPTransferActivity) getActivity()).getBankAccount();
        }

        if (mRegisterField == null) {
            TBToast.show("获取银行信息失败，请稍后重试");
            return;
        }

        // The query copies broker, bank, account and branch ids from the stored account; the trade
        // code, branch id, flags and currency are fixed values.
        AccountRegisterField ARfield=new AccountRegisterField();
        ARfield.setTradeCode("204002");
        ARfield.setBrokerID(mRegisterField.getBrokerID());
        ARfield.setBankID(mRegisterField.getBankID());
        ARfield.setAccountID(mRegisterField.getAccountID());
        ARfield.setBankBranchID("0000");
        ARfield.setSecuPwdFlag('1');
        ARfield.setBankPwdFlag('0');
        ARfield.setVerifyCertNoFlag('1');
        ARfield.setBrokerBranchID(mRegisterField.getBrokerBranchID());
        ARfield.setBankAccount(mRegisterField.getBankAccount());
        ARfield.setBankPassWord(fundPassword);
        ARfield.setPassword(fundPassword);
        ARfield.setCurrencyID("CNY");
        mTradeService.reqQryBankAccountMoneyByFuture(mLoginField.getInvestorId(), ARfield, REQUEST_ID);
    }

    /**
     * 银行转期货
     * @param fundPassword 资金密码
     * @param bankPassword 银行密码
     * @param money 转账金额
     */
    private void bankToFutureByFuture(String fundPassword, String bankPassword, double money) {
        if(mRegisterField == null) {
            TBToast.show("获取账户信息失败");
            return;
        }

        // Unlike the query, the broker id here comes from the login info, while the bank and
        // account ids come from the stored account.
        AccountRegisterField registerField = new AccountRegisterField();
        registerField.setTradeCode("202001");
        registerField.setBankID(mRegisterField.getBankID());
        registerField.setBankBranchID("0000");
        registerField.setBrokerID(mLoginField.brokerId);
        registerField.setBrokerBranchID(mRegisterField.getBrokerBranchID());
        registerField.setBankAccount(mRegisterField.getBankAccount());
        registerField.setBankPassWord(bankPassword);
        registerField.setAccountID(mRegisterField.getAccountID());
        registerField.setPassword(fundPassword);
        registerField.setCurrencyID("CNY");
        registerField.setTradeAmount(money);

        registerField.setSecuPwdFlag('1');

        mTradeService.reqFromBankToFutureByFuture(mLoginField.getInvestorId(), registerField, REQUEST_ID);
    }

    /**
     * A successful transfer clears the amount and disables the button, so the next transfer needs
     * a new balance query first.
     */
    private void handlerBankToFuture(ResultStatus result){
        if (result.isOK()) {
            TBToast.show("转账成功");
            if (binding != null) {
                binding.editCrashDetail.setText("");
                binding.btnTransfer.setEnabled(false);
            }

        } else {
            TBToast.showInNotUI(result.note);
        }
    }

    /**
     * A missing account field or a destroyed view both end in a toast with the result note;
     * otherwise the fetchable amount is shown as text.
     */
    private void handlerBankAccountField(BankAccountField bankAccountField, ResultStatus result) {
        if (bankAccountField != null && binding != null) {
            binding.tvBank.setText(""+bankAccountField.getBankFetchAmount());
        } else {
            TBToast.showInNotUI(result.note);
        }
    }

    private ATradeServiceSpi iTradeSpi = new ATradeServiceSpi() {
        @Override
        public void onRspQryBankAccountMoneyByFuture(String investorID, BankAccountField bankAccountField, String requestID, ResultStatus result) {
            // The handler is posted through ThreadManager rather than run on the callback's
            // thread, because it touches views.
            ThreadManager.postRunnable(2, new Runnable() {
                public void run() {
                    handlerBankAccountField(bankAccountField, result);
                }
            });
        }

        @Override
        public void onRspFromBankToFutureByFuture(String investorID, String requestID, ResultStatus result) {
            // Only the transfer callback also calls the superclass implementation.
            super.onRspFromBankToFutureByFuture(investorID, requestID, result);
            ThreadManager.postRunnable(2, new Runnable() {
                public void run() {
                    handlerBankToFuture(result);
                }
            });
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Setting binding to null makes the handlers skip view updates for responses that arrive
        // after the view is gone.
        binding=null;
        mTradeService.unsubscribeOther(iTradeSpi);
    }
}
