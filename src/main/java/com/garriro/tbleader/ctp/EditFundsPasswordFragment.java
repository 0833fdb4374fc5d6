/*
 * Shows a form for changing the user password. On a button press it validates three input fields,
 * then sends an update request through the shared trader API, filled from CTPBrokerManager. The
 * reply arrives separately as a UserPasswordUpdateResult event on RxBus. The subscription made in
 * initView turns that event into a toast and is released in onDestroyView.
 */
package com.garriro.tbleader.ctp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvoto.ctp.thosttraderapi.CThostFtdcUserPasswordUpdateField;
import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.ctp.result.UserPasswordUpdateResult;
import com.garriro.tbleader.databinding.EditFundsPasswordFragmentBinding;
import com.garriro.tbleader.model.UmengStatisticsManager;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.base.BaseContentFragment;

import rx.Subscription;

public class EditFundsPasswordFragment extends BaseContentFragment {



    /**
     * Assigned in initView. userPasswordUpdate reads the broker id, the auth code and a fresh
     * request id from it.
     */
    private CTPBrokerManager mBrokerManager;

    private EditFundsPasswordFragmentBinding binding;
    private Subscription userPasswordUpdateResultSubscription;

    public static EditFundsPasswordFragment newInstance() {
        Bundle bundle = new Bundle();
        EditFundsPasswordFragment fragment = new EditFundsPasswordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the container's context, so container is expected to be non-null here. The
        // binding is set back to null in onDestroyView.
        binding = EditFundsPasswordFragmentBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {

        mBrokerManager = CTPBrokerManager.getInstance();

        // Receives every UserPasswordUpdateResult posted on the bus, matched by type only, not
        // just replies to this fragment's own request.
        userPasswordUpdateResultSubscription = RxBus.getInstance().toObservable(UserPasswordUpdateResult.class)
                .subscribe(userPasswordUpdateResult -> {
                    handlerPasswordResult(userPasswordUpdateResult);
                });

        binding.btnChangePsw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onChangePswClick();
            }
        });

    }


    /**
     * The auth code from the broker manager goes into the user id field, and each call takes a new
     * request id. The API call returns without waiting; the outcome comes back later as a bus
     * event.
     */
    private void userPasswordUpdate(String oldPassword, String newPassword) {
        CThostFtdcUserPasswordUpdateField userPasswordUpdate = new CThostFtdcUserPasswordUpdateField();
        userPasswordUpdate.setUserID(mBrokerManager.getAuthCode());
        userPasswordUpdate.setBrokerID(mBrokerManager.getBrokerId());
        userPasswordUpdate.setOldPassword(oldPassword);
        userPasswordUpdate.setNewPassword(newPassword);
        CTPAPI.traderApi.ReqUserPasswordUpdate(userPasswordUpdate,mBrokerManager.getRequestId());
    }

    private void handlerPasswordResult(UserPasswordUpdateResult result) {
        // Error code 0 is shown as success; any other code shows the returned error message as
        // given.
        if (result.getResultField().getErrorCode() == 0) {
            TBToast.show(ResourceUtils.getString(R.string.handle_success));
        } else {
            TBToast.show(result.getResultField().getErrorMsg());
        }

    }

    private void onChangePswClick() {
        hideSoftInput();

        // Checks run in order and stop at the first failure with a toast, so nothing is sent
        // unless all five pass.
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
        // Only the character count is tested: 8 and 14 pass, 7 and 15 are rejected with this
        // message.
        if (newPsw.length() < 8 || newPsw.length() > 14) {
            TBToast.show("密码限制8-14位字母或数字");
            return;
        }
        if (TextUtils.isEmpty(binding.editAgainPsw.getText())) {
            TBToast.show("请再次输入新密码");
            return;
        }
        // The confirmation must equal the new password exactly, case included.
        if (!binding.editAgainPsw.getText().toString().equals(newPsw)) {
            TBToast.show("两次密码输入不一致");
            return;
        }
        //友盟添加统计
        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "ChangeFunds");
        // Reached only after every check passed and the analytics event was sent.
        userPasswordUpdate(originalPsw, newPsw);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, a late result still only shows a toast, since handlerPasswordResult never
        // touches the binding.
        binding = null;
        RxBus.getInstance().UnSubscribe(userPasswordUpdateResultSubscription);

    }
}
