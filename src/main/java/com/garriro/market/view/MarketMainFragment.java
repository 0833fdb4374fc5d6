/*
 * Runs the market screen: a drawer holding a group-list child fragment, a main quote-list child
 * fragment, and a horizontal strip of third-level nodes. A node picked from the strip or from the
 * picker dialog updates the shared nodeBeans selection flags, the strip scroll position,
 * TBPlateGroupManager and the left fragment. EventBus events reload the quote fragment's members,
 * switch which title buttons show, and open a sync dialog. That dialog either writes downloaded PC
 * optional groups into local storage (replacing or merging) or uploads the selected local groups
 * through managers resolved by name via TBRouter. Event delivery is bounded by registration in
 * onCreateView and unregistration in onDestroyView.
 */
package com.garriro.market.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.garriro.bean.ContractBean;
import com.garriro.common.base.BaseFragment;
import com.garriro.common.bean.CustomQuoteBean;
import com.garriro.common.bean.TBGroupMemberBean;
import com.garriro.common.bean.TBOptionalMemberBean;
import com.garriro.common.callback.ICommonMarketListener;
import com.garriro.common.event.OpenDrawerEvent;
import com.garriro.common.manager.LoginInfo;
import com.garriro.common.model.bean.MemberBean;
import com.garriro.common.model.common.CustomerQuoteBody;
import com.garriro.common.model.pb.NodeBean;
import com.garriro.common.model.pb.NodesBean;
import com.garriro.common.util.JsonCompressionUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.dialog.TbAlertMessageDialogFragment;
import com.garriro.contract.optional.TBOptionalDataManager;
import com.garriro.contract.optional.event.OptionalSyncEvent;
import com.garriro.event.AddTBCAccountSuccessEvent;
import com.garriro.market.R;
import com.garriro.market.adapter.PbThirdLevelAdapter;
import com.garriro.market.databinding.FragmentMarketMainBinding;
import com.garriro.market.dialog.PbMarketGroupSelectedDialogFragment;
import com.garriro.market.dialog.SyncPcOptionalDialogFragment2;
import com.garriro.market.event.GroupMemberChanged;
import com.garriro.market.event.HandsViewChangeEvent;
import com.garriro.market.manager.TBPlateGroupManager;
import com.garriro.marketDetail.view.CommonMarketFragment;
import com.garriro.router.routerManager.TBRouter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面-行情界面
 */
public class MarketMainFragment extends BaseFragment implements View.OnClickListener, ICommonMarketListener {

    /**
     * Created in onCreateView, so every method that touches views assumes onCreateView has already
     * run.
     */
    private FragmentMarketMainBinding mBinding;
    private static final String TAG = "MarketMainFragment  SubscribeService>>";
    /**
     * Request code for RelationPlateFragment, started in onIndexGroupClicked; when this code comes
     * back through onFragmentResult, isHide is cleared.
     */
    private static final int REQUEST_START_MARKET_CODE = 987;
    private boolean viewIsVisible;
    private PbThirdLevelAdapter levelAdapter;
    private LinearLayoutManager mThirdLevelManager;
    /**
     * One list instance shared by levelAdapter, the picker dialog and the selection methods; it is
     * cleared and refilled in place, never replaced.
     */
    private List<NodeBean> nodeBeans;
    /**
     * Position last chosen in levelItemSelected, used to scroll the strip back there whenever the
     * fragment becomes visible; updateViewType does not change it.
     */
    private int bottomSelectIndex = 0;
    private PbMarketGroupSelectedDialogFragment groupDialogFragment;
    private SyncPcOptionalDialogFragment2 syncDialogFragment;
    /**
     * Untyped object returned by TBRouter; its methods are only ever invoked by name through
     * TBRouter.performAction.
     */
    private Object tbPcBindManager;
    /**
     * 0, 1 or 2 selects which pair of left/right title buttons is shown (see initSingleViewType);
     * starts at 0 and changes only through HandsViewChangeEvent.
     */
    private int mSingleViewType;
    /**
     * Group code from the latest accepted GroupMemberChanged event; it is also passed to
     * RelationPlateFragment.
     */
    private String mGroupCode;
    /**
     * True while RelationPlateFragment is open; while set, GroupMemberChanged events are ignored.
     */
    private boolean isHide;
    /**
     * 首页板块，及市场左侧Fragment
     */
    private MarketGroupFragment marketGroupFragment;
    /**
     * Mirrors the drawer's open state through the drawer listener, so it also follows swipe
     * gestures, not only openLeft and toCloseDraw.
     */
    private boolean isShowDraw;
    /**
     * 行情正在运行的fragment
     */
    private CommonMarketFragment marketFragment;

    public static MarketMainFragment newInstance() {
        Bundle args = new Bundle();
        MarketMainFragment fragment = new MarketMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public boolean isTradeShowing() {
        return false;
    }

    public boolean isViewIsVisible() {
        return viewIsVisible;
    }

    public boolean isShowDraw() {
        return isShowDraw;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroyView limits event delivery to the
        // lifetime of the view, which the subscribers need because they use mBinding and the child
        // fragments.
        mBinding = FragmentMarketMainBinding.inflate(inflater, container, false);
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initTitleView() {
        // In SDK mode the left title icon is a back arrow; otherwise it is a user icon.
        if (LoginInfo.getInstance().isSDK()) {
            mBinding.imgLeft.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_back));
        } else {
            mBinding.imgLeft.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_user));
        }
    }

    @Override
    protected void initView() {
        // Button visibility is applied from the current mSingleViewType before the click listeners
        // are attached.
        initSingleViewType();
        mBinding.rlSearch.setOnClickListener(this);
        mBinding.btnLeft.setOnClickListener(this);
        mBinding.btnLeft2.setOnClickListener(this);
        mBinding.btnRight2.setOnClickListener(this);
        mBinding.btnRight.setOnClickListener(this);
        mBinding.rlLeft.setOnClickListener(this);
        // Loads both child fragments before the strip is built, so marketGroupFragment and
        // marketFragment exist by the time any selection or event needs them.
        initChildFragment();
        nodeBeans = new ArrayList<>();
        // The adapter is given the same nodeBeans reference, so later in-place edits show up after
        // a notify or setListData.
        levelAdapter = new PbThirdLevelAdapter(nodeBeans, new PbThirdLevelAdapter.ItemClickedListenerCallback() {
            @Override
            public void onItemClicked(NodeBean nodeBean, int position) {
                levelItemSelected(nodeBean);
            }
        });
        mThirdLevelManager = new LinearLayoutManager(_mActivity);
        mThirdLevelManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvPlateContent.setLayoutManager(mThirdLevelManager);
        mBinding.rvPlateContent.setAdapter(levelAdapter);
        // Only open and close are handled, keeping setShowLeft and isShowDraw in step with the
        // real drawer state.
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
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        viewIsVisible = true;
        // Brings the strip back to the last chosen node when the fragment is shown again.
        mBinding.rvPlateContent.smoothScrollToPosition(bottomSelectIndex);
        // The quote fragment is told about visibility changes too, so it can pause or resume its
        // own work.
        if (marketFragment != null) {
            marketFragment.setShowOrHide(true);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        viewIsVisible = false;
        if (marketFragment != null) {
            marketFragment.setShowOrHide(false);
        }
    }

    private void drawStateChange(boolean opened) {
        if (opened) {
            mBinding.drawerLayout.setShowLeft(true);
            isShowDraw = true;
        } else {
            mBinding.drawerLayout.setShowLeft(false);
            isShowDraw = false;
        }
    }

    /**
     * Puts the group list in the drawer container and a CommonMarketFragment created with 0 in the
     * content container; this fragment registers itself as that fragment's listener, which is why
     * onLoadFinish and viewCreateFinished are implemented here.
     */
    private void initChildFragment() {
        marketGroupFragment = MarketGroupFragment.newInstance();
        loadRootFragment(R.id.fmLeftContent, marketGroupFragment);

        marketFragment = CommonMarketFragment.newInstance(0);
        marketFragment.setMarketListener(this);
        loadRootFragment(R.id.fmContent, marketFragment);
    }

    /**
     * Matches the selected node against two fixed codes; a match makes GroupMemberChangedSubscribe
     * use type 1 with an empty parent code.
     */
    private boolean isGroupIndex(NodesBean nodesBean) {
        return nodesBean.getCode().equals("M102018") || nodesBean.getCode().equals("T101007");
    }

    /**
     * Case 0 shows btnLeft and btnRight, case 1 shows btnLeft and btnRight2, case 2 shows btnLeft2
     * and btnRight; any other value leaves visibility unchanged.
     */
    private void initSingleViewType() {
        switch (mSingleViewType) {
            case 0:
                mBinding.btnLeft.setVisibility(View.VISIBLE);
                mBinding.btnRight.setVisibility(View.VISIBLE);
                mBinding.btnLeft2.setVisibility(View.GONE);
                mBinding.btnRight2.setVisibility(View.GONE);
                break;
            case 1:
                mBinding.btnLeft.setVisibility(View.VISIBLE);
                mBinding.btnRight2.setVisibility(View.VISIBLE);
                mBinding.btnLeft2.setVisibility(View.GONE);
                mBinding.btnRight.setVisibility(View.GONE);
                break;
            case 2:
                mBinding.btnLeft2.setVisibility(View.VISIBLE);
                mBinding.btnRight.setVisibility(View.VISIBLE);
                mBinding.btnRight2.setVisibility(View.GONE);
                mBinding.btnLeft.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Refreshes the strip first, then records the new bean as the manager's selected content.
     */
    public void setCurrentSelectedBean(NodesBean newBean) {
        updateViewType(newBean);
        TBPlateGroupManager.getInstance().setSelectedContentBean(newBean);
    }

    /**
     * Swaps the strip's contents for the bean's children; null children give an empty strip, and
     * the title keeps its old text when the name is empty.
     */
    private void updateViewType(NodesBean newBean) {
        nodeBeans.clear();
        setTypeText(newBean.getName());
        if (newBean.getNodes() == null) {
            nodeBeans.addAll(new ArrayList<>());
        } else {
            nodeBeans.addAll(newBean.getNodes());
        }
        int selectedIndex = -1;
        int size = nodeBeans.size();
        // There is no break, so the last flagged node wins: with [A, B selected, C selected] the
        // strip scrolls to index 2.
        for (int i = 0; i < size; i++) {
            NodeBean nodeBean = nodeBeans.get(i);
            if (nodeBean.isSelected()) {
                selectedIndex = i;
            }
        }
        if (selectedIndex != -1) {
            mBinding.rvPlateContent.smoothScrollToPosition(selectedIndex);
        } else if (!nodeBeans.isEmpty()) {
            nodeBeans.get(0).setSelected(true);
            mBinding.rvPlateContent.scrollToPosition(0);
        }
        levelAdapter.setListData(nodeBeans);
    }

    /**
     * The dialog and its listener are created only once; every later event only refreshes the
     * dialog's data and shows it again if it is not already attached.
     */
    @Subscribe
    public void onOptionalSyncEvent(OptionalSyncEvent event) {
        if (syncDialogFragment == null) {
            syncDialogFragment = SyncPcOptionalDialogFragment2.newInstance();
            syncDialogFragment.setSyncClickedListener(new SyncPcOptionalDialogFragment2.ISyncListener() {
                @Override
                public void syncSubmit(boolean action, List<CustomQuoteBean> serviceData, List<CustomQuoteBean> localData) {
                    // action true means download. With no local data, selected server groups are
                    // written directly as the whole local set; otherwise the user chooses, and
                    // submit() leads to replacement while cancel() leads to merging.
                    if (action) {
                        if (localData == null) {
                            syncPcDownload(true, serviceData);
                        } else {
                            TbAlertMessageDialogFragment dialogFragment = TbAlertMessageDialogFragment.newInstance("下载方式", "下载数据的存储策略是同名覆盖还是全覆盖？", "合并存储", "覆盖存储");
                            dialogFragment.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
                                @Override
                                public void submit() {
                                    syncPcDownload(true, serviceData);
                                }

                                @Override
                                public void cancel() {
                                    syncPcDownload(false, serviceData);
                                }
                            });
                            dialogFragment.show(_mActivity.getSupportFragmentManager(), "TbAlertMessageDialogFragment");
                        }
                    } else {
                        // action false uploads the selected local groups instead.
                        syncLocalUpload(localData);
                    }
                }
            });
        }
        syncDialogFragment.setViewData(event.getServiceGroup());
        // This check keeps the same dialog instance from being shown twice, which would fail if it
        // were already added.
        if (!syncDialogFragment.isAdded() && !syncDialogFragment.isVisible()) {
            syncDialogFragment.show(_mActivity.getSupportFragmentManager(), "SyncPcOptionalDialogFragment2");
        }
    }

    /**
     * With action true, the selected server groups replace local data; with false, they are merged
     * into the list from TBOptionalDataManager.
     */
    private void syncPcDownload(boolean action, List<CustomQuoteBean> serviceData) {
        List<CustomQuoteBean> resultList;
        if (action) {
            resultList = new ArrayList<>();
            // Renumbering happens before filtering, so copied indices reflect positions in the
            // full server list: groups [A, B selected, C selected] give saved beans sortIndex 1
            // and 2.
            setSortIndex(serviceData);
            for (CustomQuoteBean quoteBean : serviceData) {
                if (quoteBean.isSelected()) {
                    CustomQuoteBean bean = new CustomQuoteBean();
                    bean.setSortIndex(quoteBean.getSortIndex());
                    bean.setGroupName(quoteBean.getGroupName());
                    List<TBGroupMemberBean> list = new ArrayList<>();
                    for (TBGroupMemberBean memberBean : quoteBean.getGroupMember()) {
                        if (memberBean.isSelected()) {
                            list.add(memberBean);
                        }
                    }
                    bean.setGroupMember(list);
                    resultList.add(bean);
                }
            }
            // When nothing is selected, nothing is saved and only a toast is shown.
            if (!resultList.isEmpty()) {
                savePcOptional(new Gson().toJson(resultList), true);
            } else {
                TBToast.show("无选中分组下载");
            }
        } else {
            // This list is edited in place below and then saved as a whole.
            List<CustomQuoteBean> localList = TBOptionalDataManager.getInstance().getPCOptionalData();
            for (CustomQuoteBean serviceBean : serviceData) {
                if (serviceBean.isSelected()) {
                    //一级分组有重复,合并二级分组
                    if (hasFirstGroup(serviceBean.getGroupName(), localList)) {
                        for (TBGroupMemberBean secondGroup : serviceBean.getGroupMember()) {
                            if (secondGroup.isSelected()) {
                                // getSecondGroup returns the local group's live member list, and
                                // hasFirstGroup has just found that group, so anything added here
                                // lands in local data.
                                List<TBGroupMemberBean> secondList = getSecondGroup(serviceBean.getGroupName(), localList);
                                if (hasSecondGroup(secondGroup.getSecondGroupName(), secondList)) {
                                    //二级分组有重复
                                    List<TBOptionalMemberBean> serviceMember = secondGroup.getMember();
                                    List<TBOptionalMemberBean> localMember = getMemberList(secondGroup.getSecondGroupName(), secondList);
                                    // Appends whatever getPCCanAddMember returns for the server
                                    // and local members directly onto the local second-level
                                    // group's member list.
                                    localMember.addAll(TBOptionalDataManager.getInstance().getPCCanAddMember(serviceMember, localMember));
                                } else {
                                    //一级分组有重复二级分组无重复
                                    List<TBGroupMemberBean> list = getSecondGroup(serviceBean.getGroupName(), localList);
                                    // The server second-level group is added by reference with all
                                    // of its members; member-level selection is not checked here.
                                    list.add(secondGroup);
                                }

                            }
                        }
                    } else {
                        // A new first-level group keeps only selected second-level groups; its
                        // sortIndex is set later by setSortIndex(localList).
                        CustomQuoteBean addBean = new CustomQuoteBean();
                        addBean.setGroupName(serviceBean.getGroupName());
                        List<TBGroupMemberBean> memberList = serviceBean.getGroupMember();
                        List<TBGroupMemberBean> newList = new ArrayList<>();
                        for (TBGroupMemberBean memberBean : memberList) {
                            if (memberBean.isSelected()) {
                                newList.add(memberBean);
                            }
                        }
                        addBean.setGroupMember(newList);
                        //一级分组没有重复，添加一级分组
                        localList.add(addBean);
                    }
                }
            }
            // Renumbers the merged list so new groups follow existing ones: two local groups plus
            // one added group get indices 0, 1 and 2.
            setSortIndex(localList);
            // Unlike the replace path there is no empty check, so merged data is saved and the
            // success toast shown even when nothing was selected.
            savePcOptional(new Gson().toJson(localList), true);

        }
    }

    /**
     * Writes each item's position as its sortIndex at all three levels (group, second-level group,
     * member); every group and second-level group must have a non-null list.
     */
    private void setSortIndex(List<CustomQuoteBean> list) {
        for (int i = 0; i < list.size(); i++) {
            CustomQuoteBean quoteBean = list.get(i);
            quoteBean.setSortIndex(i);
            List<TBGroupMemberBean> memberList = quoteBean.getGroupMember();
            for (int j = 0; j < memberList.size(); j++) {
                memberList.get(j).setSortIndex(j);
                List<TBOptionalMemberBean> optionalMemberBeans = memberList.get(j).getMember();
                for (int k = 0; k < optionalMemberBeans.size(); k++) {
                    optionalMemberBeans.get(k).setSortIndex(k);
                }
            }
        }
    }

    /**
     * Objects.equals lets a null name match a group whose name is also null.
     */
    private boolean hasFirstGroup(String name, List<CustomQuoteBean> localList) {
        for (CustomQuoteBean bean : localList) {
            if (Objects.equals(bean.getGroupName(), name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the live member list of the first group with that name, or a new detached empty list
     * when none matches.
     */
    private List<TBGroupMemberBean> getSecondGroup(String name, List<CustomQuoteBean> localList) {
        for (CustomQuoteBean bean : localList) {
            if (name.equals(bean.getGroupName())) {
                return bean.getGroupMember();
            }
        }
        return new ArrayList<>();
    }

    /**
     * True as soon as any second-level group has the given name; name must be non-null.
     */
    public boolean hasSecondGroup(String name, List<TBGroupMemberBean> list) {
        for (TBGroupMemberBean bean : list) {
            if (name.equals(bean.getSecondGroupName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the live member list of the first matching second-level group, so callers can edit
     * local data through it.
     */
    private List<TBOptionalMemberBean> getMemberList(String name, List<TBGroupMemberBean> list) {
        for (TBGroupMemberBean member : list) {
            if (name.equals(member.getSecondGroupName())) {
                return member.getMember();
            }
        }
        return new ArrayList<>();
    }

    /**
     * Stores the compressed JSON in shared preferences, then asks TBPlateGroupManager to reload
     * group data; both callers in this class pass needTips as true.
     */
    public void savePcOptional(String optionalData, boolean needTips) {
        SharedPreferenceHelper.setPCOptional(JsonCompressionUtil.compressJsonToString(optionalData));
        TBPlateGroupManager.getInstance().getGroupDataFromServer();
        if (needTips) {
            TBToast.show("同步成功");
        }
    }

    /**
     * Builds upload bodies from the selected groups and their selected second-level groups; every
     * member of a chosen second-level group is sent as a MemberBean of hash code and name, with no
     * member-level filtering.
     */
    private void syncLocalUpload(List<CustomQuoteBean> uploadList) {
        List<CustomerQuoteBody> result = new ArrayList<>();
        for (CustomQuoteBean bean : uploadList) {
            if (bean.isSelected()) {
                CustomerQuoteBody quoteBody = new CustomerQuoteBody();
                quoteBody.setGroupName(bean.getGroupName());
                List<CustomerQuoteBody.GroupMemberBean> list = new ArrayList<>();
                for (TBGroupMemberBean memberBean : bean.getGroupMember()) {
                    if (memberBean.isSelected()) {
                        List<TBOptionalMemberBean> members = memberBean.getMember();
                        CustomerQuoteBody.GroupMemberBean groupMemberBean = new CustomerQuoteBody.GroupMemberBean();
                        groupMemberBean.setSecondGroupName(memberBean.getSecondGroupName());
                        List<MemberBean> memberBeans = new ArrayList<>();
                        for (TBOptionalMemberBean member : members) {
                            MemberBean body = new MemberBean(member.getHashCode(), member.getName());
                            memberBeans.add(body);
                        }
                        groupMemberBean.setMember(memberBeans);
                        list.add(groupMemberBean);
                    }
                }
                quoteBody.setGroupMember(list);
                result.add(quoteBody);
            }

        }
        // With nothing selected, nothing is uploaded and only a toast is shown.
        if (result.size() > 0) {
            updateTBCustomQuoteList(result);
        } else {
            TBToast.show("无选中分组上传");
        }
    }

    /**
     * Every node whose code equals the clicked code is flagged, so duplicates of that code would
     * all become selected; the first flagged index becomes bottomSelectIndex.
     */
    private void levelItemSelected(NodeBean nodeBean) {
        int selectedIndex = -1;
        for (NodeBean bean : nodeBeans) {
            if (bean.getCode().equals(nodeBean.getCode())) {
                bean.setSelected(true);
            } else {
                bean.setSelected(false);
            }
        }
        levelAdapter.notifyDataSetChanged();
        for (int i = 0; i < nodeBeans.size(); i++) {
            NodeBean bean = nodeBeans.get(i);
            if (bean.isSelected()) {
                selectedIndex = i;
                break;
            }
        }
        // If the node is not in the list, every flag is cleared and there is no scroll, but the
        // manager and the left fragment are still updated below.
        if (selectedIndex != -1) {
            bottomSelectIndex = selectedIndex;
            mBinding.rvPlateContent.smoothScrollToPosition(bottomSelectIndex);
        }
        TBPlateGroupManager.getInstance().setCurrentSelectedBean(nodeBean);
        marketGroupFragment.setSelectorLevelType(nodeBean);
    }

    @Override
    public void onLoadFinish() {

    }

    @Override
    public void viewCreateFinished() {

    }

    /**
     * Resolves the bind manager by module, class and method name; if it resolves to null the
     * method returns quietly. The cast unboxes the result, so it must be a non-null Boolean.
     */
    public void syncOptionalData() {
        tbPcBindManager = TBRouter.getInstance().performAction("ModuleMonitor", "TBPcBindManager", "getInstance", null, null);
        if (tbPcBindManager == null) {
            return;
        }
        boolean isConnect = (boolean) TBRouter.performAction(tbPcBindManager, "isBindSuccess", new Object[]{}, new Class[]{});
        // When bound, the quote list is fetched; otherwise the manager is asked to look up the
        // connected user with the current activity.
        if (isConnect) {
            getCustomQuoteList();
        } else {
            TBRouter.performAction(tbPcBindManager, "queryConnectedUser", new Object[]{_mActivity}, new Class[]{SupportActivity.class});
        }
    }

    /**
     * Uses a different check, judgeTbQuantConnect, to pick between customQuoteList and
     * respondCustomQuoteResult on the HTTP manager; a missing HTTP manager means nothing is
     * called.
     */
    public void getCustomQuoteList() {
        tbPcBindManager = TBRouter.getInstance().performAction("ModuleMonitor", "TBPcBindManager", "getInstance", null, null);
        if (tbPcBindManager == null) {
            return;
        }
        boolean isConnect = (boolean) TBRouter.performAction(tbPcBindManager, "judgeTbQuantConnect", new Object[]{}, new Class[]{});
        Object manager = TBRouter.getInstance().performAction("ModuleMonitor", "TBBindHttpManager", "getInstance", null, null);
        if (isConnect) {
            if (manager == null) {
                return;
            }
            TBRouter.performAction(manager, "customQuoteList", new Object[]{}, new Class[]{});
        } else {
            if (manager == null) {
                return;
            }
            TBRouter.performAction(manager, "respondCustomQuoteResult", new Object[]{}, new Class[]{});
        }

    }

    /**
     * The success toast is shown even when the HTTP manager resolves to null and nothing is sent.
     */
    public void updateTBCustomQuoteList(List<CustomerQuoteBody> customerQuoteBodies) {
        Object manager = TBRouter.getInstance().performAction("ModuleMonitor", "TBBindHttpManager", "getInstance", null, null);
        if (manager != null) {
            TBRouter.performAction(manager, "updateCustomQuoteList", new Object[]{customerQuoteBodies}, new Class[]{List.class});
        }
        TBToast.show("同步成功");
    }

    /**
     * The dialog is created once, but its callback is set again on every call; data is passed and
     * showNow runs only when the dialog is not already added.
     */
    private void showThirdLevelDialog() {
        if (groupDialogFragment == null) {
            groupDialogFragment = PbMarketGroupSelectedDialogFragment.newInstance();
        }
        groupDialogFragment.setCallBack(new PbMarketGroupSelectedDialogFragment.ItemClickCallBack() {
            @Override
            public void onItemClick(NodeBean nodeBean) {
                levelItemSelected(nodeBean);
            }
        });
        if (!groupDialogFragment.isAdded()) {
            groupDialogFragment.setWindowData(nodeBeans);
            groupDialogFragment.showNow(_mActivity.getSupportFragmentManager(), "PbMarketGroupSelectedDialogFragment");
        }
    }

    /**
     * isShowDraw is updated by the drawer listener once the close animation finishes.
     */
    public void toCloseDraw() {
        mBinding.drawerLayout.closeDrawer(mBinding.fmLeftContent);
        mBinding.drawerLayout.setShowLeft(false);
    }

    private void setTypeText(String name) {
        if (!TextUtils.isEmpty(name)) {
            mBinding.tvType.setText(name);
        }
    }

    // 板块/指数成员变更
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GroupMemberChangedSubscribe(GroupMemberChanged message) {
        if (isHide || message.getGroupCode().contains("signal")) {
            Logger.i(TAG, "market main fragment 不可见");
            return;
        }

        String parentCode = "";
        int type = 0;
        mGroupCode = message.getGroupCode();
        // getSelectedNodes must return a non-null bean with a non-null code and parent code for
        // the comparisons below.
        NodesBean nodesBean = TBPlateGroupManager.getInstance().getSelectedNodes();
        if (nodesBean.getCode().equals("T000888")) {
            type = 2;
            parentCode = mGroupCode;
        } else if (isGroupIndex(nodesBean)) {
            type = 1;
            parentCode = "";
        } else if (nodesBean.getParentCode().equals("PC000")) {
            type = 4;
            parentCode = mGroupCode;
        }
        // Only index 9 together with the reset flag clears the quote fragment's cached data for
        // this group before the new members are set.
        if (message.getIndex() == 9 && message.getNeedRest()) {
            //重置订阅合约
            marketFragment.clearCache(mGroupCode);
        }
        // Adding the current time to the group code makes each call's key distinct, even for
        // repeated events on the same group.
        marketFragment.setMemberCodes(mGroupCode + System.currentTimeMillis(), TBPlateGroupManager.getInstance().getGroupMemberList(message.getGroupCode()), type, parentCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HandsViewChangeEventSubscribe(HandsViewChangeEvent event) {
        // An unchanged view type is ignored, so visibility is reapplied only on a real switch.
        if (mSingleViewType == event.getViewType()) {
            return;
        }
        mSingleViewType = event.getViewType();
        initSingleViewType();
    }

    /**
     * A result for the relation-plate request code lets member events through again; every result,
     * including the search result 996, is passed on to the quote fragment.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_START_MARKET_CODE) {
            isHide = false;
        }
        if (marketFragment != null) {
            marketFragment.onFragmentResult(requestCode, resultCode, data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addTbcAccountSuccessSubscribe(AddTBCAccountSuccessEvent event) {
        // Only view type 1 makes the quote fragment show its running fragment.
        if (event.getViewType() == 1) {
            marketFragment.runningFragmentShow();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both left buttons open the drawer, and both right buttons open the node picker,
        // whichever pair initSingleViewType made visible.
        if (id == R.id.btnLeft || id == R.id.btnLeft2) {
            openLeft();
        } else if (id == R.id.btnRight || id == R.id.btnRight2) {
            //右侧图
            showThirdLevelDialog();
        } else if (id == R.id.rl_search) {
            // The search screen is built from its ARouter path with flag 0; if navigation returns
            // null, nothing is started.
            Bundle bundle = new Bundle();
            bundle.putInt("INTENT_KEYflag", 0);
            SupportFragment searchFragment = (SupportFragment) ARouter.getInstance().build("/search/SearchFragment").with(bundle).navigation();
            if (searchFragment != null) {
                startForResult(searchFragment, 996);
            }
        } else if (id == R.id.rl_left) {
            // Posts an open request for other subscribers to handle instead of opening this
            // fragment's own drawer.
            EventBus.getDefault().post(new OpenDrawerEvent("open"));
        }
    }

    /**
     * Stops the quote fragment's refreshing before the drawer slides over it.
     */
    public void openLeft() {
        if (marketFragment != null) {
            marketFragment.stopRefresh();
        }
        mBinding.drawerLayout.openDrawer(mBinding.fmLeftContent);
        mBinding.drawerLayout.setShowLeft(true);
    }

    /**
     * Sets isHide so member-change events are ignored until the RelationPlateFragment result
     * arrives, and passes cloned contracts so that fragment cannot change the quote fragment's
     * list. A clone failure is rethrown unchecked, and the last mGroupCode is passed along.
     */
    public void onIndexGroupClicked(ContractBean parent) {
        isHide = true;
        List<ContractBean> beans = marketFragment.getMemberList();
        List<ContractBean> cloneList = new ArrayList<>();
        try {
            for (int i = 0; i < beans.size(); i++) {
                cloneList.add(beans.get(i).clone());
            }
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
        startForResult(RelationPlateFragment.newInstance(cloneList, parent, mGroupCode), REQUEST_START_MARKET_CODE);
    }

    /**
     * Pairs with the registration in onCreateView, so no events reach this fragment once its view
     * is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
