/*
 * Gson-mapped holder for a two-level integer list: the JSON field values2d holds objects, and each
 * object's values1d field holds the integers.
 */
package com.garriro.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TradeTimeBean {

    @SerializedName("values2d")
    private List<Values2dDTO> values2d;

    public List<Values2dDTO> getValues2d() {
        return values2d;
    }

    public void setValues2d(List<Values2dDTO> values2d) {
        this.values2d = values2d;
    }

    /**
     * One element of values2d; values1d stays null when that JSON object has no values1d field.
     */
    public static class Values2dDTO {

        @SerializedName("values1d")
        private List<Integer> values1d;

        public List<Integer> getValues1d() {
            return values1d;
        }

        public void setValues1d(List<Integer> values1d) {
            this.values1d = values1d;
        }
    }
}
