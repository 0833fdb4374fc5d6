/*
 * Shows a popup with a horizontal row of MarketMoreBean items. The constructor inflates the
 * layout, sets up the base popup and then builds the adapter. A tapped item is reported to the
 * listener and the popup closes. Every dismissal also reports onWindowDismiss to the same
 * listener.
 */
package com.garriro.pcmonitor.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.bean.MarketMoreBean;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.popup.TbPopupWindow;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.adapter.PCTradeMoreAdapter;

import java.util.List;

public class PCTradeMorePopupWindow extends TbPopupWindow {

    RecyclerView mContainer;

    private PCTradeMoreAdapter popupAdapter;
    private onViewItemClick listener;

    private List<MarketMoreBean> mMoreBeans;

    public PCTradeMorePopupWindow(Activity activity, View view, List<MarketMoreBean> moreBeans, onViewItemClick listener) {
        // The base popup gets a null map, and the content view is supplied afterwards through
        // initPopupWindow.
        super(activity, view, null);
        View contentView = LayoutInflater.from(Utils.getContext()).inflate(R.layout.popup_layout_pc_trade_more, null);
        mContainer = (RecyclerView) contentView.findViewById(R.id.ll_popup_window);
        initPopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.anim_top_to_bottom_style);
        // The beans and the listener must be stored before createContent, which builds the adapter
        // and its click handler from them.
        mMoreBeans = moreBeans;
        this.listener = listener;
        createContent();
    }

    private void createContent() {
        popupAdapter = new PCTradeMoreAdapter(mMoreBeans, new PCTradeMoreAdapter.IClickedListener() {
            @Override
            public void onItemSelected(MarketMoreBean moreBean) {
                // The item is reported first, and then the popup is dismissed.
                listener.onPopupWindowItemClicked(moreBean);
                dismiss();
            }
        });
        mContainer.setAdapter(popupAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mParentView.getContext());
        // The layout manager is set to horizontal, so the items scroll in a single row.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mContainer.setLayoutManager(layoutManager);
    }

    @Override
    public void onDismiss() {
        // The base dismissal runs first, and then the listener is told the window closed.
        super.onDismiss();
        listener.onWindowDismiss();
    }

    public interface onViewItemClick {
        void onPopupWindowItemClicked(MarketMoreBean moreBean);

        void onWindowDismiss();
    }
}
