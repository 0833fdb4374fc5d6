/*
 * Registers the chart module with the router base. Its initializer sets the module name, maps four
 * page keys to route paths, and maps eight object keys to fully qualified class-name strings.
 */
package com.garriro.chart

import com.garriro.router.routerManager.TBRouterBase

/**
 * @desc 行情模块
 */
class ModuleChart : TBRouterBase() {
    companion object {
        /**
         * Each path has the form /chart/<name>, and init registers it under a key equal to its
         * constant name.
         */
        const val ContractKLineActivity = "/chart/ContractKLineActivity"
        const val ChartTermSettingActivity = "/chart/ChartTermSettingActivity"
        const val QuoteSettingActivity = "/chart/QuoteSettingActivity"
        const val TimeSaleSettingActivity = "/chart/TimeSaleSettingActivity"
    }
    init {

        moduleName = "ModuleChart"
        modulePages.put("ContractKLineActivity", ContractKLineActivity)
        modulePages.put("ChartTermSettingActivity", ChartTermSettingActivity)
        modulePages.put("QuoteSettingActivity", QuoteSettingActivity)
        modulePages.put("TimeSaleSettingActivity", TimeSaleSettingActivity)

        // These class names are plain string literals, so the compiler never checks them, and a
        // renamed or moved class must be updated here by hand.
        moduleObjects.put("ContractKLineActivity","com.garriro.chart.activity.ContractKLineActivity")
        moduleObjects.put("MinuteTimeChartFragment","com.garriro.chart.topView.MinuteTimeChartFragment")
        moduleObjects.put("KLineManager","com.garriro.chart.manager.KLineManager")
        moduleObjects.put("ChartLineBean","com.garriro.chart.bean.ChartLineBean")
        moduleObjects.put("ChangeKLineTimeType","com.garriro.chart.event.ChangeKLineTimeType")
        moduleObjects.put("ViewCanScrollEvent","com.garriro.chart.event.ViewCanScrollEvent")
        moduleObjects.put("PaintOrderUpdatePriceEvent","com.garriro.chart.event.PaintOrderUpdatePriceEvent")
        moduleObjects.put("ClosePaintOrderViewEvent","com.garriro.chart.event.ClosePaintOrderViewEvent")

    }
}
