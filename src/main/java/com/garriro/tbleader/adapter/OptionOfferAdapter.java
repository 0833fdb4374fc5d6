/*
 * Lists quoted option items as rows showing side plus code, volume, price, implied volatility and
 * delta. The adapter keeps the list and an optional click listener and binds each QOptionItem
 * through the holder's setData. The adapter's own setData swaps the list and rebinds every row.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.databinding.ItemOptionOfferBinding;
import com.garriro.tbleader.model.bean.OptBaseBean;
import com.garriro.tbleader.util.Utils;

import java.util.List;

public class OptionOfferAdapter extends RecyclerView.Adapter {
    private List<OptBaseBean.QOptionItem> mData;
    private OptionOfferAdapter.IOnItemClickedListener iListener;

    public interface IOnItemClickedListener {
        void onItemClicked(OptBaseBean.QOptionItem bean,  int position);
    }

    public OptionOfferAdapter(List<OptBaseBean.QOptionItem> data, OptionOfferAdapter.IOnItemClickedListener listener) {
        mData = data;
        iListener = listener;
    }

    public void setData(List<OptBaseBean.QOptionItem> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOptionOfferBinding view = ItemOptionOfferBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new OptionOfferAdapter.OptionOfferViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OptionOfferAdapter.OptionOfferViewHolder offerHolder = (OptionOfferAdapter.OptionOfferViewHolder) viewHolder;
        OptBaseBean.QOptionItem bean = mData.get(position);

        offerHolder.setData(bean);
        if (iListener != null) {
            // A click reports the bean captured when the row was bound, together with the holder's
            // current adapter position, which can differ from the bound position or be -1 after
            // later changes.
            offerHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iListener.onItemClicked(bean, offerHolder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private class OptionOfferViewHolder extends RecyclerView.ViewHolder {
        ItemOptionOfferBinding mBinding;

        public OptionOfferViewHolder(ItemOptionOfferBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * Cuts the code at the first '.' only when that dot is at index 2 or later. For example
         * "ab.X" gives "ab", while "a.X" (dot at 1) and a code with no dot are returned whole.
         * codeId must be non-null.
         */
        private String readItemCode(OptBaseBean.QOptionItem bean) {
            String result = bean.codeId;
            int i = bean.codeId.indexOf('.');
            if (i > 1)
                result = bean.codeId.substring(0, i);
            return result;
        }

        public void setData(OptBaseBean.QOptionItem bean) {
            // The side's description is placed directly before the trimmed code, with no
            // separator.
            mBinding.tvOptionOfferGoods.setText(bean.side.getDesc()+readItemCode(bean));
            mBinding.tvOptionOfferVolume.setText(String.valueOf(bean.volume));
            // The price is formatted with the item's own decDigits, delta with a fixed 5 digits,
            // and implied volatility with the formatter's default.
            mBinding.tvOptionOfferPrice.setText(Utils.getDecimalValueString(bean.price, bean.decDigits));
            mBinding.tvOptionOfferImplicit.setText(Utils.getDecimalValueString(bean.impliedVol));
            mBinding.tvOptionOfferDelta.setText(Utils.getDecimalValueString(bean.delta, 5));
        }
    }
}
