/*
 * Shows the warning target or targets inside a warning-condition screen, with live quotes when
 * there is exactly one target. setContracts or initView renders the member list. With one member
 * it subscribes to a snapshot by code, and onSnapData returns the contract, which the main-thread
 * handler stores before re-subscribing to ticks by contract id. onData then posts each tick to the
 * same handler, which computes last price, change and change percent. With several members it
 * shows a summary and drops the subscription. Tapping the contract opens a selection dialog,
 * except in edit mode.
 */
package com.garriro.warning.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garriro.bean.BidAsksBean;
import com.garriro.bean.ContractBean;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.field.TickField;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.manager.CommonDataSubscriberManager;
import com.garriro.subscribe.SubscriberBody;
import com.garriro.warning.R;
import com.garriro.warning.databinding.FragmentWarningContractBinding;
import com.garriro.warning.dialog.WarningContractSelectionDialog;
import com.garriro.warning.model.WarningMemberBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Des 预警条件--预警对象的选择
 */
public class WarningContractFragment extends BaseContentFragment implements ICommonDataSubscriberSpi, View.OnClickListener {

    private static final String TAG = "warning >>";
    private static final String TAGS = "WarningContractFragment";
    /**
     * Read from the "keyBoolean" argument; when true, the contract cannot be changed from this
     * fragment.
     */
    private boolean isEdit;
    private CommonDataSubscriberManager mPropertyService;
    /**
     * Message codes that tell the handler's two cases apart: a tick update and a contract-info
     * update.
     */
    private static final int UPDATE_CONTRACT_TICK = 7459;
    private static final int UPDATE_CONTRACT_INFO = 7485;
    private FragmentWarningContractBinding mBinding;
    private WarningContractSelectionDialog contractSelectionDialog;
    /**
     * Set only when snapshot data arrives; updateTickInfo dereferences it, so ticks are subscribed
     * only after it is set.
     */
    private ContractBean mCurrentContract;

    private List<WarningMemberBean> memberBeans;


    /**
     * Use this factory: onCreate reads getArguments without a null check, so creating the fragment
     * without arguments would throw.
     */
    public static WarningContractFragment newInstance(boolean isEdit) {
        Bundle args = new Bundle();
        WarningContractFragment fragment = new WarningContractFragment();
        args.putBoolean("keyBoolean", isEdit);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        isEdit = arguments.getBoolean("keyBoolean",false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentWarningContractBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    /**
     * Can be called before the view exists; the list is then only stored, and initView renders it
     * later.
     */
    public void setContracts(List<WarningMemberBean> beans) {
        memberBeans = beans;
        if (mBinding == null) {
            return;
        }
        updateSelectorMember();
    }

    @Override
    protected void initView() {
        mPropertyService = new CommonDataSubscriberManager(this);
        // memberBeans must already be set and non-empty here: an empty list falls into the
        // multi-member branch, and get(0) throws there.
        updateSelectorMember();
        mBinding.tvContract.setOnClickListener(this);
    }

    private void updateSelectorMember() {
        // With exactly one member, a snapshot request starts the chain onSnapData, then the
        // handler, then subTick; two or more members only update the labels and unsubscribe, so no
        // quotes are shown for a group.
        if (memberBeans.size() == 1) {

            subSnapData(memberBeans.get(0).getCode());
            mBinding.llSignal.setVisibility(View.VISIBLE);
            mBinding.llMore.setVisibility(View.GONE);
            mBinding.tvContract.setText(memberBeans.get(0).getName());
        } else {
            mBinding.llSignal.setVisibility(View.GONE);
            mBinding.llMore.setVisibility(View.VISIBLE);
            // For example, three members whose first is named N produce "( N等3个合约 )".
            mBinding.tvMoreTextDes.setText("( " + memberBeans.get(0).getName() + "等" + memberBeans.size() + "个合约 )");
            mBinding.tvContract.setText(memberBeans.get(0).getName() + "等");
            mPropertyService.unCommonSubscribe();
        }
    }

    /**
     * The request is tagged with TAGS as its id; onSnapData accepts a type-2 reply when it holds
     * exactly one contract.
     */
    private void subSnapData(String contractName) {
        List<String> codes = new ArrayList<>();
        codes.add(contractName);
        SubscriberBody body = new SubscriberBody(TAGS, codes);
        mPropertyService.commonSubscribe(body);
    }

    private void subTick(long id) {
        // Drops the snapshot subscription first, so only the tick stream for this contract id
        // remains active.
        mPropertyService.unCommonSubscribe();
        List<Long> longCodes = new ArrayList<>();
        longCodes.add(id);
        SubscriberBody body = new SubscriberBody(longCodes);
        mPropertyService.commonSubscribe(body);
    }

    @Override
    public void onData(int type, Object data) {
        // Only type 0 is handled as a tick; a null tick is dropped before it is posted to the
        // handler.
        if (type == 0) {
            TickField tickField = ((TickField) data);
            if (tickField == null) {
                return;
            }
            Message message = new Message();
            message.what = UPDATE_CONTRACT_TICK;
            message.obj = tickField;
            mHandler.sendMessage(message);
        }
    }

    private void updateTickInfo(TickField tickField) {
        // Discards ticks for any other contract, such as ones still in flight after the selection
        // changed.
        if (tickField.getHashId() != mCurrentContract.getId()) {
            return;
        }
        double last;
        //昨收价
        double preClose = tickField.getPreClosePrice();
        //涨跌
        double upAndDown = 0.0;
        // A last price of 0 means there is no trade yet: the first bid is used when bids exist and
        // the previous close is non-zero; otherwise the previous close is shown and the change
        // stays 0.
        if (tickField.getLast() == 0) {
            //开盘前使用买一价计算
            List<BidAsksBean> bidAsks = tickField.getBidAsks();
            if (bidAsks != null && bidAsks.size() > 0 && preClose != 0) {
                last = bidAsks.get(0).getBid();
                upAndDown = last - preClose;
            } else {
                last = preClose;
            }

        } else {
            last = tickField.getLast();
            upAndDown = last - preClose;
        }

        // Worked example: previous close 100, last 0 and first bid 101 give last 101, change 1 and
        // ratio 0.01; a previous close of 0 forces the ratio to 0, which avoids dividing by zero.
        double upAndDownP = preClose == 0 ? 0 : (upAndDown * 1.0) / preClose;
        mBinding.tvLast.setText(Utils.getDecimalValueString(last,mCurrentContract.getDecDigits()));
        mBinding.tvUpLimit.setText(Utils.getDecimalValueString(tickField.getUpperLimit(),mCurrentContract.getDecDigits()));
        mBinding.tvDownLimit.setText(Utils.getDecimalValueString(tickField.getLowerLimit(),mCurrentContract.getDecDigits()));
        // The thresholds differ by sign: +0.005 shows red with a plus sign, while -0.005 is above
        // -0.01 and falls to the neutral branch with "0.0".
        if (upAndDown > 0.001) {
            mBinding.tvUpDown.setText("+" + Utils.getDecimalValueString(upAndDown,mCurrentContract.getDecDigits()));
            mBinding.tvUpDownP.setText("+" + Utils.getPercentValueString(upAndDownP));
            mBinding.tvUpDown.setTextColor(ResourceUtils.getColor(R.color.text_red));
            mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_red));
            mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (upAndDown < -0.01) {
            mBinding.tvUpDown.setText(Utils.getDecimalValueString(upAndDown,mCurrentContract.getDecDigits()));
            mBinding.tvUpDownP.setText(Utils.getPercentValueString(upAndDownP));
            mBinding.tvUpDown.setTextColor(ResourceUtils.getColor(R.color.text_green));
            mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_green));
            mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            mBinding.tvUpDown.setText("0.0");
            mBinding.tvUpDownP.setText("0.0%");
            mBinding.tvUpDown.setTextColor(ResourceUtils.getColor(R.color.text_des));
            mBinding.tvUpDownP.setTextColor(ResourceUtils.getColor(R.color.text_des));
            mBinding.tvLast.setTextColor(ResourceUtils.getColor(R.color.text_des));
        }
    }

    @Override
    public void onSnapData(int type, Object data, String requestId, boolean isOptional) {
        if (type == 2) {
            List<ContractBean> contractBeans = (List<ContractBean>) data;
            if (contractBeans.size() == 1) {
                ContractBean bean = contractBeans.get(0);
                Message message = new Message();
                message.what = UPDATE_CONTRACT_INFO;
                message.obj = bean;
                mHandler.sendMessage(message);
            }
        }
    }

    /**
     * Bound to the main looper, so view updates happen on the main thread whichever thread
     * delivers the subscriber callbacks.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_CONTRACT_INFO:
                    mCurrentContract = (ContractBean) msg.obj;
                    mBinding.tvContractName.setText(mCurrentContract.getCodeName());
                    mBinding.tvContract.setText(mCurrentContract.getCodeName());
                    // The trade code must contain "." or substring gets -1 and throws; for
                    // example, "ABC.XYZ" shows "ABC".
                    mBinding.tvContractCode.setText(mCurrentContract.getTradeCode().substring(0,mCurrentContract.getTradeCode().indexOf(".")));
                    // The tick subscription uses the numeric contract id, which updateTickInfo
                    // also compares against each tick's hash id.
                    subTick(mCurrentContract.getId());
                    break;
                case UPDATE_CONTRACT_TICK:
                    TickField tickField = (TickField) msg.obj;
                    updateTickInfo(tickField);
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == mBinding.tvContract.getId()) {
            // In edit mode the contract is fixed; a toast explains this and no dialog opens.
            if (isEdit) {
                TBToast.show("预警不支持修改合约");
                return;
            }
            // The dialog is created once; its callback replaces the members through setContracts,
            // which re-renders and re-subscribes, and then dismisses it.
            if (contractSelectionDialog == null) {
                contractSelectionDialog = new WarningContractSelectionDialog();
                contractSelectionDialog.setIContractSelectorListener(new WarningContractSelectionDialog.IContractSelectorListener() {
                    @Override
                    public void onContractSelector(List<WarningMemberBean> beans) {
                        setContracts(beans);
                        contractSelectionDialog.dismiss();
                    }
                });
            }
            // The isAdded check stops a second show call while the dialog is already attached.
            if (!contractSelectionDialog.isAdded()) {
                contractSelectionDialog.show(getActivity().getSupportFragmentManager(), "WarningContractSelectionDialog");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the subscriptions and clears queued messages before the binding is nulled, so a
        // pending handler message cannot touch a null binding.
        mPropertyService.unCommonSubscribe();
        mHandler.removeCallbacksAndMessages(null);
        mBinding = null;
    }
}
