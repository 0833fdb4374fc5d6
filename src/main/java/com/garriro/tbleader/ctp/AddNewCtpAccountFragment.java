/*
 * Collects a futures account number, trading password and broker channel, then posts a
 * CTPLoginEvent on EventBus. The channel comes from the arguments or from BrokerListFragment,
 * which is opened for result under request code 459 and hands back the chosen ChannelBean under
 * the "object" key. The outcome arrives as a LoginFieldResult on RxBus: error code 0 pops this
 * fragment, and any other code toasts the message. The RxBus subscription is made in initView and
 * released in onDestroyView.
 */
package com.garriro.tbleader.ctp;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.ctp.result.LoginFieldResult;
import com.garriro.tbleader.databinding.FragmentAddNewCtpAccountBinding;
import com.garriro.tbleader.event.CTPLoginEvent;
import com.garriro.tbleader.model.UmengStatisticsManager;
import com.garriro.tbleader.model.bean.ChannelBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.view.activity.ContractKLineActivity;
import com.garriro.tbleader.view.fragment.BaseBackFragment;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

public class AddNewCtpAccountFragment extends BaseBackFragment implements View.OnClickListener {
    private ChannelBean mChannelBean;
    private FragmentAddNewCtpAccountBinding binding;
    private Subscription mFieldResultSubscription;
    private static final String TAG = "ctpTrade>";
    /**
     * Set from the "keyBoolean" argument; when true, initView hides the title bar.
     */
    private boolean isHideToolBar = false;

    /**
     * The channel may be null, in which case the user must pick a broker before login is accepted;
     * isKline only decides whether the title is hidden.
     */
    public static AddNewCtpAccountFragment newInstance(ChannelBean channelBean, boolean isKline) {
        Bundle args = new Bundle();
        AddNewCtpAccountFragment fragment = new AddNewCtpAccountFragment();
        args.putParcelable("object", channelBean);
        args.putBoolean("keyBoolean", isKline);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mChannelBean = getArguments().getParcelable("object");
        isHideToolBar = getArguments().getBoolean("keyBoolean");
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddNewCtpAccountBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        Logger.i(TAG, "add new ctp account onCreate");
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        hideProgressBar();
        setTitle("添加账户");
        hideSearchView();
        hideNoticeView();
        if (isHideToolBar) {
            hideTitle();
        }
        if (mChannelBean != null) {
            binding.tvBrokerName.setText(mChannelBean.getChannel_name());
        }
        // Login results come back on RxBus rather than through a callback, and this subscription
        // is released in onDestroyView.
        mFieldResultSubscription = RxBus.getInstance().toObservable(LoginFieldResult.class).subscribe(loginFieldResult -> handlerLoginFieldResult(loginFieldResult));
        binding.llBroker.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.ll_broker:
                startForResult(BrokerListFragment.newInstance("addNew"), 459);
                break;
            case R.id.btn_login:
                // The checks run in the order account, password, broker, so only the first missing
                // field is toasted; with both fields empty, only the account prompt appears.
                if (TextUtils.isEmpty(binding.editAccount.getText())) {
                    TBToast.show("请输入资金账户");
                    return;
                }
                if (TextUtils.isEmpty(binding.editPassword.getText())) {
                    TBToast.show("请输入交易密码");
                    return;
                }
                if (mChannelBean == null) {
                    TBToast.show("请选择期货公司");
                    return;
                }
                // Hides the soft keyboard only when some view holds focus, because its window
                // token is needed for the call.
                if (_mActivity.getCurrentFocus() != null) {
                    InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(_mActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "CTPLoginEvent");
                CTPLoginEvent ctpLoginEvent = new CTPLoginEvent();
                ctpLoginEvent.setAccount(binding.editAccount.getText().toString());
                ctpLoginEvent.setPassword(binding.editPassword.getText().toString());
                ctpLoginEvent.setChannelBean(mChannelBean);
                ctpLoginEvent.setIndexFlag(2);
                Logger.i(TAG, "发送登录事件》" + mChannelBean.toString());
                // The event is marked as K-line from the host activity type alone, independent of
                // the keyBoolean argument.
                if (_mActivity instanceof ContractKLineActivity) {
                    ctpLoginEvent.setKLine(true);
                }
                EventBus.getDefault().post(ctpLoginEvent);
                break;
            default:
                break;
        }
    }

    private void handlerLoginFieldResult(LoginFieldResult loginFieldResult) {
        // Every LoginFieldResult posted on the bus reaches this handler, whether or not this
        // fragment sent the login.
        if (loginFieldResult.getResultField().getErrorCode() == 0) {
            Logger.i(TAG, "账户登录成功");
            pop();
        } else {
            Logger.i(TAG, "账户登录失败");
            TBToast.show(loginFieldResult.getResultField().getErrorMsg());
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only results from the broker picker (request 459) are used, and resultCode is not
        // checked; a bundle without an "object" channel leaves the previous choice in place.
        if (requestCode == 459 && data != null) {
            if (data.getParcelable("object") != null) {
                mChannelBean = data.getParcelable("object");
                binding.tvBrokerName.setText(mChannelBean.getChannel_name());
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        RxBus.getInstance().UnSubscribe(mFieldResultSubscription);
    }

    @Override
    protected void toSearchView() {

    }
}
