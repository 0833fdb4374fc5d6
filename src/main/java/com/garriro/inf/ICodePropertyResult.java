/*
 * Callback delivering an exchange's contract properties, with success and last-batch flags.
 */
package com.garriro.inf;

import com.garriro.bean.ContractBean;

import java.util.List;

public interface ICodePropertyResult {
    void onCodePropertySnap(boolean isSuccess, String exchange, List<ContractBean> codePropertyList, boolean isLast);
}
