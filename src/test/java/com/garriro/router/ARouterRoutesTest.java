/*
 * Finds the class path entry holding ARouter's generated routes package, loads every group table
 * from it into a map, and checks each path through ARouter's own lookup. Failures are collected
 * instead of thrown so one run reports every broken route.
 */
package com.garriro.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Every path of every group table in the build resolves through ARouter, as the started app calls it
 * (ARouter initialised by the application's start-up work, its roots naming each group), to the class
 * the table gives, and that class exists.
 */
@RunWith(RobolectricTestRunner.class)
public class ARouterRoutesTest {

    @Test
    public void everyGroupPathResolvesToItsClass() throws Exception {
        // findFirst().get() throws if no class path entry holds the routes directory.
        File classes = Stream.of(System.getProperty("java.class.path").split(File.pathSeparator))
                .map(File::new).filter(f -> new File(f, "com/alibaba/android/arouter/routes").isDirectory())
                .findFirst().get();
        // The pattern keeps only group tables, where \w+ is the group's name.
        String[] tables = new File(classes, "com/alibaba/android/arouter/routes")
                .list((dir, name) -> name.matches("ARouter\\$\\$Group\\$\\$\\w+\\.class"));
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String table : tables) {
            // Dropping ".class" leaves the binary class name in the routes package.
            Class<?> groupClass = Class.forName("com.alibaba.android.arouter.routes." + table.replace(".class", ""));
            Map<String, RouteMeta> atlas = new HashMap<>();
            ((IRouteGroup) groupClass.getConstructor().newInstance()).loadInto(atlas);
            for (Map.Entry<String, RouteMeta> route : atlas.entrySet()) {
                checked++;
                // Throwable is caught so class-loading errors are recorded as failures too.
                try {
                    Postcard postcard = ARouter.getInstance().build(route.getKey());
                    LogisticsCenter.completion(postcard);
                    assertNotNull(postcard.getDestination());
                    assertEquals(route.getValue().getDestination(), postcard.getDestination());
                    Class.forName(postcard.getDestination().getName());
                } catch (Throwable e) {
                    failures.add(route.getKey() + " (" + table + "): " + e);
                }
            }
        }
        // These floors make an empty or missing table set fail instead of passing with no
        // failures.
        assertTrue(tables.length >= 13);
        assertTrue(checked + " routes", checked > 40);
        assertTrue(failures.size() + " of " + checked + " routes fail:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
