/*
 * Account-side trading screen that sets up the toolbar, loads CTPAccountSelectedFragment into
 * fl_trade_content and tracks the current contract id in mHashCode. A contract code is first
 * resolved through TBPlateGroupManager's cache. An unknown or template contract is instead
 * requested with MSG_PB_GET_CODE_PROP_SNAP, and the answer comes back as a
 * SearchContractInfoResult on RxBus, where handlerSearchContractResult stores the id the same way.
 * The EventBus registration from onCreateView and the RxBus subscription from initView are both
 * released in onDestroyView. Screens started from here report back through onFragmentResult, keyed
 * by the two request codes.
 */
package com.garriro.tbleader.view.fragment.trade;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garriro.tbleader.R;
import com.garriro.tbleader.base.BaseFragment;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.ctp.AddNewCtpAccountFragment;
import com.garriro.tbleader.ctp.CTPAccountSelectedFragment;
import com.garriro.tbleader.ctp.CTPBrokerManager;
import com.garriro.tbleader.ctp.TradeCTPMainFragment;
import com.garriro.tbleader.databinding.FragmentCtpTradeMainBinding;
import com.garriro.tbleader.event.CTPLoginSuccessEvent;
import com.garriro.tbleader.event.EventHashCodeChanged;
import com.garriro.tbleader.model.TBPlateGroupManager;
import com.garriro.tbleader.model.bean.ChannelBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.tbleader.network.response.SearchContractInfoResult;
import com.garriro.tbleader.view.activity.ContractKLineActivity;
import com.garriro.tbleader.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

public class CTPTradeMainFragment extends BaseFragment  {
    /**
     * Request codes matched in onFragmentResult: 478 for an order-submit result, 482 for a chosen
     * trading channel.
     */
    public static final int REQUEST_CODE_SUBMIT = 478;
    public static final int REQUEST_CODE_NEW = 482;
    private static final String TAG = "ctpTrade>";

    private FragmentCtpTradeMainBinding mBinding;
    private CTPAccountSelectedFragment accountSelectedFragment;
    private String mHashCode;
    private boolean isKLine;

    private Subscription mSearchContractInfoResult;


    public static CTPTradeMainFragment newInstance(boolean isKLine){
        Bundle args = new Bundle();
        CTPTradeMainFragment fragment = new CTPTradeMainFragment();
        args.putBoolean("INTENT_KEYflag",isKLine);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to the field's current value, false on a fresh instance, when the key is
        // missing.
        isKLine = getArguments().getBoolean("INTENT_KEYflag", isKLine);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentCtpTradeMainBinding.inflate(inflater,container,false);
        Logger.i(TAG,"ctp trade main fragment onCreate");
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    @Override
    protected void initTitleView(){
        mBinding.toolbar.tvCtpFuture.setSelected(true);
    }

    @Override
    protected void initView() {
        // isKLine picks the left toolbar button: a back icon that pops the activity's stack, or a
        // user icon that opens MainActivity's left drawer.
        if (isKLine){
            mBinding.toolbar.imgLeft.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_back));
            mBinding.toolbar.rlLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    _mActivity.onBackPressedSupport();
                }
            });
        }else {
            mBinding.toolbar.imgLeft.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_user));
            mBinding.toolbar.rlLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MainActivity)_mActivity).openLeft();
                }
            });
        }
        // Each initView call creates a new account panel and loads it as the root of
        // fl_trade_content; setTradeCode and the result handlers rely on this field being set.
        accountSelectedFragment = CTPAccountSelectedFragment.newInstance(isKLine);
        loadRootFragment(R.id.fl_trade_content,accountSelectedFragment);
        // Every SearchContractInfoResult posted on RxBus arrives here, and the handler filters on
        // the "Trade" code. The subscription is kept so onDestroyView can release it.
        mSearchContractInfoResult = RxBus.getInstance().toObservable(SearchContractInfoResult.class)
                .subscribe(searchContractInfoResult -> handlerSearchContractResult(searchContractInfoResult));
    }



    @Subscribe
    public void hashCodeChangedEvent(EventHashCodeChanged codeChanged) {
        Logger.i("<><>", "接收到 hashCode 变化消息 2");
        // Events with an empty hash code are ignored, so the previous mHashCode stays.
        if (!TextUtils.isEmpty(codeChanged.getCodeBean().getHashCode())) {
            mHashCode = codeChanged.getCodeBean().getHashCode();
        }
    }
    @Subscribe
    public void ctpLoginSuccessEvent(CTPLoginSuccessEvent event){
        // Only in MainActivity does a successful login switch the account panel to its account
        // page.
        if (_mActivity instanceof MainActivity){
            Logger.i(TAG,"toAccountPage 1");
            accountSelectedFragment.toAccountPageFragment();
        }
    }

    /**
     * Returns the last id stored by setTradeCode, the result handler or hashCodeChangedEvent; it
     * is null until one of them has run.
     */
    public String getHashCode(int orderTypePosition){
        return mHashCode;
    }


    /**
     * 设置期货 hashcode
     */
    public void setTradeCode(String code,boolean st){
        ContractBean bean = TBPlateGroupManager.getInstance().getContractByCode(code);
        if (bean != null){
            // A template code holding ';' is resolved by requesting the part after the first ';',
            // for example "X;Y;Z" requests "Y;Z".
            if (!TextUtils.isEmpty(bean.getTemplateCode()) && bean.getTemplateCode().contains(";")){
                //模版合约
                Logger.i("<><>", "获取合约属性20_1");
                requestContractInfo(bean.getTemplateCode().substring(bean.getTemplateCode().indexOf(";") + 1));
            }else {
                // A plain contract's numeric id becomes the hash code as a string.
                mHashCode = bean.getId() + "";
                if (bean.isFuture()) {
                    accountSelectedFragment.setHashCode(mHashCode);
                    // The order screen is pushed only when this screen is the single entry on its
                    // manager's back stack, st is true and the account is usable.
                    if (getFragmentManager().getBackStackEntryCount()==1){
                        if (st && CTPBrokerManager.getInstance().ctpAccountIsUsable()){
                            Logger.i(TAG,"to trade 5");
                            start(TradeCTPMainFragment.newInstance(0,mHashCode));
                        }
                    }
                }
            }
        }else {
            Logger.i("<><>", "获取合约属性20_2");
            // Codes missing from the local cache are requested unchanged.
            requestContractInfo(code);
        }
    }


    private void handlerSearchContractResult(SearchContractInfoResult result) {
        // Only results tagged "Trade" are handled here, matching the "codes" value that
        // requestContractInfo sends.
        String codes = "Trade";
        if (result.getCode().equals(codes)) {
            ContractBean bean = result.getBean();
            if (bean != null) {
                if (!TextUtils.isEmpty(bean.getTemplateCode()) && bean.getTemplateCode().contains(";")){
                    //模版合约
                    Logger.i("<><>", "获取合约属性20_3");
                    // A template answer triggers another request, so resolution repeats until a
                    // non-template bean arrives.
                    requestContractInfo(bean.getTemplateCode().substring(bean.getTemplateCode().indexOf(";") + 1));
                }else {
                    mHashCode = bean.getId() + "";
                    // Unlike setTradeCode, a resolved future only updates the account panel and
                    // never starts the order screen.
                    if (bean.isFuture()){
                        accountSelectedFragment.setHashCode(mHashCode);
                    }
                }
                return;
            }else {
                // A "Trade" result without a bean ends in a failure toast, and mHashCode is left
                // unchanged.
                TBToast.show("获取合约信息失败");
            }
        }
    }


    private void requestContractInfo(String tradeCode) {
        // Empty or null codes dispatch nothing.
        if (!TextUtils.isEmpty(tradeCode)) {
            List<String> tgt = new ArrayList<>();
            tgt.add(tradeCode);
            Map<String, Object> parameters = new HashMap<>();
            String codes = "Trade";
            parameters.put("codes", codes);
            // tgt carries the single code being looked up, and "codes" tags the request so the
            // reply can be matched.
            parameters.put("tgt", tgt);
            parameters.put("booleanTag", true);
            parameters.put("INTENT_KEYflag", 1);
            parameters.put("keyBoolean", true);
            Logger.i("<><>", "获取合约属性20");
            MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP, parameters);
        }
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        Logger.i(TAG,"tradeFragment>"+requestCode);
        switch (requestCode) {
            case REQUEST_CODE_SUBMIT:
                // Acts only when the returned bundle carries true under "INTENT_KEYflag".
                if (data!= null && data.getBoolean("INTENT_KEYflag")){
                    if (_mActivity instanceof ContractKLineActivity){
                        Logger.i(TAG,"K 线 页面跳转>>"+ mHashCode );
                        ((BaseTradeFragment)getParentFragment()).loadTradeFragment(mHashCode);
                    }else {
                        Logger.i(TAG,"首页 页面跳转>>"+getChildFragmentManager().getBackStackEntryCount());
                        if (accountSelectedFragment != null){
                            Logger.i(TAG,"toAccountPage 2");
                            accountSelectedFragment.toAccountPageFragment();
                        }
                    }
                }
                break;
            case REQUEST_CODE_NEW:
                // A ChannelBean returned under "object" opens the add-account screen for that
                // channel; no bundle or no parcel only logs.
                if (data!=null && data.getParcelable("object")!=null){
                    Logger.i(TAG,"setChannelChanged 4");
                    start(AddNewCtpAccountFragment.newInstance((ChannelBean) data.getParcelable("object"),false));
                }else {
                    Logger.i(TAG,"未 选择交易通道");
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        Logger.i(TAG,"ctp trade main destroy");
        // Releasing the RxBus subscription stops search results from reaching a fragment whose
        // view is gone.
        RxBus.getInstance().UnSubscribe(mSearchContractInfoResult);
    }
}
