/*
 * Builds an editable list of per-account multiples. Each row shows an account name and an EditText
 * whose text is parsed back into the matching AccountMultipleBean on every edit, after which the
 * listener is told that something changed. getDataList returns the same list the rows write into,
 * so the caller reads the edited values from there.
 */
package com.garriro.tbleader.adapter;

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

import com.garriro.tbleader.R;
import com.garriro.tbleader.model.AccountMultipleBean;

import java.util.List;

/**
 * 多账户倍数设置
 */

public class MultipleSettingAdapter extends RecyclerView.Adapter {

    private ITextChangeListener mListener;
    /**
     * Edits write into these beans in place, so the caller's list reflects typed values as soon as
     * they parse.
     */
    private List<AccountMultipleBean> multipleBeans;

    public MultipleSettingAdapter(List<AccountMultipleBean> multipleBeans, ITextChangeListener listener) {
        this.mListener = listener;
        this.multipleBeans = multipleBeans;
    }

    public void setMultipleData(List<AccountMultipleBean> data) {
        this.multipleBeans = data;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list reference, not a snapshot.
     */
    public List<AccountMultipleBean> getDataList() {
        return multipleBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multiple_setting, parent, false);
        return new MultipleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final MultipleViewHolder viewHolder = (MultipleViewHolder) holder;
        // Keeps this holder out of the recycled pool, so a watcher tied to one position is not
        // moved onto another row's views.
        viewHolder.setIsRecyclable(false);
        AccountMultipleBean bean = multipleBeans.get(position);
        viewHolder.tvAccountName.setText(bean.getAccountName());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text such as "-" or "abc" makes Float.parseFloat throw; the exception is
                // swallowed, the stored multiple stays as it was and the listener is not called.
                try {
                    // Trimmed empty text stores 0f, while "2.5" stores 2.5f.
                    String textString = viewHolder.editMultiple.getText().toString().trim();
                    if (!TextUtils.isEmpty(textString)) {
                        multipleBeans.get(position).setMultiple(Float.parseFloat(textString));
                    } else {
                        multipleBeans.get(position).setMultiple(0f);
                    }
                    mListener.textChanged();
                } catch (Exception e) {
                }
            }
        };
        // The watcher is added before setText, so binding itself fires afterTextChanged; a
        // multiple of 2 becomes "2.0", is written back as 2.0f and calls textChanged once.
        viewHolder.editMultiple.addTextChangedListener(watcher);
        viewHolder.editMultiple.setText(String.valueOf(bean.getMultiple()));
    }

    @Override
    public int getItemCount() {
        return multipleBeans.size();
    }

    static class MultipleViewHolder extends RecyclerView.ViewHolder {

        TextView tvAccountName;
        EditText editMultiple;

        MultipleViewHolder(View itemView) {
            super(itemView);
            tvAccountName = itemView.findViewById(R.id.tv_account_name);
            editMultiple = itemView.findViewById(R.id.edit_multiple);
        }
    }


    public interface ITextChangeListener {
        void textChanged();
    }
}
