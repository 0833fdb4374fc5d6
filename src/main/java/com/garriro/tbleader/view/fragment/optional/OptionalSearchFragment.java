/*
 * Runs a contract search screen: each edit to the search box dispatches a search request through
 * MsgDispatcher, and the matches come back asynchronously on RxBus as SearchMemberResult and fill
 * the adapter's list. Tapping a row, its order button or its add button stores the chosen action
 * in doMoreType and requests that contract's properties. The SearchContractInfoResult tagged
 * "Search" then drives handlerDoMore, which opens the K-line screen, switches to trading or adds
 * the contract to an optional group, and finally records the row in search history. When the box
 * is empty the list shows saved history instead of matches. initView works on mBinding, so it
 * needs the binding inflated in onCreateView, and onDestroyView releases the subscriptions made
 * there.
 */
package com.garriro.tbleader.view.fragment.optional;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garriro.tbleader.R;
import com.garriro.tbleader.adapter.OptionalContractSearchAdapter;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentOptionalSearchBinding;
import com.garriro.tbleader.event.ClearHistoryEvent;
import com.garriro.tbleader.event.SwitchToTradeEvent;
import com.garriro.tbleader.model.SearchHistoryManager;
import com.garriro.tbleader.model.TBCustomDataManager;
import com.garriro.tbleader.model.UmengStatisticsManager;
import com.garriro.tbleader.model.bean.GroupMemberBean;
import com.garriro.tbleader.model.bean.MarketCodeBean;
import com.garriro.tbleader.model.bean.SearchBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.SearchContractInfoResult;
import com.garriro.tbleader.network.response.SearchMemberResult;
import com.garriro.tbleader.view.activity.ContractKLineActivity;
import com.garriro.tbleader.view.dialog.AddOptionalDialogFragment;
import com.garriro.tbleader.view.dialog.AddOptionalGroupDialogFragment;
import com.garriro.tbleader.view.fragment.BaseBackFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

public class OptionalSearchFragment extends BaseBackFragment {

    private FragmentOptionalSearchBinding mBinding;
    /**
     * The single list instance handed to the adapter; its contents are replaced in place, so it
     * holds either history rows or search matches, never both kinds at once.
     */
    private List<SearchBean> mList;
    /**
     * Cleared and refilled with exactly one entry each time a contract is viewed.
     */
    private ArrayList<MarketCodeBean> mSelectedHash;
    private Subscription mSearchMemberSubscription;

    /**
     * Target group read from the arguments; when it is null, adding a contract goes through a
     * group-picking dialog instead of straight into a group.
     */
    private GroupMemberBean mGroupBean;
    /**
     * In-memory copy of the saved history; saveHistory checks it to skip codes already stored, and
     * clearSearchView copies it back into mList.
     */
    private List<SearchBean> mHistoryList;
    private OptionalContractSearchAdapter mSearchAdapter;

    /**
     * Written by the adapter callbacks just before loadContractInfo and read only when the
     * contract-info reply arrives; the shown callbacks set 0, 1 or 3, and a second tap before the
     * first reply overwrites the value used for both replies.
     */
    private int doMoreType;//要进行的操作，0-查看，1-交易，2-下单交易，3-添加自选
    private Subscription mSearchContractInfoResult;
    private AddOptionalDialogFragment dialogFragment;
    protected InputMethodManager inputMethodManager;//输入法管理器，控制软键盘
    /**
     * Lets repeated add taps on the same contract send it to the group only once; the match uses
     * ContractBean.equals.
     */
    private List<ContractBean> addOptional;//已加入当前自选分组的合约列表

    /**
     * A null group leaves the "object" key unset, so onCreate reads null and the fragment runs in
     * dialog mode for adding.
     */
    public static OptionalSearchFragment newInstance(GroupMemberBean object) {
        Bundle args = new Bundle();
        OptionalSearchFragment fragment = new OptionalSearchFragment();
        if (object != null) {
            args.putParcelable("object", object);
        }

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGroupBean = getArguments().getParcelable("object");
        // Registered here and again in onCreateView, so EventBus delivers ClearHistoryEvent from
        // creation onward.
        EventBus.getDefault().register(this);
        UmengStatisticsManager.getInstance().sendEvent(_mActivity, "SearchEvent");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentOptionalSearchBinding.inflate(inflater, container, false);
        // EventBus refuses a second registration of the same subscriber, so the check is needed
        // when the view is recreated after onDestroyView unregistered it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        inputMethodManager = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        return mBinding.getRoot();
    }

    @Override
    protected void initView() {
        // Fresh lists on every initView, so nothing from an earlier view survives, and the adapter
        // below is bound to this new mList.
        mList = new ArrayList<>();
        mHistoryList = new ArrayList<>();

        mSelectedHash = new ArrayList<>();
        addOptional = new ArrayList<>();

        mSearchAdapter = new OptionalContractSearchAdapter(mList);
        mBinding.rvSearchList.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBinding.rvSearchList.setHasFixedSize(true);
        mBinding.rvSearchList.setAdapter(mSearchAdapter);
        // Each callback only records the action and requests the row's contract properties; the
        // action itself runs later in handlerDoMore when the reply arrives.
        mSearchAdapter.setAddClickedListener(new OptionalContractSearchAdapter.IAddClickedListener() {
            @Override
            public void orderClickedListener(SearchBean searchBean) {
                OptionalSearchFragment.this.doMoreType = 1;
                loadContractInfo(searchBean.getCode());
            }

            @Override
            public void addClickedListener(SearchBean searchBean) {
                OptionalSearchFragment.this.doMoreType = 3;
                loadContractInfo(searchBean.getCode());
            }

            @Override
            public void itemClickedListener(SearchBean searchBean) {
                OptionalSearchFragment.this.doMoreType = 0;
                loadContractInfo(searchBean.getCode());
            }

            @Override
            public void clearHistory() {
                SearchHistoryManager.getInstance().clearHistory();
                mHistoryList.clear();
                // The true flag puts the adapter in history mode, here with an empty list.
                mSearchAdapter.setData(mHistoryList, "", true);
            }
        });
        loadHistoryData();
        mBinding.editSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit triggers a search: typing "rb" dispatches one search for "r" and one
                // for "rb". Clearing the field brings back the history view instead.
                if (!TextUtils.isEmpty(mBinding.editSearchView.getText())) {
                    searchCodeFromServer(mBinding.editSearchView.getText().toString().trim());
                } else {
                    clearSearchView();
                }
            }
        });
        mBinding.editSearchView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP keeps one Enter press from being handled twice, once
                // for key-down and once for key-up; returning false lets the key event continue to
                // other handlers.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(_mActivity.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String keyWord = mBinding.editSearchView.getText().toString().trim();
                    if (TextUtils.isEmpty(keyWord)) {
                        TBToast.show("请输入合约名称");
                    } else {
                        // Only the Enter path shows a progress dialog; handleSearchResult
                        // dismisses it when any result arrives, whatever its type.
                        showProgressDialog("正在搜索...");
                        searchCodeFromServer(keyWord);
                    }
                }
                return false;
            }
        });
        mBinding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinding.editSearchView.getText() != null) {
                    // The button path sends the text untrimmed, unlike the Enter and text-change
                    // paths.
                    String keyWord = mBinding.editSearchView.getText().toString();
                    if (!TextUtils.isEmpty(keyWord)) {
                        searchCodeFromServer(keyWord);
                    }
                }
            }
        });
        mBinding.rlBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishView(true);
            }
        });
        // Both subscriptions call back into this fragment on each posted result, so they are
        // released in onDestroyView.
        mSearchMemberSubscription = RxBus.getInstance()
                .toObservable(SearchMemberResult.class)
                .subscribe(result -> handleSearchResult(result));
        mSearchContractInfoResult = RxBus.getInstance().
                toObservable(SearchContractInfoResult.class)
                .subscribe(result -> handlerSearchContractResult(result));
    }

    /**
     * Results come back asynchronously as SearchMemberResult on RxBus, not as a return value;
     * "codes" carries the keyword.
     */
    private void searchCodeFromServer(String key) {
        Map<String, Object> map = new HashMap<>();
        map.put("codes", key);
        map.put("INTENT_KEYflag", 0);
        map.put("bigcat", -1);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_SEARCH_CODE, map);
    }

    private void handleSearchResult(SearchMemberResult result) {
        dismissProgressDialogIfShowing();
        // Results of any type other than 0 are ignored here.
        if (result.getType() != 0) {
            return;
        }
        // A reply that arrives after the field was cleared is dropped, so the history view shown
        // by clearSearchView stays in place.
        if (TextUtils.isEmpty(mBinding.editSearchView.getText())) {
            return;
        }
        // A non-empty error message only raises a toast; the list keeps what it showed before.
        if (TextUtils.isEmpty(result.getErrMsg())) {
            // With zero matches mList is emptied and the empty view and toast are shown.
            if (result.getMemberBeans().size() == 0) {
                mList.clear();
                mSearchAdapter.setData(mList, mBinding.editSearchView.getText().toString().trim(), false);
                TBToast.show("未匹配到关键字，请重新搜索");
                dismissProgressDialogIfShowing();
                mBinding.emptyView.llEmptyView.setVisibility(View.VISIBLE);
                mBinding.emptyView.tvEmpty.setText(ResourceUtils.getString(R.string.contract_search_none));
            }
            if (result.getMemberBeans().size() > 0) {
                // Matches replace mList entirely, and the trimmed keyword plus the false flag put
                // the adapter in result mode.
                mList.clear();
                mList.addAll(result.getMemberBeans());
                String keyword = mBinding.editSearchView.getText().toString().trim();
                mSearchAdapter.setData(mList, keyword, false);
                if (mList.size() > 0) {
                    mBinding.emptyView.llEmptyView.setVisibility(View.GONE);
                    mBinding.tvSearchHint.setVisibility(View.GONE);
                }
            }
        } else {
            TBToast.show(result.getErrMsg());
        }
    }

    /**
     * Both lists are cleared first, so calling this again reloads history without duplicating
     * rows.
     */
    private void loadHistoryData() {
        mHistoryList.clear();
        mList.clear();
        mHistoryList.addAll(SearchHistoryManager.getInstance().getSearchMembers());
        if (mHistoryList.size() > 0) {
            mBinding.tvSearchHint.setText(ResourceUtils.getString(R.string.search_history));
            mBinding.tvSearchHint.setVisibility(View.VISIBLE);
            mBinding.emptyView.llEmptyView.setVisibility(View.GONE);
            mList.addAll(mHistoryList);
            mSearchAdapter.setData(mList, "", true);
        } else {
            mBinding.tvSearchHint.setVisibility(View.GONE);
            mBinding.emptyView.llEmptyView.setVisibility(View.VISIBLE);
            mBinding.emptyView.tvEmpty.setText(ResourceUtils.getString(R.string.contract_search_hint));
        }
    }

    /**
     * 添加到自选分组
     */
    private void addToOptional(ContractBean bean) {
        if (mGroupBean != null) {
            // The duplicate guard and the one-element list mean each contract is sent to the group
            // at most once per fragment instance.
            if (addOptional.contains(bean)) {
                return;
            }
            List<ContractBean> beans = new ArrayList<>();
            beans.add(bean);
            addOptional.add(bean);
            TBCustomDataManager.getInstance().addToCustomerOptional(mGroupBean.getCode(), mGroupBean.getName(), beans);
        } else {
            List<ContractBean> list = new ArrayList<>();
            list.add(bean);
            // With no group given, the dialog lets the user choose one; the false argument is
            // passed through unchanged.
            dialogFragment = AddOptionalDialogFragment.newListInstance(list,false);
            dialogFragment.setDialogDismissListener(new AddOptionalDialogFragment.IDialogDismissListener() {
                @Override
                public void cancel() {

                }

                @Override
                public void submit(List<ContractBean> list) {
                }

                @Override
                public void newAddGroup(List<ContractBean> contracts) {
                    // This local variable shadows the dialogFragment field, so the field keeps
                    // referring to the first dialog.
                    AddOptionalGroupDialogFragment dialogFragment = AddOptionalGroupDialogFragment.newListInstance(null,contracts);
                    dialogFragment.show(_mActivity.getSupportFragmentManager(), "AddOptionalGroupDialogFragment");
                    dialogFragment.setDialogDismissListener(new AddOptionalGroupDialogFragment.IDialogDismissListener() {
                        @Override
                        public void cancel() {

                        }

                        @Override
                        public void submit(String name, String groupId, boolean addBool) {

                        }
                    });
                }
            });
            dialogFragment.show(_mActivity.getSupportFragmentManager(), "AddOptionalDialogFragment");
        }
    }

    /**
     * 保存搜索历史
     */
    private void saveHistory(SearchBean searchBean) {
        boolean boolResult = false;
        // Linear scan by code. Example: with history [A, B], saving code B finds a match and
        // stores nothing, while saving C appends it and persists it.
        for (int i = 0; i < mHistoryList.size(); i++) {
            if (searchBean.getCode().equals(mHistoryList.get(i).getCode())) {
                boolResult = true;
                break;
            }
        }
        if (!boolResult) {
            mHistoryList.add(searchBean);
            SearchHistoryManager.getInstance().saveHistory(searchBean);
        }
    }

    /**
     * 查询合约信息
     */
    private void loadContractInfo(String code) {
        // An empty code sends no request, so no reply follows and nothing happens for that tap.
        if (!TextUtils.isEmpty(code)) {
            List<String> codes = new ArrayList<>();
            codes.add(code);
            Map<String, Object> map = new HashMap<>();
            // "codes" carries the tag "Search", which handlerSearchContractResult checks to pick
            // out replies to this fragment's requests; the real code travels in "tgt".
            map.put("codes", "Search");
            map.put("tgt", codes);
            map.put("booleanTag", true);
            map.put("INTENT_KEYflag", 1);
            map.put("keyBoolean", true);
            Logger.i("<><>","获取合约属性18");
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP, map);
        }
    }

    private void finishView(boolean b) {
        // The null check covers calls that arrive after onDestroyView cleared mBinding; b chooses
        // whether to also leave the screen.
        if (mBinding != null && mBinding.editSearchView != null) {
            mBinding.editSearchView.setFocusable(false);
            hideSoftInput();
            if (b) {
                _mActivity.onBackPressed();
            }
        }
    }

    /**
     * 查询合约信息返回，跳转对应的操作
     */
    private void handlerSearchContractResult(SearchContractInfoResult result) {
        // Replies with any other code tag are ignored; a tagged reply with no bean only raises a
        // failure toast.
        if (result.getCode().equals("Search")) {
            if (result.getBean() != null) {
                handlerDoMore(result.getBean());
            } else {
                TBToast.show("获取合约信息失败");
            }
        }
    }

    /**
     * 处理合约操作
     */
    private void handlerDoMore(ContractBean contractBean) {
        switch (doMoreType) {
            case 0://查看
                // The search screen is left before the K-line activity starts, so going back from
                // the chart does not return to the search.
                finishView(true);
                mSelectedHash.clear();
                mSelectedHash.add(new MarketCodeBean(String.valueOf(contractBean.getId()), contractBean.getCodeName(), contractBean.getTradeCode()));
                Intent kLineIntent = new Intent(_mActivity, ContractKLineActivity.class);
                kLineIntent.putExtra("object", contractBean);
                // The chart gets an empty contract list under "INTENT_KEYflag" and index 0, with
                // the chosen contract in "object".
                kLineIntent.putExtra("INTENT_KEYflag", new ArrayList<ContractBean>());
                kLineIntent.putExtra("index", 0);
                startActivity(kLineIntent);
                break;
            case 1://直接下单
                // Names containing "指数" or "tb" are rejected before finishView, so the screen
                // stays open, and the early return also skips saving history.
                if (contractBean.getCodeName().contains("指数") || contractBean.getCodeName().contains("tb")) {
                    TBToast.show("该合约不能进行交易");
                    return;
                }
                finishView(true);
                // The trade switch happens through EventBus after leaving, carrying the contract
                // id as text and its trade code.
                EventBus.getDefault().post(new SwitchToTradeEvent(String.valueOf(contractBean.getId()), contractBean.getTradeCode()));
                break;
            case 2://下单交易
                TBToast.show(ResourceUtils.getString(R.string.function_not_available));
                break;
            case 3://添加自选
                addToOptional(contractBean);
                break;
        }
        // Every case except the rejected trade reaches this point, so viewing, trading or adding a
        // contract all record it; history stores the trade code as the entry's code.
        SearchBean bean = new SearchBean();
        bean.setCode(contractBean.getTradeCode());
        bean.setName(contractBean.getCodeName());
        saveHistory(bean);
    }

    @Subscribe
    public void ClearHistoryEventSubscribe(ClearHistoryEvent clearHistoryEvent) {
        // A history-clear event empties mHistoryList and then rebuilds the view from it.
        mHistoryList.clear();
        clearSearchView();
    }

    /**
     * Rebuilds the list from history: the hint shows when any history exists, otherwise the empty
     * view shows, and its text is reset to the search hint in both cases.
     */
    private void clearSearchView() {
        mList.clear();
        mList.addAll(mHistoryList);
        if (mList.size() > 0) {
            mBinding.tvSearchHint.setVisibility(View.VISIBLE);
            mBinding.emptyView.llEmptyView.setVisibility(View.GONE);
        } else {
            mBinding.tvSearchHint.setVisibility(View.GONE);
            mBinding.emptyView.llEmptyView.setVisibility(View.VISIBLE);
        }
        mBinding.emptyView.tvEmpty.setText(ResourceUtils.getString(R.string.contract_search_hint));
        mSearchAdapter.setData(mList, "", true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so finishView and other late callers can detect that the view is gone.
        mBinding = null;
        // Unsubscribing here pairs with the subscriptions made in initView; EventBus is
        // unregistered here to match the register in onCreate and onCreateView.
        RxBus.getInstance().UnSubscribe(mSearchMemberSubscription);
        RxBus.getInstance().UnSubscribe(mSearchContractInfoResult);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void toSearchView() {
    }
}
