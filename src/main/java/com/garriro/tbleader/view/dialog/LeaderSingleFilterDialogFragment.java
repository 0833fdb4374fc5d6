/*
 * Shows a bottom-anchored filter sheet with four grids of selectable items (groups, types,
 * commodities, accounts), each under a header that selects or clears its whole grid. setPullData
 * must be called before the view is created. It copies the four lists out of a SignalPullResult,
 * marks items selected and sets the four all-selected flags, which initView then binds to the
 * header checkboxes and grid adapters. Tapping an item flips that bean and recomputes its
 * section's flag. Tapping a header flips the flag and pushes it onto every bean in the section.
 * The confirm button hands the same result object back through IFilterListener and closes the
 * sheet.
 */
package com.garriro.tbleader.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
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

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.SignalFilterAdapter;
import com.garriro.tbleader.databinding.DialogLeaderSignalFilterFragmentBinding;
import com.garriro.tbleader.model.bean.SignalAccountBean;
import com.garriro.tbleader.model.bean.SignalCommodityBean;
import com.garriro.tbleader.model.bean.SignalGroupBean;
import com.garriro.tbleader.model.bean.SignalTypeBean;
import com.garriro.tbleader.network.response.SignalPullResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection lives on the beans themselves; each isShowAll flag only mirrors whether every bean in
 * its section is selected, and each header image's selected state follows its flag.
 */
public class LeaderSingleFilterDialogFragment extends DialogFragment implements View.OnClickListener {
    private DialogLeaderSignalFilterFragmentBinding mBinding;
    /**
     * Each list holds the same bean objects that setPullData took from the pull result's lists, so
     * a selection change made here is visible through those objects.
     */
    private List<SignalAccountBean> accountBeans;
    private SignalFilterAdapter accountAdapter;
    private List<SignalCommodityBean> commodityBeans;
    private SignalFilterAdapter commodityAdapter;
    private List<SignalTypeBean> typeBeans;
    private SignalFilterAdapter typeAdapter;
    private List<SignalGroupBean> groupBeans;
    private SignalFilterAdapter groupAdapter;
    private Window window;
    /**
     * True when no bean of the section is unselected; an empty section therefore also counts as
     * all selected, since the checking loops find nothing to clear the flag.
     */
    private boolean isShowAllAccount;
    private boolean isShowAllCommodity;
    private boolean isShowAllType;
    private boolean isShowAllGroup;
    /**
     * Receives the confirmed result; it must be set before the confirm button is tapped, because
     * onClick calls it directly.
     */
    private IFilterListener listener;
    /**
     * Source of the four lists; the update methods also read it when asked to reload a section.
     */
    private SignalPullResult mSignalPullResult;
    private SignalPullResult mCloneResult;

    public void setItemClickedListener(IFilterListener listener) {
        this.listener = listener;
    }

    /**
     * The arguments bundle stays empty; the data arrives through setPullData instead.
     */
    public static LeaderSingleFilterDialogFragment newInstance() {

        Bundle args = new Bundle();

        LeaderSingleFilterDialogFragment fragment = new LeaderSingleFilterDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // The no-title feature has to be requested before the dialog's content is set, which is
        // why it happens here before the view is returned.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogLeaderSignalFilterFragmentBinding.inflate(inflater, container, false);
        // The four section header rows and the confirm button all route to onClick, which tells
        // them apart by view id.
        mBinding.rlAccount.setOnClickListener(this);
        mBinding.rlCommodity.setOnClickListener(this);
        mBinding.rlType.setOnClickListener(this);
        mBinding.rlGroup.setOnClickListener(this);
        mBinding.tvMakeSure.setOnClickListener(this);
        return mBinding.getRoot();
    }

    /**
     * Can be called again: the lists are created once and afterwards cleared and refilled, so
     * later calls reuse the same list objects.
     */
    public void setPullData(SignalPullResult signalPullResult) {
        this.mSignalPullResult = signalPullResult;
        //初始化全选按钮的状态
        if (groupBeans == null) {
            groupBeans = new ArrayList<>();
            typeBeans = new ArrayList<>();
            commodityBeans = new ArrayList<>();
            accountBeans = new ArrayList<>();
        } else {
            groupBeans.clear();
            typeBeans.clear();
            commodityBeans.clear();
            accountBeans.clear();
        }

        // All four flags start true; the account loop below clears its flag if an account stays unselected.
        isShowAllAccount = true;
        isShowAllCommodity = true;
        isShowAllGroup = true;
        isShowAllType = true;

        // The catalog list backs the type section and the goods list backs the commodity section.
        groupBeans.addAll(mSignalPullResult.getGroupList());
        typeBeans.addAll(mSignalPullResult.getCatalogList());
        commodityBeans.addAll(mSignalPullResult.getGoodsList());
        accountBeans.addAll(mSignalPullResult.getAccountList());

        // Groups, types and commodities are always fully selected here, so their flags stay true.
        for (SignalGroupBean signalGroupBean : groupBeans) {
            signalGroupBean.setSelected(true);
        }
        for (SignalTypeBean signalTypeBean : typeBeans) {
            signalTypeBean.setSelected(true);
        }
        for (SignalCommodityBean commodityBean : commodityBeans) {
            commodityBean.setSelected(true);
        }
        // An account keyed by the virtual-account literal is not selected by this loop and keeps
        // whatever selected state it already had; if that leaves it unselected, the account flag
        // drops to false. Example: three accounts, one of them virtual and unselected, gives two
        // selected and isShowAllAccount false.
        for (SignalAccountBean signalAccountBean : accountBeans) {
            if (!signalAccountBean.getKey().equals("虚拟账户"))//默认不选中虚拟交易
                signalAccountBean.setSelected(true);
            if (!signalAccountBean.isSelected())
                isShowAllAccount = false;
        }


    }

    /**
     * Nothing is bound when there is no result.
     */
    private void initView() {
        if (mSignalPullResult == null)
            return;
        try {
            // The copy is stored in mCloneResult; if cloning fails, the stack trace is printed and
            // binding carries on.
            mCloneResult = mSignalPullResult.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // The header checkboxes start from the flags computed in setPullData.
        mBinding.imgGroupCk.setSelected(isShowAllGroup);
        mBinding.imgTypeCk.setSelected(isShowAllType);
        mBinding.imgCommodityCk.setSelected(isShowAllCommodity);
        mBinding.imgAccountCk.setSelected(isShowAllAccount);

        // Each grid callback toggles the bean at the clicked position, redraws only that cell, and
        // recomputes the section flag without reloading the list (isReSet false).
        groupAdapter = new SignalFilterAdapter(groupBeans, new SignalFilterAdapter.CallBack() {
            @Override
            public void onItemClicked(Object bean, int position) {
                SignalGroupBean signalGroupBean = groupBeans.get(position);
                signalGroupBean.setSelected(!signalGroupBean.isSelected());
                groupAdapter.notifyItemChanged(position);
                updateGroupView(false);//不用全部重置

            }
        });
        // Every grid lays out three items per row.
        mBinding.rvGroup.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.rvGroup.setAdapter(groupAdapter);

        typeAdapter = new SignalFilterAdapter(typeBeans, new SignalFilterAdapter.CallBack() {
            @Override
            public void onItemClicked(Object bean, int position) {
                SignalTypeBean signalTypeBean = typeBeans.get(position);
                signalTypeBean.setSelected(!signalTypeBean.isSelected());
                typeAdapter.notifyItemChanged(position);
                updateTypeView(false);
            }
        });
        mBinding.rvType.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.rvType.setAdapter(typeAdapter);

        commodityAdapter = new SignalFilterAdapter(commodityBeans, new SignalFilterAdapter.CallBack() {
            @Override
            public void onItemClicked(Object bean, int position) {
                SignalCommodityBean commodityBean = commodityBeans.get(position);
                commodityBean.setSelected(!commodityBean.isSelected());
                commodityAdapter.notifyItemChanged(position);
                updateCommodityView(false);
            }
        });
        mBinding.rvCommodity.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.rvCommodity.setAdapter(commodityAdapter);

        accountAdapter = new SignalFilterAdapter(accountBeans, new SignalFilterAdapter.CallBack() {
            @Override
            public void onItemClicked(Object bean, int position) {
                SignalAccountBean signalAccountBean = accountBeans.get(position);
                signalAccountBean.setSelected(!signalAccountBean.isSelected());
                accountAdapter.notifyItemChanged(position);
                updateAccountView(false);
            }
        });
        mBinding.rvAccount.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.rvAccount.setAdapter(accountAdapter);
    }


    /**
     * Sets isShowAllGroup to true only if no group is unselected, stopping at the first unselected
     * one, then syncs the header image. With isReSet true the list is first refilled from the pull
     * result's group list, keeping whatever selection those beans carry.
     */
    private void updateGroupView(boolean isReSet) {
        if (isReSet) {
            groupBeans.clear();
            groupBeans.addAll(mSignalPullResult.getGroupList());
        }

        boolean isSelectAll = true;
        for (SignalGroupBean signalGroupBean : groupBeans) {
            if (!signalGroupBean.isSelected()) {
                isSelectAll = false;
                break;
            }
        }
        isShowAllGroup = isSelectAll;
        mBinding.imgGroupCk.setSelected(isSelectAll);
    }

    /**
     * Same scheme as updateGroupView for the type section; a reset reloads from the catalog list.
     */
    private void updateTypeView(boolean isReSet) {
        if (isReSet) {
            typeBeans.clear();
            typeBeans.addAll(mSignalPullResult.getCatalogList());
        }
        boolean isSelectAll = true;
        for (SignalTypeBean signalTypeBean : typeBeans) {
            if (!signalTypeBean.isSelected()) {
                isSelectAll = false;
                break;
            }
        }
        isShowAllType = isSelectAll;
        mBinding.imgTypeCk.setSelected(isSelectAll);
    }

    /**
     * Same scheme for the commodity section; a reset reloads from the goods list.
     */
    private void updateCommodityView(boolean isReSet) {
        if (isReSet) {
            commodityBeans.clear();
            commodityBeans.addAll(mSignalPullResult.getGoodsList());
        }
        boolean isSelectAll = true;
        for (SignalCommodityBean commodityBean : commodityBeans) {
            if (!commodityBean.isSelected()) {
                isSelectAll = false;
                break;
            }
        }
        isShowAllCommodity = isSelectAll;
        mBinding.imgCommodityCk.setSelected(isSelectAll);
    }

    /**
     * Same scheme for the account section; a reset reloads from the account list.
     */
    private void updateAccountView(boolean isReSet) {
        if (isReSet) {
            accountBeans.clear();
            accountBeans.addAll(mSignalPullResult.getAccountList());
        }
        boolean isSelectAll = true;
        for (SignalAccountBean signalAccountBean : accountBeans) {
            if (!signalAccountBean.isSelected()) {
                isSelectAll = false;
                break;
            }
        }
        isShowAllAccount = isSelectAll;
        mBinding.imgAccountCk.setSelected(isSelectAll);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding runs here, after the view exists, so mBinding is set by the time initView
        // touches it.
        initView();
    }

    /**
     * Runs once the dialog window exists. It makes the background transparent, sets the bottom
     * slide animation style, pins the window to the bottom and stretches it to the screen's pixel
     * width, for example 1080 on a 1080-pixel-wide display.
     */
    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        params.width = width;
        window.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        // A header tap inverts the section flag and forces every bean to it, so a partly selected
        // section becomes fully selected. Example: with 2 of 3 groups selected, isShowAllGroup is
        // false; one tap makes it true and selects all three, and a second tap clears all three.
        switch (v.getId()) {
            case R.id.rl_account:
                isShowAllAccount = !isShowAllAccount;
                for (SignalAccountBean accountBean : accountBeans) {
                    accountBean.setSelected(isShowAllAccount);
                }
                mBinding.imgAccountCk.setSelected(isShowAllAccount);
                // The adapter is handed the same list again so it redraws every cell with the new
                // state.
                accountAdapter.setData(accountBeans);
                break;
            case R.id.rl_commodity:
                isShowAllCommodity = !isShowAllCommodity;
                for (SignalCommodityBean commodityBean : commodityBeans) {
                    commodityBean.setSelected(isShowAllCommodity);
                }
                mBinding.imgCommodityCk.setSelected(isShowAllCommodity);
                commodityAdapter.setData(commodityBeans);
                break;
            case R.id.rl_group:
                isShowAllGroup = !isShowAllGroup;
                for (SignalGroupBean groupBean : groupBeans) {
                    groupBean.setSelected(isShowAllGroup);
                }
                mBinding.imgGroupCk.setSelected(isShowAllGroup);
                groupAdapter.setData(groupBeans);
                break;
            case R.id.rl_type:
                isShowAllType = !isShowAllType;
                for (SignalTypeBean typeBean : typeBeans) {
                    typeBean.setSelected(isShowAllType);
                }
                mBinding.imgTypeCk.setSelected(isShowAllType);
                typeAdapter.setData(typeBeans);
                break;
            case R.id.tvMakeSure:
                // Passes back the object given to setPullData, whose beans carry the selection
                // made in this dialog.
                listener.filterSubmit(mSignalPullResult);
                dismiss();
                break;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Set from outside through setItemClickedListener; filterSubmit receives the confirmed pull
     * result.
     */
    public interface IFilterListener {
        void refresh();

        void filterReset();

        void filterSubmit(SignalPullResult signalPullResult);

        void filterCancel();
    }


}
