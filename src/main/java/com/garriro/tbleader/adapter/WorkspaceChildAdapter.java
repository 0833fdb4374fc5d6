/*
 * Lists workspaces, each row showing a name, an open status and a check mark for one
 * WorkspacesBean. WorkspaceChildViewHolder finds the views by id once, and onBindViewHolder fills
 * them. Only a tap on the group area, not the whole row, reaches the OnItemClickedListener given
 * to the constructor. The caller owns the checked flags and passes a new list through
 * setWorkspaceData to redraw.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.model.bean.WorkspacesBean;
import com.garriro.tbleader.util.TBTextUtils;

import java.util.List;

public class WorkspaceChildAdapter extends RecyclerView.Adapter {

    /**
     * Rows in display order, replaced as a whole by setWorkspaceData.
     */
    private List<WorkspacesBean> data;
    private OnItemClickedListener listener;

    public WorkspaceChildAdapter(List<WorkspacesBean> data, OnItemClickedListener listener) {
        this.data = data;
        this.listener = listener;
    }

    public void setWorkspaceData(List<WorkspacesBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workspace_child_layout,parent,false);
        return new WorkspaceChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WorkspaceChildViewHolder vh = (WorkspaceChildViewHolder) holder;
        WorkspacesBean bean = data.get(position);
        vh.tvGroup.setText(TBTextUtils.getTextWithDefault(bean.getName()));
        // The lambda captures this row's bean and bound position.
        vh.llGroup.setOnClickListener(v -> {
            listener.onItemClickedListener(bean, position);
        });
        // The status text is shown as received. Its color comes from an exact match against the
        // fixed "已打开" label: a match is red, any other text green.
        vh.tvStatus.setText(bean.getIs_open());
        if (bean.getIs_open().equals("已打开")){
            vh.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_red));
        }else {
            vh.tvStatus.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }
        // Both branches set the state, so a recycled row never keeps a stale check mark.
        if(bean.isChecked()){
            vh.imgCheck.setSelected(true);
        }else {
            vh.imgCheck.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickedListener {
        void onItemClickedListener(WorkspacesBean bean, int position);
    }

    /**
     * Caches the four row views so each bind avoids repeated findViewById calls.
     */
    static class WorkspaceChildViewHolder extends RecyclerView.ViewHolder {

        ImageView imgCheck ;

        TextView tvGroup;

        LinearLayout llGroup;

        TextView tvStatus;

        WorkspaceChildViewHolder(View itemView) {
            super(itemView);
            imgCheck = itemView.findViewById(R.id.img_check);
            tvGroup = itemView.findViewById(R.id.tv_group);
            llGroup = itemView.findViewById(R.id.ll_group);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }
    }
}
