/*
 * A single-choice popup list of trader price types. The constructor inflates a capped-height list,
 * sets up the window through the TbPopupWindow base, stores the items and listener, and then
 * builds the adapter. Tapping an item marks it as the only selected entry in the shared list,
 * refreshes the adapter, forwards the item to the listener and closes the popup.
 */
package com.garriro.tbleader.widget;

import com.garriro.common.widget.TBMaxHeightRecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.TraderPriceTypeAdapter;
import com.garriro.tbleader.base.TBApplication;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.model.bean.OptBaseBean;

import java.util.List;

public class TraderPriceTypePopupWindow extends TbPopupWindow {

    TBMaxHeightRecyclerView mContainer;
    private TraderPriceTypeAdapter popupAdapter;
    private List<OptBaseBean.TraderPriceTypeBean> beans;
    private int mTextSizeDp = 14;
    private onViewItemClick listener;

    /**
     * Generate the Popup window from the parent view and the given items
     */
    public TraderPriceTypePopupWindow(View parentView, List<OptBaseBean.TraderPriceTypeBean> beans, int pTextSizeDp, onViewItemClick listener) {
        super(parentView, null);
        // The layout is inflated with the application context, not the parent view's context.
        View contentView = LayoutInflater.from(TBApplication.getAppContext()).inflate(R.layout.popup_layout_trader_price_type, null);
        mContainer = (TBMaxHeightRecyclerView) contentView.findViewById(R.id.ll_popup_window);
        initPopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.shape_popup_window_bg));
        setAnimationStyle(R.style.anim_top_to_bottom_style);

        // The list is kept by reference. The selection flags set later change the caller's own
        // bean objects, so the caller sees the new selection.
        this.beans = beans;
        this.mTextSizeDp = pTextSizeDp;
        this.listener = listener;

        // This must run after the fields above are assigned, because the adapter takes beans and
        // mTextSizeDp when it is built.
        createContent();
    }

    private void createContent() {
        popupAdapter = new TraderPriceTypeAdapter(beans, mTextSizeDp, new TraderPriceTypeAdapter.IClickedListener() {
            @Override
            public void onItemSelected(OptBaseBean.TraderPriceTypeBean item) {
                // Matching is by the index field, not by object identity. With indices 0, 1 and 2,
                // tapping index 1 leaves only that bean selected. Beans that share an index all
                // become selected together.
                for (int i = 0; i < beans.size(); i++) {
                    if (item.index == beans.get(i).index) {
                        beans.get(i).isSelected = true;
                    } else {
                        beans.get(i).isSelected = false;
                    }
                }
                // The adapter is refreshed before the listener runs. The listener therefore sees
                // the flags already updated, both in the list and on screen.
                popupAdapter.setData(beans);
                listener.onPopupWindowItemClicked(item);
                dismiss();
            }
        });

        mContainer.setAdapter(popupAdapter);
        // The layout manager uses the parent view's context, while the content itself was inflated
        // with the application context.
        mContainer.setLayoutManager(new LinearLayoutManager(mParentView.getContext()));
        mContainer.setHasFixedSize(true);
    }

    public interface onViewItemClick {
        void onPopupWindowItemClicked(OptBaseBean.TraderPriceTypeBean item);
    }
}
