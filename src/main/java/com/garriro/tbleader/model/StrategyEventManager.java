/*
 * Keeps the results of radar stock-selection pushes: stored events (eventBodies), the contracts
 * shown for them (allMemberBeans, plus noRepeatBeans with one contract per id), and one table
 * entry per tactic name. setData merges or overrides a push, setNewRadarData replaces everything,
 * and loadHistoryRadarEventData rebuilds state from the database through DaoManager. Contracts
 * arrive in two steps: loadDataByCode stores the radar list and dispatches a snapshot request,
 * then setContractBeans pairs the returned contracts with that list by index and posts
 * RadarEventFinishEvent(0).
 */
package com.garriro.tbleader.model;

import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.dao.DaoManager;
import com.garriro.tbleader.dao.TbRadarEventBody;
import com.garriro.tbleader.event.RadarEventFinishEvent;
import com.garriro.tbleader.model.bean.RadarData;
import com.garriro.tbleader.model.bean.RadarTableBean;
import com.garriro.tbleader.model.bean.TbRadarBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Strategy event manager.
 */

public class StrategyEventManager {
    private static final String TAG = "<<>>";
    private int page;
    /**
     * Distinct tactic names. Every table rebuild iterates this set, so table order follows HashSet
     * order rather than arrival order.
     */
    private Set<String> formulaSet = new HashSet<>();
    private Set<String> codeSet = new HashSet<>();
    /**
     * Contracts from each setContractBeans call, keyed by its string argument.
     */
    private Map<String, List<ContractBean>> contractMap = new HashMap<>();
    //合约列表
    private List<ContractBean> allMemberBeans = new ArrayList<>();
    /**
     * Holds at most one contract per id, keeping the first one seen; getMember returns this list
     * for the "全部" entry.
     */
    private List<ContractBean> noRepeatBeans = new ArrayList<>();
    /**
     * One entry per tactic. setData and the history load also add a leading "全部" entry when there
     * is more than one tactic.
     */
    private List<RadarTableBean> tableBeans = new ArrayList<>();
    /**
     * In-memory mirror of the stored event rows; nextEventId checks new ids against it.
     */
    private List<TbRadarEventBody> eventBodies = new ArrayList<>();
    /**
     * The last list passed to loadDataByCode; setContractBeans reads it by index.
     */
    private List<TbRadarBean> radarBeans;
    private LinkedList<String> codes = new LinkedList<>();


    private StrategyEventManager() {

    }

    public List<RadarTableBean> getTableBeans() {
        return tableBeans;
    }

    public List<TbRadarEventBody> getEventBodies() {
        return eventBodies;
    }

    public List<ContractBean> getAllMemberBeans() {
        return allMemberBeans;
    }

    public static StrategyEventManager getInstance() {
        return StrategyEventManagerHolder.manager;
    }

    public void setDataClear() {
        allMemberBeans.clear();
        noRepeatBeans.clear();
        tableBeans.clear();
        eventBodies.clear();
        codes.clear();
        DaoManager.getInstance().clearRadarEventData();
    }

    /**
     * Handles a push in one of three ways: first load when tableBeans is empty, override of one
     * tactic group when isOverRide() is set, and merge otherwise. New events collect in
     * insertEventBodies and are saved in one batch at the end. The tables are rebuilt in every
     * case that passes the two checks.
     */
    public synchronized void setData(RadarData radarData) {
        List<TbRadarEventBody> insertEventBodies = new ArrayList<>();
        List<TbRadarBean> radarBeans = radarData.getRadars();
        Logger.i(TAG, "radar>>" + radarBeans.size());
        codes.clear();
        if (radarBeans.isEmpty()) {
            TBToast.show("选股结果为空");
            return;
        }
        // Only the first bean is checked. A goods code without a dot rejects the whole push with a
        // toast; needClearData applies the same test to stored rows.
        if (!radarBeans.get(0).getGoodsCode().contains(".")) {
            TBToast.show("该版本PC端不支持选股推送，请升级到最新版");
            return;
        }

        // An empty tableBeans means nothing is loaded, so every bean becomes a new event with no
        // duplicate check.
        if (tableBeans.isEmpty()) {
            for (TbRadarBean radarBean : radarBeans) {
                ContractBean contractBean = new ContractBean(radarBean.getGoodsCode());
                contractBean.setTimeString(radarBean.getCreateDateTimet());
                contractBean.setTacticDesc(radarBean.getTacticDesc());
                formulaSet.add(radarBean.getTacticDesc());

                TbRadarEventBody eventBody = new TbRadarEventBody();
                // The id starts from the clock in ms plus codeID and is raised past any id already
                // in use.
                eventBody.setId(nextEventId(radarBean.getCodeID(), insertEventBodies));
                eventBody.setCodeID(radarBean.getCodeID());
                eventBody.setCreateDateTimett(radarBean.getCreateDateTimet());
                eventBody.setGoodsAbbr(radarBean.getGoodsAbbr());
                eventBody.setGoodsCode(radarBean.getGoodsCode());
                eventBody.setSeq(radarBean.getSeq());
                eventBody.setTacticDesc(radarBean.getTacticDesc());
                insertEventBodies.add(eventBody);
                eventBodies.add(eventBody);
            }
            // All beans are requested, but they reach allMemberBeans only when setContractBeans
            // runs.
            loadDataByCode(radarBeans);
        } else {
            if (radarData.isOverRide()) {
                if (radarBeans.size() == 0) {
                    return;
                }
                // The push is treated as one group named after the first bean's tactic.
                // The new events are saved first; removeRadarBodyByGroup then deletes the old
                // group from the database, clears all in-memory state and reloads it.
                List<RadarTableBean> delTableBeans = new ArrayList<>();
                RadarTableBean bean = new RadarTableBean();
                bean.setName(radarBeans.get(0).getTacticDesc());
                bean.setSelected(true);
                delTableBeans.add(bean);
                // Ids are checked against this list because these rows are saved one at a time.
                // The batch save at the end therefore stays empty on this path.
                List<TbRadarEventBody> overrideBodies = new ArrayList<>();
                //覆盖操作
                for (TbRadarBean radarBean : radarBeans) {
                    TbRadarEventBody eventBody = new TbRadarEventBody();
                    eventBody.setId(nextEventId(radarBean.getCodeID(), overrideBodies));
                    eventBody.setCodeID(radarBean.getCodeID());
                    eventBody.setCreateDateTimett(radarBean.getCreateDateTimet());
                    eventBody.setGoodsAbbr(radarBean.getGoodsAbbr());
                    eventBody.setGoodsCode(radarBean.getGoodsCode());
                    eventBody.setSeq(radarBean.getSeq());
                    eventBody.setTacticDesc(radarBean.getTacticDesc());
                    overrideBodies.add(eventBody);
                    DaoManager.getInstance().addRadarEventData(eventBody);
                }
                removeRadarBodyByGroup(delTableBeans);
                // Added after removeRadarBodyByGroup has cleared formulaSet and reloaded it from
                // the database.
                formulaSet.add(radarBeans.get(0).getTacticDesc());

            } else {
                // A bean that matches an existing contract on both codeID and tactic only has its
                // time refreshed. Every other bean becomes a new event and is requested in a
                // single loadDataByCode call.
                List<TbRadarBean> newRadarBeans = new ArrayList<>();
                for (TbRadarBean radarBean : radarBeans) {
                    boolean isExist = false;
                    for (int j = 0, len = allMemberBeans.size(); j < len; j++) {
                        ContractBean contractBean = allMemberBeans.get(j);
                        // The pair (codeID, tactic) is the identity, so the same code under two
                        // tactics counts as two entries.
                        if (radarBean.getCodeID() == contractBean.getId() && radarBean.getTacticDesc()
                                .equals(allMemberBeans.get(j).getTacticDesc())) {
                            isExist = true;
                            contractBean.setTimeString(radarBean.getCreateDateTimet());
                            break;
                        }
                    }
                    if (isExist) {
                        //列表中存在，仅更新推送时间，数据库更新时间
                        for (TbRadarEventBody eventBody1 : eventBodies) {
                            if (radarBean.getCodeID() == eventBody1.getCodeID() && radarBean.getTacticDesc()
                                    .equals(eventBody1.getTacticDesc())) {
                                eventBody1.setCreateDateTimett(radarBean.getCreateDateTimet());
                                DaoManager.getInstance().upDateRadarEventData(eventBody1);
                                break;
                            }
                        }
                    } else {
                        TbRadarEventBody eventBody = new TbRadarEventBody();
                        eventBody.setId(nextEventId(radarBean.getCodeID(), insertEventBodies));
                        eventBody.setCodeID(radarBean.getCodeID());
                        eventBody.setCreateDateTimett(radarBean.getCreateDateTimet());
                        eventBody.setGoodsAbbr(radarBean.getGoodsAbbr());
                        eventBody.setGoodsCode(radarBean.getGoodsCode());
                        eventBody.setSeq(radarBean.getSeq());
                        eventBody.setTacticDesc(radarBean.getTacticDesc());
                        insertEventBodies.add(eventBody);
                        eventBodies.add(eventBody);
                        newRadarBeans.add(radarBean);
                    }
                    formulaSet.add(radarBean.getTacticDesc());
                }
                // Skipped when every bean was already known, so no request goes out and radarBeans
                // keeps its previous list.
                if (!newRadarBeans.isEmpty()) {
                    loadDataByCode(newRadarBeans);
                }
            }
        }
        //创建table list
        String[] formulas = formulaSet.toArray(new String[formulaSet.size()]);
        // Rebuilt from scratch each time. With formulaSet {A, B} the result is "全部" followed by A
        // and B in set order; with only {A} it is just A.
        tableBeans.clear();
        for (int i = 0; i < formulas.length; i++) {
            RadarTableBean bean = new RadarTableBean();
            bean.setName(formulas[i]);
            bean.setSelected(false);
            tableBeans.add(bean);
        }
        //添加全部
        if (tableBeans.size() > 1) {
            RadarTableBean bean = new RadarTableBean();
            bean.setName("全部");
            tableBeans.add(0, bean);
        }
        // Empty after an override or a push that only refreshed times, so no batch is saved then.
        if (insertEventBodies.size() > 0) {
            //保存到数据库
            Logger.i(TAG, "此时应该存到数据库>>" + insertEventBodies.size());
            DaoManager.getInstance().saveRadarEventList(insertEventBodies);
        }

    }

    /**
     * Replaces the formula, event and contract lists with the pushed list, then rewrites the
     * stored events through deleteAndSaveRadarEventList. Unlike setData, it never adds a "全部"
     * entry.
     */
    public synchronized void setNewRadarData(RadarData radarData) {
        List<TbRadarBean> radarBeans = radarData.getRadars();
        Logger.i(TAG, "radar>>" + radarBeans.size());
        if (radarBeans.isEmpty()) {
            TBToast.show("选股结果为空");
            return;
        }
        if (!radarBeans.get(0).getGoodsCode().contains(".")) {
            TBToast.show("该版本PC端不支持选股推送，请升级到最新版");
            return;
        }
        formulaSet.clear();
        eventBodies.clear();
        allMemberBeans.clear();
        for (TbRadarBean radarBean : radarBeans) {
            formulaSet.add(radarBean.getTacticDesc());
            TbRadarEventBody eventBody = new TbRadarEventBody();
            // eventBodies serves as both the existing and the pending list here, since it was just
            // cleared and receives each new body.
            eventBody.setId(nextEventId(radarBean.getCodeID(), eventBodies));
            eventBody.setCodeID(radarBean.getCodeID());
            eventBody.setCreateDateTimett(radarBean.getCreateDateTimet());
            eventBody.setGoodsAbbr(radarBean.getGoodsAbbr());
            eventBody.setGoodsCode(radarBean.getGoodsCode());
            eventBody.setSeq(radarBean.getSeq());
            eventBody.setTacticDesc(radarBean.getTacticDesc());
            eventBodies.add(eventBody);
        }
        // allMemberBeans stays empty until setContractBeans answers this request.
        loadDataByCode(radarBeans);
        //创建table list
        String[] formulas = formulaSet.toArray(new String[formulaSet.size()]);
        tableBeans.clear();
        for (int i = 0; i < formulas.length; i++) {
            RadarTableBean bean = new RadarTableBean();
            bean.setName(formulas[i]);
            bean.setSelected(false);
            tableBeans.add(bean);
        }
        if (eventBodies.size() > 0) {
            //保存到数据库
            Logger.i(TAG, "此时应该存到数据库>>");
            DaoManager.getInstance().deleteAndSaveRadarEventList(eventBodies);
        }

    }

    /**
     * 根据选中的公式获取对应的数据列表
     */
    public List<ContractBean> getMember(RadarTableBean tableBean) {
        List<ContractBean> list = new ArrayList<>();
        // For "全部" this returns noRepeatBeans itself, sorted in place, so the caller shares the
        // live list. Any other name returns a new list filtered by tactic.
        if (tableBean.getName().equals("全部")) {
            Collections.sort(noRepeatBeans, new Comparator<ContractBean>() {
                @Override
                public int compare(ContractBean o1, ContractBean o2) {
                    // Sorts newest first by timeString: times 30, 10, 20 come out as 30, 20, 10.
                    if (o1.getTimeString() > o2.getTimeString()) {
                        return -1;
                    } else if (o1.getTimeString() == o2.getTimeString()) {
                        return 0;
                    } else {
                        return 1;
                    }
                }
            });
            return noRepeatBeans;
        } else {
            for (ContractBean contractBean : allMemberBeans) {
                if (contractBean.getTacticDesc().equals(tableBean.getName())) {
                    list.add(contractBean);
                }
            }
        }
        Collections.sort(list, new Comparator<ContractBean>() {
            @Override
            public int compare(ContractBean o1, ContractBean o2) {
                if (o1.getTimeString() > o2.getTimeString()) {
                    return -1;
                } else if (o1.getTimeString() == o2.getTimeString()) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        return list;
    }

    /**
     * Replaces eventBodies with the DAO list sorted newest first; the rebuilt radar beans carry
     * only goods code, time and tactic. tableBeans is appended to, not cleared, so callers clear
     * it first, as the remove methods do.
     */
    public void loadHistoryRadarEventData() {
        eventBodies = DaoManager.getInstance().getRadarEventList();
        if (eventBodies != null) {
            Collections.sort(eventBodies, new Comparator<TbRadarEventBody>() {
                @Override
                public int compare(TbRadarEventBody o1, TbRadarEventBody o2) {
                    if (o1.getCreateDateTimett() > o2.getCreateDateTimett()) {
                        return -1;
                    } else if (o1.getCreateDateTimett() == o2.getCreateDateTimett()) {
                        return 0;
                    } else {
                        return 1;
                    }
                }
            });
        }
        List<TbRadarBean> radarBeans = new ArrayList<>();
        for (TbRadarEventBody body : eventBodies) {
            TbRadarBean radarBean = new TbRadarBean();
            radarBean.setGoodsCode(body.getGoodsCode());
            radarBean.setCreateDateTimet(body.getCreateDateTimett());
            radarBean.setTacticDesc(body.getTacticDesc());
            formulaSet.add(body.getTacticDesc());
            radarBeans.add(radarBean);
        }
        //创建table list
        String[] formulas = formulaSet.toArray(new String[formulaSet.size()]);
        for (int i = 0; i < formulas.length; i++) {
            RadarTableBean bean = new RadarTableBean();
            bean.setName(formulas[i]);
            bean.setSelected(false);
            tableBeans.add(bean);
        }
        //添加全部
        if (tableBeans.size() > 1) {
            RadarTableBean bean = new RadarTableBean();
            bean.setName("全部");
            bean.setSelected(false);
            tableBeans.add(0, bean);
        }
        // setContractBeans later pairs contracts with this newest-first list by index.
        loadDataByCode(radarBeans);
    }

    /**
     * Stores the list for setContractBeans even when no request is sent. A request goes out only
     * for 1 to 499 beans, so 0 or 500 and more dispatch nothing. "codes" carries the first bean's
     * tactic and "tgt" carries the goods codes in list order.
     */
    private void loadDataByCode(List<TbRadarBean> radarBeans) {
        Logger.i(TAG, "loadDataByCode>" + radarBeans.size());
        this.radarBeans = radarBeans;
        if (radarBeans.size() < 500 && radarBeans.size() > 0) {
            List<String> codes = new ArrayList<>();
            for (TbRadarBean bean : radarBeans) {
                codes.add(bean.getGoodsCode());
            }
            Map<String, Object> map = new HashMap<>();
            map.put("codes", radarBeans.get(0).getTacticDesc());
            map.put("tgt", codes);
            map.put("INTENT_KEYflag", 1);
            map.put("keyBoolean", true);
            MsgDispatcher.dispatchMessage(MsgDef.MSG_RADAR_PB_GET_CODE_PROP_SNAP, map);
        }
    }

    private void loadCodePropByPage(List<String> codes, String keyStr) {
        Map<String, Object> map = new HashMap<>();
        map.put("codes", keyStr);
        map.put("tgt", codes);
        map.put("booleanTag", false);
        map.put("INTENT_KEYflag", page);
        MsgDispatcher.dispatchMessage(MsgDef.MSG_RADAR_PB_GET_CODE_PROP_SNAP, map);
    }

    /**
     * Pairs beans[i] with radarBeans[i] to copy tactic and time, so beans must be in the same
     * order and no longer than the last list given to loadDataByCode. Every bean goes into
     * allMemberBeans, but only unseen ids go into noRepeatBeans: ids 7, 7, 9 added to an empty
     * list give 7, 9.
     */
    public void setContractBeans(LinkedList<ContractBean> beans, String s) {
        Logger.i(TAG, "beans size >>" + beans.size());
        for (int i = 0; i < beans.size(); i++) {
            beans.get(i).setTacticDesc(radarBeans.get(i).getTacticDesc());
            beans.get(i).setTimeString(radarBeans.get(i).getCreateDateTimet());
        }
        contractMap.put(s, beans);
        allMemberBeans.addAll(beans);
        for (ContractBean bean : beans) {
            boolean repeated = false;
            for (ContractBean noRepeatBean : noRepeatBeans) {
                if (noRepeatBean.getId() == bean.getId()) {
                    repeated = true;
                    break;
                }
            }
            if (!repeated) {
                noRepeatBeans.add(bean);
            }
        }
        EventBus.getDefault().post(new RadarEventFinishEvent(0));
    }

    public void setPageContractBeans(LinkedList<ContractBean> beans, String s, boolean finish) {
        Logger.i(TAG, "分页加载code>" + s + "<size>" + beans.size() + "<finish>" + finish);
    }

    /**
     * Replaces eventBodies with the stored rows and returns true if any stored goods code lacks a
     * dot. Returns false when there are no rows.
     */
    public boolean needClearData() {
        eventBodies.clear();
        eventBodies = DaoManager.getInstance().getRadarEventList();
        if (eventBodies.size() == 0) {
            return false;
        }
        boolean needClear = false;
        for (int i = 0; i < eventBodies.size(); i++) {
            if (!eventBodies.get(i).getGoodsCode().contains(".")) {
                needClear = true;
                break;
            }
        }
        return needClear;
    }

    /**
     * Removes a contract id across every tactic: from allMemberBeans, from noRepeatBeans, and from
     * the in-memory and stored event rows. When no event row matches, the database is left alone
     * and RadarEventFinishEvent(200) is posted instead.
     */
    public void removeRadarBody(ContractBean bean) {
        List<TbRadarEventBody> radarEventBodies = new ArrayList<>();
        for (TbRadarEventBody body : eventBodies) {
            if (body.getCodeID() == bean.getId()) {
                radarEventBodies.add(body);
            }
        }
        Iterator<ContractBean> it = allMemberBeans.iterator();
        while (it.hasNext()) {
            if (it.next().getId() == bean.getId()) {
                it.remove();
            }
        }

        Iterator<ContractBean> it2 = noRepeatBeans.iterator();
        while (it2.hasNext()) {
            if (it2.next().getId() == bean.getId()) {
                it2.remove();
                // One removal is enough because setContractBeans adds each id to noRepeatBeans at
                // most once.
                break;
            }
        }
        if (radarEventBodies.size() > 0) {
            eventBodies.removeAll(radarEventBodies);
            DaoManager.getInstance().removeRadarEventData(radarEventBodies);
        } else {
            EventBus.getDefault().post(new RadarEventFinishEvent(200));
        }
    }

    /**
     * Deletes the stored events whose tactic matches any of the given names, then clears the lists
     * and formulaSet and reloads from the database. The resulting state reflects only the stored
     * rows.
     */
    public void removeRadarBodyByGroup(List<RadarTableBean> removeBeans) {
        ArrayList<TbRadarEventBody> removeEventBodies = new ArrayList<>();
        for (RadarTableBean bean : removeBeans) {
            for (TbRadarEventBody body : eventBodies) {
                if (bean.getName().equals(body.getTacticDesc())) {
                    removeEventBodies.add(body);
                }
            }
        }
        DaoManager.getInstance().deleteRadarHistoryData(removeEventBodies);
        tableBeans.clear();
        eventBodies.clear();
        allMemberBeans.clear();
        noRepeatBeans.clear();
        formulaSet.clear();
        loadHistoryRadarEventData();
    }

    /**
     * Performs the same reset and reload for an explicit row list; the argument must be an
     * ArrayList because of the cast.
     */
    public void removeRadarBodies(List<TbRadarEventBody> removeEventBodies) {
        DaoManager.getInstance().deleteRadarHistoryData((ArrayList<TbRadarEventBody>) removeEventBodies);
        tableBeans.clear();
        eventBodies.clear();
        allMemberBeans.clear();
        noRepeatBeans.clear();
        formulaSet.clear();
        loadHistoryRadarEventData();
    }

    /**
     * Starts at the clock in milliseconds plus codeID and counts up until the id is in neither
     * list. For example, clock 1000 and codeID 5 give 1005, or 1006 if 1005 is taken.
     */
    private long nextEventId(long codeID, List<TbRadarEventBody> pending) {
        long id = System.currentTimeMillis() + codeID;
        while (isEventIdUsed(id, eventBodies) || isEventIdUsed(id, pending)) {
            id++;
        }
        return id;
    }

    private boolean isEventIdUsed(long id, List<TbRadarEventBody> bodies) {
        for (TbRadarEventBody body : bodies) {
            // Compares by value whether getId returns a primitive or a boxed Long; a null id
            // counts as unused.
            if (Long.valueOf(id).equals(body.getId())) {
                return true;
            }
        }
        return false;
    }

    private static final class StrategyEventManagerHolder {
        public static StrategyEventManager manager = new StrategyEventManager();
    }
}
