/*
 * Single-method listener that receives the cached bean when a trade price type changes.
 */
package com.garriro.trade.callback;

import com.garriro.trade.model.bean.TradePriceTypeCacheBean;

public interface TradePriceTypeChangedCallback {
    /**
     * 价格类型发生变化时的回调
     */
    void priceTypeChanged(TradePriceTypeCacheBean tradePriceTypeCacheBean);
}
