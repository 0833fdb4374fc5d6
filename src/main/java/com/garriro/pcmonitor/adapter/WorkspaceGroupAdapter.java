/*
 * Shows a tree of workspace groups in a RecyclerView. Each row displays a group's title, a check
 * image and two nested lists: one of the group's workspaces and one of its child groups. Child
 * groups are drawn by a new WorkspaceGroupAdapter built on each bind, so the tree nests to
 * whatever depth the data has. Every click, at any depth, is passed up to the one
 * OnClickedCallBack set on the outermost adapter. The adapter reads each info's open and checked
 * flags but never changes them, so expanding or checking a row needs the owner to update the info
 * and rebind.
 */
package com.garriro.pcmonitor.adapter;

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

import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.WorkspaceGroupInfo;
import com.garriro.pcmonitor.bean.WorkspacesBean;

import java.util.List;

public class WorkspaceGroupAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<WorkspaceGroupInfo> data;
    /**
     * Receives clicks from this list and, through forwarding, from every nested list. It must be
     * set before any row can be tapped, because the click handlers call it without a null check.
     */
    private OnClickedCallBack callBack;

    /**
     * Keeps the given list itself rather than a copy, then redraws every row. Later edits to that
     * list appear only after another notify call.
     */
    public void setWorkspaceData(List<WorkspaceGroupInfo> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setItemClickedCallBack(OnClickedCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The list must not be null, because getItemCount reads its size.
     */
    public WorkspaceGroupAdapter(Context context, List<WorkspaceGroupInfo> data) {
        this.context = context;
        this.data = data;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workspace_group_layout, parent, false);
        return new WorkspaceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WorkspaceViewHolder workspaceHolder = (WorkspaceViewHolder) holder;
        WorkspaceGroupInfo info = data.get(position);
        // A null or empty group name shows a fixed label instead of a title.
        if (TextUtils.isEmpty(info.getGroup())) {
            workspaceHolder.tvGroup.setText("工作区目录");
        } else {
            // Keeps only the text after the last backslash, so a group of D:\work\alpha shows as
            // alpha. A name that ends in a backslash shows an empty title.
            if (info.getGroup().contains("\\")) {
                workspaceHolder.tvGroup.setText(info.getGroup().substring(info.getGroup().lastIndexOf("\\") + 1, info.getGroup().length()));
            } else {
                workspaceHolder.tvGroup.setText(info.getGroup());
            }
        }
        // A new child adapter is built on every bind. A workspace click reports the bean, this
        // group's index in this list and the workspace's index inside the group.
        if (info.getWorkspaces() != null && info.getWorkspaces().size() > 0) {
            WorkspaceChildAdapter adapter = new WorkspaceChildAdapter(info.getWorkspaces(), new WorkspaceChildAdapter.OnItemClickedListener() {
                @Override
                public void onItemClickedListener(WorkspacesBean bean, int childPosition) {
                    // Uses the position passed to this bind, not the holder's current adapter
                    // position.
                    callBack.ChildItemClickedListener(bean, position, childPosition);
                }
            });
            workspaceHolder.rvChild.setLayoutManager(new LinearLayoutManager(context));
            workspaceHolder.rvChild.setAdapter(adapter);
        } else {
            // Clearing the adapter stops a recycled holder from still showing the workspaces of
            // the group it last displayed.
            workspaceHolder.rvChild.setAdapter(null);
        }
        if (info.getChilds() != null && info.getChilds().size() > 0) {
            // Child groups reuse this class. The nested adapter shares this context but gets its
            // own callback, set just below.
            WorkspaceGroupAdapter adapter = new WorkspaceGroupAdapter(context, info.getChilds());
            workspaceHolder.rvChildGroup.setLayoutManager(new LinearLayoutManager(context));
            workspaceHolder.rvChildGroup.setAdapter(adapter);
            // Each method forwards its arguments unchanged. Positions reported from a nested list
            // are therefore indexes within that nested list, not within this one.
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
                public void ChildItemClickedListener(WorkspacesBean bean, int position, int childPosition) {
                    callBack.ChildItemClickedListener(bean, position, childPosition);
                }
            });
        } else {
            // Clears child groups left over from the group this recycled holder showed before.
            workspaceHolder.rvChildGroup.setAdapter(null);
        }
        // One flag expands or collapses both nested lists together. GONE removes them from layout,
        // so a closed group takes only its header's height.
        if (info.isOpen()) {
            workspaceHolder.rvChild.setVisibility(View.VISIBLE);
            workspaceHolder.rvChildGroup.setVisibility(View.VISIBLE);
        } else {
            workspaceHolder.rvChild.setVisibility(View.GONE);
            workspaceHolder.rvChildGroup.setVisibility(View.GONE);
        }
        if (info.isChecked()) {
            workspaceHolder.imgCheck.setSelected(true);
        } else {
            workspaceHolder.imgCheck.setSelected(false);
        }
        // Listeners are set again on each bind so they capture the info and position of the group
        // this recycled holder now shows.
        workspaceHolder.imgCheck.setOnClickListener(view -> {
            callBack.onImageCheckClickedListener(info, position);
        });
        // The header row reports a name click, which is separate from the check image's click.
        workspaceHolder.llGroup.setOnClickListener(view -> {
            callBack.onItemNameClickedListener(info, position);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the five views once per holder, so later binds reuse them instead of searching the
     * view tree again.
     */
    static class WorkspaceViewHolder extends RecyclerView.ViewHolder {
        ImageView imgCheck;
        TextView tvGroup;
        LinearLayout llGroup;
        RecyclerView rvChild;
        RecyclerView rvChildGroup;

        WorkspaceViewHolder(View view) {
            super(view);
            imgCheck = view.findViewById(R.id.img_check);
            tvGroup = view.findViewById(R.id.tv_group);
            llGroup = view.findViewById(R.id.ll_group);
            rvChild = view.findViewById(R.id.rv_child);
            rvChildGroup = view.findViewById(R.id.rv_child_group);
        }
    }

    /**
     * Three events: a group's check image, a group's header, and a workspace row inside a group.
     */
    public interface OnClickedCallBack {
        void onImageCheckClickedListener(WorkspaceGroupInfo info, int position);

        void onItemNameClickedListener(WorkspaceGroupInfo info, int position);

        void ChildItemClickedListener(WorkspacesBean bean, int position, int childPosition);
    }
}
