package com.garriro.inf;

import com.garriro.bean.TopicKey;

import java.util.List;

/**
 * Function：行情数据服务接口
 */

public interface IDataService {

    /**
     * 注册状态回调
     * @param ds 状态回调接口
     */
    void registerStatusSpi(IDataServiceSpi ds);

    /**
     * 订阅单个或多个交易代码以及相应的推送（传入ts地址）
     * @param codes 交易代码数组
     * @param ds 状态回调接口
     */
    void subscribeTick(Long[] codes, IDataServiceSpi ds);

    /**
     * 取消订阅，取消的参数可以包括订阅的合约数组，也可以为空，如果在取消的时候填入新的合约参数，那么将取消原交易代码，启用新的交易代码。
     * @param codes 交易代码数组
     * @param ds 状态回调接口
     */
    void unsubscribeTick(Long[] codes, IDataServiceSpi ds);

    /**
     * 取消订阅,默认取消所有
     * @param ds 状态回调接口
     */
    void unsubscribeTick(IDataServiceSpi ds);

    /**
     * 订阅相应topic key的推送(可以批量订阅)
     *
     * @param exchange   交易所
     * @param codes      合约代码列表
     * @param dataServiceSpi 主题回调接口
     */
    void subscribeTickSnap(String exchange, Long[] codes, IDataServiceSpi dataServiceSpi);

    /**
     * 取消订阅,默认取消所有
     * @param ds 状态回调接口
     */
    void unsubscribeTickSnap(IDataServiceSpi ds);

    /**
     * 注册回调，订阅合约属性
     *
     * @param exchange   交易所
     * @param codes      合约代码列表
     * @param dataServiceSpi 主题回调接口
     */
    void subscribePropertySnap(String exchange, String[] codes,IDataServiceSpi dataServiceSpi);

    /**
     * 取消订阅
     *
     * @param exchangeConnServiceSpi 主题回调接口
     */
    void unsubscribePropertySnap(IDataServiceSpi exchangeConnServiceSpi);

    /**
     * 订阅topic最近一段时间的数据（json字符串，需自行解析),每个topic一个订阅回调,重复订阅以前一个为准
     * @param topicDataSubscribeList
     */
    void subscribeTopicData(List<TopicKey> topicDataSubscribeList, IDataServiceSpi dataServiceSpi);

    /**
     * 取消订阅,取消所有topic数据订阅
     */
    void unSubscribeTopicData(IDataServiceSpi dataServiceSpi);

    /**
     * 取消订阅,取消指定topic订阅
     * @param unSubscribeTopicDataList 取消订阅列表
     * @param dataServiceSpi
     */
    void unSubscribeTopicData(List<TopicKey> unSubscribeTopicDataList, IDataServiceSpi dataServiceSpi);


    /**
     * 订阅topic数据(可带交易日字段)
     * @param topic
     * @param topicDataSubscribeList
     * @param dataServiceSpi
     */
    void subscribeTopicDataSnap(String topic, List<TopicKey> topicDataSubscribeList, IDataServiceSpi dataServiceSpi);

    /**
     * 取消订阅,取消订阅所有
     * @param dataServiceSpi
     */
    void unsubscribeTopicDataSnap(IDataServiceSpi dataServiceSpi);

    /**
     * 取消指定topic订阅
     * @param unSubscribeList
     * @param dataServiceSpi
     */
    void unsubscribeTopicDataSnap(List<TopicKey> unSubscribeList, IDataServiceSpi dataServiceSpi);
}
