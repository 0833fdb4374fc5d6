/*
 * A bottom-anchored dialog that lets the user narrow signals by four categories: group, type (the
 * result's catalog list), commodity (its goods list) and account. Each category is a three-column
 * grid with a header "all" checkbox image. setSignalData copies the four lists out of a
 * SignalPageResult and marks every bean selected. It has to run before the view is created,
 * because onViewCreated calls initView, which builds the grids from those lists. After that, item
 * taps and header taps only flip the selected flags on the shared bean objects and keep each
 * header image in step. On confirm, the stored result is handed to the listener, and the choices
 * are carried as those flags.
 */
package com.garriro.pcmonitor.widget;

import android.annotation.SuppressLint;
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

import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.adapter.SignalFilterAdapter;
import com.garriro.pcmonitor.bean.SignalAccountBean;
import com.garriro.pcmonitor.bean.SignalCommodityBean;
import com.garriro.pcmonitor.bean.SignalGroupBean;
import com.garriro.pcmonitor.bean.SignalTypeBean;
import com.garriro.pcmonitor.databinding.DialogStrategyFilterFragmentBinding;
import com.garriro.pcmonitor.result.SignalPageResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressLint("NotifyDataSetChanged")
public class StrategyFilterDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Valid only between onCreateView and onDestroyView, which sets it back to null.
     */
    private DialogStrategyFilterFragmentBinding mBinding;
    private static final String TAG ="StrategyPage pbBing>>";
    private Window window;

    /**
     * Null until setSignalData runs. The same instance is passed to the listener on confirm.
     */
    private SignalPageResult mSignalPullResult;
    /**
     * Hold the bean objects taken from the result. The four lists are allocated together on the
     * first setSignalData call and then reused, so the lists handed to the adapters stay the same
     * objects.
     */
    private List<SignalGroupBean> groupBeans;
    private List<SignalCommodityBean> commodityBeans;
    private List<SignalTypeBean> typeBeans;
    private List<SignalAccountBean> accountBeans;

    private SignalFilterAdapter<SignalGroupBean> groupAdapter;
    private SignalFilterAdapter<SignalCommodityBean> commodityAdapter;
    private SignalFilterAdapter<SignalTypeBean> typeAdapter;
    private SignalFilterAdapter<SignalAccountBean> accountAdapter;

    /**
     * Each flag is true when every bean in its list is selected. It drives the header checkbox
     * image, and a header tap inverts it.
     */
    private boolean isShowAllGroup;
    private boolean isShowAllCommodity;
    private boolean isShowAllType;
    private boolean isShowAllAccount;

    private IFilterListener listener;

    public void setItemClickedListener(IFilterListener listener) {
        this.listener = listener;
    }

    /**
     * The bundle is empty. The data arrives through setSignalData, not through fragment arguments.
     */
    public static StrategyFilterDialogFragment newInstance() {
        Bundle args = new Bundle();
        StrategyFilterDialogFragment fragment = new StrategyFilterDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must be requested before the dialog's content view is set, which happens after
        // onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogStrategyFilterFragmentBinding.inflate(inflater, container, false);
        mBinding.rlAccount.setOnClickListener(this);
        mBinding.rlCommodity.setOnClickListener(this);
        mBinding.rlType.setOnClickListener(this);
        mBinding.rlGroup.setOnClickListener(this);
        mBinding.tvMakeSure.setOnClickListener(this);
        return mBinding.getRoot();
    }

    /**
     * Replaces the data only when none is stored yet or forceUpdate is true. For example, a second
     * call with forceUpdate false ignores the new result and keeps the user's current toggles.
     */
    public void setSignalData(SignalPageResult mSignalPullResult, boolean forceUpdate){
        if (this.mSignalPullResult == null || forceUpdate){
            this.mSignalPullResult = mSignalPullResult;
            this.isShowAllAccount = true;
            this.isShowAllCommodity = true;
            this.isShowAllGroup = true;
            this.isShowAllType = true;
            if (groupBeans==null){
                groupBeans = new ArrayList<>();
                typeBeans = new ArrayList<>();
                commodityBeans = new ArrayList<>();
                accountBeans = new ArrayList<>();
            }else {
                groupBeans.clear();
                typeBeans.clear();
                commodityBeans.clear();
                accountBeans.clear();
            }
            // Each of the four getters must return a non-null list, or requireNonNull throws here.
            groupBeans.addAll(Objects.requireNonNull(mSignalPullResult.getGroupList()));
            typeBeans.addAll(Objects.requireNonNull(mSignalPullResult.getCatalogList()));
            commodityBeans.addAll(Objects.requireNonNull(mSignalPullResult.getGoodsList()));
            accountBeans.addAll(Objects.requireNonNull(mSignalPullResult.getAccountList()));
            // Resetting every bean to selected matches the four "all" flags set to true above.
            for (SignalGroupBean groupBean : groupBeans) {
                groupBean.setSelected(true);
            }
            for (SignalTypeBean typeBean : typeBeans) {
                typeBean.setSelected(true);
            }
            for (SignalCommodityBean commodityBean : commodityBeans) {
                commodityBean.setSelected(true);
            }
            for (SignalAccountBean accountBean : accountBeans) {
                accountBean.setSelected(true);
            }
        }
    }

    /**
     * Returns without building any grid when no result is stored or the group list is empty, even
     * if the other lists have items. The adapters then stay null, and onClick checks for that.
     */
    private void initView(){
        if (this.mSignalPullResult == null || Objects.requireNonNull(this.mSignalPullResult.getGroupList()).isEmpty()){
            return;
        }
        mBinding.imgGroupCk.setSelected(isShowAllGroup);
        mBinding.imgTypeCk.setSelected(isShowAllType);
        mBinding.imgCommodityCk.setSelected(isShowAllCommodity);
        mBinding.imgAccountCk.setSelected(isShowAllAccount);

        // The callback looks the bean up by position in groupBeans instead of using the bean
        // argument. It flips that bean, redraws only that cell, then recomputes the header flag.
        groupAdapter = new SignalFilterAdapter<>(groupBeans, new SignalFilterAdapter.CallBack() {
            @Override
            public void onItemClicked(Object bean, int position) {
                SignalGroupBean groupBean = groupBeans.get(position);
                groupBean.setSelected(!groupBean.isSelected());
                groupAdapter.notifyItemChanged(position);
                updateGroupView();
            }

        });


        // Every category grid uses three columns.
        mBinding.rvGroup.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.rvGroup.setAdapter(groupAdapter);

        typeAdapter = new SignalFilterAdapter<>(typeBeans, new SignalFilterAdapter.CallBack() {
            @Override
            public void onItemClicked(Object bean, int position) {
                SignalTypeBean typeBean = typeBeans.get(position);
                typeBean.setSelected(!typeBean.isSelected());
                typeAdapter.notifyItemChanged(position);
                updateTypeView();
            }

        });
        mBinding.rvType.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.rvType.setAdapter(typeAdapter);

        commodityAdapter = new SignalFilterAdapter<>(commodityBeans, new SignalFilterAdapter.CallBack() {
            @Override
            public void onItemClicked(Object bean, int position) {
                SignalCommodityBean commodityBean = commodityBeans.get(position);
                commodityBean.setSelected(!commodityBean.isSelected());
                commodityAdapter.notifyItemChanged(position);
                updateCommodityView();
            }

        });
        mBinding.rvCommodity.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.rvCommodity.setAdapter(commodityAdapter);

        accountAdapter = new SignalFilterAdapter<>(accountBeans, new SignalFilterAdapter.CallBack() {
            @Override
            public void onItemClicked(Object bean, int position) {
                SignalAccountBean accountBean = accountBeans.get(position);
                accountBean.setSelected(!accountBean.isSelected());
                accountAdapter.notifyItemChanged(position);
                updateAccountView();
            }

        });
        mBinding.rvAccount.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.rvAccount.setAdapter(accountAdapter);
    }

    /**
     * Stops at the first unselected bean; an empty list leaves the flag true. For example, three
     * beans with the second deselected give false, so the header image is cleared.
     */
    private void updateGroupView(){
        boolean check = true;
        for (SignalGroupBean groupBean : this.groupBeans) {
            if (!groupBean.isSelected()){
                check = false;
                break;
            }
        }
        isShowAllGroup = check;
        mBinding.imgGroupCk.setSelected(isShowAllGroup);
    }

    private void updateTypeView(){
        boolean check = true;
        for (SignalTypeBean typeBean : this.typeBeans) {
            if (!typeBean.isSelected()){
                check = false;
                break;
            }
        }
        isShowAllType = check;
        mBinding.imgTypeCk.setSelected(isShowAllType);
    }

    private void updateCommodityView(){
        boolean check = true;
        for (SignalCommodityBean commodityBean : this.commodityBeans) {
            if (!commodityBean.isSelected()){
                check = false;
                break;
            }
        }
        isShowAllCommodity = check;
        mBinding.imgCommodityCk.setSelected(isShowAllCommodity);
    }

    private void updateAccountView(){
        boolean check = true;
        for (SignalAccountBean accountBean : this.accountBeans) {
            if (!accountBean.isSelected()){
                check = false;
                break;
            }
        }
        isShowAllAccount = check;
        mBinding.imgAccountCk.setSelected(isShowAllAccount);
    }

    /**
     * Runs after the view exists, so the grids are built from whatever setSignalData stored before
     * this point.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Styles the dialog window once it exists. A transparent background lets the layout's own
     * background show, and the dialog is pinned to the bottom at full screen width.
     */
    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(p);
    }

    /**
     * Confirm is forwarded even when no grid was built. Header taps need the adapters, so they are
     * checked first.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvMakeSure) {
            listener.filterSubmit(this.mSignalPullResult);
        } else if (groupAdapter == null) {
            // The grids were not built, so there is nothing for a header tap to update.
            return;
        } else if (id == R.id.rl_group) {
            // Sets every bean to the inverted flag. For example, if one of three groups is
            // deselected, the flag is false, so a tap selects all three; a second tap deselects
            // all three.
            this.isShowAllGroup = !isShowAllGroup;
            for (SignalGroupBean groupBean : groupBeans) {
                groupBean.setSelected(this.isShowAllGroup);
            }
            mBinding.imgGroupCk.setSelected(isShowAllGroup);
            // Hands the same list back to the adapter so every cell is redrawn after the bulk
            // change.
            groupAdapter.setData(groupBeans);
        } else if (id == R.id.rl_type) {
            this.isShowAllType = !isShowAllType;
            for (SignalTypeBean typeBean : typeBeans) {
                typeBean.setSelected(this.isShowAllType);
            }
            mBinding.imgTypeCk.setSelected(isShowAllType);
            typeAdapter.setData(typeBeans);
        } else if (id == R.id.rl_commodity) {
            this.isShowAllCommodity = !isShowAllCommodity;
            for (SignalCommodityBean commodityBean : commodityBeans) {
                commodityBean.setSelected(this.isShowAllCommodity);
            }
            mBinding.imgCommodityCk.setSelected(isShowAllCommodity);
            commodityAdapter.setData(commodityBeans);
        } else if (id == R.id.rl_account) {
            this.isShowAllAccount = !isShowAllAccount;
            for (SignalAccountBean accountBean : accountBeans) {
                accountBean.setSelected(this.isShowAllAccount);
            }
            mBinding.imgAccountCk.setSelected(isShowAllAccount);
            accountAdapter.setData(accountBeans);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    /**
     * Implemented by the caller to receive the result when the confirm button is tapped.
     */
    public interface IFilterListener {
        void filterSubmit(SignalPageResult signalPageResult);
    }
}
