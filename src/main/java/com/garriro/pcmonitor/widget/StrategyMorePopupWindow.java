/*
 * A small popup menu of four strategy actions. Each tap reports a fixed integer code to the
 * listener and dismisses the popup. The constructor inflates and measures the content once, and
 * showUp uses that measured size to place the popup above and to the left of an anchor view.
 */
package com.garriro.pcmonitor.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garriro.common.base.BasePopupWindow;
import com.garriro.common.util.DensityUtils;
import com.garriro.pcmonitor.R;

public class StrategyMorePopupWindow extends BasePopupWindow implements View.OnClickListener {
    private Activity activity;
    /**
     * Measured once in init and read by showUp to offset the popup from its anchor.
     */
    private int popupHeight;
    private int popupWidth;

    private TextView tvStartTrade;
    private TextView tvStopTrade;
    private TextView tvStart;
    private TextView tvStop;

    private IStrategyMoreListener listener;

    public interface IStrategyMoreListener {
        void strategyMore(int type);
    }

    @SuppressLint("InflateParams")
    public StrategyMorePopupWindow(Activity activity, IStrategyMoreListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(activity).inflate(R.layout.strategy_more_popup_window_layout, null);

        setContentView(view);
        // A fully transparent background drawable, which PopupWindow needs for outside touches to
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable(0x0000));
        // Width is fixed at 150dp, converted to pixels for the current screen density.
        setWidth(DensityUtils.dp2px(activity, 150.0F));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.popup_window_right_left_anim);
        // Measured before the popup is shown, with unspecified specs, so its natural size is known
        // for positioning.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setOutsideTouchable(true);
        setFocusable(false);
        popupHeight = view.getMeasuredHeight();
        popupWidth = view.getMeasuredWidth();

        tvStartTrade = view.findViewById(R.id.tv_start_trade);
        tvStopTrade = view.findViewById(R.id.tv_stop_trade);
        tvStart = view.findViewById(R.id.tv_start);
        tvStop = view.findViewById(R.id.tv_stop);

        tvStartTrade.setOnClickListener(this);
        tvStopTrade.setOnClickListener(this);
        tvStart.setOnClickListener(this);
        tvStop.setOnClickListener(this);
    }

    /**
     * With the anchor's top-left at (400, 1000), a measured popup of 300x200 and zero offsets, the
     * popup appears at (250, 800). Its bottom edge then sits on the anchor's top edge, shifted
     * left by half the popup width.
     */
    public void showUp(View parent, int xOffset, int yOffset) {
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        int x = location[0] - popupWidth / 2 - xOffset;
        int y = location[1] - popupHeight - yOffset;
        showAtLocation(parent, Gravity.NO_GRAVITY, x, y);
    }


    /**
     * Codes follow the view order: tv_start_trade sends 0, tv_stop_trade 1, tv_start 2, tv_stop 3.
     * Each one dismisses the popup after the listener returns.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_start_trade) {
            listener.strategyMore(0);
            dismiss();
        } else if (id == R.id.tv_stop_trade) {
            listener.strategyMore(1);
            dismiss();
        } else if (id == R.id.tv_start) {
            listener.strategyMore(2);
            dismiss();
        } else if (id == R.id.tv_stop) {
            listener.strategyMore(3);
            dismiss();
        }
    }
}
