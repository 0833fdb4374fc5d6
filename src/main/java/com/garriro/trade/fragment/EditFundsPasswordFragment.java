/*
 * Provides a form for changing the funds password of the account passed in through newInstance.
 * After the old, new and repeated new password pass validation, accounts with tell type 1 send the
 * change through ITradeService, and the reply arrives in the ATradeServiceSpi callback. Other
 * accounts send it through PwdChangeViewModel, and the reply arrives through LiveData. On success,
 * both paths save the new password, post a logout event and a password-change event, log the
 * investor out and finish the activity. The SPI subscriptions made in initView are removed in
 * onDestroyView.
 */
package com.garriro.trade.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.garriro.bean.ChannelBean;
import com.garriro.bean.ChannelServerBean;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.model.ResultStatus;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.field.LoginField;
import com.garriro.field.PasswordUpdateField;
import com.garriro.inf.ITradeService;
import com.garriro.network.base.TBCBaseResult;
import com.garriro.subscribe.ATradeServiceSpi;
import com.garriro.trade.R;
import com.garriro.trade.databinding.EditFundsPasswordFragmentBinding;
import com.garriro.trade.event.ChangePasswordEvent;
import com.garriro.trade.event.TradeAccountLogoutEvent;
import com.garriro.trade.manager.TradeAccountManager;
import com.garriro.trade.viewmodel.PwdChangeViewModel;

import org.greenrobot.eventbus.EventBus;

public class EditFundsPasswordFragment  extends BaseContentFragment {

    private static final String REQUEST_TAG = "EditFundsPasswordFragment";
    private ITradeService mTradeService;
    private LoginField mLoginField;
    private PwdChangeViewModel pwdChangeViewModel;
    private EditFundsPasswordFragmentBinding binding;
    /**
     * Set only on the view-model success path. onDestroyView then calls logout once more.
     */
    private boolean isChangeSuccess=false;

    public static EditFundsPasswordFragment newInstance(LoginField loginField) {
        Bundle args = new Bundle();
        EditFundsPasswordFragment fragment = new EditFundsPasswordFragment();
        // Stored under "object", the key that onCreate reads back.
        args.putParcelable("object", loginField);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments set by newInstance. Without them getArguments() is null.
        mLoginField = getArguments().getParcelable("object");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with container's context, so container must be non-null.
        binding = EditFundsPasswordFragmentBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        pwdChangeViewModel = new PwdChangeViewModel(_mActivity.getApplication());

        // Subscribes the SPI both for general messages and for this investor. Both subscriptions
        // are undone in onDestroyView.
        mTradeService.subscribeMsg(ITradeSpiClass);
        mTradeService.subscribeOther(mLoginField.getInvestorId(), ITradeSpiClass);

        binding.btnChangePsw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChangePswClick();
            }
        });

        subScribe(pwdChangeViewModel);
    }

    private void subScribe(PwdChangeViewModel pwdChangeViewModel) {
        pwdChangeViewModel.getLiveObservableData().observe(this, new Observer<TBCBaseResult>() {
            @Override
            public void onChanged(TBCBaseResult userLoginResult) {
                // Only error_no 0 is handled. Any other result gives no feedback on this path.
                if (userLoginResult.getError_no() == 0) {//修改成功
                    TBToast.show("操作成功");
                    //修改密码后调用登出方法
                    String newPassword = binding.editNewPsw.getText().toString().trim();
                    //保存期货公司账号
                    TradeAccountManager.getInstance().saveCTPAccount(mLoginField.channelInfo, mLoginField.getInvestorId(),
                            newPassword, "TBC");
                    // Posts the logout and password-change events before logging out and closing
                    // the screen.
                    EventBus.getDefault().post(new TradeAccountLogoutEvent(mLoginField.getInvestorId(), mLoginField.getTellType()));
                    EventBus.getDefault().post(new ChangePasswordEvent());
                    mTradeService.logout(mLoginField.getInvestorId());
                    isChangeSuccess=true;
                    _mActivity.finish();
                }
            }
        });
    }

    private void userPasswordUpdate(String beOldPsw, String beNewPsw){
        PasswordUpdateField passwordUpdateField = new PasswordUpdateField();
        passwordUpdateField.setUserId(mLoginField.getInvestorId());
        passwordUpdateField.setBrokerId(mLoginField.getBrokerId());
        passwordUpdateField.setOldPwd(beOldPsw);
        passwordUpdateField.setNewPwd(beNewPsw);
        // Tell type 1 goes through the trade service, and every other value goes through the view
        // model using the channel's server.
        if (mLoginField.getTellType() == 1) {
            mTradeService.reqPasswordUpdate(mLoginField.getInvestorId(), passwordUpdateField, REQUEST_TAG);
        } else {
            // Takes the first server address, so the channel info must parse and list at least one
            // server.
            ChannelBean cBean = JsonUtil.json2Object(mLoginField.getChannelInfo(), ChannelBean.class);
            pwdChangeViewModel.modifyPwd(mLoginField.getInvestorId(), mLoginField.getBrokerId(), beOldPsw,
                    beNewPsw, ((ChannelServerBean) cBean.getServers().get(0)).getAddress(),mLoginField.getToken());
        }
    }

    private void onChangePswClick() {
        hideSoftInput();
        // Checks run in order and stop at the first failure, each showing its own toast.
        if (TextUtils.isEmpty(binding.editOriginalPsw.getText())) {
            TBToast.show("请输入原密码");
            return;
        }
        // The old password is sent untrimmed, while the new one is trimmed.
        String beOldPsw=binding.editOriginalPsw.getText().toString();
        if (TextUtils.isEmpty(binding.editNewPsw.getText())) {
            TBToast.show("请输入新密码");
            return;
        }
        String beNewPsw=binding.editNewPsw.getText().toString().trim();
        // Only the trimmed length is checked. "abcde" (5 characters) is rejected and a
        // 14-character value passes.
        if (beNewPsw.length()<6||beNewPsw.length()>14){
            TBToast.show("密码限制6-14位字母或数字");
            return;
        }
        if (TextUtils.isEmpty(binding.editAgainPsw.getText())) {
            TBToast.show("请再次输入新密码");
            return;
        }
        // The confirmation is trimmed and compared against the trimmed new password, so "abcdef " in
        // the confirmation matches "abcdef".
        if (!binding.editAgainPsw.getText().toString().trim().equals(beNewPsw)) {
            TBToast.show("两次密码输入不一致");
            return;
        }

        userPasswordUpdate(beOldPsw,beNewPsw);
    }

    /**
     * TradeSpi接口实现
     */
    private ATradeServiceSpi ITradeSpiClass = new ATradeServiceSpi() {

        // Handles the trade-service reply for tell type 1 accounts. The account is saved with
        // "CTP" here, where the view-model path uses "TBC".
        @Override
        public void onRspPasswordUpdate(String accountId, PasswordUpdateField pPasswordUpdate, String nRequestID, final ResultStatus result) {
            super.onRspPasswordUpdate(accountId, pPasswordUpdate, nRequestID, result);
            // Result handling, which reads the new-password field, shows toasts and finishes the
            // activity, is posted through ThreadManager rather than run inline in the callback.
            ThreadManager.postRunnable(2, new Runnable() {
                @Override
                public void run() {
                    if (result.isOK()) {//修改成功处理
                        //修改密码后调用登出方法
                        String newPassword = binding.editNewPsw.getText().toString().trim();
                        TBToast.show(ResourceUtils.getString(R.string.handle_success));
                        TradeAccountManager.getInstance().saveCTPAccount(mLoginField.channelInfo, mLoginField.getInvestorId(), newPassword, "CTP");
                        EventBus.getDefault().post(new TradeAccountLogoutEvent(mLoginField.getInvestorId(), mLoginField.getTellType()));
                        EventBus.getDefault().post(new ChangePasswordEvent());
                        InstanceManager.getInstance().getObj(ITradeService.class).logout(mLoginField.getInvestorId());
                        //通知关闭界面
                        _mActivity.finish();
                    } else {
                        // On failure the note from the result is shown and the screen stays open.
                        TBToast.show(result.note);
                    }
                }
            });
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding=null;
        // Removes both SPI subscriptions made in initView, so no further replies reach this
        // fragment.
        mTradeService.unsubscribeMsg(ITradeSpiClass);
        mTradeService.unsubscribeOther(ITradeSpiClass);

        // After a view-model success, logout runs here as well as in the observer.
        if(isChangeSuccess){
            mTradeService.logout(mLoginField.investorId);
        }
    }
}
