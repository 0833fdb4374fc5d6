/*
 * Registers nine activity routes of the userCenter group into the map the router passes to
 * loadInto. Every entry is an ACTIVITY with no parameter types, so navigation starts the target
 * activity and the router injects no declared fields. The key prefix /userCenter keeps a capital C
 * while the group and path stored in RouteMeta are lower-case, so lookups must use the key's
 * casing.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.garriro.user.view.AboutActivity;
import com.garriro.user.view.LeaderLoginActivity;
import com.garriro.user.view.MsgCenterActivity;
import com.garriro.user.view.OneKeyLoginActivity;
import com.garriro.user.view.OperationSettingActivity;
import com.garriro.user.view.PhoneLoginActivity;
import com.garriro.user.view.SysSettingActivity;
import com.garriro.user.view.UserInfoCenterActivity;
import com.garriro.user.view.UserSettingActivity;

import java.util.Map;

public class ARouter$$Group$$userCenter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Entries are put in alphabetical order of class name, and the order has no effect on lookup
    // since each path is a separate key.
    atlas.put("/userCenter/AboutActivity", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/usercenter/aboutactivity", "usercenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/userCenter/LeaderLoginActivity", RouteMeta.build(RouteType.ACTIVITY, LeaderLoginActivity.class, "/usercenter/leaderloginactivity", "usercenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/userCenter/MsgCenterActivity", RouteMeta.build(RouteType.ACTIVITY, MsgCenterActivity.class, "/usercenter/msgcenteractivity", "usercenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/userCenter/OneKeyLoginActivity", RouteMeta.build(RouteType.ACTIVITY, OneKeyLoginActivity.class, "/usercenter/onekeyloginactivity", "usercenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/userCenter/OperationSettingActivity", RouteMeta.build(RouteType.ACTIVITY, OperationSettingActivity.class, "/usercenter/operationsettingactivity", "usercenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/userCenter/PhoneLoginActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneLoginActivity.class, "/usercenter/phoneloginactivity", "usercenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/userCenter/SysSettingActivity", RouteMeta.build(RouteType.ACTIVITY, SysSettingActivity.class, "/usercenter/syssettingactivity", "usercenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/userCenter/UserInfoCenterActivity", RouteMeta.build(RouteType.ACTIVITY, UserInfoCenterActivity.class, "/usercenter/userinfocenteractivity", "usercenter", null, -1, Integer.MIN_VALUE));
    // The values -1 and Integer.MIN_VALUE fill the priority and extra arguments of
    // RouteMeta.build, the same as on every other route registered in these groups.
    atlas.put("/userCenter/UserSettingActivity", RouteMeta.build(RouteType.ACTIVITY, UserSettingActivity.class, "/usercenter/usersettingactivity", "usercenter", null, -1, Integer.MIN_VALUE));
  }
}
