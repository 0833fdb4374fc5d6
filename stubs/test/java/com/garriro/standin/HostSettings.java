// Points the app's host settings at the stand-in server: the host preferences SharedPreferenceHelper
// reads (server, auth, market, H5, report, data-center hosts) and, for each host the code names
// as a fixed string, the "host:<fixed host>" preference HostSetting.of reads.
package com.garriro.standin;

import android.app.Application;

import java.lang.reflect.Method;

import org.robolectric.RuntimeEnvironment;

public final class HostSettings {

    /** Fixed hosts named in the code (base URLs of Retrofit clients and web pages). */
    public static final String[] FIXED_HOSTS = {
            "https://dataapi.example",
            "https://config.service.example",
            "https://dataapi.market-data.example",
            "https://dataapi.quotes.example",
            "https://auth1.example:8099",
            "https://auth1.service.example:8099",
            "https://auth1.broker-service.example:8099",
            "https://sim.example/",
            "https://api.tbquant.net",
            "https://auth1.auth.example:8099",
            "https://2-data2m.quotes.example",
            "https://data.quotes.example",
            "https://info.company.example:441/,ws://203.0.113.10:8888/,ws://203.0.113.11:7777/,ws://192.168.10.43:7777/",
    };

    private HostSettings() {
    }

    /** Writes the settings; origin is e.g. "http://127.0.0.1:39817". */
    public static void pointAt(String origin) {
        try {
            Class<?> helper = Class.forName("com.garriro.common.util.SharedPreferenceHelper");
            Application app = RuntimeEnvironment.getApplication();
            try {
                helper.getMethod("getServerHost").invoke(null);
            } catch (java.lang.reflect.InvocationTargetException notInitialised) {
                helper.getMethod("initialize", Application.class).invoke(null, app);
            }
            String ws = origin.replaceFirst("^http", "ws");
            set(helper, "setServerHost", origin + "/");
            set(helper, "setCertificationServerHost", origin);
            set(helper, "setMarketHost", origin);
            set(helper, "setH5Host", origin);
            set(helper, "setReportHost", origin);
            set(helper, "setDcliteMarket", ws);
            set(helper, "setDcliteInfo", origin);
            Method put = helper.getMethod("putString", String.class, String.class);
            for (String h : FIXED_HOSTS) {
                String value = h.contains(",") ? origin + "/," + ws + "/" : h.endsWith("/") ? origin + "/" : origin;
                put.invoke(null, "host:" + h, value);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot point the app's hosts at the stand-in", e);
        }
    }

    private static void set(Class<?> helper, String setter, String value) throws ReflectiveOperationException {
        helper.getMethod(setter, String.class).invoke(null, value);
    }
}
