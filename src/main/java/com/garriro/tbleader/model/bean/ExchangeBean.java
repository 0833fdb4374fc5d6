/*
 * Describes one futures exchange with its code, its name, a selection flag used by lists and the
 * members' position data. getExchangeName supplies a built-in short name when no name has been
 * set.
 */
package com.garriro.tbleader.model.bean;

import com.garriro.tbleader.util.Utils;

import java.util.List;

/**
 * 期货交易所
 */

public class ExchangeBean {

    private String exchangeCode;//交易所代码
    private String exchangeName;//交易所名称
    private boolean isSelected;// 是否被选中
    private List<ExchangeMemberBean> members;//交易所会员持仓

    /**
     * isSelected is left out of the printed text.
     */
    @Override
    public String toString() {
        return "ExchangeBean{" +
                "exchangeCode='" + exchangeCode + '\'' +
                ", exchangeName='" + exchangeName + '\'' +
                ", members=" + members +
                '}';
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getExchangeCode() {
        return exchangeCode;
    }

    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }

    /**
     * When Utils.isEmpty reports the stored name empty, the method switches on exchangeCode and
     * returns one of six fixed Chinese names. An unknown code is returned as it is, and a null
     * code makes the String switch throw NullPointerException. Example: with no name set, "DCE"
     * gives "大商所" and "XYZ" gives "XYZ". A non-empty stored name always wins.
     */
    public String getExchangeName() {
        if(Utils.isEmpty(exchangeName)){
            String string = exchangeCode;
            switch (exchangeCode){
                case "GFEX":
                    string = "广期所";
                    break;
                case "CFFEX":
                    string = "中金所";
                    break;
                case "SHFE":
                    string = "上期所";
                    break;
                case "DCE":
                    string = "大商所";
                    break;
                case "INE":
                    string = "上期能源";
                    break;
                case "CZCE":
                    string = "郑商所";
                    break;
            }
            return string;
        }else {
            return exchangeName;
        }
    }

    public void setExchangeName(String exchangeName) {
        this.exchangeName = exchangeName;
    }

    public List<ExchangeMemberBean> getMembers() {
        return members;
    }

    public void setMembers(List<ExchangeMemberBean> members) {
        this.members = members;
    }
}
