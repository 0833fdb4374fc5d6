/*
 * Window and display helpers. They switch the translucent status bar on or off, let an activity's
 * content lay out behind the status bar, and read display sizes in pixels. getScreenDisplay uses
 * the context from Utils.getContext(), while getScreenSize uses the given activity and counts
 * system bars.
 */
package com.garriro.common.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;


/**
 * <pre>
 *     desc   : 屏幕相关设置 工具类
 * </pre>
 */
public class ScreenUtils {

    /**
     * 设置透明状态栏
     * @param flag true:设置为透明 false去掉透明
     * @param activity
     */
    public static void setTranslucentStatus(boolean flag, Activity activity) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (flag) {
            // The OR and AND-NOT masks change only the translucent-status bit and keep every other
            // window flag.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // Changes to the attributes object take effect only once they are passed back through
        // setAttributes.
        win.setAttributes(winParams);
    }

    public static void setBackOnStatusBar(Activity activity) {
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        // Clearing fullscreen lets the status bar show, and the two layout flags added next let
        // content extend under it.
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().setAttributes(attrs);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * 获取屏幕的高和宽
     * @return int[]   0width 1height
     */
    public static int[] getScreenDisplay() {
        WindowManager wm = (WindowManager)Utils.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // getMetrics gives the area available to the app, which can leave out system decorations
        // such as a navigation bar, so it may be smaller than getScreenSize.
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        return new int[]{width, height};
    }

    /**
     * The full size of the activity's display, including system bars.
     * @return int[]   0width 1height
     */
    public static int[] getScreenSize(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        return new int[]{dm.widthPixels, dm.heightPixels};
    }
}
