/*
 * Runs the signed-in user's profile screen: it shows credit, account name, a masked phone number,
 * WeChat binding state and two QR images, and drives WeChat authorization, phone rebinding,
 * password reset and account deregistration. Requests leave through MsgDispatcher as JSON bodies,
 * and replies return as typed results on RxBus, each subscribed in initView and released in
 * onDestroy. Authorization is asynchronous: wxAuthorization opens WeChat, a later WxTokenBean
 * triggers a profile request whose reply reaches mHandler, and bindType picks the next step.
 * userInfo gates the actions that need a WeChat identity, and bizNo from the latest verification
 * reply goes into the bind and deregister requests. mHandler also runs three one-second
 * countdowns, one per verification-code dialog, plus the delayed logout after deregistration.
 */
package com.garriro.tbleader.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garriro.tbleader.R;
import com.garriro.tbleader.base.BaseTitleActivity;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.manager.ThreadManager;
import com.garriro.tbleader.common.UINavigation;
import com.garriro.tbleader.databinding.ActivityUserInfoCenterBinding;
import com.garriro.tbleader.event.LoginAccountEvent;
import com.garriro.tbleader.model.LoginInfo;
import com.garriro.tbleader.model.UmengStatisticsManager;
import com.garriro.tbleader.model.body.ChangeMobileBody;
import com.garriro.tbleader.model.body.DeregisterUserBody;
import com.garriro.tbleader.model.body.MobileBody;
import com.garriro.tbleader.model.body.MobileCodeBody;
import com.garriro.tbleader.model.body.ResetPswBody;
import com.garriro.tbleader.model.body.SocialBindBody;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.AssetInfoResult;
import com.garriro.tbleader.network.response.BindSocialInfoResult;
import com.garriro.tbleader.network.response.ChangeBindPhoneResult;
import com.garriro.tbleader.network.response.DeregisterResult;
import com.garriro.tbleader.network.response.MobileResult;
import com.garriro.tbleader.network.response.MobileVerificationResult;
import com.garriro.tbleader.network.response.ResetPwdResult;
import com.garriro.tbleader.network.response.SocialBindResult;
import com.garriro.tbleader.network.response.UserCachedResult;
import com.garriro.tbleader.network.response.UserInfoResult;
import com.garriro.tbleader.util.FileUtils;
import com.garriro.common.util.GlideUtils;
import com.garriro.common.util.JsonUtil;
import com.garriro.tbleader.util.TBTextUtils;
import com.garriro.tbleader.view.dialog.PhoneBindDialogFragment;
import com.garriro.tbleader.view.dialog.ResetPasswordDialogFragment;
import com.garriro.tbleader.view.dialog.ShareImgCodeDialogFragment;
import com.garriro.tbleader.view.dialog.SocialBindDialogFragment;
import com.garriro.tbleader.view.dialog.UnRegisterDialogFragment;
import com.garriro.tbleader.wechat.NetworkUtil;
import com.garriro.tbleader.wechat.Util;
import com.garriro.tbleader.wechat.WXUserInfo;
import com.garriro.tbleader.wechat.WxTokenBean;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

/**
 * The activity is its own click listener, so the buttons wired at the end of initView all go
 * through the single onClick switch keyed by view id.
 */
public class UserInfoCenterActivity extends BaseTitleActivity implements View.OnClickListener {

    /**
     * Inflated in onCreate before initView registers any subscription, so every result handler
     * that writes to views finds it already set.
     */
    private ActivityUserInfoCenterBinding binding;

    /**
     * Each subscription below delivers one result type to one handler method; all eleven are
     * handed to RxBus.UnSubscribe in onDestroy.
     */
    private Subscription mUserAssetSubscription;
    private Subscription mUserInfoSubscription;
    private Subscription mWxInfoSubscription;
    private Subscription mResetPasswordSubscription;
    private Subscription mMobileVerificationSubscription;
    private Subscription mBindInfoSubscription;
    private Subscription mSocialBindSubscription;
    private Subscription mMobileResultSubscription;
    private Subscription mUserCachedResultSubscription;
    /**
     * Holds a Subscription like its neighbours; it feeds ChangeBindPhoneResult to
     * handlerChangeBindPhoneResult.
     */
    private Subscription mChangeBindPhoneResult;
    private Subscription mUserDeregisterSubscription;

    /**
     * Set by handlerMobileVerificationResult from the latest verification-code reply. Phone
     * rebinding, social binding with registration and deregistration all send it with the code the
     * user typed, and a code request from any of the three dialogs replaces it.
     */
    private String bizNo;
    /**
     * Full number from the profile reply, or from inputPhone after a successful bind; the views
     * show only the masked form, while the deregistration dialog receives the whole number.
     */
    private String userPhoneNum;
    /**
     * Account name from the profile reply, passed to the password, phone, social-bind and
     * deregistration dialogs and sent in the deregistration body.
     */
    private String userInfoName;
    /**
     * Created once in onCreate and reused for both the authorization request and the two share
     * requests.
     */
    private IWXAPI api;

    //微信登录返回的信息
    private String wxInfo;
    /**
     * WeChat profile; null until mHandler case 4 parses an authorization reply or
     * handlerCachedResult builds one from cached binding data. While it is null, the phone and
     * WeChat buttons open the authorization prompt instead of acting, and once set its unionid is
     * sent as the social field of the reset, rebind and bind bodies.
     */
    private WXUserInfo userInfo;
    /**
     * Chooses what mHandler case 4 does after the profile arrives: 0 opens the password reset, 1
     * and 2 open the social-bind dialog, 3 starts registration, and -1 marks a declined prompt,
     * which no case handles.
     */
    private int bindType;
    /**
     * Kept as a field so the HEART_BEAT_CODE_2 countdown can update the dialog's code button while
     * it is visible.
     */
    private PhoneBindDialogFragment phoneBindDialogFragment;
    private SocialBindDialogFragment socialBindDialogFragment;
    /**
     * Phone typed in the last bind submission; the success handlers copy it into userPhoneNum and
     * show it masked, and an empty value leaves the display as it was.
     */
    private String inputPhone;
    private UnRegisterDialogFragment unRegisterDialogFragment;
    /**
     * Selects which countdown a verification reply starts: 1 for the social-bind dialog, 2 for the
     * phone dialog, anything else, including the initial 0, for the deregistration dialog.
     */
    private int getCodeType;

    /**
     * Remaining ticks for each countdown; a counter decrements once per second and is put back to
     * DELAY_TIME when it reaches zero, ready for the next code request.
     */
    private int mCountDownTimeTotal_1 = 60;
    private int mCountDownTimeTotal_2 = 60;
    private int mCountDownTimeTotal_3 = 60;
    /**
     * Message codes for the three countdowns, distinct from the codes 4 and 5 that handleMessage
     * also switches on.
     */
    private static final int HEART_BEAT_CODE_1 = 0x161;
    private static final int HEART_BEAT_CODE_2 = 0x171;
    private static final int HEART_BEAT_CODE_3 = 0x181;
    /**
     * Ticks per countdown; the ticks are posted 1000 ms apart, so one countdown lasts about sixty
     * seconds.
     */
    private static final int DELAY_TIME = 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating before setContentView and initView means the binding exists before any view
        // lookup or result handler runs.
        binding = ActivityUserInfoCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        initView();
    }

    @Override
    protected void initView() {
        hideProgressBar();
        hideRightSearchImag();
        setTitle("个人信息");
        // All result subscriptions are registered before the asset and profile requests are
        // dispatched further down, so the replies to those requests already have a subscriber.
        mUserAssetSubscription = RxBus.getInstance().toObservable(AssetInfoResult.class)
                .subscribe(this::handlerAssetInfo);
        mUserInfoSubscription = RxBus.getInstance().toObservable(UserInfoResult.class)
                .subscribe(this::handlerUserInfo);
        mWxInfoSubscription = RxBus.getInstance().toObservable(WxTokenBean.class)
                .subscribe(this::handlerWxInfo);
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

        // The user-info block is forced visible regardless of the layout's initial state.
        binding.llUserInfo.setVisibility(View.VISIBLE);
        // The asset request is answered by AssetInfoResult and the profile request by
        // UserInfoResult, through the subscriptions just registered.
        MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_USER_ASSET);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_USER_INFO);
        // Both QR images are loaded from the same addresses that the share and save actions below
        // use again.
        GlideUtils.getInstance().loadNormalImageFromUrl(this,
                binding.imgQrCode, "http://cdn.example/public/qrcode/mp/official.jpeg");
        GlideUtils.getInstance().loadNormalImageFromUrl(this,
                binding.imgGroupCode, "http://cdn.example/public/qrcode/qywx/group.png");
        // A long press opens a share dialog whose callbacks either send the official-account QR
        // image to a WeChat chat as a web page or save it to the gallery.
        binding.imgQrCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A new dialog instance is built on every long press, so each one gets fresh
                // callbacks.
                ShareImgCodeDialogFragment shareImgCodeDialogFragment = ShareImgCodeDialogFragment.newInstance();
                shareImgCodeDialogFragment.setShareCallBack(new ShareImgCodeDialogFragment.ShareCallBack() {
                    @Override
                    public void ShareToWxFriend() {
                        UmengStatisticsManager.getInstance().sendEvent(UserInfoCenterActivity.this, "shareGZCode");
                        //用WXWebpageObject对象初始化一个WXMediaMessage对象
                        WXWebpageObject webpage = new WXWebpageObject();
                        // The shared link is the same image shown in imgQrCode, so opening the
                        // message in WeChat shows the QR code itself.
                        webpage.webpageUrl = "http://cdn.example/public/qrcode/mp/official.jpeg";
                        WXMediaMessage msg = new WXMediaMessage(webpage);
                        msg.title = "TB交易开拓者公众号";
                        msg.description = "打开链接，长按识别二维码即可关注官方微信公众号，获取最新资讯";
                        // The thumbnail comes from the launcher icon scaled to 120 by 120 with
                        // filtering; the full-size bitmap is recycled once the scaled copy exists.
                        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 120, 120, true);
                        thumb.recycle();
                        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);  // 设置缩略图

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // buildTransaction appends the current time in milliseconds to "webpage",
                        // giving each share request its own transaction string.
                        req.transaction = buildTransaction("webpage");
                        req.message = msg;
                        // WXSceneSession directs the message to a chat conversation.
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        api.sendReq(req);
                    }

                    @Override
                    public void saveImage() {
                        saveImgQrCode();
                    }
                });
                shareImgCodeDialogFragment.show(getSupportFragmentManager(), "ShareImgCodeDialogFragment");
                // Returning false leaves the long press unconsumed, so other long-press handling
                // on the view can still run.
                return false;
            }
        });
        // Same share-or-save flow as above, for the group QR image, with its own statistics event
        // names, title and description.
        binding.imgGroupCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ShareImgCodeDialogFragment shareImgCodeDialogFragment = ShareImgCodeDialogFragment.newInstance();
                shareImgCodeDialogFragment.setShareCallBack(new ShareImgCodeDialogFragment.ShareCallBack() {
                    @Override
                    public void ShareToWxFriend() {
                        UmengStatisticsManager.getInstance().sendEvent(UserInfoCenterActivity.this, "shareGroupCode");
                        //用WXWebpageObject对象初始化一个WXMediaMessage对象
                        WXWebpageObject webpage = new WXWebpageObject();
                        webpage.webpageUrl = "http://cdn.example/public/qrcode/qywx/group.png";
                        WXMediaMessage msg = new WXMediaMessage(webpage);
                        msg.title = "TB企业微信群";
                        msg.description = "打开链接，长按识别二维码即可加入TB官方微信群";
                        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 120, 120, true);
                        thumb.recycle();
                        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);  // 设置缩略图

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("webpage");
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        api.sendReq(req);
                    }

                    @Override
                    public void saveImage() {
                        saveImgGroupCode();
                    }
                });
                shareImgCodeDialogFragment.show(getSupportFragmentManager(), "ShareImgCodeDialogFragment");
                return false;
            }
        });
        //微信绑定和解绑
        binding.btnBindWx.setOnClickListener(this);
        //手机绑定
        binding.bindPhone.setOnClickListener(this);
        //用户注销
        binding.btnUnRegister.setOnClickListener(this);
    }

    /**
     * Concatenates the type and the current time in milliseconds; for example "webpage" at 1234 ms
     * gives "webpage1234", and a null type yields just "1234".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 保存二维码
     */
    private void saveImgQrCode() {
        // Records a statistics event, then downloads and saves on a thread from ThreadManager, so
        // the network read stays off the main thread.
        UmengStatisticsManager.getInstance().sendEvent(UserInfoCenterActivity.this, "saveGZCode");
        ThreadManager.postRunnable(1, new Runnable() {
            @Override
            public void run() {
                // Starts as an empty array; if getFile throws, the stack trace is printed and this
                // empty array is what gets passed on to the gallery save.
                byte[] content = new byte[0];
                try {
                    content = FileUtils.getFile("http://cdn.example/public/qrcode/mp/official.jpeg");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Called whether or not the download succeeded, with the last argument as the name
                // for the saved image.
                FileUtils.saveImageToGallery(UserInfoCenterActivity.this, content, "TB公众号");
            }
        });
    }

    /**
     * 保存微信群二维码
     */
    private void saveImgGroupCode() {
        // Same download-and-save sequence as saveImgQrCode, for the group QR image under its own
        // event and name.
        UmengStatisticsManager.getInstance().sendEvent(UserInfoCenterActivity.this, "saveGroupCode");
        ThreadManager.postRunnable(1, new Runnable() {
            @Override
            public void run() {
                byte[] content = new byte[0];
                try {
                    content = FileUtils.getFile("http://cdn.example/public/qrcode/qywx/group.png");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                FileUtils.saveImageToGallery(UserInfoCenterActivity.this, content, "TB微信群");
            }
        });
    }

    //用户资产信息
    private void handlerAssetInfo(AssetInfoResult result) {
        // An error in the reply is shown as a long toast and ends the handling before the result
        // is read.
        if (result.getError() != null) {
            TBToast.showLong(result.getError().getMessage());
            return;
        }
        if (result.getResult() != null) {
            // Appending an empty string turns the credit value into text for the view.
            binding.userAsset.setText(result.getResult().getCredit() + "");
        }
    }

    /**
     * Shows the server's error message, or a success toast when a result is present.
     */
    private void handlerResetPswResult(ResetPwdResult result) {
        if (result.getError() != null) {
            TBToast.showLong(result.getError().getMessage());
            return;
        }
        if (result.getResult() != null) {
            TBToast.show("密码修改成功");
        }
    }

    /**
     * The progress bar is hidden first on every reply; after an error toast there is no early
     * return, so a result that arrives alongside an error is still displayed.
     */
    private void handlerUserInfo(UserInfoResult result) {
        hideProgressBar();
        if (result.getError() != null) {
            TBToast.showLong(result.getError().getMessage());
        }
        if (result.getResult() != null) {
            // Kept for the dialogs and the deregistration body; the visible name goes through
            // getTextWithDefault instead.
            userInfoName = result.getResult().getUser();
            binding.userName.setText(TBTextUtils.getTextWithDefault(result.getResult().getUser()));
            userPhoneNum = result.getResult().getMobile();
            // An empty or null number labels the button for binding; otherwise it is labelled for
            // rebinding and the number is masked.
            if (TextUtils.isEmpty(userPhoneNum)) {
                binding.bindPhone.setText("绑定手机");
            } else {
                binding.bindPhone.setText("换绑");
                // Keeps the first three digits and everything from index 7 onward, so 13812345678
                // displays as 138****5678.
                binding.userPhone.setText(userPhoneNum.substring(0, 3) + "****" + userPhoneNum.substring(7));
            }
        }
    }

    /**
     * On success, the phone typed in the social-bind dialog becomes the stored number and is shown
     * masked the same way as in handlerUserInfo.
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
     * The looked-up phone details are forwarded only while a social-bind dialog exists, since that
     * dialog requested them with an account and password.
     */
    private void handlerMobileResult(MobileResult result) {
        if (result.getError() != null) {
            TBToast.showLong(result.getError().getMessage());
            return;
        }
        if (socialBindDialogFragment != null && result.getResult() != null) {
            socialBindDialogFragment.setPhoneInfo(result);
        }
    }

    /**
     * A non-empty binds list means WeChat is already bound; a null or empty list shows the binding
     * prompt.
     */
    private void handlerBindInfo(BindSocialInfoResult result) {
        if (result.getError() == null) {
            if (result.getResult() != null && result.getResult().getBinds() != null
                    && result.getResult().getBinds().size() > 0) {
                //已经绑定微信
                binding.userWx.setText("已绑定");
                binding.btnBindWx.setText("换绑");
                // Requests details for the first binding only, using its social id.
                MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_GET_USER_BIND_WX_INFO, result.getResult().getBinds().get(0).getSocial());
            } else {
                //尚未绑定微信
                binding.btnBindWx.setText("绑定微信");
                binding.userWx.setText("未绑定");
                // Records a statistics event before showing the binding prompt.
                UmengStatisticsManager.getInstance().sendEvent(UserInfoCenterActivity.this, "RegisterEvent");
                AlertDialog.Builder builder = new AlertDialog.Builder(UserInfoCenterActivity.this);
                // The prompt cannot be cancelled by back or outside touch, so the user must pick
                // one of its two buttons.
                builder.setMessage("您的账户尚未绑定微信，绑定微信后可直接在PC端、网站、app进行微信登录，请尽快进行微信绑定。")
                        .setCancelable(false)
                        .setPositiveButton(ResourceUtils.getString(R.string.btn_submit_wx_bind), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                dialog.dismiss();
                                // bindType is set right after the request is sent; the profile
                                // that reads it arrives only later through a WxTokenBean and a
                                // network reply.
                                wxAuthorization();
                                bindType = 2;
                            }
                        }).setNegativeButton(ResourceUtils.getString(R.string.btn_submit_wx_bind_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();
                        // Marks the prompt as declined so a later profile reply does not open a
                        // binding flow.
                        bindType = -1;
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
                // Button colours are applied after show because getButton has no buttons to return
                // before the dialog is created.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ResourceUtils.getColor(R.color.btn_positive_color));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ResourceUtils.getColor(R.color.btn_negative_color));
            }
        } else {
            TBToast.showLong(result.getError().getMessage());
        }
    }

    /**
     * Fills userInfo from the cached binding data only when no profile is held yet, so a profile
     * from a fresh authorization is not overwritten.
     */
    private void handlerCachedResult(UserCachedResult result) {
        if (result.getData() != null) {
            if (userInfo == null) {
                userInfo = new WXUserInfo();
                userInfo.setUnionid(result.getData().getSocial());
                userInfo.setNickname(result.getData().getNickname());
                userInfo.setHeadimgurl(result.getData().getHeadimgurl());
            }
            // With no nickname the view shows only the bound label; otherwise it shows the
            // nickname.
            if (TextUtils.isEmpty(userInfo.getNickname())) {
                binding.userWx.setText("已绑定");
            } else {
                binding.userWx.setText(TBTextUtils.getTextNotNull(userInfo.getNickname()));
            }
        }
    }

    /**
     * The countdown starts before the error check, so even a failed request locks the code button
     * for the full sixty ticks.
     */
    private void handlerMobileVerificationResult(MobileVerificationResult result) {
        if (getCodeType == 1)
            mHandler.sendEmptyMessage(HEART_BEAT_CODE_1);
        else if (getCodeType == 2)
            mHandler.sendEmptyMessage(HEART_BEAT_CODE_2);
        else
            mHandler.sendEmptyMessage(HEART_BEAT_CODE_3);
        if (result.getError() != null) {
            TBToast.showLong(result.getError().getMessage());
            return;
        }
        if (result.getResult() != null) {
            // Stored for the next bind or deregistration submission, which sends it together with
            // the code the user typed.
            bizNo = result.getResult().getBiz_no();

        }
    }

    /**
     * On success, the phone typed in the phone-bind dialog replaces the stored number and is shown
     * masked.
     */
    private void handlerChangeBindPhoneResult(ChangeBindPhoneResult result) {
        if (result.getError() != null) {
            TBToast.showLong(result.getError().getMessage());
            return;
        }
        if (result.getResult() != null) {
            TBToast.show("绑定手机成功");
            if (!TextUtils.isEmpty(inputPhone)) {
                userPhoneNum = inputPhone;
                binding.userPhone.setText(userPhoneNum.substring(0, 3) + "****" + userPhoneNum.substring(7));
            }
        }
    }

    /**
     * A code of 0 means success: a toast is shown and message 5 is queued for one second later,
     * and mHandler then calls logoutApp; any other code shows the server's message.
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
     * 登出，并跳转到登录页
     */
    private void logoutApp() {
        // Logout order: dispatch the logout message, record the event, open the login screen,
        // clear the stored login info, then close this screen.
        MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_LOGOUT);
        UmengStatisticsManager.getInstance().sendEvent(this, "LogoutEvent");
        UINavigation.forwardLogin();
        LoginInfo.getInstance().clearInfo();
        finish();
    }

    /**
     * The dialog is given the account name; submitting needs userInfo for its unionid, and without
     * it only a toast asking to bind WeChat appears.
     */
    private void resetPassword() {
        ResetPasswordDialogFragment resetPasswordDialogFragment =
                ResetPasswordDialogFragment.newListInstance(userInfoName);
        resetPasswordDialogFragment.setSettingListener(new ResetPasswordDialogFragment.ISettingListener() {
            @Override
            public void submit(String password) {
                if (userInfo != null) {
                    ResetPswBody pswBody = new ResetPswBody();
                    // Source 2 is the same value the phone and social bind bodies set.
                    pswBody.setSource(2);
                    pswBody.setNew_pwd(password);
                    pswBody.setSocial(userInfo.getUnionid());
                    String data = JsonUtil.object2JsonString(pswBody);
                    // The body is serialised to JSON and sent with an application/json media type,
                    // as are the other requests in this activity.
                    MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_RESET_PSW,
                            RequestBody.create(MediaType.parse("application/json"), data));
                } else {
                    TBToast.show("获取微信信息失败，请先绑定微信");
                }
            }

            @Override
            public void cancel() {

            }
        });
        resetPasswordDialogFragment.show(getFragmentManager(), "ResetPasswordDialogFragment");
    }

    /**
     * An error code of 0 means the token is usable and the profile is requested; any other code
     * requests a token refresh with the refresh token instead.
     */
    private void handlerWxInfo(WxTokenBean wxTokenBean) {
        if (wxTokenBean.getErrorCode() == 0) {
            //获取accessToken成功
            String userInfoUrl = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s", wxTokenBean.getAccessToken(), wxTokenBean.getOpenId());
            // The profile reply is tagged 4, which is the handleMessage case that parses it and
            // continues according to bindType.
            NetworkUtil.sendWxAPI(mHandler, userInfoUrl, 4);
        } else {
            //刷新accessToken
            String refreshTokenUrl = String.format("https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=%s&grant_type=refresh_token&refresh_token=%s", "YOUR_WECHAT_REFRESH_APP_ID", wxTokenBean.getRefreshToken());
            // The refresh reply is tagged 3.
            NetworkUtil.sendWxAPI(mHandler, refreshTokenUrl, 3);
        }
    }

    /**
     * The app is registered with the API before the request is sent; the snsapi_userinfo scope
     * asks for the profile that case 4 later parses.
     */
    private void wxAuthorization() {
        if (api.isWXAppInstalled()) {
            api.registerApp("YOUR_WECHAT_APP_ID");
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "garriro_android";
            api.sendReq(req);
        } else {
            //没有安装微信
            TBToast.show("没有微信客户端");
        }
    }

    /**
     * bind is stored in bindType only when the user accepts, so declining leaves bindType
     * unchanged.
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
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ResourceUtils.getColor(R.color.btn_positive_color));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ResourceUtils.getColor(R.color.btn_negative_color));
    }

    /**
     * Callers open this only after checking that userInfo is non-null; the dialog shows the
     * account name and the WeChat nickname.
     */
    private void doBindPhone() {
        phoneBindDialogFragment = PhoneBindDialogFragment.newDialogInstance(userInfoName, userInfo.getNickname());
        phoneBindDialogFragment.setSettingListener(new PhoneBindDialogFragment.IBindSettingListener() {
            @Override
            public void doPhoneBind(String phone, String code) {
                // The phone is remembered before the request goes out so
                // handlerChangeBindPhoneResult can display it on success.
                inputPhone = phone;
                ChangeMobileBody changeMobile = new ChangeMobileBody();
                changeMobile.setBiz_no(bizNo);
                changeMobile.setCode(code);
                changeMobile.setSource(2);
                changeMobile.setMobile(phone);
                changeMobile.setSocial(userInfo.getUnionid());
                String body = JsonUtil.object2JsonString(changeMobile);
                MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_CHANGE_BIND_USER_PHONE,
                        RequestBody.create(MediaType.parse("application/json"), body));
            }

            @Override
            public void getCode(String phone) {
                // Setting getCodeType before the request makes the reply start countdown 2, the
                // one that updates this dialog.
                getCodeType = 2;
                getVerificationCode(phone);
            }
        });
        phoneBindDialogFragment.show(getFragmentManager(), "PhoneBindDialogFragment");
    }

    /**
     * Sends only the mobile number; the reply arrives as MobileVerificationResult, which starts a
     * countdown and stores bizNo.
     */
    private void getVerificationCode(String phone) {
        MobileCodeBody codeBody = new MobileCodeBody();
        codeBody.setMobile(phone);
        String body = JsonUtil.object2JsonString(codeBody);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_GET_MOBILE_VERIFICATION,
                RequestBody.create(MediaType.parse("application/json"), body));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 999 is the one used when case 3 in mHandler starts WxRegisterActivity; any
        // resultCode is accepted as long as data is present.
        if (requestCode == 999 && data != null) {
            //注册成功
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("您已成功注册账号，请重新进行登录")
                    .setCancelable(false)
                    .setPositiveButton(ResourceUtils.getString(R.string.btn_submit_login), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            dialog.dismiss();
                            // The screen is closed before a LoginAccountEvent is posted to the
                            // EventBus default instance.
                            finish();
                            EventBus.getDefault().post(new LoginAccountEvent(false));
                        }
                    }).setNegativeButton(ResourceUtils.getString(R.string.btn_cancel_login), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int i) {
                    dialog.dismiss();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ResourceUtils.getColor(R.color.btn_positive_color));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ResourceUtils.getColor(R.color.btn_negative_color));
        }
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void onClick(View v) {
        // Branches on the id of the clicked view; each branch records its own statistics event.
        switch (v.getId()) {
            case R.id.bind_phone:
                UmengStatisticsManager.getInstance().sendEvent(this, "changePhoneBind");
                // Without a WeChat profile, the authorization prompt opens with bindType 2, and
                // the phone dialog appears only once a later profile reply has been handled.
                if (userInfo == null) {
                    openWx(2);
                    return;
                }
                doBindPhone();
                break;
            case R.id.btn_register:
                UmengStatisticsManager.getInstance().sendEvent(this, "RegisterAccountEvent");
                //注册
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("注册新账号需先绑定微信")
                        .setCancelable(false)
                        .setPositiveButton(ResourceUtils.getString(R.string.btn_submit_wx), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                dialog.dismiss();
                                bindType = 3;
                                wxAuthorization();
                            }
                        }).setNegativeButton(ResourceUtils.getString(R.string.btn_submit_wx_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();
                        bindType = -1;
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ResourceUtils.getColor(R.color.btn_positive_color));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ResourceUtils.getColor(R.color.btn_negative_color));
                break;
            // Even when a profile is already held, a fresh authorization runs with bindType 1 so
            // the account can be bound to a different WeChat identity.
            case R.id.btn_bind_wx:
                UmengStatisticsManager.getInstance().sendEvent(this, "changeWxBind");
                if (userInfo == null) {
                    openWx(1);
                    return;
                }
                bindType = 1;
                wxAuthorization();
                break;
            case R.id.btn_change_psw:
                if (userInfo == null) {
                    openWx(0);
                } else {
                    resetPassword();
                }
                UmengStatisticsManager.getInstance().sendEvent(this, "ForgetPasswordEvent");
                break;
            // A confirmation dialog comes first; only its positive button leads to the
            // deregistration dialog.
            case R.id.btn_un_register:
                AlertDialog.Builder UnRegisterBuilder = new AlertDialog.Builder(this);
                UnRegisterBuilder.setTitle("注销")
                        .setMessage("账号注销后将无法登录，影响部分功能的使用，确认注销账号吗？")
                        .setCancelable(false)
                        .setPositiveButton(ResourceUtils.getString(R.string.btn_submit), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                dialog.dismiss();
                                if (unRegisterDialogFragment == null) {
                                    // Built only on the first confirmation, so the dialog keeps
                                    // the name and phone values from that moment and is reused on
                                    // later confirmations.
                                    unRegisterDialogFragment = UnRegisterDialogFragment.newDialogInstance(userInfoName, userPhoneNum);
                                    unRegisterDialogFragment.setSettingListener(new UnRegisterDialogFragment.IBindSettingListener() {
                                        @Override
                                        public void doUnRegister(String pwd, String code) {
                                            // bizNo must come from a code requested in this
                                            // dialog, because any other code request replaces it.
                                            DeregisterUserBody body = new DeregisterUserBody(bizNo, code, pwd, userInfoName);
                                            Logger.i("<><>", "<body>" + body.toString());
                                            String body1 = JsonUtil.object2JsonString(body);
                                            MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_DEREGISTER,
                                                    RequestBody.create(MediaType.parse("application/json"), body1));
                                        }

                                        @Override
                                        public void getCode(String phone) {
                                            // Setting getCodeType to 3 makes the reply start the
                                            // countdown that updates this dialog.
                                            getCodeType = 3;
                                            getVerificationCode(phone);
                                        }
                                    });
                                }
                                unRegisterDialogFragment.show(getFragmentManager(), "UnRegisterDialogFragment");
                            }
                        }).setNegativeButton(ResourceUtils.getString(R.string.btn_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();
                    }
                });
                AlertDialog unRegisterDialog = UnRegisterBuilder.create();
                unRegisterDialog.show();
                unRegisterDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(ResourceUtils.getColor(R.color.btn_positive_color));
                unRegisterDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                        .setTextColor(ResourceUtils.getColor(R.color.btn_negative_color));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All eleven subscriptions from initView are released before the pending-logout check
        // below.
        RxBus.getInstance().UnSubscribe(
                mUserAssetSubscription, mUserInfoSubscription, mWxInfoSubscription,
                mResetPasswordSubscription, mMobileVerificationSubscription,
                mChangeBindPhoneResult, mBindInfoSubscription, mSocialBindSubscription,
                mMobileResultSubscription, mUserCachedResultSubscription, mUserDeregisterSubscription);
        // The countdowns stop here; a logout still pending after a deregistration runs now.
        boolean logoutPending = mHandler.hasMessages(5);
        mHandler.removeCallbacksAndMessages(null);
        if (logoutPending) {
            logoutApp();
        }
    }

    /**
     * Created on the thread that constructs the activity, so every case runs on the main thread
     * and can touch views directly.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 4:
                    // The profile JSON is read from the "result" entry of the message's data
                    // bundle.
                    String jsonString = msg.getData().getString("result");
                    try {
                        // Each char is turned back into one byte with ISO-8859-1 and the bytes are
                        // decoded as UTF-8, so multi-byte text such as Chinese nicknames displays
                        // correctly; both charsets are required on every Java platform, so the
                        // catch does not run.
                        wxInfo = new String(jsonString.getBytes("ISO-8859-1"), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // A parse that yields null leaves the screen unchanged and skips the bindType
                    // step.
                    userInfo = JsonUtil.json2Object(wxInfo, WXUserInfo.class);
                    if (userInfo != null) {
                        //获取资料成功，修改界面
                        TBToast.show("微信授权成功");
                        binding.userWx.setText(userInfo.getNickname());
                        binding.btnBindWx.setText("换绑");
                        // bindType was set when authorization began; its cases route to password
                        // reset, social binding or registration.
                        switch (bindType) {
                            case 0://忘记密码
                                resetPassword();
                                break;
                            case 1:
                            case 2://绑定微信
                                // A new dialog is built for every authorization, and the countdown
                                // and the mobile-result handler reach it through the field.
                                socialBindDialogFragment = SocialBindDialogFragment.newDialogInstance(userInfoName, "", false);
                                socialBindDialogFragment.setSettingListener(new SocialBindDialogFragment.IBindSettingListener() {
                                    @Override
                                    public void doSocialBind(String account, String pwd, String phone, String code, boolean isRegister) {
                                        inputPhone = phone;
                                        // Registering needs a bizNo from a prior code request;
                                        // without one only a toast is shown and nothing is sent.
                                        if (isRegister) {
                                            if (bizNo != null) {
                                                SocialBindBody socialBindBody = new SocialBindBody();
                                                socialBindBody.setBiz_no(bizNo);
                                                socialBindBody.setCode(code);
                                                socialBindBody.setPwd(pwd);
                                                socialBindBody.setUser(account);
                                                socialBindBody.setTel(phone);
                                                socialBindBody.setSocial(userInfo.getUnionid());
                                                socialBindBody.setSource(2);
                                                String data = JsonUtil.object2JsonString(socialBindBody);
                                                MsgDispatcher.dispatchMessage(MsgDef.MSF_DEF_SOCIAL_BIND,
                                                        RequestBody.create(MediaType.parse("application/json"), data));
                                                // The dialog closes right after the request is sent,
                                                // and the outcome arrives as SocialBindResult.
                                                socialBindDialogFragment.dismiss();
                                            } else {
                                                TBToast.show("请输出正确的验证码");
                                            }
                                        } else {
                                            // For an existing account, the account and password
                                            // are sent to look up its phone, and the reply comes
                                            // back as MobileResult and is passed to setPhoneInfo.
                                            MobileBody mobileBody = new MobileBody();
                                            mobileBody.setPwd(pwd);
                                            mobileBody.setUser(account);
                                            String data = JsonUtil.object2JsonString(mobileBody);
                                            MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_GET_USER_MOBILE,
                                                    RequestBody.create(MediaType.parse("application/json"), data));
                                        }
                                    }

                                    @Override
                                    public void getCode(String phone) {
                                        // Setting getCodeType to 1 makes the reply start the
                                        // countdown for this dialog.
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
                                // Not cancelable, so only doClose, doRegister or a successful
                                // registration submit closes it.
                                socialBindDialogFragment.setCancelable(false);

                                // isAdded guards against showing an instance that is already
                                // attached.
                                if (socialBindDialogFragment != null && !socialBindDialogFragment.isAdded()) {
                                    socialBindDialogFragment.show(getFragmentManager(), "SocialBindDialogFragment");
                                }
                                break;
                            case 3://注册使用
                                // The profile is passed to registration under the "object" extra,
                                // and the 999 result is handled in onActivityResult.
                                Intent registerIn = new Intent(UserInfoCenterActivity.this, WxRegisterActivity.class);
                                registerIn.putExtra("object", userInfo);
                                startActivityForResult(registerIn, 999);
                                break;
                        }
                    }
                    break;
                case 5:
                    //用户注销
                    logoutApp();
                    break;
                case HEART_BEAT_CODE_1:
                    // Tick trace: the first message shows 60, each later tick shows one less a
                    // second apart down to 1, and the tick that finds 0 shows -1 and resets the
                    // counter to 60.
                    if (mCountDownTimeTotal_1 == 0) {
                        mCountDownTimeTotal_1 = DELAY_TIME;
                        if (socialBindDialogFragment != null && socialBindDialogFragment.isVisible()) {
                            socialBindDialogFragment.setViewType(-1);
                        }
                    } else {
                        if (socialBindDialogFragment != null && socialBindDialogFragment.isVisible()) {
                            socialBindDialogFragment.setViewType(mCountDownTimeTotal_1);
                        }
                        mCountDownTimeTotal_1--;
                        // Both the posted runnable and the message it sends sit in this handler's
                        // queue, so removeCallbacksAndMessages(null) in onDestroy stops the chain
                        // at either stage.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mHandler.sendEmptyMessage(HEART_BEAT_CODE_1);
                            }
                        }, 1000);
                    }
                    break;
                // Same countdown as above, driving the phone-bind dialog's code button.
                case HEART_BEAT_CODE_2:
                    if (mCountDownTimeTotal_2 == 0) {
                        mCountDownTimeTotal_2 = DELAY_TIME;
                        if (phoneBindDialogFragment != null && phoneBindDialogFragment.isVisible()) {
                            phoneBindDialogFragment.setViewType(-1);
                        }
                    } else {
                        if (phoneBindDialogFragment != null && phoneBindDialogFragment.isVisible()) {
                            phoneBindDialogFragment.setViewType(mCountDownTimeTotal_2);
                        }
                        mCountDownTimeTotal_2--;
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mHandler.sendEmptyMessage(HEART_BEAT_CODE_2);
                            }
                        }, 1000);
                    }
                    break;
                // Same countdown as above, driving the deregistration dialog's code button.
                case HEART_BEAT_CODE_3:
                    if (mCountDownTimeTotal_3 == 0) {
                        mCountDownTimeTotal_3 = DELAY_TIME;
                        if (unRegisterDialogFragment != null && unRegisterDialogFragment.isVisible()) {
                            unRegisterDialogFragment.setViewType(-1);
                        }
                    } else {
                        if (unRegisterDialogFragment != null && unRegisterDialogFragment.isVisible()) {
                            unRegisterDialogFragment.setViewType(mCountDownTimeTotal_3);
                        }
                        mCountDownTimeTotal_3--;
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mHandler.sendEmptyMessage(HEART_BEAT_CODE_3);
                            }
                        }, 1000);
                    }
                    break;
            }
        }
    };
}
