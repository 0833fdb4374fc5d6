/*
 * Registers this module's route paths and class names with the router base class and starts the
 * module's condition services. The init block fills two maps inherited from TBRouterBase:
 * modulePages maps page and fragment keys to the route path constants declared in the companion,
 * and moduleObjects maps keys to fully qualified class names under com.garriro.cond. Both maps are
 * filled during construction, so they are complete before onCreate runs. onCreate then defers
 * service setup to a post on the main thread.
 */
package com.garriro.cond

import android.os.Handler
import android.os.Looper
import com.garriro.common.manager.InstanceManager
import com.garriro.cond.condService.CondMgr
import com.garriro.cond.condService.CondMonitorMgr
import com.garriro.cond.condService.ICondService
import com.garriro.router.routerManager.TBRouterBase

/**
 * 模块配置信息
 */
class ModuleCond : TBRouterBase() {

    /**
     * Route path constants, each of the form "/cond/" plus a screen name, that init stores as
     * values in modulePages.
     */
    companion object {
        /*页面*/
        const val ConditionSheetActivity = "/cond/ConditionSheetActivity"
        const val WinLossSheetActivity = "/cond/ConditionSheetActivity"
        const val GridSheetActivity = "/cond/GridSheetActivity"
        const val QuestionSheetActivity = "/cond/QuestionSheetActivity"
        const val CondSettingActivity = "/cond/CondSettingActivity"
        const val TplSettingActivity = "/cond/TplSettingActivity"
        const val GridSettingActivity = "/cond/GridSettingActivity"
        /*fragment*/
        const val ConditionOrderFragment = "/cond/ConditionOrderFragment"
        const val WinLossOrderFragment = "/cond/WinLossOrderFragment"
        const val CondMonitorFragment = "/cond/CondMonitorFragment"

    }

    /**
     * Runs when the object is constructed, before any call to onCreate, so lookups by key work as
     * soon as an instance exists.
     */
    init {
        moduleName = "ModuleCond"

        // Each modulePages key is the same text as the constant's name, and its value is the path
        // string held by that constant.
        modulePages.put("ConditionSheetActivity", ConditionSheetActivity)
        modulePages.put("WinLossSheetActivity", WinLossSheetActivity)

        modulePages.put("GridSheetActivity", GridSheetActivity)
        modulePages.put("QuestionSheetActivity", QuestionSheetActivity)
        modulePages.put("CondSettingActivity",  CondSettingActivity)
        modulePages.put("TplSettingActivity", TplSettingActivity)
        modulePages.put("GridSettingActivity", GridSettingActivity)
        //fragment
        modulePages.put("ConditionOrderFragment", ConditionOrderFragment)
        modulePages.put("WinLossOrderFragment", WinLossOrderFragment)
        modulePages.put("CondMonitorFragment", CondMonitorFragment)

        // 普通接口
        moduleObjects.put(
            "ConditionOrderFragment",
            "com.garriro.cond.view.ConditionOrderFragment"
        )
        // moduleObjects values are class names held as plain strings, so a wrong or moved class
        // shows up only when the name is looked up, not when this file compiles.
        moduleObjects.put(
            "WinLossOrderFragment",
            "com.garriro.cond.view.WinLossOrderFragment"
        )
        moduleObjects.put(
            "PaintOrderFragment",
            "com.garriro.cond.view.PaintOrderFragment"
        )
        moduleObjects.put(
            "PaintAddCondOrderDialog",
            "com.garriro.cond.dialog.PaintAddCondOrderDialog"
        )
        moduleObjects.put(
            "DrawLineOrderViewModel",
            "com.garriro.cond.draw.DrawLineOrderViewModel"
        )
        moduleObjects.put(
            "TBDrawLineOrderManager",
            "com.garriro.cond.manager.TBDrawLineOrderManager"
        )

        moduleObjects.put(
            "CondUtils",
            "com.garriro.cond.condService.CondUtils"
        )

    moduleObjects.put(
            "CondMgr",
            "com.garriro.cond.condService.CondMgr"
        )
        moduleObjects.put(
            "QuickCloudOrderDialogFragment",
            "com.garriro.cond.view.QuickCloudOrderDialogFragment"
        )
        moduleObjects.put(
            "CondMonitorFragment",
            "com.garriro.cond.view.CondMonitorFragment"
        )

        // The key is the simple class name and the value is the full name under
        // com.garriro.cond.
        moduleObjects.put("TradeGridBean", "com.garriro.cond.bean.TradeGridBean")
        moduleObjects.put("CondTplCfg", "com.garriro.cond.field.CondTplCfg")
        moduleObjects.put("TradeCondBean", "com.garriro.cond.bean.TradeCondBean")
        moduleObjects.put("CondOverManager", "com.garriro.cond.manager.CondOverManager")
        moduleObjects.put("CondItem", "com.garriro.cond.field.CondItem")
        moduleObjects.put("CondIdField", "com.garriro.cond.field.CondIdField")
        moduleObjects.put("TradeCateVolumeDigit", "com.garriro.cond.field.TradeCateVolumeDigit")
        moduleObjects.put("OpenStopOrdRef", "com.garriro.cond.field.OpenStopOrdRef")
        moduleObjects.put("CondTplCfg", "com.garriro.cond.field.CondTplCfg")
        // The escaped dollar sign keeps a literal "$" in the string, which gives the JVM binary
        // name of CondTplData nested inside CondTplCfg; a dot in its place would not name that
        // nested class.
        moduleObjects.put("CondTplData", "com.garriro.cond.field.CondTplCfg\$CondTplData")
        moduleObjects.put("CondTradeSettingManager", "com.garriro.cond.manager.CondTradeSettingManager")
        moduleObjects.put("PaintOrderSelectOrderEvent", "com.garriro.cond.event.PaintOrderSelectOrderEvent")
        moduleObjects.put("PaintOrderSendOrderEvent", "com.garriro.cond.event.PaintOrderSendOrderEvent")

    }

    /**
     * Starts the module's services (ICondService in InstanceManager, the cloud timer, the PC poll)
     * after the application's start-up (CondMgr.setup reads the preferences), in a post that runs
     * after ModuleTrade's (posted at the front of the queue), which registers the ITradeService
     * CondMgr subscribes to.
     */
    override fun onCreate() {
        // The base class's onCreate runs before the setup work below is queued.
        super.onCreate()
        // The lambda does not run inside onCreate; it runs later on the main thread, after
        // onCreate returns and after any messages already ahead of it in the main queue.
        Handler(Looper.getMainLooper()).post {
            // CondMgr.setup runs once per process (it registers ICondService)
            if (InstanceManager.getInstance().getObj(ICondService::class.java) == null) {
                // The null check skips setup when an ICondService is already held by
                // InstanceManager, so running this post a second time does not repeat the CondMgr
                // setup.
                CondMgr.getInstance().setup()
            }
            // Unlike the CondMgr call above, this call has no guard and runs every time the posted
            // lambda runs.
            CondMonitorMgr.getInstance().setup()
        }
    }
}
