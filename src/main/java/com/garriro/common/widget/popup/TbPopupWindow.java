/*
 * Wraps an Android PopupWindow shown over an Activity and anchored to a parent view. The anchor is
 * the activity's decor view when no parent is given. Showing and hiding also toggle a screen mask
 * through Utils.maskScreen. A subclass builds the content and must call initPopupWindow before any
 * show, animation, focus or isShowing call, since all of these use mPopupWindow. The show methods
 * either place the popup at a gravity plus offsets or drop it down from an anchor, and some then
 * turn the mask on. Every close, through dismiss() or the window's own dismiss callback, turns the
 * mask off.
 */
package com.garriro.common.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.garriro.common.util.Logger;
import com.garriro.common.util.Utils;

import java.util.Map;

public class TbPopupWindow implements PopupWindow.OnDismissListener {
    protected Activity mActivity;
    protected Map<String, String> mParams;
    protected PopupWindow mPopupWindow;
    protected View mParentView;
    /**
     * Display size in pixels, read once at construction; showAsAbove and showAsAboveRight use it
     * to turn the anchor's screen position into offsets from the bottom and right edges.
     */
    private int mScreenHeight;
    private int mScreenWidth;

    protected TbPopupWindow(Activity activity, View parent, Map<String, String> params) {
        mActivity = activity;
        mParentView = parent == null ? mActivity.getWindow().getDecorView() : parent;
        mParams = params;

        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        mScreenHeight = wm.getDefaultDisplay().getHeight();
        mScreenWidth = wm.getDefaultDisplay().getWidth();
    }

    protected void initPopupWindow(View Layout, int w, int h) {
        mPopupWindow = new PopupWindow(Layout, w, h);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Registering this object makes onDismiss clear the mask however the popup closes,
        // including by the outside touch enabled below.
        mPopupWindow.setOnDismissListener(this);
        // Lets a soft keyboard open for input fields in the popup and resizes the window to make
        // room for it.
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setOutsideTouchable(true);
    }

    protected void setAnimationStyle(int animationStyle) {
        mPopupWindow.setAnimationStyle(animationStyle);
    }

    @Override
    public void onDismiss() {
        // Runs on every close of the popup, so the mask set by the masked show methods is removed
        // here.
        dismissPopupWindow(mActivity, mPopupWindow);
    }

    public void showAsDownCenter(int parentWidth, int offY) {
        // Centers a width of parentWidth under the anchor: an anchor 1080 wide with parentWidth
        // 600 gives an x offset of (1080 - 600) / 2 = 240.
        showAsDown((mParentView.getWidth() - parentWidth) / 2, offY);
    }

    public void showAsDownRight() {
        // Puts the popup's left edge half its width left of the anchor's right edge, raised 15
        // pixels; an anchor 300 wide and a popup 200 wide give x = 300 - 100 = 200.
        showAsDown(mParentView.getWidth() - mPopupWindow.getWidth() / 2, -15);
    }

    public void setFocusable(boolean focusable) {
        mPopupWindow.setFocusable(focusable);
    }

    public void showAsDown(int offX, int offY) {
        // Goes to the five-argument drop-down helper, which shows without the anchor check and
        // turns the mask off rather than on.
        showPopupWindowAsDropDown(mActivity, mPopupWindow, mParentView, offX, offY);
    }

    public void showAsAbove() {
        // With NO_GRAVITY the offsets count from the window's top-left corner, so the anchor's
        // negative height is used as y.
        mPopupWindow.showAtLocation(mParentView, Gravity.NO_GRAVITY, 0, -mParentView.getHeight());
    }

    public void show() {
        this.show(Gravity.CENTER, 0, 0);
    }

    public void showAtBottom() {
        this.show(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void showAtBottom(int offY) {
        this.show(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, offY);
    }

    public void showAsDropDown(boolean masked) {
        showPopupWindowAsDropDown(mActivity, mParentView, masked);
    }

    public void showAsDropDown(View view, boolean masked) {
        showPopupWindowAsDropDown(mActivity, view, masked);
    }

    public void showAsDropDown(boolean masked, int offsetX, int offsetY) {
        showPopupWindowAsDropDown(mActivity, mParentView, masked, offsetX, offsetY);
    }

    public void showAsAbove(int offX, int offY) {
        int[] location = new int[2];
        // location receives the anchor's left and top in screen pixels.
        mParentView.getLocationOnScreen(location);
        // With BOTTOM gravity y counts up from the screen bottom, so screen height minus the
        // anchor's top puts the popup's bottom on the anchor's top edge; on a 1920-high screen
        // with the anchor top at 1500, y is 420 before offY.
        showPopupWindow(mActivity, mPopupWindow, mParentView, Gravity.START | Gravity.BOTTOM,
                location[0] - mPopupWindow.getWidth() / 2 + offX, mScreenHeight - location[1] + offY, true);
    }

    public void showAsAboveRight(int offX, int offY) {
        int[] location = new int[2];
        // Example: a screen 1080 wide, anchor left 900, popup 200 wide and offX 0 give a left edge
        // of 800 and an x offset of 1080 - 800 - 200 = 80.
        mParentView.getLocationOnScreen(location);
        // With END gravity the x offset counts from the screen's right edge to the popup's right
        // edge, so the popup's left edge (as in showAsAbove) is turned into that distance.
        showPopupWindow(mActivity, mPopupWindow, mParentView, Gravity.END | Gravity.BOTTOM,
                mScreenWidth - (location[0] - mPopupWindow.getWidth() / 2 + offX) - mPopupWindow.getWidth(), mScreenHeight - location[1] + offY, true);
    }

    /**
     * 显示窗体
     */
    public void show(int gravity, int offsetX, int offsetY) {
        // Places the popup relative to the parent's window, then turns the mask on.
        showPopupWindow(mActivity, mPopupWindow, mParentView, gravity, offsetX, offsetY, true);
    }

    /**
     * 显示窗体
     */
    public void showWithoutMask(int gravity, int offsetX, int offsetY) {
        showPopupWindow(mActivity, mPopupWindow, mParentView, gravity, offsetX, offsetY, false);
    }

    /**
     * 显示
     */
    private void showPopupWindow(Activity activity, PopupWindow popupWindow, View parent, int gravity, int offsetX, int offsetY, boolean masked) {
        popupWindow.showAtLocation(parent, gravity, offsetX, offsetY);
        if (masked) Utils.maskScreen(activity, true);
    }

    /**
     * 显示下拉窗体
     */
    private void showPopupWindowAsDropDown(Activity activity, View parent, boolean masked, int offsetX, int offsetY) {
        showAsDropDown(parent, offsetX, offsetY);
        if (masked) Utils.maskScreen(activity, true);
    }

    /**
     * 显示下拉窗体
     */
    private void showPopupWindowAsDropDown(Activity activity, View parent, boolean masked) {
        // Drops down five pixels below the anchor with no horizontal shift.
        showAsDropDown(parent, 0, 5);
        if (masked) Utils.maskScreen(activity, true);
    }

    private void showAsDropDown(View parent, int offsetX, int offsetY) {
        // A null anchor, or one with no ViewTreeObserver, is logged and skipped instead of being
        // passed to PopupWindow.showAsDropDown.
        if (parent == null || parent.getViewTreeObserver() == null) {
            Logger.i("anchor is null");
            return;
        }
        mPopupWindow.showAsDropDown(parent, offsetX, offsetY);
    }

    public void setShowAnim(int style) {
        // Same effect as setAnimationStyle; needs initPopupWindow to have run first.
        mPopupWindow.setAnimationStyle(style);
    }

    private void showPopupWindowAsDropDown(Activity activity, PopupWindow popupWindow, View parent, int offsetX, int offsetY) {
        popupWindow.showAsDropDown(parent, offsetX, offsetY);
        // Unlike the masked drop-down helpers, this one clears any mask, so showAsDown and its
        // callers leave the screen unmasked.
        Utils.maskScreen(activity, false);
    }

    /**
     * 销毁
     */
    public void dismiss() {
        dismissPopupWindow(mActivity, mPopupWindow);
    }

    /**
     * 销毁显示窗体
     */
    private void dismissPopupWindow(Activity activity, PopupWindow popupWindow) {
        // The null check lets dismiss run before initPopupWindow; the mask is cleared either way.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        Utils.maskScreen(activity, false);
    }

    public boolean isShowing() {
        // Needs initPopupWindow to have run, since mPopupWindow is null until then.
        return mPopupWindow.isShowing();
    }
}
