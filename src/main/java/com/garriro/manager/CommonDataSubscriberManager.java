/*
 * Routes subscribe and unsubscribe requests to one subscriber object per numeric type, which is
 * created on first use and kept in cacheMap. It also forwards every data callback from those
 * subscribers to the single spi given at construction. A SubscriberBody can name several types,
 * and each type in turn receives the same whole body. Each subscriber gets this manager as its
 * spi, so its onData and onSnapData calls pass through here unchanged. Snapshot subscribe and
 * unsubscribe on this class itself do nothing.
 */
package com.garriro.manager;

import com.google.gson.Gson;
import com.garriro.common.util.Logger;
import com.garriro.inf.ICommonDataSubscriber;
import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.subscribe.CodePropertySubscribe;
import com.garriro.subscribe.SnapSubscribeBody;
import com.garriro.subscribe.SubscriberBody;
import com.garriro.subscribe.TickSnapSubscribe;
import com.garriro.subscribe.TickSubscribe;
import com.garriro.subscribe.TopicDataSubscribe;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 数据订阅管理器
 */
public class CommonDataSubscriberManager implements ICommonDataSubscriber,ICommonDataSubscriberSpi {
    private static final String TAG = "SubscriberManager SubscribeService>>";
    /**
     * These are the type codes createSubscriber understands; any other value yields no subscriber.
     */
    public static final int TICK_TYPE=0;
    public static final int TOPIC_TYPE=1;
    public static final int CODE_PROPERTY_TYPE=2;
    public static final int TICK_SNAP_TYPE=3;
    /**
     * Holds one subscriber per type and never a null value; it is a plain HashMap with no locking.
     */
    private Map<Integer, ICommonDataSubscriber> cacheMap;
    private ICommonDataSubscriberSpi m_spi;
    public CommonDataSubscriberManager(ICommonDataSubscriberSpi spi){
        m_spi=spi;
        cacheMap=new HashMap<>();
    }

    /**
     * 按类型分发订阅
     */
    @Override
    public void commonSubscribe(SubscriberBody subscriberBody) {
         // For types [0, 3], the first call builds a TickSubscribe and a TickSnapSubscribe and
         // later calls reuse them; an unknown type is logged and skipped.
         for( int i=0;i<subscriberBody.getTypes().size();i++){
            ICommonDataSubscriber subscriber= getSubscriber(subscriberBody.getTypes().get(i),true);
            if(subscriber!=null) {
                subscriber.commonSubscribe(subscriberBody);
            }
            else{
                Logger.e("订阅为空 ："+subscriberBody.getTypes().get(i));
            }
         }
    }

    @Override
    public void unCommonSubscribe(SubscriberBody subscriberBody) {
        for( int i=0;i<subscriberBody.getTypes().size();i++){
            // create is false, so unsubscribing from a type that was never subscribed creates
            // nothing and only logs.
            ICommonDataSubscriber subscriber= getSubscriber(subscriberBody.getTypes().get(i),false);
            if(subscriber!=null) {
                Logger.i(TAG,"unSubscribe1 :"+new Gson().toJson(subscriberBody));
                subscriber.unCommonSubscribe(subscriberBody);
            }
            else{
                Logger.e("退订阅为空 ："+subscriberBody.getTypes().get(i));
            }
        }
    }

    /**
     * 清除所有订阅
     */
    @Override
    public void unCommonSubscribe() {
        // Subscribers stay in cacheMap afterwards, so a later subscribe reuses them;
        // requireNonNull cannot fail because null is never stored.
        for (Integer key : cacheMap.keySet()) {
            Objects.requireNonNull(cacheMap.get(key)).unCommonSubscribe();
        }
    }

    @Override
    public void snapSubscribe(SnapSubscribeBody snapSubscribeBody) {

    }

    @Override
    public void unSnapSubscribe() {

    }

    @Override
    public int type() {
        // Returns 0 whatever types this manager holds.
        return 0;
    }


    @Override
    public void onData(int type, Object data) {
        m_spi.onData(type,data);
    }


    @Override
    public void onSnapData(int type, Object data, String tag, boolean isLastMsg) {
        m_spi.onSnapData(type,data,tag,isLastMsg );
    }

    private ICommonDataSubscriber getSubscriber(int type,boolean create){
        // Because nulls are never stored, a key hit always returns a subscriber object.
        if(cacheMap.containsKey(type)){
            return cacheMap.get(type);
        }
        if(create){
            ICommonDataSubscriber subscriber= createSubscriber(type);
            if (null != subscriber) {
                cacheMap.put(type, subscriber);
                return subscriber;
            }
            return null;
        }
        return null;

    }

    private ICommonDataSubscriber createSubscriber(int type){
        ICommonDataSubscriber subscriber = null;
        // Each new subscriber gets this manager as its callback target, so its data reaches m_spi
        // through onData and onSnapData.
        switch (type) {
            case TICK_TYPE: {
                subscriber = new TickSubscribe(this);
                break;
            }
            case CODE_PROPERTY_TYPE:{
                subscriber=new CodePropertySubscribe(this);
                break;
            }
            case TICK_SNAP_TYPE:{
                subscriber=new TickSnapSubscribe(this);
                break;
            }
            case TOPIC_TYPE:{
                subscriber=new TopicDataSubscribe(this);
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
