/*
 * Callback for tick updates and for contract details.
 */
package com.garriro.cond.condService;

import com.garriro.bean.ContractBean;
import com.garriro.field.TickField;

public interface ICondContractInterface {
    void onTick(TickField field);

    void onContractInfo(ContractBean info);
}
