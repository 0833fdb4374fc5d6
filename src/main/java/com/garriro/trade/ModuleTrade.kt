package com.garriro.trade

import com.garriro.router.routerManager.TBRouterBase
import com.garriro.trade.manager.TradeAccountManager
import com.garriro.trade.service.TBTradeHttpManager

class ModuleTrade : TBRouterBase() {

    /**
     * Registers route paths in modulePages and class names in moduleObjects, then runs both
     * setups.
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
        // These setups run every time a ModuleTrade is constructed, after the maps above are
        // filled.
        TBTradeHttpManager.getInstance().setup()
        TradeAccountManager.getInstance().setup()

    }

    companion object {
        const val CTPAccountManagerActivity = "/trade/CTPAccountManagerActivity"
        const val TradeAccountLoginDialogFragment = "/trade/TradeAccountLoginDialogFragment"
        const val BaseTradeF ="/trade/baseTradeFragment"
        const val CTPTradeMainF ="/trade/tradeMainFragment"
        const val RealTradeCapitalFlowActivity = "/trade/capitalFlow"
        const val BrokerListFragment="/trade/BrokerListFragment"
    }
}
