/*
 * Bottom-sheet dialog that lets the user pick a trading account and sign in to it: by typing a
 * password, by fingerprint, or at once when the picked account is already logged in or uses a PC
 * channel. Arguments from newInstance choose between two modes. In list mode an account list is
 * shown and picking an entry drives the flow. In single-account mode the host first supplies the
 * channel and account through setAccountChannel. Each outcome (login, add account, account
 * manager, create future or sim account) goes to an optional LoginCallBack and usually also to an
 * optional TBRouterInterface as a named event, after which the dialog dismisses itself. Password
 * login also needs the persisted risk-agreement checkbox unless isTBCAccount holds.
 */
package com.garriro.trade.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.bean.ChannelBean;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.dialog.TbAlertMessageDialogFragment;
import com.garriro.database.dao.AccountBean;
import com.garriro.inf.ITradeService;
import com.garriro.router.routerManager.TBRouterInterface;
import com.garriro.router.routerManager.TBRouterParamBean;
import com.garriro.trade.R;
import com.garriro.trade.activity.AddFingerprintActivity;
import com.garriro.trade.activity.TradeAgreeRiskActivity;
import com.garriro.trade.adapter.TradeAccountDialogSelectedAdapter;
import com.garriro.trade.databinding.DialogTradeAccountLoginFragmentBinding;
import com.garriro.trade.manager.TradeAccountManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

public class TradeAccountLoginDialogFragment extends DialogFragment implements View.OnClickListener {
    public static final String TAG = "accountLogin AccountManager>>";

    /**
     * View binding inflated in onCreateView; every view access goes through it, so the lifecycle
     * and click methods assume the view already exists.
     */
    private DialogTradeAccountLoginFragmentBinding mBinding;
    /**
     * Looked up in onCreateView; the list item listener uses it to check whether a picked account
     * is already logged in.
     */
    private ITradeService iTradeService;
    private Window window;
    /**
     * Mirror of the risk-agreement checkbox, seeded from and written back to the agreeRisk
     * preference; the login button refuses to proceed while it is false, unless isTBCAccount
     * holds.
     */
    private boolean isAgreed;
    /**
     * Host listeners, both optional; when set, each is told of the same events, the router one as
     * a TBRouterParamBean with an event name and, for logins, a channel/account/password map.
     */
    private LoginCallBack callBack;
    /**
     * Channel of the account being signed in to; set by setAccountChannel or by picking a list
     * entry, and read by every login path, by isTBCAccount and by isFingerprint.
     */
    private ChannelBean mChannelBean;
    /**
     * Account name being signed in to; starts empty and is also passed to the adapter so it can
     * mark the current entry.
     */
    private String account = "";
    private TradeAccountDialogSelectedAdapter selectedAdapter;
    private List<AccountBean> mData;
    /**
     * selectedNewAccount turns true once a not-yet-logged-in list entry opens the login form,
     * which lets a title tap bring the list back; isSelectedAccount picks list mode in onResume.
     */
    private boolean selectedNewAccount, isSelectedAccount;
    private boolean isShowAccountManager = true;
    /**
     * Only the exact value HIDE changes behaviour; onCreate replaces these defaults with the
     * arguments, which are null when newInstance was not given them.
     */
    private String showDialog = "SHOW";
    private String showAccountManager = "SHOW";

    /**
     * Chooses the account list in list mode: TBC, CTP, ALL, or any other value for all accounts
     * plus PC; the exact value PCAndALl also reveals the PC row.
     */
    private String accountType;
    private TBRouterInterface tbCallback;


    /**
     * params[0] is required and becomes accountKind, so a call with no params throws; params[1]
     * and params[2], when present and non-null, set showDialog and showAccountManager. Example:
     * newInstance(true, false, "CTP", "HIDE") opens in list mode with CTP accounts, no bottom bar,
     * and the manager, add and create rows hidden.
     */
    public static TradeAccountLoginDialogFragment newInstance(boolean keyBoolean, boolean INTENT_KEYflag, String... params) {
        Bundle bundle = new Bundle();
        TradeAccountLoginDialogFragment fragment = new TradeAccountLoginDialogFragment();
        bundle.putBoolean("keyBoolean", keyBoolean);
        bundle.putBoolean("INTENT_KEYflag", INTENT_KEYflag);
        bundle.putString("accountKind", params[0]);
        if(params.length>1){
            if (params[1]!=null){
                bundle.putString("showDialog", params[1]);
            }
        }
        if(params.length>2){
            if (params[2]!=null){
                bundle.putString("showAccountManager", params[2]);
            }
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setLoginCallBack(LoginCallBack callBack) {
        this.callBack = callBack;
    }

    public void setTbCallback(TBRouterInterface tbCallback) {
        this.tbCallback = tbCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing showDialog or showAccountManager key yields null here, which the HIDE checks
        // treat like any value other than HIDE.
        isSelectedAccount = getArguments().getBoolean("keyBoolean");
        isShowAccountManager = getArguments().getBoolean("INTENT_KEYflag");
        accountType = getArguments().getString("accountKind");
        showDialog = getArguments().getString("showDialog");
        showAccountManager = getArguments().getString("showAccountManager");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Title bar is removed before the content is inflated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogTradeAccountLoginFragmentBinding.inflate(inflater, container, false);
        // Lets ARouter fill any route-annotated fields of this fragment.
        ARouter.getInstance().inject(this);
        // HIDE removes the manager, add-account and both create-account rows up front; onResume
        // only ever hides rows further and never shows these again.
        if("HIDE".equals(showDialog)){
            mBinding.rlAccountManager.setVisibility(View.GONE);
            mBinding.rlAddAccount.setVisibility(View.GONE);
            mBinding.rlCreateFutureAccount.setVisibility(View.GONE);
            mBinding.rlCreateSimAccount.setVisibility(View.GONE);
        }
        // Only the exact kind string PCAndALl shows the PC row, labelled by whether a PC binding
        // has already succeeded.
        if (accountType.equals("PCAndALl")){
            mBinding.rlPcManager.setVisibility(View.VISIBLE);
            if (TradeAccountManager.getInstance().pcIsBindSuccess()){
                mBinding.tvPcManager.setText("PC账户");
            }else {
                mBinding.tvPcManager.setText("绑定PC");
            }
        }
        // Must be fetched before initView, because the item listener created there calls it.
        iTradeService = InstanceManager.getInstance().getObj(ITradeService.class);

        // Every tappable view routes to onClick, which dispatches on the view id.
        mBinding.rlAccountManager.setOnClickListener(this);
        mBinding.rlAddAccount.setOnClickListener(this);
        mBinding.rlCreateSimAccount.setOnClickListener(this);
        mBinding.rlCreateFutureAccount.setOnClickListener(this);
        mBinding.rlTitle.setOnClickListener(this);
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.btnLogin.setOnClickListener(this);
        mBinding.tvAgreement.setOnClickListener(this);
        mBinding.llOpenFingerprint.setOnClickListener(this);
        mBinding.tvAgreement2.setOnClickListener(this);
        mBinding.llSwitchPassword.setOnClickListener(this);
        mBinding.imgFingerprint.setOnClickListener(this);
        mBinding.rlPcManager.setOnClickListener(this);

        // Runs after the listeners are set; it builds the adapter with an empty list and binds the
        // agreement checkbox.
        initView();

        return mBinding.getRoot();
    }

    /**
     * 设置dialog底部显示
     */
    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);//把背景全部清空
        window.setWindowAnimations(R.style.popup_window_bottom_anim);//设置动画
        WindowManager.LayoutParams params = window.getAttributes();//更改窗口布局参数
        // Bottom gravity plus the full display width in pixels gives the sheet look, with the
        // slide animation style set just above.
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);

    }


    /**
     * The adapter starts with an empty list that onResume fills in list mode; its listener decides
     * between instant login and showing a login form.
     */
    private void initView() {
        mData = new ArrayList<>();
        selectedAdapter = new TradeAccountDialogSelectedAdapter(mData, new TradeAccountDialogSelectedAdapter.IAccountItemClickedListener() {
            @Override
            public void onAccountItemSelected(ChannelBean channelBean, int position) {
                account = mData.get(position).getAccountName();
                mChannelBean = channelBean;
                // Re-submits the list so the adapter marks the newly chosen account.
                selectedAdapter.setAccountList(mData, account);
                // A PC channel calls callBack.login at once with an empty password and closes;
                // tbCallback gets no event on this path.
                if (channelBean != null && channelBean.getChannel_type().equals("PC")){
                    if (callBack != null) {
                        callBack.login(channelBean, mData.get(position).getAccountName(), "");
                    }
                    dismiss();
                    return;
                }

                // An account the trade service already reports as logged in is re-used with its
                // stored password, with no form shown, and both listeners are told.
                if (iTradeService.isLogined(mData.get(position).getAccountName())) {
                    String pwd = TradeAccountManager.getInstance().getAccountPwd(mData.get(position).getAccountName());
                    if (callBack != null) {
                        callBack.login(channelBean, mData.get(position).getAccountName(), pwd);
                    }
                    if (tbCallback != null) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("channel", channelBean);
                        map.put("account", mData.get(position).getAccountName());
                        map.put("password", pwd);
                        tbCallback.sendDataCrossModule(new TBRouterParamBean("login", map));
                    }
                    dismiss();
                } else {
                    // Otherwise the list gives way to a login form for this account; the flag lets
                    // a title tap bring the list back.
                    selectedNewAccount = true;
                    mBinding.tvCompany.setVisibility(View.VISIBLE);
                    mBinding.tvAccount.setVisibility(View.VISIBLE);
                    mBinding.tvCompany.setText(mChannelBean.getChannel_name());
                    mBinding.tvAccount.setText("交易账号：" + account);
                    // CTP accounts use fingerprint when both the per-account flag and the global
                    // switch are on, which also starts the prompt at once; otherwise the password
                    // form shows and the open-fingerprint row offers to enable it.
                    if (isCTPAccount()) {
                        if (isFingerprint() && fingerprintIsOpen()) { //有设置指纹登录
                            Logger.i(TAG, "isFingerprint()");
                            mBinding.llFingerprintLogin.setVisibility(View.VISIBLE);
                            mBinding.tvFingerprint.setText("指纹登录");
                            mBinding.llPasswordLogin.setVisibility(View.GONE);
                            initFingerprint();
                        } else {
                            Logger.i(TAG, "is Not Fingerprint()");
                            mBinding.llPasswordLogin.setVisibility(View.VISIBLE);
                            mBinding.llFingerprintLogin.setVisibility(View.GONE);
                            mBinding.tvFingerprint.setText("开通指纹登录");
                        }
                    } else {
                        // Non-CTP accounts get a password-only form, prefilled with any stored
                        // password and the cursor placed after its last character.
                        mBinding.llPasswordLogin.setVisibility(View.VISIBLE);
                        mBinding.llFingerprintLogin.setVisibility(View.GONE);
                        mBinding.llOpenFingerprint.setVisibility(View.GONE);
                        mBinding.llTradeRisk.setVisibility(View.GONE);
                        String pwd = TradeAccountManager.getInstance().getAccountPwd(account);
                        if (TBTextUtils.isEmpty(pwd))
                            mBinding.editPassword.setText("");
                        else {
                            mBinding.editPassword.setText(pwd);
                            mBinding.editPassword.setSelection(pwd.length());
                        }

                    }
                    mBinding.rvAccount.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAccountLogout(AccountBean bean, int i) {
                TbAlertMessageDialogFragment messageDialogFragment = TbAlertMessageDialogFragment.newInstance("退出账户", "确定要退出账户：" + bean.getAccountName() + "吗？", "取消", "退出登录");
                messageDialogFragment.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
                    @Override
                    public void submit() {
                        dismiss();
                        InstanceManager.getInstance().getObj(ITradeService.class).logout(bean.getAccountName());
                    }

                    @Override
                    public void cancel() {

                    }
                });
                messageDialogFragment.show(getChildFragmentManager(), "TbAlertMessageDialogFragment");
            }
        });
        mBinding.rvAccount.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvAccount.setAdapter(selectedAdapter);


        // The agreement is one app-wide preference, so ticking it here also counts for every later
        // dialog.
        isAgreed = SharedPreferenceHelper.getBoolean("agreeRisk", false);
        mBinding.cbAgreement.setChecked(isAgreed);
        mBinding.cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                isAgreed = isChecked;
                SharedPreferenceHelper.putBoolean("agreeRisk", isAgreed);
            }
        });
    }

    /**
     * Supplies the target for single-account mode; it must be called before onResume, or that mode
     * only toggles visibility and shows no name.
     */
    public void setAccountChannel(ChannelBean channelBean, String account) {
        this.mChannelBean = channelBean;
        this.account = account;
    }

    @Override
    public void onResume() {
        super.onResume();

        // List mode: the header shows a choose-account title, both login forms hide and the list
        // for accountType is loaded, marking the current account.
        if (isSelectedAccount) {
            mBinding.tvCompany.setText("选择账户");
            mBinding.tvAccount.setVisibility(View.GONE);
            mBinding.llPasswordLogin.setVisibility(View.GONE);
            mBinding.llFingerprintLogin.setVisibility(View.GONE);
            mBinding.rvAccount.setVisibility(View.VISIBLE);

            Logger.i(TAG, "accountType :" + accountType);
            // Lists are fetched again on each resume, replacing mData that the item listener reads
            // by position.
            if ("TBC".equals(accountType)) {
                mData = TradeAccountManager.getInstance().getTBCAccountList();
            } else if ("CTP".equals(accountType)) {
                mData = TradeAccountManager.getInstance().getCTPAccountList();
            } else if("ALL".equals(accountType)){
                mData = TradeAccountManager.getInstance().getAllAccountList();
            }else {
                mData = TradeAccountManager.getInstance().getAllAndPcAccountList();
            }
            Logger.i(TAG, "setAccountList1 :"+account);
            selectedAdapter.setAccountList(mData, account);

            // Bottom bar follows the INTENT_KEYflag argument from newInstance.
            if (isShowAccountManager) {
                mBinding.llBottomView.setVisibility(View.VISIBLE);
            } else {
                mBinding.llBottomView.setVisibility(View.GONE);
            }
            // HIDE removes only the manager row; any other value, null included, keeps it but
            // hides both create-account rows and their dividers.
            if("HIDE".equals(showAccountManager)){
                mBinding.rlAccountManager.setVisibility(View.GONE);
            }else {
                mBinding.rlCreateFutureAccount.setVisibility(View.GONE);
                mBinding.rlCreateSimAccount.setVisibility(View.GONE);
                mBinding.rlCreateFutureAccountLine.setVisibility(View.GONE);
                mBinding.rlCreateSimAccountLine.setVisibility(View.GONE);
            }

        } else {
            // Single-account mode: shows the form for the channel and account from
            // setAccountChannel.
            mBinding.rvAccount.setVisibility(View.VISIBLE);
            mBinding.tvAccount.setVisibility(View.VISIBLE);
            mBinding.llPasswordLogin.setVisibility(View.VISIBLE);
            mBinding.llFingerprintLogin.setVisibility(View.VISIBLE);
            // With no channel set, nothing beyond the visibility changes above happens.
            if (mChannelBean != null && mBinding != null) {
                mBinding.tvCompany.setText(mChannelBean.getChannel_name());
                mBinding.tvAccount.setText("交易账号：" + account);
                if (isCTPAccount()) {
                    mBinding.llInfo.setVisibility(View.VISIBLE);
                    mBinding.llOpenFingerprint.setVisibility(View.VISIBLE);
                    mBinding.llTradeRisk.setVisibility(View.VISIBLE);
                    // CTP accounts always start with an empty password field, unlike other types,
                    // which get the stored password.
                    mBinding.editPassword.setText("");
                    mBinding.llTradeRisk.setVisibility(View.VISIBLE);
                    Logger.i(TAG, "实盘账户");
                    if (isFingerprint() && fingerprintIsOpen() && fingerprintIsOpen()) { //有设置指纹登录
                        Logger.i(TAG, "已验证指纹登录");
                        mBinding.llPasswordLogin.setVisibility(View.GONE);
                        mBinding.tvFingerprint.setText("指纹登录");
                        mBinding.llFingerprintLogin.setVisibility(View.VISIBLE);
                        initFingerprint();
                    } else {
                        Logger.i(TAG, "未验证指纹登录");
                        mBinding.llPasswordLogin.setVisibility(View.VISIBLE);
                        mBinding.tvFingerprint.setText("开通指纹登录");
                        mBinding.llFingerprintLogin.setVisibility(View.GONE);
                    }

                } else {
                    mBinding.llTradeRisk.setVisibility(View.GONE);
                    mBinding.llFingerprintLogin.setVisibility(View.GONE);
                    mBinding.llOpenFingerprint.setVisibility(View.GONE);
                    mBinding.llTradeRisk.setVisibility(View.GONE);
                    mBinding.llPasswordLogin.setVisibility(View.VISIBLE);
                    // Prefills any stored password and puts the cursor after it; an empty result
                    // leaves the field blank.
                    String pwd = TradeAccountManager.getInstance().getAccountPwd(account);
                    if (TBTextUtils.isEmpty(pwd))
                        mBinding.editPassword.setText("");
                    else {
                        mBinding.editPassword.setText(pwd);
                        mBinding.editPassword.setSelection(pwd.length());
                    }

                }
            }
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.btn_login) {
            // Checks run in order and each stops with a toast: first a non-empty password, then
            // the risk agreement.
            String password = mBinding.editPassword.getText().toString();
            if (TextUtils.isEmpty(password)) {
                TBToast.show("请输入密码");
                return;
            }
            // With no channel at all, isTBCAccount returns true, so the agreement is skipped and
            // the branch below shows the channel-unavailable toast; the dialog dismisses either
            // way once past these checks.
            if (!isTBCAccount() && !isAgreed) {
                TBToast.show("请先阅读并了解交易风险揭示书");
                return;
            }

            if(mChannelBean!= null){
                if (callBack != null) {
                    callBack.login(mChannelBean, account, password);
                }
                if (tbCallback != null) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("channel", mChannelBean);
                    map.put("account", account);
                    map.put("password", password);
                    tbCallback.sendDataCrossModule(new TBRouterParamBean("login", map));
                }
            }else {
                TBToast.show("交易通道不可用，请重新选择");
            }
            dismiss();
        } else if (id == R.id.rl_title) {
            // Only after a list entry opened the form does a title tap hide both forms and show
            // the list again.
            if (selectedNewAccount) {
                mBinding.llPasswordLogin.setVisibility(View.GONE);
                mBinding.llFingerprintLogin.setVisibility(View.GONE);
                mBinding.rvAccount.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.rl_add_account) {
            // Each menu row tells both listeners with a matching event name, then closes the
            // dialog.
            if (callBack != null) {
                callBack.addAccount();
            }
            if (tbCallback != null) {
                tbCallback.sendDataCrossModule(new TBRouterParamBean("addAccount"));
            }
            dismiss();
        } else if (id == R.id.rl_account_manager) {
            if (callBack != null) {
                callBack.accountManager();
            }
            if (tbCallback != null) {
                tbCallback.sendDataCrossModule(new TBRouterParamBean("accountManager"));
            }
            dismiss();
        } else if (id == R.id.rl_create_future_account) {
            if (callBack != null) {
                callBack.createFutureAccount();
            }
            if (tbCallback != null) {
                tbCallback.sendDataCrossModule(new TBRouterParamBean("createFutureAccount"));
            }
            dismiss();
        } else if (id == R.id.rl_create_sim_account) {
            if (callBack != null) {
                callBack.createSimAccount();
            }
            if (tbCallback != null) {
                tbCallback.sendDataCrossModule(new TBRouterParamBean("createSimAccount"));
            }
            dismiss();
        } else if (id == R.id.tv_agreement || id == R.id.tv_agreement2) {
            // Opens the risk disclosure screen while this dialog stays open, so the checkbox can
            // be ticked on return.
            startActivity(new Intent(getActivity(), TradeAgreeRiskActivity.class));
        } else if (id == R.id.llOpenFingerprint) { //开通指纹登录
            Logger.i(TAG, "开通指纹登录");
            // If fingerprint is already enabled for this account and globally, this row just
            // switches to the fingerprint form and starts the prompt.
            if (isFingerprint() && fingerprintIsOpen()) {
                mBinding.llPasswordLogin.setVisibility(View.GONE);
                mBinding.llFingerprintLogin.setVisibility(View.VISIBLE);
                initFingerprint();
            } else {
                // Hands the channel, the account name (under the INTENT_KEYflag key) and the first
                // server to the enrolment screen.
                Intent intent = new Intent(getActivity(), AddFingerprintActivity.class);
                intent.putExtra("object", mChannelBean);
                intent.putExtra("INTENT_KEYflag", account);
                // An empty server list stops here with a toast before the enrolment screen starts,
                // and the dialog stays open.
                if (mChannelBean.getServers().isEmpty()) {
                    TBToast.show("获取交易地址失败");
                    Logger.i(TAG, "servers is null");
                    return;
                }
                intent.putExtra("bundle", (Parcelable) mChannelBean.getServers().get(0));
                startActivity(intent);
                dismiss();
            }
        } else if (id == R.id.llSwitchPassword) { //切换密码登录
            // Manual fallback from the fingerprint form to the password form.
            mBinding.llPasswordLogin.setVisibility(View.VISIBLE);
            mBinding.llFingerprintLogin.setVisibility(View.GONE);
        } else if (id == R.id.imgFingerprint) {
            initFingerprint();
        } else if (id == R.id.rlPcManager) {
            // Casts the host activity to SupportActivity, so this row only works when hosted by
            // one.
            if (TradeAccountManager.getInstance().pcIsBindSuccess()) {
                Logger.i(TAG, "bind pc success");
                TradeAccountManager.getInstance().toLoginPcAccount((SupportActivity) getActivity());
            } else {
                Logger.i(TAG, "not bind pc success");
                TradeAccountManager.getInstance().toBindPC((SupportActivity) getActivity());
            }
            dismiss();
        }
    }

    /**
     * Returns the raw BiometricManager status for weak biometrics; 0 is
     * BiometricManager.BIOMETRIC_SUCCESS.
     */
    public int isFingerprintAvailable(Context context) {
        BiometricManager biometricManager = BiometricManager.from(context);
        return biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
    }

    private void initFingerprint() {
        int anInt = isFingerprintAvailable(mBinding.getRoot().getContext());
        // Status 0 and -1 both open the prompt; each listed failure code shows a toast, and any
        // other code does nothing.
        switch (anInt) {
            case -1:
            case 0://success
                startAuth(TradeAccountLoginDialogFragment.this, new BiometricPrompt.AuthenticationCallback() {
                    //错误回调，参数1表示错误的编码，参数2表示出错的信息
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        // Only the listed error codes react; others, such as the user cancelling
                        // the prompt, leave the dialog as it is.
                        switch (errorCode) {
                            case BiometricPrompt.ERROR_LOCKOUT://当前操作被锁定，需稍后再试
                                TBToast.show("失败5次，已锁定，请30秒后在试");
                                break;
                            // Arrives when the user taps the negative button set in createUi,
                            // switching this dialog to the password form.
                            case BiometricPrompt.ERROR_NEGATIVE_BUTTON:  //使用密码
                                mBinding.llFingerprintLogin.setVisibility(View.GONE);
                                mBinding.llPasswordLogin.setVisibility(View.VISIBLE);
                                break;
                            case BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL://未设置密码
                                TBToast.show("尚未设置密码，图案等解锁方式");
                                break;
                            case BiometricPrompt.ERROR_NO_SPACE:
                                TBToast.show("可用空间不足");
                                break;
                            case BiometricPrompt.ERROR_TIMEOUT:
                                TBToast.show("验证超时");
                                break;
                            case BiometricPrompt.ERROR_LOCKOUT_PERMANENT://失败次数太多，指纹验证已永久锁定，请改用密码
                                TBToast.show("失败次数太多，指纹验证已锁定，请改用密码");
                                break;
                        }
                    }

                    //验证成功的回调
                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        Logger.i("指纹验证成功");
                        // Fingerprint only unlocks the stored password; with none stored the user
                        // is asked to type it and the dialog stays open.
                        String pwd = TradeAccountManager.getInstance().getAccountPwd(account);
                        if (TextUtils.isEmpty(pwd)) {
                            TBToast.show("指纹登录失败，请用密码登录");
                        } else {
                            if (callBack != null) {
                                callBack.login(mChannelBean, account, pwd);
                            }
                            if (tbCallback != null) {
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("channel", mChannelBean);
                                map.put("account", account);
                                map.put("password", pwd);
                                tbCallback.sendDataCrossModule(new TBRouterParamBean("login", map));
                            }
                            dismiss();
                        }
                    }


                    //指纹识别失败回调
                    @Override
                    public void onAuthenticationFailed() {
                        // A single unrecognised touch; the system prompt stays up for another try.
                        super.onAuthenticationFailed();
                        TBToast.show("验证失败，请重试");
                    }
                });
                break;
            case -2:
                TBToast.show("不支持指纹指纹传感器");
                break;
            case 11: //none_Enrolled
                TBToast.show("尚未录入指纹");
                break;
            case 12:
                TBToast.show("不支持指纹指纹传感器");
                break;
            case 1: //hw_Unavailable:
                TBToast.show("当前不可用，稍后再试");
                break;
            case 15:
                TBToast.show("指纹传感器不可用");
                break;
        }
    }


    /**
     * Builds a prompt tied to this fragment and runs its callbacks on the activity's main
     * executor.
     */
    public void startAuth(TradeAccountLoginDialogFragment fragmentActivity, BiometricPrompt.AuthenticationCallback
            authenticationCallback) {
        BiometricPrompt.PromptInfo promptInfo = createUi();
        BiometricPrompt biometricPrompt = null;

        // Context.getMainExecutor exists from API 28, so below that this only logs and returns,
        // and no prompt appears.
        if (Build.VERSION.SDK_INT >= 28)
            biometricPrompt = new BiometricPrompt(fragmentActivity, fragmentActivity.getActivity().getMainExecutor(), authenticationCallback);
        else {
            Logger.e(TAG, "版本不支持");
            return;
        }

        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * BiometricPrompt needs negative button text when device credentials are not allowed; a tap on
     * it is reported as ERROR_NEGATIVE_BUTTON.
     */
    private BiometricPrompt.PromptInfo createUi() {
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle("指纹登录")
                .setSubtitle("请将手指放置到指纹识别器上")
                .setNegativeButtonText("使用密码")
                .build();

    }

    /**
     * A missing channel or the simulated channel name counts as TBC, which exempts login from the
     * risk agreement.
     */
    private boolean isTBCAccount() {
        if (mChannelBean == null) {
            return true;
        }
        if (mChannelBean.getChannel_name().equals("TB期货模拟")) {
            return true;
        }
        return false;
    }

    /**
     * Per-account flag keyed by the account name and broker id joined with an underscore, for
     * example account 8001 at broker 4040 gives 8001_4040; needs mChannelBean set.
     */
    private boolean isFingerprint() {
        return TradeAccountManager.getInstance().getFingerprintStatus(account + "_" + mChannelBean.getBroker_id());
    }

    /**
     * Type is looked up by account name alone; only the exact string CTP counts.
     */
    private boolean isCTPAccount() {
        String type = TradeAccountManager.getInstance().getAccountType(account);
        return type.equals("CTP");
    }

    /**
     * Global fingerprint switch, which counts as on when never written.
     */
    private boolean fingerprintIsOpen() {
        return SharedPreferenceHelper.getBoolean("fingerprintSwitch", true);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Host-side events; login receives the channel, the account name and the password, and the
     * password is empty for PC channels.
     */
    public interface LoginCallBack {
        void login(ChannelBean channelBean, String account, String pwd);

        void addAccount();

        void accountManager();

        void createFutureAccount();

        void createSimAccount();
    }

}
