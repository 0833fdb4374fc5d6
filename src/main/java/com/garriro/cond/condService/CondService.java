/*
 * Front end for condition orders: most calls go straight to one CondMission, while the add
 * overloads first convert and check strategies. Every add form funnels into the four-argument add.
 * It converts each (required fields, parameter) pair to JSON through CondUtils, then looks up and
 * checks the login of each strategy's account. Only when every one passes does it upload the
 * accounts to the mission and queue each strategy. updateParam and updateParams build the update
 * JSON here and drop the request, with a log line, if it comes out empty.
 */
package com.garriro.cond.condService;

import com.garriro.common.model.ResultStatus;
import com.garriro.common.util.Logger;
import com.garriro.cond.field.AddStrategyJson;
import com.garriro.cond.field.CondBaseParam;
import com.garriro.cond.field.CondIdField;
import com.garriro.cond.field.CondUpdateParam;
import com.garriro.field.LoginField;
import com.garriro.field.TradingAccountIdField;

import java.util.LinkedList;
import java.util.List;

import kotlin.Pair;

public class CondService implements ICondService {
    @Override
    public void registerSpi(ICondSpi spi) {
        m_mission.registerSpi(spi);
    }

    @Override
    public void unregisterSpi(ICondSpi spi) {
        m_mission.unregisterSpi(spi);
    }

    @Override
    public void subscribeAccount(TradingAccountIdField id) {
        m_mission.subscribeAccount(id);
    }

    @Override
    public void unsubscribeAccount(TradingAccountIdField id) {
        m_mission.unsubscribeAccount(id);
    }

    @Override
    public void init() {
        m_mission.init();
    }

    @Override
    public void exit() {
        m_mission.exit();
    }

    @Override
    public CondCloud cond() {
        return m_cloud;
    }

    @Override
    public ResultStatus add(String required_fields, Object param) {
        LinkedList<Pair<String, CondBaseParam>> strategys = new LinkedList<>();
        strategys.add(new Pair<String, CondBaseParam>(required_fields, (CondBaseParam) param));
        return add(strategys);
    }

    @Override
    public ResultStatus add(String required_fields, Object param, boolean pause) {
        LinkedList<Pair<String, CondBaseParam>> strategys = new LinkedList<>();
        strategys.add(new Pair<String, CondBaseParam>(required_fields, (CondBaseParam) param));
        return add(strategys, pause, false, "");
    }

    @Override
    public ResultStatus add(List<Pair<String, CondBaseParam>> strategys) {
        // isMulti comes from the size: one strategy gives false, three give true. Not paused, with
        // empty tocodes.
        return add(strategys, false, strategys.size() > 1, "");
    }

    @Override
    public ResultStatus add(List<Pair<String, CondBaseParam>> strategys, boolean isPause, boolean isMulti, String tocodes) {
        LinkedList<String> errs = new LinkedList<>();
        // A null tocodes becomes "". errs gets one line per strategy that converts.
        LinkedList<AddStrategyJson> msgs = CondUtils.toAddStrategyJson(strategys, errs, isPause, isMulti, tocodes != null ? tocodes : "");
        // If strategies were given but none converts, the call fails; an empty list is still OK.
        if (msgs.isEmpty()) {
            if (!strategys.isEmpty()) {
                Logger.e(CondUtils.loggerTag(), "CondService add fail,no strategy converted," + strategys.size());
                return new ResultStatus(1, "条件单参数无效");
            }
            return new ResultStatus();
        }
        //获取发送策略的账号的信息
        LinkedList<LoginField> loginFields = new LinkedList<>();
        for (AddStrategyJson item : msgs) {
            final LoginField info = CondUtils.getLoginField(item.getTid());
            if (info != null) {
                if (CondUtils.isInvalid(info)) {
                    Logger.e(CondUtils.loggerTag(), "CondService get login info fail," + item.getTid().getCode() + ",穿透式监管信息采集失败");
                    return new ResultStatus(1, item.getTid().getCode() + "穿透式监管信息采集失败");
                }

                final ResultStatus status = CondUtils.checkValid(item.getTid(), item.getCodeIds(), info.getTellType());
                if (!status.isOK()) {
                    return status;
                }

                // One entry per strategy, so an account with several strategies appears several
                // times.
                loginFields.add(info);
            } else {
                Logger.e(CondUtils.loggerTag(), "CondService get login info fail," + item.getTid().getCode());
                return new ResultStatus(1, item.getTid().getCode() + "查询账户信息失败");
            }
        }
        // Accounts are handed to the mission before any strategy is queued.
        if (!loginFields.isEmpty()) {
            m_mission.uploadAccount(loginFields);
        }
        // Conversion messages are logged only at debug level, and only after every account passed.
        for (String item : errs) {
            Logger.d(CondUtils.loggerTag(), "CondService add," + item);
        }
        for (AddStrategyJson item : msgs) {
            m_mission.add(item.getJson(), item.getTid(), item.getCates());
        }
        return new ResultStatus();
    }

    @Override
    public void changeGroup(LinkedList<CondIdField> ids, String name) {
        m_mission.changeGroup(ids, name);
    }

    @Override
    public void updateParam(CondIdField id, String group, CondBaseParam param) {
        // An empty string means the parameters did not convert; nothing is sent.
        final String msg = CondUtils.toUpdateJson(id.getId(), group, param);
        if (msg.isEmpty()) {
            Logger.e(CondUtils.loggerTag(), "CondService update fail,invalid param," + id.getUniqueEx() + "," + id.getId() + "," + group);
            return;
        }
        Logger.d(CondUtils.loggerTag(), "CondService update," + id.getUniqueEx() + "," + id.getId() + "," + group);
        m_mission.update(id, msg);
    }

    @Override
    public void updateParams(List<CondUpdateParam> params) {
        // An empty list returns silently, without a log line.
        if (params.isEmpty()) {
            return;
        }
        final String msg = CondUtils.toUpdateJson(params);
        if (msg.isEmpty()) {
            Logger.e(CondUtils.loggerTag(), "CondService update fail,invalid size " + params.size());
            return;
        }
        Logger.d(CondUtils.loggerTag(), "CondService update size " + params.size());
        // The whole batch is sent under the first entry's id. For example, entries for ids A then
        // B go out once, addressed to A.
        m_mission.update(params.get(0).getCondId(), msg);
    }

    @Override
    public void start(LinkedList<CondIdField> ids) {
        // start, stop and erase log each id and then pass the list through unchanged.
        for (CondIdField item : ids) {
            Logger.d(CondUtils.loggerTag(), "CondService start," + item.getUniqueEx() + "," + item.getId());
        }
        m_mission.start(ids);
    }

    @Override
    public void stop(LinkedList<CondIdField> ids) {
        for (CondIdField item : ids) {
            Logger.d(CondUtils.loggerTag(), "CondService stop," + item.getUniqueEx() + "," + item.getId());
        }
        m_mission.stop(ids);
    }

    @Override
    public void erase(LinkedList<CondIdField> ids) {
        for (CondIdField item : ids) {
            Logger.d(CondUtils.loggerTag(), "CondService erase," + item.getUniqueEx() + "," + item.getId());
        }
        m_mission.erase(ids);
    }

    @Override
    public void CondDetail(TradingAccountIdField accountId, CondIdField condIdField) {
        m_mission.getCondDetail(accountId, condIdField);
    }

    @Override
    public void onAccountStatus(TradingAccountIdField id, boolean added) {
        m_mission.onAccountStatus(id, added);
    }

    /**
     * m_cloud is declared first, so it is already set when CondMission receives this during
     * construction.
     */
    private final CondCloud m_cloud = new CondCloud();
    private final CondMission m_mission = new CondMission(this);
}
