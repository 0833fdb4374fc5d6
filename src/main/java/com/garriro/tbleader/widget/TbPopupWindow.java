package com.garriro.tbleader.widget;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.PopupWindow;

import java.util.Map;

/**
 * Base of the older popups: anchored to a parent view, built by initPopupWindow from a content
 * view, dismissed on outside touches.
 */
public class TbPopupWindow {
    protected PopupWindow mPopupWindow;
    protected View mParentView;
    protected Map<String, String> mParams;

    protected TbPopupWindow(View parentView, Map<String, String> params) {
        mParentView = parentView;
        mParams = params;
    }

    protected void initPopupWindow(View layout, int w, int h) {
        mPopupWindow = new PopupWindow(layout, w, h);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
    }

    protected void setAnimationStyle(int animationStyle) {
        mPopupWindow.setAnimationStyle(animationStyle);
    }

    /** Shows the popup below the parent view, moved by the given offsets. */
    public void showAsDown(int offX, int offY) {
        mPopupWindow.showAsDropDown(mParentView, offX, offY);
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }
}
