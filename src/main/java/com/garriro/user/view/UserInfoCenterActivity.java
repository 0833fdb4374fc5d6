/*
 * Runs the signed-in user's account page: profile and credit display, WeChat binding, phone
 * binding, password reset after WeChat authorization, saving the two code images, and account
 * deregistration. Requests go out through TBUserCenterHttpManager, and each reply comes back on
 * RxBus to one of the handler methods subscribed in initView, which then update the view binding
 * or open a dialog fragment. A WeChat token leads to a profile fetch delivered to mHandler as
 * message 4, and the bindType chosen beforehand decides which dialog follows. Before each code
 * request, getCodeType is set so the reply starts the matching one-second countdown on mHandler
 * and stores bizNo for later bodies. A successful deregistration schedules message 5, which logs
 * out, and onDestroy unsubscribes every handler and clears mHandler.
 */
package com.garriro.user.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.common.base.BaseTitleActivity;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.manager.TBActivityManager;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.model.response.BindSocialInfoResult;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.FileUtils;
import com.garriro.common.util.GlideUtils;
import com.garriro.common.util.HostSetting;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.TBToast;
import com.garriro.config.WxUtils.NetworkUtil;
import com.garriro.config.WxUtils.WXConstants;
import com.garriro.router.routerManager.ARouterJump;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.user.R;
import com.garriro.user.body.ChangeMobileBody;
import com.garriro.user.body.DeregisterUserBody;
import com.garriro.user.body.MobileBody;
import com.garriro.user.body.MobileCodeBody;
import com.garriro.user.body.ResetPswBody;
import com.garriro.user.body.SocialBindBody;
import com.garriro.user.databinding.ActivityUserInfoCenterBinding;
import com.garriro.user.dialog.ShareImgCodeDialogFragment;
import com.garriro.user.model.WXUserInfo;
import com.garriro.user.model.WxTokenBean;
import com.garriro.user.result.AssetInfoResult;
import com.garriro.user.result.ChangeBindPhoneResult;
import com.garriro.user.result.DeregisterResult;
import com.garriro.user.result.MobileResult;
import com.garriro.user.result.MobileVerificationResult;
import com.garriro.user.result.ResetPwdResult;
import com.garriro.user.result.SocialBindResult;
import com.garriro.user.result.UserCachedResult;
import com.garriro.user.result.UserInfoResult;
import com.garriro.user.service.TBUserCenterHttpManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

/**
 * Handles clicks on its own three action buttons; the fields below carry state between the RxBus
 * handlers, mHandler and the dialog callbacks, all on the same instance.
 */
public class UserInfoCenterActivity extends BaseTitleActivity implements View.OnClickListener {

    /**
     * Length of each verification-code countdown in ticks; mHandler ticks once per second, so a
     * countdown runs about 60 seconds before its counter is reset to this value.
     */
    private static final int DELAY_TIME = 60;

    /**
     * Message codes for the three countdowns, one per getCodeType value; they must stay distinct
     * from each other and from codes 4 and 5, which mHandler also switches on.
     */
    private static final int HEART_BEAT_CODE_1 = 353;

    private static final int HEART_BEAT_CODE_2 = 369;
    private static final int HEART_BEAT_CODE_3 = 385;

    /**
     * Set in onCreate before initView runs; every handler reads and writes the screen through it.
     */
    private ActivityUserInfoCenterBinding binding;
    //绑定微信后返回结果
    private String wxInfo;
    //用户资产返回结果
    private Subscription mUserAssetSubscription;
    //微信授权返回结果
    private Subscription mWxInfoSubscription;
    /**
     * WeChat SDK handle created in onCreate; wxAuthorization checks for the client app and sends
     * the authorization request through it.
     */
    private IWXAPI api;
    //缓存的微信信息返回结果
    private Subscription mUserCachedResultSubscription;

    //用户信息返回结果
    private Subscription mUserInfoSubscription;
    //获取绑定微信信息返回结果
    private Subscription mBindInfoSubscription;
    //微信绑定后返回结果
    private Subscription mSocialBindSubscription;
    //重置密码返回结果
    private Subscription mResetPasswordSubscription;

    //获取绑定手机返回结果
    private Subscription mMobileResultSubscription;
    //获取验证码返回结果
    private Subscription mMobileVerificationSubscription;

    //绑定手机返回结果
    private Subscription mChangeBindPhoneResult;

    //账户注销结果
    private Subscription mUserDeregisterSubscription;

    /**
     * WeChat profile, filled either by the message-4 parse in mHandler or by handlerCachedResult
     * while still null. onClick treats null as not yet authorised and asks for authorization
     * first; its unionid goes into the social field of the bind, reset and change-phone bodies.
     */
    private WXUserInfo userInfo;
    //用户标识
    private String userInfoName;

    /**
     * Picks what follows a successful profile fetch in mHandler case 4: 0 opens the password reset
     * dialog, 1 and 2 open the social bind dialog, and -1 or any other value opens nothing. As an
     * int field it starts at 0, so a profile arriving before anything sets it leads to the reset
     * dialog.
     */
    private int bindType;
    //微信绑定弹窗
    private SocialBindDialogFragment socialBindDialogFragment;
    /**
     * Kept in a field so HEART_BEAT_CODE_2 ticks can push the remaining seconds into it while it
     * is visible.
     */
    private PhoneBindDialogFragment phoneBindDialogFragment;
    //注销弹窗
    private UnRegisterDialogFragment unRegisterDialogFragment;

    /**
     * Remaining seconds for each countdown; each is changed only by its own message code, so the
     * three run independently of one another.
     */
    private int mCountDownTimeTotal_1 = DELAY_TIME;
    private int mCountDownTimeTotal_2 = DELAY_TIME;
    private int mCountDownTimeTotal_3 = DELAY_TIME;

    /**
     * Ticket from the latest successful verification-code reply; the social bind, phone change and
     * deregister bodies carry it. It stays null until a reply sets it, and the social bind path
     * refuses to send while it is null.
     */
    private String bizNo;

    /**
     * Full number from the profile reply; the screen shows it masked, and the deregister dialog
     * receives it when first built.
     */
    private String userPhoneNum;

    //目前要绑定的手机号
    private String inputPhone;
    /**
     * 1:绑定微信验证码
     * 2:绑定手机验证码
     * 3:注销验证码
     */
    private int getCodeType;

    /**
     * Inflates the binding first, because initView, called last, reads its views and attaches
     * listeners to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserInfoCenterBinding
                .inflate(getLayoutInflater());
        ARouter.getInstance().inject(this);
        setContentView(binding.getRoot());
        // Registers no app yet; wxAuthorization registers the app id just before each
        // authorization request.
        api = WXAPIFactory.createWXAPI(this, WXConstants.APP_ID, false);
        initView();
    }

    /**
     * Subscribes all eleven reply handlers before firing the profile and asset requests, so the
     * replies have a receiver by the time they arrive; the subscriptions are kept in fields so
     * onDestroy can release them together.
     */
    @Override
    protected void initView() {
        hideProgressBar();
        hideRightSearchImag();
        setTitle("个人信息");

        mUserAssetSubscription = RxBus.getInstance().toObservable(AssetInfoResult.class)
                .subscribe(this::handlerAssetInfo);
        mWxInfoSubscription = RxBus.getInstance().toObservable(WxTokenBean.class)
                .subscribe(this::handlerWxInfo);
        mUserInfoSubscription = RxBus.getInstance().toObservable(UserInfoResult.class)
                .subscribe(this::handlerUserInfo);
        mResetPasswordSubscription = RxBus.getInstance().toObservable(ResetPwdResult.class)
                .subscribe(this::handlerResetPswResult);
        mMobileVerificationSubscription = RxBus.getInstance().toObservable(MobileVerificationResult.class)
                .subscribe(this::handlerMobileVerificationResult);
        mChangeBindPhoneResult = RxBus.getInstance().toObservable(ChangeBindPhoneResult.class)
                .subscribe(this::handlerChangeBindPhoneResult);
        mBindInfoSubscription = RxBus.getInstance().toObservable(BindSocialInfoResult.class)
                .subscribe(this::handlerBindInfo);
        mSocialBindSubscription = RxBus.getInstance().toObservable(SocialBindResult.class)
                .subscribe(this::handlerSocialBind);
        mMobileResultSubscription = RxBus.getInstance().toObservable(MobileResult.class)
                .subscribe(this::handlerMobileResult);
        mUserCachedResultSubscription = RxBus.getInstance().toObservable(UserCachedResult.class)
                .subscribe(this::handlerCachedResult);
        mUserDeregisterSubscription = RxBus.getInstance().toObservable(DeregisterResult.class)
                .subscribe(this::handlerDeregisterResult);
        // The profile reply lands in handlerUserInfo and the asset reply in handlerAssetInfo.
        binding.llUserInfo.setVisibility(View.VISIBLE);

        //获取用户信息
        TBUserCenterHttpManager.getInstance().getUserInfo();
        //获取用户资产
        TBUserCenterHttpManager.getInstance().searchUserAsset();
        // Clears the memory cache first, so the two code images are not served from a copy already
        // held in memory.
        GlideUtils.getInstance().clearCacheMemory();
        GlideUtils.getInstance().loadNormalImageFromUrl(this, binding.imgQrCode,
                "http://dist.app.example/public/qrcode/mp/official.jpeg");
        GlideUtils.getInstance().loadNormalImageFromUrl(this, binding.imgGroupCode,
                "https://www.app.example/api/website/jumper/redirect/qywxcode?product_id=902");
        // Long-pressing either code image opens a share sheet whose save action downloads and
        // stores that image; the share-to-friend action does nothing here.
        binding.imgQrCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ShareImgCodeDialogFragment shareImgCodeDialogFragment = ShareImgCodeDialogFragment.newInstance();
                shareImgCodeDialogFragment.setShareCallBack(new ShareImgCodeDialogFragment.ShareCallBack() {
                    @Override
                    public void saveImage() {
                        saveImgQrCode();
                    }

                    @Override
                    public void ShareToWxFriend() {

                    }
                });
                shareImgCodeDialogFragment.show(getSupportFragmentManager(), "ShareImgCodeDialogFragment");
                // Returning false leaves the long press unconsumed, so the view's own long-click
                // handling can still run after the sheet is shown.
                return false;
            }
        });
        binding.imgGroupCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ShareImgCodeDialogFragment shareImgCodeDialogFragment = ShareImgCodeDialogFragment.newInstance();
                shareImgCodeDialogFragment.setShareCallBack(new ShareImgCodeDialogFragment.ShareCallBack() {
                    @Override
                    public void saveImage() {
                        saveImgGroupCode();
                    }

                    @Override
                    public void ShareToWxFriend() {

                    }
                });
                shareImgCodeDialogFragment.show(getSupportFragmentManager(), "ShareImgCodeDialogFragment");
                return false;
            }
        });
        // The activity itself is the listener for these three buttons; onClick tells them apart by
        // view id.
        binding.btnBindWx.setOnClickListener(this);
        binding.bindPhone.setOnClickListener(this);
        binding.btnUnRegister.setOnClickListener(this);
    }


    @Override
    public void refreshData() {

    }

    /**
     * Appends the current time in milliseconds to the type, or uses the time alone when type is
     * null; for example "img" at 123 ms gives "img123".
     */
    private String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * 保存图片二维码
     */
    private void saveImgQrCode() {
        // Download and save are handed to ThreadManager as one task; if the download throws,
        // nothing is saved.
        ThreadManager.postRunnable(1, new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] bytes = FileUtils.getFile("http://dist.app.example/public/qrcode/mp/official.jpeg");
                    FileUtils.saveImageToGallery(UserInfoCenterActivity.this, bytes, "TB公众号");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 保存群码
     */
    private void saveImgGroupCode() {
        ThreadManager.postRunnable(1, new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] bytes = FileUtils.getFile("http://dist.app.example/public/qrcode/qywx/group.png");
                    FileUtils.saveImageToGallery(UserInfoCenterActivity.this, bytes, "TB微信群");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Shows an error toast, or else the credit from a non-null result; a reply with neither leaves
     * the label as it was.
     */
    private void handlerAssetInfo(AssetInfoResult result) {
        if (result.getError() != null) {
            TBToast.showLong(result.getError().getMessage());
        } else {
            if (result.getResult() != null) {
                // Concatenating with an empty string turns the credit into text, so an int credit
                // is not taken by setText as a resource id.
                binding.userAsset.setText("" + result.getResult().getCredit());
            }
        }
    }

    /**
     * Reply to resetUserPsw from the reset dialog; success is only a toast, with nothing on screen
     * changed.
     */
    private void handlerResetPswResult(ResetPwdResult result) {
        if (result.getError() != null) {
            TBToast.showLong(result.getError().getMessage());
        } else {
            if (result.getResult() != null) {
                TBToast.show("密码修改成功");
            }
        }

    }

    /**
     * Fills the user name and phone from the profile reply and stores both for later requests;
     * userInfoName becomes the user field of the bind, reset and deregister dialogs and bodies.
     */
    private void handlerUserInfo(UserInfoResult result) {
        hideProgressBar();
        if (result.getError() != null) {
            TBToast.showLong(result.getError().getMessage());
        }
        // Unlike the other handlers, an error toast does not stop a non-null result from being
        // shown.
        if (result.getResult() != null) {
            userInfoName = result.getResult().getUser();
            binding.userName.setText(TBTextUtils.getTextWithDefault(result.getResult().getUser()));
            userPhoneNum = result.getResult().getMobile();
            // An empty number means no phone is bound, so the button reads as bind; otherwise it
            // reads as rebind and the number is shown masked.
            if (TextUtils.isEmpty(userPhoneNum)) {
                binding.bindPhone.setText("绑定手机");
            } else {
                binding.bindPhone.setText("换绑");
                // Keeps the first three characters and everything from index 7 on; for example
                // 12345678901 becomes "123" + "****" + "8901", that is 123****8901.
                binding.userPhone.setText(userPhoneNum.substring(0, 3) + "****" + userPhoneNum.substring(7));
            }
        }
    }

    /**
     * Reply to doSocialBind; on success the phone entered in the bind dialog, saved in inputPhone,
     * replaces the shown number with the same masking.
     */
    private void handlerSocialBind(SocialBindResult result) {
        if (result.getError() != null) {
            TBToast.showLong(result.getError().getMessage());
        } else {
            TBToast.show("微信与账户绑定成功");
            if (!TextUtils.isEmpty(inputPhone)) {
                userPhoneNum = inputPhone;
                binding.userPhone.setText(userPhoneNum.substring(0, 3) + "****" + userPhoneNum.substring(7));
            }
        }
    }

    /**
     * Reply to getUserMobile from the bind dialog's non-social path; the phone data is handed back
     * to that dialog only when it exists and the result is non-null.
     */
    private void handlerMobileResult(MobileResult result) {
        if (result.getError() != null) {
            TBToast.showLong(result.getError().getMessage());
        } else {
            if (socialBindDialogFragment != null) {
                if (result.getResult() != null) {
                    socialBindDialogFragment.setPhoneInfo(result);
                }
            }
        }
    }

    /**
     * Decides whether the account already has a WeChat binding: with none, it labels the row
     * unbound and prompts for authorization; with one, it labels it bound and asks for the bound
     * profile using the first binding's social id.
     */
    private void handlerBindInfo(BindSocialInfoResult result) {
        if (result.getError() == null) {
            // A null result, a null list and an empty list all count as unbound.
            if (result.getResult() == null || result.getResult().getBinds() == null
                    || result.getResult().getBinds().size() <= 0) {
                binding.btnBindWx.setText("绑定微信");
                binding.userWx.setText("未绑定");
                // The prompt cannot be dismissed by tapping outside, so the user must pick one of
                // its two buttons.
                AlertDialog.Builder builder = new AlertDialog.Builder(UserInfoCenterActivity.this);
                builder.setMessage("您的账户尚未绑定微信，绑定微信后可直接在PC端、网站、app进行微信登录，请尽快进行微信绑定。")
                        .setCancelable(false)
                        .setPositiveButton(ResourceUtils.getString(R.string.btn_submit_wx_bind),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        wxAuthorization();
                                        // bindType 2 makes the later profile message open the
                                        // social bind dialog.
                                        bindType = 2;
                                    }
                                })
                        .setNegativeButton(ResourceUtils.getString(R.string.btn_submit_wx_bind_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                // bindType -1 makes a later profile message update the labels but
                                // open no dialog.
                                bindType = -1;
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
                // Button colours are set after show, because AlertDialog creates its buttons only
                // when shown and getButton returns null before that.
                alert.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTextColor(ResourceUtils.getColor(R.color.text_positive_color));
                alert.getButton(DialogInterface.BUTTON_NEGATIVE)
                        .setTextColor(ResourceUtils.getColor(R.color.text_negative_color));
            } else {
                binding.userWx.setText("已绑定");
                binding.btnBindWx.setText("换绑");
                // Only the first entry of the binding list is used; any further entries are
                // ignored.
                final String social = result.getResult().getBinds().get(0).getSocial();
                TBUserCenterHttpManager.getInstance().getUserBindWxInfo(social);
            }
        } else {
            TBToast.showLong(result.getError().getMessage());
        }
    }

    /**
     * Builds the WeChat profile from cached data only when none exists, so a profile from a fresh
     * authorization is never overwritten; a null data payload changes nothing.
     */
    private void handlerCachedResult(UserCachedResult result) {
        if (result.getData() == null) {
            return;
        }
        if (userInfo == null) {
            userInfo = new WXUserInfo();
            userInfo.setUnionid(result.getData().getSocial());
            userInfo.setNickname(result.getData().getNickname());
            userInfo.setHeadimgurl(result.getData().getHeadimgurl());
        }
        // An empty nickname still shows the row as bound; otherwise the nickname is shown.
        if (TextUtils.isEmpty(userInfo.getNickname())) {
            binding.userWx.setText("已绑定");
        } else {
            binding.userWx.setText(TBTextUtils.getTextNotNull(userInfo.getNickname()));
        }
    }

    /**
     * Starts the countdown chosen by getCodeType, which the dialog callbacks set just before
     * requesting a code; any value other than 1 or 2, including the initial 0, starts the
     * deregister countdown.
     */
    private void handlerMobileVerificationResult(MobileVerificationResult result) {
        if (getCodeType == 1) {
            mHandler.sendEmptyMessage(HEART_BEAT_CODE_1);
        } else if (getCodeType == 2) {
            mHandler.sendEmptyMessage(HEART_BEAT_CODE_2);
        } else {
            mHandler.sendEmptyMessage(HEART_BEAT_CODE_3);
        }
        // The countdown above starts even when the reply carries an error; only a successful
        // non-null result replaces bizNo.
        if (result.getError() != null) {
            TBToast.showLong(result.getError().getMessage());
        } else {
            if (result.getResult() != null) {
                bizNo = result.getResult().getBiz_no();
            }
        }
    }

    /**
     * Reply to changeBindUserPhone; on success the number typed into the phone dialog, saved in
     * inputPhone, replaces the shown number.
     */
    private void handlerChangeBindPhoneResult(ChangeBindPhoneResult result) {
        if (result.getError() != null) {
            TBToast.showLong(result.getError().getMessage());
        } else {
            if (result.getResult() != null) {
                TBToast.show("绑定手机成功");
                if (!TextUtils.isEmpty(inputPhone)) {
                    userPhoneNum = inputPhone;
                    binding.userPhone.setText(userPhoneNum.substring(0, 3) + "****" + userPhoneNum.substring(7));
                }
            }
        }
    }

    /**
     * Code 0 counts as success; logout is posted as message 5 one second later, so the success
     * toast appears before the page closes.
     */
    private void handlerDeregisterResult(DeregisterResult result) {
        Logger.i("<><>", "注销账户》" + result.toString());
        if (result.getCode() == 0) {
            TBToast.show("注销成功，即将退出");
            mHandler.sendEmptyMessageDelayed(5, 1000);
        } else {
            TBToast.show(result.getMessage());
        }
    }

    /**
     * Sends the logout request, jumps to the one-key login page only when a current activity
     * exists and the router resolves the path, then clears the stored login data and closes this
     * page.
     */
    private void logoutApp() {
        //退出
        TBUserCenterHttpManager.getInstance().userLogout();

        if (TBActivityManager.getInstance().getCurrentActivity() != null) {
            //退回一键登录页面
            String oneKeyLoginActivity = TBRouter.getInstance().getPagePath(
                    "ModuleUser", "OneKeyLoginActivity");
            if (oneKeyLoginActivity != null) {
                ARouterJump.standardJump(oneKeyLoginActivity);
            }
        }
        // Runs whether or not the jump happened, so the stored login data is cleared even when no
        // login page opens.
        LoginInfo.getInstance().clearInfo();
        finish();
    }

    /**
     * Created with the no-argument constructor during construction, so it is bound to the looper
     * of the thread building the activity; it serves the profile message 4, the three countdown
     * codes and logout code 5, and any other code, including 3, falls to default and is ignored.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 4:
                    // The profile JSON comes in the message bundle under "result"; each character
                    // is turned back into one byte and the bytes are read as UTF-8, so three
                    // characters holding bytes E4 B8 AD become one character.
                    String result = msg.getData().getString("result");
                    //以ISO8859-1编码方式解码二进制数据，这一步实际上是得到了微信服务器传回的字节流
                    try {
                        //将字节流按照UTF-8的编码方式解码
                        wxInfo = new String(result.getBytes("ISO-8859-1"), "UTF-8");
                    } catch (UnsupportedEncodingException e1) {
                        // Java requires every runtime to support both charsets, so this branch is
                        // not reached; if it were, wxInfo would keep its previous value.
                        e1.printStackTrace();
                    }

                    // When parsing yields null, no toast, label change or dialog follows.
                    userInfo = JsonUtil.json2Object(wxInfo, WXUserInfo.class);
                    if (userInfo != null) {
                        TBToast.show("微信授权成功");
                        binding.userWx.setText(userInfo.getNickname());
                        binding.btnBindWx.setText("换绑");
                        // bindType was set by openWx, onClick or the unbound prompt before
                        // authorization started.
                        switch (bindType) {
                            case 0:
                                resetPassword();
                                break;
                            case 1:
                            case 2:
                                // A new dialog is built on each profile message, replacing the
                                // field, so the countdown and mobile-result handlers always reach
                                // the latest one.
                                socialBindDialogFragment = SocialBindDialogFragment.newDialogInstance(userInfoName, "", false);
                                socialBindDialogFragment.setSettingListener(new SocialBindDialogFragment.IBindSettingListener() {

                                    @Override
                                    public void doSocialBind(String user, String pwd, String phone, String code,
                                                             boolean isSocialBind) {
                                        // Saved before any request, so the success handlers can
                                        // show the number the user typed.
                                        inputPhone = phone;
                                        if (isSocialBind) {
                                            // bizNo comes only from a successful code reply;
                                            // without one the request is not sent and the dialog
                                            // stays open.
                                            if (bizNo != null) {
                                                SocialBindBody socialBindBody = new SocialBindBody();
                                                socialBindBody.setBiz_no(bizNo);
                                                socialBindBody.setCode(code);
                                                socialBindBody.setPwd(pwd);
                                                socialBindBody.setUser(user);
                                                socialBindBody.setTel(phone);
                                                socialBindBody.setSocial(userInfo.getUnionid());
                                                socialBindBody.setSource(2);
                                                String bodyStr = JsonUtil.object2JsonString(socialBindBody);
                                                RequestBody requestBody = RequestBody.create(
                                                        MediaType.parse("application/json"), bodyStr);
                                                TBUserCenterHttpManager.getInstance().doSocialBind(requestBody);
                                                socialBindDialogFragment.dismiss();
                                            } else {
                                                TBToast.show("请输出正确的验证码");
                                            }

                                        } else {
                                            // Without social binding, the user and password are
                                            // sent to look up the account's phone; the reply
                                            // returns through handlerMobileResult to this dialog.
                                            MobileBody mobileBody = new MobileBody();
                                            mobileBody.setPwd(pwd);
                                            mobileBody.setUser(user);
                                            String bodyStr = JsonUtil.object2JsonString(mobileBody);
                                            RequestBody requestBody = RequestBody.create(
                                                    MediaType.parse("application/json"), bodyStr);
                                            TBUserCenterHttpManager.getInstance().getUserMobile(requestBody);
                                        }
                                    }

                                    @Override
                                    public void getCode(String phone) {
                                        // Set before the request, so the reply starts countdown 1,
                                        // the one that drives this dialog.
                                        getCodeType = 1;
                                        getVerificationCode(phone);
                                    }

                                    @Override
                                    public void doClose() {
                                        socialBindDialogFragment.dismiss();
                                    }

                                    @Override
                                    public void doRegister() {
                                        socialBindDialogFragment.dismiss();
                                    }
                                });
                                socialBindDialogFragment.setCancelable(false);
                                // Showing only when not already added keeps a second profile
                                // message from adding the same fragment twice.
                                if (socialBindDialogFragment != null && !socialBindDialogFragment.isAdded()) {
                                    socialBindDialogFragment.show(getFragmentManager(), "SocialBindDialogFragment");
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                // Each tick shows the remaining seconds, decrements and re-posts one second later:
                // the first tick shows 60 and leaves 59, the tick 59 seconds later shows 1 and
                // leaves 0, and the next tick resets the counter to 60 and sends -1.
                case HEART_BEAT_CODE_1:
                    if (mCountDownTimeTotal_1 == 0) {
                        //恢复原样
                        mCountDownTimeTotal_1 = DELAY_TIME;
                        // The dialog is updated only while visible; the count keeps running even
                        // when it is hidden or gone.
                        if (socialBindDialogFragment != null && socialBindDialogFragment.isVisible()) {
                            socialBindDialogFragment.setViewType(-1);
                        }
                    } else {
                        if (socialBindDialogFragment != null && socialBindDialogFragment.isVisible()) {
                            socialBindDialogFragment.setViewType(mCountDownTimeTotal_1);
                        }
                        mCountDownTimeTotal_1--;
                        //每次减一后延时1s再发送消息
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mHandler.sendEmptyMessage(HEART_BEAT_CODE_1);
                            }
                        }, 1000);
                    }
                    break;
                // Same countdown as code 1, driving the phone bind dialog and
                // mCountDownTimeTotal_2.
                case HEART_BEAT_CODE_2:
                    if (mCountDownTimeTotal_2 == 0) {
                        //恢复原样
                        mCountDownTimeTotal_2 = DELAY_TIME;
                        if (phoneBindDialogFragment != null && phoneBindDialogFragment.isVisible()) {
                            phoneBindDialogFragment.setViewType(-1);
                        }
                    } else {
                        if (phoneBindDialogFragment != null && phoneBindDialogFragment.isVisible()) {
                            phoneBindDialogFragment.setViewType(mCountDownTimeTotal_2);
                        }
                        mCountDownTimeTotal_2--;
                        //每次减一后延时1s再发送消息
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mHandler.sendEmptyMessage(HEART_BEAT_CODE_2);
                            }
                        }, 1000);
                    }
                    break;
                // Same countdown as code 1, driving the deregister dialog and
                // mCountDownTimeTotal_3.
                case HEART_BEAT_CODE_3:
                    if (mCountDownTimeTotal_3 == 0) {
                        //恢复原样
                        mCountDownTimeTotal_3 = DELAY_TIME;
                        if (unRegisterDialogFragment != null && unRegisterDialogFragment.isVisible()) {
                            unRegisterDialogFragment.setViewType(-1);
                        }
                    } else {
                        if (unRegisterDialogFragment != null && unRegisterDialogFragment.isVisible()) {
                            unRegisterDialogFragment.setViewType(mCountDownTimeTotal_3);
                        }
                        mCountDownTimeTotal_3--;
                        //每次减一后延时1s再发送消息
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mHandler.sendEmptyMessage(HEART_BEAT_CODE_3);
                            }
                        }, 1000);
                    }
                    break;
                // Posted one second after a successful deregistration; onDestroy runs the logout
                // itself if this is still pending.
                case 5:
                    //主动退出app，清除信息并回到登录页面
                    logoutApp();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * With error code 0 the access token and openid build the profile URL, whose response mHandler
     * receives as message 4; otherwise the refresh-token URL is sent with code 3.
     */
    private void handlerWxInfo(WxTokenBean wxTokenBean) {
        if (wxTokenBean.getErrorCode() == 0) {
            //获取accessToken成功
            String userInfoUrl = String.format(HostSetting.of("https://api.weixin.qq.com")
                    + "/sns/userinfo?access_token=%s&openid=%s", wxTokenBean.getAccessToken(), wxTokenBean.getOpenId());
            NetworkUtil.sendWxAPI(mHandler, userInfoUrl, 4);
        } else {
            //刷新accessToken
            String refreshTokenUrl = String.format(HostSetting.of("https://api.weixin.qq.com")
                    + "/sns/oauth2/refresh_token?appid=%s&grant_type=refresh_token&refresh_token=%s",
                    WXConstants.APP_ID, wxTokenBean.getRefreshToken());
            NetworkUtil.sendWxAPI(mHandler, refreshTokenUrl, 3);
        }
    }

    /**
     * Registers the app id and sends an authorization request when the WeChat client is installed;
     * otherwise only a toast is shown and bindType keeps whatever the caller set.
     */
    private void wxAuthorization() {
        if (api.isWXAppInstalled()) {
            api.registerApp(WXConstants.APP_ID);
            SendAuth.Req req = new SendAuth.Req();
            // The scope asks for the user's profile, and WeChat returns the state value with its
            // reply.
            req.scope = "snsapi_userinfo";
            req.state = "garriro_android";
            api.sendReq(req);
        } else {
            //没有安装微信
            TBToast.show("没有微信客户端");
        }
    }

    /**
     * Asks the user to authorise WeChat first; bindType takes the bind argument only on confirm,
     * so cancelling leaves it unchanged.
     */
    private void openWx(final int bind) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("您尚未绑定微信，请先授权微信绑定")
                .setCancelable(false)
                .setPositiveButton(ResourceUtils.getString(R.string.btn_submit_wx), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();
                        bindType = bind;
                        wxAuthorization();
                    }
                }).setNegativeButton(ResourceUtils.getString(R.string.btn_submit_wx_bind_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ResourceUtils.getColor(R.color.text_positive_color));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ResourceUtils.getColor(R.color.text_negative_color));
    }

    /**
     * Opens the reset dialog for the current user; submitting needs the WeChat profile, because
     * its unionid identifies the account in the reset body.
     */
    private void resetPassword() {
        ResetPasswordDialogFragment resetPasswordDialogFragment =
                ResetPasswordDialogFragment.newListInstance(userInfoName);
        resetPasswordDialogFragment.setSettingListener(new ResetPasswordDialogFragment.ISettingListener() {
            @Override
            public void submit(String newPwd) {
                if (userInfo != null) {
                    ResetPswBody resetPswBody = new ResetPswBody();
                    // Source 2 is the same value the social bind and change-phone bodies send.
                    resetPswBody.setSource(2);
                    resetPswBody.setNew_pwd(newPwd);
                    resetPswBody.setSocial(userInfo.getUnionid());
                    String bodyStr = JsonUtil.object2JsonString(resetPswBody);
                    RequestBody requestBody = RequestBody.create(
                            MediaType.parse("application/json"), bodyStr);
                    TBUserCenterHttpManager.getInstance().resetUserPsw(requestBody);
                } else {
                    TBToast.show("获取微信信息失败，请先绑定微信");
                }
            }

            @Override
            public void cancel() {

            }
        });
        resetPasswordDialogFragment.show(getSupportFragmentManager(), "ResetPasswordDialogFragment");
    }

    /**
     * Reached from onClick only after userInfo has been checked as non-null, since the nickname
     * and unionid are read from it.
     */
    private void doBindPhone() {
        phoneBindDialogFragment = PhoneBindDialogFragment.newDialogInstance(userInfoName, userInfo.getNickname());
        phoneBindDialogFragment.setSettingListener(new PhoneBindDialogFragment.IBindSettingListener() {

            @Override
            public void doPhoneBind(String phone, String code) {
                inputPhone = phone;
                ChangeMobileBody changeMobileBody = new ChangeMobileBody();
                // Uses the ticket from the latest successful code reply, which may be null if no
                // code request has succeeded yet.
                changeMobileBody.setBiz_no(bizNo);
                changeMobileBody.setCode(code);
                changeMobileBody.setSource(2);
                changeMobileBody.setMobile(phone);
                changeMobileBody.setSocial(userInfo.getUnionid());
                String bodyStr = JsonUtil.object2JsonString(changeMobileBody);
                RequestBody requestBody = RequestBody.create(
                        MediaType.parse("application/json"), bodyStr);
                TBUserCenterHttpManager.getInstance().changeBindUserPhone(requestBody);
            }

            @Override
            public void getCode(String phone) {
                // Set before the request, so the reply starts countdown 2, the one that drives
                // this dialog.
                getCodeType = 2;
                getVerificationCode(phone);
            }
        });
        phoneBindDialogFragment.show(getFragmentManager(), "PhoneBindDialogFragment");
    }

    /**
     * 获取验证码
     *
     * @param phone
     */
    private void getVerificationCode(String phone) {
        // Sends only the phone number; the reply arrives as a MobileVerificationResult, so callers
        // must set getCodeType first to pick the countdown.
        MobileCodeBody mobileCodeBody = new MobileCodeBody();
        mobileCodeBody.setMobile(phone);
        String bodyStr = JsonUtil.object2JsonString(mobileCodeBody);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"), bodyStr);
        TBUserCenterHttpManager.getInstance().getMobileVerification(requestBody);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to request code 999 with non-null data; confirming closes this page, and
        // cancelling just closes the dialog.
        if (requestCode == 999 && data != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("您已成功注册账号，请重新进行登录")
                    .setCancelable(false)
                    .setPositiveButton(ResourceUtils.getString(R.string.btn_submit_login),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    finish();
                                }
                            })
                    .setNegativeButton(ResourceUtils.getString(R.string.btn_cancel_login), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
            alert.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(ResourceUtils.getColor(R.color.text_positive_color));
            alert.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(ResourceUtils.getColor(R.color.text_negative_color));
        }
    }

    @Override
    public void onClick(View v) {
        // Phone binding and WeChat rebinding both need a WeChat profile, and without one openWx
        // first asks for authorization with the matching bindType.
        if (v.getId() == R.id.bind_phone) {
            // without a WeChat profile there is no unionid to send: authorise first (bindType 2)
            if (userInfo == null) {
                openWx(2);
                return;
            }
            doBindPhone();
        } else if (v.getId() == R.id.btn_bind_wx) {
            // Without a profile, authorization is requested with bindType 1, which later opens the
            // social bind dialog.
            if (userInfo == null) {
                openWx(1);
                return;
            }
            // With a profile already present, authorization runs again straight away; bindType 1
            // opens the social bind dialog once the new profile arrives.
            bindType = 1;
            wxAuthorization();
        } else if (v.getId() == R.id.btn_un_register) {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
            builder1.setTitle("注销")
                    .setMessage("账号注销后将无法登录，影响部分功能的使用，确认注销账号吗？")
                    .setCancelable(true)
                    .setPositiveButton(ResourceUtils.getString(R.string.btn_submit),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    // The dialog is built once, with userInfoName and userPhoneNum
                                    // as they stand on the first confirm, and reused on later
                                    // confirms.
                                    if (unRegisterDialogFragment == null) {
                                        unRegisterDialogFragment = UnRegisterDialogFragment.newDialogInstance(
                                                userInfoName, userPhoneNum);
                                        unRegisterDialogFragment.setSettingListener(new UnRegisterDialogFragment.IBindSettingListener() {

                                            @Override
                                            public void doUnRegister(String code, String pwd) {
                                                // The body carries bizNo from the latest code reply
                                                // together with the typed password and code.
                                                DeregisterUserBody deregisterUserBody = new DeregisterUserBody(
                                                        bizNo, pwd, code, userInfoName);
                                                String bodyStr = JsonUtil.object2JsonString(deregisterUserBody);
                                                RequestBody requestBody = RequestBody.create(
                                                        MediaType.parse("application/json"), bodyStr);
                                                TBUserCenterHttpManager.getInstance().deregisterUser(requestBody);
                                            }

                                            @Override
                                            public void getCode(String phone) {
                                                // Set before the request, so the reply starts
                                                // countdown 3, the one that drives this dialog.
                                                getCodeType = 3;
                                                getVerificationCode(phone);
                                            }
                                        });
                                    }
                                    unRegisterDialogFragment.show(getFragmentManager(), "UnRegisterDialogFragment");
                                }
                            })
                    .setNegativeButton(ResourceUtils.getString(R.string.btn_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
            AlertDialog alert1 = builder1.create();
            alert1.show();
            alert1.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(ResourceUtils.getColor(R.color.text_positive_color));
            alert1.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
    }

    /**
     * Releases all eleven RxBus subscriptions, so no reply handler runs on this destroyed page,
     * then stops every pending message and callback on mHandler.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().UnSubscribe(mUserAssetSubscription, mWxInfoSubscription, mUserInfoSubscription
                , mResetPasswordSubscription, mMobileVerificationSubscription
                , mChangeBindPhoneResult, mBindInfoSubscription, mSocialBindSubscription
                , mMobileResultSubscription, mUserCachedResultSubscription
                , mUserDeregisterSubscription);
        // The countdowns stop here; a logout still pending after a deregistration runs now.
        boolean logoutPending = mHandler.hasMessages(5);
        // The pending-logout check above must come first, because removing callbacks and messages
        // also drops message 5.
        mHandler.removeCallbacksAndMessages(null);
        if (logoutPending) {
            logoutApp();
        }
    }
}
