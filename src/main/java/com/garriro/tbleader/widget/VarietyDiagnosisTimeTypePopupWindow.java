/*
 * A single-choice popup list of diagnosis time types that mirrors the trader price type popup. It
 * builds a capped-height list inside the base popup window, with a left-to-right animation. A tap
 * selects exactly the entries whose type index matches the tapped item, refreshes the adapter,
 * notifies the listener and dismisses.
 */
package com.garriro.tbleader.widget;

import com.garriro.common.widget.TBMaxHeightRecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.DiagnosisTimeViewTypeAdapter;
import com.garriro.tbleader.base.TBApplication;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.model.bean.TimeTypeBean;

import java.util.List;

public class VarietyDiagnosisTimeTypePopupWindow extends TbPopupWindow {

    TBMaxHeightRecyclerView mContainer;
    private DiagnosisTimeViewTypeAdapter popupAdapter;
    private List<TimeTypeBean> beans;
    private onViewItemClick listener;

    /**
     * Generate the Popup window from the parent view and the given items
     */
    public VarietyDiagnosisTimeTypePopupWindow(View parentView, List<TimeTypeBean> beans, onViewItemClick listener) {
        super(parentView, null);
        View contentView = LayoutInflater.from(TBApplication.getAppContext()).inflate(R.layout.popup_layout_variety_diagnosisi_time_type, null);
        mContainer = (TBMaxHeightRecyclerView) contentView.findViewById(R.id.ll_popup_window);
        initPopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.shape_popup_window_bg));
        setAnimationStyle(R.style.anim_left_to_right_style);

        // The caller's list is shared, not copied. setSelected on its elements is visible to
        // whoever passed it in.
        this.beans = beans;
        this.listener = listener;

        // This runs last so that the adapter and its click callback see the assigned beans and
        // listener.
        createContent();
    }


    private void createContent() {
        popupAdapter = new DiagnosisTimeViewTypeAdapter(beans, new DiagnosisTimeViewTypeAdapter.IClickedListener() {
            @Override
            public void onItemSelected(TimeTypeBean item) {
                // Selection is decided by comparing type indices. If the tapped item's index is 3,
                // only beans with type index 3 stay selected, and every other bean is cleared.
                for (int i = 0; i < beans.size(); i++) {
                    if (item.getTypeIndex() == beans.get(i).getTypeIndex()) {
                        beans.get(i).setSelected(true);
                    } else {
                        beans.get(i).setSelected(false);
                    }
                }
                popupAdapter.setData(beans);
                // The listener must not be null. It receives the tapped item itself, not the
                // matching element of the list.
                listener.onPopupWindowItemClicked(item);
                dismiss();
            }
        });

        mContainer.setAdapter(popupAdapter);
        mContainer.setLayoutManager(new LinearLayoutManager(mParentView.getContext()));
        mContainer.setHasFixedSize(true);
    }

    public interface onViewItemClick {
        void onPopupWindowItemClicked(TimeTypeBean item);
    }
}
