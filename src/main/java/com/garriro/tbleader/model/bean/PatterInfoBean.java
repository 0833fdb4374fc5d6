/*
 * Describes one pattern instance: status, pattern, data-source mode, quantity, trade account name,
 * code, remark, creation time, a sequence number and a list of goods. Two flags, isShow and
 * isSelected, sit beside the data fields. The class has no logic beyond getters and setters.
 */
package com.garriro.tbleader.model.bean;

import java.util.List;

public class PatterInfoBean {

    private String Status;
    private String Pattern;
    private String DataSourceMode;
    /**
     * Quantity is a String here, unlike the int quantities in the entrust and signal rows, so
     * callers must parse it themselves. An unset value is null.
     */
    private String Quantity;
    private String TradeAccountName;
    private long CreateDateTimett;
    private String Code;
    private String Remark;
    /**
     * Both flags start false. No code in this class sets them, so they change only through setShow
     * and setSelected.
     */
    private boolean isShow;
    private boolean isSelected;
    /**
     * Seq is 0 when never set, which cannot be told apart from a real sequence number of 0.
     */
    private int Seq;
    /**
     * The list is null until set. The getter hands back the same list object, so edits made
     * through it change this bean.
     */
    private List<GoodsBean> Goods;

    public int getSeq() {
        return Seq;
    }

    public void setSeq(int seq) {
        Seq = seq;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getPattern() {
        return Pattern;
    }

    public void setPattern(String pattern) {
        Pattern = pattern;
    }

    public String getDataSourceMode() {
        return DataSourceMode;
    }

    public void setDataSourceMode(String dataSourceMode) {
        DataSourceMode = dataSourceMode;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    public String getTradeAccountName() {
        return TradeAccountName;
    }

    public void setTradeAccountName(String tradeAccountName) {
        TradeAccountName = tradeAccountName;
    }

    public long getCreateDateTimett() {
        return CreateDateTimett;
    }

    public void setCreateDateTimett(long createDateTimett) {
        CreateDateTimett = createDateTimett;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public List<GoodsBean> getGoods() {
        return Goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        Goods = goods;
    }

    /**
     * The accessor pair isShow and setShow drops the field's "is" prefix, so setShow(true) sets
     * isShow.
     */
    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * This code-and-name holder is its own type, distinct from the other GoodsBean classes in the
     * package.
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
