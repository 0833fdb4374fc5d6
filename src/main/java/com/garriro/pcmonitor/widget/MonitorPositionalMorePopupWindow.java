/*
 * A full-width popup that slides in from the bottom, shows one contract's name and code, and
 * offers six actions, each reported through IPopupWindowItemClickedListener. The constructor
 * inflates the layout, connects every action view to onClick and sets up the TbPopupWindow base.
 * setContractBean fills the two labels and has to be called before showing for them to have text.
 */
package com.garriro.pcmonitor.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.garriro.common.widget.autofittextview.AutofitTextView;
import com.garriro.common.widget.popup.TbPopupWindow;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.MonitorMarketCodeBean;

public class MonitorPositionalMorePopupWindow extends TbPopupWindow implements View.OnClickListener {

    AutofitTextView name;

    AutofitTextView codeName;

    private IPopupWindowItemClickedListener mListener;

    /**
     * The listener is stored as given and called without a null check, so it must be non-null
     * before any action is tapped. Touches outside the popup close it.
     */
    public MonitorPositionalMorePopupWindow(Activity context, View anchor, IPopupWindowItemClickedListener listener) {
        super(context, anchor, null);
        mListener = listener;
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
        mPopupWindow.setClippingEnabled(true);
        // 设置允许在外点击消失
        mPopupWindow.setOutsideTouchable(true);
        this.setAnimationStyle(R.style.popup_window_bottom_anim);
    }

    public void setContractBean(MonitorMarketCodeBean bean){
        name.setText(bean.getName());
        codeName.setText(bean.getCode());
    }

    @Override
    public void onClick(View v) {
       // Each matching id calls exactly one callback and then closes the popup. An id that matches
       // none does nothing and leaves the popup open. The plant view reports plateClickedListener.
       int id = v.getId();
       if(id == R.id.k_line){
           mListener.kLineClickedListener();
           dismiss();
       }else if(id == R.id.mine_line){
           mListener.mineLineClickedListener();
           dismiss();
       }else if(id == R.id.order){
           mListener.orderClickedListener();
           dismiss();
       }else if(id ==R.id.plant){
           mListener.plateClickedListener();
           dismiss();
       }else if(id == R.id.add){
           mListener.addClickedListener();
           dismiss();
       }else if (id == R.id.fastOrder){
            mListener.fastOrderClickedListener();
            dismiss();
       }
    }

    @Override
    protected void initPopupWindow(@NonNull View anchor, int width, int height) {
        super.initPopupWindow(anchor, width, height);
    }

    /**
     * One callback for each action view in the popup's layout.
     */
    public interface IPopupWindowItemClickedListener{
        void mineLineClickedListener();

        void kLineClickedListener();

        void orderClickedListener();

        void plateClickedListener();

        void addClickedListener();

        void fastOrderClickedListener();
    }
}
