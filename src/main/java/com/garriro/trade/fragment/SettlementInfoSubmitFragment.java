/*
 * Shows the current settlement statement for an account and makes the user confirm it before
 * leaving. initView sets up the title bar, subscribes iTradeSpi under the account string from the
 * arguments and queries the statement at once, and the confirm button sends a confirmation
 * request. Both responses are posted via ThreadManager. The query result fills the text view and
 * the button label, and the confirmation result goes back to the caller through setFragmentResult
 * before the fragment pops itself. The system back press is consumed with a toast, and
 * onDestroyView removes the subscription.
 */
package com.garriro.trade.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.model.ResultStatus;
import com.garriro.common.util.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.field.SettlementConfirmField;
import com.garriro.field.SettlementInfoField;
import com.garriro.inf.ITradeService;
import com.garriro.subscribe.ATradeServiceSpi;
import com.garriro.trade.databinding.FragmentCtpSettlementInfoSubmitBinding;

public class SettlementInfoSubmitFragment extends BaseBackFragment {
    private final static String TAG = "ctpTrade>";
    private static final String REQUEST_ID = "SettlementInfoSubmitFragment";

    private FragmentCtpSettlementInfoSubmitBinding mBinding;
    private ITradeService mTradeService;
    /**
     * Account read from the "INTENT_KEYflag" argument; it is the subscription key and the investor
     * ID in both requests.
     */
    private String mAccount;

    public static SettlementInfoSubmitFragment newInstance(String userAccount) {
        Bundle args = new Bundle();
        SettlementInfoSubmitFragment fragment = new SettlementInfoSubmitFragment();
        args.putString("INTENT_KEYflag", userAccount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAccount = getArguments().getString("INTENT_KEYflag");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentCtpSettlementInfoSubmitBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("日结算单确认");
        setHideBack();
        hideSearchView();
        // Fetched here because subscribeOther and getSettlementInfo, just below, both use it.
        mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        mBinding.btnMakeSure.setOnClickListener(view -> {
            Logger.i(TAG, "确认结算单");
            doSettlementInfoConfirm();
        });
        //订阅
        mTradeService.subscribeOther(mAccount, iTradeSpi);
        //获取结算单信息
        getSettlementInfo();
    }

    @Override
    protected void toSearchView() {
    }

    private ATradeServiceSpi iTradeSpi = new ATradeServiceSpi() {

        @Override
        public void onRspQrySettlementInfo(String investorID, SettlementInfoField field, String rawData,
                                           ResultStatus result) {
            ThreadManager.postRunnable(2, new Runnable() {
                @Override
                public void run() {
                    handlerSettlementInfo(investorID,field, result);
                }
            });
        }

        @Override
        public void onRspSettlementInfoConfirm(String investorID, SettlementConfirmField field, String rawData,
                                               ResultStatus result) {
            super.onRspSettlementInfoConfirm(investorID, field, rawData, result);
            ThreadManager.postRunnable(2, new Runnable() {
                @Override
                public void run() {
                    handlerSettlementConfirmResult(investorID, field,result);
                }
            });
        }

    };


    //获取结算单数据
    public void getSettlementInfo() {
        if (!TextUtils.isEmpty(mAccount)) {
            // With no account, nothing is sent and only a log line is written, so the screen keeps
            // its initial content.
            mTradeService.reqQrySettlementInfo(mAccount, "", REQUEST_ID);
        } else {
            Logger.i(TAG, "获取结算单信息失败");
        }
    }

    //确认结算单
    public void doSettlementInfoConfirm() {
        Logger.i(TAG, "结算信息确认请求");
        // The reply arrives in onRspSettlementInfoConfirm and is passed on to
        // handlerSettlementConfirmResult.
        mTradeService.reqSettlementInfoConfirm(mAccount, REQUEST_ID);
    }

    private void handlerSettlementInfo(String investorID, SettlementInfoField settlementInfo, ResultStatus result) {
        hideProgressBar();
        // Status number 8 takes the empty-statement branch: the text shows a no-data message and
        // the button is relabelled, but its click listener stays the same, so pressing it still
        // sends a confirmation request.
        if (result.no == 8) {
            Logger.i(TAG, "结算单信息为空");
            if (mBinding != null) {
                mBinding.settlementInfo.setText("暂无结算数据");
                mBinding.btnMakeSure.setText("关闭");
            }
        } else if (settlementInfo != null) {
            Logger.i(TAG, "结算单信息》" + settlementInfo.getContent());
            if (mBinding != null) {
                mBinding.settlementInfo.setText(settlementInfo.getContent());
                mBinding.btnMakeSure.setText("确认结算单");
            }
        } else {
            Logger.i(TAG, "没有结算单信息》" + result.note);
            TBToast.show(result.note);
        }
    }

    private void handlerSettlementConfirmResult(String investorID, SettlementConfirmField redData, ResultStatus result) {
        // 发送结果
        if (result.isOK()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("INTENT_KEYflag", true);
            // On success the caller receives request code 787 with the flag set to true. On
            // failure no result is set and only the note is shown as a toast.
            setFragmentResult(787, bundle);
        } else {
            TBToast.show(result.note);
        }
        // Pops whether or not the confirmation succeeded, so a failed confirmation still closes
        // the screen.
        pop();
    }

    @Override
    protected void doViewBack() {
        // Shows the reminder but still calls super, so the toolbar back action goes on with its
        // default handling.
        TBToast.show("请先确认结算单");
        super.doViewBack();
    }

    @Override
    public boolean onBackPressedSupport() {
        TBToast.show("请先确认结算单");
        // Returning true consumes the system back press, so the user stays on this screen.
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mTradeService.unsubscribeOther(iTradeSpi);
    }

}
