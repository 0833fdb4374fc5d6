/*
 * Lets the user choose a volume group and a quantity, then hands the group, the number and the
 * state of the one-volume switch to a VolumeCallBack. Groups come from TradeNumManager's cloud
 * beans in a three-column grid. The chosen group's preset values fill a four-column shortcut grid.
 * The quantity lives in an edit field that shortcuts overwrite, and plus and minus change it by a
 * step set by the value type of the current preset. Confirming parses the field as a float and
 * stays open with a toast when it is empty or not a number. setInitGroup, called before the view
 * is created, preselects a group and a starting value.
 */
package com.garriro.cond.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garriro.bean.ContractBean;
import com.garriro.common.bean.NumGroupBean;
import com.garriro.common.bean.NumTypeBean;
import com.garriro.common.manager.TradeNumManager;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.cond.R;
import com.garriro.cond.adapter.CondNumShortcutAdapter;
import com.garriro.cond.adapter.CondVolumeTypeAdapter;
import com.garriro.cond.databinding.DialogCondVolumeBinding;
import com.garriro.field.TickField;

import java.util.ArrayList;
import java.util.List;

/**
 * 数量选择弹窗
 */
public class CondVolumeDialog extends DialogFragment implements View.OnClickListener {


    private VolumeCallBack mCallBack;
    private Window window;
    private NumTypeBean mSelectedNumType;
    private NumGroupBean mSelectedGroup;
    private DialogCondVolumeBinding mBinding;
    private List<NumGroupBean> groupBeans;
    private List<NumTypeBean> quickSelectList;
    private CondNumShortcutAdapter mShortCutAdapter;
    private CondVolumeTypeAdapter mGroupAdapter;
    private TickField mTickBean;
    private ContractBean mFutureMemberBean;
    /**
     * Set only by setInitGroup. initView matches it against the group list by index, not by
     * identity.
     */
    private NumGroupBean mInitGroup;
    private float mInitValue;

    public void setCallBack(VolumeCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public CondVolumeDialog() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogCondVolumeBinding.inflate(inflater, container, false);
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(wlp);

    }


    private void initView() {
        // The group list must be non-empty, because the default selection below reads index 0.
        groupBeans = TradeNumManager.getInstance().getCloudBeans();

        // Marks exactly the group whose index equals the initial group's index as selected and
        // clears all others. If none match, mSelectedGroup stays null and the first group is used.
        if (mInitGroup != null) {
            for (NumGroupBean numGroupBean : groupBeans) {
                if (numGroupBean.getIndex() == mInitGroup.getIndex()) {
                    numGroupBean.setSelected(true);
                    mSelectedGroup = numGroupBean;
                } else {
                    numGroupBean.setSelected(false);
                }
            }
        }

        // Tapping a group makes it the only selected one by position, then reloads that group's
        // presets into the shortcut grid.
        mGroupAdapter = new CondVolumeTypeAdapter(groupBeans, new CondVolumeTypeAdapter.VolumeTypeSelectorListener() {
            @Override
            public void groupSelector(NumGroupBean groupBean, int position) {
                for (int i = 0; i < groupBeans.size(); i++) {
                    groupBeans.get(i).setSelected(i == position);
                }
                mSelectedGroup = groupBean;
                updateNumType(groupBean);
            }
        });
        GridLayoutManager groupLayout = new GridLayoutManager(getActivity(), 3);
        mBinding.rvGroupType.setLayoutManager(groupLayout);
        mBinding.rvGroupType.setAdapter(mGroupAdapter);
        // With no initial group, or one that matched nothing, the first group becomes selected.
        if (mSelectedGroup == null) {
            mSelectedGroup = groupBeans.get(0);
            for (int i = 0; i < groupBeans.size(); i++) {
                groupBeans.get(i).setSelected(i == 0);
            }
        }
        // Starts with the general number presets, but updateNumType below replaces the contents
        // with the selected group's presets before the dialog is shown.
        quickSelectList = new ArrayList<>();
        quickSelectList.addAll(TradeNumManager.getInstance().getNumBeans());
        // A shortcut tap leaves only the tapped entry selected, makes it the stepping reference
        // and writes its formatted value into the field with the cursor at the end.
        mShortCutAdapter = new CondNumShortcutAdapter(quickSelectList, (numTypeBean, position) -> {
            for (NumTypeBean bean : quickSelectList) {
                bean.setSelected(false);
            }
            quickSelectList.get(position).setSelected(true);
            mShortCutAdapter.setShortcutData(quickSelectList);
            mSelectedNumType = numTypeBean;
            mBinding.editNumType.setText(Utils.getDecimalValueString(numTypeBean.getValue(), numTypeBean.getValueType()));
            if (!TextUtils.isEmpty(mBinding.editNumType.getText())) {
                mBinding.editNumType.setSelection(mBinding.editNumType.getText().length());
            }
        });
        GridLayoutManager shortcutLayout = new GridLayoutManager(getActivity(), 4);
        mBinding.rvVolumeDef.setLayoutManager(shortcutLayout);
        mBinding.rvVolumeDef.setAdapter(mShortCutAdapter);
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvMakeSure.setOnClickListener(this);
        mBinding.rvNumAdd.setOnClickListener(this);
        mBinding.rvNumReduce.setOnClickListener(this);
        //update data
        updateNumType(mSelectedGroup);

        // The starting value is written after updateNumType, so it overrides whatever that method
        // put in the field. It is formatted with the value type of the group's first preset.
        if (mInitGroup != null) {
            mBinding.editNumType.setText(Utils.getDecimalValueString(mInitValue, quickSelectList.get(0).getValueType()));
        }
    }

    public void setInitGroup(NumGroupBean group, float value) {
        mInitGroup = group;
        mInitValue = value;
    }


    private void updateNumType(NumGroupBean groupBean) {

        // The stepping reference becomes the group's first preset, whether or not that preset is
        // marked selected. It changes only when a shortcut is tapped.
        mSelectedNumType = TradeNumManager.getInstance().getNumTypeBeanByIndex(groupBean.getIndex()).get(0);

        mGroupAdapter.setData(groupBeans);
        quickSelectList.clear();
        quickSelectList.addAll(TradeNumManager.getInstance().getNumTypeBeanByIndex(groupBean.getIndex()));
        mShortCutAdapter.setShortcutData(quickSelectList);
        // If several presets are marked selected, the last one wins. With none, the field is
        // cleared.
        NumTypeBean selectedNumType = null;
        for (NumTypeBean bean : quickSelectList) {
            if (bean.isSelected()) {
                selectedNumType = bean;
            }
        }
        mBinding.tvUnit.setText(groupBean.getUnitString());
        if (selectedNumType == null) {
            mBinding.editNumType.setText("");
            mBinding.editNumType.setSelection(0);
        } else {
            mBinding.editNumType.setText(Utils.getDecimalValueString(selectedNumType.getValue(), selectedNumType.getValueType()));
            if (!TextUtils.isEmpty(mBinding.editNumType.getText())) {
                mBinding.editNumType.setSelection(mBinding.editNumType.getText().length());
            } else {
                mBinding.editNumType.setSelection(0);
            }
        }
    }


    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tvMakeSure) {
            // An empty field, or text that Float.parseFloat rejects, gives a toast and keeps the
            // dialog open.
            String num = mBinding.editNumType.getText() != null ? mBinding.editNumType.getText().toString() : "";
            if (TextUtils.isEmpty(num)) {
                TBToast.show("请输入数量");
            } else {
                float value;
                try {
                    value = Float.parseFloat(num);
                } catch (NumberFormatException e) {
                    TBToast.show("请输入数量");
                    return;
                }
                // Without a callback the value is dropped, but the dialog still closes.
                if (mCallBack != null) {
                    mCallBack.onVolume(mSelectedGroup, value, mBinding.switchOneVolume.isChecked());
                }
                dismiss();
            }
        } else if (i == R.id.rv_num_reduce) {
            reduceOrAdd(false);

        } else if (i == R.id.rv_num_add) {
            reduceOrAdd(true);

        } else if (i == mBinding.tvCancel.getId()) {
            dismiss();
        }
    }


    /**
     * An empty or unparsable field counts as 0 before stepping.
     */
    private void reduceOrAdd(boolean isAdd) {
        float num;
        if (TextUtils.isEmpty(mBinding.editNumType.getText())) {
            num = 0;
        } else {
            try {
                num = Float.parseFloat(mBinding.editNumType.getText().toString());
            } catch (NumberFormatException e) {
                num = 0;
            }
        }

        if (isAdd) {
            if (mSelectedNumType == null) {
                num = num + 1;
            } else {
                // Value type 0 steps by 1, type 1 by 0.1 and type 2 by 0.01. Any other type leaves
                // the number unchanged. The sum is done in double and cast back to float, so with
                // type 1, 1.2 becomes 1.3 before formatting.
                switch (mSelectedNumType.getValueType()) {
                    case 0:
                        num = num + 1;
                        break;
                    case 1:
                        double num1 = num + 0.1;
                        num = (float) num1;
                        break;
                    case 2:
                        double num2 = num + 0.01;
                        num = (float) num2;
                        break;
                }
            }


        } else {
            if (mSelectedNumType == null) {
                num = num - 1;
            } else {
                switch (mSelectedNumType.getValueType()) {
                    case 0:
                        num = num - 1;
                        break;
                    case 1:
                        double num1 = num - 0.1;
                        num = (float) num1;
                        break;
                    case 2:
                        double num2 = num - 0.01;
                        num = (float) num2;
                        break;
                }
            }
            // Only decreasing is clamped. For example, 0.05 minus 0.1 with type 1 gives -0.05,
            // which becomes 0. Increasing has no upper bound.
            if (num <= 0) {
                num = 0;
            }
        }
        // The result is formatted with the reference preset's value type, or with type 0 when
        // there is no preset.
        if (mSelectedNumType != null) {
            mBinding.editNumType.setText(Utils.getDecimalValueString(num, mSelectedNumType.getValueType()));
        } else {
            mBinding.editNumType.setText(Utils.getDecimalValueString(num, 0));
        }

        if (!TextUtils.isEmpty(mBinding.editNumType.getText())) {
            mBinding.editNumType.setSelection(mBinding.editNumType.getText().length());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinding = null;
    }


    public interface VolumeCallBack {
        void onVolume(NumGroupBean group, float num, boolean isSingle);
    }


}
