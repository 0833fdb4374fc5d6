/*
 * Reports a contract swap, old and new beans, or its cancellation.
 */
package com.garriro.marketDetail.callback;

import com.garriro.bean.ContractBean;

public interface IContractExchangeListener {

    void exchangeTo(ContractBean oldBean, ContractBean newBean);
    void cancel();
}
