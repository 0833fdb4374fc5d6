// Stand-in for the native library dcjni: the data center behind JniDataCenter. It takes the product
// description at start-up, keeps the module configs the app hands over (the runner reads
// indicator formulas through them) and tells the registered status callbacks it is up.
package com.garriro.stubs.jni;

import android.app.Application;

import com.garriro.jcommon.JModuleConfig;
import com.garriro.jdatacenter.JDataCenterSpi;

import org.json.JSONObject;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class DataCenter {
    private static final Map<String, JModuleConfig> MODULES = new ConcurrentHashMap<>();
    private static final Set<JDataCenterSpi> STATUS_SPIS = Collections.newSetFromMap(new IdentityHashMap<>());
    private static volatile JSONObject product = new JSONObject();
    private static volatile boolean up;

    private DataCenter() {
    }

    public static boolean initializeDataCenter(Application app, String json) {
        try {
            product = new JSONObject(json);
        } catch (Exception e) {
            return false;
        }
        up = true;
        return true;
    }

    public static boolean isUp() {
        return up;
    }

    /** The market address the product names (only reported back; nothing connects to it). */
    public static String realUrl() {
        return product.optString("real_url", "");
    }

    public static void setModuleConfig(String name, JModuleConfig config, long raw) {
        if (name != null && config != null) {
            MODULES.put(name, config);
        }
    }

    /** The config the app registered under this module name ("jan_strategy" holds the formulas). */
    public static JModuleConfig moduleConfig(String name) {
        return MODULES.get(name);
    }

    public static boolean destroyDataCenter() {
        up = false;
        return true;
    }

    public static void registerStatusSpi(JDataCenterSpi spi, long raw) {
        synchronized (STATUS_SPIS) {
            STATUS_SPIS.add(spi);
        }
        MarketFeed.post(() -> spi.onStatus(MarketFeed.status(0, "connected")));
    }

    public static int unregisterStatusSpi(JDataCenterSpi spi, long raw) {
        synchronized (STATUS_SPIS) {
            STATUS_SPIS.remove(spi);
            return STATUS_SPIS.size();
        }
    }
}
