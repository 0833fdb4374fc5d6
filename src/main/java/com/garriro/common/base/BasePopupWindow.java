/*
 * Popup window that dims its host activity's window while shown and brings back full opacity when
 * it is dismissed. Only the Activity constructor stores the activity and sets up focus, outside
 * touches, the transparent background and the dismiss listener; after the other constructor the
 * dimming calls do nothing.
 */
package com.garriro.common.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class BasePopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {
    private Activity activity;

    public BasePopupWindow(Activity activity){
        super(activity);
        this.activity = activity;
        init();
    }

    public BasePopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    private void init(){
        setFocusable(true);
        setOutsideTouchable(true);
        setOnDismissListener(this);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Alpha applies to the whole activity window, from 0 for fully transparent to 1 for opaque.
     */
    public void setWindowBackground(float alpha){
        // 未传入 Activity 时无窗口可调整
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        final WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    public void show(View parentView){
        parentView.getLocationOnScreen(new int[2]);
        // Shows at the bottom of the parent view's window, then dims the activity to half opacity.
        showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        //窗口背景变暗
        setWindowBackground(0.5f);
    }

    public void show(View parentView, int gravity, float bgAlpha){
        parentView.getLocationOnScreen(new int[2]);
        showAtLocation(parentView, gravity, 0, 0 );
        //设置窗口背景透明度
        setWindowBackground(bgAlpha);
    }

    /**
     * Sets alpha back to 1 however the popup closes, whether by an outside touch or by code.
     */
    @Override
    public void onDismiss() {
        //恢复窗口背景透明度
        setWindowBackground(1);
    }
}
