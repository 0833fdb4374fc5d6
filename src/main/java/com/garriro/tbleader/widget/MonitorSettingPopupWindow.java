/*
 * Small menu popup of five monitor-setting entries built on BasePopupWindow. Each entry reports a
 * fixed type code through IMonitorFilterListener.monitorFilter, and onDismiss is forwarded to the
 * same listener. init sets up the window and measures the content once, so that showUp can place
 * the popup relative to its anchor without measuring again.
 */
package com.garriro.tbleader.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.garriro.tbleader.R;
import com.garriro.common.util.DensityUtils;

public class MonitorSettingPopupWindow extends BasePopupWindow implements View.OnClickListener {

    private Activity activity;

    /**
     * Taken from the single measure in init and never updated, so later changes to the content are
     * not reflected in the popup's position.
     */
    private int popupHeight,popupWidth;

    private TextView tvSelectedSyn,tvSynAll,tvSettingManual,tvEditManual,tvRefreshSetting;

    private IMonitorFilterListener listener;

    private boolean isShowNotMatch;

    public MonitorSettingPopupWindow(Activity context, IMonitorFilterListener iMonitorFilterListener) {

        super(context);

        this.activity = context;
        this.listener = iMonitorFilterListener;

        init();
    }

    private void init() {

        isShowNotMatch = false;
        View view = LayoutInflater.from(activity).inflate(R.layout.filter_popup_window_layout, null);
        setContentView(view);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(DensityUtils.dp2px(activity,150));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.popup_window_right_left_anim);

        // Passing 0 for both specs means UNSPECIFIED with size 0, so the content is measured at
        // its natural size rather than the 150dp window width. popupWidth can therefore differ
        // from that width.
        view.measure(0,0);

        setOutsideTouchable(true);
        // Not focusable, so the popup does not take key focus from the activity.
        setFocusable(false);

        popupHeight = view.getMeasuredHeight();
        popupWidth = view.getMeasuredWidth();

        tvSelectedSyn = view.findViewById(R.id.tv_selected_syn);
        tvSynAll = view.findViewById(R.id.tv_syn_all);
        tvSettingManual = view.findViewById(R.id.tv_setting_manual);
        tvEditManual = view.findViewById(R.id.tv_edit_manual);
        tvRefreshSetting = view.findViewById(R.id.tv_monitor_manager);

        tvSelectedSyn.setOnClickListener(this);
        tvSynAll.setOnClickListener(this);
        tvSettingManual.setOnClickListener(this);
        tvEditManual.setOnClickListener(this);
        tvRefreshSetting.setOnClickListener(this);
    }

    public void showUp(View anchor,int yOffset,int rightOffset) {

        int[] position = new int[2];
        anchor.getLocationOnScreen(position);
        // The popup's bottom edge sits rightOffset above the anchor's top, and it is shifted left
        // by half its width plus yOffset. Example: with the anchor at (500, 1200), popupWidth 300,
        // popupHeight 400, yOffset 20 and rightOffset 10, x is 500 - 150 - 20 = 330 and y is 1200
        // - 400 - 10 = 790.
        showAtLocation(anchor, Gravity.NO_GRAVITY, position[0] - popupWidth / 2 - yOffset, position[1] - popupHeight - rightOffset);
    }

    @Override
    public void onClick(View v) {

        // Codes sent: 1 for selected syn, 2 for syn all, 3 for setting manual, 4 for edit manual
        // and 6 for the monitor manager entry. Only code 6 also dismisses; the others leave the
        // menu open.
        switch (v.getId()){
            case R.id.tv_edit_manual:
                listener.monitorFilter(4);
                break;
            case R.id.tv_monitor_manager:
                listener.monitorFilter(6);
                dismiss();
                break;
            case R.id.tv_selected_syn:
                listener.monitorFilter(1);
                break;
            case R.id.tv_setting_manual:
                listener.monitorFilter(3);
                break;
            case R.id.tv_syn_all:
                listener.monitorFilter(2);
                break;
            default:
                break;
        }
    }


    @Override
    public void onDismiss() {
        // The base handling runs first, then the listener. The listener is never null-checked, so
        // the constructor needs a non-null one.
        super.onDismiss();
        listener.onDismiss();
    }

    public interface IMonitorFilterListener{
        void monitorFilter(int type);
        void onDismiss();
    }
}
