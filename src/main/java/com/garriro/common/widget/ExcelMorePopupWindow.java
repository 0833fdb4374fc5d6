/*
 * A popup that lists ExcelMoreBean items in a horizontal RecyclerView. Picking an item passes it
 * to the caller's listener and then dismisses the popup. The onDismiss override reports the close
 * through onWindowDismiss. The listener is called without a null check, so callers must pass a
 * non-null one.
 */
package com.garriro.common.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.R;
import com.garriro.common.adapter.ExcelMoreAdapter;
import com.garriro.common.recycler.excel.ExcelMoreBean;
import com.garriro.common.util.Utils;
import com.garriro.common.widget.popup.TbPopupWindow;

import java.util.List;

/**
 * @ProjectName: GarriRo
 * @Description: Exce品种点击更多弹窗
 */

public class ExcelMorePopupWindow extends TbPopupWindow {

    RecyclerView mContainer;
    private ExcelMoreAdapter popupAdapter;
    private List<ExcelMoreBean> mMoreBeans;
    private onViewItemClick listener;

    public ExcelMorePopupWindow(Activity context, View parent, List<ExcelMoreBean> moreBeans, onViewItemClick listener) {
        super(context, parent, null);
        // Inflated with a null root, so no parent layout params apply. The size comes from the
        // wrap_content values passed to initPopupWindow.
        View contentView = LayoutInflater.from(Utils.getContext()).
                inflate(R.layout.popup_layout_excel_more,null);
        mContainer = contentView.findViewById(R.id.ll_popup_window);
        initPopupWindow(contentView,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.anim_top_to_bottom_style);
        mMoreBeans = moreBeans;
        this.listener= listener;
        // Must run after mMoreBeans and listener are assigned, because the adapter and its
        // callback use them.
        createContent();

    }

    private void createContent(){
        popupAdapter = new ExcelMoreAdapter(mMoreBeans, new ExcelMoreAdapter.IClickedListener() {
            @Override
            public void onItemSelected(ExcelMoreBean optionBean) {
                listener.onPopupWindowItemClicked(optionBean);
                // The item is reported first, and only then is the popup closed.
                dismiss();
            }
        });
        mContainer.setAdapter(popupAdapter);
        // The layout manager uses the parent view's context.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mParentView.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mContainer.setLayoutManager(layoutManager);
        mContainer.setHasFixedSize(true);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        listener.onWindowDismiss();
    }

    public interface onViewItemClick{
        void onPopupWindowItemClicked(ExcelMoreBean optionBean);
        void onWindowDismiss();
    }
}
