/*
 * Shows a popup list of PC custom quote groups and keeps single selection among them. Tapping the
 * already-selected entry just closes the popup. Tapping any other entry marks it as the only
 * selected one, refreshes the adapter, tells the listener and closes. The list passed in is
 * mutated in place, so the caller sees the new selection flags.
 */
package com.garriro.contract.optional.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.common.bean.CustomQuoteBean;
import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.popup.TbPopupWindow;
import com.garriro.contract.R;
import com.garriro.contract.optional.adapter.SelectorPCGroupAdapter;

import java.util.List;

public class SelectorPCGroupPopupWindow extends TbPopupWindow {

    TBMaxHeightRecyclerView mContainer;
    private onViewItemClick listener;
    private SelectorPCGroupAdapter popupAdapter;
    private List<CustomQuoteBean> beans;
    public SelectorPCGroupPopupWindow(Activity parentActivity, View parent, List<CustomQuoteBean> list, onViewItemClick listener) {
        // Passes null as the third constructor argument; the content view is supplied afterwards
        // through initPopupWindow.
        super(parentActivity, parent, null);

        LayoutInflater layoutInflater = LayoutInflater.from(parentActivity.getApplicationContext());
        View popup = layoutInflater.inflate(R.layout.layout_selector_pc_group_popup, null);
        mContainer = popup.findViewById(R.id.ll_popup_window);

        initPopupWindow(popup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.anim_top_to_bottom_style);
        this.beans = list;
        this.listener = listener;
        createContent();
    }

    private void createContent() {
        popupAdapter = new SelectorPCGroupAdapter(beans, new SelectorPCGroupAdapter.IClickedListener() {
            @Override
            public void onItemSelected(CustomQuoteBean bean) {
                // A tap on the current selection changes nothing and does not notify the listener.
                if (bean.isSelected()) {
                    dismiss();
                    return;
                }
                for (int i = 0; i < beans.size(); i++) {
                    // Quotes are matched by comparing their group-member lists as object
                    // references, not by contents. Any quote sharing the tapped quote's list
                    // instance is marked selected.
                    if (bean.getGroupMember() == beans.get(i).getGroupMember()) {
                        beans.get(i).setSelected(true);
                    } else {
                        beans.get(i).setSelected(false);
                    }
                }
                // The adapter is refreshed and the listener notified before dismissing.
                popupAdapter.setData(beans);
                listener.onPopupWindowItemClicked(bean);
                dismiss();
            }
        });
        mContainer.setAdapter(popupAdapter);
        mContainer.setLayoutManager(new LinearLayoutManager(mParentView.getContext()));
        mContainer.setHasFixedSize(true);
    }

    public interface onViewItemClick {
        void onPopupWindowItemClicked(CustomQuoteBean bean);
    }
}
