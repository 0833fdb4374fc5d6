/*
 * Shows a popup with a vertical, height-limited list of SearchBean contracts and a close icon. The
 * public constructor chains to the protected base constructor, inflates the layout, sets up the
 * popup and builds the adapter. setData can later swap the list and the isManager flag. An item
 * tap forwards the bean together with the current flag to the callback, and the close icon only
 * dismisses.
 */
package com.garriro.pcmonitor.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.common.model.response.json.SearchBean;
import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.popup.TbPopupWindow;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.adapter.PatterContractSelectorAdapter;

import java.util.List;
import java.util.Map;

public class PatterContractSelectorPopupWindow extends TbPopupWindow {
    TBMaxHeightRecyclerView mContainer;
    ImageView imgClose;

    private PatterContractSelectorAdapter patterAdapter;
    /**
     * The flag is false until setData is called. The click handler reads it at tap time, so a tap
     * always uses the value from the latest setData call.
     */
    private boolean isManager;

    public PatterContractSelectorPopupWindow(Activity activity, View parentView, List<SearchBean> beans, ItemClickedListenerCallback callback) {
        // The base gets a null map, and all content set-up runs after that constructor returns.
        this(activity, parentView, null);
        View contentView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.layout_patter_contract_selector, null);
        mContainer = (TBMaxHeightRecyclerView) contentView.findViewById(R.id.ll_popup_window);
        imgClose = (ImageView) contentView.findViewById(R.id.img_close);
        // The content view is attached with wrap-content width and height before the adapter is
        // built.
        initPopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.anim_top_to_bottom_style);
        createContent(beans, callback);
    }

    protected PatterContractSelectorPopupWindow(Activity activity, View parentView, Map<String, String> structureBeanMap) {
        super(activity, parentView, structureBeanMap);
    }

    /**
     * The flag is stored before the adapter data changes, so taps on the new list carry the new
     * flag. If no adapter exists yet, only the flag and the popup update take effect.
     */
    public void setData(List<SearchBean> beans, boolean isManager) {
        this.isManager = isManager;
        mPopupWindow.update();
        if (patterAdapter != null) {
            patterAdapter.setData(beans);
        }
    }

    private void createContent(List<SearchBean> beans, ItemClickedListenerCallback listener) {
        patterAdapter = new PatterContractSelectorAdapter(beans, new PatterContractSelectorAdapter.IPlateItemClickedListener() {
            @Override
            public void onItemClicked(SearchBean bean) {
                // The bean is passed together with the flag's value at the moment of the tap.
                listener.onItemClicked(bean, isManager);
            }
        });
        mContainer.setAdapter(patterAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mParentView.getContext());
        mContainer.setLayoutManager(layoutManager);
        // The close icon dismisses without calling the callback.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    public interface ItemClickedListenerCallback {
        void onItemClicked(SearchBean bean, boolean isManager);
    }

}
