/*
 * Registers one activity route, /warning/WarningMainActivity, in the warning group, with no
 * parameter types, so the router starts the activity without injecting declared fields.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garriro.warning.view.WarningMainActivity;

import java.util.Map;

public class ARouter$$Group$$warning implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/warning/WarningMainActivity", RouteMeta.build(RouteType.ACTIVITY, WarningMainActivity.class, "/warning/warningmainactivity", "warning", null, -1, Integer.MIN_VALUE));
  }
}
