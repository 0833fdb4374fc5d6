/*
 * Registers nine routes of the cond group into the router's map when loadInto is called: six
 * activities and three fragments. The RouteType decides how the router handles each target,
 * starting activity routes and instantiating fragment routes and handing them back to the caller.
 * All entries share the group "cond", a null parameter map and the same priority and extra values,
 * so none declares fields for injection.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garriro.cond.view.CondMonitorFragment;
import com.garriro.cond.view.CondSettingActivity;
import com.garriro.cond.view.ConditionOrderFragment;
import com.garriro.cond.view.ConditionSheetActivity;
import com.garriro.cond.view.GridSettingActivity;
import com.garriro.cond.view.GridSheetActivity;
import com.garriro.cond.view.QuestionSheetActivity;
import com.garriro.cond.view.TplSettingActivity;
import com.garriro.cond.view.WinLossOrderFragment;

import java.util.Map;

public class ARouter$$Group$$cond implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // For this fragment entry, the map key keeps the class name's casing, while RouteMeta holds
    // the lower-cased form.
    atlas.put("/cond/CondMonitorFragment", RouteMeta.build(RouteType.FRAGMENT, CondMonitorFragment.class, "/cond/condmonitorfragment", "cond", null, -1, Integer.MIN_VALUE));
    atlas.put("/cond/CondSettingActivity", RouteMeta.build(RouteType.ACTIVITY, CondSettingActivity.class, "/cond/condsettingactivity", "cond", null, -1, Integer.MIN_VALUE));
    atlas.put("/cond/ConditionOrderFragment", RouteMeta.build(RouteType.FRAGMENT, ConditionOrderFragment.class, "/cond/conditionorderfragment", "cond", null, -1, Integer.MIN_VALUE));
    atlas.put("/cond/ConditionSheetActivity", RouteMeta.build(RouteType.ACTIVITY, ConditionSheetActivity.class, "/cond/conditionsheetactivity", "cond", null, -1, Integer.MIN_VALUE));
    atlas.put("/cond/GridSettingActivity", RouteMeta.build(RouteType.ACTIVITY, GridSettingActivity.class, "/cond/gridsettingactivity", "cond", null, -1, Integer.MIN_VALUE));
    atlas.put("/cond/GridSheetActivity", RouteMeta.build(RouteType.ACTIVITY, GridSheetActivity.class, "/cond/gridsheetactivity", "cond", null, -1, Integer.MIN_VALUE));
    atlas.put("/cond/QuestionSheetActivity", RouteMeta.build(RouteType.ACTIVITY, QuestionSheetActivity.class, "/cond/questionsheetactivity", "cond", null, -1, Integer.MIN_VALUE));
    atlas.put("/cond/TplSettingActivity", RouteMeta.build(RouteType.ACTIVITY, TplSettingActivity.class, "/cond/tplsettingactivity", "cond", null, -1, Integer.MIN_VALUE));
    // Each key here is distinct, and Map.put would silently replace an earlier entry if a later
    // line reused the same path.
    atlas.put("/cond/WinLossOrderFragment", RouteMeta.build(RouteType.FRAGMENT, WinLossOrderFragment.class, "/cond/winlossorderfragment", "cond", null, -1, Integer.MIN_VALUE));
  }
}
