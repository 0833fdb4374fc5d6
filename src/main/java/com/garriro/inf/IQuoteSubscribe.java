package com.garriro.inf;

import com.garriro.subscribe.SubscriberBody;

/**
 * There is no per-body unsubscribe. unSubscribeAll ends both the visible-range and the group
 * subscriptions together.
 */
public interface IQuoteSubscribe {
    /**
     * 订阅可视区间合约，可视区间内的合约按行情推送到表格
     *
     * @param subscriberBody 订阅内容体
     */
    void subscribeVisible(SubscriberBody subscriberBody);

    /**
     * 订阅分组合约，（订阅该合约所在组的所有合约的行情）
     *
     * @param subscriberBody 订阅内容体
     */
    void subscribeSort(SubscriberBody subscriberBody);

    /**
     * 取消所有订阅（包括可视区间和分组合约）
     */
    void unSubscribeAll();

}
