/*
 * Shows a vertical list of groups in which each row holds its own three-column grid of members,
 * all driven by one shared edit flag. onBindViewHolder builds a fresh
 * OptionalManagerSecondaryAdapter for each bound row. It relays that grid's member and add clicks
 * to the single IItemManagerListener, tagged with the group bean and the row position. In edit
 * mode the row header shows its delete icon and a tap on it reports onDeleteStair; otherwise that
 * click handler is cleared.
 */
package com.garriro.tbleader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.model.bean.CustomQuoteBean;
import com.garriro.tbleader.model.bean.TBGroupMemberBean;

import java.util.List;

public class OptionalManagerAdapter extends RecyclerView.Adapter {

    private static final String TAG = "";
    private Context mContext;
    private List<CustomQuoteBean> mData;
    /**
     * Passed on to each nested grid and read on every bind, so a change reaches visible rows only
     * through setOptionalData.
     */
    private boolean isEdit;
    private IItemManagerListener listener;

    public OptionalManagerAdapter(Context mContext, List<CustomQuoteBean> mData, IItemManagerListener listener, boolean isEdit) {
        this.mContext = mContext;
        this.listener = listener;
        this.mData = mData;
        this.isEdit = isEdit;
    }

    /**
     * Swaps the list reference and the edit flag together; notifyDataSetChanged rebinds every row
     * so the new flag reaches both the delete icons and the nested grids.
     */
    public void setOptionalData(List<CustomQuoteBean> mData, boolean isEdit) {
        this.mData = mData;
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_optional_manager, parent, false);
        return new OptionalManagerAdapter.ManagerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ManagerViewHolder managerViewHolder = (ManagerViewHolder) holder;
        final CustomQuoteBean bean = mData.get(position);
        managerViewHolder.tvStairName.setText(bean.getGroupName());

        managerViewHolder.imgStairDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);

        // A new layout manager and adapter are attached on each bind because a recycled holder may
        // last have shown another group's members.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        managerViewHolder.rvSecondary.setLayoutManager(gridLayoutManager);

        OptionalManagerSecondaryAdapter secondaryAdapter = new OptionalManagerSecondaryAdapter(bean.getGroupMember(), new OptionalManagerSecondaryAdapter.ISecondaryItemManagerListener() {
            @Override
            public void onItemClicked(TBGroupMemberBean memberBean, int secondaryPosition) {
                // The member's index inside the grid is passed as secondaryPosition next to the
                // outer row index, so the listener can locate both the group and the member.
                listener.onItemClicked(bean, position, secondaryPosition);
            }

            @Override
            public void onAddItemClicked() {
                listener.onAddSecondary(bean, position);
            }
        }, isEdit);

        managerViewHolder.rvSecondary.setAdapter(secondaryAdapter);

        if (isEdit) {
            managerViewHolder.rlStair.setOnClickListener(view -> {
                listener.onDeleteStair(bean, position);
            });
        } else {
            // Clearing matters for recycled rows: a holder last bound in edit mode would otherwise
            // still report deletes on tap.
            managerViewHolder.rlStair.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    static class ManagerViewHolder extends RecyclerView.ViewHolder {
        TextView tvStairName;
        RelativeLayout rlStair;
        ImageView imgStairDelete;
        RecyclerView rvSecondary;

        ManagerViewHolder(View view) {
            super(view);
            tvStairName = view.findViewById(R.id.tv_stair_name);
            rlStair = view.findViewById(R.id.rl_stair);
            imgStairDelete = view.findViewById(R.id.img_stair_delete);
            rvSecondary = view.findViewById(R.id.rv_secondary);
        }
    }

    public interface IItemManagerListener {
        void onItemClicked(CustomQuoteBean bean, int position, int secondaryPosition);

        void onAddSecondary(CustomQuoteBean bean, int position);

        void onDeleteStair(CustomQuoteBean bean, int position);
    }
}
