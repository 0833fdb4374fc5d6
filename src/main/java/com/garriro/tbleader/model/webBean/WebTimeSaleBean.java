/*
 * Holds a Boolean flag, a float value and a price type string, with a getter and setter for each;
 * toString prints all three.
 */
package com.garriro.tbleader.model.webBean;

public class WebTimeSaleBean {
    private Boolean enable_cod;
    /**
     * A primitive float defaults to 0.0f. enable_cod is a Boolean and starts null, so unboxing
     * getEnable_cod() in a condition throws NullPointerException until it is set.
     */
    private float fix_cod;
    private String price_type;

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
        return "WebTimeSaleBean{" +
                "fix_cod=" + fix_cod +
                ", enable_cod=" + enable_cod +
                ", price_type='" + price_type + '\'' +
                '}';
    }
}
