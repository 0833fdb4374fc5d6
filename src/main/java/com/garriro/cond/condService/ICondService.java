/*
 * Contract for the condition-order service. It covers listener registration, account subscription,
 * lifecycle through init and exit, and the cloud client. It also covers create, regroup, update,
 * start, stop, erase and detail requests on condition orders. Only the add forms return a status;
 * the other requests return nothing to the caller.
 */
package com.garriro.cond.condService;

import com.garriro.common.model.ResultStatus;
import com.garriro.cond.field.CondBaseParam;
import com.garriro.cond.field.CondIdField;
import com.garriro.cond.field.CondUpdateParam;
import com.garriro.field.TradingAccountIdField;

import java.util.LinkedList;
import java.util.List;

import kotlin.Pair;

public interface ICondService {
    void registerSpi(ICondSpi spi);

    void unregisterSpi(ICondSpi spi);

    void subscribeAccount(TradingAccountIdField id);

    void unsubscribeAccount(TradingAccountIdField id);

    void init();

    void exit();

    CondCloud cond();

    ResultStatus add(String required_json, Object param);

    ResultStatus add(String required_json, Object param, boolean pause);

    ResultStatus add(List<Pair<String, CondBaseParam>> strategys);

    /**
     * tocodes may be null; CondService treats null as an empty string.
     */
    ResultStatus add(List<Pair<String, CondBaseParam>> strategys, boolean isPause, boolean isMulti, String tocodes);

    void changeGroup(LinkedList<CondIdField> ids, String name);

    void updateParam(CondIdField id, String group, CondBaseParam param);

    void updateParams(List<CondUpdateParam> params);

    void start(LinkedList<CondIdField> ids);

    void stop(LinkedList<CondIdField> ids);

    void erase(LinkedList<CondIdField> ids);

    void CondDetail(TradingAccountIdField accountId, CondIdField condIdField);

    void onAccountStatus(TradingAccountIdField id, boolean added);
}
