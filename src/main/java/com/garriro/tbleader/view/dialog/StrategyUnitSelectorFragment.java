/*
 * A bottom-anchored dialog that lets the user pick one strategy unit from a caller-supplied list,
 * shown in a three-column grid with an optional title filter. The caller must call setUnitList
 * before the dialog resumes, because onResume builds the adapter from that list and reads its
 * size. setUnitList also records which entry was flagged at first, so cancel can restore it. The
 * current choice lives both in each bean's selected flag and in selectedUnitInfoBean. Confirm
 * hands that bean to the ItemClickedListener; cancel rolls the flags back, calls the listener's
 * cancel and dismisses, so the listener must be set before either button is pressed.
 */
package com.garriro.tbleader.view.dialog;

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

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.StrategyUnitDialogFilterAdapter;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentStrategyUnitSelectorBinding;
import com.garriro.tbleader.model.bean.StrategyUnitInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开已存在策略时筛选策略弹窗
 */
public class StrategyUnitSelectorFragment extends DialogFragment implements View.OnClickListener {

    private FragmentStrategyUnitSelectorBinding mBinding;
    private ItemClickedListener listener;
    /**
     * The caller's list itself; selected flags are written straight onto its beans.
     */
    private List<StrategyUnitInfoBean> unitBeans;
    /**
     * Filter results for the current keyword, rebuilt on every text change; the adapter shows this
     * list while the search box holds text.
     */
    private List<StrategyUnitInfoBean> searchBeans;
    private Window window;
    private StrategyUnitDialogFilterAdapter workspaceAdapter;
    /**
     * The entry flagged right now, or null when nothing is chosen.
     */
    private StrategyUnitInfoBean selectedUnitInfoBean;
    /**
     * The entry that was flagged when setUnitList ran; cancel restores it.
     */
    private StrategyUnitInfoBean selectedInfoBean;

    public void setItemClickedListener(ItemClickedListener listener){
        this.listener = listener;
    }

    public static StrategyUnitSelectorFragment newInstance() {
        Bundle args = new Bundle();
        StrategyUnitSelectorFragment fragment = new StrategyUnitSelectorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = FragmentStrategyUnitSelectorBinding.inflate(inflater,container,false);
        searchBeans = new ArrayList<>();
        mBinding.tvMakeSure.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);
        mBinding.editSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // afterTextChanged only appends, so emptying here stops matches for the previous
                // keyword from piling up.
                searchBeans.clear();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(mBinding.editSearchView.getText())) {
                    // The emptiness check is on the raw text but matching uses the trimmed text,
                    // so a box holding only spaces gives the keyword "", which every title
                    // contains, and all units are listed. Matching is a case-sensitive substring
                    // test: keyword "ab" keeps "abc" and "xab".
                    String keyword = mBinding.editSearchView.getText().toString().trim();
                    for (int i = 0; i < unitBeans.size(); i++) {
                        if (unitBeans.get(i).getModuleTitle().contains(keyword)) {
                            searchBeans.add(unitBeans.get(i));
                        }
                    }
                    workspaceAdapter.setListData(searchBeans);
                }else {
                    searchBeans.clear();
                    workspaceAdapter.setListData(unitBeans);
                }
            }
        });
        return mBinding.getRoot();
    }

    /**
     * 初始化RecyclerView适配器
     */
    private void initRecyclerView() {
        if (mBinding != null && mBinding.rvPlate != null) {
            // The click callback clears the old choice's flag by matching its title in unitBeans.
            // It then finds that bean's row in whichever list is on screen, so only that row is
            // redrawn; if the filter hides the old choice, no old row is refreshed.
            workspaceAdapter = new StrategyUnitDialogFilterAdapter(unitBeans, new StrategyUnitDialogFilterAdapter.ItemClickedListenerCallback() {
                @Override
                public void onItemClicked(StrategyUnitInfoBean strategyUnitInfoBean,int position) {
                    int index = -1;
                    // This follows the same rule as the text watcher, so row positions agree with
                    // what the adapter shows.
                    List<StrategyUnitInfoBean> shownBeans = TextUtils.isEmpty(mBinding.editSearchView.getText()) ? unitBeans : searchBeans;
                    if (selectedUnitInfoBean != null){
                        for (int i = 0; i < unitBeans.size(); i++) {
                            if (selectedUnitInfoBean.getModuleTitle().equals(unitBeans.get(i).getModuleTitle())){
                                unitBeans.get(i).setSelected(false);
                                if (shownBeans.indexOf(unitBeans.get(i)) > -1) {
                                    index = shownBeans.indexOf(unitBeans.get(i));
                                }
                            }
                        }

                    }
                    if (index > -1){
                        workspaceAdapter.notifyItemChanged(index);
                    }
                    // The clicked bean is flagged and refreshed at the adapter position it was
                    // reported at.
                    strategyUnitInfoBean.setSelected(true);
                    selectedUnitInfoBean = strategyUnitInfoBean;
                    workspaceAdapter.notifyItemChanged(position);
                }
            });
            mBinding.rvPlate.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            mBinding.rvPlate.setAdapter(workspaceAdapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new adapter over the full list is built on every resume.
        initRecyclerView();
        // The search bar appears only with more than 20 units; exactly 20 keeps it hidden.
        if (unitBeans.size() > 20){
            mBinding.llSearchView.setVisibility(View.VISIBLE);
        }else {
            mBinding.llSearchView.setVisibility(View.GONE);
        }
    }

    public void setUnitList(List<StrategyUnitInfoBean> unitBeans) {
        this.unitBeans = unitBeans;
        // The first flagged entry wins. If none is flagged, selectedUnitInfoBean keeps its earlier
        // value, which is null on a fresh instance.
        for (int i = 0; i < this.unitBeans.size(); i++) {
            if(this.unitBeans.get(i).isSelected()){
                selectedUnitInfoBean = this.unitBeans.get(i);
                break;
            }
        }
        selectedInfoBean = selectedUnitInfoBean;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after the dialog exists, so its window can be restyled here: bottom gravity
        // and full screen width.
        window = getDialog().getWindow();
        //这句是为了dialog 弹出 背景不是发黑而设置的
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(attributes);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvMakeSure:
                // Confirm does not dismiss the dialog; closing is left to the listener.
                if (selectedUnitInfoBean != null){
                    listener.itemClicked(selectedUnitInfoBean);
                }else {
                    TBToast.show("请选择要打开的策略工作区");
                }
                break;
            case R.id.btn_cancel:
                // Flags are rolled back only when the choice moved away from the initial one (or
                // none was flagged at first). A title that is not found leaves its index at 0, so
                // row 0 gets refreshed instead.
                if (selectedUnitInfoBean != null && (selectedInfoBean == null || !selectedInfoBean.getModuleTitle().equals(selectedUnitInfoBean.getModuleTitle()))){
                    // index is the unitBeans position of the choice being cleared, and index2 is
                    // the position of the initial entry being re-flagged.
                    int index,index2;
                    index = index2 = 0;
                    for (int i = 0; i < unitBeans.size(); i++) {
                        if (selectedUnitInfoBean.getModuleTitle().equals(unitBeans.get(i).getModuleTitle())){
                            unitBeans.get(i).setSelected(false);
                            index = i;
                        }
                        if (selectedInfoBean != null && selectedInfoBean.getModuleTitle().equals(unitBeans.get(i).getModuleTitle())){
                            unitBeans.get(i).setSelected(true);
                            index2 = i;
                        }
                    }
                    // The initial choice becomes current again, which may be null if none was
                    // flagged at first.
                    selectedUnitInfoBean = selectedInfoBean;
                    workspaceAdapter.notifyItemChanged(index);
                    workspaceAdapter.notifyItemChanged(index2);
                }
                // The listener's cancel runs on every cancel press, whether or not any flag
                // changed.
                listener.cancel();
                dismiss();
                break;
        }
    }

    public interface ItemClickedListener{
        void itemClicked(StrategyUnitInfoBean strategyUnitInfoBean);
        void cancel();
    }
}
