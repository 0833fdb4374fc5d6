/*
 * A right-aligned popup menu with four text actions for a strategy. The constructor inflates and
 * measures the content once and wires each action to onClick. onClick reports a fixed code (0 to
 * 3) to the listener and then closes the popup. showUp uses the pre-measured size to place the
 * popup above and around a target view.
 */
package com.garriro.tbleader.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.garriro.tbleader.R;
import com.garriro.common.util.DensityUtils;

public class StrategyMorePopupWindow extends BasePopupWindow implements View.OnClickListener {
    private TextView tvStartTrade, tvStopTrade, tvStart, tvStop;
    private Activity activity;
    private int popupWidth, popupHeight;
    private IStrategyMoreListener listener;

    public StrategyMorePopupWindow(Activity activity,IStrategyMoreListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(activity).inflate(R.layout.strategy_more_popup_window_layout, null);
        setContentView(view);
        // The transparent background lets the layout's own drawables show through.
        setBackgroundDrawable(new ColorDrawable(0));
        setWidth(DensityUtils.dp2px(activity,150));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.popup_window_right_left_anim);
        // The content is measured under UNSPECIFIED before showing, so popupWidth and popupHeight
        // hold its natural size for showUp. That width can differ from the 150dp window width set
        // above.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        setOutsideTouchable(true);
        // The popup is not focusable, so it does not take key focus from the activity. Outside
        // touches still reach it.
        setFocusable(false);

        popupHeight = view.getMeasuredHeight();
        popupWidth = view.getMeasuredWidth();

        tvStartTrade = (TextView) view.findViewById(R.id.tv_start_trade);
        tvStopTrade = (TextView) view.findViewById(R.id.tv_stop_trade);
        tvStart = (TextView) view.findViewById(R.id.tv_start);
        tvStop = (TextView) view.findViewById(R.id.tv_stop);
        tvStartTrade.setOnClickListener(this);
        tvStopTrade.setOnClickListener(this);
        tvStart.setOnClickListener(this);
        tvStop.setOnClickListener(this);
    }

    public void showUp(View targetview,int xOffset,int yOffset) {
        final int[] location = new int[2];
        targetview.getLocationOnScreen(location);
        // Consider a target at screen (400, 800), content measured at 300x200 and zero offsets.
        // The popup goes to (250, 600): its bottom edge meets the target's top, and its measured
        // centre lines up with the target's left edge. Positive offsets move it further left and
        // up.
        showAtLocation(targetview, Gravity.NO_GRAVITY,
                (location[0] - popupWidth / 2) - xOffset,
                (location[1] - popupHeight) - yOffset);
    }


    @Override
    public void onClick(View view) {
        // Codes, in order, are start trade 0, stop trade 1, start 2 and stop 3. The listener must
        // not be null, because it is called directly before the popup is dismissed.
        switch (view.getId()) {
            case R.id.tv_start_trade:
                listener.strategyMore(0);
                dismiss();
                break;
            case R.id.tv_stop_trade:
                listener.strategyMore(1);
                dismiss();
                break;
            case R.id.tv_start:
                listener.strategyMore(2);
                dismiss();
                break;
            case R.id.tv_stop:
                listener.strategyMore(3);
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Receives the action code chosen in the popup.
     */
    public interface IStrategyMoreListener {
        void strategyMore(int type);
    }
}
