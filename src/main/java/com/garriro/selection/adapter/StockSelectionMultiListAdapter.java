/*
 * Renders rows of up to three StockSelectionIndexObject chips, with an expandable panel under them
 * that lists the children of whichever chip in that row is in edit state. The caller supplies the
 * rows as a list of lists, plus a parent index object whose encrypt flag is copied onto every
 * bound chip. The adapter's own isEncrypt flag decides whether selection styling and close icons
 * appear. Chip taps and close taps go to ItemClickedListenerCallback with the row position. Taps
 * inside the panel are handled here by a nested StockSelectionSubListAdapter that toggles child
 * selection.
 */
package com.garriro.selection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.selection.R;
import com.garriro.selection.databinding.LayoutItemGridListSublistBinding;
import com.garriro.selection.result.StockSelectionIndexObject;
import com.garriro.selection.widget.StockSelectionTextItemView;

import java.util.List;
import java.util.Objects;

public class StockSelectionMultiListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * The outer index is the row; each inner list holds that row's chips in display order.
     */
    private List<List<StockSelectionIndexObject>> mList;
    private ItemClickedListenerCallback callback;
    private boolean isEncrypt;
    private StockSelectionIndexObject indexObject;

    public StockSelectionMultiListAdapter(Context context, StockSelectionIndexObject indexObject, List<List<StockSelectionIndexObject>> list, boolean isEncrypt, ItemClickedListenerCallback callback) {
        this.mContext = context;
        this.indexObject = indexObject;
        this.mList = list;
        this.isEncrypt = isEncrypt;
        this.callback = callback;
    }

    /**
     * Replaces the whole row list by reference and redraws every row.
     */
    public void setList(List<List<StockSelectionIndexObject>> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutItemGridListSublistBinding binding = LayoutItemGridListSublistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StockSelectionMultiListHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        List<StockSelectionIndexObject> datas = mList.get(position);
        StockSelectionMultiListHolder viewHolder = (StockSelectionMultiListHolder) holder;
        // Slot visibility follows the inner list size: an empty row hides all three chips, and a
        // row of two shows item1 and item2 but hides item3.
        viewHolder.item1.setVisibility(datas.size() > 0 ? View.VISIBLE : View.GONE);
        viewHolder.item2.setVisibility(datas.size() > 1 ? View.VISIBLE : View.GONE);
        viewHolder.item3.setVisibility(datas.size() > 2 ? View.VISIBLE : View.GONE);
        // Tracks the chip whose children fill the panel; if several chips in the row are in edit
        // state, the last one in list order wins.
        StockSelectionIndexObject edit = null;
        for (int i = 0; i < datas.size(); i++) {
            StockSelectionIndexObject bean = datas.get(i);
            bean.setEncrypt(indexObject.isEncrypt());
            if (bean.isEdit()) {
                edit = bean;
            }
            // Background priority is edit state first, then selected (only when not encrypted),
            // else the plain card; e.g. a selected, non-edit chip with isEncrypt false gets the
            // blue stroke.
            int resId = bean.isEdit() ? R.drawable.shape_bg_blue_round_5_alpha_80_stroke : R.drawable.shape_stroke_corner_7_bg_card;
            if (!bean.isEdit() && !isEncrypt && bean.isSelect()) {
                resId = R.drawable.shape_stroke_corner_7_blue_bg_card;
            }
            if (i == 0) {
                viewHolder.item1.setTitle(bean.getNode_name());
                viewHolder.item1.setBackground(ResourceUtils.getDrawable(resId));
                // The close icon shows only for a selected chip while not encrypted.
                viewHolder.item1.ivClose.setVisibility((isEncrypt || !bean.isSelect()) ? View.GONE : View.VISIBLE);
                // Both callbacks receive the row position, not the chip's index within the row, so
                // the listener identifies the chip through the bean argument.
                viewHolder.item1.ivClose.setOnClickListener(view -> callback.onCloseClicked(bean, position));
                viewHolder.item1.setOnClickListener(view -> callback.onItemClicked(bean, position));
            } else if (i == 1) {
                viewHolder.item2.setTitle(bean.getNode_name());
                viewHolder.item2.setBackground(ResourceUtils.getDrawable(resId));
                viewHolder.item2.ivClose.setVisibility((isEncrypt || !bean.isSelect()) ? View.GONE : View.VISIBLE);
                viewHolder.item2.ivClose.setOnClickListener(view -> callback.onCloseClicked(bean, position));
                viewHolder.item2.setOnClickListener(view -> callback.onItemClicked(bean, position));
            } else {
                viewHolder.item3.setTitle(bean.getNode_name());
                viewHolder.item3.setBackground(ResourceUtils.getDrawable(resId));
                viewHolder.item3.ivClose.setVisibility((isEncrypt || !bean.isSelect()) ? View.GONE : View.VISIBLE);
                viewHolder.item3.ivClose.setOnClickListener(view -> callback.onCloseClicked(bean, position));
                viewHolder.item3.setOnClickListener(view -> callback.onItemClicked(bean, position));
            }
        }
        // The panel opens only when an edit chip exists and has at least one child; otherwise it
        // is hidden, so a recycled holder does not keep a previous row's panel.
        if (edit != null && !edit.getList().isEmpty()) {
            viewHolder.llSublist.setVisibility(View.VISIBLE);
            // requireNonNull throws if the edit chip's description is null, so an absent
            // description has to arrive as an empty string, which hides tvDesc.
            viewHolder.tvDesc.setVisibility(!Objects.requireNonNull(edit.getNode_desc()).isEmpty() ? View.VISIBLE : View.GONE);
            viewHolder.tvDesc.setText(edit.getNode_desc());
            StockSelectionIndexObject finalSelectedBean = edit;
            // A fresh sub-adapter is built on every bind and stored on the holder; the click
            // handler below refreshes the panel through that field.
            viewHolder.adapter = new StockSelectionSubListAdapter(edit.getList(), new StockSelectionSubListAdapter.ItemClickedListenerCallback() {
                @Override
                public void onItemClicked(StockSelectionIndexObject booleanObject, int pos) {
                    // Toggles the tapped child; in single-choice mode (is_multi() == 0) every
                    // other child is then deselected and its conditions cleared. Example: with A
                    // selected and B not, tapping B selects B, deselects A and empties A's
                    // conditions, while tapping A instead just deselects A.
                    booleanObject.setSelect(!booleanObject.isSelect());
                    if (finalSelectedBean.is_multi() == 0) {
                        for (int i = 0; i < finalSelectedBean.getList().size(); i++) {
                            if (!finalSelectedBean.getList().get(i).equals(booleanObject)) {
                                finalSelectedBean.getList().get(i).setSelect(false);
                                finalSelectedBean.getList().get(i).getConditions().clear();
                            }
                        }
                    }
                    viewHolder.adapter.notifyDataSetChanged();
                }
            });
            viewHolder.rlSublist.setAdapter(viewHolder.adapter);
        } else {
            viewHolder.llSublist.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Both methods get the tapped chip and the outer row position.
     */
    public interface ItemClickedListenerCallback {
        void onItemClicked(StockSelectionIndexObject booleanObject, int type);

        void onCloseClicked(StockSelectionIndexObject booleanObject, int type);
    }

    /**
     * Holds the three chip slots plus the panel views; adapter is reassigned on each bind.
     */
    static class StockSelectionMultiListHolder extends RecyclerView.ViewHolder {

        StockSelectionTextItemView item1;
        StockSelectionTextItemView item2;
        StockSelectionTextItemView item3;
        LinearLayout llSublist;
        TextView tvDesc;
        StockSelectionSubListAdapter adapter;
        RecyclerView rlSublist;

        StockSelectionMultiListHolder(LayoutItemGridListSublistBinding binding) {
            super(binding.getRoot());
            item1 = binding.item1;
            item2 = binding.item2;
            item3 = binding.item3;
            llSublist = binding.llSublist;
            tvDesc = binding.tvDesc;
            rlSublist = binding.rlSublist;
        }
    }
}
