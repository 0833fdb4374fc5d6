/*
 * Shows a bottom dialog where the user picks capital accounts in a three-column grid and confirms
 * the set. setCapitalData fills mCapitalBeans with cloned beans. Each bean's selected flag starts
 * from the last confirmed user codes, or is set to true for all when nothing has been confirmed
 * yet. Taps, double taps and the select-all control change those flags, and
 * updateAccountSelectedView keeps the select-all state equal to "every bean selected". Confirm
 * gathers the selected user codes into mSelectedCapital, passes them to the callback, and
 * dismisses.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.callback.OnRecyclerItemClickListener;
import com.garriro.common.util.TBToast;
import com.garriro.field.TbQuantCapitalBean;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.adapter.LeaderCapitalFilterAdapter;
import com.garriro.pcmonitor.databinding.DialogFragmentCapitalFilterBinding;

import java.util.ArrayList;
import java.util.List;

public class LeaderCapitalFilterDialog extends DialogFragment {

    private DialogFragmentCapitalFilterBinding mBinding;
    private Window                             window;
    /**
     * Working list whose selected flags this dialog edits; it is filled by setCapitalData with
     * clone() results.
     */
    private List<TbQuantCapitalBean>           mCapitalBeans     = new ArrayList<>();
    /**
     * User codes from the last confirm. Being empty makes setCapitalData select every account. The
     * same list object is handed to the callback and is cleared on the next confirm.
     */
    private List<String>                       mSelectedCapital  = new ArrayList<>();
    private LeaderCapitalFilterAdapter         mAdapter;
    /**
     * Starts true and is recomputed by updateAccountSelectedView after each data change or tap.
     */
    private boolean                            isCheckedAllAccount = true;

    private FilterCallBack mCallBack;

    public static LeaderCapitalFilterDialog newInstance() {
        Bundle bundle = new Bundle();

        LeaderCapitalFilterDialog fragment = new LeaderCapitalFilterDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    public interface FilterCallBack {
        void filterResult(List<String> capitalList);
    }

    public void setCallBack(FilterCallBack callBack) {
        mCallBack = callBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogFragmentCapitalFilterBinding.inflate(inflater, container, false);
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

        mAdapter = new LeaderCapitalFilterAdapter(mCapitalBeans);
        mBinding.rvAccount.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.rvAccount.setAdapter(mAdapter);
        mBinding.rvAccount.addOnItemTouchListener(new OnRecyclerItemClickListener(mBinding.rvAccount) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // A single tap flips only the tapped account, redraws its cell, and recomputes the
                // select-all state.
                mCapitalBeans.get(vh.getAdapterPosition()).setSelected(!mCapitalBeans.get(vh.getAdapterPosition()).isSelected());
                mAdapter.notifyItemChanged(vh.getAdapterPosition());
                updateAccountSelectedView();
            }

            @Override
            public void onItemLongClick(RecyclerView recyclerView, RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemDoubleClick(RecyclerView.ViewHolder vh) {
                // A double tap clears every account, then selects only the tapped one, so exactly
                // one stays selected.
                for (int i = 0; i < mCapitalBeans.size(); i++) {
                    mCapitalBeans.get(i).setSelected(false);
                }
                mCapitalBeans.get(vh.getAdapterPosition()).setSelected(true);
                mAdapter.setCapitalData(mCapitalBeans);
                updateAccountSelectedView();
            }
        });

        mBinding.cbSelectorAllAccount.setSelected(isCheckedAllAccount);
        mBinding.cbSelectorAllAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets every account to the new select-all state. Turning it off leaves nothing
                // selected, which confirm then rejects.
                isCheckedAllAccount = !isCheckedAllAccount;
                mBinding.cbSelectorAllAccount.setSelected(isCheckedAllAccount);
                for (int i = 0; i < mCapitalBeans.size(); i++) {
                    mCapitalBeans.get(i).setSelected(isCheckedAllAccount);
                }
                mAdapter.setCapitalData(mCapitalBeans);

            }
        });

        mBinding.tvMakeSure.setOnClickListener(v -> {
            // Rebuilt from the flags on each confirm, in list order, so unconfirmed taps never
            // reach mSelectedCapital.
            mSelectedCapital.clear();
            for (int i = 0; i < mCapitalBeans.size(); i++) {
                if (mCapitalBeans.get(i).isSelected()) {
                    mSelectedCapital.add(mCapitalBeans.get(i).getUserCode());
                }
            }
            // An empty selection shows a toast and keeps the dialog open. Otherwise mCallBack must
            // already be set, because it is called without a null check.
            if (mSelectedCapital.isEmpty()) {
                TBToast.show("请选择资金账户");
            } else {
                mCallBack.filterResult(mSelectedCapital);
                dismiss();
            }
        });
    }

    /**
     * Rebuilds mCapitalBeans from the given list. For example, with confirmed codes ["A","C"] and
     * new accounts A, B, C, only A and C end up selected and select-all turns off. Confirmed codes
     * missing from the new list are ignored.
     */
    public void setCapitalData(List<TbQuantCapitalBean> capitalBeans) {
        mCapitalBeans.clear();
        if (mSelectedCapital.isEmpty()) {
            try {
                for (TbQuantCapitalBean capitalBean : capitalBeans) {
                    TbQuantCapitalBean tbQuantCapitalBean = capitalBean.clone();
                    tbQuantCapitalBean.setSelected(true);
                    mCapitalBeans.add((tbQuantCapitalBean));
                }
            } catch (CloneNotSupportedException e) {
                // clone() failures are rethrown unchecked, so one bean that cannot be cloned
                // aborts the whole refill.
                throw new RuntimeException(e);
            }
        } else {
            try {
                for (TbQuantCapitalBean capitalBean : capitalBeans) {
                    TbQuantCapitalBean tbQuantCapitalBean = capitalBean.clone();
                    tbQuantCapitalBean.setSelected(false);
                    mCapitalBeans.add((tbQuantCapitalBean));
                }

                for (String userCode : mSelectedCapital) {
                    for (TbQuantCapitalBean capitalBean : mCapitalBeans) {
                        if (userCode.equals(capitalBean.getUserCode())) {
                            capitalBean.setSelected(true);
                            // The break means only the first bean with a matching code is
                            // selected; a later duplicate stays unselected.
                            break;
                        }
                    }
                }
            } catch (CloneNotSupportedException e) {
                throw new RuntimeException(e);
            }
        }
        // Can run before the view exists; updateAccountSelectedView guards the binding itself.
        updateAccountSelectedView();
    }

    private void updateAccountSelectedView() {
        // An empty account list counts as all selected, because the loop finds no unselected bean.
        isCheckedAllAccount = true;
        for (int i = 0; i < mCapitalBeans.size(); i++) {
            if (!mCapitalBeans.get(i).isSelected()) {
                isCheckedAllAccount = false;
                break;
            }
        }
        // mBinding is null until onCreateView, so only the flag is updated then.
        if (mBinding != null) {
            mBinding.cbSelectorAllAccount.setSelected(isCheckedAllAccount);
        }
    }

    /**
     * Refills mCapitalBeans from the given list and shows it in the adapter. Calls made
     * before the view exists are ignored.
     */
    public void setAccountList(List<TbQuantCapitalBean> userList) {
        if (mAdapter != null) {
            setCapitalData(userList);
            // setCapitalData has refilled mCapitalBeans in place; the adapter is then handed the
            // refreshed list to redisplay.
            mAdapter.setCapitalData(mCapitalBeans);
        }
    }
}
