/*
 * Lists optional members with name and code, showing a check image in edit mode whose selected
 * state mirrors each bean's checked flag. The adapter holds the list, the edit flag and a click
 * listener. setData replaces both list and flag and rebinds every row, and getListData hands back
 * that same list so callers see its current order and flags.
 */
package com.garriro.tbleader.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.model.bean.TBOptionalMemberBean;

import java.util.List;

public class OptionalListEditAdapter extends RecyclerView.Adapter {

    private List<TBOptionalMemberBean> mData;
    /**
     * Called without a null check on each row tap, so it must not be null.
     */
    private IContractItemClickedListener iListener;
    private boolean isEdit;

    public OptionalListEditAdapter(List<TBOptionalMemberBean> data, IContractItemClickedListener listener, boolean edit) {
        mData = data;
        iListener = listener;
        isEdit = edit;
    }

    public void setData(List<TBOptionalMemberBean> data, boolean edit) {
        mData = data;
        isEdit = edit;
        notifyDataSetChanged();
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it show up after the next
     * rebind.
     */
    public List<TBOptionalMemberBean> getListData(){
        return mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_optional_edit_list, parent, false);
        return new ContractListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ContractListViewHolder contractViewHolder = (ContractListViewHolder) viewHolder;
        final TBOptionalMemberBean bean = mData.get(position);
        contractViewHolder.tvContractName.setText(bean.getNameDes());
        contractViewHolder.tvContractCode.setText(bean.getName());

        // Outside edit mode the check image is INVISIBLE rather than GONE, so it keeps its space
        // and the row layout does not shift when the mode toggles.
        if (isEdit) {
            contractViewHolder.imgCheck.setVisibility(View.VISIBLE);
        } else {
            contractViewHolder.imgCheck.setVisibility(View.INVISIBLE);
        }
        // Selected state is set both ways so a recycled row never carries the previous bean's
        // check.
        if (bean.isChecked()) {
            contractViewHolder.imgCheck.setSelected(true);
        } else {
            contractViewHolder.imgCheck.setSelected(false);
        }
        // Reports the bean together with the position this row was bound at.
        contractViewHolder.itemView.setOnClickListener(view -> iListener.onItemClicked(bean, position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface IContractItemClickedListener {
        void onItemClicked(TBOptionalMemberBean bean, int position);
    }

    private class ContractListViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageUp;
        private ImageView imgMove;
        private TextView tvContractName;
        private ImageView imgCheck;
        private TextView tvContractCode;

        public ContractListViewHolder(View view) {
            super(view);
            imageUp = view.findViewById(R.id.img_up);
            imgMove = view.findViewById(R.id.img_move);
            tvContractName = view.findViewById(R.id.tv_contract_name);
            imgCheck = view.findViewById(R.id.img_check);
            tvContractCode = view.findViewById(R.id.tv_contract_code);
        }
    }
}
