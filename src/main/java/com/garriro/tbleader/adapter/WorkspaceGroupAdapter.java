/*
 * Renders a tree of workspace groups. Each row shows the group's name, a check image, a nested
 * list of its workspaces and a nested list of its subgroups. The subgroups are drawn by a new
 * instance of this same adapter. Clicks from every depth travel up through OnClickedCallBack: each
 * nested adapter gets a callback that forwards to its parent's callBack, so the outermost callback
 * receives every event. Expansion and check state are only read from each WorkspaceGroupInfo
 * during binding. Callers change those flags themselves and then call setWorkspaceData to redraw.
 */
package com.garriro.tbleader.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.model.bean.WorkspaceGroupInfo;
import com.garriro.tbleader.model.bean.WorkspacesBean;

import java.util.List;

/**
 * desc： 工区布局
 */
public class WorkspaceGroupAdapter extends RecyclerView.Adapter {


    private Context context;
    private List<WorkspaceGroupInfo> data;

    public WorkspaceGroupAdapter(Context context, List<WorkspaceGroupInfo> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Every click path calls this without a null check, so it must be set through
     * setItemClickedCallBack before the user can tap a row.
     */
    private OnClickedCallBack callBack;

    /**
     * Only the list reference is stored. Any later change to the same list appears only after
     * another notifyDataSetChanged.
     */
    public void setWorkspaceData(List<WorkspaceGroupInfo> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setItemClickedCallBack(OnClickedCallBack callBack) {
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_workspace_group_layout, viewGroup, false);
        return new WorkspaceViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        WorkspaceGroupAdapter.WorkspaceViewHolder holder = (WorkspaceGroupAdapter.WorkspaceViewHolder) viewHolder;
        WorkspaceGroupInfo workspaceGroupInfo = data.get(i);
        // A null or empty group name falls back to a fixed label.
        if (TextUtils.isEmpty(workspaceGroupInfo.getGroup())) {
            holder.tvGroup.setText("工作区目录");
        } else {
            // The name is treated as a backslash-separated path, and only the last segment is
            // shown. For example, "a\b\c" shows "c", while "a\" shows empty text.
            if (workspaceGroupInfo.getGroup().contains("\\")) {
                holder.tvGroup.setText(workspaceGroupInfo.getGroup().substring(workspaceGroupInfo.getGroup().lastIndexOf("\\") + 1, workspaceGroupInfo.getGroup().length()));
            } else {
                holder.tvGroup.setText(workspaceGroupInfo.getGroup());
            }
        }

        List<WorkspacesBean> list = workspaceGroupInfo.getWorkspaces();

        if (list != null && list.size() > 0) {
            // A new child adapter is built on every bind. In the callback, j is the workspace
            // index within this group and i is this group's index in the adapter's own list.
            WorkspaceChildAdapter adapter = new WorkspaceChildAdapter(workspaceGroupInfo.getWorkspaces(), new WorkspaceChildAdapter.OnItemClickedListener() {
                @Override
                public void onItemClickedListener(WorkspacesBean workspacesBean, int j) {
                    //允许工区产生回调，点击其子条目，得到其实类
                    callBack.ChildItemClickedListener(workspacesBean, i, j);
                }
            });
            holder.rvChild.setLayoutManager(new LinearLayoutManager(context));
            holder.rvChild.setAdapter(adapter);
        } else {
            // Clearing the adapter stops a recycled holder from still showing the previous group's
            // workspaces.
            holder.rvChild.setAdapter(null);
        }


        List<WorkspaceGroupInfo> groups = workspaceGroupInfo.getChilds();

        if (groups != null && groups.size() > 0) {
            // Subgroups recurse into another WorkspaceGroupAdapter, so nesting has no fixed depth.
            // Positions reported from deeper levels are indices in that nested list, not in the
            // top-level one.
            WorkspaceGroupAdapter adapter = new WorkspaceGroupAdapter(context, workspaceGroupInfo.getChilds());
            holder.rvChildGroup.setLayoutManager(new LinearLayoutManager(context));
            // The nested callback set just below only relays each event to this adapter's
            // callBack, so events bubble up level by level.
            holder.rvChildGroup.setAdapter(adapter);

            //目录其子条目，允许目录回掉产生其关联的点击事件
            adapter.setItemClickedCallBack(new OnClickedCallBack() {
                @Override
                public void onImageCheckClickedListener(WorkspaceGroupInfo info, int position) {
                    callBack.onImageCheckClickedListener(info, position);
                }

                @Override
                public void onItemNameClickedListener(WorkspaceGroupInfo info, int position) {
                    callBack.onItemNameClickedListener(info, position);
                }

                @Override
                public void ChildItemClickedListener(WorkspacesBean workspacesBean, int j, int k) {
                    callBack.ChildItemClickedListener(workspacesBean, j, k);
                }
            });
        } else {
            // Same reason as for rvChild: a recycled row must not keep an old subgroup list.
            holder.rvChildGroup.setAdapter(null);
        }

        // isOpen expands or collapses both nested lists together. The name row and check image
        // stay visible either way.
        if (workspaceGroupInfo.isOpen()) {
            holder.rvChild.setVisibility(View.VISIBLE);
            holder.rvChildGroup.setVisibility(View.VISIBLE);
        } else {
            holder.rvChild.setVisibility(View.GONE);
            holder.rvChildGroup.setVisibility(View.GONE);
        }
        // The selected state lets the image's drawable show checked or unchecked; the click itself
        // does not toggle it.
        if (workspaceGroupInfo.isChecked()) {
            holder.imgCheck.setSelected(true);
        } else {
            holder.imgCheck.setSelected(false);
        }

        // Both listeners capture i at bind time, so the reported position is the index this row
        // had when it was last bound.
        holder.imgCheck.setOnClickListener(view -> {
            callBack.onImageCheckClickedListener(workspaceGroupInfo, i);
        });

        holder.llGroup.setOnClickListener(view -> {
            callBack.onItemNameClickedListener(workspaceGroupInfo, i);
        });

    }



    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the row's views, looked up once when the holder is created and reused on every rebind.
     */
    static class WorkspaceViewHolder extends RecyclerView.ViewHolder {
        ImageView imgCheck;
        TextView tvGroup;
        RecyclerView rvChild;
        RecyclerView rvChildGroup;
        LinearLayout llGroup;

        WorkspaceViewHolder(@NonNull View itemView) {
            super(itemView);
            imgCheck = itemView.findViewById(R.id.img_check);
            tvGroup = itemView.findViewById(R.id.tv_group);
            llGroup = itemView.findViewById(R.id.ll_group);
            rvChild = itemView.findViewById(R.id.rv_child);
            rvChildGroup = itemView.findViewById(R.id.rv_child_group);
        }
    }

    //目录监听回调类
    public interface OnClickedCallBack {
        /**
         * Each position argument is the row index in the list of whichever adapter bound that row,
         * not an index in the outermost list.
         */
        void onImageCheckClickedListener(WorkspaceGroupInfo list, int position);//目录复选框
        void onItemNameClickedListener(WorkspaceGroupInfo list, int position);// 目录名字
        void ChildItemClickedListener(WorkspacesBean workspacesBean, int position, int childPosition);// 目录下子条目
    }

}
