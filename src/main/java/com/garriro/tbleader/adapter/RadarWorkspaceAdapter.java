/*
 * Shows each workspace as a row with its group, name and open state, a button whose label and
 * color reflect that state, and an execution status derived from its status code. setEntrustData
 * swaps in a new list and redraws. Three tappable areas per row pass the row's bean to the
 * matching listener callback, and the owner acts on it.
 */
package com.garriro.tbleader.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemRadarWorkspaceBinding;
import com.garriro.tbleader.model.bean.WorkspacesBean;
import com.garriro.tbleader.util.TBTextUtils;

import java.util.List;

/**
 * @desc 雷达组界面的工作空间的适配器
 */

public class RadarWorkspaceAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference and indexed directly, so it must stay non-null.
     */
    private List<WorkspacesBean> data;
    private IItemClickedListener listener;


    public RadarWorkspaceAdapter(List<WorkspacesBean> list, IItemClickedListener listener) {
        data = list;
        this.listener = listener;
    }

    /**
     * Replaces the backing list and redraws every row.
     */
    public void setEntrustData(List<WorkspacesBean> list) {
        data = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRadarWorkspaceBinding binding = ItemRadarWorkspaceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AccountViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AccountViewHolder itemHolder = (AccountViewHolder) holder;
        WorkspacesBean bean = data.get(position);
        // The three texts go through TBTextUtils.getTextWithDefault before being shown.
        itemHolder.binding.tvGroup.setText(TBTextUtils.getTextWithDefault(bean.getGroupName()));
        itemHolder.binding.tvName.setText(TBTextUtils.getTextWithDefault(bean.getName()));
        itemHolder.binding.tvStatus.setText(TBTextUtils.getTextWithDefault(bean.getIs_open()));

        // Only the exact text "已打开" counts as open. Any other or empty value takes the closed
        // styling with the "打开" label. Each branch sets both colors, so a recycled row never keeps
        // the other state's colors.
        if (!TextUtils.isEmpty(bean.getIs_open()) && bean.getIs_open().equals("已打开")) {
            itemHolder.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_green));
            itemHolder.binding.tvOpenCloseRadar.setTextColor(ResourceUtils.getColor(R.color.text_red));
            itemHolder.binding.tvOpenCloseRadar.setText("关闭");
        } else {
            itemHolder.binding.tvOpenCloseRadar.setText("打开");
            itemHolder.binding.tvOpenCloseRadar.setTextColor(ResourceUtils.getColor(R.color.text_green));
            itemHolder.binding.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }

        // An empty status is treated the same as an unknown code and shows "未执行" with the time
        // icon unselected.
        if (TextUtils.isEmpty(bean.getStatus())) {
            itemHolder.binding.tvStartStop.setText("未执行");
            itemHolder.binding.imgStartStopTime.setSelected(false);
        } else {
            // The time icon is selected for "allWork" and "timeWork" and unselected for
            // "normalWork". The text differs for each of the three codes.
            switch (bean.getStatus()) {
                case "allWork":
                    itemHolder.binding.imgStartStopTime.setSelected(true);
                    itemHolder.binding.tvStartStop.setText("执行中");
                    break;
                case "normalWork":
                    itemHolder.binding.tvStartStop.setText("常规选股");
                    itemHolder.binding.imgStartStopTime.setSelected(false);
                    break;
                case "timeWork":
                    itemHolder.binding.tvStartStop.setText("定时选股");
                    itemHolder.binding.imgStartStopTime.setSelected(true);
                    break;
                default:
                    itemHolder.binding.tvStartStop.setText("未执行");
                    itemHolder.binding.imgStartStopTime.setSelected(false);
                    break;
            }
        }

        // The lambdas capture the bean bound now and are replaced on every bind, so each tap
        // reports the row the view currently shows.
        itemHolder.binding.rlStartStop.setOnClickListener(view -> {
            listener.onStartStopClicked(bean);
        });
        itemHolder.binding.rlOpenClose.setOnClickListener(view -> {
            listener.onOpenCloseClicked(bean);
        });
        itemHolder.binding.rlTimeState.setOnClickListener(view -> {
            listener.onTimeClicked(bean);
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    static class AccountViewHolder extends RecyclerView.ViewHolder {
        ItemRadarWorkspaceBinding binding;
        AccountViewHolder(ItemRadarWorkspaceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The owner receives the whole bean rather than a position, so callbacks do not depend on
     * where the row sits in the list.
     */
    public interface IItemClickedListener {
        void onStartStopClicked(WorkspacesBean bean);
        void onTimeClicked(WorkspacesBean bean);
        void onOpenCloseClicked(WorkspacesBean bean);
    }

}
