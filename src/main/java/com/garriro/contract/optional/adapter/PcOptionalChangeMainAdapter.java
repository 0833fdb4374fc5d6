/*
 * Binds a list of optional member beans into rows that show an old name and code beside a new name
 * and code, plus a radio whose drawable follows each bean's selected flag. The list is kept by
 * reference and swapped whole through setData, which redraws every row. The adapter never changes
 * selection itself; it only reports taps by position to the listener. That listener has to be set
 * before any row is tapped, since the click lambdas call it directly.
 */
package com.garriro.contract.optional.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.bean.TBOptionalMemberBean;
import com.garriro.common.util.ResourceUtils;
import com.garriro.contract.R;
import com.garriro.contract.databinding.ItemOptionalChangeMainBinding;

import java.util.List;

public class PcOptionalChangeMainAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference rather than copied, so changes the caller makes to the same list appear
     * only after a notify call such as the one in setData.
     */
    List<TBOptionalMemberBean> mList;
    private OnItemClickListener listener;
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public PcOptionalChangeMainAdapter(List<TBOptionalMemberBean> list){
        mList = list;
    }

    public void setData(List<TBOptionalMemberBean> list){
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOptionalChangeMainBinding binding = ItemOptionalChangeMainBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OptionalManagerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OptionalManagerViewHolder viewHolder = (OptionalManagerViewHolder) holder;
        // The old side shows the bean's description and its name trimmed by getCode. The new side
        // shows getCodeName's rewrite of that description and the main code trimmed the same way.
        viewHolder.mBinding.tvOldName.setText(mList.get(position).getNameDes());
        viewHolder.mBinding.tvNewName.setText(getCodeName(mList.get(position)));

        viewHolder.mBinding.tvOldCode.setText(getCode(mList.get(position).getName()));
        viewHolder.mBinding.tvNewCode.setText(getCode(mList.get(position).getMainCode()));


        // Both branches set a drawable so a recycled holder never keeps the radio state of the
        // bean it showed before.
        if (mList.get(position).isSelected()){
            viewHolder.mBinding.radio.setBackground(ResourceUtils.getDrawable(R.drawable.icon_radio_check));
        }else {
            viewHolder.mBinding.radio.setBackground(ResourceUtils.getDrawable(R.drawable.icon_radio_normal));
        }

        // The radio and the whole contract row report the same index, which is the position
        // captured when this row was bound.
        viewHolder.mBinding.radio.setOnClickListener(v -> listener.onItemClick(position));

        viewHolder.mBinding.llContract.setOnClickListener(v -> listener.onItemClick(position));
    }

    /**
     * Gathers every digit of the main code, in order, and puts them in place of that many trailing
     * characters of the description. For example, description "Copper2405" (10 chars) with main
     * code "cu2409.X" gives digits "2409", so it keeps the first 6 characters and returns
     * "Copper2409". An empty main code adds no digits and leaves the description as it is. If
     * there are more digits than description characters, Math.max clamps the cut at 0 and only the
     * digits are returned.
     */
    private String getCodeName(TBOptionalMemberBean bean) {

        StringBuilder sb = new StringBuilder();
        for (char c : TextUtils.isEmpty(bean.getMainCode()) ? new char[0] : bean.getMainCode().toCharArray()) {
            if (Character.isDigit(c)) {
                sb.append(c);
            }
        }
        return bean.getNameDes().substring(0, Math.max(0, bean.getNameDes().length() - sb.length())) + sb;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private class OptionalManagerViewHolder extends RecyclerView.ViewHolder{

        ItemOptionalChangeMainBinding mBinding;

        public OptionalManagerViewHolder(ItemOptionalChangeMainBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    /**
     * Returns the part before the first dot, or the whole value when there is no dot, and "-" for
     * null or empty input. For example, "rb2410.X" becomes "rb2410".
     */
    public String getCode(String value) {
        if (TextUtils.isEmpty(value)) {
            return "-";
        }
        int dot = value.indexOf(".");
        return dot < 0 ? value : value.substring(0, dot);
    }

    /**
     * Implemented by the screen that owns the list and its selection flags.
     */
    public interface OnItemClickListener{
        void onItemClick(Integer position);
    }
}
