/*
 * Shows a bottom dialog with four order-status checkboxes and a three-column grid of accounts.
 * newInstance's flag decides whether the status panel is visible. Tapping an account flips that
 * bean's selected flag in place. setAccountList keeps the caller's list itself rather than a copy,
 * so those flags change the caller's beans. Confirm requires at least one selected account, passes
 * the four checkbox states to the callback, and dismisses.
 */
package com.garriro.pcmonitor.widget;

import android.os.Bundle;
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
import com.garriro.field.TbQuantAccountBean;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.adapter.LeaderAccountFilterAdapter;
import com.garriro.pcmonitor.databinding.FragmentDialogLeaderEntrustFilterBinding;

import java.util.ArrayList;
import java.util.List;

public class LeaderEntrustFilterDialog extends DialogFragment {

    private FragmentDialogLeaderEntrustFilterBinding mBinding;
    /**
     * Read from the "keyBoolean" argument in onCreate; it controls only llFilter's visibility.
     */
    private boolean                                  isShowStatus;
    private FilterCallBack                           mCallBack;
    private Window                                   window;
    private List<TbQuantAccountBean>                 mAccountBeans;
    private LeaderAccountFilterAdapter               mAdapter;

    public static LeaderEntrustFilterDialog newInstance(boolean showStatus) {
        Bundle bundle = new Bundle();

        LeaderEntrustFilterDialog fragment = new LeaderEntrustFilterDialog();
        bundle.putBoolean("keyBoolean", showStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    public interface FilterCallBack {
        /**
         * The arguments are the checked states of cbSubmit, cbFinish, cbCancel and cbUnUsable in
         * that order. The account choice is not passed here; it lives in the selected flags of the
         * list given to setAccountList.
         */
        void filterResult(boolean isSubmit, boolean isFinish, boolean isCancel, boolean isInvalid);
    }

    public void setCallBack(FilterCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects construction through newInstance, because the arguments bundle is read without a
        // null check.
        isShowStatus = getArguments().getBoolean("keyBoolean");
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = FragmentDialogLeaderEntrustFilterBinding.inflate(inflater, container, false);
        initView();

        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams windowParam = window.getAttributes();
        windowParam.gravity = Gravity.BOTTOM;
        windowParam.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(windowParam);
    }

    private void initView() {
        mBinding.tvTitle.setText("列表筛选");
        // Hiding the panel does not change confirm: the four checkboxes are still read and
        // reported.
        if (isShowStatus) {
            mBinding.llFilter.setVisibility(View.VISIBLE);
        } else {
            mBinding.llFilter.setVisibility(View.GONE);
        }

        mBinding.tvMakeSure.setOnClickListener(v -> {
            int selectedAccountNum = 0;
            // Counts selected accounts only to check that there is at least one.
            for (int i = 0; i < mAccountBeans.size(); i++) {
                if (mAccountBeans.get(i).isSelected()) {
                    selectedAccountNum++;
                }
            }
            if (selectedAccountNum > 0) {
                // mCallBack must be set before confirm, because it is called without a null check.
                mCallBack.filterResult(
                        mBinding.cbSubmit.isChecked(),
                        mBinding.cbFinish.isChecked(),
                        mBinding.cbCancel.isChecked(),
                        mBinding.cbUnUsable.isChecked());
                dismiss();
            } else {
                TBToast.show("请选择账户");
            }
        });

        // If setAccountList has not been called yet, the grid starts empty, and confirm keeps
        // showing the toast until accounts arrive.
        if (mAccountBeans == null) {
            mAccountBeans = new ArrayList<>();
        }
        // The click handler flips the tapped item and redraws only its cell. mAdapter is assigned
        // before any click can reach this lambda.
        mAdapter = new LeaderAccountFilterAdapter(mAccountBeans, (item, position) -> {
            item.setSelected(!item.isSelected());
            mAdapter.notifyItemChanged(position);
        });
        mBinding.rvAccount.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.rvAccount.setAdapter(mAdapter);
    }

    public void setAccountList(List<TbQuantAccountBean> accountBeans) {
        // If called before the view exists, initView later builds the adapter from this list. If
        // called afterwards, the adapter is updated, and confirm counts selections in this new
        // list.
        mAccountBeans = accountBeans;
        if (mAdapter != null) {
            mAdapter.setAccountData(mAccountBeans);
        }
    }
}
