/*
 * Shows one diagnosis row per DiagnosisDetailBean, with a type label, two half-step star bars and
 * a coloured shock index. setData turns each bean's tindex and biasindex into unsigned star values
 * and stores them in two lists indexed like mData. Binding reads the stars from those lists, while
 * the sign of the raw bean values picks red or green star images. Each holder's rating listeners
 * write changed ratings back into the lists, using the row position kept in the bar's tag.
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
import com.garriro.tbleader.databinding.ItemDiagnosisDetailBinding;
import com.garriro.tbleader.model.bean.DiagnosisDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 期货诊断
 */
public class DiagnosisDetailItemAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<DiagnosisDetailBean> mData;
    private IOnItemClickedListener iListener;
    /**
     * Star ratings per row, kept parallel to mData by index. They are built in setData, which the
     * constructor also runs for a non-null list.
     */
    private List<Float> list;
    /**
     * The bias-index stars, built the same way as list and read by the same row index.
     */
    private List<Float> listIndex;
    public interface IOnItemClickedListener {
        void onItemClicked(DiagnosisDetailBean bean,int position);
    }
    /**
     * With a null list, setData is skipped, so both rating lists stay unset until setData is
     * called with a list.
     */
    public DiagnosisDetailItemAdapter(Context context, List<DiagnosisDetailBean> data, IOnItemClickedListener listener) {
        mData = data;
        mContext = context;
        iListener = listener;
        if (data != null) {
            setData(data);
        }
    }

    /**
     * data must be non-null. Each raw index is halved and made positive, so a tindex of -7 gives
     * 3.5 stars and 6 gives 3. The sign is dropped here and only affects the star colour chosen
     * during binding.
     */
    public void setData(List<DiagnosisDetailBean> data) {
        mData = data;
        list = new ArrayList<>();
        listIndex = new ArrayList<>();
        for (int i = 0; i < data.size(); i++){
            // Dividing by 2.0f keeps the fraction, so odd values give half stars that match the
            // 0.5 step size set when binding.
            list.add(Math.abs(data.get(i).getTindex() / 2.0f));
            listIndex.add(Math.abs(data.get(i).getBiasindex() / 2.0f));
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDiagnosisDetailBinding itemDiagnosisDetailBinding = ItemDiagnosisDetailBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new DetailViewHolder(itemDiagnosisDetailBinding);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        DetailViewHolder detailViewHolder = (DetailViewHolder) holder;
        final DiagnosisDetailBean bean = mData.get(position);
        detailViewHolder.mBinding.tvType.setText(bean.getTypeString());
        // The position is stored in the tag so the holder's single rating listener can tell which
        // list entry to update.
        detailViewHolder.mBinding.ratingBar.setTag(position);
        detailViewHolder.mBinding.ratingBar.setTag(position);
        // A step of 0.5 lets the bar show the half-star values that setData produces.
        detailViewHolder.mBinding.ratingBar.setStepSize(0.5f);
        // The rating comes from the cached list, not the bean, so values written back by the
        // change listener survive rebinding.
        detailViewHolder.mBinding.ratingBar.setRating(list.get(position));
        detailViewHolder.mBinding.ratingBar.setStarWidth(35);
        detailViewHolder.mBinding.ratingBar.setStarHeight(35);
        detailViewHolder.mBinding.ratingBar.setStarPadding(2);
        detailViewHolder.mBinding.ratingBarIndex.setTag(position);
        detailViewHolder.mBinding.ratingBarIndex.setStepSize(0.5f);
        detailViewHolder.mBinding.ratingBarIndex.setRating(listIndex.get(position));
        detailViewHolder.mBinding.ratingBarIndex.setStarWidth(35);
        detailViewHolder.mBinding.ratingBarIndex.setStarHeight(35);
        detailViewHolder.mBinding.ratingBarIndex.setStarPadding(2);
        // Positive values use red stars; zero and negative values use green.
        if (bean.getTindex() > 0){
            detailViewHolder.mBinding.ratingBar.setFilledDrawable(ResourceUtils.getDrawable(R.drawable.icon_star_red_big));
        }else{
            detailViewHolder.mBinding.ratingBar.setFilledDrawable(ResourceUtils.getDrawable(R.drawable.icon_star_green_big));
        }
        detailViewHolder.mBinding.ratingBar.setEmptyDrawable(ResourceUtils.getDrawable(R.drawable.icon_star_normal_big));
        if (bean.getBiasindex() > 0){
            detailViewHolder.mBinding.ratingBarIndex.setFilledDrawable(ResourceUtils.getDrawable(R.drawable.icon_star_red_big));
        }else{
            detailViewHolder.mBinding.ratingBarIndex.setFilledDrawable(ResourceUtils.getDrawable(R.drawable.icon_star_green_big));
        }
        detailViewHolder.mBinding.ratingBarIndex.setEmptyDrawable(ResourceUtils.getDrawable(R.drawable.icon_star_normal_big));
        detailViewHolder.mBinding.shockIndex.setText(bean.getShockIndexStr());
        // The threshold includes 50, so 50 is shown in red and 49.9 in green.
        if (bean.getShockindex() >= 50) {
            detailViewHolder.mBinding.shockIndex.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }else{
            detailViewHolder.mBinding.shockIndex.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        // iListener is fixed at construction, so either every row gets a click handler or none
        // does.
        if (iListener != null) {
            detailViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iListener.onItemClicked(bean,position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * A non-static inner class, so its listeners can write into the adapter's rating lists.
     */
    private class DetailViewHolder extends RecyclerView.ViewHolder {

        ItemDiagnosisDetailBinding mBinding;

        public DetailViewHolder(@NonNull ItemDiagnosisDetailBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // Attached once per holder. The position is read from the tag when the rating changes,
            // so the listener follows whichever row the recycled holder is bound to at that
            // moment.
            mBinding.ratingBar.setOnRatingChangeListener((bar, rating, byUser) -> {
                int position = (int) bar.getTag();
                list.set(position,rating);

            });
            mBinding.ratingBarIndex.setOnRatingChangeListener((bar, rating, byUser) -> {
                int position = (int) bar.getTag();
                listIndex.set(position,rating);
            });
        }
    }

    /**
     * 根据趋势指标获取星级
     */
    private int getTIndexStar(float num) {
        // Buckets the signed trend value into 0 to 5 stars, using steps of 2 in each direction.
        // For example, 5 falls in (4, 6] and gives 3, 8 gives 4, 9 gives 5, and -3 falls in (-4,
        // -2] and gives 2.
        int star = 0;
        if (num > 0) {
            if (num > 0 && num <= 2) {
                star = 1;
            }
            if (num > 2 && num <= 4) {
                star = 2;
            }
            if (num > 4 && num <= 6) {
                star = 3;
            }
            if (num > 6 && num <= 8) {
                star = 4;
            }
            if (num > 8) {
                star = 5;
            }
        }else if (num == 0){
            star = 0;
        } else {
            // This branch only sees negative values, so the test reduces to num > -2, and -1 gives
            // 1 star.
            if (num > -2 && num <= 0) {
                star = 1;
            }
            if (num > -4 && num <= -2) {
                star = 2;
            }
            if (num > -6 && num <= -4) {
                star = 3;
            }
            if (num > -8 && num <= -6) {
                star = 4;
            }
            if (num < -8) {
                star = 5;
            }
        }
        return star;
    }
}
