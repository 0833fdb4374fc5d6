/*
 * Keeps two lists of condition templates, one for system items and one for user items, and a dest
 * record that names the chosen template function id for each combination of sell and close.
 * loadSysCfg and loadUsrCfg rebuild those lists from ConfigItem lists, parsing each item's desc as
 * JSON and dropping items that are disabled or lack the cloud flag. loadUsrCfg can also replace
 * dest from an item keyed "cfg". matchTpl turns dest into a function id and searches the system
 * list before the user list, while findData does the same search by name. ensureUsrLs must run
 * before matchTpl, because matchTpl dereferences both dest templates with !!.
 */
package com.garriro.cond.field

import com.garriro.common.constant.CondEnum
import com.garriro.config.userConfig.ConfigConstants
import com.garriro.jcommon.ConfigItem
import java.util.LinkedList

class CondTplCfg {
    var tplData: CondTplData? = null
    /**
     * Replaced as a whole when loadUsrCfg meets a "cfg" item; sysTpl and usrTpl stay null until
     * ensureUsrLs fills them.
     */
    var dest = CondDest()
    var sysLs = CondTplLs()
    var usrLs = CondTplLs()

    open class PlatformCfgInfo : PlatformCfgBase() {
        var info: CondTplItemInfo? = null
    }

    /**
     * Matches by display name and checks system items before user items, so a name found in both
     * lists resolves to the system item with sys = true; returns null if neither list has it.
     */
    fun findData(name: String, sell: Boolean, close: Boolean): CondTplData? {
        // The return inside the inline forEach exits findData itself, so the first match ends the
        // search.
        run {
            sysLs.getLs(sell, close)
                .forEach {
                    if (it.name == name) {
                        return CondTplData(it, true)
                    }
                }
        }
        usrLs.getLs(sell, close)
            .forEach {
                if (it.name == name) {
                    return CondTplData(it, false)
                }
            }
        return null
    }

    class CondTplData(var item: CondTplItem, var sys: Boolean)

    /**
     * The user choice wins unless it is an empty string, in which case the system choice is used;
     * for example, sell=true and close=false with an empty usrTpl.openSell takes sysTpl.openSell.
     * The resolved id is then matched against func, system list first.
     */
    fun matchTpl(sell: Boolean, close: Boolean): CondTplData? {
        var tpl = dest.usrTpl!!.getTpl(sell, close)
        if (tpl.isEmpty()) {
            tpl = dest.sysTpl!!.getTpl(sell, close)
        }
        run {
            sysLs.getLs(sell, close)
                .forEach {
                    if (it.func == tpl) {
                        return CondTplData(it, true)
                    }
                }
        }
        usrLs.getLs(sell, close)
            .forEach {
                if (it.func == tpl) {
                    return CondTplData(it, false)
                }
            }
        return null
    }

    /**
     * Builds "condTplUsr" plus C or O from close, s or b from sell, and the current epoch millis;
     * if a user item already has that func, the millis goes up by one until the id is unused, so a
     * taken 1000 gives 1001.
     */
    fun createUsrId(sell: Boolean, close: Boolean): String {
        val ls = usrLs.getLs(sell, close)
        val id = "condTplUsr" + (if (close) "C" else "O") + (if (sell) "s" else "b")
        var cur = System.currentTimeMillis()
        var idCur = id + cur
        while (ls.firstOrNull { it.func == idCur } != null) {
            idCur = id + ++cur
        }
        return idCur
    }

    /**
     * Fills only missing templates with defaults and keeps existing ones, so later getTpl calls
     * cannot hit null.
     */
    fun ensureUsrLs() {
        if (dest.sysTpl == null) {
            dest.sysTpl = CondTpl()
        }
        if (dest.usrTpl == null) {
            dest.usrTpl = CondTpl()
        }
    }

    /**
     * Rebuilds the system list from scratch; each item's key becomes func and its name stays as
     * the name.
     */
    fun loadSysCfg(cfgLs: List<ConfigItem>) {
        ensureUsrLs()
        sysLs.clearLs()
        cfgLs.forEach {
            val itemInfo = ConfigConstants.json2Object(it.desc, CondTplItemInfo::class.java)
            if (itemInfo.isDisabled() || !itemInfo.allowCloud()) {
                return@forEach
            }
            sysLs.getLs(itemInfo.isSellSide(), false).add(CondTplItem(it.key, it.name, itemInfo))
        }
    }

    /**
     * The item keyed "cfg" carries dest in its value rather than in desc; other items are filtered
     * like system ones, and a null parse is skipped as well.
     */
    fun loadUsrCfg(cfgLs: List<ConfigItem>) {
        usrLs.clearLs()
        cfgLs.forEach {
            if (it.key == "cfg") {
                dest = ConfigConstants.json2Object(it.value, CondDest::class.java)
            } else {
                val itemInfo = ConfigConstants.json2Object(it.desc, CondTplItemInfo::class.java)
                if (itemInfo == null || itemInfo.isDisabled() || !itemInfo.allowCloud()) {
                    return@forEach
                }
                usrLs.getLs(itemInfo.isSellSide(), false).add(CondTplItem(it.key, it.name, itemInfo))
            }
        }
        // Runs after the loop because a parsed dest may lack either template.
        ensureUsrLs()
    }

    class CondDest {
        var version = "1.0.0.0"
        var sysTpl: CondTpl? = null
        var usrTpl: CondTpl? = null
    }

    class CondTplLs {
        var itemLs = ArrayList<CondTplItem>()

        // All sides and offsets share one list
        fun getLs(sell: Boolean, close: Boolean): ArrayList<CondTplItem> {
            return itemLs
        }

        fun clearLs() {
            itemLs.clear()
        }
    }

    class CondTpl {
        var openBuy = "condTplSysOpenBuy"
        var openSell = "condTplSysOpenSell"
        var close = "condTplSysClose"
        var closeShort = "condTplSysCloseShort"

        /**
         * Close with sell reads close, close with buy reads closeShort, open with sell reads
         * openSell and open with buy reads openBuy; setTpl writes the same slot.
         */
        fun getTpl(sell: Boolean, close: Boolean): String {
            if (close) {
                return if (sell) this.close else closeShort
            }
            return if (sell) openSell else openBuy
        }

        fun setTpl(sell: Boolean, close: Boolean, id: String) {
            if (close) {
                if (sell) this.close = id else closeShort = id
            } else {
                if (sell) openSell = id else openBuy = id
            }
        }
    }

    class CondTplItem(var func: String, var name: String, var info: CondTplItemInfo) {
        /**
         * A name "X" with typeDesc "A,B" gives "X(A,B)".
         */
        val nameTypeDesc: String get() = name + "(" + info.typeDesc + ")"
    }

    class CondTplItemInfo {
        var flag = 0
        var type = ""
        var price = ""
        var desc = ""
        var wl = ""
        var side = ""
        var cof = ""
        fun allowCloud(): Boolean = CondEnum.condTplFlagAllowCloud(flag)
        fun isWlFlag(): Boolean = CondEnum.condTplFlagIsWl(flag)
        fun isBatchFlag(): Boolean = CondEnum.condTplFlagIsBatch(flag)
        fun isCloseCof() = cof == "CloseAuto"
        fun isSellSide() = side == "Sell"
        /**
         * Only a wl-flagged template whose cof is exactly "CloseAuto" counts as disabled.
         */
        fun isDisabled() = isWlFlag() && isCloseCof()

        val typeDesc: String
            get() {
                val ls = LinkedList<String>()
                // Trailing empty pieces are dropped, so an empty type gives an empty description
                // instead of one entry for an empty string.
                type.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().forEach {
                    // "unknown" is shown as a trailing-win condition
                    if (it == "unknown") {
                        ls.add(CondEnum.condType2Desc("trailwin", true, false))
                        return@forEach
                    }
                    ls.add(CondEnum.condType2Desc(it, false, false))
                }
                return ls.joinToString(",")
            }
    }
}
