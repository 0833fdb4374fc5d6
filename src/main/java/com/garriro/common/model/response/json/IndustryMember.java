package com.garriro.common.model.response.json;

import java.util.ArrayList;
import java.util.List;

/**
 * Members of a plate, an index or a watchlist group: the contract codes (codeExch) in "list".
 * plateCode is not sent by the server; the caller stamps the code it asked for.
 */
public class IndustryMember {
    private String plateCode;
    private List<String> list = new ArrayList<>();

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
