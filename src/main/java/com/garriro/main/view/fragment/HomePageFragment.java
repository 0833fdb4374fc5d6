/*
 * Drives the home toolbar and a QR-code flow. It loads a web child into flContent, and toolbar
 * taps lead to a drawer event, the search screen, the message center or the scanner. Camera and
 * storage permissions are requested when missing. Codes come from the live scanner or from an
 * album image decoded by BarcodeReader, and both paths end in analysisResult. analysisResult sorts
 * the text into download links, JSON share codes, JWT-format tokens or unknown input. JSON codes
 * of type url lead to a POST, and a 556 reply opens a dialog that repeats the POST with mode
 * "required".
 */
package com.garriro.main.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.garriro.common.base.BaseFragment;
import pub.devrel.easypermissions.EasyPermissions;
import com.garriro.common.event.OpenDrawerEvent;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.model.body.UserInfoBody;
import com.garriro.common.util.HostSetting;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.MD5Util;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.dialog.TbAlertMessageDialogFragment;
import com.garriro.config.body.ShareCoverBody;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.config.result.ShareCodeBean;
import com.garriro.config.result.ShareScanResult;
import com.garriro.main.R;
import com.garriro.main.databinding.FragmentHomePageBinding;
import com.garriro.main.view.activity.PushMessageCenterActivity;
import com.garriro.router.routerManager.TBRouter;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.devilsen.czxing.Scanner;
import me.devilsen.czxing.code.BarcodeFormat;
import me.devilsen.czxing.code.BarcodeReader;
import me.devilsen.czxing.code.CodeResult;
import me.devilsen.czxing.util.BarCodeUtil;
import me.devilsen.czxing.util.BitmapUtil;
import me.devilsen.czxing.view.ScanActivityDelegate;
import me.yokeyword.fragmentation.SupportFragment;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class HomePageFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "homePage >>";
    private FragmentHomePageBinding mBinding;
    private static final String[] CAMERA_PERMISSION = new String[]{Manifest.permission.CAMERA};
    /**
     * These request codes tell onRequestPermissionsResult which of the two prompts is being
     * answered.
     */
    private static final int REQUEST_CAMERA_PERMISSION_CODE = 2254;
    private static final int REQUEST_READ_AND_WRITE_PERMISSION_CODE = 2253;
    private static final String[] READ_AND_WRITE_PERMISSION = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Kept so that onFragmentResult can pass results on to the web child.
     */
    private HomePageWebFragment childFragment;

    public static HomePageFragment newInstance() {
        Bundle args = new Bundle();
        HomePageFragment fragment = new HomePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentHomePageBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void initTitleView() {
        mBinding.toolbar.progressBar.setVisibility(View.GONE);
        // In SDK mode the left icon is a back arrow and tapping it posts "exit". Otherwise it is a
        // user icon, and tapping it posts "open" to the drawer, as handled in onClick.
        if (LoginInfo.getInstance().isSDK()){
            mBinding.toolbar.ivLeft.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_back));
        }else {
            mBinding.toolbar.ivLeft.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_user));
        }
        mBinding.toolbar.rlBack.setOnClickListener(this);
        mBinding.toolbar.llSearch.setOnClickListener(this);
        mBinding.toolbar.imgScan.setOnClickListener(this);
        mBinding.toolbar.tvSearch.setOnClickListener(this);
        mBinding.toolbar.tvSearchHint.setOnClickListener(this);
        //系统消息
        mBinding.toolbar.rlTitleBarRight.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        childFragment = HomePageWebFragment.newInstance();
        loadRootFragment(R.id.flContent, childFragment);
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Results from startForResult, for example the search screen opened with request 996,
        // arrive here and are forwarded unchanged to the web child. The field is still null before
        // initView has run.
        if (childFragment != null) {
            childFragment.onFragmentResult(requestCode,resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.rl_back){
            if (LoginInfo.getInstance().isSDK()){
                EventBus.getDefault().post(new OpenDrawerEvent("exit"));
            }else {
                EventBus.getDefault().post(new OpenDrawerEvent("open"));
            }
        }else if(id == R.id.tvSearch || id == R.id.tvSearchHint){
            Bundle bundle = new Bundle();
            bundle.putInt("INTENT_KEYflag", 0);
            // Both search views open the search fragment through the ARouter path with
            // INTENT_KEYflag 0. If navigation returns null, nothing is started.
            SupportFragment searchFragment = (SupportFragment) ARouter.getInstance().build("/search/SearchFragment").with(bundle).navigation();
            if (searchFragment != null) {
                startForResult(searchFragment, 996);
            }
        }else if(id == R.id.imgScan){
            // The scanner starts at once when camera permission is already held. Otherwise the
            // prompt's answer comes back in onRequestPermissionsResult, which starts the scanner
            // if permission was granted.
            if (EasyPermissions.hasPermissions(_mActivity, CAMERA_PERMISSION)){
               doScanBind(_mActivity);
            }else {
                EasyPermissions.requestPermissions(this, getString(R.string.open_camera_permission),REQUEST_CAMERA_PERMISSION_CODE,CAMERA_PERMISSION);
            }
        }else if( id == R.id.rlTitleBarRight){
            startActivity(new Intent(getActivity(), PushMessageCenterActivity.class));
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION_CODE){
            if (isHaveCamera()){
                doScanBind(_mActivity);
            }else {
                TBToast.show("请开启权限后使用");
            }
        }else if (requestCode == REQUEST_READ_AND_WRITE_PERMISSION_CODE){
            if (isHaveReadAndWrite()){
                // pickActivity is the scanner activity saved in onClickAlbum. The album picker is
                // launched from it so that the picked image returns to the scanner's onSelectData.
                if (pickActivity != null){
                    toCheckImg(pickActivity);
                }
            }
        }
    }

    private boolean isHaveCamera(){
        return EasyPermissions.hasPermissions(_mActivity, Manifest.permission.CAMERA);
    }

    private boolean isHaveReadAndWrite(){
        // Tests the read-storage permission, which is what the album path needs to decode a picked
        // image.
        return EasyPermissions.hasPermissions(_mActivity, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Request code for the album pick. onSelectData decodes only when this exact code comes back.
     */
    private static final int CODE_SELECT_IMAGE = 7458;
    private Activity pickActivity;
    public void doScanBind(Context context){
        // Logs only whether a short token is stored, never its value.
        Logger.i(TAG,"shortToken set :"+!TextUtils.isEmpty(SharedPreferenceHelper.getString("shorToken")));
        Resources resources = context.getResources();
        List<Integer> scanLineColors = Arrays.asList(resources.getColor(R.color.scan_side),
                resources.getColor(R.color.scan_partial),resources.getColor(R.color.scan_middle));
        // Sets up the scanner with continuous scanning, the album button enabled and
        // OpenCV-assisted detection turned off, then launches it with start().
        Scanner.with(context)
                .setMaskColor(resources.getColor(R.color.scan_mask_color))//设置遮罩颜色
                .setBorderColor(resources.getColor(R.color.scan_box_line))//设置边框颜色
                .setBorderSize(BarCodeUtil.dp2px(context,200f))//设置边框大小
                .setCornerColor(resources.getColor(R.color.scan_corner))//设置边角颜色
                .setScanLineColors(scanLineColors)
                .setScanMode(2)
                .setTitle("扫一扫")
                .showAlbum(true)//设置是否允许从相册选择二维码
                .setScanNoticeText("扫描二维码")//设置扫码框下面的提示文字
                .setFlashLightOnText("打开闪光灯")
                .setFlashLightOffText("关闭闪光灯")
                .setFlashLightOnDrawable(R.drawable.ic_highlight_blue_open_24dp)
                .setFlashLightOffDrawable(R.drawable.ic_highlight_white_close_24dp)
                .continuousScan()//设置连续扫二维码
                .enableOpenCVDetect(false)//关闭OpenCV 辅助识别模式
                .setOnClickAlbumDelegate(new ScanActivityDelegate.OnClickAlbumDelegate() {
                    @Override
                    public void onClickAlbum(Activity activity) {//监听用户点击相册按钮
                        // The activity is stored because the storage-permission answer arrives
                        // later on this fragment, not inside this callback.
                        pickActivity = activity;
                        if (isHaveReadAndWrite()){
                            toCheckImg(activity);
                        }else {
                            EasyPermissions.requestPermissions(HomePageFragment.this, getString(R.string.open_read_and_write_permission_camera),REQUEST_READ_AND_WRITE_PERMISSION_CODE,READ_AND_WRITE_PERMISSION);
                        }
                    }

                    @Override
                    public void onSelectData(int data, Intent intent) {//返回相册数据，需要识别
                        Logger.i(TAG,"data :"+data);
                        if (data == CODE_SELECT_IMAGE){
                            decodeImage(intent);
                        }
                    }
                })
                .setOnScanResultDelegate(new ScanActivityDelegate.OnScanDelegate() {
                    @Override
                    public void onScanResult(Activity activity, String result, BarcodeFormat format) {
                        // Analysis is posted through ThreadManager and the scanner activity is
                        // finished immediately. As a result, the scanner closes after its first
                        // result even though continuousScan is set.
                        ThreadManager.postRunnable(2, new Runnable() {
                            @Override
                            public void run() {
                                analysisResult(result);
                            }
                        });
                        activity.finish();
                    }
                }).start();

    }

    private void toCheckImg(Activity activity){
        // Opens the system picker on external images. The result returns to the scanner activity
        // with CODE_SELECT_IMAGE.
        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(openAlbumIntent, CODE_SELECT_IMAGE);
    }

    private void decodeImage(Intent intent){
        Uri image = intent.getData();
        // An album result without a Uri, for example when picking is cancelled, is logged and
        // ignored.
        if (image == null) {
            Logger.i(TAG,"image rui is null");

            return;
        }
        // Turns the content Uri into a file path through the MediaStore DATA column, because
        // BitmapUtil.getDecodeAbleBitmap takes a path.
        String[] filePathColumn = { MediaStore.Images.Media.DATA };
        Cursor cursor = _mActivity.getContentResolver().query(image, filePathColumn,
                null, null, null);
        String picturePath;
        if (cursor != null) {
            try {
                // A failed read, such as an empty cursor, throws a RuntimeException that is logged
                // and ends the decode. The finally block closes the cursor on every path.
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                picturePath = cursor.getString(columnIndex);
            } catch (RuntimeException e) {
                Logger.i(TAG,"cursor read failed :"+e.getLocalizedMessage());
                return;
            } finally {
                cursor.close();
            }
        } else {
            Logger.i(TAG,"cursor is null");
            return;
        }

        // A null bitmap means the file could not be read, and the user is told to check
        // permissions.
        Bitmap bitmap = BitmapUtil.getDecodeAbleBitmap(picturePath);
        if(bitmap == null){
            TBToast.show("获取图片失败，请开启权限");
            return;
        }
        // The bitmap is decoded once. If no code is found, the user sees a not-recognized toast.
        CodeResult result = BarcodeReader.getInstance().read(bitmap);
        if (result != null) {
            Logger.i(TAG,"result != null:");
            analysisResult(result.getText());
        } else {
            Logger.i(TAG,"result == null:");
            TBToast.show("无法识别");
        }
    }

    private void analysisResult(String result){
        // Null or empty text is dropped silently.
        if(TextUtils.isEmpty(result)) return;
        Logger.i(TAG,"result ::" +result);
        if(result.startsWith("https") && (result.endsWith(".apk") || result.contains("tbDownload"))){
            TBToast.show("该二维码用于下载app");
            Logger.i(TAG,"当前二维码为下载连接");
        }else if(JsonUtil.isJsonString(result)){
            Logger.i(TAG,"当前二维码为json串");
            // JSON that does not map to ShareCodeBean is logged and dropped. A successful parse
            // goes to scanResult with an empty mode.
            ShareCodeBean codeBean = JsonUtil.json2Object(result, ShareCodeBean.class);
            if(codeBean != null){
                scanResult(codeBean,"");
            }else {
                Logger.i(TAG,"解析失败");
            }
        }else if(Utils.isJWTFormat(result)){
            // For a JWT-format code, the body holds the stored loginPhone, a digest built by
            // MD5Util.md5Decode32 from phone + "_" + Build.MODEL, the model, the product id and
            // the scanned token. Example: phone 123 on model X hashes "123_X".
            String loginPhone = SharedPreferenceHelper.getString("loginPhone");
            String pw = MD5Util.md5Decode32(SharedPreferenceHelper.getString("loginPhone") + "_" + Build.MODEL);
            UserInfoBody userInfoBody = new UserInfoBody(loginPhone, pw, Build.MODEL, LoginInfo.getInstance().getProductId(), result);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JsonUtil.object2JsonString(userInfoBody));
            // The JSON body is placed in a raw map under the key tbBody, because the call below is
            // made by reflection with a single Map argument.
            Map map = new HashMap();
            map.put("tbBody",requestBody);

            // Gets the TBBindHttpManager instance from the ModuleMonitor module by reflection
            // through TBRouter. When that returns null, no request is sent.
            Object bindHttpListener = TBRouter.getInstance().performAction("ModuleMonitor", "TBBindHttpManager",
                    "getInstance", null, null);

            if (bindHttpListener != null) {
                // Calls getUserInfo with the map as its only Map-typed parameter. Any result is
                // handled inside that manager, not here.
                TBRouter.performAction(bindHttpListener, "getUserInfo",
                        new Object[] {map}, new Class[]{Map.class});
            }
        }else {
            Logger.i(TAG,"当前二维码无法识别");
            TBToast.show("无法识别的二维码");
        }
    }



    /**
     * mode is "" on the first scan and "required" when the confirm dialog resends. Only share
     * codes of type "url" that have a body continue.
     */
    private void scanResult(ShareCodeBean codeBean, String mode){
        Logger.i(TAG,"codeBean :"+new Gson().toJson(codeBean));
        if("url".equals(codeBean.getType()) && codeBean.getBody() != null){
            MediaType mediaType = MediaType.parse("application/json");
            // the token goes only to the host the app's own share codes come from
            if("post".equals(codeBean.getBody().getMethod()) && codeBean.getBody().getBody() != null && codeBean.getBody().getUrl() != null
                    && codeBean.getBody().getUrl().startsWith(HostSetting.of("https://dataapi.example") + "/")){
                // The stored short token is sent in the tbauth header, and the share_id from the
                // code is sent in the JSON body.
                String shortToken = SharedPreferenceHelper.getString("shorToken");
                Logger.i(TAG,"shortToken set :"+!TextUtils.isEmpty(shortToken));
                ShareCoverBody body = new ShareCoverBody();
                body.setMode(mode);
                body.setShare_id(codeBean.getBody().getBody().getShare_id());
                Logger.i(TAG,"body :"+new Gson().toJson(body));
                // A new OkHttpClient is created for each call, and the request runs asynchronously
                // with enqueue.
                OkHttpClient client = new OkHttpClient();  //创建okHttpClient对象
                Request request = new Request.Builder()
                        .url(codeBean.getBody().getUrl())
                        .post(RequestBody.create(mediaType, JsonUtil.object2JsonString(body)))
                        .addHeader("Accept-Encoding","identity")
                        .addHeader("Content-Type","application/json")
                        .addHeader("Accept","application/json")
                        .addHeader("tbauth",shortToken)
                        .build();
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network failure is only logged, and the user sees nothing.
                        Logger.i(TAG,"fail :"+e.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Handling is reposted through ThreadManager, and the response body is
                        // read inside that runnable. The body can be read only once, so each
                        // branch reads it just once.
                        ThreadManager.postRunnable(2, new Runnable() {
                            @Override
                            public void run() {
                                Logger.i(TAG,"response :"+response.code()+",msg :"+response.message());
                                if(response.isSuccessful()){
                                    try {
                                        ShareScanResult scanResult = JsonUtil.json2Object(response.body().string(), ShareScanResult.class);
                                        Logger.i(TAG,"scanResult: "+new Gson().toJson(scanResult));
                                        if(scanResult != null && scanResult.getData() != null){
                                            // Data code 0 counts as success: it runs
                                            // ModuleConfig.checkSyncAfterAuth(true) and shows the
                                            // returned info in a toast.
                                            if(scanResult.getData().getCode() == 0){
                                                //成功
                                                ModuleConfig.checkSyncAfterAuth(true);
                                                if(scanResult.getData() != null){
                                                    TBToast.show("成功获取"+scanResult.getData().getInfo());
                                                }else {
                                                    TBToast.show("识别成功");
                                                }
                                            }else if(scanResult.getData().getCode() == 556) {
                                                showShareAlertDialog(codeBean,scanResult.getData().getMsg());
                                            }

                                        }
                                    } catch (IOException e) {
                                        Logger.i(TAG,"fail :"+e.getLocalizedMessage());
                                    }
                                }else {
                                    try {
                                        // On a non-2xx status, the body is still parsed as
                                        // ShareScanResult and its top-level msg is shown in a
                                        // toast.
                                        ShareScanResult scanResult = JsonUtil.json2Object(response.body().string(), ShareScanResult.class);
                                        if(scanResult != null){
                                            TBToast.show(scanResult.getMsg());
                                        }
                                    } catch (IOException e) {
                                        Logger.i(TAG,"fail :"+e.getLocalizedMessage());
                                    }
                                }
                            }
                        });

                    }
                });
            }

        }
    }

    private void showShareAlertDialog(ShareCodeBean codeBean,String msg){
        // Cancel does nothing. Submit repeats the same share request with mode "required", so a
        // second 556 would open the dialog again.
        TbAlertMessageDialogFragment dialogFragment = TbAlertMessageDialogFragment.newInstance("提示", msg, "取消", "确认");
        dialogFragment.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
            @Override
            public void cancel() {

            }

            @Override
            public void submit() {
                scanResult(codeBean,"required");
            }
        });
        // The dialog is shown on the activity's support fragment manager under a fixed tag.
        if (!dialogFragment.isAdded())
            dialogFragment.show(getActivity().getSupportFragmentManager(), "TbAlertMessageDialogFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view, so toolbar views are not kept after
        // onDestroyView.
        mBinding = null;
    }


}
