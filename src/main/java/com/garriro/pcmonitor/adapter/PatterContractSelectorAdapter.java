/*
 * Shows selectable contracts as "name(code)" rows with an add or remove icon, keeping the
 * selection flag on each SearchBean itself. A tap flips the bean's flag and rebinds that row so
 * the text state and icon follow. It then notifies the listener with the bean. setData swaps the
 * whole list and redraws all rows.
 */
package com.garriro.pcmonitor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.model.response.json.SearchBean;
import com.garriro.common.util.ResourceUtils;
import com.garriro.pcmonitor.R;

import java.util.List;

public class PatterContractSelectorAdapter extends RecyclerView.Adapter {

    private List<SearchBean> mData;
    private IPlateItemClickedListener iListener;

    public PatterContractSelectorAdapter(List<SearchBean> data, IPlateItemClickedListener listener) {
        this.iListener = listener;
        this.mData = data;
    }

    public void setData(List<SearchBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_patter_contract_selector, parent, false);

        return new ChoicePlateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChoicePlateViewHolder viewHolder = (ChoicePlateViewHolder) holder;
        final SearchBean memberBean = mData.get(position);
        // The code is the part of tgt before the first '.'; for example, "AB12.XY" gives "AB12".
        // tgt must contain a '.', because otherwise indexOf returns -1 and substring throws.
        String code = memberBean.getTgt().substring(0, memberBean.getTgt().indexOf("."));
        String title = memberBean.getName() + "(" + code + ")";

        viewHolder.tvName.setText(title);
        // The selected state on the name view lets its styling follow the bean's flag.
        viewHolder.tvName.setSelected(memberBean.isSelected());
        // Selected rows show the remove icon and unselected rows show the add icon.
        viewHolder.imgSelect.setImageDrawable(memberBean.isSelected() ? ResourceUtils.getDrawable(R.drawable.icon_contract_remove) : ResourceUtils.getDrawable(R.drawable.icon_contract_add));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters: the flag changes first, so notifyItemChanged rebinds the row with
                // the new icon and the listener then sees the updated state.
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

    static
    class ChoicePlateViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        ImageView imgSelect;

        ChoicePlateViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            imgSelect = itemView.findViewById(R.id.img_select);
        }
    }


    public interface IPlateItemClickedListener {
        public void onItemClicked(SearchBean bean);
    }
}
