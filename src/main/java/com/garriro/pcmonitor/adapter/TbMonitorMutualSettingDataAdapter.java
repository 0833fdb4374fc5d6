/*
 * Shows one editable row per MonitorManualBean and writes the user's long and short position edits
 * straight back into those beans. Each row shows the account, the contract code and the old
 * long/short positions as text, plus two number fields filled from the bean's current long and
 * short values. On every bind, each field's previous TextWatcher is taken from its view tag and
 * removed. The field text is then set, and only after that is a new watcher attached and stored in
 * the tag. The list passed in is the one the watchers edit and the one getMonitorMutualData
 * returns, so callers read the edited positions from it.
 */
package com.garriro.pcmonitor.adapter;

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

import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.MonitorManualBean;

import java.util.List;

public class TbMonitorMutualSettingDataAdapter extends RecyclerView.Adapter {

    /**
     * Shared list: the adapter shows it, the watchers change its beans, and getMonitorMutualData
     * hands it out.
     */
    private List<MonitorManualBean> mData;

    public TbMonitorMutualSettingDataAdapter(List<MonitorManualBean> data) {
        this.mData = data;
    }

    /**
     * Replaces the whole list and redraws every row, so each holder is bound again with fresh
     * watchers.
     */
    public void setMonitorData(List<MonitorManualBean> data) {
        this.mData = data;
        TbMonitorMutualSettingDataAdapter.this.notifyDataSetChanged();
    }

    /**
     * Returns the same list the rows edit, so any value typed into a field is already stored in
     * its bean.
     */
    public List<MonitorManualBean> getMonitorMutualData() {
        return mData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_montor_mutual_setting, parent, false);

        return new TbMonitorMutualSettingDataAdapter.MonitorMutualViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TbMonitorMutualSettingDataAdapter.MonitorMutualViewHolder mutualViewHolder = (TbMonitorMutualSettingDataAdapter.MonitorMutualViewHolder) holder;
        final MonitorManualBean dataBean = mData.get(position);
        mutualViewHolder.tvAccount.setText(dataBean.getUserCode());
        // Keeps only the text before the first "." of the exchange code, so "rb2405.SHFE" shows as
        // "rb2405"; the code is expected to contain a dot.
        mutualViewHolder.tvContract.setText(dataBean.getCodeExch().substring(0, dataBean.getCodeExch().indexOf(".")));
        mutualViewHolder.tvLongShort.setText(dataBean.getOldLongPos() + "/" + dataBean.getOldShortPos());

        // Detach the watcher left over from a previous binding before setting the text
        if (null != mutualViewHolder.editLong.getTag() && mutualViewHolder.editLong.getTag() instanceof TextWatcher) {
            mutualViewHolder.editLong.removeTextChangedListener((TextWatcher) mutualViewHolder.editLong.getTag());
        }
        // Runs while no watcher is attached, so filling the field from the bean writes nothing
        // back into any bean.
        mutualViewHolder.editLong.setText(String.valueOf(dataBean.getLongPos()));
        // Captures the position of this bind, so edits go to the bean that was shown when the row
        // was bound.
        TextWatcher longWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field stores 0; otherwise the text is parsed as an int, so "12" stores
                // 12.
                if (TextUtils.isEmpty(s.toString())) {
                    mData.get(position).setLongPos(0);
                } else {
                    mData.get(position).setLongPos(Integer.parseInt(s.toString()));
                }
            }
        };
        mutualViewHolder.editLong.addTextChangedListener(longWatcher);
        // The tag keeps this watcher so the next bind of this recycled view can find and remove
        // it.
        mutualViewHolder.editLong.setTag(longWatcher);

        // Same detach, fill, attach order as the long field, here writing into the short position.
        if (null != mutualViewHolder.editShort.getTag() && mutualViewHolder.editShort.getTag() instanceof TextWatcher) {
            mutualViewHolder.editShort.removeTextChangedListener((TextWatcher) mutualViewHolder.editShort.getTag());
        }
        mutualViewHolder.editShort.setText(String.valueOf(dataBean.getShortPos()));
        TextWatcher shortWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    mData.get(position).setShortPos(0);
                } else {
                    mData.get(position).setShortPos(Integer.parseInt(s.toString()));
                }
            }
        };
        mutualViewHolder.editShort.addTextChangedListener(shortWatcher);
        mutualViewHolder.editShort.setTag(shortWatcher);
    }

    /**
     * Looks the row views up once per inflated layout so binding only sets values.
     */
    class MonitorMutualViewHolder extends RecyclerView.ViewHolder {
        TextView tvAccount;
        TextView tvContract;
        TextView tvLongShort;
        EditText editLong;
        EditText editShort;
        public MonitorMutualViewHolder(View view) {
            super(view);
            tvAccount = view.findViewById(R.id.tv_account);
            tvContract = view.findViewById(R.id.tv_contract);
            tvLongShort = view.findViewById(R.id.tv_long_short);
            editLong = view.findViewById(R.id.edit_long);
            editShort = view.findViewById(R.id.edit_short);
        }
    }

    @Override
    public int getItemCount() {
        // One row per bean in the current list.
        return mData.size();
    }
}
