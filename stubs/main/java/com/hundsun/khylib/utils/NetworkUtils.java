// Stand-in for com.hundsun.khylib (account-opening helper library): local network addresses.
package com.hundsun.khylib.utils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    /** The device's non-loopback addresses, comma separated ("" when none). */
    public static String getAllLocalIp() {
        List<String> ips = new ArrayList<>();
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    if (!a.isLoopbackAddress()) {
                        String ip = a.getHostAddress();
                        int zone = ip.indexOf('%');
                        ips.add(zone >= 0 ? ip.substring(0, zone) : ip);
                    }
                }
            }
        } catch (Exception ignored) {
            // no interfaces readable
        }
        return String.join(",", ips);
    }
}
