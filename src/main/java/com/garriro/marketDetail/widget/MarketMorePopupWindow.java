/*
 * Popup that shows a horizontal row of "more" options in a RecyclerView. The constructor inflates
 * the layout, sizes the window to wrap its content, stores the beans and listener, then builds the
 * adapter. Picking an item passes its bean to the listener and closes the popup, and the listener
 * is also told whenever the popup is dismissed.
 */
package com.garriro.marketDetail.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.bean.MarketMoreBean;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.popup.TbPopupWindow;
import com.garriro.market.R;
import com.garriro.marketDetail.adapter.MarketMoreAdapter;

import java.util.List;

public class MarketMorePopupWindow extends TbPopupWindow {

    private MarketMoreAdapter popupAdapter;
    private onViewItemClick listener;
    private List<MarketMoreBean> mMoreBeans;
    RecyclerView mContainer;

    public interface onViewItemClick{
        void onPopupWindowItemClicked(MarketMoreBean type);
        void onWindowDismiss();
    }

    /**
     * The beans and listener are stored before createContent, because the adapter and its click
     * handler read them.
     */
    public MarketMorePopupWindow(Activity activity, View parentView, List<MarketMoreBean> beans, onViewItemClick listener) {
        super(activity,parentView, null);
        // Inflated without a parent, so the window size comes from initPopupWindow's wrap-content
        // values.
        View root = LayoutInflater.from(Utils.getContext()).inflate(R.layout.popup_layout_market_more,null);
        mContainer = root.findViewById(R.id.ll_popup_window);
        initPopupWindow(root,WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.anim_top_to_bottom_style);
        this.mMoreBeans = beans;
        this.listener = listener;
        createContent();
    }

    private void createContent() {
        popupAdapter = new MarketMoreAdapter(mMoreBeans, new MarketMoreAdapter.IClickedListener() {
            @Override
            public void onItemSelected(MarketMoreBean bean) {
                // Forwards the chosen bean first, then closes the popup.
                listener.onPopupWindowItemClicked(bean);
                dismiss();
            }
        });
        mContainer.setAdapter(popupAdapter);
        // Uses the context of the inherited parent view; the list scrolls horizontally.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mParentView.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mContainer.setLayoutManager(layoutManager);
        // Tells the RecyclerView its own size does not depend on adapter content changes.
        mContainer.setHasFixedSize(true);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Runs after the base class's dismiss handling, so the listener hears of every close,
        // whether from an item tap or otherwise.
        listener.onWindowDismiss();
    }
}
