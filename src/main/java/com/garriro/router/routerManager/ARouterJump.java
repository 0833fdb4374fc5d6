/*
 * Static helpers around ARouter's postcard builder. Each builds a postcard for a route path, adds
 * an optional bundle, flags, object, transition or green-channel setting, and calls navigation.
 * Jumps by module and page name first look up the path in the TBRouter registry. The web-view jump
 * packs its link and flag into a bundle and reuses the bundle jump. Route existence is checked
 * without navigating: the pretreatment service runs if one is registered, then LogisticsCenter is
 * asked to complete the postcard.
 */
package com.garriro.router.routerManager;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.common.util.TBToast;
import com.garriro.common.util.Utils;

/**
 * desc:   路由跳转辅助类
 */
public class ARouterJump<T> {


    public static void standardJump(String path) {
        ARouter.getInstance()
                .build(path)
                .navigation();

    }

    public static void standardJumpPage(String moduleName, String pageName) {
        // A null or empty path means the registry lacks the module or the page, and the jump is
        // silently skipped.
        String path = TBRouter.getInstance().getPagePath(moduleName, pageName);
        if (path != null && !path.isEmpty()) {
            standardJump(path);
        }
    }


    /**
     * Navigating with the activity and requestCode lets the target's result return to that
     * activity's onActivityResult under requestCode.
     */
    public static void JumpForRequest(Activity activity, String path, Bundle bundle, int requestCode) {
        ARouter.getInstance()
                .build(path)
                .with(bundle)
                .navigation(activity, requestCode);
    }


    public static void JumpWithBundle(Bundle bundle, String path) {
        ARouter.getInstance()
                .build(path)
                .with(bundle)
                .navigation();
    }

    public static void JumWithFlag(String path, int flag) {
        ARouter.getInstance()
                .build(path)
                .withFlags(flag)
                .navigation();

    }

    /**
     * Instance method because it uses the class type parameter T. The object is stored under
     * "key", so the target page must read it with that same key.
     */
    public void JumpWithObject(String path, T object) {
        ARouter.getInstance()
                .build(path)
                .withObject("key", object)
                .navigation();
    }

    /**
     * 动画跳转
     *
     * @param path           路由地址
     * @param enterAnim      入场动画
     * @param exitAnim       退场动画
     */
    public static void JumpWithAnimation(String path, int enterAnim, int exitAnim) {
        ARouter.getInstance()
                .build(path)
                .withTransition(enterAnim, exitAnim)
                .navigation();
    }

    /**
     * 绿色通道(跳过所有的拦截器)
     *
     * @param path 路由地址
     */
    public static void JumpOnGreen(String path) {
        ARouter.getInstance()
                .build(path)
                .greenChannel()
                .navigation();
    }

    public static void JumpToWebView(String flag, String link, String path) {
        Bundle bundle = new Bundle();
        bundle.putString("link", link);
        bundle.putString("INTENT_KEYflag", flag);
        // With a missing path a toast is shown instead of navigating, and the bundle built above
        // is dropped.
        if (path != null && !path.isEmpty()) {
            JumpWithBundle(bundle, path);
        } else {
            TBToast.show("参数错误");
        }
    }


    /**
     * 判断path是否存在
     *
     * @param path 路由地址
     * @return boolean
     */
    public static boolean isRouteExist(String path) {
        // This is null when no pretreatment service is registered, and the pretreatment step is
        // then skipped.
        PretreatmentService pretreatmentService = ARouter.getInstance().navigation(PretreatmentService.class);
        if (null != pretreatmentService) {
            // A service that rejects the postcard makes the route count as missing, just as it
            // would stop a real navigation.
            boolean pass = pretreatmentService.onPretreatment(Utils.getContext(), ARouter.getInstance().build(path));
            if (!pass) {
                return false;
            }
        }
        try {
            // completion fills the postcard from the route table and throws NoRouteFoundException
            // for an unregistered path, without starting any page.
            LogisticsCenter.completion(ARouter.getInstance().build(path));
            return true;
        } catch (NoRouteFoundException noRoute) {
            return false;
        }
    }


}
