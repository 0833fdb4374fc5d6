/*
 * Shows a read-only row per MonitorBean comparing account, system and manual net positions with
 * the computed differences. Rows are inflated through view binding and filled in onBindViewHolder.
 * Each of the three difference values is coloured by its sign: red above zero, green below zero
 * and the main text colour at zero. setMonitorSyncData swaps the list and redraws all rows.
 */
package com.garriro.pcmonitor.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.pcmonitor.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.pcmonitor.databinding.ItemMonitorSyncBinding;
import com.garriro.pcmonitor.bean.MonitorBean;

import java.util.List;

public class TbMonitorSyncDataAdapter extends RecyclerView.Adapter {

    /**
     * The current rows; replaced only through setMonitorSyncData.
     */
    private List<MonitorBean> mData;
    public TbMonitorSyncDataAdapter(List<MonitorBean> data) {
        this.mData = data;
    }

    /**
     * Replaces the list and redraws every row.
     */
    public void setMonitorSyncData(List<MonitorBean> data) {
        this.mData = data;
        TbMonitorSyncDataAdapter.this.notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates through the generated binding so the holder reaches each view as a field.
        ItemMonitorSyncBinding binding = ItemMonitorSyncBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TbMonitorSyncDataAdapter.MonitorSyncViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TbMonitorSyncDataAdapter.MonitorSyncViewHolder syncViewHolder = (TbMonitorSyncDataAdapter.MonitorSyncViewHolder) holder;
        final MonitorBean dataBean = mData.get(position);
        syncViewHolder.binding.tvUserCode.setText(dataBean.getUserCode());
        // Shows only the part of the exchange code before its first "."; the code is expected to
        // contain a dot.
        syncViewHolder.binding.tvCodeExch.setText(dataBean.getCodeExch().substring(0, dataBean.getCodeExch().indexOf(".")));
        syncViewHolder.binding.tvNetAccount.setText(String.valueOf(dataBean.getAccountNetPos()));
        syncViewHolder.binding.tvNetSystem.setText(String.valueOf(dataBean.getSystemNetPos()));
        syncViewHolder.binding.tvNetManual.setText(String.valueOf(dataBean.getManualNetPos()));
        // Differences: positive in red, negative in green, zero in the default color
        syncViewHolder.binding.tvDif.setText(String.valueOf(dataBean.getTheoryPosDif()));
        // With a difference of 3 the text is red, with -2 green, and with 0 the main text colour.
        // Every branch sets a colour because holders are reused, and a recycled row would
        // otherwise keep the colour of the row it showed before.
        if (dataBean.getTheoryPosDif() > 0) {
            syncViewHolder.binding.tvDif.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (dataBean.getTheoryPosDif() < 0) {
            syncViewHolder.binding.tvDif.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            syncViewHolder.binding.tvDif.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        }
        // The long-side difference follows the same sign-to-colour rule.
        syncViewHolder.binding.tvLongDif.setText(String.valueOf(dataBean.getLongPosDif()));
        if (dataBean.getLongPosDif() > 0) {
            syncViewHolder.binding.tvLongDif.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (dataBean.getLongPosDif() < 0) {
            syncViewHolder.binding.tvLongDif.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            syncViewHolder.binding.tvLongDif.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        }

        // The short-side difference follows the same sign-to-colour rule.
        syncViewHolder.binding.tvShortDif.setText(String.valueOf(dataBean.getShortPosDif()));
        if (dataBean.getShortPosDif() > 0) {
            syncViewHolder.binding.tvShortDif.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (dataBean.getShortPosDif() < 0) {
            syncViewHolder.binding.tvShortDif.setTextColor(ResourceUtils.getColor(R.color.text_green));
        } else {
            syncViewHolder.binding.tvShortDif.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
        }
    }

    /**
     * Keeps the binding so onBindViewHolder can set its views directly.
     */
    static class MonitorSyncViewHolder extends RecyclerView.ViewHolder {
        ItemMonitorSyncBinding binding;
        MonitorSyncViewHolder(ItemMonitorSyncBinding mBinding) {
            super(mBinding.getRoot());
            binding = mBinding;

        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
