package com.garriro.tbleader.model.bean;

/**
 * A contract and the name of the plate it belongs to.
 */
public class ContractPlateBean {

    private String code;
    private String plateName;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPlateName() {
        return plateName;
    }

    public void setPlateName(String plateName) {
        this.plateName = plateName;
    }
}
