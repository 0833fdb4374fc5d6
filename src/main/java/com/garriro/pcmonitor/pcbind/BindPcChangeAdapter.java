/*
 * Renders a list of PCInfoBean entries in a RecyclerView, one row per entry, using the
 * ItemBindPcChangeBinding layout. Each bind sets the check icon and name selection from
 * getIsSelected, builds a prefix and label from the user id, product id and auth id, and wires the
 * delete icon and the whole row to the IPCItemClickedListener given at construction.
 * setConnectBeanList swaps in a new list and redraws every row.
 */
package com.garriro.pcmonitor.pcbind;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.R;
import com.garriro.common.util.ResourceUtils;
import com.garriro.database.dao.PCInfoBean;
import com.garriro.pcmonitor.databinding.ItemBindPcChangeBinding;

import java.util.List;

public class BindPcChangeAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference; getItemCount and binding read it directly, so it must not be null.
     */
    private List<PCInfoBean> mData;
    private IPCItemClickedListener iListener;

    public interface IPCItemClickedListener {
        void onPCItemSelected(PCInfoBean pcInfoBean, int position);

        void pcDelete(PCInfoBean pcInfoBean);

    }

    public void setConnectBeanList(List<PCInfoBean> beanList) {
        mData = beanList;
        notifyDataSetChanged();
    }

    public BindPcChangeAdapter(List<PCInfoBean> pcInfoList, IPCItemClickedListener listener) {
        mData = pcInfoList;
        iListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBindPcChangeBinding binding = ItemBindPcChangeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PcInfoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PCInfoBean pcInfoBean = mData.get(position);
        PcInfoViewHolder pcInfoHolder = (PcInfoViewHolder) holder;
        pcInfoHolder.imgCheck.setSelected(pcInfoBean.getIsSelected());
        String tag;
        // Without a user id only the auth id is shown. tvNickType is cleared in this branch, so no
        // prefix is carried over from a recycled view.
        if (TextUtils.isEmpty(pcInfoBean.getUserId())) {
            pcInfoHolder.tvNickType.setText("");
            pcInfoHolder.tvNickName.setText(pcInfoBean.getAuthId());
        } else {
            // An empty product id or one of 999, 991, 992 gives the red TBQ_ prefix, and any other
            // gives the green ZDLF_ prefix; the label is the same in both, so auth id a1 with user
            // id u1 shows as a1 (u1).
            if (TextUtils.isEmpty(pcInfoBean.getProductId()) || (pcInfoBean.getProductId().equals("999") || pcInfoBean.getProductId().equals("991") || pcInfoBean.getProductId().equals("992"))) {
                pcInfoHolder.tvNickType.setText("TBQ_");
                pcInfoHolder.tvNickType.setTextColor(ResourceUtils.getColor(R.color.text_red));
                tag = pcInfoBean.getAuthId() + " (" + pcInfoBean.getUserId() + ")";
            } else {
                pcInfoHolder.tvNickType.setText("ZDLF_");
                pcInfoHolder.tvNickType.setTextColor(ResourceUtils.getColor(R.color.text_green));
                tag = pcInfoBean.getAuthId() + " (" + pcInfoBean.getUserId() + ")";
            }
            pcInfoHolder.tvNickName.setText(tag);
        }

        pcInfoHolder.tvNickName.setSelected(pcInfoBean.getIsSelected());

        // Visibility and click listeners are reset on every bind, so a recycled view never keeps a
        // previous row's handler.
        pcInfoHolder.imgDelete.setVisibility(View.VISIBLE);
        pcInfoHolder.imgDelete.setOnClickListener(v -> {
            iListener.pcDelete(pcInfoBean);
        });

        pcInfoHolder.itemView.setOnClickListener(v -> {
            // Passes the position captured at bind time, together with the bean, to the listener.
            iListener.onPCItemSelected(pcInfoBean, position);
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Caches the four views from the binding so onBindViewHolder does not look them up again.
     */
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
}
