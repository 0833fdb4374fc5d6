package com.garriro.tbleader.base;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * App 配置
 */
public class AppConfig {

    public static List<String> sMarketChannel;

    /**
     * Fills sMarketChannel with fixed endpoints in this order and sets the storage path to the
     * app's private files folder. Calling it again replaces the list.
     */
    public static void initialize() {
        sSDCardPath = TBApplication.getAppContext().getFilesDir().getPath();
        sMarketChannel = new ArrayList<>();
        sMarketChannel.add("https://mobile.market.example:441/");
        //测试服地址
        sMarketChannel.add("https://mobiletest.market.example:441/");
        sMarketChannel.add("https://auth1.auth.example:9099");

        sMarketChannel.add("https://auth-inter.auth.example:9099");
    }

    private static String sSDCardPath;


    public static String getSDCardPath() {
        // Until the path is set, getAppFolder returns File.separator + "sdtb".
        return sSDCardPath == null ? "" : sSDCardPath;
    }

    public static String getAppFolder() {
        return getSDCardPath() + File.separator + APP_FOLDER;
    }

    private static final String APP_FOLDER = "sdtb";
    private static final String AVATAR_FOLDER = "avatar";

    private static final String SERVER_HOSTS = "serverhosts";

}
