/*
 * Lets the user check their bank balance and move money from the bank into the futures account
 * through the CTP trader API. initView subscribes four RxBus result types and wires two buttons.
 * The query button sends a bank-balance request with only the trading password. A successful reply
 * triggers a broker notice query, and the QueryAccountFieldResult reply fills the balance text.
 * The transfer button validates the trading password, bank password and amount, then sends a
 * bank-to-futures request. Its replies arrive as BankToFutureTransferFieldResult and
 * BankToFutureResult. The bank registration comes from setBankAccount or, on the first balance
 * query, from the hosting CTPTransferActivity.
 */
package com.garriro.tbleader.ctp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvoto.ctp.thosttraderapi.CThostFtdcQryNoticeField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcReqQueryAccountField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcReqTransferField;
import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.ctp.activity.CTPTransferActivity;
import com.garriro.tbleader.ctp.field.AccountRegisterField;
import com.garriro.tbleader.ctp.field.BankToFutureResult;
import com.garriro.tbleader.ctp.result.BankAccountMoneyResult;
import com.garriro.tbleader.ctp.result.BankToFutureTransferFieldResult;
import com.garriro.tbleader.ctp.result.QueryAccountFieldResult;
import com.garriro.tbleader.databinding.FragmentBankToFutureTransferBinding;
import com.garriro.tbleader.model.UmengStatisticsManager;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.base.BaseContentFragment;

import rx.Subscription;

public class TransferBankToFutureFragment extends BaseContentFragment {

    /**
     * Bank registration copied into every request; set by setBankAccount or loaded lazily in
     * reqBankAccountMoneyByFuture, and read without a null check by bankToFutureByFuture.
     */
    private AccountRegisterField mRegisterField;
    private CTPBrokerManager mBrokerManager;
    private FragmentBankToFutureTransferBinding binding;

    private Subscription bankAccountMoneyResultSubscription;//银行余额
    private Subscription queryAccountFieldResultSubscription;//查询金额返回结果
    private Subscription bankTOFutureResultSubscription; //银行转期货结果
    private Subscription bankToFutureTransferFieldResultSubscription;//银行转期货返回

    public static TransferBankToFutureFragment newInstance() {
        Bundle args = new Bundle();
        TransferBankToFutureFragment fragment = new TransferBankToFutureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with the container's context rather than the supplied inflater;
        // binding stays valid until onDestroyView sets it to null.
        binding = FragmentBankToFutureTransferBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // Singleton that supplies the broker ID and the request IDs for every request below.
        mBrokerManager = CTPBrokerManager.getInstance();

        // Each subscription routes one result type posted on RxBus to its handler; all four are
        // released together in onDestroyView.
        bankAccountMoneyResultSubscription = RxBus.getInstance().toObservable(BankAccountMoneyResult.class).subscribe(
                this::handlerBankMoneyResult);
        queryAccountFieldResultSubscription = RxBus.getInstance().toObservable(QueryAccountFieldResult.class).subscribe(
                this::handlerBankMoneyNotice);
        bankToFutureTransferFieldResultSubscription = RxBus.getInstance().toObservable(BankToFutureTransferFieldResult.class).subscribe(
                this::handlerTransferResult);
        bankTOFutureResultSubscription = RxBus.getInstance().toObservable(BankToFutureResult.class).subscribe(
                this::handlerBankToFuture);
        binding.tvSearchBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password;
                // The trading password is the only input the balance query needs, so an empty
                // field stops the query before any request is sent.
                if (TextUtils.isEmpty(binding.editCrash.getText())) {
                    TBToast.show("请先输入交易密码");
                    return;
                }
                password=binding.editCrash.getText().toString();

                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "BankMoney");
                // The bank password argument is an empty string, so the balance query carries only
                // the trading password.
                reqBankAccountMoneyByFuture(password,"");
                // The transfer button is enabled as soon as the query is sent, before any reply;
                // handlerBankToFuture disables it again after a successful transfer.
                binding.btnTransfer.setEnabled(true);
            }
        });
        // Inputs are checked in order (trading password, bank password, amount); the first empty
        // one shows its toast and nothing is sent.
        binding.btnTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password;
                if (TextUtils.isEmpty(binding.editCrash.getText())) {
                    TBToast.show("请先输入交易密码");
                    return;
                }
                password=binding.editCrash.getText().toString();

                String bankPassword;
                if (TextUtils.isEmpty(binding.editBank.getText())) {
                    TBToast.show("请先输入银行密码");
                    return;
                }
                bankPassword=binding.editBank.getText().toString();

                String amount;
                if (TextUtils.isEmpty(binding.editCrashDetail.getText())) {
                    TBToast.show("请先输入转账金额");
                    return;
                }
                amount=binding.editCrashDetail.getText().toString();
                double amountValue;
                // Only the number format is checked here: "100.5" becomes 100.5, while "abc"
                // throws and shows the toast.
                try {
                    amountValue = Double.parseDouble(amount);
                } catch (NumberFormatException e) {
                    TBToast.show("请输入正确的转账金额");
                    return;
                }
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "BankToFuture");
                bankToFutureByFuture(password,bankPassword,amountValue);
            }
        });
    }

    /**
     * 设置银行账号
     *
     * @param mRegisterField
     */
    public void setBankAccount(AccountRegisterField mRegisterField) {
        // binding must be non-null, so this only works between onCreateView and onDestroyView.
        this.mRegisterField = mRegisterField;
        binding.tvBankCode.setText(mRegisterField.getBankAccount());
    }

    /**
     * 期货访问银行
     *
     * @param password
     * @param bankPassword
     */
    private void reqBankAccountMoneyByFuture(String password, String bankPassword) {
        // The cast assumes the host activity is CTPTransferActivity; the lookup runs only while no
        // registration has been set.
        if (mRegisterField == null) {
            mRegisterField = ((CTPTransferActivity) getActivity()).getBankAccount();
        }
        if (mRegisterField == null) {
            TBToast.show("获取银行信息失败，请稍后重试");
            return;
        }
        // Broker, bank, account, branch, currency and TID come from the registration; the trade
        // code, branch and flag values are fixed constants.
        CThostFtdcReqQueryAccountField field = new CThostFtdcReqQueryAccountField();
        field.setTradeCode("204002");
        field.setBrokerID(mRegisterField.getBrokerID());
        field.setBankID(mRegisterField.getBankID());
        field.setAccountID(mRegisterField.getAccountID());
        field.setBankBranchID("0000");
        field.setSecuPwdFlag('1');
        field.setBankPwdFlag('0');
        field.setVerifyCertNoFlag('1');
        field.setBrokerBranchID(mRegisterField.getBrokerBranchID());
        field.setBankAccount(mRegisterField.getBankAccount());
        field.setBankPassWord(bankPassword);
        field.setPassword(password);
        field.setCurrencyID(mRegisterField.getCurrencyID());
        field.setRequestID(mBrokerManager.getRequestId());
        field.setTID(mRegisterField.getTID());
        // The reply arrives asynchronously on RxBus as BankAccountMoneyResult and is handled by
        // handlerBankMoneyResult.
        CTPAPI.traderApi.ReqQueryBankAccountMoneyByFuture(field, mBrokerManager.getRequestId());

    }

    /**
     * 查询银行余额回调
     *
     * @param bankAccountMoneyResult
     */
    private void handlerBankMoneyResult(BankAccountMoneyResult bankAccountMoneyResult) {
        // A reply without a result field is ignored; error code 0 starts a notice query for this
        // broker, and any other code shows the server's message.
        if (bankAccountMoneyResult.getResultField() != null) {
            if (bankAccountMoneyResult.getResultField().getErrorCode() == 0) {
                CThostFtdcQryNoticeField cThostFtdcQryNoticeField = new CThostFtdcQryNoticeField();
                cThostFtdcQryNoticeField.setBrokerID(mBrokerManager.getBrokerId());
                CTPAPI.traderApi.ReqQryNotice(cThostFtdcQryNoticeField, mBrokerManager.getRequestId());
            } else {
                TBToast.show(bankAccountMoneyResult.getResultField().getErrorMsg());
            }
        }

    }

    /**
     * 银行转期货
     *
     * @param password     交易密码
     * @param bankPassword 银行密码
     * @param amount       金额
     */
    private void bankToFutureByFuture(String password, String bankPassword, double amount) {
        // Precondition: mRegisterField must already be set, either through setBankAccount or
        // through an earlier balance query, because this method reads it directly.
        CThostFtdcReqTransferField cThostFtdcReqTransferField = new CThostFtdcReqTransferField();
        cThostFtdcReqTransferField.setTradeCode("202001");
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
        // The outcome comes back on RxBus as BankToFutureTransferFieldResult and
        // BankToFutureResult, handled by the two handlers below.
        CTPAPI.traderApi.ReqFromBankToFutureByFuture(cThostFtdcReqTransferField, mBrokerManager.getRequestId());
    }

    /**
     * 转账结果回调
     *
     * @param bankToFutureResult
     */
    private void handlerBankToFuture(BankToFutureResult bankToFutureResult) {
        // After a success the transfer button is disabled, so another transfer needs another
        // balance query to enable it again.
        if (bankToFutureResult.isSuccess()) {
            TBToast.show("转账成功");
            binding.btnTransfer.setEnabled(false);
        } else {
            TBToast.show(bankToFutureResult.getMessage());
        }
    }

    /**
     * 银行余额返回回调
     *
     * @param queryAccountFieldResult
     */
    private void handlerBankMoneyNotice(QueryAccountFieldResult queryAccountFieldResult) {
        // A missing field is ignored; with error ID 0 the bank fetch amount is shown as text by
        // concatenating it with an empty string.
        if (queryAccountFieldResult.getField() != null) {
            if (queryAccountFieldResult.getField().getErrorID() == 0) {
                binding.tvBank.setText(queryAccountFieldResult.getField().getBankFetchAmount()+"");
            } else {
                TBToast.show(queryAccountFieldResult.getField().getErrorMsg());
            }
        }

    }

    /**
     * 转账返回
     *
     * @param result
     */
    private void handlerTransferResult(BankToFutureTransferFieldResult result) {
        // Reads getTransferField without a null check; error ID 0 shows the shared success string
        // from resources, and anything else shows the returned message.
        if (result.getTransferField().getErrorID() == 0) {
            TBToast.show(ResourceUtils.getString(R.string.handle_success));
        } else {
            TBToast.show(result.getTransferField().getErrorMsg());
        }
    }

    @Override
    public void onDestroyView() {
        // After binding is cleared the subscriptions are released, so the handlers, which read
        // binding, stop receiving results once the view is gone.
        super.onDestroyView();
        binding = null;
        RxBus.getInstance().UnSubscribe(bankAccountMoneyResultSubscription, queryAccountFieldResultSubscription,
                bankToFutureTransferFieldResultSubscription, bankTOFutureResultSubscription);
    }
}
