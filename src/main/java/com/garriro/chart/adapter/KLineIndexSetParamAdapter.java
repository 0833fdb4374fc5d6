/*
 * Shows an editable list of indicator parameters, each row holding a name, a numeric text field
 * and add and reduce buttons. Button taps and focus loss on the field all go through updateUI,
 * which steps or checks the value against the row's min and max strings. An accepted value is
 * written into the list element and then saved. Saving serializes the whole list to JSON and
 * stores it under the adapter's section with the key "params" in a module config. The list field
 * holds the caller's reference, so the caller's beans see each accepted edit.
 */
package com.garriro.chart.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.bean.IndexParamBean;
import com.garriro.chart.databinding.KLineIndexSetParamItemBinding;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.TBToast;
import com.garriro.config.moduleConf.ModuleConfig;

import java.util.List;

public class KLineIndexSetParamAdapter extends RecyclerView.Adapter {
    /**
     * Elements are changed in place by updateUI, and the whole list is saved after every accepted
     * change.
     */
    List<IndexParamBean> mParamList;
    /**
     * Config section that uploadParam writes the "params" JSON under.
     */
    String mSection;

    public KLineIndexSetParamAdapter(List<IndexParamBean> mDataList, String section) {
        this.mParamList = mDataList;
        this.mSection = section;
    }

    /**
     * Later saves serialize this new list, so it should hold every parameter of the section.
     */
    public void setmParamList(List<IndexParamBean> paramList) {
        this.mParamList = paramList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new KLineIndexSetParamViewHolder(KLineIndexSetParamItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        KLineIndexSetParamViewHolder klineindexsetparamviewholder = (KLineIndexSetParamViewHolder) holder;
        IndexParamBean indexParamBean = mParamList.get(position);
        klineindexsetparamviewholder.mBinding.indexName.setText(indexParamBean.name);
        klineindexsetparamviewholder.mBinding.editOffsetValue.setText(indexParamBean.value);

        // Losing focus (b is false) calls updateUI with type 2, which skips both step branches and
        // only runs the range check on the typed text.
        klineindexsetparamviewholder.mBinding.editOffsetValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    updateUI(klineindexsetparamviewholder.mBinding.editOffsetValue, 2, position);
                }
            }
        });
        klineindexsetparamviewholder.mBinding.tvOffsetReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateUI(klineindexsetparamviewholder.mBinding.editOffsetValue, 1, position);
            }
        });
        klineindexsetparamviewholder.mBinding.tvOffsetAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateUI(klineindexsetparamviewholder.mBinding.editOffsetValue, 0, position);
            }
        });
        // Tapping the row background clears focus, which fires the focus listener above and so
        // validates any typed value.
        klineindexsetparamviewholder.mBinding.rlBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                klineindexsetparamviewholder.mBinding.editOffsetValue.clearFocus();
            }
        });
    }

    // type: 0 = add one, 1 = reduce one, 2 = validate the typed value
    private void updateUI(EditText editText, int type, int position) {
        // A parse failure on empty or non-numeric text, or on a non-numeric min or max, lands in
        // the catch, so nothing is stored or saved.
        try {
            String showNum = String.valueOf(editText.getText());
            if (type == 0) {
                // At or above max the toast shows the range and nothing changes. Otherwise 1 is
                // added through a float, so "5" becomes "6.0".
                if (Float.parseFloat(showNum) >= Float.parseFloat(mParamList.get(position).max)) {
                    TBToast.show(String.format("参数%s的取值范围为%s~%s", mParamList.get(position).name, mParamList.get(position).min, mParamList.get(position).max));
                    return;
                }
                editText.setText(String.valueOf(Float.parseFloat(showNum) + 1));
            } else if (type == 1) {
                // Mirrors the add branch at the lower bound, so "5" becomes "4.0".
                if (Float.parseFloat(showNum) <= Float.parseFloat(mParamList.get(position).min)) {
                    TBToast.show(String.format("参数%s的取值范围为%s~%s", mParamList.get(position).name, mParamList.get(position).min, mParamList.get(position).max));
                    return;
                }
                editText.setText(String.valueOf(Float.parseFloat(showNum) - 1));
            }
            // This checks the text after any step. With min 1 and max 10, stepping or typing to 10
            // or 1 is rejected, and the stored value is put back.
            String newNum = String.valueOf(editText.getText());
            if (Float.parseFloat(newNum) <= Float.parseFloat(mParamList.get(position).min) || Float.parseFloat(newNum) >= Float.parseFloat(mParamList.get(position).max)) {
                TBToast.show(String.format("参数%s的取值范围为%s~%s", mParamList.get(position).name, mParamList.get(position).min, mParamList.get(position).max));
                editText.setText(mParamList.get(position).value);
                return;
            }

            // The stored value is the field text as shown, such as "6.0", and the full list is
            // saved straight away.
            mParamList.get(position).value = String.valueOf(editText.getText());
            uploadParam();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void uploadParam() {
        // Each save rewrites the params of every row in this section, not only the edited one.
        ModuleConfig moduleConfig = ModuleConfig.getInstance("jan_strategy");
        String paramsJson = JsonUtil.object2JsonString(mParamList);
        moduleConfig.setValue(mSection, "params", paramsJson);
    }

    @Override
    public int getItemCount() {
        return mParamList.size();
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views directly.
     */
    private static class KLineIndexSetParamViewHolder extends RecyclerView.ViewHolder {
        KLineIndexSetParamItemBinding mBinding;

        public KLineIndexSetParamViewHolder(KLineIndexSetParamItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
