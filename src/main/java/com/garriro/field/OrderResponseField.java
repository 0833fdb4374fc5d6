/*
 * Plain record with public fields that start empty or zero, so a new instance has no null fields.
 */
package com.garriro.field;

public class OrderResponseField {

    public  String investorId = "";
    public  String code = "";
    public  String exchange = "";
    public  int side = 0;
    public int comb = 0;
    public int volume  = 0;
    public int tradingDay = 0;
    public String sessionId = "";
    public String orderRef = "";
}
