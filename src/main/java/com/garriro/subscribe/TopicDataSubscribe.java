/*
 * Reference-counts topic data subscriptions, keyed by code exchange and topic type, on top of the
 * shared DataService. Incoming topic data and topic snapshots are forwarded to the SPI, stamped
 * with type code 1. Each request is expanded into one TopicKey per pairing of code exchange and
 * topic type. Subscribe raises each key's count and unsubscribe lowers it, and the service sees
 * only the keys whose count crosses between 0 and 1. Snapshot requests bypass the counter and go
 * straight to the service with the body's tag, and tick callbacks are ignored.
 */
package com.garriro.subscribe;

import com.garriro.bean.ContractBean;
import com.garriro.bean.TopicKey;
import com.garriro.data.DataService;
import com.garriro.field.TickField;
import com.garriro.inf.ICommonDataSubscriber;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.inf.IDataService;
import com.garriro.inf.IDataServiceSpi;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class TopicDataSubscribe implements ICommonDataSubscriber, IDataServiceSpi {
    private static final String TAG = "TopicDataSubscribe SubscribeService>>";
    private ICommonDataSubscriberSpi m_spi;
    private IDataService m_service;
    private ObjectCounter counter;

    public TopicDataSubscribe(ICommonDataSubscriberSpi spi) {
        m_spi = spi;
        m_service = DataService.getInstance();
        counter = new ObjectCounter();
    }

    @Override
    public void onTickList(TickField tick) {
    }

    @Override
    public void onTickListSnap(LinkedList<TickField> data_list, String tag, boolean is_last) {

    }

    @Override
    public void onCodePropertySnap(LinkedList<ContractBean> codeMap, String tag, boolean is_last) {}

    @Override
    public void onServerConnected(String serverPeerId) {
    }

    @Override
    public void onServerDisconnected(String serverPeerId) {
    }

    @Override
    public void onTopicData(String data_package) {
        m_spi.onData(type(), data_package);
    }

    @Override
    public void onTopicDataSnap(LinkedList<String> data_list, String repRow, boolean is_last) {
        m_spi.onSnapData(type(), data_list, repRow, is_last);
    }

    /**
     * Each call builds new TopicKey objects, so a key counts as already subscribed only as far as
     * ObjectCounter matches keys by their code exchange and topic type. Example: exchanges [X]
     * with types [p, q] raises X-p and X-q to 1 and sends both.
     */
    @Override
    public void commonSubscribe(SubscriberBody subscriberBody) {
        List<String> codeExchanges = subscriberBody.getCodeExchanges();
        List<String> topicTypes = subscriberBody.getTopicTypes();

        List<TopicKey> topicKeyList = getTopicKeyList(codeExchanges, topicTypes);
        List<TopicKey> newTopicList = new ArrayList<>();

        for (TopicKey topicKey : topicKeyList) {
            int countValue = counter.increase(topicKey);
            if (countValue == 1) {
                newTopicList.add(topicKey);
            }
        }

        // The service is called only when at least one key is new, and it receives newTopicList,
        // which holds only the keys that had no subscriber before this call.
        if (!newTopicList.isEmpty()) {
            m_service.subscribeTopicData(newTopicList, this);
        }

    }

    /**
     * Lowers each key's count: after two subscribes of X-p, the first unsubscribe leaves it at 1
     * and sends nothing, and the second reaches 0 and removes it at the service.
     */
    @Override
    public void unCommonSubscribe(SubscriberBody subscriberBody) {
        List<String> codeExchanges = subscriberBody.getCodeExchanges();
        List<String> topicTypes = subscriberBody.getTopicTypes();

        List<TopicKey> topicKeyList = getTopicKeyList(codeExchanges, topicTypes);
        List<TopicKey> unTopicList = new ArrayList<>();

        for (TopicKey topicKey : topicKeyList) {
            if (counter.decrease(topicKey) == 0) {
                unTopicList.add(topicKey);
            }
        }

        if (!unTopicList.isEmpty()) {
            m_service.unSubscribeTopicData(unTopicList, this);
        }
    }

    @Override
    public void unCommonSubscribe() {
        // Drops every topic data subscription this instance holds at the service. The counter is
        // cleared too, so later subscribes count from zero and reach the service again.
        counter.clearCache();
        m_service.unSubscribeTopicData(this);
    }

    /**
     * Every call sends all keys with no counting, so repeating a request asks the service for the
     * same snapshot keys again.
     */
    @Override
    public void snapSubscribe(SnapSubscribeBody body) {
        List<TopicKey> topicKeyList = getTopicKeyList(body.getCodeExchanges(), body.getTopicTypes());
        m_service.subscribeTopicDataSnap(body.getTag(), topicKeyList, this);
    }

    @Override
    public void unSnapSubscribe() {
        m_service.unsubscribeTopicDataSnap(this);
    }

    /**
     * Code exchanges form the outer loop, so [X, Y] with [p, q] gives X-p, X-q, Y-p, Y-q. An empty
     * list on either side gives no keys.
     */
    private List<TopicKey>getTopicKeyList(List<String> codeExchanges, List<String> topicTypes){
        List<TopicKey> topicKeyList = new ArrayList<>();
        for (String codeExchange : codeExchanges) {
            for (String topicType : topicTypes) {
                TopicKey topicKey = new TopicKey();
                topicKey.setTopicKey(codeExchange);
                topicKey.setTopicType(topicType);
                topicKeyList.add(topicKey);
            }
        }
        return topicKeyList;
    }

    @Override
    public int type() {
        return 1;
    }
}
