// Stand-in for the futures account-opening SDK (com.cfmmc.app): asks for the account-opening address
// of a broker. No outside host is called: the address is built from the setting "cfmmc.url"
// (system property, default a loopback address), its flag from "cfmmc.flag" (default "5"), and the
// answer comes on a worker thread, as the SDK gives it.
package com.cfmmc.app.cfmmckh.common;

import java.util.HashMap;
import java.util.Map;

public final class ManagerUtil {
    private ManagerUtil() {
    }

    public static void getCfmmcUrl(String locUrl, String merName, String ip, HttpCallback callback) {
        Thread t = new Thread(() -> {
            if (merName == null || merName.isEmpty()) {
                callback.fail("broker code is empty");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("flag", System.getProperty("cfmmc.flag", "5"));
            map.put("sysStatus", "0");
            map.put("isIPV6", "false");
            map.put("url", System.getProperty("cfmmc.url", "http://127.0.0.1:8089/cfmmc") + "?brokerId=" + merName);
            callback.success(map);
        }, "cfmmc-url");
        t.setDaemon(true);
        t.start();
    }
}
