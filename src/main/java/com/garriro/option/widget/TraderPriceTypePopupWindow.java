/*
 * Shows a list of trader price types in a popup built on TbPopupWindow, using the layout
 * popup_layout_trader_price_type with a TBMaxHeightRecyclerView as its list. Tapping an entry
 * makes it the only selected bean, refreshes the adapter, reports the entry to the onViewItemClick
 * listener and closes the popup.
 */
package com.garriro.option.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.popup.TbPopupWindow;
import com.garriro.option.R;
import com.garriro.option.adapter.TraderPriceTypeAdapter;
import com.garriro.option.field.OptBaseBean;

import java.util.List;

public class TraderPriceTypePopupWindow extends TbPopupWindow {
    private TraderPriceTypeAdapter popupAdapter;

    TBMaxHeightRecyclerView mContainer;
    private int mTextSizeDp = 14;
    private List<OptBaseBean.TraderPriceTypeBean> beans;
    private onViewItemClick listener;

    public TraderPriceTypePopupWindow(Activity context,
                                      View parent,
                                      List<OptBaseBean.TraderPriceTypeBean> beans,
                                      int textSizeDp,
                                      TraderPriceTypePopupWindow.onViewItemClick listener) {
        // The base class gets no content view at first; the inflated layout is handed over
        // afterwards through initPopupWindow, which makes mPopupWindow usable in the lines below.
        super(context, parent, null);
        //修改此处可以动态改变显示控件
        View customView = LayoutInflater.from(Utils.getContext()).inflate(R.layout.popup_layout_trader_price_type, null);

        mContainer = customView.findViewById(R.id.ll_popup_window);

        initPopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.shape_popup_window_bg));
        setAnimationStyle(R.style.anim_top_to_bottom_style);
        // These fields are set before createContent because the adapter and its click handler read
        // beans, mTextSizeDp and listener.
        this.beans = beans;
        this.mTextSizeDp = textSizeDp;
        this.listener = listener;
        createContent();
    }

    private void createContent() {
        popupAdapter = new TraderPriceTypeAdapter(beans, mTextSizeDp, new TraderPriceTypeAdapter.IClickedListener() {
            @Override
            public void onItemSelected(OptBaseBean.TraderPriceTypeBean selectBean) {
                // Selection matches on index: with indexes 0, 1 and 2 and a tap on 1, only the
                // middle bean ends up selected. The beans list passed to the constructor is
                // changed in place, so its owner sees the new flags.
                for (int i = 0; i < beans.size(); i++) {
                    if (selectBean.index == beans.get(i).index)
                        beans.get(i).isSelected = true;
                    else
                        beans.get(i).isSelected = false;
                }
                popupAdapter.setData(beans);
                // The listener is called before the popup closes and is used without a null check,
                // so it has to be supplied.
                listener.onPopupWindowItemClicked(selectBean);
                dismiss();
            }
        });
        mContainer.setAdapter(popupAdapter);
        mContainer.setLayoutManager(new LinearLayoutManager(mParentView.getContext()));
    }

    public interface onViewItemClick {
        void onPopupWindowItemClicked(OptBaseBean.TraderPriceTypeBean data);
    }
}
