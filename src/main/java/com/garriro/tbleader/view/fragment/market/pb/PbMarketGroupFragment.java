/*
 * Shows the plate groups in a three-column grid. Each group becomes a full-width header entry with
 * code "-111", followed by one entry per child node, and 28 blank entries with code "-999" are
 * placed in front of all of them. The data comes from TBPlateGroupManager. If the manager is still
 * empty when the view is built, the list is built when an IndustryTreeResult arrives on RxBus. The
 * selection is restored from the saved level codes, and each change is reported to the parent
 * through setCurrentSelectedBean, so the parent must be a PbMarketMainFragment. The EventBus
 * handlers reselect entries or rebuild childNodes, which is the list handed to the adapter.
 */
package com.garriro.tbleader.view.fragment.market.pb;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.tbleader.adapter.MarketGroupChildAdapter;
import com.garriro.tbleader.common.Logger;
import com.garriro.tbleader.common.SharedPreferenceHelper;
import com.garriro.common.manager.ThreadManager;
import com.garriro.tbleader.databinding.FragmentMarketGroupBinding;
import com.garriro.tbleader.event.OptionalDataChangeEvent;
import com.garriro.tbleader.event.SwitchToMarketEvent;
import com.garriro.tbleader.model.TBPlateGroupManager;
import com.garriro.tbleader.model.pb.NodeBean;
import com.garriro.tbleader.model.pb.NodesBean;
import com.garriro.tbleader.model.pb.NodesChildBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.IndustryTreeResult;
import com.garriro.tbleader.util.TBTextUtils;
import com.garriro.common.base.BaseContentFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

/**
 * 板块聚合的板块分组fragment
 */

public class PbMarketGroupFragment extends BaseContentFragment {
    private FragmentMarketGroupBinding mBinding;
    private Subscription mIndustryTreeResultSubscription;
    /**
     * Holds the display order: blank entries first, then each group's header followed by its
     * children. Clicks, the span lookup and the selection searches all match entries in this list
     * by code.
     */
    private List<NodesBean> childNodes;
    private MarketGroupChildAdapter groupAdapter;
    private TBPlateGroupManager groupManager;
    /**
     * Holds the selected node. A rebuild sets it to the source node from TBPlateGroupManager,
     * while clicks and events set it to a childNodes entry, so it is compared by code and never by
     * identity.
     */
    private NodesBean mCurrentSelectedNodes;
    private List<NodesBean> camouflages;
    private GridLayoutManager gridLayoutManager;
    /**
     * A touch-down sets this flag and any scroll callback clears it. If the flag is still set at
     * touch-up, the gesture counts as a tap on the list and closes the parent's drawer.
     */
    private boolean isClickOut;

    public PbMarketGroupFragment() {
        // Required empty public constructor
    }


    public static PbMarketGroupFragment newInstance() {
        Bundle arguments = new Bundle();
        PbMarketGroupFragment fragment = new PbMarketGroupFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentMarketGroupBinding.inflate(inflater, container, false);
        // The fragment is registered here and unregistered in onDestroyView, so its @Subscribe
        // methods run only while the view exists.
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        groupManager = TBPlateGroupManager.getInstance();
        // If the manager already holds the tree, the list is built immediately. Otherwise the
        // RxBus subscription is kept so that onDestroyView can release it.
        if (groupManager.getAllNodes().size() > 0) {
            handleViewData();
        } else {
            mIndustryTreeResultSubscription = RxBus.getInstance().toObservable(IndustryTreeResult.class).subscribe(this::handlerIndustryTreeResult);

        }
        mBinding.rvContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The flag is never set for a gesture that scrolls, because the scroll listener
                // clears it before ACTION_UP.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isClickOut = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        if (isClickOut) {
                            ((PbMarketMainFragment) getParentFragment()).toCloseDraw();
                        }
                        break;
                }
                // Returning false leaves the touch to the RecyclerView, so scrolling and item
                // clicks keep working.
                return false;
            }
        });
        mBinding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                isClickOut = false;
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                isClickOut = false;
            }
        });
    }

    /**
     * Builds a new childNodes list on every call. For example, two groups with 3 and 2 children
     * give 2 headers plus 5 children, which is 7 entries, and with the 28 blanks the list holds 35
     * entries.
     */
    private void handleViewData() {
        List<NodesChildBean> allNodes = groupManager.getAllNodes();
        Logger.i(">>>-==", "数据发生变化》》" + allNodes.size());
        childNodes = new ArrayList<>();
        for (int i = 0; i < allNodes.size(); i++) {
            NodesChildBean group = allNodes.get(i);
            NodesBean groupChild = new NodesBean();
            groupChild.setName(group.getName());
            // The header code "-111" gives the entry a full row. Headers get no parent code, so
            // the selection searches that match on parent code skip them.
            groupChild.setCode("-111");
            childNodes.add(groupChild);

            for (int k = 0; k < group.getNodes().size(); k++) {
                NodesBean child = new NodesBean();
                child.setName(group.getNodes().get(k).getName());
                child.setCode(group.getNodes().get(k).getCode());
                child.setNodes(group.getNodes().get(k).getNodes());
                // The parent code and name are what handleSelectedLevel and switchToMarketEvent
                // match against.
                child.setParentCode(group.getCode());
                child.setParentName(group.getName());
                child.setSelected(group.getNodes().get(k).isSelected());
                if (group.getNodes().get(k).isSelected()) {
                    // If several source nodes are flagged, the last one wins. If none are flagged,
                    // the previous selection stays.
                    mCurrentSelectedNodes = group.getNodes().get(k);
                }
                childNodes.add(child);
            }
        }
        // The blanks are added before the selection is resolved and before the adapter is built.
        // This keeps the positions used by the span lookup and the scroll equal to those in the
        // adapter's list.
        initCamouflages();
        handleSelectedLevel();
        initViewData();
    }

    private void initCamouflages() {
        camouflages = new ArrayList<>();
        // The blank entries have empty names and no parent code, so no selection search picks
        // them, and the span lookup gives each one a single column.
        for (int i = 0; i < 28; i++) {
            NodesBean bean = new NodesBean();
            bean.setCode("-999");
            bean.setName("");
            camouflages.add(bean);
        }
        childNodes.addAll(0, camouflages);
    }

    private void initViewData() {
        // A tap on the entry that already has the current code is ignored, so a repeated tap
        // neither closes the drawer nor notifies the parent again.
        groupAdapter = new MarketGroupChildAdapter(childNodes, new MarketGroupChildAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(NodesBean nodes, int position) {
                if (mCurrentSelectedNodes != null) {
                    if (nodes.getCode().equals(mCurrentSelectedNodes.getCode())) {
                        return;
                    }
                }
                ((PbMarketMainFragment) PbMarketGroupFragment.this.getParentFragment()).toCloseDraw();
                // Selection is set by code across the whole list: every entry with the tapped code
                // is flagged and all other entries are cleared.
                for (int i = 0; i < childNodes.size(); i++) {
                    if (childNodes.get(i).getCode().equals(nodes.getCode())) {
                        childNodes.get(i).setSelected(true);
                        mCurrentSelectedNodes = childNodes.get(i);
                    } else {
                        childNodes.get(i).setSelected(false);
                    }
                }
                groupAdapter.setListData(childNodes);
                // The parent is told about the new selection on a task posted 300 ms later. By
                // then mCurrentSelectedNodes holds the tapped entry.
                ThreadManager.postDelayed(2, new Runnable() {
                    @Override
                    public void run() {
                        ((PbMarketMainFragment) PbMarketGroupFragment.this.getParentFragment()).setCurrentSelectedBean(mCurrentSelectedNodes);
                    }
                }, 300);
            }
        });
        gridLayoutManager = new GridLayoutManager(_mActivity, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // With three columns, a group with 4 children takes one header row, then a row of 3
            // entries and a row of 1 entry.
            @Override
            public int getSpanSize(int position) {
                // 分组标题占满一行
                if (childNodes.get(position).getCode().equals("-111")) {
                    return 3;
                }
                return 1;
            }
        });
        mBinding.rvContent.setLayoutManager(gridLayoutManager);
        mBinding.rvContent.setAdapter(groupAdapter);
        // The list opens scrolled to its last entry, so the leading blank entries start out above
        // the visible area.
        mBinding.rvContent.scrollToPosition(childNodes.size() - 1);
        mBinding.rvContent.setHasFixedSize(true);
        mBinding.rvContent.setNestedScrollingEnabled(false);
        // With no item animator, the refreshes that setListData causes on a selection change are
        // not animated.
        mBinding.rvContent.setItemAnimator(null);
    }

    // 行业树数据到达后刷新列表
    private void handlerIndustryTreeResult(IndustryTreeResult result) {
        handleViewData();
    }

    /**
     * If level1Code is empty, the first entry whose parent is "T000" is selected. Otherwise the
     * entry whose parent code equals level1Code and whose code equals level2Code is selected.
     * Flags set earlier by handleViewData are not cleared here, and the parent is notified
     * whenever a selection exists.
     */
    private void handleSelectedLevel() {
        String level1Code = SharedPreferenceHelper.getString("level1Code");
        String level2Code = SharedPreferenceHelper.getString("level2Code");

        if (TextUtils.isEmpty(level1Code)) {
            int selectedChildNodePosition = -1;
            for (int i = 0; i < childNodes.size(); i++) {
                NodesBean currentBean = childNodes.get(i);
                // 选中父级为 T000 的第一个子节点
                if (!TextUtils.isEmpty(currentBean.getParentCode()) && currentBean.getParentCode().equals("T000")) {
                    selectedChildNodePosition = i;
                    break;
                }
            }
            if (selectedChildNodePosition != -1) {
                childNodes.get(selectedChildNodePosition).setSelected(true);
                mCurrentSelectedNodes = childNodes.get(selectedChildNodePosition);
            }
        } else {
            int selectedChildNodePosition = -1;
            for (int i = 0; i < childNodes.size(); i++) {
                NodesBean currentBean = childNodes.get(i);
                if (!TextUtils.isEmpty(currentBean.getParentCode()) && currentBean.getParentCode().equals(level1Code) && currentBean.getCode().equals(level2Code)) {
                    selectedChildNodePosition = i;
                    break;
                }
            }
            if (selectedChildNodePosition != -1) {
                childNodes.get(selectedChildNodePosition).setSelected(true);
                mCurrentSelectedNodes = childNodes.get(selectedChildNodePosition);
                // The matched entry's nodes must be non-empty whenever none of them is selected,
                // because the first node is then chosen by default.
                List<NodeBean> childList = mCurrentSelectedNodes.getNodes();

                boolean hasSelect = false;
                for (int i = 0; i < childList.size(); i++) {
                    if (childList.get(i).isSelected()) {
                        hasSelect = true;
                        break;
                    }
                }
                if (!hasSelect) {
                    mCurrentSelectedNodes.getNodes().get(0).setSelected(true);
                }
            }
        }
        if (mCurrentSelectedNodes != null) {
            ((PbMarketMainFragment) getParentFragment()).setCurrentSelectedBean(mCurrentSelectedNodes);
        }
    }

    /**
     * 设置选中的版块标签
     */
    public void setSelectorLevelType(NodeBean tradeBean) {
        // Selection changes only if some entry has tradeBean's code: that entry is selected, as
        // mCurrentSelectedNodes, and every other entry cleared.
        boolean canSelected = false;
        // The first pass only tests for a match, so an unknown code leaves every flag unchanged
        // instead of clearing them all.
        for (int i = 0; i < childNodes.size(); i++) {
            if (childNodes.get(i).getCode().equals(tradeBean.getCode())) {
                canSelected = true;
                break;
            }
        }
        if (canSelected) {
            for (int i = 0; i < childNodes.size(); i++) {
                if (childNodes.get(i).getCode().equals(tradeBean.getCode())) {
                    childNodes.get(i).setSelected(true);
                    mCurrentSelectedNodes = childNodes.get(i);
                    continue;
                } else {
                    childNodes.get(i).setSelected(false);
                }
            }
        }
        // The adapter is refreshed even when no entry matched.
        groupAdapter.setListData(childNodes);
    }

    @Subscribe
    public void switchToMarketEvent(SwitchToMarketEvent event) {
        Logger.i(">>>-==", "什么情况00 》》");
        // Events that carry a code bean fall through this method without any change.
        if (event.isBack()) { //返回时无需处理
            return;
        }
        if (event.getCodeBean() == null) {//未指定合约时，选中 M105 下的 M105005 分组
            NodesBean child = null;
            for (NodesBean nodeBean : childNodes) {
                // Entries without a parent name, which are the headers and blanks, are skipped
                // before their parent code is read. An entry with parent "M105" and code "M105005"
                // must exist, because child is dereferenced next.
                if (TBTextUtils.isNotEmpty(nodeBean.getParentName()) && nodeBean.getParentCode().equals("M105") && nodeBean.getCode().equals("M105005")) {
                    child = nodeBean;
                    break;
                }
            }
            for (int i = 0; i < childNodes.size(); i++) {
                if (childNodes.get(i).getCode().equals(child.getCode())) {
                    childNodes.get(i).setSelected(true);
                    mCurrentSelectedNodes = childNodes.get(i);
                } else {
                    childNodes.get(i).setSelected(false);
                }
            }
            groupAdapter.setListData(childNodes);
            Logger.i(">>>-==", "什么情况》》" + child.toString());
            ((PbMarketMainFragment) getParentFragment()).setCurrentSelectedBean(mCurrentSelectedNodes);
            return;
        }
    }

    /**
     * Rebuilds childNodes in place, the same list the adapter holds. Unlike handleViewData, the
     * selection comes only from the source flags, and handleSelectedLevel is not rerun. Before the
     * industry tree has loaded there is no list yet, and the tree's arrival builds it.
     */
    @Subscribe
    public void OptionalDataChangeEvent(OptionalDataChangeEvent dataChangeEvent) {
        Logger.i(">>>-==", "自选发生改变");
        List<NodesChildBean> allNodes = groupManager.getAllNodes();
        if (childNodes == null) {
            return;
        }
        // The list is cleared in place, which drops the old blanks as well, and initCamouflages
        // puts 28 new ones back in front.
        childNodes.clear();
        for (int i = 0; i < allNodes.size(); i++) {
            NodesChildBean group = allNodes.get(i);
            NodesBean groupChild = new NodesBean();
            groupChild.setName(group.getName());
            groupChild.setCode("-111");
            childNodes.add(groupChild);

            for (int k = 0; k < group.getNodes().size(); k++) {
                NodesBean child = new NodesBean();
                child.setName(group.getNodes().get(k).getName());
                child.setCode(group.getNodes().get(k).getCode());
                child.setNodes(group.getNodes().get(k).getNodes());
                child.setParentCode(group.getCode());
                child.setParentName(group.getName());
                child.setSelected(group.getNodes().get(k).isSelected());
                if (group.getNodes().get(k).isSelected()) {
                    // If no source node is flagged, mCurrentSelectedNodes keeps its earlier value,
                    // and that value is still sent to the parent below.
                    mCurrentSelectedNodes = group.getNodes().get(k);
                }
                childNodes.add(child);
            }
        }
        initCamouflages();
        groupAdapter.setListData(childNodes);
        ((PbMarketMainFragment) PbMarketGroupFragment.this.getParentFragment()).setCurrentSelectedBean(mCurrentSelectedNodes);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
        EventBus.getDefault().unregister(this);
        if (mIndustryTreeResultSubscription != null) {
            RxBus.getInstance().UnSubscribe(mIndustryTreeResultSubscription);
        }
    }
}
