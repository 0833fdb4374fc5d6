/*
 * Callback pair: one receives a boxed error code, one a bare notification.
 */
package com.garriro.marketDetail.callback;

public interface ITickSubscribeResult {

    void onTickResult(Long errorCode);

    void onTickSortSnap();
}
