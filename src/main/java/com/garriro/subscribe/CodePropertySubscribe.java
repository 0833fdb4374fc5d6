/*
 * Adapts the data service's contract-property snapshots to the common subscriber interface.
 * commonSubscribe and snapSubscribe both request a property snapshot for the body's tag and
 * code.exchange list. Each batch that arrives in onCodePropertySnap is passed to the spi under
 * type 2. The constructor registers this object with the shared DataService instance, and its
 * other data callbacks do nothing.
 */
package com.garriro.subscribe;

import com.garriro.bean.ContractBean;
import com.garriro.data.DataService;
import com.garriro.field.TickField;
import com.garriro.inf.ICommonDataSubscriber;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.inf.IDataService;
import com.garriro.inf.IDataServiceSpi;

import java.util.LinkedList;

/**
 * 合约订阅服务
 */
public class CodePropertySubscribe implements ICommonDataSubscriber, IDataServiceSpi {

    private ICommonDataSubscriberSpi m_spi;
    private IDataService m_service;
    private static final String TAG = "CodePropertySubscribe SubscribeService>>";

    public CodePropertySubscribe(ICommonDataSubscriberSpi spi){
        m_spi = spi;
        m_service = DataService.getInstance();
        m_service.registerStatusSpi(this);
    }

    @Override
    public int type() {
        // The spi receives this value with every forwarded batch, so it can tell which subscriber
        // sent the data.
        return 2;
    }

    @Override
    public void commonSubscribe(SubscriberBody body) {
        m_service.subscribePropertySnap(body.getTag(), body.getCodeExchanges().toArray(new String[0]),this);
    }

    @Override
    public void onCodePropertySnap(LinkedList<ContractBean> contracts, String tag, boolean is_last) {
        // is_last passes through unchanged, so the spi can tell when a tagged snapshot is
        // complete.
        m_spi.onSnapData(type(),contracts,tag,is_last);
    }

    @Override
    public void unCommonSubscribe(SubscriberBody body) {

        // The body is ignored; every property subscription held by this listener is dropped.
        unCommonSubscribe();
    }

    @Override
    public void unCommonSubscribe() {
        m_service.unsubscribePropertySnap(this);
    }

    @Override
    public void snapSubscribe(SnapSubscribeBody body) {
        m_service.subscribePropertySnap(body.getTag(), body.getCodeExchanges().toArray(new String[0]),this);
    }

    @Override
    public void unSnapSubscribe() {
        m_service.unsubscribePropertySnap(this);
    }

    @Override
    public void onServerConnected(String address) {

    }

    @Override
    public void onServerDisconnected(String address) {

    }

    @Override
    public void onTickList(TickField ticks) {

    }

    @Override
    public void onTickListSnap(LinkedList<TickField> ticks, String tag, boolean is_last) {

    }

    @Override
    public void onTopicData(String subscription) {

    }

    @Override
    public void onTopicDataSnap(LinkedList<String> topicData, String tag,boolean is_last) {

    }
}
