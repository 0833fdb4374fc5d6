/*
 * Lists pattern run records followed by exactly one footer row, so the item count is one more than
 * the data size. Each record row shows the account, the first goods entry, a status icon and
 * several text fields, with defaults when values are missing. Its extra detail block is shown only
 * while the bean is selected. Taps go to the listener with the bean and position, and a selection
 * change reaches the screen only when the caller passes data through setPatterInfoData. The footer
 * says either that the list is empty or that there is nothing more.
 */
package com.garriro.pcmonitor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.DateUtils;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBTextUtils;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.PatterInfoBean;
import com.garriro.pcmonitor.databinding.ItemPatterInfoLayoutBinding;

import java.util.List;

public class PatterInfoAdapter extends RecyclerView.Adapter {


    private List<PatterInfoBean> beans;
    private ItemClickedListener listener;

    /**
     * View types: record rows are 0 and the trailing footer is 1.
     */
    private static final int NORMAL_TYPE = 0;
    private static final int BOTTOM_TYPE = 1;


    public PatterInfoAdapter(List<PatterInfoBean> positionList, ItemClickedListener listener) {
        this.listener = listener;
        this.beans = positionList;
    }

    public interface ItemClickedListener {
        void onItemClicked(PatterInfoBean bean, int position);
    }

    public void setPatterInfoData(List<PatterInfoBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == NORMAL_TYPE) {
            ItemPatterInfoLayoutBinding binding = ItemPatterInfoLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PatterInfoViewHolder(binding);
        }

        // Any type other than NORMAL_TYPE gets the footer layout.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_view, parent, false);
        return new FooterViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Chooses by holder class. This matches getItemViewType because each view type builds
        // exactly one holder class.
        if (holder instanceof PatterInfoViewHolder) {
            PatterInfoViewHolder patterHolder = (PatterInfoViewHolder) holder;
            PatterInfoBean bean = beans.get(position);
            patterHolder.binding.tvAccount.setText(TBTextUtils.getTextWithDefault(bean.getTradeAccountName()));

            // Only the first goods entry is shown. A null or empty goods list shows "-" for both
            // name and code.
            if (bean.getGoods() != null && bean.getGoods().size() > 0) {
                patterHolder.binding.tvGoods.setText(bean.getGoods().get(0).getName());
                patterHolder.binding.tvGoodsCode.setText(bean.getGoods().get(0).getCode());
            } else {
                patterHolder.binding.tvGoods.setText("-");
                patterHolder.binding.tvGoodsCode.setText("-");
            }

            // Status must be non-null. Three exact status strings pick their own icons, and every
            // other value falls through to the running icon.
            if (bean.getStatus().equals("待运行")) {
                patterHolder.binding.imgStatus.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_wait));
            } else if (bean.getStatus().equals("运行完成")) {
                patterHolder.binding.imgStatus.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_complete));
            } else if (bean.getStatus().equals("出错停止")) {
                patterHolder.binding.imgStatus.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_error_stop));
            } else {
                patterHolder.binding.imgStatus.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_runing));
            }

            patterHolder.binding.tvModel.setText(TBTextUtils.getTextWithDefault(bean.getPattern()));
            patterHolder.binding.tvDataInfo.setText(TBTextUtils.getTextWithDefault(bean.getDataSourceMode()));
            patterHolder.binding.tvNum.setText(TBTextUtils.getTextWithDefault(bean.getQuantity()));
            // The creation time is passed to DateUtils as is and shown as its formatted result.
            patterHolder.binding.tvTime.setText(DateUtils.getFormatDate(bean.getCreateDateTimett()));
            patterHolder.binding.tvCode.setText(TBTextUtils.getTextWithDefault(bean.getCode() + ""));
            patterHolder.binding.tvDetail.setText(TBTextUtils.getTextWithDefault(bean.getRemark()));

            // Selected rows expand to show the extra detail block and are drawn in the selected
            // state.
            patterHolder.binding.llOtherInfo.setVisibility(bean.isSelected() ? View.VISIBLE : View.GONE);
            patterHolder.itemView.setSelected(bean.isSelected());
            // The click only reports the bean and position; expanding or collapsing depends on the
            // caller changing isSelected and rebinding.
            patterHolder.itemView.setOnClickListener(v -> listener.onItemClicked(bean, position));
        } else {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            // With no data, the lone footer says the list is empty; otherwise it says there is
            // nothing more to load.
            String hint = beans.size() == 0 ? ResourceUtils.getString(R.string.list_item_empty) : ResourceUtils.getString(R.string.list_item_no_more);
            footerHolder.tvDescription.setText(hint);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to size-1 are records and position size is the footer. For example, 3 beans
        // give types 0, 0, 0, 1.
        return position < beans.size() ? NORMAL_TYPE : BOTTOM_TYPE;
    }

    @Override
    public int getItemCount() {
        return beans.size() + 1;
    }

    static class PatterInfoViewHolder extends RecyclerView.ViewHolder {

        ItemPatterInfoLayoutBinding binding;

        PatterInfoViewHolder(ItemPatterInfoLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {

        TextView tvDescription;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tvDescription = itemView.findViewById(R.id.tv_description);
        }
    }
}
