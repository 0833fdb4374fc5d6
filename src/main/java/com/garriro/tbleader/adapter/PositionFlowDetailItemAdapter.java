/*
 * Lists position-flow entries as rows of two star ratings, one for a net value and one for an ls
 * value, under a label for the entry's time period. Each star count is half the magnitude of its
 * value, precomputed into netList and lsList whenever data is set, while the value's sign picks
 * the filled star colour. The holders write rating changes back into those lists at the position
 * stored in each bar's tag, so a rebind shows the latest rating rather than one recomputed from
 * the bean. Row clicks go to an optional listener with the bean and its position.
 */
package com.garriro.tbleader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemPositionFlowDetailBinding;
import com.garriro.tbleader.model.bean.PositionFlowDialogBean;

import java.util.ArrayList;
import java.util.List;

public class PositionFlowDetailItemAdapter extends RecyclerView.Adapter {

    private List<PositionFlowDialogBean> mData;
    private Context mContext;
    private IOnItemClickedListener iListener;
    /**
     * Parallel to mData by index, so it must be rebuilt whenever mData is replaced, which both the
     * constructor and setData do.
     */
    private List<Float> netList;
    private List<Float> lsList;

    public PositionFlowDetailItemAdapter(Context context, List<PositionFlowDialogBean> data,
                                         IOnItemClickedListener listener) {
        this.mData = data;
        this.mContext = context;
        this.iListener = listener;
        netList = new ArrayList<>();
        lsList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Half the absolute value becomes the star count, e.g. a net value of -3 yields 1.5
            // stars, which the bar's 0.5 step size can show as a half star.
            netList.add(Math.abs(data.get(i).getNetValue() / 2));
            lsList.add(Math.abs(data.get(i).getLsValue() / 2));
        }
    }

    public void setData(List<PositionFlowDialogBean> data) {
        this.mData = data;
        netList = new ArrayList<>();
        lsList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            netList.add(Math.abs(data.get(i).getNetValue() / 2));
            lsList.add(Math.abs(data.get(i).getLsValue() / 2));
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPositionFlowDetailBinding binding = ItemPositionFlowDetailBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new DetailViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DetailViewHolder detailViewHolder = (DetailViewHolder) holder;
        final PositionFlowDialogBean bean = mData.get(position);
        detailViewHolder.mBinding.tvType.setText(getTimeName(bean.getTimeType()));
        // The tag carries the current row index for the rating listener attached once in the
        // holder constructor, since a recycled holder moves between positions.
        detailViewHolder.mBinding.netBar.setTag(position);
        detailViewHolder.mBinding.netBar.setTag(position);
        detailViewHolder.mBinding.netBar.setStepSize(0.5f);
        // Reads the cached rating, which may already differ from the bean if the user changed it
        // earlier.
        detailViewHolder.mBinding.netBar.setRating(netList.get(position));
        detailViewHolder.mBinding.netBar.setStarWidth(35);
        detailViewHolder.mBinding.netBar.setStarHeight(35);
        detailViewHolder.mBinding.netBar.setStarPadding(4);
        detailViewHolder.mBinding.lsBarIndex.setTag(position);
        detailViewHolder.mBinding.lsBarIndex.setStepSize(0.5f);
        detailViewHolder.mBinding.lsBarIndex.setRating(lsList.get(position));
        detailViewHolder.mBinding.lsBarIndex.setStarWidth(35);
        detailViewHolder.mBinding.lsBarIndex.setStarHeight(35);
        detailViewHolder.mBinding.lsBarIndex.setStarPadding(4);

        // Zero counts as non-positive and takes the blue star, the same as negative values.
        if (bean.getNetValue() > 0) {
            detailViewHolder.mBinding.netBar.setFilledDrawable(ResourceUtils.getDrawable(R.drawable.icon_star_orange));
        } else {
            detailViewHolder.mBinding.netBar.setFilledDrawable(ResourceUtils.getDrawable(R.drawable.icon_star_blue));
        }
        detailViewHolder.mBinding.netBar.setEmptyDrawable(ResourceUtils.getDrawable(R.drawable.icon_star_normal_big));
        // As with the net bar, a zero ls value takes the same green star as negative values.
        if (bean.getLsValue() > 0) {
            detailViewHolder.mBinding.lsBarIndex.setFilledDrawable(ResourceUtils.getDrawable(R.drawable.icon_star_red_big));
        } else {
            detailViewHolder.mBinding.lsBarIndex.setFilledDrawable(ResourceUtils.getDrawable(R.drawable.icon_star_green_big));
        }
        detailViewHolder.mBinding.lsBarIndex.setEmptyDrawable(ResourceUtils.getDrawable(R.drawable.icon_star_normal_big));

        if (iListener != null) {
            detailViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time together with the bean.
                    iListener.onItemClicked(bean, position);
                }
            });
        }
    }

    /**
     * Maps period codes to display labels; any code not listed is returned unchanged.
     */
    private String getTimeName(String timeType) {
        switch (timeType) {
            case "5M":
                timeType = "5分钟";
                break;
            case "30M":
                timeType = "30分钟";
                break;
            case "1D":
                timeType = "日线";
                break;
            case "3D":
                timeType = "3日";
                break;
            case "5D":
                timeType = "5日";
                break;
            case "10D":
                timeType = "10日";
                break;
            case "20D":
                timeType = "20日";
                break;
            case "30D":
                timeType = "30日";
                break;
            default:
                break;
        }
        return timeType;
    }

    private class DetailViewHolder extends RecyclerView.ViewHolder {

        public DetailViewHolder(@NonNull ItemPositionFlowDetailBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // Writes the new rating into the cache at the tagged index so it survives scrolling;
            // onBindViewHolder must set the tag before any change can arrive.
            mBinding.netBar.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
                int position = (Integer) ratingBar.getTag();
                netList.set(position, rating);
            });
            this.mBinding.lsBarIndex.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
                int position = (Integer) ratingBar.getTag();
                lsList.set(position, rating);
            });
        }

        ItemPositionFlowDetailBinding mBinding;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Implemented by callers that want row clicks; passing null to the constructor disables click
     * handling.
     */
    public interface IOnItemClickedListener {
        void onItemClicked(PositionFlowDialogBean item, int position);
    }
}
