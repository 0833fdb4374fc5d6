/*
 * Shows a full-width dialog docked to the bottom of the screen where the user picks accounts,
 * trading modes and an order-status filter, then reports one status code back through
 * FilterCallBack. The host creates it with newInstance, supplies lists with setAccountList and a
 * listener with setCallBack, all before the confirm button is tapped. Tapping an account or mode
 * flips the selected flag on that bean. The radio group and the two checkboxes together keep
 * mStatusType current. Confirm goes through only when at least one account is selected.
 */
package com.garriro.tbleader.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.LeaderAccountFilterAdapter;
import com.garriro.tbleader.adapter.LeaderModeFilterAdapter;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentDialogLeaderModeFilterBinding;
import com.garriro.tbleader.model.bean.FilterModeBean;
import com.garriro.tbleader.model.bean.TbQuantAccountBean;

import java.util.ArrayList;
import java.util.List;

public class LeaderModeFilterDialog extends DialogFragment {
    private FragmentDialogLeaderModeFilterBinding mBinding;
    private List<TbQuantAccountBean> mAccountBeans;
    private List<FilterModeBean> mModeBeans;
    private LeaderAccountFilterAdapter mAdapter;
    private LeaderModeFilterAdapter mModeAdapter;
    private FilterCallBack mCallBack;
    /**
     * Status code handed to the callback: 0 for all, 1 for finished, and 2 to 5 for the unfinished
     * combinations of the running and stopped checkboxes. It stays 0 until a radio button or
     * checkbox changes.
     */
    private int mStatusType;
    private Window window;

    /**
     * The argument Bundle stays empty, so all data reaches the dialog through setAccountList and
     * setCallBack.
     */
    public static LeaderModeFilterDialog newInstance() {
        Bundle args = new Bundle();
        LeaderModeFilterDialog fragment = new LeaderModeFilterDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallBack(FilterCallBack callBack) {
        this.mCallBack = callBack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title bar is removed here, before the content view is returned, so the layout fills
        // the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = FragmentDialogLeaderModeFilterBinding.inflate(inflater, container, false);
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
        // Setting the width to the full display width in pixels, with bottom gravity, makes the
        // dialog span the screen edge to edge.
        lp.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
    }

    private void initView() {
        // Counts the selected accounts at tap time, so the result reflects the latest taps.
        // mCallBack must already be set, because it is called without a null check.
        mBinding.tvMakeSure.setOnClickListener(view -> {
            int selectSize = 0;
            for (int i = 0; i < mAccountBeans.size(); i++) {
                if (mAccountBeans.get(i).isSelected()) {
                    selectSize++;
                }
            }
            if (selectSize > 0) {
                // Only the status code is passed back. The account and mode choices stay as
                // selected flags on the bean objects.
                mCallBack.filterResult(mStatusType);
                dismiss();
            } else {
                // With no account selected, the dialog stays open and shows a prompt to choose an
                // account.
                TBToast.show("请选择账户");
            }
        });

        // Falls back to empty lists when setAccountList was not called before the view is created,
        // so the adapters and the confirm loop have a list to read.
        if (mAccountBeans == null) {
            mAccountBeans = new ArrayList<>();
        }

        if (mModeBeans == null) {
            mModeBeans = new ArrayList<>();
        }

        mAdapter = new LeaderAccountFilterAdapter(mAccountBeans, new LeaderAccountFilterAdapter.IAccountItemClickedListener() {
            @Override
            public void onItemClicked(TbQuantAccountBean bean, int position) {
                bean.setSelected(!bean.isSelected());
                // Rebinds only the tapped cell so it redraws with its new selected state.
                mAdapter.notifyItemChanged(position);
            }
        });
        mBinding.rvAccount.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.rvAccount.setAdapter(mAdapter);


        mModeAdapter = new LeaderModeFilterAdapter(mModeBeans, new LeaderModeFilterAdapter.IAccountItemClickedListener() {
            @Override
            public void onItemClicked(FilterModeBean bean, int position) {
                bean.setSelected(!bean.isSelected());
                mModeAdapter.notifyItemChanged(position);
            }
        });
        mBinding.rvMode.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mBinding.rvMode.setAdapter(mModeAdapter);
        // Recomputes the status code from the current checkbox states whenever the radio choice
        // changes. It shows the checkbox row only for the unfinished choice.
        mBinding.rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rbAll:
                        mStatusType = 0;
                        mBinding.llUnFinishGroup.setVisibility(View.GONE);
                        break;
                    case R.id.rbUnFinish:
                        mBinding.llUnFinishGroup.setVisibility(View.VISIBLE);
                        // Example: choosing unfinished with only the running box checked falls
                        // through to the second branch and sets 3.
                        if (mBinding.cbStatusRunning.isChecked() && mBinding.cbStatusStop.isChecked()) {
                            mStatusType = 2;
                        } else if (mBinding.cbStatusRunning.isChecked()) {
                            mStatusType = 3;
                        } else if (mBinding.cbStatusStop.isChecked()) {
                            mStatusType = 4;
                        } else {
                            mStatusType = 5;
                        }
                        break;
                    case R.id.rbFinish:
                        mStatusType = 1;
                        mBinding.llUnFinishGroup.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });

        // Applies the same four-way mapping as the radio listener, so toggling a box updates the
        // code at once. For example, unchecking both boxes gives 5.
        mBinding.cbStatusRunning.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (mBinding.cbStatusRunning.isChecked() && mBinding.cbStatusStop.isChecked()) {
                    mStatusType = 2;
                } else if (mBinding.cbStatusRunning.isChecked()) {
                    mStatusType = 3;
                } else if (mBinding.cbStatusStop.isChecked()) {
                    mStatusType = 4;
                } else {
                    mStatusType = 5;
                }
            }
        });

        mBinding.cbStatusStop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (mBinding.cbStatusRunning.isChecked() && mBinding.cbStatusStop.isChecked()) {
                    mStatusType = 2;
                } else if (mBinding.cbStatusRunning.isChecked()) {
                    mStatusType = 3;
                } else if (mBinding.cbStatusStop.isChecked()) {
                    mStatusType = 4;
                } else {
                    mStatusType = 5;
                }
            }
        });

    }

    /**
     * Before the view exists, this only stores the lists for initView to use. Afterwards it also
     * pushes them into both adapters.
     */
    public void setAccountList(List<TbQuantAccountBean> accountBeans, List<FilterModeBean> modes) {
        this.mAccountBeans = accountBeans;
        this.mModeBeans = modes;
        if (mAdapter != null) {
            mAdapter.setAccountData(accountBeans);
        }
        if (mModeAdapter != null) {
            mModeAdapter.setAccountData(modes);
        }
    }


    public interface FilterCallBack {
        void filterResult(int type);
    }
}
