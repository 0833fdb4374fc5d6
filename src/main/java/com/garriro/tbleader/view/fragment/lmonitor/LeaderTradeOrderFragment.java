/*
 * Hosts an order-entry child fragment and a bottom information fragment, and feeds both with
 * trading data that arrives on RxBus. initView loads the two children, subscribes to account,
 * capital, position and contract-search results, and asks for the account list. The account result
 * filters the accounts and then calls refreshAllData, so capital, fill, order and position
 * requests follow the accounts. The trade code from the arguments is resolved about 500 ms later
 * through mHandler. If the contract is not known locally, a snapshot request is dispatched and its
 * result comes back to setTradeCode. The subscriptions are released in onDestroyView.
 */
package com.garriro.tbleader.view.fragment.lmonitor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.garriro.tbleader.R;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.databinding.FragmentLeaderTradeOrderBinding;
import com.garriro.tbleader.event.ToBindingPcEvent;
import com.garriro.tbleader.model.TBPlateGroupManager;
import com.garriro.tbleader.model.TBQuantMutualManager;
import com.garriro.tbleader.model.bean.TbQuantAccountBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.CapitalListResult;
import com.garriro.tbleader.network.response.PositionListResult;
import com.garriro.tbleader.network.response.SearchContractInfoResult;
import com.garriro.tbleader.network.response.TbQuantAccountResult;
import com.garriro.tbleader.view.fragment.BaseBackFragment;
import com.garriro.tbleader.view.fragment.trade.TradeBottomInfoFragment;
import com.garriro.tbleader.view.fragment.trade.TradeFutureNormalChildFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

public class LeaderTradeOrderFragment extends BaseBackFragment implements View.OnClickListener {
    private static final String TAG = "pbBing>>";
    private String mTradeCode;
    private List<TbQuantAccountBean> mFutureAccountList;
    private TradeFutureNormalChildFragment mChildFragment;
    private TradeBottomInfoFragment mBottomInfoFragment;
    private FragmentLeaderTradeOrderBinding mBinding;
    private Subscription mCapitalListSubscription;
    private Subscription mPositionListSubscription;
    private Subscription mAccountListSubscription;
    private Subscription mSearchContractInfoResult;
    private String mHashCode;
    private static final int UPDATE_CONTRACT_INFO = 9025;
    /**
     * Bound to the main looper, so the deferred setTradeCode call runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE_CONTRACT_INFO) {
                // Reads mTradeCode when the message is handled, not when it was posted, and always
                // asks the children to refresh.
                setTradeCode(mTradeCode, true);
            }
        }
    };

    /**
     * A null or empty code stores nothing, so onCreate reads null and initView skips the delayed
     * contract lookup.
     */
    public static LeaderTradeOrderFragment newInstance(String code) {
        Bundle args = new Bundle();
        LeaderTradeOrderFragment fragment = new LeaderTradeOrderFragment();
        if (!TextUtils.isEmpty(code)) {
            args.putString("INTENT_KEYflag", code);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTradeCode = getArguments().getString("INTENT_KEYflag");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentLeaderTradeOrderBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected void toSearchView() {
        // The parent must be a BaseLeaderMonitorFragment or the cast throws. It is told whether no
        // futures account passed the filter in setAccountList.
        BaseLeaderMonitorFragment fragment = (BaseLeaderMonitorFragment) getParentFragment();
        fragment.accountManager(mFutureAccountList.isEmpty());
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Both children are created in initView, so these null checks cover visibility callbacks
        // that arrive before that.
        if (mChildFragment != null) {
            mChildFragment.setSupportVisible(true);
        }
        if (mBottomInfoFragment != null) {
            mBottomInfoFragment.setSupportVisible(true);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (mChildFragment != null) {
            mChildFragment.setSupportVisible(false);
        }
        if (mBottomInfoFragment != null) {
            mBottomInfoFragment.setSupportVisible(false);
        }
    }

    /**
     * The contract id as a string, set only when a tradable contract was found; it stays null
     * until then.
     */
    public String getHashCode() {
        return mHashCode;
    }

    /**
     * 根据code更新合约数据
     *
     * @param code
     * @param isRefresh 是否刷新下单数据
     */
    public void setTradeCode(String code, boolean isRefresh) {
        // A bean that is found but cannot trade changes nothing, and mHashCode keeps its previous
        // value.
        ContractBean bean = TBPlateGroupManager.getInstance().getContractByCode(code);
        if (bean != null) {
            if (bean.isCanTrade()) {
                // The numeric id becomes text by concatenation, for example id 42 gives "42".
                mHashCode = bean.getId() + "";
                if (isRefresh) {
                    if (mChildFragment != null) {
                        Logger.i(">>>-==", "refresh data 2");
                        mChildFragment.refreshData();
                    }
                }
                if (mBottomInfoFragment != null) {
                    // Runs whether or not isRefresh is set, so the bottom panel always follows the
                    // current tradable contract.
                    mBottomInfoFragment.setCurrentHashCode(mHashCode, bean.getTradeCode());
                }
            }
        } else {
            Logger.i(TAG, "信息为空");
            // An unknown code starts an asynchronous request. Its answer reaches
            // handlerSearchContractResult, which calls back here with isRefresh true.
            requestContractInfo(code);
        }
    }

    @Override
    protected void initView() {
        hideProgressBar();
        setTitle("下单");
        mBinding.toolbar.imgRightSecond.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_monitor_refresh));
        mBinding.toolbar.imgRightSecond.setVisibility(View.INVISIBLE);
        mBinding.toolbar.imgRightSecond.setOnClickListener(this);
        mBinding.toolbar.imgRightSearch.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_setting_more));

        // Created before any account result can arrive, so toSearchView has a list even before the
        // first response.
        mFutureAccountList = new ArrayList<>();

        // The children must exist before the subscriptions below, because those handlers call them
        // without null checks.
        mChildFragment = TradeFutureNormalChildFragment.newInstance();
        mBottomInfoFragment = TradeBottomInfoFragment.newInstance(false);
        loadRootFragment(R.id.fm_order, mChildFragment);
        loadRootFragment(R.id.fm_other_info, mBottomInfoFragment);

        // All four subscriptions stay active until onDestroyView.
        mCapitalListSubscription = RxBus.getInstance().toObservable(CapitalListResult.class)
                .subscribe(this::handlerCapitalListResult);
        mPositionListSubscription = RxBus.getInstance().toObservable(PositionListResult.class)
                .subscribe(this::handlerPositionListResult);
        mAccountListSubscription = RxBus.getInstance().toObservable(TbQuantAccountResult.class)
                .subscribe(this::accountListResult);
        mSearchContractInfoResult = RxBus.getInstance().toObservable(SearchContractInfoResult.class)
                .subscribe(this::handlerSearchContractResult);

        // The reply arrives as a TbQuantAccountResult and is handled by accountListResult.
        TBQuantMutualManager.getTBQuantInstance().getAccountList();

        Logger.i(TAG, "tradeCode>" + mTradeCode);
        if (!TextUtils.isEmpty(mTradeCode)) {
            // The contract lookup is posted with a 500 ms delay instead of being called inline.
            mHandler.sendEmptyMessageDelayed(UPDATE_CONTRACT_INFO, 500);
        }
    }

    private void accountListResult(TbQuantAccountResult result) {
        Logger.i(TAG, "account list reslult>");
        // Accounts reach the children before the data refresh is requested.
        setAccountList(result.accountList);
        refreshAllData();
    }

    private void handlerCapitalListResult(CapitalListResult result) {
        // An empty error message means success. Otherwise a toast shows the message and the
        // children keep their previous capital data.
        if (TextUtils.isEmpty(result.getErrorMsg())) {
            mChildFragment.setCapitalListResult(result.getData());
            mBottomInfoFragment.setCapitalListResult(result.getData());
        } else {
            TBToast.show(result.getErrorMsg());
        }
    }

    private void handlerPositionListResult(PositionListResult result) {
        // Any position result, success or error, stops the spin that onClick started on the
        // refresh icon.
        if (mBinding.toolbar.imgRightSecond.getAnimation() != null) {
            mBinding.toolbar.imgRightSecond.getAnimation().cancel();
        }
        if (TextUtils.isEmpty(result.ErrorMsg)) {
            mChildFragment.setPositionListResult(result.getPositionList());
            mBottomInfoFragment.setPositionListResult(result.getPositionList());
        } else {
            TBToast.show(result.ErrorMsg);
        }
    }

    private void handlerSearchContractResult(SearchContractInfoResult result) {
        // Only results tagged "Trade" are handled, matching the "codes" value that
        // requestContractInfo sends. Results with other tags are ignored.
        if (result.getCode().equals("Trade")) {
            if (result.getBean() != null) {
                ContractBean bean = result.getBean();
                if (!TextUtils.isEmpty(bean.getTemplateCode())) {
                    // A template code is followed to the part after its first semicolon, for
                    // example "A;B" requests "B". That answer comes back through this same method,
                    // so chained templates are resolved one step at a time.
                    if (bean.getTemplateCode().contains(";")) {
                        requestContractInfo(bean.getTemplateCode().substring(bean.getTemplateCode().indexOf(";") + 1));
                    } else {
                        if (bean != null) {
                            // A template code without a semicolon falls back to the bean's own
                            // trade code.
                            setTradeCode(bean.getTradeCode(), true);
                        }
                    }
                } else {
                    if (bean != null) {
                        setTradeCode(bean.getTradeCode(), true);
                    }
                }
            } else {
                // A "Trade" result without a bean only shows a toast and leaves the current
                // contract unchanged.
                TBToast.show("获取合约信息失败");
            }
        }

    }

    private void requestContractInfo(String code) {
        // An empty code dispatches nothing, so an unresolved empty code ends silently.
        if (!TextUtils.isEmpty(code)) {
            List<String> codeList = new ArrayList<>();
            codeList.add(code);
            Map<String, Object> map = new HashMap<>();
            // These keys make up the payload of MSG_PB_GET_CODE_PROP_SNAP. The single code goes in
            // a one-element list under "tgt".
            map.put("codes", "Trade");
            map.put("tgt", codeList);
            map.put("booleanTag", true);
            map.put("INTENT_KEYflag", 1);
            map.put("keyBoolean", true);
            Logger.i("<><>", "获取合约属性16");
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP, map);
        }
    }

    /**
     * 刷新所有数据
     */
    private void refreshAllData() {
        // Capital and position replies come back through the RxBus handlers subscribed in
        // initView.
        TBQuantMutualManager.getTBQuantInstance().getCapitalList(-1L);
        TBQuantMutualManager.getTBQuantInstance().getFillList();
        TBQuantMutualManager.getTBQuantInstance().getOrderList();
        //获取持仓列表
        List<String> list = new ArrayList<>();
        TBQuantMutualManager.getTBQuantInstance().getPositionList(list);
    }

    /**
     * 设置交易账户列表
     *
     * @param accountList
     */
    public void setAccountList(List<TbQuantAccountBean> accountList) {
        // Reuses the same list instance, so a list handed out earlier is emptied and refilled
        // here.
        if (mFutureAccountList == null) {
            mFutureAccountList = new ArrayList<>();
        } else {
            mFutureAccountList.clear();
        }
        if (accountList != null) {
            for (TbQuantAccountBean bean : accountList) {
                // Keeps only accounts with market type 1 and ordinary order privilege, and marks
                // each one selected. For example, three accounts with one qualifying give a
                // one-element list.
                if (bean.getMarketType() == 1 && bean.isOrdinaryOrderPrivilege()) {
                    bean.setSelected(true);
                    mFutureAccountList.add(bean);
                }
            }
            if (mChildFragment != null) {
                mChildFragment.setAccountList(mFutureAccountList);
            }
            if (mBottomInfoFragment != null) {
                mBottomInfoFragment.setAccountList(mFutureAccountList);
            }
        } else {
            // A null input sends null to both children, while mFutureAccountList is left empty.
            if (mChildFragment != null) {
                mChildFragment.setAccountList(null);
            }
            if (mBottomInfoFragment != null) {
                mBottomInfoFragment.setAccountList(null);
            }
        }
    }

    /**
     * Only the bottom panel takes the new selection; the order child keeps its list.
     */
    public void selectedAccountChanged(List<TbQuantAccountBean> accounts) {
        if (mBottomInfoFragment != null) {
            mBottomInfoFragment.setAccountList(accounts);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_right_second) {
            // When unbound, a toast is shown and a ToBindingPcEvent tagged "monitorRefresh" is
            // posted instead of refreshing.
            if (TBQuantMutualManager.getTBQuantInstance().isBindSuccess()) {
                refreshAllData();
            } else {
                TBToast.show(ResourceUtils.getString(R.string.hide_to_connect_tbquant));
                EventBus.getDefault().post(new ToBindingPcEvent("monitorRefresh"));
            }
            //旋转动画
            RotateAnimation rotateAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(3000);
            mBinding.toolbar.imgRightSecond.startAnimation(rotateAnimation);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called from onDestroyView because the handlers use mBinding, which belongs to the view.
        RxBus.getInstance().UnSubscribe(mCapitalListSubscription, mPositionListSubscription,
                mAccountListSubscription, mSearchContractInfoResult);
    }
}
