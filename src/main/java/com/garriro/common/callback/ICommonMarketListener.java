/*
 * Callback pair signalling that a view was created and that loading finished.
 */
package com.garriro.common.callback;

public interface ICommonMarketListener {
    void viewCreateFinished();
    void onLoadFinish();
}
