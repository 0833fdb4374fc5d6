/*
 * Registers two activity routes of the option group into the map passed to loadInto. The keys keep
 * the class names' casing, while the path and group inside each RouteMeta are lower-case, and with
 * a null parameter map neither activity gets declared fields injected.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garriro.option.activity.OptionFilterActivity;
import com.garriro.option.activity.OptionGainGreatMoreActivity;

import java.util.Map;

public class ARouter$$Group$$option implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/option/OptionFilterActivity", RouteMeta.build(RouteType.ACTIVITY, OptionFilterActivity.class, "/option/optionfilteractivity", "option", null, -1, Integer.MIN_VALUE));
    atlas.put("/option/OptionGainGreatMoreActivity", RouteMeta.build(RouteType.ACTIVITY, OptionGainGreatMoreActivity.class, "/option/optiongaingreatmoreactivity", "option", null, -1, Integer.MIN_VALUE));
  }
}
