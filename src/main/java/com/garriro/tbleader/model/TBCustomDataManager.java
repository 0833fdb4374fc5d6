/*
 * Keeps the user's custom watchlist in memory as a three-level tree: first-level group names,
 * their second-level group names, and each second-level group's member trade codes. Alongside it
 * sits daoData, the flat list of stored rows that the tree is built from. loadDataFormDataBase
 * fills daoData from DaoManager once, and analysisDaoData rebuilds the three indexes from rows
 * sorted by their sortP key. The add, delete and move methods then change daoData and storage,
 * some also the indexes, and several tell TBPlateGroupManager to refresh. syncTBCustomerData
 * stores the parsed server list in serviceDataList, which syncOptionalData reads, so the first
 * must run before the second.
 */
package com.garriro.tbleader.model;

import android.text.TextUtils;

import com.garriro.tbleader.R;
import com.garriro.tbleader.common.Logger;
import com.garriro.common.util.ResourceUtils;
import com.garriro.common.util.TBToast;
import com.garriro.tbleader.dao.DaoManager;
import com.garriro.tbleader.dao.TbCustomerInfoBody;
import com.garriro.tbleader.event.OptionalSyncEvent;
import com.garriro.tbleader.model.bean.CustomQuoteBean;
import com.garriro.tbleader.model.bean.OptionalGroupBean;
import com.garriro.tbleader.model.bean.TBGroupMemberBean;
import com.garriro.tbleader.model.bean.TBOptionalMemberBean;
import com.garriro.tbleader.model.pb.ContractBean;
import com.garriro.tbleader.msgctrl.MsgDef;
import com.garriro.tbleader.msgctrl.MsgDispatcher;
import com.garriro.common.util.JsonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Single shared instance, so every caller reads and changes the same collections.
 */
public class TBCustomDataManager {

    private TBCustomDataManager() {

    }

    /**
     * The nested holder class is initialised only when getInstance first touches it, so the JVM
     * creates the instance lazily and exactly once, under its class-initialisation locking.
     */
    private static class TBCustomQuoteManagerHolder {
        public static TBCustomDataManager manager = new TBCustomDataManager();

    }

    public static TBCustomDataManager getInstance() {

        return TBCustomDataManager.TBCustomQuoteManagerHolder.manager;
    }

    public final static String TAG = "Dao>>>-==";
    /**
     * Flat list of stored rows, one per member plus one nameless row for each second-level group
     * written while empty. The initial capacity of 200 only sizes the backing array. Loads replace
     * the list object rather than refilling it.
     */
    private List<TbCustomerInfoBody> daoData = new ArrayList<>(200);
    /**
     * First-level names in insertion order. The LinkedHashSet ignores a repeated add, so each name
     * keeps the position where it first appeared.
     */
    private LinkedHashSet<String> firstNameList = new LinkedHashSet<>();
    /**
     * Maps a first-level name to its second-level names in order. A name's position in this set
     * becomes the thousands part of new sortP keys.
     */
    private Map<String, LinkedHashSet<String>> secondNameMap = new HashMap<>();
    /**
     * Maps the key first + "_" + second to that group's member trade codes. Names containing an
     * underscore can share a key: "A_B" with "C" and "A" with "B_C" both give "A_B_C".
     */
    private Map<String, List<String>> thirdMemberMap = new HashMap<>();
    /**
     * Set only by syncTBCustomerData, so it is null until a server sync has been parsed.
     */
    private List<CustomQuoteBean> serviceDataList;

    /**
     * Returns the live list rather than a copy, so a caller that changes it changes this manager's
     * state.
     */
    public List<TbCustomerInfoBody> getDaoData() {
        return daoData;
    }

    /**
     * Returns a copy, so callers may reorder or edit it without touching the set.
     */
    public List<String> getFirstNameList() {
        return new ArrayList<>(firstNameList);
    }

    /**
     * firstName must have an entry. Otherwise the map returns null and the ArrayList copy
     * constructor throws NullPointerException.
     */
    public List<String> getSecondNameList(String firstName) {
        return new ArrayList<>(secondNameMap.get(firstName));
    }

    /**
     * Unlike the getters above, this returns the stored list itself, or null when the pair has no
     * entry. Changing the returned list changes the index.
     */
    public List<String> getThirdMemberList(String firstName, String secondName) {
        return thirdMemberMap.get(firstName + "_" + secondName);
    }

    /**
     * Loads only while daoData is empty, so a second call after a successful load returns at once.
     * With no stored rows, it seeds a default group holding one empty second-level group through
     * createNewGroup; otherwise it rebuilds the indexes. In both cases it then asks
     * TBPlateGroupManager for server group data and reports the elapsed milliseconds together with
     * the row count.
     */
    public void loadDataFormDataBase() {
        if (daoData != null && daoData.size() > 0) {
            //已经初始化过了
            return;
        }
        long begin = System.currentTimeMillis();
        daoData.clear();
        daoData = DaoManager.getInstance().getTbCustomerInfoBodyByName();
        Logger.i(TAG, "daoSize>>" + daoData.size());
        // createNewGroup adds one nameless placeholder row to daoData and passes it to DaoManager,
        // so the reported count in this branch is 1.
        if (daoData.isEmpty()) {
            createNewGroup("自定义行情", "自定义",  new ArrayList<ContractBean>());
        } else {
            analysisDaoData();
        }
        TBPlateGroupManager.getInstance().getGroupDataFromServer();
        long loadTime = System.currentTimeMillis() - begin;
        Logger.i(TAG, "load Dao Time>>" + loadTime);
        AppInfoManager.getInstance().setLoadCustomerTime(loadTime + "",daoData.size());

    }

    private void defaultOptional() {
    }

    /**
     * Returns false at once when no groups are loaded; otherwise it is a set lookup by exact name.
     */
    public boolean alreadyExist(String name) {
        if (firstNameList.size() == 0) {
            return false;
        }
        return firstNameList.contains(name);
    }

    /**
     * True only when firstName is a known group and its second-level set holds name. An unknown
     * firstName gives false instead of a lookup on a null set.
     */
    public boolean secondAlreadyExist(String firstName, String name) {
        if (firstNameList.size() == 0) {
            return false;
        }
        if (secondNameMap.containsKey(firstName)) {
            return secondNameMap.get(firstName).contains(name);
        }
        return false;

    }

    /**
     * Creates a first-level group with one second-level group. It returns false and shows a toast
     * when a group of that name exists. Otherwise it builds one row per contract, or one nameless
     * row when the list is empty, updates all three indexes and daoData, refreshes
     * TBPlateGroupManager and stores the rows. list must not be null, because its size is logged
     * first.
     */
    public boolean createNewGroup(String stairName, String secondName, List<ContractBean> list) {

        Logger.i(TAG, "createNewGroup>" + stairName + "SN>" + secondName + "M>" + list.size());
        // The loop only checks whether stairName is already in firstNameList, stopping at the
        // first exact match.
        List<String> firstNames = new ArrayList<>(firstNameList);
        boolean isExist = false;
        for (int i = 0; i < firstNames.size(); i++) {
            if (firstNames.get(i).equals(stairName)) {
                isExist = true;
                break;
            } else {
                isExist = false;
            }
        }

        if (isExist) {
            Logger.i(TAG, "已存在同名分组");
            TBToast.show("已存在同名分组，创建失败");
            return false;
        }

        // 排序值: 一级序号 * 100000 + 二级序号 * 1000 + 成员序号
        int groupIndex = nextGroupIndex();
        List<TbCustomerInfoBody> bodyList = new ArrayList<>();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                TbCustomerInfoBody customerInfoBody = new TbCustomerInfoBody();
                customerInfoBody.setGroupName(stairName);
                customerInfoBody.setSecondGroupName(secondName);
                customerInfoBody.setName(list.get(i).getTradeCode());
                customerInfoBody.setNameDes(list.get(i).getCodeName());
                // The contract id is kept in the row's hashCode field.
                customerInfoBody.setHashCode(list.get(i).getId());
                customerInfoBody.setSortP(groupIndex * 100000 + i);
                bodyList.add(customerInfoBody);
            }
        } else {
            // The nameless row keeps an empty second-level group in storage. When it is the first
            // row of its pair, analysisDaoData leaves its empty name out of the member list.
            TbCustomerInfoBody customerInfoBody = new TbCustomerInfoBody();
            customerInfoBody.setGroupName(stairName);
            customerInfoBody.setSecondGroupName(secondName);
            customerInfoBody.setSortP(groupIndex * 100000);
            bodyList.add(customerInfoBody);
        }
        firstNameList.add(stairName);
        LinkedHashSet<String> set = new LinkedHashSet<>();
        // A fresh set holding only this second-level name is put for the new group.
        set.add(secondName);
        secondNameMap.put(stairName, set);
        List<String> memberList = new ArrayList<>();
        // Member codes follow the order of the rows. For an empty contract list, the member list
        // stays empty and the nameless row adds no entry.
        for (int i = 0; i < list.size(); i++) {
            memberList.add(list.get(i).getTradeCode());
        }
        thirdMemberMap.put(stairName + "_" + secondName, memberList);
        daoData.addAll(bodyList);

        // The refresh receives a copy of the names, so later edits to firstNameList do not change
        // the list it was given.
        TBPlateGroupManager.getInstance().setOptionalGroupRefresh(new ArrayList<>(firstNameList), true);
        //update 本地
        DaoManager.getInstance().addTbCustomerInfoData(bodyList);
        Logger.i(TAG,"更新本地自选1");
        return true;
    }

    /**
     * Scans every row and returns the largest sortP / 100000, plus one, or 0 when daoData is
     * empty. Keys 5, 100003 and 201000 give indexes 0, 1 and 2, so the result is 3.
     */
    private int nextGroupIndex() {
        int next = 0;
        for (TbCustomerInfoBody body : daoData) {
            next = Math.max(next, body.getSortP() / 100000 + 1);
        }
        return next;
    }

    /**
     * Returns the highest first-level index among rows of stairName, found by integer division of
     * sortP by 100000. It returns fallback when the group has no rows. Keys 300000 and 301002 both
     * give 3.
     */
    private int groupIndexOf(String stairName, int fallback) {
        int index = -1;
        for (TbCustomerInfoBody body : daoData) {
            if (stairName.equals(body.getGroupName())) {
                index = Math.max(index, body.getSortP() / 100000);
            }
        }
        return index >= 0 ? index : fallback;
    }

    /**
     * Rebuilds the three indexes from daoData. Rows are sorted by sortP first, so names enter the
     * LinkedHashSets in key order and each member list follows the stored order.
     */
    private void analysisDaoData() {
        firstNameList.clear();
        secondNameMap.clear();
        thirdMemberMap.clear();
        int daoSize = daoData.size();
        // Sorts daoData in place. The comparator returns the difference of the two keys, which is
        // negative when original has the smaller key.
        Collections.sort(daoData, new Comparator<TbCustomerInfoBody>() {
            @Override
            public int compare(TbCustomerInfoBody original, TbCustomerInfoBody target) {
                return original.getSortP() - target.getSortP();
            }
        });
        for (int i = 0; i < daoSize; i++) {
            TbCustomerInfoBody db = daoData.get(i);
            // Adding a name that is already present does nothing, so each group name stays at the
            // position of its lowest key.
            firstNameList.add(db.getGroupName());
            if (secondNameMap.containsKey(db.getGroupName())) {
                LinkedHashSet<String> nameSet = secondNameMap.get(db.getGroupName());
                nameSet.add(db.getSecondGroupName());
            } else {
                LinkedHashSet<String> list = new LinkedHashSet<>();
                list.add(db.getSecondGroupName());
                secondNameMap.put(db.getGroupName(), list);
            }

            // Only the first row seen for a pair has its name checked for emptiness; later rows of
            // that pair are appended as they are.
            if (thirdMemberMap.containsKey(db.getGroupName() + "_" + db.getSecondGroupName())) {
                List<String> memberList = thirdMemberMap.get(db.getGroupName() + "_" + db.getSecondGroupName());
                memberList.add(db.getName());
            } else {
                List<String> strings = new ArrayList<>();
                if (!TextUtils.isEmpty(db.getName())) {
                    strings.add(db.getName());
                } else {
                    Logger.i(TAG, "thirdGroup>> body name is null");
                }
                thirdMemberMap.put(db.getGroupName() + "_" + db.getSecondGroupName(), strings);
            }

        }
        // Passes false as the second argument, where the editing methods pass true.
        TBPlateGroupManager.getInstance().setOptionalGroupRefresh(new ArrayList<>(firstNameList), false);

    }


    /**
     * Adds contracts under stairName and secondName. An unknown stairName goes to createNewGroup
     * instead. For an existing second-level group, only trade codes not already listed get rows.
     * For a new second-level group, every contract gets a row. The rows are then added to daoData
     * and storage, TBPlateGroupManager refreshes, and a success toast shows.
     */
    public void addToCustomerOptional(String stairName, String secondName, List<ContractBean> tgt) {

        Logger.i(TAG, "stairName>" + stairName + "secondName>" + secondName + "<>" + tgt.size());
        if (firstNameList.contains(stairName)) {
            // stairGroup first holds the group's position in firstNameList. That position is used
            // only when groupIndexOf finds no rows for the group.
            List<String> firstNames = new ArrayList<>(firstNameList);
            int stairGroup = -1;
            for (int i = 0; i < firstNames.size(); i++) {
                if (stairName.equals(firstNames.get(i))) {
                    stairGroup = i;
                    break;
                }
            }
            // The base key comes from the group's existing keys, or from its position in
            // firstNameList when it has no rows. Group index 1 gives 100000.
            stairGroup = groupIndexOf(stairName, stairGroup) * 100000;

            LinkedHashSet<String> groupNames = secondNameMap.get(stairName);

            int sort = -1;
            List<ContractBean> tmpTgt = new ArrayList<>();
            if (groupNames.contains(secondName)) {
                List<String> secondName1 = new ArrayList<>(groupNames);
                int secondPosition = -1;
                for (int i = 0; i < secondName1.size(); i++) {
                    if (secondName.equals(secondName1.get(i))) {
                        secondPosition = i;
                        break;

                    }
                }
                // The second-level part is the position in the set times 1000. Group index 1 with
                // position 2 gives 100000 + 2000 = 102000, and with 3 existing members the new
                // rows start at 102003.
                secondPosition = secondPosition * 1000;

                stairGroup += secondPosition;
                // This is the live list held in thirdMemberMap, so addAll below updates the index
                // in place and the put stores the same list again.
                List<String> exitGroupMember = thirdMemberMap.get(stairName + "_" + secondName);
                stairGroup += exitGroupMember.size();
                List<String> newMember = new ArrayList<>();
                for (int i = 0; i < tgt.size(); i++) {
                    // Codes already in the group are skipped, so adding them again writes no rows.
                    // Repeats inside tgt are not checked against each other, because the check
                    // runs before newMember is merged.
                    if (!exitGroupMember.contains(tgt.get(i).getTradeCode())) {
                        tmpTgt.add(tgt.get(i));
                        newMember.add(tgt.get(i).getTradeCode());
                    }
                }
                exitGroupMember.addAll(newMember);
                thirdMemberMap.put(stairName + "_" + secondName, exitGroupMember);

            } else {
                //二级分组不内包含
                sort = groupNames.size();
                Logger.i(TAG, "二级分组不内包含>" + groupNames.size());
                sort = sort * 1000;
                stairGroup += sort;
                groupNames.add(secondName);
                List<String> newMember = new ArrayList<>();
                for (int i = 0; i < tgt.size(); i++) {
                    newMember.add(tgt.get(i).getTradeCode());
                }
                //刷新更新内存中的池子
                tmpTgt.addAll(tgt);
                thirdMemberMap.put(stairName + "_" + secondName, newMember);
            }

            List<TbCustomerInfoBody> bodyList = new ArrayList<>();
            // When nothing is left to add, one nameless row is written at the base key instead.
            // This also happens for an existing second-level group.
            if (tmpTgt.size() > 0) {
                for (int i = 0; i < tmpTgt.size(); i++) {
                    TbCustomerInfoBody customerInfoBody = new TbCustomerInfoBody();
                    customerInfoBody.setGroupName(stairName);
                    customerInfoBody.setSecondGroupName(secondName);
                    customerInfoBody.setName(tmpTgt.get(i).getTradeCode());
                    customerInfoBody.setNameDes(tmpTgt.get(i).getCodeName());
                    customerInfoBody.setHashCode(tmpTgt.get(i).getId());
                    // Keys run consecutively from the base: base 102003 gives 102003, 102004 and
                    // so on.
                    customerInfoBody.setSortP(stairGroup + i);
                    bodyList.add(customerInfoBody);
                }
            } else {
                TbCustomerInfoBody customerInfoBody = new TbCustomerInfoBody();
                customerInfoBody.setGroupName(stairName);
                customerInfoBody.setSecondGroupName(secondName);
                customerInfoBody.setSortP(stairGroup);
                bodyList.add(customerInfoBody);
            }
            //update 内存
            daoData.addAll(bodyList);

            TBPlateGroupManager.getInstance().setOptionalGroupRefresh(new ArrayList<>(firstNameList), true);
            //update 本地
            DaoManager.getInstance().addTbCustomerInfoData(bodyList);
            TBToast.show(ResourceUtils.getString(R.string.handle_success));
        } else {
            //创建新分组加入进来
            createNewGroup(stairName, secondName, tgt);

        }

    }

    /**
     * Changes no data itself. It sends MSG_PB_GET_CODE_PROP_SNAP through MsgDispatcher with both
     * names and the trade code list; whatever handles that message decides what follows.
     */
    public void autoAddToCustomerOptional(String nickName, String secondaryName, List<String> codeBean) {
        Logger.i(TAG, "一键整理添加>>" + nickName + "secondaryName>" + secondaryName + "<codeBean>" + codeBean.size());

        // The keys and message id MSG_PB_GET_CODE_PROP_SNAP must match what the receiving handler
        // reads. The second-level name travels under "codes".
        Map<String, Object> params = new HashMap<>();
        params.put("nickName", nickName);
        params.put("codes", secondaryName);
        params.put("tgt", codeBean);
        params.put("booleanTag", false);
        params.put("INTENT_KEYflag", 1);
        params.put("keyBoolean", true);
        Logger.i("<><>","获取合约属性7");
        MsgDispatcher.dispatchMessage(MsgDef.MSG_PB_GET_CODE_PROP_SNAP, params);
    }

    /**
     * Replaces a second-level group's contents. First it deletes the group's rows and removes its
     * name from the second-level set, passing true so no refresh is sent. Then it adds the
     * contracts. Because the name was removed, addToCustomerOptional treats it as new and places
     * it after the remaining second-level groups. stairClassify must already have a set in
     * secondNameMap.
     */
    public void setAutoAddContractInfo(String stairClassify, String secondaryScassify, List<ContractBean> contractBeanList) {
        Logger.i(">>>-==", "获取合约属性成功后 去行添加》》"+stairClassify+"<>"+secondaryScassify+"<>"+contractBeanList.size());
        deleteSecondLevelGroup(stairClassify, secondaryScassify, true);
        addToCustomerOptional(stairClassify, secondaryScassify, contractBeanList);

    }

    /**
     * Same copy behaviour and null precondition as getSecondNameList.
     */
    public List<String> getSecondMember(String name) {
        return new ArrayList<>(secondNameMap.get(name));
    }

    /**
     * Parses the server JSON into serviceDataList. It then posts an OptionalSyncEvent carrying two
     * name lists, one from the server and one local, each entry marked selected. Null or empty
     * input yields an empty server list.
     */
    public void syncTBCustomerData(String data) {
        String json = data;
        serviceDataList = getAnalysisData(json);
        List<OptionalGroupBean> serviceList = new ArrayList<>();
        List<OptionalGroupBean> localList = new ArrayList<>();
        for (int i = 0; i < serviceDataList.size(); i++) {
            OptionalGroupBean optionalGroupBean = new OptionalGroupBean(serviceDataList.get(i).getGroupName(), true);
            serviceList.add(optionalGroupBean);
        }

        List<String> firstList = new ArrayList<>(firstNameList);
        for (int i = 0; i < firstList.size(); i++) {
            OptionalGroupBean optionalGroupBean = new OptionalGroupBean(firstList.get(i), true);
            localList.add(optionalGroupBean);
        }
        EventBus.getDefault().post(new OptionalSyncEvent(serviceList, localList));
    }

    /**
     * Removes the name from firstNameList and the group's rows from daoData and storage, then
     * refreshes. The group's entries in secondNameMap and thirdMemberMap are left in place.
     */
    public void deleteFirstLevelGroup(String stairName) {

        Logger.i(TAG, "删除一级分类");
        firstNameList.remove(stairName);
        List<TbCustomerInfoBody> delList = new ArrayList<>();
        for (int i = 0; i < daoData.size(); i++) {
            if (daoData.get(i).getGroupName().equals(stairName)) {
                delList.add(daoData.get(i));
            }
        }
        //updata 内存
        daoData.removeAll(delList);
        TBPlateGroupManager.getInstance().setOptionalGroupRefresh(new ArrayList<>(firstNameList), true);
        DaoManager.getInstance().deleteTbCustomer(delList);
        Logger.i(TAG, "删除一级的分组成员>" + delList.size());
    }


    /**
     * stairName must have a set in secondNameMap. Removes secondName from that set and the pair's
     * rows from daoData and storage, while thirdMemberMap keeps its entry for the pair. isOther
     * set to true skips the refresh, as setAutoAddContractInfo does before it adds again.
     */
    public void deleteSecondLevelGroup(String stairName, String secondName, boolean isOther) {
        Logger.i(">>>-==", "删除二级分类");
        LinkedHashSet<String> tmpSet = secondNameMap.get(stairName);
        tmpSet.remove(secondName);
        List<TbCustomerInfoBody> sort = new ArrayList<>();
        for (int i = 0; i < daoData.size(); i++) {
            if (daoData.get(i).getGroupName().equals(stairName) && daoData.get(i).getSecondGroupName().equals(secondName)) {
                sort.add(daoData.get(i));
            }
        }
        daoData.removeAll(sort);
        if (!isOther) {
            TBPlateGroupManager.getInstance().setOptionalGroupRefresh(new ArrayList<>(firstNameList), true);
        }
        DaoManager.getInstance().deleteTbCustomer(sort);
        Logger.i(TAG, "删除二级的分组成员>" + sort.size());
    }

    /**
     * Removes one row per trade code in strings from the given second-level group, takes the same
     * codes out of the member index, refreshes, and deletes the rows from storage.
     */
    public void deleteGroupMembers(String stairName, String secondName, List<String> strings) {
        Logger.i(">>>-==", "删除分组成员列表");
        List<TbCustomerInfoBody> delList = new ArrayList<>();
        for (int i = 0; i < daoData.size(); i++) {
            if (daoData.get(i).getGroupName().equals(stairName) && daoData.get(i).getSecondGroupName().equals(secondName)) {
                delList.add(daoData.get(i));
            }
        }

        List<TbCustomerInfoBody> trueDelList = new ArrayList<>();
        // For each requested code, only the first matching row is taken. A code listed once
        // removes a single row even when the group holds that code twice.
        for (int i = 0; i < strings.size(); i++) {
            for (int x = 0; x < delList.size(); x++) {
                if (strings.get(i).equals(delList.get(x).getName())) {
                    trueDelList.add(delList.get(x));
                    break;
                }
            }
        }
        //remove memory
        daoData.removeAll(trueDelList);
        List<String> members = thirdMemberMap.get(stairName + "_" + secondName);
        if (members != null) {
            for (TbCustomerInfoBody body : trueDelList) {
                // List.remove(Object) drops only the first equal entry for each deleted row.
                members.remove(body.getName());
            }
        }
        TBPlateGroupManager.getInstance().setOptionalGroupRefresh(new ArrayList<>(firstNameList), true);
        DaoManager.getInstance().deleteTbCustomer(trueDelList);
        Logger.i(TAG, "删除分组成员" + trueDelList.size());
    }

    /**
     * Removes from daoData and storage the first row of the pair whose name equals cb's trade
     * code. It leaves the indexes unchanged and sends no refresh. cb.getTradeCode() must not be
     * null, because equals is called on it.
     */
    public void removeMember(ContractBean cb, String stair, String second) {
        List<TbCustomerInfoBody> delList = new ArrayList<>();
        for (int i = 0; i < daoData.size(); i++) {
            if (daoData.get(i).getGroupName().equals(stair) && daoData.get(i).getSecondGroupName().equals(second)) {
                delList.add(daoData.get(i));
            }
        }

        List<TbCustomerInfoBody> trueDel = new ArrayList<>();
        for (int i = 0; i < delList.size(); i++) {
            if (cb.getTradeCode().equals(delList.get(i).getName())) {
                trueDel.add(delList.get(i));
                break;
            }
        }

        daoData.removeAll(trueDel);
        DaoManager.getInstance().deleteTbCustomer(trueDel);
        Logger.i(TAG, "删除分组成员" + trueDel.size());
    }

    /**
     * When isOptional is true, it applies the server groups marked selected in stairList. When
     * false, it uploads the local groups marked selected in localList. The server branch rebuilds
     * firstNameList from the chosen groups only, replaces their second-level sets and member
     * lists, and builds new rows whose first-level part is the group's index in serviceDataList.
     * It needs serviceDataList from syncTBCustomerData.
     */
    public void syncOptionalData(boolean isOptional, List<OptionalGroupBean> stairList, List<OptionalGroupBean> localList) {
        if (isOptional) {
            int stairListSize = stairList.size();
            // The local names are copied before firstNameList is cleared, so the check for groups
            // that already exist can still see them.
            List<String> localNames = new ArrayList<>(firstNameList);
            firstNameList.clear();
            List<String> existName = new ArrayList<>();
            List<TbCustomerInfoBody> deleteItem = new ArrayList<>();
            List<TbCustomerInfoBody> addItem = new ArrayList<>();
            for (int i = 0; i < stairListSize; i++) {
                OptionalGroupBean optionalGroupBean = stairList.get(i);

                if (optionalGroupBean.isSelected()) {
                    // Each chosen name is compared with every server group. The matching index,
                    // position, becomes the first-level part of sortP.
                    for (int position = 0; position < serviceDataList.size(); position++) {

                        //add Data
                        if (optionalGroupBean.getGroupName().equals(serviceDataList.get(position).getGroupName())) {
                            String stairName = optionalGroupBean.getGroupName();
                            List<TBGroupMemberBean> serviceGroupMember = serviceDataList.get(position).getGroupMember();

                            //set 一个 一级的总数
                            if (localNames.contains(stairName)) {
                                //已经存在的 就需要去重
                                existName.add(stairName);
                            }
                            firstNameList.add(stairName);

                            //一系列添加循环
                            LinkedHashSet<String> tmpSet = new LinkedHashSet<>();
                            for (int service = 0; service < serviceGroupMember.size(); service++) {

                                //1二级分组名称添加
                                String secondName = serviceGroupMember.get(service).getSecondGroupName();
                                tmpSet.add(secondName);
                                List<String> tmpMember = new ArrayList<>();
                                //2 二级分组中的成员添加
                                if (serviceGroupMember.get(service).getMember().size() > 0) {
                                    for (int m = 0; m < serviceGroupMember.get(service).getMember().size(); m++) {
                                        tmpMember.add(serviceGroupMember.get(service).getMember().get(m).getName());
                                        TbCustomerInfoBody infoBody = new TbCustomerInfoBody();
                                        infoBody.setGroupName(stairName);
                                        infoBody.setSecondGroupName(secondName);
                                        infoBody.setName(serviceGroupMember.get(service).getMember().get(m).getName());
                                        infoBody.setNameDes(serviceGroupMember.get(service).getMember().get(m).getNameDes());
                                        infoBody.setHashCode(serviceGroupMember.get(service).getMember().get(m).getHashCode());
                                        // Server group 1, second-level group 2 and member 5 give
                                        // 100000 + 2000 + 5 = 102005.
                                        infoBody.setSortP(position * 100000 + service * 1000 + m);
                                        addItem.add(infoBody);
                                    }
                                } else {
                                    // An empty second-level group still gets one nameless row so
                                    // it is stored; its member list stays empty.
                                    TbCustomerInfoBody infoBody = new TbCustomerInfoBody();
                                    infoBody.setGroupName(stairName);
                                    infoBody.setSecondGroupName(secondName);
                                    infoBody.setSortP(position * 100000 + service * 1000);
                                    addItem.add(infoBody);
                                }
                                thirdMemberMap.put(stairName + "_" + secondName, tmpMember);
                            }
                            //set 二级名称列表 与分组名对应
                            secondNameMap.put(stairName, tmpSet);
                        }
                    }

                }

            }


            //delete Original
            if (existName.size() > 0) {

                // Collects every row in daoData whose group is being replaced. daoData itself is
                // not changed in this method.
                for (int x = 0; x < daoData.size(); x++) {
                    for (int i = 0; i < existName.size(); i++) {
                        if (existName.get(i).equals(daoData.get(x).getGroupName())) {
                            deleteItem.add(daoData.get(x));
                        }
                    }
                }
                for (int i = 0; i < existName.size(); i++) {

                    if (secondNameMap.containsKey(existName.get(i))) {
                        secondNameMap.remove(stairList.get(i));
                    }
                }


            }

            Logger.i(TAG, "daoData>>" + deleteItem.size() + "<new Data>" + addItem.size());
            // Deletion and saving go to DaoManager in one call, after which TBPlateGroupManager is
            // told to update its members.
            DaoManager.getInstance().deleteAndSaveTbCustomer(deleteItem, addItem);
            TBPlateGroupManager.getInstance().updateOptionalMember();

        } else {
            // Upload branch: builds one CustomQuoteBean per selected local group from the indexes
            // rather than from daoData, with every member's hash code set to 0, and hands the list
            // to TBQuantMutualManager.
            List<CustomQuoteBean> dataList = new ArrayList<>();
            for (int i = 0; i < localList.size(); i++) {
                if (localList.get(i).isSelected()) {
                    CustomQuoteBean bean = new CustomQuoteBean();
                    String stairName = localList.get(i).getGroupName();
                    List<TBGroupMemberBean> groupMemberBeanList = new ArrayList<>();
                    bean.setGroupName(stairName);
                    // Each selected name needs a set in secondNameMap and each pair a list in
                    // thirdMemberMap; otherwise the copy or the size call throws
                    // NullPointerException.
                    List<String> lsN = new ArrayList<>(secondNameMap.get(stairName));
                    for (int p = 0; p < lsN.size(); p++) {
                        TBGroupMemberBean memberBean = new TBGroupMemberBean();
                        memberBean.setSecondGroupName(lsN.get(p));
                        List<TBOptionalMemberBean> memberBeanList = new ArrayList<>();
                        List<String> strings = thirdMemberMap.get(stairName + "_" + lsN.get(p));
                        for (int c = 0; c < strings.size(); c++) {
                            TBOptionalMemberBean optionalMemberBean = new TBOptionalMemberBean();
                            optionalMemberBean.setName(strings.get(c));
                            optionalMemberBean.setHashCode(0L);
                            memberBeanList.add(optionalMemberBean);
                        }
                        memberBean.setMember(memberBeanList);
                        groupMemberBeanList.add(memberBean);
                    }
                    bean.setGroupMember(groupMemberBeanList);
                    dataList.add(bean);

                }
            }

            TBQuantMutualManager.getTBQuantInstance().updateTBCustomQuoteList(dataList);
        }
    }

        /**
         * Replaces daoData from storage without calling analysisDaoData, so the three indexes keep
         * their previous contents.
         */
        public void reLoadData(){
        daoData.clear();
        daoData=DaoManager.getInstance().getTbCustomerInfoBodyByName();
    }


    /**
     * Builds member beans for a second-level group directly from daoData in its current order,
     * skipping rows with empty names. A group holding only its placeholder row gives an empty
     * list.
     */
    public List<TBOptionalMemberBean> getGroupMemberFromDao(String stairName, String secondName) {
        List<TBOptionalMemberBean> data = new ArrayList<>();
        for (int i = 0; i < daoData.size(); i++) {
            if (daoData.get(i).getGroupName().equals(stairName) && daoData.get(i).getSecondGroupName().equals(secondName)) {
                TBOptionalMemberBean bean = new TBOptionalMemberBean();
                if (!TextUtils.isEmpty(daoData.get(i).getName())) {
                    bean.setName(daoData.get(i).getName());
                    bean.setNameDes(daoData.get(i).getNameDes());
                    bean.setHashCode(daoData.get(i).getHashCode());
                    data.add(bean);
                }
            }

        }
        return data;
    }

    /**
     * Removes all rows of the pair, including a nameless placeholder, from storage and from
     * daoData.
     */
    public void clearGroupMember(String firstName, String secondName) {
        List<TbCustomerInfoBody> clearList = new ArrayList<>();
        for (int i = 0; i < daoData.size(); i++) {
            if (daoData.get(i).getGroupName().equals(firstName) && daoData.get(i).getSecondGroupName().equals(secondName))
                clearList.add(daoData.get(i));
        }

        Logger.i(">>>-==", "此时应该去删除》》" + clearList.size());
        // The database delete runs before the rows leave memory. The group's member list is
        // emptied, and the name sets are left as they are.
        DaoManager.getInstance().deleteTbCustomer(clearList);
        Logger.i(TAG, "dao size >>" + daoData.size());
        daoData.removeAll(clearList);
        List<String> members = thirdMemberMap.get(firstName + "_" + secondName);
        if (members != null) {
            members.clear();
        }
        Logger.i(TAG, "dao size>>>" + daoData.size());


    }

    /*
     * 解析json
     * */
    private List<CustomQuoteBean> getAnalysisData(String data) {

        // Returns an empty list for null or empty text. Otherwise each parsed group is copied into
        // a new CustomQuoteBean whose new member list holds the same member objects.
        List<CustomQuoteBean> result = new ArrayList<>();
        if (TextUtils.isEmpty(data)) {
            return result;
        }

        List<CustomQuoteBean> list = (List<CustomQuoteBean>) JsonUtil.jsonToArrayList(data, CustomQuoteBean.class);
        int count = list.size();
        for (int i = 0; i < count; i++) {
            CustomQuoteBean customQuoteBean = list.get(i);
            List<TBGroupMemberBean> posBeans = customQuoteBean.getGroupMember();
            // getGroupMember() must return a list for every parsed group, because its size is read
            // without a check.
            int posSize = posBeans.size();
            List<TBGroupMemberBean> groupMemberBeans = new ArrayList<>();
            for (int j = 0; j < posSize; j++) {
                TBGroupMemberBean json = posBeans.get(j);
                groupMemberBeans.add(json);
            }
            CustomQuoteBean group = new CustomQuoteBean();
            group.setGroupName(customQuoteBean.getGroupName());
            group.setGroupMember(groupMemberBeans);
            result.add(group);
        }
        return result;
    }

    /**
     * Moves one member to the top of its second-level group by giving it a key below every other
     * key in that group, then saves only that row. daoData's order and the member index stay
     * unchanged; the new key takes effect wherever rows are sorted by sortP, as in
     * analysisDaoData.
     */
    public void moveMemberTop(ContractBean cb, String stair, String second) {
        List<TbCustomerInfoBody> filterData = new ArrayList<>();
        for (int i = 0; i < daoData.size(); i++) {
            if (daoData.get(i).getGroupName().equals(stair) && daoData.get(i).getSecondGroupName().equals(second))
                filterData.add(daoData.get(i));
        }

        TbCustomerInfoBody truthData = null;
        for (int a = 0; a < filterData.size(); a++) {
            // The row is searched only in filterData. The last row with this trade code wins.
            if (!TextUtils.isEmpty(filterData.get(a).getName()) && cb.getTradeCode().equals(filterData.get(a).getName()))
                truthData = filterData.get(a);
        }
        // A non-null truthData means filterData has at least one row, so get(0) has a row to read.
        // When no row matches, nothing changes.
        if (truthData != null) {
            // The moved row gets a key one below the smallest key of its second-level group. A
            // smallest key of 102000 gives 101999, which sorts ahead of it.
            int top = filterData.get(0).getSortP();
            for (TbCustomerInfoBody body : filterData) {
                top = Math.min(top, body.getSortP());
            }
            // Repeated moves keep lowering the minimum: a second move in the same group turns
            // 101999 into 101998.
            truthData.setSortP(top - 1);
            DaoManager.getInstance().updateCustomerSortData(truthData);
        }


    }

}
