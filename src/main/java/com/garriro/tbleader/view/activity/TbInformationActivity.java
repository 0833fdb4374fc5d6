/*
 * Shows an about screen with the installed version, reacts to upgrade results arriving on the
 * RxBus, and sends taps on its rows to dialogs, toasts, web pages, a phone call or an update
 * download. handleUpgradeResult keeps the latest result that has a payload and updates the update
 * label and marker. The version-check row later reads that kept result to choose between starting
 * a download mission and showing a toast. The service row goes through initPermission, which
 * either confirms and calls or requests CALL_PHONE through EasyPermissions, whose grant re-enters
 * initPermission. onDestroy releases the bus subscription and cancels version-check missions.
 */
package com.garriro.tbleader.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.WebView;
import com.garriro.tbleader.R;
import com.garriro.tbleader.base.BaseTitleActivity;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.ActivityTbInformationBinding;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.UpgradeResult;
import com.garriro.common.util.AppUtils;
import com.garriro.tbleader.widget.BaseDialog;

import java.util.List;

import rx.Subscription;

/**
 * 关于页面
 */
public class TbInformationActivity extends BaseTitleActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, View.OnClickListener {
    private static final int CALL_PHONE_PERMISSION_CODE = 1235;
    /**
     * True from onResume until onPause, so it reflects whether the screen is in the foreground.
     */
    private boolean isShow;
    /**
     * Last upgrade result whose payload was non-null; stays null until the bus delivers one, and
     * the version-check row then treats it as no update.
     */
    private UpgradeResult upgradeResult;
    private Subscription upgradeSubscription;
    private ActivityTbInformationBinding binding;
    private int currentVersion;
    private int serviceV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView runs, because initView sets text and listeners on
        // its views.
        binding = ActivityTbInformationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    public void refreshData() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        super.initView();
        setTitle(ResourceUtils.getString(R.string.about_tb));
        hideProgressBar();
        binding.tvVersion.setText("V" + AppUtils.getVersionName(this) + "." + AppUtils.getVersionCode(this) + " 版本");
        hideRightSearchImag();
        // Any UpgradeResult posted while this screen lives updates the label; the subscription is
        // released in onDestroy so the callback cannot touch views after destruction.
        upgradeSubscription = RxBus.getInstance().toObservable(UpgradeResult.class)
                .subscribe(this::handleUpgradeResult);
        // Every row sends its click to this activity's onClick, which switches on the view id.
        binding.rlCheckVersion.setOnClickListener(this);
        binding.rlTbWx.setOnClickListener(this);
        binding.rlTbWb.setOnClickListener(this);
        binding.rlTbServer.setOnClickListener(this);
        binding.rlTbAgreement.setOnClickListener(this);
        binding.rlTbAgree.setOnClickListener(this);
        binding.rlIntroduce.setOnClickListener(this);
        binding.rlTbEmail.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        isShow = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShow = false;
    }

    /**
     * Runs from the service row and again through EasyPermissions once CALL_PHONE_PERMISSION_CODE
     * is granted; with the permission it asks for confirmation before calling, otherwise it
     * requests the permission with a rationale string.
     */
    @AfterPermissionGranted(CALL_PHONE_PERMISSION_CODE)
    private void initPermission() {
        if (hasCallPhonePermissions()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("即将拨打电话：" + ResourceUtils.getString(R.string.tb_service_phone));
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    toCallPhone(ResourceUtils.getString(R.string.tb_service_phone));
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            AlertDialog dialog = builder.create();
            // Dialog buttons exist only after show(), so they are recoloured after it.
            dialog.show();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ResourceUtils.getColor(R.color.btn_positive_color));
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ResourceUtils.getColor(R.color.btn_negative_color));
        } else {
            EasyPermissions.requestPermissions(this, this.getString(R.string.open_call_phone_permission),
                    CALL_PHONE_PERMISSION_CODE, CALL_PHONE_PERMISSION);
        }
    }

    /**
     * A result with a null payload is ignored and the previous state stays; any mode other than
     * "ignore" counts as a new version and shows the marker.
     */
    private void handleUpgradeResult(UpgradeResult upgradeResult) {
        if (upgradeResult.getResult() == null) {
            return;
        }
        this.upgradeResult = upgradeResult;
        if (!upgradeResult.getResult().getSoft().getMode().equals("ignore")) {
            binding.tvVersionUpdate.setText("发现新版本");
            binding.imgMark.setVisibility(View.VISIBLE);
        } else {
            binding.tvVersionUpdate.setText("当前为最新版本");
            binding.imgMark.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the dialog the version checker shows: a web view loads the notice page from the
     * result, and only mode "optional" lets the user close it with back or an outside tap, so any
     * other mode keeps the dialog up.
     */
    private CustomVersionDialogListener createCustomDialog(UpgradeResult upgradeResult) {
        return (new CustomVersionDialogListener() {
            @SuppressLint("JavascriptInterface")
            @Override
            public BaseDialog getCustomVersionDialog(Context context, final UIData versionBundle) {

                BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_two_layout);
                final com.tencent.smtt.sdk.WebView webView = baseDialog.findViewById(R.id.webView);
                webView.loadUrl(upgradeResult.getResult().getSoft().getNotice_url());
                baseDialog.setCancelable(upgradeResult.getResult().getSoft().getMode().equals("optional"));
                baseDialog.setCanceledOnTouchOutside(upgradeResult.getResult().getSoft().getMode().equals("optional"));

                return baseDialog;
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_tb_wx:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("请在微信页面搜索\"示例公司\"公众号,关注官方微信公众号获取最新资讯信息。")
                        .setCancelable(false)
                        .setPositiveButton(ResourceUtils.getString(R.string.btn_submit_go_wx), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                dialog.dismiss();
                                IWXAPI api;
                                // The SDK handle is created on each tap; the app is registered and
                                // opened only when it is installed, otherwise the tap ends once
                                // the dialog is dismissed.
                                api = WXAPIFactory.createWXAPI(TbInformationActivity.this, "YOUR_WECHAT_APP_ID", false);
                                if (api.isWXAppInstalled()) {
                                    api.registerApp("YOUR_WECHAT_APP_ID");
                                    api.openWXApp();
                                }
                            }
                        })
                        .setNegativeButton(ResourceUtils.getString(R.string.btn_submit_not_go_wx), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
                alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ResourceUtils.getColor(R.color.btn_positive_color));
                alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ResourceUtils.getColor(R.color.btn_negative_color));
                break;
            case R.id.rl_tb_wb:
                TBToast.show("请关注新浪博客：示例公司");
                break;
            case R.id.rl_tb_net:
                WebActivity.startWebActivity(this, ResourceUtils.getString(R.string.company_name), "http://www.vendor.example");
                break;
            case R.id.rl_tb_server:
                // Calling begins with the permission check, not with the call itself.
                initPermission();
                break;
            case R.id.rl_tb_agreement:
                WebActivity.startWebActivity(this, "用户协议", "https://www.vendor.example/userAgreement");
                break;
            case R.id.rl_introduce:
                WebActivity.startWebActivity(this, "App操作指南", "http://dist.vendor.example/cms/dist/static/doc/App操作指南.pdf");
                break;
            case R.id.rl_tb_agree:
                WebActivity.startWebActivity(this, "隐私政策", "http://www.vendor.example/policy.html");
                break;
            case R.id.rl_tb_email:
                TBToast.showLong("如有需要请发送邮件至: webmaster@mail.example ");
                break;
            case R.id.rl_check_version:
                // The marker is hidden on every tap, whatever the stored result says.
                binding.imgMark.setVisibility(View.GONE);//默认进入后需要将更新提示隐藏
                // No stored result, or mode "ignore", leads to the toast; any other mode starts a
                // download.
                if (upgradeResult != null && !upgradeResult.getResult().getSoft().getMode().equals("ignore")) {// 如果有未忽略的更新版本
                    binding.imgMark.setVisibility(View.GONE);//默认进入后需要将更新提示隐藏
                    // Builds a download-only task from the stored URI, with the installed version
                    // as content, e.g. 2.3.1-45; executeMission starts it with the custom dialog,
                    // and onDestroy cancels any that are still running.
                    AllenVersionChecker.getInstance().downloadOnly(
                            UIData.create().setDownloadUrl(upgradeResult.getResult().getSoft().getDownload_uri())
                                    .setTitle("请求更新")
                                    .setContent(AppUtils.getVersionName(this) + "-" + AppUtils.getVersionCode(this))
                    ).setCustomVersionDialogListener(createCustomDialog(upgradeResult)).executeMission(this);


                } else {
                    TBToast.show(ResourceUtils.getString(R.string.tb_info_check_update_del));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds an ACTION_CALL intent for tel: plus the number and starts it only when CALL_PHONE is
     * granted right then; without it the method returns silently.
     */
    private void toCallPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        // ACTION_CALL needs the permission, and starting it without the permission throws a
        // SecurityException.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        startActivity(intent);
    }

    private boolean hasCallPhonePermissions() {
        return EasyPermissions.hasPermissions(this, CALL_PHONE_PERMISSION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从应用设置页返回
        if (requestCode == 16061) {
            // Checks the permission again after the user returns from settings; the outcome is
            // only logged.
            if (hasCallPhonePermissions()) {
                Logger.i(">>>==", "拥有权限了");
            } else {
                Logger.i(">>>==", "拥有权限了");
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // 授权后由 @AfterPermissionGranted 注解的 initPermission() 处理
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The app-settings dialog appears only when the user chose never to be asked again; an
        // ordinary denial does nothing, so the next tap on the row asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the raw result on so EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied and run the annotated initPermission.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * One-permission array used both for the check and for the request.
     */
    private static final String[] CALL_PHONE_PERMISSION = new String[]{Manifest.permission.CALL_PHONE};


    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {
        // Declining the rationale only shows a toast; no request follows.
        TBToast.show(ResourceUtils.getString(R.string.user_refuse_permission));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the subscription and cancelling missions stops bus results and download
        // callbacks from reaching this destroyed screen.
        RxBus.getInstance().UnSubscribe(upgradeSubscription);
        AllenVersionChecker.getInstance().cancelAllMission();
    }
}
