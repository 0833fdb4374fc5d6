/*
 * Registers four activity routes of the chart group into the route map that ARouter passes to
 * loadInto. Each entry maps a mixed-case path key to a RouteMeta that holds the route type, the
 * target class, the lower-cased path, the group name and no parameter types. The values -1 and
 * Integer.MIN_VALUE fill its priority and extra slots.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garriro.chart.activity.ChartTermSettingActivity;
import com.garriro.chart.activity.ContractKLineActivity;
import com.garriro.chart.activity.QuoteSettingActivity;
import com.garriro.chart.activity.TimeSaleSettingActivity;

import java.util.Map;

public class ARouter$$Group$$chart implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map keys are case-sensitive, so callers must use this exact casing, not the lower-cased path
    // stored inside RouteMeta.
    atlas.put("/chart/ChartTermSettingActivity", RouteMeta.build(RouteType.ACTIVITY, ChartTermSettingActivity.class, "/chart/charttermsettingactivity", "chart", null, -1, Integer.MIN_VALUE));
    atlas.put("/chart/ContractKLineActivity", RouteMeta.build(RouteType.ACTIVITY, ContractKLineActivity.class, "/chart/contractklineactivity", "chart", null, -1, Integer.MIN_VALUE));
    atlas.put("/chart/QuoteSettingActivity", RouteMeta.build(RouteType.ACTIVITY, QuoteSettingActivity.class, "/chart/quotesettingactivity", "chart", null, -1, Integer.MIN_VALUE));
    atlas.put("/chart/TimeSaleSettingActivity", RouteMeta.build(RouteType.ACTIVITY, TimeSaleSettingActivity.class, "/chart/timesalesettingactivity", "chart", null, -1, Integer.MIN_VALUE));
  }
}
