/*
 * Popup that lists chart view types in a height-capped RecyclerView. Picking an entry makes it the
 * only selected bean, refreshes the adapter, reports it to the onViewItemClick listener and closes
 * the popup. An entry whose type index is -1 acts as a bottom action: it calls onBottomViewClicked
 * and closes without changing the selection.
 */
package com.garriro.tbleader.widget;

import com.garriro.common.widget.TBMaxHeightRecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.KLineViewTypeAdapter;
import com.garriro.tbleader.base.TBApplication;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.model.bean.ViewTypeBean;

import java.util.List;

public class KLineViewTypePopupWindow extends TbPopupWindow {

    TBMaxHeightRecyclerView mContainer;
    private List<ViewTypeBean> beans;
    private onViewItemClick listener;
    private KLineViewTypeAdapter popupAdapter;

    /**
     * beans is kept by reference, and selection flags are written into that same list, so the
     * caller's list reflects the latest choice.
     */
    public KLineViewTypePopupWindow(View parentView, List<ViewTypeBean> beans, onViewItemClick listener) {
        super(parentView, null);
        View mRootView = LayoutInflater.from(TBApplication.getAppContext()).inflate(R.layout.layout_k_line_type_popup, null);
        mContainer = (TBMaxHeightRecyclerView) mRootView.findViewById(R.id.ll_popup_window);
        initPopupWindow(mRootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.shape_popup_window_bg));
        setAnimationStyle(R.style.anim_left_to_right_style);
        this.beans = beans;
        this.listener = listener;
        createContent();
    }

    private void createContent() {
        popupAdapter = new KLineViewTypeAdapter(beans, new KLineViewTypeAdapter.IClickedListener() {
            @Override
            public void onItemSelected(ViewTypeBean bean) {
                // A type index of -1 marks the bottom action; it returns early, before any
                // selection flag changes.
                if (bean.getTypeIndex() == -1) {
                    listener.onBottomViewClicked();
                    dismiss();
                    return;
                }
                // Matching is by type index, so every bean sharing the picked index is marked
                // selected and every other bean is cleared.
                for (int i = 0; i < beans.size(); i++) {
                    if (bean.getTypeIndex() == beans.get(i).getTypeIndex()) {
                        beans.get(i).setSelected(true);
                    } else {
                        beans.get(i).setSelected(false);
                    }
                }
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
        void onPopupWindowItemClicked(ViewTypeBean bean);

        void onBottomViewClicked();
    }
}
