/*
 * Holds one plan entry, keyed by a strategy id, for display. It is a mutable bean of codes,
 * volumes, a price and three int time values, with methods that turn the offset, side and status
 * codes into Chinese labels. Like the order bean it is Parcelable, and the write order and the
 * read order in the Parcel constructor must match exactly. Some of its labels differ from the
 * order bean's, so the two sets of label methods cannot be swapped for each other.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TbQuantPlanBean implements Parcelable {
    private String strategyId;
    private String userCode;
    private int index;
    private String codeExch;
    private String source;
    private String orderId;
    private int status;
    private int side;
    private int combOffset;
    private int volume;
    private int filledVolume;
    private double orderPrice;
    /**
     * The three times are plain ints, written and read with writeInt/readInt; the class neither
     * converts them nor checks their range.
     */
    private int startTime;
    private int finishTime;
    private int insertTime;


    public String getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getCodeExch() {
        return codeExch;
    }

    public void setCodeExch(String codeExch) {
        this.codeExch = codeExch;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSide() {
        return side;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public int getCombOffset() {
        return combOffset;
    }

    public void setCombOffset(int combOffset) {
        this.combOffset = combOffset;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getFilledVolume() {
        return filledVolume;
    }

    public void setFilledVolume(int filledVolume) {
        this.filledVolume = filledVolume;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(int finishTime) {
        this.finishTime = finishTime;
    }

    public int getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(int insertTime) {
        this.insertTime = insertTime;
    }

    /**
     * Same mapping as the order bean's offset labels except code 3, which here reads 自动 alone;
     * values outside 0 to 7 give "-".
     */
    public String getComnoffsetString() {
        String str=null;
        switch (combOffset){
            case 0:
                str="未知";
                break;
            case 1:
                str="开仓";
                break;
            case 2:
                str="开仓自动";
                break;
            case 3:
                str="自动";
                break;
            case 4:
                str="平仓";
                break;
            case 5:
                str="平今仓";
                break;
            case 6:
                str="平昨仓";
                break;
            case 7:
                str="平仓自动";
                break;
            default:
                str="-";
        }
        return str;
    }

    /**
     * Sides 1 and 2 read 买 and 卖 here, shorter than the order bean's labels, while 3 to 8 match
     * it. With no default branch, a side outside 0 to 8 returns "".
     */
    public String getSideString() {
        String side="";
        switch (this.side) {

            case 0:
                side = "未知";
                break;
            case 1:
                side = "买";
                break;
            case 2:
                side = "卖";
                break;
            case 3:
                side = "融资买入";
                break;
            case 4:
                side = "融资卖出";
                break;
            case 5:
                side = "买券还券";
                break;
            case 6:
                side = "卖券还券";
                break;
            case 7:
                side = "现金还款";
                break;
            case 8:
                side = "现券还券";
                break;
        }
        return side;
    }
    /**
     * Plan status has its own four codes, separate from order status: 0 未启动 (not started), 1 执行中
     * (running), 2 已完成 (done) and 3 已取消 (cancelled). Any other value returns "", so status 4 gives
     * "" here where the order bean gives 部分成交.
     */
    public String getStatusString() {
        String status="";
        switch (this.status) {
            case 0:
                status ="未启动";
                break;
            case 1:
                status ="执行中";
                break;
            case 2:
                status ="已完成";
                break;
            case 3:
                status ="已取消";
                break;
        }
        return status;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.strategyId);
        dest.writeString(this.userCode);
        dest.writeInt(this.index);
        dest.writeString(this.codeExch);
        dest.writeString(this.source);
        dest.writeString(this.orderId);
        dest.writeInt(this.status);
        dest.writeInt(this.side);
        dest.writeInt(this.combOffset);
        dest.writeInt(this.volume);
        dest.writeInt(this.filledVolume);
        dest.writeDouble(this.orderPrice);
        dest.writeInt(this.startTime);
        dest.writeInt(this.finishTime);
        dest.writeInt(this.insertTime);
    }

    /**
     * Leaves every field at its default, so a fresh plan reads status 未启动 and side and offset 未知.
     */
    public TbQuantPlanBean() {
    }

    /**
     * Reads each value back in write order; one mismatch shifts every later field.
     */
    protected TbQuantPlanBean(Parcel in) {
        this.strategyId = in.readString();
        this.userCode = in.readString();
        this.index = in.readInt();
        this.codeExch = in.readString();
        this.source = in.readString();
        this.orderId = in.readString();
        this.status = in.readInt();
        this.side = in.readInt();
        this.combOffset = in.readInt();
        this.volume = in.readInt();
        this.filledVolume = in.readInt();
        this.orderPrice = in.readDouble();
        this.startTime = in.readInt();
        this.finishTime = in.readInt();
        this.insertTime = in.readInt();
    }

    /**
     * CREATOR lets Android rebuild plans from a Parcel; newArray returns an array of null slots of
     * the given size.
     */
    public static final Parcelable.Creator<TbQuantPlanBean> CREATOR = new Parcelable.Creator<TbQuantPlanBean>() {
        @Override
        public TbQuantPlanBean createFromParcel(Parcel source) {
            return new TbQuantPlanBean(source);
        }

        @Override
        public TbQuantPlanBean[] newArray(int size) {
            return new TbQuantPlanBean[size];
        }
    };
}
