/*
 * Renders a list of HomeBannerBean entries, each as an icon and title row, and reports taps on a
 * row back through IBannerItemClickedListener. The adapter keeps a reference to the caller's list
 * rather than a copy, and setBannerData swaps that reference and forces a full redraw.
 */
package com.garriro.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.main.bean.HomeBannerBean;
import com.garriro.main.databinding.ItemHomeBannerBinding;

import java.util.List;

/**
 * 首页区块适配器
 */

public class HomeBannerAdapter extends RecyclerView.Adapter {
    private IBannerItemClickedListener iListener;
    /**
     * Read on every bind and count query, so it must be non-null; a null list makes getItemCount
     * throw.
     */
    private List<HomeBannerBean> mData;

    public HomeBannerAdapter(List<HomeBannerBean> data, IBannerItemClickedListener iListener) {
        this.iListener = iListener;
        mData = data;
    }

    public void setBannerData(List<HomeBannerBean> data) {
        mData = data;
        // Redraws every row, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHomeBannerBinding inflate = ItemHomeBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HomeBannerAdapterViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        HomeBannerAdapterViewHolder viewHolder = (HomeBannerAdapterViewHolder) holder;
        // Captured as final so the click listener below reports the bean bound at this moment, not
        // whatever a recycled holder shows later.
        final HomeBannerBean bean = mData.get(position);
        viewHolder.ivLogo.setImageResource(bean.getRid());
        viewHolder.tvTitle.setText(bean.getTitle());

        // A new listener replaces the previous one on each rebind, so a recycled row never reports
        // a stale item.
        viewHolder.llBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null, and taps are then ignored.
                if (iListener != null) {
                    iListener.onItemClicked(bean);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Caches the three views from the binding so binding a row needs no lookups.
     */
    static class HomeBannerAdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView ivLogo;
        TextView tvTitle;
        LinearLayout llBg;

        HomeBannerAdapterViewHolder(ItemHomeBannerBinding binding) {
            super(binding.getRoot());
            llBg = binding.llBg;
            ivLogo = binding.ivLogo;
            tvTitle = binding.tvTitle;
        }
    }

    public interface IBannerItemClickedListener {
        void onItemClicked(HomeBannerBean banner);
    }
}
