/*
 * Dispatches quote subscriptions by type in the same way as the common manager, but only for tick
 * and topic types. Visible-range and sort subscriptions both create the subscriber for a type on
 * first use and then reuse it. As a result, one QuoteTickSubscribe or QuoteTopicSubscribe serves
 * both kinds of request. Data callbacks from these subscribers are forwarded to the spi passed in
 * at construction.
 */
package com.garriro.manager;

import com.garriro.common.util.Logger;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.inf.IQuoteSubscribe;
import com.garriro.subscribe.QuoteTickSubscribe;
import com.garriro.subscribe.QuoteTopicSubscribe;
import com.garriro.subscribe.SubscriberBody;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 行情数据订阅管理
 */
public class QuoteDataSubscriberManager  implements  IQuoteSubscribe,ICommonDataSubscriberSpi {
    private static final String TAG = "SubscriberManager SubscribeService>>";
    public static final int TICK_TYPE=0;
    public static final int TOPIC_TYPE=1;

    /**
     * Holds only non-null subscribers keyed by type and has no synchronization.
     */
    private Map<Integer, IQuoteSubscribe> cacheMap;
    private ICommonDataSubscriberSpi m_spi;
    public QuoteDataSubscriberManager(ICommonDataSubscriberSpi spi){
        m_spi=spi;
        cacheMap=new HashMap<>();
    }

    /**
     * 行情数据可视订阅
     */
    @Override
    public void subscribeVisible(SubscriberBody subscriberBody) {
         // Each type in the body receives the whole body; an unknown type is logged and skipped.
         for( int i=0;i<subscriberBody.getTypes().size();i++){
             IQuoteSubscribe subscriber= getSubscriber(subscriberBody.getTypes().get(i),true);
            if(subscriber!=null) {
                subscriber.subscribeVisible(subscriberBody);
            }
            else{
                Logger.e("订阅为空 ："+subscriberBody.getTypes().get(i));
            }
         }
    }

    /**
     * 版块排序订阅
     */
    @Override
    public void subscribeSort(SubscriberBody subscriberBody){
        // Sort subscriptions also create subscribers on demand and share the instances that
        // subscribeVisible uses.
        for( int i=0;i<subscriberBody.getTypes().size();i++){
            IQuoteSubscribe subscriber= getSubscriber(subscriberBody.getTypes().get(i),true);
            if(subscriber!=null) {
                subscriber.subscribeSort(subscriberBody);
            }
            else{
                Logger.e(TAG,"订阅为空 ："+subscriberBody.getTypes().get(i));
            }
        }
    }
    @Override
    public void unSubscribeAll() {
        // Cached subscribers are kept after unsubscribing, so later subscribe calls reuse them.
        for (Integer key : cacheMap.keySet()) {
            Objects.requireNonNull(cacheMap.get(key)).unSubscribeAll();
        }
    }

    @Override
    public void onData(int type, Object data) {
        m_spi.onData(type,data);
    }

    @Override
    public void onSnapData(int type, Object data, String tag, boolean isLastMsg) {
        m_spi.onSnapData(type,data,tag,isLastMsg );
    }

    private IQuoteSubscribe getSubscriber(int type, boolean create){
        // A hit is never null, because createSubscriber results are cached only when they are
        // non-null.
        if(cacheMap.containsKey(type)){
            return cacheMap.get(type);
        }
        if(create){
            IQuoteSubscribe subscriber= createSubscriber(type);
            if (null != subscriber) {
                cacheMap.put(type, subscriber);
                return subscriber;
            }
            return null;
        }
        return null;

    }

    private IQuoteSubscribe createSubscriber(int type){
        IQuoteSubscribe subscriber;
        switch (type) {
            // Only types 0 and 1 produce a subscriber; any other value returns null.
            case TICK_TYPE: {
                subscriber = new QuoteTickSubscribe(this);
                break;
            }
            case TOPIC_TYPE:{
                subscriber=new QuoteTopicSubscribe(this);
                break;
            }
            default: {
                subscriber = null;
                break;
            }
        }
        return subscriber;
    }
}
