package com.garriro.contract.optional.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.util.ResourceUtils;
import com.garriro.contract.R;
import com.garriro.contract.databinding.ItemOptionalChangeMainBinding;
import com.garriro.database.dao.OptionalChildrenBody;

import java.util.List;

/**
 * Each row pairs an old contract with its main contract: the old and new names, and each code cut
 * at its dot.
 */
public class OptionalChangeMainAdapter extends RecyclerView.Adapter {

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    List<OptionalChildrenBody> mList;

    public OptionalChangeMainAdapter(List<OptionalChildrenBody> list) {
        this.mList = list;
    }

    /**
     * Keeps the given list itself and redraws every row.
     */
    public void setData(List<OptionalChildrenBody> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(Integer position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOptionalChangeMainBinding binding = ItemOptionalChangeMainBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OptionalManagerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OptionalManagerViewHolder mHolder = (OptionalManagerViewHolder) holder;

        mHolder.mBinding.tvOldName.setText(mList.get(position).getCodeName());
        mHolder.mBinding.tvNewName.setText(getCodeName(mList.get(position)));
        mHolder.mBinding.tvOldCode.setText(getCode(mList.get(position).getCodeExch()));
        mHolder.mBinding.tvNewCode.setText(getCode(mList.get(position).getMainCode()));


        // The radio drawing follows isSelected only. The listener has to change the flag and
        // refresh.
        if (mList.get(position).isSelected()) {
            mHolder.mBinding.radio.setBackground(ResourceUtils.getDrawable(R.drawable.icon_radio_check));
        } else {
            mHolder.mBinding.radio.setBackground(ResourceUtils.getDrawable(R.drawable.icon_radio_normal));
        }

        // Radio and row report the same bind-time position.
        mHolder.mBinding.radio.setOnClickListener(view -> {
            listener.onItemClick(position);
        });
        mHolder.mBinding.llContract.setOnClickListener(view -> {
            listener.onItemClick(position);
        });

    }

    // Replaces the trailing digits of the old name with the digits of the main contract code
    private String getCodeName(OptionalChildrenBody body) {
        // Example: main code "ab2409.X" gives digits "2409". Name "ab2312" keeps its first 6 - 4 =
        // 2 chars, giving "ab2409". Digits come from the whole main code, including after the dot.
        // A missing main code adds no digits; a name shorter than the digit count is replaced by
        // the digits.
        StringBuilder contains = new StringBuilder();
        for (char c : TextUtils.isEmpty(body.getMainCode()) ? new char[0] : body.getMainCode().toCharArray()) {
            if (Character.isDigit(c)) {
                contains.append(c);
            }
        }
        return body.getCodeName().substring(0, Math.max(0, body.getCodeName().length() - contains.length())) + contains.toString();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private class OptionalManagerViewHolder extends RecyclerView.ViewHolder {

        ItemOptionalChangeMainBinding mBinding;

        public OptionalManagerViewHolder(ItemOptionalChangeMainBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    /**
     * Returns "-" for null or empty. Otherwise returns the text before the first dot, e.g.
     * "AB12.X" gives "AB12". A code without a dot is returned whole.
     */
    public String getCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return "-";
        } else {
            return code.indexOf(".") < 0 ? code : code.substring(0, code.indexOf("."));
        }
    }

}
