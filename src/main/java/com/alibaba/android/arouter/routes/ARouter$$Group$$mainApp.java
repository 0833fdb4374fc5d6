/*
 * Registers two activity routes under the key prefix /mainApp into the map the router supplies.
 * The group field is stored lower-cased as "mainapp" while the keys keep the capital A, so lookups
 * must match the key's casing exactly.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garriro.tbleader.view.activity.MainActivity;
import com.garriro.tbleader.view.activity.MessageActivity;

import java.util.Map;

public class ARouter$$Group$$mainApp implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mainApp/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/mainapp/mainactivity", "mainapp", null, -1, Integer.MIN_VALUE));
    atlas.put("/mainApp/MessageActivity", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/mainapp/messageactivity", "mainapp", null, -1, Integer.MIN_VALUE));
  }
}
