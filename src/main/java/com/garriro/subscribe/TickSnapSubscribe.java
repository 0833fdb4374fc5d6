/*
 * Connects the shared DataService singleton to an ICommonDataSubscriberSpi for tick snapshots.
 * commonSubscribe sends the body's tag and hash codes to subscribeTickSnap. Snapshot and
 * topic-data callbacks from the service are forwarded to the SPI, stamped with type code 3.
 * Subscribing passes the full hash-code list on every call with no counting, and the counter is
 * touched only when unsubscribing. Topic unsubscribe and snap subscribe work on topic keys built
 * from every pairing of code exchange and topic type.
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

public class TickSnapSubscribe implements ICommonDataSubscriber, IDataServiceSpi {
    private static final String TAG = "TopicDataSubscribe SubscribeService>>";
    private ICommonDataSubscriberSpi m_spi;
    private IDataService m_service;
    private ObjectCounter counter;

    public TickSnapSubscribe(ICommonDataSubscriberSpi spi) {
        m_spi = spi;
        m_service = DataService.getInstance();
        counter = new ObjectCounter();
    }

    @Override
    public void onTickList(TickField tick) {
    }

    @Override
    public void onTickListSnap(LinkedList<TickField> data_list, String tag, boolean is_last) {
        m_spi.onSnapData(type(), data_list, tag, is_last);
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
     * Needs a body whose hash codes are set, such as one from the tag, hashCodes, is_snap
     * constructor. An empty list sends nothing, and every call passes the whole list rather than
     * only codes that are new.
     */
    @Override
    public void commonSubscribe(SubscriberBody subscriberBody) {
        List<Long> hashCodes = subscriberBody.getHashCodes();
        if (!hashCodes.isEmpty()) {
            m_service.subscribeTickSnap(subscriberBody.getTag(), hashCodes.toArray(new Long[0]), this);
        }
    }

    /**
     * Builds the keys from the body's code exchanges and topic types. Only the keys whose counter
     * value falls to 0 after decrementing are passed on to the service.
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
        m_service.unSubscribeTopicData(this);
    }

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
     * Returns the cross product with code exchanges in the outer loop: exchanges [X, Y] and types
     * [p, q, r] give six keys X-p, X-q, X-r, Y-p and so on. An empty list on either side yields no
     * keys.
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

    /**
     * Code passed as the first argument of every SPI callback from this class.
     */
    @Override
    public int type() {
        return 3;
    }
}
