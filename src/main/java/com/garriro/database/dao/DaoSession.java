/*
 * Gives one session its own DAO for each of the fourteen entity types, all on the same database.
 * The constructor takes DaoMaster's shared config map, clones each DaoConfig, sets up that clone's
 * identity scope, builds the DAO on it, and then registers the DAO under its entity class. The
 * base class can then route generic calls by an entity's class. clear() empties every DAO's
 * identity cache, and the getters return the DAOs built once in the constructor.
 */
package com.garriro.database.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Configs owned by this session; being clones, their identity caches belong to this session
     * alone.
     */
    private final DaoConfig accountBeanDaoConfig;
    private final DaoConfig announceBodyDaoConfig;
    private final DaoConfig cTPAccountBeanDaoConfig;
    private final DaoConfig chartLinePaintBodyDaoConfig;
    private final DaoConfig moduleConfBeanDaoConfig;
    private final DaoConfig optionalChildrenBodyDaoConfig;
    private final DaoConfig optionalGroupBodyDaoConfig;
    private final DaoConfig pCInfoBeanDaoConfig;
    private final DaoConfig tableTitleBeanDaoConfig;
    private final DaoConfig tbCustomerInfoBodyDaoConfig;
    private final DaoConfig tbSearchBodyDaoConfig;
    private final DaoConfig tradeDateBodyDaoConfig;
    private final DaoConfig tradeRecordBodyDaoConfig;
    private final DaoConfig viewTypeBodyDaoConfig;

    /**
     * Built once in the constructor; each getter returns the same instance on every call.
     */
    private final AccountBeanDao accountBeanDao;
    private final AnnounceBodyDao announceBodyDao;
    private final CTPAccountBeanDao cTPAccountBeanDao;
    private final ChartLinePaintBodyDao chartLinePaintBodyDao;
    private final ModuleConfBeanDao moduleConfBeanDao;
    private final OptionalChildrenBodyDao optionalChildrenBodyDao;
    private final OptionalGroupBodyDao optionalGroupBodyDao;
    private final PCInfoBeanDao pCInfoBeanDao;
    private final TableTitleBeanDao tableTitleBeanDao;
    private final TbCustomerInfoBodyDao tbCustomerInfoBodyDao;
    private final TbSearchBodyDao tbSearchBodyDao;
    private final TradeDateBodyDao tradeDateBodyDao;
    private final TradeRecordBodyDao tradeRecordBodyDao;
    private final ViewTypeBodyDao viewTypeBodyDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base class keeps the database that every DAO of this session uses.
        super(db);

        // The map is shared by every session from one DaoMaster, so the config is cloned before
        // initIdentityScope; scoping the original would share one cache across sessions. If the
        // DAO class was never registered, get returns null and clone throws NullPointerException.
        accountBeanDaoConfig = daoConfigMap.get(AccountBeanDao.class).clone();
        // With IdentityScopeType.Session this sets up a cache keyed by entity id; with None it
        // sets up no cache.
        accountBeanDaoConfig.initIdentityScope(type);

        announceBodyDaoConfig = daoConfigMap.get(AnnounceBodyDao.class).clone();
        announceBodyDaoConfig.initIdentityScope(type);

        cTPAccountBeanDaoConfig = daoConfigMap.get(CTPAccountBeanDao.class).clone();
        cTPAccountBeanDaoConfig.initIdentityScope(type);

        chartLinePaintBodyDaoConfig = daoConfigMap.get(ChartLinePaintBodyDao.class).clone();
        chartLinePaintBodyDaoConfig.initIdentityScope(type);

        moduleConfBeanDaoConfig = daoConfigMap.get(ModuleConfBeanDao.class).clone();
        moduleConfBeanDaoConfig.initIdentityScope(type);

        optionalChildrenBodyDaoConfig = daoConfigMap.get(OptionalChildrenBodyDao.class).clone();
        optionalChildrenBodyDaoConfig.initIdentityScope(type);

        optionalGroupBodyDaoConfig = daoConfigMap.get(OptionalGroupBodyDao.class).clone();
        optionalGroupBodyDaoConfig.initIdentityScope(type);

        pCInfoBeanDaoConfig = daoConfigMap.get(PCInfoBeanDao.class).clone();
        pCInfoBeanDaoConfig.initIdentityScope(type);

        tableTitleBeanDaoConfig = daoConfigMap.get(TableTitleBeanDao.class).clone();
        tableTitleBeanDaoConfig.initIdentityScope(type);

        tbCustomerInfoBodyDaoConfig = daoConfigMap.get(TbCustomerInfoBodyDao.class).clone();
        tbCustomerInfoBodyDaoConfig.initIdentityScope(type);

        tbSearchBodyDaoConfig = daoConfigMap.get(TbSearchBodyDao.class).clone();
        tbSearchBodyDaoConfig.initIdentityScope(type);

        tradeDateBodyDaoConfig = daoConfigMap.get(TradeDateBodyDao.class).clone();
        tradeDateBodyDaoConfig.initIdentityScope(type);

        tradeRecordBodyDaoConfig = daoConfigMap.get(TradeRecordBodyDao.class).clone();
        tradeRecordBodyDaoConfig.initIdentityScope(type);

        viewTypeBodyDaoConfig = daoConfigMap.get(ViewTypeBodyDao.class).clone();
        viewTypeBodyDaoConfig.initIdentityScope(type);

        // Passing this gives each DAO a link back to the session that owns it.
        accountBeanDao = new AccountBeanDao(accountBeanDaoConfig, this);
        announceBodyDao = new AnnounceBodyDao(announceBodyDaoConfig, this);
        cTPAccountBeanDao = new CTPAccountBeanDao(cTPAccountBeanDaoConfig, this);
        chartLinePaintBodyDao = new ChartLinePaintBodyDao(chartLinePaintBodyDaoConfig, this);
        moduleConfBeanDao = new ModuleConfBeanDao(moduleConfBeanDaoConfig, this);
        optionalChildrenBodyDao = new OptionalChildrenBodyDao(optionalChildrenBodyDaoConfig, this);
        optionalGroupBodyDao = new OptionalGroupBodyDao(optionalGroupBodyDaoConfig, this);
        pCInfoBeanDao = new PCInfoBeanDao(pCInfoBeanDaoConfig, this);
        tableTitleBeanDao = new TableTitleBeanDao(tableTitleBeanDaoConfig, this);
        tbCustomerInfoBodyDao = new TbCustomerInfoBodyDao(tbCustomerInfoBodyDaoConfig, this);
        tbSearchBodyDao = new TbSearchBodyDao(tbSearchBodyDaoConfig, this);
        tradeDateBodyDao = new TradeDateBodyDao(tradeDateBodyDaoConfig, this);
        tradeRecordBodyDao = new TradeRecordBodyDao(tradeRecordBodyDaoConfig, this);
        viewTypeBodyDao = new ViewTypeBodyDao(viewTypeBodyDaoConfig, this);

        // Maps each entity class to its DAO, so base-class methods that take a plain entity, such
        // as insert(Object), find the DAO from entity.getClass().
        registerDao(AccountBean.class, accountBeanDao);
        registerDao(AnnounceBody.class, announceBodyDao);
        registerDao(CTPAccountBean.class, cTPAccountBeanDao);
        registerDao(ChartLinePaintBody.class, chartLinePaintBodyDao);
        registerDao(ModuleConfBean.class, moduleConfBeanDao);
        registerDao(OptionalChildrenBody.class, optionalChildrenBodyDao);
        registerDao(OptionalGroupBody.class, optionalGroupBodyDao);
        registerDao(PCInfoBean.class, pCInfoBeanDao);
        registerDao(TableTitleBean.class, tableTitleBeanDao);
        registerDao(TbCustomerInfoBody.class, tbCustomerInfoBodyDao);
        registerDao(TbSearchBody.class, tbSearchBodyDao);
        registerDao(TradeDateBody.class, tradeDateBodyDao);
        registerDao(TradeRecordBody.class, tradeRecordBodyDao);
        registerDao(ViewTypeBody.class, viewTypeBodyDao);
    }
    
    public void clear() {
        // Afterwards loads read from the database again and build new objects; entities already
        // handed out keep their current field values.
        accountBeanDaoConfig.clearIdentityScope();
        announceBodyDaoConfig.clearIdentityScope();
        cTPAccountBeanDaoConfig.clearIdentityScope();
        chartLinePaintBodyDaoConfig.clearIdentityScope();
        moduleConfBeanDaoConfig.clearIdentityScope();
        optionalChildrenBodyDaoConfig.clearIdentityScope();
        optionalGroupBodyDaoConfig.clearIdentityScope();
        pCInfoBeanDaoConfig.clearIdentityScope();
        tableTitleBeanDaoConfig.clearIdentityScope();
        tbCustomerInfoBodyDaoConfig.clearIdentityScope();
        tbSearchBodyDaoConfig.clearIdentityScope();
        tradeDateBodyDaoConfig.clearIdentityScope();
        tradeRecordBodyDaoConfig.clearIdentityScope();
        viewTypeBodyDaoConfig.clearIdentityScope();
    }

    /**
     * Same instance on every call, tied to this session's identity cache.
     */
    public AccountBeanDao getAccountBeanDao() {
        return accountBeanDao;
    }

    public AnnounceBodyDao getAnnounceBodyDao() {
        return announceBodyDao;
    }

    public CTPAccountBeanDao getCTPAccountBeanDao() {
        return cTPAccountBeanDao;
    }

    public ChartLinePaintBodyDao getChartLinePaintBodyDao() {
        return chartLinePaintBodyDao;
    }

    public ModuleConfBeanDao getModuleConfBeanDao() {
        return moduleConfBeanDao;
    }

    public OptionalChildrenBodyDao getOptionalChildrenBodyDao() {
        return optionalChildrenBodyDao;
    }

    public OptionalGroupBodyDao getOptionalGroupBodyDao() {
        return optionalGroupBodyDao;
    }

    public PCInfoBeanDao getPCInfoBeanDao() {
        return pCInfoBeanDao;
    }

    public TableTitleBeanDao getTableTitleBeanDao() {
        return tableTitleBeanDao;
    }

    public TbCustomerInfoBodyDao getTbCustomerInfoBodyDao() {
        return tbCustomerInfoBodyDao;
    }

    public TbSearchBodyDao getTbSearchBodyDao() {
        return tbSearchBodyDao;
    }

    public TradeDateBodyDao getTradeDateBodyDao() {
        return tradeDateBodyDao;
    }

    public TradeRecordBodyDao getTradeRecordBodyDao() {
        return tradeRecordBodyDao;
    }

    public ViewTypeBodyDao getViewTypeBodyDao() {
        return viewTypeBodyDao;
    }

}
