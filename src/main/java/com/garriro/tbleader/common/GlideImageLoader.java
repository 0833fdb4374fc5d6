/*
 * Adapts the banner widget's image loader to Glide, loading whatever path object the banner
 * supplies into its ImageView.
 */
package com.garriro.tbleader.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
