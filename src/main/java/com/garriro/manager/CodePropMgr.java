/*
 * Caches contract details (ContractBean) keyed both by trade code and by numeric id, and fetches
 * missing codes through a snapshot subscription. getProp reads the cache and can pass misses to
 * requestContractInfo, which merges requests that arrive within 500 ms of each other into one
 * snapshot subscription. Replies come back through onSnapData, which on a worker thread stores the
 * beans with updateProp and posts a TradeOptionalContractInfoResult on RxBus. The pending-code set
 * and each of the two maps are guarded by locking on the collection itself.
 */
package com.garriro.manager;

import com.garriro.bean.ContractBean;
import com.garriro.common.manager.ThreadManager;
import com.garriro.common.msgctrl.RxBus;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.result.TradeOptionalContractInfoResult;
import com.garriro.subscribe.CodePropertySubscribe;
import com.garriro.subscribe.SnapSubscribeBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class CodePropMgr implements ICommonDataSubscriberSpi {
    // 请求合约
    private final HashSet<String> m_reqSet = new HashSet<>();

    /**
     * Cache by trade code; it is read and written only while its own lock is held.
     */
    private final HashMap<String, ContractBean> m_propMap = new HashMap<>();
    /**
     * Holds the same beans keyed by getId() under a separate lock, so a new bean can briefly be in
     * m_propMap before it appears here.
     */
    private final HashMap<Long, ContractBean> m_hashMap = new HashMap<>();
    /**
     * Pending merge timer; it is replaced on every request and guarded by m_reqSet's lock.
     */
    private Timer         m_syncTimer = null;
    private static CodePropMgr s_mgr = null;
    private CodePropertySubscribe codePropertySubscribe = new CodePropertySubscribe(this);

    /**
     * Lazily created singleton; the method is synchronized so concurrent first calls build only
     * one instance.
     */
    public static synchronized CodePropMgr getInstance() {
        if (s_mgr == null) {
            s_mgr = new CodePropMgr();
        }

        return s_mgr;
    }

    // 获取合约信息
    public Map<String, ContractBean> getProp(HashSet<String> codeSet, HashSet<String> reqSet, boolean request) {
        // Cached codes go into the returned map and misses are added to reqSet, so a code missing
        // from the cache is absent from the result rather than mapped to null.
        Map<String, ContractBean> propMap = new HashMap<>();

        synchronized (m_propMap) {
            for (String code : codeSet) {
                ContractBean prop = m_propMap.get(code);
                if (prop != null) {
                    propMap.put(code, prop);
                } else {
                    reqSet.add(code);
                }
            }
        }

        // 可能会有新的合约请求
        if (request && !reqSet.isEmpty()) {
            // reqSet may already hold codes from the caller, and all of them are requested, not
            // just the misses from this call.
            requestContractInfo(reqSet);
        }

        return propMap;
    }

    public ContractBean getProp(String code, boolean request) {
        ContractBean prop;

        synchronized (m_propMap) {
            prop = m_propMap.get(code);
        }

        // A miss still returns null here; the fetched bean is visible only to later calls, after
        // the reply has been stored.
        if (request && prop == null) {
            HashSet<String> reqSet = new HashSet<>();
            reqSet.add(code);
            requestContractInfo(reqSet);
        }

        return prop;
    }

    public ContractBean getPropByHash(long hash) {
        synchronized (m_hashMap) {
            return m_hashMap.get(hash);
        }
    }

    // 更新合约信息
    public void updateProp(List<ContractBean> list) {
        // Both maps are built before locking so that each lock is held only for putAll; if the
        // list repeats a trade code or id, the later bean wins.
        Map<String, ContractBean> propMap = new HashMap<>();
        Map<Long, ContractBean> hashMap = new HashMap<>();

        for (ContractBean prop : list) {
            propMap.put(prop.getTradeCode(), prop);
            hashMap.put(prop.getId(), prop);
        }

        // An empty list leaves both caches untouched.
        if (!propMap.isEmpty()) {
            synchronized (m_propMap) {
                m_propMap.putAll(propMap);
            }

            synchronized (m_hashMap) {
                m_hashMap.putAll(hashMap);
            }
        }
    }


    // 合约查询：合并500ms内的请求后统一订阅
    public void requestContractInfo(HashSet<String> reqSet) {
        if (reqSet.isEmpty()) {
            return;
        }

        Timer timer;
        synchronized (m_reqSet) {
            // Each call cancels the earlier timer and starts a new 500 ms one, so requests keep
            // merging until 500 ms pass with no new call; for example, calls at 0, 300 and 600 ms
            // lead to one subscription near 1100 ms covering all their codes.
            m_reqSet.addAll(reqSet);
            if (m_syncTimer != null) {
                m_syncTimer.cancel();
            }
            timer = m_syncTimer = new Timer();
        }

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                List<String> list;
                synchronized (m_reqSet) {
                    // The set is copied and cleared under the lock, so codes added while this
                    // batch is being sent wait for the next timer.
                    list = new ArrayList<>(m_reqSet);
                    m_reqSet.clear();
                }

                if (!list.isEmpty()) {
                    // All merged codes are sent in one subscription under the fixed key from
                    // propKey().
                    subContractSnap(propKey(), list);
                }

                cancel();
            }
        }, 500);
    }


    private void subContractSnap(String key, List<String> list) {
        SnapSubscribeBody body = new SnapSubscribeBody(key, list);
        codePropertySubscribe.snapSubscribe(body);
    }

    @Override
    public void onData(int type, Object data) {

    }

    // 回调
    @Override
    public void onSnapData(int type, Object data, String tag, boolean isLastMsg) {
        // Type 2 equals CODE_PROPERTY_TYPE in CommonDataSubscriberManager, and its data is cast to
        // a list of ContractBean.
        if(type == 2){
            List<ContractBean>contractBeans= (List<ContractBean>) data;
            // Only a message flagged as last is applied; data arriving with isLastMsg false is not
            // stored.
            if(isLastMsg){
                // The cache update and the RxBus post run through ThreadManager with argument 2
                // instead of on the callback thread.
                ThreadManager.postRunnable(2, new Runnable() {
                    @Override
                    public void run() {
                        // 更新合约信息
                        CodePropMgr.getInstance().updateProp(contractBeans);
                        // 调用应答回调
                        TradeOptionalContractInfoResult result = new TradeOptionalContractInfoResult();
                        // The result carries the subscription tag as its code, together with the
                        // received beans.
                        result.setCode(tag);
                        result.setBeans(contractBeans);
                        RxBus.getInstance().post(result);
                    }
                });
            }

        }
    }
    public String propKey()
    {
        return "propMgr";
    }
}
