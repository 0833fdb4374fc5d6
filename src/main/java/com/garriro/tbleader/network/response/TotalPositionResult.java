/*
 * Holds a total position figure, openInt, tagged with the hash code string of its request; openInt
 * is zero until setOpenInt is called.
 */
package com.garriro.tbleader.network.response;

/**
 * 返回总持仓数据
 */

public class TotalPositionResult {

    private String hashCode;            //请求相关信息哈希code值

    public long getOpenInt() {
        return openInt;
    }

    public void setOpenInt(long openInt) {
        this.openInt = openInt;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    private long openInt;               //持仓

}
