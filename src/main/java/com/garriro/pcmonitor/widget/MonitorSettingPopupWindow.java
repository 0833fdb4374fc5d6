/*
 * A small popup menu, 150 dp wide and animated right to left, that offers five monitor options and
 * reports them as integer codes through IMonitorFilterListener. init inflates the layout, measures
 * it without constraints to learn its natural size for positioning, and connects each option to
 * onClick. showUp places the popup above a given view, and the base class's dismiss callback is
 * forwarded to the listener.
 */
package com.garriro.pcmonitor.widget;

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

public class MonitorSettingPopupWindow extends BasePopupWindow implements View.OnClickListener{

    private Activity activity;
    private IMonitorFilterListener listener;
    private boolean isShowNotMatch;
    /**
     * The content's natural size from the unconstrained measure in init, used by showUp. The width
     * can differ from the 150 dp window width set there.
     */
    private int popupWidth, popupHeight;
    private TextView tvSelectedSyn;
    private TextView tvSynAll;
    private TextView tvSettingManual;
    private TextView tvEditManual;
    private TextView tvRefreshSetting;

    public MonitorSettingPopupWindow(Activity context, IMonitorFilterListener listener){
        super(context);
        this.activity = context;
        this.listener = listener;
        init();
    }

    private void init(){
        isShowNotMatch = false;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.filter_popup_window_layout, null);
        this.setContentView(contentView);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setWidth(DensityUtils.dp2px(activity, 150.0F));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.popup_window_right_left_anim);
//测量view的宽高
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        setOutsideTouchable(true);
        setFocusable(false);
        popupHeight = contentView.getMeasuredHeight();
        popupWidth = contentView.getMeasuredWidth();
        tvSelectedSyn = contentView.findViewById(R.id.tv_selected_syn);
        tvSynAll = contentView.findViewById(R.id.tv_syn_all);
        tvSettingManual = contentView.findViewById(R.id.tv_setting_manual);
        tvEditManual = contentView.findViewById(R.id.tv_edit_manual);
        tvRefreshSetting = contentView.findViewById(R.id.tv_monitor_manager);
        tvSelectedSyn.setOnClickListener(this);
        tvSynAll.setOnClickListener(this);
        tvSettingManual.setOnClickListener(this);
        tvEditManual.setOnClickListener(this);
        tvRefreshSetting.setOnClickListener(this);
    }

    /**
     * The left edge is the view's screen x minus half the measured popup width minus offsetX. The
     * top is the view's screen y minus the measured popup height minus offsetY, which places the
     * popup above the view. Example: a view at (400, 1000), a popup of 300 by 200, and offsets of
     * 20 and 10 give (230, 790).
     */
    public void showUp(View contentView, int offsetX,int offsetY) {
        int[] xy = new int[2];
        contentView.getLocationOnScreen(xy);
        this.showAtLocation(contentView, Gravity.NO_GRAVITY, xy[0]- popupWidth /2-offsetX, xy[1]- popupHeight -offsetY);
    }

    @Override
    public void onClick(View view) {
        // The codes 0 to 4 follow the order of the options. The popup is dismissed after any
        // click, including one whose id maps to no code.
        int id = view.getId();
        if (id == R.id.tv_selected_syn) {
            listener.monitorFilter(0);
        } else if (id == R.id.tv_syn_all) {
            listener.monitorFilter(1);
        } else if (id == R.id.tv_setting_manual) {
            listener.monitorFilter(2);
        } else if (id == R.id.tv_edit_manual) {
            listener.monitorFilter(3);
        } else if (id == R.id.tv_monitor_manager) {
            listener.monitorFilter(4);
        }
        dismiss();
    }

    public interface IMonitorFilterListener {

        void monitorFilter(int type);

        void onDismiss();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        listener.onDismiss();
    }
}
