/*
 * Adds one fragment route to the router's map under the key /pcMonitor/BaseLeaderMonitorFragment.
 * Because it is a fragment route, navigating to it yields a fragment instance rather than starting
 * an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garriro.pcmonitor.view.BaseLeaderMonitorFragment;

import java.util.Map;

public class ARouter$$Group$$pcMonitor implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/pcMonitor/BaseLeaderMonitorFragment", RouteMeta.build(RouteType.FRAGMENT, BaseLeaderMonitorFragment.class, "/pcmonitor/baseleadermonitorfragment", "pcmonitor", null, -1, Integer.MIN_VALUE));
  }
}
