/*
 * Shows a list of T items in a popup window whose content is a height-limited RecyclerView. The
 * public constructor sizes the window to wrap its content, sets its background and animation, then
 * builds the adapter. Tapping a row hands that item to the caller's Callback and closes the popup.
 * setData refreshes the window and swaps in new items.
 */
package com.garriro.trade.view.pop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.common.callback.ItemClickedListenerCallback;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.popup.TbPopupWindow;
import com.garriro.trade.R;
import com.garriro.trade.adapter.PopupListAdapter;

import java.util.List;
import java.util.Map;

public class ListPopupWindow<T> extends TbPopupWindow {
    private PopupListAdapter<T> popupListAdapter;
    private Activity activity;

    public interface Callback<T> {
        void onPopupWindowItemClicked(T data);
    }

    public ListPopupWindow(Activity context, View parentView, List<T> data, Callback<T> callback) {
        super(context, parentView, null);
        this.activity = context;
        View contentView = LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_pw_list, null);
        mContainer = contentView.findViewById(R.id.ll_popup_window);
        initPopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.shape_popup_window_bg));
        setAnimationStyle(R.style.anim_top_to_bottom_style);
        createContent(data, callback);
    }

    /**
     * Only forwards to the superclass and inflates nothing, so mContainer and popupListAdapter
     * stay null and setData only updates the window.
     */
    protected ListPopupWindow(Activity context, View parentView, Map<String, String> map) {
        super(context, parentView, map);
    }

    TBMaxHeightRecyclerView mContainer;

    private void createContent(List<T> data, Callback<T> callback) {
        popupListAdapter = new PopupListAdapter<>(data, new ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(Object data) {
                // The listener passes Object, so this cast to T is unchecked; the callback runs
                // first, while the popup is still showing.
                callback.onPopupWindowItemClicked((T) data);
                dismiss();
            }
        });
        mContainer.setAdapter(popupListAdapter);
        // The adapter is already attached when this check runs; only the layout manager, which
        // needs the parent view's context, is skipped when there is no parent.
        if (mParentView == null) {
            return;
        }
        mContainer.setLayoutManager(new LinearLayoutManager(mParentView.getContext()));

    }

    public void setData(List<T> data) {
        mPopupWindow.update();
        if (popupListAdapter != null) {
            popupListAdapter.setData(data);
        }
    }
}
