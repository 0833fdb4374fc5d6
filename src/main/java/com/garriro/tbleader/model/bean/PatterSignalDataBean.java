/*
 * Carries one signal row: creation time, goods, direction, flag, quantity, price and remark. It
 * has no account, status or fill fields like those on entrust rows, and no logic beyond getters
 * and setters.
 */
package com.garriro.tbleader.model.bean;

public class PatterSignalDataBean {

    private long CreateDateTimett;
    private GoodsBean Goods;
    private String Direct;
    private String Flag;
    private int Quantity;
    /**
     * A float keeps about 7 significant decimal digits, so a price such as 12345.678, which has 8
     * digits, is stored only approximately.
     */
    private float Price;
    private String Remark;

    public long getCreateDateTimett() {
        return CreateDateTimett;
    }

    public void setCreateDateTimett(long createDateTimett) {
        CreateDateTimett = createDateTimett;
    }

    public GoodsBean getGoods() {
        return Goods;
    }

    public void setGoods(GoodsBean goods) {
        Goods = goods;
    }

    public String getDirect() {
        return Direct;
    }

    public void setDirect(String direct) {
        Direct = direct;
    }

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public float getPrice() {
        return Price;
    }

    public void setPrice(float price) {
        Price = price;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    /**
     * This code-and-name pair is its own nested type, distinct from the other GoodsBean classes.
     */
    public static class GoodsBean {

        private String Code;
        private String Name;

        public String getCode() {
            return Code;
        }

        public void setCode(String code) {
            Code = code;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }
    }
}
