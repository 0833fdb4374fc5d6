/*
 * Runs a contract search screen. Typed text goes to the search service, and the results, hot
 * categories and position intro texts come back later through RxBus streams subscribed in
 * initView. Tapping a history, hot or result item stores the intended action in doMoreType and
 * asks TBCodePropManager for the contract details. The reply reaches contractResult, which
 * forwards it to handlerDoMore only when its tag is REQUEST_TAG. handlerDoMore then opens the
 * chart, returns a fragment result, switches the trading contract or edits the default optional
 * group, and records the contract in search history, which is kept in mHistoryList and in
 * SearchHistoryManager.
 */
package com.garriro.contract.search.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.garriro.bean.ContractBean;
import com.garriro.callback.SignalContractResultCallBack;
import com.garriro.common.base.BaseBackFragment;
import com.garriro.common.manager.InstanceManager;
import com.garriro.common.model.response.json.SearchBean;
import com.garriro.common.model.response.json.SearchMemberResult;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.common.widget.dialog.TbAlertMessageDialogFragment;
import com.garriro.contract.R;
import com.garriro.contract.databinding.FragmentSearchBinding;
import com.garriro.contract.optional.TBOptionalDataManager;
import com.garriro.contract.search.adapter.ContractSearchAdapter;
import com.garriro.contract.search.adapter.HotCategoryAdapter;
import com.garriro.contract.search.adapter.SearchHistoryAdapter;
import com.garriro.contract.search.manager.SearchHistoryManager;
import com.garriro.contract.search.result.PositionIntroResult;
import com.garriro.contract.search.service.TBSearchHttpManager;
import com.garriro.database.dao.OptionalChildrenBody;
import com.garriro.database.dao.event.ClearHistoryEvent;
import com.garriro.inf.IBrokerManager;
import com.garriro.manager.TBCodePropManager;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.search.bean.GroupMemberBean;
import com.garriro.search.bean.HotBean;
import com.garriro.search.result.FuturesHotCategoryResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

/**
 * Registers as the contract callback and EventBus subscriber in onCreateView and removes both in
 * onDestroyView, so replies are handled only while the view exists.
 */
public class SearchFragment extends BaseBackFragment implements View.OnClickListener, SignalContractResultCallBack {


    private FragmentSearchBinding mBinding;

    //上次请求的数据
    private List<SearchBean> mSearchList;
    //搜索历史列表
    private List<SearchBean> mHistoryList;
    //热门列表
    private List<HotBean> mHotList;

    /**
     * Default-group optional members, fetched again for each non-empty search result just before
     * isInOptional reads them.
     */
    private List<OptionalChildrenBody> childrenBodies;

    /**
     * Stays null until an intro reply with code 200 arrives; while it is null, result clicks load
     * the tapped code without the intro dialog.
     */
    private List<PositionIntroResult.IntroData> mIntroDataList;

    private SearchHistoryAdapter historyAdapter;
    private ContractSearchAdapter mSearchAdapter;
    private HotCategoryAdapter mHotAdapter;
    /**
     * Kept so that onDestroyView can unsubscribe all three RxBus streams together.
     */
    private Subscription mSearchMemberSubscription;
    private Subscription mFuturesHotCategorySubscription;
    private Subscription mPositionIntroSubscription;

    /**
     * When true, searchCodeFromServer adds spread=1 to each request.
     */
    private boolean mFiltSpread = false;

    /**
     * Read from the INTENT_KEYflag argument. 0 opens the K chart, 1 returns a fragment result, and
     * 2 flags the result adapter and routes item clicks to action 3.
     */
    private int fromType;//来源类型

    private static final String REQUEST_TAG = "SearchFragment";

    /**
     * Set by each click handler before loadContractInfo and read later in handlerDoMore, because
     * contract details arrive asynchronously. A second click before the reply changes what that
     * reply does.
     */
    private int doMoreType;//0 打开K线或返回结果; 1 添加自选; 2、3 切换交易合约; 4 移除自选
    /**
     * Flipped by the history adapter's last item and passed to setData to choose the expanded or
     * collapsed history.
     */
    private boolean isOpen;//是否展开历史记录

    /**
     * Cleared just before pop, so a later contract reply cannot navigate or pop a second time.
     */
    private boolean canPop = true;

    /**
     * Follows the support visibility callbacks; handlerDoMore drops replies while this is false.
     */
    private boolean isVisible;


    /**
     * param1 is stored under the key object only when it is non-null; param2 becomes the flag that
     * onCreate reads into fromType.
     */
    public static SearchFragment newInstance(GroupMemberBean param1, int param2) {
        Bundle args = new Bundle();
        SearchFragment fragment = new SearchFragment();
        if (param1 != null) {
            args.putParcelable("object", param1);
        }
        args.putInt("INTENT_KEYflag", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromType = getArguments().getInt("INTENT_KEYflag");
    }

    /**
     * Affects only requests sent after the call, because the flag is checked on each search.
     */
    public void setFilteSpread() {
        mFiltSpread = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = FragmentSearchBinding.inflate(inflater, container, false);
        // Each registration here is paired with a removal in onDestroyView, so a recreated view
        // registers again cleanly.
        ARouter.getInstance().inject(this);
        TBCodePropManager.getInstance().addSignalContractCallBack(this);
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {

        // These lists are handed to the adapters. Later code clears and refills these same lists
        // and then calls setData.
        mSearchList = new ArrayList<>();
        mHistoryList = new ArrayList<>();
        mHotList = new ArrayList<>();

        //设置搜索历史列表的adapter
        historyAdapter = new SearchHistoryAdapter(mHistoryList, new SearchHistoryAdapter.IClickedListener() {
            @Override
            public void onItemSelected(SearchBean selectedBean) {
                // Source type 2 maps to the contract-switch action 3; every other source uses
                // action 0.
                if (fromType == 2) {
                    doMoreType = 3;
                } else {
                    doMoreType = 0;
                }
                if (!TextUtils.isEmpty(selectedBean.getTgt()))
                    loadContractInfo(selectedBean.getTgt());
                else
                    TBToast.show("获取合约信息失败");

            }

            @Override
            public void onLastClicked() {
                isOpen = !isOpen;
                historyAdapter.setData(mHistoryList, isOpen);
            }
        });
        FlexboxLayoutManager flexLayoutManager = new FlexboxLayoutManager(_mActivity);
        flexLayoutManager.setFlexDirection(FlexDirection.ROW);
        mBinding.rvHistory.setLayoutManager(flexLayoutManager);
        mBinding.rvHistory.setHasFixedSize(true);
        mBinding.rvHistory.setAdapter(historyAdapter);
        //从本地库加载历史记录数据
        loadHistoryData();

        //设置查询结果adapter
        mSearchAdapter = new ContractSearchAdapter(mSearchList, fromType == 2);

        mBinding.rvSearchList.setLayoutManager(new LinearLayoutManager(_mActivity));
        mSearchAdapter.setAddClickedListener(new ContractSearchAdapter.IAddClickedListener() {
            @Override
            public void itemClickedListener(SearchBean selectedBean) {
                if (fromType == 2) {
                    doMoreType = 3;
                } else {
                    doMoreType = 0;
                }
                // Looks for the first intro entry whose section contains both the marker text and
                // the tapped code; the loop stops at that match.
                if (mIntroDataList != null) {
                    int size = mIntroDataList.size();
                    PositionIntroResult.IntroData findData = null;

                    for (int i = 0; i < size; i++) {
                        if (mIntroDataList.get(i).getSection().contains("商品") && mIntroDataList.get(i).getSection().contains(selectedBean.getTgt())) {
                            findData = mIntroDataList.get(i);
                            break;
                        }
                    }
                    if (findData != null) {
                        // With a match, the intro is shown in a dialog. Confirming loads a code
                        // built from the dialog text and the section, not the tapped code;
                        // cancelling does nothing.
                        TbAlertMessageDialogFragment dialogFragment = TbAlertMessageDialogFragment.newInstance("提示", findData.getIntro(), "", "确定", true, true);
                        final PositionIntroResult.IntroData finalMatchIndex = findData;
                        dialogFragment.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
                            @Override
                            public void submit() {
                                String codeExch = finalMatchIndex.getSection();
                                codeExch = codeExch.substring(codeExch.indexOf("@") + 1);
                                String fromDateY = dialogFragment.getTextContent();
                                // Takes the dialog text after the first marker character and
                                // appends the section's suffix. With P after the marker and the
                                // section above, the loaded code is P.CD.
                                fromDateY = fromDateY.substring(fromDateY.indexOf("为") + 1);
                                loadContractInfo(fromDateY + codeExch.substring(codeExch.indexOf(".")));
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        dialogFragment.show(_mActivity.getSupportFragmentManager(), "TbAlertMessageDialogFragment");
                    } else {
                        // No intro entry matched, so the tapped code is loaded directly.
                        loadContractInfo(selectedBean.getTgt());
                    }
                } else {
                    loadContractInfo(selectedBean.getTgt());
                }

            }

            @Override
            public void itemOptionalListener(boolean isOptional, SearchBean selectedBean, int position) {
                // isOptional is the row's current state, so an optional row gets action 4 (remove)
                // and any other row gets action 1 (add).
                if (isOptional) {
                    doMoreType = 4;
                } else {
                    doMoreType = 1;
                }
                loadContractInfo(selectedBean.getTgt());
                // The row is flipped and redrawn at once, before handlerDoMore performs the add or
                // remove, so it shows the request rather than a confirmed change.
                selectedBean.setInOptional(!selectedBean.isInOptional());
                mSearchAdapter.notifyItemChanged(position);
            }
        });
        mBinding.rvSearchList.setAdapter(mSearchAdapter);

        //设置热门分组列表
        mHotAdapter = new HotCategoryAdapter(mHotList, new HotCategoryAdapter.IClickedListener() {
            @Override
            public void onItemSelected(HotBean selectedBean) {
                if (fromType == 2) {
                    doMoreType = 3;
                } else {
                    doMoreType = 0;
                }
                if (!TextUtils.isEmpty(selectedBean.getSymbol()))
                    loadContractInfo(selectedBean.getSymbol());
                else
                    TBToast.show("获取合约信息失败");

            }
        });
        // Hot categories are laid out two per row.
        GridLayoutManager gridManager = new GridLayoutManager(_mActivity, 2);
        mBinding.rvHotList.setLayoutManager(gridManager);
        mBinding.rvHotList.setAdapter(mHotAdapter);

        //edit中输入请求服务端
        mBinding.editSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit sends a request with the trimmed text. An empty field restores the
                // history view instead of searching.
                if (!TextUtils.isEmpty(mBinding.editSearchView.getText())) {
                    searchCodeFromServer(mBinding.editSearchView.getText().toString().trim());
                } else {
                    loadHistoryData();
                }

            }
        });

        //单击搜索
        mBinding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Unlike the text watcher, the button sends the untrimmed text and skips empty
                // input.
                if (mBinding.editSearchView.getText() != null) {
                    String inputText = mBinding.editSearchView.getText().toString();
                    if (!TextUtils.isEmpty(inputText)) {
                        searchCodeFromServer(inputText);
                    }
                }
            }
        });

        //单击返回按钮
        mBinding.rlBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishView();
            }
        });

        //订阅searchmemberResult
        mSearchMemberSubscription = RxBus.getInstance().toObservable(SearchMemberResult.class)
                .subscribe(result -> handleSearchResult(result));

        // Replies to the requests below arrive on these streams rather than as return values. The
        // hot category and intro queries are sent once per initView.
        mFuturesHotCategorySubscription = RxBus.getInstance().toObservable(FuturesHotCategoryResult.class)
                .subscribe(result -> handlerHotCategoryResult(result));

        mPositionIntroSubscription = RxBus.getInstance().toObservable(PositionIntroResult.class)
                .subscribe(result -> handlerInTroResult(result));

        mBinding.imgDel.setOnClickListener(this);
        // Sent only after all three subscriptions are in place.
        TBSearchHttpManager.getInstance().getHotCategory();

        TBSearchHttpManager.getInstance().getPositionIntroQuery();
    }

    /**
     * Replies with any other code leave an earlier intro list in place.
     */
    private void handlerInTroResult(PositionIntroResult result) {
        if (result.getCode() == 200) {
            mIntroDataList = result.getContent();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isVisible = true;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        isVisible = false;
    }

    /**
     * 向服务端请求数据
     *
     * @param inSearch
     */
    private void searchCodeFromServer(String inSearch) {

        // Sends the text as codes, with INTENT_KEYflag fixed to 0 and bigcat to -1. The spread key
        // is present only when filtering was requested.
        Map<String, Object> params = new HashMap<>();
        params.put("codes", inSearch);
        params.put("INTENT_KEYflag", 0);
        params.put("bigcat", -1);
        if (mFiltSpread) {
            params.put("spread", 1);
        }

        TBSearchHttpManager.getInstance().searchCode(params);
    }

    private void handleSearchResult(SearchMemberResult result) {
        //关闭正在show的Progress
        dismissProgressDialogIfShowing();
        // A reply that arrives after the field was cleared is dropped, so it cannot replace the
        // history view that loadHistoryData restored.
        if (TextUtils.isEmpty(mBinding.editSearchView.getText())) {
            return;
        }
        // A non-empty msg is treated as an error and only shown as a toast; the current results
        // and views stay as they were.
        if (TextUtils.isEmpty(result.getMsg())) {
            if (result.getContent() != null && result.getContent().getData() != null && !result.getContent().getData().isEmpty()) {
                mBinding.llHistoryView.setVisibility(View.GONE);
                mBinding.llEmptyView.setVisibility(View.GONE);
                mBinding.llHotView.setVisibility(View.GONE);
                mSearchList.clear();
                mSearchList.addAll(result.getContent().getData());

                // Refreshed for every result so the optional markers match the current default
                // group.
                childrenBodies = TBOptionalDataManager.getInstance().getDefaultGroupMembers();
                //更新填充所有item数据
                for (SearchBean item : mSearchList
                ) {
                    item.setInOptional(isInOptional(item.getTgt()));
                }

                String digit = mBinding.editSearchView.getText().toString().trim();
                // Highlights with the field's current trimmed text, which can differ from the
                // query this reply answers if typing continued.
                mSearchAdapter.setData(mSearchList, digit);
            } else {
                // Missing or empty data shows the empty message together with the hot section and
                // clears the result list.
                TBToast.show("未找到相关代码/合约");

                mBinding.llHistoryView.setVisibility(View.GONE);
                mBinding.llEmptyView.setVisibility(View.VISIBLE);
                mBinding.tvEmpty.setText("未找到相关代码/合约");
                mBinding.llHotView.setVisibility(View.VISIBLE);

                mSearchList.clear();
                mSearchAdapter.setData(mSearchList, "");
            }
        } else {
            TBToast.show(result.getMsg());
        }
    }

    private void handlerHotCategoryResult(FuturesHotCategoryResult result) {
        if (TextUtils.isEmpty(result.getMsg())) {
            mHotList.clear();
            // Keeps at most the first six entries: with ten returned items, indices 0 to 5 are
            // shown.
            if (result.getContent().getData().getList().size() > 6) {
                mHotList.addAll(result.getContent().getData().getList().subList(0, 6));
            } else {
                mHotList.addAll(result.getContent().getData().getList());
            }

            mHotAdapter.setData(mHotList);
        } else {
            TBToast.show(result.getMsg());
        }
    }

    /**
     * 加载搜索历史记录
     */
    private void loadHistoryData() {
        // Rebuilt from SearchHistoryManager on each call so it matches stored history. The hot
        // section is shown whether or not history exists.
        mHistoryList.clear();
        List<SearchBean> historyData = SearchHistoryManager.getInstance().getSearchMembers();
        mHistoryList.addAll(historyData);
        if (mHistoryList.isEmpty()) {
            mBinding.llHistoryView.setVisibility(View.GONE);
            mBinding.llEmptyView.setVisibility(View.VISIBLE);
            mBinding.tvEmpty.setText("暂无搜索记录");
        } else {
            mBinding.llHistoryView.setVisibility(View.VISIBLE);
            mBinding.llEmptyView.setVisibility(View.GONE);
            historyAdapter.setData(mHistoryList, isOpen);
        }

        mBinding.llHotView.setVisibility(View.VISIBLE);

    }

    /**
     * Synchronized on this fragment, so add and remove calls made through this method never
     * overlap.
     */
    private synchronized void addOrRemoveOptional(boolean isAdd, ContractBean selectedBean) {
        if (isAdd) {
            TBOptionalDataManager.getInstance().saveOptionalChildToDefault(selectedBean);
        } else {
            TBOptionalDataManager.getInstance().removeOptionalMembersFromDefault(selectedBean);
        }
    }

    /**
     * 存储搜索历史记录，同时也要存到本地数据库
     *
     * @param selectedBean 历史记录bean
     */
    private void saveHistory(SearchBean selectedBean) {
        // Entries are unique by tgt. A contract already present is neither added again nor moved;
        // a new one is appended and also persisted.
        boolean needSave = true;
        for (int i = 0; i < mHistoryList.size(); i++) {
            if (selectedBean.getTgt().equals(mHistoryList.get(i).getTgt())) {
                needSave = false;
                break;
            }
        }

        if (needSave) {
            mHistoryList.add(selectedBean);
            //仓库保存
            SearchHistoryManager.getInstance().saveHistory(selectedBean);
        }
    }

    /**
     * The reply comes back through contractResult tagged with REQUEST_TAG, which is how this
     * fragment picks out its own requests.
     */
    private void loadContractInfo(String itemPositionCode) {
        TBCodePropManager.getInstance().requestContractInfo(itemPositionCode, REQUEST_TAG, false);
    }

    private void finishView() {
        // Returns without acting when the binding was already cleared by onDestroyView.
        if (mBinding == null)
            return;
        //关闭键盘
        mBinding.editSearchView.setFocusable(false);
        //close softInput
        hideSoftInput();
        _mActivity.onBackPressed();
    }

    private void handlerDoMore(ContractBean selectedBean) {
        if (selectedBean == null) {
            return;
        }

        // Hidden-state replies return before anything runs, including the history save at the end.
        if (!isVisible)
            return;
        // Caches the bean in TBCodePropManager before acting on it.
        TBCodePropManager.getInstance().addContractBean(selectedBean);
        switch (doMoreType) {
            case 0:
                // canPop makes the navigating actions run at most once per fragment instance;
                // later replies for them return without saving history.
                if (!canPop) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", selectedBean);
                // Source 0 opens the K chart and source 1 returns the bean with request code 753.
                // Any other source is only logged, but the fragment still pops.
                if (fromType == 0) {
                    TBRouter.jumpToKChart(null, selectedBean, null);
                } else if (fromType == 1) {
                    setFragmentResult(753, bundle);
                } else {
                    Logger.i("form type :" + fromType);
                }
                canPop = false;
                pop();

                break;
            case 1:
                addOrRemoveOptional(true, selectedBean);
                TBToast.show("已添加到默认分组");
                break;
            // Handled the same way as case 3.
            case 2:
                if (!canPop) {
                    return;
                }
                // A template code containing ';' redirects: the part after the first ';' is
                // requested and this reply ends. For A;B, code B is loaded and its reply passes
                // through this switch again with the same doMoreType.
                if (!TextUtils.isEmpty(selectedBean.getTemplateCode()) && selectedBean.getTemplateCode().contains(";")) {
                    String nextTradeCode = selectedBean.getTemplateCode();
                    loadContractInfo(nextTradeCode.substring(nextTradeCode.indexOf(";") + 1));
                    return;
                }
                // A contract that cannot be traded stops here with a toast, and nothing is saved
                // to history.
                if (!selectedBean.getCanTrade()) {
                    TBToast.show("该合约不支持期货交易");
                    return;
                }
                // Sets the broker manager's current id to this contract before returning it with
                // request code 753.
                InstanceManager.getInstance().getObj(IBrokerManager.class).setCurrentHashCode(selectedBean.getId());
                Bundle bundle1 = new Bundle();
                bundle1.putParcelable("object", selectedBean);
                setFragmentResult(753, bundle1);

                canPop = false;
                pop();

                break;
            case 3:
                if (!canPop) {
                    return;
                }
                // Same redirect rule as in case 2: the code after the first ';' is requested and
                // this reply ends.
                if (!TextUtils.isEmpty(selectedBean.getTemplateCode()) && selectedBean.getTemplateCode().contains(";")) {
                    String nextTradeCode = selectedBean.getTemplateCode();
                    loadContractInfo(nextTradeCode.substring(nextTradeCode.indexOf(";") + 1));
                    return;
                }
                if (!selectedBean.getCanTrade()) {
                    TBToast.show("该合约不支持期货交易");
                    return;
                }
                InstanceManager.getInstance().getObj(IBrokerManager.class).setCurrentHashCode(selectedBean.getId());
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("object", selectedBean);
                setFragmentResult(753, bundle2);

                canPop = false;
                pop();

                break;
            case 4:
                addOrRemoveOptional(false, selectedBean);
                TBToast.show("已从默认分组移除");
                break;
            default:
                break;
        }

        // Reached by actions 0, 1 and 4, by successful actions 2 and 3, and by unknown actions.
        // The history entry is built from the contract's trade code and name, not from the typed
        // text.
        SearchBean item = new SearchBean();
        item.setTgt(selectedBean.getTradeCode());
        item.setName(selectedBean.getCodeName());
        saveHistory(item);
    }

    /**
     * Reloads history whenever a ClearHistoryEvent is posted on the default EventBus.
     */
    @Subscribe
    public void ClearHistoryEventSubscribe(ClearHistoryEvent event) {
        loadHistoryData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgDel) {
            // History is cleared only on confirm: storage first, then the in-memory list and the
            // empty-state views.
            final TbAlertMessageDialogFragment dialogFragment = TbAlertMessageDialogFragment.newInstance("删除历史", "确定要删除全部历史记录？", "取消", "删除");
            dialogFragment.setSubmitListener(new TbAlertMessageDialogFragment.ISubmitInterface() {
                @Override
                public void submit() {
                    //清空本地记录
                    SearchHistoryManager.getInstance().clearHistory();
                    //清空adpter数据
                    mHistoryList.clear();
                    mBinding.llHistoryView.setVisibility(View.GONE);
                    mBinding.llEmptyView.setVisibility(View.VISIBLE);
                    mBinding.tvEmpty.setText("暂无搜索记录");
                    mBinding.llHotView.setVisibility(View.VISIBLE);

                }

                @Override
                public void cancel() {

                }
            });
            dialogFragment.show(_mActivity.getSupportFragmentManager(), "TbAlertMessageDialogFragment");

        }
    }

    /**
     * @return 是否在自选分组之中
     */
    private boolean isInOptional(String codeExch) {
        // Compares codeExch by exact string equality against the list fetched in
        // handleSearchResult.
        for (OptionalChildrenBody childrenBody
                : childrenBodies
        ) {
            if (childrenBody.getCodeExch().equals(codeExch)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped first, so a later finishView call returns without acting.
        mBinding = null;
        hideSoftInput();
        TBCodePropManager.getInstance().removeSignalContractCallBack(this);
        // Stops the three RxBus streams, so late search, hot category or intro replies no longer
        // reach this fragment.
        RxBus.getInstance().UnSubscribe(mSearchMemberSubscription, mFuturesHotCategorySubscription, mPositionIntroSubscription);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void toSearchView() {
    }

    @Override
    public void contractResult(ContractBean bean, String actionTag) {
        // Replies carrying other tags are ignored, because other screens receive results through
        // the same callback registry.
        if (actionTag.equals(REQUEST_TAG)) {
            handlerDoMore(bean);
        }
    }
}
