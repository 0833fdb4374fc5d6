/*
 * Gson-mapped condition order settings whose field initializers act as defaults. Gson builds these
 * classes through their no-argument constructors, so keys absent from the JSON keep the values set
 * here.
 */
package com.garriro.cond.bean;

import com.google.gson.annotations.SerializedName;

public class TradeCondBean {

    /**
     * condPrm : true
     * order : {"type":"dsj","offset":2}
     * indate : yj
     */

    @SerializedName("condPrm")
    private Boolean condPrm = true;

    /**
     * Each instance gets a fresh OrderDTO, so two beans share one order object only if setOrder
     * passes the same one.
     */
    @SerializedName("order")
    private OrderDTO order = new OrderDTO();
    @SerializedName("indate")
    private String indate = "yj";

    /**
     * Returns the boxed Boolean, which can be null once null has been set, and unboxing it then
     * throws.
     */
    public Boolean isCondPrm() {
        return condPrm;
    }

    public void setCondPrm(Boolean condPrm) {
        this.condPrm = condPrm;
    }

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

    public static class OrderDTO {
        /**
         * type : dsj
         * offset : 2
         */

        @SerializedName("type")
        private String type = "dsj";
        @SerializedName("offset")
        private Integer offset = 2;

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
