/*
 * Shows a list of past orders followed by one footer row. getItemCount reserves one extra slot and
 * getItemViewType marks the last position as the footer. onCreateViewHolder then inflates either
 * the footer layout or a data-binding order row, and onBindViewHolder fills in the matching view.
 * The footer text comes from two things: whether the list is empty, and the has-more flag set
 * through setEntrustData. The list must be non-null whenever the RecyclerView asks for the count.
 */
package com.garriro.tbleader.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemLeaderHistoryEntrustDataLayoutBinding;
import com.garriro.tbleader.model.bean.HistoryOrderBean;
import com.garriro.tbleader.util.TBTextUtils;

import java.util.List;

public class LeaderHistoryEntrustAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, not copied, so changes the caller makes to this list appear after the
     * next notify or rebind.
     */
    private List<HistoryOrderBean> mData;

    private static final int NORMAL_TYPE = 0;

    private static final int BOTTOM_TYPE = 1;

    /**
     * Only matters when the list is non-empty. It stays false until setEntrustData is called.
     */
    private boolean isHasMore;

    public LeaderHistoryEntrustAdapter(List<HistoryOrderBean> mData){
        this.mData = mData;
    }



    /**
     * Replaces the list and the flag together, then rebinds every row, including the footer, so
     * its text follows the new state.
     */
    public void setEntrustData(List<HistoryOrderBean> list, boolean isHasMore){
        this.mData = list;
        this.isHasMore = isHasMore;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than NORMAL_TYPE gets the footer layout, and getItemViewType only ever
        // returns 0 or BOTTOM_TYPE.
        if(viewType != NORMAL_TYPE){
            return new FooterViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_history_footer_view, parent, false));
        }
        ItemLeaderHistoryEntrustDataLayoutBinding binding = ItemLeaderHistoryEntrustDataLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new EntrustViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Footer text: an empty list shows the empty text whatever isHasMore is. Otherwise the
        // text is load-more when isHasMore is true and no-more when it is false.
        if(holder instanceof FooterViewHolder){
            String description = "";
            if(mData.size() == 0){
                description = ResourceUtils.getString(R.string.list_item_empty);
                ((FooterViewHolder) holder).tvDescription.setOnClickListener(null);
            }else {
                if(isHasMore){
                    description = ResourceUtils.getString(R.string.list_item_load_more);
                    ((FooterViewHolder) holder).tvDescription.setOnClickListener(null);
                }else {
                    description = ResourceUtils.getString(R.string.list_item_no_more);
                }
            }
            ((FooterViewHolder) holder).tvDescription.setText(description);
        }else {
            EntrustViewHolder entrustViewHolder = (EntrustViewHolder)holder;
            // Here position is always below mData.size(), because only the last position is the
            // footer.
            HistoryOrderBean bean = mData.get(position);
            entrustViewHolder.binding.tvContractName.setText(TBTextUtils.getTextWithDefault(bean.getCodeSymbolName()));
            entrustViewHolder.binding.tvAccountName.setText(TBTextUtils.getTextWithDefault(bean.getTradeId()));
            entrustViewHolder.binding.tvPrice.setText(TBTextUtils.double2String(bean.getPrice()));
            entrustViewHolder.binding.tvStatus.setText(bean.getStatusString());
            entrustViewHolder.binding.tvSide.setText(bean.getSideString());
            entrustViewHolder.binding.tvOpen.setText(bean.getComnoffsetString());
            entrustViewHolder.binding.tvVolume.setText(String.valueOf(bean.getOrderVolume()));
            // Shows only the part after the first "T", so "dayT10:15:30" shows "10:15:30". With no
            // "T", indexOf gives -1, the substring starts at 0, and the whole string is shown.
            // Null or empty input shows "-".
            if(!TextUtils.isEmpty(bean.getInsertTime())){
                entrustViewHolder.binding.tvSrcTimestamp.setText(bean.getInsertTime().substring(bean.getInsertTime().indexOf("T")+1));
            }else{
                entrustViewHolder.binding.tvSrcTimestamp.setText("-");
            }
            // Appending "" turns the order number into a String, so the CharSequence overload of
            // setText is used.
            entrustViewHolder.binding.tvOrderId.setText(bean.getOrderNo()+"");
            entrustViewHolder.binding.tvOrderSource.setText(TBTextUtils.getTextWithDefault(bean.getOrderSource()));
            entrustViewHolder.binding.tvStatusInfo.setText(TBTextUtils.getTextWithDefault(bean.getFailReason()));
            entrustViewHolder.binding.tvYc.setText(String.valueOf(bean.getFilledVolume()));
            entrustViewHolder.binding.tvCjj.setText(TBTextUtils.double2String(bean.getFillPrice()));
            entrustViewHolder.binding.tvSysl.setText(bean.getSurplusVolume()+"");
            entrustViewHolder.binding.tvTjtb.setText(bean.getHedgeStr());
            entrustViewHolder.binding.tvCjsz.setText(TBTextUtils.double2String(bean.getFillAmount()));
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer, so even an empty list shows one row with the empty text.
        return mData.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer. With 3 orders the count is 4, and position 3 returns
        // BOTTOM_TYPE.
        if ((position + 1) == getItemCount()) {
            return BOTTOM_TYPE;
        }
        // 0 is the value of NORMAL_TYPE, so every other position binds an order row.
        return 0;
    }

    /**
     * Keeps the generated binding so that each bind sets fields directly, without view lookups.
     */
    static class EntrustViewHolder extends RecyclerView.ViewHolder {

        ItemLeaderHistoryEntrustDataLayoutBinding binding;

        EntrustViewHolder(ItemLeaderHistoryEntrustDataLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Looks up the description TextView once, when the holder is created, and reuses it on every
     * rebind.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder{

        TextView tvDescription;

        public FooterViewHolder(View view) {
            super(view);
            tvDescription = (TextView) view.findViewById(R.id.tv_description);
        }
    }

}
