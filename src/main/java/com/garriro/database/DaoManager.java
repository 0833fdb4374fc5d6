/*
 * Keeps one greenDAO session over a local SQLite database and exposes typed read, insert, update
 * and delete helpers for each stored table: watchlist groups and their child entries, customer
 * info, search history, announcements, PC info, accounts, trade dates and records, chart drawings
 * and table column titles. Every method goes through the shared daoSession, so init must run once
 * before any other call. Some helpers combine steps, such as deleting a group's children before
 * the group, or filtering announcements by age before sorting them. Two clearing methods post
 * EventBus events so other parts of the app can react.
 */
package com.garriro.database;

import android.content.Context;

import com.garriro.database.dao.AccountBean;
import com.garriro.database.dao.AccountBeanDao;
import com.garriro.database.dao.AnnounceBody;
import com.garriro.database.dao.CTPAccountBean;
import com.garriro.database.dao.ChartLinePaintBody;
import com.garriro.database.dao.ChartLinePaintBodyDao;
import com.garriro.database.dao.DaoMaster;
import com.garriro.database.dao.DaoSession;
import com.garriro.database.dao.ModuleConfBeanDao;
import com.garriro.database.dao.OptionalChildrenBody;
import com.garriro.database.dao.OptionalChildrenBodyDao;
import com.garriro.database.dao.OptionalGroupBody;
import com.garriro.database.dao.OptionalGroupBodyDao;
import com.garriro.database.dao.PCInfoBean;
import com.garriro.database.dao.TableTitleBean;
import com.garriro.database.dao.TableTitleBeanDao;
import com.garriro.database.dao.TbCustomerInfoBody;
import com.garriro.database.dao.TbSQLiteOpenHelper;
import com.garriro.database.dao.TbSearchBody;
import com.garriro.database.dao.TbSearchBodyDao;
import com.garriro.database.dao.TradeDateBody;
import com.garriro.database.dao.TradeRecordBody;
import com.garriro.database.dao.TradeRecordBodyDao;
import com.garriro.database.dao.ViewTypeBody;
import com.garriro.database.dao.event.ClearHistoryEvent;
import com.garriro.database.dao.event.DaoChangedEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;

public class DaoManager {

    private static final String TAG = "DaoManager>>";
    /**
     * Null until init runs; every method below dereferences it, so a call before init throws a
     * NullPointerException.
     */
    private DaoSession daoSession;

    /**
     * The holder class is loaded only on the first getInstance call, and the JVM initialises it
     * once, so all callers share one instance without explicit locking.
     */
    private static class DaoManagerHolder {
        public static final DaoManager daoManager = new DaoManager();
    }

    public static DaoManager getInstance() {
        return DaoManagerHolder.daoManager;
    }

    /**
     * Opens the writable database file named "tb-optional-contract" through the helper. Calling
     * init again builds a fresh session and replaces the previous one for all later calls.
     */
    public void init(Context context) {
        TbSQLiteOpenHelper helper = new TbSQLiteOpenHelper(context, "tb-optional-contract");
        DaoMaster master = new DaoMaster(helper.getWritableDatabase());
        daoSession = master.newSession();
    }

    public List<TbCustomerInfoBody> getTbCustomerInfoBodyByName() {
        return daoSession.getTbCustomerInfoBodyDao().loadAll();
    }

    public List<OptionalGroupBody> getAllOptionalData() {
        return daoSession.getOptionalGroupBodyDao().loadAll();
    }
    /**
     * Builds a query with no where clause, so it returns every group row, the same set as
     * getAllOptionalData.
     */
    public List<OptionalGroupBody> getAllOptionalGroup(){
        return daoSession.getOptionalGroupBodyDao().queryBuilder().list();
    }
    /**
     * greenDAO's insert returns the row id given to the new group, which callers can store as the
     * ParentId of its children.
     */
    public long insertOptionalGroupBody(OptionalGroupBody body){
      return daoSession.getOptionalGroupBodyDao().insert(body);
    }
    /**
     * Children whose ParentId equals groupId are removed first, then the group row by primary key,
     * so no child rows are left pointing at a deleted group.
     */
    public void deleteOptionalGroup(Long groupId){
        deleteOptionalChildesById(groupId);
        daoSession.getOptionalGroupBodyDao().deleteByKey(groupId);
    }
    public void deleteOptionalAllGroup(){
        daoSession.getOptionalGroupBodyDao().deleteAll();
    }
    public void updateOptionalGroup(OptionalGroupBody body){
        daoSession.getOptionalGroupBodyDao().update(body);
    }
    public void updateOptionalGroupList(List<OptionalGroupBody> bodies){
        daoSession.getOptionalGroupBodyDao().updateInTx(bodies);
    }
    /**
     * Filters on the Id column but returns a list: one element when the group exists, empty when
     * it does not.
     */
    public List<OptionalGroupBody> getOptionalGroupById(Long id){
        return daoSession.getOptionalGroupBodyDao().queryBuilder().where(OptionalGroupBodyDao.Properties.Id.eq(id)).list();
    }
    public long insertOptionalChildBody(OptionalChildrenBody childrenBody){
        return daoSession.getOptionalChildrenBodyDao().insert(childrenBody);
    }
    public void insertOptionalChildBodies(List<OptionalChildrenBody> bodies){
        daoSession.getOptionalChildrenBodyDao().insertInTx(bodies);
    }
    public void updateOptionalChildBodies(List<OptionalChildrenBody> bodies){
        daoSession.getOptionalChildrenBodyDao().updateInTx(bodies);
    }
    /**
     * Looks up the children of one group by ParentId and deletes them in one transaction. A group
     * with no children yields an empty list and nothing is removed.
     */
    public void deleteOptionalChildesById(Long parentId){
        List<OptionalChildrenBody> childrenBodies = queryOptionalChildByGroup(parentId);
        deleteOptionalChildes(childrenBodies);
    }
    public void deleteOptionalChildes(List<OptionalChildrenBody> childrenBodies){
        daoSession.getOptionalChildrenBodyDao().deleteInTx(childrenBodies);
    }
    public void deleteOptionalChildesByCode(String code){
       // Matches on the CodeExch column, so the same code is removed from every group that holds
       // it.
       List<OptionalChildrenBody> childrenBodies = daoSession.getOptionalChildrenBodyDao().queryBuilder().where(OptionalChildrenBodyDao.Properties.CodeExch.eq(code)).list();
       daoSession.getOptionalChildrenBodyDao().deleteInTx(childrenBodies);
    }
    public void deleteOptionalChildById(Long id){
        daoSession.getOptionalChildrenBodyDao().deleteByKey(id);
    }
    public void updateOptionalChild(OptionalChildrenBody body){
        daoSession.getOptionalChildrenBodyDao().update(body);
    }
    public List<OptionalChildrenBody> getAllOptionalChild(){
        return daoSession.getOptionalChildrenBodyDao().queryBuilder().list();
    }
    public List<OptionalChildrenBody> queryOptionalChildByGroup(Long groupId){
        return daoSession.getOptionalChildrenBodyDao().queryBuilder().where(OptionalChildrenBodyDao.Properties.ParentId.eq(groupId)).list();
    }

    /**
     * 批量添加客户数据
     *
     * @param infoBodies
     */
    public void addTbCustomerInfoData(List<TbCustomerInfoBody> infoBodies) {
        daoSession.getTbCustomerInfoBodyDao().insertInTx(infoBodies);
    }
    public void deleteTbCustomer(List<TbCustomerInfoBody> customerData) {
        daoSession.getTbCustomerInfoBodyDao().deleteInTx(customerData);
    }
    /**
     * Empties the customer table without posting any event, unlike deleteAllCustomerData below.
     */
    public void deleteAllHistoryCustomerData(){
        daoSession.getTbCustomerInfoBodyDao().deleteAll();
    }
    /**
     * 更新用户自定义排序
     *
     * @param infoBody
     */
    public void updateCustomerSortData(TbCustomerInfoBody infoBody) {
        daoSession.getTbCustomerInfoBodyDao().update(infoBody);
    }

    /**
     * 清空客户表所有数据
     */
    public void deleteAllCustomerData() {
        daoSession.getTbCustomerInfoBodyDao().deleteAll();
        //数据库数据有改变时 发送通知
        EventBus.getDefault().post(new DaoChangedEvent(true, false));
    }

    //********************************数据库搜索历史*************************************

    /**
     * 保存搜索记录
     *
     * @param searchBody
     */
    public void saveSearchHistory(TbSearchBody searchBody) {
        // A body whose key matches an existing row overwrites that row instead of adding a second
        // entry.
        daoSession.getTbSearchBodyDao().insertOrReplace(searchBody);
    }

    /**
     * 查询搜索历史
     */
    public List<TbSearchBody> getSearchHistory() {
        return daoSession.getTbSearchBodyDao().loadAll();
    }

    /**
     * 清空历史搜索
     *
     */
    public void clearSearchHistory() {
        daoSession.getTbSearchBodyDao().deleteAll();
        // Posted only after the table is emptied, so subscribers that reload history see no rows.
        EventBus.getDefault().post(new ClearHistoryEvent());
    }

    /**
     * 根据 name 删除搜索数据
     *
     * @param name
     */
    public void  removeLastSearchData(String name){
        // Every row whose Name equals the argument is removed, not just the newest one.
        List<TbSearchBody> searchBodys = daoSession.getTbSearchBodyDao().queryBuilder().where(TbSearchBodyDao.Properties.Name.eq(name)).list();
        daoSession.getTbSearchBodyDao().deleteInTx(searchBodys);
    }

    /**
     * 保存公告数据
     *
     * @param announceBodys
     */
    public void saveAnnounceData(AnnounceBody announceBodys) {
        // greenDAO's save updates the row when the body already has a key and inserts it
        // otherwise.
        daoSession.getAnnounceBodyDao().save(announceBodys);
    }

    /**
     * Loads every announcement, drops those older than three days, then returns the rest ordered
     * by datetime.
     */
    public List<AnnounceBody> getAnnounceDataFromDB() {
        List<AnnounceBody> announceBodys = daoSession.getAnnounceBodyDao().loadAll();
        long nowTime = System.currentTimeMillis();
        Iterator<AnnounceBody> iterator = announceBodys.iterator();
        while (iterator.hasNext()) {
            AnnounceBody body = iterator.next();
            //60 * 60 * 24 * 3(3 day) * 1000 = 259200000
            if ((nowTime - body.getDatetime()) > 259200000L) {
                iterator.remove();
            }
        }

        // An empty list skips sorting and is returned as is.
        if (announceBodys.size() > 0) {
            Collections.sort(announceBodys, new Comparator<AnnounceBody>() {
                @Override
                public int compare(AnnounceBody o1, AnnounceBody o2) {
                    // Returns the difference of the two datetimes, so a smaller datetime sorts
                    // first and the oldest remaining announcement comes first.
                    return (int) (o1.getDatetime() - o2.getDatetime());
                }
            });
        }

        return announceBodys;
    }

    public List<PCInfoBean> getPcInfoList(){
        return daoSession.getPCInfoBeanDao().loadAll();
    }

    public void saveNewPcInfo(PCInfoBean bean){
        daoSession.getPCInfoBeanDao().insert(bean);
    }

    /**
     * Deletes by primary key. A key with no row leaves the table unchanged.
     */
    public void deletePcInfo(long nameKey){
        daoSession.getPCInfoBeanDao().deleteByKey(nameKey);
    }
    public void updatePcInfo(PCInfoBean bean){
        daoSession.getPCInfoBeanDao().update(bean);
    }

    public void saveAccount(AccountBean accountBean){
        daoSession.getAccountBeanDao().insert(accountBean);
    }

    public List<AccountBean> getAccountList(String pcName){
        QueryBuilder<AccountBean> builder = daoSession.getAccountBeanDao().queryBuilder();
        // The literal "ALL" turns off filtering and returns every account. Any other value, such
        // as "PC1", keeps only rows whose Type equals it.
        if(!"ALL".equals(pcName)) {
            builder.where(AccountBeanDao.Properties.Type.eq(pcName));
        }
        return builder.list();
    }

    public void deleteAccount(AccountBean bean){
        daoSession.getAccountBeanDao().delete(bean);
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

    public List<ViewTypeBody>  getViewTypeList(){
        return daoSession.getViewTypeBodyDao().loadAll();
    }

    /**
     * Replaces the whole table: existing rows are cleared, then the list is written in one
     * transaction. An empty list leaves the table empty.
     */
    public void saveViewTypeList(List<ViewTypeBody> list){
        daoSession.getViewTypeBodyDao().deleteAll();
        daoSession.getViewTypeBodyDao().insertOrReplaceInTx(list);
    }
    public void clearViewTypeList(){
        daoSession.getViewTypeBodyDao().deleteAll();
    }

    public void deleteViewType(ViewTypeBody body){
        daoSession.getViewTypeBodyDao().delete(body);
    }

    public List<AccountBean> getAccount(String accountName,String accountType){
        QueryBuilder<AccountBean> builder = daoSession.getAccountBeanDao().queryBuilder();
        // The two where calls are combined with AND, so a row must match both the name and the
        // type.
        builder.where(AccountBeanDao.Properties.AccountName.eq(accountName));
        builder.where(AccountBeanDao.Properties.Type.eq(accountType));
        return builder.list();
    }

    /**
     * Returns the type of the first account row with that name, or null when none exists. Any
     * exception from the query is printed and also gives null.
     */
    public String getAccountType(String account) {
        try {
            QueryBuilder<AccountBean> builder = daoSession.getAccountBeanDao().queryBuilder();
            builder.where(AccountBeanDao.Properties.AccountName.eq(account));

            if (builder != null && builder.list() != null && builder.list().size() > 0) {
                return builder.list().get(0).getType();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the stored password of the first row with that account name, or null when no row
     * matches.
     */
    public String getAccountPwd(String account){
        QueryBuilder<AccountBean> builder = daoSession.getAccountBeanDao().queryBuilder();
        builder.where(AccountBeanDao.Properties.AccountName.eq(account));
        if(builder.list() != null && builder.list().size() > 0){
            return builder.list().get(0).getPassword();
        }
        return null;
    }

    /**
     * Sets the password to an empty string on the first matching row only. Other rows with the
     * same name keep their passwords.
     */
    public void clearAccountPwd(String account){
        QueryBuilder<AccountBean> builder = daoSession.getAccountBeanDao().queryBuilder();
        builder.where(AccountBeanDao.Properties.AccountName.eq(account));
        if(builder.list() != null && builder.list().size() > 0){
            AccountBean bean = builder.list().get(0);
            bean.setPassword("");
            daoSession.getAccountBeanDao().update(bean);
        }
    }

    /**
     * 更新该账户最后一次登录时间
     * @param lastTime  最后一次登录时间
     */
    public void updateAccountLoginTime(String pcName,String account,String pwd,long lastTime){
        List<AccountBean> accounts = daoSession.getAccountBeanDao().queryBuilder().where(AccountBeanDao.Properties.AccountName.eq(account)).list();
        for(AccountBean bean : accounts){
            bean.setLastLoginTime(lastTime);
            bean.setPassword(pwd);
            bean.setChannelInfo(pcName);
            daoSession.getAccountBeanDao().update(bean);
        }
    }

    public List<TradeDateBody> getAllTradeDate(){
        return daoSession.getTradeDateBodyDao().loadAll();
    }

    public long insertTradeDateBody(TradeDateBody body){
        // Replaces a trade date row with the same key instead of failing, and returns its row id
        // for use as the ParentId of trade records.
        return daoSession.getTradeDateBodyDao().insertOrReplace(body);
    }

    /**
     * Returns the trade records linked to one trade date row through ParentId.
     */
    public List<TradeRecordBody> queryTradeRecordByDate(Long parentId){
        return daoSession.getTradeRecordBodyDao().queryBuilder().where(TradeRecordBodyDao.Properties.ParentId.eq(parentId)).list();
    }

    public long insertTradeRecordBody(TradeRecordBody body){
        return daoSession.getTradeRecordBodyDao().insert(body);
    }

    public void clearTradeRecord(String account){
        // Selects by the AccountId column, so all of one account's records across every trade date
        // are deleted together.
        List<TradeRecordBody> body = daoSession.getTradeRecordBodyDao().queryBuilder().where(TradeRecordBodyDao.Properties.AccountId.eq(account)).list();
        daoSession.getTradeRecordBodyDao().deleteInTx(body);
    }

    public void insertLinePaintData(ChartLinePaintBody body) {
        // Passes a single entity to the varargs transactional insert.
        daoSession.getChartLinePaintBodyDao().insertInTx(body);
    }

    public void saveLinePaintData(ChartLinePaintBody body) {
        // Inserts when the body has no key and updates the existing row when it does, inside a
        // transaction.
        daoSession.getChartLinePaintBodyDao().saveInTx(body);
    }

    public void deleteLinePaintData(long id){
        daoSession.getChartLinePaintBodyDao().deleteByKeyInTx(id);
    }

    /**
     * Returns the first row whose Key equals the argument, or null when no row matches.
     */
    public ChartLinePaintBody readLinePaintData(String key) {
        List<ChartLinePaintBody> body = daoSession.getChartLinePaintBodyDao().queryBuilder().where(ChartLinePaintBodyDao.Properties.Key.eq(key)).list();
        if (body != null && !body.isEmpty()) {
            return body.get(0);
        } else {
            return null;
        }
    }
    public List<TableTitleBean> getAllTableTitle(){
        return daoSession.getTableTitleBeanDao().loadAll();
    }

    public void clearAllTableTitle(){
        daoSession.getTableTitleBeanDao().deleteAll();
    }

    public void clearAllExcelTableTitle(){
        // Rows of types 3, 4, 5 and 6 are gathered into one list and deleted in a single
        // transaction. Rows of any other type stay.
        List<TableTitleBean> options = daoSession.getTableTitleBeanDao().queryBuilder().where(TableTitleBeanDao.Properties.Type.eq(3)).list();
        List<TableTitleBean> index = daoSession.getTableTitleBeanDao().queryBuilder().where(TableTitleBeanDao.Properties.Type.eq(4)).list();
        List<TableTitleBean> futureList = daoSession.getTableTitleBeanDao().queryBuilder().where(TableTitleBeanDao.Properties.Type.eq(5)).list();
        List<TableTitleBean> minutesList = daoSession.getTableTitleBeanDao().queryBuilder().where(TableTitleBeanDao.Properties.Type.eq(6)).list();
        List<TableTitleBean> tableTitleBeans = new ArrayList<>();
        if(options != null){
            tableTitleBeans.addAll(options);
        }
        if(index != null){
            tableTitleBeans.addAll(index);
        }
        if(futureList != null){
            tableTitleBeans.addAll(futureList);
        }
        if(minutesList != null){
            tableTitleBeans.addAll(minutesList);
        }
        daoSession.getTableTitleBeanDao().deleteInTx(tableTitleBeans);
    }

    public void removeTableTitle(List<TableTitleBean> beans){
        daoSession.getTableTitleBeanDao().deleteInTx(beans);
    }

    /**
     * Performs the same transactional insert as saveMonitorTableTitle. Rows are added, not merged,
     * so saving a list twice stores it twice unless keys clash.
     */
    public void saveMarketTableTitle(List<TableTitleBean> beans){
        daoSession.getTableTitleBeanDao().insertInTx(beans);
    }

    public void saveMonitorTableTitle(List<TableTitleBean> beans){
        daoSession.getTableTitleBeanDao().insertInTx(beans);
    }

    /**
     * Filters on the integer Type column, so it returns the group of columns that the clearing
     * method above works on one type at a time.
     */
    public List<TableTitleBean> getTableTitleByType(int type) {
        return daoSession.getTableTitleBeanDao().queryBuilder().where(TableTitleBeanDao.Properties.Type.eq(type)).list();
    }

    /**
     * Updates each title row by its key inside one transaction.
     */
    public void updateTableTilt(List<TableTitleBean> beans){
        daoSession.getTableTitleBeanDao().updateInTx(beans);
    }

    /**
     * Hands callers the raw DAO for building their own queries. It is only usable after init has
     * set the session.
     */
    public ModuleConfBeanDao getModuleConfBeanDao(){
        return daoSession.getModuleConfBeanDao();
    }
}
