/*
 * Holds one K-line point: a time as both a string and a long, the price, average price, volume,
 * open interest and turnover, plus the per and cha values. clone builds a follow-on point from
 * this one.
 */
package com.garriro.tbleader.model.bean;

public class KLineBean implements Cloneable {
    private String klineTime;
    private float price;
    private float avgPrice;
    private long vol;
    private long openint;
    private float turnOver;

    private double per;
    private double cha;

    /**
     * Leaves out klineTimeLong, so two beans that differ only in that field print the same.
     */
    @Override
    public String toString() {
        return "KLineBean{" +
                "klineTime=" + klineTime +
                ", price=" + price +
                ", avgPrice=" + avgPrice +
                ", vol=" + vol +
                ", openint=" + openint +
                ", turnOver=" + turnOver +
                ", per=" + per +
                ", cha=" + cha +
                '}';
    }

    public long getKlineTimeLong() {
        return klineTimeLong;
    }

    public void setKlineTimeLong(long klineTimeLong) {
        this.klineTimeLong = klineTimeLong;
    }

    private long klineTimeLong;

    public double getPer() {
        return per;
    }

    public void setPer(double per) {
        this.per = per;
    }

    public double getCha() {
        return cha;
    }

    public void setCha(double cha) {
        this.cha = cha;
    }

    public String getKlineTime() {
        return klineTime;
    }

    public void setKlineTime(String klineTime) {
        this.klineTime = klineTime;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(float avgPrice) {
        this.avgPrice = avgPrice;
    }

    public long getVol() {
        return vol;
    }

    public void setVol(long vol) {
        this.vol = vol;
    }

    public long getOpenint() {
        return openint;
    }

    public void setOpenint(long openint) {
        this.openint = openint;
    }

    public float getTurnOver() {
        return turnOver;
    }

    public void setTurnOver(float turnOver) {
        this.turnOver = turnOver;
    }

    /**
     * Builds a new bean by hand and does not call super.clone. It copies avgPrice, klineTime,
     * price, openint and cha, sets vol to 0, and leaves turnOver and per at 0. klineTimeLong is
     * advanced by 60 * 1000 = 60000, so 1000 becomes 61000, while the klineTime string is copied
     * unchanged.
     */
    @Override
    public KLineBean clone() {
        KLineBean kBean = new KLineBean();
        kBean.setAvgPrice(this.avgPrice);
        kBean.setKlineTime(this.klineTime);
        kBean.setVol(0);
        kBean.setPrice(this.price);
        kBean.setOpenint(this.openint);
        kBean.setCha(this.cha);
        kBean.setKlineTimeLong(this.klineTimeLong + 60 * 1000);
        return kBean;
    }
}
