/*
 * A right-side dialog that lets the user choose which groups, catalog types, goods and accounts
 * from a SignalPullResult to filter by. setPullData must run first: it copies the result's four
 * lists into fields and marks their beans selected. onViewCreated then binds each list to a
 * three-column grid; tapping an item toggles that bean and rechecks the section's all-selected
 * header. Tapping a header row selects or clears the whole section. Each of the four buttons
 * reports to an IFilterListener and closes the dialog: confirm passes on the current result,
 * cancel restores a clone taken at bind time, reset selects everything, and refresh asks for new
 * data.
 */
package com.garriro.tbleader.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.SignalFilterAdapter;
import com.garriro.tbleader.model.bean.SignalAccountBean;
import com.garriro.tbleader.model.bean.SignalCommodityBean;
import com.garriro.tbleader.model.bean.SignalGroupBean;
import com.garriro.tbleader.model.bean.SignalTypeBean;
import com.garriro.tbleader.network.response.SignalPullResult;
import com.garriro.common.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection state lives on the bean objects themselves; the four isShowAll flags only record
 * whether a section is fully selected, and they drive the header check images.
 */
public class SingleFilterDialogFragment extends DialogFragment {

    /**
     * 筛选操作监听
     */
    private IFilterListener listener;

    /**
     * 组合过滤
     */
    RecyclerView rvGroup;
    /**
     * Built in initView over groupBeans; its item callback toggles the tapped bean and then calls
     * updateGroupView(false).
     */
    private SignalFilterAdapter groupAdapter;
    private List<SignalGroupBean> groupBeans;
    /**
     * True when every group bean is selected, which includes an empty list; kept in step with
     * imgGroupCk.
     */
    private boolean isShowAllGroup;

    /**
     * 类型过滤
     */
    RecyclerView rvType;
    private SignalFilterAdapter typeAdapter;
    private List<SignalTypeBean> typeBeans;
    private boolean isShowAllType;
    /**
     * 商品过滤
     */
    RecyclerView rvCommodity;
    private SignalFilterAdapter commodityAdapter;
    private List<SignalCommodityBean> commodityBeans;
    private boolean isShowAllCommodity;
    /**
     * 账户
     */
    RecyclerView rvAccount;
    private SignalFilterAdapter accountAdapter;
    private List<SignalAccountBean> accountBeans;
    /**
     * Unlike the other three flags, setPullData can start this as false, because the virtual
     * account keeps its own selection there.
     */
    private boolean isShowAllAccount;

    TextView btnRest;
    TextView btnMakeSure;
    TextView btnCancel;
    TextView btnRefresh;
    ImageView imgGroupCk;
    RelativeLayout rlGroup;
    ImageView imgTypeCk;
    RelativeLayout rlType;
    ImageView imgCommodityCk;
    RelativeLayout rlCommodity;
    ImageView imgAccountCk;
    RelativeLayout rlAccount;
    /**
     * The result whose lists feed the four sections; the cancel button may replace it with
     * mCloneResult.
     */
    private SignalPullResult mSignalPullResult;
    /**
     * Snapshot cloned in initView; it stays null if clone throws, and cancel then keeps
     * mSignalPullResult as it is.
     */
    private SignalPullResult mCloneResult;
    private Window window;

    public void setItemClickedListener(IFilterListener listener) {
        this.listener = listener;
    }

    /**
     * The arguments Bundle stays empty; the filter data arrives only through setPullData and is
     * held in fields.
     */
    public static SingleFilterDialogFragment newInstance() {
        Bundle args = new Bundle();
        SingleFilterDialogFragment fragment = new SingleFilterDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before the dialog's content is added; it removes the title bar.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_signal_filter_fragment, container, false);
        rvGroup = view.findViewById(R.id.rv_group);
        rvType = view.findViewById(R.id.rv_type);
        rvCommodity = view.findViewById(R.id.rv_commodity);
        rvAccount = view.findViewById(R.id.rv_account);
        btnRest = view.findViewById(R.id.btn_rest);
        btnMakeSure = view.findViewById(R.id.btn_make_sure);
        btnCancel = view.findViewById(R.id.btn_cancel);
        imgGroupCk = view.findViewById(R.id.img_group_ck);
        rlGroup = view.findViewById(R.id.rl_group);
        imgTypeCk = view.findViewById(R.id.img_type_ck);
        rlType = view.findViewById(R.id.rl_type);
        imgCommodityCk = view.findViewById(R.id.img_commodity_ck);
        rlCommodity = view.findViewById(R.id.rl_commodity);
        imgAccountCk = view.findViewById(R.id.img_account_ck);
        rlAccount = view.findViewById(R.id.rl_account);
        btnRefresh = view.findViewById(R.id.btn_refresh);

        // Every click listener below forwards to onViewClicked, which dispatches on the view id.
        view.findViewById(R.id.btn_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(R.id.rl_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(R.id.rl_commodity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(R.id.rl_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(R.id.rl_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(R.id.btn_make_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(R.id.btn_rest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        return view;
    }

    /**
     * Call before the view is created, because initView reads these lists once in onViewCreated.
     * Calling again clears and refills the same list instances, and resets all four header flags
     * to true, except that the account flag is false while the virtual account is not selected.
     */
    public void setPullData(SignalPullResult signalPullResult) {
        mSignalPullResult = signalPullResult;
        // The first call creates the lists; later calls reuse the same instances, which are the
        // ones initView hands to the adapters.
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
        isShowAllGroup = isShowAllCommodity = isShowAllType = isShowAllAccount = true;

        // These lists hold the same bean objects the getters return, so the setSelected calls
        // below change those objects too.
        groupBeans.addAll(mSignalPullResult.getGroupList());
        typeBeans.addAll(mSignalPullResult.getCatalogList());
        commodityBeans.addAll(mSignalPullResult.getGoodsList());
        accountBeans.addAll(mSignalPullResult.getAccountList());

        for (SignalGroupBean bean : groupBeans) {
            bean.setSelected(true);
        }

        for (SignalTypeBean bean : typeBeans) {
            bean.setSelected(true);
        }

        for (SignalCommodityBean bean : commodityBeans) {
            bean.setSelected(true);
        }

        for (SignalAccountBean bean : accountBeans) {
            //剔除虚拟账户
            if(bean.getKey().equals("虚拟账户")){
                // The &= can only lower the flag, so the virtual account's selection is kept as it
                // is. Example: if it is unselected, the flag ends false and the account header
                // starts unchecked.
                isShowAllAccount &= bean.isSelected();
                continue;
            }
            bean.setSelected(true);
        }
    }


    /**
     * Binds nothing when there is no result, and then no adapter is
     * created.
     */
    private void initView() {
        if (mSignalPullResult == null) {
            return;
        }
        try {
            // The snapshot is taken at bind time so that the cancel button can roll back to it; a
            // failed clone is only logged.
            mCloneResult = (SignalPullResult) mSignalPullResult.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // Header checks start from the flags that setPullData computed.
        imgGroupCk.setSelected(isShowAllGroup);
        imgTypeCk.setSelected(isShowAllType);
        imgCommodityCk.setSelected(isShowAllCommodity);
        imgAccountCk.setSelected(isShowAllAccount);

        groupAdapter = new SignalFilterAdapter<>(groupBeans, new SignalFilterAdapter.CallBack() {
            @Override
            public void onItemClicked(Object data, int position) {
                // The callback toggles one item, redraws only that cell, and then recomputes
                // whether the whole section is still fully selected.
                SignalGroupBean bean = groupBeans.get(position);
                bean.setSelected(!bean.isSelected());
                groupAdapter.notifyItemChanged(position);
                updateGroupView(false);
            }
        });
        // Each section lays out its items three per row.
        rvGroup.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvGroup.setAdapter(groupAdapter);

        typeAdapter = new SignalFilterAdapter<>(typeBeans, new SignalFilterAdapter.CallBack() {
            @Override
            public void onItemClicked(Object data, int position) {
                SignalTypeBean bean = typeBeans.get(position);
                bean.setSelected(!bean.isSelected());
                typeAdapter.notifyItemChanged(position);
                updateTypeView(false);
            }
        });
        rvType.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvType.setAdapter(typeAdapter);

        commodityAdapter = new SignalFilterAdapter<>(commodityBeans, new SignalFilterAdapter.CallBack() {
            @Override
            public void onItemClicked(Object data, int position) {
                SignalCommodityBean bean = commodityBeans.get(position);
                bean.setSelected(!bean.isSelected());
                commodityAdapter.notifyItemChanged(position);
                updateCommodityView(false);
            }
        });
        rvCommodity.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvCommodity.setAdapter(commodityAdapter);

        accountAdapter = new SignalFilterAdapter<>(accountBeans, new SignalFilterAdapter.CallBack() {
            @Override
            public void onItemClicked(Object data, int position) {
                SignalAccountBean bean = accountBeans.get(position);
                bean.setSelected(!bean.isSelected());
                accountAdapter.notifyItemChanged(position);
                updateAccountView(false);
            }
        });
        rvAccount.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvAccount.setAdapter(accountAdapter);
    }

    /**
     * With isReset, this first refills groupBeans from the current result's group list. In both
     * cases the flag is true only if no bean is unselected, so an empty list counts as fully
     * selected. Example: selections [true, false, true] stop at the second bean and give false.
     */
    private void updateGroupView(boolean isReset) {
        if (isReset) {
            groupBeans.clear();
            groupBeans.addAll(mSignalPullResult.getGroupList());
        }
        boolean isAllChecked = true;
        for (SignalGroupBean bean : groupBeans) {
            if (!bean.isSelected()) {
                isAllChecked = false;
                break;
            }
        }
        isShowAllGroup = isAllChecked;
        imgGroupCk.setSelected(isAllChecked);
    }

    /**
     * Same rule as updateGroupView, applied to the catalog list; with isReset the list is refilled
     * from getCatalogList first.
     */
    private void updateTypeView(boolean isReset) {
        if (isReset) {
            typeBeans.clear();
            typeBeans.addAll(mSignalPullResult.getCatalogList());
        }
        boolean isAllChecked = true;
        for (SignalTypeBean bean : typeBeans) {
            if (!bean.isSelected()) {
                isAllChecked = false;
                break;
            }
        }
        isShowAllType = isAllChecked;
        imgTypeCk.setSelected(isAllChecked);
    }

    /**
     * Same rule as updateGroupView, applied to the goods list; with isReset the list is refilled
     * from getGoodsList first.
     */
    private void updateCommodityView(boolean isReset) {
        if (isReset) {
            commodityBeans.clear();
            commodityBeans.addAll(mSignalPullResult.getGoodsList());
        }
        boolean isAllChecked = true;
        for (SignalCommodityBean bean : commodityBeans) {
            if (!bean.isSelected()) {
                isAllChecked = false;
                break;
            }
        }
        isShowAllCommodity = isAllChecked;
        imgCommodityCk.setSelected(isAllChecked);
    }

    /**
     * Here every account counts, the virtual one included, so an unselected virtual account leaves
     * the header unchecked.
     */
    private void updateAccountView(boolean isReset) {
        if (isReset) {
            accountBeans.clear();
            accountBeans.addAll(mSignalPullResult.getAccountList());
        }
        boolean isAllChecked = true;
        for (SignalAccountBean bean : accountBeans) {
            if (!bean.isSelected()) {
                isAllChecked = false;
                break;
            }
        }
        isShowAllAccount = isAllChecked;
        imgAccountCk.setSelected(isAllChecked);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The transparent background means only the inflated layout is drawn; the window is
        // anchored to the right edge and uses the popup slide animation style.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.popup_window_right_left_anim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.RIGHT;
        // setLayout below overrides this full-width value and leaves the window 260 dp wide.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        // Height is the screen height minus 58 dp, with the dp value converted to pixels by
        // DensityUtils.
        int windowHeight = getResources().getDisplayMetrics().heightPixels - DensityUtils.dp2px(getContext(), 58);
        layoutParams.verticalMargin = 100.0f;
        window.setAttributes(layoutParams);
        getDialog().getWindow().setLayout(DensityUtils.dp2px(getContext(), 260), windowHeight);
    }


    /**
     * This only delegates to the framework; nothing is saved here, so the fields keep their last
     * selections.
     */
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

    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_cancel://取消
                // Rolls back to the snapshot from initView, then refills each list from it and
                // recomputes the header flags before notifying the listener.
                mSignalPullResult = mCloneResult != null ? mCloneResult : mSignalPullResult;
                updateGroupView(true);
                updateTypeView(true);
                updateCommodityView(true);
                updateAccountView(true);
                listener.filterCancel();
                dismiss();
                break;
            case R.id.btn_make_sure://确定
                // Passes mSignalPullResult as it stands; the selections made in this dialog were
                // set on the beans its getters returned.
                listener.filterSubmit(mSignalPullResult);
                dismiss();
                break;
            // Leaves all selections untouched and only asks the listener for new data.
            case R.id.btn_refresh:
                listener.refresh();
                dismiss();
                break;
            case R.id.btn_rest://重置
                // Unlike setPullData, this also selects the virtual account, so all four headers
                // end up checked.
                isShowAllGroup = true;
                imgGroupCk.setSelected(true);
                isShowAllType = true;
                imgTypeCk.setSelected(true);
                isShowAllCommodity = true;
                imgCommodityCk.setSelected(true);
                isShowAllAccount = true;
                imgAccountCk.setSelected(true);
                for (SignalGroupBean bean : groupBeans) {
                    bean.setSelected(true);
                }
                groupAdapter.setData(groupBeans);

                for (SignalTypeBean bean : typeBeans) {
                    bean.setSelected(true);
                }
                typeAdapter.setData(typeBeans);

                for (SignalCommodityBean bean : commodityBeans) {
                    bean.setSelected(true);
                }
                commodityAdapter.setData(commodityBeans);

                for (SignalAccountBean bean : accountBeans) {
                    bean.setSelected(true);
                }
                accountAdapter.setData(accountBeans);

                listener.filterReset();
                dismiss();
                break;
            case R.id.rl_account:
                // A header tap selects or clears every account, the virtual one included, then
                // redraws the whole grid through setData.
                isShowAllAccount = !isShowAllAccount;
                for (SignalAccountBean bean : accountBeans) {
                    bean.setSelected(isShowAllAccount);
                }
                imgAccountCk.setSelected(isShowAllAccount);
                accountAdapter.setData(accountBeans);
                break;
            case R.id.rl_commodity:
                isShowAllCommodity = !isShowAllCommodity;
                for (SignalCommodityBean bean : commodityBeans) {
                    bean.setSelected(isShowAllCommodity);
                }
                imgCommodityCk.setSelected(isShowAllCommodity);
                commodityAdapter.setData(commodityBeans);
                break;
            case R.id.rl_group:
                // Example: a group section of 5 beans with 4 selected shows the header unchecked.
                // One tap flips the flag to true and selects all 5; a second tap clears all 5.
                isShowAllGroup = !isShowAllGroup;
                for (SignalGroupBean bean : groupBeans) {
                    bean.setSelected(isShowAllGroup);
                }
                imgGroupCk.setSelected(isShowAllGroup);
                groupAdapter.setData(groupBeans);
                break;
            case R.id.rl_type:
                isShowAllType = !isShowAllType;
                for (SignalTypeBean bean : typeBeans) {
                    bean.setSelected(isShowAllType);
                }
                imgTypeCk.setSelected(isShowAllType);
                typeAdapter.setData(typeBeans);
                break;
            default:
                break;
        }
    }

    /**
     * dismiss() follows every callback. filterCancel comes after the lists have been restored, and
     * filterReset comes after everything has been reselected.
     */
    public interface IFilterListener {
        void filterCancel();

        void filterSubmit(SignalPullResult filterData);

        void filterReset();

        void refresh();
    }

}
