/*
 * A bottom-anchored dialog with two tabs, each backed by a child fragment in its own container.
 * Tapping a tab flips which header is selected and which container is visible, while both
 * fragments stay attached. A chosen member list comes back through contractSelector, which
 * forwards it to the registered IContractSelectorListener and then closes the dialog. Window
 * background, animation and size are applied in onStart, once the dialog window exists.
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
import androidx.fragment.app.FragmentTransaction;

import com.garriro.warning.R;
import com.garriro.warning.databinding.DialogWarningContractSelectionBinding;
import com.garriro.warning.model.WarningMemberBean;
import com.garriro.warning.view.WarningOptionalFragment;
import com.garriro.warning.view.WarningSearchFragment;

import java.util.List;

public class WarningContractSelectionDialog extends DialogFragment implements View.OnClickListener {

    private static final String TAG = "warning >>";


    private DialogWarningContractSelectionBinding mBinding;
    private Window window;
    /**
     * 0 while the optional pane is showing and 1 while the search pane is showing. onClick
     * compares against it so that a tap on the tab that is already active does nothing.
     */
    private int currentSelectedIndex;

    private IContractSelectorListener listener;

    private WarningOptionalFragment optionalFragment;
    private WarningSearchFragment searchFragment;

    public void setIContractSelectorListener(IContractSelectorListener iContractSelectorListener) {
        this.listener = iContractSelectorListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 将dialog的title 去掉，只保留View视图
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogWarningContractSelectionBinding.inflate(inflater, container, false);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        currentSelectedIndex = 0;
        mBinding.tableOptional.setSelected(true);
        mBinding.tableOptional.setOnClickListener(this);
        mBinding.tableSearch.setOnClickListener(this);
        // Existing child fragments are looked up by container id first. When the view is rebuilt
        // while the child fragment manager still holds them, they are reused rather than a second
        // copy being added to each container.
        optionalFragment = (WarningOptionalFragment) getChildFragmentManager().findFragmentById(R.id.fmOptional);
        searchFragment = (WarningSearchFragment) getChildFragmentManager().findFragmentById(R.id.fmSearch);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (optionalFragment == null) {
            optionalFragment = new WarningOptionalFragment();
            transaction.add(R.id.fmOptional, optionalFragment);
        }
        if (searchFragment == null) {
            searchFragment = new WarningSearchFragment();
            transaction.add(R.id.fmSearch, searchFragment);
        }
        // commit only schedules the transaction, so the child fragments are attached after
        // initView returns, not at this point.
        transaction.commit();
        mBinding.imgClose.setOnClickListener(this);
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
        // The height is the screen height less 200 pixels. For example, on a 2400-pixel display
        // the window is 2200 pixels tall and sits at the bottom, leaving a 200-pixel strip
        // uncovered above it.
        lp.height = getResources().getDisplayMetrics().heightPixels - 200;
        window.setAttributes(lp);
    }

    /**
     * Requires setIContractSelectorListener to have been called first, because the listener is
     * used directly. The dialog dismisses itself after handing over the list.
     */
    public void contractSelector(List<WarningMemberBean> list) {
        listener.onContractSelector(list);
        dismiss();
    }


    @Override
    public void onClick(View v) {
        // Tabs are matched by comparing the clicked view's id with each bound view's id. Each tab
        // branch only changes header selection and container visibility; neither fragment is
        // re-created.
        if (v.getId() == mBinding.tableOptional.getId()) {
            if (currentSelectedIndex == 0) {
                return;
            }
            currentSelectedIndex = 0;
            mBinding.tableOptional.setSelected(true);
            mBinding.tableSearch.setSelected(false);
            mBinding.fmOptional.setVisibility(View.VISIBLE);
            mBinding.fmSearch.setVisibility(View.GONE);
        } else if (v.getId() == mBinding.tableSearch.getId()) {
            if (currentSelectedIndex == 1) {
                return;
            }
            currentSelectedIndex = 1;
            mBinding.tableOptional.setSelected(false);
            mBinding.tableSearch.setSelected(true);
            mBinding.fmOptional.setVisibility(View.GONE);
            mBinding.fmSearch.setVisibility(View.VISIBLE);
        } else if (v.getId() == mBinding.imgClose.getId()) {
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, mBinding is null, so onClick and initView must not run against this instance
        // until onCreateView inflates a new binding.
        mBinding = null;
    }

    public interface IContractSelectorListener {
        void onContractSelector(List<WarningMemberBean> members);
    }
}
