/*
 * Popup that shows MarketMoreBean items in a horizontal RecyclerView and passes each tapped item
 * to the Callback given to the constructor. The constructor inflates the layout, sets up the popup
 * through the base class, stores the callback and then builds the adapter. setData refreshes the
 * list in that adapter. Nothing here closes the popup after a tap.
 */
package com.garriro.tbleader.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.MarketMoreAdapter;
import com.garriro.tbleader.base.TBApplication;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.model.bean.MarketMoreBean;

import java.util.List;

public class MarketMorePopupWindow extends TbPopupWindow {

    RecyclerView mContainer;
    private MarketMoreAdapter popupAdapter;
    private Callback mCallBack;

    private LinearLayoutManager layoutManager;

    public MarketMorePopupWindow(View parentView, List<MarketMoreBean> dataList, Callback callback) {
        super(parentView, null);
        init(dataList, callback);
    }

    private void init(List<MarketMoreBean> dataList, Callback callback) {
        View contentView = LayoutInflater.from(TBApplication.getAppContext()).inflate(R.layout.layout_market_more_popup_window, null);
        mContainer = contentView.findViewById(R.id.rvContent);
        initPopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.xiadan_dialog));
        setAnimationStyle(R.style.anim_top_to_bottom_style);
        // The callback is stored before createContent. The click handler reads mCallBack at tap
        // time and skips the call when it is null.
        mCallBack = callback;
        createContent(dataList);
    }

    private void createContent(List<MarketMoreBean> dataList) {
        popupAdapter = new MarketMoreAdapter(dataList, new MarketMoreAdapter.ItemClickedListenerCallback() {
                    @Override
                    public void onItemClicked(MarketMoreBean data, int position) {

                        if (mCallBack != null) {
                            mCallBack.onPopupWindowItemClicked(data);
                        }
                    }
                });
        mContainer.setAdapter(popupAdapter);
        // mParentView is dereferenced here without a null check, so it must be set by the time the
        // constructor runs.
        layoutManager = new LinearLayoutManager(mParentView.getContext());
        // Horizontal orientation puts all items in one row that scrolls sideways.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mContainer.setLayoutManager(layoutManager);
        mContainer.setHasFixedSize(true);

    }

    public void setData(List<MarketMoreBean> list) {
        // popupAdapter is created in the constructor, so the null check only matters if creation
        // did not complete; update runs either way.
        mPopupWindow.update();
        if (popupAdapter != null) {
            popupAdapter.setMarketTypeData(list);
        }
    }

    public interface Callback {
        void onPopupWindowItemClicked(MarketMoreBean data);
    }
}
