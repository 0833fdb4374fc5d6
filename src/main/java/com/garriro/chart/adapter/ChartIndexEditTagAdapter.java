/*
 * Shows a list of tag chips whose colours follow the selection state and a day/night setting read
 * from shared preferences on every bind. A tap either toggles the tag alone (single choice when
 * maxCount is 1) or toggles it within a cap, then notifies the listener and redraws every chip.
 */
package com.garriro.chart.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.R;
import com.garriro.chart.bean.TBChartIndexEditTagBean;
import com.garriro.chart.databinding.ItemChartIndexEditTagBinding;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;

import java.util.List;

public class ChartIndexEditTagAdapter extends RecyclerView.Adapter {

    private List<TBChartIndexEditTagBean> mListData ;
    private OnClickListener listener;
    /**
     * 1 means single choice and larger values cap how many tags can be selected. Zero or negative
     * values impose no cap, because the limit check requires maxCount > 1.
     */
    private int maxCount ;

    public interface OnClickListener{

        void itemOnClick(TBChartIndexEditTagBean bean);

    }

    public ChartIndexEditTagAdapter(List<TBChartIndexEditTagBean> list, int maxCount, OnClickListener listener) {
        super();
        mListData = list;
        this.maxCount = maxCount;
        this.listener = listener;
    }

    public void setList(List<TBChartIndexEditTagBean> list) {
        this.mListData = list;
        notifyDataSetChanged();
    }

    public List<TBChartIndexEditTagBean> getItems(){
        return mListData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        ItemChartIndexEditTagBinding binding = ItemChartIndexEditTagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ItemChartEditTagViewHolder(binding);
    }

    static class ItemChartEditTagViewHolder extends RecyclerView.ViewHolder {
        ItemChartIndexEditTagBinding mBinding;
        public ItemChartEditTagViewHolder(ItemChartIndexEditTagBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rvholder, int position) {
        ItemChartEditTagViewHolder holder = (ItemChartEditTagViewHolder) rvholder;

        TBChartIndexEditTagBean item = mListData.get(position);
        holder.mBinding.tvTitle.setText(item.text);
        String nightMode = SharedPreferenceHelper.getString("nightSetting");
        boolean isDay = true;
        // Any setting other than "day" (case-insensitive), including a missing one, gives night
        // colours.
        if(nightMode == null|| !nightMode.equalsIgnoreCase("day")){
            isDay = false;
        }
        if(item.selected){
            if(!isDay) {
                holder.mBinding.tvTitle.setTextColor(ResourceUtils.getColor(R.color.text_blue_night));
                holder.mBinding.tvTitle.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bg_blue_round_5_alpha_80_night));
            } else {
                holder.mBinding.tvTitle.setTextColor(ResourceUtils.getColor(R.color.text_blue));
                holder.mBinding.tvTitle.setBackground(ResourceUtils.getDrawable(R.drawable.shape_bg_blue_round_5_alpha_80));
            }
        }else{
            if(!isDay) {
                holder.mBinding.tvTitle.setTextColor(ResourceUtils.getColor(R.color.text_normal_night));
                holder.mBinding.tvTitle.setBackground(ResourceUtils.getDrawable(R.drawable.shape_card_round_bg_5_night));
            }else{
                holder.mBinding.tvTitle.setTextColor(ResourceUtils.getColor(R.color.text_normal));
                holder.mBinding.tvTitle.setBackground(ResourceUtils.getDrawable(R.drawable.shape_card_round_bg_5));
            }
        }

        holder.mBinding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counts the selections made before this tap. In single-choice mode it also clears
                // every tag whose text differs from the tapped one, so tags are matched by text,
                // not by identity.
                int selectedCount = 0;
                for(TBChartIndexEditTagBean temp:mListData){
                    if(temp.selected){
                        selectedCount++;
                    }
                    if(maxCount == 1) { //单选
                        if(!temp.text.equals(item.text)){
                            temp.selected = false;
                        }
                    }
                }
                // Example: with maxCount 3 and three tags selected, tapping a fourth shows the
                // toast and leaves it unselected. Tapping an already selected tag always deselects
                // it, even in single-choice mode, so zero selections is possible.
                if(maxCount >1 && !item.selected && selectedCount>=maxCount) {
                    TBToast.show("最多选择3个标签");
                } else if (!item.selected) {
                    item.selected = true;
                } else {
                    item.selected = false;
                }

                // The listener runs after every tap, including one rejected by the cap.
                if(listener!=null){
                    listener.itemOnClick(item);
                }
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        if(mListData ==null){
            return 0;
        }
        return mListData.size();
    }




}
