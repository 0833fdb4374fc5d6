/*
 * Shows the parameters of a pattern as editable rows in a RecyclerView, one row per
 * PatterParamsBean. Rows whose type is "列举型" or "布尔型" show a menu area, and a tap on it goes to
 * the callback. Every other row shows a text field. Typing in that field writes the text back into
 * the bean and reports it through onItemEdited. Each holder keeps the watcher from its last bind
 * so that a recycled row can drop it before rebinding. A focus listener then adds and removes the
 * watcher, so text changes are only taken while the field has focus.
 */
package com.garriro.tbleader.adapter;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.databinding.ItemPatternEditBinding;
import com.garriro.pcmonitor.bean.PatterParamsBean;
import com.garriro.tbleader.util.TBTextUtils;

import java.util.List;

public class PatternEditAdapter extends RecyclerView.Adapter{

    /**
     * The list is stored as passed, not copied, so edits made in afterTextChanged change the
     * caller's beans directly.
     */
    private List<PatterParamsBean> mListData;
    private ItemClickedListenerCallback mCallback;

    public PatternEditAdapter(List<PatterParamsBean> listData, ItemClickedListenerCallback callback){
        this.mListData = listData;
        this.mCallback = callback;
    }

    public void setListData(List<PatterParamsBean> listData){
        this.mListData = listData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPatternEditBinding binding = ItemPatternEditBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new PatternViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PatternViewHolder viewHolder = (PatternViewHolder)holder;
        PatterParamsBean bean = mListData.get(position);
        // A recycled holder still carries the watcher bound to its previous bean and position. If
        // the field is focused, removing that watcher first stops the setText below from writing
        // this row's value into the old bean.
        if(viewHolder.watcher != null){
            viewHolder.binding.tvEdit.removeTextChangedListener(viewHolder.watcher);
        }
        viewHolder.binding.tvParamName.setText(bean.getDesc());
        // The type string decides the row's layout: a menu for "列举型" and "布尔型", and an edit field
        // for any other type.
        if(bean.getType().equals("列举型") || bean.getType().equals("布尔型")){
            viewHolder.binding.rlMenu.setVisibility(View.VISIBLE);
            viewHolder.binding.tvEdit.setVisibility(View.GONE);
        }else{
            viewHolder.binding.rlMenu.setVisibility(View.GONE);
            viewHolder.binding.tvEdit.setVisibility(View.VISIBLE);
            // This setText runs after the old watcher is removed, so filling in the stored value
            // is not reported as an edit.
            viewHolder.binding.tvEdit.setText(bean.getValue());
        }
        viewHolder.itemView.setTag(bean);
        // The menu text is set for every row, including rows where the menu is hidden.
        viewHolder.binding.tvMenu.setText(TBTextUtils.getTextWithDefault(bean.getValue()));
        // Only "数值型" gets a numeric input type. Every other type gets a text input type.
        if(bean.getType().equals("数值型")){
            viewHolder.binding.tvEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        }else{
            viewHolder.binding.tvEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        viewHolder.binding.tvTypeName.setText(bean.getType());
        // The menu view is passed along with the bean and position, so the callback receives the
        // exact view that was tapped.
        viewHolder.binding.rlMenu.setOnClickListener(view -> mCallback.onItemClicked(bean, position, viewHolder.binding.rlMenu));

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The focus check is repeated here because the watcher can be attached directly in
                // the bind when the field is already focused.
                if(((PatternViewHolder) holder).binding.tvEdit.hasFocus()){
                    // An empty field is stored as "" rather than left as whatever getText returns.
                    String value = !TextUtils.isEmpty(viewHolder.binding.tvEdit.getText())?viewHolder.binding.tvEdit.getText().toString():"";
                    bean.setValue(value);
                    mCallback.onItemEdited(bean, position);
                }

            }
        };

        viewHolder.watcher = watcher;
        // If the field already has focus at bind time, no focus-change event follows, so the
        // watcher has to be attached here or the user's typing would go unrecorded.
        if(viewHolder.binding.tvEdit.hasFocus()){
            viewHolder.binding.tvEdit.addTextChangedListener(watcher);
        }

        // the watcher is attached only while the field has focus, so rebinding text does not report edits
        viewHolder.binding.tvEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    viewHolder.binding.tvEdit.addTextChangedListener(watcher);
                }else{
                    viewHolder.binding.tvEdit.removeTextChangedListener(watcher);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    static class PatternViewHolder extends RecyclerView.ViewHolder{
        ItemPatternEditBinding binding;
        /**
         * Holds the watcher created by the most recent bind, so the next bind can detach it.
         */
        TextWatcher watcher;

        PatternViewHolder(ItemPatternEditBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public interface ItemClickedListenerCallback {
        void onItemClicked(PatterParamsBean patterParamsBean, int position, RelativeLayout relativeLayout);

        void onItemEdited(PatterParamsBean patterParamsBean, int position);
    }
}
