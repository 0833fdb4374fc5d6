/*
 * Shows a full-width, bottom-docked dialog for choosing accounts and whether closed positions are
 * shown, then reports that choice through FilterCallBack. The host creates it with newInstance,
 * passes accounts with setAccountList and sets a listener with setCallBack, all before confirm is
 * tapped. Tapping an account flips its selected flag. Confirm goes through only when at least one
 * account is selected.
 */
package com.garriro.tbleader.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.LeaderAccountFilterAdapter;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentDialogLeaderPositionFilterBinding;
import com.garriro.tbleader.model.bean.TbQuantAccountBean;

import java.util.ArrayList;
import java.util.List;

public class LeaderPositionFilterDialog extends DialogFragment {
    private FragmentDialogLeaderPositionFilterBinding mBinding;
    private List<TbQuantAccountBean> mAccountBeans;
    private LeaderAccountFilterAdapter mAdapter;
    private FilterCallBack mCallBack;
    private Window window;

    public static LeaderPositionFilterDialog newInstance() {
        Bundle args = new Bundle();
        LeaderPositionFilterDialog fragment = new LeaderPositionFilterDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallBack(FilterCallBack callBack) {
        this.mCallBack = callBack;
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
        window.setWindowAnimations(R.style.popup_window_bottom_anim);//动画效果
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;//dock to bottom.
        lp.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
    }

    private void initView() {
        // Counts the selected accounts when confirm is tapped. mCallBack must be set by then,
        // because it is called without a null check.
        mBinding.tvMakeSure.setOnClickListener(view -> {
            int selectSize = 0;
            for (int i = 0; i < mAccountBeans.size(); i++) {
                if (mAccountBeans.get(i).isSelected()) {
                    selectSize++;
                }
            }
            if (selectSize > 0) {
                // Only the checkbox state is reported. The chosen accounts stay as selected flags
                // on the beans.
                mCallBack.filterResult(mBinding.cbShowClose.isChecked());
                dismiss();
            } else {
                TBToast.show("请选择账户");
            }
        });

        // Falls back to an empty list when no accounts were set before the view was built, so the
        // adapter and the confirm loop still have a list to read.
        if (mAccountBeans == null) {
            mAccountBeans = new ArrayList<>();
        }

        mAdapter = new LeaderAccountFilterAdapter(mAccountBeans, new LeaderAccountFilterAdapter.IAccountItemClickedListener() {
            @Override
            public void onItemClicked(TbQuantAccountBean bean, int position) {
                bean.setSelected(!bean.isSelected());
                mAdapter.notifyItemChanged(position);
            }
        });
        mBinding.rvAccount.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.rvAccount.setAdapter(mAdapter);
        // The checkbox starts from the stored "positionClose" preference, defaulting to false.
        // This dialog does not write the preference back.
        boolean isShowClose =  SharedPreferenceHelper.getBoolean("positionClose",false);
        mBinding.cbShowClose.setChecked(isShowClose);
    }

    /**
     * Before the view exists, this only stores the list for initView. Afterwards it also updates
     * the adapter.
     */
    public void setAccountList(List<TbQuantAccountBean> accountBeans) {
        this.mAccountBeans = accountBeans;
        if(mAdapter!=null) {
            mAdapter.setAccountData(accountBeans);
        }
    }

    public interface FilterCallBack {
        void filterResult(boolean isShowClose);
    }
}
