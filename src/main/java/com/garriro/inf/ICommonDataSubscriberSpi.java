/*
 * Receives pushed data tagged by type; snapshots also carry a key and last flag.
 */
package com.garriro.inf;

public interface ICommonDataSubscriberSpi {
    void onData(int type, Object data);

    void onSnapData(int type, Object data, String key, boolean isLast);
}
