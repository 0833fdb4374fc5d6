/*
 * Shows one row per time frame with two star ratings: one from each TurnoverDialogBean's strength
 * value and one from its fund value. The constructor and setData turn those values into the
 * parallel lists list and listIndex, each entry being the absolute value halved. onBindViewHolder
 * reads star counts from those lists by position. Rating listeners installed once per view holder
 * write changes back into the lists, using the row position held in each rating bar's tag, so a
 * later rebind shows the changed rating. Taps go to the optional IOnItemClickedListener.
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
import com.garriro.tbleader.databinding.ItemTurnoverDetailBinding;
import com.garriro.tbleader.model.bean.TurnoverDialogBean;

import java.util.ArrayList;
import java.util.List;

public class TurnoverDetailItemAdapter extends RecyclerView.Adapter {

    private List<TurnoverDialogBean> mData;
    /**
     * Star counts for the strength rating, index-aligned with mData.
     */
    private List<Float> list;
    /**
     * Star counts for the fund rating, index-aligned with mData.
     */
    private List<Float> listIndex;
    private Context mContext;
    private IOnItemClickedListener iListener;

    public TurnoverDetailItemAdapter(Context context, List<TurnoverDialogBean> mData, IOnItemClickedListener listener) {
        this.mData = mData;
        this.mContext = context;
        this.iListener = listener;
        list = new ArrayList<>();
        listIndex = new ArrayList<>();
        for (int i = 0; i < this.mData.size(); i++) {
            // Halving maps a value onto stars, e.g. a strength of 7 gives 3.5 stars and a fund
            // value of -4 gives 2. The sign is dropped here and shown through the star color
            // instead.
            list.add(Math.abs(this.mData.get(i).getStrengthValue() / 2));
            listIndex.add(Math.abs(this.mData.get(i).getFundValue() / 2));
        }
    }

    /**
     * Rebuilds both star lists before notifying, so every bind finds an entry at its position.
     */
    public void setData(List<TurnoverDialogBean> mData) {
        this.mData = mData;
        list = new ArrayList<>();
        listIndex = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            list.add(Math.abs(mData.get(i).getStrengthValue() / 2));
            listIndex.add(Math.abs(mData.get(i).getFundValue() / 2));
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTurnoverDetailBinding binding = ItemTurnoverDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DetailViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        DetailViewHolder detailViewHolder = (DetailViewHolder) holder;
        final TurnoverDialogBean bean = mData.get(position);
        detailViewHolder.mBinding.tvType.setText(getTimeName(bean.getTimeType()));
        // The tag records which row this bar now belongs to, so the holder's rating listener
        // updates the right entry.
        detailViewHolder.mBinding.ratingBar.setTag(position);
        detailViewHolder.mBinding.ratingBar.setTag(position);
        // Half-star steps match the halved values, so an odd value shows a half star.
        detailViewHolder.mBinding.ratingBar.setStepSize(0.5f);
        detailViewHolder.mBinding.ratingBar.setRating(list.get(position));
        detailViewHolder.mBinding.ratingBar.setStarWidth(35);
        detailViewHolder.mBinding.ratingBar.setStarHeight(35);
        detailViewHolder.mBinding.ratingBar.setStarPadding(4);

        detailViewHolder.mBinding.ratingBarIndex.setTag(position);
        detailViewHolder.mBinding.ratingBarIndex.setStepSize(0.5f);
        detailViewHolder.mBinding.ratingBarIndex.setRating(listIndex.get(position));
        detailViewHolder.mBinding.ratingBarIndex.setStarWidth(35);
        detailViewHolder.mBinding.ratingBarIndex.setStarHeight(35);
        detailViewHolder.mBinding.ratingBarIndex.setStarPadding(4);

        detailViewHolder.mBinding.ratingBar.setFilledDrawable(ResourceUtils.getDrawable(R.drawable.icon_star_yellow));
        detailViewHolder.mBinding.ratingBar.setEmptyDrawable(ResourceUtils.getDrawable(R.drawable.icon_star_normal_big));
        // A fund value above zero fills stars red; zero or below fills them green. The strength
        // bar always fills yellow.
        if (bean.getFundValue() > 0) {
            detailViewHolder.mBinding.ratingBarIndex.setFilledDrawable(ResourceUtils.getDrawable(R.drawable.icon_star_red_big));
        } else {
            detailViewHolder.mBinding.ratingBarIndex.setFilledDrawable(ResourceUtils.getDrawable(R.drawable.icon_star_green_big));
        }
        detailViewHolder.mBinding.ratingBarIndex.setEmptyDrawable(ResourceUtils.getDrawable(R.drawable.icon_star_normal_big));

        // With no listener, no click handler is set and rows do not respond to taps.
        if (iListener != null) {
            detailViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iListener.onItemClicked(bean, position);
                }
            });
        }
    }

    /**
     * Maps a time frame code such as "5M" or "1D" to its display label. Unknown codes are shown
     * unchanged, and null or empty gives "-".
     */
    private String getTimeName(String type) {
        if (type == null || type.length() == 0) {
            return "-";
        }

        switch (type) {

            case "5M":
                return "5分钟";
            case "30M":
                return "30分钟";
            case "1D":
                return "日线";
            case "3D":
                return "3日";
            case "5D":
                return "5日";
            case "10D":
                return "10日";
            case "20D":
                return "20日";
            case "30D":
                return "30日";
            default:
                return type;
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private class DetailViewHolder extends RecyclerView.ViewHolder {
        ItemTurnoverDetailBinding mBinding;

        public DetailViewHolder(ItemTurnoverDetailBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
            // Attached once per holder rather than per bind. The listener reads the position from
            // the tag, which each bind overwrites when the holder is reused.
            mBinding.ratingBar.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
                int position = (Integer) ratingBar.getTag();
                list.set(position, rating);
            });
            mBinding.ratingBarIndex.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
                int position = (Integer) ratingBar.getTag();
                listIndex.set(position, rating);
            });
        }
    }

    /**
     * Receives the tapped bean and the position it was bound at.
     */
    public interface IOnItemClickedListener {
        void onItemClicked(TurnoverDialogBean bean, int position);
    }
}
