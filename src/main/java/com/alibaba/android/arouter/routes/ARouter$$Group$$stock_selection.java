/*
 * Registers four routes of the stock_selection group into the router's map: three activities and
 * one fragment. The group name keeps its underscore and is already lower-case, so it reads the
 * same in the key prefix and in RouteMeta, unlike groups such as mainApp.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garriro.selection.view.SelectionMarketActivity;
import com.garriro.selection.view.SelectionMarketFragment;
import com.garriro.selection.view.SniperMarketActivity;
import com.garriro.selection.view.StockSelectionActivity;

import java.util.Map;

public class ARouter$$Group$$stock_selection implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/stock_selection/SelectionMarketActivity", RouteMeta.build(RouteType.ACTIVITY, SelectionMarketActivity.class, "/stock_selection/selectionmarketactivity", "stock_selection", null, -1, Integer.MIN_VALUE));
    // This is the only fragment entry in the group, so navigating by this path returns a fragment
    // instance instead of launching an activity.
    atlas.put("/stock_selection/SelectionMarketFragment", RouteMeta.build(RouteType.FRAGMENT, SelectionMarketFragment.class, "/stock_selection/selectionmarketfragment", "stock_selection", null, -1, Integer.MIN_VALUE));
    atlas.put("/stock_selection/SniperMarketActivity", RouteMeta.build(RouteType.ACTIVITY, SniperMarketActivity.class, "/stock_selection/snipermarketactivity", "stock_selection", null, -1, Integer.MIN_VALUE));
    atlas.put("/stock_selection/StockSelectionActivity", RouteMeta.build(RouteType.ACTIVITY, StockSelectionActivity.class, "/stock_selection/stockselectionactivity", "stock_selection", null, -1, Integer.MIN_VALUE));
  }
}
