/*
 * Serves as the launch screen: on first run or after a version change it shows a four-page image
 * guide, otherwise it waits half a second and forwards to the main or login screen. Meanwhile it
 * sends a token refresh built from stored credentials, and when the RxBus delivers the result it
 * saves the new tokens and dispatches the access token. The finish and skip buttons first require
 * privacy consent, given in a dialog with a second confirmation after a refusal; once consent
 * exists they store defaults and navigate. Extras from the launching intent are passed on to the
 * main screen.
 */
package com.garriro.tbleader.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.garriro.tbleader.R;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.manager.ThreadManager;
import com.garriro.tbleader.common.UINavigation;
import com.garriro.tbleader.databinding.ActivityTbSplashBinding;
import com.garriro.tbleader.model.AppInfoManager;
import com.garriro.contract.optional.TBOptionalDataManager;
import com.garriro.pcmonitor.manager.VipBrokerManager;
import com.garriro.tbleader.model.bean.ChannelBean;
import com.garriro.tbleader.model.body.RefreshTokenBody;
import com.garriro.common.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.user.result.RefreshTokenResult;
import com.garriro.common.util.AppUtils;
import com.garriro.common.util.HostSetting;
import com.garriro.common.util.JsonUtil;
import com.garriro.main.view.activity.WebActivity;
import com.garriro.main.view.dialog.PrivacyPolicyAlertDialogFragment;
import com.garriro.main.view.dialog.PrivacyPolicyDialogFragment;
import com.garriro.tbleader.view.fragment.center.SplashImageFragment;
import com.garriro.common.widget.ViewPagerTabIndicator;

import me.yokeyword.fragmentation.SupportActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

import skin.support.SkinCompatManager;

/*
启动界面
 */
public class TbSplashActivity extends SupportActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    /**
     * Message code for the delayed navigation; onDestroy removes it so a pending delay cannot
     * navigate after the screen is gone.
     */
    private static final int HEART_BEAT = 9991;
    private ActivityTbSplashBinding mBinding;
    private ViewPagerTabIndicator.PageFragmentAdapter mPageFragmentAdapter;
    /**
     * One fragment for each guide page, built with indexes 0 to 3.
     */
    private SplashImageFragment imageFragment0, imageFragment1, imageFragment2, imageFragment3;
    /**
     * Read from the launching intent and forwarded unchanged to MainActivity under the same extra
     * key.
     */
    private String mPassword;//密码
    private String mAccount;//账号
    private ChannelBean mChannelBean;
    private Subscription mRefreshTokenSubscription;
    /**
     * Created on the UI thread, so it uses that thread's looper; its only message, HEART_BEAT,
     * runs the navigation in changeTimeView.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == HEART_BEAT) {
                changeTimeView(-1);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int flags = getIntent().getFlags();
        // When an existing task is brought to the front, this instance closes at once so the
        // splash does not show again over the running app.
        if ((flags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        ImmersionBar.with(this).init();

        mBinding = ActivityTbSplashBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.splashViewPage.addOnPageChangeListener(this);
        // Posts to ThreadManager a job that loads holiday data and stored optional-contract data,
        // so it is ready for later screens.
        ThreadManager.postRunnable(1, new Runnable() {
            @Override
            public void run() {
                VipBrokerManager.getInstance().getHoliday();
                TBOptionalDataManager.getInstance().loadDataFormDataBase();
            }
        });
        mBinding.btnFinish.setOnClickListener(this);
        mChannelBean = getIntent().getParcelableExtra("object");
        mPassword = getIntent().getStringExtra("INTENT_KEYflag");
        mAccount = getIntent().getStringExtra("index");
        // Records the launch time in AppInfoManager.
        AppInfoManager.getInstance().setStartTime(System.currentTimeMillis());
        initView();
    }

    private void initView() {
        // The guide shows when firstOpen is still true or the stored versionCode differs from the
        // installed one; e.g. stored 44 against installed 45 after an update, or the default 0 on
        // a fresh install.
        if (SharedPreferenceHelper.getBoolean("firstOpen", true) || AppUtils.getVersionCode(this) != SharedPreferenceHelper.getInt("versionCode", 0)) {
            mBinding.rlBannerView.setVisibility(View.VISIBLE);
            initBannerView();
        } else {
            mBinding.rlBannerView.setVisibility(View.GONE);
            // Users who have already seen the guide get no buttons to press; after 500 ms the
            // handler navigates for them.
            mHandler.sendEmptyMessageDelayed(HEART_BEAT, 500);
        }

        mBinding.btnSkip.setOnClickListener(this);
        mBinding.btnFinish.setOnClickListener(this);
        // Subscribes before sending the request so the result cannot arrive unobserved.
        mRefreshTokenSubscription = RxBus.getInstance().toObservable(RefreshTokenResult.class)
                .subscribe(this::refreshTokenData);
        refreshTokenBean();
    }

    @SuppressLint("CheckResult")
    private void refreshTokenBean() {
        RefreshTokenBody requestBody = new RefreshTokenBody();
        if (!TextUtils.isEmpty(SharedPreferenceHelper.getString("loginPhone"))) {
            requestBody.setUser(SharedPreferenceHelper.getString("loginPhone"));
            requestBody.setRefresh_token(SharedPreferenceHelper.getString("refreshToken"));
            requestBody.setVersion(AppUtils.getVersionName(this));
            String json = JsonUtil.object2JsonString(requestBody);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_REFRESH_TOKEN,
                    okhttp3.RequestBody.create(MediaType.parse("application/json"), json));
        }
    }

    /**
     * A null payload leaves the stored tokens as they are; otherwise both tokens are overwritten
     * before the new access token is dispatched.
     */
    private void refreshTokenData(RefreshTokenResult result) {
        if (result.getResult() != null) {
            SharedPreferenceHelper.putString("userSession", result.getResult().getAccess_token());
            SharedPreferenceHelper.putString("refreshToken", result.getResult().getRefresh_token());
            MsgDispatcher.dispatchMessage(MsgDef.MSG_OAUTH_JWT_TOKEN, result.getResult().getAccess_token());
        }
    }

    private void initBannerView() {
        mBinding.view1.setSelected(true);
        mBinding.view2.setSelected(false);
        mBinding.view3.setSelected(false);

        imageFragment0 = SplashImageFragment.newInstance(0);
        imageFragment1 = SplashImageFragment.newInstance(1);
        imageFragment2 = SplashImageFragment.newInstance(2);
        imageFragment3 = SplashImageFragment.newInstance(3);
        mPageFragmentAdapter = new ViewPagerTabIndicator.PageFragmentAdapter(getSupportFragmentManager(), this);
        mPageFragmentAdapter.addFragment(imageFragment0);
        mPageFragmentAdapter.addFragment(imageFragment1);
        mPageFragmentAdapter.addFragment(imageFragment2);
        mPageFragmentAdapter.addFragment(imageFragment3);

        // A limit of 4 with four pages keeps every guide fragment alive, so swiping back does not
        // rebuild them.
        mBinding.splashViewPage.setOffscreenPageLimit(4);
        mBinding.splashViewPage.setAdapter(mPageFragmentAdapter);
        mBinding.splashViewPage.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        switch (position) {
            case 0: {
                mBinding.view1.setSelected(true);
                mBinding.view2.setSelected(false);
                mBinding.view3.setSelected(false);
                mBinding.view4.setSelected(false);
                break;
            }
            case 1: {
                mBinding.view1.setSelected(false);
                mBinding.view2.setSelected(true);
                mBinding.view3.setSelected(false);
                mBinding.view4.setSelected(false);
                break;
            }
            case 2: {
                mBinding.view1.setSelected(false);
                mBinding.view2.setSelected(false);
                mBinding.view3.setSelected(true);
                mBinding.view4.setSelected(false);
                break;
            }
            case 3: {
                mBinding.view1.setSelected(false);
                mBinding.view2.setSelected(false);
                mBinding.view3.setSelected(false);
                mBinding.view4.setSelected(true);
                break;
            }
            default:
                break;
        }

        if (position == 3) {
            mBinding.btnFinish.setVisibility(View.VISIBLE);
        } else {
            mBinding.btnFinish.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * If a previous login is cached, opens MainActivity with NEW_TASK and adds the forwarded
     * extras only when a channel object came in; otherwise goes to login. Either way the splash
     * then finishes.
     */
    public void changeTimeView(int time) {
        //本地登陆状态缓存判断，如果有，则跳转到mainActivity
        if (SharedPreferenceHelper.getBoolean("loginBefore", false)) {
            Intent intent = new Intent(TbSplashActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (mChannelBean != null) {
                intent.putExtra("object", mChannelBean);
                intent.putExtra("INTENT_KEYflag", mPassword);
                intent.putExtra("index", mAccount);
            }
            startActivity(intent);//进入主界面
        } else {//跳转到登陆界面
            UINavigation.gotoLogin( this);
        }

        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent with a "type" extra other than -1 closes the splash; one without that extra
        // leaves it open.
        if (intent.getIntExtra("type", -1) != -1) {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
            case R.id.btn_skip: {
                if (!SharedPreferenceHelper.getBoolean("agreeDialogAgreement", false)) {
                    showPrivacyPolicyDialog();
                } else {
                    // Night skin is applied only when no preference is stored, so a choice the
                    // user made later is not overwritten.
                    if (TextUtils.isEmpty(SharedPreferenceHelper.getString("nightSetting"))) {
                        SharedPreferenceHelper.putString("nightSetting", "night");
                        SkinCompatManager.getInstance().loadSkin("night", SkinCompatManager.SKIN_LOADER_STRATEGY_BUILD_IN);

                    }
                    // The host list is written on every pass through this path and replaces any
                    // stored value.
                    SharedPreferenceHelper.putString("localHost", HostSetting.of(
                            "https://info.company.example:441/,ws://203.0.113.10:8888/,ws://203.0.113.11:7777/,ws://192.168.10.43:7777/"));
                    // Storing the installed version code keeps initView from showing the guide
                    // again until the version changes.
                    SharedPreferenceHelper.putInt("versionCode", AppUtils.getVersionCode(this));
                    SharedPreferenceHelper.putBoolean("openSystemNotice", true);
                    if (!SharedPreferenceHelper.getBoolean("loginBefore", false)) {
                        // firstOpen is cleared only on the path to login.
                        SharedPreferenceHelper.putBoolean("firstOpen", false);
                        UINavigation.gotoLogin(this);
                    } else {
                        UINavigation.gotoMainActivity(this, false);
                    }
                    finish();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Consent has two stages: accepting stores the agreement and replays the skip click so the
     * normal navigation runs; refusing opens a second alert whose accept does the same and whose
     * refusal closes the splash.
     */
    private void showPrivacyPolicyDialog() {
        PrivacyPolicyDialogFragment dialogFragment = PrivacyPolicyDialogFragment.getDialogInstance();
        dialogFragment.setAutoAddListener(new PrivacyPolicyDialogFragment.ISubmitOrCancelInterface() {
            @Override
            public void onAgreementClicked() {
                WebActivity.startWebActivity(TbSplashActivity.this, "服务协议", "https://www.vendor.example/policy/appAgreement");
            }

            @Override
            public void onPrivacyClicked() {
                WebActivity.startWebActivity(TbSplashActivity.this, "隐私政策", "http://www.vendor.example/policy/app");
            }

            @Override
            public void onSubmitClicked() {
                SharedPreferenceHelper.putBoolean("agreeDialogAgreement", true);
                dialogFragment.dismiss();
                // Because the agreement is now stored, this click takes the consented branch of
                // onClick.
                mBinding.btnSkip.performClick();
            }

            @Override
            public void onCancelClicked() {
                SharedPreferenceHelper.putBoolean("agreeDialogAgreement", false);
                dialogFragment.dismiss();
                PrivacyPolicyAlertDialogFragment alertDialogFragment = PrivacyPolicyAlertDialogFragment.getDialogInstance();
                alertDialogFragment.setUserAgreementListener(new PrivacyPolicyAlertDialogFragment.ISubmitOrCancelInterface() {
                    @Override
                    public void onAgreementClicked() {
                        WebActivity.startWebActivity(TbSplashActivity.this, "服务协议", "https://www.vendor.example/policy/appAgreement");
                    }

                    @Override
                    public void onPrivacyClicked() {
                        WebActivity.startWebActivity(TbSplashActivity.this, "隐私政策", "http://www.vendor.example/policy/app");
                    }

                    @Override
                    public void onSubmitClicked() {
                        SharedPreferenceHelper.putBoolean("agreeDialogAgreement", true);
                        alertDialogFragment.dismiss();
                        mBinding.btnSkip.performClick();
                    }

                    @Override
                    public void onCancelClicked() {
                        SharedPreferenceHelper.putBoolean("agreeDialogAgreement", false);
                        alertDialogFragment.dismiss();
                        // Refusing a second time closes the splash without opening any other
                        // screen.
                        finish();
                    }
                });
                alertDialogFragment.setCancelable(false);
                alertDialogFragment.show(getSupportFragmentManager(), "PrivacyPolicyAlertDialogFragment");
            }
        });
        // Not cancellable, so back or an outside tap cannot close the dialog without a choice.
        dialogFragment.setCancelable(false);
        dialogFragment.show(getSupportFragmentManager(), "PrivacyPolicyDialogFragment");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending HEART_BEAT so the delayed navigation cannot run after destruction.
        mHandler.removeMessages(HEART_BEAT);
        if (mRefreshTokenSubscription != null) {
            RxBus.getInstance().UnSubscribe(mRefreshTokenSubscription);
        }
    }
}
