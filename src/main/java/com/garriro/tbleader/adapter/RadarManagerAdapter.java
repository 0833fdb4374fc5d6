/*
 * Lists radar entities as rows, each with a check image whose selected state mirrors the entity's
 * isSelected() and a name. A tap on any row only reports its position to the listener given at
 * construction. The adapter never changes selection itself, so the owner must update the entities
 * and then call setConnectBeanList or another notify method for the check state to change.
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
import com.garriro.tbleader.model.bean.RadarEntity;
import com.garriro.tbleader.util.TBTextUtils;

import java.util.List;

public class RadarManagerAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, so changes made by the owner show only after a notify call.
     */
    private List<RadarEntity> mData;
    private IAccountItemClickedListener iListener;

    public RadarManagerAdapter(List<RadarEntity> connectBeanList, IAccountItemClickedListener listener) {
        mData = connectBeanList;
        iListener = listener;
    }

    /**
     * Replaces the list and redraws every row.
     */
    public void setConnectBeanList(List<RadarEntity> connectBeanList) {
        mData = connectBeanList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_syn_account, parent, false);
        return new SynViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Each bind sets the check state from the entity, so a recycled row never keeps the
        // previous row's check.
        RadarEntity entity = mData.get(position);
        SynViewHolder itemHolder = (SynViewHolder) holder;
        itemHolder.imgCheck.setSelected(entity.isSelected());
        itemHolder.tvName.setText(TBTextUtils.getTextNotNull(entity.getName()));
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time, so it stays correct only while
                // rows are rebound after each change to the list.
                iListener.onAccountItemSelected(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    static class SynViewHolder extends RecyclerView.ViewHolder {

        ImageView imgCheck;
        TextView tvName;
        SynViewHolder(@NonNull View itemView) {
            super(itemView);
            imgCheck = itemView.findViewById(R.id.img_check);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Implemented by the owner, which receives the tapped row's index into its own list.
     */
    public interface IAccountItemClickedListener{
        void onAccountItemSelected(int position);
    }
}
