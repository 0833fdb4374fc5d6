/*
 * Holds one IndustryMember read from the JSON key "data" through a getter and setter; the nested
 * DataDTO class declares no members.
 */
package com.garriro.common.model.response.json;

import com.google.gson.annotations.SerializedName;

public class IndustryNodeContent {

    @SerializedName("data")
    private IndustryMember data;

    public IndustryMember getData() {
        return data;
    }

    public void setData(IndustryMember data) {
        this.data = data;
    }

    public static class DataDTO {

    }
}
