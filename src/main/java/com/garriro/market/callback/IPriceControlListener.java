/*
 * Callbacks for price screens: category loading finished, a list of contract codes, one target
 * contract, and each TickField.
 */
package com.garriro.market.callback;

import com.garriro.bean.ContractBean;
import com.garriro.common.model.bean.ContractCodeBean;
import com.garriro.field.TickField;

import java.util.List;

public interface IPriceControlListener {
    void CategoryLoadSuccess();
    void CategorySymbolSuccess(List<ContractCodeBean> list);
    void targetContract(ContractBean item);
    void tickFile(TickField tick);
}
