/*
 * Tracks the instrument hash codes currently visible and passes subscription changes to a
 * TickSubscribe. subscribeVisible subscribes the full visible list each time and unsubscribes the
 * ids that have dropped out since the previous call. unSubscribeAll clears the cache and drops
 * every subscription, and subscribeSort does nothing.
 */
package com.garriro.subscribe;

import com.garriro.inf.ICommonDataSubscriberSpi;
import com.garriro.inf.IQuoteSubscribe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class QuoteTickSubscribe implements IQuoteSubscribe {
    private static final String TAG = "QuoteTickSubscribe SubscribeService>>";

    private TickSubscribe mTickSubscribe;

    public QuoteTickSubscribe(ICommonDataSubscriberSpi spi){
        mTickSubscribe = new TickSubscribe(spi);
    }

    private Set<Long> cacheSet = new HashSet<>();


    @Override
    public void subscribeVisible(SubscriberBody body) {
        List<Long> longInstruments = body.getHashCodes();
        Set<Long> set = new HashSet<>(longInstruments);
        set.removeAll(cacheSet);
        List<Long> addList = new ArrayList<>(set);
        // Adding the new ids and then removing them leaves only old ids that are absent from the
        // new list. For example, cache {1,2,3} with new [2,3,4] gives delList [1], and the cache
        // becomes {2,3,4}.
        cacheSet.addAll(new HashSet<>(longInstruments));
        cacheSet.removeAll(new HashSet<>(longInstruments));
        List<Long> delList = new ArrayList<>(cacheSet);
        cacheSet.clear();
        cacheSet.addAll(new HashSet<>(longInstruments));

        // The whole visible list is subscribed again, not only the ids that were added.
        SubscriberBody commonBody = new SubscriberBody(longInstruments);
        mTickSubscribe.commonSubscribe(commonBody);
        SubscriberBody delBody = new SubscriberBody(delList);
        mTickSubscribe.unCommonSubscribe(delBody);
    }

    @Override
    public void subscribeSort(SubscriberBody body) {

    }

    @Override
    public void unSubscribeAll() {
        cacheSet.clear();
        mTickSubscribe.unCommonSubscribe();
    }
}
