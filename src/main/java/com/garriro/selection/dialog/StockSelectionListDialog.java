/*
 * A bottom-sheet dialog that lists one node's child options as a grid of index items or industry
 * items and lets the user toggle them. The node passed to newInstance is changed in place: taps
 * flip the children's select flags, and confirm, cancel or dismissal then set the parent's select
 * flag and rebuild the index children's conditions. The touchConfirm and touchCancel flags carry
 * what onClick already did over to onDismiss, so the same selection is not settled twice. The
 * dialog never closes itself on a button tap; it only reports the tap to the listener.
 */
package com.garriro.selection.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.selection.R;
import com.garriro.selection.adapter.StockSelectionGridListAdapter;
import com.garriro.selection.databinding.DialogStockSelectionListBinding;
import com.garriro.selection.manager.TBStockSelectionDataManager;
import com.garriro.selection.result.StockSelectionIndexObject;
import com.garriro.selection.result.StockSelectionIndustryObject;
import com.garriro.selection.result.StockSelectionProgrammeConditionBean;

/**
 * desc: 单多选列表Dialog
 */
public class StockSelectionListDialog extends DialogFragment implements View.OnClickListener {

    private DialogStockSelectionListBinding mBinding;
    /**
     * The caller's node, set only through newInstance; every selection change is written into it
     * and its child lists, so the caller sees the result without a return value.
     */
    public StockSelectionIndexObject mIndexObject;

    private IMultiListListener listener;
    private StockSelectionGridListAdapter adapter;

    /**
     * True when a child was already selected on opening; cancel then keeps the current choices
     * instead of wiping them.
     */
    private boolean isEdit = false;
    /**
     * Set only by a confirm tap that had a listener to notify; onDismiss skips all its work when
     * it is true.
     */
    private boolean touchConfirm = false;
    /**
     * True after a cancel tap, which has already recomputed the selection.
     */
    private boolean touchCancel = false;
    /**
     * Chooses the night or day variant of the show-index check icon, both here and in the
     * tv_change tap handler.
     */
    private boolean isNight = true;

    /**
     * onClick(true) follows confirm and onClick(false) follows cancel; onTouchOutDismiss follows
     * every dismissal that confirm did not cause, including the one after cancel.
     */
    public interface IMultiListListener {

        void onClick(boolean isConfirm);

        void onTouchOutDismiss();

    }

    public void setListener(IMultiListListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature must be requested before any content is added to the dialog window.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // newInstance's objects are not kept when the system recreates the dialog (rotation,
        // process restore), so a recreated one is closed, with no view to restore.
        if (mIndexObject == null) {
            dismissAllowingStateLoss();
            return null;
        }
        mBinding = DialogStockSelectionListBinding.inflate(inflater, container, false);
        initView();
        return mBinding.getRoot();
    }


    /**
     * 创建实例
     */
    public static StockSelectionListDialog newInstance(StockSelectionIndexObject indexObject) {
        Bundle args = new Bundle();
        StockSelectionListDialog dialog = new StockSelectionListDialog();
        // The node is kept only in this field and the argument Bundle stays empty, which is why a
        // recreated dialog finds it null.
        dialog.mIndexObject = indexObject;
        dialog.setArguments(args);
        return dialog;
    }


    private void initView() {
        mBinding.tvTitle.setText(mIndexObject.getNode_name());
        mBinding.tvDesc.setVisibility(TextUtils.isEmpty(mIndexObject.getNode_desc()) ? View.GONE : View.VISIBLE);
        mBinding.tvDesc.setText(TextUtils.isEmpty(mIndexObject.getNode_desc()) ? "" : mIndexObject.getNode_desc());
        // The "multi" hint is shown only when is_multi is 1; 0 means single choice in the adapter
        // callback below.
        mBinding.tvMulti.setVisibility(mIndexObject.is_multi() == 1 ? View.VISIBLE : View.GONE);
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvConfirm.setOnClickListener(this);
        // Scans the children. isSelect records whether any visited child has index_flag 1, and the
        // scan stops at the first child that is already selected, so children after it are not
        // checked for index_flag.
        boolean isSelect = false;
        if (!mIndexObject.getList().isEmpty()) {
            for (StockSelectionIndexObject obj : mIndexObject.getList()) {
                if (obj.getIndex_flag() == 1) {
                    isSelect = true;
                }
                if (obj.isSelect()) {
                    isEdit = true;
                    break;
                }
            }
        }
        // The show-index toggle appears when the parent or a visited child has index_flag 1.
        mBinding.tvChange.setVisibility(mIndexObject.getIndex_flag() == 1 || isSelect ? View.VISIBLE : View.GONE);
        mBinding.tvChange.setOnClickListener(this);
        //设置夜间模式（未设置时按夜间处理）
        isNight = true;
        String nightSettingStr = SharedPreferenceHelper.getString("nightSetting");
        if (!TextUtils.isEmpty(nightSettingStr) && !nightSettingStr.equals("night")) {
            isNight = false;
        }
        int resId;
        if (isNight) {
            resId = R.drawable.check_normal_night;
            if (mIndexObject.getShowIndex()) {
                resId = R.drawable.check_selected_night;
            }
            Drawable drawable = getResources().getDrawable(resId);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // natural size first; the same holds in the tv_change handler.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mBinding.tvChange.setCompoundDrawables(null, null, drawable, null);
        } else {
            resId = R.drawable.check_normal;
            if (mIndexObject.getShowIndex()) {
                resId = R.drawable.check_selected;
            }
            Drawable drawable = getResources().getDrawable(resId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mBinding.tvChange.setCompoundDrawables(null, null, drawable, null);
        }
        // The callback receives either an index item or an industry item and flips that item's
        // flag. In single-choice mode (is_multi 0) every other item in the same list is cleared by
        // equals: with A selected, tapping B leaves only B, and tapping B again leaves nothing
        // selected.
        adapter = new StockSelectionGridListAdapter(mIndexObject.getList(), mIndexObject.getIndustryList(), mIndexObject.isEncrypt(), (index, industry, position) -> {
            if (index != null) {
                index.setSelect(!index.isSelect());
                if (mIndexObject.is_multi() == 0) {
                    for (StockSelectionIndexObject obj : mIndexObject.getList()) {
                        if (!obj.equals(index)) {
                            obj.setSelect(false);
                        }
                    }
                }
            } else if (industry != null) {
                industry.setSelect(!industry.isSelect());
                if (mIndexObject.is_multi() == 0) {
                    for (StockSelectionIndustryObject obj : mIndexObject.getIndustryList()) {
                        if (!obj.equals(industry)) {
                            obj.setSelect(false);
                        }
                    }
                }
            }
            // The whole grid is redrawn, because a tap can change other cells' flags as well as
            // its own.
            adapter.notifyDataSetChanged();
        });
        mBinding.rvList.setAdapter(adapter);
    }


    @Override
    public void onStart() {
        super.onStart();
        // On every start, the window is stretched to the full screen width, anchored at the
        // bottom, given a transparent background and a bottom slide animation.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Confirm does nothing without a listener. Otherwise the conditions are rebuilt and
        // touchConfirm is set before the callback, so a dismissal made inside the callback already
        // skips onDismiss's recompute.
        if (id == R.id.tv_confirm) {
            if (listener != null) {
                updateCondition();
                touchConfirm = true;
                listener.onClick(true);
            }
        } else if (id == R.id.tv_cancel) {
            // A node that was opened with a selection keeps whatever is selected now. A fresh node
            // with index children is fully cleared, while a node without index children (industry
            // items or nothing) is settled from its flags instead.
            if (isEdit) {
                updateCondition();
            } else {
                if (!mIndexObject.getList().isEmpty()) {
                    for (StockSelectionIndexObject obj : mIndexObject.getList()) {
                        obj.setSelect(false);
                        obj.getConditions().clear();
                    }
                    mIndexObject.setSelect(false);
                } else {
                    updateCondition();
                }
            }
            touchConfirm = false;
            // Marks that the selection is already settled, so the dismissal that follows only
            // notifies the listener.
            touchCancel = true;
            if (listener != null) {
                listener.onClick(false);
            }
        } else if (id == R.id.tv_change) {
            // The icon shows the state after the tap: the unchecked icon when showIndex is
            // currently true, because the flag is flipped right after.
            if (mIndexObject.getShowIndex()) {
                Drawable drawable = ResourceUtils.getDrawable(isNight ? R.drawable.check_normal_night : R.drawable.check_normal);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mBinding.tvChange.setCompoundDrawables(null, null, drawable, null);
            } else {
                Drawable drawable = ResourceUtils.getDrawable(isNight ? R.drawable.check_selected_night : R.drawable.check_selected);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mBinding.tvChange.setCompoundDrawables(null, null, drawable, null);
            }
            mIndexObject.setShowIndex(!mIndexObject.getShowIndex());
        }
    }

    /**
     * Derives the parent's selected flag from its children. Each selected index child gets one
     * new condition in place of its old ones; unselected children lose theirs. For industry
     * children only the flag is recomputed. A node with neither list ends up unselected.
     */
    private void updateCondition() {
        if (!mIndexObject.getList().isEmpty()) {
            boolean select = false;
            StockSelectionIndexObject updateObject = null;
            for (StockSelectionIndexObject index : mIndexObject.getList()) {
                index.getConditions().clear();
                if (index.isSelect()) {
                    StockSelectionProgrammeConditionBean condition = new StockSelectionProgrammeConditionBean();
                    condition.setTitle(mIndexObject.getNode_name());
                    condition.setKey(index.getKey());
                    condition.setName(index.getNode_name());
                    condition.setRange(mIndexObject.isRange());
                    condition.setSuperKey(mIndexObject.getKey());
                    // The condition holds a copy of the child made by the data manager, not the
                    // child itself.
                    condition.setObject(TBStockSelectionDataManager.getInstance().getCopyIndexObject(index));
                    condition.setShowIndex(mIndexObject.getShowIndex());
                    // The condition's selectIndex is the raw clock value; only the child's own
                    // selectIndex below is forced to increase.
                    condition.setSelectIndex(System.currentTimeMillis());
                    index.getConditions().add(condition);
                    select = true;
                    //保证选中顺序大于上一个选中项
                    long time = System.currentTimeMillis();
                    if (updateObject != null && updateObject.getSelectIndex() >= time) {
                        time = updateObject.getSelectIndex() + 1;
                    }
                    index.setSelectIndex(time);
                    updateObject = index;
                }
            }
            // The parent counts as selected when at least one index child is selected.
            mIndexObject.setSelect(select);
        } else {
            if (!mIndexObject.getIndustryList().isEmpty()) {
                boolean select = false;
                for (StockSelectionIndustryObject index : mIndexObject.getIndustryList()) {
                    if (index.isSelect()) {
                        select = true;
                    }
                }
                // For industry children the parent is selected when any of them is selected; no
                // conditions are built for them.
                mIndexObject.setSelect(select);
            } else {
                mIndexObject.setSelect(false);
            }
        }
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Any dismissal not caused by confirm, whether an outside touch or a dismissal after
        // cancel, reports onTouchOutDismiss; the selection is recomputed unless cancel already did.
        // A recreated dialog, closed in onCreateView, has nothing to recompute.
        if (!touchConfirm && mIndexObject != null) {
            if (!touchCancel) {
                updateCondition();
            }
            if (listener != null) {
                listener.onTouchOutDismiss();
            }
        }
    }
}
