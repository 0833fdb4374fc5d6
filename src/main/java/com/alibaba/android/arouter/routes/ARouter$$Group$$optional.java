/*
 * Registers a single activity route for the optional group. Its key starts the class name with a
 * lower-case "o", so a caller must use "/optional/optionalManagerActivity" exactly as written.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garriro.contract.optional.view.activity.OptionalManagerActivity;

import java.util.Map;

public class ARouter$$Group$$optional implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/optional/optionalManagerActivity", RouteMeta.build(RouteType.ACTIVITY, OptionalManagerActivity.class, "/optional/optionalmanageractivity", "optional", null, -1, Integer.MIN_VALUE));
  }
}
