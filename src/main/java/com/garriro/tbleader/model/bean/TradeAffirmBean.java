/*
 * Carries the details of one order to be confirmed: trade type, account, contract name and code,
 * price and price type, volume, direction, open/close mode, price offset, a speculate string and a
 * multiple. getTradeTypeStr and getOpenCloseStr turn int codes into display labels. The Parcelable
 * members move all twelve fields through a Parcel in one fixed order.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TradeAffirmBean implements Parcelable {
    private int tradeType;
    private String tradeAccount;
    private String contractName;
    private String contractCode;
    /**
     * price and multiple are float, so values with many decimal digits are rounded to float
     * precision when set and stay that way through the parcel.
     */
    private float price;
    private int priceType;
    /**
     * Held as a String, not a number, so no parsing or range check happens here; callers that need
     * a quantity must parse it.
     */
    private String volume;
    private int buySell;
    private int openClose;
    private int priceOffset;
    private String speculate;
    private float multiple;

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public String getTradeAccount() {
        return tradeAccount;
    }

    public void setTradeAccount(String tradeAccount) {
        this.tradeAccount = tradeAccount;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public int getBuySell() {
        return buySell;
    }

    public void setBuySell(int buySell) {
        this.buySell = buySell;
    }

    public int getOpenClose() {
        return openClose;
    }

    public void setOpenClose(int openClose) {
        this.openClose = openClose;
    }

    public int getPriceOffset() {
        return priceOffset;
    }

    public void setPriceOffset(int priceOffset) {
        this.priceOffset = priceOffset;
    }

    public String getSpeculate() {
        return speculate;
    }

    public void setSpeculate(String speculate) {
        this.speculate = speculate;
    }

    public float getMultiple() {
        return multiple;
    }

    public void setMultiple(float multiple) {
        this.multiple = multiple;
    }

    public TradeAffirmBean() {
    }

    /**
     * Codes 1, 2 and 3 each have their own label. Any other value, including 0 and negatives, gets
     * the default label, so an unknown code is shown like the default type instead of failing.
     */
    public String getTradeTypeStr() {
        switch (tradeType) {
            case 1:
                return "触发单";
            case 2:
                return "动态条件单";
            case 3:
                return "快速下单";
            default:
                return "普通单";
        }
    }

    public String getOpenCloseStr() {
        // Codes 1, 4, 5, 6 and 8 each have their own label, and 7 and 3 fall through to one shared
        // label. Anything else, including 0 and 2, gets the default label. Each case returns, so
        // the order of the cases does not change the result.
        switch (openClose) {
            case 4:
                return "平仓";
            case 6:
                return "平昨仓";
            case 5:
                return "平今仓";
            case 1:
                return "开仓";
            case 8:
                return "反手";
            case 7:
            case 3:
                return "自动开平";
            default:
                return "开仓自动";
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is tradeType, tradeAccount, contractName, contractCode, price,
        // priceType, volume, buySell, openClose, priceOffset, speculate, multiple. The Parcel
        // constructor reads the same types in this order, so changing one side without the other
        // makes every later field read the wrong bytes.
        dest.writeInt(this.tradeType);
        dest.writeString(this.tradeAccount);
        dest.writeString(this.contractName);
        dest.writeString(this.contractCode);
        dest.writeFloat(this.price);
        dest.writeInt(this.priceType);
        dest.writeString(this.volume);
        dest.writeInt(this.buySell);
        dest.writeInt(this.openClose);
        dest.writeInt(this.priceOffset);
        dest.writeString(this.speculate);
        dest.writeFloat(this.multiple);
    }

    /**
     * Reached through CREATOR; each read pairs with the write at the same position. For example,
     * the fifth value is read with readFloat because price was written with writeFloat.
     */
    protected TradeAffirmBean(Parcel in) {
        this.tradeType = in.readInt();
        this.tradeAccount = in.readString();
        this.contractName = in.readString();
        this.contractCode = in.readString();
        this.price = in.readFloat();
        this.priceType = in.readInt();
        this.volume = in.readString();
        this.buySell = in.readInt();
        this.openClose = in.readInt();
        this.priceOffset = in.readInt();
        this.speculate = in.readString();
        this.multiple = in.readFloat();
    }

    /**
     * The platform reads this static field to rebuild instances from a Parcel; newArray lets it
     * allocate typed arrays.
     */
    public static final Creator<TradeAffirmBean> CREATOR = new Creator<TradeAffirmBean>() {
        @Override
        public TradeAffirmBean createFromParcel(Parcel source) {
            return new TradeAffirmBean(source);
        }

        @Override
        public TradeAffirmBean[] newArray(int size) {
            return new TradeAffirmBean[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor, the only special content this flag can
     * report.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
