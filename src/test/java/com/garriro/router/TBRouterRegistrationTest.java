package com.garriro.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.garriro.common.base.ApplicationDelegate;
import com.garriro.common.base.ClassUtils;
import com.garriro.router.routerManager.TBRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The start-up scan BaseApplication runs (ApplicationDelegates under ROOT_PACKAGE "com.garriro")
 * creates each module's TBRouterBase, which registers its pages with TBRouter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TBRouterRegistrationTest {

    @Test
    public void modulesFoundAtStartUpRegisterTheirPages() {
        Application app = RuntimeEnvironment.getApplication();
        for (ApplicationDelegate delegate : ClassUtils.getObjectsWithInterface(app, ApplicationDelegate.class, "com.garriro")) {
            delegate.onCreate();
        }
        assertTrue(TBRouter.getInstance().checkModuleExist("ModuleMain"));
        assertEquals("/tbMain/WebActivity", TBRouter.getInstance().getPagePath("ModuleMain", "WebActivity"));
        assertEquals("/search/SearchFragment", TBRouter.getInstance().getPagePath("ModuleSearch", "SearchFragment"));
        assertEquals("/warning/WarningMainActivity", TBRouter.getInstance().getPagePath("ModuleWarning", "WarningMainActivity"));
    }
}
