/*
 * Manages topic subscriptions for two overlapping groups of "code@topic" keys: those visible on
 * screen and those in a sort list. subscribeVisible and subscribeSort compare the new keys with
 * the cached visibleSet and sortSet. A key is subscribed when the first group gains it and
 * unsubscribed only when neither group holds it. getSubscribeBodies groups keys by topic into
 * bodies for TopicDataSubscribe. subscribeSort also requests a snapshot on every call, and
 * unSubscribeAll resets both caches.
 */
package com.garriro.subscribe;

import com.garriro.common.util.Logger;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.inf.IQuoteSubscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QuoteTopicSubscribe implements IQuoteSubscribe {
    private static final String TAG = "QuoteTopicSubscribe SubscribeService>>";

    private TopicDataSubscribe mTopicSubscribe;
    private ObjectCounter counter;
    private Set<String> visibleSet = new HashSet<>();
    private Set<String> sortSet = new HashSet<>();

    public QuoteTopicSubscribe(ICommonDataSubscriberSpi spi){
        mTopicSubscribe = new TopicDataSubscribe(spi);
        counter = new ObjectCounter();
    }

    @Override
    public void subscribeVisible(SubscriberBody body) {
        // Every code is combined with every topic to form the keys.
        List<String> longInstruments = getTopicKeyList(body.getCodeExchanges(), body.getTopicTypes());

        Set<String> keySet = new HashSet<>(longInstruments);
        Set<String> visibleTemp = new HashSet<>(visibleSet);

        //获取新增的需要订阅的合约
        visibleSet.addAll(keySet);
        // visibleSet temporarily holds the keys to subscribe. For example, visible {a,b}, new
        // {b,c} and sort {c} give nothing to subscribe, {a} to unsubscribe, and a final visibleSet
        // of {b,c}.
        visibleSet.removeAll(visibleTemp);
        //新增合约可能正在排序持有状态，所以需要排除
        visibleSet.removeAll(sortSet);
        for (SubscriberBody commonBody : getSubscribeBodies(visibleSet)) {
            mTopicSubscribe.commonSubscribe(commonBody);
        }

        //获取需要取消订阅的合约
        visibleTemp.removeAll(keySet);
        //需要把目前已排序的合约在取消订阅里面排除，排序列表里面的合约也是需要保留
        //例如，列表可视区域内容是1,2,3，当前排序列表的内容是3,4,5,那么3仍被排序列表使用，不能取消订阅
        if (!sortSet.isEmpty()) {
            visibleTemp.removeAll(sortSet);
        }
        for (SubscriberBody delBody : getSubscribeBodies(visibleTemp)) {
            mTopicSubscribe.unCommonSubscribe(delBody);
        }
        //最新订阅的内容替换掉缓存列表的内容
        visibleSet.clear();
        visibleSet.addAll(keySet);
    }

    @Override
    public void subscribeSort(SubscriberBody body) {
        // The snapshot request uses the raw body on every call, separate from the key comparison.
        SnapSubscribeBody snapSubscribeBody = new SnapSubscribeBody(body.getTag(),body.getCodeExchanges(),body.getTopicTypes());
        mTopicSubscribe.snapSubscribe(snapSubscribeBody);
        List<String> longInstruments = getTopicKeyList(body.getCodeExchanges(), body.getTopicTypes());
        //第一次订阅排序列表


        if (sortSet.isEmpty()) {
            //当前的排序列表加进去
            Set<String> keySet = new HashSet<>(longInstruments);
            // On the first sort call, only keys that are not already visible need a subscription.
            keySet.removeAll(visibleSet);
            for (SubscriberBody commonBody : getSubscribeBodies(keySet)) {
                mTopicSubscribe.commonSubscribe(commonBody);
            }
        } else {
            Set<String> sortUnSubscribeSet = new HashSet<>(sortSet);
            Set<String> sortSubscribeSet = new HashSet<>(longInstruments);
            // Old sort keys that are neither visible nor in the new sort list are dropped. For
            // example, sort {a,b}, visible {b} and new sort {b,c} unsubscribe {a} and then
            // subscribe {c}.
            sortUnSubscribeSet.removeAll(visibleSet);
            sortUnSubscribeSet.removeAll(sortSubscribeSet);
            for (SubscriberBody commonBody : getSubscribeBodies(sortUnSubscribeSet)) {
                mTopicSubscribe.unCommonSubscribe(commonBody);
            }
            
            sortSubscribeSet.removeAll(sortSet);
            sortSubscribeSet.removeAll(visibleSet);
            for (SubscriberBody commonBody : getSubscribeBodies(sortSubscribeSet)) {
                mTopicSubscribe.commonSubscribe(commonBody);
            }
        }
        //给当前订阅的排序列表缓存赋值
        sortSet.clear();
        sortSet.addAll(new HashSet<>(longInstruments));

    }

    @Override
    public void unSubscribeAll() {
        Logger.i(TAG,"unSubscribeAll");
        visibleSet.clear();
        sortSet.clear();
        counter.clearCache();
        mTopicSubscribe.unCommonSubscribe();
    }

    private List<String> getTopicKeyList(List<String> codeExchanges, List<String> topics) {
        List<String> longList = new ArrayList<>();
        for (String code : codeExchanges) {
            for (String topic : topics) {
                longList.add(code+"@"+topic);
            }
        }
        return longList;
    }

    /**
     * One body per topic with that topic's codes, so the bodies cover exactly the given keys (no
     * cross product of codes and topics). Keys without exactly one "@" are dropped.
     */
    private List<SubscriberBody> getSubscribeBodies(Set<String> keys) {
        // For example, {x@t1, y@t1, x@t2} gives one body with x,y for t1 and one with x for t2.
        // The bodies follow HashMap order, which is unspecified.
        Map<String, Set<String>> byType = new HashMap<>();
        for (String item : keys) {
            String[] itemArr = item.split("@");
            if (itemArr.length == 2) {
                Set<String> codes = byType.get(itemArr[1]);
                if (codes == null) {
                    codes = new HashSet<>();
                    byType.put(itemArr[1], codes);
                }
                codes.add(itemArr[0]);
            }
        }
        List<SubscriberBody> bodies = new ArrayList<>();
        for (Map.Entry<String, Set<String>> entry : byType.entrySet()) {
            List<String> typeList = new ArrayList<>();
            typeList.add(entry.getKey());
            bodies.add(new SubscriberBody(new ArrayList<>(entry.getValue()), typeList));
        }
        return bodies;
    }
}
