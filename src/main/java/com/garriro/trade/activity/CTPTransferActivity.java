/*
 * Runs the bank–futures transfer screen. It reads the login passed under "object" and builds three
 * pages: bank to futures, futures to bank, and transfer records. It then registers iTradeSpi with
 * the trade service and queries the bank account bound to the investor. The query result comes
 * back through iTradeSpi and is posted through ThreadManager to handlerAccountRegister. That
 * method keeps the account and hands it to all three pages. Selecting the record page asks it to
 * query transfer serials.
 */
package com.garriro.trade.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.garriro.common.base.BaseTitleActivity;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.model.ResultStatus;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.ViewPagerTabIndicator;
import com.garriro.field.AccountRegisterField;
import com.garriro.field.LoginField;
import com.garriro.inf.ITradeService;
import com.garriro.subscribe.ATradeServiceSpi;
import com.garriro.trade.R;
import com.garriro.trade.databinding.ActivityCtpTransferBinding;
import com.garriro.trade.fragment.TransferBankToFutureFragment;
import com.garriro.trade.fragment.TransferFutureToBankFragment;
import com.garriro.trade.fragment.TransferRecordFragment;

/**
 * CTP转账
 */
public class CTPTransferActivity extends BaseTitleActivity {
    private ActivityCtpTransferBinding binding;
    private TransferRecordFragment recordFragment;
    private TransferBankToFutureFragment bankToFuture;
    private TransferFutureToBankFragment futureToBank;
    private ViewPagerTabIndicator.PageFragmentAdapter mPageFragmentAdapter;
    private static final String REQUEST_ID = "CTPTransferActivity";
    private LoginField mLoginField;
    private ITradeService mTraderService;
    /**
     * Stays null until a query succeeds with a non-null result, so getBankAccount can return null,
     * for example before the response arrives.
     */
    private AccountRegisterField bankAccount;//绑定的银行账号


    /**
     * 交易接口回调
     */
    private ATradeServiceSpi iTradeSpi = new ATradeServiceSpi() {
        //查询银期绑定回调
        @Override
        public void onRspQryAccountRegister(String userId, AccountRegisterField accountResult, String requestId, ResultStatus resultStatus) {
            super.onRspQryAccountRegister(userId, accountResult, requestId, resultStatus);

            // Defers the work through ThreadManager instead of updating fields and fragments
            // inside the callback. requestId is not checked, so every account-register response
            // reaches handlerAccountRegister.
            ThreadManager.postRunnable(2, new Runnable() {
                @Override
                public void run() {
                    handlerAccountRegister(accountResult,resultStatus);
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCtpTransferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extra leaves this null, and initView then shows a toast and finishes.
        mLoginField = getIntent().getParcelableExtra("object");
        // If no trade service is registered, initView still builds the pages but subscribes
        // nothing and sends no query, so the pages never receive a bank account.
        mTraderService = InstanceManager.getInstance().getObj(ITradeService.class);
        initView();
    }

    @Override
    protected void initView() {
        setTitle("转账");

        // This check runs before the fragments are created, so an early return leaves all three
        // fragment fields null.
        if (null == mLoginField) {
            TBToast.show("获取账户信息失败");
            finish();
            return;
        }

        bankToFuture = TransferBankToFutureFragment.newInstance();
        futureToBank = TransferFutureToBankFragment.newInstance();
        recordFragment = TransferRecordFragment.newInstance();

        hideProgressBar();
        hideRightSearchImag();
        initViewPage();
        // Both subscriptions are made before the query is sent, so the query's response can reach
        // iTradeSpi.
        if (null != mTraderService) {
            mTraderService.subscribeOther(mLoginField.getInvestorId(), iTradeSpi);
            mTraderService.subscribeMsg(mLoginField.getInvestorId(), iTradeSpi);
            qryAccountRegister();
        }
    }

    private void initViewPage() {
        String[] titles = new String[]{ResourceUtils.getString(R.string.bank_to_future_transfer), ResourceUtils.getString(R.string.future_to_bank_transfer)
                , ResourceUtils.getString(R.string.record_transfer)};
        mPageFragmentAdapter = new ViewPagerTabIndicator.PageFragmentAdapter(getSupportFragmentManager(), this);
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
                // Index 2 is the record page because pages were added in the order bank-to-future,
                // future-to-bank, record. Serials are re-queried each time that page is selected.
                if (position == 2) {//切换到流水
                    recordFragment.qryTransferSerial();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // With three pages, a limit of 3 keeps every page loaded while another is shown.
        binding.viewPager.setOffscreenPageLimit(3);

        binding.tabIndicator.setTabTexts(titles);
        binding.tabIndicator.setWithIndicator(true);
        binding.tabIndicator.setIndicatorGravity(1);
        binding.tabIndicator.setViewPager(binding.viewPager);
        binding.tabIndicator.setWithDivider(false);
        binding.tabIndicator.setup();
    }

    @Override
    public void refreshData() {
    }


    public LoginField getLoginField() {
        return mLoginField;
    }
    public AccountRegisterField getBankAccount() {
        return bankAccount;
    }

    //查询银期绑定
    private void qryAccountRegister(){
        AccountRegisterField accountRegister = new AccountRegisterField();
        // The investor id doubles as the account id, and the query is always for CNY.
        accountRegister.setAccountID(mLoginField.getInvestorId());
        accountRegister.setBrokerID(mLoginField.getBrokerId());
        accountRegister.setCurrencyID("CNY");
        this.mTraderService.reqQryAccountRegister(mLoginField.investorId, accountRegister,REQUEST_ID);
    }

    private void handlerAccountRegister(AccountRegisterField accountResult,ResultStatus resultStatus){
        // A success with a null result changes nothing and shows no message. Checking only
        // bankToFuture is enough because initView creates all three fragments together.
        if (resultStatus.isOK()) {//成功
            if (null != accountResult) {
                bankAccount = accountResult;
                if (!(bankToFuture == null)) {
                    bankToFuture.setBankAccount(bankAccount);
                    futureToBank.setBankAccount(bankAccount);
                    recordFragment.setBankAccount(bankAccount);
                }
            }
        } else {
            // Only the exact note "not exist" gets the fixed no-bank-account message; any other
            // failure shows the service's note as is.
            if(resultStatus.note.equals("not exist")){
                TBToast.show("不存在银行账户");
            }else {
                TBToast.show(resultStatus.note);
            }
        }
    }

    private void handlerAccountResult(AccountRegisterField accountResult,ResultStatus resultStatus){
        if (resultStatus.isOK()) {//成功
            if (null != accountResult) {
                if (!(futureToBank == null)) {
                    futureToBank.setBankAccount(accountResult);
                }
            }
        } else {
            TBToast.show(resultStatus.note);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches iTradeSpi so that responses stop reaching this closed screen.
        if (null != mTraderService) {
            mTraderService.unsubscribeOther(iTradeSpi);
        }
    }


}
