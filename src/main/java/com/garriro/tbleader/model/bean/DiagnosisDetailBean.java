/*
 * Holds the diagnosis indices for one period code and turns them into display text. getTypeString
 * maps the period code to a label. getShockIndexStr sorts the shock index into one of six bands.
 * toString prints all four fields for logging.
 */
package com.garriro.tbleader.model.bean;

public class DiagnosisDetailBean {
    private String type;//周期类型，如 TB_PUB_DIAG_15M 表示15分钟
    private float tindex;//趋势指标
    private float biasindex;//基差指标
    private float shockindex;//震荡指标

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public float getTindex() {
        return tindex;
    }

    public void setTindex(float tindex) {
        this.tindex = tindex;
    }

    public float getBiasindex() {
        return biasindex;
    }

    public void setBiasindex(float biasindex) {
        this.biasindex = biasindex;
    }

    public float getShockindex() {
        return shockindex;
    }

    public void setShockindex(float shockindex) {
        this.shockindex = shockindex;
    }

    @Override
    public String toString() {
        return "DiagnosisDetailBean{" +
                "type='" + type + '\'' +
                ", tindex=" + tindex +
                ", biasindex=" + biasindex +
                ", shockindex=" + shockindex +
                '}';
    }

    /**
     * 周期名称
     */
    public String getTypeString(){
        // Switching on a String throws NullPointerException when type is null. Any code other than
        // the five listed returns "-".
        String string = "-";
        switch (type) {
            case "TB_PUB_DIAG_5M":
                string = "5分钟";
                break;
            case "TB_PUB_DIAG_15M":
                string = "15分钟";
                break;
            case "TB_PUB_DIAG_30M":
                string = "30分钟";
                break;
            case "TB_PUB_DIAG_1H":
                string = "1小时";
                break;
            case "TB_PUB_DIAG_1D":
                string = "日线";
                break;
            default:
                break;
        }
        return string;
    }

    /**
     * 震荡指标对应的区间描述
     */
    public String getShockIndexStr(){
        // The branches are tested from the top down, so each band includes its lower bound: 80 and
        // up, then 65 to 80, 50 to 65, 35 to 50, 20 to 35, and below 20. Example: 65.0 gives "中位多"
        // while 64.9 gives "低位多". NaN fails every comparison and lands in "超卖". The initial "-" is
        // always overwritten.
        String string = "-";
        if(shockindex >= 80){
            string = "超买";
        }else if(shockindex >= 65){
            string = "中位多";
        }else if(shockindex >= 50){
            string = "低位多";
        }else if(shockindex >= 35){
            string = "中位空";
        }else if(shockindex >= 20){
            string = "低位空";
        }else {
            string = "超卖";
        }
        return string;
    }
}
