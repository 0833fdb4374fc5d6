/*
 * Shows a bottom-anchored dialog that lets the user narrow a list of MonitorBean records by user
 * code, code type and exchange code, plus an "only show no match" flag. The caller must call
 * setAccountList before showing it; onCreateView builds three three-column grids whose chips are
 * the distinct values found in those beans, all selected at first. Taps, long presses and double
 * taps change the selection flags in the shared MonitorFilterBean lists, and the confirm button
 * reads those same lists back and hands the selected names to the FilterCallBack.
 */
package com.garriro.tbleader.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.Callback.OnRecyclerItemClickListener;
import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.MonitorInfoFilterAdapter;
import com.garriro.tbleader.common.Logger;
import com.garriro.tbleader.databinding.DialogFragmentPositionMonitorFilterLayoutBinding;
import com.garriro.tbleader.model.bean.MonitorBean;
import com.garriro.tbleader.model.bean.MonitorFilterBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LeaderPositionMonitorFilterDialog extends DialogFragment {
    private DialogFragmentPositionMonitorFilterLayoutBinding mBinding;
    private Context mContext;
    private Window window = null;
    /**
     * Chip models for the account grid, one per distinct user code; the same list instance is
     * handed to the adapter and read by the confirm handler, so its selection flags are the single
     * source of truth.
     */
    private List<MonitorFilterBean> mAccount;
    private List<MonitorFilterBean> mType;
    private List<MonitorFilterBean> mCode;

    private List<String> nameList;
    private List<String> typeList;
    private List<String> codeList;

    private MonitorInfoFilterAdapter mAccountAdapter;
    private LinearLayoutManager accountManager;
    private MonitorInfoFilterAdapter mTypeAdapter;
    private LinearLayoutManager typeManager;
    private MonitorInfoFilterAdapter mCodeAdapter;
    private LinearLayoutManager codeManager;
    private FilterCallBack mCallBack;
    /**
     * Copy of the beans passed to setAccountList; a null value here means setAccountList was never
     * called on this instance.
     */
    private List<MonitorBean> accountBeans;
    /**
     * Seeded by setAccountList, updated live by the checkbox and passed unchanged to the callback
     * on confirm.
     */
    private boolean mOnlyShowNoMatch;

    public LeaderPositionMonitorFilterDialog() {
        // Required empty public constructor
    }

    /**
     * The arguments Bundle is empty; all data arrives through setAccountList and setCallBack
     * instead.
     */
    public static LeaderPositionMonitorFilterDialog newInstance() {
        Bundle args = new Bundle();
        LeaderPositionMonitorFilterDialog fragment = new LeaderPositionMonitorFilterDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must be set before the user confirms with anything selected, because the confirm handler
     * calls it without a null check.
     */
    public void setCallBack(FilterCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Must run before the dialog's content view is attached, which is why it sits here rather
        // than in onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // setAccountList's data and the callback are not kept when the system recreates the
        // dialog (rotation, process restore), so a recreated one is closed, with no view.
        if (accountBeans == null) {
            dismissAllowingStateLoss();
            return null;
        }
        // Inflate the layout for this fragment
        mBinding = DialogFragmentPositionMonitorFilterLayoutBinding.inflate(inflater, container, false);
        mContext = mBinding.getRoot().getContext();
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window tweaks are applied in onStart because the dialog window exists and is attached by
        // then.
        window = getDialog().getWindow();
        // 设置背景
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // 宽度填充
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

    private void initView() {
        // Each category keeps only the names whose chips are still selected. The callback fires
        // only if at least one category has a selection; with all three empty the dialog just
        // closes and the caller's filter stays unchanged.
        mBinding.tvMakeSure.setOnClickListener(view -> {
            List<String> accountFinalList = new ArrayList<>();
            for (int i = 0; i < mAccount.size(); i++) {
                if (mAccount.get(i).isSelected()) {
                    accountFinalList.add(mAccount.get(i).getName());
                }
            }
            List<String> typeFinalList = new ArrayList<>();
            for (int i = 0; i < mType.size(); i++) {
                if (mType.get(i).isSelected()) {
                    typeFinalList.add(mType.get(i).getName());
                }
            }
            List<String> codeFinalList = new ArrayList<>();
            for (int i = 0; i < mCode.size(); i++) {
                if (mCode.get(i).isSelected()) {
                    codeFinalList.add(mCode.get(i).getName());
                }
            }
            if (accountFinalList.size() > 0 || typeFinalList.size() > 0 || codeFinalList.size() > 0) {
                mCallBack.filterData(accountFinalList, typeFinalList, codeFinalList, mOnlyShowNoMatch);
            }
            dismiss();
        });
        // The chip lists are created here once so the adapters below receive non-null lists;
        // resetAllData later clears and refills these same instances.
        if (mAccount == null) {
            mAccount = new ArrayList<>();
        }
        if (mType == null) {
            mType = new ArrayList<>();
        }
        if (mCode == null) {
            mCode = new ArrayList<>();
        }
        if (nameList == null) {
            nameList = new ArrayList<>();
        }
        if (typeList == null) {
            typeList = new ArrayList<>();
        }
        if (codeList == null) {
            codeList = new ArrayList<>();
        }
        mAccountAdapter = new MonitorInfoFilterAdapter(mAccount);
        // Three chips per row; the other two grids use the same layout.
        accountManager = new GridLayoutManager(mContext, 3);
        mBinding.rvAccount.setLayoutManager(accountManager);
        mBinding.rvAccount.setAdapter(mAccountAdapter);
        mBinding.rvAccount.addOnItemTouchListener(new OnRecyclerItemClickListener(mBinding.rvAccount) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // A single tap flips just that chip's selection and redraws only that row.
                mAccount.get(vh.getAdapterPosition()).setSelected(!mAccount.get(vh.getAdapterPosition()).isSelected());
                mAccountAdapter.notifyItemChanged(vh.getAdapterPosition());
            }

            @Override
            public void onItemLongClick(RecyclerView parent, RecyclerView.ViewHolder vh) {
                // A long press selects every chip in this category.
                for (int i = 0; i < mAccount.size(); i++) {
                    mAccount.get(i).setSelected(true);
                }
                mAccountAdapter.setListData(mAccount);
            }

            @Override
            public void onItemDoubleClick(RecyclerView.ViewHolder vh) {
                // A double tap clears the whole category, then selects only the tapped chip, so it
                // acts as "show only this one".
                for (int i = 0; i < mAccount.size(); i++) {
                    mAccount.get(i).setSelected(false);
                }
                mAccount.get(vh.getAdapterPosition()).setSelected(true);
                mAccountAdapter.setListData(mAccount);
            }
        });
        mTypeAdapter = new MonitorInfoFilterAdapter(mType);
        typeManager = new GridLayoutManager(mContext, 3);
        mBinding.rvType.setLayoutManager(typeManager);
        mBinding.rvType.setAdapter(mTypeAdapter);
        mBinding.rvType.addOnItemTouchListener(new OnRecyclerItemClickListener(mBinding.rvType) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Same toggle as the account grid, but the type grid is refreshed through
                // setListData instead of a single-row update.
                mType.get(vh.getAdapterPosition()).setSelected(!mType.get(vh.getAdapterPosition()).isSelected());
                mTypeAdapter.setListData(mType);
            }

            @Override
            public void onItemLongClick(RecyclerView parent, RecyclerView.ViewHolder vh) {
                for (int i = 0; i < mType.size(); i++) {
                    mType.get(i).setSelected(true);
                }
                mTypeAdapter.setListData(mType);
            }

            @Override
            public void onItemDoubleClick(RecyclerView.ViewHolder vh) {
                for (int i = 0; i < mType.size(); i++) {
                    mType.get(i).setSelected(false);
                }
                mType.get(vh.getAdapterPosition()).setSelected(true);
                mTypeAdapter.setListData(mType);
            }
        });
        mCodeAdapter = new MonitorInfoFilterAdapter(mCode);
        codeManager = new GridLayoutManager(mContext, 3);
        mBinding.rvContract.setLayoutManager(codeManager);
        mBinding.rvContract.setAdapter(mCodeAdapter);
        mBinding.rvContract.addOnItemTouchListener(new OnRecyclerItemClickListener(mBinding.rvContract) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                mCode.get(vh.getAdapterPosition()).setSelected(!mCode.get(vh.getAdapterPosition()).isSelected());
                mCodeAdapter.notifyItemChanged(vh.getAdapterPosition());
            }

            @Override
            public void onItemLongClick(RecyclerView parent, RecyclerView.ViewHolder vh) {
                for (int i = 0; i < mCode.size(); i++) {
                    mCode.get(i).setSelected(true);
                }
                mCodeAdapter.setListData(mCode);
            }

            @Override
            public void onItemDoubleClick(RecyclerView.ViewHolder vh) {
                for (int i = 0; i < mCode.size(); i++) {
                    mCode.get(i).setSelected(false);
                }
                mCode.get(vh.getAdapterPosition()).setSelected(true);
                mCodeAdapter.setListData(mCode);
            }
        });
        // The checkbox is set from the stored flag before the listener is attached, so this
        // initial value does not pass through the listener.
        mBinding.cbOnlyShowNoMatch.setChecked(mOnlyShowNoMatch);
        mBinding.cbOnlyShowNoMatch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mOnlyShowNoMatch = isChecked;
            }
        });
        // Must come after all three adapters are created, because resetAllData calls setListData
        // on each of them.
        resetAllData();
    }

    /**
     * Call before the dialog is shown. The beans are copied into accountBeans so that later
     * changes to the caller's list do not affect it, while the three name lists are kept by
     * reference.
     */
    public void setAccountList(List<MonitorBean> accountList, List<String> nameList, List<String> typeList, List<String> codeList, boolean isOnlyShowNoMatch) {
        if (accountBeans == null) {
            accountBeans = new ArrayList<>();
        } else {
            accountBeans.clear();
        }
        // Passing a null accountList throws here; an empty one gives three empty grids.
        accountBeans.addAll(accountList);
        this.nameList = nameList;
        this.typeList = typeList;
        this.codeList = codeList;
        mOnlyShowNoMatch = isOnlyShowNoMatch;
    }

    /**
     * Rebuilds all three chip lists from accountBeans and pushes them to the adapters; any earlier
     * selection is lost because every rebuilt chip starts selected.
     */
    private void resetAllData() {
        if (mAccount != null) {
            mAccount.clear();
        }
        if (mType != null) {
            mType.clear();
        }
        if (mCode != null) {
            mCode.clear();
        }
        // The sets remove duplicates. For example, beans with user codes A, A and B give two
        // account chips, A and B, and chip order follows HashSet iteration order, not the order of
        // the beans.
        Set<String> accountSet = new HashSet<>();
        Set<String> typeSet = new HashSet<>();
        Set<String> codeSet = new HashSet<>();
        Logger.i(">>>-==", "accountBeans>" + accountBeans.size());
        for (int i = 0; i < accountBeans.size(); i++) {
            accountSet.add(accountBeans.get(i).getUserCode());
            typeSet.add(accountBeans.get(i).getCodeType());
            codeSet.add(accountBeans.get(i).getCodeExch());
        }
        // Each distinct value becomes a chip that starts selected, so confirming without changes
        // passes every value back.
        for (String str : accountSet) {
            mAccount.add(new MonitorFilterBean(str, true));
        }
        for (String str : typeSet) {
            mType.add(new MonitorFilterBean(str, true));
        }
        for (String str : codeSet) {
            mCode.add(new MonitorFilterBean(str, true));
        }
        Logger.i(">>>-==", "mAccount>" + mAccount.size());
        Logger.i(">>>-==", "mType>" + mType.size());
        Logger.i(">>>-==", "mCode>" + mCode.size());
        // Lets the adapters redraw now that the shared lists have been refilled.
        mAccountAdapter.setListData(mAccount);
        mTypeAdapter.setListData(mType);
        mCodeAdapter.setListData(mCode);
    }

    /**
     * Receives the selected user codes, code types and exchange codes in chip order, plus the
     * checkbox state; a category with nothing selected arrives as an empty list.
     */
    public interface FilterCallBack {
        void filterData(List<String> accountFinalList, List<String> typeFinalList, List<String> codeFinalList, boolean isOnlyShowNoMatch);
    }

}
