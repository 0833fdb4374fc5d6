/*
 * Forwards each subscription and unsubscription from Java callers to the JDataService taken from
 * JDataCenter, giving the backend a JDataServiceSpi adapter in place of the caller's
 * IDataServiceSpi. Adapters live in m_spis, keyed by caller spi. Subscribe calls create an adapter
 * through getJSpi on first use and reuse it afterwards. Unsubscribe calls look the adapter up
 * without creating one, return early for a spi that never subscribed, and forget the mapping when
 * the backend answers with zero or less. Topic key lists are turned into JTopicKey arrays by
 * DataServiceUtils before being passed on.
 */
package com.garriro.data;

import com.garriro.bean.TopicKey;
import com.garriro.inf.IDataService;
import com.garriro.inf.IDataServiceSpi;
import com.garriro.jdata.JDataService;
import com.garriro.jdata.JDataServiceSpi;
import com.garriro.jdatacenter.JDataCenter;

import java.util.HashMap;
import java.util.List;

/**
 * 数据服务代理
 */
public class DataService implements IDataService {
    /**
     * Assigned once in the constructor; every forwarding method calls through it.
     */
    private JDataService m_service = null;
    /**
     * 已注册接口
     */
    private final HashMap<IDataServiceSpi, JDataServiceSpi> m_spis = new HashMap<>();


    /**
     * The instance is built when DataServiceHolder is first initialized, which the JVM does on the
     * first read of its static field, so the backend service is fetched on the first getInstance
     * call rather than at class load.
     */
    public static DataService getInstance() {
        return DataServiceHolder.manager;
    }

    /**
     * 获取接口
     */
    public DataService() {
        // Binds this proxy to the data service held by the JDataCenter instance at construction
        // time.
        m_service = JDataCenter.getInstance().getDataService();
    }

    /**
     * 注册接口
     *
     * @param spi 数据服务响应接口
     */

    @Override
    public void registerStatusSpi(IDataServiceSpi spi) {
        // Creates or reuses the caller's adapter; no method here removes it on behalf of status
        // registration.
        JDataServiceSpi jSpi = getJSpi(spi, true);
        m_service.registerStatusSpi(jSpi);
    }

    /**
     * 通过合约hashid订阅tick数据
     *
     * @param keys 合约hashid数组
     * @param spi  数据服务响应接口
     */
    @Override
    public void subscribeTick(Long[] keys, IDataServiceSpi spi) {
        // Passing true makes a first-time caller get a new adapter that is stored before the
        // backend sees it.
        JDataServiceSpi jSpi = getJSpi(spi, true);
        m_service.subscribeTick(keys, jSpi);
    }

    /**
     * 通过合约代码和hashid订阅快照
     *
     * @param codeExch 合约代码
     * @param keys     合约hashid
     * @param spi      数据服务响应接口
     */
    @Override
    public void subscribeTickSnap(String codeExch, Long[] keys, IDataServiceSpi spi) {
        JDataServiceSpi jSpi = getJSpi(spi, true);
        m_service.subscribeTickSnap(codeExch, keys, jSpi);
    }

    @Override
    public void unsubscribeTickSnap(IDataServiceSpi spi) {
        // Lookup without creation: an unknown spi yields null and the method returns without
        // calling the backend.
        JDataServiceSpi jSpi = getJSpi(spi, false);
        if (jSpi == null) {
            return;
        }
        int res = m_service.unsubscribeTickSnap(jSpi);
        // A backend result of zero or less drops the mapping, so a later subscribe with the same
        // spi builds a fresh adapter; a positive result keeps the adapter for reuse.
        if (res <= 0) {
            m_spis.remove(spi);
        }
    }

    /**
     * 通过合约代码订阅合约属性快照
     *
     * @param codeExch 合约代码
     * @param spi      数据服务响应接口
     */
    @Override
    public void subscribePropertySnap(String codeExch, String[] conditions, IDataServiceSpi spi) {
        // If m_service is null, nothing is forwarded and no adapter is created for the caller.
        if (m_service != null) {
            JDataServiceSpi jSpi = getJSpi(spi, true);
            m_service.subscribePropertySnap(codeExch, conditions, jSpi);
        }
    }

    @Override
    public void unsubscribePropertySnap(IDataServiceSpi spi) {
        JDataServiceSpi jSpi = getJSpi(spi, false);
        if (jSpi == null) {
            return;
        }
        int res = m_service.unSubscribePropertySnap(jSpi);
        if (res <= 0) {
            m_spis.remove(spi);
        }
    }


    /**
     * 订阅主题数据快照
     *
     * @param codeExch 合约代码
     * @param list     主题数组
     */
    @Override
    public void subscribeTopicDataSnap(String codeExch, List<TopicKey> list, IDataServiceSpi spi) {
        // Arguments are evaluated left to right, so the list is converted before getJSpi creates
        // or reuses the adapter.
        m_service.subscribeTopicDataSnap(codeExch, DataServiceUtils.cvtTopicKey(list), getJSpi(spi, true));
    }

    /**
     * 退订主题数据快照
     *
     * @param spi 数据服务响应接口
     */
    @Override
    public void unsubscribeTopicDataSnap(IDataServiceSpi spi) {
        JDataServiceSpi jSpi = getJSpi(spi, false);
        if (jSpi == null) {
            return;
        }
        int res = m_service.unSubscribeTopicDataSnap(jSpi);
        if (res <= 0) {
            m_spis.remove(spi);
        }
    }

    /**
     * 退订主题数据快照
     *
     * @param list 主题数组
     * @param spi  数据服务响应接口
     */
    @Override
    public void unsubscribeTopicDataSnap(List<TopicKey> list, IDataServiceSpi spi) {

    }

    /**
     * 订阅主题数据
     *
     * @param list 主题数组
     * @param spi  数据服务响应接口
     */
    @Override
    public void subscribeTopicData(List<TopicKey> list, IDataServiceSpi spi) {
        // Same order as the snapshot variant: topic keys are converted first, then the adapter is
        // looked up or created.
        m_service.subscribeTopicData(DataServiceUtils.cvtTopicKey(list), getJSpi(spi, true));
    }

    /**
     * 退订主题数据
     *
     * @param spi 数据服务响应接口
     */
    @Override
    public void unSubscribeTopicData(IDataServiceSpi spi) {
        // Only a spi already in m_spis reaches the backend; others return immediately.
        JDataServiceSpi jSpi = getJSpi(spi, false);
        if (jSpi == null) {
            return;
        }
        int res = m_service.unSubscribeTopicDataSnap(jSpi);
        if (res <= 0) {
            m_spis.remove(spi);
        }
    }

    /**
     * 退订主题数据
     *
     * @param list 主题数组
     * @param spi  数据服务响应接口
     */
    @Override
    public void unSubscribeTopicData(List<TopicKey> list, IDataServiceSpi spi) {
        JDataServiceSpi jSpi = getJSpi(spi, false);
        if (jSpi == null) {
            return;
        }
        // The topic list is converted only after the adapter is found, so an unknown spi skips the
        // conversion entirely.
        int res = m_service.unSubscribeTopicData(DataServiceUtils.cvtTopicKey(list), jSpi);
        if (res <= 0) {
            m_spis.remove(spi);
        }
    }

    /**
     * 取消订阅tick数据
     *
     * @param spi 数据服务响应接口
     */
    @Override
    public void unsubscribeTick(IDataServiceSpi spi) {
        // Removes every tick subscription held by this caller's adapter; the mapping is cleared
        // when the result is zero or less.
        JDataServiceSpi jSpi = getJSpi(spi, false);
        if (jSpi == null) {
            return;
        }
        int res = m_service.unsubscribeTick(jSpi);
        if (res <= 0) {
            m_spis.remove(spi);
        }
    }

    /**
     * 通过hash取消订阅tick数据
     *
     * @param keys 合约hashid数组
     * @param spi  数据服务响应接口
     */
    @Override
    public void unsubscribeTick(Long[] keys, IDataServiceSpi spi) {
        JDataServiceSpi jSpi = getJSpi(spi, false);
        if (jSpi == null) {
            return;
        }
        // Unsubscribes only the given hash ids; the adapter stays mapped while the backend reports
        // a positive result.
        int res = m_service.unsubscribeTick(keys, jSpi);
        if (res <= 0) {
            m_spis.remove(spi);
        }
    }

    /**
     * 获取java 接口
     * @param spi java接口适配c++接口使用
     * @param isReg 是否注册，用于接口存在时可以重用
     */
    private JDataServiceSpi getJSpi(IDataServiceSpi spi, boolean isReg) {
        // Example: the first subscribeTick with spi A misses the map, creates a
        // DataServiceSpiProxy and stores it; a second call with A returns that same proxy;
        // unsubscribeTick with an unseen spi B misses, and with isReg false gets null back.
        JDataServiceSpi jSpi = m_spis.get(spi);
        if (jSpi != null) {
            return jSpi;
        }
        if (isReg) {
            jSpi = new DataServiceSpiProxy(spi);
            m_spis.put(spi, jSpi);
        }
        return jSpi;
    }

    /**
     * Holder class idiom: the JVM runs this static initializer once, when getInstance first reads
     * manager.
     */
    private static class DataServiceHolder {
        public static DataService manager = new DataService();
    }

}
