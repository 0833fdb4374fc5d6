/*
 * Shows the account's transfer history in a RecyclerView. initView creates the backing list,
 * subscribes to TransferSerialRecordResult and attaches the adapter. qryTransferSerial resolves
 * the bank registration, then sends a query filtered by broker, account, bank and CNY. The reply
 * handler refills the shared list and shows or hides the empty-state text.
 */
package com.garriro.tbleader.ctp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvoto.ctp.thosttraderapi.CThostFtdcQryTransferSerialField;
import com.garriro.tbleader.adapter.CTPTransferRecordAdapter;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.ctp.activity.CTPTransferActivity;
import com.garriro.tbleader.ctp.field.AccountRegisterField;
import com.garriro.tbleader.ctp.field.TransferSerialField;
import com.garriro.tbleader.ctp.result.TransferSerialRecordResult;
import com.garriro.tbleader.databinding.FragmentTransferRecordBinding;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class TransferRecordFragment extends BaseContentFragment {

    private AccountRegisterField mRegisterField;
    private FragmentTransferRecordBinding binding;
    private CTPBrokerManager mBrokerManager;
    private CTPTransferRecordAdapter recordAdapter;
    private Subscription transferSerialRecordResultSubscription;
    /**
     * The same list instance is handed to the adapter and later cleared and refilled by the reply
     * handler.
     */
    private List<TransferSerialField> serialFields;//出入金记录

    public static TransferRecordFragment newInstance() {
        Bundle args = new Bundle();
        TransferRecordFragment fragment = new TransferRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTransferRecordBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        mBrokerManager = CTPBrokerManager.getInstance();
        serialFields = new ArrayList<>();
        transferSerialRecordResultSubscription = RxBus.getInstance().toObservable(TransferSerialRecordResult.class).subscribe(
                this::handlerTransferSerialRecord);

        // This list is the one passed to the adapter, so the handler's clear and addAll act on the
        // adapter's data.
        serialFields = new ArrayList<>();
        recordAdapter = new CTPTransferRecordAdapter(serialFields);
        binding.rvRecord.setLayoutManager(new LinearLayoutManager(_mActivity));
        binding.rvRecord.setAdapter(recordAdapter);
    }

    /**
     * @param mRegisterField 设置银行账号
     */
    public void setBankAccount(AccountRegisterField mRegisterField) {
        this.mRegisterField = mRegisterField;
    }

    /**
     * Call this only after initView, because mBrokerManager is set there. The registration comes
     * from setBankAccount or, if that was never called, from the host CTPTransferActivity.
     */
    public void qryTransferSerial() {
        if (mRegisterField == null) {
            mRegisterField = ((CTPTransferActivity) getActivity()).getBankAccount();
        }
        if (mRegisterField == null) {
            TBToast.show("获取银行信息失败，请稍后重试");
            return;
        }
        CThostFtdcQryTransferSerialField cThostFtdcQryTransferSerialField = new CThostFtdcQryTransferSerialField();
        cThostFtdcQryTransferSerialField.setBrokerID(mBrokerManager.getBrokerId());
        cThostFtdcQryTransferSerialField.setAccountID(mRegisterField.getAccountID());
        cThostFtdcQryTransferSerialField.setBankID(mRegisterField.getBankID());
        cThostFtdcQryTransferSerialField.setCurrencyID("CNY");
        // The records come back on RxBus as TransferSerialRecordResult and are handled by
        // handlerTransferSerialRecord.
        CTPAPI.traderApi.ReqQryTransferSerial(cThostFtdcQryTransferSerialField, mBrokerManager.getRequestId());
    }

    /**
     * 转账记录
     *
     * @param transferSerialRecordResult
     */
    private void handlerTransferSerialRecord(TransferSerialRecordResult transferSerialRecordResult) {
        // Both error code 0 and a non-null record list are needed; if the code is 0 but the list
        // is null, the else branch still shows the result's error message.
        if (transferSerialRecordResult.getResultField().getErrorCode() == 0
                && transferSerialRecordResult.getSerialFields() != null) {
            // The contents are replaced instead of appended, so repeated queries never duplicate
            // rows; the refilled list is then passed back to the adapter.
            serialFields.clear();
            serialFields.addAll(transferSerialRecordResult.getSerialFields());
            recordAdapter.setAccountList(serialFields);
            // An empty reply shows the tvRecord text, and any rows hide it.
            if (serialFields.size() == 0) {
                binding.tvRecord.setVisibility(View.VISIBLE);
            } else {
                binding.tvRecord.setVisibility(View.GONE);
            }
        } else {
            TBToast.show(transferSerialRecordResult.getResultField().getErrorMsg());
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the subscription so records that arrive after the view is destroyed no longer
        // reach the handler.
        RxBus.getInstance().UnSubscribe(transferSerialRecordResultSubscription);
    }
}
