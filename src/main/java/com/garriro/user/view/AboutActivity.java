/*
 * Shows an about screen with the app version, contact details and links, and runs an app-upgrade
 * check. On creation it fills each row's description, sends every row click to onClick, subscribes
 * to AppUpgradeResult on the RxBus and then calls checkUpdate. Upgrade responses arrive through
 * that subscription in handleUpgradeResult, where isFirstLoad decides between quietly marking the
 * version row and reacting to a user tap. The hotline row goes through an explanation dialog, a
 * CALL_PHONE permission check and a second confirmation before dialing. The subscription is
 * released in onDestroy.
 */
package com.garriro.user.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.ui.UpdateInfoAdapter;
import com.garriro.common.base.BaseTitleActivity;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.AppUtils;
import com.garriro.common.util.FileUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.dialog.TbAlertMessageDialogFragment;
import com.garriro.router.routerManager.ARouterJump;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.user.R;
import com.garriro.user.databinding.ActivityAboutBinding;
import com.garriro.user.dialog.BaseDialog;
import com.garriro.user.dialog.LeaderChatMoreDialog;
import com.garriro.user.result.AppUpgradeResult;
import com.garriro.user.service.TBUserCenterHttpManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class AboutActivity extends BaseTitleActivity implements View.OnClickListener {

    /**
     * Stays true until the first non-empty upgrade response is handled, so the automatic check
     * from initView is told apart from later checks started by tapping the version row.
     */
    private boolean isFirstLoad = true;
    /**
     * Kept so onDestroy can unsubscribe; without it the bus would keep delivering upgrade results
     * to a destroyed activity.
     */
    private Subscription mUpgradeSubscription;
    private ActivityAboutBinding mBinding;

    private static final int CALL_PHONE_PERMISSION_CODE = 1235;
    private static final String[] CALL_PHONE_PERMISSION = {Manifest.permission.CALL_PHONE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    protected void initView() {
        setTitle("关于");
        hideProgressBar();
        hideRightSearchImag();
        // For a version name of "1.2.3" the row reads "v1.2.3 版本".
        mBinding.tvVersion.setText(String.format("v%s 版本", AppUtils.getVersionName(this)));
        mBinding.rlGfwz.setDesContent("https://www.vendor.example");
        mBinding.rlGfwb.setDesContent("示例官方账号");
        mBinding.rlWxgzh.setDesContent("立即关注");
        mBinding.rlKfrx.setDesContent("0000-00000000");
        mBinding.rlGsyx.setDesContent("contact@vendor.example");
        mBinding.rlBaxx.setDesContent("粤ICP备07044698号-12A");

        mBinding.rlVersion.setOnClickListener(this);
        mBinding.rlGfwz.setOnClickListener(this);
        mBinding.rlGfwb.setOnClickListener(this);
        mBinding.rlWxgzh.setOnClickListener(this);
        mBinding.rlKfrx.setOnClickListener(this);
        mBinding.rlGsyx.setOnClickListener(this);
        mBinding.rlBaxx.setOnClickListener(this);
        mBinding.rlGnjs.setOnClickListener(this);
        mBinding.rlFwxy.setOnClickListener(this);
        mBinding.rlYsqx.setOnClickListener(this);

        // The subscription is made before checkUpdate sends the request, so a response posted to
        // the bus for that request already has a listener.
        mUpgradeSubscription = RxBus.getInstance().toObservable(AppUpgradeResult.class).subscribe(appUpgradeResult -> {
            handleUpgradeResult(appUpgradeResult);
        });
        checkUpdate();
    }

    /**
     * A response with null data is ignored and leaves isFirstLoad untouched, so the next response
     * is still treated as the first. For example, a first response with mode "required" only
     * labels the row and shows the notice dot; the same response after a tap hides the dot and
     * opens the download dialog.
     */
    private void handleUpgradeResult(AppUpgradeResult appUpgradeResult) {
        if (appUpgradeResult.getData() == null) {
            return;
        }
        // Any mode other than "ignore", including "required", counts as a new version being
        // available.
        if (!appUpgradeResult.getData().getMode().equals("ignore")) {
            mBinding.rlVersion.setDesContent("发现新版本");
            mBinding.rlVersion.setDescColorSrcId(R.color.text_normal);
        } else {
            mBinding.rlVersion.setDesContent("已是最新版本");
            // The up-to-date toast appears only for checks started by a tap, not for the silent
            // check made on entry.
            if (!isFirstLoad) {
                TBToast.show("已是最新版本");
            }
            isFirstLoad = false;
            return;
        }
        // On the first response the row is only flagged with the notice dot, and no download
        // dialog opens until the user taps the row.
        if (isFirstLoad) {
            mBinding.rlVersion.showNotice(true);
            isFirstLoad = false;
            return;
        }
        mBinding.rlVersion.showNotice(false);
        // The checker downloads from the server's URI and uses the custom dialog below instead of
        // its default UI. Its content is the current version as name-code, for example "1.2.3-45".
        AllenVersionChecker
                .getInstance()
                .downloadOnly(UIData.create()
                        .setDownloadUrl(appUpgradeResult.getData().getDownload_uri())
                        .setTitle("请求更新")
                        .setContent(AppUtils.getVersionName(this) + "-" + AppUtils.getVersionCode(this)))
                .setCustomVersionDialogListener(createCustomDialog(appUpgradeResult))
                .executeMission(AboutActivity.this);
    }

    /**
     * Returns a factory that the version checker calls when it needs its dialog, reading the
     * appUpgradeResult captured here. A blank title falls back to a generic new-version heading,
     * and a null notice list falls back to a single default line. In "required" mode the cancel
     * button is hidden, so that button cannot be used to dismiss the update.
     */
    private CustomVersionDialogListener createCustomDialog(AppUpgradeResult appUpgradeResult) {
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.app_update_dialog_layout);
            TextView textView = baseDialog.findViewById(R.id.tvNewVersion);
            TBMaxHeightRecyclerView recyclerview = baseDialog.findViewById(R.id.rvContent);
            Button cancelBtn = baseDialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
            if (appUpgradeResult.getData() != null) {
                appUpgradeResult.getData().getVersion();
                if (TBTextUtils.isNotEmpty(appUpgradeResult.getData().getTitle())) {
                    textView.setText(appUpgradeResult.getData().getTitle());
                } else {
                    textView.setText("发现新版本");
                }
                List<String> notices = appUpgradeResult.getData().getNotice();
                if (notices == null) {
                    notices = new ArrayList<>();
                    notices.add("1.修复一些已知问题");
                }
                UpdateInfoAdapter updateInfoAdapter = new UpdateInfoAdapter(notices);
                recyclerview.setAdapter(updateInfoAdapter);
                recyclerview.setLayoutManager(new LinearLayoutManager(this));
                if (appUpgradeResult.getData().getMode().equals("required")) {
                    cancelBtn.setVisibility(View.GONE);
                }
            }
            return baseDialog;
        };
    }

    private void checkUpdate() {
        String version = AppUtils.getVersionName(this) + "." + AppUtils.getVersionCode(this);
        TBUserCenterHttpManager.getInstance().getNewApplicationUpgradeInfo(version);
    }

    /**
     * Dispatches by view id. Tapping the version row checks again and clears the dot. Once the
     * first response has been handled, that result goes through the tap branches of
     * handleUpgradeResult.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_version) {
            checkUpdate();
            mBinding.rlVersion.showNotice(false);
        } else if (id == R.id.rl_gfwz) {
            // Most web rows open through the home web page path with a URL from getTypeUrl, while
            // the record-info row uses the plain web page path.
            ARouterJump.JumpToWebView(mBinding.rlGfwz.getTitle(), getTypeUrl("main"), getHomeWebPath());
        } else if (id == R.id.rl_gfwb) {
            TBToast.show("请关注新浪微博：示例官方账号");
        } else if (id == R.id.rl_wxgzh) {
            showWxgzh();
        } else if (id == R.id.rl_kfrx) {
            showKfrx();
        } else if (id == R.id.rl_gsyx) {
            // The email address is read back from the row's description, so the toast always
            // matches what the row shows.
            TBToast.show(String.format("如有需要请发送邮件至：%s", mBinding.rlGsyx.getDesContent()));
        } else if (id == R.id.rl_baxx) {
            ARouterJump.JumpToWebView(mBinding.rlBaxx.getTitle(), "https://beian.miit.gov.cn", getWebPath());
        } else if (id == R.id.rl_gnjs) {
            ARouterJump.JumpToWebView(mBinding.rlGnjs.getTitle(), getTypeUrl("helper"), getHomeWebPath());
        } else if (id == R.id.rl_fwxy) {
            ARouterJump.JumpToWebView(mBinding.rlFwxy.getTitle(), "https://www.vendor.example/api/website/jumper/redirect/agreement?product_id=902", getHomeWebPath());
        } else if (id == R.id.rl_ysqx) {
            ARouterJump.JumpToWebView(mBinding.rlYsqx.getTitle(), getTypeUrl("policy"), getHomeWebPath());
        }
    }

    private String getHomeWebPath() {
        return TBRouter.getInstance().getPagePath("ModuleMain", "HomeWebActivity");
    }

    private String getWebPath() {
        return TBRouter.getInstance().getPagePath("ModuleMain", "WebActivity");
    }

    /**
     * Builds a redirect URL from the page type, the product and broker ids held by LoginInfo, and
     * the "userSession" and "loginPhone" values that LeaderLoginActivity.onLoginResult8 stores.
     * The ids are numbers turned into text by concatenation with an empty string.
     */
    private String getTypeUrl(String type) {
        String phone = SharedPreferenceHelper.getString("loginPhone");
        String token = SharedPreferenceHelper.getString("userSession");
        return String.format("https://www.vendor.example/api/website/jumper/redirect/%s?navigate=tbapp&product_id=%s&broker_id=%s&access_token=%s&user=%s",
                type,
                "" + LoginInfo.getInstance().getProductId(),
                "" + LoginInfo.getInstance().getBrokerId(),
                token,
                phone);
    }

    /**
     * Opens the QR-code dialog; its callback saves the image first and then closes the dialog.
     */
    private void showWxgzh() {
        LeaderChatMoreDialog leaderChatMoreDialog = LeaderChatMoreDialog.newInstance("official");
        leaderChatMoreDialog.setCallBack(() -> {
            saveImgQrCode();
            leaderChatMoreDialog.dismiss();
        });
        leaderChatMoreDialog.show(getSupportFragmentManager(), "LeaderChatMoreDialog");
    }

    /**
     * The download and the save run inside a Runnable handed to ThreadManager. If getFile throws
     * an IOException, imgByte stays an empty array and saveImageToGallery is still called with
     * zero bytes.
     */
    private void saveImgQrCode() {
        ThreadManager.postRunnable(1, new Runnable() {
            @Override
            public void run() {
                byte[] imgByte = new byte[0];
                try {
                    imgByte = FileUtils.getFile("http://dist.vendor.example/public/qrcode/mp/QRCODE.jpeg");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                FileUtils.saveImageToGallery(AboutActivity.this, imgByte, "官方公众号");
            }
        });
    }

    /**
     * The first dialog explains why the phone permission is needed. Confirming passes the hotline
     * number that the row displays.
     */
    private void showKfrx() {
        TbAlertMessageDialogFragment dialogFragment = TbAlertMessageDialogFragment.newInstance(
                "提示", "拨打客服热线需要申请拨打电话权限", "取消", "确认拨打");
        dialogFragment.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
            @Override
            public void submit() {
                dialogFragment.dismiss();
                initCallPhonePermission(mBinding.rlKfrx.getDesContent());
            }

            @Override
            public void cancel() {
                dialogFragment.dismiss();
            }
        });
        dialogFragment.show(getSupportFragmentManager(), "TbAlertMessageDialogFragment");
    }

    /**
     * With the permission granted, it shows a second confirmation and dials on submit. Otherwise
     * it requests CALL_PHONE with the request code that matches the annotation.
     */
    @AfterPermissionGranted(CALL_PHONE_PERMISSION_CODE)
    private void initCallPhonePermission(String phone) {
        if (hasCallPhonePermissions()) {
            TbAlertMessageDialogFragment alertMessageDialog = TbAlertMessageDialogFragment
                    .newInstance("", "即将拨打电话：" + ResourceUtils.getString(R.string.tb_service_phone)
                            , "取消", "确定");

            alertMessageDialog.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
                @Override
                public void submit() {
                    // Dashes are removed before dialing, so "400-123" becomes "400123".
                    toCallPhone(phone.replace("-", ""));
                    alertMessageDialog.dismiss();
                }

                @Override
                public void cancel() {
                }
            });
            alertMessageDialog.show(getSupportFragmentManager(), "TbAlertMessageDialogFragment");
        } else {
            //自动申请权限
            EasyPermissions.requestPermissions(this, getString(R.string.open_call_phone_permission),
                    CALL_PHONE_PERMISSION_CODE, CALL_PHONE_PERMISSION);
        }
    }

    //检查权限
    private boolean hasCallPhonePermissions() {
        return EasyPermissions.hasPermissions(this, CALL_PHONE_PERMISSION);
    }

    //打电话
    private void toCallPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        // The permission is checked again right before the call, because starting ACTION_CALL
        // without CALL_PHONE throws a SecurityException. If the permission is missing, the method
        // returns without dialing.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops upgrade results from reaching this activity after it is destroyed.
        RxBus.getInstance().UnSubscribe(mUpgradeSubscription);
    }

    @Override
    public void refreshData() {
    }
}
