/*
 * Single callback signalled when a table finishes loading.
 */
package com.garriro.common.recycler.excel;

public interface IExcelLoadCallBack {
    void onLoadFinish();
}
