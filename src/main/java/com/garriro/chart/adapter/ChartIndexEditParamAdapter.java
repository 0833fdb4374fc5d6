/*
 * Shows an editable table of index parameters. Each row has a 1-based number and name, value, min
 * and max fields bound to an IndexParamBean. Text watchers owned by each view holder write edits
 * straight into the current bean, so the caller's list reflects the edits without an explicit
 * save. Because rows are recycled, onData detaches the watchers before loading a new bean and
 * reattaches them afterwards. The delete icon hands the bean to the listener.
 */
package com.garriro.chart.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.bean.IndexParamBean;
import com.garriro.chart.databinding.ItemKLineEditParamsBinding;
import com.garriro.common.util.TBToast;

import java.util.ArrayList;
import java.util.List;

public class ChartIndexEditParamAdapter extends RecyclerView.Adapter {

    private List<IndexParamBean> mList ;
    //设置点击事件
    private OnClickLister lister;

    public interface OnClickLister{

        void deleteItemOnClick(IndexParamBean bean);

    }

    public ChartIndexEditParamAdapter(List<IndexParamBean> mainList, OnClickLister lister) {
        super();
        mList = new ArrayList<>();
        mList = mainList;
        this.lister = lister;
    }

    public void setList(List<IndexParamBean> mainList) {
        this.mList = mainList;
        notifyDataSetChanged();
    }

    public List<IndexParamBean> getMainList(){
        return mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        ItemKLineEditParamsBinding binding = ItemKLineEditParamsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ItemChartIndexEditParamViewHolder(binding);
    }

    static class ItemChartIndexEditParamViewHolder extends RecyclerView.ViewHolder {
        ItemKLineEditParamsBinding mBinding;
        /**
         * The bean the watchers write into; onData replaces it, so edits always reach the bean
         * currently shown.
         */
        private IndexParamBean bean;
        private TextWatcher nameTextWatcher;
        private TextWatcher minTextWatcher;
        private TextWatcher maxTextWatcher;
        private TextWatcher valueTextWatcher;
        public ItemChartIndexEditParamViewHolder(ItemKLineEditParamsBinding binding) {
            super(binding.getRoot());

            mBinding = binding;
            // The watchers are created once per holder and reused on every bind, so removing and
            // adding them by the same instance works.
            nameTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // The name is copied on every change, including when the field is empty.
                    bean.name = mBinding.etName.getText().toString();
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            minTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    try {
                        // Min is stored in float text form, so "5" becomes "5.0". Empty or
                        // non-numeric text, such as a cleared field, throws, shows the toast and
                        // keeps the previous bean.min.
                        float num = Float.parseFloat(mBinding.etMin.getText().toString());
                        bean.min = num+"";
                    } catch (Exception e) {
                        e.printStackTrace();
                        TBToast.show("请输入数字");
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            maxTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    try {
                        float num = Float.parseFloat(mBinding.etMax.getText().toString());
                        // Same rule as min: the parsed text is stored as a float string, and a
                        // failed parse keeps the old max.
                        bean.max = num+"";
                    } catch (Exception e) {
                        e.printStackTrace();
                        TBToast.show("请输入数字");
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            valueTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    try {
                        String valueStr = mBinding.etValue.getText().toString();
                        // 仅校验输入是否为数字
                        Float.parseFloat(valueStr);
                        // Unlike min and max, the value is stored exactly as typed, and it goes
                        // into both value and dftValue.
                        bean.value = valueStr;
                        bean.dftValue = valueStr;
                    } catch (Exception e) {
                        e.printStackTrace();
                        TBToast.show("请输入数字");
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };

        }

        public void onData(IndexParamBean bean,int position) {
            this.bean = bean;
            //下面代码是越过一开始TextWatcher的调用
            mBinding.etName.removeTextChangedListener(nameTextWatcher);
            mBinding.etMin.removeTextChangedListener(minTextWatcher);
            mBinding.etMax.removeTextChangedListener(maxTextWatcher);
            mBinding.etValue.removeTextChangedListener(valueTextWatcher);
            // Row number is position + 1.
            mBinding.tvIndex.setText(""+(position+1));
            mBinding.etName.setText(bean.name);
            mBinding.etValue.setText(bean.value);
            mBinding.etMin.setText(bean.min);
            mBinding.etMax.setText(bean.max);
            //把事件添加回来
            mBinding.etName.addTextChangedListener(nameTextWatcher);
            mBinding.etMin.addTextChangedListener(minTextWatcher);
            mBinding.etMax.addTextChangedListener(maxTextWatcher);
            mBinding.etValue.addTextChangedListener(valueTextWatcher);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rvholder, int position) {
        ItemChartIndexEditParamViewHolder holder = (ItemChartIndexEditParamViewHolder) rvholder;

        IndexParamBean item = mList.get(position);

        holder.onData(item,position);

        holder.mBinding.ivDelete.setOnClickListener(view -> {
            if(lister!=null){
                // The listener receives the bean, not the position. This adapter does not remove
                // the bean, so the caller must change the list and then call setList or notify.
                lister.deleteItemOnClick(item);
            }
        });

    }

    @Override
    public int getItemCount() {
        if(mList==null){
            return 0;
        }
        return mList.size();
    }




}
