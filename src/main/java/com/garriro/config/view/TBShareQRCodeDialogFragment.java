/*
 * Dialog that shows a QR code image, received as Base64 text, together with an expiry time, and
 * lets the user send a snapshot of the dialog to WeChat or save it to the device gallery.
 * setShareData and setShareCodeData must both be called before the view is created, because
 * initView reads them to set the title, decode the image and format the expiry. initView then
 * wires the close, share and save buttons and finally creates and registers the WeChat API client
 * that the share button uses. Both image buttons render the root view into a bitmap cut 110 dp
 * short at the bottom, pass it on, then dismiss. The static saveBitmapToGallery uses a pending
 * MediaStore entry on Android 10 and above and a direct file write with a media scan broadcast
 * below that.
 */
package com.garriro.config.view;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garriro.auth.R;
import com.garriro.auth.databinding.FragmentDialogTbShareQrCodeBinding;
import com.garriro.common.util.DateUtils;
import com.garriro.common.util.DensityUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.config.WxUtils.Util;
import com.garriro.config.adapter.ShareRawDataAdapter;
import com.garriro.config.body.RowItemData;
import com.garriro.config.body.ShareRawData;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.config.result.ShareQRDataBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Base64;
import java.util.List;

public class TBShareQRCodeDialogFragment extends DialogFragment {

    private FragmentDialogTbShareQrCodeBinding mBinding;
    private ShareRawData mShareData;
    /**
     * Holds the Base64 QR text; when it is null, handlerQrCode leaves the image view untouched.
     */
    private ShareQRDataBean mQrBean;
    private Bitmap mBitmap;
    /**
     * Expiry time in ms, shown through DateUtils; it stays 0 unless setShareCodeData is called.
     */
    private long time;

    /**
     * Assigned at the end of initView; share clicks can only happen after that, so api is set by
     * the time shareToWx runs.
     */
    private IWXAPI api;                                         // wechat share api

    /**
     * The scene is set only here, so every share goes to the chat-session scene.
     */
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;

    private List<RowItemData> keys;
    private ShareRawDataAdapter mDataAdapter;

    private String qrcode;

    public static TBShareQRCodeDialogFragment newInstance() {
        Bundle args = new Bundle();
        TBShareQRCodeDialogFragment fragment = new TBShareQRCodeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Color value 0 is fully transparent, so only the inflated layout is visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mBinding = FragmentDialogTbShareQrCodeBinding.inflate(inflater, container, false);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        // With exactly one key the title names that key; otherwise it names the section.
        if (mShareData.getKeys() != null && mShareData.getKeys().size() == 1) {
            mBinding.tvDes.setText("正在分享" + ModuleConfig.getModelName(mShareData.getModel()) + mShareData.getKeys().get(0).getName());
        } else {
            mBinding.tvDes.setText("正在分享" + ModuleConfig.getModelName(mShareData.getModel()) + ModuleConfig.getSectionName(mShareData.getSection()));
        }
        handlerQrCode();
        mBinding.tvTime.setText("有效期至 " + DateUtils.doLong2String(time, "yyyy-MM-dd HH:mm:ss"));
        mBinding.imgClose.setOnClickListener(view -> {
            dismiss();
        });
        mBinding.imgShareWx.setOnClickListener(view -> {
            View mView = mBinding.getRoot();
            // The snapshot height drops 110 dp converted to pixels; for example, a 1200 px root at
            // density 3 loses 330 px and yields an 870 px high bitmap, so the bottom strip is not
            // drawn into it.
            Bitmap tmpBitmap = Bitmap.createBitmap(mView.getWidth(), mView.getHeight() - DensityUtils.dp2px(mBinding.getRoot().getContext(), 110), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(tmpBitmap);
            mView.draw(canvas);
            // The same bitmap is sent to WeChat and then also saved to the gallery; the success
            // toast reflects only the save result.
            shareToWx(tmpBitmap);
            Uri shareImageFileUri = saveBitmapToGallery(getActivity(), tmpBitmap);
            if (shareImageFileUri != null) {
                TBToast.show(ResourceUtils.getString(R.string.handle_success));
            }
            dismiss();
        });
        mBinding.imgSave.setOnClickListener(view -> {
            View mView = mBinding.getRoot();
            Bitmap tmpBitmap = Bitmap.createBitmap(mView.getWidth(), mView.getHeight() - DensityUtils.dp2px(mBinding.getRoot().getContext(), 110), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(tmpBitmap);
            mView.draw(canvas);
            Uri shareImageFileUri = saveBitmapToGallery(getActivity(), tmpBitmap);
            if (shareImageFileUri != null) {
                TBToast.show(ResourceUtils.getString(R.string.handle_success));
            }
            dismiss();
        });
        registerWx();
    }

    private void handlerQrCode() {
        if (mQrBean != null) {
            qrcode = mQrBean.getQrcode();
            // Uses the basic Base64 decoder. decodeByteArray returns null when the bytes are not
            // an image, and the view then shows no bitmap.
            byte[] decode = Base64.getDecoder().decode(qrcode);
            mBitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            mBinding.imageCode.setImageBitmap(mBitmap);
        }
    }

    private void shareToWx(Bitmap bitmap) {

        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;
        // The thumbnail is scaled with filtering to 150 by 150 px, regardless of the source aspect
        // ratio, and turned into bytes by Util.bmpToByteArray.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);

        message.thumbData = Util.bmpToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is "img" followed by the current ms, for example "img" plus the
        // digits of System.currentTimeMillis().
        req.transaction = buildTransaction("img");
        req.message = message;
        req.scene = mTargetScene;
        api.sendReq(req);
    }

    /**
     * 将图片存入手机图库，图片名为当前时间的毫秒数
     *
     * @return 图片的 Uri，如果保存失败返回 null
     */
    public static Uri saveBitmapToGallery(Context context, Bitmap bmp) {
        try {
            // 图片为空时直接返回
            if (bmp == null) {
                TBToast.show("无法识别的图片");
                return null;
            }
            // 生成一个当前时间的毫秒数，作为图片名字
            String fileName = System.currentTimeMillis() + ".png";

            // 适配 Android 10 及以上版本的保存逻辑
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The entry is inserted as pending under Pictures, so other apps do not see it
                // until the PNG bytes are written and the pending flag is cleared.
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                values.put(MediaStore.Images.Media.IS_PENDING, true);
                values.put(MediaStore.Images.Media.WIDTH, 50);
                values.put(MediaStore.Images.Media.HEIGHT, 50);

                ContentResolver resolver = context.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                if (uri != null) {
                    // 使用 try-with-resources 以确保自动关闭资源
                    try (OutputStream out = resolver.openOutputStream(uri)) {
                        if (out != null) {
                            // PNG is lossless, so the quality value 100 has no effect.
                            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                            out.flush();
                            // values is cleared first so that the update changes only the pending
                            // flag.
                            values.clear();
                            values.put(MediaStore.Images.Media.IS_PENDING, false);
                            resolver.update(uri, values, null, null);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A failed write removes the half-made entry, so no empty image is left in
                        // the gallery.
                        resolver.delete(uri, null, null); // 当出现异常时，删除条目
                        return null;
                    }
                }
                return uri;
            } else {
                // 适配 Android 9 及以下版本的保存逻辑
                File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName);
                Uri uri = null;
                try (FileOutputStream fos = new FileOutputStream(appDir)) {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                    uri = Uri.fromFile(appDir);

                    // 通知系统更新图库
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return uri;
            }
        } catch (Exception e) {
            return null;
        }
    }

    private String buildTransaction(final String type) {
        // A null type gives only the ms digits; otherwise the type is prefixed to them.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void registerWx() {
        // The client is created with signature checking on and then registered under the same app
        // id.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID", true);
        // 将该 appId 注册到微信
        api.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * 设置分享数据
     *
     * @param rawData data
     */
    public void setShareData(final ShareRawData rawData) {
        // initView reads this directly, so it must be set before the view is created.
        this.mShareData = rawData;
    }

    public void setShareCodeData(final ShareQRDataBean shareQRDataBean, long time) {
        // Both values are read in initView, so this must also run before the view is created.
        mQrBean = shareQRDataBean;
        this.time = time;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
