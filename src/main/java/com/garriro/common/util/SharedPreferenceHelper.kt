/*
 * Keeps app settings in one private SharedPreferences file named after the package, with a HashMap
 * cache in front of it for most typed reads. initialize must run first, because every accessor
 * dereferences the preference handle with !!. putString, putInt, putLong and putBoolean write the
 * cache and then commit the file synchronously. The typed getters check the cache, fall back to
 * the file and cache only nonzero or nonempty results. Host properties skip the cache and write
 * with apply, and every method that touches the cache is synchronized on the object.
 */
package com.garriro.common.util

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.garriro.common.base.BaseApplication

object SharedPreferenceHelper {
    /**
     * Null until initialize runs, so any accessor called before that throws NullPointerException
     * at its !!.
     */
    private var sSettingPreference: SharedPreferences? = null
    const val KEY_LOGIN_PHONE = "loginPhone"
    private const val KEY_TOURIST_MODE = "touristMode"
    const val KEY_IS_LOGIN_BEFORE = "loginBefore"
    const val KEY_HIDE_RISK = "hideRisk"
    const val KEY_AUTHORIZATION = "authorization"
    const val KEY_USER_SESSION = "userSession"
    const val KEY_USER = "tbUser"
    const val KEY_SDK_ACCOUNT = "sdkAccount"
    const val KEY_AGREEMENT = "agreeAgreement"
    const val KEY_ST_CONTRACT_TYPE = "stContract"
    const val KEY_STOCK_SELECTION_PROGRAMME = "stockSelectionProgramme"
    const val KEY_STOCK_SELECTION_PROGRAMME_CLEAR = "stockSelectionProgrammeClear"
    const val KEY_SUSPENSION_CONTRACT_TYPE = "suspensionContract"
    const val KEY_NUM_GROUP_TYPE = "NumGroupType"
    const val KEY_LINE_INDEX_LIST = "KLineMainChartIndexTypeList"
    const val KEY_LINE_INDEX_TYPE_LIST = "kLineIndexTypeList"
    const val KEY_T_PRICE_CODE = "TPriceCode"
    const val KEY_NON_TRADING_TIME_TYPE = "nonTradingTime"
    const val KEY_RESPONSE_IP = "responseIP"
    const val KEY_LINE_SELECT_DAY_TYPE = "kLineSelectDayType"
    const val KEY_LINE_VIEW_TYPE = "kLineView"
    const val KEY_SETTING_NIGHT = "nightSetting"
    const val KEY_PRICE_TYPE = "priceType"
    const val KEY_VERSION_CODE = "versionCode"
    const val KEY_CURRENT_TRADE_TYPE = "tradeAccountType"
    const val KEY_ROLLOVER_TYPE = "rolloverType"
    const val KEY_RESET_HISTORY_OPTIONAL = "resetHistoryOptional"
    const val KEY_DRAW_LINE_ADSORB = "drawLineAdsorb"

    const val KEY_REFRESH_TOKEN = "refreshToken"
    const val KEY_ACCESS_TOKEN = "accessToken"
    const val KEY_COND_DEFAULT_PRICE_TYPE = "cond_default_price_type"
    const val KEY_COND_DEFAULT_VALIDITY = "cond_default_validity"
    const val KEY_COND_SHOW_AS_TABLE = "condShowAsTable"
    const val KEY_COND_SORT_FLAG = "condSortFlag"
    const val KEY_OPT_TRADE_PRICE_TYPE = "optTradePriceType"

    const val KEY_DIALOG_AGREEMENT = "agreeDialogAgreement"
    const val KEY_TRADE_AGREE_RISK = "agreeRisk"
    const val KEY_IS_FIRST_OPEN = "firstOpen"
    const val KEY_SYSTEM_NOTICE_OPEN = "openSystemNotice"
    const val KEY_BIND_TYPE_IS_TFT = "bindType"
    const val KEY_AGREE_COND_RISK = "agreeCondRisk"
    const val KEY_STOP_OPEN_FLAG = "stopOpenFlag"
    const val KEY_RISK_TEST_OK_FLAG = "riskTestOkFlag"
    const val KEY_MONITOR_SHOW_ACCOUNT = "showAccount"
    const val KEY_LEVEL_1_CODE = "level1Code"
    const val KEY_LEVEL_2_CODE = "level2Code"
    const val KEY_LEVEL_3_CODE = "level3Code"
    const val KEY_FINGERPRINT_SWITCH = "fingerprintSwitch"
    const val KEY_FINGERPRINT_AGREE = "fingerprintAgree"
    const val KEY_USE_FIXED_COORDINATE = "fixedCoordinate"
    const val KEY_ONLY_SHOW_NOT_MATCH = "onlyShowNotMatch"
    const val KEY_SHOW_POSITION_CLOSE = "positionClose"
    const val KEY_SHOW_POSITION_UNFINISHED = "positionUnfinished"

    private const val KEY_SERVER_HOST = "1867ABFF59547D665AA22BDC2AB31BBD"
    private const val KEY_CERTIFICATION_SERVER_HOST = "1867ABFF59C2AB31BBD"
    private const val KEY_TB_MARKET_HOST = "marketHost1105"
    private const val KEY_TB_H5_HOST = "h5Host0905"
    private const val KEY_TB_ACCOUNT_ANALYSIS = "accountAnalysis"
    private const val KEY_DCLITE_MARKET = "dclitMarket"
    private const val KEY_DCLITE_INFO = "deliteinfo"

    private const val KEY_MARKET_CHANNEL = "marketChannel"
    private const val KEY_CTP_CHANNEL_INFO = "channelInfo"
    private const val KEY_CTP_ACCOUNT_INFO = "ctpAccountInfo"

    private const val KEY_TBQUANT_ID = "tbquantId"
    const val KEY_SHORE_TOKEN = "shorToken"
    const val KEY_GETUI_CID = "getuiId"
    const val KEY_PC_OPTIONAL_SYNC = "syncPcOptional"
    private const val KEY_COORDINATE_VALUE = "coordinateValue"

    /**
     * Holds the same string as KEY_PRICE_TYPE, so orderPriceType and any use of KEY_PRICE_TYPE
     * read and write one shared entry.
     */
    private const val KEY_ORDER_PRICE_TYPE = "priceType"
    private const val KEY_ORDER_NUM_TYPE = "numType"
    const val KEY_ONLINE_STATE = "onlineState"
    const val KEY_REFUSE_READ_AND_WRITE = "refuseReadAndWrite"

    const val KEY_LOGIN_PHONE_NUM = "phoneNum"

    private const val KEY_TRADE_LOGIN_TYPE = "loginType"
    private const val KEY_INIT_NAVIGATION = "initNavigation"

    // In-memory cache in front of the preference file
    private val mCacheItem = HashMap<String, Any?>()

    /**
     * A null argument falls back to BaseApplication.ins, so the same file, named after the
     * package, is opened either way; calling it again just replaces the handle.
     */
    @JvmStatic
    fun initialize(context: Application?) {
        if (context != null) {
            sSettingPreference = context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            )
        } else {
            sSettingPreference = BaseApplication.ins.getSharedPreferences(
                BaseApplication.ins.packageName,
                Context.MODE_PRIVATE
            )
        }
    }

    /**
     * Each read of this property calls edit(), so every put below gets a fresh editor holding only
     * its own change.
     */
    private val appSettingPreferenceEditor: SharedPreferences.Editor
        get() {
            return sSettingPreference!!.edit()
        }


    @JvmStatic
    @Synchronized
    fun putObject(key: String, value: Any?) {
        // Writes only the cache, so the value is lost when the process ends; a non-String stored
        // under a key later read by getString makes that method's cast throw.
        mCacheItem[key] = value
    }

    @JvmStatic
    @Synchronized
    fun getObject(key: String, defaultValue: Any?): Any? {
        try {
            // Reads only the cache and returns defaultValue on a miss; the preference file is
            // never consulted.
            var value = mCacheItem[key]
            if (value != null) {
                return value
            }
        } catch (e: Exception) {
        }

        return defaultValue
    }


    @JvmStatic
    @Synchronized
    fun putString(key: String, value: String?) {
        // The cache is updated before the commit, so readers see the new value even if the write
        // fails; a null value caches null and, per SharedPreferences, removes the key from the
        // file.
        mCacheItem[key] = value
        appSettingPreferenceEditor.putString(key, value).commit()
    }


    @JvmStatic
    @Synchronized
    fun getString(key: String): String? {
        // Null and empty cached strings both count as misses; for example, after putString(k, "")
        // the cache holds "", so this reads the file, which returns "" again and leaves the cache
        // unchanged.
        var value = mCacheItem[key] as String?
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        value = sSettingPreference!!.getString(key, null)
        if (!TextUtils.isEmpty(value)) {
            mCacheItem[key] = value
        }
        return value
    }

    /**
     * Reads and writes the file directly, never the cache; apply makes the write asynchronous, and
     * an unset key yields the built-in default address. The other host properties below follow the
     * same pattern.
     */
    @JvmStatic
    var serverHost: String?
        get() = sSettingPreference!!.getString(
            KEY_SERVER_HOST,
            "https://mobile.broker.example:441/"
        )
        set(serverHost) {
            sSettingPreference!!.edit().putString(KEY_SERVER_HOST, serverHost).apply()
        }

    @JvmStatic
    var certificationServerHost: String?
        get() {
            return sSettingPreference!!.getString(
                KEY_CERTIFICATION_SERVER_HOST,
                "https://auth1.platform.example:9099"
            )
        }
        set(serverHost) {
            sSettingPreference!!.edit().putString(KEY_CERTIFICATION_SERVER_HOST, serverHost).apply()
        }

    @JvmStatic
    var marketHost: String?
        get() {
            return sSettingPreference!!.getString(KEY_TB_MARKET_HOST, "https://2-data1m.broker.example")
        }
        set(serverHost) {
            sSettingPreference!!.edit().putString(KEY_TB_MARKET_HOST, serverHost).apply()
        }

    @JvmStatic
    var h5Host: String?
        get() {
            return sSettingPreference!!.getString(KEY_TB_H5_HOST, "https://data.broker.example")
        }
        set(serverHost) {
            sSettingPreference!!.edit().putString(KEY_TB_H5_HOST, serverHost).apply()
        }

    @JvmStatic
    var reportHost: String?
        get() {
            return sSettingPreference!!.getString(KEY_TB_ACCOUNT_ANALYSIS, "https://report.broker.example")
        }
        set(serverHost) {
            sSettingPreference!!.edit().putString(KEY_TB_ACCOUNT_ANALYSIS, serverHost).apply()
        }

    @JvmStatic
    var dcliteMarket: String?
        get() {
            return sSettingPreference!!.getString(KEY_DCLITE_MARKET, "ws://realv2.broker.example:9999")
        }
        set(serverHost) {
            sSettingPreference!!.edit().putString(KEY_DCLITE_MARKET, serverHost).apply()
        }

    @JvmStatic
    var dcliteInfo: String?
        get() {
            return sSettingPreference!!.getString(KEY_DCLITE_INFO, "https://2-data1m.broker.example")
        }
        set(serverHost) {
            sSettingPreference!!.edit().putString(KEY_DCLITE_INFO, serverHost).apply()
        }

    /**
     * The getter reads the file with an empty default, while the setter goes through putString, so
     * the value is also cached even though this getter never looks at the cache.
     */
    @JvmStatic
    var cTPChannelInfo: String?
        get() {
            return sSettingPreference!!.getString(KEY_CTP_CHANNEL_INFO, "")
        }
        set(channelInfo) {
            putString(KEY_CTP_CHANNEL_INFO, channelInfo)
        }

    @JvmStatic
    var cTPAccountInfo: String?
        get() {
            return sSettingPreference!!.getString(KEY_CTP_ACCOUNT_INFO, "")
        }
        set(account) {
            putString(KEY_CTP_ACCOUNT_INFO, account)
        }

    /**
     * Write only within this object, since KEY_MARKET_CHANNEL is private and nothing here reads it
     * back; apply makes the write asynchronous.
     */
    @JvmStatic
    fun setMarketChannel(channel: String?) {
        sSettingPreference!!.edit().putString(KEY_MARKET_CHANNEL, channel).apply()
    }

    /**
     * An unset value reads as 1.5, which is nonzero, so getFloat caches that default on its first
     * call.
     */
    @JvmStatic
    var coordinateValue: Float
        get() = getFloat(KEY_COORDINATE_VALUE, 1.5f)
        /**
         * Synchronized on its own because it writes the cache and the file directly instead of
         * going through a put helper.
         */
        @Synchronized set(v) {
            mCacheItem[KEY_COORDINATE_VALUE] = v
            appSettingPreferenceEditor.putFloat(KEY_COORDINATE_VALUE, v).commit()
        }

    @JvmStatic
    @Synchronized
    fun putInt(key: String, value: Int) {
        mCacheItem[key] = value
        appSettingPreferenceEditor.putInt(key, value).commit()
    }

    @JvmStatic
    @Synchronized
    fun getInt(key: String): Int {
        // A missing key yields 0, which getInt never caches, so every such call reads the file
        // again.
        return getInt(key, 0)
    }

    @JvmStatic
    @Synchronized
    fun putLong(key: String, value: Long) {
        mCacheItem[key] = value
        appSettingPreferenceEditor.putLong(key, value).commit()
    }


    @JvmStatic
    @Synchronized
    fun getLong(key: String): Long {
        // Delegates to the Int-default overload, which widens 0 to 0L before the file read.
        return getLong(key, 0)
    }

    @JvmStatic
    @Synchronized
    fun getInt(key: String, defaultValue: Int): Int {
        // A cached zero is treated as a miss and re-read from the preference file
        try {
            var value = mCacheItem[key]
            if (value != null) {
                // A cached value of another type throws ClassCastException here; it is caught
                // below and the file is read instead.
                value = value as Int
                if (value != 0) {
                    return value

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Example: for a key absent from the file with default -1, this returns -1 and caches it,
        // so later reads return -1 from memory until putInt replaces it.
        var newValue = sSettingPreference!!.getInt(key, defaultValue)
        if (newValue != 0) {
            mCacheItem[key] = newValue
        }
        return newValue
    }


    @JvmStatic
    @Synchronized
    fun getFloat(key: String, defaultValue: Float): Float {
        try {
            var value = mCacheItem[key]
            if (value != null) {
                // Same cast rule as getInt: a non-Float cached value falls through to the file
                // read.
                value = value as Float
                if (value != 0f) {
                    return value

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A stored or default 0f is returned but not cached, so it is read from the file on every
        // call.
        var newValue = sSettingPreference!!.getFloat(key, defaultValue)
        if (newValue != 0f) {
            mCacheItem[key] = newValue
        }
        return newValue
    }

    @JvmStatic
    @Synchronized
    fun getLong(key: String, defaultValue: Int): Long {
        try {
            var value = mCacheItem[key]
            if (value != null) {
                value = value as Long
                if (value != 0L) {
                    return value

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        var newValue = sSettingPreference!!.getLong(key, defaultValue.toLong())
        if (newValue != 0L) {
            mCacheItem[key] = newValue
        }
        return newValue
    }

    @JvmStatic
    @Synchronized
    fun putBoolean(key: String, value: Boolean) {
        mCacheItem[key] = value
        appSettingPreferenceEditor.putBoolean(key, value).commit()
    }


    @JvmStatic
    @Synchronized
    fun getBoolean(key: String): Boolean {
        return getBoolean(key, false)
    }


    @JvmStatic
    @Synchronized
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        // Unlike the other getters, this always reads the file and overwrites the cache, so a
        // cached boolean is never used to answer a lookup.
        var value = sSettingPreference!!.getBoolean(key, defaultValue)
        mCacheItem[key] = value
        return value
    }


    @JvmStatic
    @Synchronized
    fun remove(key: String?) {
        // Empties the whole cache, not just this key, so every later read of any key goes back to
        // the file; only the named key is removed from storage.
        mCacheItem.clear()
        appSettingPreferenceEditor.remove(key).commit()
    }


    @JvmStatic
    @Synchronized
    fun clear() {
        mCacheItem.clear()
        // Drops every key in the file, host values included, whose getters then fall back to their
        // built-in defaults.
        appSettingPreferenceEditor.clear().commit()
    }

    @JvmStatic
    var tradeLoginType: Int

        get() = getInt(KEY_TRADE_LOGIN_TYPE, -1)
        set(type) {
            putInt(KEY_TRADE_LOGIN_TYPE, type)
        }

    @JvmStatic
    var orderPriceType: Int

        get() = getInt(KEY_ORDER_PRICE_TYPE, 1)
        set(type) {
            putInt(KEY_ORDER_PRICE_TYPE, type)
        }

    @JvmStatic
    var orderNumType: Int

        get() = getInt(KEY_ORDER_NUM_TYPE, 1)
        set(type) {
            putInt(KEY_ORDER_NUM_TYPE, type)
        }

    @JvmStatic
    fun setTbQuantID(pcName: String?) {
        // Goes through putString, so the id is cached and committed, and tbQuantId reads it back
        // from the cache first.
        putString(KEY_TBQUANT_ID, pcName)
    }


    @JvmStatic
    fun setPCOptional(optional: String?) {
        putString(KEY_PC_OPTIONAL_SYNC, optional)
    }

    @JvmStatic
    fun setStockSelectionProgramme(programme: String?) {
        putString(KEY_STOCK_SELECTION_PROGRAMME, programme)
    }

    @JvmStatic
    fun setStockSelectionProgrammeClear(clear: Boolean?) {
        // A null argument is stored as false.
        putBoolean(KEY_STOCK_SELECTION_PROGRAMME_CLEAR, clear == true)
    }

    @JvmStatic
    val tbQuantId: String?
        get() = getString(KEY_TBQUANT_ID)

    @JvmStatic
    val pcOptional: String?
        get() = getString(KEY_PC_OPTIONAL_SYNC)

    @JvmStatic
    val stockSelectionProgramme: String?
        get() = getString(KEY_STOCK_SELECTION_PROGRAMME)

    @JvmStatic
    val isStockSelectionProgrammeClear: Boolean
        get() = getBoolean(KEY_STOCK_SELECTION_PROGRAMME_CLEAR, false)

    @JvmStatic
    var isTouristMode: Boolean
        get() = getBoolean(KEY_TOURIST_MODE, false)
        set(flag) {
            // Committed synchronously; the getter above reads the file, so the new flag is visible
            // at once.
            putBoolean(KEY_TOURIST_MODE, flag)
        }


    @JvmStatic
    val isInitNavigation: Boolean
        get() = getBoolean(KEY_INIT_NAVIGATION, false)

    @JvmStatic
    fun initNavigation(flag: Boolean) {
        // Stores the flag that isInitNavigation reads back; false is also what an unset key
        // returns.
        putBoolean(KEY_INIT_NAVIGATION, flag)
    }

}
