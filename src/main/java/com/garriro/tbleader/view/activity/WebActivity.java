/*
 * Hosts a web page fragment whose URL and title come from the launching intent, and uses that
 * title to decide which extra duties this screen takes on. Upgrade results arrive on RxBus: a
 * "个人中心" screen requests them at startup and stores whether an update is needed, while a "关于"
 * screen shows a download dialog or a toast. Screen events arrive on EventBus, registered in
 * onCreate and unregistered in onDestroy. They drive phone calls, theme changes, logout
 * confirmation and saving QR-code images, the last two through dialogs built here.
 */
package com.garriro.tbleader.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import com.tencent.smtt.sdk.WebView;
import com.garriro.tbleader.R;
import com.garriro.tbleader.base.BaseActivity;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.manager.ThreadManager;
import com.garriro.tbleader.common.UINavigation;
import com.garriro.tbleader.event.CallPhoneEvent;
import com.garriro.tbleader.event.ChangeThemeEvent;
import com.garriro.tbleader.event.ChatMoreEvent;
import com.garriro.tbleader.event.LogoutAppEvent;
import com.garriro.tbleader.model.LoginInfo;
import com.garriro.tbleader.model.UmengStatisticsManager;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.UpgradeResult;
import com.garriro.common.util.AppUtils;
import com.garriro.tbleader.util.FileUtils;
import com.garriro.tbleader.view.dialog.LeaderChatMoreDialog;
import com.garriro.tbleader.view.fragment.center.WebInformationFragment;
import com.garriro.tbleader.widget.BaseDialog;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

public class WebActivity extends BaseActivity {



    /**
     * Read from the "link" extra in initView and handed to the fragment.
     */
    private String mUrl;// 加载的H5,url传入
    private WebInformationFragment mFragment;
    /**
     * Read from the "INTENT_KEYflag" extra; it is compared with fixed titles throughout the class
     * to turn features on per page.
     */
    private String mTitle; // 标题头
    private static final String[] CALL_PHONE_PERMISSION = {Manifest.permission.CALL_PHONE};
    private static final int CALL_PHONE_PERMISSION_CODE = 1235;

    /**
     * Kept so onDestroy can release the RxBus subscription made in initView.
     */
    private Subscription upgradeSubscription;

    /**
     * Writes the URL under "link" and the title under "INTENT_KEYflag"; initView reads the same
     * keys, so the two must change together.
     */
    public static void startWebActivity(Activity mContext, String title, String url) {
        Intent intent = new Intent(mContext, WebActivity.class);
        intent.putExtra("link", url);
        intent.putExtra("INTENT_KEYflag", title);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        EventBus.getDefault().register(this);
        initView();
    }

    protected void initView() {
        mUrl = getIntent().getStringExtra("link");
        mTitle = getIntent().getStringExtra("INTENT_KEYflag");
        mFragment = WebInformationFragment.newInstance(mTitle, mUrl);
        loadRootFragment(R.id.fl_web, mFragment);
        // A result with a null payload is dropped. Any mode other than "ignore" counts as needing
        // an update: "optional" gives true and "ignore" gives false.
        upgradeSubscription = RxBus.getInstance().toObservable(UpgradeResult.class).subscribe(upgradeResult -> {
            if (upgradeResult.getResult() == null) return;
            boolean needUpdate = !upgradeResult.getResult().getSoft().getMode().equals("ignore");
            // On the personal centre page the flag is only stored in LoginInfo, and no dialog is
            // shown.
            if (mTitle.equals("个人中心")) {
                LoginInfo.getInstance().setNeedUpdate(needUpdate);
            }
            if (mTitle.equals("关于")) {
                if (needUpdate) {
                    // Starts a download-only mission whose dialog comes from createCustomDialog.
                    // The content line joins the current version name and code with "-".
                    AllenVersionChecker
                            .getInstance()
                            .downloadOnly(
                                    UIData.create()
                                            .setDownloadUrl(upgradeResult.getResult().getSoft().getDownload_uri())
                                            .setTitle("请求更新")
                                            .setContent(AppUtils.getVersionName(this)+"-"+AppUtils.getVersionCode(this))
                            )
                            .setCustomVersionDialogListener(createCustomDialog(upgradeResult))
                            .executeMission(this);
                }else {
                    TBToast.show(ResourceUtils.getString(R.string.tb_info_check_update_del));
                }
            }
        });
        if(mTitle.equals("个人中心")){
            MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_GET_UPGRADE_INFO, AppUtils.getVersionName(this)
                    + "." + AppUtils.getVersionCode(this));
        }
    }

    /**
     * Builds the dialog the version checker shows, with a WebView that loads the notice URL.
     * Back-press and outside-touch dismissal are allowed only when the mode equals "optional", so
     * any other mode that needs an update leaves the dialog open until a button in the layout
     * closes it.
     */
    private CustomVersionDialogListener createCustomDialog(UpgradeResult upgradeResult) {
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_two_layout);
            WebView tvMsg = baseDialog.findViewById(R.id.webView);
            tvMsg.loadUrl(upgradeResult.getResult().getSoft().getNotice_url());
            baseDialog.setCancelable(upgradeResult.getResult().getSoft().getMode().equals("optional"));
            baseDialog.setCanceledOnTouchOutside(upgradeResult.getResult().getSoft().getMode().equals("optional"));
            return baseDialog;
        };
    }
    /**
     * 打电话
     *
     * @param callPhoneEvent
     */
    @Subscribe
    public void callPhoneEventSubscribe(CallPhoneEvent callPhoneEvent) {
        // EventBus delivers to every registered instance, so this title check limits call handling
        // to the about page.
        if (mTitle.equals("关于")) {
            initCallPhonePermission(callPhoneEvent.getTelephone());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeThemeEventSubscribe(ChangeThemeEvent changeThemeEvent) {
        useMaterialDesignStyle();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutAppEventSubscribe(LogoutAppEvent logoutAppEvent) {
        // A TextView is used as the custom title so the "退出登录" heading can take the red colour and
        // padding.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        TextView textView = new TextView(this);
        textView.setText("退出登录");
        textView.setPadding(40, 20, 10, 10);
        textView.setTextSize(16);
        textView.setTextColor(ResourceUtils.getColor(R.color.text_red));
        builder.setCustomTitle(textView);
        builder.setMessage(ResourceUtils.getString(R.string.alert_logout_account));
        builder.setPositiveButton("退出登录", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The dialog is dismissed before logoutApp calls finish() on this activity.
                logoutApp();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(true);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // getButton is called only after show(), because the dialog's buttons are created when it
        // is shown.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ResourceUtils.getColor(R.color.colorPrimary));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ResourceUtils.getColor(R.color.btn_negative_color));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chatMoreEventSubscribe(ChatMoreEvent event) {
        // Opens the save dialog only on the about page. A type of "group" saves the group image,
        // and any other type saves the account QR image.
        if(mTitle.equals("关于")){
            //保存图片
            Logger.i(">>>-==","event>"+event.getType());
            LeaderChatMoreDialog dialog = LeaderChatMoreDialog.newInstance(event.getType());
            dialog.setCallBack(new LeaderChatMoreDialog.SaveCallBack() {
                @Override
                public void saveResult() {
                    if(event.getType().equals("group")){
                        saveImgGroupCode();
                    }else {
                        saveImgQrCode();
                    }
                    dialog.dismiss();
                }
            });
            dialog.show(getSupportFragmentManager(),"LeaderChatMoreDialog");
        }

    }

    /**
     * Sends the logout message and a statistics event, clears LoginInfo, opens the login screen,
     * then finishes this activity.
     */
    private void logoutApp() {
        Logger.i(">>>-==","logoutApp>");
        MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_LOGOUT);
        UmengStatisticsManager.getInstance().sendEvent(this, "LogoutEvent");
        LoginInfo.getInstance().clearInfo();
        UINavigation.forwardLogin();
        finish();
    }

    /**
     * 动态权限检测
     */
    @AfterPermissionGranted(CALL_PHONE_PERMISSION_CODE)
    private void initCallPhonePermission(final String phone) {
        // With the permission granted, a confirmation dialog is shown and the call is placed only
        // on its positive button. Without it, EasyPermissions asks for the permission under
        // CALL_PHONE_PERMISSION_CODE.
        if (hasCallPhonePermissions()) {
            //有权限
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("即将拨打电话：" + ResourceUtils.getString(R.string.tb_service_phone));
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Dashes are stripped before dialling, so "400-123-4567" becomes "4001234567".
                    toCallPhone(phone.replace("-",""));
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ResourceUtils.getColor(R.color.btn_positive_color));
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ResourceUtils.getColor(R.color.btn_negative_color));
        } else {
            // Request one permission
            EasyPermissions.requestPermissions(this,
                    getString(R.string.open_call_phone_permission),
                    CALL_PHONE_PERMISSION_CODE,
                    CALL_PHONE_PERMISSION);
        }
    }

    /**
     * 检测是否已经有拨打热线权限
     *
     * @return
     */
    private boolean hasCallPhonePermissions() {
        return EasyPermissions.hasPermissions(this, CALL_PHONE_PERMISSION);
    }

    private void toCallPhone(String phoneNum) {
        // ACTION_CALL dials without further user action, so the permission is checked again right
        // before startActivity, and the method returns silently if it was not granted.
        Intent phoneIntent = new Intent("android.intent.action.CALL");
        phoneIntent.setData(Uri.parse("tel:" + phoneNum));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(phoneIntent);

    }

    private void saveImgQrCode() {
        // Records the statistics event on the calling thread, then downloads and saves the image
        // on a ThreadManager worker.
        UmengStatisticsManager.getInstance().sendEvent(this, "saveGZCode");
        //保存图片到本地
        ThreadManager.postRunnable(1, new Runnable() {
            @Override
            public void run() {
                byte[] bytes = new byte[0];
                try {
                    // If the download throws IOException, bytes stays as the empty array, and that
                    // empty array is still passed to saveImageToGallery.
                    bytes = FileUtils.getFile("http://dist.example/public/qrcode/mp/account.jpeg");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                FileUtils.saveImageToGallery(WebActivity.this, bytes, "TB公众号");
            }
        });

    }

    private void saveImgGroupCode() {
        // Same flow as saveImgQrCode but with a different statistics event, image source and
        // gallery name.
        UmengStatisticsManager.getInstance().sendEvent(this, "saveGroupCode");
        //保存图片到本地
        ThreadManager.postRunnable(1, new Runnable() {
            @Override
            public void run() {
                byte[] bytes = new byte[0];
                try {
                    bytes = FileUtils.getFile("http://dist.example/public/qrcode/group/group.png");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                FileUtils.saveImageToGallery(WebActivity.this, bytes, "TB微信群");
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initView has subscribed.
        if (upgradeSubscription != null) {
            RxBus.getInstance().UnSubscribe(upgradeSubscription);
        }
        EventBus.getDefault().unregister(this);
    }
}
