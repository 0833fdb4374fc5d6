/*
 * Gives the rest of the app one shared entry point to a greenDAO SQLite database, wrapping each
 * entity table's DAO in small query, insert, update and delete helpers. init opens the database
 * and builds the single DaoSession that every other method reads, so it must run once before any
 * other call. Some writes run inline on the caller's thread, while others are posted to
 * ThreadManager as Runnables. Several mutators post EventBus events after changing a table. The
 * customer replace methods also ask TBCustomDataManager to reload, so consumers can refresh from
 * the new rows.
 */
package com.garriro.tbleader.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.garriro.tbleader.common.Logger;
import com.garriro.common.manager.ThreadManager;
import com.garriro.tbleader.event.ClearHistoryEvent;
import com.garriro.tbleader.event.DaoChangedEvent;
import com.garriro.tbleader.event.NatureDaoChangedEvent;
import com.garriro.tbleader.event.RadarEventFinishEvent;
import com.garriro.tbleader.model.TBCustomDataManager;
import com.garriro.tbleader.model.bean.GroupNameBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DaoManager {
    private static final String TAG = "DaoManager>>-";
    /**
     * Created once in init; every method dereferences it, so any call made before init throws
     * NullPointerException.
     */
    private DaoSession daoSession;
    private List<NatureBean> natureList;
    /**
     * Shared list that getAllSortList clears and refills in place, so a list returned by an
     * earlier call changes on the next call.
     */
    private List<MarkSortBean> sortList;
    /**
     * In-memory list read by getGroupNameBeanByName and alreadyExist; init sets it to an empty
     * list, and both lookups only read it.
     */
    private List<GroupNameBean> groupNameList;

    /**
     * Holder idiom: the JVM creates the single instance when DaoManagerHolder is first loaded, and
     * class initialization makes that creation thread-safe.
     */
    public static DaoManager getInstance() {
        return DaoManagerHolder.daoManager;
    }

    private static class DaoManagerHolder {
        public static final DaoManager daoManager = new DaoManager();
    }

    /**
     * Opens a writable database named tb-optional-contract and keeps one session for the process;
     * calling it again replaces the session and empties both lists.
     */
    public void init(Context context) {
        TbSQLiteOpenHelper dbOpenHelper = new TbSQLiteOpenHelper(context, "tb-optional-contract");
        SQLiteDatabase writableDatabase = dbOpenHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(writableDatabase);
        daoSession = daoMaster.newSession();
        groupNameList = new ArrayList<>();
        sortList = new ArrayList<>();
    }

    public List<NatureBean> getAllNature(int type, String groupName) {
        // A fresh list is built on each call, so results returned earlier are not altered.
        natureList = new ArrayList<>();
        // An empty or null group name filters on type alone; otherwise rows must match both type
        // and group name.
        if (TextUtils.isEmpty(groupName)) {
            natureList.addAll(daoSession.getNatureBeanDao().queryBuilder().where(NatureBeanDao.Properties.Type.eq(type)).list());
        } else {
            natureList.addAll(daoSession.getNatureBeanDao().queryBuilder().where(NatureBeanDao.Properties.Type.eq(type), NatureBeanDao.Properties.GroupName.eq(groupName)).list());
        }
        // Ascending by index: for indices 3 and 1 the comparator gives 3 - 1 = 2, so the index-1
        // row comes first.
        Collections.sort(natureList, new Comparator<NatureBean>() {
            @Override
            public int compare(NatureBean body, NatureBean t1) {
                return body.getIndex() - t1.getIndex();
            }
        });
        return natureList;
    }

    public NatureBean getPlateNatureBean() {
        // Looks up rows by a fixed name and returns the first match, or null when there is none.
        List<NatureBean> list = daoSession.getNatureBeanDao().queryBuilder().where(NatureBeanDao.Properties.Name.eq("板块")).list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    public void updatePlateNatureBean(NatureBean body) {
        daoSession.getNatureBeanDao().update(body);
    }

    public List<MarkSortBean> getAllSortList() {
        sortList.clear();
        sortList.addAll(daoSession.getMarkSortBeanDao().loadAll());
        return sortList;
    }

    public List<TbCustomerBody> getAllTbCustomerData() {
        List<TbCustomerBody> list = daoSession.getTbCustomerBodyDao().loadAll();
        // Falls back to an empty list so callers can iterate without a null check.
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public List<TbCustomerInfoBody> getTbCustomerInfoBodyByName() {
        return daoSession.getTbCustomerInfoBodyDao().loadAll();
    }

    public void addTbCustomerInfoData(List<TbCustomerInfoBody> bodyList) {
        daoSession.getTbCustomerInfoBodyDao().insertInTx(bodyList);
    }

    public void deleteAndSaveTbCustomer(List<TbCustomerInfoBody> bodyList1, List<TbCustomerInfoBody> bodyList) {
        Logger.i(">>>-==", "操作数据库》》" + bodyList.size());
        // The delete runs before the insert so keys in bodyList cannot collide with old rows; the
        // logged counts show the table emptied and then refilled.
        daoSession.getTbCustomerInfoBodyDao().deleteAll();
        Logger.i(">>>-==", "清空后》" + daoSession.getTbCustomerInfoBodyDao().loadAll().size());
        daoSession.getTbCustomerInfoBodyDao().insertInTx(bodyList);
        Logger.i(">>>-==", "添加后》" + daoSession.getTbCustomerInfoBodyDao().loadAll().size());
        // The reload comes after the insert so TBCustomDataManager reads the new rows.
        TBCustomDataManager.getInstance().reLoadData();
    }

    public void deleteAndNewCreateTbCustomer(List<TbCustomerInfoBody> bodyList) {
        // Same delete-insert-reload sequence as deleteAndSaveTbCustomer, without the logging.
        daoSession.getTbCustomerInfoBodyDao().deleteAll();
        daoSession.getTbCustomerInfoBodyDao().insertInTx(bodyList);
        TBCustomDataManager.getInstance().reLoadData();
    }

    public void deleteTbCustomer(List<TbCustomerInfoBody> bodyList) {
        daoSession.getTbCustomerInfoBodyDao().deleteInTx(bodyList);
    }

    public void updateTbCustomerInfoNewDate(List<TbCustomerInfoBody> bodyList) {
        Logger.i(">>>-=", "updateTbCustomer" + bodyList.size());
        // Only rows with pcName tbquant and lastData true are removed first; other rows stay, and
        // insertOrReplace then overwrites any row whose key matches one in bodyList.
        List<TbCustomerInfoBody> tbCustomerInfoBodies = daoSession.getTbCustomerInfoBodyDao().queryBuilder().where(TbCustomerInfoBodyDao.Properties.PcName.eq("tbquant"), TbCustomerInfoBodyDao.Properties.LastData.eq(true)).list();
        daoSession.getTbCustomerInfoBodyDao().deleteInTx(tbCustomerInfoBodies);
        daoSession.getTbCustomerInfoBodyDao().insertOrReplaceInTx(bodyList);
    }

    public void updateTbCustomerInfo(long hashCode, int sortP) {
        List<TbCustomerInfoBody> bodyList = daoSession.getTbCustomerInfoBodyDao().queryBuilder().where(TbCustomerInfoBodyDao.Properties.HashCode.eq(hashCode)).list();
        // Every row sharing the hash code gets the same sortP, and each row is written by its own
        // update rather than in one transaction.
        for (TbCustomerInfoBody body : bodyList) {
            body.setSortP(sortP);
            daoSession.getTbCustomerInfoBodyDao().update(body);
        }
    }

    public void deleteCustomerData(TbCustomerInfoBody body) {
        daoSession.getTbCustomerInfoBodyDao().deleteInTx(body);
    }

    public void updateCustomerSortData(TbCustomerInfoBody body) {
        daoSession.getTbCustomerInfoBodyDao().update(body);
    }

    public void deleteAllCustomerData() {
        daoSession.getTbCustomerInfoBodyDao().deleteAll();
        // Posted only after the delete, so subscribers that reload see an empty table.
        EventBus.getDefault().post(new DaoChangedEvent(true, false));
    }

    public List<MarkSortBean> getSortListByGroupName(String groupName) {
        List<MarkSortBean> sortListTemp = new ArrayList<>();
        sortListTemp.addAll(daoSession.getMarkSortBeanDao().queryBuilder().where(MarkSortBeanDao.Properties.GroupName.eq(groupName)).list());
        return sortListTemp;
    }

    /**
     * Returns the first row of the group, or null when the group has no rows.
     */
    public MarkSortBean getSortBeanByGroupName(String groupName) {
        List<MarkSortBean> sortListTemp = new ArrayList<>();
        MarkSortBean markSortBean;
        sortListTemp.addAll(daoSession.getMarkSortBeanDao().queryBuilder().where(MarkSortBeanDao.Properties.GroupName.eq(groupName)).list());
        if (sortListTemp.size() > 0) {
            markSortBean = sortListTemp.get(0);
            return markSortBean;
        }
        return null;
    }

    public void saveMarketSortList(final List<MarkSortBean> markSortBeans) {
        ThreadManager.postRunnable(1, new Runnable() {
            @Override
            public void run() {
                // The group name comes from the first element, so the list must not be empty. The
                // + "" turns a null group into the text null, the same value
                // clearLastNatureListFormDb matches. The group's old rows are deleted before the
                // insert, so sorts missing from the new list are dropped.
                daoSession.getMarkSortBeanDao().deleteInTx(getSortListByGroupName(markSortBeans.get(0).getGroupName() + ""));
                daoSession.getMarkSortBeanDao().insertOrReplaceInTx(markSortBeans);
            }
        });

    }

    public void saveNatureBeanToDb(final NatureBean natureBean) {
        ThreadManager.postRunnable(1, new Runnable() {
            @Override
            public void run() {
                daoSession.getNatureBeanDao().insertOrReplace(natureBean);
            }
        });
    }

    public void clearLastNatureListFormDb() {
        // Matches the literal text null, not SQL NULL.
        List<NatureBean> natureLists = daoSession.getNatureBeanDao().queryBuilder().where(NatureBeanDao.Properties.GroupName.eq("null")).list();
        daoSession.getNatureBeanDao().deleteInTx(natureLists);
    }

    public void createNewNature(List<NatureBean> natureList) {
        // insertInTx, unlike insertOrReplaceInTx, fails if a key already exists.
        daoSession.getNatureBeanDao().insertInTx(natureList);
        EventBus.getDefault().post(new NatureDaoChangedEvent(true));
    }

    public void saveNatureListToDb(final List<NatureBean> bodyList, final int type, final String groupName) {
        ThreadManager.postRunnable(1, new Runnable() {
            @Override
            public void run() {
                // Replaces one type and group pair: the old rows go first, then the new list, then
                // the change event. All three steps run in the same Runnable, so listeners are
                // notified only after both writes.
                daoSession.getNatureBeanDao().deleteInTx(daoSession.getNatureBeanDao().queryBuilder().where(NatureBeanDao.Properties.Type.eq(type), NatureBeanDao.Properties.GroupName.eq(groupName)).list());
                daoSession.getNatureBeanDao().insertOrReplaceInTx(bodyList);
                EventBus.getDefault().post(new NatureDaoChangedEvent(true));
            }
        });
    }

    public void deleteNatureList(int type, String groupName) {
        daoSession.getNatureBeanDao().deleteInTx(daoSession.getNatureBeanDao().queryBuilder().where(NatureBeanDao.Properties.Type.eq(type), NatureBeanDao.Properties.GroupName.eq(groupName)).list());
        EventBus.getDefault().post(new NatureDaoChangedEvent(true));
    }


    public GroupNameBean getGroupNameBeanByName(String groupName) {
        GroupNameBean groupNameBean = null;
        int size = groupNameList.size();
        // Scans the whole list without breaking, so with duplicate names the last match wins. With
        // no match or an empty list the method returns null, and a null groupName throws.
        for (int i = 0; i < size; i++) {
            if (groupName.equals(groupNameList.get(i).getName())) {
                groupNameBean = groupNameList.get(i);
            }
        }
        return groupNameBean;
    }

    public void saveSearchHistory(TbSearchBody body) {
        daoSession.getTbSearchBodyDao().insertOrReplace(body);
    }

    public List<TbSearchBody> getSearchHistory() {
        return daoSession.getTbSearchBodyDao().loadAll();
    }

    public void clearSearchHistory() {
        daoSession.getTbSearchBodyDao().deleteAll();
        EventBus.getDefault().post(new ClearHistoryEvent());
    }

    public void removeLastSearchData(String name) {
        List<TbSearchBody> searchList = daoSession.getTbSearchBodyDao().queryBuilder().where(TbSearchBodyDao.Properties.Name.eq(name)).list();
        daoSession.getTbSearchBodyDao().deleteInTx(searchList);
    }

    public boolean alreadyExist(String groupName) {
        //查询是否已有和当前组名相同的组名
        boolean hasSame = false;
        if (groupNameList.size() == 0) {
            return false;
        }
        // Keeps looping after a match, so the result is true if any entry's name equals groupName;
        // an entry with a null name throws.
        for (int i = 0; i < groupNameList.size(); i++) {
            if (groupNameList.get(i).getName().equals(groupName)) {
                hasSame = true;
            }
        }
        return hasSame;
    }

    public void saveRadarEventList(final List<TbRadarEventBody> eventBody) {
        ThreadManager.postRunnable(1, new Runnable() {
            @Override
            public void run() {
                daoSession.getTbRadarEventBodyDao().insertOrReplaceInTx(eventBody);
            }
        });
    }

    public void deleteAndSaveRadarEventList(final List<TbRadarEventBody> eventBody) {
        ThreadManager.postRunnable(1, new Runnable() {
            @Override
            public void run() {
                // Clears the whole radar table before inserting, unlike saveRadarEventList, which
                // only adds rows or replaces them by key.
                daoSession.getTbRadarEventBodyDao().deleteAll();
                daoSession.getTbRadarEventBodyDao().insertOrReplaceInTx(eventBody);
            }
        });
    }

    public List<TbRadarEventBody> getRadarEventList() {
        return daoSession.getTbRadarEventBodyDao().loadAll();
    }

    public void clearRadarEventData() {
        daoSession.getTbRadarEventBodyDao().deleteAll();
        // A full clear posts code 100 while both removal methods post 200, so subscribers can tell
        // the two cases apart.
        EventBus.getDefault().post(new RadarEventFinishEvent(100));
    }

    public void removeRadarEventData(TbRadarEventBody body) {
        daoSession.getTbRadarEventBodyDao().delete(body);
        EventBus.getDefault().post(new RadarEventFinishEvent(200));
    }

    public void removeRadarEventData(List<TbRadarEventBody> bodyList) {
        daoSession.getTbRadarEventBodyDao().deleteInTx(bodyList);
        EventBus.getDefault().post(new RadarEventFinishEvent(200));
    }

    public void deleteRadarHistoryData(ArrayList<TbRadarEventBody> eventBodyArrayList) {
        // Skips the delete when the list is empty; a null list throws.
        if (eventBodyArrayList.size() > 0) {
            daoSession.getTbRadarEventBodyDao().deleteInTx(eventBodyArrayList);
        }
    }

    public void addRadarEventData(TbRadarEventBody body) {
        daoSession.getTbRadarEventBodyDao().insertOrReplace(body);
    }

    public void upDateRadarEventData(TbRadarEventBody body) {
        daoSession.getTbRadarEventBodyDao().update(body);
    }

    public void saveAnnounceData(List<AnnounceBody> bodyList) {
        // saveInTx inserts rows that have no key and updates rows that have one.
        daoSession.getAnnounceBodyDao().saveInTx(bodyList);
    }

    public void saveAnnounceData(AnnounceBody body) {
        daoSession.getAnnounceBodyDao().save(body);
    }

    public List<AnnounceBody> getAnnounceDataFromDB() {
        List<AnnounceBody> bodyList = daoSession.getAnnounceBodyDao().loadAll();
//        保留三天的数据
        long tureTime = System.currentTimeMillis();
        // Removes through the iterator so the list can shrink during the loop without a
        // ConcurrentModificationException.
        for (Iterator<AnnounceBody> iterator = bodyList.iterator(); iterator.hasNext(); ) {
            AnnounceBody body = iterator.next();
            // 259200000 ms is 3 × 24 × 3600 × 1000. A row stamped 2 days ago (172800000 ms) stays,
            // and one 4 days old is dropped. Only the returned list is filtered; the rows stay in
            // the table.
            if (tureTime - body.getDatetime() > 259200000L) {
                iterator.remove();
            }
        }
        if (bodyList.size() > 0) {
            // Oldest first, found by subtracting the two datetimes.
            Collections.sort(bodyList, new Comparator<AnnounceBody>() {
                @Override
                public int compare(AnnounceBody body, AnnounceBody t1) {
                    return (int) (body.getDatetime() - t1.getDatetime());
                }
            });
        }
        return bodyList;
    }

    public List<PCInfoBean> getPcInfoList() {
        return daoSession.getPCInfoBeanDao().loadAll();
    }

    public void saveNewPcInfo(PCInfoBean info) {
        // Plain insert, so a key already in the table makes it fail.
        daoSession.getPCInfoBeanDao().insert(info);
    }

    public void deletePcInfo(long key) {
        // Deletes by primary key; a key that is not present deletes nothing.
        daoSession.getPCInfoBeanDao().deleteByKey(key);
    }

    public void updatePcInfo(PCInfoBean info) {
        daoSession.getPCInfoBeanDao().update(info);
    }

    public void saveCTPAccount(CTPAccountBean body) {
        daoSession.getCTPAccountBeanDao().insert(body);
    }

    public List<CTPAccountBean> getCTPAccountList() {
        return daoSession.getCTPAccountBeanDao().loadAll();
    }

    public void deleteCTPAccount(CTPAccountBean ctpAccountBean) {
        daoSession.getCTPAccountBeanDao().delete(ctpAccountBean);
    }

    //视图类型相关
    public List<ViewTypeBody> getViewTypeList() {
        return daoSession.getViewTypeBodyDao().loadAll();
    }

    public void saveViewTypeList(List<ViewTypeBody> bodies) {
        // Replaces the whole table with bodies, so view types absent from the list are removed.
        daoSession.getViewTypeBodyDao().deleteAll();
        daoSession.getViewTypeBodyDao().insertOrReplaceInTx(bodies);
    }

    public void clearViewTypeList(){
        daoSession.getViewTypeBodyDao().deleteAll();
    }

    public void deleteViewType(ViewTypeBody body){
        daoSession.getViewTypeBodyDao().delete(body);
    }

}
