// Points the app's host settings at the stand-in server: the host preferences SharedPreferenceHelper
// reads (server, auth, market, H5, report, data-center hosts) and, for each host the code names
// as a fixed string, the "host:<fixed host>" preference HostSetting.of reads. The auth hosts (the
// certification host and the fixed auth1 hosts) are reached only by the clients built on SSLHelper's
// client-certificate TLS, so they point at the stand-in's HTTPS side; the others at its plain side.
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
            "https://api.weixin.qq.com",
            "https://info.company.example:441/,ws://203.0.113.10:8888/,ws://203.0.113.11:7777/,ws://192.168.10.43:7777/",
    };

    /** The fixed hosts reached only by SSLHelper clients (HTTPS). */
    static final java.util.Set<String> TLS_HOSTS = new java.util.HashSet<>(java.util.Arrays.asList(
            "https://auth1.example:8099",
            "https://auth1.service.example:8099",
            "https://auth1.broker-service.example:8099",
            "https://auth1.auth.example:8099"));

    private HostSettings() {
    }

    /**
     * Writes the settings; origin is e.g. "http://127.0.0.1:39817", tlsOrigin the HTTPS one,
     * e.g. "https://127.0.0.1:39818".
     */
    public static void pointAt(String origin, String tlsOrigin) {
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
            set(helper, "setCertificationServerHost", tlsOrigin);
            set(helper, "setMarketHost", origin);
            set(helper, "setH5Host", origin);
            set(helper, "setReportHost", origin);
            set(helper, "setDcliteMarket", ws);
            set(helper, "setDcliteInfo", origin);
            Method put = helper.getMethod("putString", String.class, String.class);
            for (String h : FIXED_HOSTS) {
                String value = h.contains(",") ? origin + "/," + ws + "/" : h.endsWith("/") ? origin + "/"
                        : TLS_HOSTS.contains(h) ? tlsOrigin : origin;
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
