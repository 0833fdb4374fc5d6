/*
 * Keeps app settings in one private SharedPreferences file named after the package, fronted by an
 * in-memory map that caches values by key. initialize() must run before any call that reaches the
 * preferences, since every disk read and write goes through the static sSettingPreference. Typed
 * put methods update the cache and commit synchronously. The string and numeric getters check the
 * cache first, then fall back to the stored value, caching it only when non-empty or non-zero.
 * putObject and getObject use the cache alone, and the host getters and setters bypass it
 * entirely.
 */
package com.garriro.tbleader.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.garriro.tbleader.base.TBApplication;

import java.util.HashMap;
import java.util.Map;

public class SharedPreferenceHelper {
    /**
     * Null until initialize() runs; any method that reaches it before then throws
     * NullPointerException.
     */
    private static SharedPreferences sSettingPreference;
    /**
     * Holds values of any type under the same keys as the preferences. Every access happens inside
     * a synchronized method, so the class lock guards it.
     */
    private static Map<String, Object> mCacheItem = new HashMap<>();

    /**
     * These strings are the names stored in the preferences file; changing one leaves data saved
     * under the old name unreachable.
     */
    public static final String KEY_LOGIN_PHONE = "loginPhone";
    public static final String KEY_LOGIN_PHONE_NUM = "phoneNum";
    public static final String KEY_VERSION_CODE = "versionCode";
    public static final String KEY_IS_FIRST_OPEN = "firstOpen";
    public static final String KEY_CONTRACT_INFO = "contract";
    public static final String KEY_COMPARE_CONTRACT_INFO = "compareContract";
    public static final String KEY_GROUP_AND_CODE_INFO = "GroupAndCode";
    public static final String KEY_COMPARE_COMPANY_INFO = "compareCompany";
    public static final String KEY_USER_SESSION = "userSession";
    public static final String KEY_USER = "tbUser";
    public static final String KEY_BROKER_INFO = "broker";
    public static final String KEY_REFRESH_TOKEN = "refreshToken";
    public static final String KEY_SHORE_TOKEN = "shorToken";
    public static final String KEY_ACCESS_TOKEN = "accessToken";
    public static final String KEY_AGREEMENT = "agreeAgreement";
    public static final String KEY_DIALOG_AGREEMENT = "agreeDialogAgreement";
    public static final String KEY_BIND_TYPE_IS_TFT = "bindType";
    public static final String KEY_LINE_VIEW_TYPE = "kLineView";
    public static final String KEY_LEVEL_1_CODE = "level1Code";
    public static final String KEY_LEVEL_2_CODE = "level2Code";
    public static final String KEY_ROLLOVER_TYPE = "rolloverType";
    public static final String KEY_LINE_SELECT_DAY_TYPE = "kLineSelectDayType";
    public static final String KEY_LINE_INDEX_LIST = "KLineMainChartIndexTypeList";
    public static final String KEY_LINE_INDEX_TYPE_LIST = "kLineIndexTypeList";
    public static final String KEY_LINE_INDEX_TYPE = "kLineIndexType";
    public static final String KEY_LINE_INDEX = "KLineMainChartIndexType";
    public static final String KEY_LONG_SHORT_TYPE = "longShortType";
    public static final String KEY_BOOLEAN_CHECK_PATTERN = "checkPattern";
    public static final String KEY_OPTION_NATURE = "natureOption";
    public static final String KEY_FUTURE_NATURE = "natureFuture";
    public static final String KEY_STOCK_NATURE = "natureStock";
    public static final String KEY_OPTIONAL_NATURE = "optional";
    public static final String KEY_INIT_NAVIGATION = "initNavigation";
    public static final String KEY_SHOW_POSITION_CLOSE = "positionClose";
    public static final String KEY_HIDE_RISK = "hideRisk";
    public static final String KEY_SETTING_NIGHT = "nightSetting";
    public static final String KEY_MARKET_VIEW_TYPE = "marketType";
    public static final String KEY_OPT_TRADE_PRICE_TYPE = "optTradePriceType";
    public static final String KEY_PC_NAME = "pcName";
    public static final String KEY_TBQUANT_ID = "tbquantId";
    public static final String KEY_GETUI_CID = "getuiId";
    public static final String KEY_USE_FIXED_COORDINATE = "fixedCoordinate";
    public static final String KEY_REFUSE_READ_AND_WRITE = "refuseReadAndWrite";
    public static final String KEY_SAVE_STOCK = "saveStock";
    public static final String KEY_ORDER_MAKE_SURE = "OrderMakeSure";
    public static final String KEY_SYSTEM_NOTICE_OPEN = "openSystemNotice";
    public static final String KEY_ONLINE_STATE = "onlineState";

    /**
     * Same string as KEY_PRICE_TYPE, so both constants read and write the same entry.
     */
    private static final String KEY_ORDER_PRICE_TYPE = "priceType";
    private static final String KEY_COORDINATE_VALUE = "coordinateValue";
    private static final String KEY_CTP_CHANNEL_INFO = "channelInfo";
    private static final String KEY_CTP_ACCOUNT_INFO = "ctpAccountInfo";
    public static final String KEY_PRICE_TYPE = "priceType";
    /**
     * Host keys are fixed opaque strings whose values live only in preferences and never enter the
     * cache.
     */
    private static final String KEY_SERVER_HOST = "1867ABFF59547D665AA22BDC2AB31BBD";
    private static final String KEY_CERTIFICATION_SERVER_HOST = "1867ABFF59C2AB31BBD";
    public static final String KEY_LOCAL_HOST = "localHost";

    /**
     * Opens the preferences file named after the package in private mode; it must be called before
     * any other method that reads or writes preferences.
     */
    public static void initialize() {
        sSettingPreference = TBApplication.getAppContext().getSharedPreferences(TBApplication.getAppContext().getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Each call returns a fresh editor, so every write below commits its own single change.
     */
    private static SharedPreferences.Editor getAppSettingPreferenceEditor() {
        return sSettingPreference.edit();
    }

    /**
     * Cache only: nothing is persisted, and a later remove() or clear() discards the value.
     */
    public static synchronized void putObject(String key, Object value) {
        mCacheItem.put(key, value);
    }

    /**
     * Returns defaultValue when the key is absent or maps to null; values from the typed setters
     * are visible here too because they share the cache.
     */
    public static synchronized Object getObject(String key, Object defaultValue) {
        Object value = null;
        try {
            value = mCacheItem.get(key);
            if (null != value) {
                return value;
            }
        } catch (Exception e) {
        }
        return defaultValue;
    }

    public static synchronized void putString(String key, String value) {

        mCacheItem.put(key, value);
        // commit() writes synchronously and blocks the calling thread, unlike the apply() used by
        // the host setters.
        getAppSettingPreferenceEditor().putString(key, value).commit();
    }

    public static synchronized String getString(String key) {
        // If a non-String was cached under this key, the cast throws ClassCastException, which
        // nothing here catches.
        String value = (String) mCacheItem.get(key);
        // An empty string counts as missing: it is never served from the cache, so it is reread
        // from preferences on each call.
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        value = sSettingPreference.getString(key, null);
        if (!TextUtils.isEmpty(value)) {
            mCacheItem.put(key, value);
        }
        // Returns null when the key was never stored; an empty stored string is returned but not
        // cached.
        return value;
    }

    public static String getServerHost() {
        // Falls back to the built-in default when no host has been saved.
        return sSettingPreference.getString(KEY_SERVER_HOST, "https://mobile.server.example:441/");
    }

    public static void setServerHost(String host) {
        // apply() writes to disk in the background, but the in-memory preferences update at once,
        // so getServerHost sees the new value immediately.
        sSettingPreference.edit().putString(KEY_SERVER_HOST, host).apply();
    }

    public static String getCertificationServerHost() {
        return sSettingPreference.getString(KEY_CERTIFICATION_SERVER_HOST, "https://auth1.server.example:9099");
    }

    public static void setCertificationServerHost(String host) {
        sSettingPreference.edit().putString(KEY_CERTIFICATION_SERVER_HOST, host).apply();
    }

    public static void setCTPChannelInfo(String info) {
        putString(KEY_CTP_CHANNEL_INFO, info);
    }

    public static void setCTPAccountInfo(String info) {
        putString(KEY_CTP_ACCOUNT_INFO, info);
    }

    public static synchronized void setCoordinateValue(float height) {
        // Cached as a boxed Float so the cast in getFloat succeeds on a later cache hit.
        mCacheItem.put(KEY_COORDINATE_VALUE, height);
        getAppSettingPreferenceEditor().putFloat(KEY_COORDINATE_VALUE, height).commit();
    }

    public static float getCoordinateValue() {
        // Yields 1.5 only when nothing is stored; a stored 0 is returned as is.
        return getFloat(KEY_COORDINATE_VALUE, (float) 1.5);
    }

    public static synchronized void putInt(String key, int value) {
        mCacheItem.put(key, value);
        getAppSettingPreferenceEditor().putInt(key, value).commit();
    }

    public static synchronized int getInt(String key) {
        return getInt(key, 0);
    }

    public static synchronized void putLong(String key, long value) {
        mCacheItem.put(key, value);
        getAppSettingPreferenceEditor().putLong(key, value).commit();
    }

    public static synchronized long getLong(String key) {
        return getLong(key, 0);
    }

    /**
     * Zero doubles as the "not cached" marker. A cached 0 is ignored and preferences are reread,
     * and a stored 0 is never cached. Example: after putInt(k, 0), getInt(k, 5) skips the cached
     * 0, reads the stored 0 and returns 0, not 5.
     */
    public static synchronized int getInt(String key, int defaultValue) {
        int value;
        try {
            Object cached = mCacheItem.get(key);
            if (cached != null) {
                // A cached value of another type throws ClassCastException here; it is caught and
                // the method falls through to the preferences read.
                value = (Integer) cached;
                if (0 != value) {
                    return value;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        value = sSettingPreference.getInt(key, defaultValue);

        if (0 != value) {
            mCacheItem.put(key, value);
        }
        return value;
    }

    public static synchronized float getFloat(String key, float defaultValue) {
        // The initial 0 is overwritten on every path before it is returned.
        Float value = new Float(0);
        try {
            Object cached = mCacheItem.get(key);
            if (cached != null) {
                value = (Float) cached;
                if (0 != value) {
                    return value;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        value = sSettingPreference.getFloat(key, defaultValue);

        // A stored or default value of 0 is not cached, so each call that yields 0 reads
        // preferences again.
        if (0 != value) {
            mCacheItem.put(key, value);
        }
        return value;
    }

    /**
     * Takes an int default, widened to long for the preferences read, and returns a boxed Long
     * that getLong(key) unboxes.
     */
    public static synchronized Long getLong(String key, int defaultValue) {
        long value;
        try {
            Object cached = mCacheItem.get(key);
            if (cached != null) {
                value = (Long) cached;
                if (0 != value) {
                    return value;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        value = sSettingPreference.getLong(key, defaultValue);
        if (0 != value) {
            mCacheItem.put(key, value);
        }
        return value;

    }

    public static synchronized void putBoolean(String key, boolean value) {
        mCacheItem.put(key, value);
        getAppSettingPreferenceEditor().putBoolean(key, value).commit();
    }

    public static synchronized boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    /**
     * Unlike the other getters, this always reads preferences and overwrites the cache entry,
     * replacing any value putObject left under the same key.
     */
    public static synchronized boolean getBoolean(String key, boolean defaultValue) {
        boolean value = sSettingPreference.getBoolean(key, defaultValue);
        mCacheItem.put(key, value);
        return value;
    }

    public static synchronized void remove(String key) {
        // Clears the whole cache, not just this key, so every later read reloads from preferences
        // and all cache-only putObject values are lost.
        mCacheItem.clear();
        getAppSettingPreferenceEditor().remove(key).commit();
    }

    public static synchronized void clear() {
        mCacheItem.clear();
        // Erases every entry in the file, including the saved hosts, whose getters then return
        // their built-in defaults.
        getAppSettingPreferenceEditor().clear().commit();
    }

    public static void setOrderPriceType(int type) {
        putInt(KEY_ORDER_PRICE_TYPE, type);
    }

    public static void setTbQuantID(String tbQuantID) {
        putString(KEY_TBQUANT_ID, tbQuantID);
    }

    public static String getTbQuantId() {
        // Returns null if no ID has been saved.
        return getString(KEY_TBQUANT_ID);
    }

    public static boolean isInitNavigation() {
        // Stays false until initNavigation(true) has been stored.
        return getBoolean(KEY_INIT_NAVIGATION, false);
    }

    public static void initNavigation(boolean set) {
        putBoolean(KEY_INIT_NAVIGATION, set);
    }

}
