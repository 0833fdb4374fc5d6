/*
 * Bottom-anchored filter dialog with four state toggles (running, stop, error, finish) and an all
 * toggle. The caller seeds the toggles with setFilterState and registers a FilterCallBack before
 * the views exist. onCreateView builds the binding, and initView copies the stored flags onto the
 * views. From then on the views' selected flags are the live state: each click flips one of them
 * and re-derives the all toggle, and the confirm button reads them back, hands them to the
 * callback and dismisses the dialog.
 */
package com.garriro.warning.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.garriro.common.util.TBToast;
import com.garriro.warning.R;
import com.garriro.warning.databinding.DialogFragmentWarningStateFilterWindowBinding;

/**
 * 预警状态筛选
 */
public class WarningStateFilterDialog extends DialogFragment implements View.OnClickListener {
    /**
     * View binding, valid only between onCreateView and onDestroyView; initView and the click
     * handling both depend on it being set.
     */
    private DialogFragmentWarningStateFilterWindowBinding mBinding;
    private Window window;
    private FilterCallBack mCallBack;
    /**
     * Initial flags from setFilterState. initView reads them once, and clicks do not update them
     * because clicks change only the views.
     */
    private boolean showRunning;
    private boolean showStop;
    private boolean showError;
    private boolean ShowFinish;
    /**
     * State of the all toggle. setFilterState derives it from all four flags, and the click
     * handlers flip it or re-derive it.
     */
    private boolean isSelectorAll;

    public void setCallBack(FilterCallBack callBack) {
        this.mCallBack = callBack;
    }


    /**
     * Receives the chosen flags in the order running, stop, error, finish when the user confirms.
     */
    public interface FilterCallBack {
        void filterStateData(boolean showRunning, boolean showStop, boolean showError, boolean showFinish);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the dialog's content is set, and
        // DialogFragment sets that content after this method returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogFragmentWarningStateFilterWindowBinding.inflate(inflater, container, false);
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists only once the dialog is created, so the layout changes are made
        // here: a transparent background, bottom gravity and a width equal to the screen width in
        // pixels.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    /**
     * This affects the toggles only if it is called before the view is created. isSelectorAll is
     * true only when all four flags are true, so (true, true, false, true) leaves it false.
     */
    public void setFilterState(boolean showRunning, boolean showStop, boolean showError, boolean showFinish) {
        isSelectorAll = showRunning && showStop && showError && showFinish;
        this.showRunning = showRunning;
        this.showStop = showStop;
        this.showError = showError;
        this.ShowFinish = showFinish;
    }

    private void initView() {
        mBinding.cbSelectorAll.setSelected(isSelectorAll);
        mBinding.cbSelectorRunning.setSelected(showRunning);
        mBinding.cbSelectorStop.setSelected(showStop);
        mBinding.cbSelectorError.setSelected(showError);
        mBinding.cbSelectorFinish.setSelected(ShowFinish);
        mBinding.tvMakeSure.setOnClickListener(this);
        mBinding.cbSelectorAll.setOnClickListener(this);
        mBinding.cbSelectorRunning.setOnClickListener(this);
        mBinding.cbSelectorStop.setOnClickListener(this);
        mBinding.cbSelectorError.setOnClickListener(this);
        mBinding.cbSelectorFinish.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Confirm is refused with a toast unless at least one of running, stop or error is
        // selected. When it passes, the current selected flags go to mCallBack and the dialog
        // closes.
        if (v.getId() == mBinding.tvMakeSure.getId()) {
            if (!mBinding.cbSelectorRunning.isSelected()
                    && !mBinding.cbSelectorStop.isSelected()
                    && !mBinding.cbSelectorError.isSelected()
            ) {
                TBToast.show("请选择要筛选的状态");
                return;
            }
            mCallBack.filterStateData(mBinding.cbSelectorRunning.isSelected(),
                    mBinding.cbSelectorStop.isSelected(),
                    mBinding.cbSelectorError.isSelected(),
                    mBinding.cbSelectorFinish.isSelected()
            );
            dismiss();
        } else if (v.getId() == mBinding.cbSelectorAll.getId()) {
            // Flipping all pushes the new value onto running, stop and error. For example, if all
            // was false, one tap selects those three along with the all toggle.
            isSelectorAll = !isSelectorAll;
            mBinding.cbSelectorRunning.setSelected(isSelectorAll);
            mBinding.cbSelectorStop.setSelected(isSelectorAll);
            mBinding.cbSelectorError.setSelected(isSelectorAll);
            mBinding.cbSelectorAll.setSelected(isSelectorAll);
        } else if (v.getId() == mBinding.cbSelectorRunning.getId()) {
            // Each single toggle flips its own selected flag, then changeAllSelectedView
            // recomputes the all toggle so it matches the new combination.
            mBinding.cbSelectorRunning.setSelected(!mBinding.cbSelectorRunning.isSelected());
            changeAllSelectedView();
        } else if (v.getId() == mBinding.cbSelectorStop.getId()) {
            mBinding.cbSelectorStop.setSelected(!mBinding.cbSelectorStop.isSelected());
            changeAllSelectedView();
        } else if (v.getId() == mBinding.cbSelectorError.getId()) {
            mBinding.cbSelectorError.setSelected(!mBinding.cbSelectorError.isSelected());
            changeAllSelectedView();
        } else if (v.getId() == mBinding.cbSelectorFinish.getId()) {
            mBinding.cbSelectorFinish.setSelected(!mBinding.cbSelectorFinish.isSelected());
            changeAllSelectedView();
        }
    }

    private void changeAllSelectedView() {
        // The all toggle counts as selected when running, stop and error are all selected. For
        // example, selecting stop while running and error are already on turns it on.
        isSelectorAll = mBinding.cbSelectorRunning.isSelected() && mBinding.cbSelectorStop.isSelected() && mBinding.cbSelectorError.isSelected() ;
        mBinding.cbSelectorAll.setSelected(isSelectorAll);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the fragment from holding on to the destroyed view hierarchy.
        mBinding = null;
    }
}
