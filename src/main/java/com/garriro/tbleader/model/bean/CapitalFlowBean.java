/*
 * Holds capital-flow figures for one contract or category. These are its tgt key, display name and
 * category, active buy and sell amounts, fund flow and its previous value, position capital flow,
 * long and short position additions, and an industry ID and description. Values are only stored
 * and returned; no field is derived from another here.
 */
package com.garriro.tbleader.model.bean;

public class CapitalFlowBean {
    private String tgt;
    private String codeName;
    private String category;
    private double activeBuy;
    private double activeSell;
    private double fundFlow;
    private double preFundValue;
    private double posCapFlow;
    private double longPosAdd;
    private double shortPosAdd;

    //行业id 只有商品有
    private String industryid;
    //行业description 只有商品有
    private String industrydesc;

    /**
     * Prints the ten market fields but not industryid or industrydesc, so those two never appear
     * in this output.
     */
    @Override
    public String toString() {
        return "CapitalFlowBean{" +
                "tgt='" + tgt + '\'' +
                ", codeName='" + codeName + '\'' +
                ", category='" + category + '\'' +
                ", activeBuy=" + activeBuy +
                ", activeSell=" + activeSell +
                ", fundFlow=" + fundFlow +
                ", preFundValue=" + preFundValue +
                ", posCapFlow=" + posCapFlow +
                ", longPosAdd=" + longPosAdd +
                ", shortPosAdd=" + shortPosAdd +
                '}';
    }

    /**
     * industryid and industrydesc stay null unless set, which the field notes say is the case for
     * anything other than commodities.
     */
    public String getIndustryid() {
        return industryid;
    }

    public void setIndustryid(String industryid) {
        this.industryid = industryid;
    }

    public String getIndustrydesc() {
        return industrydesc;
    }

    public void setIndustrydesc(String industrydesc) {
        this.industrydesc = industrydesc;
    }

    /**
     * longPosAdd and shortPosAdd are independent doubles starting at 0.0; setting one does not
     * change posCapFlow or any other field.
     */
    public double getLongPosAdd() {
        return longPosAdd;
    }

    public void setLongPosAdd(double longPosAdd) {
        this.longPosAdd = longPosAdd;
    }

    public double getShortPosAdd() {
        return shortPosAdd;
    }

    public void setShortPosAdd(double shortPosAdd) {
        this.shortPosAdd = shortPosAdd;
    }

    public String getTgt() {
        return tgt;
    }

    public void setTgt(String tgt) {
        this.tgt = tgt;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public double getActiveBuy() {
        return activeBuy;
    }

    public void setActiveBuy(double activeBuy) {
        this.activeBuy = activeBuy;
    }

    public double getActiveSell() {
        return activeSell;
    }

    public void setActiveSell(double activeSell) {
        this.activeSell = activeSell;
    }

    /**
     * fundFlow and preFundValue are separate fields; this class does not compute one from the
     * other or from activeBuy and activeSell.
     */
    public double getFundFlow() {
        return fundFlow;
    }

    public void setFundFlow(double fundFlow) {
        this.fundFlow = fundFlow;
    }

    public double getPreFundValue() {
        return preFundValue;
    }

    public void setPreFundValue(double preFundValue) {
        this.preFundValue = preFundValue;
    }

    public double getPosCapFlow() {
        return posCapFlow;
    }

    public void setPosCapFlow(double posCapFlow) {
        this.posCapFlow = posCapFlow;
    }
}
