/*
 * Registers seven routes of the tbMain group into the map the router passes in: five activities
 * and two fragments. Only the WebActivity entry declares parameter types, and every other entry
 * passes null, so the router has no declared fields to fill on those targets. Keys keep the tbMain
 * casing while the stored path and group are lower-case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garriro.main.view.activity.CreateFutureAccountActivity;
import com.garriro.main.view.activity.HomeWebActivity;
import com.garriro.main.view.activity.PushMessageCenterActivity;
import com.garriro.main.view.activity.PushMessageDetailActivity;
import com.garriro.main.view.activity.WebActivity;
import com.garriro.main.view.fragment.BaseMainPageFragment;
import com.garriro.main.view.fragment.WebInformationFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$tbMain implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/tbMain/BaseMainPageFragment", RouteMeta.build(RouteType.FRAGMENT, BaseMainPageFragment.class, "/tbmain/basemainpagefragment", "tbmain", null, -1, Integer.MIN_VALUE));
    atlas.put("/tbMain/CreateFutureAccountActivity", RouteMeta.build(RouteType.ACTIVITY, CreateFutureAccountActivity.class, "/tbmain/createfutureaccountactivity", "tbmain", null, -1, Integer.MIN_VALUE));
    atlas.put("/tbMain/HomeWebActivity", RouteMeta.build(RouteType.ACTIVITY, HomeWebActivity.class, "/tbmain/homewebactivity", "tbmain", null, -1, Integer.MIN_VALUE));
    atlas.put("/tbMain/PushMessageCenterActivity", RouteMeta.build(RouteType.ACTIVITY, PushMessageCenterActivity.class, "/tbmain/pushmessagecenteractivity", "tbmain", null, -1, Integer.MIN_VALUE));
    atlas.put("/tbMain/PushMessageDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PushMessageDetailActivity.class, "/tbmain/pushmessagedetailactivity", "tbmain", null, -1, Integer.MIN_VALUE));
    // The anonymous HashMap names two parameters, mUrl and mTitle, and tags each with the same
    // type code 8. The router therefore handles both as the same kind of value when it passes them
    // to WebActivity, and a new parameter needs its own put here with the matching code.
    atlas.put("/tbMain/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/tbmain/webactivity", "tbmain", new HashMap<String, Integer>() {{put("mUrl", 8); put("mTitle", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/tbMain/WebInformationFragment", RouteMeta.build(RouteType.FRAGMENT, WebInformationFragment.class, "/tbmain/webinformationfragment", "tbmain", null, -1, Integer.MIN_VALUE));
  }
}
