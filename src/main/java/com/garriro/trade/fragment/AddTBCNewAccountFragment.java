/*
 * Lets the user pick one of the supplied trading accounts, enter a password and log that account
 * in on the given channel. The login button checks the input and asks TBCAccountManagerViewModel
 * to change the password. Its changePasswordSuccess callback then builds a LoginField, calls the
 * trade service's login and arms an 8-second timeout message on mHandler. Status replies arrive
 * through the ATradeServiceSpi subscriber, which cancels the timeout and then pops the screen with
 * a success event, shows an error toast, or offers a purchase dialog that requests a web token.
 * The WebTokenResult that comes back over RxBus is turned into a web-page event, and loginField,
 * null until login() runs, is shared by all these steps.
 */
package com.garriro.trade.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.garriro.bean.ChannelBean;
import com.garriro.bean.ChannelServerBean;
import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.model.ResultStatus;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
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
import com.garriro.trade.callback.IAddNewAccountCallBack;
import com.garriro.trade.databinding.FragmentAddTbcNewAccountBinding;
import com.garriro.trade.manager.TradeAccountManager;
import com.garriro.trade.model.TBCAccountManagerViewModel;
import com.garriro.trade.model.bean.TBCAccountBean;
import com.garriro.trade.model.bean.TBCAccountBeanResult;
import com.garriro.trade.result.TBCTokenBean;
import com.garriro.trade.result.WebTokenResult;
import com.garriro.trade.service.TBTradeHttpManager;
import com.garriro.trade.view.TBCAccountSelectedDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

/**
 * Gets its account data only through the newInstance arguments, and acts as the callback target
 * for the view model created in initView.
 */
public class AddTBCNewAccountFragment extends BaseBackFragment implements View.OnClickListener, IAddNewAccountCallBack {
    private final static String TAG = "AddNewAccount >>";
    private FragmentAddTbcNewAccountBinding binding;
    private ChannelBean mChannelBean;
    private TBCAccountManagerViewModel mViewModel;
    private TBCAccountBean mSelectedAccount;
    private List<TBCAccountBean> mAccountList;
    private boolean showPsw;
    /**
     * Token passed in at creation; its get5014() value goes with every password change, so it must
     * be non-null when the login button is pressed.
     */
    private TBCTokenBean mTokenBean;
    private Subscription mWebTokenSubscription;
    /**
     * Origin code from the arguments, sent back in AddTBCAccountSuccessEvent so listeners know
     * which screen started the add.
     */
    private int mFromType;
    private ITradeService mTradeService;
    /**
     * Set only by login() and null until then; the status and web token handlers use this to tell
     * whether this screen started a login.
     */
    private LoginField loginField;
    private TBCAccountSelectedDialog accountSelectedDialog;
    /**
     * Message id of the login timeout; login() posts it and every status reply clears it.
     */
    private static final int LOGIN_OUT_TIME = 234;
    private TbProgressDialogFragment mProgressDialog;
    /**
     * Bound to the main looper, so the timeout toast and the dialog dismissal run on the UI thread
     * whatever thread posted the message.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case LOGIN_OUT_TIME:
                    TBToast.show("登录超时，请稍后重试");
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * The argument keys here must match those read in onCreate; the list is cast to ArrayList, so
     * passing any other List type throws ClassCastException.
     */
    public static AddTBCNewAccountFragment newInstance(ChannelBean channelBean, TBCAccountBean selectedAccount, List<TBCAccountBean> list, TBCTokenBean tokenBean, int from) {
        Bundle args = new Bundle();
        AddTBCNewAccountFragment fragment = new AddTBCNewAccountFragment();
        args.putParcelable("object", channelBean);
        args.putParcelable("index", selectedAccount);
        args.putParcelableArrayList("object_list", (ArrayList<? extends Parcelable>) list);
        args.putParcelable("INTENT_KEYflag", tokenBean);
        args.putInt("link", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built through newInstance; otherwise getArguments() returns
        // null.
        Bundle bundle = getArguments();
        mChannelBean = bundle.getParcelable("object");
        mSelectedAccount = bundle.getParcelable("index");
        mTokenBean = bundle.getParcelable("INTENT_KEYflag");
        mAccountList = bundle.getParcelableArrayList("object_list");
        mFromType = bundle.getInt("link");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the container's context, so container must be non-null here.
        binding = FragmentAddTbcNewAccountBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        hideProgressBar();
        setTitle("添加账户");
        hideSearchView();
        mViewModel = new TBCAccountManagerViewModel(false, this);
        binding.toolbar.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();
            }
        });
        // The account picker row is made visible only when there is more than one account to
        // choose from; mAccountList must be non-null at this point.
        if (mAccountList.size() > 1) {
            binding.rlAccountMore.setVisibility(View.VISIBLE);
        }
        if (mChannelBean != null) {
            binding.tvBrokerName.setText(mChannelBean.getChannel_name());
            // The view model's URL is the first server's address, so getServers() must hold at
            // least one entry.
            mViewModel.setUrl(((ChannelServerBean) mChannelBean.getServers().get(0)).getAddress());
        }
        if (mSelectedAccount != null) {
            binding.tvAccount.setText(mSelectedAccount.get5000());
        }
        // Both subscriptions made here are released again in onDestroyView.
        mTradeService.subscribeMsg(ITradeSpiClass);
        mWebTokenSubscription = RxBus.getInstance().toObservable(WebTokenResult.class).subscribe(this::handlerWebTokenResult);
        binding.btnLogin.setOnClickListener(this);
        binding.imgEye.setOnClickListener(this);
        binding.rlAccountMore.setOnClickListener(this);
    }

    /**
     * Receives login status from the trade service and passes the handling to ThreadManager with
     * queue argument 2 instead of running it on the calling thread.
     */
    private final ATradeServiceSpi ITradeSpiClass = new ATradeServiceSpi() {
        @Override
        public void onStatusMsg(LoginField field, int what, ResultStatus arg2) {
            super.onStatusMsg(field, what, arg2);
            ThreadManager.postRunnable(2, () -> handlerLoginStatusResult(field, what, arg2));
        }
    };

    /**
     * Handles every status reply. It first cancels the pending timeout message and closes the
     * progress dialog, so a late timeout cannot show its toast after a real answer.
     */
    private void handlerLoginStatusResult(LoginField field, int what, ResultStatus resultStatus) {
        int protId = what;
        ResultStatus resultStatus1 = resultStatus;
        mHandler.removeCallbacksAndMessages(null);
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        // Codes below 10 are connection-level, and of those only code 2 is reported, as a timeout
        // for that investor; for example, code 5 only closes the dialog. Codes of 10 and up carry
        // a login result.
        if (protId < 10) {
            if (protId == 2) {
                TBToast.show(field.getInvestorId() + ": 连接超时");
            }
        } else {
            if (resultStatus1.isOK()) {
                EventBus.getDefault().post(new AddTBCAccountSuccessEvent(mFromType));
                pop();
            } else if (loginField == null) {
                return;
            } else if (resultStatus1.no == 2 || resultStatus1.no == 3) {
                TradeAccountManager.getInstance().saveCTPAccount(loginField.getChannelInfo(),
                        loginField.getInvestorId(), loginField.getPassword(), "TBC");
                AlertMessageDialogFragment fragmentDialog = new AlertMessageDialogFragment();
                fragmentDialog.setContent(ResourceUtils.getString(R.string.tbc_account_is_unusable));
                fragmentDialog.setSubmitListener(new AlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        TBTradeHttpManager.getInstance().updateWebToken(field);
                    }

                    @Override
                    public void cancel() {
                    }
                });
                fragmentDialog.setSubmitText("前往购买");
                fragmentDialog.show(_mActivity.getSupportFragmentManager(), "newAdd");
            } else {
                TBToast.show(loginField.getInvestorId() + ": " + resultStatus1.note);
            }
        }
    }

    /**
     * Acts only when a token is present and this fragment is visible, because RxBus delivers every
     * WebTokenResult. With a loginField it builds the purchase page address from investor id,
     * token, broker id and comdId, pops, then posts ToWebActivityEvent; without one it only pops.
     */
    private void handlerWebTokenResult(WebTokenResult result) {
        if (result.getResult().getAccessToken() != null && isSupportVisible()) {
            if (loginField != null) {
                StringBuilder url = new StringBuilder();
                url.append("https://www.shop-portal.example/api/website/jumper/redirect/shop2buy?category=sim");
                url.append("&account=");
                url.append(loginField.getInvestorId());
                url.append("&access_token=");
                url.append(result.getResult().getAccessToken());
                url.append("&trade_broker_id=");
                url.append(loginField.getBrokerId());
                url.append("&comdid=");
                url.append(loginField.comdId);
                url.append("&rightid=178");
                url.append("&rightdes=模拟交易及笔数");
                pop();
                EventBus.getDefault().post(new ToWebActivityEvent(url.toString(), "充值", false));
            } else {
                pop();
            }

        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_login) {
            hideSoftInput();
            toLogin();
        } else if (id == R.id.imgEye) {
            // Switches between plain and masked password text and swaps the eye icon to match.
            showPsw = !showPsw;
            if (showPsw) {
                binding.editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            binding.imgEye.setImageDrawable(ResourceUtils.getDrawable(showPsw ? R.drawable.icon_openeyes : R.drawable.icon_closeeyes));
        } else if (id == R.id.rlAccountMore) {
            showAccountSelectorView();
        }
    }

    /**
     * Checks run in order: empty password, fewer than 6 characters ("12345" is rejected, "123456"
     * passes), then no account selected. Only then is the password change requested, which leads
     * to changePasswordSuccess and then login().
     */
    private void toLogin() {
        String password = Objects.requireNonNull(binding.editPassword.getText()).toString();
        if (TextUtils.isEmpty(password)) {
            TBToast.show("请输入密码");
            return;
        }
        if (password.length() < 6) {
            TBToast.show("密码不少于6位");
            return;
        }
        if (mSelectedAccount == null) {
            TBToast.show("请选择交易账户");
            return;
        }
        mViewModel.changePassword(mSelectedAccount.get5000(), password, mTokenBean.get5014());
    }

    /**
     * Builds the login request from the channel and the screen fields, then arms the timeout: if
     * no status reply arrives within 8000 ms, the handler shows a toast and closes the dialog.
     */
    private void login() {
        showLoadingDialog("正在登录...");
        loginField = new LoginField();
        loginField.brokerId = mChannelBean.getBroker_id();
        loginField.setComdId(mChannelBean.getBroker_comdid());
        loginField.address = mChannelBean.getServerAddress();
        // auth_code is "appId:authCode"
        loginField.setAppId(mChannelBean.getAuth_code().substring(0, mChannelBean.getAuth_code().indexOf(":")));
        // Splits at the first colon, so "abc:12:3" gives appId "abc" and authCode "12:3". With no
        // colon, indexOf returns -1 and substring(0, -1) throws.
        loginField.authCode = mChannelBean.getAuth_code().substring(mChannelBean.getAuth_code().indexOf(":") + 1);
        // The investor id is taken from the displayed account text, which initView and the picker
        // fill from get5000().
        loginField.investorId = Objects.requireNonNull(binding.tvAccount.getText()).toString();
        loginField.password = Objects.requireNonNull(binding.editPassword.getText()).toString();
        loginField.setTellType(2);
        // The product id gets "@0" appended, so "P1" becomes "P1@0".
        loginField.userProductInfo = LoginInfo.getInstance().getProductId() + "@0";
        // The whole channel is stored as JSON, which handlerLoginStatusResult later passes to
        // saveCTPAccount.
        loginField.channelInfo = JsonUtil.object2JsonString(mChannelBean);
        mTradeService.login(loginField);
        mHandler.sendEmptyMessageDelayed(LOGIN_OUT_TIME, 8000);
    }

    @Override
    protected void toSearchView() {

    }

    @Override
    public void sendVerification(String string) {

    }

    /**
     * Reuses a single dialog: it is created once and otherwise only gets a new message. It is
     * shown only when not already added, so repeated calls never stack dialogs.
     */
    public void showLoadingDialog(String message) {
        if (mProgressDialog == null) {
            mProgressDialog = TbProgressDialogFragment.newInstance(message, false);
            mProgressDialog.setCancelable(true);
        } else {
            mProgressDialog.setMessage(message);
        }

        if (!mProgressDialog.isAdded()) {
            mProgressDialog.show(_mActivity.getSupportFragmentManager(), "TbProgressDialogFragment");
        }
    }

    /**
     * Called by the view model after the password change requested in toLogin succeeds; this is
     * the only path that leads to login().
     */
    @Override
    public void changePasswordSuccess() {
        Logger.i(TAG, "修改密码成功");
        hideSoftInput();
        login();
    }

    @Override
    public void cellLoginSuccess(TBCTokenBean tokenBean) {

    }

    @Override
    public void accountList(TBCAccountBeanResult tbcAccountBean) {

    }

    /**
     * Refuses to open when the list is null or empty. The dialog and its callback are created
     * once, and the list is set again on each open. A pick replaces mSelectedAccount and the shown
     * account text.
     */
    private void showAccountSelectorView() {
        if (mAccountList == null || mAccountList.isEmpty()) {
            Logger.i(TAG, "列表为空");
            TBToast.show("无可用账户");
            return;
        }
        if (accountSelectedDialog == null) {
            accountSelectedDialog = TBCAccountSelectedDialog.newInstance();
            accountSelectedDialog.setCallBack(new TBCAccountSelectedDialog.FilterCallBack() {
                @Override
                public void filterResult(TBCAccountBean account) {
                    mSelectedAccount = account;
                    binding.tvAccount.setText(mSelectedAccount.get5000());
                }
            });
        }
        accountSelectedDialog.setAccountList(mAccountList);
        if (!accountSelectedDialog.isAdded()) {
            accountSelectedDialog.show(_mActivity.getSupportFragmentManager(), "TBCAccountSelectedDialog");
        }
    }

    @Override
    public void selectorChannelBean(ChannelBean channelBean) {

    }

    /**
     * Releases the web token subscription, the trade service subscriber and any pending timeout,
     * so no later callback reaches the cleared binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        hideSoftInput();
        EventBus.getDefault().unregister(this);
        RxBus.getInstance().UnSubscribe(mWebTokenSubscription);
        mTradeService.unsubscribeMsg(ITradeSpiClass);
        mHandler.removeCallbacksAndMessages(null);
    }
}
