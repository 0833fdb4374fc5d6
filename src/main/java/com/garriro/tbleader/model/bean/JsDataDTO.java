/*
 * Carries a set of values in their underscore-style names: a list and an exclude list of strings,
 * the float fix_cod with its enable_cod flag, and the price_type and value strings. No method here
 * validates or combines them.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

public class JsDataDTO {

    private List<String> list;
    private List<String> exclude;
    private List<BidAsksBean> listff;
    /**
     * fix_cod is stored whether or not enable_cod is true. Any check of the flag is left to the
     * code that reads it.
     */
    private float fix_cod;
    private boolean enable_cod;
    private String price_type;
    private String value;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public float getFix_cod() {
        return fix_cod;
    }

    public void setFix_cod(float fix_cod) {
        this.fix_cod = fix_cod;
    }

    public boolean isEnable_cod() {
        return enable_cod;
    }

    public void setEnable_cod(boolean enable_cod) {
        this.enable_cod = enable_cod;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setExclude(List<String> exclude) {
        this.exclude = exclude;
    }

    public List<String> getExclude() {
        return exclude;
    }

    public String getValue() {
        return value;
    }
}
