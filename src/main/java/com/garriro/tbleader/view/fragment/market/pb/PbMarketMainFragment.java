/*
 * Runs a market screen made of three parts: a drawer holding a group list, a content area that
 * swaps between five child list fragments, and a horizontal strip of sub-nodes for the chosen
 * category. setCurrentSelectedBean starts the main path. getViewType refills the shared nodeBeans
 * list, updates the title and buttons and returns a type code, and that code picks which child
 * fragment is loaded into fmContent. Strip taps, upward drags on the strip and the node dialog all
 * end in levelItemSelected, which updates the flags, TBPlateGroupManager and the drawer fragment.
 * EventBus and RxBus events drive sync dialogs, the progress dialog and the button layout.
 * Subscriptions are made in onCreateView/initView and released in onDestroyView.
 */
package com.garriro.tbleader.view.fragment.market.pb;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.PbThirdLevelAdapter;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentPbMarketMainBinding;
import com.garriro.tbleader.event.DaoChangedEvent;
import com.garriro.tbleader.event.DaoGroupNameSortChangedEvent;
import com.garriro.tbleader.event.GroupMemberChanged;
import com.garriro.tbleader.event.HandsViewChangeEvent;
import com.garriro.tbleader.event.OptionalSyncEvent;
import com.garriro.tbleader.event.SwitchToMarketEvent;
import com.garriro.tbleader.event.ToBindingPcEvent;
import com.garriro.tbleader.model.TBCustomDataManager;
import com.garriro.tbleader.model.TBPlateGroupManager;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.tbleader.model.UmengStatisticsManager;
import com.garriro.tbleader.model.bean.MarketCodeBean;
import com.garriro.tbleader.model.bean.OptionalGroupBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.model.pb.NodeBean;
import com.garriro.tbleader.model.pb.NodesBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.CheckTokenResult;
import com.garriro.tbleader.network.response.PatternResult;
import com.garriro.tbleader.network.response.TBCustomQuoteResult;
import com.garriro.tbleader.view.activity.ContractKLineActivity;
import com.garriro.tbleader.view.activity.MainActivity;
import com.garriro.tbleader.view.dialog.AddOptionalDialogFragment;
import com.garriro.tbleader.view.dialog.AddOptionalGroupDialogFragment;
import com.garriro.tbleader.view.dialog.OptionalSyncDialogFragment;
import com.garriro.tbleader.view.dialog.PatternSelectorDialogFragment;
import com.garriro.tbleader.view.dialog.PbMarketGroupSelectedDialogFragment;
import com.garriro.tbleader.view.fragment.market.MarketSwitcherFragment;
import com.garriro.tbleader.view.fragment.optional.OptionalSearchFragment;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

/**
 * 行情主页面
 */
public class PbMarketMainFragment extends SupportFragment {


    /**
     * View binding set in onCreateView; every view access goes through it, so any method that
     * touches views needs onCreateView to have run first.
     */
    private FragmentPbMarketMainBinding mBinding;
    private static final String TAG = ">>>-==";
    /**
     * Y coordinate of the first MOVE in the current strip gesture; 0 means no MOVE has been seen
     * yet, and ACTION_UP resets it to 0.
     */
    private float touchStart;
    /**
     * Y coordinate of the latest MOVE in the current strip gesture, compared with touchStart on
     * ACTION_UP.
     */
    private float touchEnd;
    /**
     * The single node list used by the strip adapter and the node dialog; getViewType clears and
     * refills this same object instead of replacing it.
     */
    private List<NodeBean> nodeBeans;
    private LinearLayoutManager mThirdLevelManager;
    private PbThirdLevelAdapter levelAdapter;
    /**
     * Category last passed to setCurrentSelectedBean; getPlateGroupMember and getSelectedNodesBean
     * read it.
     */
    private NodesBean mSelectedNodesBean;
    private PbMarketChildFragment marketChildFragment;
    private PbMarketChildFutureFragment futureFragment;
    private PbMarketChildStockFragment stockFragment;
    private PbMarketChildOptionFragment optionFragment;
    private PbMarketChildIndexFragment indexFragment;
    /**
     * Type code of the child now loaded in fmContent, -1 before the first load; codes 1 and 2 both
     * mean futureFragment is showing.
     */
    private int mCurrentViewType = -1;
    /**
     * Created in initView and released in onDestroyView together with mPatternResultSubscription.
     */
    private Subscription mTBCustomQuoteSubscription;
    /**
     * Button layout mode, 0 until a HandsViewChangeEvent arrives; 0, 1 and 2 choose which
     * left/right button pair is visible.
     */
    private int mSingleViewType;
    private AddOptionalDialogFragment addDialogFragment;
    /**
     * Mirrors the drawer's open state; only drawStateChange writes it, from the drawer listener
     * callbacks.
     */
    private boolean isShowDraw;
    /**
     * Created on first use in showThirdLevelDialog and reused after that.
     */
    private PbMarketGroupSelectedDialogFragment groupDialogFragment;

    public static PbMarketMainFragment newInstance() {
        // The arguments bundle is empty; the fragment reads no arguments.
        Bundle args = new Bundle();
        PbMarketMainFragment fragment = new PbMarketMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Built on the first showProgressDialog call and then reused, so only the first call's message
     * text is ever shown.
     */
    private ProgressDialog mProgressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentPbMarketMainBinding.inflate(inflater, container, false);
        // Registering here pairs with unregistering in onDestroyView, so the subscriber methods
        // below are active only while the view exists.
        EventBus.getDefault().register(this);
        initView();
        return mBinding.getRoot();
    }


    private void initView() {
        // Runs with the default mode 0 at this point; getViewType may hide the right buttons again
        // depending on how many nodes the category has.
        initSingleViewType();
        mBinding.rlSearch.setOnClickListener(view -> onViewClicked(view));
        mBinding.rlBind.setOnClickListener(view -> onViewClicked(view));
        mBinding.btnLeft.setOnClickListener(view -> onViewClicked(view));
        mBinding.btnLeft2.setOnClickListener(view -> onViewClicked(view));
        mBinding.btnRight.setOnClickListener(view -> onViewClicked(view));
        mBinding.btnRight2.setOnClickListener(view -> onViewClicked(view));
        mBinding.rlLeft.setOnClickListener(view -> onViewClicked(view));
        //TBCustomQuoteResult结果处理
        mTBCustomQuoteSubscription = RxBus.getInstance()
                .toObservable(TBCustomQuoteResult.class)
                .subscribe(result -> handleTBCustomQuoteResult(result));
        // 模式结果信息
        mPatternResultSubscription = RxBus.getInstance()
                .toObservable(PatternResult.class)
                .subscribe(result -> handlePatternListResult(result));
        // Must run before setCurrentSelectedBean below, which loads these child instances, and
        // before any levelItemSelected call, which uses marketGroupFragment.
        initChildFragment();
        // Created before the adapter, so the adapter and getViewType work on the same list object.
        nodeBeans = new ArrayList<>();
        levelAdapter = new PbThirdLevelAdapter(nodeBeans, new PbThirdLevelAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(NodeBean bean, int position) {
                levelItemSelected(bean);
            }
        });
        mThirdLevelManager = new LinearLayoutManager(_mActivity);
        mThirdLevelManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvPlateContent.setLayoutManager(mThirdLevelManager);
        mBinding.rvPlateContent.setAdapter(levelAdapter);
        // Only the open and close callbacks act; they push the new state to the drawer layout and
        // to every child fragment through drawStateChange.
        mBinding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                drawStateChange(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                drawStateChange(false);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        //第一次加载进来选中当前展示数据源
        if ((mSelectedNodesBean = TBPlateGroupManager.getInstance().getSelectedNodes()) != null) {
            // Restores the selection kept by TBPlateGroupManager; the assignment in the condition
            // also sets mSelectedNodesBean, which setCurrentSelectedBean sets again.
            setCurrentSelectedBean(TBPlateGroupManager.getInstance().getSelectedNodes());
        }

        // 上下滑处理逻辑
        mBinding.rvPlateContent.setOnTouchListener(new View.OnTouchListener() {
            // Returning false only watches the gesture, so the RecyclerView still scrolls and its
            // item clicks still reach the adapter.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_UP:
                        // touchStart is the first MOVE y and touchEnd the latest. A zero
                        // difference (a tap, or a single move event) or an upward drag of more
                        // than 30 px opens the node dialog. A downward drag or a short upward one
                        // does not. Both values are cleared here so each gesture starts fresh.
                        if ((touchStart - touchEnd == 0) || (touchStart - touchEnd > 30)) {
                            // Example: first MOVE at y=200 and last at y=160 gives 200-160=40,
                            // which is over 30, so the dialog opens; a last MOVE at y=185 gives 15
                            // and nothing opens.
                            showThirdLevelDialog();
                        }
                        touchStart = 0;
                        touchEnd = 0;
                        break;
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // On the first MOVE both values take the same y, so a gesture with a
                        // single MOVE ends with a difference of 0 and counts as a tap.
                        if (touchStart == 0) {
                            touchStart = event.getY();
                            touchEnd = touchStart;
                        } else {
                            touchEnd = event.getY();
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Set only by setBindPCSuccess; the sync paths in this fragment ask TBQuantMutualManager for
     * bind state instead.
     */
    private boolean bindSuccess;

    public boolean isBindSuccess() {
        return bindSuccess;
    }

    public boolean isShowDraw() {
        return isShowDraw;
    }

    private void drawStateChange(boolean open) {
        // Keeps isShowDraw, the drawer layout's left flag and each child fragment in step; the
        // null checks cover children that have not been created yet.
        if (open) {
            mBinding.drawerLayout.setShowLeft(true);
            isShowDraw = true;
        } else {
            mBinding.drawerLayout.setShowLeft(false);
            isShowDraw = false;
        }
        if (marketChildFragment != null) {
            marketChildFragment.setShowDraw(isShowDraw);
        }
        if (futureFragment != null) {
            futureFragment.setShowDraw(isShowDraw);
        }
        if (stockFragment != null) {
            stockFragment.setShowDraw(isShowDraw);
        }
        if (optionFragment != null) {
            optionFragment.setShowDraw(isShowDraw);
        }
        if (indexFragment != null) {
            indexFragment.setShowDraw(isShowDraw);
        }
    }

    public void setChildVisibleOrInVisible(boolean isAdd) {
        // Sends the call to whichever child mCurrentViewType says is loaded; types 1 and 2 share
        // futureFragment, and with -1 no case matches, so nothing happens.
        switch (mCurrentViewType) {
            case 0:
                marketChildFragment.setViewVisible(isAdd);
                break;
            case 1:
            case 2:
                futureFragment.setViewVisible(isAdd);
                break;
            case 3:
                optionFragment.setViewVisible(isAdd);
                break;
            case 4:
                stockFragment.setViewVisible(isAdd);
                break;
            case 5:
                indexFragment.setViewVisible(isAdd);
                break;
        }
    }

    private void initChildFragment() {
        // All five content children are built up front, but only the group fragment is loaded now,
        // into the drawer container; content children are loaded on demand by
        // setCurrentSelectedBean.
        marketChildFragment = PbMarketChildFragment.newInstance();
        futureFragment = PbMarketChildFutureFragment.newInstance();
        stockFragment = PbMarketChildStockFragment.newInstance();
        optionFragment = PbMarketChildOptionFragment.newInstance();
        indexFragment = PbMarketChildIndexFragment.newInstance();
        marketGroupFragment = PbMarketGroupFragment.newInstance();
        loadRootFragment(R.id.fmLeftContent, marketGroupFragment);
    }


    /**
     * 设置选中的目录并切换对应的内容页面
     *
     * @param nodesBean 选中的目录
     */
    public void setCurrentSelectedBean(NodesBean nodesBean) {
        mSelectedNodesBean = nodesBean;
        // getViewType is called for its side effects as well as its result: it refills nodeBeans,
        // sets the title, the bind button, the right buttons and the strip scroll, even when the
        // content child stays the same.
        int viewType = getViewType(mSelectedNodesBean);
        // Same type: the loaded child stays, and only TBPlateGroupManager's selected content bean
        // changes.
        if (viewType == mCurrentViewType) {
            TBPlateGroupManager.getInstance().setSelectedContentBean(mSelectedNodesBean);
        } else {
            // Different type: the matching child is loaded with loadRootFragment and
            // mCurrentViewType is updated; these branches do not call setSelectedContentBean.
            switch (viewType) {
                case 0:
                    mCurrentViewType = 0;
                    loadRootFragment(R.id.fmContent, marketChildFragment);
                    break;
                case 1:
                    // Types 1 and 2 share futureFragment, so a switch between them only updates
                    // the content bean. Example: with type 2 loaded, selecting a type-1 category
                    // leaves mCurrentViewType at 2, so a second type-1 selection also lands here.
                    if (mCurrentViewType == 2) {
                        TBPlateGroupManager.getInstance().setSelectedContentBean(mSelectedNodesBean);
                    } else {
                        mCurrentViewType = 1;
                        loadRootFragment(R.id.fmContent, futureFragment);
                    }
                    break;
                case 2:
                    if (mCurrentViewType == 1) {
                        TBPlateGroupManager.getInstance().setSelectedContentBean(mSelectedNodesBean);
                    } else {
                        mCurrentViewType = 2;
                        loadRootFragment(R.id.fmContent, futureFragment);
                    }
                    break;
                case 3:
                    mCurrentViewType = 3;
                    loadRootFragment(R.id.fmContent, optionFragment);
                    break;
                case 4:
                    mCurrentViewType = 4;
                    loadRootFragment(R.id.fmContent, stockFragment);
                    break;
                case 5:
                    mCurrentViewType = 5;
                    loadRootFragment(R.id.fmContent, indexFragment);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Type rules: parent "T103" gives 3; "M105" gives 5 for code "M102018", otherwise 1; "T102"
     * gives 2; "M106" gives 5 for code "T101007", otherwise 4; any other or empty parent gives 0.
     * Example: parent "M106" with code "T101007" returns 5, which loads indexFragment.
     */
    private int getViewType(NodesBean nodesBean) {
        int viewType = 0;
        // Clearing first means a category with null nodes leaves the strip empty instead of
        // keeping the previous category's nodes.
        nodeBeans.clear();
        setTypeText(nodesBean.getName());
        if (nodesBean.getNodes() == null) {
            nodeBeans.addAll(new ArrayList<>());
        } else {
            nodeBeans.addAll(nodesBean.getNodes());
        }

        if (!TextUtils.isEmpty(nodesBean.getParentCode())) {
            switch (nodesBean.getParentCode()) {
                case "T103"://期权
                    viewType = 3;
                    break;
                case "M105"://期货合约
                    if (nodesBean.getCode().equals("M102018")) {//期货指数
                        viewType = 5;
                    } else {
                        viewType = 1;
                    }
                    break;
                case "T102"://期货
                    viewType = 2;
                    break;
                case "M106"://股票
                    if (nodesBean.getCode().equals("T101007")) {//A股指数
                        viewType = 5;
                    } else {
                        viewType = 4;
                    }
                    break;
                default:
                    viewType = 0;
                    break;

            }
        } else {
            viewType = 0;
        }
        // The bind button stays visible only when the parent code is empty or "T000"; INVISIBLE
        // hides it but keeps its space in the layout.
        if (!TextUtils.isEmpty(nodesBean.getParentCode()) && !nodesBean.getParentCode().equals("T000")) {
            mBinding.rlBind.setVisibility(View.INVISIBLE);
        } else {
            mBinding.rlBind.setVisibility(View.VISIBLE);
        }
        int size = nodeBeans.size();
        int selectIndex = -1;
        // If several nodes are flagged, the last flagged index wins.
        for (int i = 0; i < size; i++) {
            if (nodeBeans.get(i).isSelected()) {
                selectIndex = i;
            }
        }
        if (selectIndex != -1) {
            mBinding.rvPlateContent.smoothScrollToPosition(selectIndex);
        } else if (nodeBeans.size() > 0) {
            nodeBeans.get(0).setSelected(true);
            mBinding.rvPlateContent.scrollToPosition(0);
        }
        levelAdapter.setListData(nodeBeans);
        // More than four nodes shows one right button for opening the node dialog, chosen by
        // mSingleViewType as in initSingleViewType; four or fewer hides both.
        if (size > 4) {
            if (mSingleViewType == 0 || mSingleViewType == 2) {
                mBinding.btnRight.setVisibility(View.VISIBLE);
                mBinding.btnRight2.setVisibility(View.GONE);
            } else if (mSingleViewType == 1) {
                mBinding.btnRight.setVisibility(View.GONE);
                mBinding.btnRight2.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.btnRight.setVisibility(View.GONE);
            mBinding.btnRight2.setVisibility(View.GONE);
        }
        return viewType;
    }

    public void onItemClick(int position, List<ContractBean> list) {
        // Converts every contract, not just the tapped one, so the K-line screen gets the whole
        // list; position must be a valid index into list, or list.get throws.
        ArrayList<MarketCodeBean> mCodeList = new ArrayList<>();
        for (ContractBean contractBean : list) {
            // The id is turned into a String by concatenating it with an empty string.
            MarketCodeBean bean = new MarketCodeBean(contractBean.getId() + "", contractBean.getCodeName(), contractBean.getTradeCode());
            mCodeList.add(bean);
        }
        Logger.i(TAG, "跳转到行情》5");
        Intent intent = new Intent(_mActivity, ContractKLineActivity.class);
        intent.putExtra("object", list.get(position));
        intent.putParcelableArrayListExtra("object_list", mCodeList);
        _mActivity.startActivity(intent);

    }

    public NodesBean getSelectedNodesBean() {
        return mSelectedNodesBean;
    }

    private void initSingleViewType() {
        // Mode 0 shows btnLeft and btnRight, mode 1 shows btnLeft and btnRight2, mode 2 shows
        // btnLeft2 and btnRight; any other value leaves the buttons as they are. A later
        // HandsViewChangeEvent can show a right button even when the strip has four or fewer
        // nodes.
        switch (mSingleViewType) {
            case 0: //做多做空模式
                mBinding.btnLeft.setVisibility(View.VISIBLE);
                mBinding.btnLeft2.setVisibility(View.GONE);
                mBinding.btnRight.setVisibility(View.VISIBLE);
                mBinding.btnRight2.setVisibility(View.GONE);
                break;
            case 1: //只有开平仓
                mBinding.btnLeft.setVisibility(View.VISIBLE);
                mBinding.btnLeft2.setVisibility(View.GONE);
                mBinding.btnRight.setVisibility(View.GONE);
                mBinding.btnRight2.setVisibility(View.VISIBLE);
                break;
            case 2://只有买卖
                mBinding.btnLeft.setVisibility(View.GONE);
                mBinding.btnLeft2.setVisibility(View.VISIBLE);
                mBinding.btnRight.setVisibility(View.VISIBLE);
                mBinding.btnRight2.setVisibility(View.GONE);
                break;
        }
    }

    private PatternSelectorDialogFragment patternDialogFragment;

    /**
     * 绑定PC面后的逻辑回调
     *
     * @param result
     */
    public void setBindPCSuccess(CheckTokenResult result) {
        // Succeeds only when the error message is exactly "ok"; the sync icon is set whatever the
        // outcome.
        bindSuccess = result.getErrorMsg().equals("ok");
        mBinding.imgBind.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_sync));
    }


    /**
     * 同步结果处理
     *
     * @param tbCustomQuoteResult
     */
    private void handleTBCustomQuoteResult(TBCustomQuoteResult tbCustomQuoteResult) {
        // The progress dialog opened by syncOptionalData is closed first, on success and on
        // failure alike; an empty error message counts as success.
        dismissProgressDialogIfShowing();
        if (TextUtils.isEmpty(tbCustomQuoteResult.getErrorMsg())) {
            reLoadOptionalData();
        } else {
            TBToast.show(tbCustomQuoteResult.getErrorMsg());
        }
    }

    private void reLoadOptionalData() {
    }

    private Subscription mPatternResultSubscription;

    /**
     * 处理模式结果信息
     *
     * @param patternResult
     */
    private void handlePatternListResult(PatternResult patternResult) {
    }

    /**
     * 切换至行情页面
     *
     * @param event
     */
    @Subscribe
    public void switchToMarketEvent(SwitchToMarketEvent event) {
        // Back events are ignored. Otherwise MarketSwitcherFragment opens with a one-element list
        // holding the event's code bean, keyed by that bean's hash code; an event with no code
        // bean does nothing.
        if (event.isBack()) {
            return;
        }
        if (event.getCodeBean() != null) {
            ArrayList<MarketCodeBean> mCodeList = new ArrayList<>();
            mCodeList.add(event.getCodeBean());
            start(MarketSwitcherFragment.newInstance(mCodeList, event.getCodeBean().getHashCode(), false, ""));
        }
    }

    public void addContract(ContractBean contractBean) {
        // The single contract is wrapped in a list because the dialog takes a list; choosing a new
        // group in it opens AddOptionalGroupDialogFragment with the same contracts.
        List<ContractBean> contractList = new ArrayList<>();
        contractList.add(contractBean);
        addDialogFragment = AddOptionalDialogFragment.newListInstance(contractList, false);
        addDialogFragment.setDialogDismissListener(new AddOptionalDialogFragment.IDialogDismissListener() {
            @Override
            public void newAddGroup(List<ContractBean> contractBeans) {
                AddOptionalGroupDialogFragment groupFragment = AddOptionalGroupDialogFragment.newListInstance(null, contractBeans);
                groupFragment.show(_mActivity.getSupportFragmentManager(), "AddOptionalGroupDialogFragment");
                groupFragment.setDialogDismissListener(new AddOptionalGroupDialogFragment.IDialogDismissListener() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void submit(String name, String code, boolean checked) {

                    }
                });
            }

            @Override
            public void cancel() {

            }

            @Override
            public void submit(List<ContractBean> contractBeans) {

            }
        });
        addDialogFragment.show(_mActivity.getSupportFragmentManager(), "AddOptionalDialogFragment");
    }

    public void speedTrade(ContractBean contractBean) {
        TBToast.show("待开发");
    }

    private void setAThird() {
        TBPlateGroupManager.getInstance().getContractPlate().subList(13, 144);
    }


    @Subscribe
    public void onDaoChangedEvent(DaoChangedEvent event) {//通知成功，刷新数据
        // Both DAO events go through the handler, so the reload and the toast run in handleMessage
        // on the handler's thread.
        handler.sendEmptyMessage(CODE_UPDATE);
    }

    @Subscribe
    public void onDaoGroupNameSortChanged(DaoGroupNameSortChangedEvent event) {//通知成功，刷新数据
        handler.sendEmptyMessage(CODE_UPDATE);
    }

    /**
     * Message id used only between the two DAO subscribers and the handler below.
     */
    private static final int CODE_UPDATE = 1234;
    /**
     * The no-argument Handler constructor binds to the looper of the thread that constructs this
     * fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == CODE_UPDATE) {
                reLoadOptionalData();
                TBToast.show(ResourceUtils.getString(R.string.handle_success));
            }
        }
    };


    private ContractBean mSelectedBean;

    @Subscribe
    public void onOptionalSyncEvent(OptionalSyncEvent event) {
        // The sync reply carries the server and local groups; the progress dialog closes, and the
        // choice made in the dialog's update callback goes to
        // TBCustomDataManager.syncOptionalData.
        dismissProgressDialogIfShowing();
        OptionalSyncDialogFragment optionalSyncDialogFragment = OptionalSyncDialogFragment.newListInstance(event.getServiceGroup(), event.getLocalGroup());
        optionalSyncDialogFragment.setDialogDismissListener(new OptionalSyncDialogFragment.IDialogDismissListener() {
            @Override
            public void update(boolean isOnline, List<OptionalGroupBean> localData, List<OptionalGroupBean> serviceData) {
                TBCustomDataManager.getInstance().syncOptionalData(isOnline, localData, serviceData);
            }
        });
        optionalSyncDialogFragment.show(_mActivity.getSupportFragmentManager(), "OptionalSyncDialogFragment");
    }

    private PbMarketGroupFragment marketGroupFragment;

    private void levelItemSelected(NodeBean nodeBean) {
        // Matching is by code, so every node sharing the tapped node's code becomes selected, and
        // the scroll below then goes to the last of them.
        for (NodeBean bean : nodeBeans) {
            if (bean.getCode().equals(nodeBean.getCode())) {
                bean.setSelected(true);
            } else {
                bean.setSelected(false);
            }
        }
        // A full refresh is used because both the old and the new selected items change their
        // flags.
        levelAdapter.notifyDataSetChanged();
        int selectIndex = -1;
        for (int i = 0; i < nodeBeans.size(); i++) {
            if (nodeBeans.get(i).isSelected()) {
                selectIndex = i;
            }
        }
        if (selectIndex != -1) {
            mBinding.rvPlateContent.smoothScrollToPosition(selectIndex);
        }
        // The manager and the drawer's group fragment are both told, so each keeps its own
        // selection in step with the strip.
        TBPlateGroupManager.getInstance().setCurrentSelectedBean(nodeBean);
        marketGroupFragment.setSelectorLevelType(nodeBean);
    }

    public void syncOptionalData() {
        // The request does not wait for a reply; the progress dialog stays until
        // handleTBCustomQuoteResult, onOptionalSyncEvent or GroupMemberChangedSubscribe dismisses
        // it.
        if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
            showProgressDialog(ResourceUtils.getString(R.string.sync_ing));
            TBQuantMutualManager.getTBQuantInstance().getCustomQuoteList();
        } else {
            TBToast.show(ResourceUtils.getString(R.string.hide_to_connect_tbquant));
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
            case R.id.btnLeft2:
                // The left flag is set right away, ahead of the drawer listener's onDrawerOpened
                // callback, which sets it again.
                mBinding.drawerLayout.openDrawer(mBinding.fmLeftContent);
                mBinding.drawerLayout.setShowLeft(true);
                break;
            case R.id.btnRight:
            case R.id.btnRight2:
                showThirdLevelDialog();
                break;
            case R.id.rl_bind:
                UmengStatisticsManager.getInstance().sendEvent(_mActivity, "SyncCustomerEvent");
                if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
                    // Rotates the sync icon 180 degrees around its centre over one second, then
                    // starts the sync; without a binding, a ToBindingPcEvent tagged "sync" is
                    // posted instead.
                    RotateAnimation rotateAnimation = new RotateAnimation(0, 180,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotateAnimation.setDuration(1000);
                    mBinding.imgBind.startAnimation(rotateAnimation);
                    syncOptionalData();
                } else {
                    EventBus.getDefault().post(new ToBindingPcEvent("sync"));
                }
                break;
            case R.id.rl_left:
                ((MainActivity) _mActivity).openLeft();
                break;
            case R.id.rl_search:
                start(OptionalSearchFragment.newInstance(null));
                break;
        }
    }

    private void showThirdLevelDialog() {
        // The callback is set before the isAdded check, so a call while the dialog is open
        // refreshes the callback but does not show the dialog again.
        if (groupDialogFragment == null)
            groupDialogFragment = PbMarketGroupSelectedDialogFragment.newInstance();
        groupDialogFragment.setCallBack(new PbMarketGroupSelectedDialogFragment.ItemClickCallBack() {
            @Override
            public void onItemClick(NodeBean nodeBean) {
                levelItemSelected(nodeBean);
            }
        });
        // showNow commits at once, so isAdded is already true by the next call, and a second tap
        // or drag cannot add a duplicate.
        if (groupDialogFragment.isAdded()) {
            return;
        }
        // The dialog gets the same nodeBeans list that the strip shows.
        groupDialogFragment.setWindowData(nodeBeans);
        groupDialogFragment.showNow(_mActivity.getSupportFragmentManager(), "PbMarketGroupSelectedDialogFragment");
    }


    public void toCloseDraw() {
        // Mirrors the open path in onViewClicked: it closes the drawer and clears the left flag
        // straight away.
        mBinding.drawerLayout.closeDrawer(mBinding.fmLeftContent);
        mBinding.drawerLayout.setShowLeft(false);
    }


    public void showProgressDialog(String content) {
        if (mProgressDialog == null) {
            mProgressDialog = getSpinnerProgressDialog(_mActivity, content);
        }
        // An open dialog is left alone; it is cancelable, so the user can close it with back
        // before any reply arrives.
        if (mProgressDialog.isShowing()) {
            return;
        }
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    public void dismissProgressDialogIfShowing() {
        // Dialog.dismiss works whether or not the dialog is showing, so callers need not check
        // first.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }


    private void setTypeText(String typeName) {
        // A null or empty name keeps the previous title.
        if (!TextUtils.isEmpty(typeName)) {
            mBinding.tvType.setText(typeName);
        }
    }

    public void getPatterInfo(ContractBean selectedBean) {
        // The contract is stored only when TBQuantMutualManager reports a binding.
        if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
            mSelectedBean = selectedBean;
            TBToast.show("待开放...");
        } else {
            TBToast.show(ResourceUtils.getString(R.string.hide_to_connect_tbquant));
        }
    }

    public void getPlateGroupMember() {
        if (mSelectedNodesBean != null) {
            NodeBean selectedNodeBean = null;
            // The category is stored in the manager first, then members are requested for the
            // first selected child node's code; if child nodes exist but none is selected, no
            // request is made.
            TBPlateGroupManager.getInstance().setSelectedNodesBean(mSelectedNodesBean);
            if (mSelectedNodesBean.getNodes() != null && !mSelectedNodesBean.getNodes().isEmpty()) {
                for (int i = 0; i < mSelectedNodesBean.getNodes().size(); i++) {
                    if (mSelectedNodesBean.getNodes().get(i).isSelected()) {
                        selectedNodeBean = mSelectedNodesBean.getNodes().get(i);
                        break;
                    }
                }
                if (selectedNodeBean != null) {
                    TBPlateGroupManager.getInstance().getGroupMember(mSelectedNodesBean, selectedNodeBean.getCode());
                }
            } else {
                // A category with no child nodes requests members by its own code.
                TBPlateGroupManager.getInstance().getGroupMember(mSelectedNodesBean, mSelectedNodesBean.getCode());
            }
        }
    }

    private ProgressDialog getSpinnerProgressDialog(Context context, String content) {
        ProgressDialog progressDialog = new ProgressDialog(context, 3);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        SpannableString spannableString = new SpannableString(content);
        // The colour span covers the whole message from index 0 to its length, so content must not
        // be null.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#026AB8")), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        progressDialog.setMessage(spannableString);
        progressDialog.setCancelable(true);
        return progressDialog;
    }


    /**
     * A group member reply closes any progress dialog that is still open.
     */
    @Subscribe
    public void GroupMemberChangedSubscribe(GroupMemberChanged groupMemberChanged) {
        dismissProgressDialogIfShowing();
    }

    /**
     * Runs on the main thread because initSingleViewType changes view visibility; the other
     * subscribers use the default posting thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HandsViewChangeEventSubscribe(HandsViewChangeEvent event) {
        Logger.i(TAG, "eventType>>" + event.getViewType());
        mSingleViewType = event.getViewType();
        initSingleViewType();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases both bus registrations made in onCreateView and initView, so no handler runs
        // against a destroyed binding.
        EventBus.getDefault().unregister(this);
        RxBus.getInstance().UnSubscribe(mTBCustomQuoteSubscription, mPatternResultSubscription);
    }


}
