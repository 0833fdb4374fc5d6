/*
 * Keeps a cache of contract beans, resolves a trade code into a contract, and reports the result
 * to registered SignalContractResultCallBack listeners. Lookups ask CodePropMgr first and fall
 * back to allContractList. When requestContractInfo finds no contract, it subscribes through
 * mPropertyService with a tag made of the caller's key plus ",signal", with "&isTrade" added for
 * trade signals. The snapshot returns through onSnapData and reaches onCodePropertySnap, which
 * caches and broadcasts the beans, then either subscribes again or calls back with the key taken
 * from the tag.
 */
package com.garriro.manager;

import android.text.TextUtils;

import com.garriro.bean.ContractBean;
import com.garriro.callback.SignalContractResultCallBack;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.common.util.Logger;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.result.TradeOptionalContractInfoResult;
import com.garriro.subscribe.SubscriberBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class TBCodePropManager implements ICommonDataSubscriberSpi {
    private static final String TAG = "TBCodePropManager";
    /**
     * Written by onCodePropertySnap, which onSnapData hands to ThreadManager.postRunnable, and
     * read by the lookups; a CopyOnWriteArrayList lets the for-each scans iterate a snapshot
     * without ConcurrentModificationException while beans are added.
     */
    private final List<ContractBean> allContractList = new CopyOnWriteArrayList<>();

    private CommonDataSubscriberManager mPropertyService;

    /**
     * Plain ArrayList kept free of duplicates by equals; setSignalContractResult iterates a copy
     * of it.
     */
    private List<SignalContractResultCallBack> callBacks;

    private static class TBCodePropManagerHolder {
        public static TBCodePropManager manager = new TBCodePropManager();
    }

    public static TBCodePropManager getInstance() {
        return TBCodePropManagerHolder.manager;
    }

    private TBCodePropManager(){
        mPropertyService = new CommonDataSubscriberManager(this);
        callBacks = new ArrayList<>();

    }

    public void addSignalContractCallBack(SignalContractResultCallBack callBack){
        if (!callBacks.contains(callBack)){
            callBacks.add(callBack);
        }
    }

    public void removeSignalContractCallBack(SignalContractResultCallBack callBack){
        callBacks.remove(callBack);
    }

    /**
     * Appends every bean as is, with no null or id check, unlike addContractBean and
     * addContractBeans.
     */
    public void saveContractCache(List<ContractBean> contractBeans){
        allContractList.addAll(contractBeans);
    }
    public void addContractBean(ContractBean contractBean) {
        if (contractBean != null && getContractById(contractBean.getId()) == null) {
            allContractList.add(contractBean);
        }
    }

    public void addContractBeans(List<ContractBean> contractBeans) {
        for (ContractBean contractBean : contractBeans) {
            if (contractBean != null && getContractById(contractBean.getId()) == null) {
                allContractList.add(contractBean);
            }
        }
    }

    /**
     * CodePropMgr wins when it knows the id; otherwise the first cached bean with that id is
     * returned, or null when none matches.
     */
    public ContractBean getContractById(long id) {
        ContractBean contractBean = CodePropMgr.getInstance().getPropByHash(id);
        if (contractBean != null)
            return contractBean;

        for (ContractBean contract : allContractList) {
            if (contract.getId() == id) {
                contractBean = contract;
                break;
            }
        }
        return contractBean;
    }

    public ContractBean getContractByCode(String tradeCode) {
        ContractBean contractBean = CodePropMgr.getInstance().getProp(tradeCode, false);
        if (contractBean != null)
            return contractBean;
        for (ContractBean contract : allContractList) {
            if (contract.getTradeCode().equals(tradeCode)) {
                contractBean = contract;
                break;
            }
        }
        return contractBean;
    }


    /**
     * Three outcomes: an unknown code is subscribed for; a known TB-customer contract on a trade
     * signal is subscribed again by its template code; anything else is reported to the callbacks
     * at once on the calling thread. Example: key "k1", unknown code and isTradeSignal true give
     * the tag "k1,signal&isTrade".
     */
    public void requestContractInfo(String tradeCode,String key,boolean isTradeSignal){
        if(TextUtils.isEmpty(tradeCode)){
            Logger.e(TAG,"tradeCode is null ");
            return;
        }

        ContractBean codePropBean = TBCodePropManager.getInstance().getContractByCode(tradeCode);
        if (codePropBean == null){
            List<String> codes = new ArrayList<>();
            codes.add(tradeCode);
            if (isTradeSignal){
                SubscriberBody subscriberBody = new SubscriberBody(key+",signal"+"&isTrade", codes);
                mPropertyService.commonSubscribe(subscriberBody);
            }else {
                SubscriberBody subscriberBody = new SubscriberBody(key+",signal", codes);
                mPropertyService.commonSubscribe(subscriberBody);
            }
        }else {
            if (isTradeSignal && codePropBean.isTbCustomer()){
                List<String> codes = new ArrayList<>();
                // The template code loses its first character and the tag omits "&isTrade", so the
                // returned snapshot goes straight to the callbacks; a null template code throws
                // NullPointerException here.
                codes.add(Objects.requireNonNull(codePropBean.getTemplateCode()).substring(1));
                SubscriberBody subscriberBody = new SubscriberBody(key +",signal"
                        , codes);
                mPropertyService.commonSubscribe(subscriberBody);
            }else {
                setSignalContractResult(codePropBean,key);
            }
        }
    }

    @Override
    public void onSnapData(int taskId, Object data, final String tag, final boolean isLast) {
        Logger.i(TAG, "onSnapData");
        // Only task 2 carries contract snapshots; the cast is unchecked, so data must be a List of
        // ContractBean. Handling moves into a ThreadManager runnable.
        if (taskId == 2) {
            final List<ContractBean> codePropBeans = (List<ContractBean>) data;
            ThreadManager.postRunnable(2, new Runnable() {
                @Override
                public void run() {
                    onCodePropertySnap(tag, codePropBeans, isLast);
                }
            });
        }
    }

    @Override
    public void onData(int taskId, Object data) {
        //do nothing
    }

    public void onCodePropertySnap(String tag, List<ContractBean> propBeans, boolean isLast) {
        Logger.i(TAG, "onCodePropertySnap :" + tag + ",codes :" + propBeans.size() + ",isLoast :" + isLast);
        addContractBeans(propBeans);

        TradeOptionalContractInfoResult result = new TradeOptionalContractInfoResult();
        result.setCode("propMgr");
        result.setBeans(propBeans);
        RxBus.getInstance().post(result);
        // Every snapshot is cached and broadcast, but only a one-bean snapshot whose tag contains
        // "signal" reaches the callbacks or a follow-up subscription.
        if (tag.contains("signal") && propBeans.size() == 1){
            TBCodePropManager.getInstance().saveContractCache(propBeans);
            ContractBean bean = propBeans.get(0);
            if (tag.contains("isTrade") && bean.isTbCustomer()){
                Logger.i(TAG,"template :"+bean.getTemplateCode());
                List<String> codes = new ArrayList<>();
                // Subscribes the represent code under the same tag, so its snapshot arrives with
                // "isTrade" again.
                codes.add(bean.getRepresentCode());
                SubscriberBody subscriberBody = new SubscriberBody(tag, codes);
                mPropertyService.commonSubscribe(subscriberBody);
            }else {
                // The key is the text before the first comma: "k1,signal&isTrade" gives "k1"; a
                // tag with no comma makes substring throw.
                String key = tag.substring(0,tag.indexOf(","));
                setSignalContractResult(bean,key);
            }
        }
    }

    /**
     * Callbacks run in registration order on whichever thread calls this, which is the
     * ThreadManager runnable when reached from onCodePropertySnap.
     */
    public void setSignalContractResult(ContractBean bean,String key){
        // a copy: a callback may unregister itself (a screen that closes on the result)
        for(SignalContractResultCallBack callBack :new ArrayList<>(callBacks)){
            callBack.contractResult(bean,key );
        }
    }
}
