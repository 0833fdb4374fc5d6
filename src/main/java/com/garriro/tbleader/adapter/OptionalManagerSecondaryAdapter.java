/*
 * Fills a grid of member cells for one group and, in edit mode, adds one extra cell at the end
 * that asks to add a member. The constructor copies only members with a non-empty second-level
 * name into its own list, so positions handed to the listener index this filtered list, not the
 * caller's. getItemViewType and getItemCount together place the add cell at index mData.size(),
 * which exists only when isEdit is true. A tap on a member reports the bean and its position; a
 * tap on the add cell reports onAddItemClicked.
 */
package com.garriro.tbleader.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.model.bean.TBGroupMemberBean;
import com.garriro.common.widget.autofittextview.AutofitTextView;

import java.util.ArrayList;
import java.util.List;

public class OptionalManagerSecondaryAdapter extends RecyclerView.Adapter {

    /**
     * These two types let onCreateViewHolder inflate a separate layout for the trailing add cell.
     */
    private static final int NORMAL_TYPE = 0;
    private static final int ADD_TYPE = 1;
    private List<TBGroupMemberBean> mData = new ArrayList<>();
    private boolean isEdit;
    private ISecondaryItemManagerListener listener;
    private Context mContext;

    public OptionalManagerSecondaryAdapter(List<TBGroupMemberBean> mData, ISecondaryItemManagerListener listener, boolean isEdit) {
        this.listener = listener;
        // Filtering example: members named "A", "" and "B" leave two cells, with "A" at 0 and "B"
        // at 1.
        for (int i = 0; i < mData.size(); i++) {
            if (!TextUtils.isEmpty(mData.get(i).getSecondGroupName())) {
                this.mData.add(mData.get(i));
            }
        }
        this.isEdit = isEdit;
    }

    @Override
    public int getItemViewType(int position) {
        // With three members, position 3 is the add cell; that position is only reached when
        // getItemCount adds one for edit mode.
        if (position == mData.size()) {
            return ADD_TYPE;
        }
        return NORMAL_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != ADD_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_optional_manager_secondary, parent, false);
            return new ManagerViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_optional_manager_secondary_add, parent, false);
            return new ManagerAddViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ManagerViewHolder) {
            ManagerViewHolder managerViewHolder = (ManagerViewHolder) holder;
            final TBGroupMemberBean bean = mData.get(position);
            managerViewHolder.tvSecondaryName.setText(bean.getSecondGroupName());

            if (TextUtils.isEmpty(bean.getSecondGroupName())) {
                managerViewHolder.tvSecondaryName.setVisibility(View.GONE);
            } else {
                managerViewHolder.tvSecondaryName.setVisibility(View.VISIBLE);
                // The delete icon follows each member's own isEdit flag, not the adapter-wide flag
                // given to the constructor.
                managerViewHolder.imgDelete.setVisibility(bean.isEdit() ? View.VISIBLE : View.GONE);
            }

            // The listener is set on every bind so a recycled holder reports the bean it now
            // shows.
            managerViewHolder.itemView.setOnClickListener(view -> {
                listener.onItemClicked(bean, position);
            });
        } else {
            ManagerAddViewHolder managerAddViewHolder = (ManagerAddViewHolder) holder;
            managerAddViewHolder.itemView.setOnClickListener(view -> {
                listener.onAddItemClicked();
            });
        }

    }

    @Override
    public int getItemCount() {
        // Example: three kept members give 4 cells in edit mode (three members plus the add cell)
        // and 3 otherwise.
        if (isEdit) {
            return mData.size() + 1;
        } else {
            return mData.size();
        }
    }

    static class ManagerViewHolder extends RecyclerView.ViewHolder {
        AutofitTextView tvSecondaryName;
        RelativeLayout rlSecondary;
        ImageView imgDelete;

        ManagerViewHolder(View view) {
            super(view);
            tvSecondaryName = view.findViewById(R.id.tv_secondary_name);
            rlSecondary = view.findViewById(R.id.rl_secondary);
            imgDelete = view.findViewById(R.id.img_delete);
        }
    }

    static class ManagerAddViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlSecondaryAdd;

        ManagerAddViewHolder(View view) {
            super(view);
            rlSecondaryAdd = view.findViewById(R.id.rl_secondary_add);
        }
    }

    public interface ISecondaryItemManagerListener {
        void onItemClicked(TBGroupMemberBean memberBean, int position);

        void onAddItemClicked();
    }
}
