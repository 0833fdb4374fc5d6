/*
 * Lists orders with a footer row after them, built the same way as the fill list: the count is the
 * order count plus one and the last position is the footer. Each order row shows a stop-open
 * marker, contract, side, offset, price, volumes, status and time. It reports row, cancel and
 * cancel-all taps to one listener. setDelegateData replaces the list, and updateStopOpenFlag
 * changes one order's flag in place and redraws just that row.
 */
package com.garriro.trade.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.DateUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.common.util.Utils;
import com.garriro.field.OrderField;
import com.garriro.trade.R;
import com.garriro.trade.databinding.ItemCtpTradeDelegateInfoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 委托页面
 */
public class CTPTradeDelegateInfoAdapter extends RecyclerView.Adapter {

    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;

    /**
     * Starts as an empty list, so before any data arrives the adapter shows only the footer with
     * the empty-list text.
     */
    private List<OrderField> delegateList = new ArrayList<>();
    private boolean isNotify;

    private IItemClickedListener listener;

    public CTPTradeDelegateInfoAdapter(IItemClickedListener listener) {
        this.listener = listener;
        isNotify = true;
    }

    public void setDelegateData(List<OrderField> delegates) {
        this.delegateList = delegates;
        notifyDataSetChanged();
    }

    /**
     * Scans in list order for the first order whose orderRef matches, sets its stop-open flag and
     * redraws only that row; a ref with no match changes nothing. index starts at -1 and is raised
     * before the check, so it equals the matched order's position; a match on the third order
     * gives 2.
     */
    public void updateStopOpenFlag(String orderRef, boolean flag) {
        int index = -1;
        for (OrderField field: delegateList) {
            index++;
            if (orderRef.equals(field.getOrderRef())) {
                field.setStopOpenRunning(flag);
                notifyItemChanged(index);
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == NORMAL_TYPE) {

            ItemCtpTradeDelegateInfoBinding binding = ItemCtpTradeDelegateInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TradeDelegateViewHolder(binding);

        }  else {
           return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.trade_item_footer_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof TradeDelegateViewHolder) {

            TradeDelegateViewHolder viewHolder = (TradeDelegateViewHolder) holder;
            OrderField order = delegateList.get(position);
            // INVISIBLE rather than GONE keeps the marker's space, so the row layout does not
            // shift when the flag changes.
            viewHolder.binding.imgWinLoss.setVisibility(order.getStopOpenRunning() ? View.VISIBLE : View.INVISIBLE);
            if (!order.getCodeName().isEmpty()) {
                viewHolder.binding.tvContractName.setText(TBTextUtils.getTextWithDefault(order.getCodeName()));
            } else {
                viewHolder.binding.tvContractName.setText(TBTextUtils.getTextWithDefault(order.getCode()));
            }
            viewHolder.binding.tvSide.setText(order.getDirectionStr());
            // Side 1 colours the side text red and any other side green; the offset text is
            // coloured the same way by whether it contains 开.
            if(order.getSide() == 1) {
                viewHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                viewHolder.binding.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }

            viewHolder.binding.tvOpenClose.setText(order.getCombOffsetFlagStr());
            if(order.getCombOffsetFlagStr().contains("开")){
                viewHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_red));
            } else {
                viewHolder.binding.tvOpenClose.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }
            viewHolder.binding.tvPrice.setText(Utils.getDecimalValueString(order.getPrice(), order.getDecDigits()));
            viewHolder.binding.tvVolume.setText(""+order.getVolume());
            // tvYc gets the filled volume, while tvVolume holds the ordered volume.
            viewHolder.binding.tvYc.setText(""+order.getFillVolume());
            viewHolder.binding.tvStatus.setText(order.getOrderStatusStr());
            viewHolder.binding.tvSrcTimestamp.setText(DateUtils.longToTime(order.getOrderTime()));
            // The three handlers capture the bind-time position; itemCancelAll receives only that
            // position, not the order.
            viewHolder.itemView.setOnClickListener(view -> {
                listener.itemClicked(order, position);
            });
            viewHolder.binding.tvCancel.setOnClickListener(view -> {
                listener.itemCancel(order, position);
            });
            viewHolder.binding.tvCancelAll.setOnClickListener(view -> {
                listener.itemCancelAll(position);
            });
        } else {
            FooterViewHolder viewHolder = (FooterViewHolder) holder;
            String description = "";
            // For an empty order list, the footer at position 0 shows the empty-list text and its
            // click handler is cleared.
            if (delegateList.size() == 0) {
                description = ResourceUtils.getString(R.string.list_item_empty);
                viewHolder.tvDescription.setOnClickListener(null);
            } else {
                description = ResourceUtils.getString(R.string.list_item_no_more);
            }
            viewHolder.tvDescription.setText(description);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // With 2 orders getItemCount is 3, so positions 0 and 1 are order rows and position 2 is
        // the footer.
        if(position + 1 == getItemCount()) {
            return BOTTOM_TYPE;
        } else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        return delegateList.size() + 1;
    }

    static class TradeDelegateViewHolder extends RecyclerView.ViewHolder {
        ItemCtpTradeDelegateInfoBinding binding;
        TradeDelegateViewHolder(ItemCtpTradeDelegateInfoBinding binding) {
            super(binding.getRoot());
            this.binding= binding;
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {

        TextView tvDescription;

        public FooterViewHolder(View itemView) {
            super(itemView);
            tvDescription = itemView.findViewById(R.id.tv_description);
        }
    }

    public interface  IItemClickedListener {

        void itemCancel(OrderField order, int position);

        void itemClicked(OrderField order, int position);

        void itemCancelAll(int position);
    }
}
