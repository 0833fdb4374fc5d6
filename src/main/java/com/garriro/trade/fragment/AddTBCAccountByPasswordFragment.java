/*
 * Lets the user add a trading account by typing an account and a password. login() builds a
 * LoginField from the channel held by the parent AddTBCAccountFragment, sends it through the
 * ITradeService and starts an 8-second timeout on the main-thread handler. Status replies arrive
 * on the ATradeServiceSpi callback and are re-posted through ThreadManager to
 * handlerLoginStatusResult. That method cancels the timeout, closes the progress dialog, and then
 * pops the parent, shows an error toast, or for result numbers 2 and 3 saves the account and
 * offers a purchase dialog. Confirming that dialog requests a web token, which comes back over
 * RxBus as a WebTokenResult and becomes a ToWebActivityEvent.
 */
package com.garriro.trade.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.bean.ChannelBean;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.model.ResultStatus;
import com.garriro.common.model.TradeStaticEnum;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.dialog.AlertMessageDialogFragment;
import com.garriro.common.widget.dialog.TbProgressDialogFragment;
import com.garriro.event.AddTBCAccountSuccessEvent;
import com.garriro.event.ToWebActivityEvent;
import com.garriro.field.LoginField;
import com.garriro.inf.ITradeService;
import com.garriro.subscribe.ATradeServiceSpi;
import com.garriro.trade.R;
import com.garriro.trade.databinding.FragmentAddTbcAccountByPasswordBinding;
import com.garriro.trade.manager.TradeAccountManager;
import com.garriro.trade.result.WebTokenResult;
import com.garriro.trade.service.TBTradeHttpManager;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

public class AddTBCAccountByPasswordFragment extends BaseContentFragment implements View.OnClickListener {


    private FragmentAddTbcAccountByPasswordBinding binding;

    private ChannelBean mChannelBean;

    private TbProgressDialogFragment mProgressDialog;

    private ITradeService mTradeService;

    /**
     * Message code for the login timeout: login() posts it with a delay, and a status callback
     * removes it before it fires.
     */
    private static final int LOGIN_OUT_TIME = 234;


    public static AddTBCAccountByPasswordFragment newInstance() {
        Bundle args = new Bundle();
        AddTBCAccountByPasswordFragment fragment = new AddTBCAccountByPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance puts no "object" entry in the arguments, so this value is replaced when
        // updateChannel reads the channel from the parent fragment.
        mChannelBean =getArguments().getParcelable("object");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAddTbcAccountByPasswordBinding fragmentAddTbcAccountByPasswordBinding = FragmentAddTbcAccountByPasswordBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        binding=fragmentAddTbcAccountByPasswordBinding;
        // The same service instance receives the login call and both the subscribe and the
        // unsubscribe of the status listener.
        mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        return fragmentAddTbcAccountByPasswordBinding.getRoot();
    }


    @Override
    protected void initView() {
        // The status listener is registered before the login button below is wired, so a reply to
        // any login sent from this page has a receiver.
        mTradeService.subscribeMsg(ITradeSpiClass);

        binding.btnLogin.setOnClickListener(this);
        binding.imgEye.setOnClickListener(this);
        mWebTokenSubscription = RxBus.getInstance().toObservable(WebTokenResult.class)
                .subscribe(this::handlerWebTokenResult);
        updateChannel();
    }

    /**
     * 更新通道
     */
    public void updateChannel() {
        // The cast is unconditional, so this fragment must be a child of AddTBCAccountFragment. A
        // null channel leaves the broker name label unchanged.
        mChannelBean = ((AddTBCAccountFragment) getParentFragment()).getChannelBean();
        if (mChannelBean != null) {
            binding.tvBrokerName.setText(mChannelBean.getChannel_name());
        }
    }

    /**
     * Bound to the main looper so the timeout toast and the dialog dismissal run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == LOGIN_OUT_TIME) {
                TBToast.show("登录超时，请稍后重试");
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
            }
        }
    };

    /**
     * Service callback for login status; it forwards the values unchanged through ThreadManager
     * rather than handling them on the calling thread.
     */
    private final ATradeServiceSpi ITradeSpiClass = new ATradeServiceSpi() {
        @Override
        public void onStatusMsg(LoginField loginField, int loginStatus, ResultStatus result) {
            super.onStatusMsg(loginField, loginStatus, result);
            ThreadManager.postRunnable(2, () ->
                    handlerLoginStatusResult(loginField, loginStatus, result));
        }
    };

    /**
     * Set by login(). It stays null until the first attempt, and both the error branches and the
     * token handler check it for that case.
     */
    private LoginField loginField;


    private void handlerLoginStatusResult(LoginField field, int loginStatus, ResultStatus result) {
        // Any status, including one below 10, cancels the pending timeout. Clearing all messages
        // is enough because LOGIN_OUT_TIME is the only message this handler is sent.
        mHandler.removeCallbacksAndMessages(null);
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
        // Statuses below 10 return here without reading result, and only the connect-failed status
        // shows a toast.
        if (loginStatus < 10) {
            if (loginStatus == TradeStaticEnum.ACC_STATUS_CONNECT_FAILED)
                TBToast.show(field.getInvestorId() + ": 连接超时");
            return;
        }
        if (result.isOK()) {
            EventBus.getDefault().post(new AddTBCAccountSuccessEvent(2));
            if (getParentFragment() instanceof AddTBCAccountFragment)
                ((AddTBCAccountFragment) getParentFragment()).pop();
            return;
        } else if (loginField == null) {
            return;
        } else if (result.no == 2 || result.no == 3) {
            // Result numbers 2 and 3 still store the account, with its channel JSON and password,
            // under the "TBC" label, then ask the user to buy. submit requests a web token for the
            // callback's field, and the reply reaches handlerWebTokenResult.
            TradeAccountManager.getInstance().saveCTPAccount(loginField.getChannelInfo(), loginField.getInvestorId(), loginField.getPassword(), "TBC");
            AlertMessageDialogFragment alertMessageDialogFragment = new AlertMessageDialogFragment();
            alertMessageDialogFragment.setContent(ResourceUtils.getString(R.string.tbc_account_is_unusable));
            alertMessageDialogFragment.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                @Override
                public void submit() {
                    TBTradeHttpManager.getInstance().updateWebToken(field);
                }

                @Override
                public void cancel() {

                }
            });
            alertMessageDialogFragment.setSubmitText("前往购买");
            alertMessageDialogFragment.show(_mActivity.getSupportFragmentManager(), "newAdd");
            return;
        } else {
            TBToast.show(loginField.getInvestorId() + ": " + result.note);
        }
    }


    private Subscription mWebTokenSubscription;

    /**
     * 订阅更新token
     *
     * @param webTokenResult
     */
    private void handlerWebTokenResult(WebTokenResult webTokenResult) {
        // getResult() must be non-null here; an event without an access token is dropped.
        if (webTokenResult.getResult().getAccessToken() == null) {
            return;
        }
        // The RxBus stream is shared, so a token event is ignored unless this fragment is
        // currently visible.
        if (!isSupportVisible()) {
            return;
        }
        if (loginField != null) {
            String accessToken = webTokenResult.getResult().getAccessToken();
            // The purchase link carries, as query parameters, the investor id, access token,
            // broker id and comdId from the latest login attempt. The values are appended as they
            // are, without URL encoding.
            String url = "https://www.shop.example/api/website/jumper/redirect/shop2buy?category=sim" +
                    "&account=" + loginField.getInvestorId() +
                    "&access_token=" + accessToken +
                    "&trade_broker_id=" + loginField.getBrokerId() +
                    "&comdid=" + loginField.comdId +
                    "&rightid=178" +
                    "&rightdes=模拟交易及笔数";
            // The page is popped first, and then the event is posted that opens the link in a web
            // page titled "充值".
            pop();
            EventBus.getDefault().post(new ToWebActivityEvent(url, "充值", false));
        } else {
            pop();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_login) {//登录
            hideSoftInput();
            toLogin();
        } else if (id == R.id.imgEye) {
            // Switches the password field between plain and masked text; the eye icon follows the
            // same flag.
            showPsw = !showPsw;
            if (showPsw) {
                binding.editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            binding.imgEye.setImageDrawable(ResourceUtils.getDrawable(showPsw ? R.drawable.icon_openeyes : R.drawable.icon_closeeyes));
        }
    }

    private boolean showPsw;

    private void toLogin() {
        String userId = binding.editAccount.getText().toString().trim();
        String password = Objects.requireNonNull(binding.editPassword.getText()).toString().trim();
        // Validation uses the trimmed text, but login() reads the raw fields, so spaces around the
        // input are sent as typed.
        if (TextUtils.isEmpty(userId)) {
            TBToast.show("请输入交易账号");
        } else if (TextUtils.isEmpty(password)) {
            TBToast.show("请输入密码");
        } else {
            login();
        }
    }

    private void login() {
        showLoadingDialog("正在登录...");
        loginField = new LoginField();
        // mChannelBean must be non-null by now; updateChannel is its only source.
        loginField.brokerId = mChannelBean.getBroker_id();
        loginField.setComdId(mChannelBean.getBroker_comdid());
        loginField.address = mChannelBean.getServerAddress();
        // The channel's auth code is split at its first colon: for example "app1:key9" gives appId
        // "app1" and authCode "key9". Without a colon, indexOf returns -1 and substring(0, -1)
        // throws.
        loginField.setAppId(mChannelBean.getAuth_code().substring(0, mChannelBean.getAuth_code().indexOf(":"))); // AppID
        loginField.authCode = mChannelBean.getAuth_code().substring(mChannelBean.getAuth_code().indexOf(":") + 1);
        loginField.investorId = Objects.requireNonNull(binding.editAccount.getText()).toString();
        loginField.password = Objects.requireNonNull(binding.editPassword.getText()).toString();
        loginField.setTellType(2);
        // The product id from LoginInfo is sent with the suffix "@0".
        loginField.userProductInfo = LoginInfo.getInstance().getProductId() + "@0";
        loginField.channelInfo = JsonUtil.object2JsonString(mChannelBean);
        mTradeService.login(loginField);
        // The 8000 ms timeout starts after the call. If no status arrives in that time, the
        // handler shows a toast and closes the dialog.
        mHandler.sendEmptyMessageDelayed(LOGIN_OUT_TIME, 8000);
    }


    public void showLoadingDialog(String tip) {
        // One dialog instance is reused across attempts: later calls only change its message, and
        // it is shown only when not already attached, so repeated taps do not stack dialogs.
        if (mProgressDialog == null) {
            mProgressDialog = TbProgressDialogFragment.newInstance(tip, false);
            mProgressDialog.setCancelable(true);
        } else {
            mProgressDialog.setMessage(tip);
        }
        if (!mProgressDialog.isAdded()) {
            mProgressDialog.show(_mActivity.getSupportFragmentManager(), "TbProgressDialogFragment");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        hideSoftInput();
        EventBus.getDefault().unregister(this);
        // The service listener, the timeout message and the token subscription set up in initView
        // and login() are released here, so none of them can reach the binding after it has been
        // nulled.
        mTradeService.unsubscribeMsg(ITradeSpiClass);
        mHandler.removeCallbacksAndMessages(null);
        RxBus.getInstance().UnSubscribe(mWebTokenSubscription);
    }
}
