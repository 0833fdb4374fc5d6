/*
 * Hosts one child container and shows either the order screen (TradeCTPMainFragment) when
 * CTPBrokerManager holds a login field, or the account screen (CTPTradeMainFragment) when it does
 * not. Both children are created lazily and cached in fields, so later reloads reuse the same
 * instance, except on the front-connect event, which builds a fresh account screen. The EventBus
 * registration lasts from onCreateView to onDestroyView. The isFromKLine flag read in onCreate is
 * passed to every account screen this fragment creates.
 */
package com.garriro.tbleader.view.fragment.trade;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbleader.R;
import com.garriro.tbleader.common.Logger;
import com.garriro.tbleader.ctp.CTPBrokerManager;
import com.garriro.tbleader.ctp.TradeCTPMainFragment;
import com.garriro.tbleader.databinding.FragmentBaseTradeBinding;
import com.garriro.tbleader.event.CTPFrontConnectEvent;
import com.garriro.tbleader.view.activity.ContractKLineActivity;
import com.garriro.tbleader.view.activity.MainActivity;
import com.garriro.tbleader.view.fragment.BaseMainFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * CTP下单主页面
 */
public class BaseTradeFragment extends BaseMainFragment {
    private TradeCTPMainFragment orderFragment;
    private CTPTradeMainFragment tradeMainFragment;
    private FragmentBaseTradeBinding mBinding;
    private boolean isFromKLine;

    private static final String TAG = "ctpTrade>";

    /**
     * The flag goes into the arguments bundle under "INTENT_KEYflag" so it survives re-creation,
     * and onCreate reads it back with the same key.
     */
    public static BaseTradeFragment newInstance( boolean isFromKLine){
        Bundle args = new Bundle();
        BaseTradeFragment fragment = new BaseTradeFragment();
        args.putBoolean("INTENT_KEYflag",isFromKLine);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments set by newInstance; a missing key yields false.
        isFromKLine = getArguments().getBoolean("INTENT_KEYflag");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentBaseTradeBinding.inflate(inflater,container,false);
        Logger.i(TAG,"base trade fragment onCreate");
        // Paired with the unregister in onDestroyView, so events reach this fragment only while
        // its view exists.
        EventBus.getDefault().register(this);
        initView();
        return mBinding.getRoot();
    }


    /**
     * The login field decides the screen: present loads the order screen, absent loads the account
     * screen, each into fl_trade_container.
     */
    private void initView() {
        if (CTPBrokerManager.getInstance().getLoginField()!=null){
            Logger.i(TAG,"加载下单页面");
            if (orderFragment == null){
                orderFragment = TradeCTPMainFragment.newInstance(0,"");
            }
            Logger.i(TAG,"to trade 6");
            loadRootFragment(R.id.fl_trade_container,orderFragment);
        }else {
            Logger.i(TAG,"加载账户页面");
            if (tradeMainFragment == null){
                tradeMainFragment = CTPTradeMainFragment.newInstance(isFromKLine);
            }
            loadRootFragment(R.id.fl_trade_container,tradeMainFragment);
        }
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // An empty child back stack is taken to mean nothing is shown, so the account screen is
        // loaded; with one or more entries the current content is kept.
        int backStackEntryCount = getChildFragmentManager().getBackStackEntryCount();
        if (backStackEntryCount == 0){
            Logger.i(TAG,"base trade is null");
            if (tradeMainFragment == null){
                tradeMainFragment = CTPTradeMainFragment.newInstance(isFromKLine);
            }
            loadRootFragment(R.id.fl_trade_container,tradeMainFragment);
        }
    }
    public void loadTradeFragment(String  code){
        // Only the first call's code reaches the order screen; once orderFragment exists, later
        // codes are not passed on and the cached instance is reloaded.
        if (orderFragment == null){
            Logger.i(TAG,"to trade 4");
            orderFragment = TradeCTPMainFragment.newInstance(0,code);
        }
        loadRootFragment(R.id.fl_trade_container,orderFragment);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CTPFrontConnectEventSubscribe(CTPFrontConnectEvent event){
        // Reacts only inside ContractKLineActivity, and there it always replaces the cached
        // account screen with a new instance.
        if (_mActivity instanceof ContractKLineActivity){
            Logger.i(TAG,"ctp 断开连接>> 页面重新加载");
            tradeMainFragment = CTPTradeMainFragment.newInstance(isFromKLine);
            loadRootFragment(R.id.fl_trade_container,tradeMainFragment);
        }
    }

    public void setCurrentTradeCode(String resourceCode){
        // The code is forwarded only when the account screen exists and the host is MainActivity;
        // the true flag lets setTradeCode open the order screen.
        if (tradeMainFragment != null && (_mActivity instanceof MainActivity)){
            tradeMainFragment.setTradeCode(resourceCode,true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        mBinding = null;
    }

}
