/*
 * Shows a small popup menu with delete, start, stop and select-all actions. Each action is
 * reported to the listener as an int code. init inflates and measures the content once, and showUp
 * uses that measured size to place the popup above the anchor. The select-all entry is a toggle:
 * it keeps the popup open and flips its label, and resetView restores it.
 */
package com.garriro.pcmonitor.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garriro.common.base.BasePopupWindow;
import com.garriro.common.util.DensityUtils;
import com.garriro.pcmonitor.R;

public class PatterMorePopupWindow extends BasePopupWindow implements View.OnClickListener {
    private Activity activity;
    private ImonitorMoreListener listener;
    private TextView tvDelete, tvStart, tvStop, tvAll;
    /**
     * This is the content's natural measured size from init, used only by showUp. It can differ
     * from the 150 dp width set on the popup.
     */
    private int popupHeight, popupWidth;
    /**
     * This is the select-all toggle state that sets tvAll's label. It is reset by init and
     * resetView.
     */
    private boolean isSelectedAll;

    public PatterMorePopupWindow(Activity activity, ImonitorMoreListener moreListener) {
        super(activity);
        this.activity = activity;
        this.listener = moreListener;
        init();
    }

    private void init() {
        isSelectedAll = false;
        View view = LayoutInflater.from(activity).inflate(R.layout.patter_more_popup_window_layout, null);
        setContentView(view);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(DensityUtils.dp2px(activity, 150f));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.popup_window_right_left_anim);
        // Measuring with UNSPECIFIED gives the content's natural size before the popup is shown,
        // so it can be positioned without waiting for layout.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setOutsideTouchable(true);
        // The popup is non-focusable, so it does not take focus from the window beneath it, and
        // touches outside it are allowed.
        setFocusable(false);
        popupHeight = view.getMeasuredHeight();
        popupWidth = view.getMeasuredWidth();
        tvStart = view.findViewById(R.id.tv_start);
        tvStop = view.findViewById(R.id.tv_stop);
        tvAll = view.findViewById(R.id.tv_all);
        tvDelete = view.findViewById(R.id.tv_delete);
        tvStart.setOnClickListener(this);
        tvStop.setOnClickListener(this);
        tvAll.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
    }

    public void showUp(View anchor, int xOffset, int yOffset) {
        int[] ints = new int[2];
        anchor.getLocationOnScreen(ints);
        // The popup sits above the anchor, with its left edge half the popup's width left of the
        // anchor's left edge, and both offsets move it further left and up. For example, an anchor
        // at (500, 900), a popup of 300×200 and offsets 10 and 20 give x = 500 − 150 − 10 = 340
        // and y = 900 − 200 − 20 = 680.
        showAtLocation(anchor, Gravity.NO_GRAVITY, ints[0] - popupWidth / 2 - xOffset, ints[1] - popupHeight - yOffset);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The codes are 0 for delete, 1 for start and 2 for stop; each of these closes the popup
        // after reporting.
        if (id == R.id.tv_delete) {
            listener.monitorMore(0);
            dismiss();
        } else if (id == R.id.tv_start) {
            listener.monitorMore(1);
            dismiss();
        } else if (id == R.id.tv_stop) {
            listener.monitorMore(2);
            dismiss();
        } else if (id == R.id.tv_all) {
            // Select-all flips the state and label and reports code 3 on every tap, whichever way
            // it flipped, and the popup stays open.
            isSelectedAll = !isSelectedAll;
            tvAll.setText(isSelectedAll ? "取消选中" : "选择可启动");
            listener.monitorMore(3);
        }
    }

    /**
     * Returns the toggle to unselected and restores its label. The tvAll null check lets this be
     * called safely at any time.
     */
    public void resetView() {
        isSelectedAll = false;
        if (tvAll != null)
            tvAll.setText("选择可启动");
    }

    public interface ImonitorMoreListener {
        void monitorMore(int type);
    }

}
