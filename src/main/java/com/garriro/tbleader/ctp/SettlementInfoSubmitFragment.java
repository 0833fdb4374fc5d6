/*
 * Shows the broker's settlement statement and keeps the user on this screen until they confirm it.
 * initView wires the confirm button, subscribes to SettlementConfirmResult and
 * SettlementInfoFieldResult on RxBus, then sends the statement query. The query response fills the
 * text view. The button sends a confirm request, and the confirm response sets a fragment result
 * under "INTENT_KEYflag" and pops. Both subscriptions live from initView until onDestroyView, and
 * back navigation is consumed with a toast, so the confirm response is the only way out in this
 * code.
 */
package com.garriro.tbleader.ctp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alvoto.ctp.thosttraderapi.CThostFtdcQrySettlementInfoField;
import com.alvoto.ctp.thosttraderapi.CThostFtdcSettlementInfoConfirmField;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.ctp.result.SettlementConfirmResult;
import com.garriro.tbleader.ctp.result.SettlementInfoFieldResult;
import com.garriro.tbleader.databinding.FragmentCtpSettlementInfoSubmitBinding;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.view.fragment.BaseBackFragment;

import rx.Subscription;

public class SettlementInfoSubmitFragment extends BaseBackFragment {

    private static final String TAG = "ctpTrade>";
    /**
     * Both subscriptions are created in initView and released together in onDestroyView.
     */
    private Subscription mSettlementConfirmResultSubscription;
    private Subscription mSettlementInfoResultSubscription;
    private CTPBrokerManager mBrokerManager;

    private FragmentCtpSettlementInfoSubmitBinding mBinding;


    public static SettlementInfoSubmitFragment newInstance() {
        Bundle args = new Bundle();
        SettlementInfoSubmitFragment fragment = new SettlementInfoSubmitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the container's context rather than the passed inflater, so container must
        // be non-null here.
        mBinding = FragmentCtpSettlementInfoSubmitBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        setTitle("日结单确认");
        setHideBack();
        hideNoticeView();
        hideSearchView();
        mBrokerManager = CTPBrokerManager.getInstance();
        mBinding.btnMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.i(">>>-==", "确认结算单");
                doSettlementInfoConfirm();
            }
        });

        // Subscribing before getSettlementInfo runs means a listener already exists when the
        // query's response is posted.
        mSettlementConfirmResultSubscription = RxBus.getInstance().toObservable(SettlementConfirmResult.class)
                .subscribe(settlementConfirmResult -> handlerSettlementConfirmResult(settlementConfirmResult));

        mSettlementInfoResultSubscription = RxBus.getInstance().toObservable(SettlementInfoFieldResult.class)
                .subscribe(resultField -> handlerSettlementInfo(resultField));

        getSettlementInfo();
    }

    /*
      获取结算单信息
     */
    public void getSettlementInfo() {
        // Without a login field no query is sent, so the statement text stays as inflated and
        // hideProgressBar is never reached.
        if (mBrokerManager.getLoginField() != null) {
            Logger.i(TAG, "获取结算单信息");
            CThostFtdcQrySettlementInfoField cThostFtdcQrySettlementInfoField = new CThostFtdcQrySettlementInfoField();
            // Broker and investor IDs come from the login field's BrokerID and UserID, and each
            // request takes a new id from getRequestId.
            cThostFtdcQrySettlementInfoField.setBrokerID(mBrokerManager.getLoginField().getBrokerID());
            cThostFtdcQrySettlementInfoField.setInvestorID(mBrokerManager.getLoginField().getUserID());
            CTPAPI.traderApi.ReqQrySettlementInfo(cThostFtdcQrySettlementInfoField, CTPBrokerManager.getInstance().getRequestId());
        }
    }

    /*
    确认结算单
     */
    public void doSettlementInfoConfirm() {
        Logger.i(TAG, "结算信息确认请求");
        CThostFtdcSettlementInfoConfirmField cThostFtdcSettlementInfoConfirmField = new CThostFtdcSettlementInfoConfirmField();
        // Unlike the query, these IDs come from the manager's getBrokerId and getAuthCode, and no
        // login-field check is made before sending.
        cThostFtdcSettlementInfoConfirmField.setBrokerID(CTPBrokerManager.getInstance().getBrokerId());
        cThostFtdcSettlementInfoConfirmField.setInvestorID(CTPBrokerManager.getInstance().getAuthCode());
        CTPAPI.traderApi.ReqSettlementInfoConfirm(cThostFtdcSettlementInfoConfirmField, CTPBrokerManager.getInstance().getRequestId());
    }

    /**
     * Renders any SettlementInfoFieldResult it receives, with no match against the request id. An
     * error code of 0 with a null info field means no statement exists, and a placeholder is
     * shown. A non-zero code only shows the error message in a toast and skips hideProgressBar.
     */
    private void handlerSettlementInfo(SettlementInfoFieldResult resultField) {
        Logger.i(TAG, "结算单信息响应");
        if (resultField.getResultField().getErrorCode() == 0) {
            if (resultField.getInfoField() != null) {//可能无日结单
                Logger.i(TAG, "结算单信息》");
                mBinding.settlementInfo.setText(resultField.getInfoField().getContent());
            } else {
                Logger.i(TAG, "结算单信息为空");
                mBinding.settlementInfo.setText("暂无结算数据");
            }
            hideProgressBar();
        } else {
            TBToast.show(resultField.getResultField().getErrorMsg());
        }
    }

    /**
     * Reports the outcome to the caller with request code 787. The flag is false on a non-zero
     * error code, and true when the code is 0 and a confirm field is present. A zero code with a
     * null confirm field sets no result at all. pop runs in every case, so the screen closes even
     * after a failed confirm.
     */
    private void handlerSettlementConfirmResult(SettlementConfirmResult settlementConfirmResult) {
        if (settlementConfirmResult.getResultField().getErrorCode() != 0) {
            TBToast.show(settlementConfirmResult.getResultField().getErrorMsg());
            Bundle result = new Bundle();
            result.putBoolean("INTENT_KEYflag", false);
            setFragmentResult(787, result);
        } else {
            if (settlementConfirmResult.getConfirmField() != null) {
                Bundle result = new Bundle();
                result.putBoolean("INTENT_KEYflag", true);
                setFragmentResult(787, result);
            }
        }
        pop();
    }

    @Override
    protected void toSearchView() {

    }

    /**
     * Both the title-bar back and the system back only show a toast. Returning true from
     * onBackPressedSupport consumes the event, so the fragment stays open.
     */
    @Override
    protected void doViewBack() {
        TBToast.show("请先确认结算单");
    }

    @Override
    public boolean onBackPressedSupport() {
        TBToast.show("请先确认结算单");
        return true;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing stops the handlers from writing to mBinding after the view is gone.
        RxBus.getInstance().UnSubscribe(mSettlementConfirmResultSubscription, mSettlementInfoResultSubscription);
    }
}
