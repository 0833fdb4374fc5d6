/*
 * Lists search results, each with a toggle button that adds the item to a selection or removes it.
 * The selected flag lives on the SearchBean itself. A tap flips it, redraws that row so the icon
 * switches between the remove and add drawables, and then passes the bean to
 * IPlateItemClickedListener. setData replaces the list and redraws all rows.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.model.bean.SearchBean;

import java.util.List;

public class PatterContractSelectorAdapter extends RecyclerView.Adapter {

    private IPlateItemClickedListener iListener;
    private List<SearchBean> mData;

    public PatterContractSelectorAdapter(List<SearchBean> mData, IPlateItemClickedListener iListener) {
        this.iListener = iListener;
        this.mData = mData;
    }

    public void setData(List<SearchBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_patter_contract_selector, parent, false);
        return new PatterContractSelectorAdapter.ChoicePlateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ChoicePlateViewHolder choicePlateViewHolder = (ChoicePlateViewHolder) holder;
        final SearchBean memberBean = mData.get(position);

        // The label is the name followed by the code text before its first dot, e.g. name "Name"
        // with code "ab12.X" shows "Name(ab12)".
        String temp = memberBean.getName() + "(" + memberBean.getCode().substring(0,
                memberBean.getCode().indexOf(".")) + ")";
        choicePlateViewHolder.tvName.setText(temp);

        // Selected items show the remove icon and unselected ones the add icon, so the icon names
        // the action the next tap performs.
        choicePlateViewHolder.imgSelect.setImageDrawable(memberBean.isSelected() ?
                ResourceUtils.getDrawable(R.drawable.icon_contract_remove) : ResourceUtils.getDrawable(R.drawable.icon_contract_add));

        choicePlateViewHolder.imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is flipped before notifyItemChanged so the rebind picks the new icon,
                // and the listener then receives the bean already in its new state.
                memberBean.setSelected(!memberBean.isSelected());
                notifyItemChanged(position);
                iListener.onItemClicked(mData.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    static class ChoicePlateViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView imgSelect;

        ChoicePlateViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            imgSelect = view.findViewById(R.id.img_select);
        }
    }

    public interface IPlateItemClickedListener {
        void onItemClicked(SearchBean memberBean);
    }

}
