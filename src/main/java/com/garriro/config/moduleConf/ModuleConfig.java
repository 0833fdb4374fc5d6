/*
 * Stores per-module configuration entries for the signed-in user in a local DAO table and keeps
 * them in step with a remote config service over Retrofit. ConfManager holds one ModuleConfig per
 * module name and the current owner, which scopes every query. updateUser switches the owner,
 * drops the map and recreates the standard modules, and each new instance starts a sync. Local
 * writes mark rows with flag 1 (changed) or flag 2 (erased) and, unless paused, start a
 * full-module sync. That sync pages through server changes, applies newer server rows and
 * deletions, then erases flag-2 rows on the server in one request and uploads flag-1 rows one at a
 * time. Readers prefer the owner's own rows and fall back to rows from other users or from the
 * system user.
 */
package com.garriro.config.moduleConf;

import android.text.TextUtils;

import com.garriro.common.manager.LoginInfo;
import com.garriro.common.model.ResultStatus;
import com.garriro.common.util.JsonUtil;
import com.garriro.common.util.Logger;
import com.garriro.common.util.SharedPreferenceHelper;
import com.garriro.config.event.SyncModuleConfigEvent;
import com.garriro.config.userConfig.ConfigConstants;
import com.garriro.database.DaoManager;
import com.garriro.database.dao.ModuleConfBean;
import com.garriro.database.dao.ModuleConfBeanDao;
import com.garriro.jcommon.ConfigItem;
import com.garriro.jcommon.JModuleConfig;
import com.garriro.jdatacenter.JDataCenter;
import com.garriro.network.service.RetrofitServiceFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 平台配置管理
 */
public class ModuleConfig extends JModuleConfig {
    /**
     * User value that getMergeUserKeyBean falls back to when a user's own row is missing or
     * erased.
     */
    public static final String SYSTEM_USER = "system"; //系统用户身份
    /**
     * Module names below are stored in each row's module column and sent as the query model;
     * updateUser creates an instance for each of them.
     */
    public static final String STRATEGY_MODULE = "jan_strategy"; //指标
    public static final String FUNCTION_MODULE = "jan_function";
    public static final String KEY_MODULE = "jan";
    public static final String CLOUD_TRADE_MODULE = "cloud_trade"; //云单
    public static final String MOBILE_MODULE = "mobile";
    public static final String COND_STOCK_MODULE = "cond_stock"; //条件选股
    public static final String TRADE_AUTH_MODULE = "sys_auth";
    public static final String INDI_NOTICE = "indi_notice";

    private static final String TAG = "moduleConfig>";

    /**
     * Content type of every JSON request body built here: query, upload and erase.
     */
    private static final MediaType jsonMediaType = MediaType.parse("application/json");

    /**
     * Process-wide state shared by every ModuleConfig. map holds at most one instance per module
     * name. owner is the lowercased current user, "" before any user is set; it scopes every
     * database query and decides which rows count as the user's own.
     */
    private static final class ConfManager {
        private final HashMap<String, ModuleConfig> map = new HashMap<>();
        private String owner = "";
        private static final ConfManager instance = new ConfManager();
        private static final String UPDATE_TIME_KEY = "updated_time";
    }

    /**
     * Set only when a full-module query (empty section) has processed all its pages; checkSync
     * uses it to skip repeat syncs.
     */
    private boolean m_synced = false; //是否同步过平台配置
    /**
     * Only suppresses the sync that update and erase start after a local write; checkSync and
     * syncSection() still query while paused.
     */
    private boolean m_paused = false; //是否暂停自动同步
    /**
     * Armed by syncSection when needFinish is true and stays armed until sendSyncFinished posts
     * one event. A sync that returns early for lack of a token therefore leaves the event for a
     * later completion.
     */
    private boolean m_needSendFinish = false; //是否需要发送同步完成消息
    private String m_module; //模块名称
    /**
     * Token of a full-module query still awaiting its response. A second full-module sync with the
     * same token is skipped until onResponse or onFailure clears it.
     */
    private String m_syncToken = ""; //同步token

    /**
     * Private, so getInstance is the only way to create an instance and the map keeps one per
     * module name.
     */
    private ModuleConfig(String module) {
        super();
        this.m_module = module;
    }

    /**
     * 切换用户
     * @param user
     */
    public static void updateUser(String user) {
        // A null user leaves the current owner and all instances untouched.
        if (user == null)
            return;
        // The owner is stored lowercased, so "ABC" and "abc" count as the same user, and a
        // repeated call returns without work.
        String lc = user.toLowerCase();
        if (lc.equals(ConfManager.instance.owner))
            return;
        // Cached entities are detached before the switch, so later queries load rows from the
        // database instead of reusing objects loaded for the previous owner.
        DaoManager.getInstance().getModuleConfBeanDao().detachAll();
        ConfManager.instance.owner = lc;
        // Dropping the map discards the old owner's instances, so their synced, paused and token
        // state does not carry over to the new owner.
        ConfManager.instance.map.clear();
        // An empty user leaves the map empty; getInstance recreates instances on demand.
        if (lc.isEmpty())
            return;
        // Each getInstance call below creates an instance and runs checkSync(false), which starts
        // a full sync as soon as a login token exists; the strategy instance is also handed to
        // JDataCenter.
        getInstance(MOBILE_MODULE);
        JDataCenter.getInstance().setModuleConfig(STRATEGY_MODULE, getInstance(STRATEGY_MODULE));
        getInstance(FUNCTION_MODULE);
        getInstance(KEY_MODULE);
        getInstance(CLOUD_TRADE_MODULE);
        getInstance(COND_STOCK_MODULE);
        getInstance(TRADE_AUTH_MODULE);
        getInstance(INDI_NOTICE);
    }

    /**
     * 登录后再检查同步
     * @param refresh
     */
    public static void checkSyncAfterAuth(boolean refresh) {
        // Runs checkSync on every instance currently in the map. With refresh false, only
        // instances that never finished a full sync query the server; with true, all of them do,
        // each still subject to the token check in syncSection.
        for (ModuleConfig cfg: ConfManager.instance.map.values()) {
            cfg.checkSync(refresh);
        }
    }

    /**
     * 获取模板实例
     * @param module
     * @return
     */
    public static ModuleConfig getInstance(String module) {
        // Creates instances lazily, one per module name. A new instance immediately calls
        // checkSync(false), so the first lookup of a module also starts its first sync.
        ModuleConfig cfg = ConfManager.instance.map.get(module);
        if (cfg != null)
            return cfg;
        cfg = new ModuleConfig(module);
        ConfManager.instance.map.put(module, cfg);
        cfg.checkSync(false);
        return cfg;
    }

    /**
     * 判断设置的值是否与本地缓存的值相同
     * @param user
     * @param section
     * @param key
     * @param value
     * @return
     */
    private boolean isSameSetWithCache(String user, String section, String key, String value) {
        // Looks up the row for exactly this user (empty means owner) with no fallback. A missing
        // row, an erased row (flag 2) or a null value all count as different, so the write goes
        // ahead. Example: cached "5" and new "5" return true, and setValue writes nothing.
        ModuleConfBean bean = getUserKeyBean(user, section, key);
        if (bean == null || bean.getFlag() == 2 || bean.getValue() == null)
            return false;
        return bean.getValue().equals(value);
    }
    /**
     * 外部设置配置值
     * @param user
     * @param section
     * @param key
     * @param value
     */
    public void setValue(String user, String section, String key, String value) {
        // Skipping identical values avoids marking the row as changed and starting a sync for no
        // change.
        if (isSameSetWithCache(user, section, key, value))
            return;
        ConfigItem item = new ConfigItem();
        item.setKey(key);
        item.setUser(user);
        item.setValue(value);
        update(section, item);
    }
    /**
     * 外部获取配置值
     * @param user
     * @param section
     * @param key
     * @param defVal
     */
    public Pair<Boolean, String> getValue(String user, String section, String key, String defVal) {
        // Reads the user's row, or the system user's row when the user's row is missing, unflagged
        // or erased. The Boolean is false only when neither row exists, and then defVal is
        // returned.
        ModuleConfBean bean = getMergeUserKeyBean(user, section, key);
        if (bean == null)
            return new Pair<>(false, defVal);
        return new Pair<>(true, bean.getValue());
    }
    /**
     * 外部设置配置值
     * @param section
     * @param key
     * @param value
     */
    public void setValue(String section, String key, String value) {
        // The empty user is turned into the owner by cvtItem2Bean, so this writes the owner's own
        // row.
        Logger.d(TAG, "setValue>>" + ConfigConstants.getPlfGroupFuncKey(m_module, section, key));
        setValue("", section, key, value);
    }
    /**
     * 外部获取配置值
     * @param section
     * @param key
     * @param defVal
     */
    public Pair<Boolean, String> getValue(String section, String key, String defVal) {
        // getKeyBean tries the owner's own row first and falls back to the first row from any
        // other user. The returned string is whatever the row stores and may be null.
        ModuleConfBean bean = getKeyBean(section, key);
        if (bean == null)
            return new Pair<>(false, defVal);
        return new Pair<>(true, bean.getValue());
    }
    /**
     * 外部设置配置值
     * @param section
     * @param key
     * @param value
     */
    public void setValue(String section, String key, int value) {
        // The int is stored as decimal text, so 42 becomes "42". No user is set, so the row
        // belongs to the owner.
        if (isSameSetWithCache("", section, key, Integer.toString(value)))
            return;
        ConfigItem item = new ConfigItem();
        item.setKey(key);
        item.setValue(Integer.toString(value));
        update(section, item);
    }
    /**
     * 外部获取配置值
     * @param section
     * @param key
     * @param defVal
     */
    public Pair<Boolean, Integer> getValue(String section, String key, int defVal) {
        // An absent, null or empty value yields (false, defVal). Text that Integer.parseInt
        // rejects, such as "4.5" or "abc", is logged and also yields (false, defVal).
        ModuleConfBean bean = getKeyBean(section, key);
        if (bean == null || bean.getValue() == null || bean.getValue().isEmpty())
            return new Pair<>(false, defVal);
        try {
            int value = Integer.parseInt(bean.getValue());
            return new Pair<>(true, value);
        } catch (Exception ignore) {
            Logger.e(TAG, "parse Integer failed," + bean.getValue());
        }
        return new Pair<>(false, defVal);
    }
    /**
     * 外部设置配置值
     * @param section
     * @param key
     * @param value
     */
    public void setValue(String section, String key, long value) {
        // Stored as Long.toString text; the comparison with the cached row uses the same text.
        if (isSameSetWithCache("", section, key, Long.toString(value)))
            return;
        ConfigItem item = new ConfigItem();
        item.setKey(key);
        item.setValue(Long.toString(value));
        update(section, item);
    }
    /**
     * 外部获取配置值
     * @param section
     * @param key
     * @param defVal
     */
    public Pair<Boolean, Long> getValue(String section, String key, long defVal) {
        // Same fallback rules as the int reader; a stored "3.0" fails Long.parseLong and returns
        // defVal.
        ModuleConfBean bean = getKeyBean(section, key);
        if (bean == null || bean.getValue() == null || bean.getValue().isEmpty())
            return new Pair<>(false, defVal);
        try {
            long value = Long.parseLong(bean.getValue());
            return new Pair<>(true, value);
        } catch (Exception ignore) {
            Logger.e(TAG, "parse Long failed," + bean.getValue());
        }
        return new Pair<>(false, defVal);
    }
    /**
     * 外部设置配置值
     * @param section
     * @param key
     * @param value
     */
    public void setValue(String section, String key, double value) {
        // Compared and stored as Double.toString text, so 0.5 becomes "0.5" and 1 becomes "1.0". A
        // row holding "1" therefore differs from 1.0 and is rewritten.
        if (isSameSetWithCache("", section, key, Double.toString(value)))
            return;
        ConfigItem item = new ConfigItem();
        item.setKey(key);
        item.setValue(Double.toString(value));
        update(section, item);
    }
    /**
     * 外部获取配置值
     * @param section
     * @param key
     * @param defVal
     */
    public Pair<Boolean, Double> getValue(String section, String key, double defVal) {
        // Double.parseDouble accepts stored text such as "1" or "1.0"; unparseable text is logged
        // and returns (false, defVal).
        ModuleConfBean bean = getKeyBean(section, key);
        if (bean == null || bean.getValue() == null || bean.getValue().isEmpty())
            return new Pair<>(false, defVal);
        try {
            double value = Double.parseDouble(bean.getValue());
            return new Pair<>(true, value);
        } catch (Exception ignore) {
            Logger.e(TAG, "parse Double failed," + bean.getValue());
        }
        return new Pair<>(false, defVal);
    }
    /**
     * 判断是不是系统用户
     * @param user
     * @return
     */
    public boolean isSystemUser(String user) {
        // Any user other than the current owner counts as system here. That includes null and a
        // name that differs from the lowercased owner only by case. The section and item readers
        // use this to split the owner's rows from everyone else's.
        return !ConfManager.instance.owner.equals(user);
    }

    /**
     * 获取一个所属人的配置值
     * @param section
     * @param key
     * @return
     */
    public ConfigItem getKeyItem(String section, String key) {
        // Uses getKeyBean: the owner's live row wins; otherwise the first row from another user is
        // used, and null comes back when neither exists.
        ModuleConfBean bean = getKeyBean(section, key);
        return bean != null ? cvtBean2Item(bean) : null;
    }
    /**
     * 获取用户或系统配置值
     * @param notOwn
     * @param section
     * @param key
     * @return
     */
    public ConfigItem getKeyItem(boolean notOwn, String section, String key) {
        // notOwn true reads the first row from any user other than the owner; false reads the
        // owner's own row. In both cases, a first row marked erased gives null.
        ModuleConfBean bean = getUserKeyBean(!notOwn, section, key);
        return bean != null ? cvtBean2Item(bean) : null;
    }

    /**
     * 获取指定用户或系统的配置值。
     * 获取不到用户的配置值，会尝试获取系统配置值
     * @param user
     * @param section
     * @param key
     * @return
     */
    @Override
    public ConfigItem getKeyItem(String user, String section, String key) {
        // For the local temporary user with a section equal to localTmpConfigName (ignoring case),
        // the item is read from SharedPreferences under "module_config_" + key instead of the
        // database, with an empty ConfigItem passed as the default.
        if (user.equals(localTmpUser()) && section.equalsIgnoreCase(localTmpConfigName())) {
            return (ConfigItem) SharedPreferenceHelper.getObject("module_config_"+key, new ConfigItem());
        }
        // Otherwise the local temporary user stands for the current owner. The lookup falls back
        // to the system user's row when the user's own row is missing or erased.
        String owner = user.equals(localTmpUser()) ? ConfManager.instance.owner : user;
        ModuleConfBean bean = getMergeUserKeyBean(owner, section, key);
        return bean != null ? cvtBean2Item(bean) : null;
    }
    /**
     * 获取区块列表
     * @return
     */
    public List<String> getSections() {
        // Rows are read oldest first by Mtm, so each section appears at the position of its
        // earliest row. The owner's erased rows are skipped, but rows from other users are kept
        // whatever their flag.
        List<ModuleConfBean> beans = DaoManager.getInstance().getModuleConfBeanDao().queryBuilder().
            where(ModuleConfBeanDao.Properties.Owner.eq(ConfManager.instance.owner),
                    ModuleConfBeanDao.Properties.Module.eq(m_module))
                    .orderAsc(ModuleConfBeanDao.Properties.Mtm).list();
        List<String> sections = new ArrayList<>();
        Set<String> retSections  = new HashSet<>();
        //跳过用户已删除的配置，按区块去重
        for (ModuleConfBean bean: beans) {
            if (!isSystemUser(bean.getUser()) && bean.getFlag() != null && bean.getFlag() == 2)
                continue;
            if (retSections.contains(bean.getSection()))
                continue;
            retSections.add(bean.getSection());
            sections.add(bean.getSection());
        }
        return sections;
    }
    /**
     * 获取系统区块列表
     * @return
     */
    public List<String> getSystemSections() {
        // Only rows from users other than the owner that have a flag and are not erased count.
        // Sections keep the order of their earliest such row.
        List<ModuleConfBean> beans = DaoManager.getInstance().getModuleConfBeanDao().queryBuilder().
                where(ModuleConfBeanDao.Properties.Owner.eq(ConfManager.instance.owner),
                        ModuleConfBeanDao.Properties.Module.eq(m_module))
                .orderAsc(ModuleConfBeanDao.Properties.Mtm).list();
        List<String> sections = new ArrayList<>();
        Set<String> retSections  = new HashSet<>();
        //仅统计未删除的系统配置
        for (ModuleConfBean bean: beans) {
            if (!isSystemUser(bean.getUser()))
                continue;
            if (bean.getFlag() == null || bean.getFlag() == 2)
                continue;
            if (retSections.contains(bean.getSection()))
                continue;
            retSections.add(bean.getSection());
            sections.add(bean.getSection());
        }
        return sections;
    }
    /**
     * 获取用户区块列表
     * @return
     */
    public List<String> getUserSections() {
        // Only the owner's own flagged, non-erased rows count. Rows keyed "sort" or "flags" (any
        // case) are ignored, so a section holding only those keys is not listed.
        List<ModuleConfBean> beans = DaoManager.getInstance().getModuleConfBeanDao().queryBuilder().
                where(ModuleConfBeanDao.Properties.Owner.eq(ConfManager.instance.owner),
                        ModuleConfBeanDao.Properties.Module.eq(m_module))
                .orderAsc(ModuleConfBeanDao.Properties.Mtm).list();
        List<String> sections = new ArrayList<>();
        Set<String> retSections  = new HashSet<>();
        //用户配置
        for (ModuleConfBean bean: beans) {
            if(bean.getKey().equalsIgnoreCase("sort")|| bean.getKey().equalsIgnoreCase("flags"))
                continue;
            if (isSystemUser(bean.getUser()))
                continue;
            if (bean.getFlag() == null || bean.getFlag() == 2)
                continue;
            if (retSections.contains(bean.getSection()))
                continue;
            retSections.add(bean.getSection());
            sections.add(bean.getSection());
        }
        return sections;
    }

    /**
     * 获取区块Key列表
     * @return
     */
    public List<String> getSectionKeys(String section) {
        // Lists keys of one section in the Mtm order of their first row; a key held by both the
        // owner and another user appears once. The owner's erased rows are skipped, so a key whose
        // only row is owner-erased is not listed.
        List<ModuleConfBean> beans = DaoManager.getInstance().getModuleConfBeanDao().queryBuilder().
                where(ModuleConfBeanDao.Properties.Owner.eq(ConfManager.instance.owner),
                        ModuleConfBeanDao.Properties.Module.eq(m_module),
                        ModuleConfBeanDao.Properties.Section.eq(section)).distinct()
                .orderAsc(ModuleConfBeanDao.Properties.Mtm).list();
        List<String> keys = new ArrayList<>();
        Set<String> retKeys  = new HashSet<>();
        //跳过用户已删除的配置，按Key去重
        for (ModuleConfBean bean: beans) {
            if (!isSystemUser(bean.getUser()) && bean.getFlag() != null && bean.getFlag() == 2)
                continue;
            if (retKeys.contains(bean.getKey()))
                continue;
            retKeys.add(bean.getKey());
            keys.add(bean.getKey());
        }
        return keys;
    }
    /**
     * 获取区块
     * @return
     */
    public List<ConfigItem> getSectionItems(String section) {
        // Returns at most one item per key. Example, rows in Mtm order system k1, owner k2, owner
        // k1: gives [k2, owner's k1]. Rows owner k1 then system k1 give [owner's k1].
        List<ModuleConfBean> beans = DaoManager.getInstance().getModuleConfBeanDao().queryBuilder().
                where(ModuleConfBeanDao.Properties.Owner.eq(ConfManager.instance.owner),
                        ModuleConfBeanDao.Properties.Module.eq(m_module),
                        ModuleConfBeanDao.Properties.Section.eq(section))
                .orderAsc(ModuleConfBeanDao.Properties.Mtm).list();
        List<ConfigItem> items = new ArrayList<>();
        HashMap<String, ConfigItem> retItems  = new HashMap<>();
        //跳过用户已删除的配置，同键仅保留一项，用户配置覆盖系统配置
        for (ModuleConfBean bean: beans) {
            boolean isSys = isSystemUser(bean.getUser());
            if (!isSys && bean.getFlag() != null && bean.getFlag() == 2)
                continue;
            // Rows are grouped by key. Within one group, a later
            // non-system row replaces the earlier entry and moves to the end, and a later system
            // row is dropped.
            String key = bean.getKey();
            ConfigItem item = retItems.get(key);
            if (item == null) {
                items.add(cvtBean2Item(bean));
                retItems.put(key, items.get(items.size()-1));
                continue;
            }
            if (isSys) //已经有了配置，跳过系统配置
                continue;
            items.remove(item);
            items.add(cvtBean2Item(bean));
            retItems.put(key, items.get(items.size()-1));
        }
        return items;
    }

    /**
     * 获取所有Section下指定Key的Item，如果有用户配置，就不显示系统配置
     * @param key
     * @return
     */
    public List<Pair<String, ConfigItem>> getKeyItems(String key) {
        // Groups rows by (key, section) through getPlfGroupKey, so the result has one pair per
        // section holding this key, with the section name first. An owner row replaces an earlier
        // row of its section; a later system row is dropped. The list follows HashMap iteration
        // order, not Mtm order.
        List<ModuleConfBean> beans = DaoManager.getInstance().getModuleConfBeanDao().queryBuilder().
                where(ModuleConfBeanDao.Properties.Owner.eq(ConfManager.instance.owner),
                        ModuleConfBeanDao.Properties.Module.eq(m_module),
                        ModuleConfBeanDao.Properties.Key.eq(key))
                .orderAsc(ModuleConfBeanDao.Properties.Mtm).list();
        HashMap<String, Pair<String, ConfigItem>> retItems  = new HashMap<>();
        //跳过用户已删除的配置，同键仅保留一项，用户配置覆盖系统配置
        for (ModuleConfBean bean: beans) {
            boolean isSys = isSystemUser(bean.getUser());
            if (!isSys && bean.getFlag() != null && bean.getFlag() == 2)
                continue;
            String groupKey = ConfigConstants.getPlfGroupKey(bean.getKey(), bean.getSection());
            Pair<String, ConfigItem> item = retItems.get(groupKey);
            if (item == null) {
                retItems.put(groupKey, new Pair<>(bean.getSection(), cvtBean2Item(bean)));
                continue;
            }
            if (isSys) //已经有了配置，跳过系统配置
                continue;
            retItems.remove(groupKey);
            retItems.put(groupKey, new Pair<>(bean.getSection(), cvtBean2Item(bean)));
        }
        List<Pair<String, ConfigItem>> items = new ArrayList<>();
        for (Map.Entry<String, Pair<String, ConfigItem>> item : retItems.entrySet())
            items.add(item.getValue());
        return items;
    }
    /**
     * Unlike getSectionItems(section), this does no merging and can return several rows with the
     * same key. notOwn true returns every row from other users, erased ones included; false
     * returns the owner's rows minus erased ones. Both are in Mtm order.
     */
    public List<ConfigItem> getSectionItems(boolean notOwn, String section) {
        List<ModuleConfBean> beans = DaoManager.getInstance().getModuleConfBeanDao().queryBuilder().
                where(ModuleConfBeanDao.Properties.Owner.eq(ConfManager.instance.owner),
                        notOwn ?
                                ModuleConfBeanDao.Properties.User.notEq(ConfManager.instance.owner) :
                                ModuleConfBeanDao.Properties.User.eq(ConfManager.instance.owner),
                        ModuleConfBeanDao.Properties.Module.eq(m_module),
                        ModuleConfBeanDao.Properties.Section.eq(section))
                .orderAsc(ModuleConfBeanDao.Properties.Mtm).list();
        List<ConfigItem> items = new ArrayList<>();
        for (ModuleConfBean bean: beans) {
            if (!notOwn && bean.getFlag() != null && bean.getFlag() == 2)
                continue;
            items.add(cvtBean2Item(bean));
        }
        return items;
    }

    /**
     * A null item or one without a user counts as created by the owner. Otherwise the user is
     * compared case-sensitively with the lowercased owner, so "ABC" does not match owner "abc".
     */
    public boolean checkStrategyIsSelfCreated(ConfigItem configItem){
        if(configItem == null || TextUtils.isEmpty(configItem.getUser())){
            return true;
        }
        return configItem.getUser().equals(ConfManager.instance.owner);
    }
    /**
     * 更新ConfigItem
     * @param section
     * @param item
     */
    public void update(String section, ConfigItem item) {
        // Wraps the item so single writes take the same path, and start the same sync, as batch
        // writes.
        List<ConfigItem> items = new ArrayList<>();
        items.add(item);
        update(section, items);
    }
    /**
     * 更新ConfigItem
     * @param section
     * @param items
     */
    public void update(String section, List<ConfigItem> items) {
        // Turns each item into a row under the owner, marks it changed and writes all rows at
        // once. A sync starts only when at least one item belongs to the owner (items with an
        // empty user do) and auto sync is not paused.
        List<ModuleConfBean> beans = new ArrayList<>();
        boolean needSync = false; //如果需要同步到服务器，则同步
        for(ConfigItem item: items) {
            ModuleConfBean bean = cvtItem2Bean(section, item);
            // Items written only for other users start no sync, because doQuery uploads only the
            // owner's own rows.
            if (!needSync && ConfManager.instance.owner.equals(bean.getUser()))
                needSync = true;
            // Looks up the existing row of the same user whatever its flag, so an erased row still
            // lends its old name and desc. Its value was cleared to "" by erase, so it lends no
            // value.
            ModuleConfBean first = getUserKeyBean(bean.getUser(), section, bean.getKey());
            // An empty field never clears a stored one: passing "" as the value keeps the existing
            // value. Erase is the path that clears a value.
            if (first != null) { //空字段沿用已有值
                if (bean.getName().isEmpty())
                    bean.setName(first.getName());
                if (bean.getDesc().isEmpty())
                    bean.setDesc(first.getDesc());
                if (bean.getValue().isEmpty())
                    bean.setValue(first.getValue());
            }
            // doQuery's final page selects the owner's flag-1 rows and hands them to updateConf.
            bean.setFlag(1); //本地已修改，待同步
            bean.setMtm(currentTimeMillis()); //先将当前本机时间作为修改时间，然后提交修改
            beans.add(bean);
        }
        // A single row uses insertOrReplace; several rows use insertOrReplaceInTx, so they are
        // written in one transaction.
        if (beans.size() == 1)
            DaoManager.getInstance().getModuleConfBeanDao().insertOrReplace(beans.get(0));
        else
            DaoManager.getInstance().getModuleConfBeanDao().insertOrReplaceInTx(beans);
        // Detaching cached entities makes later reads load the written rows from the database.
        clearDaoCache();
        // syncSection("", false) returns at once without a token, or while a full-module query
        // with the same token awaits its response. The rows keep flag 1 until some sync's final
        // page collects them.
        if (needSync && !m_paused) //需要同步
            syncSection("", false); //同步整个模板
    }
    /**
     * 外部设置擦除
     * @param section
     * @param key
     */
    public void erase(String section, String key) {
        // Erases only the owner's own row; rows from the system or other users stay as they are.
        Logger.d(TAG, "setErase>>" + ConfigConstants.getPlfGroupFuncKey(m_module, section, key));
        erase(ConfManager.instance.owner, section, key);
    }
    /**
     * 擦除一个独立用户配置项
     * @param user
     * @param section
     * @param key
     */
    public void erase(String user, String section, String key) {
        // Single-key form of the list erase below.
        List<String> keys = new ArrayList<>();
        keys.add(key);
        erase(user, section, keys);
    }
    /**
     * 擦除指定用户在指定section的多个key
     * @param user
     * @param section
     * @param keys
     */
    public void erase(String user, String section, List<String> keys) {
        // Soft delete: each found row stays in the table with value "" and flag 2 until a sync's
        // eraseConf succeeds and removes it. Keys without a row are skipped; if none is found,
        // nothing is written or synced.
        List<ModuleConfBean> beans = new ArrayList<>();
        boolean needSync = false; //如果需要同步到服务器，则同步
        for(String key: keys) {
            // Empty user means the owner. The lookup ignores the flag, so an already erased row is
            // marked again with a fresh Mtm.
            ModuleConfBean bean = getUserKeyBean(user, section, key);
            if (bean == null)
                continue;
            // Erasing another user's row is stored locally but does not start a sync by itself;
            // doQuery only uploads and erases the owner's own rows.
            if (!needSync && ConfManager.instance.owner.equals(bean.getUser()))
                needSync = true;
            bean.setValue("");
            bean.setFlag(2); //删除标记
            bean.setMtm(currentTimeMillis());
            beans.add(bean);
        }
        if (beans.isEmpty()) //没有找到对应的配置，不需要更新
            return;
        if (beans.size() == 1)
            DaoManager.getInstance().getModuleConfBeanDao().save(beans.get(0));
        else
            DaoManager.getInstance().getModuleConfBeanDao().saveInTx(beans);
        clearDaoCache();
        if (needSync && !m_paused) //需要同步
            syncSection("", false); //同步整个模板
    }
    /**
     * 擦除指定section的多个key
     * @param section
     * @param keys
     * @param bDeleted
     */
    public void erase(String section, List<String> keys, boolean bDeleted) {
        // Works on the owner's rows only. With bDeleted true, the rows are removed from the table
        // instead of marked, so the following sync finds no flag-2 row for them and sends no
        // server erase. With false, it matches the soft erase above.
        List<ModuleConfBean> beans = new ArrayList<>();
        boolean needSync = false; //如果需要同步到服务器，则同步
        for(String key: keys) {
            ModuleConfBean bean = getUserKeyBean(ConfManager.instance.owner, section, key);
            if (bean == null)
                continue;
            if (!needSync && ConfManager.instance.owner.equals(bean.getUser()))
                needSync = true;
            bean.setValue("");
            bean.setFlag(2); //删除标记
            bean.setMtm(currentTimeMillis());
            beans.add(bean);
        }
        if (beans.isEmpty()) //没有找到对应的配置，不需要更新
            return;
        if (bDeleted)
            DaoManager.getInstance().getModuleConfBeanDao().deleteInTx(beans);
        else {
            if (beans.size() == 1)
                DaoManager.getInstance().getModuleConfBeanDao().save(beans.get(0));
            else
                DaoManager.getInstance().getModuleConfBeanDao().saveInTx(beans);
        }
        clearDaoCache();
        if (needSync && !m_paused) //需要同步
            syncSection("", false); //同步整个模板
    }
    /**
     * 擦除指定用户在指定section的多个key
     * @param user
     * @param section
     * @param keys
     * @param bDeleted
     */
    public void erase(String user, String section, List<String> keys, boolean bDeleted) {
        // Same as the owner-only variant, but for any user (empty means owner). A sync still
        // starts only when one of the rows belongs to the owner.
        List<ModuleConfBean> beans = new ArrayList<>();
        boolean needSync = false; //如果需要同步到服务器，则同步
        for(String key: keys) {
            ModuleConfBean bean = getUserKeyBean(user, section, key);
            if (bean == null)
                continue;
            if (!needSync && ConfManager.instance.owner.equals(bean.getUser()))
                needSync = true;
            bean.setValue("");
            bean.setFlag(2); //删除标记
            bean.setMtm(currentTimeMillis());
            beans.add(bean);
        }
        if (beans.isEmpty()) //没有找到对应的配置，不需要更新
            return;
        if (bDeleted)
            DaoManager.getInstance().getModuleConfBeanDao().deleteInTx(beans);
        else {
            if (beans.size() == 1)
                DaoManager.getInstance().getModuleConfBeanDao().save(beans.get(0));
            else
                DaoManager.getInstance().getModuleConfBeanDao().saveInTx(beans);
        }
        clearDaoCache();
        if (needSync && !m_paused) //需要同步
            syncSection("", false); //同步整个模板
    }
    /**
     * 获取当前时间戳
     * @return
     */
    private long currentTimeMillis() {
        // Integer division drops the milliseconds: 12345 becomes 12000. Local times therefore end
        // in 000, which isTimeDeleted and isTimeEncrypt read as neither deleted nor encrypted.
        return System.currentTimeMillis()/1000*1000;
    }
    /**
     * 返回是否已经同步过服务器：true 代表已经从服务器拉取过一次数据
     * @return
     */
    public boolean syncFinished() {
        // Becomes true after a full-module query processes all its pages; a section-only query
        // never sets it.
        return m_synced;
    }
    /**
     * 检查同步
     * @param refresh
     */
    public void checkSync(boolean refresh) {
        // Starts a full-module sync that posts a finish event. With refresh false, it does nothing
        // once the first full sync has completed. It runs even while auto sync is paused.
        if (!m_synced || refresh)
            syncSection();
    }

    /**
     * 暂停和恢复同步
     * @param value
     * @return 当前是否配置了新的值
     */
    public boolean setPauseAutoSync(boolean value) {
        // Returns false when the state is unchanged. Resuming starts a full-module sync without a
        // finish event, so rows changed while paused get uploaded or erased.
        if (value == this.m_paused)
            return false;
        this.m_paused = value;
        if (!this.m_paused) //恢复时，需要立即监测它是否更新了，是否需要同步
            syncSection("", false);
        return true;
    }

    /**
     * 同步整个模板
     */
    public void syncSection() {
        // Full-module sync that also arms the SyncModuleConfigEvent posted when it finishes.
        syncSection("", true);
    }
    /**
     * Reads the stored domain and update times; for a section, each is the larger of the module
     * and section value. Paging starts at offset 0 with fresh accumulators, which fill across
     * pages and are applied only on the last page.
     */
    private void syncSection(String section, boolean needFinish) {
        if (needFinish) m_needSendFinish = true; //记录同步，只需要标记最后一个需要发送消息
        // Without a login token nothing is queried, but m_needSendFinish stays armed, so the next
        // sync to finish posts the event.
        String token = authToken();
        if (token == null || token.isEmpty())
            return; //还没有登录，不要同步
        // Only full-module syncs are deduplicated by token; section syncs always query. The saved
        // token blocks repeats until the pending response or failure clears it.
        if (section.isEmpty()) {
            if (!token.equals(m_syncToken)) {
                m_syncToken = token;
            } else { //跟上次同步的token相同，不需要同步
                return;
            }
        }
        doQuery(section,
                moduleCfgTime(moduleCfgTimePrev(true), section),
                moduleCfgTime(moduleCfgTimePrev(false), section),
                0, new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    }
    private void sendSyncFinished(String section, String stage) {
        // Posts at most one event per arming. Several syncs requested with needFinish before any
        // finishes produce a single event, posted by whichever finishes first.
        if (!m_needSendFinish) return;
        m_needSendFinish = false;
        EventBus.getDefault().post(new SyncModuleConfigEvent(m_module, section, stage));
    }
    /**
     * clear cache data beans
     */
    private void clearDaoCache() {
        // Called after every bulk write, so entity objects cached by earlier reads are dropped and
        // the next query loads current rows.
        DaoManager.getInstance().getModuleConfBeanDao().detachAll();
    }
    /**
     * 同步请求函数
     * @param section
     * @param domain_time
     * @param query_time
     * @param offset
     * @param resList
     * @param delList
     * @param timeLs
     */
    private void doQuery(String section, long domain_time,
                         long query_time, int offset,
                         List<ModuleConfBean> resList,
                         List<Long> delList,
                         List<Long> timeLs) {
        //初始化最大更新时间
        if (timeLs.isEmpty())
            timeLs.add(query_time);

        // Each call fetches one page of server changes at offset. timeLs holds one element, the
        // largest updated_time seen, seeded with query_time. resList and delList collect rows to
        // insert and ids to delete across all pages. domain_time and query_time keep the values
        // read when paging began.
        ConfQuery query = new ConfQuery();
        query.setModel(m_module);
        if (!section.isEmpty())
            query.setSection(section);
        query.setDomain_time(domain_time);
        query.setUpdated_time(query_time);
        query.setOffset(offset);
        Logger.i(TAG, "query :" + JsonUtil.object2JsonString(query));
        RequestBody body = RequestBody.create(jsonMediaType, JsonUtil.object2JsonString(query));
        // The request is asynchronous; the page is processed in the callback, and the next page is
        // requested only after that.
        RetrofitServiceFactory.getTBModuleConfService().query(authToken(), body)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        try {
                            // Cleared on any response, even an error status, so the next
                            // full-module sync is not blocked by the token check.
                            m_syncToken = ""; //收到响应，清除同步的token
                            JSONObject jsonObject = new JSONObject();
                            ResultStatus status = parseResponse(response, jsonObject);
                            // On an error status, paging stops: nothing accumulated is applied, no
                            // times are stored and no finish event is posted.
                            if (!status.isOK()) {
                                Logger.e(TAG, status.note);
                                return;
                            }
                            // A missing total or domain_time counts as 0. With total 0, no content
                            // is read and the paging check below ends the sync on this page.
                            int total = jsonObject.getJSONObject("data").has("total") ? jsonObject.getJSONObject("data").getInt("total") : 0;
                            long new_domain_time = jsonObject.getJSONObject("data").has("domain_time") ? jsonObject.getJSONObject("data").getLong("domain_time") : 0;
                            //先检查是否要清除
                            if (offset == 0 && new_domain_time > 0 && new_domain_time != domain_time) {
                                List<Long> clearIds = new ArrayList<>();
                                List<ModuleConfBean> beans = section.isEmpty() ?
                                    DaoManager.getInstance().getModuleConfBeanDao().queryBuilder().
                                    where(ModuleConfBeanDao.Properties.Owner.eq(ConfManager.instance.owner),
                                        ModuleConfBeanDao.Properties.Module.eq(m_module))
                                        .list() :
                                    DaoManager.getInstance().getModuleConfBeanDao().queryBuilder().
                                    where(ModuleConfBeanDao.Properties.Owner.eq(ConfManager.instance.owner),
                                        ModuleConfBeanDao.Properties.Module.eq(m_module),
                                        ModuleConfBeanDao.Properties.Section.eq(section))
                                        .list();
                                for (ModuleConfBean bean : beans) {
                                    if (bean.getFlag() != null && bean.getFlag() != 0) //本地修改未同步的不清除
                                        continue;
                                    clearIds.add(bean.getId());
                                }
                                if (!clearIds.isEmpty()) {
                                    Logger.d(TAG, "domain_time changed, remove data " + clearIds.size());
                                    DaoManager.getInstance().getModuleConfBeanDao().deleteByKeyInTx(clearIds);
                                    clearDaoCache();
                                }
                            }
                            // content maps each section name to an array of items. Each item is
                            // matched against the local row with the same user, section and key.
                            if (total > 0) {
                                JSONObject content = jsonObject.getJSONObject("data").getJSONObject("content");
                                Iterator<String> it = content.keys();
                                //遍历section
                                while (it.hasNext()) {
                                    String group = it.next();
                                    JSONArray array = content.getJSONArray(group);
                                    if (array.length() < 1)
                                        continue;
                                    for (int i = 0; i < array.length(); i++) {
                                        ConfItem confItem = JsonUtil.json2Object(array.getJSONObject(i).toString(), ConfItem.class);
                                        // Items without a user are ignored and do not advance the
                                        // stored update time.
                                        if (confItem == null || confItem.getUser().isEmpty())
                                            continue;
                                        //更新最大更新时间
                                        if (confItem.getUpdated_time() > timeLs.get(0))
                                            timeLs.set(0, confItem.getUpdated_time());
                                        ModuleConfBean bean = getUserKeyBean(confItem.getUser(),
                                                group, confItem.getUkey());
                                        // A deletion-marked server time removes the local row when
                                        // that row is not newer or is itself erased; nothing is
                                        // added to resList. Example: local Mtm 5000 with server
                                        // time 4999 keeps a live row, while server time 6999
                                        // deletes it.
                                        if (isTimeDeleted(confItem.getUpdated_time())) {//删除记录
                                            //如果本地已标记删除或服务器更新时间>=本地更新时间，均删除
                                            if (bean != null &&
                                                    (bean.getMtm() <= confItem.getUpdated_time() ||
                                                            bean.getFlag() == 2))
                                                delList.add(bean.getId());
                                            continue;
                                        }
                                        // Non-deleted items replace the local row only when
                                        // strictly newer. An equal time leaves the row alone, e.g.
                                        // after updateConf stored the server's updated_time as
                                        // Mtm.
                                        if (bean == null || bean.getMtm() < confItem.getUpdated_time()) //已有数据更新
                                            resList.add(cvtConfItem2Bean(group, confItem));
                                    }
                                }
                            }
                            // query.getLimit() is the page size set by ConfQuery. For example,
                            // with limit 50 and total 120, offsets 0, 50 and 100 are fetched and
                            // the third response finishes.
                            int nextOffset = offset + query.getLimit();
                            if (nextOffset < total) {
                                doQuery(section, domain_time, query_time, nextOffset, resList, delList, timeLs);
                            } else { //查询完成
                                // Last page. Deletions are applied first; then the owner's rows in
                                // scope are read before resList is inserted, so upldList and
                                // curSize reflect the state before the insert.
                                if (!delList.isEmpty()) {
                                    DaoManager.getInstance().getModuleConfBeanDao().deleteByKeyInTx(delList);
                                    clearDaoCache();
                                }
                                List<ModuleConfBean> upldList = section.isEmpty() ?
                                        DaoManager.getInstance().getModuleConfBeanDao().queryBuilder().
                                        where(ModuleConfBeanDao.Properties.Owner.eq(ConfManager.instance.owner),
                                                ModuleConfBeanDao.Properties.User.eq(ConfManager.instance.owner),
                                                ModuleConfBeanDao.Properties.Module.eq(m_module))
                                                .list() :
                                        DaoManager.getInstance().getModuleConfBeanDao().queryBuilder().
                                        where(ModuleConfBeanDao.Properties.Owner.eq(ConfManager.instance.owner),
                                                ModuleConfBeanDao.Properties.User.eq(ConfManager.instance.owner),
                                                ModuleConfBeanDao.Properties.Module.eq(m_module),
                                                ModuleConfBeanDao.Properties.Section.eq(section))
                                                .list();
                                if (!resList.isEmpty()) { //更新
                                    Logger.d(TAG, "query>>" + total + ", update>>" + resList.size());
                                    int curSize = upldList.size();
                                    //补充sort字段
                                    for(int i=0; i<resList.size(); i++) {
                                        ModuleConfBean item = resList.get(i);
                                        if(item.getKey().equalsIgnoreCase("sort")){
                                            item.setValue((curSize + i + 1)+"");
                                        }
                                    }
                                    // cvtConfItem2Bean sets a flag only for deletion-marked times,
                                    // so these rows are not among the flag-1 rows queued for
                                    // upload.
                                    DaoManager.getInstance().getModuleConfBeanDao().insertOrReplaceInTx(resList);
                                    clearDaoCache();
                                }
                                // The stored update time is the largest seen, with its last three
                                // digits dropped: 12999 becomes 12000. An empty section writes the
                                // module-level value.
                                setModuleCfgTime(moduleCfgTimePrev(false), section, timeLs.get(0)/1000*1000);
                                // The domain time is stored as received, or 0 when the response
                                // carried none.
                                setModuleCfgTime(moduleCfgTimePrev(true), section, new_domain_time);
                                //添加擦除
                                List<ModuleConfBean> updateList = new ArrayList<>();
                                List<ModuleConfBean> eraseList = new ArrayList<>();
                                // Flag-1 rows go to upload and flag-2 rows to server erase; rows
                                // with other flags need nothing.
                                for (ModuleConfBean bean : upldList) { //按标记分为待上传和待擦除
                                    switch (bean.getFlag()) {
                                        case 1:
                                            updateList.add(bean);
                                            break;
                                        case 2:
                                            eraseList.add(bean);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                // The erase and upload requests are started without waiting for
                                // each other. The finish event is posted in doQueryEnd before any
                                // upload answer arrives.
                                eraseConf(section, eraseList);
                                doQueryEnd(section, updateList);
                            }
                        } catch (JSONException e) {
                            Logger.e(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        m_syncToken = ""; //请求失败，清除同步的token，允许重新尝试
                        Logger.e(t.getLocalizedMessage());
                    }
                });
    }
    /**
     * 查询结束
     * @param section
     * @param upldList
     */
    private void doQueryEnd(String section, List<ModuleConfBean> upldList) {
        // Posts the finish event if armed; only a full-module query marks the instance synced.
        if (!section.isEmpty())
            sendSyncFinished(section, "all");
        else {
            m_synced = true;
            sendSyncFinished("", "all");
        }
        if (upldList == null || upldList.isEmpty())
            return;
        // Each pair holds the same object as old and new row, so updateConf's success handler
        // updates the very row it sent.
        List<Pair<ModuleConfBean, ModuleConfBean>> ulist = new ArrayList<>();
        for (ModuleConfBean bean: upldList) {
            ulist.add(new Pair<>(bean, bean)); //First旧的，Second新的
        }
        updateConf(section, ulist);
    }

    /**
     * 获取一个所属人的配置值
     * @param section
     * @param key
     * @return
     */
    private ModuleConfBean getKeyBean(String section, String key) {
        // The owner's row comes first. If it is missing, unflagged or erased, the lookup falls
        // back to the first row from any other user, which is itself null when that first row is
        // erased.
        ModuleConfBean bean = getUserKeyBean(true, section, key);
        if (bean == null || bean.getFlag() == null || bean.getFlag() == 2)
            return getUserKeyBean(false, section, key);
        return bean;
    }

    /**
     * 获取指定用户的配置；不存在或已删除时返回系统配置（user为系统用户时不回退）
     */
    private ModuleConfBean getMergeUserKeyBean(String user, String section, String key) {
        // Unlike getKeyBean, the fallback is the system user's row only, and that row's flag is
        // not checked. For the system user itself there is no fallback.
        ModuleConfBean bean = getUserKeyBean(user, section, key);
        if (bean != null && (bean.getFlag() == null || bean.getFlag() == 2)) { //被删除
            bean = null;
        }
        if (bean == null) { //全局配置
            bean = SYSTEM_USER.equals(user) ? null : getUserKeyBean(SYSTEM_USER, section, key);
        }
        return bean;
    }
    /**
     * 获取用户或系统指定的配置
     * @param own
     * @param section
     * @param key
     * @return
     */
    private ModuleConfBean getUserKeyBean(boolean own, String section, String key) {
        // own true matches rows whose user is the owner; false matches rows from any other user.
        // Only the first returned row is examined, and if it is erased the result is null.
        List<ModuleConfBean> beans = DaoManager.getInstance().getModuleConfBeanDao().queryBuilder().
                where(ModuleConfBeanDao.Properties.Owner.eq(ConfManager.instance.owner),
                        ModuleConfBeanDao.Properties.Module.eq(m_module),
                        own ?
                                ModuleConfBeanDao.Properties.User.eq(ConfManager.instance.owner) :
                                ModuleConfBeanDao.Properties.User.notEq(ConfManager.instance.owner),
                        ModuleConfBeanDao.Properties.Section.eq(section),
                        ModuleConfBeanDao.Properties.Key.eq(key))
                .list();
        if (beans != null && !beans.isEmpty()) {
            if (beans.get(0).getFlag() == 2) //该数据已经删除了
                return null;
            return beans.get(0);
        }
        return null;
    }
    /**
     * 获取用户的配置
     * @param user
     * @param section
     * @param key
     * @return
     */
    private ModuleConfBean getUserKeyBean(String user, String section, String key) {
        // Matches the user exactly and returns erased rows too. Callers such as isSameSetWithCache
        // and getMergeUserKeyBean check the flag themselves. null or "" means the owner.
        if (user == null || user.isEmpty())
            user = ConfManager.instance.owner; //当user为空时，设为本用户
        List<ModuleConfBean> beans = DaoManager.getInstance().getModuleConfBeanDao().queryBuilder().
                where(ModuleConfBeanDao.Properties.Owner.eq(ConfManager.instance.owner),
                        ModuleConfBeanDao.Properties.Module.eq(m_module),
                        ModuleConfBeanDao.Properties.User.eq(user),
                        ModuleConfBeanDao.Properties.Section.eq(section),
                        ModuleConfBeanDao.Properties.Key.eq(key))
                .list();
        if (beans != null && !beans.isEmpty())
            return beans.get(0);
        return null;
    }
    /**
     * 上传更新conf
     * @param group
     * @param beanLs
     */
    private void updateConf(final String group, final List<Pair<ModuleConfBean, ModuleConfBean>> beanLs) {
        // Uploads one row per request. The loop counts invalid leading rows in cnt and stops at
        // the first valid one. Example: [invalid, invalid, A, B] sends A and leaves [A, B]; after
        // A succeeds it is removed and B goes next.
        if (beanLs == null || beanLs.isEmpty())
            return;
        ConfUpload upList = new ConfUpload();
        int cnt = 0;
        for (Pair<ModuleConfBean, ModuleConfBean> item: beanLs) {
            ConfUpload.ConfUploadItem tmp = cvtBean2UploadItem(item.getFirst());
            if (!tmp.isValid()) {
                ++cnt;
                continue;
            }
            upList.getList().add(tmp);
            break;
        }
        // Invalid rows leave only this list; they keep flag 1 in the table, so each later sync
        // meets them again.
        while (cnt > 0) {
            --cnt;
            beanLs.remove(0);
        }
        // If every remaining row is invalid, nothing is sent and the chain ends.
        if (upList.getList().isEmpty())
            return;
        RequestBody body = RequestBody.create(jsonMediaType, JsonUtil.object2JsonString(upList));
        RetrofitServiceFactory.getTBModuleConfService().upload(authToken(), body)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        try {
                            // beanLs.get(0) is the row just sent, because the invalid leading rows
                            // were removed before the request.
                            Logger.d(TAG, "upload>>" + ConfigConstants.getPlfGroupFuncKey(m_module, beanLs.get(0).getFirst().getSection(),
                                    beanLs.get(0).getFirst().getKey()));
                            JSONObject jsonObject = new JSONObject();
                            ResultStatus status = parseResponse(response, jsonObject);
                            // An error status stops the chain, as a network failure does. Unsent
                            // rows keep flag 1 and are collected again by the next sync's final
                            // page.
                            if (!status.isOK()) {
                                Logger.e(TAG, status.note);
                                //失败了不再继续上传
                                return;
                            }
                            // The server's updated_time becomes the row's Mtm, and flag 0 marks
                            // the row synced. The loop handles only the first pair, the one just
                            // uploaded.
                            long mtm = jsonObject.getJSONObject("data").getJSONObject("content").getLong("updated_time");
                            List<ModuleConfBean> dbBeans = new ArrayList<>();
                            for(Pair<ModuleConfBean, ModuleConfBean> item: beanLs) {
                                item.getSecond().setFlag(0);
                                item.getSecond().setMtm(mtm);
                                dbBeans.add(item.getSecond());
                                break;
                            }
                            DaoManager.getInstance().getModuleConfBeanDao().insertOrReplaceInTx(dbBeans);
                            clearDaoCache();
                            // The upload time becomes the stored update time for this scope, which
                            // the next query sends as updated_time.
                            setModuleCfgTime(moduleCfgTimePrev(false), group, mtm);
                            // Removing the sent row before recursing moves the next row to index
                            // 0.
                            beanLs.remove(0);
                            updateConf(group, beanLs); //上传下一个
                        } catch (JSONException e) {
                            Logger.e(TAG, e.toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        Logger.e(t.getLocalizedMessage());
                    }
                });
    }
    /**
     * 擦除数据
     * @param group
     * @param beanLs
     */
    private void eraseConf(final String group, final List<ModuleConfBean> beanLs) {
        // Sends all erased rows in one request. The rows are deleted locally only after the server
        // reports success; otherwise they keep flag 2 for the next sync.
        if (beanLs == null || beanLs.isEmpty())
            return;
        ConfErase upList = new ConfErase();
        for (ModuleConfBean bean: beanLs) {
            upList.getList().add(cvtBean2EraseItem(bean));
        }
        RequestBody body = RequestBody.create(jsonMediaType, JsonUtil.object2JsonString(upList));
        RetrofitServiceFactory.getTBModuleConfService().erase(authToken(), body)
            .enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        Logger.d(TAG, "erase>>" + ConfigConstants.getPlfGroupFuncKey(m_module, beanLs.get(0).getSection(),
                                beanLs.get(0).getKey()));
                        JSONObject jsonObject = new JSONObject();
                        ResultStatus status = parseResponse(response, jsonObject);
                        if (!status.isOK()) {
                            Logger.e(TAG, status.note);
                            return;
                        }
                        // Local rows are removed only once the server has accepted the erase.
                        DaoManager.getInstance().getModuleConfBeanDao().deleteInTx(beanLs);
                        clearDaoCache();
                        // As after an upload, the server's updated_time becomes the stored update
                        // time for this scope.
                        long mtm = jsonObject.getJSONObject("data").getJSONObject("content").getLong("updated_time");
                        setModuleCfgTime(moduleCfgTimePrev(false), group, mtm);
                    } catch (JSONException e) {
                        Logger.e(TAG, e.toString());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Logger.e(t.getLocalizedMessage());
                }
            });
    }
    /**
     * 获取认证凭据
     * @return
     */
    private String authToken() {
        // A null or empty value means not logged in, which syncSection treats as a reason to skip;
        // every request here sends this value.
        return LoginInfo.getInstance().getAuth();
    }
    /**
     * 返回模板配置时间
     * @param prev
     * @param section
     * @return
     */
    private long moduleCfgTime(String prev, String section) {
        // The module-level value is keyed by prefix, owner and module. For a section, the
        // section-specific value is read as well and the larger wins: module 9000 and section
        // 12000 give 12000. Missing keys read as 0.
        long ret = SharedPreferenceHelper.getLong(ConfigConstants.getPlfGroupFuncKey(prev, ConfManager.instance.owner, m_module), 0);
        if (section.isEmpty())
            return ret;
        ret = Math.max(ret, SharedPreferenceHelper.getLong(ConfigConstants.getPlfGroupFuncKey(prev,
                        ConfigConstants.getPlfGroupKey(section, ConfManager.instance.owner), m_module),0));
        return ret;
    }
    /**
     * 设置模板配置时间
     * @param prev
     * @param section
     * @param time
     */
    private void setModuleCfgTime(String prev, String section, long time) {
        // Writes only one of the two keys. An empty section writes the module-level value;
        // otherwise only the section value changes.
        if (section.isEmpty())
            SharedPreferenceHelper.putLong(ConfigConstants.getPlfGroupFuncKey(prev, ConfManager.instance.owner, m_module), time);
        else
            SharedPreferenceHelper.putLong(ConfigConstants.getPlfGroupFuncKey(prev,
                    ConfigConstants.getPlfGroupKey(section, ConfManager.instance.owner), m_module), time);
    }

    private String notNullString(String value) {
        return value == null ? "" : value;
    }
    private Long notNullLong(Long value) {
        return value == null ? 0 : value;
    }
    /**
     * Used for upload fields: "" and null both become null.
     */
    private String empty2NullString(String value) {
        return value == null || value.isEmpty() ? null : value;
    }
    /**
     * Dao转ConfigItem
     * @param bean
     * @return
     */
    private ConfigItem cvtBean2Item(ModuleConfBean bean) {
        // Copies user, key, name, Mtm, desc and value, turning nulls into "" or 0. Section, module
        // and flag are not carried over.
        ConfigItem item = new ConfigItem();
        item.setUser(notNullString(bean.getUser()));
        item.setKey(notNullString(bean.getKey()));
        item.setName(notNullString(bean.getName()));
        item.setMtm(notNullLong(bean.getMtm()));
        item.setDesc(notNullString(bean.getDesc()));
        item.setValue(notNullString(bean.getValue()));
        return item;
    }
    /**
     * ConfigItem转Dao
     * @param group
     * @param item
     * @return
     */
    private ModuleConfBean cvtItem2Bean(final String group, ConfigItem item) {
        // Builds a fresh row with no id or flag set. An empty user becomes the owner, and Mtm is
        // copied from the item; update later overwrites it.
        ModuleConfBean bean = new ModuleConfBean();
        bean.setModule(m_module);
        bean.setUser(notNullString(item.getUser()));
        if (bean.getUser().isEmpty())
            bean.setUser(ConfManager.instance.owner);
        bean.setOwner(ConfManager.instance.owner);
        bean.setSection(group);
        bean.setKey(notNullString(item.getKey()));
        bean.setName(notNullString(item.getName()));
        bean.setMtm(item.getMtm());
        bean.setDesc(notNullString(item.getDesc()));
        bean.setValue(notNullString(item.getValue()));
        return bean;
    }
    /**
     * Dao转覆盖Erase
     * @param item
     * @return
     */
    private ConfErase.ConfEraseItem cvtBean2EraseItem(ModuleConfBean item) {
        // An erase request identifies a row by module, section and key only, without the user.
        ConfErase.ConfEraseItem tmp = new ConfErase.ConfEraseItem();
        tmp.setModel(notNullString(item.getModule()));
        tmp.setSection(notNullString(item.getSection()));
        tmp.setUkey(notNullString(item.getKey()));
        return tmp;
    }
    /**
     * Dao转覆盖Upload
     * @param item
     * @return
     */
    private ConfUpload.ConfUploadItem cvtBean2UploadItem(ModuleConfBean item) {
        // Empty name, desc and value become null in the upload item. The row is identified by
        // module, section and key, as for erase.
        ConfUpload.ConfUploadItem tmp = new ConfUpload.ConfUploadItem();
        tmp.setModel(notNullString(item.getModule()));
        tmp.setSection(notNullString(item.getSection()));
        tmp.setUkey(notNullString(item.getKey()));
        tmp.setName(empty2NullString(item.getName()));
        tmp.setDesc(empty2NullString(item.getDesc()));
        tmp.setValue(empty2NullString(item.getValue()));
        return tmp;
    }
    /**
     * 判断是否删除数据
     * @param updated_time
     * @return
     */
    public boolean isTimeDeleted(long updated_time) {
        // The last three digits of a server time carry flags: the row is deleted when they are 999
        // or odd. 12999 and 12001 mean deleted; 12002 and 12000 do not.
        long ret = updated_time % 1000;
        return ret == 999 || (ret&1) == 1;
    }
    /**
     * 判断是否加密数据
     * @param updated_time
     * @return
     */
    private boolean isTimeEncrypt(long updated_time) {
        // Bit 1 of the last three digits marks encryption: 12002 and 12003 are encrypted, 12001 is
        // not.
        long ret = updated_time % 1000;
        return (ret&2) == 2;
    }
    /**
     * ConfItem转Dao
     * @param group
     * @param item
     * @return
     */
    private ModuleConfBean cvtConfItem2Bean(final String group, ConfItem item) {
        // Turns a server item into a row stored under the current owner, with the item's ukey as
        // key and its user kept as user.
        ModuleConfBean bean = new ModuleConfBean();
        bean.setModule(m_module);
        bean.setOwner(ConfManager.instance.owner); //这里owner是本用户，如果相同的user可以有多个owner
        bean.setUser(notNullString(item.getUser()));
        bean.setSection(group);
        bean.setKey(notNullString(item.getUkey()));
        bean.setName(notNullString(item.getName()));
        bean.setDesc(notNullString(item.getDesc()));
        bean.setValue(notNullString(item.getValue()));
        // A deletion-marked time is stored as the time minus 999, with flag 2: 12999 becomes
        // 12000.
        if (isTimeDeleted(item.getUpdated_time())) {
            bean.setMtm(item.getUpdated_time()-999);
            bean.setFlag(2); //标记删除
        } else
            bean.setMtm(item.getUpdated_time());
        return bean;
    }
    /**
     * 统一API错误返回结果处理
     *
     * @param response
     * @param jsonObject
     * @return
     */
    public static ResultStatus parseResponse(Response<String> response, JSONObject jsonObject) throws JSONException {
        // A non-200 HTTP code or an empty body gives a failed status. A body that is not a JSON
        // object throws JSONException to the caller.
        if (response.code() != 200)
            return new ResultStatus(1, "错误码=" + response.code() + " 错误=" + response.message());
        String result = response.body();
        if (result == null || result.isEmpty())
            return new ResultStatus(1, "获取网络请求结果失败");
        JSONObject json = new JSONObject(result);
        ResultStatus status = parseRspError(json);
        // Only on success are data and content copied into the caller's object, where the handlers
        // read data.content. A data or content field that is not an object throws.
        if (jsonObject != null && status.isOK()) {
            if (json.has("data"))
                jsonObject.put("data", json.getJSONObject("data"));
            if (json.has("content"))
                jsonObject.put("content", json.getJSONObject("content"));
        }
        return status;
    }
    /**
     * 解析错误
     * @param jsonObject
     * @return
     */
    private static ResultStatus parseRspError(JSONObject jsonObject) throws JSONException {
        // The body's code field, not the HTTP code, decides success: any value other than 200
        // fails with msg as the note. A missing code throws JSONException.
        if (jsonObject == null)
            return new ResultStatus(1, "错误码的json格式,无返回信息");
        else if (jsonObject.getInt("code") != 200)
            return new ResultStatus(1, jsonObject.getString("msg"));
        return new ResultStatus();
    }

    /**
     * 模块的中文名称
     * @param model 模块
     * @return 模块中文名称
     */
    public static String getModelName(String model){
        // Only the strategy, cloud trade and condition stock modules have labels; any other module
        // gives "-". A null model throws NullPointerException in the switch.
        String name = "-";
        switch (model){
            case STRATEGY_MODULE:
                name = "指标：";
                break;
            case CLOUD_TRADE_MODULE:
                name = "云单模板：";
                break;
            case COND_STOCK_MODULE:
                name = "条件选股：";
                break;
        }
        return name;
    }

    /**
     * 选股方案类型的中文名称
     * @param section 选股方案类型
     * @return 选股方案中文名称
     */
    public static String getSectionName(String section){
        // Three known section ids map to display names; any other section is returned unchanged. A
        // null section throws NullPointerException.
        switch (section){
            case "stock_select_programme":
                section = "期货选股";
                break;
            case "stock_select_programme_stock":
                section = "股票选股";
                break;
            case "cond_tpl":
                section = "模板";
                break;
        }
        return section;
    }
    /**
     * Together with localTmpUser, this name makes getKeyItem read from SharedPreferences instead
     * of the database.
     */
    public static String localTmpConfigName() {
        return "nameLocalTmp";
    }
    public static String localTmpConfigSection() {
        return "sectionLocalTmp";
    }
    /**
     * Pseudo user that getKeyItem treats as the current owner.
     */
    public static String localTmpUser() {
        return "userLocalTmp";
    }
    /**
     * Key prefix for stored sync times: one for the time sent as domain_time, one for the time
     * sent as updated_time.
     */
    private String moduleCfgTimePrev(boolean isDomain) {
        return isDomain ? "mdlConfDmTm" : "mdlConfTm";
    }
}
