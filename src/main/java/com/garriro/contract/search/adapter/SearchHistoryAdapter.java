/*
 * Shows search-history names and, once enough are held, an extra last row that works as an expand
 * or collapse control. setData keeps either the full list or only its first nine entries.
 * getItemCount adds the extra row whenever nine or more are held, and getItemViewType gives that
 * row the last position. Binding routes name taps to onItemSelected and taps on the extra row to
 * onLastClicked. The extra row's arrow points up only when more than nine entries are held.
 */
package com.garriro.contract.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.model.response.json.SearchBean;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.contract.R;
import com.garriro.contract.databinding.ItemSearchHistoryBinding;
import com.garriro.contract.databinding.ItemSearchHistoryLastBinding;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter {

    private final static int NORMAL_TYPE = 0;
    private final static int LAST_TYPE = 1;
    /**
     * Holds either the caller's full list or a nine-entry subList view of it.
     */
    private List<SearchBean> data;
    private IClickedListener listener;
    private boolean isOpen;

    public SearchHistoryAdapter(List<SearchBean> data, IClickedListener listener) {
        this.data = data;
        this.listener = listener;
    }

    public void setData(List<SearchBean> data,boolean isOpen) {
        // When collapsed, only the first nine entries are shown
        if (isOpen){
            this.data = data;
        }else{
            if(data.size() > 9){
                // subList returns a view backed by the caller's list, not a copy.
                this.data = data.subList(0,9);
            }else{
                this.data = data;
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than the normal type inflates the last-row layout.
        if (viewType != NORMAL_TYPE) {
            ItemSearchHistoryLastBinding last = ItemSearchHistoryLastBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemSearchHistoryLastViewHolder(last);
        } else {
            ItemSearchHistoryBinding binding = ItemSearchHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewTypeViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewTypeViewHolder) {
            ViewTypeViewHolder holder1 = (ViewTypeViewHolder) holder;
            SearchBean searchBean = data.get(position);
            holder1.binding.tvName.setText(TBTextUtils.getTextWithDefault(searchBean.getName()));
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemSelected(searchBean);
                }
            });
        } else {
            ItemSearchHistoryLastViewHolder holder1 = (ItemSearchHistoryLastViewHolder) holder;
            // Example: collapsed with 15 entries leaves 9 held, so the arrow points down; expanded
            // with 15 entries holds all 15, so it points up.
            if (data.size() > 9) {
                holder1.binding.imgLast.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_view_up));
            } else {
                holder1.binding.imgLast.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_view_down));
            }

            holder1.itemView.setOnClickListener(v -> listener.onLastClicked());
        }

    }
    @Override
    public int getItemCount() {
        // Below nine entries there is no extra row. With 9 held the count is 10, and position 9 is
        // the extra row.
        if (data.size() < 9) {
            return data.size();
        } else
            return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With fewer than nine entries every position is a name row.
        if (data.size() < 9) {
            return NORMAL_TYPE;
        } else {
            // Only the final position is the extra row; all earlier positions map directly to list
            // entries.
            if ((position + 1) == getItemCount()) {
                return LAST_TYPE;
            } else
                return NORMAL_TYPE;
        }
    }

    /**
     * onItemSelected reports a tapped history entry, and onLastClicked reports a tap on the extra
     * row.
     */
    public interface IClickedListener {
        void onItemSelected(SearchBean bean);

        void onLastClicked();
    }

    private class ViewTypeViewHolder extends RecyclerView.ViewHolder {
        ItemSearchHistoryBinding binding;

        public ViewTypeViewHolder(ItemSearchHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class ItemSearchHistoryLastViewHolder extends RecyclerView.ViewHolder {
        ItemSearchHistoryLastBinding binding;

        public ItemSearchHistoryLastViewHolder(ItemSearchHistoryLastBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
