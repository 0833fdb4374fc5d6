/*
 * Holds three settings with defaults: fix_cod 3.5, enable_cod false and price_type "prevSettle".
 * Each has a getter and a setter, and toString prints all three.
 */
package com.garriro.x5.webBean;

public class WebTimeSaleBean {

    /**
     * fix_cod : 3.5
     * enable_cod : false
     * price_type : prevSettle
     */

    private float fix_cod = 3.5f;
    /**
     * Boxed Boolean, so setEnable_cod(null) stores null, and unboxing the result of getEnable_cod
     * would then throw.
     */
    private Boolean enable_cod = false;
    private String price_type = "prevSettle";

    public float getFix_cod() {
        return fix_cod;
    }

    public void setFix_cod(float fix_cod) {
        this.fix_cod = fix_cod;
    }

    public Boolean getEnable_cod() {
        return enable_cod;
    }

    public void setEnable_cod(Boolean enable_cod) {
        this.enable_cod = enable_cod;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    @Override
    public String toString() {
        // price_type is wrapped in single quotes; with the defaults this prints
        // WebTimeSaleBean{fix_cod=3.5, enable_cod=false, price_type='prevSettle'}.
        return "WebTimeSaleBean{" +
                "fix_cod=" + fix_cod +
                ", enable_cod=" + enable_cod +
                ", price_type='" + price_type + '\'' +
                '}';
    }
}
