/*
 * A bottom dialog for picking one strategy unit from a three-column grid, with a search bar when
 * there are more than 20 units. setUnitList must run before the fragment resumes. It stores the
 * caller's list and records the first flagged unit both as the current pick and as the original
 * one. Tapping an item moves the selected flag, and the search box filters units whose module
 * title contains the typed text. Confirm reports the current pick; cancel moves the flag back to
 * the original unit, then reports cancel and dismisses.
 */
package com.garriro.pcmonitor.widget;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garriro.common.util.TBToast;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.adapter.StrategyUnitDialogFilterAdapter;
import com.garriro.pcmonitor.bean.StrategyUnitInfoBean;
import com.garriro.pcmonitor.databinding.FragmentStrategyUnitSelectorBinding;

import java.util.ArrayList;
import java.util.List;

public class StrategyUnitSelectorFragment extends DialogFragment implements View.OnClickListener {
    private FragmentStrategyUnitSelectorBinding mBinding;
    private Window window;

    /**
     * The caller's list itself. Selected flags are changed in place on its beans.
     */
    private List<StrategyUnitInfoBean> unitBeans;
    /**
     * Matches for the current search text. It is rebuilt on every edit and shown instead of
     * unitBeans while the box is non-empty.
     */
    private List<StrategyUnitInfoBean> searchBeans;
    /**
     * The unit currently picked in the grid.
     */
    private StrategyUnitInfoBean selectedUnitInfoBean;
    /**
     * The unit that was flagged when setUnitList ran. Cancel restores the flag to it.
     */
    private StrategyUnitInfoBean selectedInfoBean;
    private StrategyUnitDialogFilterAdapter workspaceAdapter;

    private ItemClickedListener listener;
    public void setItemClickedListener(ItemClickedListener listener) {
        this.listener = listener;
    }

    public static StrategyUnitSelectorFragment newInstance() {
        Bundle args = new Bundle();
        StrategyUnitSelectorFragment fragment = new StrategyUnitSelectorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = FragmentStrategyUnitSelectorBinding.inflate(inflater, container, false);
        searchBeans = new ArrayList<>();
        mBinding.tvMakeSure.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);
        mBinding.editSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptied on every change, so afterTextChanged always refills it from scratch
                // without stale matches.
                searchBeans.clear();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Matching is a case-sensitive substring test on the trimmed text. For example,
                // "ab" matches "xabc". Text of only spaces trims to an empty key, which every
                // title contains, so all units are listed.
                if (!TextUtils.isEmpty(mBinding.editSearchView.getText())) {
                    String searchKey = mBinding.editSearchView.getText().toString().trim();
                    for (int i = 0; i < unitBeans.size(); i++) {
                        if (unitBeans.get(i).getModuleTitle().contains(searchKey)) {
                            searchBeans.add(unitBeans.get(i));
                        }
                    }
                    workspaceAdapter.setListData(searchBeans);
                } else {
                    searchBeans.clear();
                    workspaceAdapter.setListData(unitBeans);
                }
            }
        });
        return mBinding.getRoot();
    }

    private void initRecyclerView() {
        if (mBinding == null || mBinding.rvPlate == null){
            return;
        }
        workspaceAdapter = new StrategyUnitDialogFilterAdapter(unitBeans, new StrategyUnitDialogFilterAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(StrategyUnitInfoBean bean, int position) {
                int unSelectedPosition = -1;
                // The adapter shows either the full list or the search matches, chosen by the same
                // empty-text test as the watcher. Positions to redraw must therefore be looked up
                // in the list that is on screen.
                List<StrategyUnitInfoBean> shownBeans = TextUtils.isEmpty(mBinding.editSearchView.getText()) ? unitBeans : searchBeans;
                if (selectedUnitInfoBean != null) {
                    // Matching is by title, so every unit with the previous pick's title is
                    // cleared. Only the last one visible on screen is redrawn.
                    for (int i = 0; i < unitBeans.size(); i++) {
                        if (selectedUnitInfoBean.getModuleTitle().equals(unitBeans.get(i).getModuleTitle())) {
                            unitBeans.get(i).setSelected(false);
                            int shownPosition = shownBeans.indexOf(unitBeans.get(i));
                            if (shownPosition > -1) {
                                unSelectedPosition = shownPosition;
                            }
                        }
                    }
                }
                if (unSelectedPosition > -1) {
                    workspaceAdapter.notifyItemChanged(unSelectedPosition);
                }
                // Tapping the unit that is already picked clears it above and sets it again here,
                // so it stays selected.
                bean.setSelected(true);
                selectedUnitInfoBean = bean;
                workspaceAdapter.notifyItemChanged(position);
            }
        });

        mBinding.rvPlate.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.rvPlate.setAdapter(workspaceAdapter);
    }

    /**
     * Rebuilds the adapter on each resume and requires setUnitList to have supplied a list. The
     * search bar shows only above 20 units: 21 shows it, 20 hides it.
     */
    @Override
    public void onResume() {
        super.onResume();
        initRecyclerView();
        if (this.unitBeans.size() > 20) {
            mBinding.llSearchView.setVisibility(View.VISIBLE);
        } else {
            mBinding.llSearchView.setVisibility(View.GONE);
        }
    }

    /**
     * Takes the first flagged unit as both the current and the original pick. On a fresh instance
     * with no flagged unit, both stay null, and confirm then shows a toast.
     */
    public void setUnitList(List<StrategyUnitInfoBean> unitList) {
        this.unitBeans = unitList;
        for (int i = 0; i < unitBeans.size(); i++) {
            if (unitBeans.get(i).isSelected()) {
                this.selectedUnitInfoBean = unitBeans.get(i);
                break;
            }
        }
        this.selectedInfoBean = this.selectedUnitInfoBean;
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(p);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == mBinding.btnCancel.getId()) {
            // When the pick changed, the selected flag moves back to the original unit (or is
            // cleared when none was flagged at first) before cancel is reported. A title that is
            // not found leaves its position at 0.
            if (selectedUnitInfoBean == null || (selectedInfoBean != null && selectedInfoBean.getModuleTitle().equals(selectedUnitInfoBean.getModuleTitle()))) {

            } else {
                int unSelectedPosition = 0, selectedPosition = 0;
                for (int i = 0; i < unitBeans.size(); i++) {
                    if (selectedUnitInfoBean.getModuleTitle().equals(unitBeans.get(i).getModuleTitle())) {
                        unitBeans.get(i).setSelected(false);
                        unSelectedPosition = i;
                    }
                    if (selectedInfoBean != null && selectedInfoBean.getModuleTitle().equals(unitBeans.get(i).getModuleTitle())) {
                        unitBeans.get(i).setSelected(true);
                        selectedPosition = i;
                    }
                }
                // Resets the current pick, so a later confirm without further taps reports the
                // original unit.
                selectedUnitInfoBean = selectedInfoBean;
                workspaceAdapter.notifyItemChanged(unSelectedPosition);
                workspaceAdapter.notifyItemChanged(selectedPosition);
            }
            listener.cancel();
            dismiss();
        } else if (id == R.id.tvMakeSure) {
            // Reports the pick without dismissing the dialog here. With no pick, a toast is shown
            // and the listener is not called.
            if (selectedUnitInfoBean != null) {
                listener.itemClicked(selectedUnitInfoBean);
            } else {
                TBToast.show("请选择要打开的策略工作区");
            }
        }

    }

    /**
     * Implemented by the caller: itemClicked receives the confirmed unit, and cancel follows the
     * flag restore done in onClick.
     */
    public interface ItemClickedListener {
        void itemClicked(StrategyUnitInfoBean bean);

        void cancel();
    }
}
