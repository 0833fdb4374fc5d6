/*
 * Shows a popup list of day types in a height-limited RecyclerView. Picking an entry marks it as
 * the selection in the shared list, refreshes the adapter, reports the bean to the caller's
 * listener and closes the popup.
 */
package com.garriro.chart.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.chart.R;
import com.garriro.chart.adapter.KLineDaysTypeAdapter;
import com.garriro.chart.bean.DayTypeBean;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.popup.TbPopupWindow;

import java.util.List;
import java.util.Objects;

public class DaysPopupWindow extends TbPopupWindow {

    TBMaxHeightRecyclerView mContainer;

    private KLineDaysTypeAdapter popupAdapter;
    private List<DayTypeBean> beans;
    private onViewItemClick listener;

    public DaysPopupWindow(Activity mActivity, View parentView, List<DayTypeBean> beans, onViewItemClick listener) {
        super(mActivity, parentView, null);
        View contentView = LayoutInflater.from(parentView.getContext())
                .inflate(R.layout.layout_k_line_type_popup, null);
        mContainer = contentView.findViewById(R.id.ll_popup_window);
        initPopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.shape_popup_window_bg));
        setAnimationStyle(R.style.anim_left_to_right_style);
        // Both fields must be set before createContent, because the adapter is built from beans
        // and the click handler calls the listener.
        this.beans = beans;
        this.listener = listener;
        createContent();
    }

    private void createContent() {
        popupAdapter = new KLineDaysTypeAdapter(beans, new KLineDaysTypeAdapter.IClickedListener() {
            @Override
            public void onItemSelected(DayTypeBean bean) {
                // Entries are matched by day name, not by identity. So every entry with the chosen
                // name becomes selected and all others are cleared, and then the same list object
                // goes back to the adapter.
                for (int i = 0; i < beans.size(); i++) {
                    if (Objects.equals(bean.getDayName(), beans.get(i).getDayName())) {
                        beans.get(i).setSelected(true);
                    } else {
                        beans.get(i).setSelected(false);
                    }
                }
                popupAdapter.setData(beans);
                // The caller is told about the pick before the popup is dismissed.
                listener.onPopupWindowItemClicked(bean);
                dismiss();
            }
        });
        mContainer.setAdapter(popupAdapter);
        mContainer.setLayoutManager(new LinearLayoutManager(mParentView.getContext()));
    }

    public interface onViewItemClick {
        public void onPopupWindowItemClicked(DayTypeBean bean);
    }


}
