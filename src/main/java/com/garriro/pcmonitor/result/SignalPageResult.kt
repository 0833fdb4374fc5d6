/*
 * Holds four nullable bean lists, four nullable summary beans, ErrMsg, TaskID and an integer
 * dataType, and can copy itself. clone builds a fresh instance, fills new ArrayLists with
 * per-element clones and then copies the other fields across. After the copy, adding to or
 * removing from a list on one result does not change the other result's list.
 */
package com.garriro.pcmonitor.result

import com.garriro.pcmonitor.bean.AccountSummaryBean
import com.garriro.pcmonitor.bean.CatalogSummaryBean
import com.garriro.pcmonitor.bean.GoodsSummaryBean
import com.garriro.pcmonitor.bean.GroupSummaryBean
import com.garriro.pcmonitor.bean.SignalAccountBean
import com.garriro.pcmonitor.bean.SignalCommodityBean
import com.garriro.pcmonitor.bean.SignalGroupBean
import com.garriro.pcmonitor.bean.SignalTypeBean

class SignalPageResult : Cloneable {
    var GroupList: List<SignalGroupBean>? = null
    var CatalogList: List<SignalTypeBean>? = null
    var GoodsList: List<SignalCommodityBean>? = null
    var AccountList: List<SignalAccountBean>? = null
    var ErrMsg: String? = null
    var TaskID: String? = null
    var dataType: Int = 0
    var GroupSummary: GroupSummaryBean? = null
    var CatalogSummary: CatalogSummaryBean? = null
    var GoodsSummary: GoodsSummaryBean? = null
    var AccountSummary: AccountSummaryBean? = null

    /**
     * The four lists must all be non-null, because each !! throws NullPointerException before
     * anything is returned. Empty lists are allowed and give empty ArrayLists. How deep each
     * element copy goes depends on the element types' own clone methods.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): SignalPageResult {
        val signalPullResult = SignalPageResult()
        val groupList = ArrayList<SignalGroupBean>()
        // Indexing from 0 up keeps the source order: a GroupList of three items gives a groupList
        // whose item 0 is a clone of item 0, and so on.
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
        // The four lists are only attached after all of them are built, so a null list partway
        // through leaves no half-filled result behind.
        signalPullResult.GroupList = groupList
        signalPullResult.CatalogList = catalogList
        signalPullResult.GoodsList = goodsList
        signalPullResult.AccountList = accountList
        signalPullResult.ErrMsg = ErrMsg
        signalPullResult.TaskID = TaskID
        signalPullResult.dataType = dataType
        // The summary beans are assigned, not cloned, so the copy and the source share the same
        // four summary objects. A change made through either result shows in both.
        signalPullResult.GroupSummary = GroupSummary
        signalPullResult.CatalogSummary = CatalogSummary
        signalPullResult.GoodsSummary = GoodsSummary
        signalPullResult.AccountSummary = AccountSummary
        return signalPullResult
    }
}
