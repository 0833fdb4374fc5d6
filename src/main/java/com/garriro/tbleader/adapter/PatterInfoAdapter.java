/*
 * Shows PatterInfoBean rows followed by one footer row whose text reads either the empty message
 * or the no-more message. Each data row is bound through view binding with the account, the first
 * goods entry, a status icon and several fields with default text. A block of extra info is
 * visible only for beans marked selected. Row taps go to ItemClickedListener with the bean and
 * position, and the caller changes selection and calls setPatterInfoData to redraw.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.databinding.ItemPatterInfoLayoutBinding;
import com.garriro.tbleader.model.bean.PatterInfoBean;
import com.garriro.tbleader.util.DateUtils;
import com.garriro.tbleader.util.TBTextUtils;

import java.util.List;

public class PatterInfoAdapter extends RecyclerView.Adapter {

    /**
     * Called only for taps on data rows; the footer row gets no click handler.
     */
    private ItemClickedListener listener;

    private static final int NORMAL_TYPE = 0; //正常数据
    private static final int BOTTOM_TYPE = 1; //底部刷新
    private List<PatterInfoBean> beans;

    public PatterInfoAdapter(List<PatterInfoBean> beans, ItemClickedListener listener) {
        this.listener = listener;
        this.beans = beans;
    }

    public void setPatterInfoData(List<PatterInfoBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    /**
     * Every index below beans.size() is data and the one index equal to it is the footer, e.g.
     * with two beans positions 0 and 1 are data and 2 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < beans.size()) {
            return NORMAL_TYPE;
        } else {
            return BOTTOM_TYPE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Data rows use the generated binding, while the footer uses a plain inflated layout with
        // lookup by id.
        if (viewType == NORMAL_TYPE) {
            ItemPatterInfoLayoutBinding itemPatterInfoLayoutBinding = ItemPatterInfoLayoutBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new PatterInfoViewHolder(itemPatterInfoLayoutBinding);
        } else {
            View viewBottom = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_view, parent, false);
            return new FooterViewHolder(viewBottom);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof  PatterInfoViewHolder) {
            PatterInfoViewHolder patterInfoViewHolder = (PatterInfoViewHolder) holder;
            PatterInfoBean bean = beans.get(position);
            patterInfoViewHolder.binding.tvAccount.setText(TBTextUtils.getTextWithDefault(
                    bean.getTradeAccountName()));
            // Only the first goods entry is shown; a null or empty goods list shows "-" in both
            // the name and the code field.
            if (bean.getGoods() != null && bean.getGoods().size() > 0) {
                patterInfoViewHolder.binding.tvGoods.setText(bean.getGoods().get(0).getName());
                patterInfoViewHolder.binding.tvGoodsCode.setText(bean.getGoods().get(0).getCode());
            } else {
                patterInfoViewHolder.binding.tvGoods.setText("-");
                patterInfoViewHolder.binding.tvGoodsCode.setText("-");
            }

            // The icon is chosen by exact text match on the status; any status other than the
            // three listed falls through to the running icon.
            if (bean.getStatus().equals("待运行")) {
                patterInfoViewHolder.binding.imgStatus.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_wait));
            } else if (bean.getStatus().equals("运行完成")) {
                patterInfoViewHolder.binding.imgStatus.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_complete));
            } else if (bean.getStatus().equals("出错停止")) {
                patterInfoViewHolder.binding.imgStatus.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_error_stop));
            } else {
                patterInfoViewHolder.binding.imgStatus.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_runing));
            }

            patterInfoViewHolder.binding.tvModel.setText(TBTextUtils.getTextWithDefault(bean.getPattern()));
            patterInfoViewHolder.binding.tvDataInfo.setText(TBTextUtils.getTextWithDefault(bean.getDataSourceMode()));
            patterInfoViewHolder.binding.tvNum.setText(TBTextUtils.getTextWithDefault(bean.getQuantity()));
            patterInfoViewHolder.binding.tvTime.setText(DateUtils.getFormatDate(bean.getCreateDateTimett()));
            patterInfoViewHolder.binding.tvCode.setText(TBTextUtils.getTextWithDefault(bean.getCode() + ""));
            patterInfoViewHolder.binding.tvDetail.setText(TBTextUtils.getTextWithDefault(bean.getRemark()));

            // One flag both reveals the extra info block and sets the row's selected state, so a
            // flag change plus a redraw expands and highlights a row together.
            patterInfoViewHolder.binding.llOtherInfo.setVisibility(bean.isSelected() ? View.VISIBLE : View.GONE);
            patterInfoViewHolder.itemView.setSelected(bean.isSelected());
            patterInfoViewHolder.itemView.setOnClickListener(view -> {
                listener.onItemClicked(bean, position);
            });
        } else {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // With zero beans the footer is the only row and shows the empty message; otherwise it
            // shows the no-more message.
            String info = beans.size() == 0 ? ResourceUtils.getString(R.string.list_item_empty) : ResourceUtils.getString(R.string.list_item_no_more);
            footerViewHolder.tvDescription.setText(info);
        }
    }

    @Override
    public int getItemCount() {
        // One more than the list size because of the footer, so the count is at least 1 even for
        // an empty list.
        return beans.size() + 1;
    }

    public interface ItemClickedListener {

        void onItemClicked(PatterInfoBean bean, int position);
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
            tvDescription = itemView.findViewById(R.id.tv_description);
        }
    }

}
