/*
 * Shows the pattern-monitor units that arrive as PatternMonitorHistoryListResult events on RxBus,
 * filters them by account, mode and status, and keeps the user's selection in step with the parent
 * LeaderTradeModeFragment. onSupportVisible asks TBQuantMutualManager for the history list, and
 * the subscription made in initView routes the reply to handlerInfoResult. handlerInfoResult
 * restores the selection and reapplies the filter. The adapter always renders mShowInfoData, the
 * same list object that every method mutates in place. The popup's callbacks (monitorMore) send
 * delete, start or stop commands for the selected rows, or toggle multi-select mode.
 */
package com.garriro.tbleader.view.fragment.lmonitor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.PatterInfoAdapter;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.tbleader.model.UmengStatisticsManager;
import com.garriro.tbleader.model.bean.FilterModeBean;
import com.garriro.tbleader.model.bean.PatterInfoBean;
import com.garriro.tbleader.model.bean.TbQuantAccountBean;
import com.garriro.tbleader.model.body.PatterDataBody;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.PatternMonitorHistoryListResult;
import com.garriro.tbleader.view.dialog.PatterAlterDialogFragment;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.tbleader.widget.DragImageView;
import com.garriro.tbleader.widget.PatterMorePopupWindow;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class PatterInfoFragment extends BaseContentFragment implements PatterMorePopupWindow.ImonitorMoreListener {

    RecyclerView rvPatterInfo;
    DragImageView imgMore;

    public static PatterInfoFragment newInstance() {
        Bundle args = new Bundle();
        PatterInfoFragment fragment = new PatterInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Full, unfiltered list from the last successful result; filterPatterMode rebuilds
     * mShowInfoData from it.
     */
    private List<PatterInfoBean> mAllInfoData;
    /**
     * Filtered rows handed to the adapter; it is cleared and refilled rather than replaced, so the
     * adapter keeps pointing at the same list.
     */
    private List<PatterInfoBean> mShowInfoData;

    private PatterInfoAdapter infoAdapter;
    private Subscription patterInfoSubscription;

    private PatterMorePopupWindow mMorePopupWindow;

    /**
     * True while the user can select several rows for a batch command; monitorMore type 3 toggles
     * it and it changes how item clicks behave.
     */
    private boolean isSelectedAll = false;
    /**
     * Primary selected unit, always mirrored to the parent through setSelectedBean; it is null
     * until a non-empty result arrives or after an error result.
     */
    private PatterInfoBean selectedBean;

    /**
     * Status filter code (0 to 4) that handlerInfoResult reapplies to each fresh result.
     */
    private int mFilterType;

    @Override
    protected void initView() {
        mAllInfoData = new ArrayList<>();
        mShowInfoData = new ArrayList<>();
        mFilterType = 0;
        infoAdapter = new PatterInfoAdapter(mShowInfoData, new PatterInfoAdapter.ItemClickedListener() {
            @Override
            public void onItemClicked(PatterInfoBean infoBean, int pos) {
                // Multi-select mode. The loop counts the checked rows and leaves selectedBean on
                // the last checked one it found.
                if (isSelectedAll) {
                    int num = 0;
                    for(PatterInfoBean bean : mShowInfoData) {
                        if(bean.isSelected()) {
                            num++;
                            selectedBean = bean;
                        }
                    }
                    // With two or more checked, a tap toggles the row and selectedBean moves to
                    // the first row still checked. Example: A and B checked, tap A: A is unchecked
                    // and selectedBean becomes B.
                    if(num>1) {
                        mShowInfoData.get(pos).setSelected(!infoBean.isSelected());
                        for(PatterInfoBean bean : mShowInfoData) {
                            if(bean.isSelected()) {
                                selectedBean = bean;
                                break;
                            }
                        }
                    } else {
                        // With at most one checked, the only checked row cannot be unchecked.
                        // Tapping another row checks it as well, so with A checked, tapping B
                        // leaves A and B both checked and selectedBean set to B.
                        if(infoBean.isSelected()) {
                            TBToast.show("至少选中一种模式");
                            return;
                        }
                        infoBean.setSelected(true);
                        selectedBean = infoBean;
                    }
                } else {
                    //若当前已选中则不做操作
                    if(selectedBean.getCode().equals(infoBean.getCode())) {
                        return;
                    }
                    for (int i=0; i<mShowInfoData.size(); i++) {
                        mShowInfoData.get(i).setSelected(false);
                    }
                    mShowInfoData.get(pos).setSelected(true);
                    selectedBean = mShowInfoData.get(pos);
                }
                // Refreshes the list and then pushes the new primary selection to the parent after
                // every accepted click.
                infoAdapter.setPatterInfoData(mShowInfoData);
                ((LeaderTradeModeFragment)getParentFragment()).setSelectedBean(selectedBean);
            }
        });
        rvPatterInfo.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvPatterInfo.setAdapter(infoAdapter);
        // Result events are handled here for as long as the subscription lives; onDestroyView
        // releases it.
        patterInfoSubscription = RxBus.getInstance().toObservable(PatternMonitorHistoryListResult.class)
                .subscribe(patternMonitorHistoryListResult -> handlerInfoResult(patternMonitorHistoryListResult));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pattern_info, container, false);
        rvPatterInfo = (RecyclerView) view.findViewById(R.id.rv_patter_info);
        imgMore = (DragImageView) view.findViewById(R.id.img_more);
        // The ll_table click reaches onViewClicked but falls to its default branch, so it has no
        // effect.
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
    public void onSupportVisible() {
        super.onSupportVisible();
        // Requests the list on every return to visibility; the reply comes back asynchronously
        // through the RxBus subscription, not as a return value.
        TBQuantMutualManager.getTBQuantInstance().getPatterHistoryList();
        if(mMorePopupWindow!=null && mMorePopupWindow.isShowing()){
            mMorePopupWindow.dismiss();
        }
    }

    public void clearAllData() {
        // Guards against a call before initView has created the lists and adapter.
        if(mShowInfoData == null) {
            return;
        }
        mShowInfoData.clear();
        mAllInfoData.clear();
        infoAdapter.setPatterInfoData(mShowInfoData);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if(mMorePopupWindow!=null && mMorePopupWindow.isShowing()){
            // The popup is reset as well as dismissed when hidden, unlike in onSupportVisible,
            // which only dismisses it.
            mMorePopupWindow.resetView();
            mMorePopupWindow.dismiss();
        }
    }

    private void handlerInfoResult(PatternMonitorHistoryListResult listResult) {
        // An empty error message marks success; a successful but empty list leaves the current
        // rows and selection untouched.
        if(TextUtils.isEmpty(listResult.getErrorMsg())) {
            if(listResult.getPatterData() != null && listResult.getPatterData().size() > 0) {
                ((LeaderTradeModeFragment) getParentFragment()).setInfoData(listResult.getPatterData());
                //保留之前选中的模式，否则默认选中第一个
                if(selectedBean != null) {
                    // Keeps the previously selected unit by matching code, falling back to index 0
                    // when the code is gone. Example: the old code found at index 2 selects row 2,
                    // and a missing code selects row 0.
                    int postion = 0;
                    for (int i=0; i<listResult.getPatterData().size(); i++) {
                        if(selectedBean.getCode().equals(listResult.getPatterData().get(i).getCode())) {
                            postion = i;
                            break;
                        }
                    }
                    // Only this bean's selected flag is set on the fresh list, so any earlier
                    // multi-selection is not carried over.
                    listResult.getPatterData().get(postion).setSelected(true);
                    selectedBean = listResult.getPatterData().get(postion);
                    ((LeaderTradeModeFragment)getParentFragment()).setSelectedBean(selectedBean);
                } else {
                    listResult.getPatterData().get(0).setSelected(true);
                    selectedBean = listResult.getPatterData().get(0);
                    ((LeaderTradeModeFragment)getParentFragment()).setSelectedBean(selectedBean);
                }
                // The full list must be stored before filtering, because filterPatterMode reads
                // only mAllInfoData.
                mAllInfoData.clear();
                mAllInfoData.addAll(listResult.getPatterData());
                filterPatterMode(mFilterType);
            }
        } else {
            // On error the selection and visible rows are dropped, which makes the more-button
            // show its "no unit" toast until new data arrives.
            selectedBean = null;
            mShowInfoData.clear();
            infoAdapter.setPatterInfoData(mShowInfoData);
            TBToast.show(listResult.getErrorMsg());
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_more:
                if(selectedBean == null) {
                    TBToast.show("无可用模式单元");
                    return;
                }
                // The popup is created once, lazily, and reused; this fragment is passed in as the
                // listener that receives monitorMore.
                if(mMorePopupWindow == null) {
                    mMorePopupWindow = new PatterMorePopupWindow(_mActivity, this);
                }
                if(!mMorePopupWindow.isShowing()){
                    mMorePopupWindow.showUp(imgMore, 50, 30);
                }else{
                    mMorePopupWindow.dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 模式过滤
     */
    public void filterPatterMode(int type) {
        // Account and mode choices live in the parent fragment; a unit passes only if it matches
        // at least one selected entry in each list, so selecting nothing in either list empties
        // the view.
        List<TbQuantAccountBean> accountBeans = ((LeaderTradeModeFragment)getParentFragment()).getAccountBeans();
        List<FilterModeBean> modeBeans = ((LeaderTradeModeFragment)getParentFragment()).getModeBeans();
        mShowInfoData.clear();
        List<PatterInfoBean> temp = new ArrayList<>();
        //账户过滤
        for(PatterInfoBean infoBean:mAllInfoData) {
            for(int i=0; i<accountBeans.size(); i++) {
                // Account match is a substring test of the account's user code within the unit's
                // trade account name, not an equality test.
                if(accountBeans.get(i).isSelected() &&
                        infoBean.getTradeAccountName().contains(accountBeans.get(i).getUserCode())) {
                    temp.add(infoBean);
                    break;
                }
            }
        }
        Logger.i(">>>-==", "filterAccount>" + temp.size());
        List<PatterInfoBean> temp2 = new ArrayList<>();
        //模式过滤
        for(PatterInfoBean infoBean:temp) {
            for(int i=0; i<modeBeans.size(); i++) {
                // Mode match is exact string equality between the mode name and the unit's
                // pattern.
                if(modeBeans.get(i).isSelected() &&
                        modeBeans.get(i).getName().equals(infoBean.getPattern())) {
                    temp2.add(infoBean);
                    break;
                }
            }
        }
        List<PatterInfoBean> temp3 = new ArrayList<>();
        //状态过滤
        switch (type) {
            case 0:
                temp3.addAll(temp2);
                break;
            case 1:
                for(PatterInfoBean infoBean:temp2) {
                    if(infoBean.getStatus().equals("已完成")) {
                        temp3.add(infoBean);
                    }
                }
                break;
            case 2:
                for(PatterInfoBean infoBean:temp2) {
                    if(infoBean.getStatus().equals("运行中")||infoBean.getStatus().equals("待运行")) {
                        temp3.add(infoBean);
                    }
                }
                break;
            case 3:
                for(PatterInfoBean infoBean:temp2) {
                    if(infoBean.getStatus().equals("运行中")) {
                        temp3.add(infoBean);
                    }
                }
                break;
            case 4:
                for(PatterInfoBean infoBean:temp2) {
                    if(infoBean.getStatus().equals("待运行")) {
                        temp3.add(infoBean);
                    }
                }
                break;
        }
        mShowInfoData.addAll(temp3);
        infoAdapter.setPatterInfoData(mShowInfoData);
    }

    @Override
    public void monitorMore(int type) {
        switch (type) {
            // Types 0 and 2 send every checked row in the visible list immediately, as pattern and
            // code pairs, under the command name passed to doPatterManager.
            case 0://删除监控
                ArrayList<PatterDataBody> dellist = new ArrayList<>();
                for(int i=0; i<mShowInfoData.size(); i++) {
                    if(mShowInfoData.get(i).isSelected()) {
                        PatterDataBody dataBody = new PatterDataBody();
                        dataBody.setPattern(mShowInfoData.get(i).getPattern());
                        dataBody.setCode(mShowInfoData.get(i).getCode());
                        dellist.add(dataBody);
                    }
                }
                UmengStatisticsManager.getInstance().sendEvent(_mActivity,"PatterDeleteEvent");
                TBQuantMutualManager.getTBQuantInstance().doPatterManager(dellist, "cmd.patternMonitor.deleteMonitorOrders");
                break;
            case 1://开启监控
                // Starting goes through a confirmation dialog. The list is built inside submit, so
                // it reflects the selection at the moment the user confirms.
                PatterAlterDialogFragment dialogFragment = new PatterAlterDialogFragment();
                dialogFragment.setDialogDismissListener(new PatterAlterDialogFragment.IDialogDismissListener() {
                    @Override
                    public void submit() {
                        ArrayList<PatterDataBody> startlist = new ArrayList<>();
                        for(int i=0; i<mShowInfoData.size(); i++) {
                            if(mShowInfoData.get(i).isSelected()) {
                                PatterDataBody dataBody = new PatterDataBody();
                                dataBody.setPattern(mShowInfoData.get(i).getPattern());
                                dataBody.setCode(mShowInfoData.get(i).getCode());
                                startlist.add(dataBody);
                            }
                        }
                        UmengStatisticsManager.getInstance().sendEvent(_mActivity,"PatterStartEvent");
                        TBQuantMutualManager.getTBQuantInstance().doPatterManager(startlist, "cmd.patternMonitor.startMonitorOrders");
                    }

                    @Override
                    public void cancel() {

                    }
                });
                dialogFragment.show(_mActivity.getSupportFragmentManager(), "PatterAlterDialogFragment");
                break;
            case 2://关闭监控
                ArrayList<PatterDataBody> stoplist = new ArrayList<>();
                for(int i=0; i<mShowInfoData.size(); i++) {
                    if(mShowInfoData.get(i).isSelected()) {
                        PatterDataBody dataBody = new PatterDataBody();
                        dataBody.setPattern(mShowInfoData.get(i).getPattern());
                        dataBody.setCode(mShowInfoData.get(i).getCode());
                        stoplist.add(dataBody);
                    }
                }
                UmengStatisticsManager.getInstance().sendEvent(_mActivity,"PatterStopEvent");
                TBQuantMutualManager.getTBQuantInstance().doPatterManager(stoplist, "cmd.patternMonitor.stopMonitorOrders");
                break;
            case 3:
                //切换全选：全选时选中所有待运行的模式，取消时只保留当前选中的模式
                isSelectedAll = !isSelectedAll;
                if(isSelectedAll) {
                    for(int i=0; i<mShowInfoData.size(); i++) {
                        if(mShowInfoData.get(i).getStatus().equals("待运行")) {
                            mShowInfoData.get(i).setSelected(true);
                        } else {
                            mShowInfoData.get(i).setSelected(false);
                        }
                    }
                } else {
                    for(int i=0; i<mShowInfoData.size(); i++) {
                        if(mShowInfoData.get(i).getCode().equals(selectedBean.getCode())) {
                            mShowInfoData.get(i).setSelected(true);
                        } else {
                            mShowInfoData.get(i).setSelected(false);
                        }
                    }
                }
                UmengStatisticsManager.getInstance().sendEvent(_mActivity,"PatterSelectorEvent");
                infoAdapter.setPatterInfoData(mShowInfoData);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the RxBus subscription made in initView so later result events no longer reach
        // this fragment's views.
        RxBus.getInstance().UnSubscribe(patterInfoSubscription);
    }
}
