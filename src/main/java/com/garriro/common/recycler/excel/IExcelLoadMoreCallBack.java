/*
 * Single callback asking the listener to load more rows.
 */
package com.garriro.common.recycler.excel;

public interface IExcelLoadMoreCallBack {
    void loadMore();
}
