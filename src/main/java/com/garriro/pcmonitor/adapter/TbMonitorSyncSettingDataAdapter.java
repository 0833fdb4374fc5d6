/*
 * Shows one editable row per MonitorSyncBean and writes price and volume edits straight back into
 * those beans. Each row also shows the contract code, the account with its selected state, a
 * buy/sell label and an open/close label. Taps on the account, side and offset labels, and long
 * presses on the account, are passed to IItemSelectedListener along with the bean and its
 * position. The listener decides what changes and can redraw the rows through setMonitorData. The
 * price and volume fields use the same detach, fill, attach watcher cycle through their view tags.
 * getMonitorSyncData returns the list the watchers edit.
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
import com.garriro.common.util.ResourceUtils;
import com.garriro.pcmonitor.bean.MonitorSyncBean;
import com.garriro.common.widget.autofittextview.AutofitTextView;

import java.util.List;

public class TbMonitorSyncSettingDataAdapter extends RecyclerView.Adapter {

    private List<MonitorSyncBean> mData;
    /**
     * Set only through setItemSelectedListener; the click lambdas call it directly, so it must be
     * set before the user taps a row.
     */
    private IItemSelectedListener listener;
    public TbMonitorSyncSettingDataAdapter(List<MonitorSyncBean> data) {
        this.mData = data;
    }

    /**
     * Replaces the list and rebinds every row, which also attaches new click listeners and
     * watchers.
     */
    public void setMonitorData(List<MonitorSyncBean> data) {
        this.mData = data;
        TbMonitorSyncSettingDataAdapter.this.notifyDataSetChanged();
    }

    public void setItemSelectedListener(IItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the same list the rows edit, so typed prices and volumes are already stored in its
     * beans.
     */
    public List<MonitorSyncBean> getMonitorSyncData() {
        return mData;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_montor_sync_setting, parent, false);

        return new TbMonitorSyncSettingDataAdapter.MonitorSyncViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TbMonitorSyncSettingDataAdapter.MonitorSyncViewHolder syncViewHolder = (TbMonitorSyncSettingDataAdapter.MonitorSyncViewHolder) holder;
        final MonitorSyncBean manualBean = mData.get(position);
        // Shows only the part of the exchange code before its first "."; the code is expected to
        // contain a dot.
        syncViewHolder.tvCode.setText(manualBean.getCodeExch().substring(0, manualBean.getCodeExch().indexOf(".")));
        syncViewHolder.tvAccount.setText(manualBean.getUserCode());
        // The selected flag comes from the bean, so a selection change shows only after the row is
        // bound again.
        syncViewHolder.tvAccount.setSelected(manualBean.isSelected());
        // Detach the watcher left over from a previous binding before setting the text
        if (null != syncViewHolder.editPrice.getTag() && syncViewHolder.editPrice.getTag() instanceof TextWatcher) {
            syncViewHolder.editPrice.removeTextChangedListener((TextWatcher) syncViewHolder.editPrice.getTag());
        }
        // Runs while no watcher is attached, so filling the field from the bean writes nothing
        // back into any bean.
        syncViewHolder.editPrice.setText(String.valueOf(manualBean.getPrice()));
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field stores 0; "12.5" stores 12.5f.
                if (TextUtils.isEmpty(s.toString())) {
                    mData.get(position).setPrice(0);
                } else {
                    try {
                        mData.get(position).setPrice(Float.parseFloat(s.toString()));
                    } catch (NumberFormatException e) {
                        // Partial text such as "." keeps the last stored price.
                    }
                }

            }
        };
        syncViewHolder.editPrice.addTextChangedListener(textWatcher);
        // The tag keeps this watcher so the next bind of this recycled view can remove it.
        syncViewHolder.editPrice.setTag(textWatcher);

        // Same detach, fill, attach order as the price field, here writing the volume.
        if (null != syncViewHolder.editVolume.getTag() && syncViewHolder.editVolume.getTag() instanceof TextWatcher) {
            syncViewHolder.editVolume.removeTextChangedListener((TextWatcher) syncViewHolder.editVolume.getTag());
        }
        syncViewHolder.editVolume.setText(String.valueOf(manualBean.getVolume()));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field stores 0; otherwise the text is parsed as an int, so "30" stores
                // 30.
                if (TextUtils.isEmpty(s.toString())) {
                    mData.get(position).setVolume(0);
                } else {
                    mData.get(position).setVolume(Integer.parseInt(s.toString()));
                }

            }
        };
        syncViewHolder.editVolume.addTextChangedListener(watcher);
        syncViewHolder.editVolume.setTag(watcher);

        // Side 1 shows the buy label in red; any other value shows the sell label in green.
        syncViewHolder.tvSide.setText(manualBean.getSide() == 1 ? "买" : "卖");
        if (manualBean.getSide() == 1) {
            syncViewHolder.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            syncViewHolder.tvSide.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }

        // Offset flags below 4 are shown as opening, the rest as closing
        syncViewHolder.tvCombOffset.setText(manualBean.getCombOffsetFlag() < 4 ? "开仓" : "平仓");
        // The colour follows the same test as the label: flag 0 shows red as opening, flag 4 shows
        // green as closing.
        if (manualBean.getCombOffsetFlag() < 4) {
            syncViewHolder.tvCombOffset.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else {
            syncViewHolder.tvCombOffset.setTextColor(ResourceUtils.getColor(R.color.text_green));
        }

        // Listeners are set again on each bind, so each captures the bean and position of the
        // current bind.
        syncViewHolder.tvSide.setOnClickListener(v -> listener.onSideChanged(manualBean, position));
        syncViewHolder.tvAccount.setOnClickListener(v -> listener.onItemSelected(manualBean, position));
        syncViewHolder.tvCombOffset.setOnClickListener(v -> listener.onCombOffsetChanged(manualBean, position));
        syncViewHolder.tvAccount.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemLongClick(manualBean, position);
                // Returning false leaves the long press unconsumed, so when the finger lifts the
                // account view's click handler, onItemSelected, runs as well.
                return false;
            }
        });
    }

    /**
     * Looks the row views up once per inflated layout so binding only sets values.
     */
    class MonitorSyncViewHolder extends RecyclerView.ViewHolder {
        TextView tvCode;
        AutofitTextView tvAccount;
        EditText editPrice;
        EditText editVolume;
        TextView tvSide;
        TextView tvCombOffset;
        public MonitorSyncViewHolder(View view) {
            super(view);
            tvCode = view.findViewById(R.id.tv_code);
            tvAccount = view.findViewById(R.id.tv_account);
            editPrice = view.findViewById(R.id.edit_price);
            editVolume = view.findViewById(R.id.edit_volume);
            tvSide = view.findViewById(R.id.tv_side);
            tvCombOffset = view.findViewById(R.id.tv_comb_offset);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Every callback gets the bean and the position captured when the row was last bound.
     */
    public interface IItemSelectedListener {
        void onItemSelected(MonitorSyncBean dataBean, int position);
        void onSideChanged(MonitorSyncBean dataBean, int position);
        void onCombOffsetChanged(MonitorSyncBean dataBean, int position);
        void onItemLongClick(MonitorSyncBean dataBean, int position);

    }

}
