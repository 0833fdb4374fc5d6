/*
 * Shows a list of items in a popup built on TbPopupWindow and forwards item clicks and the popup's
 * dismissal to a Callback. The constructor inflates the content, sizes and styles the popup, then
 * builds the adapter; setData later swaps the items and may select a lone search result on its
 * own.
 */
package com.garriro.pcmonitor.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.common.R;
import com.garriro.common.callback.ItemClickedListenerCallback;
import com.garriro.common.model.response.json.SearchBean;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.popup.TbPopupWindow;
import com.garriro.pcmonitor.adapter.PopupListAdapter;

import java.util.List;

public class ListPopupWindow<T> extends TbPopupWindow {
    TBMaxHeightRecyclerView mContainer;
    private PopupListAdapter<T> popupListAdapter;
    /**
     * Raw-typed copy of the constructor's callback; item clicks and dismissal both go through it.
     */
    private Callback mCallback;

    public ListPopupWindow(Activity activity, View parentView, List<T> data, Callback<T> callback) {
        // A null content view is passed up. The real content is inflated here and given to
        // initPopupWindow at wrap-content size.
        super(activity, parentView, null);
        View contentView = LayoutInflater.from(Utils.getContext()).inflate(R.layout.layout_pw_list, null);
        mContainer = contentView.findViewById(R.id.ll_popup_window);
        initPopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.shape_popup_window_bg));
        setAnimationStyle(R.style.anim_top_to_bottom_style);
        createContent(data, callback);
    }

    private void createContent(List<T> data,Callback<T> mCallback) {
        this.mCallback = mCallback;
        this.popupListAdapter = new PopupListAdapter<>(data, new ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(Object data) {
                ListPopupWindow.this.mCallback.onPopupWindowItemClicked(data);
            }
        });
        mContainer.setAdapter(popupListAdapter);
        // Without a parent view, the method returns before a layout manager and fixed size are set
        // on the list.
        if (mParentView == null) {
            return;
        }
        mContainer.setLayoutManager(new LinearLayoutManager(mParentView.getContext()));
        mContainer.setHasFixedSize(true);
    }

    /**
     * Replaces the shown items. When the new list holds exactly one SearchBean, that item is
     * reported as clicked at once, as if the user had tapped it. A single item of another type, or
     * a list of two or more items, is only shown.
     */
    public void setData(List<T> data){
        mPopupWindow.update();
        if(popupListAdapter != null){
            popupListAdapter.setData(data);
        }
        if(data.size() == 1 && data.get(0) instanceof SearchBean){
            mCallback.onPopupWindowItemClicked(data.get(0));
        }
    }

    /**
     * Lets the host react to every dismissal, whatever closed the popup.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
        mCallback.onPopupWindowDismiss();
    }

    public interface Callback<T> {
        void onPopupWindowItemClicked(T data);

        void onPopupWindowDismiss();
    }
}
