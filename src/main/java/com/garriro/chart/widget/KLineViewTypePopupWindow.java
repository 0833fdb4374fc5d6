/*
 * Shows a popup that lists chart view types in a RecyclerView and reports which one the user
 * picks. The constructor inflates the content layout and sets the popup's background and
 * left-to-right animation. It then stores the list and callback and builds the adapter. A tap on
 * an entry whose type index is -1 goes to onBottomViewClicked. Any other tap marks the entries
 * with that index as selected, clears the rest, pushes the list back to the adapter and reports
 * the entry to onPopupWindowItemClicked; both paths then dismiss.
 */
package com.garriro.chart.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.chart.R;
import com.garriro.chart.adapter.KLineViewTypeAdapter;
import com.garriro.chart.bean.ViewTypeBean;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.widget.TBMaxHeightRecyclerView;
import com.garriro.common.widget.popup.TbPopupWindow;

import java.util.List;

public class KLineViewTypePopupWindow extends TbPopupWindow {
    private KLineViewTypeAdapter popupAdapter;
    TBMaxHeightRecyclerView mContainer;
    private List<ViewTypeBean> beans;
    private onViewItemClick listener;

    public KLineViewTypePopupWindow(Activity activity, View view, List<ViewTypeBean> list, onViewItemClick clickListener){
        super(activity, view, null);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_k_line_type_popup,null);

        mContainer = contentView.findViewById(R.id.ll_popup_window);
        initPopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.shape_popup_window_bg));
        setAnimationStyle(R.style.anim_left_to_right_style);

        // createContent must run after beans and listener are assigned, since the adapter receives
        // beans when it is built and its callback reads listener; clickListener must not be null,
        // as it is called without a check.
        beans = list;

        listener = clickListener;
        createContent();

    }

    private void createContent() {
        popupAdapter = new KLineViewTypeAdapter(beans, new KLineViewTypeAdapter.IClickedListener() {
            @Override
            public void onItemSelected(ViewTypeBean bean) {
                // A type index of -1 marks the bottom entry; it returns before the selection loop,
                // so the selection flags in the list stay as they were.
                if(bean.getTypeIndex() == -1){
                    listener.onBottomViewClicked();
                    dismiss();
                    return;
                }
                //refresh selection
                for (int i=0; i<beans.size(); i++) {
                    // Entries are matched by type index, not by object identity, so every entry
                    // sharing the tapped index becomes selected; e.g. tapping index 3 in a list
                    // with indices 1, 3, 5 leaves only the middle entry selected.
                    if(bean.getTypeIndex() == beans.get(i).getTypeIndex()){
                        beans.get(i).setSelected(true);
                    }else{
                        beans.get(i).setSelected(false);
                    }
                }
                // The same list, changed in place, is handed back so the adapter can redraw the
                // new selection flags before the popup closes.
                popupAdapter.setData(beans);

                listener.onPopupWindowItemClicked(bean);
                dismiss();
            }
        });
        mContainer.setAdapter(popupAdapter);
        mContainer.setLayoutManager(new LinearLayoutManager(mParentView.getContext()));

    }

    public interface onViewItemClick{
        void onPopupWindowItemClicked(ViewTypeBean bean);

        void onBottomViewClicked();
    }
}
