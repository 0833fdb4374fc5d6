/*
 * Keeps an in-memory copy of the user's watchlist groups and their members, backed by the database
 * through DaoManager, and calls the registered listeners after most changes. Startup goes through
 * loadDataFormDataBase, which either migrates legacy customer rows into groups once or loads the
 * existing groups, creating and seeding a default group when there are none. After loading,
 * groupList holds the group rows and optionMemberMap caches each group's members sorted by
 * sortIndex. defaultGroupId and defaultGroupBody track the group named DEFAULT_GROUP_NAME. Most
 * public methods read groupList or defaultGroupId, so the load must run first. Separate methods
 * store and parse a compressed JSON watchlist kept in shared preferences.
 */
package com.garriro.contract.optional;

import android.text.TextUtils;

import com.garriro.bean.ContractBean;
import com.garriro.common.bean.CustomQuoteBean;
import com.garriro.common.bean.TBGroupMemberBean;
import com.garriro.common.bean.TBOptionalMemberBean;
import com.garriro.common.model.pb.OptionalTypeBean;
import com.garriro.common.model.pb.TypeListResult;
import com.garriro.common.util.JsonCompressionUtil;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;
import com.garriro.database.DaoManager;
import com.garriro.database.dao.OptionalChildrenBody;
import com.garriro.database.dao.OptionalGroupBody;
import com.garriro.database.dao.TbCustomerInfoBody;
import com.garriro.router.routerManager.TBRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Process-wide singleton, so every caller shares the same cache and listener list.
 */
public class TBOptionalDataManager {
    private static final String DEFAULT_GROUP_NAME = "默认";
    /**
     * Stays null until loadOptionalData finds a group whose name equals DEFAULT_GROUP_NAME; if
     * several match, the last one in groupList wins.
     */
    private Long defaultGroupId;
    /**
     * Null until the first load; getGroupList sorts it in place and hands out this same list
     * object.
     */
    private List<OptionalGroupBody> groupList;
    private List<TbCustomerInfoBody> historyDao;
    /**
     * Keyed by group id; a present key with an empty list means the group is known and has no
     * members, which saveOptionalToGroup needs before it will add anything.
     */
    private LinkedHashMap<Long, List<OptionalChildrenBody>> optionMemberMap = new LinkedHashMap<>();//各分组的成员数据
    /**
     * After a load this is the same list object as the default group's entry in optionMemberMap,
     * so removing from one also removes from the other until either reference is replaced.
     */
    private List<OptionalChildrenBody> defaultGroupBody = new ArrayList<>();//默认中的数据
    private List<OptionalChangeListener> listeners = new ArrayList<>();//监听列表

    public static TBOptionalDataManager getInstance() {
        // The holder class is only initialised on first access, which creates the single instance
        // lazily without explicit locking.
        return TBOptionalDataManagerHolder.manager;
    }

    private TBOptionalDataManager() {}

    private static class TBOptionalDataManagerHolder {
        public static TBOptionalDataManager manager = new TBOptionalDataManager();
    }

    public List<OptionalGroupBody> getGroupList() {
        // Sorts ascending by sortIndex in place, so the shared groupList itself is reordered, not
        // a copy.
        Collections.sort(groupList, new Comparator<OptionalGroupBody>() {
            @Override
            public int compare(OptionalGroupBody optionalGroupBody, OptionalGroupBody t1) {
                return optionalGroupBody.getSortIndex() - t1.getSortIndex();
            }
        });
        return groupList;
    }

    /**
     * 设置自选变化监听
     *
     * @param optionalChangeListener
     */
    public void setOptionChangeListener(OptionalChangeListener optionalChangeListener) {
        // Listeners are appended, never replaced; registering the same listener twice makes it
        // fire twice per change.
        this.listeners.add(optionalChangeListener);
    }

    /**
     * 更新子自选数据
     *
     * @param groupId
     * @param optionalChildrenBodies
     */
    public void updateOptionalChildBodies(Long groupId, List<OptionalChildrenBody> optionalChildrenBodies) {
        // The caller's list becomes the cached list for the group, so it should already be in
        // display order.
        optionMemberMap.put(groupId, optionalChildrenBodies);
        DaoManager.getInstance().updateOptionalChildBodies(optionalChildrenBodies);
        for (OptionalChangeListener listener : listeners) {
            listener.optionalChildAddOrRemove(false, groupId);
        }
    }

    /**
     * 调整组间排序
     *
     * @param optionalGroupBodies
     */
    public void updateGroupSort(List<OptionalGroupBody> optionalGroupBodies) {
        // Persists the new order first, then replaces groupList with a fresh read so the in-memory
        // order matches the stored sortIndex values.
        DaoManager.getInstance().updateOptionalGroupList(optionalGroupBodies);
        // Empties the old list object before the reference is replaced, so anyone still holding
        // the previous getGroupList result sees an empty list.
        groupList.clear();
        groupList = DaoManager.getInstance().getAllOptionalData();
        for (OptionalChangeListener listener : listeners) {
            listener.optionalGroupAddOrRemove();
        }
    }

    /**
     * Drops each group's cached members, deletes the group in the database and removes matching
     * rows from groupList, then notifies listeners once for the whole batch.
     */
    public void removeOptionalGroups(List<OptionalGroupBody> bodies) {
        // Matches are collected first and removed after the loops, because removing inside the
        // index loop would shift later elements.
        List<OptionalGroupBody> deleteBodies = new ArrayList<>();
        for (OptionalGroupBody body : bodies) {
            optionMemberMap.remove(body.getId());
            DaoManager.getInstance().deleteOptionalGroup(body.getId());
            //删除groupList里的数据体
            for (int i = 0; i < groupList.size(); i++) {
                if (Objects.equals(body.getId(), groupList.get(i).getId())) {
                    deleteBodies.add(groupList.get(i));
                }
            }
        }
        if (!deleteBodies.isEmpty()) {
            groupList.removeAll(deleteBodies);
        }
        for (OptionalChangeListener listener : listeners) {
            listener.optionalGroupAddOrRemove();
        }
    }

    /**
     * Empties the groups but keeps them; each group's cache entry becomes a new empty list rather
     * than being removed, so it still counts as loaded and saveOptionalToGroup can still add to
     * it.
     */
    public void removeOptionalMembersFromGroups(List<OptionalGroupBody> bodies) {
        for (OptionalGroupBody body : bodies) {
            optionMemberMap.put(body.getId(), new ArrayList<>());
            if (Objects.equals(body.getId(), defaultGroupId)) {
                // defaultGroupBody is a separate reference that may still point at the old list,
                // so it is cleared here too.
                defaultGroupBody.clear();
            }
            DaoManager.getInstance().deleteOptionalChildesById(body.getId());
            // Listeners are notified once per group, inside the loop.
            for (OptionalChangeListener listener : listeners) {
                listener.optionalChildAddOrRemove(false, body.getId());
            }
        }
    }

    /**
     * One-time migration gate: the preference defaults to true, so the first run with any legacy
     * customer rows wipes all groups and rebuilds them from those rows; resetHistoryOptional then
     * sets the flag to false and deletes the legacy rows.
     */
    public void loadDataFormDataBase() {
        historyDao = DaoManager.getInstance().getTbCustomerInfoBodyByName();
        Boolean reInit = SharedPreferenceHelper.getBoolean("resetHistoryOptional", true);
        if (historyDao != null && historyDao.size() > 0 && reInit) {
            DaoManager.getInstance().deleteOptionalAllGroup();
            resetHistoryOptional();
        } else {
            loadOptionalData();
        }
    }

    private void loadOptionalData() {
        groupList = DaoManager.getInstance().getAllOptionalData();
        // Empty database: a default group with sortIndex -1 is inserted so it sorts before
        // migrated groups (0, 1, ...), seeded with bundled members, and the method calls itself
        // once to load what was just written.
        if (groupList == null || groupList.isEmpty()) {
            String loginInfo = SharedPreferenceHelper.getString("loginPhone");
            OptionalGroupBody body = new OptionalGroupBody();
            body.setLoginInfo(loginInfo);
            body.setGroupName(DEFAULT_GROUP_NAME);
            body.setSortIndex(-1);
            body.setCreateTime(System.currentTimeMillis());
            Long id = DaoManager.getInstance().insertOptionalGroupBody(body);
            saveDefaultOptional(id);
            loadOptionalData();
        } else {
            for (OptionalGroupBody body : groupList) {
                if (body.getGroupName().equals(DEFAULT_GROUP_NAME)) {
                    defaultGroupId = body.getId();
                }
                // Called for its side effect: it reads each group's members from the database and
                // caches them in optionMemberMap.
                getChildGroupById(body.getId());//load分组数据
            }
            // Returns the cached list for the default group, so defaultGroupBody and the map entry
            // become the same object.
            defaultGroupBody = getDefaultGroupMembers();//load默认分组数据
        }
    }

    private void resetHistoryOptional() {
        // LinkedHashMap keeps the legacy groups in first-seen order, which decides both the
        // sortIndex each group gets and which one becomes the default.
        LinkedHashMap<String, List<TbCustomerInfoBody>> localOptional = new LinkedHashMap<>();
        for (TbCustomerInfoBody body : historyDao) {
            if (localOptional.containsKey(body.getSecondGroupName())) {
                localOptional.get(body.getSecondGroupName()).add(body);
            } else {
                List<TbCustomerInfoBody> dataList = new ArrayList<>();
                dataList.add(body);
                localOptional.put(body.getSecondGroupName(), dataList);
            }
        }
        Set<String> keys = localOptional.keySet();
        String loginInfo = SharedPreferenceHelper.getString("loginPhone");
        List<String> keysList = new ArrayList<>(keys);
        for (int i = 0; i < keysList.size(); i++) {
            // The first legacy group is renamed to DEFAULT_GROUP_NAME whatever its own name was.
            // For keys [A, B] this creates default with index 0 and B with index 1.
            Long id = createOptionalGroup(loginInfo, i == 0 ? DEFAULT_GROUP_NAME : keysList.get(i), i);
            List<TbCustomerInfoBody> bodies = localOptional.get(keysList.get(i));
            // saveOptionalChild also creates empty cache entries as a side effect; the map is
            // cleared afterwards so loadOptionalData reads everything fresh from the database.
            saveOptionalChild(id, bodies);
        }
        SharedPreferenceHelper.putBoolean("resetHistoryOptional", false);
        DaoManager.getInstance().deleteAllHistoryCustomerData();
        optionMemberMap.clear();
        loadOptionalData();
    }

    /**
     * 判断是否可以创建组
     *
     * @param groupName
     * @return
     */
    public boolean canCreateGroup(String groupName) {
        // Name check is exact and case-sensitive against the groups in memory; an empty groupList
        // allows any name.
        boolean canCreate = true;
        for (OptionalGroupBody body : groupList) {
            if (body.getGroupName().equals(groupName)) {
                canCreate = false;
                break;
            }
        }
        return canCreate;
    }

    public static final String OptionalManagerActivity = "/optional/optionalManagerActivity";

    /**
     * Renames in memory and notifies listeners before persisting, so listeners see the new name
     * before the database write.
     */
    public void editGroupName(OptionalGroupBody body) {
        for (OptionalGroupBody group : groupList) {
            if (Objects.equals(group.getId(), body.getId())) {
                group.setGroupName(body.getGroupName());
            }
        }
        for (OptionalChangeListener listener : listeners) {
            listener.optionalGroupAddOrRemove();
        }
        DaoManager.getInstance().updateOptionalGroup(body);
    }

    /**
     * The group is read back from the database by its new id so groupList holds the stored row; an
     * empty member list is cached so later adds to this group are accepted.
     */
    public Long createOptionalGroupAndRefresh(String loginInfo, String groupName, int index) {
        Long id = createOptionalGroup(loginInfo, groupName, index);
        optionMemberMap.put(id, new ArrayList<>());
        OptionalGroupBody body = getGroupById(id);
        groupList.add(body);
        for (OptionalChangeListener listener : listeners) {
            listener.optionalGroupAddOrRemove();
        }
        return id;
    }

    /**
     * Persists one member, then reloads the whole group from the database, sorted, into the cache;
     * no listener is notified here.
     */
    public void updateOptionalChild(Long groupId, OptionalChildrenBody optionalChildrenBody) {
        DaoManager.getInstance().updateOptionalChild(optionalChildrenBody);
        List<OptionalChildrenBody> list = DaoManager.getInstance().queryOptionalChildByGroup(groupId);
        Collections.sort(list, new Comparator<OptionalChildrenBody>() {
            @Override
            public int compare(OptionalChildrenBody optionalChildrenBody, OptionalChildrenBody t1) {
                return optionalChildrenBody.getSortIndex() - t1.getSortIndex();
            }
        });
        optionMemberMap.put(groupId, list);
    }

    /**
     * 创建自选分组
     *
     * @param loginInfo
     * @param groupName
     * @param index
     * @return
     */
    public Long createOptionalGroup(String loginInfo, String groupName, int index) {
        OptionalGroupBody body = new OptionalGroupBody();
        body.setLoginInfo(loginInfo);
        body.setGroupName(groupName);
        body.setSortIndex(index);
        body.setCreateTime(System.currentTimeMillis());
        // Returns the id produced by the database insert.
        return DaoManager.getInstance().insertOptionalGroupBody(body);
    }

    /**
     * 传进来的组别
     *
     * @param groupId
     * @return
     */
    public OptionalGroupBody getGroupById(Long groupId) {
        OptionalGroupBody groupBody = null;
        // Only the first row is used; an empty result gives null.
        List<OptionalGroupBody> bodyList = DaoManager.getInstance().getOptionalGroupById(groupId);
        if (!bodyList.isEmpty()) {
            groupBody = bodyList.get(0);
        }
        return groupBody;
    }

    /**
     * Searches only the default group by codeExch and returns every match, so the result is empty,
     * one item, or several if duplicates exist.
     */
    public List<OptionalChildrenBody> getChildBodyByCode(String code) {
        List<OptionalChildrenBody> result = new ArrayList<>();
        List<OptionalChildrenBody> bodyList = getDefaultGroupMembers();
        for (OptionalChildrenBody body : bodyList) {
            if (code.equals(body.getCodeExch())) {
                result.add(body);
            }
        }
        return result;
    }

    public List<OptionalChildrenBody> getDefaultGroupMembers() {
        // With defaultGroupId still null this looks up the null key in the map, and on a miss it
        // queries the database with a null group id.
        return getChildGroupById(defaultGroupId);
    }

    public List<OptionalChildrenBody> getChildGroupById(Long groupId) {
        // Cache hit: the cached list is sorted in place and returned itself, so callers that edit
        // the result edit the cache.
        if (optionMemberMap.containsKey(groupId)) {
            List<OptionalChildrenBody> bodies = optionMemberMap.get(groupId);
            if (!bodies.isEmpty()) {
                Collections.sort(bodies, new Comparator<OptionalChildrenBody>() {
                    @Override
                    public int compare(OptionalChildrenBody optionalChildrenBody, OptionalChildrenBody t1) {
                        return optionalChildrenBody.getSortIndex() - t1.getSortIndex();
                    }
                });
            }
            return bodies;
        } else {
            // Cache miss: load from the database, sort, and cache, so later calls return the same
            // object.
            List<OptionalChildrenBody> list = DaoManager.getInstance().queryOptionalChildByGroup(groupId);
            Collections.sort(list, new Comparator<OptionalChildrenBody>() {
                @Override
                public int compare(OptionalChildrenBody optionalChildrenBody, OptionalChildrenBody t1) {
                    return optionalChildrenBody.getSortIndex() - t1.getSortIndex();
                }
            });
            optionMemberMap.put(groupId, list);
            return list;
        }
    }

    /**
     * 保存至自选分组
     *
     * @param groupsData
     * @param optionalChildrenBodies
     */
    public void saveOptionalToGroup(List<OptionalGroupBody> groupsData, List<OptionalChildrenBody> optionalChildrenBodies) {
        // Empty target list does nothing and fires no events.
        if (groupsData.isEmpty()) {
            return;
        }
        for (OptionalGroupBody body : groupsData) {
            // Groups without a cache entry are skipped silently, so a group must have been loaded
            // or created through this manager first.
            if (optionMemberMap.containsKey(body.getId())) {
                List<OptionalChildrenBody> bodies = optionMemberMap.get(body.getId());
                List<OptionalChildrenBody> canAdd = getCanAddMember(bodies, optionalChildrenBodies);
                if (!canAdd.isEmpty()) {
                    // New members are numbered from the current list size. A group with 3 members
                    // receiving 2 new ones gives them sortIndex 3 and 4.
                    saveOptionalChild(body.getId(), bodies.size(), canAdd);
                    for (OptionalChangeListener listener : listeners) {
                        listener.optionalChildAddOrRemove(true, body.getId());
                    }
                }
            }
        }
    }

    /**
     * Keeps the add candidates whose codeExch is not already in the group; candidates are not
     * checked against each other, so duplicates inside addBodies all pass.
     */
    private List<OptionalChildrenBody> getCanAddMember(List<OptionalChildrenBody> groupBodies, List<OptionalChildrenBody> addBodies) {
        List<OptionalChildrenBody> result = new ArrayList<>();
        for (int i = 0; i < addBodies.size(); i++) {
            OptionalChildrenBody addBody = addBodies.get(i);
            boolean canAdd = true;
            for (int j = 0; j < groupBodies.size(); j++) {
                if (addBody.getCodeExch().equals(groupBodies.get(j).getCodeExch())) {
                    canAdd = false;
                    break;
                }
            }
            if (canAdd) {
                result.add(addBody);
            }
        }
        return result;
    }

    /**
     * 保存数据到组
     *
     * @param parentId
     * @param index    起始排序位置
     * @param list     合约列表
     */
    private void saveOptionalChild(long parentId, int index, List<OptionalChildrenBody> list) {
        // Fresh rows are built rather than reusing the inputs, so the caller's objects keep their
        // own parentId and sortIndex.
        Long time = System.currentTimeMillis();
        List<OptionalChildrenBody> datas = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            OptionalChildrenBody body = list.get(i);
            OptionalChildrenBody childrenBody = new OptionalChildrenBody();
            childrenBody.setCodeName(body.getCodeName());
            childrenBody.setCodeExch(body.getCodeExch());
            childrenBody.setHashCode(body.getHashCode());
            childrenBody.setSortIndex(index + i);
            childrenBody.setParentId(parentId);
            childrenBody.setCreateTime(time);
            datas.add(childrenBody);
        }
        DaoManager.getInstance().insertOptionalChildBodies(datas);
        //保存成功后。内存中的也添加
        List<OptionalChildrenBody> dataList = optionMemberMap.get(parentId);
        dataList.addAll(datas);
        optionMemberMap.put(parentId, dataList);
    }

    /**
     * 合约保存至默认自选分组
     *
     * @param contract 合约类
     */
    public void saveOptionalChildToDefault(ContractBean contract) {
        List<TbCustomerInfoBody> dataList = new ArrayList<>();
        TbCustomerInfoBody body = new TbCustomerInfoBody();
        body.setName(contract.getTradeCode());
        body.setNameDes(contract.getCodeName());
        body.setHashCode(contract.getId());
        dataList.add(body);
        saveOptionalChildToDefault(dataList);
        TBToast.show("已添加至默认自选");
    }

    /**
     * Synchronized so two concurrent adds cannot interleave between the insert and the reload.
     */
    public synchronized void saveOptionalChildToDefault(List<TbCustomerInfoBody> body) {
        saveOptionalChild(defaultGroupId, body);
        // The insert path does not update the cache, so the default group is re-read and both
        // defaultGroupBody and the map entry are replaced with this new list.
        defaultGroupBody = DaoManager.getInstance().queryOptionalChildByGroup(defaultGroupId);
        optionMemberMap.put(defaultGroupId, defaultGroupBody);
        for (OptionalChangeListener listener : listeners) {
            listener.optionalChildAddOrRemove(true, defaultGroupId);
        }
    }

    /**
     * Inserts into the database only; the cached list is read for numbering and duplicate checks
     * but not extended, so callers reload the group afterwards.
     */
    public void saveOptionalChild(long parentId, List<TbCustomerInfoBody> body) {
        List<OptionalChildrenBody> optionalChildrenBodies = new ArrayList<>();
        Long currentTime = System.currentTimeMillis();
        // Zero when the group has no cached members, so a new group's first entry gets sortIndex
        // 0.
        int currentSortIndex = 0;
        List<OptionalChildrenBody> optionalChildrenBodyList;
        if (optionMemberMap.containsKey(parentId)) {
            optionalChildrenBodyList = optionMemberMap.get(parentId);
            if (!optionalChildrenBodyList.isEmpty()) {
                // Numbering continues after the last cached member's sortIndex, not from the list
                // size. With a last index of 4 and two new entries, they get 5 and 6. A skipped
                // entry still uses up its i, which leaves a gap.
                currentSortIndex = optionalChildrenBodyList.get(optionalChildrenBodyList.size() - 1).getSortIndex() + 1;//从最后一个开始计算
            }
        } else {
            optionalChildrenBodyList = new ArrayList<>();
            optionMemberMap.put(parentId, optionalChildrenBodyList);
        }
        for (int i = 0; i < body.size(); i++) {
            TbCustomerInfoBody dataBody = body.get(i);
            // Skips entries with an empty name and names already cached in the group; entries
            // within the same batch are not compared with each other.
            if (!isInGroup(dataBody.getName(), optionalChildrenBodyList) && !TextUtils.isEmpty(dataBody.getName())) {
                OptionalChildrenBody optionalChildrenBody = new OptionalChildrenBody();
                optionalChildrenBody.setCodeName(dataBody.getNameDes());
                optionalChildrenBody.setCodeExch(dataBody.getName());
                optionalChildrenBody.setHashCode(dataBody.getHashCode());
                optionalChildrenBody.setSortIndex(i + currentSortIndex);
                optionalChildrenBody.setParentId(parentId);
                optionalChildrenBody.setCreateTime(currentTime);
                optionalChildrenBodies.add(optionalChildrenBody);
            }
        }
        // Skips the database call when every entry was filtered out.
        if (!optionalChildrenBodies.isEmpty()) {
            DaoManager.getInstance().insertOptionalChildBodies(optionalChildrenBodies);
        }
    }

    private boolean isInGroup(String codeName, List<OptionalChildrenBody> bodies) {
        for (OptionalChildrenBody body : bodies) {
            // Compares against codeExch, which saveOptionalChild fills from the legacy name field.
            if (codeName.equals(body.getCodeExch())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 预制数据
     */
    private void saveDefaultOptional(Long parentId) {
        Long currentTime = System.currentTimeMillis();
        // Reads bundled JSON through the application context; a null result leaves the new default
        // group empty.
        TypeListResult rootData = Utils.analysisDataFromJson(Utils.getContext().getApplicationContext());//获取json数据
        if (rootData != null) {
            List<OptionalChildrenBody> list = new ArrayList<>();
            for (int i = 0; i < rootData.getNodes().size(); i++) {
                OptionalTypeBean transform = rootData.getNodes().get(i);
                OptionalChildrenBody body = new OptionalChildrenBody();
                body.setParentId(parentId);
                // Seed members get sortIndex in file order, 0, 1, 2, ...
                body.setSortIndex(i);
                body.setCodeName(transform.getCodeName());
                body.setCodeExch(transform.getCodeExch());
                body.setHashCode(transform.getHashCode());
                body.setCreateTime(currentTime);
                list.add(body);
            }
            DaoManager.getInstance().insertOptionalChildBodies(list);
        }
    }

    /**
     * 判断合约是否已经添加自选
     *
     * @param contractBean
     * @return
     */
    public boolean isInOptional(ContractBean contractBean) {
        boolean result = false;
        // Only the default group counts; a contract that is only in other groups reports false.
        if (!defaultGroupBody.isEmpty()) {
            for (OptionalChildrenBody body : defaultGroupBody) {
                if (contractBean.getTradeCode().equals(body.getCodeExch())) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * 移除添加数据
     *
     * @param groupId
     * @param optionalChildrenBodies 刷新后的数据
     * @param deleteBodies
     */
    public void removeOptionalChildBodies(Long groupId, List<OptionalChildrenBody> optionalChildrenBodies, List<OptionalChildrenBody> deleteBodies) {
        // The caller supplies the already-filtered list for the cache and, separately, the rows to
        // delete in the database.
        optionMemberMap.put(groupId, optionalChildrenBodies);
        DaoManager.getInstance().deleteOptionalChildes(deleteBodies);
        for (OptionalChangeListener listener : listeners) {
            listener.optionalChildAddOrRemove(false, groupId);
        }
    }

    /**
     * 移除自选数据，并从数据库重新加载该分组及默认分组
     */
    public void removeOptionalChildBodiesAndUpdate(List<OptionalChildrenBody> deleteBodies) {
        if (deleteBodies.isEmpty()) {
            Logger.e("remove optional deleteBodies is null>");
            return;
        }
        // The group is taken from the first item's parentId, so all items are expected to belong
        // to one group.
        Long groupId = deleteBodies.get(0).getParentId();
        DaoManager.getInstance().deleteOptionalChildes(deleteBodies);
        List<OptionalChildrenBody> list = DaoManager.getInstance().queryOptionalChildByGroup(groupId);
        optionMemberMap.put(groupId, list);
        for (OptionalChangeListener listener : listeners) {
            listener.optionalChildAddOrRemove(false, groupId);
        }
        // The default group is reloaded even when the change was in another group.
        reloadDefaultMember();
    }

    /**
     * 重载默认数据
     */
    private void reloadDefaultMember() {
        // Cleared and refilled in place rather than reassigned, so any code holding this list
        // object sees the new contents.
        defaultGroupBody.clear();
        List<OptionalChildrenBody> list = DaoManager.getInstance().queryOptionalChildByGroup(defaultGroupId);
        defaultGroupBody.addAll(list);
    }

    /**
     * 从默认自选中移除
     *
     * @param contractBean
     */
    public void removeOptionalMembersFromDefault(ContractBean contractBean) {
        List<OptionalChildrenBody> deleteListBody = new ArrayList<>();
        for (OptionalChildrenBody body : defaultGroupBody) {
            if (body.getCodeExch().equals(contractBean.getTradeCode())) {
                deleteListBody.add(body);
            }
        }
        // Removes every default member with this trade code from defaultGroupBody and the
        // database.
        if (!deleteListBody.isEmpty()) {
            defaultGroupBody.removeAll(deleteListBody);
            DaoManager.getInstance().deleteOptionalChildes(deleteListBody);
        }

        // Second pass over the cached default list, which may be a different object from
        // defaultGroupBody; only the first match is removed from it here.
        List<OptionalChildrenBody> groupData = getDefaultGroupMembers();
        OptionalChildrenBody deleteBody = null;
        for (int i = 0; i < groupData.size(); i++) {
            if (groupData.get(i).getCodeExch().equals(contractBean.getTradeCode())) {
                deleteBody = groupData.get(i);
                break;
            }
        }
        if (deleteBody != null) {
            groupData.remove(deleteBody);
        }
        // Listeners are notified even when nothing matched.
        for (OptionalChangeListener listener : listeners) {
            listener.optionalChildAddOrRemove(false, defaultGroupId);
        }
    }

    /**
     * 移除当前自选分组的合约
     *
     * @param groupName
     * @param contractBean
     */
    public void removeOptionalMembersFromCurrentGroup(String groupName, ContractBean contractBean) {
        OptionalGroupBody groupBody = null;
        for (OptionalGroupBody body : groupList) {
            // The group is found by exact name; if no group has that name, nothing is deleted and
            // no listener fires.
            if (body.getGroupName().equals(groupName)) {
                groupBody = body;
                break;
            }
        }
        if (groupBody != null) {
            OptionalChildrenBody deleteBody = null;
            List<OptionalChildrenBody> groupData = getChildGroupById(groupBody.getId());
            for (OptionalChildrenBody body : groupData) {
                if (body.getCodeExch().equals(contractBean.getTradeCode())) {
                    deleteBody = body;
                    break;
                }
            }
            if (deleteBody != null) {
                if (optionMemberMap.containsKey(groupBody.getId())) {
                    // getChildGroupById has just cached the group, so this removes the member from
                    // the live cached list.
                    optionMemberMap.get(groupBody.getId()).remove(deleteBody);
                }
                List<OptionalChildrenBody> delete = new ArrayList<>();
                delete.add(deleteBody);
                DaoManager.getInstance().deleteOptionalChildes(delete);
            }

            // Fires even when the contract was not found in the group.
            for (OptionalChangeListener listener : listeners) {
                listener.optionalChildAddOrRemove(false, groupBody.getId());
            }
        }
    }

    public String getGroupNameById(Long id) {
        // Returns an empty string when no group has the id; if several match, the last one in
        // groupList wins.
        String result = "";
        for (OptionalGroupBody body : groupList) {
            if (Objects.equals(body.getId(), id)) {
                result = body.getGroupName();
            }
        }
        return result;
    }

    /**
     * Keeps the beans whose name is not in currentBeans, in their original order; duplicates
     * within addBeans are not filtered.
     */
    public List<TBOptionalMemberBean> getPCCanAddMember(List<TBOptionalMemberBean> addBeans, List<TBOptionalMemberBean> currentBeans) {
        List<TBOptionalMemberBean> result = new ArrayList<>();
        for (TBOptionalMemberBean bean : addBeans) {
            boolean loop = true;
            for (TBOptionalMemberBean b : currentBeans) {
                if (bean.getName().equals(b.getName())) {
                    loop = false;
                    break;
                }
            }
            if (loop) {
                result.add(bean);
            }
        }
        return result;
    }

    public void savePcOptional(String data, boolean remind) {
        // The data is compressed before storing, and getPCOptionalData reverses this with
        // JsonCompressionUtil.analysisData.
        SharedPreferenceHelper.setPCOptional(JsonCompressionUtil.compressJsonToString(data));
        // Looks up the market module's manager through the router by module, class and method
        // name; if the router returns nothing, the server refresh is skipped but the data stays
        // saved.
        Object obj = TBRouter.getInstance().getTarget("ModuleMarket", "TBPlateGroupManager", "getInstance", null, null);
        if (obj != null) {
            TBRouter.performAction(obj, "getGroupDataFromServer", null, null);
        }
        if (remind) {
            TBToast.show("同步成功");
        }
    }

    public List<CustomQuoteBean> getAnalysisData(String data) {
        List<CustomQuoteBean> list = new ArrayList<>();
        // Empty or null input gives an empty list, not null.
        if (TextUtils.isEmpty(data)) {
            return list;
        }
        List<CustomQuoteBean> quoteBeans = JsonUtil.jsonToArrayList(data, CustomQuoteBean.class);
        int size = quoteBeans.size();
        for (int i = 0; i < size; i++) {
            CustomQuoteBean customQuoteBean = quoteBeans.get(i);
            List<TBGroupMemberBean> memberBeans = customQuoteBean.getGroupMember();
            int memberSize = memberBeans.size();
            // Each group and its member list are copied into new objects, so the returned
            // structure does not share lists with the parsed beans.
            List<TBGroupMemberBean> dataList = new ArrayList<>();
            for (int j = 0; j < memberSize; j++) {
                TBGroupMemberBean memberBean = memberBeans.get(j);
                dataList.add(memberBean);
            }
            CustomQuoteBean bean = new CustomQuoteBean();
            bean.setGroupName(customQuoteBean.getGroupName());
            bean.setSortIndex(customQuoteBean.getSortIndex());
            bean.setGroupMember(dataList);
            list.add(bean);
        }
        // Groups are ordered ascending by sortIndex. Inputs with indexes 2, 0, 1 come out as 0, 1,
        // 2.
        Collections.sort(list, new Comparator<CustomQuoteBean>() {
            @Override
            public int compare(CustomQuoteBean customQuoteBean, CustomQuoteBean t1) {
                return customQuoteBean.getSortIndex() - t1.getSortIndex();
            }
        });
        return list;
    }

    public List<CustomQuoteBean> getPCOptionalData() {
        String data = SharedPreferenceHelper.getPcOptional();
        // Returns null when nothing has been stored, unlike getAnalysisData, which returns an
        // empty list for empty text.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        String result = JsonCompressionUtil.analysisData(data);
        return getAnalysisData(result);
    }
}
