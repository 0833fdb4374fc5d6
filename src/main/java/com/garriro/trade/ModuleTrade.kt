package com.garriro.trade

import android.os.Handler
import android.os.Looper
import com.garriro.common.manager.InstanceManager
import com.garriro.common.manager.LoginInfo
import com.garriro.common.util.SharedPreferenceHelper
import com.garriro.common.util.Utils
import com.garriro.inf.ITradeService
import com.garriro.jcommon.JProductField
import com.garriro.router.routerManager.TBRouterBase
import com.garriro.trade.manager.TradeAccountManager
import com.garriro.trade.service.TBTradeHttpManager

class ModuleTrade : TBRouterBase() {

    /**
     * Registers route paths in modulePages and class names in moduleObjects; the trade service
     * and both setups come from onCreate.
     */
    init {
        moduleName= "ModuleTrade"
        modulePages["CTPAccountManagerActivity"] = CTPAccountManagerActivity
        modulePages["TradeAccountLoginDialogFragment"] = TradeAccountLoginDialogFragment
        modulePages["BaseTradeF"] = BaseTradeF
        modulePages["CTPTradeMainF"] = CTPTradeMainF
        modulePages["RealTradeCapitalFlowActivity"] = RealTradeCapitalFlowActivity
        modulePages["BrokerListFragment"] = BrokerListFragment
        // Classes are listed by fully qualified name as plain strings. A rename or package move
        // must be repeated here, because the compiler will not catch a mismatch.
        moduleObjects["TradeAccountManager"]="com.garriro.trade.manager.TradeAccountManager"
        moduleObjects["TradeAccountManager"]="com.garriro.trade.manager.TradeAccountManager"
        moduleObjects["BaseTradeFragment"]="com.garriro.trade.fragment.BaseTradeFragment"
        moduleObjects["QuickSendOrderDialogFragment"]="com.garriro.trade.view.QuickSendOrderDialogFragment"
        moduleObjects["TradeModuleData"]="com.garriro.trade.model.TradeModuleData"
        moduleObjects["TradeAccountLoginDialogFragment"]="com.garriro.trade.view.TradeAccountLoginDialogFragment"
        moduleObjects["TradeAlertMessageDialogFragment"]="com.garriro.trade.fragment.TradeAlertMessageDialogFragment"
        moduleObjects["CTPAccountChangedEvent"]="com.garriro.trade.event.CTPAccountChangedEvent"
        moduleObjects["SettlementInfoSubmitFragment"]="com.garriro.trade.fragment.SettlementInfoSubmitFragment"
        moduleObjects["TradeSettingManager"]="com.garriro.trade.manager.TradeSettingManager"
    }

    /**
     * The trade service and both setups come once the application's start-up is done (they use
     * its context, preferences and HTTP client), ahead of the other modules' posted setups that
     * use the trade service.
     */
    override fun onCreate() {
        super.onCreate()
        Handler(Looper.getMainLooper()).postAtFrontOfQueue {
            tradeService()
            TBTradeHttpManager.getInstance().setup()
            TradeAccountManager.getInstance().setup()
        }
    }

    companion object {
        const val CTPAccountManagerActivity = "/trade/CTPAccountManagerActivity"
        const val TradeAccountLoginDialogFragment = "/trade/TradeAccountLoginDialogFragment"
        const val BaseTradeF ="/trade/baseTradeFragment"
        const val CTPTradeMainF ="/trade/tradeMainFragment"
        const val RealTradeCapitalFlowActivity = "/trade/capitalFlow"
        const val BrokerListFragment="/trade/BrokerListFragment"

        /**
         * The trade service the module owns: TradeAccountManager.setup, the cond module and the
         * trade tab use it, so it is built and registered at start-up (with the product fields of
         * this login), unless one is registered already.
         */
        @JvmStatic
        fun tradeService(): ITradeService {
            InstanceManager.getInstance().getObj(ITradeService::class.java)?.let { return it }
            val productField = JProductField()
            productField.appId = LoginInfo.getInstance().appId
            productField.productId = LoginInfo.getInstance().productId.toString()
            productField.brokerId = LoginInfo.getInstance().brokerId.toString()
            productField.softUserId = ""
            productField.realUrl = SharedPreferenceHelper.dcliteMarket
            productField.hisUrl = SharedPreferenceHelper.dcliteMarket
            productField.newsUrl = SharedPreferenceHelper.dcliteInfo
            productField.logLevel = 4
            val service = TradeService(Utils.getContext(), productField)
            InstanceManager.getInstance().setObj(ITradeService::class.java, service)
            return service
        }
    }
}
