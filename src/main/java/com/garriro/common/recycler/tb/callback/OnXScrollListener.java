/*
 * Single-method callback that receives an int position through onXRecord.
 */
package com.garriro.common.recycler.tb.callback;

public interface OnXScrollListener {
    void onXRecord(int position);
}
