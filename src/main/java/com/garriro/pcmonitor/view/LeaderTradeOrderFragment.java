/*
 * Hosts a trade order screen for a chosen PC account set, placing a TradePCNormalChildFragment in
 * fm_order and a router-supplied minute chart in fmMinute. initView subscribes to RxBus results
 * and asks for the account list; the account result fills and sorts mFutureAccountList and then
 * triggers the capital, fill, order and position requests, whose results are forwarded to the
 * child fragment. mFutureAccountList, mCapitalBeanList and selectedAccountBean are shared by the
 * handlers, the title bar and the dialogs. setTradeCode resolves a contract locally or asks
 * TBCodePropManager, whose answer returns through contractResult. The callback and subscriptions
 * made at creation are released in onDestroyView.
 */
package com.garriro.pcmonitor.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.bean.ContractBean;
import com.garriro.callback.SignalContractResultCallBack;
import com.garriro.common.base.BaseFragment;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.field.TbQuantAccountBean;
import com.garriro.field.TbQuantCapitalBean;
import com.garriro.field.TickField;
import com.garriro.manager.TBCodePropManager;
import com.garriro.manager.TradeHashManager;
import com.garriro.pcmonitor.R;
import com.garriro.pcmonitor.bean.FutureMultiData;
import com.garriro.pcmonitor.databinding.FragmentLeaderTradeOrderBinding;
import com.garriro.pcmonitor.manager.TBQuantMutualManager;
import com.garriro.pcmonitor.pcbind.result.TbQuantAccountResult;
import com.garriro.pcmonitor.result.CapitalListResult;
import com.garriro.pcmonitor.result.FutureMultiResult;
import com.garriro.pcmonitor.result.PositionListResult;
import com.garriro.pcmonitor.trade.TradePCNormalChildFragment;
import com.garriro.pcmonitor.widget.AccountMultipleSettingDialogFragment;
import com.garriro.pcmonitor.widget.PCAccountSelectedDialogFragment;
import com.garriro.router.routerManager.TBRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import me.yokeyword.fragmentation.ISupportFragment;

import rx.Subscription;

/**
 * Receives toolbar clicks and contract lookups from TBCodePropManager, which it filters by
 * REQUEST_TAG.
 */
public class LeaderTradeOrderFragment extends BaseFragment implements View.OnClickListener, SignalContractResultCallBack {
    private static final String TAG = "BingTrade 0>>";
    /**
     * Request code used in onFragmentResult to tell a contract search result from other fragment
     * results.
     */
    public static final int REQUEST_SEARCH_CODE = 356;
    private String pcName;
    private String pcId;
    private TradePCNormalChildFragment mTradeFragment;
    private FragmentLeaderTradeOrderBinding mBinding;
    /**
     * Sent with every contract request and checked in contractResult, so only lookups started here
     * call setTradeCode again.
     */
    private static final String REQUEST_TAG = "LeaderTradeOrderFragment";
    /**
     * Only accounts with ordinary order privilege, sorted by user code; the same list instance
     * goes to the child fragment and the dialogs.
     */
    private List<TbQuantAccountBean> mFutureAccountList;
    private List<TbQuantCapitalBean> mCapitalBeanList;
    private Subscription mAccountListSubscription;
    private Subscription mCapitalListSubscription;
    private Subscription mPositionListSubscription;
    private Subscription mFutureMultiSubscription;
    /**
     * First selected account as of the last updateTitView; it keeps its old value when no account
     * is selected, and handlerCapitalListResult uses it to pick a capital entry.
     */
    private TbQuantAccountBean selectedAccountBean = null;
    private AccountMultipleSettingDialogFragment multipleDialog;
    private int currentIndex;//初始化时开仓界面类型
    private PCAccountSelectedDialogFragment accountDialog;
    private ISupportFragment timeChartFragment;
    /**
     * Set by the account dialog's settingCallBack and read by callers through isMultiple().
     */
    private boolean isMultiple;


    /**
     * The argument keys must match those read in onCreate: content becomes the title broker name,
     * id the account label, flag the child fragment's initial type.
     */
    public static LeaderTradeOrderFragment newInstance(String content,String id,int flag) {
        final Bundle args = new Bundle();
        final LeaderTradeOrderFragment fragment = new LeaderTradeOrderFragment();
        args.putString("content", content);
        args.putString("object", id);
        args.putInt("INTENT_KEYflag", flag);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the live field, which is null before initView runs.
     */
    public List<TbQuantAccountBean> getAccountList(){
        return mFutureAccountList;
    }

    public boolean isMultiple(){
        return isMultiple;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless the fragment came from newInstance, so creating it any
        // other way fails here.
        pcName = getArguments().getString("content");
        pcId = getArguments().getString("object");
        currentIndex = getArguments().getInt("INTENT_KEYflag");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLeaderTradeOrderBinding.inflate(inflater, container, false);
        // Registered here and removed in onDestroyView; both calls must stay paired so the manager
        // does not keep calling a destroyed view.
        TBCodePropManager.getInstance().addSignalContractCallBack(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initTitleView() {

    }

    /**
     * A known contract is cached and becomes the current hash code; if tradable the child
     * refreshes, otherwise the part of its template code after the first ';' is requested ("A;B;C"
     * requests "B;C"). An unknown code is requested as is, and its answer comes back through
     * contractResult into this method.
     */
    public void setTradeCode(String code) {
        ContractBean data = TBCodePropManager.getInstance().getContractByCode(code);
        if (data != null) {
            TBCodePropManager.getInstance().addContractBean(data);
            TradeHashManager.getInstance().setCurrentHashCode(data.getId());
            if (data.getCanTrade()) {  //可以交易时
                if (mTradeFragment != null) {
                    mTradeFragment.refreshData();
                }
            } else { //不能交易时
                if (!TextUtils.isEmpty(data.getTemplateCode()) && data.getTemplateCode().contains(";")) {
                    requestContractInfo(data.getTemplateCode().substring(data.getTemplateCode().indexOf(";") + 1));
                }
            }
        }else{
            requestContractInfo(code);
        }
    }

    @Override
    protected void initView() {
        // The lists are built before the subscriptions below, so no handler can meet a null list.
        mFutureAccountList = new ArrayList<>();
        mCapitalBeanList = new ArrayList<>();

        mBinding.toolbar.titleBrokername.setText(pcName);//券商名称
        mBinding.toolbar.titleAccountType.setText(pcId);//账号名

        // The child is loaded before any request goes out, because the handlers call
        // mTradeFragment without a null check.
        mTradeFragment = TradePCNormalChildFragment.newInstance(currentIndex);
        loadRootFragment(R.id.fm_order, mTradeFragment);

        // The chart fragment comes through the router and may be null, so every later use checks
        // it first.
        timeChartFragment = (ISupportFragment) TBRouter.getInstance().performAction("ModuleChart", "MinuteTimeChartFragment", "newInstance", null, null);
        if (timeChartFragment != null) {
            loadRootFragment(R.id.fmMinute, timeChartFragment);
        }

        // Kept in fields so onDestroyView can unsubscribe all four.
        mAccountListSubscription = RxBus.getInstance().toObservable(TbQuantAccountResult.class).subscribe(this::handlerAccountListResult);
        mCapitalListSubscription = RxBus.getInstance().toObservable(CapitalListResult.class).subscribe(this::handlerCapitalListResult);
        mPositionListSubscription = RxBus.getInstance().toObservable(PositionListResult.class).subscribe(this::handlerPositionListResult);
        mFutureMultiSubscription = RxBus.getInstance().toObservable(FutureMultiResult.class).subscribe(this::handlerFutureMultiResult);
        mBinding.toolbar.rlBack.setOnClickListener(this);
        mBinding.toolbar.llAccount.setOnClickListener(this);
        mBinding.toolbar.imgDown.setOnClickListener(this);
        mBinding.toolbar.imgSetting.setOnClickListener(this);

        // Starts the chain: the account result reaches handlerAccountListResult, which calls
        // refreshAllData.
        TBQuantMutualManager.getInstance().getAccountList();
    }

    /**
     * On an empty error message the account list is rebuilt, the title updated and the other data
     * requested; otherwise the message is shown as a toast.
     */
    private void handlerAccountListResult(TbQuantAccountResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            setAccountList(result.getAccountList());
            updateTitView();
            if (!Objects.equals(result.getErrorMsg(), "TBQuant \u672a\u8fde\u63a5")) {
                refreshAllData();
            }
        } else {
            TBToast.show(result.getErrorMsg());
        }
    }

    /**
     * Multipliers apply only to error-free futures results that carry a multi bean.
     */
    private void handlerFutureMultiResult(FutureMultiResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            if (result.isFuture()) {//期货账户
                if (result.getMultiBean() != null) {
                    setMultipleValue(result.getMultiBean().getDatas());
                }
            }
        }
    }

    /**
     * Each account takes the multiplier of the first entry whose trade id equals its user code;
     * accounts without a match keep the 1.0 set in setAccountList, and a null list changes
     * nothing.
     */
    private void setMultipleValue(List<FutureMultiData> list) {
        if (list != null) {
            for (TbQuantAccountBean tbQuantAccountBean : mFutureAccountList) {
                for (FutureMultiData futureMultiData : list) {
                    if (tbQuantAccountBean.getUserCode().equals(futureMultiData.getAcc().getTradeId())) {
                        tbQuantAccountBean.setMultiple(futureMultiData.getMulti());
                        break;
                    }
                }
            }
        }
    }

    public void setCurrentMemberBean(ContractBean bean) {
        if(timeChartFragment != null) {
            // The Class array must match the chart method's parameter types, because the router
            // finds the method by name and signature.
            TBRouter.performAction(timeChartFragment, "refreshMinuteLineChart", new Object[]{bean.getId(), bean.getTradeCode(),
                    1, bean.getDecDigits()}, new Class[]{Long.class, String.class, int.class, int.class});
        }
    }

    public void setTickResult(TickField tickField) {
        if (timeChartFragment != null) {
            TBRouter.performAction(timeChartFragment, "setTickResult", new Object[]{tickField}, new Class[]{TickField.class});
        }
    }

    /**
     * Replaces the capital list, then passes the whole result plus the entry whose user code
     * matches selectedAccountBean; that entry is null when no account is selected or none matches.
     */
    private void handlerCapitalListResult(CapitalListResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            mCapitalBeanList.clear();
            mCapitalBeanList.addAll(result.getData());
            updateTitView();

            TbQuantCapitalBean bean = null;
            for (TbQuantCapitalBean tbQuantCapitalBean : mCapitalBeanList) {
                if (selectedAccountBean != null && selectedAccountBean.getUserCode().equals(tbQuantCapitalBean.getUserCode())) {
                    bean = tbQuantCapitalBean;
                    break;
                }
            }
            mTradeFragment.setCapitalField(result, bean);
        } else {
            TBToast.show(result.getErrorMsg());
        }
    }

    /**
     * The title shows the first selected account and the selected count over the total, e.g. three
     * accounts with "A01" and "A03" selected gives "A01(2/3)"; with none selected the title is
     * left as it was.
     */
    private void updateTitView() {
        int accountNumberSelected = 0;
        for (TbQuantAccountBean tbQuantAccountBean : mFutureAccountList) {
            if (tbQuantAccountBean.isSelected()) {
                accountNumberSelected++;
            }
        }

        for (TbQuantAccountBean tbQuantAccountBean : mFutureAccountList) {
            if (tbQuantAccountBean.isSelected()) {
                selectedAccountBean = tbQuantAccountBean;
                break;
            }
        }

        if (selectedAccountBean != null) {
            mBinding.toolbar.titleAccount.setText(selectedAccountBean.getUserCode()
                    + "(" + accountNumberSelected + "/" + mFutureAccountList.size() + ")");
        }
    }

    private void handlerPositionListResult(PositionListResult result) {
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            mTradeFragment.setPositionListResult(result.getPositionList());
        } else {
            TBToast.show(result.getErrorMsg());
        }
    }

    private void requestContractInfo(String code) {
        TBCodePropManager.getInstance().requestContractInfo(code, REQUEST_TAG, true);

    }

    private void refreshAllData() {
        // Capital is requested with -1L and positions with an empty list; the capital and position
        // answers come back through the subscriptions made in initView.
        TBQuantMutualManager.getInstance().getCapitalList(-1L);
        TBQuantMutualManager.getInstance().getFillList();
        TBQuantMutualManager.getInstance().getOrderList();
        TBQuantMutualManager.getInstance().getPositionList(new ArrayList<>());
    }

    /**
     * Accounts lacking ordinary order privilege are dropped; the rest start selected with multiple
     * 1.0. A null input leaves the list empty and gives the child null.
     */
    private void setAccountList(List<TbQuantAccountBean> accountList) {
        if (mFutureAccountList == null) {
            mFutureAccountList = new ArrayList<>();
        } else {
            mFutureAccountList.clear();
        }
        if (accountList != null) {
            for (TbQuantAccountBean tbQuantAccountBean : accountList) {
                if (tbQuantAccountBean.getOrdinaryOrderPrivilege()) {
                    tbQuantAccountBean.setSelected(true);
                    tbQuantAccountBean.setMultiple(1.0f);
                    mFutureAccountList.add(tbQuantAccountBean);
                }
            }
            //利用sort按字符顺序升序排序
            Collections.sort(mFutureAccountList, new Comparator<TbQuantAccountBean>() {
                @Override
                public int compare(TbQuantAccountBean tbQuantAccountBean, TbQuantAccountBean t1) {
                    // Plain String ordering, so "A10" sorts before "A9".
                    return (tbQuantAccountBean.getUserCode()).compareTo(t1.getUserCode());
                }
            });

            // Multipliers and the benchmark are requested only after the child holds the list;
            // setMultipleValue later changes these same objects.
            mTradeFragment.setAccountList(mFutureAccountList);
            TBQuantMutualManager.getInstance().getAccTradeMultiFuture();
            TBQuantMutualManager.getInstance().getBenchMarkFuture();
        } else {
            mTradeFragment.setAccountList(null);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {
        super.onFragmentResult(requestCode, resultCode, bundle);
        // Only search results are handled; the chosen contract is read from the "object" key and
        // its trade code goes through setTradeCode.
        if (requestCode == REQUEST_SEARCH_CODE) {
            Logger.i(TAG, "search result");
            if (bundle != null) {
                ContractBean contractBeanParcelable = bundle.getParcelable("object");
                if (contractBeanParcelable != null) {
                    setTradeCode(contractBeanParcelable.getTradeCode());
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Back closes via the activity, the account area or arrow opens the account dialog, and
        // the settings icon defers to the parent fragment.
        int id = v.getId();
        if (id == R.id.rl_back) {
            _mActivity.onBackPressed();
        } else if (id == R.id.ll_account || id == R.id.img_down) {
            // The dialog and its callbacks are created on the first click and reused; the
            // callbacks read the fields when called, not when created.
            if (accountDialog == null) {
                accountDialog = PCAccountSelectedDialogFragment.newInstance();
                accountDialog.setISettingCallBack(new PCAccountSelectedDialogFragment.ISettingCallBack() {
                    @Override
                    public void settingCallBack(boolean isMultiple) {
                        // Stores the chosen mode and rebuilds the title, because the selection may
                        // have changed in the dialog.
                        LeaderTradeOrderFragment.this.isMultiple = isMultiple;
                        updateTitView();
                    }

                    @Override
                    public void accountMultipleSetting() {
                        if (multipleDialog == null) {
                            // Created only on the first request and then reused, so it is handed
                            // mFutureAccountList only at creation.
                            multipleDialog = AccountMultipleSettingDialogFragment.newListInstance(mFutureAccountList);
                            multipleDialog.setSettingListener(new AccountMultipleSettingDialogFragment.ISettingListener() {
                                @Override
                                public void cancelSetting() {
                                    if (!mFutureAccountList.isEmpty()) {
                                        Logger.i("cancel  account>" + mFutureAccountList.get(0).getMultiple());
                                    }
                                }

                                @Override
                                public void makeSureSetting() {
                                    if (!mFutureAccountList.isEmpty()) {
                                        Logger.i("makeSure account>" + mFutureAccountList.get(0).getMultiple());
                                    }
                                }
                            });
                        }
                        // The isAdded check stops the same dialog from being shown twice.
                        if (!multipleDialog.isAdded()) {
                            multipleDialog.show(_mActivity.getSupportFragmentManager(), "AccountMultipleSettingDialogFragment");
                        }
                    }
                });
            }
            if (!accountDialog.isAdded()) {
                accountDialog.show(_mActivity.getSupportFragmentManager(), "PCAccountSelectedDialogFragment");
            }
            // Called on every click, even when the dialog is already showing, so it always gets
            // the current list.
            accountDialog.setAccountData(mFutureAccountList);
        } else if (id == R.id.img_setting) {
            ((BaseLeaderMonitorFragment)getParentFragment()).accountManager(mFutureAccountList.isEmpty());
        }
    }

    /**
     * Linear search by user code, returning null for an empty list or no match.
     */
    public TbQuantCapitalBean getCapitalByCode(String code) {
        if (mCapitalBeanList.isEmpty()) {
            return null;
        } else {
            for (TbQuantCapitalBean tbQuantCapitalBean : mCapitalBeanList) {
                if (tbQuantCapitalBean.getUserCode().equals(code)) {
                    return tbQuantCapitalBean;
                }
            }
        }
        return null;
    }

    @Override
    public void contractResult(ContractBean bean, String tag) {
        // Lookups tagged by other requesters are ignored; a matching result goes back into
        // setTradeCode.
        if (tag.equals(REQUEST_TAG)) {
            setTradeCode(bean.getTradeCode());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in onCreateView and the four subscriptions made in
        // initView, so no handler runs against a destroyed binding.
        TBCodePropManager.getInstance().removeSignalContractCallBack(this);
        RxBus.getInstance().UnSubscribe(mCapitalListSubscription,
                mFutureMultiSubscription,
                mPositionListSubscription,
                mAccountListSubscription);
    }

}
