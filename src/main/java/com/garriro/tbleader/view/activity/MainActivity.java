/*
 * Runs the app's main screen: it loads a TbMainFragment as the root and schedules startup work,
 * such as an upgrade check, a storage-permission prompt, analytics and push setup, and a repeating
 * machine-info upload. Results arrive on two buses. RxBus subscriptions made from initView route
 * error, notice, announcement, upgrade and upload results to the handler methods, while EventBus
 * delivers error, success and logout events. The announcement list and the isShow flag are shared:
 * announcements that arrive while the activity is stopped are held and shown on the next onResume.
 * On a restore with no plate nodes cached, the activity restarts through TbSplashActivity with the
 * broker data that onSaveInstanceState wrote under the same three keys.
 */
package com.garriro.tbleader.view.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.igexin.sdk.PushManager;
import pub.devrel.easypermissions.EasyPermissions;
import com.tencent.smtt.sdk.ProgressListener;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.core.dynamicinstall.DynamicInstallManager;
import com.tencent.smtt.utils.AppUtil;
import com.garriro.common.callback.OnBackToFirstListener;
import com.garriro.tbleader.R;
import com.garriro.common.base.BaseTitleActivity;
import com.garriro.tbleader.base.TBApplication;
import com.garriro.tbleader.common.BadgeUtils;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.manager.TBActivityManager;
import com.garriro.common.util.TBToast;
import com.garriro.common.manager.ThreadManager;
import com.garriro.tbleader.common.UINavigation;
import com.garriro.common.util.XLogger;
import com.garriro.main.view.activity.WebActivity;
import com.garriro.tbleader.ctp.CTPBrokerManager;
import com.garriro.tbleader.event.CTPLoginEvent;
import com.garriro.tbleader.event.ResultErrorEvent;
import com.garriro.tbleader.event.ResultSuccessEvent;
import com.garriro.common.manager.LoginInfo;
import com.garriro.user.event.LogoutAppEvent;
import com.garriro.tbleader.model.NotifyMessageManager;
import com.garriro.pcmonitor.manager.TBAnnounceManager;
import com.garriro.market.manager.TBPlateGroupManager;
import com.garriro.common.model.bean.AnnounceBean;
import com.garriro.tbleader.model.bean.ChannelBean;
import com.garriro.common.model.bean.ErrorMessageBean;
import com.garriro.common.bean.TbQuantMsgBean;
import com.garriro.common.model.pb.NodesChildBean;
import com.garriro.common.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.common.model.response.AnnounceResult;
import com.garriro.common.model.response.GeTuiInfoResult;
import com.garriro.common.model.response.GeTuiNoticeResult;
import com.garriro.common.model.result.TbQuantNotifyResult;
import com.garriro.user.result.UpgradeResult;
import com.garriro.user.result.UploadMachineInfoResult;
import com.garriro.tbleader.push.FloatNotifyManager;
import com.garriro.common.util.AppUtils;
import com.garriro.common.util.MD5Util;
import com.garriro.tbleader.view.dialog.TbAnnounceManagerDialogFragment;
import com.garriro.tbleader.view.fragment.TbMainFragment;
import com.garriro.market.view.BaseMarketFragment;
import com.garriro.user.dialog.BaseDialog;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

import skin.support.widget.SkinCompatSupportable;

public class MainActivity extends BaseTitleActivity implements OnBackToFirstListener, SkinCompatSupportable {
    private static final String TAG = ">>>-==";


    /**
     * Root fragment, set by initView. It is reused from the fragment manager after recreation, and
     * openLeft and onBackToFirstFragment need it to be set.
     */
    private TbMainFragment mTBMainFragment;

    /**
     * These RxBus subscriptions are created in registerSubscription and released in onDestroy.
     */
    private Subscription mErrorMessageSubscription;
    private Subscription mNotifySubscription;
    private Subscription mAnnounceResultSubscription;
    private Subscription mGeTuiInfoResultSubscription;
    private Subscription mNoticeMessageSubscription;
    private Subscription mUpgradeSubscription;
    private Subscription mHeatBeatSubscription;
    /**
     * Created once in initAnnounceDialog and reused for every batch of announcements, so each show
     * is guarded by an isAdded check.
     */
    private TbAnnounceManagerDialogFragment dialogFragment;
    /**
     * Announcements received while isShow is false, waiting for onResume. The dialog's dismiss
     * callback clears them.
     */
    private List<AnnounceBean> announceBeans;
    /**
     * True from onResume until onStop. It decides whether announcements are shown at once or held
     * in announceBeans.
     */
    private boolean isShow;

    /**
     * Request code passed to EasyPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int READ_AND_WRITE_PERMISSION_CODE = 1234;

    /**
     * Both entries must be granted for hasReadAndWritePermissions to return true.
     */
    private static final String[] READ_AND_WRITE_PERMISSION = {
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // A non-null bundle means the activity is being recreated from saved state rather than
        // started fresh.
        if (savedInstanceState != null) {
            Logger.i(TAG, "mainActivity> savedInstanceState != null");
            List<NodesChildBean> allNodes = TBPlateGroupManager.getInstance().getAllNodes();
            // With no plate nodes in memory, the activity does not rebuild itself here; it
            // restarts through the splash screen instead.
            if (allNodes == null || allNodes.size() == 0) {
                Logger.i(TAG, "mainActivity> member is null");
                // These keys are the ones onSaveInstanceState writes. If that method saved
                // nothing, channelBean is null and the splash is started with no extras.
                ChannelBean channelBean = savedInstanceState.getParcelable("object");
                String password = savedInstanceState.getString("INTENT_KEYflag");
                String authCode = savedInstanceState.getString("index");
                if (channelBean != null) {
                    // The broker data is forwarded under the same keys that initView later reads
                    // from the intent.
                    Intent intent = new Intent(MainActivity.this, TbSplashActivity.class);
                    intent.putExtra("object", channelBean);
                    intent.putExtra("index", authCode);
                    intent.putExtra("INTENT_KEYflag", password);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MainActivity.this, TbSplashActivity.class);
                    startActivity(intent);
                }
                // Finishing and returning here skips EventBus registration, initView and all
                // scheduled work for this instance.
                finish();
                return;
            } else {
                Logger.i(TAG, "mainActivity> member is not null");
            }

        } else {
            Logger.i(TAG, "mainActivity> savedInstanceState is null");
        }

        // Registered so the @Subscribe methods below receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        FloatNotifyManager.getInstance().init(this);
        initView();
        initAnnounceDialog();
        if (!TextUtils.isEmpty(SharedPreferenceHelper.getString("refreshToken"))) {
            ThreadManager.postDelayed(2, new Runnable() {
                @Override
                public void run() {
                    MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_GET_UPGRADE_INFO, AppUtils.getVersionName(MainActivity.this) + "." + AppUtils.getVersionCode(MainActivity.this));
                    checkAndLoadX5();
                }
            }, 3000);
        }
        // After 5 s the storage permission is checked. If it is granted, file logging starts; if
        // not, a prompt is shown, unless the user has already refused once.
        ThreadManager.postDelayed(2, new Runnable() {
            @Override
            public void run() {
                boolean refuseReadAndWrite = SharedPreferenceHelper.getBoolean("refuseReadAndWrite", false);//用户是否拒绝过存储权限
                if (hasReadAndWritePermissions()) {
                    // Logs go under the app-specific Downloads directory, in the subfolder
                    // tb/tb-logs.
                    XLogger.init(3, getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + "/tb/tb-logs");

                    XLogger.setGloableTag("GarriRo>>");

                } else {
                    // The flag is set only in onRequestPermissionsResult after a request ends
                    // without the grant. After one refusal this prompt never appears again.
                    if (!refuseReadAndWrite) {
                        Logger.i(">>><<<", "是否有权限");
                        AlertDialog.Builder readAndWritePermissionBuilder = new AlertDialog.Builder(MainActivity.this);
                        TextView titleTipTextView = new TextView(MainActivity.this);
                        titleTipTextView.setText("权限提示");
                        titleTipTextView.setPadding(40, 20, 10, 10);
                        titleTipTextView.setTextSize(16);
                        titleTipTextView.setTextColor(ResourceUtils.getColor(R.color.text_red));
                        readAndWritePermissionBuilder.setCustomTitle(titleTipTextView);
                        readAndWritePermissionBuilder.setMessage(ResourceUtils.getString(R.string.write_and_read));
                        readAndWritePermissionBuilder.setPositiveButton("开启权限",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The outcome comes back through
                                        // onRequestPermissionsResult with
                                        // READ_AND_WRITE_PERMISSION_CODE.
                                        EasyPermissions.requestPermissions(MainActivity.this, getString(R.string.open_read_and_write_permission), READ_AND_WRITE_PERMISSION_CODE, READ_AND_WRITE_PERMISSION);
                                        dialog.dismiss();
                                    }
                                });
                        readAndWritePermissionBuilder.setNegativeButton("暂不开启", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        readAndWritePermissionBuilder.setCancelable(true);
                        AlertDialog dialog = readAndWritePermissionBuilder.create();
                        dialog.show();
                        // AlertDialog buttons exist only once the dialog has been shown, so the
                        // colours are applied after show().
                        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        positiveButton.setTextColor(ResourceUtils.getColor(R.color.btn_positive_color));//设置开启按钮字体颜色
                        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        negativeButton.setTextColor(ResourceUtils.getColor(R.color.btn_negative_color));//设置暂不开启按钮字体颜色
                    }
                }
            }
        }, 5000);

        ThreadManager.postRunnable(1, new Runnable() {
            @Override
            public void run() {
                // The analytics and push SDKs start only once the stored agreement flag is true.
                // Until then nothing is initialised here.
                boolean agreeAgreement = SharedPreferenceHelper.getBoolean("agreeAgreement");
                if (agreeAgreement) {
                    UMConfigure.init(MainActivity.this, "YOUR_UMENG_APP_KEY", "YOUR_UMENG_APP_KEY", UMConfigure.DEVICE_TYPE_PHONE, "");
                    PushManager.getInstance().initialize(MainActivity.this);
                }
            }
        });
        // This is the first machine-info upload. Each UploadMachineInfoResult then schedules the
        // next one 30 s later, which keeps the upload repeating.
        heartBeatMachineInfo();
    }

    /**
     * Dynamically installs the X5 web core, but only when it is not the current core and the
     * process runs 64-bit. Progress and failure are only logged.
     */
    private void checkAndLoadX5() {
        Logger.i(">>><<<", "isX5>" + QbSdk.isX5Core() + "<<>>" + AppUtil.is64BitImpl());
        if (!QbSdk.isX5Core() && AppUtil.is64BitImpl()) {
            DynamicInstallManager mDyManager = new DynamicInstallManager(this);
            mDyManager.registerListener(new ProgressListener() {
                @Override
                public void onProgress(int i) {
                    Log.i(">>><<<", "11> progress: " + i);
                }

                @Override
                public void onFinished() {
                    Log.i(">>><<<", "onFinished");
                    // Once the install finishes, preInit loads the core. Its callbacks only log
                    // whether the load worked.
                    QbSdk.preInit(MainActivity.this, true, new QbSdk.PreInitCallback() {
                        @Override
                        public void onCoreInitFinished() {
                            Log.i(">>><<<","onCoreInitFinished");
                        }

                        @Override
                        public void onViewInitFinished(boolean arg0) {
                            //x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                            Log.i(">>><<<", "onViewInitFinished: " + arg0);
                        }
                    });

                }

                @Override
                public void onFailed(int i, String s) {
                    Log.i(">>><<<", "onError: " + i + "; msg: " + s);
                }
            });
            mDyManager.startInstall();
        }
    }

    /**
     * Sends a machine identifier and the version name. The identifier is the 32-character MD5 of
     * the stored login phone, an underscore and the device model, so the same phone on the same
     * model always gives the same value.
     */
    private void heartBeatMachineInfo() {
        Map<String, Object> map = new HashMap<>();
        String mac = MD5Util.md5Decode32(SharedPreferenceHelper.getString("loginPhone") + "_" + android.os.Build.MODEL);
        map.put("mac", mac);
        map.put("tbversion", AppUtils.getVersionName(TBApplication.getAppContext()));
        MsgDispatcher.dispatchMessage(MsgDef.MSG_DEF_UPLOAD_MACHINE_ID, map);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The launcher badge is reset to zero each time the activity becomes visible.
        final int unreadCount = 0;
        BadgeUtils.setCount(unreadCount, MainActivity.this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from the background removes every notification this app has posted.
        NotificationManager systemService = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        systemService.cancelAll();
    }

    /**
     * Builds the announcement dialog once. Its listener opens URL announcements and clears the
     * held data when the dialog closes.
     */
    private void initAnnounceDialog() {
        dialogFragment = TbAnnounceManagerDialogFragment.newListInstance();
        dialogFragment.setSettingListener(new TbAnnounceManagerDialogFragment.ISettingListener() {
            @Override
            public void managerClicked(AnnounceBean bean) {
                // Only "url" announcements react to a click. The content is trimmed and the first
                // web-address match is used, so text around an address is dropped and only the
                // address opens.
                if (bean.getType().equals("url")) {
                    String urlString = bean.getContent().trim();
                    Matcher matcher = Patterns.WEB_URL.matcher(urlString);
                    if (matcher.find()) {
                        String trim = matcher.group();
                        // An empty match returns and leaves the dialog open.
                        if (TextUtils.isEmpty(trim)) {
                            return;
                        }
                        WebActivity.startWebActivity(MainActivity.this, bean.getTitle(), trim);
                        // The dialog closes only after the web page starts. Clicks on other
                        // announcement types leave it open.
                        dialogFragment.dismiss();
                    }
                }
            }

            @Override
            public void dismiss() {
                // Both the local buffer and the manager's data are cleared, so the next onResume
                // does not show the same announcements again.
                if (announceBeans != null) {
                    announceBeans.clear();
                }
                TBAnnounceManager.getInstance().clearAnnounceData();
            }
        });
        // The dialog cannot be cancelled by back press or an outside touch.
        dialogFragment.setCancelable(false);
    }


    @Override
    protected void initView() {
        setNoTitle();
        // After recreation the existing fragment is reused, so a second instance is not loaded
        // into the same container.
        if ((mTBMainFragment = findFragment(TbMainFragment.class)) == null) {
            mTBMainFragment = TbMainFragment.newInstance();
        }
        loadRootFragment(R.id.fm_activity_content, mTBMainFragment);

        final ChannelBean channelBean = getIntent().getParcelableExtra("object");//由启动页面传递得来
        final String index = getIntent().getStringExtra("index");//由启动页面传递得来
        final String password = getIntent().getStringExtra("INTENT_KEYflag");//由启动页面传递得来
        // Only when the launcher passed a channel is a broker login posted, 500 ms later. The
        // "index" extra becomes the account and the index flag is 0.
        if (channelBean != null) {

            ThreadManager.postDelayed(2, new Runnable() {
                @Override
                public void run() {
                    CTPLoginEvent ctpLoginEvent = new CTPLoginEvent();
                    ctpLoginEvent.setChannelBean(channelBean);
                    ctpLoginEvent.setPassword(password);
                    ctpLoginEvent.setAccount(index);
                    ctpLoginEvent.setIndexFlag(0);
                    Logger.i(TAG, "发送登录ctp 账户请求");
                    EventBus.getDefault().post(ctpLoginEvent);
                }
            }, 500);

        } else {
            Logger.i(TAG, "channelBean is null");
        }
        // Subscriptions are registered here rather than in onCreate, so the restore-to-splash path
        // never creates them.
        registerSubscription();
    }

    /**
     * Depends on initView having set mTBMainFragment.
     */
    public void openLeft() {
        mTBMainFragment.toOpenLeft(true);
    }

    @Override
    protected void registerSubscription() {
        // Each RxBus event type maps to exactly one handler below. The returned Subscription is
        // kept so onDestroy can release it.
        mErrorMessageSubscription = RxBus.getInstance().toObservable(ErrorMessageBean.class).subscribe(errorMessageBean -> {
            handlerErrorMessage(errorMessageBean);
        });
        mNotifySubscription = RxBus.getInstance().toObservable(GeTuiNoticeResult.class).subscribe(geTuiNoticeResult -> {
            handlerNoticeEvent(geTuiNoticeResult);
        });
        mAnnounceResultSubscription = RxBus.getInstance().toObservable(AnnounceResult.class).subscribe(announceResult -> {
            handlerAnnounceResult(announceResult);
        });
        mGeTuiInfoResultSubscription = RxBus.getInstance().toObservable(GeTuiInfoResult.class).subscribe(geTuiInfoResult -> {
            handlerGeTuiInfoResult(geTuiInfoResult);
        });
        mNoticeMessageSubscription = RxBus.getInstance().toObservable(TbQuantNotifyResult.class).subscribe(noticeResult -> {
            handlerNoticeResult(noticeResult);
        });
        mUpgradeSubscription = RxBus.getInstance().toObservable(UpgradeResult.class).subscribe(upgradeResult -> {
            handleUpgradeResult(upgradeResult);
        });

        mHeatBeatSubscription = RxBus.getInstance().toObservable(UploadMachineInfoResult.class).subscribe(machineInfoResult -> {
            handlerUploadMachineInfoResult(machineInfoResult);
        });
    }

    /**
     * Whatever the result holds, the next upload is scheduled 30 s later. This turns each reply
     * into the trigger for the next heartbeat.
     */
    private void handlerUploadMachineInfoResult(UploadMachineInfoResult machineInfoResult) {
        ThreadManager.postDelayed(1, new Runnable() {
            @Override
            public void run() {
                heartBeatMachineInfo();
            }
        }, 30000);//30s

    }

    private void handlerGeTuiInfoResult(GeTuiInfoResult result) {
        // The push-info result is only logged.
        Logger.i(TAG, "GeTuiInfoResult>" + result.getStatus());
    }

    private void handlerNoticeResult(TbQuantNotifyResult result) {
        // The notify list is stored only when there is no error text and the list is non-empty.
        // Otherwise the previously stored list stays.
        if (TextUtils.isEmpty(result.getErrorMsg()) && result.getNotifyList() != null && result.getNotifyList().size() != 0) {
            NotifyMessageManager.getInstance().setNotifyList(result.getNotifyList());
            return;
        }
    }

    /**
     * Only the first message of an error-free, non-empty result is considered. It is shown only
     * when its level is above 2, so level 3 is shown and level 2 is not, and only when it carries
     * message data.
     */
    public void handlerNoticeEvent(GeTuiNoticeResult noticeResult) {
        if (TextUtils.isEmpty(noticeResult.getErrorMsg())) {
            if (noticeResult.getData() != null && noticeResult.getData().size() > 0) {
                TbQuantMsgBean quantMsgBean = noticeResult.getData().get(0);

                if (TextUtils.isEmpty(quantMsgBean.toString())) {
                    return;
                }
                //警告，紧急，严重
                if (quantMsgBean.getMessageLevel() > 2) {
                    if (TextUtils.isEmpty(quantMsgBean.getMessageData())) {
                        return;
                    }
                    showNoticeView(quantMsgBean.getMessageData());
                }

            }
        }

    }


    /**
     * An empty batch is ignored and any held batch stays. While the activity is visible, the batch
     * goes straight to the dialog, which is shown if it is not already added. Otherwise the batch
     * replaces whatever was held.
     */
    private void handlerAnnounceResult(AnnounceResult result) {
        if (result.getBeans().size() > 0) {
            if (isShow) {
                if (!dialogFragment.isAdded()) {
                    dialogFragment.show(getSupportFragmentManager(), "TbAnnounceManagerDialogFragment");
                }
                dialogFragment.setAnnounceData(result.getBeans());
            } else {
                if (announceBeans == null) {
                    announceBeans = new ArrayList<>();
                } else {
                    announceBeans.clear();
                }
                announceBeans.addAll(result.getBeans());
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The held announcements are shown here but not cleared. They are set again on every
        // resume until the dialog's dismiss callback clears them.
        isShow = true;
        if (announceBeans != null && announceBeans.size() > 0) {
            if (!dialogFragment.isAdded()) {
                dialogFragment.show(getSupportFragmentManager(), "TbAnnounceManagerDialogFragment");
            }
            dialogFragment.setAnnounceData(announceBeans);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // After this, new announcements are held instead of shown.
        isShow = false;
    }

    /**
     * The progress dialog is closed for every error, but only message id 1008 goes further. It
     * shows a toast, then 800 ms later clears the login, opens the login screen and finishes.
     */
    private void handlerErrorMessage(ErrorMessageBean errorMessageBean) {
        dismissProgressDialogIfShowing();
        if (errorMessageBean.getMsgId() == 1008) {
            TBToast.show(errorMessageBean.getErrorMessage());
            ThreadManager.postDelayed(2, new Runnable() {
                @Override
                public void run() {
                    Logger.i(">>>-==", "退出应用并清空数据");
                    LoginInfo.getInstance().clearInfo();
                    UINavigation.forwardLogin();
                    finish();
                }
            }, 800);

        }
    }


    /**
     * Returns when there is no result or when the mode is "ignore". Any other mode starts a
     * download-only check whose title is fixed and whose content is the version, for example
     * "1.2.0-15".
     */
    private void handleUpgradeResult(UpgradeResult result) {
        if (result.getResult() == null && !isShow) {
            return;
        }
        if (result.getResult() == null || result.getResult().getSoft().getMode().equals("ignore")) {
            return;
        }
        AllenVersionChecker
                .getInstance()
                .downloadOnly(
                        UIData.create().setDownloadUrl(result.getResult().getSoft().getDownload_uri()).setTitle("请求更新").setContent(AppUtils.getVersionName(MainActivity.this) + "-" + AppUtils.getVersionCode(MainActivity.this)))
                .setCustomVersionDialogListener(createCustomDialog(result))
                .executeMission(MainActivity.this);
    }

    /**
     * The library calls this listener to build its dialog, which loads the notice URL into a
     * WebView. The result's mode is read at that moment, so it decides whether the dialog can be
     * cancelled.
     */
    private CustomVersionDialogListener createCustomDialog(UpgradeResult result) {
        CustomVersionDialogListener listener = (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_two_layout);
            WebView webView = baseDialog.findViewById(R.id.webView);
            webView.loadUrl(result.getResult().getSoft().getNotice_url());
            baseDialog.setCancelable(result.getResult().getSoft().getMode().equals("optional"));//仅可选更新时可按返回键取消
            baseDialog.setCanceledOnTouchOutside(result.getResult().getSoft().getMode().equals("optional"));//仅可选更新时点击屏幕可取消
            return baseDialog;
        };
        return listener;
    }

    /**
     * Asks for confirmation before closing. Only the positive button exits, through
     * TBActivityManager, which ends every tracked activity.
     */
    private void exitApplication() {
        AlertDialog.Builder exitAppBuilder = new AlertDialog.Builder(MainActivity.this);
        TextView titleTipTextView = new TextView(MainActivity.this);
        titleTipTextView.setText("退出应用");
        titleTipTextView.setPadding(40, 20, 10, 10);
        titleTipTextView.setTextSize(16);
        titleTipTextView.setTextColor(ResourceUtils.getColor(R.color.text_red));
        exitAppBuilder.setCustomTitle(titleTipTextView);
        exitAppBuilder.setMessage("确定退出智大领峰App？");
        exitAppBuilder.setPositiveButton("退出",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        TBActivityManager.getInstance().exitApplication();
                    }
                });
        exitAppBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        exitAppBuilder.setCancelable(true);
        AlertDialog exitDialog = exitAppBuilder.create();
        exitDialog.show();
        Button positiveButton = exitDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(ResourceUtils.getColor(R.color.btn_positive_color));//设置退出按钮字体颜色
        Button negativeButton = exitDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        negativeButton.setTextColor(ResourceUtils.getColor(R.color.btn_negative_color));//设置取消按钮字体颜色
    }

    @Override
    public void onBackPressedSupport() {
        // A fragment is popped only when the back stack holds more than one entry. With zero or
        // one entry, this method does nothing.
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        Logger.i(TAG, "main on back pressed support>>" + backStackEntryCount);
        if (backStackEntryCount > 1) {
            Logger.i(TAG, "main on back pressed support 1");
            pop();
        }
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void onBackToFirstFragment() {
        // Back steps through three stages in order: close the market drawer if it is open,
        // otherwise return to tab 0, and only on tab 0 ask to exit. For example, from another tab
        // with the drawer open it takes three presses to reach the exit dialog.
        if (mTBMainFragment.findChildFragment(BaseMarketFragment.class).getChildDrawIsOpen()) {
            mTBMainFragment.findChildFragment(BaseMarketFragment.class).closeDrawWindow();
            return;
        }
        if (mTBMainFragment.getCurrentSelectedItem() != 0) {
            mTBMainFragment.setNewViewChange(0);
            return;
        }
        exitApplication();
    }

    @Subscribe
    public void SubscribeResultErrorEvent(ResultErrorEvent resultErrorEvent) {
        // The exit-suffix toast appears only when there is a message. The application exits 3 s
        // later in every case.
        dismissProgressDialogIfShowing();
        if (!TextUtils.isEmpty(resultErrorEvent.getMessage())) {
            TBToast.show(resultErrorEvent.getMessage() + ResourceUtils.getString(R.string.exit_application));
        }
        ThreadManager.postDelayed(2, new Runnable() {
            @Override
            public void run() {
                TBActivityManager.getInstance().exitApplication();
            }
        }, 3000);

    }

    /**
     * The session can no longer be kept (the server refused its data-token refresh): the stored
     * login is cleared and the login screen opens, as for message 1008.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutAppEventSubscribe(LogoutAppEvent logoutAppEvent) {
        LoginInfo.getInstance().clearInfo();
        UINavigation.forwardLogin();
        finish();
    }

    @Subscribe
    public void SubscribeResultSuccessEvent(ResultSuccessEvent resultSuccessEvent) {
        // Only success events with index 1 close the progress dialog; others are ignored.
        if (resultSuccessEvent.getIndex() == 1) {
            dismissProgressDialogIfShowing();
        }
    }

    @Override
    public void applySkin() {
        // Called when the skin changes, to reapply the Material style.
        upDataUseMaterialDesignStyle();
    }

    public boolean hasDrawOverlaysPermission() {

        // From API 27 the system check alone decides. Below that, a negative system answer is
        // checked again with a real overlay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            return Settings.canDrawOverlays(this);
        }
        if (Settings.canDrawOverlays(this)) {
            return true;
        }
        // Probe by actually adding an overlay view
        try {
            WindowManager mgr = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            if (mgr == null) return false;
            View viewToAdd = new View(this);
            WindowManager.LayoutParams params;
            // The window type follows the API level: API 26 uses TYPE_APPLICATION_OVERLAY and
            // older levels use TYPE_SYSTEM_ALERT. The 0×0 size and the flags keep the probe
            // invisible and stop it taking input.
            params = new WindowManager.LayoutParams(0, 0, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSPARENT);
            viewToAdd.setLayoutParams(params);
            mgr.addView(viewToAdd, params);
            // The view is removed at once, so a successful probe leaves nothing on screen. Any
            // failure to add it lands in the catch and reports false.
            mgr.removeView(viewToAdd);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean hasReadAndWritePermissions() {
        // True only when both the read and the write permission are granted.
        return EasyPermissions.hasPermissions(MainActivity.this, READ_AND_WRITE_PERMISSION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger.i(TAG, "onRequestPermission>" + requestCode);
        // Only the storage request is handled. A refusal stores the flag that stops onCreate's
        // prompt from showing again. A grant does not start file logging here; that happens in the
        // delayed check of a later onCreate.
        if (requestCode == READ_AND_WRITE_PERMISSION_CODE) {
            boolean hasReadAndWritePermissions = hasReadAndWritePermissions();
            if (!hasReadAndWritePermissions) {
                Logger.i(">>><<<", "存储权限未开启");
                SharedPreferenceHelper.putBoolean("refuseReadAndWrite", true);
                TBToast.show("权限未成功开启");
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.i(TAG, "main activity onNewIntent");
        // Without the loginBefore flag, the user is sent to login and this activity finishes.
        // Otherwise the new intent is ignored and its extras are never read.
        boolean loginBefore = SharedPreferenceHelper.getBoolean("loginBefore", false);
        if (!loginBefore) {
            UINavigation.gotoLogin(MainActivity.this);
            finish();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.i(TAG, "on save instance");
        // Broker data is saved only when a channel is set. Without one, the restore path starts
        // the splash screen without extras.
        if (CTPBrokerManager.getInstance().getChannelBean() != null) {
            outState.putParcelable("object", CTPBrokerManager.getInstance().getChannelBean());
            outState.putString("INTENT_KEYflag", CTPBrokerManager.getInstance().getPassword());
            outState.putString("index", CTPBrokerManager.getInstance().getAuthCode());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.i(TAG, "main activity destroy");
        // The null checks cover the restore-to-splash path, where onCreate returns before initView
        // and no subscription is created.
        if (mErrorMessageSubscription != null) {
            RxBus.getInstance().UnSubscribe(mErrorMessageSubscription);
        }
        if (mNotifySubscription != null) {
            RxBus.getInstance().UnSubscribe(mNotifySubscription);
        }
        if (mAnnounceResultSubscription != null) {
            RxBus.getInstance().UnSubscribe(mAnnounceResultSubscription);
        }
        if (mGeTuiInfoResultSubscription != null) {
            RxBus.getInstance().UnSubscribe(mGeTuiInfoResultSubscription);
        }
        if (mNoticeMessageSubscription != null) {
            RxBus.getInstance().UnSubscribe(mNoticeMessageSubscription);
        }
        if (mUpgradeSubscription != null) {
            RxBus.getInstance().UnSubscribe(mUpgradeSubscription);
        }
        if (mHeatBeatSubscription != null) {
            RxBus.getInstance().UnSubscribe(mHeatBeatSubscription);
        }
        EventBus.getDefault().unregister(this);
    }
}
