/*
 * Hosts the bank-to-futures, futures-to-bank and transfer-record pages for the current CTP
 * account. On start it subscribes to RxBus for account-register and trading-account results, then
 * asks the trade API for the bank account registered with the broker. A successful register result
 * is kept in bankAccount and handed to all three pages. Trading-account results go only to the
 * futures-to-bank page. Opening the second or third tab triggers that page's own query, and both
 * subscriptions are released in onDestroy.
 */
package com.garriro.tbleader.ctp.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.alvoto.ctp.thosttraderapi.CThostFtdcQryAccountregisterField;
import com.garriro.tbleader.R;
import com.garriro.tbleader.base.BaseTitleActivity;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.ctp.CTPAPI;
import com.garriro.tbleader.ctp.CTPBrokerManager;
import com.garriro.tbleader.ctp.TransferBankToFutureFragment;
import com.garriro.tbleader.ctp.TransferFutureToBankFragment;
import com.garriro.tbleader.ctp.TransferRecordFragment;
import com.garriro.tbleader.ctp.field.AccountRegisterField;
import com.garriro.tbleader.ctp.result.AccountRegisterResult;
import com.garriro.tbleader.ctp.result.TradingAccountFieldResult;
import com.garriro.tbleader.databinding.ActivityCtpTransferBinding;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.widget.ViewPagerTabIndicator;

import rx.Subscription;

public class CTPTransferActivity extends BaseTitleActivity {

    private ViewPagerTabIndicator.PageFragmentAdapter mPageFragmentAdapter;
    private Subscription          accountRegisterResultSubscription;
    private Subscription          mAccountSubscription;
    /**
     * The bank account linked to the futures account, filled by handlerAccountRegister. It stays
     * null until a successful reply arrives; pages can read it through getBankAccount.
     */
    private AccountRegisterField  bankAccount;
    private TransferBankToFutureFragment bankToFuture;
    private TransferFutureToBankFragment futureToBank;
    private TransferRecordFragment recordFragment;
    private ActivityCtpTransferBinding binding;
    private CTPBrokerManager mBrokerManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCtpTransferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    protected void initView() {
        setTitle("转账");
        mBrokerManager = CTPBrokerManager.getInstance();
        bankToFuture  = TransferBankToFutureFragment.newInstance();
        futureToBank  = TransferFutureToBankFragment.newInstance();
        recordFragment = TransferRecordFragment.newInstance();

        hideProgressBar();
        hideRightSearchImag();
        // Subscribes before qryAccountRegister is sent at the end of initView, so a reply posted
        // on the bus always has a listener.
        accountRegisterResultSubscription = RxBus.getInstance().toObservable(AccountRegisterResult.class).subscribe(accountRegisterResult->{
           handlerAccountRegister(accountRegisterResult);
        });
        mAccountSubscription = RxBus.getInstance().toObservable(TradingAccountFieldResult.class).subscribe(accountFieldResult->{
            //处理期货账号返回结果
            handlerAccountResult(accountFieldResult);
        });
        // The pages must exist before the query is sent, because handlerAccountRegister pushes the
        // result into them.
        initViewPage();
        qryAccountRegister();
    }

    private void  initViewPage(){
        String[] strings = {ResourceUtils.getString(R.string.bank_to_future_transfer),
                ResourceUtils.getString(R.string.future_to_bank_transfer),
                ResourceUtils.getString(R.string.record_transfer)};
        mPageFragmentAdapter = new ViewPagerTabIndicator.PageFragmentAdapter(getSupportFragmentManager(),this);
        mPageFragmentAdapter.addFragment(bankToFuture);
        mPageFragmentAdapter.addFragment(futureToBank);
        mPageFragmentAdapter.addFragment(recordFragment);
        binding.viewPager.setAdapter(mPageFragmentAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Page 1 asks its fragment for fresh account info each time it is shown, and page
                // 2 re-queries transfer records. Page 0 loads nothing on selection.
                if (position == 1){
                    futureToBank.getAccountInfo();
                }
                if (position == 2){
                    recordFragment.qryTransferSerial();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.tabIndicator.setTabTexts(strings);
        binding.tabIndicator.setWithIndicator(true);
        binding.tabIndicator.setIndicatorGravity(1);
        binding.tabIndicator.setViewPager(binding.viewPager);
        binding.tabIndicator.setWithDivider(false);
        binding.tabIndicator.setup();
    }

    public AccountRegisterField getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(AccountRegisterField bankAccount) {
        this.bankAccount = bankAccount;
    }

    /**
     * Builds the register query from the manager's broker id, uses getAuthCode as the account id
     * and limits it to CNY. It sends the query on the static CTPAPI.traderApi with a request id
     * from the manager. That API and the manager's channel bean must already be set, or this call
     * fails. The reply arrives through the RxBus subscription set up in initView.
     */
    private void qryAccountRegister(){
        CThostFtdcQryAccountregisterField field = new CThostFtdcQryAccountregisterField();
        field.setBrokerID(mBrokerManager.getChannelBean().getBroker_id());
        field.setAccountID(mBrokerManager.getAuthCode());
        field.setCurrencyID("CNY");
        CTPAPI.traderApi.ReqQryAccountregister(field,mBrokerManager.getRequestId());
    }

    /**
     * Acts only when a result field is present. Error code 0 with a register field stores it and
     * forwards it to the three pages. Any other code shows its error message. A null result field,
     * or a null register field with code 0, is ignored without a message.
     */
    private void handlerAccountRegister(AccountRegisterResult accountRegisterResult){

        if (accountRegisterResult.getResultField() != null) {

            if (accountRegisterResult.getResultField().getErrorCode() == 0) {
                if (accountRegisterResult.getAccountRegisterField() != null) {
                    bankAccount = accountRegisterResult.getAccountRegisterField();
                    // One null check covers all three pages, since initView creates them together
                    // before this subscription exists.
                    if(bankToFuture != null) {
                        bankToFuture.setBankAccount(accountRegisterResult.getAccountRegisterField());
                        futureToBank.setBankAccount(accountRegisterResult.getAccountRegisterField());
                        recordFragment.setBankAccount(accountRegisterResult.getAccountRegisterField());
                    }
                }
            } else {
                TBToast.show(accountRegisterResult.getResultField().getErrorMsg());
            }
        }
    }

    /**
     * Unlike the register handler, this reads getResultField() without a null check, so every
     * TradingAccountFieldResult posted must carry one. On success with a non-null field, only the
     * futures-to-bank page is updated; a non-zero code shows its error message.
     */
    private void handlerAccountResult(TradingAccountFieldResult tadingAccountResult){

        if (tadingAccountResult.getResultField().getErrorCode() == 0){
            if (tadingAccountResult.getAccountField() != null){
                if (futureToBank != null){
                    futureToBank.setTradingAccountField(tadingAccountResult.getAccountField());
                }
            }
        }else{
            TBToast.show(tadingAccountResult.getResultField().getErrorMsg());
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases both RxBus subscriptions, so results posted after the screen closes no longer
        // reach these handlers.
        RxBus.getInstance().UnSubscribe(accountRegisterResultSubscription,mAccountSubscription);
    }

    @Override
    public void refreshData() {

    }

}
