/*
 * Manages the phone's link to a desktop client. A QR scan is sent to the bind service, and the
 * check and scan results posted on RxBus are handled here. Each linked PC is kept as a database
 * record, and the current ID and token are kept in shared preferences. A successful check result
 * (code 0) sets the current ID, token and product id, marks the link bound, requests the account
 * list and saves or updates the PC record. Account, capital, position and margin-rate lists are
 * held in fields; the capital, position and margin-rate setters also push new data to a router
 * callback when one is set. Dialogs need currentActivity set first, and onDestroy removes the two
 * RxBus subscriptions made when the instance is built.
 */
package com.garriro.pcmonitor.pcbind;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.model.bean.UserInfo;
import com.garriro.common.model.body.UserInfoBody;
import com.garriro.common.model.response.CheckTokenResult;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.MD5Util;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.dialog.TbAlertMessageDialogFragment;
import com.garriro.common.widget.dialog.TbProgressDialogFragment;
import com.garriro.config.body.OffLineRegBody;
import com.garriro.config.service.TBAuthHttpManager;
import com.garriro.database.DaoManager;
import com.garriro.database.dao.PCInfoBean;
import com.garriro.field.MarginRateBean;
import com.garriro.field.TbQuantAccountBean;
import com.garriro.field.TbQuantCapitalBean;
import com.garriro.field.TbQuantPositionBean;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.LoginAccountBean;
import com.garriro.pcmonitor.bean.PCAccountBean;
import com.garriro.pcmonitor.bean.TbOrderBean;
import com.garriro.pcmonitor.body.TbQuantOrderBody;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.pcbind.body.TbCallBody;
import com.garriro.pcmonitor.pcbind.result.ScanUserInfoResult;
import com.garriro.pcmonitor.pcbind.result.TbQuantAccountResult;
import com.garriro.pcmonitor.pcbind.service.TBBindHttpManager;
import com.garriro.pcmonitor.widget.TbQuantAccountLoginDialogFragment;
import com.garriro.router.routerManager.TBRouterInterface;
import com.garriro.router.routerManager.TBRouterParamBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.devilsen.czxing.Scanner;
import me.devilsen.czxing.code.BarcodeFormat;
import me.devilsen.czxing.util.BarCodeUtil;
import me.devilsen.czxing.view.ScanActivityDelegate;
import me.yokeyword.fragmentation.SupportActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;

/**
 * Used as a single shared instance through getInstance; its state (ID, token, bind flag, cached
 * lists) is shared by every caller in the process.
 */
public class TBPcBindManager {

    public static String TAG = "pbBing>>";
    /**
     * Command key carried by the "not connected" account result that judgeTbQuantConnect posts.
     */
    public static final String ACCOUNT_LIST = "account.list";
    public static final String UPDATE_CUSTOM_QUOTE_LIST = "cmd.customquote.list2";
    public static final String CUSTOM_QUOTE_LIST = "customquote.list";

    /**
     * Product ids compared against the id in a check result, both to set BindPcIsTFT and to pick
     * the label in getPCType.
     */
    public static final String LEADER_PRODUCT_ID = "990";
    public static final String TBQ_3_PRODUCT_ID = "991";
    public static final String TBQ_PRODUCT_ID = "999";
    public static final String TBQ_3_SIMPLE_PRODUCT_ID = "992";
    public static final String LEADER_M_PRODUCT_ID = "1003";
    public static final String LEADER_COMPANY_PRODUCT_ID = "1004";


    /**
     * Host for every dialog this class opens; showErrorMsg, setTradeAccountBeans and
     * showLoadingDialog skip showing when it is null. Set by setCurrentActivity or
     * doLoginPcAccount.
     */
    private SupportActivity currentActivity;

    public void setCurrentActivity(SupportActivity currentActivity) {
        this.currentActivity = currentActivity;
    }

    /**
     * The instance is created when the holder class is first loaded, which happens on the first
     * call here, so the RxBus subscriptions start then.
     */
    public static TBPcBindManager getInstance() {
        return TBPcBindManagerHolder.manager;
    }

    private static class TBPcBindManagerHolder {
        static TBPcBindManager manager = new TBPcBindManager();
    }

    /**
     * In-memory token; getTbCallBody falls back to the preference stored under the current ID when
     * this is empty.
     */
    private String accessToken;

    /**
     * In-memory current ID; readers fall back to the ID saved in preferences when this is empty,
     * e.g. after a restart.
     */
    private String TBQuantID;

    /**
     * Set only by a successful check result; read by getPCType and used to decide BindPcIsTFT.
     */
    private String pcProductId;

    /**
     * True after a code-0 check result, false after a failed one; judgeTbQuantConnect reports it.
     */
    private boolean bindSuccess;

    /**
     * Starts true and keeps that value until a successful check result recomputes it from the
     * product id.
     */
    private boolean BindPcIsTFT = true;

    public boolean isBindPcIsTFT() {
        return BindPcIsTFT;
    }

    public void setBindPcIsTFT(boolean BindPcIsTFT) {
        this.BindPcIsTFT = BindPcIsTFT;
    }

    /**
     * The token is saved in preferences with the current in-memory ID as its key, so the ID must
     * be set first for the token to persist; with no ID it is only kept in memory.
     */
    public void setAccessToken(String accessToken) {
        if (!TextUtils.isEmpty(TBQuantID)) {
            SharedPreferenceHelper.putString(TBQuantID, accessToken);
        }
        this.accessToken = accessToken;
    }

    /**
     * 设置移动端离线消息
     */
    public void addOffLineReg(boolean isConnected) {
        OffLineRegBody body = new OffLineRegBody();
        body.setReg_id(LoginInfo.getInstance().getPushToken());
        body.setMakers(LoginInfo.getInstance().getPhoneType());
        // When not connected the registration is sent with an empty ID rather than being skipped.
        body.setTb_id(isConnected ? TBQuantID : "");
        body.setKind("moni");
        TBAuthHttpManager.getInstance().addOffLineReg(body);
    }

    public void setTBQuantID(String id) {
        Logger.i(TAG, "setTBQuantID :" + id);
        // A null or empty ID changes nothing: the field, the saved ID and the push registration
        // all stay as they were.
        if (!TextUtils.isEmpty(id)) {
            this.TBQuantID = id;
            //仅这时需要保存
            SharedPreferenceHelper.setTbQuantID(id);
            // Each non-empty ID set here re-registers push with that ID, even if it is unchanged.
            addOffLineReg(true);
        }
    }

    public String getTBQuantID() {
        return TextUtils.isEmpty(TBQuantID) ? SharedPreferenceHelper.getTbQuantId() : TBQuantID;
    }

    public void setBindSuccess(boolean bindSuccess) {
        this.bindSuccess = bindSuccess;
    }

    public boolean isBindSuccess() {
        return bindSuccess;
    }

    /**
     * Shows an alert with the given message whose buttons only close it. Error code 1001 first
     * removes the cached link record for the saved ID.
     */
    public void showErrorMsg(int error, String msg) {
        if (error == 1001) {
            deleteLinkAccountCache();
        }

        final TbAlertMessageDialogFragment dialogFragment = TbAlertMessageDialogFragment.newInstance(ResourceUtils.getString(R.string.alert_title_text),
                msg, "", ResourceUtils.getString(R.string.btn_submit));
        dialogFragment.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
            @Override
            public void submit() {
                dialogFragment.dismiss();
            }

            @Override
            public void cancel() {
                dialogFragment.dismiss();
            }
        });
        if (currentActivity != null) {
            dialogFragment.show(currentActivity.getSupportFragmentManager(), dialogFragment.getClass().getSimpleName());
        }
    }

    /**
     * 获取当前保存的连接用户信息
     * @return 连接用户信息
     */
    public PCInfoBean getPcInfoBean() {
        // Uses the ID saved in preferences, not the in-memory field. Returns null when no ID is
        // saved or no stored record matches it; the first match wins.
        String currentID = SharedPreferenceHelper.getTbQuantId();
        if (TBTextUtils.isEmpty(currentID)) {
            return null;
        }
        PCInfoBean currentBean = null;
        List<PCInfoBean> beanList = getInstance().getInfo();
        for (PCInfoBean pcInfoBean : beanList) {
            if (pcInfoBean.getTBQuantID().equals(currentID)) {
                currentBean = pcInfoBean;
                break;
            }
        }

        return currentBean;
    }

    /**
     * With a record, asks the mutual manager to check that record's ID and token. With null, it
     * opens the saved-PC picker on currentActivity so the user can choose or scan.
     */
    public void bindCheck(PCInfoBean infoBean) {
        if (infoBean != null) {
            Logger.i(TAG, "bindCheck infoBean" + infoBean.getTBQuantID());
            TBQuantMutualManager.getInstance().checkUser(infoBean.getTBQuantID(), infoBean.getAccessToken());
        } else {
            Logger.i(TAG, "bindCheck infoBean is bull");
            showQueryConnectedUser(currentActivity);
        }
    }

    /**
     * 校验结果处理
     */
    private void handleCheckResult(CheckTokenResult result) {
        Logger.i(TAG, "handleCheckResult :" + result.getCode());
        // Code 0 is the only success case. The ID is set before the token so that setAccessToken
        // can store the token under the new ID.
        if (result.getCode() == 0) {
            setTBQuantID(result.getUserInfo().getTBQuantID());
            setAccessToken(result.getUserInfo().getAccessToken());
            pcProductId = result.getUserInfo().getProductId();

            // Example: product id "999", "991" or "992" gives false; "990" or any other non-empty
            // id gives true; an empty id gives false.
            if (TBTextUtils.isNotEmpty(pcProductId)) {
                setBindPcIsTFT(
                        !(pcProductId.equals(TBPcBindManager.TBQ_PRODUCT_ID)
                                || pcProductId.equals(TBPcBindManager.TBQ_3_PRODUCT_ID)
                                || pcProductId.equals(TBPcBindManager.TBQ_3_SIMPLE_PRODUCT_ID)));
            } else {
                setBindPcIsTFT(false);
            }
            // Bind is marked successful before the account list request, so calls it triggers see
            // the link as bound.
            setBindSuccess(true);
            getPcAccountListData();
            //更新PC连接信息
            updateBindInfo(result);
        } else {
            setBindSuccess(false);
            // Failure clears the bind flag and shows the server message; code 1001 also drops the
            // cached record.
            showErrorMsg(result.getCode(), result.getErrorMsg());
        }
    }

    /**
     * A scan result with message "ok" is turned into a code-0 CheckTokenResult and re-posted, so a
     * scan bind goes through the same handleCheckResult path as a token check.
     */
    private void handleScanUserInfoResult(ScanUserInfoResult result) {
        Logger.i(TAG, "handleScanUserInfoResult :" + result.getErrorMsg());
        if (Objects.equals(result.getErrorMsg(), "ok")) {
            UserInfo userInfo = new UserInfo();
            // Each field must be non-null; a missing one throws NullPointerException and nothing
            // is posted.
            userInfo.setAccessToken(Objects.requireNonNull(result.getAccessToken()));
            userInfo.setUserId(Objects.requireNonNull(result.getUserId()));
            userInfo.setProductId(Objects.requireNonNull(result.getProductId()));
            userInfo.setHostName(Objects.requireNonNull(result.getHostName()));
            userInfo.setRemoteAddr(Objects.requireNonNull(result.getRemoteAddr()));
            userInfo.setAuthId(Objects.requireNonNull(result.getAuthId()));
            userInfo.setVersion(Objects.requireNonNull(result.getVersion()));
            userInfo.setTBQuantID(Objects.requireNonNull(result.getTBQuantID()));

            CheckTokenResult result1 = new CheckTokenResult();
            result1.setUserInfo(userInfo);
            result1.setCode(0);
            result1.setErrorMsg("ok");
            // 发出登陆成功通知
            RxBus.getInstance().post(result1);
        } else {
            // Any other message is shown to the user as-is.
            TBToast.show(result.getErrorMsg());
        }
    }

    /**
     * Reloads every stored PC record from the database into the one shared mInfo list. The same
     * list object is returned each time, so a list returned earlier changes on the next call.
     */
    public List<PCInfoBean> getInfo() {
        mInfo.clear();
        mInfo.addAll(DaoManager.getInstance().getPcInfoList());
        Logger.i(TAG, "mInfo :" + mInfo.size());
        return mInfo;
    }

    private final List<PCInfoBean> mInfo = new ArrayList<>();

    /**
     * Both subscriptions are made while the singleton is built and stay active until onDestroy
     * unsubscribes them.
     */
    private Subscription mCheckAccessSubscription = RxBus.getInstance().toObservable(CheckTokenResult.class).subscribe(result -> handleCheckResult(result));
    private Subscription mScanBindInfoSubscription = RxBus.getInstance().toObservable(ScanUserInfoResult.class).subscribe(result -> handleScanUserInfoResult(result));

    /**
     * 进入扫码页面进行扫码连接
     *
     * @param context 上下文
     */
    public void doScanBind(Context context) {
        // Opens the QR scanner with custom colors, texts and icons. The first result is analysed
        // on a background thread and the scanner activity is then closed.
        Resources res = context.getResources();
        List<Integer> colors = Arrays.asList(res.getColor(R.color.scan_side), res.getColor(R.color.scan_partial), res.getColor(R.color.scan_middle));
        Scanner.with(context)
                .setMaskColor(res.getColor(R.color.scan_mask_color))
                .setBorderColor(res.getColor(R.color.scan_box_line))
                .setBorderSize(BarCodeUtil.dp2px(context, 200.0F))
                .setCornerColor(res.getColor(R.color.scan_corner))
                .setScanLineColors(colors)
                .setScanMode(2)
                .setTitle("扫一扫连接PC")
                .showAlbum(false)
                .setScanNoticeText("扫描二维码")
                .setFlashLightOnText("打开闪光灯")
                .setFlashLightOffText("关闭闪光灯")
                .setFlashLightOnDrawable(R.drawable.ic_highlight_blue_open_24dp)
                .setFlashLightOffDrawable(R.drawable.ic_highlight_white_close_24dp)
                .continuousScan()
                .enableOpenCVDetect(false)
                .setOnScanResultDelegate(new ScanActivityDelegate.OnScanDelegate() {
                    @Override
                    public void onScanResult(Activity activity, String result, BarcodeFormat format) {
                        // Analysis is posted to a worker thread because it may start a network
                        // request; the scanner activity is finished right after, without waiting
                        // for it.
                        ThreadManager.postRunnable(2, new Runnable() {
                            @Override
                            public void run() {
                                analysisResult(result);
                            }
                        });
                        activity.finish();
                    }
                })
                .start();
    }

    /**
     * Builds a request wrapper from the token and ID, taking each from memory first and
     * preferences second. Returns null when no token is found either way, so callers must check
     * before sending.
     */
    public TbCallBody getTbCallBody(String body) {
        String token;
        if (TextUtils.isEmpty(accessToken)) {
            token = SharedPreferenceHelper.getString(getTBQuantID());
        } else {
            token = accessToken;
        }

        if (TextUtils.isEmpty(token)) {
            return null;
        }

        TbCallBody callBody = new TbCallBody();
        callBody.setAccessToken(token);
        callBody.setTBQuantID(TextUtils.isEmpty(TBQuantID) ? SharedPreferenceHelper.getTbQuantId() : TBQuantID);
        callBody.setBody(body);

        return callBody;
    }

    /**
     * 判断PCtbquant是否连接
     */
    public boolean judgeTbQuantConnect() {
        // When not bound it posts an account result with a "client not connected" message, the
        // ACCOUNT_LIST key and no data, so account listeners hear of it; it then returns the flag
        // either way.
        if (!TBPcBindManager.getInstance().isBindSuccess()) {
            TbQuantAccountResult accountResult = new TbQuantAccountResult(
                    "客户端未连接",
                    TBPcBindManager.ACCOUNT_LIST, null);
            RxBus.getInstance().post(accountResult);
        }
        return TBPcBindManager.getInstance().isBindSuccess();
    }

    /**
     * Sorts the scanned text into three cases: a string starting with "https" and ending with
     * ".apk" gets a download notice, a JWT-shaped string starts a bind request, and anything else
     * is reported as unrecognised. Empty text is ignored.
     */
    private void analysisResult(String result) {
        Logger.i(TAG, "result : " + result);
        if (TextUtils.isEmpty(result)) {
            return;
        }

        if (result.startsWith("https") && result.endsWith(".apk")) {
            TBToast.show("该二维码用于下载app");
            Logger.i(TAG, "当前二维码为下载连接");
        } else if (Utils.isJWTFormat(result)) {
            Logger.i(TAG, "当前二维码为绑定二维码");
            // The user ID is the phone saved under "loginPhone". The password is the MD5 of that
            // value, "_" and the device model, so it is the same on every scan from this device.
            String userId = SharedPreferenceHelper.getString("loginPhone");
            String pwd = MD5Util.md5Decode32(SharedPreferenceHelper.getString("loginPhone") +
                    "_" + Build.MODEL);
            UserInfoBody userInfoBody = new UserInfoBody(userId, pwd, Build.MODEL,
                    LoginInfo.getInstance().getProductId(),
                    result);

            // The bind body is sent as JSON under the map key "tbBody", with the scanned token as
            // its last field.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                    JsonUtil.object2JsonString(userInfoBody));
            Map<String, Object> map = new HashMap<>();
            map.put("tbBody", requestBody);
            TBBindHttpManager.getInstance().getUserInfo(map);
        } else {
            Logger.i(TAG, "当前二维码无法识别");
            TBToast.show("无法识别的二维码");
        }
    }

    /**
     * 连接成功后保存的信息
     *
     * @param infoBean 信息
     */
    public void updateBindInfo(CheckTokenResult infoBean) {
        // Reloads the stored records first, so the loop sees the database as it is now.
        getInfo();
        UserInfo userInfo = infoBean.getUserInfo();
        boolean isExist = false;
        List<PCInfoBean> pcInfoBeanList = mInfo;
        PCInfoBean existBean = null;
        for (PCInfoBean bean : pcInfoBeanList) {
            // A record with the result's ID gets its connection fields refreshed. Every other
            // record is marked unselected and written back at once.
            if (bean.getTBQuantID().equals(userInfo.getTBQuantID())) {
                bean.setAccessToken(userInfo.getAccessToken());
                bean.setAuthId(userInfo.getAuthId());
                bean.setHostName(userInfo.getHostName());
                bean.setRemoteAddr(userInfo.getRemoteAddr());
                bean.setUserId(userInfo.getUserId());
                bean.setProductId(userInfo.getProductId());
                bean.setPcVersion(userInfo.getVersion());
                existBean = bean;
                isExist = true;
            } else {
                bean.setIsSelected(false);
                DaoManager.getInstance().updatePcInfo(bean);
            }
        }

        Logger.i(TAG,"updateBindInfo :"+isExist);
        // An existing record is written once after the loop. Otherwise a new record is built from
        // the user info and saved, so a first-time PC gets stored here.
        if (isExist) {
            //原有连接关系，更新连接信息
            DaoManager.getInstance().updatePcInfo(existBean);
        } else {
            //新增的PC连接关系，需要保存连接信息
            PCInfoBean dataBean = new PCInfoBean();
            dataBean.setUserId(userInfo.getUserId());
            dataBean.setAccessToken(userInfo.getAccessToken());
            dataBean.setAuthId(userInfo.getAuthId());
            dataBean.setHostName(userInfo.getHostName());
            dataBean.setRemoteAddr(userInfo.getRemoteAddr());
            dataBean.setTBQuantID(userInfo.getTBQuantID());
            dataBean.setProductId(userInfo.getProductId());
            dataBean.setPcVersion(userInfo.getVersion());

            DaoManager.getInstance().saveNewPcInfo(dataBean);
        }
    }

    /**
     * 获取当前保存的绑定昵称
     */
    public String getBindNickName() {
        // Returns the auth id of the stored record whose ID equals the saved ID, or "" when none
        // is saved or none matches.
        getInfo();
        String currentId = SharedPreferenceHelper.getTbQuantId();
        if (!TextUtils.isEmpty(currentId)) {
            for (PCInfoBean pcInfoBean : mInfo) {
                if (pcInfoBean.getTBQuantID().equals(currentId)) {
                    return pcInfoBean.getAuthId();
                }
            }
        }

        return "";
    }

    /**
     * 获取当前保存的UserId
     */
    public String getBindUserId() {
        // Same lookup as getBindNickName, but returns the record's user id, or "".
        getInfo();
        String currentId = SharedPreferenceHelper.getTbQuantId();
        if (!TextUtils.isEmpty(currentId)) {
            for (PCInfoBean pcInfoBean : mInfo) {
                if (pcInfoBean.getTBQuantID().equals(currentId)) {
                    return pcInfoBean.getUserId();
                }
            }
        }

        return "";
    }

    /**
     * 删除记录
     */
    public synchronized void deleteInvalid() {
        // Deletes the first stored record matching the saved ID, and does nothing when no ID is
        // saved. Synchronized with deleteInfo because both refill the shared mInfo list.
        String currentId = SharedPreferenceHelper.getTbQuantId();
        if (TextUtils.isEmpty(currentId)) {
            return;
        }
        getInfo();
        for (PCInfoBean bean : mInfo) {
            if (bean.getTBQuantID().equals(currentId)) {
                DaoManager.getInstance().deletePcInfo(bean.getId());
                break;
            }
        }
    }

    /**
     * 删除记录
     */
    public synchronized void deleteInfo(PCInfoBean pcInfoBean) {
        // Matches by the argument's ID and deletes the stored record's own database id, so the
        // argument need not come from the database.
        getInfo();
        for (PCInfoBean bean : mInfo) {
            if (bean.getTBQuantID().equals(pcInfoBean.getTBQuantID())) {
                DaoManager.getInstance().deletePcInfo(bean.getId());
                break;
            }
        }
    }

    /**
     * 删除保存的绑定连接信息
     */
    private void deleteLinkAccountCache() {
        // Searches mInfo as last loaded, without reloading, so it finds nothing if getInfo has not
        // run. Only null stops it early; an empty saved ID goes on to the search.
        String currentID = SharedPreferenceHelper.getTbQuantId();
        if (currentID == null) {
            return;
        }

        PCInfoBean bean = null;
        for (PCInfoBean pcInfoBean : mInfo) {
            if (pcInfoBean.getTBQuantID().equals(currentID)) {
                bean = pcInfoBean;
                break;
            }
        }

        if (bean != null) {
            DaoManager.getInstance().deletePcInfo(bean.getId());
            deleteInfo(bean);
        }
    }

    /**
     * 查询当前连接的PC用户
     */
    public void queryConnectedUser(SupportActivity activity) {
        // Same as showQueryConnectedUser; kept as a public entry point.
        showQueryConnectedUser(activity);
    }

    /**
     * Opens the saved-PC dialog on the given activity, which must not be null. Choosing scan
     * starts doScanBind; choosing a saved PC runs bindCheck and closes the dialog; the dismiss
     * callback does nothing.
     */
    public void showQueryConnectedUser(final SupportActivity activity) {

        final TbQuantAccountEditDialogFragment editDialogFragment = TbQuantAccountEditDialogFragment.newDialogInstance();

        editDialogFragment.setSettingListener(new TbQuantAccountEditDialogFragment.ISettingListener() {

            @Override
            public void dismiss() {

            }

            @Override
            public void toScanBind() {
                TBPcBindManager.getInstance().doScanBind(activity);
            }

            @Override
            public void bindSelectedPc(PCInfoBean bean) {
                Logger.i(TAG, "手动绑定");
                TBPcBindManager.getInstance().bindCheck(bean);
                editDialogFragment.dismiss();
            }
        });
        editDialogFragment.show(activity.getSupportFragmentManager(), "TbQuantAccountEditDialogFragment");
    }

    /**
     * Account list from the desktop client. Setters replace the list object and getters return the
     * live list, not a copy.
     */
    private List<TbQuantAccountBean> accountList = new ArrayList<>();

    private List<TbQuantCapitalBean> capitalList = new ArrayList<>();
    private List<TbQuantPositionBean> positionList = new ArrayList<>();
    private List<MarginRateBean> marginRate = new ArrayList<>();
    //PC账户列表
    private List<PCAccountBean> accountBeans = new ArrayList<>();
    /**
     * Router used to push capital, position and margin-rate updates to other modules; while null
     * the setters only store the data.
     */
    private TBRouterInterface callback;

    /**
     * Sends the account request and returns the current list at once, which may be stale; new data
     * only arrives when setAccountList is called.
     */
    public List<TbQuantAccountBean> getPcAccountListData() {
        //获取账户信息
        TBQuantMutualManager.getInstance().getAccountList();
        return getAccountList();
    }

    public List<TbQuantAccountBean> getAccountList() {
        return accountList;
    }

    public void setAccountList(List<TbQuantAccountBean> accountList) {
        this.accountList = accountList;
    }

    public List<TbQuantCapitalBean> getCapitalList() {
        return capitalList;
    }

    public void setCapitalList(List<TbQuantCapitalBean> capitalList) {
        this.capitalList = capitalList;
        // Only the first capital entry is pushed, under "capitalRefresh"; an empty list is stored
        // but not pushed.
        if (callback != null && !capitalList.isEmpty()) {
            callback.sendDataCrossModule(new TBRouterParamBean("capitalRefresh", capitalList.get(0)));
        }
    }

    public List<TbQuantPositionBean> getPositionList() {
        return positionList;
    }

    public void setPositionList(List<TbQuantPositionBean> positionList) {
        this.positionList = positionList;
        // The whole position list is pushed under "positionRefresh", even when empty; a null list
        // is stored but not pushed.
        if (callback != null && positionList != null) {
            callback.sendDataCrossModule(new TBRouterParamBean("positionRefresh", positionList));
        }
    }

    public List<MarginRateBean> getMarginRate() {
        return marginRate;
    }

    public void setMarginRateList(List<MarginRateBean> marginRateList) {
        this.marginRate = marginRateList;
        // Pushed under "marginRateRefresh" only when the list is non-null and non-empty.
        if (callback != null && marginRateList != null && !marginRateList.isEmpty()) {
            callback.sendDataCrossModule(new TBRouterParamBean("marginRateRefresh", marginRateList));
        }
    }

    public List<PCAccountBean> getTradeAccountBeans() {
        return accountBeans;
    }

    /**
     * Stores the list, then offers a login dialog listing those accounts. Each selected account's
     * hashcode is wrapped and sent to doAccountLogin. A null or empty list only gives a "no
     * account with saved password" toast.
     */
    public void setTradeAccountBeans(List<PCAccountBean> accountBeans) {
        this.accountBeans = accountBeans;
        if (accountBeans == null) {
            accountBeans = new ArrayList<>();
        }
        if (!accountBeans.isEmpty()) {
            TbQuantAccountLoginDialogFragment dialogFragment = TbQuantAccountLoginDialogFragment.newDialogInstance(true, accountBeans);
            dialogFragment.setAccountListener(new TbQuantAccountLoginDialogFragment.IAccountSelectedListener() {
                @Override
                public void onAccountSelected(List<PCAccountBean> dataList) {
                    List<LoginAccountBean> bodyList = new ArrayList<>();
                    for (PCAccountBean pcAccountBean : dataList) {
                        bodyList.add(new LoginAccountBean(pcAccountBean.getHashcode()));
                    }
                    TBQuantMutualManager.getInstance().doAccountLogin(bodyList);
                }
            });
            // Without currentActivity the dialog is built but never shown.
            if (currentActivity != null) {
                dialogFragment.show(currentActivity.getSupportFragmentManager(), "TbQuantAccountLoginDialogFragment");
            }
        } else {
            TBToast.show("不存在保存了密码的账户");
        }
    }

    public void setCallback(TBRouterInterface callback) {
        this.callback = callback;
    }

    /**
     * Finds the account whose user code equals accountId and requests capital for its index. With
     * no break the last match wins; with no match no request is sent.
     */
    public void refreshAccountCapital(String accountId) {
        TbQuantAccountBean tmpBean = null;

        for (TbQuantAccountBean bean : accountList) {
            if (accountId.equals(bean.getUserCode())) {
                tmpBean = bean;
            }
        }
        if (tmpBean != null) {
            TBQuantMutualManager.getInstance().getCapitalList(tmpBean.getIndex());
        }
    }

    /**
     * Same lookup as refreshAccountCapital, but requests positions with a one-element index list.
     */
    public void refreshPositionData(String accountId) {
        TbQuantAccountBean tmpBean = null;

        for (TbQuantAccountBean bean : accountList) {
            if (accountId.equals(bean.getUserCode())) {
                tmpBean = bean;
            }
        }
        if (tmpBean != null) {
            List<Long> indexArray = new ArrayList<>();
            indexArray.add(tmpBean.getIndex());
            TBQuantMutualManager.getInstance().getPositionList(indexArray);
        }
    }

    public void requestMarginRate(long hashcode) {
        TBQuantMutualManager.getInstance().getMarginRateList(hashcode);
    }

    /**
     * Builds a one-order body for the first account whose user code matches, and sends nothing
     * when none matches. Example: isBuy true and isOpen false give side 1, combOffset 7 and offset
     * 2; isBuy false and isOpen true give side 2, combOffset 1 and offset 0.
     */
    public void makeOrder(String accountUserCode, long code, boolean isBuy, boolean isOpen, int volume, double price) {
        TbQuantAccountBean tbQuantAccountBean = null;
        for (TbQuantAccountBean tmpBean : accountList) {
            if (tmpBean.getUserCode().equals(accountUserCode)) {
                tbQuantAccountBean = tmpBean;
                break;
            }
        }
        if (tbQuantAccountBean != null) {
            TbQuantOrderBody orderBody = new TbQuantOrderBody();
            List<TbOrderBean> orderBeans = new ArrayList<>();
            TbOrderBean orderBean = new TbOrderBean();
            orderBean.setIndex(tbQuantAccountBean.getIndex());
            orderBean.setHashCode(code);
            orderBean.setSide(isBuy ? 1 : 2);
            orderBean.setCombOffset(isOpen ? 1 : 7);
            orderBean.setPriceType(1);
            // The price is narrowed from double to float here.
            orderBean.setPrice((float) price);
            orderBean.setOffset(isOpen ? 0 : 2);
            orderBean.setVolume(volume);
            // Insert time is whole seconds since the epoch, cast to int.
            orderBean.setInsertTime((int) (System.currentTimeMillis() / 1000));
            orderBean.setSource("移动端");
            orderBean.setInstructionType(0);
            orderBean.setOrderType(0);

            orderBeans.add(orderBean);
            orderBody.setOrderList(orderBeans);
            TBQuantMutualManager.getInstance().makeTbQuantOrder(orderBody);
        }
    }

    /**
     * Maps the stored product id to a display label. The three leader ids share one label, and an
     * empty or unknown id falls back to the generic "PC端".
     */
    public String getPCType() {

        if (TBTextUtils.isEmpty(pcProductId)) {
            return "PC端";
        }

        switch (pcProductId) {
            case TBPcBindManager.LEADER_PRODUCT_ID:
            case TBPcBindManager.LEADER_COMPANY_PRODUCT_ID:
            case TBPcBindManager.LEADER_M_PRODUCT_ID:
                return "智大领峰";
            case TBPcBindManager.TBQ_PRODUCT_ID:
                return "TBQuant";
            case TBPcBindManager.TBQ_3_PRODUCT_ID:
                return "TBQuant3";
            case TBPcBindManager.TBQ_3_SIMPLE_PRODUCT_ID:
                return "TBQuantEasy";
            default:
                return "PC端";
        }
    }

    /**
     * Sets the activity first so that the account dialog later shown by setTradeAccountBeans has a
     * host, then requests the account info list.
     */
    public void doLoginPcAccount(SupportActivity activity) {
        this.currentActivity = activity;
        TBQuantMutualManager.getInstance().getAccountInfoList(false, true);
    }

    private TbProgressDialogFragment mProgressDialog;

    /**
     * Reuses the current progress dialog while it is still added; otherwise a new one is made with
     * the given text. It is shown only when an activity is set and the dialog is not already
     * added. Any exception is printed and swallowed.
     */
    public void showLoadingDialog(String content) {
        try {
            if (null == mProgressDialog || !mProgressDialog.isAdded()) {
                mProgressDialog = TbProgressDialogFragment.newInstance(content, true);
            }
            if (currentActivity != null && !mProgressDialog.isAdded()) {
                mProgressDialog.show(currentActivity.getSupportFragmentManager(), "TbProgressDialogFragment");
            } else {
                Logger.i(TAG,"current activity is null");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After this, check and scan results are no longer handled. The singleton is not rebuilt, so
     * the subscriptions are not created again for the rest of the process.
     */
    public void onDestroy() {
        Logger.i(TAG, "onDestroy");
        RxBus.getInstance().UnSubscribe(mCheckAccessSubscription, mScanBindInfoSubscription);
    }

}
