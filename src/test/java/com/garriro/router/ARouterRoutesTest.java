package com.garriro.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/**
 * Every path of the group tables in the build resolves through ARouter (as the app calls it) to its
 * class: ARouter.init must have found each module's ARouter$$Root$$ table.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ARouterRoutesTest {

    private static final String[] MODULES = {"arouterapi", "app", "lib_contract", "module_chart", "module_cond",
            "module_main", "module_market", "module_monitor", "module_option", "module_selection",
            "module_trade", "module_user", "module_warning"};

    @Test
    public void everyGroupPathResolvesToItsClass() throws Exception {
        ARouter.init(RuntimeEnvironment.getApplication());
        int checked = 0;
        for (String module : MODULES) {
            Class<?> rootClass;
            try {
                rootClass = Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$" + module);
            } catch (ClassNotFoundException notInBuildYet) {
                continue;
            }
            Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
            ((IRouteRoot) rootClass.getConstructor().newInstance()).loadInto(groups);
            for (Class<? extends IRouteGroup> groupClass : groups.values()) {
                Map<String, RouteMeta> atlas = new HashMap<>();
                groupClass.getConstructor().newInstance().loadInto(atlas);
                for (Map.Entry<String, RouteMeta> route : atlas.entrySet()) {
                    Postcard postcard = ARouter.getInstance().build(route.getKey());
                    LogisticsCenter.completion(postcard);
                    assertEquals(route.getKey(), route.getValue().getDestination(), postcard.getDestination());
                    checked++;
                }
            }
        }
        assertTrue(checked > 0);
    }
}
