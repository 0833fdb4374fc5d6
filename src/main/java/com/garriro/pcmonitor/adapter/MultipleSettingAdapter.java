/*
 * Lists account rows, each showing the user code and an editable multiple, and writes edits back
 * into the same bean list passed to the constructor. Binding first attaches a text watcher and
 * then fills the field from getMultiple. That fill fires the watcher at once, so newMultiple
 * starts equal to the current multiple, and later edits keep updating it. The caller reads the
 * edited values from its own list, since the adapter holds that same list reference.
 */
package com.garriro.pcmonitor.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.field.TbQuantAccountBean;
import com.garriro.pcmonitor.R;

import java.util.List;

public class MultipleSettingAdapter extends RecyclerView.Adapter {

    /**
     * Shared with the caller. Edits typed into the rows are stored into these beans through
     * setNewMultiple.
     */
    private List<TbQuantAccountBean> multipleBeans;

    public MultipleSettingAdapter(List<TbQuantAccountBean> multipleBeans) {
        this.multipleBeans = multipleBeans;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multiple_setting, parent, false);
        return new MultipleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        MultipleViewHolder viewHolder = (MultipleViewHolder) holder;
        // Holders here are never recycled, so the watcher added below stays tied to this row's
        // captured position and never writes into another bean.
        viewHolder.setIsRecyclable(false);
        TbQuantAccountBean bean = multipleBeans.get(position);

        viewHolder.tvAccountName.setText(bean.getUserCode());

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field rather than s. For example, "1.5" stores 1.5f, and an empty or
                // blank field stores 1. Text that does not parse throws, is logged, and leaves
                // newMultiple unchanged.
                try {
                    String newMultiple = viewHolder.editMultiple.getText().toString().trim();
                    if (!TextUtils.isEmpty(newMultiple)) {
                        multipleBeans.get(position).setNewMultiple(Float.parseFloat(newMultiple));
                    } else {
                        multipleBeans.get(position).setNewMultiple(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        viewHolder.editMultiple.addTextChangedListener(watcher);
        // Runs after the watcher is attached, so this setText itself triggers afterTextChanged and
        // seeds newMultiple from the current multiple.
        viewHolder.editMultiple.setText(String.valueOf(bean.getMultiple()));

    }

    @Override
    public int getItemCount() {
        return multipleBeans.size();
    }

    static class MultipleViewHolder extends RecyclerView.ViewHolder {

        TextView tvAccountName;
        EditText editMultiple;

        MultipleViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAccountName = itemView.findViewById(R.id.tv_account_name);
            editMultiple = itemView.findViewById(R.id.edit_multiple);
        }
    }
}
