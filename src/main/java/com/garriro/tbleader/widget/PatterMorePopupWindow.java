/*
 * A small options popup offering start, stop, select-all and delete actions, reporting each tap to
 * the owning screen as an int code through ImonitorMoreListener. The constructor inflates the
 * layout and wires the click handlers. showUp places the popup above an anchor using sizes
 * measured at build time. resetView restores the select-all toggle that onClick flips.
 */
package com.garriro.tbleader.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garriro.tbleader.R;
import com.garriro.common.util.DensityUtils;

public class PatterMorePopupWindow extends BasePopupWindow implements View.OnClickListener {
    private TextView tvStart;
    private TextView tvStop;
    private TextView tvAll;
    private TextView tvDelete;
    private Activity activity;
    // 弹窗子类项按钮监听器
    private ImonitorMoreListener listener;
    private int popupWidth;
    private int popupHeight;
    /**
     * Tracks the select-all toggle so the tv_all label alternates; only resetView and the tv_all
     * click change it.
     */
    private boolean isSelectedAll;


    public interface ImonitorMoreListener {
        void monitorMore(int value);
    }

    // 构造函数
    public PatterMorePopupWindow(Activity context, ImonitorMoreListener listener) {
        super(context);
        this.activity = context;
        this.listener = listener;
        init();
    }

    private void init() {
        isSelectedAll = false;
        View view = LayoutInflater.from(activity).inflate(R.layout.
                patter_more_popup_window_layout, null);
        setContentView(view);
        // A transparent background drawable is set so that, together with setOutsideTouchable, a
        // tap outside the popup dismisses it.
        setBackgroundDrawable(new ColorDrawable(0x0000));
        setWidth(DensityUtils.dp2px(activity, 150));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.popup_window_right_left_anim);
        // Measuring with unspecified specs gives the content's natural size, which showUp needs to
        // position the popup before it has ever been laid out.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        this.setOutsideTouchable(true);
        this.setFocusable(false);
        popupHeight = view.getMeasuredHeight();    //获取测量后的高度
        popupWidth = view.getMeasuredWidth();      //获取测量后的宽度

        tvStart = view.findViewById(R.id.tv_start);
        tvStop = view.findViewById(R.id.tv_stop);
        tvAll = view.findViewById(R.id.tv_all);
        tvDelete = view.findViewById(R.id.tv_delete);

        tvStart.setOnClickListener(this);
        tvStop.setOnClickListener(this);
        tvAll.setOnClickListener(this);
        tvDelete.setOnClickListener(this);

    }

    /**
     * 显示popupWindow
     *
     * @param parent
     */
    public void showUp(View parent, int offsetX, int offsetY) {
        int[] location = new int[2];
        parent.getLocationOnScreen(location);
        // Centres the popup on the anchor's left edge and puts its bottom at the anchor's top,
        // then shifts it by the offsets; e.g. an anchor at (300, 800) with measured size 200x120
        // and zero offsets gives (200, 680).
        showAtLocation(parent, Gravity.NO_GRAVITY, (location[0] - popupWidth / 2) - offsetX, (location[1] - popupHeight) - offsetY);
    }

    public void resetView() {
        isSelectedAll = false;
        if (tvAll != null)
            tvAll.setText("选择可启动");
    }

    @Override
    public void onClick(View v) {
        // Codes sent are 1 for start, 2 for stop, 3 for select-all and 0 for delete; select-all
        // leaves the popup open and flips its label, while the others dismiss it after notifying.
        switch (v.getId()) {
            case R.id.tv_start:
                listener.monitorMore(1);
                dismiss();
                break;
            case R.id.tv_stop:
                listener.monitorMore(2);
                dismiss();
                break;
            case R.id.tv_all:
                isSelectedAll = !isSelectedAll;
                tvAll.setText(isSelectedAll ? "取消选中" : "选择可启动");
                listener.monitorMore(3);
                break;
            case R.id.tv_delete:
                listener.monitorMore(0);
                dismiss();
                break;
        }

    }
}
