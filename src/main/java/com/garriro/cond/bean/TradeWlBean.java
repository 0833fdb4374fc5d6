/*
 * Gson-mapped stop settings with a default for every field, which stays in place when its JSON key
 * is absent. Each rule is a type string plus a double value: stop win, stop loss, a trailing
 * trigger and exit, and an even trigger and exit. An order block and a validity string follow,
 * with the same keys and defaults as in TradeCondBean.
 */
package com.garriro.cond.bean;

import com.google.gson.annotations.SerializedName;

public class TradeWlBean {

    /**
     * stopWinType : j
     * stopWinValue : 10.0
     * stopLossType : p
     * stopLossValue : 0.5
     * trailTrigType : p
     * trailTrigValue : 1.2
     * trailExitType : p
     * trailExitValue : 0.6
     * evenTrigType : p
     * evenTrigValue : 0.5
     * evenExitType : p
     * evenExitValue : 0.4
     * order : {"type":"dsj","offset":2}
     * indate : yj
     */

    @SerializedName("stopWinType")
    private String stopWinType="j";
    /**
     * stopWinType defaults to "j" while every other type field here defaults to "p", so a freshly
     * built bean mixes the two kinds.
     */
    @SerializedName("stopWinValue")
    private double stopWinValue=10d;
    @SerializedName("stopLossType")
    private String stopLossType="p";
    @SerializedName("stopLossValue")
    private double stopLossValue=0.5d;
    /**
     * The trailing defaults put the trigger at 1.2 and the exit at 0.6, half the trigger, but the
     * class itself does not require the exit to stay below the trigger.
     */
    @SerializedName("trailTrigType")
    private String trailTrigType="p";
    @SerializedName("trailTrigValue")
    private double trailTrigValue=1.2d;
    @SerializedName("trailExitType")
    private String trailExitType="p";
    @SerializedName("trailExitValue")
    private double trailExitValue=0.6;
    /**
     * The even defaults follow the same pattern, trigger 0.5 above exit 0.4, with no check between
     * the two.
     */
    @SerializedName("evenTrigType")
    private String evenTrigType="p";
    @SerializedName("evenTrigValue")
    private double evenTrigValue=0.5;
    @SerializedName("evenExitType")
    private String evenExitType="p";
    @SerializedName("evenExitValue")
    private double evenExitValue=0.4;
    /**
     * Each bean builds its own OrderDTO; setOrder stores whatever reference it is given, null
     * included.
     */
    @SerializedName("order")
    private OrderDTO order =new OrderDTO();
    @SerializedName("indate")
    private String indate="yj";

    public OrderDTO getOrder() {
        return order;
    }

    public void setOrder(OrderDTO order) {
        this.order = order;
    }

    public String getIndate() {
        return indate;
    }

    public void setIndate(String indate) {
        this.indate = indate;
    }

    public void setStopWinType(String stopWinType) {
        this.stopWinType = stopWinType;
    }

    public String getStopWinType() {
        return stopWinType;
    }

    public void setStopWinValue(double stopWinValue) {
        this.stopWinValue = stopWinValue;
    }

    public double getStopWinValue() {
        return stopWinValue;
    }

    public void setStopLossType(String stopLossType) {
        this.stopLossType = stopLossType;
    }

    public String getStopLossType() {
        return stopLossType;
    }

    public double getStopLossValue() {
        return stopLossValue;
    }

    public void setStopLossValue(double stopLossValue) {
        this.stopLossValue = stopLossValue;
    }

    public String getTrailTrigType() {
        return trailTrigType;
    }

    public void setTrailTrigType(String trailTrigType) {
        this.trailTrigType = trailTrigType;
    }

    public double getTrailTrigValue() {
        return trailTrigValue;
    }

    public void setTrailTrigValue(double trailTrigValue) {
        this.trailTrigValue = trailTrigValue;
    }

    public String getTrailExitType() {
        return trailExitType;
    }

    public void setTrailExitType(String trailExitType) {
        this.trailExitType = trailExitType;
    }

    public double getTrailExitValue() {
        return trailExitValue;
    }

    public void setTrailExitValue(double trailExitValue) {
        this.trailExitValue = trailExitValue;
    }

    public String getEvenTrigType() {
        return evenTrigType;
    }

    public void setEvenTrigType(String evenTrigType) {
        this.evenTrigType = evenTrigType;
    }

    public double getEvenTrigValue() {
        return evenTrigValue;
    }

    public void setEvenTrigValue(double evenTrigValue) {
        this.evenTrigValue = evenTrigValue;
    }

    public String getEvenExitType() {
        return evenExitType;
    }

    public void setEvenExitType(String evenExitType) {
        this.evenExitType = evenExitType;
    }

    public double getEvenExitValue() {
        return evenExitValue;
    }

    public void setEvenExitValue(double evenExitValue) {
        this.evenExitValue = evenExitValue;
    }

    /**
     * Same JSON shape as TradeCondBean.OrderDTO but a distinct type, so an instance of one cannot
     * be assigned to a field of the other; copying needs getType and getOffset.
     */
    public static class OrderDTO {
        /**
         * type : dsj
         * offset : 2
         */

        @SerializedName("type")
        private String type="dsj";
        /**
         * offset is a boxed Integer defaulting to 2; it can be set to null, and unboxing it then
         * throws.
         */
        @SerializedName("offset")
        private Integer offset=2;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Integer getOffset() {
            return offset;
        }

        public void setOffset(Integer offset) {
            this.offset = offset;
        }
    }
}
