/*
 * Lists NatureTableBean names, each with a check image whose selected state follows the bean. A
 * tap reports only the row position to the listener. The adapter never changes selection itself,
 * so the caller updates the beans and refreshes the list, for example with setConnectBeanList.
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
import com.garriro.tbleader.model.bean.NatureTableBean;

import java.util.List;

public class NatureTableAdapter extends RecyclerView.Adapter {

    /**
     * Indexed by position for binding and counting, so it must be non-null while attached.
     */
    private List<NatureTableBean> mData;
    private IAccountItemClickedListener iListener;

    public NatureTableAdapter(List<NatureTableBean> mData, IAccountItemClickedListener iListener) {
        this.mData = mData;
        this.iListener = iListener;
    }

    public void setConnectBeanList(List<NatureTableBean> list) {
        this.mData = list;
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
        NatureTableBean bean = mData.get(position);
        final SynViewHolder synViewHolder = (SynViewHolder) holder;
        // The check image only mirrors the bean's selected flag; tapping does not toggle it here.
        synViewHolder.imgCheck.setSelected(bean.isSelected());
        // A null or empty name shows an empty label.
        if (TextUtils.isEmpty(bean.getName())) {
            synViewHolder.tvName.setText("");
        } else {
            synViewHolder.tvName.setText(bean.getName());
        }

        // A fresh listener is set on each bind, capturing that bind's position, so the index
        // reported is the one from the latest bind.
        synViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iListener.onAccountItemSelected(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class SynViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView imgCheck;

        SynViewHolder(View itemView) {
            super(itemView);
            imgCheck = itemView.findViewById(R.id.img_check);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }


    /**
     * Receives only an index; the caller looks the bean up in the list it gave the adapter.
     */
    public interface IAccountItemClickedListener {
        void onAccountItemSelected(int position);
    }
}
