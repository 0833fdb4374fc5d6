/*
 * Shows a list of items of type T in a popup built on TbPopupWindow. When the user taps an item,
 * it passes that item to a caller-supplied Callback and then closes the popup. The public
 * constructor inflates the layout, sets up the popup through the base class and then builds the
 * adapter. setData later swaps the list held by that adapter.
 */
package com.garriro.tbleader.widget;

import com.garriro.common.widget.TBMaxHeightRecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.Callback.ItemClickedListenerCallback;
import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.PopupListAdapter;
import com.garriro.tbleader.base.TBApplication;
import com.garriro.common.util.ResourceUtils;

import java.util.List;
import java.util.Map;

public class ListPopupWindow<T>  extends TbPopupWindow{

    TBMaxHeightRecyclerView mContainer;
    private PopupListAdapter<T> popupListAdapter;

    public ListPopupWindow(View parentView, List<T> list, Callback<T> callback) {
        super(parentView, null);
        init(list, callback);
    }

    /**
     * Unlike the public constructor, this one does not call init. As a result, mContainer and
     * popupListAdapter stay null, and setData only calls update on the window.
     */
    protected ListPopupWindow(View parentView, Map<String, String> map) {
        super(parentView, map);
    }

    private void init(List<T> stringList, Callback<T> callback) {
        View contentView = LayoutInflater.from(TBApplication.getAppContext()).inflate(R.layout.layout_pw_list, null);
        mContainer = contentView.findViewById(R.id.ll_popup_window);
        initPopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.shape_pw_bg));
        setAnimationStyle(R.style.anim_top_to_bottom_style);
        createContent(stringList, callback);
    }

    private void createContent(List<T> dataList, final Callback<T> callback) {
        popupListAdapter = new PopupListAdapter<>(dataList, new ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(Object data) {
                // The adapter reports the tapped item as an Object, so it is cast back to T here.
                // The caller's callback runs first and dismiss comes after it, so the popup is
                // still showing while the callback runs.
                callback.onPopupWindowItemClicked((T) data);
                dismiss();
            }
        });
        mContainer.setAdapter(popupListAdapter);
        // With no parent view, no layout manager is set, and a RecyclerView without one lays out
        // no items.
        if (mParentView == null) {
            return;
        }
        mContainer.setLayoutManager(new LinearLayoutManager(mParentView.getContext()));
        mContainer.setHasFixedSize(true);
    }

    public interface Callback<T> {
        void onPopupWindowItemClicked(T item);
    }

    public void setData(List<T> list) {
        // update runs even when the adapter is null, for example after the protected constructor.
        mPopupWindow.update();
        if (popupListAdapter != null) {
            popupListAdapter.setData(list);
        }
    }
}
