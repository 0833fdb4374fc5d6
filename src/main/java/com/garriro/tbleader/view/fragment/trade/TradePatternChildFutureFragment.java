/*
 * Drives a screen that sends a pattern order: the user chooses a pattern, contracts, a trading
 * account and a volume, then accepts the risk notice. Each server reply comes back as an RxBus
 * event that initView subscribes to. The account, pattern, search and contract-info handlers then
 * fill shared fields: mAccountList, mSelectedAccount, selectedMembers and the pattern dialog.
 * setPatterInfoResult stores mDetailResult, and the order button checks it before building the
 * order. When the pattern's detail enables a data source, the order is built only after a
 * contract-info result tagged "Patter" arrives. Otherwise it is built at once with an empty goods
 * list.
 */
package com.garriro.tbleader.view.fragment.trade;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbleader.R;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.pcmonitor.databinding.FragmentTradePatternChildFutureBinding;
import com.garriro.tbleader.model.AccountMultipleBean;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.pcbind.TBPcBindManager;
import com.garriro.pcmonitor.bean.PatterParamsBean;
import com.garriro.pcmonitor.bean.PatternBean;
import com.garriro.common.model.response.json.SearchBean;
import com.garriro.field.TbQuantAccountBean;
import com.garriro.field.TbQuantPositionBean;
import com.garriro.pcmonitor.body.PatternOrderBody;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.common.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.network.response.PatterContractInfoResult;
import com.garriro.pcmonitor.result.PatterDetailResult;
import com.garriro.pcmonitor.result.PatternResult;
import com.garriro.common.model.response.json.SearchMemberResult;
import com.garriro.contract.search.service.TBSearchHttpManager;
import com.garriro.pcmonitor.pcbind.result.TbQuantAccountResult;
import com.garriro.pcmonitor.widget.MonitorPositionDialogFragment;
import com.garriro.tbleader.view.dialog.MultipleSettingDialogFragment;
import com.garriro.pcmonitor.widget.PatterAlterDialogFragment;
import com.garriro.tbleader.view.dialog.PatterInfoSettingDialogFragment;
import com.garriro.tbleader.view.dialog.PatternSelectorDialogFragment;
import com.garriro.pcmonitor.view.SpeedinessMakeOrderFragment;
import com.garriro.common.base.BaseContentFragment;
import com.garriro.tbleader.widget.CheckAccountPopupWindow;
import com.garriro.pcmonitor.widget.PatterContractSelectorPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;

public class TradePatternChildFutureFragment extends BaseContentFragment implements
        PatterContractSelectorPopupWindow.ItemClickedListenerCallback,
        MonitorPositionDialogFragment.IPositionSelectedListener,
        PatternSelectorDialogFragment.IPatternSelectedListener, View.OnClickListener {
    /**
     * Created on the first click on the account row and reused after that; its callback writes the
     * chosen account back into mSelectedAccount.
     */
    private CheckAccountPopupWindow popupAccountWindow;
    private TbQuantAccountBean mSelectedAccount;
    /**
     * Holds only accounts that have ordinary order privilege, because accountListResult filters
     * out the rest before calling setAccountList.
     */
    private List<TbQuantAccountBean> mAccountList;

    /**
     * Normally holds one entry, for mSelectedAccount, with multiple 1 and the account index as a
     * string, or none when no account is selected; getVolume finds its multiple by matching that
     * index.
     */
    private List<AccountMultipleBean> mMultipleList;
    private MultipleSettingDialogFragment dialogFragment;
    private Subscription mAccountListSubscription;
    private Subscription mPatternResultSubscription;
    private boolean isAgree;
    private PatternSelectorDialogFragment patternDialogFragment;
    private PatterContractSelectorPopupWindow searchPopupWindow;
    private Subscription mSearchMemberSubscription;
    /**
     * Tells the text watcher to skip the next change once, so filling the search box from code
     * does not send a search request.
     */
    private boolean textIsSet;
    private List<SearchBean> searchMembers;
    //mt  期货or股票合约
    private List<SearchBean> selectedMembers;
    private Subscription mSearchContractInfoResult;
    /**
     * Contracts passed in through arguments. While non-empty they make setAccountList look for an
     * account whose market type fits the first contract; updateManagerView clears them once no
     * contract is selected.
     */
    private List<ContractBean> mFutureMembers;
    private boolean isStockTrade; //是否是股票交易
    /**
     * Null until setPatterInfoResult runs; the order button, the info-setting button and
     * setOpenSignalTimes all read it.
     */
    private PatterDetailResult mDetailResult;
    private PatternBean mSelectedPatter;
    private int numType; //下单类型
    private FragmentTradePatternChildFutureBinding binding;
    private PatternEditFragment patternEditFragment;
    private MonitorPositionDialogFragment positionDialogFragment;


    /**
     * Both arguments are optional and are stored only when non-null; onCreate reads them back, so
     * a missing one leaves its field null.
     */
    public static TradePatternChildFutureFragment newInstance(ArrayList<ContractBean> futureList, PatternBean patternBean) {
        final Bundle args = new Bundle();
        TradePatternChildFutureFragment fragment = new TradePatternChildFutureFragment();
        if (futureList != null) {
            args.putParcelableArrayList("object_list", futureList);
        }
        if(patternBean != null) {
            args.putParcelable("twoObject", patternBean);
        }

        // Arguments are always set here, even if empty, so getArguments() in onCreate is non-null
        // for instances made this way.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSelectedPatter = getArguments().getParcelable("twoObject");
        mFutureMembers = getArguments().getParcelableArrayList("object_list");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the container's context, so the fragment must be attached to a parent view
        // group here.
        binding = FragmentTradePatternChildFutureBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return binding.getRoot();

    }

    @Override
    protected void initView() {
        // setFlags replaces every paint flag with only the underline flag, so anti-aliasing has to
        // be switched back on in the next line.
        binding.tvAlterHint.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvAlterHint.getPaint().setAntiAlias(true);
        mAccountList = new ArrayList<>();
        mMultipleList = new ArrayList<>();
        searchMembers = new ArrayList<>();
        selectedMembers = new ArrayList<>();
        // Starts in hands mode, the same state upDateNumView sets for case 1.
        numType = 1;
        // The popup shares the searchMembers list and anchors on the search box; its item clicks
        // come back through onItemClicked.
        searchPopupWindow = new PatterContractSelectorPopupWindow(_mActivity, binding.editSearchView, searchMembers, this);
        binding.editSearchView.addTextChangedListener(textWatcher);

        // All four bus subscriptions are made before the account and pattern lists are requested
        // at the end of this method, and onDestroyView removes them.
        mAccountListSubscription = RxBus.getInstance().toObservable(TbQuantAccountResult.class)
                .subscribe(result -> accountListResult(result));

        mPatternResultSubscription = RxBus.getInstance().toObservable(PatternResult.class)
                .subscribe(result -> handlePatternListResult(result));
        mSearchMemberSubscription = RxBus.getInstance().toObservable(SearchMemberResult.class)
                .subscribe(result -> handleSearchResult(result));
        mSearchContractInfoResult = RxBus.getInstance().toObservable(PatterContractInfoResult.class)
                .subscribe(result -> handlerSearchContractResult(result));
        isAgree = SharedPreferenceHelper.getBoolean("checkPattern"); //获取同意状态
        binding.imgCheckAlter.setSelected(isAgree);
        patternEditFragment = PatternEditFragment.newInstance(null);
        // Must run before patternSelected below, because patternSelected passes the pattern to
        // this child fragment.
        loadRootFragment(R.id.fm_pattern_edit, patternEditFragment);

        // Each passed contract becomes a selected SearchBean that keeps its code name and trade
        // code; null entries are skipped.
        if (mFutureMembers != null && mFutureMembers.size() > 0) { //传递合约信息过来，不为空，表明有选中的合约
            for (ContractBean contractBean : mFutureMembers) {
                if (contractBean == null) {
                    continue;
                }
                SearchBean searchBean = new SearchBean();
                searchBean.setName(contractBean.getCodeName());
                searchBean.setTgt(contractBean.getTradeCode());
                searchBean.setSelected(true);
                selectedMembers.add(searchBean);
            }
            updateManagerView(false);
            // Set just before setText so the watcher ignores this text change instead of starting
            // a search for the contract name.
            textIsSet = true;
            binding.editSearchView.setText(mFutureMembers.get(0).getCodeName());
            // The first contract decides the market: a non-future contract means stock trade,
            // which setAccountList uses to pick an account.
            isStockTrade = !mFutureMembers.get(0).isFuture();
        }
        if (mSelectedPatter != null) {
            patternSelected(mSelectedPatter);
        }
        binding.llAccount.setOnClickListener(this::onClick);
        binding.imgMultipleSetting.setOnClickListener(this::onClick);
        binding.tvContractEdit.setOnClickListener(this::onClick);
        binding.tvPosition.setOnClickListener(this::onClick);
        binding.llNum.setOnClickListener(this::onClick);
        binding.tvModelSelect.setOnClickListener(this::onClick);
        binding.tvMakeModelOrder.setOnClickListener(this::onClick);
        binding.tvModelInfoSetting.setOnClickListener(this::onClick);
        binding.imgCheckAlter.setOnClickListener(this::onClick);
        binding.tvAlterHint.setOnClickListener(this::onClick);
        TBQuantMutualManager.getInstance().getAccountList(); //获取账户列表
        TBQuantMutualManager.getInstance().getPatternList();

    }
    /**
     * Reacts only after the text has changed: a change made by the user with text sends a trimmed
     * search, and an empty box closes the result popup.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // A change made from code is skipped once and the flag is reset, so the next change
            // made by the user searches as usual.
            if (textIsSet) {
                textIsSet = false;
                return;
            }
            if (!TextUtils.isEmpty(binding.editSearchView.getText())) {
                searchCodeFromServer(binding.editSearchView.getText().toString().trim());
            } else {
                searchPopupWindow.dismiss();
            }

            textIsSet = false;
        }
    };


    /**
     * The selector dialog is created lazily on the first pattern-list result. Until then the
     * model-select button does nothing, because onClick requires the dialog to be non-null.
     */
    private void handlePatternListResult(PatternResult result) {
        if (patternDialogFragment == null) {
            patternDialogFragment = PatternSelectorDialogFragment.newInstance();
            patternDialogFragment.setIPositionSelectedListener(this);
        }
        // An empty error message means success; any other message is shown as a toast and the
        // dialog keeps its previous list.
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            patternDialogFragment.setPatternListResult(result);
        } else {
            TBToast.show(result.getErrorMsg());
        }
    }

    /**
     * A null list clears both account lists; any other list replaces mAccountList by reference.
     * With zero accounts the row shows the red empty text and the selection is left unchanged.
     */
    public void setAccountList(List<TbQuantAccountBean> accountList) {
        if (accountList == null) {
            mAccountList.clear();
            mMultipleList.clear();
        } else {
            mAccountList = accountList;
        }
        if (mAccountList.size() == 0) {
            binding.imgAccountMark.setVisibility(View.INVISIBLE);
            binding.tvAccountName.setText(ResourceUtils.getString(R.string.account_list_is_empty));
            binding.tvAccountName.setTextColor(ResourceUtils.getColor(R.color.text_red));
        } else if (mAccountList.size() == 1) {
            binding.imgAccountMark.setVisibility(View.INVISIBLE);
            // With one account, passed contracts make the choice depend on the market type: 2 for
            // stock trade, 1 otherwise. If the single account does not match, mSelectedAccount
            // keeps its earlier value.
            if (mFutureMembers != null && mFutureMembers.size() != 0) { //如果传递过来的合约信息不为空，需要判断当前的合约是期货还是股票合约
                if (isStockTrade) { //如果是股票
                    if (mAccountList.get(0).getMarketType() == 2) {
                        mSelectedAccount = mAccountList.get(0);
                    }
                } else {
                    if (mAccountList.get(0).getMarketType() == 1) {
                        mSelectedAccount = mAccountList.get(0);
                    }
                }
            } else {
                mSelectedAccount = mAccountList.get(0);
            }

        } else {
            //列表有多个账户
            binding.imgAccountMark.setVisibility(View.VISIBLE);
            // With several accounts, the first one whose market type fits wins. Example: stock
            // trade with types [1, 2, 2] selects index 1.
            if (mFutureMembers != null && mFutureMembers.size() != 0) {
                if (isStockTrade) { //如果是股票
                    for (int i = 0; i < mAccountList.size(); i++) {
                        if (mAccountList.get(i).getMarketType() == 2) {
                            mSelectedAccount = mAccountList.get(i);
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < mAccountList.size(); i++) {
                        if (mAccountList.get(i).getMarketType() == 1) {
                            mSelectedAccount = mAccountList.get(i);
                            break;
                        }
                    }
                }

            } else {
                mSelectedAccount = mAccountList.get(0);
            }
        }
        // updateAccountView also sets isStockTrade from the chosen account, so after this call the
        // account's market type, not the contract, decides stock or futures.
        updateAccountView();
        // Rebuilt after updateAccountView so the list ends as a single entry for the selected
        // account with multiple 1, or empty when none is selected.
        mMultipleList.clear();
        if (mSelectedAccount != null) {
            mMultipleList.add(new AccountMultipleBean(mSelectedAccount.getUserCode(), 1, "" + mSelectedAccount.getIndex()));
        }

    }

    /**
     * Keeps only accounts that have ordinary order privilege. Example: three accounts with one
     * privileged gives a one-element list, so setAccountList takes its single-account branch.
     */
    private void accountListResult(TbQuantAccountResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            List<TbQuantAccountBean> accountBeanList=new ArrayList<>();
            for (int i = 0; i < result.getAccountList().size(); i++) {
                if (result.getAccountList().get(i).getOrdinaryOrderPrivilege()) { //如果当前账户有下单权限
                    accountBeanList.add(result.getAccountList().get(i));
                }
            }
            setAccountList(accountBeanList);
        } else {
            TBToast.show(result.getErrorMsg());
        }
    }

    //显示倍数编辑界面
    private void showMultipleSettingView() {
        // The multiple dialog needs a selected account because mMultipleList only holds an entry
        // for that account.
        if (mSelectedAccount != null) {
            if (dialogFragment == null) {
                // Created once with the current list; later opens reuse the same dialog and just
                // pass it the rebuilt mMultipleList.
                dialogFragment = MultipleSettingDialogFragment.newListInstance(mMultipleList, true);
                dialogFragment.setSettingListener(new MultipleSettingDialogFragment.ISettingListener() {
                    @Override
                    public void getSettingList(List<AccountMultipleBean> list) {
                    }
                });
            } else {
                dialogFragment.setAccountMultipleList(mMultipleList);
            }
            dialogFragment.setCancelable(false);
            dialogFragment.show(_mActivity.getFragmentManager(), "MultipleSettingDialogFragment");
        } else {
            TBToast.show(ResourceUtils.getString(R.string.account_list_is_empty));
        }
    }

    //账户需要选择的
    private void showMultiplePopupWindow() {
        // With fewer than two accounts there is nothing to choose, so clicks on the account row
        // are ignored.
        if (mAccountList.size() < 2)//当账户数量小于2时禁止点击
            return;
        if (popupAccountWindow != null && popupAccountWindow.isShowing()) {
            popupAccountWindow.dismiss();
        }
        if (popupAccountWindow == null) {
            popupAccountWindow = new CheckAccountPopupWindow(_mActivity, binding.llAccount,
                    new CheckAccountPopupWindow.IPopupWindowItemClickedListener() {
                        @Override
                        public void returnAccountList(List<TbQuantAccountBean> accountList) {
                            // The popup marks the chosen account as selected; the first flagged
                            // account becomes mSelectedAccount before the label is refreshed.
                            for (int i = 0; i < accountList.size(); i++) {
                                if (accountList.get(i).isSelected()) {
                                    mSelectedAccount = accountList.get(i);
                                    break;
                                }
                            }
                            updateAccountView();
                            updateContractList();
                            popupAccountWindow.dismiss();
                        }
                    }, true);
        }
        if (popupAccountWindow.isShowing()) {
            popupAccountWindow.dismiss();
        } else {
            popupAccountWindow.showAsDown(0, 0);
            // The list and current selection are passed each time the popup opens, so it shows the
            // latest accounts even though the window is reused.
            popupAccountWindow.setAccountList(mAccountList, mSelectedAccount);
        }
    }

    //根据模式详情显示或隐藏各设置区域
    public void setPatterInfoResult(PatterDetailResult result) {
        mDetailResult = result;
        if (!mDetailResult.getIgnoreHistory()) { //启用历史数据
            binding.cbHistory.setChecked(true);
        } else {
            binding.cbHistory.setChecked(false);
        }
        if (mDetailResult.getEnableDataSource()) { //是否启用数据源节点 是显示隐藏出 合约界面
            binding.llContractView.setVisibility(View.VISIBLE);
            binding.cbHistory.setVisibility(View.VISIBLE);
            binding.tvModelInfoSetting.setVisibility(View.VISIBLE);

        } else {
            binding.llContractView.setVisibility(View.GONE);
            binding.cbHistory.setVisibility(View.GONE);
            binding.tvModelInfoSetting.setVisibility(View.GONE);

        }

        //是否启用交易
        if (mDetailResult.getEnableTrade()) {
            binding.llAccountView.setVisibility(View.VISIBLE);
        } else {
            binding.llAccountView.setVisibility(View.GONE);
        }
        //既不启用交易也不启用数据源时隐藏手数设置
        if ((!mDetailResult.getEnableTrade() && !mDetailResult.getEnableDataSource())) {
            binding.llNumberView.setVisibility(View.GONE);
        } else {
            binding.llNumberView.setVisibility(View.VISIBLE);
        }

    }


    private void handleSearchResult(SearchMemberResult result) {
        // The module search result carries no caller type, so every search result is shown here.
        if (TextUtils.isEmpty(result.getMsg())) {
            // A success with null or empty data shows a "no match" toast; any non-empty data
            // refills the popup and opens it under the search box.
            if (result.getContent() == null || result.getContent().getData() == null || result.getContent().getData().size() == 0) {
                TBToast.show("未匹配到关键字，请重新搜索");
            } else if (result.getContent().getData().size() > 0) {
                searchPopupWindow.setData(result.getContent().getData(), false);
                searchPopupWindow.showAsDropDown(false);
            }
        } else {
            TBToast.show(result.getMsg());
        }
    }

    //合约详情返回后下单
    private void handlerSearchContractResult(PatterContractInfoResult result) {
        // Only contract-info results whose code equals "Patter", the tag getSelectedMemberInfo
        // puts under "codes", lead to an order here.
        if (result.getCode().equals("Patter")) {
            makePatternOrder(result.getBeans());
        }
    }

    /**
     * Writes into mDetailResult, so it may be called only after setPatterInfoResult has stored a
     * detail.
     */
    public void setOpenSignalTimes(int times) {
        mDetailResult.setSignalOpenTimes(times); //设置信号开仓次数
    }

    /**
     * Shows the chosen account's user code, rebuilds mMultipleList for it and derives
     * isStockTrade: any market type other than 1 counts as stock trade. Does nothing when no
     * account is selected.
     */
    private void updateAccountView() {
        if (mSelectedAccount != null) {
            if (binding.tvAccountName != null) {
                binding.tvAccountName.setText(mSelectedAccount.getUserCode());
                mMultipleList.clear();
                if (mSelectedAccount != null) {
                    mMultipleList.add(new AccountMultipleBean(mSelectedAccount.getUserCode(), 1, "" + mSelectedAccount.getIndex()));
                }
                isStockTrade = mSelectedAccount.getMarketType() != 1;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_account:
                showMultiplePopupWindow();
                break;
            case R.id.img_multiple_setting:
                // The multiple dialog opens only while the multiple checkbox is ticked, the same
                // flag that makes getVolume apply the multiple.
                if (binding.cbMultiple.isChecked()) {
                    showMultipleSettingView();
                }
                break;
            case R.id.tv_contract_edit:
                // The contract manager reuses the search popup in list mode, showing the selected
                // contracts anchored under the edit label.
                int size = selectedMembers.size();
                if (size > 0) {
                    searchPopupWindow.setData(selectedMembers, true);
                    searchPopupWindow.showAsDropDown(binding.tvContractEdit, false);
                } else {
                    TBToast.show("当前无已选合约");
                }
                break;
            case R.id.tv_position:
                // Positions can be picked only after a successful PC bind and with at least one
                // account; the dialog is created once and reused, and it reports back through
                // positionSelected.
                if (TBPcBindManager.getInstance().isBindSuccess()) {
                    if (mAccountList.size() == 0) {
                        TBToast.show(ResourceUtils.getString(R.string.account_list_is_null));
                        return;
                    }
                    if (positionDialogFragment == null) {
                        positionDialogFragment = MonitorPositionDialogFragment.newInstance(true);
                        positionDialogFragment.setIPositionSelectedListener(this);
                        positionDialogFragment.setCancelable(false);
                    }
                    positionDialogFragment.show(_mActivity.getSupportFragmentManager(), SpeedinessMakeOrderFragment.class.getName());
                } else {
                    TBToast.show(ResourceUtils.getString(R.string.hide_to_connect_tbquant));
                }
                break;
            case R.id.tv_model_select: //模式选择弹窗
                // isAdded keeps a second tap from showing the same dialog instance again while it
                // is already attached.
                if (patternDialogFragment != null && !patternDialogFragment.isAdded()) {
                    patternDialogFragment.show(_mActivity.getSupportFragmentManager(), "PatternSelectorDialogFragment");
                }
                break;
            case R.id.tv_make_model_order:
                // Checks run in a fixed order: agreement, pattern detail, an account when trading
                // is on, contracts when the data source is on, then volume. The first failure
                // shows a toast and stops.
                if (!isAgree) {
                    //同意交易风险
                    TBToast.show("请先阅读交易风险并同意");
                    return;
                }
                if (mDetailResult == null) {
                    TBToast.show("请选择交易模式");
                    return;
                }
                if (mDetailResult.getEnableTrade() && mSelectedAccount == null) {
                    TBToast.show("请选择交易账户");
                    return;
                }
                if (mDetailResult.getEnableDataSource() && selectedMembers.size() == 0) {
                    TBToast.show("请选择要交易的合约");
                    return;
                }
                // getVolume returns 1 when no account is selected, so this check reads the typed
                // volume only once an account is chosen.
                if((mDetailResult.getEnableTrade() || mDetailResult.getEnableDataSource())&&getVolume()<=0){
                    TBToast.show("请输入正确的下单手数");
                    return;
                }
                // With a data source, the order waits for contract details: this only sends the
                // request, and handlerSearchContractResult builds the order when the reply
                // arrives.
                if (mDetailResult.getEnableDataSource()) {
                    getSelectedMemberInfo(); //拿到所有合约详细信息
                    return;
                }
                // Without a data source the order goes out at once with no contracts, so its goods
                // ID list is empty.
                List<ContractBean> beans = new ArrayList<>();
                makePatternOrder(beans);
                break;
            case R.id.tv_model_info_setting:
                if (mDetailResult != null) {
                    // A new settings dialog is built from the current mDetailResult on every tap.
                    PatterInfoSettingDialogFragment fragment = PatterInfoSettingDialogFragment.newInstance(mDetailResult);
                    fragment.setDismissListener(new PatterInfoSettingDialogFragment.IDialogDismissListener() {
                        @Override
                        public void submitList(PatterDetailResult result) {
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    fragment.show(_mActivity.getSupportFragmentManager(), "PatterInfoSettingDialogFragment");
                } else {
                    TBToast.show("请先选择模式");
                }
                break;
            case R.id.img_check_alter:
                // Toggles only the in-memory agreement flag and the checkbox image that mirrors
                // it.
                isAgree = !isAgree;
                binding.imgCheckAlter.setSelected(isAgree);
                break;
            case R.id.tv_alter_hint:
                PatterAlterDialogFragment fragmentAlert = new PatterAlterDialogFragment();
                fragmentAlert.setDialogDismissListener(new PatterAlterDialogFragment.IDialogDismissListener() {
                    @Override
                    public void submit() {
                        // Confirming the risk dialog always sets agreement to true, whatever its
                        // earlier state.
                        isAgree = true;
                        binding.imgCheckAlter.setSelected(isAgree);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                fragmentAlert.show(_mActivity.getSupportFragmentManager(), "PatterAlterDialogFragment");
                break;

        }
    }

    //获取选中的合约信息
    private void getSelectedMemberInfo() {
        // Sends the trade codes of all selected contracts. The "Patter" value under "codes" is
        // what handlerSearchContractResult matches to pick out the reply.
        if (selectedMembers.size() > 0) {
            List<String> selectedMemberCodes = new ArrayList<>();
            for (int i = 0; i < selectedMembers.size(); i++) {
                selectedMemberCodes.add(selectedMembers.get(i).getTgt());
            }
            Map<String, Object> map = new HashMap<>();
            map.put("codes", "Patter");
            map.put("tgt", selectedMemberCodes);
            map.put("booleanTag", true);
            map.put("INTENT_KEYflag", 1);
            map.put("keyBoolean", true);
            Logger.i("<><>", "获取合约属性22");
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP, map);
        }

    }

    //下达模型交易指令
    private void makePatternOrder(List<ContractBean> beans) {
        List<PatterParamsBean> paramsBeanList = patternEditFragment.getAllParamList();
        PatternOrderBody body=new PatternOrderBody();
        body.setName(mDetailResult.getName());
        body.setAuthor(mDetailResult.getAuthor());
        body.setVolume(getVolume());
        body.setEnableTradeRule(mDetailResult.getEnableTradeRule());
        body.setIgnoreHistory(mDetailResult.getIgnoreHistory());
        body.setEnableTrade(mDetailResult.getEnableTrade());
        body.setEnableDataSource(mDetailResult.getEnableDataSource());
        body.setBaseTerm(mDetailResult.getBaseTerm());
        body.setTermNValue(mDetailResult.getTermNValue());
        body.setSampleValue(mDetailResult.getSampleValue());
        body.setSignalBeginBar(mDetailResult.getSignalBeginBar());
        body.setSignalOpenTimes(mDetailResult.getSignalOpenTimes());
        body.setSignalOpenTimesIsMust(mDetailResult.getSignalOpenTimesIsMust());
        body.setParamList(paramsBeanList);
        List<Long> accounts=new ArrayList<>();
        // The account index goes in only when trading is enabled; otherwise the order carries an
        // empty account list.
        if(mDetailResult.getEnableTrade()){
            accounts.add(mSelectedAccount.getIndex());
        }
        body.setAccounts(accounts);
        List<Long> goods=new ArrayList<>();
        // Each contract's id becomes one goods ID, in the same order as the beans list, which is
        // empty on the no-data-source path.
        for (int i=0;i<beans.size();i++){
            goods.add(Long.valueOf(beans.get(i).getId()));
        }
        body.setGoodsIDs(goods);
        TBQuantMutualManager.getInstance().makePatternOrder(body);
    }

    /**
     * Gives the order volume: 1 with no selected account, 0 for an empty field, otherwise the
     * parsed integer. A multiple may scale it, and a zero may be raised to 1.
     */
    private int getVolume() {
        if (mSelectedAccount == null) {
            return 1;
        }
        if(TextUtils.isEmpty(binding.editVolume.getText())){
            return 0;
        }
        int volume;
        try {
        // Any parse failure, including a decimal entry such as "1.0", counts as 0 rather than
        // failing.
        volume = Integer.parseInt(binding.editVolume.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
            volume = 0;
        }
        // When the multiple is on, the entry whose index matches the selected account scales the
        // volume with Math.round. Example: 3 with multiple 1.5 gives round(4.5) = 5.
        if (binding.cbMultiple.isChecked()) {
            for (int i = 0; i < mMultipleList.size(); i++) {
                if (mMultipleList.get(i).getIndex().equals("" + mSelectedAccount.getIndex())) {
                    volume = Math.round(volume * mMultipleList.get(i).getMultiple());
                    break;
                }
            }
        }
        // A zero result becomes 1 only while the number checkbox is ticked; otherwise 0 is
        // returned and the order button rejects it.
        if (volume == 0 && binding.cbNum.isChecked()) {
            volume = 1;
        }
        return volume;
    }

    /**
     * Sends the trimmed keyword as "codes"; matches come back as SearchMemberResult events that
     * handleSearchResult shows in the popup.
     */
    private void searchCodeFromServer(String searchKey) {
        Map<String, Object> map = new HashMap<>();
        map.put("codes", searchKey);
        map.put("INTENT_KEYflag", 4);
        map.put("bigcat", 1);
        TBSearchHttpManager.getInstance().searchCode(map);
    }

    /**
     * Accepts either a menu view id or a mode number 1 to 5. Each branch sets the label and unit,
     * resets the volume text and stores the mode in numType.
     */
    private void upDateNumView(int clickedButton) {
        switch (clickedButton) {
            case R.id.hands:
            case 1:
                binding.tvNum.setText(ResourceUtils.getString(R.string.condition_hands));
                binding.tvVolumeType.setText("手");
                binding.editVolume.setText("1");
                numType = 1;
                break;
            case R.id.cash_deposit:
            case 2: //现金
                binding.tvNum.setText(ResourceUtils.getString(R.string.condition_cash_deposit));
                binding.editVolume.setHint("0");
                binding.editVolume.setText("1");
                binding.tvVolumeType.setText("元");
                numType = 2;
                break;
            case R.id.risk:
            case 3:  //风险度
                binding.tvNum.setText(ResourceUtils.getString(R.string.condition_risk));
                binding.editVolume.setHint("0");
                binding.editVolume.setText("1.0");
                binding.tvVolumeType.setText("%");
                numType = 3;
                break;
            case R.id.market_value:
            case 4: //市值
                binding.tvNum.setText(ResourceUtils.getString(R.string.condition_market_value));
                binding.editVolume.setHint("0");
                binding.editVolume.setText("1");
                binding.tvVolumeType.setText("元");
                numType = 4;
                break;
            case R.id.lever:
            case 5: //杠杠数
                binding.tvNum.setText(ResourceUtils.getString(R.string.condition_lever));
                binding.editVolume.setHint("0");
                binding.editVolume.setText("1");
                binding.tvVolumeType.setText("倍");
                numType = 5;
                break;

        }
    }

    @Override
    public void onItemClicked(SearchBean searchBean, boolean deleted) {
        // An unselected item removes the first selected contract with the same trade code; in
        // manager mode the list is shown again with what is left.
        if (!searchBean.isSelected()) {
            for (SearchBean s : selectedMembers) {
                if (s.getTgt().equals(searchBean.getTgt())) {
                    selectedMembers.remove(s);
                    break;
                }
            }
            if (deleted) {
                searchPopupWindow.setData(selectedMembers, true);
                searchPopupWindow.showAsDropDown(binding.tvContractEdit, false);
            }
        } else {
            // A selected item is appended without checking for an entry with the same trade code,
            // so the same contract can be counted twice.
            selectedMembers.add(searchBean);
        }
        updateManagerView(deleted);
    }

    /**
     * Shows the selected count on the manager label, for example "(3)". When nothing is left it
     * clears the search text and the passed contracts, so setAccountList stops matching market
     * types.
     */
    private void updateManagerView(boolean deleted) {

        int size = selectedMembers.size();

        if (size > 0) {
            binding.tvContractEdit.setText(ResourceUtils.getString(R.string.trade_pattern_contract_manager) + "(" + size + ")");
        } else {
            binding.tvContractEdit.setText(ResourceUtils.getString(R.string.trade_pattern_contract_manager));
            binding.editSearchView.setText("");
            if (mFutureMembers != null) {
                mFutureMembers.clear();
            }
        }

        // The popup is closed after every change to the selection, so the next search or manager
        // tap opens it fresh.
        searchPopupWindow.dismiss();
    }

    private void updateContractList() {
    }

    @Override
    public void positionSelected(List<TbQuantPositionBean> positionBeans) {
        // Each chosen position is added as a selected contract keyed by its code and exchange,
        // with no duplicate check, then the label count is refreshed.
        if (positionBeans.size() > 0) { //将持仓加入合约列表
            for (TbQuantPositionBean bean : positionBeans) {
                SearchBean searchBean = new SearchBean();
                searchBean.setName(bean.getCodeName());
                searchBean.setTgt(bean.getCodeExch());
                searchBean.setSelected(false);
                searchBean.setSelected(true);
                selectedMembers.add(searchBean);
            }
        }
        updateManagerView(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The popup is tied to this fragment's view, so an open one is closed along with it.
        if (popupAccountWindow != null && popupAccountWindow.isShowing()) {
            popupAccountWindow.dismiss();
        }

        // The bus handlers write into binding, which belongs to the destroyed view, so all four
        // subscriptions made in initView are removed here.
        RxBus.getInstance().UnSubscribe(
                mAccountListSubscription,
                mPatternResultSubscription,
                mSearchMemberSubscription,
                mSearchContractInfoResult
        );

    }

    @Override
    public void patternSelected(PatternBean selectedPatter) {
        if (selectedPatter != null) {
            binding.tvModelName.setText(selectedPatter.getName());
            mSelectedPatter=selectedPatter;
            if(patternEditFragment!=null) {
                patternEditFragment.setPatternInfo(selectedPatter);
                binding.fmPatternEdit.setVisibility(View.VISIBLE);
            }
        }
    }
}
