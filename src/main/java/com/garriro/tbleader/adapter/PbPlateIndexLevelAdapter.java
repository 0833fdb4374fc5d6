/*
 * Shows each ContractBean's code name in a simple navigation list and reports taps through
 * ItemClickedListenerCallback. The list is held by reference and swapped by setListData, which
 * rebinds every row. onBindViewHolder mirrors each bean's selected flag onto both the text and the
 * row, so both can show the selected state.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.model.pb.ContractBean;

import java.util.List;

public class PbPlateIndexLevelAdapter extends RecyclerView.Adapter{

    private List<ContractBean> mListData;
    private ItemClickedListenerCallback mCallback;

    public PbPlateIndexLevelAdapter(List<ContractBean> listData,ItemClickedListenerCallback callback){
        mListData = listData;
        mCallback = callback;
    }

    public void setListData(List<ContractBean> listData){
        mListData = listData;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NavigationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_navigation_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        NavigationViewHolder viewHolder = (NavigationViewHolder)holder;
        ContractBean mBean = mListData.get(position);
        viewHolder.textView.setText(mBean.getCodeName());
        viewHolder.textView.setSelected(mBean.isSelected());
        // The flag is set on every bind so that a recycled row is also cleared when its new bean
        // is not selected.
        viewHolder.itemView.setSelected(mBean.isSelected());
        // The lambda captures the bean and its bind-time position; a selection change made in the
        // callback appears only after setListData or another notify call rebinds the rows.
        viewHolder.itemView.setOnClickListener(
                v -> mCallback.onItemClicked(mBean, position)
        );
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    static class NavigationViewHolder extends RecyclerView.ViewHolder{
        TextView textView;
        public NavigationViewHolder(View view){
            super(view);
            // tv_navigation is looked up once per holder, so binding does not repeat findViewById.
            textView = view.findViewById(R.id.tv_navigation);
        }
    }

    public interface ItemClickedListenerCallback{
        void onItemClicked(ContractBean bean, final int position);
    }
}
