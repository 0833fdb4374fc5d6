/*
 * Adds one fragment route and one activity route for the market group to the router's map. Neither
 * declares parameter types, so the router has no fields to inject on either target, and both use
 * the same priority and extra values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garriro.market.view.BaseMarketFragment;
import com.garriro.market.view.TTypePriceActivity;

import java.util.Map;

public class ARouter$$Group$$market implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/market/BaseMarketFragment", RouteMeta.build(RouteType.FRAGMENT, BaseMarketFragment.class, "/market/basemarketfragment", "market", null, -1, Integer.MIN_VALUE));
    atlas.put("/market/TTypePriceActivity", RouteMeta.build(RouteType.ACTIVITY, TTypePriceActivity.class, "/market/ttypepriceactivity", "market", null, -1, Integer.MIN_VALUE));
  }
}
