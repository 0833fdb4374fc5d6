/*
 * Shows a bottom-anchored dialog for searching and picking the child options of one
 * StockSelectionIndexObject given to newInstance. initView builds a filtered result list and a
 * flexbox strip of chosen items. Both are backed by lists that the click callbacks keep in step
 * with each child's select flag. Choices are written straight onto the shared child objects, so
 * the caller sees them without any copy being returned. Confirm turns each selected child into one
 * condition bean and marks the parent, cancel may undo selections, and both then report to the
 * listener given to setListener.
 */
package com.garriro.selection.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.garriro.selection.R;
import com.garriro.selection.adapter.StockSelectionSearchListAdapter;
import com.garriro.selection.adapter.StockSelectionSearchSelectAdapter;
import com.garriro.selection.databinding.DialogStockSelectionSearchListBinding;
import com.garriro.selection.manager.TBStockSelectionDataManager;
import com.garriro.selection.result.StockSelectionIndexObject;
import com.garriro.selection.result.StockSelectionProgrammeConditionBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class StockSelectionSearchDialog extends DialogFragment implements View.OnClickListener {

    private DialogStockSelectionSearchListBinding mBinding;
    /**
     * Same list instance handed to the result adapter; the search watcher clears and refills it in
     * place, so the adapter always reads the current filter result.
     */
    private final List<StockSelectionIndexObject> mList = new ArrayList<>();
    private StockSelectionSearchListAdapter adapter;
    /**
     * Parent node whose getList children are the options; set only by newInstance.
     */
    public StockSelectionIndexObject mIndexObject;
    private StockSelectionListDialog.IMultiListListener listener;
    private StockSelectionSearchSelectAdapter selectAdapter;
    /**
     * Children whose select flag is true, in the order they were picked; it drives the chip strip
     * and the count text.
     */
    private List<StockSelectionIndexObject> selectedList = new ArrayList<>();
    /**
     * True when at least one child was already selected when the dialog opened; cancel uses it to
     * decide whether to clear all selections.
     */
    private boolean isEdit = false;
    private Window window;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before the content view is attached, which is why it comes before inflation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // newInstance's objects are not kept when the system recreates the dialog (rotation,
        // process restore), so a recreated one is closed, with no view to restore.
        if (mIndexObject == null) {
            dismissAllowingStateLoss();
            return null;
        }
        mBinding = DialogStockSelectionSearchListBinding.inflate(inflater, container, false);
        initView();
        return mBinding.getRoot();
    }

    /**
     * The index object is held only in a field; the arguments bundle stays empty.
     */
    public static StockSelectionSearchDialog newInstance(StockSelectionIndexObject indexObject) {

        Bundle args = new Bundle();
        StockSelectionSearchDialog fragment = new StockSelectionSearchDialog();
        fragment.mIndexObject = indexObject;
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        mBinding.tvTitle.setText(mIndexObject.getNode_name());

        // 设置描述
        mBinding.tvDesc.setVisibility(!TextUtils.isEmpty(mIndexObject.getNode_desc()) ? View.VISIBLE : View.GONE);
        mBinding.tvDesc.setText(!TextUtils.isEmpty(mIndexObject.getNode_desc()) ? mIndexObject.getNode_desc() : "");

        // The click handler treats is_multi 0 as single choice and anything else as multiple
        // choice; this marker shows only for the value 1.
        mBinding.tvMulti.setVisibility(mIndexObject.is_multi() == 1 ? View.VISIBLE : View.GONE);

        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvConfirm.setOnClickListener(this);

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filters with a case-sensitive substring test on the trimmed query: "ma" keeps
                // "ma5" but not "MA5", and an empty query keeps every child because contains("")
                // is true.
                mList.clear();
                for (StockSelectionIndexObject indexObject : mIndexObject.getList()) {
                    if (indexObject.getNode_name().contains(charSequence.toString().trim()))
                        mList.add(indexObject);
                }
                adapter.setList(mList);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Seeds the chip list from selections made in an earlier session, keeping the children's
        // list order.
        if (!mIndexObject.getList().isEmpty()) {
            for (StockSelectionIndexObject indexObject : mIndexObject.getList()) {
                if (indexObject.isSelect()) {
                    isEdit = true;
                    selectedList.add(indexObject);
                }
            }
        }

        selectAdapter = new StockSelectionSearchSelectAdapter(selectedList, new StockSelectionSearchSelectAdapter.IClickedListener() {
            @Override
            public void onCloseSelected(StockSelectionIndexObject indexObject) {
                // Removing a chip clears the child's flag too, then refreshes both lists so the
                // result rows lose their checked state.
                indexObject.setSelect(false);
                selectedList.remove(indexObject);
                updateSelectedCount();
                adapter.notifyDataSetChanged();
                selectAdapter.setData(selectedList);
            }
        });
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
        //设置排列方向。这里默认FlexDirection.ROW。
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        mBinding.rvSelect.setLayoutManager(flexboxLayoutManager);
        mBinding.rvSelect.setHasFixedSize(true);
        mBinding.rvSelect.setAdapter(selectAdapter);


        // Before any typing, the result list shows every child.
        mList.addAll(mIndexObject.getList());
        adapter = new StockSelectionSearchListAdapter(mList, mIndexObject.isEncrypt(), (indexObject, position) -> {
            // Toggles first; in single-choice mode the other children are then cleared, so at most
            // one stays selected and selectedList holds it or nothing.
            indexObject.setSelect(!indexObject.isSelect());
            if (mIndexObject.is_multi() == 0) {
                selectedList.clear();
                for (StockSelectionIndexObject obj : mIndexObject.getList()) {
                    if (!obj.equals(indexObject))
                        obj.setSelect(false);
                }
                if (indexObject.isSelect()) {
                    selectedList.add(indexObject);
                }
            } else {
                // Multi-choice mode appends on select only if not already present, so re-selecting
                // never duplicates a chip.
                if (indexObject.isSelect()) {
                    if (!selectedList.contains(indexObject))
                        selectedList.add(indexObject);
                } else {
                    selectedList.remove(indexObject);
                }
            }
            updateSelectedCount();
            adapter.notifyDataSetChanged();
            selectAdapter.setData(selectedList);
            if (!selectedList.isEmpty()) {
                // Scrolls the chip strip to the last added item.
                mBinding.rvSelect.scrollToPosition(selectedList.size() - 1);
            }
        });
        mBinding.rvList.setAdapter(adapter);
        updateSelectedCount();
    }

    private void updateSelectedCount() {
        // The text is the number of chosen items, for example 3 picks give "已选3项".
        mBinding.tvSelect.setText(String.format(Locale.getDefault(), "已选%d项", selectedList.size()));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Throws NullPointerException if the dialog has no window; the layout changes below need
        // one.
        window = Objects.requireNonNull(getDialog().getWindow());
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        // Width is set to the full screen width in pixels so the sheet spans edge to edge at the
        // bottom.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            hideKeyboard();
            if (listener != null) {
                boolean isSelect = false;
                StockSelectionIndexObject previous = null;
                for (StockSelectionIndexObject indexObject : mIndexObject.getList()) {
                    // Conditions are cleared on every child first, so unselected children end with
                    // none and each selected child ends with exactly one bean.
                    indexObject.getConditions().clear();
                    if (indexObject.isSelect()) {
                        StockSelectionProgrammeConditionBean bean = new StockSelectionProgrammeConditionBean();
                        bean.setTitle(mIndexObject.getNode_name());
                        bean.setName(indexObject.getNode_name());
                        bean.setKey(indexObject.getKey());
                        // The bean gets a fresh object built from the child's fields rather than
                        // the child itself.
                        bean.setObject(TBStockSelectionDataManager.getInstance().getCopyIndexObject(indexObject));
                        bean.setSuperKey(mIndexObject.getKey());
                        bean.setSelectIndex(System.currentTimeMillis());
                        indexObject.getConditions().add(bean);
                        // Timestamps are taken per child, so two children picked in the same
                        // millisecond would tie. For example, if the clock reads 1000 for three
                        // children in turn, they get 1000, 1001 and 1002.
                        long current = System.currentTimeMillis();
                        // keep the select index strictly increasing
                        if (previous != null && previous.getSelectIndex() >= current)
                            current = previous.getSelectIndex() + 1;
                        indexObject.setSelectIndex(current);
                        previous = indexObject;
                        isSelect = true;
                    }
                }
                // The parent is marked selected only when at least one child was.
                mIndexObject.setSelect(isSelect);
                listener.onClick(true);
            }
        } else if (view.getId() == R.id.tv_cancel) {
            hideKeyboard();
            // When nothing was selected at open, cancel clears every child and the parent;
            // otherwise the flags are left as they are now.
            if (!isEdit) {
                for (StockSelectionIndexObject indexObject : mIndexObject.getList()) {
                    indexObject.setSelect(false);
                    indexObject.getConditions().clear();
                }
                mIndexObject.setSelect(false);
            }
            if (listener != null) {
                listener.onClick(false);
            }
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mBinding.getRoot().getWindowToken(), 0);
        }
    }

    public interface IMultiListListener {
        void onClick(boolean isConfirm);
    }

    public void setListener(StockSelectionListDialog.IMultiListListener listener) {
        this.listener = listener;
    }
}
