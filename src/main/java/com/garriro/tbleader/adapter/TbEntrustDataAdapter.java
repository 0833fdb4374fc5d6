/*
 * Shows one detail row per order, built from TbQuantOrderBean, covering status, side and offset,
 * price and volume, the submit time, order id, source, note, fill figures, remaining volume, user
 * and hedge. Rows are inflated through view binding. A single tap on a row passes that row's bean
 * to ItemDoubleClickListener.onDoubleClicked. setEntrustData swaps the list and redraws all rows.
 */
package com.garriro.tbleader.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemCategoryDataLayoutBinding;
import com.garriro.tbleader.model.bean.TbQuantOrderBean;
import com.garriro.tbleader.util.DateUtils;
import com.garriro.tbleader.util.TBTextUtils;

import java.util.List;

public class TbEntrustDataAdapter extends RecyclerView.Adapter {

    private List<TbQuantOrderBean> mData;
    /**
     * Set through setItemDoubleClickListener; the row click lambda calls it directly, so it must
     * be set before a row is tapped.
     */
    private ItemDoubleClickListener doubleListener;
    public TbEntrustDataAdapter(List<TbQuantOrderBean> data) {
        this.mData = data;
    }

    public void setEntrustData(List<TbQuantOrderBean> data) {
        this.mData = data;
        TbEntrustDataAdapter.this.notifyDataSetChanged();
    }

    public void setItemDoubleClickListener(ItemDoubleClickListener listener) {
        this.doubleListener = listener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCategoryDataLayoutBinding binding = ItemCategoryDataLayoutBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new EntrustViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EntrustViewHolder entrustViewHolder = (EntrustViewHolder) holder;
        final TbQuantOrderBean dataBean = mData.get(position);
        entrustViewHolder.binding.tvStatus.setText(dataBean.getStatusString());
        // Side and offset texts are joined into one label with no separator.
        entrustViewHolder.binding.tvSide.setText(dataBean.getSideString() + dataBean.getComnoffsetString());
        entrustViewHolder.binding.tvPrice.setText(TBTextUtils.double2String(dataBean.getPrice()));
        entrustViewHolder.binding.tvVolume.setText(String.valueOf(dataBean.getVolume()));
        // The timestamp is formatted as month/day and time, with no year.
        entrustViewHolder.binding.tvSrcTimestamp.setText(DateUtils.doLong2String(dataBean.getSrcTimestamp(), "MM/dd HH:mm:ss"));
        // A null or empty order id shows the default_text string instead.
        entrustViewHolder.binding.tvOrderId.setText(TextUtils.isEmpty(dataBean.getOrderId()) ? ResourceUtils.getString(R.string.default_text) : dataBean.getOrderId());
        entrustViewHolder.binding.tvOrderSource.setText(dataBean.getSource());
        entrustViewHolder.binding.tvStatusInfo.setText(TBTextUtils.getTextWithDefault(dataBean.getNote()));
        // The filled volume is also used below for the remaining volume: with 10 ordered and 4
        // filled, the remaining column shows 6.
        entrustViewHolder.binding.tvYc.setText(String.valueOf(dataBean.getFillVolume()));
        entrustViewHolder.binding.tvCjj.setText(TBTextUtils.double2String(dataBean.getFillAvgPrice()));
        entrustViewHolder.binding.tvCjsz.setText(TBTextUtils.double2String(dataBean.getFillAmount()));
        // Remaining volume = ordered - filled
        entrustViewHolder.binding.tvSysl.setText(String.valueOf(dataBean.getVolume() - dataBean.getFillVolume()));
        entrustViewHolder.binding.tvUser.setText(dataBean.getUserCode());
        entrustViewHolder.binding.tvTjtb.setText(dataBean.getHedgeStr());
        // Set on each bind, so the lambda sends the bean of the current bind.
        entrustViewHolder.itemView.setOnClickListener(v -> {
            doubleListener.onDoubleClicked(dataBean);
        });
    }

    /**
     * Keeps the binding so onBindViewHolder can set its views directly.
     */
    static class EntrustViewHolder extends RecyclerView.ViewHolder {

        ItemCategoryDataLayoutBinding binding;
        EntrustViewHolder(ItemCategoryDataLayoutBinding mBinding) {
            super(mBinding.getRoot());
            binding = mBinding;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface ItemDoubleClickListener {
        void onDoubleClicked(TbQuantOrderBean dataBean);
    }

}
