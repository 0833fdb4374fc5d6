/*
 * Holds the current hash code under the fixed key "default" for the IBrokerManager methods, plus a
 * list of contracts that take part in signals; getCurrentHashCode returns null until a hash is
 * set.
 */
package com.garriro.manager;

import com.garriro.bean.ContractBean;
import com.garriro.common.manager.InstanceManager;
import com.garriro.inf.IBrokerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TradeHashManager implements IBrokerManager {

    HashMap<String,Long> listHashCode = new HashMap<>();
    private List<ContractBean> cacheCode = new ArrayList<>();//参与信号的合约数据缓存

    public TradeHashManager() {
        // Each construction registers the new instance with InstanceManager, including the
        // holder's singleton.
        InstanceManager.getInstance().setObj(IBrokerManager.class, this);
    }
    private static final class TradeHashManagerHolder {
        public static TradeHashManager TradeAccountManager = new TradeHashManager();
    }
    public static TradeHashManager getInstance() {
        return TradeHashManagerHolder.TradeAccountManager;
    }

    @Override
    public void setCurrentHashCode(Long hashCode) {
        listHashCode.put("default",hashCode);
    }

    @Override
    public Long getCurrentHashCode() {
        return listHashCode.get("default");
    }

    public void setCurrentCacheList(List<ContractBean> beans){
        // Keeps the caller's list reference, so later changes to that list show through
        // getCacheCode.
        this.cacheCode = beans;
    }

    public List<ContractBean> getCacheCode(){
        return this.cacheCode;
    }
}
