/*
 * Full-width popup of actions for one market code. It shows the name and code passed to
 * setContractBean above six buttons, and each button calls one IPopupWindowItemClickedListener
 * method and then dismisses the popup. Everything is built in the constructor: it inflates, binds
 * the two text views, registers the clicks, then sets up the window with MATCH_PARENT width and
 * WRAP_CONTENT height. It also turns on clipping and outside touches and sets a bottom animation.
 */
package com.garriro.tbleader.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbleader.R;
import com.garriro.tbleader.model.bean.MarketCodeBean;
import com.garriro.common.widget.autofittextview.AutofitTextView;

public class MonitorPositionalMorePopupWindow extends TbPopupWindow implements View.OnClickListener {
    private IPopupWindowItemClickedListener mListener;
    AutofitTextView name, codeName;

    public MonitorPositionalMorePopupWindow(Context context, View parentView, IPopupWindowItemClickedListener mListener) {
        super(parentView, null);
        // The listener is stored without a check, and onClick calls it directly, so a null
        // listener throws on the first tap.
        this.mListener = mListener;
        View contentView = View.inflate(context, R.layout.layout_monitor_positional_more, null);
        name = contentView.findViewById(R.id.name);
        codeName = contentView.findViewById(R.id.code_name);
        contentView.findViewById(R.id.k_line).setOnClickListener(this);
        contentView.findViewById(R.id.mine_line).setOnClickListener(this);
        contentView.findViewById(R.id.plant).setOnClickListener(this);
        contentView.findViewById(R.id.add).setOnClickListener(this);
        contentView.findViewById(R.id.fastOrder).setOnClickListener(this);
        contentView.findViewById(R.id.order).setOnClickListener(this);
        initPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With clipping enabled, the popup window keeps itself within the screen bounds.
        mPopupWindow.setClippingEnabled(true);
        mPopupWindow.setOutsideTouchable(true);
        setAnimationStyle(R.style.popup_window_bottom_anim);
    }

    public interface IPopupWindowItemClickedListener {
        void mineLineClickedListener();

        void kLineClickedListener();

        void plateClickedListener();

        void addClickedListener();

        void fastOrderClickedListener();

        void orderClickedListener();
    }

    /**
     * The bean must be non-null; its name and code are copied onto the two auto-fitting text
     * views.
     */
    public void setContractBean(MarketCodeBean mContractBean) {
        name.setText(mContractBean.getName());
        codeName.setText(mContractBean.getCode());
    }

    @Override
    public void onClick(View v) {
        // Each case calls the listener before dismiss, so the listener runs while the popup is
        // still showing. Ids without a case do nothing and leave it open.
        switch (v.getId()) {
            case R.id.k_line:
                mListener.kLineClickedListener();
                dismiss();
                break;
            case R.id.mine_line:
                mListener.mineLineClickedListener();
                dismiss();
                break;
            case R.id.plant:
                mListener.plateClickedListener();
                dismiss();
                break;
            case R.id.add:
                mListener.addClickedListener();
                dismiss();
                break;
            case R.id.fastOrder:
                mListener.fastOrderClickedListener();
                dismiss();
                break;
            case R.id.order:
                mListener.orderClickedListener();
                dismiss();
                break;
        }
    }

    /**
     * Only delegates to the base implementation, so the behaviour is unchanged.
     */
    @Override
    protected void initPopupWindow(View contentView, int width, int height) {
        super.initPopupWindow(contentView, width, height);
    }
}
