/*
 * Lists pattern-monitor units, lets the user pick one or several, and sends delete, start or stop
 * commands for the picked ones. Each time it becomes visible it requests the history list, and the
 * PatternMonitorHistoryListResult comes back over RxBus to handlerInfoResult. That method restores
 * the previous pick by code, reports the data and the pick to the parent LeaderTradeModeFragment,
 * stores the full list in mAllInfoData, and filters it into mShowInfoData, the list the adapter
 * holds. The selection lives in each bean's selected flag together with selectedBean and
 * isSelectedAll. The popup window reports its choices back through monitorMore.
 */
package com.garriro.pcmonitor.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.field.TbQuantAccountBean;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.adapter.PatterInfoAdapter;
import com.garriro.pcmonitor.bean.FilterModeBean;
import com.garriro.pcmonitor.bean.PatterInfoBean;
import com.garriro.pcmonitor.body.PatterDataBody;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.result.PatternMonitorHistoryListResult;
import com.garriro.pcmonitor.widget.DragImageView;
import com.garriro.pcmonitor.widget.PatterAlterDialogFragment;
import com.garriro.pcmonitor.widget.PatterMorePopupWindow;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class PatterInfoFragment extends BaseContentFragment implements PatterMorePopupWindow.ImonitorMoreListener {

    RecyclerView rvPatterInfo;
    DragImageView imgMore;
    private PatterInfoAdapter infoAdapter;
    /**
     * The single current unit. It is reported to the parent, kept across refreshes, and matched by
     * code when new data arrives.
     */
    private PatterInfoBean selectedBean;
    /**
     * Shown subset of mAllInfoData after filtering, and the same list instance the adapter holds.
     */
    private List<PatterInfoBean> mShowInfoData;
    private List<PatterInfoBean> mAllInfoData;
    private Subscription patterInfoSubscription;
    /**
     * Multi-select mode, toggled by popup option 3. When it is false, clicks behave like a radio
     * group.
     */
    private boolean isSelectedAll = false;
    /**
     * Status filter code applied when results arrive. initView sets it to 0, which keeps every
     * status.
     */
    private int mFilterType;
    private PatterMorePopupWindow mMorePopupWindow;

    public static PatterInfoFragment newInstance() {
        Bundle args = new Bundle();
        PatterInfoFragment fragment = new PatterInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_pattern_info, container, false);
        rvPatterInfo = view.findViewById(R.id.rv_patter_info);
        imgMore = view.findViewById(R.id.img_more);
        // Both the table row and the more icon go through onViewClicked, which only acts on
        // img_more.
        view.findViewById(R.id.ll_table).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        view.findViewById(R.id.img_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        return view;
    }

    @Override
    protected void initView() {

        mAllInfoData = new ArrayList<>();
        mShowInfoData = new ArrayList<>();

        mFilterType = 0;

        infoAdapter = new PatterInfoAdapter(mShowInfoData, new PatterInfoAdapter.ItemClickedListener() {
            @Override
            public void onItemClicked(PatterInfoBean data, int position) {

                // Multi-select: count the selected beans; selectedBean ends as the last one found.
                if (isSelectedAll) {
                    int count = 0;
                    for (PatterInfoBean bean : mShowInfoData) {
                        if (bean.isSelected()) {
                            count++;
                            selectedBean = bean;
                        }
                    }
                    // With two or more selected, the click toggles the item, and selectedBean
                    // becomes the first one still selected. For example, with A and B selected, a
                    // click on A leaves B as selectedBean.
                    if (count > 1) {
                        mShowInfoData.get(position).setSelected(!data.isSelected());

                        for (PatterInfoBean bean : mShowInfoData) {
                            if (bean.isSelected()) {
                                selectedBean = bean;
                                break;
                            }
                        }
                    } else {
                        // With at most one selected, a click on the selected item is refused so
                        // that at least one stays selected. A click on any other item adds it and
                        // makes it selectedBean.
                        if (data.isSelected()) {
                            TBToast.show("至少选中一种模式");
                            return;
                        } else {
                            data.setSelected(true);
                            selectedBean = data;
                        }
                    }

                } else {
                    // Single mode: clicking the unit that is already current changes nothing.
                    if (selectedBean.getCode().equals(data.getCode())) {
                        return;
                    }

                    // Clear every flag first so that only the clicked item ends up selected.
                    for (int i = 0; i < mShowInfoData.size(); i++) {
                        mShowInfoData.get(i).setSelected(false);
                    }

                    mShowInfoData.get(position).setSelected(true);
                    selectedBean = mShowInfoData.get(position);
                }
                infoAdapter.setPatterInfoData(mShowInfoData);

                ((LeaderTradeModeFragment) getParentFragment()).setSelectedBean(selectedBean);

            }
        });

        rvPatterInfo.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvPatterInfo.setAdapter(infoAdapter);

        patterInfoSubscription = RxBus.getInstance().toObservable(PatternMonitorHistoryListResult.class)
                .subscribe(this::handlerInfoResult);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Every time the fragment becomes visible the list is reloaded, and any popup left open is
        // dismissed.
        TBQuantMutualManager.getInstance().getPatterHistoryList();

        if (mMorePopupWindow != null) {
            if (mMorePopupWindow.isShowing()) {
                mMorePopupWindow.dismiss();
            }
        }

    }

    public void clearAllData() {

        if (mShowInfoData == null) {
            return;
        }
        // selectedBean is kept, so the next result re-selects the same code.
        mShowInfoData.clear();
        mAllInfoData.clear();
        infoAdapter.setPatterInfoData(mShowInfoData);

    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (mMorePopupWindow != null) {
            if (mMorePopupWindow.isShowing()) {
                // The popup view is reset before dismissing, which only happens here when the
                // fragment is hidden.
                mMorePopupWindow.resetView(); //  重置控件view
                mMorePopupWindow.dismiss();
            }
        }

    }

    private void handlerInfoResult(PatternMonitorHistoryListResult event) {

        if (TextUtils.isEmpty(event.getErrorMsg())) {

            // A null or empty list with no error leaves the current data and selection untouched.
            if (event.getPatterData() != null && event.getPatterData().size() > 0) {

                ((LeaderTradeModeFragment) getParentFragment()).setInfoData(event.getPatterData());

                // The position defaults to 0. If the previous code is missing from the new data,
                // for example after it was deleted, the first item is selected instead.
                int position = 0;
                if (selectedBean != null) {
                    for (int i = 0; i < event.getPatterData().size(); i++) {
                        if (selectedBean.getCode().equals(event.getPatterData().get(i).getCode())) {
                            position = i;
                            break;
                        }
                    }

                    //默认选中上次选中的模式
                    event.getPatterData().get(position).setSelected(true);
                    selectedBean = event.getPatterData().get(position);
                    ((LeaderTradeModeFragment) getParentFragment()).setSelectedBean(selectedBean);

                } else {
                    // 默认选中第一个
                    event.getPatterData().get(0).setSelected(true);
                    selectedBean = event.getPatterData().get(0);
                    ((LeaderTradeModeFragment) getParentFragment()).setSelectedBean(selectedBean);
                }

                // The full list is replaced, and then the filter rebuilds the shown list from it
                // using the current status code.
                mAllInfoData.clear();
                mAllInfoData.addAll(event.getPatterData());
                //数据收到后筛选一次
                Logger.i("pbBing>>", "mAllInfo>>" + mAllInfoData.size());

                filterPatterMode(mFilterType);
            }

        } else {
            //清空数据
            selectedBean = null;
            // Only the shown list is emptied and mAllInfoData is kept. Because selectedBean is now
            // null, the next result selects its first item.
            mShowInfoData.clear();
            infoAdapter.setPatterInfoData(mShowInfoData);

            TBToast.show(event.getErrorMsg());
        }
    }

    public void onViewClicked(View view) {

        // The popup needs a current unit. It is created once on first use, and each click toggles
        // it between shown and dismissed.
        if (view.getId() == R.id.img_more) {
            if (selectedBean == null) {
                TBToast.show("无可用模式单元");
                return;
            }
            if (mMorePopupWindow == null) {
                mMorePopupWindow = new PatterMorePopupWindow(_mActivity, this);
            }
            if (mMorePopupWindow.isShowing()) {
                mMorePopupWindow.dismiss();
            } else {

                mMorePopupWindow.showUp(imgMore, 50, 30);
                mMorePopupWindow.setFocusable(true);
                mMorePopupWindow.setTouchable(true);
            }
        }
    }

    /*
    筛选 状态, 账户信息, 模式
     */
    public void filterPatterMode(int status) {

        // The account and mode choices come from the parent. Filtering runs in three stages:
        // account, then mode, then status.
        List<TbQuantAccountBean> accountBeans = ((LeaderTradeModeFragment) getParentFragment()).getAccountBeans();
        List<FilterModeBean> modeBeans = ((LeaderTradeModeFragment) getParentFragment()).getModeBeans();

        mShowInfoData.clear();
        List<PatterInfoBean> filterAccount = new ArrayList<>();
        List<PatterInfoBean> filterMode = new ArrayList<>();
        List<PatterInfoBean> filterStatus = new ArrayList<>();

        // A bean passes when its trade account name contains the user code of any selected
        // account. The break adds it only once. If no account is selected, nothing passes.
        for (PatterInfoBean bean : mAllInfoData) {
            for (int i = 0; i < accountBeans.size(); i++) {
                if (accountBeans.get(i).isSelected()) {

                    if (bean.getTradeAccountName().contains(accountBeans.get(i).getUserCode())) {
                        filterAccount.add(bean);
                        break;
                    }
                }
            }
        }
        Logger.i("pbBing>>", "filterAccount 0 >" + filterAccount.size());

        // The mode stage keeps a bean only when a selected mode's name equals its pattern exactly.
        for (PatterInfoBean bean : filterAccount) {
            for (int i = 0; i < modeBeans.size(); i++) {
                if (modeBeans.get(i).isSelected()) {

                    if (modeBeans.get(i).getName().equals(bean.getPattern())) {
                        filterMode.add(bean);
                        break;
                    }
                }
            }
        }

        Logger.i("pbBing>>", "filterAccount 1 >" + filterAccount.size());

        // Status codes: 0 keeps all, 1 keeps "已完成", 2 keeps "运行中" or "待运行", 3 keeps "运行中", and 4
        // keeps "待运行". Any other code leaves the list empty.
        switch (status) {

            case 0:
                filterStatus.addAll(filterMode);
                break;
            case 1:
                for (PatterInfoBean bean : filterMode) {
                    if (bean.getStatus().equals("已完成")) {
                        filterStatus.add(bean);
                    }
                }
                break;
            case 2:

                for (PatterInfoBean bean : filterMode) {
                    if (bean.getStatus().equals("运行中") ||
                            bean.getStatus().equals("待运行")) {
                        filterStatus.add(bean);
                    }
                }
                break;
            case 3:
                for (PatterInfoBean bean : filterMode) {
                    if (bean.getStatus().equals("运行中")) {
                        filterStatus.add(bean);
                    }
                }
                break;
            case 4:
                for (PatterInfoBean bean : filterMode) {
                    if (bean.getStatus().equals("待运行")) {
                        filterStatus.add(bean);
                    }
                }
                break;
        }

        Logger.i("pbBing>>", "filterAccount 2 >" + filterAccount.size());

        // The shown list was cleared at the start, so it now holds only the beans that passed all
        // three stages.
        mShowInfoData.addAll(filterStatus);
        infoAdapter.setPatterInfoData(mShowInfoData);

    }

    @Override
    public void monitorMore(int position) {

        switch (position) {

            case 0:  //删除
                // Bodies carry pattern and code. No reply to the command is handled in this
                // method.
                List<PatterDataBody> patterDataBodies = new ArrayList<>();
                for (int i = 0; i < mShowInfoData.size(); i++) {
                    if (mShowInfoData.get(i).isSelected()) {
                        PatterDataBody patterDataBody = new PatterDataBody();

                        patterDataBody.setPattern(mShowInfoData.get(i).getPattern());
                        patterDataBody.setCode(mShowInfoData.get(i).getCode());
                        patterDataBodies.add(patterDataBody);
                    }
                }

                TBQuantMutualManager.getInstance().doPatterManager(patterDataBodies, "cmd.patternMonitor.deleteMonitorOrders");
                break;

            case 1: //  启动
                // The start command is built only when the dialog is submitted, so it uses the
                // selection as it stands at that moment. Cancel sends nothing.
                PatterAlterDialogFragment alterFragment = new PatterAlterDialogFragment();
                alterFragment.setDialogDismissListener(new PatterAlterDialogFragment.IDialogDismissListener() {
                    @Override
                    public void submit() {
                        List<PatterDataBody> patterDataBodies = new ArrayList<>();
                        for (int i = 0; i < mShowInfoData.size(); i++) {

                            if (mShowInfoData.get(i).isSelected()) {
                                PatterDataBody patterDataBody = new PatterDataBody();

                                patterDataBody.setPattern(mShowInfoData.get(i).getPattern());
                                patterDataBody.setCode(mShowInfoData.get(i).getCode());
                                patterDataBodies.add(patterDataBody);
                            }
                        }

                        TBQuantMutualManager.getInstance().doPatterManager(patterDataBodies, "cmd.patternMonitor.startMonitorOrders");
                    }

                    @Override
                    public void cancel() {
                    }
                });

                alterFragment.show(_mActivity.getSupportFragmentManager(),
                        "PatterAlterDialogFragment");
                break;

            case 2: //停止
                List<PatterDataBody> patterDataBodies1 = new ArrayList<>();
                for (int i = 0; i < mShowInfoData.size(); i++) {

                    if (mShowInfoData.get(i).isSelected()) {
                        PatterDataBody patterDataBody = new PatterDataBody();

                        patterDataBody.setPattern(mShowInfoData.get(i).getPattern());
                        patterDataBody.setCode(mShowInfoData.get(i).getCode());
                        patterDataBodies1.add(patterDataBody);
                    }
                }

                TBQuantMutualManager.getInstance().doPatterManager(patterDataBodies1, "cmd.patternMonitor.stopMonitorOrders");
                break;

            case 3: //全选
                // Turning select-all on selects exactly the "待运行" items. For example, with three
                // items of which two are "待运行", two end up selected. Turning it off re-selects
                // only the item whose code matches selectedBean.
                isSelectedAll = !isSelectedAll;
                if (isSelectedAll) {
                    for (int i = 0; i < mShowInfoData.size(); i++) {
                        if (mShowInfoData.get(i).getStatus().equals("待运行")) {
                            mShowInfoData.get(i).setSelected(true);

                        } else {
                            mShowInfoData.get(i).setSelected(false);
                        }
                    }
                } else {
                    for (int i = 0; i < mShowInfoData.size(); i++) {

                        if (mShowInfoData.get(i).getCode().equals(selectedBean.getCode())) {
                            mShowInfoData.get(i).setSelected(true);
                        } else {
                            mShowInfoData.get(i).setSelected(false);
                        }
                    }
                }

                // The adapter is given the same list again so that it redraws the changed flags.
                infoAdapter.setPatterInfoData(mShowInfoData);
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing stops history results from reaching this destroyed view.
        RxBus.getInstance().UnSubscribe(patterInfoSubscription);
    }
}
