/*
 * A bottom-anchored dialog for multi-selecting the line-setting entries of one indicator
 * condition. setWarningCondition must run before the view is created. It stores the title and
 * reads several keys for the condition's name from the "jan_strategy" module config, logging each
 * one. When "line_settings" is present, it parses that value into IndexWarningSettingInfoBody
 * objects tagged with the title. initView then lists those bodies in a three-column grid, where
 * each tap toggles one body and re-evaluates the confirm button. Confirming hands the selected
 * bodies to IConditionFormulaListener and dismisses the dialog.
 */
package com.garriro.warning.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.config.moduleConf.ModuleConfig;
import com.garriro.jcommon.ConfigItem;
import com.garriro.warning.R;
import com.garriro.warning.adapter.WarningIndexConditionAdapter;
import com.garriro.warning.databinding.DialogWarningIndexConditionEditBinding;
import com.garriro.warning.model.ConditionBean;
import com.garriro.warning.model.IndexWarningSettingInfoBody;

import java.util.ArrayList;
import java.util.List;

public class WarningIndexConditionEditDialog extends DialogFragment{

    private static final String TAG = "warning >>";

    private DialogWarningIndexConditionEditBinding mBinding;
    private Window window;

    private IConditionFormulaListener listener;

    private WarningIndexConditionAdapter indexAdapter;
    /**
     * The entries shown in the grid and the source of the confirmed selection; each entry carries
     * its own selected flag.
     */
    private List<IndexWarningSettingInfoBody> bodies;
    private ConditionBean mConditionBean;
    private String title;

    public void setConditionFormulaListener(IConditionFormulaListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 将dialog的title 去掉，只保留View视图
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogWarningIndexConditionEditBinding.inflate(inflater, container, false);
        initView();
        return mBinding.getRoot();
    }

    public void setWarningCondition(String title, ConditionBean bean) {

        this.mConditionBean = bean;
        this.title = title;

        // The list is either emptied or created, so when no "line_settings" item exists the grid
        // shows no entries rather than leftovers from an earlier call.
        if (bodies == null) {
            bodies = new ArrayList<>();
        }else{
            bodies.clear();
        }

        /*
        * 获取原始的数据，公式字段的字符串
        * */
        Logger.i(TAG,"bean :" + new Gson().toJson(this.mConditionBean));
        // Every lookup is keyed by the condition bean's name. Only lineSettingItem feeds the
        // dialog's data; the other items are read only so they can be logged.
        ModuleConfig Instance = ModuleConfig.getInstance("jan_strategy");

        ConfigItem nameItem = Instance.getKeyItem(this.mConditionBean.getName(), "name");
        Logger.i(TAG, "nameItem :" + new Gson().toJson(nameItem));
        ConfigItem descItem = Instance.getKeyItem(this.mConditionBean.getName(), "desc");
        Logger.i(TAG, "descItem :" + new Gson().toJson(descItem));
        ConfigItem tagItem = Instance.getKeyItem(this.mConditionBean.getName(), "tags");
        Logger.i(TAG, "tagItem :" + new Gson().toJson(tagItem));
        ConfigItem contentItem = Instance.getKeyItem(this.mConditionBean.getName(), "content");
        Logger.i(TAG, "contentItem :" + new Gson().toJson(contentItem));
        ConfigItem paramsItem = Instance.getKeyItem(this.mConditionBean.getName(), "params");
        Logger.i(TAG, "paramsItem :" + new Gson().toJson(paramsItem));
        ConfigItem lineSettingItem = Instance.getKeyItem(this.mConditionBean.getName(), "line_settings");
        Logger.i(TAG, "lineSettingItem :" + new Gson().toJson(lineSettingItem));
        ConfigItem sortItem = Instance.getKeyItem(this.mConditionBean.getName(), "sort");
        Logger.i(TAG, "sortItem :" + new Gson().toJson(sortItem));

        if (lineSettingItem != null){
            // When the item exists, the list is replaced by a new one parsed from its JSON value,
            // not filled into the list that was just cleared.
            bodies = JsonUtil.jsonToArrayList(lineSettingItem.getValue(), IndexWarningSettingInfoBody.class);
            for (IndexWarningSettingInfoBody body:bodies) {
                // Each parsed body carries the dialog title as its parent name when it is passed
                // to the listener.
                body.setParentName(this.title);
            }
        }

    }

    private void initView() {

        // title is only available if setWarningCondition was called before onCreateView.
        mBinding.tvTitle.setText(title);
        mBinding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        indexAdapter = new WarningIndexConditionAdapter(bodies, new WarningIndexConditionAdapter.ItemClickedListener() {
            @Override
            public void itemClicked(int position) {
                // Flips this entry's flag, so a second tap on the same entry undoes the first.
                // Only that row is rebound, and then the confirm button's state is recomputed.
                bodies.get(position).setChildSelector(!bodies.get(position).isChildSelector());
                indexAdapter.notifyItemChanged(position);
                changeBtnState();
            }
        });

        // Lays the entries out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mBinding.rvParams.setLayoutManager(gridLayoutManager);
        mBinding.rvParams.setAdapter(indexAdapter);

        mBinding.btnMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selected bodies are collected in list order. For example, if entries 0 and 2 of
                // three are selected, the listener receives those two in that order. The listener
                // must have been set via setConditionFormulaListener.
                List<IndexWarningSettingInfoBody> list = new ArrayList<>();
                for (IndexWarningSettingInfoBody body : bodies) {
                    if (body.isChildSelector()) {
                        list.add(body);
                    }
                }
                listener.handlerFormulaValue(list);
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        //设置窗口大小
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置显示位置
        lp.gravity = Gravity.BOTTOM;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
    }

    public interface IConditionFormulaListener {
        void handlerFormulaValue(List<IndexWarningSettingInfoBody> list);
    }

    // 至少选中一项时才可确认
    private void changeBtnState() {

        // The scan stops at the first selected body. Because this method runs only after a tap,
        // the button's state before any tap comes from the layout.
        boolean state = false;
        for (IndexWarningSettingInfoBody bodie : bodies) {

            if (bodie.isChildSelector()) {
                state = true;
                break;
            }
        }

        // Disabled once every entry has been toggled off, so confirming requires at least one
        // selected entry.
        mBinding.btnMakeSure.setEnabled(state);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
