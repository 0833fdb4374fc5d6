// Host-side Robolectric shadow (test host adjustment): the device wallpaper that the lock-screen
// notice (MessageActivity) takes as its window background. Robolectric's own WallpaperManager shadow
// names a class that the SDK 35 framework jar lacks, so the class cannot initialise under it; this
// shadow replaces it, and the wallpaper here is a plain dark colour.
package com.garriro.stubs.host;

import android.app.WallpaperManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(WallpaperManager.class)
public class ShadowWallpaperManager {

    @Implementation
    protected Drawable getDrawable() {
        return new ColorDrawable(0xFF263238);
    }
}
