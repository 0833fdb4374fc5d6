/*
 * Static, process-wide holder for a tell type, default 1, and an account string, default empty,
 * read and written through unsynchronized static accessors.
 */
package com.garriro.trade.model;

public class TradeModuleData {

    private static int tellType = 1;
    private static String account = "";

    public static int getTellType() {
        return tellType;
    }

    public static void setTellType(int tellType) {
        TradeModuleData.tellType = tellType;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        TradeModuleData.account = account;
    }

}
