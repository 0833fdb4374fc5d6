package com.garriro.common.model.response.json;

import java.util.List;

/**
 * The members of one industry node (plate): the plate code and the member contract codes.
 * Replies carry {"list":["code", ...]}; the plate code is filled in by the caller from its
 * request when the reply leaves it out.
 */
public class IndustryMember {
    private String plateCode;
    private List<String> list;

    public String getPlateCode() {
        return plateCode;
    }

    public void setPlateCode(String plateCode) {
        this.plateCode = plateCode;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
