/*
 * Registers six routes of the trade group into the router's map: four fragments and two
 * activities. The keys follow no single naming pattern. Some keep the class name, some start
 * lower-case, and /trade/capitalFlow names CapitalFlowActivity without the Activity suffix, so
 * callers must copy each key exactly.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garriro.trade.activity.CTPAccountManagerActivity;
import com.garriro.trade.activity.CapitalFlowActivity;
import com.garriro.trade.fragment.BaseTradeFragment;
import com.garriro.trade.fragment.BrokerListFragment;
import com.garriro.trade.fragment.TradeMainFragment;
import com.garriro.trade.view.TradeAccountLoginDialogFragment;

import java.util.Map;

public class ARouter$$Group$$trade implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/trade/BrokerListFragment", RouteMeta.build(RouteType.FRAGMENT, BrokerListFragment.class, "/trade/brokerlistfragment", "trade", null, -1, Integer.MIN_VALUE));
    atlas.put("/trade/CTPAccountManagerActivity", RouteMeta.build(RouteType.ACTIVITY, CTPAccountManagerActivity.class, "/trade/ctpaccountmanageractivity", "trade", null, -1, Integer.MIN_VALUE));
    // Fragment routes such as this one come back from navigation as instances, and displaying them
    // is left to the caller.
    atlas.put("/trade/TradeAccountLoginDialogFragment", RouteMeta.build(RouteType.FRAGMENT, TradeAccountLoginDialogFragment.class, "/trade/tradeaccountlogindialogfragment", "trade", null, -1, Integer.MIN_VALUE));
    atlas.put("/trade/baseTradeFragment", RouteMeta.build(RouteType.FRAGMENT, BaseTradeFragment.class, "/trade/basetradefragment", "trade", null, -1, Integer.MIN_VALUE));
    // The key and the stored path differ only in case: /trade/capitalFlow versus
    // /trade/capitalflow.
    atlas.put("/trade/capitalFlow", RouteMeta.build(RouteType.ACTIVITY, CapitalFlowActivity.class, "/trade/capitalflow", "trade", null, -1, Integer.MIN_VALUE));
    atlas.put("/trade/tradeMainFragment", RouteMeta.build(RouteType.FRAGMENT, TradeMainFragment.class, "/trade/trademainfragment", "trade", null, -1, Integer.MIN_VALUE));
  }
}
