package com.garriro.tbleader.widget;

import com.garriro.common.widget.TBMaxHeightRecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.KLineDaysTypeAdapter;
import com.garriro.tbleader.base.TBApplication;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.model.bean.DayTypeBean;

import java.util.List;
import java.util.Objects;

public class DaysPopupWindow extends TbPopupWindow {

    TBMaxHeightRecyclerView mContainer;
    private KLineDaysTypeAdapter popupAdapter;

    private List<DayTypeBean>beans;

    private onViewItemClick listener;

    public DaysPopupWindow(View contentView,List<DayTypeBean> beans,onViewItemClick listener) {
        super(contentView, null);

        View view = LayoutInflater.from(TBApplication.getAppContext()).inflate(R.layout.layout_k_line_type_popup, null);
        mContainer = (TBMaxHeightRecyclerView)view. findViewById(R.id.ll_popup_window);

        initPopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.shape_popup_window_bg));
        setAnimationStyle(R.style.anim_left_to_right_style);

        this.beans=beans;
        this.listener=listener;

        createContent();

    }

    private void createContent() {
        popupAdapter = new KLineDaysTypeAdapter(beans, new KLineDaysTypeAdapter.IClickedListener() {
            @Override
            public void onItemSelected(DayTypeBean bean) {
                for (int i = 0; i < beans.size(); i++) {
                    if (Objects.equals(bean.getDayName(),beans.get(i).getDayName())) {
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

        void onPopupWindowItemClicked(DayTypeBean tbPeriodBean);
    }
}
