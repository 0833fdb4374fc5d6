/*
 * Shows a form for changing the trading account password. It runs the same checks as the other
 * password form, then sends a trading-account password update with a fixed currency through the
 * shared trader API. The reply arrives as a TradingPasswordUpdateResult event on RxBus, which the
 * subscription set up in initView turns into a toast. That subscription is dropped in
 * onDestroyView.
 */
package com.garriro.tbleader.ctp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvoto.ctp.thosttraderapi.CThostFtdcTradingAccountPasswordUpdateField;
import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.ctp.result.TradingPasswordUpdateResult;
import com.garriro.tbleader.databinding.EditTradePasswordFragmentBinding;
import com.garriro.tbleader.model.UmengStatisticsManager;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.base.BaseContentFragment;

import rx.Subscription;

public class EditTradePasswordFragment extends BaseContentFragment {



    /**
     * Set in initView. accountPasswordUpdate takes the broker id, the account code and a request
     * id from it.
     */
    private CTPBrokerManager mBrokerManager;

    private EditTradePasswordFragmentBinding binding;
    private Subscription tradingPasswordUpdateResultSubscription;

    public static EditTradePasswordFragment newInstance() {
        Bundle bundle = new Bundle();
        EditTradePasswordFragment fragment = new EditTradePasswordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the container's context for inflation, so container must not be null when this
        // runs.
        binding = EditTradePasswordFragmentBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {

        mBrokerManager = CTPBrokerManager.getInstance();

        // Matches results by type only, so any TradingPasswordUpdateResult on the bus triggers a
        // toast while this subscription is open.
        tradingPasswordUpdateResultSubscription = RxBus.getInstance().toObservable(TradingPasswordUpdateResult.class)
                .subscribe(tradingPasswordUpdateResult -> {
                    handlerUpdateResult(tradingPasswordUpdateResult);
                });

        binding.btnChangePsw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onChangePswClick();
            }
        });

    }


    private void accountPasswordUpdate(String oldPassword, String newPassword) {
        CThostFtdcTradingAccountPasswordUpdateField field = new CThostFtdcTradingAccountPasswordUpdateField();
        // The account id is filled from the broker manager's auth code, the same value the other
        // password form puts in its user id.
        field.setAccountID(mBrokerManager.getAuthCode());
        field.setBrokerID(mBrokerManager.getBrokerId());
        // Currency is fixed to CNY for every request.
        field.setCurrencyID("CNY");
        field.setOldPassword(oldPassword);
        field.setNewPassword(newPassword);
        CTPAPI.traderApi.ReqTradingAccountPasswordUpdate(field,mBrokerManager.getRequestId());
    }

    private void handlerUpdateResult(TradingPasswordUpdateResult result) {
        // Zero means the server accepted the change. Otherwise the server's error text is shown
        // unchanged.
        if (result.getResultField().getErrorCode() == 0) {
            TBToast.show(ResourceUtils.getString(R.string.handle_success));
        } else {
            TBToast.show(result.getResultField().getErrorMsg());
        }
    }

    public void onChangePswClick() {
        hideSoftInput();
        // Validation stops at the first failing field with a toast. The request is built only if
        // every check below passes.
        if (TextUtils.isEmpty(binding.editOriginalPsw.getText())) {
            TBToast.show("请输入原密码");
            return;
        }
        String originalPsw = binding.editOriginalPsw.getText().toString();
        if (TextUtils.isEmpty(binding.editNewPsw.getText())) {
            TBToast.show("请输入新密码");
            return;
        }
        String newPsw = binding.editNewPsw.getText().toString();
        // Length bounds are inclusive: 8 to 14 characters pass, while 7 or 15 show this message
        // and send nothing.
        if (newPsw.length() < 8 || newPsw.length() > 14) {
            TBToast.show("密码限制8-14位字母或数字");
            return;
        }
        if (TextUtils.isEmpty(binding.editAgainPsw.getText())) {
            TBToast.show("请再次输入新密码");
            return;
        }
        // Exact, case-sensitive match between the confirmation and the new password.
        if (!binding.editAgainPsw.getText().toString().equals(newPsw)) {
            TBToast.show("两次密码输入不一致");
            return;
        }
        //友盟添加统计
        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "ChangeTrade");
        // Runs only after all checks pass; the analytics event has already been recorded by this
        // point.
        accountPasswordUpdate(originalPsw, newPsw);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the subscription stops result toasts from this fragment once its view is gone.
        RxBus.getInstance().UnSubscribe(tradingPasswordUpdateResultSubscription);

    }
}
