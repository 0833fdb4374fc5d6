/*
 * Carries one entrust row: account, code, goods, status, direction, flag, ordered quantity and
 * price, filled quantity and average fill price, a creation time and a last-fill time as longs,
 * and a remark. Every member is plain field access with no checks. Unset numbers therefore read 0
 * and unset objects read null.
 */
package com.garriro.tbleader.model.bean;

public class PatterEntrustDataBean {

    private String Account;
    /**
     * This is a raw long returned unchanged. Nothing in this class converts it or fixes its unit.
     */
    private long CreateDateTimett;
    private GoodsBean Goods;
    private String Code;
    private String Status;
    private String Direct;
    private String Flag;
    private int Quantity;
    private double Price;
    /**
     * Nothing here keeps SuccessQuantity at or below Quantity, so any bound comes from whatever
     * fills the bean.
     */
    private int SuccessQuantity;
    /**
     * Both prices are doubles here, while PatterSignalDataBean stores its price as a float.
     */
    private double SuccessAvgPrice;
    private long LastSuccessDateTimett;
    private String Remark;

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }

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

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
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

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public int getSuccessQuantity() {
        return SuccessQuantity;
    }

    public void setSuccessQuantity(int successQuantity) {
        SuccessQuantity = successQuantity;
    }

    public double getSuccessAvgPrice() {
        return SuccessAvgPrice;
    }

    public void setSuccessAvgPrice(double successAvgPrice) {
        SuccessAvgPrice = successAvgPrice;
    }

    public long getLastSuccessDateTimett() {
        return LastSuccessDateTimett;
    }

    public void setLastSuccessDateTimett(long lastSuccessDateTimett) {
        LastSuccessDateTimett = lastSuccessDateTimett;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    /**
     * This code-and-name pair is a separate type from the GoodsBean nested in PatterInfoBean and
     * in PatterSignalDataBean. The three cannot be assigned to one another even though their
     * fields match.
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
