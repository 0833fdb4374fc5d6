/*
 * Lists TbQuantCategoryBean entries as name rows, each showing the bean's user code in an
 * auto-fitting text view and mirroring its selected flag on a check image. Clicks pass the bean
 * and its bind-time position to IItemSelectedListener. The adapter never changes selection itself,
 * so new state arrives through setTbQuantAccountData, which replaces the list and redraws every
 * row.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.model.bean.TbQuantCategoryBean;
import com.garriro.common.widget.autofittextview.AutofitTextView;

import java.util.List;

public class TbCategoryNameAdapter extends RecyclerView.Adapter{

    private List<TbQuantCategoryBean> mData;
    private IItemSelectedListener listener;

    public interface IItemSelectedListener {

        void itemSelected(TbQuantCategoryBean tbQuantAccountBean, int position);
    }
    public TbCategoryNameAdapter(List<TbQuantCategoryBean> data, IItemSelectedListener itemSelectedListener) {
        mData = data;
        listener = itemSelectedListener;
    }

    public void setTbQuantAccountData(List<TbQuantCategoryBean> data){
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_layout_tb_account_name,viewGroup,false);
        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        AccountViewHolder accountViewHolder = (AccountViewHolder)viewHolder;
        TbQuantCategoryBean bean = mData.get(i);
        accountViewHolder.tvAccount.setText(bean.getUserCode());
        // The image's selected state is set from the flag on each bind, so recycled rows don't
        // keep an old state.
        accountViewHolder.imageView.setSelected(bean.isSelected());
        // A new click listener replaces the previous one on each bind; listener must be non-null
        // before the first click.
        accountViewHolder.itemView.setOnClickListener(v -> {
            listener.itemSelected(bean,i);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class AccountViewHolder extends RecyclerView.ViewHolder {
        AutofitTextView  tvAccount;
        ImageView imageView;

        /**
         * Looks up the label and the check image once per holder; if the layout lacks either id,
         * findViewById leaves that field null.
         */
        AccountViewHolder(View view) {
            super(view);
            tvAccount = view.findViewById(R.id.tv_contract_name);
            imageView = view.findViewById(R.id.img_check);

        }
    }

}
