/*
 * Lists QOptionItem quotes, one row each. Each row shows a label built from the side description
 * and the shortened code, then the volume, the price at the item's own decimal count, the implied
 * volatility and the delta. Rows are bound from the item at their position. An optional listener
 * receives the bound item with the position read at click time. The list is held by reference and
 * replaced wholesale by setData, which rebinds all rows.
 */
package com.garriro.option.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.Utils;
import com.garriro.option.databinding.ItemOptionOfferBinding;
import com.garriro.option.field.OptBaseBean.QOptionItem;

import java.util.List;

public class OptionOfferAdapter extends RecyclerView.Adapter {

    private List<QOptionItem> mData;
    private IOnItemClickedListener iListener;

    public OptionOfferAdapter(List<QOptionItem> list, IOnItemClickedListener listener) {
        this.mData = list;
        this.iListener = listener;
    }

    public void setData(List<QOptionItem> list){
        this.mData = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOptionOfferBinding binding = ItemOptionOfferBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new OptionOfferViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        OptionOfferViewHolder viewHolder = (OptionOfferViewHolder) holder;
        QOptionItem model = mData.get(position);
        viewHolder.setData(model);

        // No handler is installed when the listener is null, and the listener cannot change after
        // construction.
        if (iListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iListener.onItemClicked(model,viewHolder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface IOnItemClickedListener {

        void onItemClicked(QOptionItem model, int position);
    }

    private class OptionOfferViewHolder extends RecyclerView.ViewHolder {

        ItemOptionOfferBinding mBinding;

        public OptionOfferViewHolder(ItemOptionOfferBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        /**
         * Returns the code before the first dot only when that dot is at index 2 or later. A code
         * with no dot, or with its dot at index 0 or 1, comes back unchanged: "ABC.X" gives "ABC",
         * while "A.X" and "ABC" stay as they are.
         */
        private String readItemCode(QOptionItem model)
        {
            int index = model.codeId.indexOf('.');
            if (index > 1)
            {
                return model.codeId.substring(0, index);
            }
            return model.codeId;
        }

        public void setData(QOptionItem model) {

            //买卖盘
            String goodsName = model.side.getDesc() + readItemCode(model);
            mBinding.tvOptionOfferGoods.setText(goodsName);

            //盘成交量
            mBinding.tvOptionOfferVolume.setText(String.valueOf(model.volume));

            //盘价格
            mBinding.tvOptionOfferPrice.setText(Utils.getDecimalValueString(model.price,model.decDigits));

            //隐含波动率
            mBinding.tvOptionOfferImplicit.setText(Utils.getDecimalValueString(model.impliedVol));

            //Delta
            mBinding.tvOptionOfferDelta.setText(Utils.getDecimalValueString(model.delta, 5));

        }
    }
}
