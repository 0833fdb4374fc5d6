// Stand-in for the banner 1.x image loader API (com.youth.banner.loader), absent from the served
// banner 2.x: how a banner page shows its image.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
