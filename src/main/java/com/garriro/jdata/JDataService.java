/*
 * Forwards market-data subscription requests to JniDataService, passing each callback object
 * together with its native address from getRaw. Subscribe methods return nothing, while every
 * unsubscribe method returns the native int result unchanged. A null callback throws
 * NullPointerException at getRaw before any native call.
 */
package com.garriro.jdata;

public class JDataService   {


    public void registerStatusSpi(JDataServiceSpi pSpi)
    {
        JniDataService.registerStatusSpi(pSpi,pSpi.getRaw());
    }

    public void subscribeTick(Long[] hashIds,JDataServiceSpi pSpi)
    {
        JniDataService.subscribeTick(hashIds,pSpi,pSpi.getRaw());
    }

    public void subscribeTickSnap(String topic,Long[] hashIds,JDataServiceSpi pSpi)
    {
        // The topic moves from first to third position in the native call; subscribePropertySnap
        // below does the same.
        JniDataService.subscribeTickSnap(hashIds,pSpi,topic,pSpi.getRaw());
    }

    public void subscribeTopicData(JTopicKey[] tickKeys,JDataServiceSpi pSpi)
    {
        JniDataService.subscribeTopicData(tickKeys,pSpi,pSpi.getRaw());
    }

    public int unSubscribeTopicData(JTopicKey[] tickKeys,JDataServiceSpi pSpi)
    {
        return JniDataService.unSubscribeTopicData(tickKeys,pSpi,pSpi.getRaw());
    }

    public void subscribeTopicDataSnap(String topic,JTopicKey[] keys,JDataServiceSpi pSpi)
    {
        JniDataService.subscribeTopicDataSnap(topic,keys,pSpi,pSpi.getRaw());
    }

    public int unSubscribeTopicDataSnap(JTopicKey[] keys,JDataServiceSpi pSpi)
    {
        return JniDataService.unSubscribeTopicDataSnap(keys,pSpi,pSpi.getRaw());
    }

    /**
     * Overloads without keys or ids pass only the callback and its address.
     */
    public int unSubscribeTopicDataSnap(JDataServiceSpi pSpi)
    {
        return JniDataService.unSubscribeTopicDataSnap(pSpi,pSpi.getRaw());
    }

    public int unsubscribeTick(Long[] hashIds,JDataServiceSpi pSpi)
    {
        return JniDataService.unsubscribeTick(hashIds,pSpi,pSpi.getRaw());
    }

    public int unsubscribeTick(JDataServiceSpi pSpi)
    {
        return JniDataService.unsubscribeTick(pSpi,pSpi.getRaw());
    }

    public int unsubscribeTickSnap(JDataServiceSpi pSpi)
    {
        return JniDataService.unsubscribeTickSnap(pSpi,pSpi.getRaw());
    }

    /**
     * Ids here are Strings, unlike the Long ids of subscribeTick.
     */
    public void subscribePropertySnap(String topic ,String[] hashIds,JDataServiceSpi pSpi)
    {
        JniDataService.subscribePropertySnap(hashIds,pSpi,topic,pSpi.getRaw());
    }

    public int unSubscribePropertySnap(JDataServiceSpi pSpi)
    {
        // Pairs with subscribePropertySnap but calls the native function named
        // unsubscribeProperty.
        return JniDataService.unsubscribeProperty(pSpi,pSpi.getRaw());
    }

}
