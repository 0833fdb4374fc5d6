/*
 * Holds fixed string constants, with no logic: lowercase device brand names, and per-vendor app
 * identifiers and keys for OPPO, Honor and Xiaomi.
 */
package com.garriro.tbleader;

public class PushConstants {

    // 设备类型
    public final  static String TYPE_XIAOMI = "xiaomi";
    public static final String TYPE_HUAWEI = "huawei";
    public static final String TYPE_OPPO = "oppo";
    public static final String TYPE_VIVO = "vivo";
    public static final String TYPE_HONOR = "honor";
    public static final String TYPE_MEIZU = "meizu";
    /**
     * Redmi gets its own entry, although the only matching credentials block below is the Xiaomi
     * one.
     */
    public static final String TYPE_REDMI = "redmi";
    public static final String TYPE_REALME = "realme";
    public static final String TYPE_ONEPLUS = "oneplus";

    // oppo
    public static final String OPPO_APP_KEY = "YOUR_OPPO_APP_KEY";
    public static final String OPPO_APP_ID = "YOUR_OPPO_APP_ID";

    // 荣耀
    public static final String HONOR_SECRET_KEY = "YOUR_HONOR_SECRET_KEY";
    public static final String HONOR_APP_ID = "YOUR_HONOR_APP_ID";

    // 小米
    public static final String MI_APP_SECRET = "YOUR_MI_APP_SECRET";
    /**
     * Xiaomi uses three values (id, key and secret), while OPPO and Honor each use two.
     */
    public static final String MI_APP_ID = "YOUR_MI_APP_ID";
    public static final String MI_APP_KEY = "YOUR_MI_APP_KEY";

}
