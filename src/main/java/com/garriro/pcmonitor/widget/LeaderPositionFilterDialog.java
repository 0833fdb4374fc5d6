/*
 * Bottom-sheet dialog that shows the caller's accounts as three-column toggle chips plus two
 * display checkboxes. setAccountList hands over the account list, which the dialog keeps by
 * reference, so taps flip the selected flag on the caller's own bean objects. On confirm it
 * requires at least one selected account and reports only the two checkbox states through the
 * callback set by setCallBack.
 */
package com.garriro.pcmonitor.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.field.TbQuantAccountBean;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.adapter.LeaderAccountFilterAdapter;
import com.garriro.pcmonitor.databinding.FragmentDialogLeaderPositionFilterBinding;

import java.util.ArrayList;
import java.util.List;

public class LeaderPositionFilterDialog extends DialogFragment {

    private FragmentDialogLeaderPositionFilterBinding mBinding;
    private Window window;
    /**
     * The same list object the caller passed; it is not copied.
     */
    private List<TbQuantAccountBean> mAccountBeans;
    private FilterCallBack mCallBack;
    private LeaderAccountFilterAdapter mAdapter;
    private boolean supportUnfinished;


    public LeaderPositionFilterDialog() {
    }

    public static LeaderPositionFilterDialog newInstance() {
        Bundle bundle = new Bundle();
        LeaderPositionFilterDialog dialog = new LeaderPositionFilterDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setCallBack(FilterCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = FragmentDialogLeaderPositionFilterBinding.inflate(inflater, container, false);
        initView();
        return mBinding.getRoot();
    }


    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    private void initView() {
        // Registered before the null check below, but it runs only on click, after mAccountBeans
        // has been set.
        mBinding.tvMakeSure.setOnClickListener(v -> {
            int selectedCount = 0;
            for (int i = 0; i < mAccountBeans.size(); i++) {
                if (mAccountBeans.get(i).isSelected()) {
                    selectedCount += 1;
                }
            }
            // At least one account must be selected; otherwise a toast is shown and the dialog
            // stays open.
            if (selectedCount > 0) {
                    mCallBack.filterResult(mBinding.cbShowClose.isChecked(),mBinding.cbShowUnFinish.isChecked());
                dismiss();
            } else {
                TBToast.show("请选择账户");
            }
        });

        // If setAccountList was not called before the view was created, an empty list keeps the
        // adapter working, and confirm then always shows the toast.
        if (mAccountBeans == null) {
            mAccountBeans = new ArrayList<>();
        }
        mAdapter = new LeaderAccountFilterAdapter(mAccountBeans, new LeaderAccountFilterAdapter.IAccountItemClickedListener() {
            @Override
            public void onItemClicked(TbQuantAccountBean bean, int position) {
                // Flips the flag on the shared bean and redraws only that cell.
                bean.setSelected(!bean.isSelected());
                mAdapter.notifyItemChanged(position);
            }
        });
        mBinding.rvAccount.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.rvAccount.setAdapter(mAdapter);
        // The preferences are only read here; the checked states go to the callback.
        boolean showClose = SharedPreferenceHelper.getBoolean("positionClose", false);
        mBinding.cbShowClose.setChecked(showClose);
        mBinding.cbShowUnFinish.setVisibility(supportUnfinished?View.VISIBLE:View.GONE);
        boolean showUnfinished = SharedPreferenceHelper.getBoolean("positionUnfinished", false);
        mBinding.cbShowUnFinish.setChecked(showUnfinished);
    }

    /**
     * Works before or after the view exists; once the adapter exists, the new list is pushed to it
     * as well.
     */
    public void setAccountList(List<TbQuantAccountBean> accountList, boolean supportUnfinished) {
        this.mAccountBeans = accountList;
        this.supportUnfinished = supportUnfinished;
        if (mAdapter != null) {
            mAdapter.setAccountData(accountList);
        }
    }

    public interface FilterCallBack {
        /**
         * Only display flags are passed; the account choices stay on the beans.
         */
        void filterResult( boolean showClose, boolean showUnFinish);
    }
}
