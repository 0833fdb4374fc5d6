/*
 * Callback interface that receives a ContractBean result together with a string mark.
 */
package com.garriro.callback;

import com.garriro.bean.ContractBean;

public interface SignalContractResultCallBack {
    void contractResult(ContractBean bean,String mark);

}
