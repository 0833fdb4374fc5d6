/*
 * Callback handing over a PriceTypeCacheBean when a price type changes.
 */
package com.garriro.cond.callback;

import com.garriro.cond.bean.PriceTypeCacheBean;

public interface PriceTypeChangedCallback {
    void priceTypeChanged(PriceTypeCacheBean bean);
}
