/*
 * Shows the market group drawer as a three-column grid in which each group header spans a full row
 * and is followed by its child nodes. loadData asks the optional-data and plate-group managers to
 * reload. An IndustryTreeResult with an empty message, arriving on RxBus, makes handleViewData
 * flatten the manager's tree into childNodes, put filler rows in front, build the adapter and
 * restore the saved selection. An OptionalDataChangeEvent rebuilds the same list in place. The
 * chosen row is kept in mCurrentSelectedNodes and passed to the parent, which is cast to
 * MarketMainFragment throughout. A CheckTokenResult of "ok" retries the PC optional sync when an
 * earlier attempt found no binding.
 */
package com.garriro.market.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garriro.common.base.BaseContentFragment;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.model.pb.NodeBean;
import com.garriro.common.model.pb.NodesBean;
import com.garriro.common.model.pb.NodesChildBean;
import com.garriro.common.model.response.CheckTokenResult;
import com.garriro.common.model.response.json.IndustryTreeResult;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.contract.optional.TBOptionalDataManager;
import com.garriro.contract.optional.event.OptionalDataChangeEvent;
import com.garriro.market.adapter.MarketGroupChildAdapter;
import com.garriro.market.databinding.FragmentMarketGroupBinding;
import com.garriro.market.manager.TBPlateGroupManager;
import com.garriro.router.routerManager.ARouterJump;
import com.garriro.router.routerManager.TBRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

public class MarketGroupFragment extends BaseContentFragment {

    private FragmentMarketGroupBinding mBinding;
    /**
     * Flat list behind the adapter: header rows, child rows, the extra "T型报价" row and 28 filler
     * rows at the front. It stays null until the first handleViewData, and setSelectorLevelType
     * and the event handler check for that.
     */
    private List<NodesBean> childNodes;
    /**
     * Filler rows, rebuilt on every build and inserted at index 0 of childNodes.
     */
    private List<NodesBean> camouflages;
    private GridLayoutManager gridLayoutManager;
    private MarketGroupChildAdapter groupAdapter;

    private TBPlateGroupManager groupManager;
    private Subscription mIndustryTreeResultSubscription;

    private Subscription mCheckAccessSubscription;

    private static final String TAG = "tableTitle>>";
    /**
     * Row whose selection was last applied, sent to the parent through setCurrentSelectedBean.
     */
    private NodesBean mCurrentSelectedNodes;

    /**
     * Set on ACTION_DOWN and cleared by any scroll callback, so only a touch without scrolling
     * closes the parent's drawer on ACTION_UP.
     */
    private boolean isClickOut;

    /**
     * Set when syncPcOptional finds no PC binding, so a later successful token check retries the
     * sync.
     */
    private boolean needSync;

    public static MarketGroupFragment newInstance() {
        Bundle args = new Bundle();
        MarketGroupFragment fragment = new MarketGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMarketGroupBinding.inflate(inflater, container, false);
        // Registration follows the view lifecycle and is undone in onDestroyView.
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        groupManager = TBPlateGroupManager.getInstance();
        // Both RxBus subscriptions are released together in onDestroyView.
        mIndustryTreeResultSubscription = RxBus.getInstance().toObservable(IndustryTreeResult.class).subscribe(
                this::handlerIndustryTreeResult

        );
        mCheckAccessSubscription = RxBus.getInstance().toObservable(CheckTokenResult.class).subscribe(
                this::handleCheckResult
        );
        // Returning false leaves the touch to the RecyclerView, so scrolling and item clicks still
        // work.
        mBinding.rvContent.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isClickOut = true;
                    break;
                case MotionEvent.ACTION_UP:
                    if (isClickOut) {
                        ((MarketMainFragment) getParentFragment()).toCloseDraw();
                    }
                    break;
            }
            return false;
        });
        // Any scroll movement or state change cancels the pending outside-tap close.
        mBinding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                isClickOut = false;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                isClickOut = false;
            }
        });
        mBinding.btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        // Results come back through the IndustryTreeResult subscription above, which builds the
        // grid; nothing is drawn here directly.
        loadData();
    }

    private void loadData() {
        TBOptionalDataManager.getInstance().loadDataFormDataBase();
        TBPlateGroupManager.getInstance().getGroupDataFromServer();
    }

    /**
     * Builds a new childNodes list and a new adapter each time. For example, a group with 2
     * children followed by "期权" with 1 child gives header, 2 children, header, 1 child and the T
     * row, which is 6 rows, plus 28 fillers in front, making 34.
     */
    private void handleViewData() {
        List<NodesChildBean> nodesBeans;
        nodesBeans = groupManager.getAllNodes();
        childNodes = new ArrayList<>();

        for (int j = 0; j < nodesBeans.size(); j++) {
            NodesChildBean data = nodesBeans.get(j);
            NodesBean topItem = new NodesBean();
            topItem.setName(data.getName());
            // Code "-111" marks a header row; the span lookup gives it all 3 columns.
            topItem.setCode("-111");
            childNodes.add(topItem);

            for (int i = 0; i < data.getNodes().size(); i++) {
                NodesBean node = new NodesBean();
                node.setName(data.getNodes().get(i).getName());
                node.setCode(data.getNodes().get(i).getCode());
                node.setNodes(data.getNodes().get(i).getNodes());
                node.setParentCode(data.getCode());
                node.setParentName(data.getName());
                node.setSelected(data.getNodes().get(i).isSelected());
                // The source node, not its copy, is stored. Later selection loops find rows by
                // code, so they still match.
                if (data.getNodes().get(i).isSelected()) {
                    mCurrentSelectedNodes = data.getNodes().get(i);
                }
                childNodes.add(node);
            }
            // The T row goes right after the children of "期权", before the next group's header.
            if (topItem.getName().equals("期权")) {
                addTQuoteRow();
            }
        }
        // Order matters: fillers shift every position before the adapter is created, and the
        // selection is then restored on the list the adapter already holds.
        initCamouflages();
        initViewData();
        handleSelectedLevel();

    }


    /** The "期权" group's extra "T型报价" row, after its children. */
    private void addTQuoteRow() {
        // Fixed row that opens a page when clicked instead of becoming the selection.
        NodesBean option = new NodesBean();
        option.setName("T型报价");
        option.setCode("T000999");
        option.setNodes(new ArrayList<>());
        option.setParentCode("T103");
        option.setParentName("期权");
        option.setSelected(false);
        childNodes.add(option);
    }

    private void initCamouflages() {
        camouflages = new ArrayList<>();
        // With span 1 each, 28 fillers fill 9 full rows and one cell of a tenth. The first header,
        // needing 3 spans, then starts a new row.
        for (int i = 0; i < 28; i++) {
            NodesBean node = new NodesBean();
            node.setCode("-999");
            node.setName("");
            camouflages.add(node);
        }
        childNodes.addAll(0, camouflages);
    }

    private void initViewData() {

        groupAdapter = new MarketGroupChildAdapter(childNodes, new MarketGroupChildAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(NodesBean data, int position) {
                ((MarketMainFragment) getParentFragment()).toCloseDraw();

                // The T row only navigates, and only when the router resolves a non-empty path.
                // Selection and the parent are left unchanged.
                if (data.getName().equals("T型报价")) {
                    String path = TBRouter.getInstance().getPagePath("ModuleMarket", "TTypePriceActivity");
                    if (path != null && !path.isEmpty()) {
                        ARouterJump.standardJump(path);
                    }
                    return;
                }

                // Tapping the row that is already selected only closes the drawer.
                if (mCurrentSelectedNodes != null && data.getCode().equals(mCurrentSelectedNodes.getCode())) {
                    return;
                }
                // Matching is by code, so every row with the tapped code is marked and the last
                // match is kept as the selection.
                for (int i = 0; i < childNodes.size(); i++) {
                    if (childNodes.get(i).getCode().equals(data.getCode())) {
                        childNodes.get(i).setSelected(true);
                        mCurrentSelectedNodes = childNodes.get(i);
                    } else {
                        childNodes.get(i).setSelected(false);
                    }
                }
                groupAdapter.setListData(childNodes);
                // The parent is told about the new selection 100 ms later through ThreadManager,
                // not at once.
                ThreadManager.postDelayed(2, new Runnable() {
                    @Override
                    public void run() {
                        ((MarketMainFragment) getParentFragment()).setCurrentSelectedBean(mCurrentSelectedNodes);
                    }
                }, 100);

            }

            @Override
            public void onUpDownPC() {
                syncPcOptional();
            }


        });

        // Three columns; header rows take the whole width and every other row takes one cell.
        gridLayoutManager = new GridLayoutManager(_mActivity, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (childNodes.get(position).getCode().equals("-111")) {
                    return 3;
                }
                return 1;
            }
        });
        mBinding.rvContent.setLayoutManager(gridLayoutManager);
        mBinding.rvContent.setAdapter(groupAdapter);
        // Scrolls to the last row once the adapter is attached.
        mBinding.rvContent.scrollToPosition(childNodes.size() - 1);
        mBinding.rvContent.setHasFixedSize(true);
        mBinding.rvContent.setNestedScrollingEnabled(false);
        // No item animator, so setListData refreshes redraw without animation.
        mBinding.rvContent.setItemAnimator(null);

    }


    private void syncPcOptional() {
        // Reaches the monitor module's bind manager through TBRouter reflection. If that yields
        // null, the binding check is skipped and needSync keeps its value. In every case the
        // parent is asked to sync optional data afterwards.
        Object o = TBRouter.getInstance().performAction("ModuleMonitor", "TBPcBindManager", "getInstance", null, null);
        if (o != null) {
            Boolean is = (Boolean) TBRouter.performAction(o, "isBindSuccess", new Object[0], new Class[0]);
            // When bound, needSync is cleared and the drawer closes. When not bound, needSync lets
            // handleCheckResult retry.
            if (is) {
                Logger.i(TAG, "当前已绑定成功");
                needSync = false;
                ((MarketMainFragment) getParentFragment()).toCloseDraw();

            } else {
                Logger.i(TAG, "当前未绑定成功");
                needSync = true;
            }
        }

        ((MarketMainFragment) getParentFragment()).syncOptionalData();

    }

    private void handlerIndustryTreeResult(IndustryTreeResult industryTreeResult) {
        // Only an empty message hides the empty view and rebuilds the grid. A non-empty one leaves
        // the view as it is.
        if (TextUtils.isEmpty(industryTreeResult.getMsg())) {
            mBinding.llEmptyView.setVisibility(View.GONE);
            handleViewData();
        }
    }

    private void handleCheckResult(CheckTokenResult checkTokenResult) {
        if (checkTokenResult.getErrorMsg().equals("ok")) {
            boolean isVisible = ((MarketMainFragment) getParentFragment()).isViewIsVisible();
            // Retries only if the last sync found no binding and the parent reports its view
            // visible.
            if (needSync && isVisible) {
                syncPcOptional();
            }
        }
    }

    /*
     * 根据保存的层级编码处理选中的层级
     * */
    private void handleSelectedLevel() {
        // A row is restored only when its parentCode equals level1Code and its code equals
        // level2Code. For example, level1 "A" and level2 "B" pick the first row under group "A"
        // with code "B"; otherwise the default is used.
        String level1Code = SharedPreferenceHelper.getString("level1Code");
        String level2Code = SharedPreferenceHelper.getString("level2Code");
        String level3Code = SharedPreferenceHelper.getString("level3Code");
        if (!TextUtils.isEmpty(level1Code)) {
            int index = -1;
            for (int i = 0; i < childNodes.size(); i++) {
                NodesBean bean = childNodes.get(i);
                if (TextUtils.isEmpty(bean.getParentCode())) {
                    continue;
                }
                if (bean.getParentCode().equals(level1Code)) {
                    if (bean.getCode().equals(level2Code)) {
                        index = i;
                        break;
                    }
                }
            }
            // If the found row has no third-level list, the parent is told at once and the
            // third-level step is skipped.
            if (index != -1) {
                childNodes.get(index).setSelected(true);
                mCurrentSelectedNodes = childNodes.get(index);
                List<NodeBean> thirdList = mCurrentSelectedNodes.getNodes();
                if (thirdList == null) {
                    ((MarketMainFragment) getParentFragment()).setCurrentSelectedBean(mCurrentSelectedNodes);
                    return;
                }
                boolean hasThirdTag = false;
                for (int k = 0; k < thirdList.size(); k++) {
                    if (thirdList.get(k).isSelected()) {
                        hasThirdTag = true;
                        break;
                    }
                }
                // This runs only when no third-level node is already flagged and the list is not
                // empty. A non-empty level3Code marks only its match, and clears all of them if
                // none matches; without one, the first node is marked.
                if (!hasThirdTag && mCurrentSelectedNodes.getNodes().size() > 0) {

                    if (!TextUtils.isEmpty(level3Code)) {
                        for (int k = 0; k < thirdList.size(); k++) {
                            if (!TextUtils.isEmpty(thirdList.get(k).getCode()) && thirdList.get(k).getCode().equals(level3Code)) {
                                thirdList.get(k).setSelected(true);
                            } else {
                                thirdList.get(k).setSelected(false);
                            }
                        }
                    } else {
                        mCurrentSelectedNodes.getNodes().get(0).setSelected(true);
                    }
                }
            } else {
                //没找到时使用默认选中
                setDefaultSelected();
            }
        } else {
            setDefaultSelected();
        }
        // Every path that finds a row reports it to the parent; if no row was found, this is only
        // logged.
        if (mCurrentSelectedNodes != null) {
            ((MarketMainFragment) getParentFragment()).setCurrentSelectedBean(mCurrentSelectedNodes);
        } else {
            Logger.i(TAG, "mCurrentSelectedNodes is null");
        }
    }

    private void setDefaultSelected() {
        // Picks the first row whose parentCode is "T000". Headers and fillers have no parentCode
        // and are skipped. If no row matches, mCurrentSelectedNodes keeps whatever the build set.
        int index = -1;
        for (int i = 0; i < childNodes.size(); i++) {
            NodesBean nodesBean = childNodes.get(i);
            if (TextUtils.isEmpty(nodesBean.getParentCode())) {
                continue;
            }
            if (nodesBean.getParentCode().equals("T000")) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            childNodes.get(index).setSelected(true);
            mCurrentSelectedNodes = childNodes.get(index);
        }
    }

    /*
     * 根据二级标签设置
     * */
    public void setSelectorLevelType(NodeBean bean) {
        // Called from outside, so it does nothing before the first build. The first pass leaves
        // the selection untouched when the code is absent, yet the adapter is refreshed in either
        // case.
        if (childNodes == null) {
            return;
        }
        boolean isContains = false;
        for (int i = 0; i < childNodes.size(); i++) {
            if (childNodes.get(i).getCode().equals(bean.getCode())) {
                isContains = true;
                break;
            }
        }
        if (isContains) {
            for (int i = 0; i < childNodes.size(); i++) {
                if (childNodes.get(i).getCode().equals(bean.getCode())) {
                    childNodes.get(i).setSelected(true);
                    mCurrentSelectedNodes = childNodes.get(i);
                    continue;
                }
                childNodes.get(i).setSelected(false);
            }
        }
        groupAdapter.setListData(childNodes);

    }

    @Subscribe
    public void OptionalDataChangeEvent(OptionalDataChangeEvent event) {
        Logger.i(TAG, "自选发生改变");
        List<NodesChildBean> nodesBeans;
        nodesBeans = groupManager.getAllNodes();
        if (childNodes == null) {
            return;
        }
        // The list is cleared in place, not replaced, so the adapter's reference to childNodes
        // stays valid for setListData.
        childNodes.clear();

        for (int j = 0; j < nodesBeans.size(); j++) {
            NodesChildBean data = nodesBeans.get(j);
            NodesBean topItem = new NodesBean();
            topItem.setName(data.getName());
            topItem.setCode("-111");
            childNodes.add(topItem);
            for (int i = 0; i < data.getNodes().size(); i++) {
                NodesBean node = new NodesBean();
                node.setName(data.getNodes().get(i).getName());
                node.setCode(data.getNodes().get(i).getCode());
                node.setNodes(data.getNodes().get(i).getNodes());
                node.setParentCode(data.getCode());
                node.setParentName(data.getName());
                node.setSelected(data.getNodes().get(i).isSelected());
                // Expects mCurrentSelectedNodes from an earlier build. When it holds code
                // "T000888", it is moved to the new copy with that code.
                if (mCurrentSelectedNodes.getCode().equals("T000888")) {
                    if (node.getCode().equals("T000888")) {
                        mCurrentSelectedNodes = node;
                    }
                }
                childNodes.add(node);
            }
            if (topItem.getName().equals("期权")) {
                addTQuoteRow();
            }
        }

        // Fillers are added again so positions match the first build.
        initCamouflages();
        groupAdapter.setListData(childNodes);
        ((MarketMainFragment) getParentFragment()).setCurrentSelectedBean(mCurrentSelectedNodes);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view; the EventBus and RxBus registrations are released
        // next.
        mBinding = null;
        EventBus.getDefault().unregister(this);
        if (mIndustryTreeResultSubscription != null) {
            RxBus.getInstance().UnSubscribe(mIndustryTreeResultSubscription, mCheckAccessSubscription);
        }
    }
}
