/*
 * Wraps Glide image loading and cache clearing behind a lazily created singleton. The load methods
 * start an asynchronous Glide request bound to the given Context and show the result in the target
 * ImageView. The cache methods follow Glide's threading rules: disk clearing runs off the main
 * thread and memory clearing only on it.
 */
package com.garriro.common.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.garriro.common.R;

public class GlideUtils extends AppGlideModule {

    /**
     * 静态内部类
     */
    private static class GlideUtilHolder {
        public static GlideUtils glideUtils = new GlideUtils();
    }

    /**
     * 获取实例
     *
     * @return
     */
    public static GlideUtils getInstance() {
        return GlideUtilHolder.glideUtils;
    }




    /**
     * 加载圆形图片
     *
     * @param mContext
     * @param iv_target
     */
    public void loadImageFromUrl(Context mContext, ImageView iv_target, String mImgUrl) {
        Glide.with(mContext)
                .load(mImgUrl)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(ResourceUtils.getDrawable(R.drawable.icon_user)))//占位图
                .into(iv_target);
    }

    /**
     * 加载来自本地Drawable图片
     *
     * @param mContext
     * @param iv_target
     */
    public void loadImageFromDrawable(Context mContext, ImageView iv_target, Drawable drawable) {
        Glide.with(mContext)
                .load(drawable)
                .into(iv_target);
    }


    /**
     * 加载网络图片
     *
     * @param mContext
     * @param iv_target
     */
    public void loadNormalImageFromUrl(Context mContext, ImageView iv_target, String mImgUrl) {
        Glide.with(mContext)
                .load(mImgUrl)
                .into(iv_target);
    }
    public boolean clearCacheDiskSelf() {
        try {
            // Glide's clearDiskCache must not run on the main thread, so there it is handed to a
            // new thread and true is returned before clearing finishes.
            if (Looper.myLooper() == Looper.getMainLooper()) {//主线程中另开线程清除磁盘缓存
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(Utils.getContext()).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(Utils.getContext()).clearDiskCache();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 清除Glide内存缓存
     *
     * @return
     */

    public boolean clearCacheMemory() {
        try {
            // clearMemory must run on the main thread; from any other thread nothing is cleared
            // and false is returned.
            if (Looper.myLooper() == Looper.getMainLooper()) {//只能在主线程执行
                Glide.get(Utils.getContext()).clearMemory();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
