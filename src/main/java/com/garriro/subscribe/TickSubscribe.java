/*
 * Reference-counts tick subscriptions by hash code on top of the shared DataService, so only the
 * first subscribe and the last unsubscribe of each code reach the service. Incoming ticks and tick
 * snapshots are forwarded to the SPI, stamped with type code 0. Topic callbacks are ignored.
 */
package com.garriro.subscribe;

import com.garriro.bean.ContractBean;
import com.garriro.data.DataService;
import com.garriro.field.TickField;
import com.garriro.inf.ICommonDataSubscriber;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.inf.IDataService;
import com.garriro.inf.IDataServiceSpi;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class TickSubscribe implements ICommonDataSubscriber, IDataServiceSpi {
    private ICommonDataSubscriberSpi m_spi;
    private IDataService m_service;
    private ObjectCounter counter;

    public TickSubscribe(ICommonDataSubscriberSpi spi) {
        m_spi = spi;
        m_service = DataService.getInstance();
        counter = new ObjectCounter();
    }

    @Override
    public void onTickList(TickField tick) {
        m_spi.onData(type(), tick);
    }

    @Override
    public void onTickListSnap(LinkedList<TickField> data_list, String tag, boolean is_last) {
        m_spi.onSnapData(type(), data_list, tag, is_last);
    }

    @Override
    public void onCodePropertySnap(LinkedList<ContractBean> codeMap, String tag, boolean is_last) {

    }

    @Override
    public void onServerConnected(String serverPeerId) {

    }

    @Override
    public void onServerDisconnected(String serverPeerId) {

    }

    @Override
    public void onTopicData(String data_package) {
    }

    @Override
    public void onTopicDataSnap(LinkedList<String> data_list, String repRow, boolean is_last) {

    }

    /**
     * Example: subscribing [A, B] sends A and B; a later [B, C] raises B to 2 and sends only C. A
     * code repeated in one list, as in [A, A], reaches 1 and then 2, so it is sent once.
     */
    @Override
    public void commonSubscribe(SubscriberBody subscriberBody) {
        List<Long> hashCodes = subscriberBody.getHashCodes();
        List<Long> newHashCodes = new ArrayList<>();
        for (Long hashCode : hashCodes) {
            int countValue = counter.increase(hashCode);
            if (countValue == 1) {
                newHashCodes.add(hashCode);
            }
        }

        if (!newHashCodes.isEmpty()) {
            m_service.subscribeTick(newHashCodes.toArray(new Long[0]), this);
        }
    }

    /**
     * Mirror of commonSubscribe: after [A, B] and [B, C], unsubscribing [B] leaves B at 1 and
     * sends nothing. A later [B] drops it to 0 and sends it.
     */
    @Override
    public void unCommonSubscribe(SubscriberBody subscriberBody) {
        List<Long> hashCodes = subscriberBody.getHashCodes();
        List<Long> unHashCodes = new ArrayList<>();

        for (Long hashCode : hashCodes) {
            int countValue = counter.decrease(hashCode);
            if (countValue == 0) {
                unHashCodes.add(hashCode);
            }
        }

        if (!unHashCodes.isEmpty()) {
            m_service.unsubscribeTick(unHashCodes.toArray(new Long[0]), this);
        }
    }

    /**
     * Clears all counts before dropping every tick subscription of this instance, so later
     * subscribes start from zero and reach the service again.
     */
    @Override
    public void unCommonSubscribe() {
        counter.clearCache();
        m_service.unsubscribeTick(this);
    }

    @Override
    public void snapSubscribe(SnapSubscribeBody subscribeBody) {

    }

    @Override
    public void unSnapSubscribe() {
        m_service.unsubscribeTickSnap(this);
    }

    @Override
    public int type() {
        return 0;
    }
}
