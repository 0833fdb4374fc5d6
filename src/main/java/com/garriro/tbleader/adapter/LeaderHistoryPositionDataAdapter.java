/*
 * Shows a list of historical positions followed by one footer row, using the same item-count and
 * view-type scheme as the other history list. A position row shows volumes, profits, leverage and
 * margin. Profit and change fields are coloured red, green or the default text colour by their
 * sign. getPlateNameStr breaks the type name onto two lines. setPositionData swaps the list and
 * the has-more flag and redraws everything. The list must be non-null.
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
import com.garriro.tbleader.databinding.ItemLayoutLeaderHistoryPositionDataBinding;
import com.garriro.tbleader.model.bean.HistoryPositionBean;
import com.garriro.tbleader.util.TBTextUtils;

import java.math.BigDecimal;
import java.util.List;

public class LeaderHistoryPositionDataAdapter extends RecyclerView.Adapter {

    private List<HistoryPositionBean> mData;

    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;

    /**
     * Read only when the footer is bound and the list is non-empty.
     */
    private boolean isHasMore;

    public LeaderHistoryPositionDataAdapter(List<HistoryPositionBean> mData){
        this.mData = mData;
    }



    /**
     * Replaces the data and the flag, then rebinds every row so that the footer text matches the
     * new flag.
     */
    public void setPositionData(List<HistoryPositionBean> list,boolean isHasMore){
        this.mData = list;
        this.isHasMore = isHasMore;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types other than NORMAL_TYPE inflate the footer. getItemViewType only produces 0 or
        // BOTTOM_TYPE.
        if(viewType != NORMAL_TYPE){
            return new FooterViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_history_footer_view, parent, false));
        }else {
            ItemLayoutLeaderHistoryPositionDataBinding binding = ItemLayoutLeaderHistoryPositionDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PositionViewHolder(binding);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {



        // The type check picks position rows. Anything else is treated as the footer.
        if(holder instanceof PositionViewHolder){
            PositionViewHolder positionViewHolder = (PositionViewHolder) holder;
            HistoryPositionBean bean = mData.get(position);
            positionViewHolder.binding.tvContractName.setText(bean.getCodeSymbolName());
            positionViewHolder.binding.tvAccountName.setText(TBTextUtils.getTextWithDefault(bean.getTradeId()));
            positionViewHolder.binding.tvTypeName.setText(getPlateNameStr(bean.getCustomType()));
            // The contract name is disabled only when both the long and short available positions
            // are zero.
            positionViewHolder.binding.tvContractName.setEnabled(bean.getLongAvailablePosition()!=0 || bean.getShortAvailablePosition() != 0);
            // new BigDecimal(double) takes the double's exact binary value, which is then rounded
            // half-up to three places, so 1.23456 gives "1.235". toPlainString avoids exponent
            // notation. A NaN or infinite value throws NumberFormatException here.
            positionViewHolder.binding.tvNetLever.setText(new BigDecimal(bean.getNetLever()).setScale(3, BigDecimal.ROUND_HALF_UP).toPlainString());
            positionViewHolder.binding.tvNetVolume.setText(String.valueOf(bean.getNetPosition()));
            positionViewHolder.binding.tvLongVolume.setText(String.valueOf(bean.getLongTotal()));
            positionViewHolder.binding.tvShortVolume.setText(String.valueOf(bean.getShortTotal()));
            positionViewHolder.binding.tvTodayProfit.setText(TBTextUtils.double2String1(bean.getTodayProfitC()));
            // The colour follows the sign of today's profit ratio, not the profit amount shown in
            // the text: positive is red, negative is green, zero is the default colour.
            if(bean.getTodayProfitCateRatio()>0){
                positionViewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
            }else if(bean.getTodayProfitCateRatio()<0){
                positionViewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }else{
                positionViewHolder.binding.tvTodayProfit.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
            }
            positionViewHolder.binding.tvCloseProfit.setText(TBTextUtils.double2String1(bean.getCloseProfitC()));
            // Unlike today's profit, this colour follows the sign of the amount that is displayed.
            if(bean.getCloseProfitC()>0){
                positionViewHolder.binding.tvCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_red));
            }else if(bean.getCloseProfitC()<0){
                positionViewHolder.binding.tvCloseProfit.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }else{
                positionViewHolder.binding.tvCloseProfit.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
            }
            positionViewHolder.binding.tvNetMarketValue.setText(TBTextUtils.double2String1(bean.getNetMarketValue()));
            // The fraction is scaled to percent before formatting: 0.0123 becomes 1.23, and "%" is
            // appended.
            positionViewHolder.binding.tvUpDownC.setText(TBTextUtils.double2String(bean.getChgClosePercent()* 100)+"%");
            if(bean.getChgClosePercent()>0){
                positionViewHolder.binding.tvUpDownC.setTextColor(ResourceUtils.getColor(R.color.text_red));
            }else if(bean.getChgClosePercent()<0){
                positionViewHolder.binding.tvUpDownC.setTextColor(ResourceUtils.getColor(R.color.text_green));
            }else{
                positionViewHolder.binding.tvUpDownC.setTextColor(ResourceUtils.getColor(R.color.main_text_color));
            }
            positionViewHolder.binding.tvMargin.setText(TBTextUtils.double2String1(bean.getMargin()));
            positionViewHolder.binding.tvDealVolume.setText(String.valueOf(bean.getFillVolume()));
            positionViewHolder.binding.tvDealMoney.setText(TBTextUtils.double2String1(bean.getFillAmount()));
        }else {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // Footer: an empty list shows the empty text. Otherwise the text is load-more or
            // no-more according to isHasMore.
            String description = "";
            if(mData.size()==0){
                description = ResourceUtils.getString(R.string.list_item_empty);
                footerViewHolder.tvDescription.setOnClickListener(null);
            }else {
                if(isHasMore){
                    description = ResourceUtils.getString(R.string.list_item_load_more);
                    footerViewHolder.tvDescription.setOnClickListener(null);
                }else {
                    description = ResourceUtils.getString(R.string.list_item_no_more);
                }
            }
            footerViewHolder.tvDescription.setText(description);
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so an empty list still has one row.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer. With 2 positions the count is 3, and position 2 is
        // BOTTOM_TYPE.
        if ((position + 1) == getItemCount()) {
            return BOTTOM_TYPE;
        }
        return 0;
    }

    /**
     * Splits a type name over two lines. A null or empty name gives the default text. Names under
     * 4 characters are returned unchanged. Exactly 4 characters are split 2 and 2, so "ABCD" gives
     * "AB\nCD". Longer names break after the third character, so "ABCDEF" gives "ABC\nDEF".
     */
    private String getPlateNameStr(String plateName){
        if(TextUtils.isEmpty(plateName)){
            return ResourceUtils.getString(R.string.default_text);
        }
        if(plateName.length()<4){
            return plateName;
        }else if(plateName.length()==4){
            return plateName.substring(0,2)+"\n"+plateName.substring(2,plateName.length());
        }else {
            return plateName.substring(0,3)+"\n"+plateName.substring(3,plateName.length());
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder{

        TextView tvDescription;

        public FooterViewHolder(View view) {
            super(view);
            tvDescription = (TextView) view.findViewById(R.id.tv_description);
        }
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to the enclosing adapter.
     */
    class PositionViewHolder extends RecyclerView.ViewHolder{

        ItemLayoutLeaderHistoryPositionDataBinding binding;

        public PositionViewHolder(ItemLayoutLeaderHistoryPositionDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
