/*
 * Holds four nullable bean lists, ErrMsg, TaskID and an integer dataType, and can copy itself.
 * clone builds a fresh instance with new ArrayLists of per-element clones and then copies the
 * plain fields.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.SignalAccountBean
import com.garriro.pcmonitor.bean.SignalCommodityBean
import com.garriro.pcmonitor.bean.SignalGroupBean
import com.garriro.pcmonitor.bean.SignalTypeBean

class SignalPullResult : Cloneable {
    var GroupList: List<SignalGroupBean>? = null
    var CatalogList: List<SignalTypeBean>? = null
    var GoodsList: List<SignalCommodityBean>? = null
    var AccountList: List<SignalAccountBean>? = null
    var ErrMsg: String? = null
    var TaskID: String? = null
    var dataType: Int = 0

    /**
     * All four lists must be non-null, or the first !! that meets a null throws
     * NullPointerException. Empty lists give empty copies. The copy's lists are separate objects,
     * so adding to or removing from them leaves the source lists unchanged.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): SignalPullResult {
        val signalPullResult = SignalPullResult()
        val groupList = ArrayList<SignalGroupBean>()
        // Index order is kept, so element i of each new list is the clone of element i of the
        // source.
        for (i in GroupList!!.indices) {
            groupList.add(GroupList!![i].clone())
        }
        val catalogList = ArrayList<SignalTypeBean>()
        for (i in CatalogList!!.indices) {
            catalogList.add(CatalogList!![i].clone())
        }
        val goodsList = ArrayList<SignalCommodityBean>()
        for (i in GoodsList!!.indices) {
            goodsList.add(GoodsList!![i].clone())
        }
        val accountList = ArrayList<SignalAccountBean>()
        for (i in AccountList!!.indices) {
            accountList.add(AccountList!![i].clone())
        }
        signalPullResult.GroupList = groupList
        signalPullResult.CatalogList = catalogList
        signalPullResult.GoodsList = goodsList
        signalPullResult.AccountList = accountList
        signalPullResult.ErrMsg = ErrMsg
        signalPullResult.TaskID = TaskID
        signalPullResult.dataType = dataType
        return signalPullResult
    }
}
