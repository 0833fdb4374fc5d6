package com.garriro.router.routerManager;

import java.util.HashMap;

public class TBRouterBase {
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
}
