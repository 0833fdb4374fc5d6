/*
 * Subscriber for one data kind, reported by type(), offering regular and snapshot subscriptions
 * plus their cancellation, whole or per body.
 */
package com.garriro.inf;

import com.garriro.subscribe.SnapSubscribeBody;
import com.garriro.subscribe.SubscriberBody;

public interface ICommonDataSubscriber {
    int type();

    void commonSubscribe(SubscriberBody subscribeBody);

    void snapSubscribe(SnapSubscribeBody snapSubscribeBody);

    void unCommonSubscribe();

    void unCommonSubscribe(SubscriberBody subscribeBody);

    void unSnapSubscribe();

}
