/*
 * Listener for condition-order events: batches of error messages, one order's current value,
 * parameters and status, and the clearing of an account.
 */
package com.garriro.cond.condService;

import com.garriro.cond.field.CondBaseParam;
import com.garriro.cond.field.CondIdField;
import com.garriro.cond.field.CondStatusField;
import com.garriro.field.TradingAccountIdField;

import java.util.LinkedList;

public interface ICondSpi {
    void onErrMsg(LinkedList<String> errs);

    void onCond(CondIdField id, String curValue, CondBaseParam param, CondStatusField status);

    void onClear(TradingAccountIdField id);
}
