/*
 * Shows a list of customer names in which each row's selected state comes from its bean and a tap
 * reports the bean and its position. The listener is given to the constructor, so taps can be
 * reported from the first bind. Rows whose name is empty stay in the list but are hidden.
 * setTbCustomerData swaps the list and redraws all rows.
 */
package com.garriro.tbleader.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.model.bean.CustomerNameBean;
import com.garriro.common.widget.autofittextview.AutofitTextView;

import java.util.List;

public class TbCustomerNameAdapter extends RecyclerView.Adapter {

    private List<CustomerNameBean> mData;
    /**
     * Set once in the constructor; the row click lambda calls it directly.
     */
    private TbCustomerNameAdapter.IItemSelectedListener listener;
    public TbCustomerNameAdapter(List<CustomerNameBean> data, TbCustomerNameAdapter.IItemSelectedListener listener) {
        this.mData = data;
        this.listener = listener;
    }

    public void setTbCustomerData(List<CustomerNameBean> data) {
        this.mData = data;
        TbCustomerNameAdapter.this.notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_tb_customer_name, parent, false);

        return new TbCustomerNameAdapter.AccountViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TbCustomerNameAdapter.AccountViewHolder accountViewHolder = (TbCustomerNameAdapter.AccountViewHolder) holder;
        CustomerNameBean dataBean = mData.get(position);
        accountViewHolder.tvAccount.setText(dataBean.getName());
        // Selection is read from the bean, so the caller changes the bean and redraws the list to
        // move the highlight.
        accountViewHolder.tvAccount.setSelected(dataBean.isSelected());
        // Entries without a name are hidden
        if (TextUtils.isEmpty(dataBean.getName())){
            // Both branches set visibility because holders are recycled; a hidden row still counts
            // in getItemCount and keeps its position. TextUtils.isEmpty also treats a null name as
            // empty.
            accountViewHolder.itemView.setVisibility(View.GONE);
        } else {
            accountViewHolder.itemView.setVisibility(View.VISIBLE);
        }
        // Passes the bean and the position captured at this bind.
        accountViewHolder.itemView.setOnClickListener(v -> {
            listener.itemSelected(dataBean, position);
        });
    }

    public interface IItemSelectedListener {
        void itemSelected(CustomerNameBean dataBean, int position);
    }

    /**
     * Holds the one name view per row.
     */
    static class AccountViewHolder extends RecyclerView.ViewHolder {

        AutofitTextView tvAccount;
        AccountViewHolder(View view) {
            super(view);
            tvAccount = view.findViewById(R.id.tv_customer_name);

        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
