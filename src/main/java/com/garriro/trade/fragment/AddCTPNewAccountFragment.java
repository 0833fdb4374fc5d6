/*
 * Screen for adding a CTP trading account. The user picks a broker, enters an account and
 * password, and accepts the risk disclosure. Pressing login first checks the two location
 * permissions, then builds a LoginField and passes it to the trade service, and arms a 5-second
 * timeout on mHandler. Status callbacks come back through ITradeSpiClass into
 * handlerLoginStatusResult, which cancels that timeout and updates the progress dialog. On success
 * it returns result 1000 to the opener and pops. onDestroyView unsubscribes and clears pending
 * messages, so no timeout fires after the view is gone.
 */
package com.garriro.trade.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garriro.bean.ChannelBean;
import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.model.ResultStatus;
import com.garriro.common.model.TradeStaticEnum;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.dialog.TbProgressDialogFragment;
import com.garriro.event.ToWebActivityEvent;
import com.garriro.field.LoginField;
import com.garriro.inf.ITradeService;
import com.garriro.subscribe.ATradeServiceSpi;
import com.garriro.trade.R;
import com.garriro.trade.activity.TradeAgreeRiskActivity;
import com.garriro.trade.databinding.FragmentAddCtpNewCtpAccountBinding;
import com.garriro.trade.result.WebTokenResult;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class AddCTPNewAccountFragment extends BaseBackFragment implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    private static final String TAG = "AddNewAccount >>";
    private FragmentAddCtpNewCtpAccountBinding binding;
    private ChannelBean mChannelBean;
    private boolean isHideToolBar = false;
    private LoginField loginField;


    /**
     * The channel is stored under "object" and the flag under "keyBoolean", which are the keys
     * onCreate reads back.
     */
    public static AddCTPNewAccountFragment newInstance(ChannelBean channelBean , boolean isHideToolBar ) {
        Bundle args = new Bundle();
        AddCTPNewAccountFragment fragment = new AddCTPNewAccountFragment();
        args.putParcelable("object", channelBean);
        args.putBoolean("keyBoolean",isHideToolBar);
        fragment.setArguments(args);
        return fragment;
    }

    private ITradeService mTradeService;
    private static final int LOCATION_PERMISSION_CODE = 124;
    private static final String[] LOCATION_PERMISSION = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    private boolean showPsw = false;
    private boolean isAgreeRisk;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are expected to come from newInstance. Without them getArguments() returns
        // null and this line throws.
        mChannelBean = getArguments().getParcelable("object");
        isHideToolBar = getArguments().getBoolean("keyBoolean");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Requires a non-null container, because the inflater is built from the container's
        // context instead of using the one passed in.
        binding = FragmentAddCtpNewCtpAccountBinding.inflate(LayoutInflater.from(container.getContext()),container,false);
        Logger.i(TAG,"add new ctp account onCreate");
        // initView, login and onDestroyView all use mTradeService with no null check.
        mTradeService = InstanceManager.getInstance().getObj(ITradeService.class);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        hideProgressBar();
        setTitle("添加账户");
        hideSearchView();
        binding.toolbar.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
        if (isHideToolBar){
            hideTitle();
        }
        if (mChannelBean != null) {
            binding.tvBrokerName.setText(mChannelBean.getChannel_name());
        }
        // Subscribing here routes login status to handlerLoginStatusResult. It is paired with
        // unsubscribeMsg in onDestroyView.
        mTradeService.subscribeMsg(ITradeSpiClass);
        // The agreement is kept in shared preferences under "agreeRisk", so it survives between
        // visits, and login refuses to run until it is true.
        isAgreeRisk = SharedPreferenceHelper.getBoolean("agreeRisk", false);
        binding.cbAgreement.setChecked(isAgreeRisk);
        binding.cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAgreeRisk = isChecked;
                SharedPreferenceHelper.putBoolean("agreeRisk", isAgreeRisk);
            }
        });
        binding.btnLogin.setOnClickListener(this);
        binding.imgEye.setOnClickListener(this);
        binding.tvAgreement.setOnClickListener(this);
        binding.rlAccountMore.setOnClickListener(this);
    }

    private static final int LOGIN_OUT_TIME = 234;
    /**
     * Runs on the main looper. login posts LOGIN_OUT_TIME 5000 ms ahead, and every status callback
     * removes it first, so the timeout toast shows only when no status arrives in time.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == LOGIN_OUT_TIME) {
                TBToast.show("登录超时，请稍后重试");
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
            }
        }
    };

    @Override
    protected void toSearchView() {

    }

    /**
     * Each status is passed on through ThreadManager.postRunnable rather than handled on the
     * thread that delivers it.
     */
    private final ATradeServiceSpi ITradeSpiClass = new ATradeServiceSpi() {
        @Override
        public void onStatusMsg(LoginField field, final int statusCode, final ResultStatus result) {
            ThreadManager.postRunnable(2,new Runnable() {
                @Override
                public void run() {
                    handlerLoginStatusResult(field, statusCode, result);
                }
            });

        }
    };


    /**
     * Any callback first cancels the pending timeout. For example, status 2 shows "id: 连接超时" and
     * returns. Status 11 counts as success whatever the result says. Any other code of 10 or more
     * succeeds only if result.isOK().
     */
    private void handlerLoginStatusResult(LoginField field, int statusCode, ResultStatus result) {
        mHandler.removeCallbacksAndMessages(null);
        // mProgressDialog exists only after showLoadingDialog has run, so the status text is shown
        // only once this screen has shown a loading dialog.
        if (mProgressDialog != null) {
            showLoadingDialog(TradeStaticEnum.getStatusDes(statusCode));
        }
        if (TradeStaticEnum.needHideProgress(statusCode)) {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }
        // Codes below 10 stop here without closing the screen. Only code 2 also shows a toast.
        if (statusCode < 10) {
            if (statusCode == 2) TBToast.show(field.getInvestorId() + ": " + "连接超时");
            return;
        }
        // For codes other than 11, result must be non-null, since isOK() is called on it.
        if (statusCode == 11 || result.isOK()) {
            // Request code 1000 tells the opener an account was added. No data bundle is attached.
            setFragmentResult(1000, null);
            pop();
        } else {
            // Reports the investor id of the login this screen issued, taken from loginField
            // when set, otherwise from the callback's field.
            TBToast.show((loginField != null ? loginField : field).getInvestorId() + ": " + result.note);
        }
    }

    private void handlerWebTokenResult(WebTokenResult mWebToken) {
        if (mWebToken.getResult().getAccessToken() != null) {
            String url = "https://www.vendor.example/api/website/jumper/redirect/shop2buy?category=sim&account="
                    + loginField.getInvestorId() + "&access_token=" + mWebToken.getResult().getAccessToken()
                    + "&trade_broker_id=" + loginField.getBrokerId() + "&comdid=" + loginField.comdId
                    + "&rightid=178&rightdes=模拟交易及笔数";
            pop();
            EventBus.getDefault().post(new ToWebActivityEvent(url, "充值", false));
        }
    }


    /**
     * Created lazily by showLoadingDialog and reused after that, so one dialog instance serves
     * every status message.
     */
    private TbProgressDialogFragment mProgressDialog;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_broker || id == binding.rlAccountMore.getId()) {
            // The broker list reports back through onFragmentResult under request code 459.
            startForResult(BrokerListFragment.newInstance("addNew", true), 459);
        } else if (id == R.id.btn_login) {
            // Login needs both coarse and fine location. Otherwise permission is requested with
            // code 124, and the answer arrives in onRequestPermissionsResult.
            if (EasyPermissions.hasPermissions(_mActivity, LOCATION_PERMISSION)) {
                login();
            } else {
                EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, LOCATION_PERMISSION_CODE, LOCATION_PERMISSION)
                        .setRationale(R.string.location)
                        .setPositiveButtonText(R.string.btn_submit)
                        .setNegativeButtonText(R.string.btn_cancel)
                        .setTheme(R.style.activityTransparentTheme)
                        .build());
            }
        } else if (id == R.id.imgEye) {
            // Flips between showing plain text and masked text, and swaps the eye icon to match.
            showPsw = !showPsw;
            if (showPsw) {
                binding.editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            binding.imgEye.setImageDrawable(ResourceUtils.getDrawable(showPsw ? R.drawable.icon_openeyes : R.drawable.icon_closeeyes));
        } else if (id == R.id.tv_agreement) {
            startActivity(new Intent(getActivity(), TradeAgreeRiskActivity.class));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // When Utils.hasInt reports a -1 entry, which is PackageManager.PERMISSION_DENIED, a
        // dialog points the user to the app settings.
        if (Utils.hasInt(grantResults, -1))
            new AppSettingsDialog.Builder(this)
                    .setTitle("缺少权限")
                    .setRationale(getString(R.string.location_setting))
                    .build()
                    .show();
        // Login proceeds only when exactly two results came back and both are granted, matching
        // the two-entry LOCATION_PERMISSION array. The request code is not checked.
        if (grantResults.length == 2
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            login();
        }
    }

    /**
     * The checks run in order and stop at the first failure. The already-logged-in check comes
     * first, so even an empty account is passed to isLogined before the "请输入资金账户" prompt.
     */
    private void login() {
        if (mTradeService.isLogined(String.valueOf(binding.editAccount.getText()))) {
            TBToast.show("账号已经登录");
            pop();
            return;
        }
        if (TextUtils.isEmpty(binding.editAccount.getText())) {
            TBToast.show("请输入资金账户");
            return;
        }
        if (TextUtils.isEmpty(binding.editPassword.getText())) {
            TBToast.show("请输入交易密码");
            return;
        }
        if (mChannelBean == null) {
            TBToast.show("请选择开户机构");
            return;
        }
        if (!isAgreeRisk) {
            TBToast.show("请先阅读并了解交易风险揭示书");
            return;
        }

        hideSoftInput();
        // The dialog opens before the request is sent, so status callbacks find mProgressDialog
        // already set.
        showLoadingDialog("正在登录...");
        // A fresh LoginField per attempt. handlerLoginStatusResult reads its investor id when it
        // reports an error.
        loginField = new LoginField();
        loginField.brokerId = mChannelBean.getBroker_id();
        loginField.setComdId(mChannelBean.getBroker_comdid());
        loginField.address = mChannelBean.getServerAddress();
        // auth code is stored as "appId:authCode"
        loginField.setAppId(mChannelBean.getAuth_code().substring(0, mChannelBean.getAuth_code().indexOf(":")));
        // Only the first colon splits the value, so "A:B:C" gives auth code "B:C".
        loginField.authCode = mChannelBean.getAuth_code().substring(mChannelBean.getAuth_code().indexOf(":") + 1);
        loginField.investorId = Objects.requireNonNull(binding.editAccount.getText()).toString();
        loginField.password = Objects.requireNonNull(binding.editPassword.getText()).toString();
        loginField.setTellType(1);
        // The product id gets the suffix "@0".
        loginField.userProductInfo = LoginInfo.getInstance().getProductId() + "@0";
        // The whole selected channel is sent along as JSON.
        loginField.channelInfo = JsonUtil.object2JsonString(mChannelBean);
        mTradeService.login(loginField);
        // If no status callback arrives within 5000 ms, mHandler shows the timeout toast and
        // dismisses the dialog.
        mHandler.sendEmptyMessageDelayed(LOGIN_OUT_TIME, 5000);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog appears only when a location permission is permanently denied.
        // Ordinary denials show nothing here.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, Arrays.asList(LOCATION_PERMISSION))) {
            new AppSettingsDialog.Builder(this)
                    .build()
                    .show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            Logger.e("requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE");
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 459:
                // A channel chosen in the broker list replaces mChannelBean and the shown broker
                // name. An empty result keeps the current choice.
                if (data != null && data.getParcelable("object") != null) {
                    mChannelBean = data.getParcelable("object");
                    binding.tvBrokerName.setText(mChannelBean.getChannel_name());
                }
                break;
            default:
                break;
        }
    }

    /**
     * The message is updated in place after the first call. The dialog is shown again only if it
     * is not currently added, so repeated calls never stack dialogs.
     */
    public void showLoadingDialog(String message) {
        if (mProgressDialog == null) {
            mProgressDialog = TbProgressDialogFragment.newInstance(message, false);
        } else {
            mProgressDialog.setMessage(message);
        }
        if (!mProgressDialog.isAdded()) {
            mProgressDialog.show(_mActivity.getSupportFragmentManager(), "TbProgressDialogFragment");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared because the view hierarchy it points to is gone.
        binding = null;
        hideSoftInput();
        EventBus.getDefault().unregister(this);
        // Unsubscribing and clearing the handler stop any further status callbacks or the pending
        // timeout toast for this screen.
        mTradeService.unsubscribeMsg(ITradeSpiClass);
        mHandler.removeCallbacksAndMessages(null);
    }
}
