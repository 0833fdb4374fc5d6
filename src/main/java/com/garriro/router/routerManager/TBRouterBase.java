package com.garriro.router.routerManager;

import com.garriro.common.base.ApplicationDelegate;

import java.util.HashMap;

/**
 * A module's route registry. As an ApplicationDelegate it is found and created by BaseApplication's
 * scan of ROOT_PACKAGE, which registers it at start-up.
 */
public class TBRouterBase implements ApplicationDelegate {
    //模块名称
    public String moduleName = "";
    // 页面
    public HashMap<String, String> modulePages = new HashMap<>();
    // 对象
    public HashMap<String, String> moduleObjects = new HashMap<>();

    /**
     * Subclasses fill these fields before calling. If moduleName is left unset, the module
     * registers under the empty string.
     */
    public void registerRouter() {
        TBRouter.getInstance().registerRouters(moduleName, modulePages, moduleObjects);
    }

    @Override
    public void onCreate() {
        registerRouter();
    }

    @Override
    public void onTerminate() {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }
}
