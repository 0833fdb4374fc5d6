/*
 * Builds the personal-center settings screen: a theme switch, a list of rows that open other pages
 * or web views, and a logout button. onCreate inflates the view binding and calls initView.
 * initView restores the theme state, hides rows whose module or permission is missing, makes this
 * activity the click listener for every row and starts two asynchronous flows. One is a Retrofit
 * permission check that can reveal the rlRhyh row. The other is an RxBus subscription that opens
 * the rlZxlt web page once a WebTokenResult arrives, and onDestroy releases it. The theme choice
 * is kept in the nightSetting preference and read back through themeStr.
 */
package com.garriro.user.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.garriro.common.base.BaseTitleActivity;
import com.garriro.common.event.ChangeThemeEvent;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.widget.dialog.TbAlertMessageDialogFragment;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.event.ToWebActivityEvent;
import com.garriro.network.service.RetrofitServiceFactory;
import com.garriro.router.routerManager.ARouterJump;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.user.R;
import com.garriro.user.databinding.ActivityUserSettingBinding;
import com.garriro.user.result.WebTokenResult;
import com.garriro.user.service.TBUserCenterHttpManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;

import skin.support.SkinCompatManager;

public class UserSettingActivity extends BaseTitleActivity implements View.OnClickListener {

    /**
     * Kept so that onDestroy can unsubscribe from the WebTokenResult stream.
     */
    private Subscription mUserOauthResultSubscription;
    private ActivityUserSettingBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityUserSettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Called after setContentView because every step in initView reads mBinding.
        initView();
    }

    /**
     * 初始化view
     */
    @Override
    protected void initView() {
        setTitle("个人中心");
        hideProgressBar();
        hideRightSearchImag();

        // The checked state and icons are set before the listener is attached, so restoring the
        // saved theme does not reload the skin, rewrite the preference or post a ChangeThemeEvent.
        if (themeStr().equals("dark")) {
            mBinding.switchTheme.setChecked(true);
            updateIcon(true);
        } else {
            updateIcon(false);
            mBinding.switchTheme.setChecked(false);
        }

        mBinding.switchTheme.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //判断切换主题
            if (isChecked) {
                SkinCompatManager.getInstance().loadSkin("night", 1);
            } else {
                SkinCompatManager.getInstance().restoreDefaultTheme();
            }
            // After the skin change the icons follow the switch, the choice is stored as night or
            // day for themeStr, and a ChangeThemeEvent carrying isChecked goes to the default
            // EventBus.
            updateIcon(isChecked);
            //保存设置状态
            SharedPreferenceHelper.putString("nightSetting", isChecked ? "night" : "day");
            useMaterialDesignStyle();
            ChangeThemeEvent themeEvent = new ChangeThemeEvent(isChecked);
            EventBus.getDefault().post(themeEvent);
        });

        // When the router reports no ModuleChart the quote-settings row is hidden, so its click
        // branch cannot be reached.
        if (!TBRouter.getInstance().checkModuleExist("ModuleChart")) {
            mBinding.rlQuoteSetting.setVisibility(View.GONE);
        }

        //相关数据初始化
        mBinding.tvUser.setText(SharedPreferenceHelper.getString("loginPhone"));

        final View.OnClickListener listener = this;

        mBinding.llUser.setOnClickListener(listener);
        mBinding.rlCustom.setOnClickListener(listener);
        mBinding.rlQuoteSetting.setOnClickListener(listener);
        mBinding.rlSysSetting.setOnClickListener(listener);
        mBinding.rlRhyh.setOnClickListener(listener);
        mBinding.rlZxkf.setOnClickListener(listener);
        mBinding.rlZxlt.setOnClickListener(listener);
        mBinding.rlGy.setOnClickListener(listener);
        //登出
        mBinding.btnLogout.setOnClickListener(listener);

        // Runs after tvUser is filled, because the request sends tvUser's text as the user.
        queryRhyhPermission();

        // Tapping rlZxlt only calls getWebUserOauthCode; the web page opens here when a
        // WebTokenResult is delivered, and a result whose getResult is null is ignored.
        mUserOauthResultSubscription = RxBus.getInstance().toObservable(WebTokenResult.class)
                .subscribe(this::handlerOauthResult);
    }


    private void handlerOauthResult(WebTokenResult result) {
        if (result.getResult() != null) {
            toForumWebView(result.getResult().getAccessToken());
        }
    }

    /**
     * Sets the seven row icons to their night or day drawables; llUser and btnLogout are left
     * unchanged.
     */
    private void updateIcon(boolean isNight) {
        if (isNight) {
            mBinding.rlCustom.setImageViewDrawable(ResourceUtils.getDrawable(R.drawable.icon_us_custom_night));
            mBinding.rlQuoteSetting.setImageViewDrawable(ResourceUtils.getDrawable(R.drawable.icon_us_quote_night));
            mBinding.rlSysSetting.setImageViewDrawable(ResourceUtils.getDrawable(R.drawable.icon_us_sys_night));
            mBinding.rlZxkf.setImageViewDrawable(ResourceUtils.getDrawable(R.drawable.icon_us_kf_night));
            mBinding.rlRhyh.setImageViewDrawable(ResourceUtils.getDrawable(R.drawable.icon_us_day_night));
            mBinding.rlZxlt.setImageViewDrawable(ResourceUtils.getDrawable(R.drawable.icon_lt_night));
            mBinding.rlGy.setImageViewDrawable(ResourceUtils.getDrawable(R.drawable.icon_us_about_night));
        } else {
            mBinding.rlCustom.setImageViewDrawable(ResourceUtils.getDrawable(R.drawable.icon_us_custom));
            mBinding.rlQuoteSetting.setImageViewDrawable(ResourceUtils.getDrawable(R.drawable.icon_us_quote));
            mBinding.rlSysSetting.setImageViewDrawable(ResourceUtils.getDrawable(R.drawable.icon_us_sys));
            mBinding.rlZxkf.setImageViewDrawable(ResourceUtils.getDrawable(R.drawable.icon_us_kf));
            mBinding.rlRhyh.setImageViewDrawable(ResourceUtils.getDrawable(R.drawable.icon_us_day));
            mBinding.rlZxlt.setImageViewDrawable(ResourceUtils.getDrawable(R.drawable.icon_lt));
            mBinding.rlGy.setImageViewDrawable(ResourceUtils.getDrawable(R.drawable.icon_us_about));
        }
    }

    /**
     * Builds the forum address from LoginInfo's product and broker ids, the access token from the
     * OAuth result and the loginPhone preference. It then posts a web-page event titled with the
     * rlZxlt row's title.
     */
    private void toForumWebView(String accessToken) {
        String userName = SharedPreferenceHelper.getString("loginPhone");
        String url = String.format("https://www.trading-portal.example/api/website/jumper/redirect/community?product_id=%s&broker_id=%s&access_token=%s&user=%s",
                LoginInfo.getInstance().getProductId() + "", LoginInfo.getInstance().getBrokerId() + "", accessToken, userName);
        EventBus.getDefault().post(new ToWebActivityEvent(url, mBinding.rlZxlt.getTitle(), false));
    }

    @Override
    public void refreshData() {
    }

    /**
     * Maps the nightSetting preference to a theme name: only "night" gives "dark", while "day",
     * empty or missing gives "white". The result also goes into the rlRhyh page address.
     */
    private String themeStr() {
        String theme = SharedPreferenceHelper.getString("nightSetting");
        return (!TextUtils.isEmpty(theme) && theme.equals("night")) ? "dark" : "white";
    }

    private void queryRhyhPermission() {
        // Sends the auth token, the displayed user and the fixed value 10001 to the config
        // service, and the answer arrives asynchronously in the callback.
        Call<String> call = RetrofitServiceFactory.getTBConfigService().checkPermission(LoginInfo.getInstance().getAuth(), mBinding.tvUser.getText().toString(), 10001);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    JSONObject resultObject = new JSONObject();
                    // The row becomes visible only when the response parses as OK and both
                    // content.data.is_valid and status are above zero. A missing key raises
                    // JSONException, which is caught, so the row keeps its layout visibility.
                    if (ModuleConfig.parseResponse(response, resultObject).isOK()) {
                        JSONObject content = resultObject.getJSONObject("content");
                        JSONObject data = content.getJSONObject("data");
                        if (data.getInt("is_valid") > 0 && data.getInt("status") > 0) {
                            mBinding.rlRhyh.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException e) {

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A network failure is only logged, and the row keeps its layout visibility.
                Logger.e(t.getLocalizedMessage());
            }
        });
    }

    /**
     * 点击事件
     *
     * @param v            点击的view
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_user) {
            //个人信息
            ARouterJump.JumpOnGreen("/userCenter/UserInfoCenterActivity");

        } else if (id == R.id.rl_custom) {
            //自选管理
            Bundle bundle = new Bundle();
            bundle.putInt("INTENT_KEYflag", 0);
            bundle.putInt("index", 0);
            bundle.putBoolean("keyBoolean", true);
            ARouterJump.JumpWithBundle(bundle, "/optional/optionalManagerActivity");

        } else if (id == R.id.rl_quote_setting) {
            //行情设置
            ARouterJump.standardJumpPage("ModuleChart", "QuoteSettingActivity");

        } else if (id == R.id.rl_sys_setting) {
            //系统设置
            ARouterJump.standardJump("/userCenter/SysSettingActivity");

        } else if (id == R.id.rl_rhyh) {
            // Opens the rlRhyh page through the router with the H5 host from preferences and the
            // current theme name, for example theme=dark when night mode is saved.
            ARouterJump.JumpToWebView(mBinding.rlRhyh.getTitle(), String.format(" %s/mobile/user/online?theme=%s", SharedPreferenceHelper.getH5Host(), themeStr()), getWebPath());

        } else if (id == R.id.rl_zxkf) {
            //在线客服
            EventBus.getDefault().post(new ToWebActivityEvent(getTypeUrl("customer"), mBinding.rlZxkf.getTitle(), false));

        } else if (id == R.id.rl_zxlt) {
            //在线论坛
            TBUserCenterHttpManager.getInstance().getWebUserOauthCode();

        } else if (id == R.id.rl_gy) {
            //关于
            ARouterJump.standardJump("/userCenter/AboutActivity");

        } else if (id == R.id.btn_logout) {
            //登出 (after the confirmation: the shell's LogoutAppEvent subscriber would log out at once)
            showLogout();

        }
    }


    private String getWebPath() {
        return TBRouter.getInstance().getPagePath("ModuleMain", "WebActivity");
    }

    /**
     * Unlike toForumWebView, this uses the userSession preference as the access token and tvUser's
     * text as the user. The type argument fills the path segment, for example customer for the
     * rlZxkf row.
     */
    private String getTypeUrl(String type) {

        String userName = mBinding.tvUser.getText().toString();
        String accessToken = SharedPreferenceHelper.getString("userSession");
        return String.format("https://www.trading-portal.example/api/website/jumper/redirect/%s?navigate=tbapp&product_id=%s&broker_id=%s&access_token=%s&user=%s",
                type, LoginInfo.getInstance().getProductId() + "", LoginInfo.getInstance().getBrokerId() + "", accessToken, userName);
    }


    /**
     * Logs out only after the user confirms in the alert; the cancel callback does nothing.
     */
    private void showLogout() {
        TbAlertMessageDialogFragment alertMessageDialog = TbAlertMessageDialogFragment.newInstance("退出登录", ResourceUtils.getString(R.string.alert_logout_account), "取消", "退出登录");
        alertMessageDialog.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
            @Override
            public void submit() {
                logoutApp();
                alertMessageDialog.dismiss();
            }

            @Override
            public void cancel() {

            }
        });
        alertMessageDialog.show(getSupportFragmentManager(), "TbAlertMessageDialogFragment");
    }


    private void logoutApp() {
        // userLogout is started before LoginInfo is cleared, so anything it reads from LoginInfo
        // when called is still set. The login page is opened before finish closes this screen.
        TBUserCenterHttpManager.getInstance().userLogout();
        // as the profile screen logs out: back to the one-key login, the stored login cleared
        ARouterJump.standardJump(TBRouter.getInstance().getPagePath("ModuleUser", "OneKeyLoginActivity"));
        LoginInfo.getInstance().clearInfo();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops handlerOauthResult from running after the activity is destroyed.
        RxBus.getInstance().UnSubscribe(mUserOauthResultSubscription);
    }

}
