/*
 * Builds one database session over ten entity types. For each type it takes the shared
 * configuration from the passed map, clones it, attaches an identity scope of the requested type,
 * builds the matching DAO on that clone and registers the DAO under its entity class. Callers then
 * reach a DAO through the getters, or through the inherited session methods that look a DAO up by
 * entity class. clear() empties every identity scope the constructor set up, so all ten DAOs share
 * one cache policy for the session's life.
 */
package com.garriro.tbleader.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Each entity type has one cloned config and one DAO built on it, and both stay fixed for the
 * whole session.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig announceBodyDaoConfig;
    private final DaoConfig cTPAccountBeanDaoConfig;
    private final DaoConfig markSortBeanDaoConfig;
    private final DaoConfig natureBeanDaoConfig;
    private final DaoConfig pCInfoBeanDaoConfig;
    private final DaoConfig tbCustomerBodyDaoConfig;
    private final DaoConfig tbCustomerInfoBodyDaoConfig;
    private final DaoConfig tbRadarEventBodyDaoConfig;
    private final DaoConfig tbSearchBodyDaoConfig;
    private final DaoConfig viewTypeBodyDaoConfig;

    private final AnnounceBodyDao announceBodyDao;
    private final CTPAccountBeanDao cTPAccountBeanDao;
    private final MarkSortBeanDao markSortBeanDao;
    private final NatureBeanDao natureBeanDao;
    private final PCInfoBeanDao pCInfoBeanDao;
    private final TbCustomerBodyDao tbCustomerBodyDao;
    private final TbCustomerInfoBodyDao tbCustomerInfoBodyDao;
    private final TbRadarEventBodyDao tbRadarEventBodyDao;
    private final TbSearchBodyDao tbSearchBodyDao;
    private final ViewTypeBodyDao viewTypeBodyDao;

    /**
     * The map must hold an entry for every one of the ten DAO classes, keyed by DAO class. A
     * missing key gives null, and the clone call then fails. The type decides what kind of
     * identity cache each config gets.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The identity scope is attached to the clone rather than to the map's entry, so another
        // session built from the same map attaches its own.
        announceBodyDaoConfig = daoConfigMap.get(AnnounceBodyDao.class).clone();
        announceBodyDaoConfig.initIdentityScope(type);

        cTPAccountBeanDaoConfig = daoConfigMap.get(CTPAccountBeanDao.class).clone();
        cTPAccountBeanDaoConfig.initIdentityScope(type);

        markSortBeanDaoConfig = daoConfigMap.get(MarkSortBeanDao.class).clone();
        markSortBeanDaoConfig.initIdentityScope(type);

        natureBeanDaoConfig = daoConfigMap.get(NatureBeanDao.class).clone();
        natureBeanDaoConfig.initIdentityScope(type);

        pCInfoBeanDaoConfig = daoConfigMap.get(PCInfoBeanDao.class).clone();
        pCInfoBeanDaoConfig.initIdentityScope(type);

        tbCustomerBodyDaoConfig = daoConfigMap.get(TbCustomerBodyDao.class).clone();
        tbCustomerBodyDaoConfig.initIdentityScope(type);

        tbCustomerInfoBodyDaoConfig = daoConfigMap.get(TbCustomerInfoBodyDao.class).clone();
        tbCustomerInfoBodyDaoConfig.initIdentityScope(type);

        tbRadarEventBodyDaoConfig = daoConfigMap.get(TbRadarEventBodyDao.class).clone();
        tbRadarEventBodyDaoConfig.initIdentityScope(type);

        tbSearchBodyDaoConfig = daoConfigMap.get(TbSearchBodyDao.class).clone();
        tbSearchBodyDaoConfig.initIdentityScope(type);

        viewTypeBodyDaoConfig = daoConfigMap.get(ViewTypeBodyDao.class).clone();
        viewTypeBodyDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its identity scope, since each DAO takes its
        // config at construction. Passing this links each DAO back to the session.
        announceBodyDao = new AnnounceBodyDao(announceBodyDaoConfig, this);
        cTPAccountBeanDao = new CTPAccountBeanDao(cTPAccountBeanDaoConfig, this);
        markSortBeanDao = new MarkSortBeanDao(markSortBeanDaoConfig, this);
        natureBeanDao = new NatureBeanDao(natureBeanDaoConfig, this);
        pCInfoBeanDao = new PCInfoBeanDao(pCInfoBeanDaoConfig, this);
        tbCustomerBodyDao = new TbCustomerBodyDao(tbCustomerBodyDaoConfig, this);
        tbCustomerInfoBodyDao = new TbCustomerInfoBodyDao(tbCustomerInfoBodyDaoConfig, this);
        tbRadarEventBodyDao = new TbRadarEventBodyDao(tbRadarEventBodyDaoConfig, this);
        tbSearchBodyDao = new TbSearchBodyDao(tbSearchBodyDaoConfig, this);
        viewTypeBodyDao = new ViewTypeBodyDao(viewTypeBodyDaoConfig, this);

        // Registering by entity class lets the inherited session methods, such as insert or load,
        // pick the right DAO from an entity or its class. An entity type left out here could only
        // be reached through its getter.
        registerDao(AnnounceBody.class, announceBodyDao);
        registerDao(CTPAccountBean.class, cTPAccountBeanDao);
        registerDao(MarkSortBean.class, markSortBeanDao);
        registerDao(NatureBean.class, natureBeanDao);
        registerDao(PCInfoBean.class, pCInfoBeanDao);
        registerDao(TbCustomerBody.class, tbCustomerBodyDao);
        registerDao(TbCustomerInfoBody.class, tbCustomerInfoBodyDao);
        registerDao(TbRadarEventBody.class, tbRadarEventBodyDao);
        registerDao(TbSearchBody.class, tbSearchBodyDao);
        registerDao(ViewTypeBody.class, viewTypeBodyDao);
    }
    
    /**
     * Drops the cached entities in all ten identity scopes at once, so later loads read rows from
     * the database again instead of returning instances loaded earlier. Stored rows are left
     * untouched.
     */
    public void clear() {
        announceBodyDaoConfig.clearIdentityScope();
        cTPAccountBeanDaoConfig.clearIdentityScope();
        markSortBeanDaoConfig.clearIdentityScope();
        natureBeanDaoConfig.clearIdentityScope();
        pCInfoBeanDaoConfig.clearIdentityScope();
        tbCustomerBodyDaoConfig.clearIdentityScope();
        tbCustomerInfoBodyDaoConfig.clearIdentityScope();
        tbRadarEventBodyDaoConfig.clearIdentityScope();
        tbSearchBodyDaoConfig.clearIdentityScope();
        viewTypeBodyDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the single DAO built in the constructor, so repeated calls give the same
     * instance.
     */
    public AnnounceBodyDao getAnnounceBodyDao() {
        return announceBodyDao;
    }

    public CTPAccountBeanDao getCTPAccountBeanDao() {
        return cTPAccountBeanDao;
    }

    public MarkSortBeanDao getMarkSortBeanDao() {
        return markSortBeanDao;
    }

    public NatureBeanDao getNatureBeanDao() {
        return natureBeanDao;
    }

    public PCInfoBeanDao getPCInfoBeanDao() {
        return pCInfoBeanDao;
    }

    public TbCustomerBodyDao getTbCustomerBodyDao() {
        return tbCustomerBodyDao;
    }

    public TbCustomerInfoBodyDao getTbCustomerInfoBodyDao() {
        return tbCustomerInfoBodyDao;
    }

    public TbRadarEventBodyDao getTbRadarEventBodyDao() {
        return tbRadarEventBodyDao;
    }

    public TbSearchBodyDao getTbSearchBodyDao() {
        return tbSearchBodyDao;
    }

    public ViewTypeBodyDao getViewTypeBodyDao() {
        return viewTypeBodyDao;
    }

}
