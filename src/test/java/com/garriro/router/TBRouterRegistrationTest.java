/*
 * Reads the delegates the application created at start from BaseApplication's private
 * mAppDelegateList and checks each TBRouterBase among them. A module must be known to TBRouter;
 * each registered page's path must equal the registered value and resolve through ARouter to a
 * class that loads; each registered object's class must load. Page and object failures are
 * gathered into one report.
 */
package com.garriro.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garriro.common.base.ApplicationDelegate;
import com.garriro.common.base.BaseApplication;
import com.garriro.router.routerManager.TBRouter;
import com.garriro.router.routerManager.TBRouterBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The application's start-up scan (ApplicationDelegates under "com.garriro") creates each module's
 * TBRouterBase, which registers its pages and objects: TBRouter finds every registered page, its path
 * opens a class through ARouter, and every registered object class exists.
 */
@RunWith(RobolectricTestRunner.class)
public class TBRouterRegistrationTest {

    @Test
    public void everyModuleRegisteredAtStartFindsItsPagesAndObjects() throws Exception {
        Field list = BaseApplication.class.getDeclaredField("mAppDelegateList");
        list.setAccessible(true);
        // The reflected field is read as Object, so the cast to the delegate list is unchecked.
        @SuppressWarnings("unchecked")
        List<ApplicationDelegate> started = (List<ApplicationDelegate>) list.get(RuntimeEnvironment.getApplication());

        // A TreeSet keeps the names sorted, so the assertion message below lists them in order.
        Set<String> modules = new TreeSet<>();
        List<String> failures = new ArrayList<>();
        int pages = 0;
        for (ApplicationDelegate delegate : started) {
            // Delegates that are not router modules are skipped.
            if (!(delegate instanceof TBRouterBase)) {
                continue;
            }
            TBRouterBase module = (TBRouterBase) delegate;
            modules.add(module.moduleName);
            // A module TBRouter does not know fails at once, with its name as the message, instead
            // of being collected.
            assertTrue(module.moduleName, TBRouter.getInstance().checkModuleExist(module.moduleName));
            for (Map.Entry<String, String> page : module.modulePages.entrySet()) {
                pages++;
                // The path is looked up through TBRouter by module and page key, then compared
                // with the registered value.
                String path = TBRouter.getInstance().getPagePath(module.moduleName, page.getKey());
                try {
                    assertEquals(page.getValue(), path);
                    Postcard postcard = ARouter.getInstance().build(path);
                    LogisticsCenter.completion(postcard);
                    // A null destination throws here and is recorded as that page's failure.
                    Class.forName(postcard.getDestination().getName());
                } catch (Throwable e) {
                    failures.add(module.moduleName + " page " + page.getKey() + " -> " + path + ": " + e);
                }
            }
            for (Map.Entry<String, String> object : module.moduleObjects.entrySet()) {
                // The object entry's value is a class name, loaded below.
                String className = TBRouter.getInstance().getObjectPath(module.moduleName, object.getKey());
                try {
                    Class.forName(className);
                } catch (Throwable e) {
                    failures.add(module.moduleName + " object " + object.getKey() + " -> " + className + ": " + e);
                }
            }
        }
        // containsAll allows extra modules but fails if any listed one is missing.
        assertTrue(modules.toString(), modules.containsAll(Arrays.asList("ModuleMain", "ModuleUser", "ModuleMarket",
                "ModuleChart", "ModuleTrade", "ModuleCond", "ModuleWarning", "ModuleOption", "ModuleSelection",
                "ModuleMonitor", "ModuleContract", "ModuleSearch", "LibOptional", "TBLeader")));
        // A floor so a start with almost no pages registered fails.
        assertTrue(pages > 20);
        assertTrue(failures.size() + " fail:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
