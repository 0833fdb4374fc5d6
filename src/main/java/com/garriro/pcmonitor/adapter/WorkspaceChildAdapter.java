/*
 * Shows a list of workspaces, each with a name, a text open-status label and a check indicator.
 * The bean's text and flags decide how each row looks. Tapping the row's group container passes
 * the bean and its position to the listener given at construction. The adapter does not change the
 * checked state itself, so the caller must update the beans and call setWorkspaceData to redraw.
 * Views are looked up by id in a plain inflated layout rather than through a generated binding.
 */
package com.garriro.pcmonitor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.WorkspacesBean;

import java.util.List;

public class WorkspaceChildAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference; getItemCount reads its size, so it must be non-null.
     */
    private List<WorkspacesBean> data;
    private OnItemClickedListener listener;

    public WorkspaceChildAdapter(List<WorkspacesBean> data, OnItemClickedListener listener) {
        this.data = data;
        this.listener = listener;
    }

    /**
     * Replaces the whole list and rebinds every row; no per-item change notification is done.
     */
    public void setWorkspaceData(List<WorkspacesBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workspace_child_layout, parent, false);
        return new WorkspaceChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WorkspaceChildViewHolder viewHolder = (WorkspaceChildViewHolder)holder;
        WorkspacesBean bean = data.get(position);
        viewHolder.tvGroup.setText(TBTextUtils.getTextWithDefault(bean.getName()));
        // Only llGroup takes clicks, so taps elsewhere in the row do nothing. The position passed
        // is the one captured at bind time.
        viewHolder.llGroup.setOnClickListener(v -> listener.onItemClickedListener(bean, position));
        // is_open returns display text, not a boolean, and it goes straight into the status view.
        viewHolder.tvStatus.setText(bean.is_open());
        // Red is used only when the text exactly equals 已打开. Any other string, including different
        // spacing or wording, falls through to green.
        if(bean.is_open().equals("已打开")){
            viewHolder.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }else{
            viewHolder.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_green));

        }

        // The check icon uses the selected state rather than visibility, so its drawable can
        // switch looks. It is set in both branches so recycled rows reset.
        if(bean.isChecked()){
            viewHolder.imgCheck.setSelected(true);
        }else{
            viewHolder.imgCheck.setSelected(false);
        }


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickedListener {
        void onItemClickedListener(WorkspacesBean bean, int pos);
    }


    static class WorkspaceChildViewHolder extends RecyclerView.ViewHolder {
        TextView tvGroup;
        LinearLayout llGroup;
        ImageView imgCheck;
        TextView tvStatus;

        /**
         * Looks up the four child views once per holder. The ids must exist in
         * item_workspace_child_layout, or these fields stay null.
         */
        WorkspaceChildViewHolder(View view) {
            super(view);
            imgCheck = view.findViewById(R.id.img_check);
            tvGroup = view.findViewById(R.id.tv_group);
            llGroup = view.findViewById(R.id.ll_group);
            tvStatus = view.findViewById(R.id.tv_status);

        }
    }

}
