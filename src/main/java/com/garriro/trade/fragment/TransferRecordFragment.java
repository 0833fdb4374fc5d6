/*
 * Lists the bank and futures transfer records of the investor's registered bank account. initView
 * makes serialFields and an adapter over that same list, then subscribes iTradeSpi to other
 * updates. qryTransferSerial clears the list and sends one query, and each response record is
 * appended as it arrives. One second after the query, a Handler message hides or shows the empty
 * notice and hands the list to the adapter, so the page shows the records that arrived within that
 * second. qryTransferSerial needs initView to have run, because serialFields is created there.
 */
package com.garriro.trade.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.model.ResultStatus;
import com.garriro.common.util.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.field.AccountRegisterField;
import com.garriro.field.LoginField;
import com.garriro.field.TransferSerialField;
import com.garriro.inf.ITradeService;
import com.garriro.subscribe.ATradeServiceSpi;
import com.garriro.trade.activity.CTPTransferActivity;
import com.garriro.trade.adapter.CTPTransferRecordAdapter;
import com.garriro.trade.databinding.FragmentTransferRecordBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Transfer record fragment
 **/
public class TransferRecordFragment extends BaseContentFragment {
    /**
     * Tag passed with the query so responses can be matched to this page.
     */
    private static final String REQUEST_ID = "TransferRecordFragment";
    /**
     * What code of the delayed refresh message sent by qryTransferSerial.
     */
    private static final int REFRESH_TRANSFER_FIELD = 3713;
    private FragmentTransferRecordBinding binding;
    private static final String TAG = "realAccountInfoPage>>>";
    private ITradeService mTradeService;
    private LoginField mLoginField;
    private CTPTransferRecordAdapter recordAdapter;
    /**
     * Filled by iTradeSpi and read by handlerTransferSerialRecord, and the same object the adapter
     * shows.
     */
    private List<TransferSerialField> serialFields;
    private AccountRegisterField mRegisterField;
    /**
     * Made without a Looper, so the handler runs on the looper of the thread that builds the
     * fragment.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only the refresh code is handled; other messages are ignored.
            if(msg.what == REFRESH_TRANSFER_FIELD){
                handlerTransferSerialRecord();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLoginField = ((CTPTransferActivity) getActivity()).getLoginField();
    }

    public static TransferRecordFragment newInstance() {
        Bundle args = new Bundle();
        TransferRecordFragment fragment = new TransferRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=FragmentTransferRecordBinding.inflate(LayoutInflater.from(container.getContext()),container,false);
        mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        // The adapter gets this same list object, so later appends change the data it holds.
        serialFields=new ArrayList<>();
        recordAdapter=new CTPTransferRecordAdapter(serialFields);
        binding.rvRecord.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.rvRecord.setAdapter(recordAdapter);
        mTradeService.subscribeOther(mLoginField.getInvestorId(), iTradeSpi);
    }

    public void setBankAccount(AccountRegisterField registerField){
        mRegisterField = registerField;
    }

    public void qryTransferSerial(){
        // A query made before setBankAccount falls back to the account the activity holds; with
        // none there, nothing is sent.
        if(mRegisterField == null){
            //为空时从Activity重新获取银行信息
            mRegisterField = ((CTPTransferActivity)getActivity()).getBankAccount();
        }
        if(mRegisterField == null){
            TBToast.show("获取银行信息失败，请稍后重试");
            return;
        }
        // Cleared before each query so records from an earlier query are not shown twice.
        serialFields.clear();
        AccountRegisterField accountRegisterField=new AccountRegisterField();
        accountRegisterField.setBrokerID(mLoginField.getBrokerId());
        accountRegisterField.setAccountID(mRegisterField.getAccountID());
        accountRegisterField.setBankID(mRegisterField.getBankID());
        accountRegisterField.setCurrencyID("CNY");
        Logger.i(TAG,"获取银期转账记录》");
        mTradeService.reqQryTransferSerial(mLoginField.getInvestorId(),accountRegisterField,REQUEST_ID);
        // The view is refreshed 1000 ms after the query, whether or not any responses have come
        // in.
        mHandler.sendEmptyMessageDelayed(REFRESH_TRANSFER_FIELD,1000);
    }

    private void handlerTransferSerialRecord(){
        // The notice shows only when no record arrived before the refresh.
        if(serialFields.size() == 0){
            binding.tvRecord.setVisibility(View.VISIBLE);
        }else{
            binding.tvRecord.setVisibility(View.GONE);
        }
        recordAdapter.setAccountList(serialFields);
    }
    private ATradeServiceSpi iTradeSpi = new ATradeServiceSpi(){
        @Override
        public void onRspQryTransferSerial(String investorId, TransferSerialField transferSerialField, String nRequestID, ResultStatus result) {
            // Every non-null record is appended; the result status is not looked at here.
            if(transferSerialField !=null){
                serialFields.add(transferSerialField);
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mTradeService.unsubscribeOther(iTradeSpi);
        // Drops a pending refresh so it does not run against this view after it is gone.
        mHandler.removeCallbacksAndMessages(null);
    }
}
