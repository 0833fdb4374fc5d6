/*
 * Shows a bottom-sheet dialog for filtering signals by group, type, commodity and account, each
 * laid out as a three-column grid of toggleable items under a header row that selects or clears
 * the whole category. The host must call setPullData before the view is created: it fills the four
 * bean lists from the result and sets the starting selection, and onViewCreated then builds the
 * grids from those lists. Item taps and header taps both change the beans' selected flags, and
 * each keeps its category's all-selected flag and header checkbox in step. The confirm button
 * hands the stored result to the listener and closes the dialog.
 */
package com.garriro.pcmonitor.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.adapter.SignalFilterAdapter;
import com.garriro.pcmonitor.bean.SignalAccountBean;
import com.garriro.pcmonitor.bean.SignalCommodityBean;
import com.garriro.pcmonitor.bean.SignalGroupBean;
import com.garriro.pcmonitor.bean.SignalTypeBean;
import com.garriro.pcmonitor.databinding.DialogLeaderSignalFilterFragmentBinding;
import com.garriro.pcmonitor.result.SignalPullResult;

import java.util.ArrayList;
import java.util.List;

public class LeaderSingleFilterDialogFragment extends DialogFragment implements View.OnClickListener {

    private DialogLeaderSignalFilterFragmentBinding mBinding;
    /**
     * True when every item in the group list is selected, and mirrored by the group header
     * checkbox; the next three flags do the same for their own lists.
     */
    private boolean isShowAllGroup;
    private boolean isShowAllType;
    private boolean isShowAllCommodity;
    private boolean isShowAllAccount;
    private SignalFilterAdapter groupAdapter;
    private SignalFilterAdapter typeAdapter;
    private SignalFilterAdapter commodityAdapter;
    private SignalFilterAdapter accountAdapter;
    /**
     * Working lists shown by the adapters. setPullData refills these same instances in place, so
     * adapters built from them keep seeing the current items.
     */
    private List<SignalGroupBean> groupBeans;
    private List<SignalTypeBean> typeBeans;
    private List<SignalCommodityBean> commodityBeans;
    private List<SignalAccountBean> accountBeans;
    /**
     * Result given to setPullData. It is the object passed back on confirm and the source a
     * category is reloaded from when an update method runs with ifReset.
     */
    private SignalPullResult mSignalPullResult;
    private SignalPullResult mCloneResult;
    /**
     * Set by the host, and it must be set before the confirm button can be tapped, since onClick
     * calls it directly.
     */
    private IFilterListener listener;
    private Window window;


    //Listener
    public void setItemClickedListener(IFilterListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks to the host. filterSubmit is called with the stored result when the confirm button
     * is tapped.
     */
    public interface IFilterListener {
        /**
         * 当前页确定
         *
         * @param mSignalPullResult
         */
        void filterSubmit(SignalPullResult mSignalPullResult);

        /**
         * cancel
         */
        void filterCancel();

        /**
         * reset
         */
        void filterReset();

        /**
         * 事件下发刷新
         */
        void refresh();
    }


    /**
     * The arguments are an empty bundle. The filter data arrives through setPullData instead, so
     * it is not restored if the system recreates the fragment, and in that case initView builds
     * nothing.
     */
    public static LeaderSingleFilterDialogFragment newInstance() {
        Bundle args = new Bundle();
        LeaderSingleFilterDialogFragment fragment = new LeaderSingleFilterDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Hides the dialog title. The window feature has to be requested before the dialog's
        // content is set, which happens after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogLeaderSignalFilterFragmentBinding.inflate(inflater, container, false);
        // The four header rows and the confirm button all route to onClick, which tells them apart
        // by view id.
        mBinding.rlAccount.setOnClickListener(this);
        mBinding.rlCommodity.setOnClickListener(this);
        mBinding.rlType.setOnClickListener(this);
        mBinding.rlGroup.setOnClickListener(this);
        mBinding.tvMakeSure.setOnClickListener(this);
        return mBinding.getRoot();
    }


    /**
     * Resets the filter to a fresh state from the given result. Call it before the view is
     * created, because initView reads the lists it fills.
     */
    public void setPullData(SignalPullResult mSignalPullResult) {
        this.mSignalPullResult = mSignalPullResult;
        // The first call creates the lists; later calls clear and refill the same instances, which
        // any existing adapters already hold.
        if (groupBeans == null){
            groupBeans = new ArrayList<>();
            typeBeans = new ArrayList<>();
            commodityBeans = new ArrayList<>();
            accountBeans = new ArrayList<>();
        }else{
            groupBeans.clear();
            typeBeans.clear();
            commodityBeans.clear();
            accountBeans.clear();
        }
        // Every category starts as all-selected; only the account flag can be cleared by the loop
        // below.
        isShowAllGroup = true;
        isShowAllType = true;
        isShowAllCommodity = true;
        isShowAllAccount = true;

        groupBeans.addAll(mSignalPullResult.getGroupList());
        typeBeans.addAll(mSignalPullResult.getCatalogList());
        commodityBeans.addAll(mSignalPullResult.getGoodsList());
        accountBeans.addAll(mSignalPullResult.getAccountList());

        for (SignalGroupBean group : groupBeans) {
            group.setSelected(true);
        }
        //更新type
        for (SignalTypeBean type : typeBeans) {
            type.setSelected(true);
        }
        //更新goods
        for (SignalCommodityBean goods : commodityBeans) {
            goods.setSelected(true);
        }
        //更新account
        for (SignalAccountBean account : accountBeans) {
            // Every account except the one with this fixed key is selected; that one keeps
            // whatever flag it already had. If it comes in unselected, the account header starts
            // unchecked. For example, five accounts with that one unselected give four selected
            // accounts and isShowAllAccount false.
            if (!account.getKey().equals("虚拟账户")){
                account.setSelected(true);
            }
            if (!account.isSelected()) {
                isShowAllAccount = false;
            }
        }
    }

    /**
     * Sets the header checkboxes from the flags left by setPullData, then builds one adapter and
     * one three-column grid per category, in the order group, type, commodity, account.
     */
    private void initView() {
        // With no result, no adapters or grids are built.
        if (mSignalPullResult == null) {
            return;
        }
        // A failed clone is only logged, and setup of the grids continues.
        try {
            mCloneResult = mSignalPullResult.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        mBinding.imgGroupCk.setSelected(isShowAllGroup);
        mBinding.imgTypeCk.setSelected(isShowAllType);
        mBinding.imgCommodityCk.setSelected(isShowAllCommodity);
        mBinding.imgAccountCk.setSelected(isShowAllAccount);

        // Each item tap toggles the bean at that position and redraws only that cell. It then
        // recomputes the header flag, which clears when any item is off and sets again once all
        // items are on.
        groupAdapter = new SignalFilterAdapter<SignalGroupBean>(groupBeans, new SignalFilterAdapter.CallBack() {

            @Override
            public void onItemClicked(Object data, int positions) {
                SignalGroupBean item = groupBeans.get(positions);
                item.setSelected(!item.isSelected());
                groupAdapter.notifyItemChanged(positions);
                updateGroupView(false);
            }
        });
        mBinding.rvGroup.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.rvGroup.setAdapter(groupAdapter);

        typeAdapter = new SignalFilterAdapter<SignalTypeBean>(typeBeans, new SignalFilterAdapter.CallBack() {

            @Override
            public void onItemClicked(Object data, int positions) {
                SignalTypeBean item = typeBeans.get(positions);
                item.setSelected(!item.isSelected());
                typeAdapter.notifyItemChanged(positions);
                updateTypeView(false);
            }
        });
        mBinding.rvType.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.rvType.setAdapter(typeAdapter);

        commodityAdapter = new SignalFilterAdapter<SignalCommodityBean>(commodityBeans, new SignalFilterAdapter.CallBack() {

            @Override
            public void onItemClicked(Object data, int positions) {
                SignalCommodityBean item = commodityBeans.get(positions);
                item.setSelected(!item.isSelected());
                commodityAdapter.notifyItemChanged(positions);
                updateCommodityView(false);
            }
        });
        mBinding.rvCommodity.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.rvCommodity.setAdapter(commodityAdapter);

        accountAdapter = new SignalFilterAdapter<SignalAccountBean>(accountBeans, new SignalFilterAdapter.CallBack() {

            @Override
            public void onItemClicked(Object data, int positions) {
                SignalAccountBean item = accountBeans.get(positions);
                item.setSelected(!item.isSelected());
                accountAdapter.notifyItemChanged(positions);
                updateAccountView(false);
            }
        });
        mBinding.rvAccount.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.rvAccount.setAdapter(accountAdapter);
    }

    /**
     * Recomputes isShowAllGroup as true only if every group bean is selected. For example, three
     * groups with one off give false, and an empty list gives true. With ifReset the list is first
     * reloaded from the stored result. The other three update methods do the same for their own
     * lists.
     */
    private void updateGroupView(boolean ifReset) {
        if (ifReset){
            groupBeans.clear();
            groupBeans.addAll(mSignalPullResult.getGroupList());
        }
        boolean flag = true;
        for (SignalGroupBean item : groupBeans) {
            if (!item.isSelected()) {
                flag = false;
                break;
            }
        }
        isShowAllGroup = flag;
        mBinding.imgGroupCk.setSelected(isShowAllGroup);
    }

    private void updateTypeView(boolean ifReset) {
        if (ifReset){
            typeBeans.clear();
            typeBeans.addAll(mSignalPullResult.getCatalogList());
        }
        boolean flag = true;
        for (SignalTypeBean item : typeBeans) {
            if (!item.isSelected()) {
                flag = false;
                break;
            }
        }
        isShowAllType = flag;
        mBinding.imgTypeCk.setSelected(isShowAllType);
    }

    private void updateCommodityView(boolean ifReset) {
        if (ifReset){
            commodityBeans.clear();
            commodityBeans.addAll(mSignalPullResult.getGoodsList());
        }
        boolean flag = true;
        for (SignalCommodityBean item : commodityBeans) {
            if (!item.isSelected()) {
                flag = false;
                break;
            }
        }
        isShowAllCommodity = flag;
        mBinding.imgCommodityCk.setSelected(isShowAllCommodity);
    }

    private void updateAccountView(boolean ifReset) {
        if (ifReset){
            accountBeans.clear();
            accountBeans.addAll(mSignalPullResult.getAccountList());
        }
        boolean flag = true;
        for (SignalAccountBean item : accountBeans) {
            if (!item.isSelected()) {
                flag = false;
                break;
            }
        }
        isShowAllAccount = flag;
        mBinding.imgAccountCk.setSelected(isShowAllAccount);
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Runs each time the dialog starts, once its window exists. It gives the window a transparent
     * background so the layout's own shape shows, sets a bottom animation, and pins the window to
     * the bottom edge at the full screen width in pixels.
     */
    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_bottom_anim);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(wlp);
    }


    /**
     * Confirm passes the stored result to the listener and closes the dialog. A header row flips
     * its category flag and applies the new value to every item. For example, a group header over
     * three items with two selected flips false to true and selects all three.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvMakeSure) {
            listener.filterSubmit(mSignalPullResult);
            dismiss();
        } else if (id == R.id.rl_group) {
            isShowAllGroup = !isShowAllGroup;
            for (SignalGroupBean item : groupBeans) {
                item.setSelected(isShowAllGroup);
            }
            mBinding.imgGroupCk.setSelected(isShowAllGroup);
            // Passes the same list back to the adapter after its flags were changed in place.
            groupAdapter.setData(groupBeans);
        } else if (id == R.id.rl_type) {
            isShowAllType = !isShowAllType;
            for (SignalTypeBean item : typeBeans) {
                item.setSelected(isShowAllType);
            }
            mBinding.imgTypeCk.setSelected(isShowAllType);
            typeAdapter.setData(typeBeans);
        } else if (id == R.id.rl_commodity) {
            isShowAllCommodity = !isShowAllCommodity;
            for (SignalCommodityBean item : commodityBeans) {
                item.setSelected(isShowAllCommodity);
            }
            mBinding.imgCommodityCk.setSelected(isShowAllCommodity);
            commodityAdapter.setData(commodityBeans);
        } else if (id == R.id.rl_account) {
            // This applies to every account, including the one that setPullData left as it was.
            isShowAllAccount = !isShowAllAccount;
            for (SignalAccountBean item : accountBeans) {
                item.setSelected(isShowAllAccount);
            }
            mBinding.imgAccountCk.setSelected(isShowAllAccount);
            accountAdapter.setData(accountBeans);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The confirm branch of onClick also calls this after filterSubmit; it only delegates to the
     * superclass.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }
}
