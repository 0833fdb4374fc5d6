/*
 * Shows a popup with a filter list that the user edits in a working copy, then either applies the
 * copy or falls back to the list the popup was given. configList keeps the caller's list as
 * filterList and a JSON round-tripped copy as tempFilterList, which the adapter edits.
 * updateFilterList redoes this and resets the adapter. Confirm sends the copy and cancel sends the
 * original through IFilteristener, and both then dismiss; a background tap dismisses with no
 * callback.
 */
package com.garriro.selection.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.popup.TbPopupWindow;
import com.garriro.selection.R;
import com.garriro.selection.adapter.StockSelectionFilterAdapter;
import com.garriro.selection.bean.StockSelectionFilterBean;

import java.util.ArrayList;
import java.util.List;

public class StockSelectionFilterPopView extends TbPopupWindow implements View.OnClickListener {
    private final View vBg;
    private final TextView tvCancel;
    private final TextView tvConfirm;
    private final TBMaxHeightRecyclerView rvList;
    private IFilteristener listener;
    private StockSelectionFilterAdapter adapter;
    private List<StockSelectionFilterBean> tempFilterList = new ArrayList<>();
    private List<StockSelectionFilterBean> filterList = new ArrayList<>();

    public StockSelectionFilterPopView(Activity mActivity, View backView, List<StockSelectionFilterBean> filterList) {
        super(mActivity, backView, null);
        this.mActivity = mActivity;
        View conditionView = LayoutInflater.from(Utils.getContext()).inflate(R.layout.popup_stock_selection_filter, null);
        vBg = conditionView.findViewById(R.id.v_bg);
        tvCancel = conditionView.findViewById(R.id.tv_cancel);
        tvConfirm = conditionView.findViewById(R.id.tv_confirm);
        rvList = conditionView.findViewById(R.id.rv_list);

        configList(filterList);

        initPopupWindow(conditionView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.anim_top_to_bottom_style);
        initView();
    }

    private void initView(){
        vBg.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        adapter = new StockSelectionFilterAdapter(tempFilterList);
        rvList.setAdapter(adapter);
    }

    public void updateFilterList(List<StockSelectionFilterBean> filterList){
        configList(filterList);
        // tempFilterList now points to a new copy, so the adapter must be handed it again; edits
        // made to the old copy are dropped.
        adapter.setList(tempFilterList);
    }

    private void configList(List<StockSelectionFilterBean> filterList) {
        // The copy is rebuilt from JSON text, so edits made through the adapter land on new
        // objects and leave filterList unchanged.
        tempFilterList = JsonUtil.jsonToArrayList(new Gson().toJson(filterList), StockSelectionFilterBean.class);
        this.filterList = filterList;
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_confirm) {
            if (listener != null) listener.onConfirmClick(tempFilterList);
            mPopupWindow.dismiss();
        } else if (id == R.id.tv_cancel) {
            // Cancel still calls back, passing the untouched original list rather than the edited
            // copy.
            if (listener != null) listener.onConfirmClick(filterList);
            mPopupWindow.dismiss();
        } else if (id == R.id.v_bg) {
            mPopupWindow.dismiss();
        }
    }

    public void setListener(IFilteristener listener) {
        this.listener = listener;
    }

    public interface IFilteristener {
        void onConfirmClick(List<StockSelectionFilterBean> list);
    }
}
