/*
 * Receives account, capital, position and margin-rate updates pushed by a quick-order service such
 * as PCQuickSendOrderService.
 */
package com.garriro.trade.view;

import com.garriro.database.dao.AccountBean;
import com.garriro.field.CapitalField;
import com.garriro.field.MarginRateField;
import com.garriro.field.PositionField;

public interface IQuickSendOrderCallback {

    void updateAccountInfo(AccountBean field);

    void updateCapital(CapitalField field);

    void updatePositionInfo(PositionField field);

    void updateMarginRate(MarginRateField field);

}
