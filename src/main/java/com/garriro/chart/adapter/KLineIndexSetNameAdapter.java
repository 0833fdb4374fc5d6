/*
 * Edits the line settings of an index: each row shows a name, a color swatch, a bar whose height
 * is the line width, and a visibility checkbox. Choices made in the color or width dialog, and
 * checkbox changes, are written into the row's bean. The whole list is then serialized to JSON,
 * saved under the section's "line_settings" key in the "jan_strategy" module config, and redrawn.
 * A stored color of 1 to 100 is a palette slot, resolved against the light or dark palette from
 * the "nightSetting" preference; any other value is a raw color.
 */
package com.garriro.chart.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.chart.R;
import com.garriro.chart.bean.IndexSetBean;
import com.garriro.chart.constant.ChartColorConstant;
import com.garriro.chart.databinding.KLineIndexSetNameItemBinding;
import com.garriro.chart.dialog.KLineColorSetDialog;
import com.garriro.chart.dialog.KLineWidthSetDialog;
import com.garriro.common.util.DensityUtils;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.config.moduleConf.ModuleConfig;

import java.util.ArrayList;
import java.util.List;

public class KLineIndexSetNameAdapter extends RecyclerView.Adapter {
    /**
     * Starts as the caller's list; uploadLineSetting later replaces it with copies. The beans
     * themselves stay shared and are changed in place.
     */
    List<IndexSetBean> mIndexSetList = new ArrayList<>();
    FragmentManager mFragmentManager;
    Context mContext;
    String mSection;

    /**
     * True only while onBindViewHolder sets the checkbox from data, so the change listener skips
     * that update instead of saving it.
     */
    private boolean isCodeTriggered = false;

    public KLineIndexSetNameAdapter(FragmentManager fragmentManager, Context context, List<IndexSetBean> indexSetList, String section) {
        mSection = section;
        mIndexSetList = indexSetList;
        mFragmentManager = fragmentManager;
        mContext = context;
        initList();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        KLineIndexSetNameItemBinding mBinding = KLineIndexSetNameItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new KLineIndexSetNameViewHolder(mBinding);
    }

    public void setmIndexSetList(List<IndexSetBean> indexSetList) {
        mIndexSetList = indexSetList;
        notifyDataSetChanged();
    }

    /**
     * Gives each bean whose color is 0 its 1-based position as a palette slot: colors [0, x, 0]
     * become [1, x, 3]. Passing false redraws without saving.
     */
    void initList() {
        for (int i = 1; i < mIndexSetList.size() + 1; i++) {
            IndexSetBean paramBean = mIndexSetList.get(i - 1);
            if (paramBean != null && paramBean.color == 0) {
                paramBean.color = i;
            }
        }
        uploadLineSetting(new ArrayList<>(mIndexSetList), false);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        KLineIndexSetNameViewHolder viewHolder = (KLineIndexSetNameViewHolder) holder;
        IndexSetBean currentBean = mIndexSetList.get(position);
        viewHolder.mBinding.indexName.setText(currentBean.name);
        // Color 0 can still appear when a list arrives through setmIndexSetList. Slot position + 1
        // is then used: the dark palette if the preference is empty or "night", the light palette
        // otherwise.
        if (currentBean.color != 0) {
            viewHolder.mBinding.colorSet.setBackgroundColor(parseColor(currentBean.color));
        } else {
            String nightMode = SharedPreferenceHelper.getString("nightSetting");
            if (!TextUtils.isEmpty(nightMode) && !nightMode.equals("night")) {
                int color = ChartColorConstant.lightChartColor.get(position + 1);
                viewHolder.mBinding.colorSet.setBackgroundColor(color);
            } else {
                int color = ChartColorConstant.darkChartColor.get(position + 1);
                viewHolder.mBinding.colorSet.setBackgroundColor(color);
            }
        }
        // Width is in dp and becomes the height of the sample bar; width 2 gives a 2dp bar
        // converted to pixels. A missing bean falls back to width 1 and flags 0.
        final int finalLineWitdh = currentBean != null ? currentBean.width : 1;
        // Flags 0 means the line is shown: the checkbox is checked for 0, and the listener writes
        // 0 when checked and 1 when unchecked.
        final int flag = currentBean != null ? currentBean.flags : 0;
        View widthLayout = viewHolder.mBinding.lineWidthLine;
        ViewGroup.LayoutParams params = widthLayout.getLayoutParams();
        params.height = DensityUtils.dp2px(mContext, finalLineWitdh);
        widthLayout.setLayoutParams(params);
        // A recycled holder still carries the previous row's change listener until it is replaced
        // below; without the guard, this setChecked would fire it and save a change against the
        // wrong bean.
        isCodeTriggered = true;
        viewHolder.mBinding.checkbox.setChecked(flag == 0);
        isCodeTriggered = false;
        viewHolder.mBinding.colorSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KLineColorSetDialog dialog = KLineColorSetDialog.newInstance();
                dialog.show(mFragmentManager, "KLineColorSetDialog");
                dialog.listener = new KLineColorSetDialog.KLineColorSetDialogListener() {
                    @Override
                    public void colorSelected(int color) {
                        // The value is stored as reported and later passed through parseColor, so
                        // 1 to 100 is read as a palette slot and any other value as a raw color.
                        currentBean.color = color;
                        uploadLineSetting(new ArrayList<>(mIndexSetList), true);
                    }
                };
            }
        });

        viewHolder.mBinding.lineWidthSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The width captured at bind time is passed on; every save redraws the list, so a
                // newly bound row carries the updated width.
                bundle.putInt("INTENT_KEYflag", finalLineWitdh);
                KLineWidthSetDialog dialog = KLineWidthSetDialog.newInstance(bundle);
                dialog.show(mFragmentManager, "KLineWidthSetDialog");
                dialog.listener = new KLineWidthSetDialog.KLineWidthSetDialogListener() {
                    @Override
                    public void widthSelected(Integer width) {
                        currentBean.width = width;
                        uploadLineSetting(new ArrayList<>(mIndexSetList), true);
                    }
                };
            }
        });

        viewHolder.mBinding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isCodeTriggered) return;
                currentBean.flags = isChecked ? 0 : 1;
                uploadLineSetting(new ArrayList<>(mIndexSetList), true);
            }
        });

    }

    /**
     * Values 1 to 100 are palette slots. The light palette is used when "nightSetting" is
     * non-empty and not "night", the dark one otherwise, and a slot missing from the palette falls
     * back to the ma5 color. Any other value is returned unchanged; opaque ARGB colors are
     * negative ints, for example 0xFFFF0000 is -65536, so they always take this branch.
     */
    private int parseColor(int color) {
        int colorValue;
        if (color > 0 && color <= 100) {
            String nightMode = SharedPreferenceHelper.getString("nightSetting");
            if (!TextUtils.isEmpty(nightMode) && !nightMode.equals("night")) {
                if (ChartColorConstant.lightChartColor.containsKey(color)) {
                    colorValue = ChartColorConstant.lightChartColor.get(color);
                } else {
                    colorValue = ResourceUtils.getColor(R.color.ma5);
                }
            } else {
                if (ChartColorConstant.darkChartColor.containsKey(color)) {
                    colorValue = ChartColorConstant.darkChartColor.get(color);
                } else {
                    colorValue = ResourceUtils.getColor(R.color.ma5);
                }
            }
        } else {
            colorValue = color;
        }
        return colorValue;
    }

    /**
     * With refreshParam true the whole list, not just the changed bean, is serialized and saved
     * under (mSection, "line_settings"). In every case the list is replaced and redrawn; callers
     * pass a new ArrayList, so this adapter stops sharing the list object with its creator, while
     * the beans stay shared.
     */
    private void uploadLineSetting(List<IndexSetBean> indexSetList, boolean refreshParam) {
        if (refreshParam) {
            ModuleConfig moduleConfig = ModuleConfig.getInstance("jan_strategy");
            String jsonArr = JsonUtil.object2JsonString(indexSetList);
            moduleConfig.setValue(mSection, "line_settings", jsonArr);
        }
        mIndexSetList = indexSetList;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mIndexSetList.size();
    }

    private class KLineIndexSetNameViewHolder extends RecyclerView.ViewHolder {
        KLineIndexSetNameItemBinding mBinding;

        public KLineIndexSetNameViewHolder(@NonNull KLineIndexSetNameItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
