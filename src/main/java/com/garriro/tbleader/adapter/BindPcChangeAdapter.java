/*
 * Lists PCInfoBean entries, each row with a check mark, a type label, a name line and a delete
 * icon. A row's text depends on whether the bean has a user id and on its product id. A row tap
 * reports the bean and its bound position to IPCItemClickedListener.onPCItemSelected, and the
 * delete icon reports the bean to pcDelete. setConnectBeanList swaps the list and rebinds every
 * row.
 */
package com.garriro.tbleader.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.tbleader.dao.PCInfoBean;
import com.garriro.tbleader.databinding.ItemBindPcChangeBinding;

import java.util.List;

public class BindPcChangeAdapter extends RecyclerView.Adapter {

    private List<PCInfoBean> mData;
    private IPCItemClickedListener listener;

    public BindPcChangeAdapter(List<PCInfoBean> data, IPCItemClickedListener listener) {
        this.mData = data;
        this.listener = listener;
    }

    public void setConnectBeanList(List<PCInfoBean> connectList) {
        this.mData = connectList;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBindPcChangeBinding binding = ItemBindPcChangeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PcInfoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PCInfoBean bean = mData.get(position);
        PcInfoViewHolder profileHolder = (PcInfoViewHolder) holder;
        profileHolder.imgCheck.setSelected(bean.getIsSelected());
        // Without a user id only the auth id is shown, and the type label is cleared.
        if (TextUtils.isEmpty(bean.getUserId())) {
            profileHolder.tvNickType.setText("");
            profileHolder.tvNickName.setText(bean.getAuthId());
        } else {
            // An empty product id, or 999 or 991, gives a red TBQ_ label, and any other product id
            // gives a green ZDLF_ label. Both branches show authId (userId); for example, auth id
            // a1 with user id 7 shows a1 (7). The isEmpty test comes first so that equals is never
            // called on a null product id.
            if (TextUtils.isEmpty(bean.getProductId()) || bean.getProductId().equals("999") || bean.getProductId().equals("991")) {
                profileHolder.tvNickType.setText("TBQ_");
                profileHolder.tvNickType.setTextColor(ResourceUtils.getColor(R.color.text_red));
                profileHolder.tvNickName.setText(bean.getAuthId() + " (" + bean.getUserId() + ")");
            } else {
                profileHolder.tvNickType.setText("ZDLF_");
                profileHolder.tvNickType.setTextColor(ResourceUtils.getColor(R.color.text_green));
                profileHolder.tvNickName.setText(bean.getAuthId() + " (" + bean.getUserId() + ")");
            }
        }
        profileHolder.tvNickName.setSelected(bean.getIsSelected());
        // The delete icon is hidden when only one entry exists, so the last entry cannot be
        // deleted from its row. Because this depends on the whole list size, every row must be
        // rebound after a removal, as notifyDataSetChanged in setConnectBeanList does.
        if (mData.size() > 1) {
            profileHolder.imgDelete.setVisibility(View.VISIBLE);
        } else {
            profileHolder.imgDelete.setVisibility(View.GONE);
        }
        profileHolder.imgDelete.setOnClickListener(v -> {
            listener.pcDelete(bean);
        });
        // position is the value captured when this row was bound.
        holder.itemView.setOnClickListener(v -> {
            listener.onPCItemSelected(bean, position);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class PcInfoViewHolder extends RecyclerView.ViewHolder {
        ImageView imgCheck;
        TextView tvNickName;
        TextView tvNickType;
        ImageView imgDelete;

        PcInfoViewHolder(ItemBindPcChangeBinding binding) {
            super(binding.getRoot());
            imgCheck = binding.imgCheck;
            tvNickName = binding.tvNickName;
            tvNickType = binding.tvNickType;
            imgDelete = binding.imgDelete;
        }
    }

    public interface IPCItemClickedListener {
        void pcDelete(PCInfoBean pcInfoBean);

        void onPCItemSelected(PCInfoBean pcInfoBean, int position);
    }

}
