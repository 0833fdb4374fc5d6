/*
 * Hosts the live-trading screen, with an order child fragment and a bottom info fragment that are
 * both created and loaded in initView. The current contract is carried as a hashCode string. It
 * can come from the arguments, from CTPNewHashCodeEvent on EventBus, or from the bottom panel, and
 * each route stores it and asks the order child to refresh. Visibility changes are forwarded to
 * both children, and an RxBus subscription to CTPFrontConnectResult maintains the isBreak flag.
 * The EventBus registration and the RxBus subscription are both undone in onDestroyView.
 */
package com.garriro.tbleader.ctp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.garriro.tbleader.R;
import com.garriro.tbleader.common.Logger;
import com.garriro.tbleader.ctp.field.TradingAccountField;
import com.garriro.tbleader.ctp.result.CTPFrontConnectResult;
import com.garriro.tbleader.event.CTPNewHashCodeEvent;
import com.garriro.tbleader.model.TBPlateGroupManager;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.view.fragment.BaseBackFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

public class TradeCTPMainFragment extends BaseBackFragment {


    /**
     * The bottom panel index read from the arguments and passed to
     * CTPBottomInfoFragment.newInstance.
     */
    private int bottomIndex;
    private static final String TAG = "ctpTrade>";
    private CTPBottomInfoFragment bottomInfoFragment;
    private TradingAccountField mAccountField;
    private TradeCTPFutureChildFragment childFragment;
    private Subscription mFrontConnectSubscription;
    /**
     * True after the latest front-connect result reported failure, and false until any result
     * arrives.
     */
    private boolean isBreak;
    private String hashCode;

    /**
     * An empty or null hashCode is not put in the arguments, so onCreate reads null and initView
     * then skips setHashCode.
     */
    public static TradeCTPMainFragment newInstance(int index, String hashCode) {
        Bundle args = new Bundle();
        TradeCTPMainFragment fragment = new TradeCTPMainFragment();
        args.putInt("index", index);
        if (!TextUtils.isEmpty(hashCode)) {
            args.putString("INTENT_KEYflag", hashCode);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bottomIndex = getArguments().getInt("index");
        hashCode = getArguments().getString("INTENT_KEYflag");
        Logger.i(TAG, "ctp main onCreate>" + hashCode);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mFragmentView = inflater.inflate(R.layout.fragment_trade_ctp_main, container, false);
        // Registered here and unregistered in onDestroyView, so each view lifetime registers once.
        EventBus.getDefault().register(this);
        return mFragmentView;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        Logger.i(TAG, "ctp main support visible");
        // childFragment is null until initView runs. bottomInfoFragment is created in the same
        // step, so checking childFragment covers both.
        if (childFragment != null) {
            childFragment.setVisibleOrInvisible(true);
            bottomInfoFragment.setSupportVisible(true);
        }
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        Logger.i(TAG, "ctp main support Invisible");
        if (childFragment != null) {
            childFragment.setVisibleOrInvisible(false);
            bottomInfoFragment.setSupportVisible(false);

        }
    }

    @Override
    protected void initView() {
        childFragment = TradeCTPFutureChildFragment.newInstance();
        bottomInfoFragment = CTPBottomInfoFragment.newInstance(bottomIndex);
        //加载
        loadRootFragment(R.id.fm_order, childFragment);
        loadRootFragment(R.id.fm_other_info, bottomInfoFragment);
        // Runs after both children exist, so the order child reloads and the bottom panel receives
        // the contract for the argument hash.
        if (!TextUtils.isEmpty(hashCode)) {
            setHashCode(hashCode, true);
        }

        setTitle("实盘");
        hideProgressBar();
        hideRightSecondView();
        hideSearchView();
        hideNoticeView();

        // Every CTPFrontConnectResult overwrites isBreak, so the flag reflects only the most
        // recent connection report.
        mFrontConnectSubscription = RxBus.getInstance().toObservable(CTPFrontConnectResult.class)
                .subscribe(result -> handlerFrontConnectResult(result));
    }

    public boolean isBreak() {
        return isBreak;
    }

    private void handlerFrontConnectResult(CTPFrontConnectResult result) {
        isBreak = !result.isConnectSuccess();
        Logger.i(TAG, "isBreak>>" + isBreak);
    }

    public void setAccountField(TradingAccountField accountField) {
        mAccountField = accountField;
        if (childFragment != null) {
            // Forwarded only when the order child exists; before initView the value is just kept
            // in mAccountField.
            childFragment.setAccountField(mAccountField);
        }

    }

    public String getHashCode() {
        return hashCode;
    }

    /**
     * With greenrobot EventBus's default thread mode, this handler runs on whichever thread posted
     * the event. Empty hashes are ignored.
     */
    @Subscribe
    public void hashCodeChangedEvent(CTPNewHashCodeEvent hashCodeEvent) {
        if (!TextUtils.isEmpty(hashCodeEvent.getHashCode())) {
            //设置hashcode
            Logger.i(TAG, "set hash code");
            setHashCode(hashCodeEvent.getHashCode(), true);
        }
    }

    /**
     * With isRefresh false, or before initView, only the field changes. Otherwise the order child
     * refreshes and the contract looked up by numeric id goes to the bottom panel. hashCode must
     * parse as a long, because Long.parseLong throws NumberFormatException otherwise. An unknown
     * id leaves the bottom panel unchanged.
     */
    public void setHashCode(String hashCode, boolean isRefresh) {
        this.hashCode = hashCode;
        if (isRefresh && childFragment != null) {
            Logger.i("KLine>>>-==", "refreshData() 1");
            childFragment.refreshData();
            //品种信息
            ContractBean auctionBeans = TBPlateGroupManager.getInstance().getContractById(Long.parseLong(hashCode));
            if (auctionBeans != null) {
                setFutureMember(auctionBeans);
            }
        } else {
            Logger.i("KLine>>>-==", "refreshData() 01");
        }
    }

    /**
     * 底栏更新hashcode
     */
    public void bottomSetHashCode(String hashCode) {
        // Unlike setHashCode, this looks up no contract and sends nothing to the bottom panel; it
        // only stores the value and refreshes the order child.
        this.hashCode = hashCode;
        if (childFragment != null) {
            childFragment.refreshData();
        }
    }

    public void setFutureMember(ContractBean auctionBeans) {
        if (bottomInfoFragment != null) {
            Logger.i("KLine>>>-==", "setFutureMemberBean 1");
            bottomInfoFragment.setFutureMemberBean(auctionBeans);
        }
    }

    @Override
    protected void toSearchView() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.i(TAG, "trade ctp main fragment onDestroy");
        // Undoes the EventBus registration from onCreateView and the RxBus subscription from
        // initView, so no handler runs after the view is destroyed.
        EventBus.getDefault().unregister(this);
        RxBus.getInstance().UnSubscribe(mFrontConnectSubscription);
    }
}
