/*
 * Shows trade sides as single-text rows, each marked selected according to its bean. A tap reports
 * the bean and position to the callback. The adapter never changes the selected flag itself, so a
 * row's look only changes once the beans change and the list is rebound. setListData swaps the
 * list and redraws every row.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.model.bean.PatternTradeSideBean;

import java.util.List;

public class PatternTradeSideAdapter extends RecyclerView.Adapter {

    private List<PatternTradeSideBean> mListData;
    private ItemClickedListenerCallback mCallback;

    public PatternTradeSideAdapter(List<PatternTradeSideBean> listData, ItemClickedListenerCallback callback){
        this.mListData = listData;
        this.mCallback = callback;
    }

    public void setListData(List<PatternTradeSideBean> listData){
        this.mListData = listData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PatternViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trade_side, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PatternViewHolder viewHolder = (PatternViewHolder)holder;
        PatternTradeSideBean patternTradeSideBean = mListData.get(position);
        viewHolder.tvSide.setText(patternTradeSideBean.getName());
        // The selected state is set on every bind, so recycled rows do not keep the selection of a
        // previous bean.
        viewHolder.tvSide.setSelected(patternTradeSideBean.isSelected());

        // The position is captured when the row is bound and is passed unchanged when the row is
        // tapped.
        viewHolder.itemView.setOnClickListener(view -> mCallback.onItemClicked(patternTradeSideBean, position));
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    static class PatternViewHolder extends RecyclerView.ViewHolder{
        TextView tvSide;

        PatternViewHolder(View view) {
            super(view);
            // The holder looks the text view up once, and later binds reuse it.
            tvSide = view.findViewById(R.id.tv_trade_side);
        }
    }

    public interface ItemClickedListenerCallback {
        void onItemClicked(PatternTradeSideBean patternTradeSideBean, int position);
    }
}
