/*
 * Holds one position record (its levers, market values, profits, prices and long and short
 * volumes) and moves it between Android components as a Parcel. writeToParcel and the Parcel
 * constructor carry the fields in one fixed sequence, so the reader must mirror the writer entry
 * for entry. Besides plain accessors, isNoPosition judges emptiness from four quantities, and
 * getCodeTypeInt turns the codeType text into a small integer. isSelected and isOpen live only in
 * memory: toString shows them, but they are not parceled, so a copy rebuilt from a Parcel has both
 * false.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Mutable, and no setter validates its input. equals and hashCode are inherited from Object, so
 * two beans with identical field values still count as different keys in a set or map.
 */
public class TbQuantPositionBean implements Parcelable {

    private String userCode;
    private int index;
    private String codeExch;
    /**
     * This is a plain long data field and has no link to Object.hashCode(), which this class does
     * not override. It is parceled with writeLong and readLong, so its full 64-bit range survives
     * the round trip.
     */
    private long hashCode;
    private double netLever;
    private double totalLever;
    private double longLever;
    private double shortLever;
    private double netMarketValue;
    private double totalMarketValue;
    private int totalPosition;
    private double todayPorfit;
    private double floatPorfit;
    private double avgPrice;
    private int longPosition;
    /**
     * One of the four counts isNoPosition tests. totalPosition and the volume fields below play no
     * part in that check.
     */
    private int longAvailableQuantity;
    private int shortPosition;
    private int shortAvailableQuantity;
    private String aimType;
    /**
     * Free text that getCodeTypeInt matches exactly against its listed category names, so a
     * spelling that differs even by a space maps to the fallback value.
     */
    private String codeType;
    private String codeName;
    private String code;
    private String exchangeName;
    private double todayProfitRatio;
    private double todayProfitCateRatio;
    private double todayProfitAccRatio;
    private double amassProfitCateRatio;
    private double amassProfitAccRatio;
    private double historyCapitalFinalCost;
    private double currentPrice;
    private double preSettlementPrice;
    private double preClosePrice;
    private int currentVolume;
    private int yesterdayVolume;
    private int longYesterdayVolume;
    private int longCloseYesterdayVolume;
    private int shortCloseYesterdayVolume;
    private int shortYesterdayVolume;
    private double margin;
    private double longAvgPrice;
    private double longMarketValue;
    private double longFloatPorfit;
    private int longTodayVolume;
    private double shortAvgPrice;
    private double shortMarketValue;
    private double shortFloatPorfit;
    private int shortTodayVolume;
    /**
     * Stored as float, unlike the double fields around it. writeToParcel uses writeFloat and the
     * constructor uses readFloat, and the two must keep the same width, or every value read after
     * it comes from the wrong bytes.
     */
    private float marginRate;
    private int accountStatus;
    /**
     * Exposed only through getMarketType and setMarketType, since no accessor carries the
     * accountType name. It is the last value in the parcel.
     */
    private int accountType;
    /**
     * Not written to the parcel, so a bean rebuilt through CREATOR starts with false here whatever
     * the source had.
     */
    private boolean isSelected;//只用来选中某个

    @Override
    public String toString() {
        // Prints every field, including isSelected and isOpen, which the parcel omits. A null
        // string shows as null between the quotes. The yesterday counts print long, short,
        // long-close, short-close, which is neither the declaration order nor the parcel order.
        return "TbQuantPositionBean{" +
                "userCode='" + userCode + '\'' +
                ", index=" + index +
                ", codeExch='" + codeExch + '\'' +
                ", hashCode=" + hashCode +
                ", netLever=" + netLever +
                ", totalLever=" + totalLever +
                ", longLever=" + longLever +
                ", shortLever=" + shortLever +
                ", netMarketValue=" + netMarketValue +
                ", totalMarketValue=" + totalMarketValue +
                ", totalPosition=" + totalPosition +
                ", todayPorfit=" + todayPorfit +
                ", floatPorfit=" + floatPorfit +
                ", avgPrice=" + avgPrice +
                ", longPosition=" + longPosition +
                ", longAvailableQuantity=" + longAvailableQuantity +
                ", shortPosition=" + shortPosition +
                ", shortAvailableQuantity=" + shortAvailableQuantity +
                ", aimType='" + aimType + '\'' +
                ", codeType='" + codeType + '\'' +
                ", codeName='" + codeName + '\'' +
                ", code='" + code + '\'' +
                ", exchangeName='" + exchangeName + '\'' +
                ", todayProfitRatio=" + todayProfitRatio +
                ", todayProfitCateRatio=" + todayProfitCateRatio +
                ", todayProfitAccRatio=" + todayProfitAccRatio +
                ", amassProfitCateRatio=" + amassProfitCateRatio +
                ", amassProfitAccRatio=" + amassProfitAccRatio +
                ", historyCapitalFinalCost=" + historyCapitalFinalCost +
                ", currentPrice=" + currentPrice +
                ", preSettlementPrice=" + preSettlementPrice +
                ", preClosePrice=" + preClosePrice +
                ", currentVolume=" + currentVolume +
                ", yesterdayVolume=" + yesterdayVolume +
                ", longYesterdayVolume=" + longYesterdayVolume +
                ", shortYesterdayVolume=" + shortYesterdayVolume +
                ", longCloseYesterdayVolume=" + longCloseYesterdayVolume +
                ", shortCloseYesterdayVolume=" + shortCloseYesterdayVolume +
                ", margin=" + margin +
                ", longAvgPrice=" + longAvgPrice +
                ", longMarketValue=" + longMarketValue +
                ", longFloatPorfit=" + longFloatPorfit +
                ", longTodayVolume=" + longTodayVolume +
                ", shortAvgPrice=" + shortAvgPrice +
                ", shortMarketValue=" + shortMarketValue +
                ", shortFloatPorfit=" + shortFloatPorfit +
                ", shortTodayVolume=" + shortTodayVolume +
                ", marginRate=" + marginRate +
                ", accountStatus=" + accountStatus +
                ", accountType=" + accountType +
                ", isSelected=" + isSelected +
                ", isOpen=" + isOpen +
                '}';
    }

    /**
     * An ordinary instance field even though it is declared after toString. It defaults to false,
     * changes only through setOpen, and is absent from the parcel.
     */
    private boolean isOpen;


    /**
     * True only when both available quantities, longPosition and shortPosition are zero; no other
     * field is consulted. A fresh bean from the no-argument constructor therefore counts as having no
     * position.
     */
    public boolean isNoPosition(){
        // Comparison is exact equality with zero, so a count of -1 in any of the four fields makes
        // the bean report a position.
        return (longAvailableQuantity == 0 && shortAvailableQuantity == 0) &&  longPosition == 0 && shortPosition == 0;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


    /**
     * Returns accountType, so the market-type accessors and the accountType field are one value;
     * setMarketType therefore also changes what writeToParcel emits as accountType.
     */
    public int getMarketType() {
        return accountType;
    }

    public void setMarketType(int marketType) {
        // No range check; any int is stored and later parceled unchanged.
        this.accountType = marketType;
    }



    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public float getMarginRate() {
        return marginRate;
    }

    public void setMarginRate(float marginRate) {
        this.marginRate = marginRate;
    }

    public int getLongCloseYesterdayVolume() {
        return longCloseYesterdayVolume;
    }

    public void setLongCloseYesterdayVolume(int longCloseYesterdayVolume) {
        this.longCloseYesterdayVolume = longCloseYesterdayVolume;
    }

    public int getShortCloseYesterdayVolume() {
        return shortCloseYesterdayVolume;
    }

    public void setShortCloseYesterdayVolume(int shortCloseYesterdayVolume) {
        this.shortCloseYesterdayVolume = shortCloseYesterdayVolume;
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

    public long getHashCode() {
        return hashCode;
    }

    public void setHashCode(long hashCode) {
        this.hashCode = hashCode;
    }

    public double getNetLever() {
        return netLever;
    }

    public void setNetLever(double netLever) {
        this.netLever = netLever;
    }

    public double getTotalLever() {
        return totalLever;
    }

    public void setTotalLever(double totalLever) {
        this.totalLever = totalLever;
    }

    public double getLongLever() {
        return longLever;
    }

    public void setLongLever(double longLever) {
        this.longLever = longLever;
    }

    public double getShortLever() {
        return shortLever;
    }

    public void setShortLever(double shortLever) {
        this.shortLever = shortLever;
    }

    public double getNetMarketValue() {
        return netMarketValue;
    }

    public void setNetMarketValue(double netMarketValue) {
        this.netMarketValue = netMarketValue;
    }

    public double getTotalMarketValue() {
        return totalMarketValue;
    }

    public void setTotalMarketValue(double totalMarketValue) {
        this.totalMarketValue = totalMarketValue;
    }

    public int getTotalPosition() {
        return totalPosition;
    }

    public void setTotalPosition(int totalPosition) {
        this.totalPosition = totalPosition;
    }

    public double getTodayPorfit() {
        return todayPorfit;
    }

    public void setTodayPorfit(double todayPorfit) {
        this.todayPorfit = todayPorfit;
    }

    public double getFloatPorfit() {
        return floatPorfit;
    }

    public void setFloatPorfit(double floatPorfit) {
        this.floatPorfit = floatPorfit;
    }

    public double getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(double avgPrice) {
        this.avgPrice = avgPrice;
    }

    public int getLongPosition() {
        return longPosition;
    }

    public void setLongPosition(int longPosition) {
        this.longPosition = longPosition;
    }

    public int getLongAvailableQuantity() {
        return longAvailableQuantity;
    }

    public void setLongAvailableQuantity(int longAvailableQuantity) {
        this.longAvailableQuantity = longAvailableQuantity;
    }

    public int getShortPosition() {
        return shortPosition;
    }

    public void setShortPosition(int shortPosition) {
        this.shortPosition = shortPosition;
    }

    public int getShortAvailableQuantity() {
        return shortAvailableQuantity;
    }

    public void setShortAvailableQuantity(int shortAvailableQuantity) {
        this.shortAvailableQuantity = shortAvailableQuantity;
    }

    public String getAimType() {
        return aimType;
    }

    public void setAimType(String aimType) {
        this.aimType = aimType;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    /**
     * Matches codeType against thirteen category names in case order and returns their index, 0
     * through 12. Any other non-null text falls through to 13. Example: "国债" returns 1 and "农副"
     * returns 12, so the results always lie in the contiguous range 0..13.
     */
    public int getCodeTypeInt() {
        // A switch on a String calls the value's hashCode first, so a null codeType throws
        // NullPointerException instead of reaching default. That includes the null left by the
        // no-argument constructor or read back from a parcel.
        switch (codeType) {
            case "股指":
                return 0;
            case "国债":
                return 1;
            case "贵金属":
                return 2;
            case "有色金属":
                return 3;
            case "黑色金属":
                return 4;
            case "煤炭":
                return 5;
            case "轻工":
                return 6;
            case "能源":
                return 7;
            case "化工":
                return 8;
            case "谷物":
                return 9;
            case "油脂油料":
                return 10;
            case "软商品":
                return 11;
            case "农副":
                return 12;
            default:
                break;
        }
        // Reached only through the default branch, because every case returns directly. 13 sits
        // right after the highest listed index.
        return 13;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getExchangeName() {
        return exchangeName;
    }

    public void setExchangeName(String exchangeName) {
        this.exchangeName = exchangeName;
    }

    public double getTodayProfitRatio() {
        return todayProfitRatio;
    }

    public void setTodayProfitRatio(double todayProfitRatio) {
        this.todayProfitRatio = todayProfitRatio;
    }

    public double getTodayProfitCateRatio() {
        return todayProfitCateRatio;
    }

    public void setTodayProfitCateRatio(double todayProfitCateRatio) {
        this.todayProfitCateRatio = todayProfitCateRatio;
    }

    public double getTodayProfitAccRatio() {
        return todayProfitAccRatio;
    }

    public void setTodayProfitAccRatio(double todayProfitAccRatio) {
        this.todayProfitAccRatio = todayProfitAccRatio;
    }

    public double getAmassProfitCateRatio() {
        return amassProfitCateRatio;
    }

    public void setAmassProfitCateRatio(double amassProfitCateRatio) {
        this.amassProfitCateRatio = amassProfitCateRatio;
    }

    public double getAmassProfitAccRatio() {
        return amassProfitAccRatio;
    }

    public void setAmassProfitAccRatio(double amassProfitAccRatio) {
        this.amassProfitAccRatio = amassProfitAccRatio;
    }

    public double getHistoryCapitalFinalCost() {
        return historyCapitalFinalCost;
    }

    public void setHistoryCapitalFinalCost(double historyCapitalFinalCost) {
        this.historyCapitalFinalCost = historyCapitalFinalCost;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }

    public double getPreSettlementPrice() {
        return preSettlementPrice;
    }

    public void setPreSettlementPrice(double preSettlementPrice) {
        this.preSettlementPrice = preSettlementPrice;
    }

    public double getPreClosePrice() {
        return preClosePrice;
    }

    public void setPreClosePrice(double preClosePrice) {
        this.preClosePrice = preClosePrice;
    }

    public int getCurrentVolume() {
        return currentVolume;
    }

    public void setCurrentVolume(int currentVolume) {
        this.currentVolume = currentVolume;
    }

    public int getYesterdayVolume() {
        return yesterdayVolume;
    }

    public void setYesterdayVolume(int yesterdayVolume) {
        this.yesterdayVolume = yesterdayVolume;
    }

    public int getLongYesterdayVolume() {
        return longYesterdayVolume;
    }

    public void setLongYesterdayVolume(int longYesterdayVolume) {
        this.longYesterdayVolume = longYesterdayVolume;
    }

    public int getShortYesterdayVolume() {
        return shortYesterdayVolume;
    }

    public void setShortYesterdayVolume(int shortYesterdayVolume) {
        this.shortYesterdayVolume = shortYesterdayVolume;
    }

    public double getMargin() {
        return margin;
    }

    public void setMargin(double margin) {
        this.margin = margin;
    }

    public double getLongAvgPrice() {
        return longAvgPrice;
    }

    public void setLongAvgPrice(double longAvgPrice) {
        this.longAvgPrice = longAvgPrice;
    }

    public double getLongMarketValue() {
        return longMarketValue;
    }

    public void setLongMarketValue(double longMarketValue) {
        this.longMarketValue = longMarketValue;
    }

    public double getLongFloatPorfit() {
        return longFloatPorfit;
    }

    public void setLongFloatPorfit(double longFloatPorfit) {
        this.longFloatPorfit = longFloatPorfit;
    }

    public int getLongTodayVolume() {
        return longTodayVolume;
    }

    public void setLongTodayVolume(int longTodayVolume) {
        this.longTodayVolume = longTodayVolume;
    }

    public double getShortAvgPrice() {
        return shortAvgPrice;
    }

    public void setShortAvgPrice(double shortAvgPrice) {
        this.shortAvgPrice = shortAvgPrice;
    }

    public double getShortMarketValue() {
        return shortMarketValue;
    }

    public void setShortMarketValue(double shortMarketValue) {
        this.shortMarketValue = shortMarketValue;
    }

    public double getShortFloatPorfit() {
        return shortFloatPorfit;
    }

    public void setShortFloatPorfit(double shortFloatPorfit) {
        this.shortFloatPorfit = shortFloatPorfit;
    }

    public int getShortTodayVolume() {
        return shortTodayVolume;
    }

    public void setShortTodayVolume(int shortTodayVolume) {
        this.shortTodayVolume = shortTodayVolume;
    }

    public int getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(int accountStatus) {
        this.accountStatus = accountStatus;
    }

    /**
     * Returns 0 because the parcel holds only primitives and strings, no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 50 values in a fixed order, and the Parcel constructor reads them back one for one. A
     * Parcel stores no field names, so adding, removing, reordering or retyping an entry here
     * needs the same change in the constructor, or every later value lands in the wrong field. The
     * flags argument does not affect the output.
     */
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so null strings survive the
        // round trip.
        dest.writeString(this.userCode);
        dest.writeInt(this.index);
        dest.writeString(this.codeExch);
        // Written as a full 64-bit long; the constructor must read it with readLong at the same
        // position.
        dest.writeLong(this.hashCode);
        dest.writeDouble(this.netLever);
        dest.writeDouble(this.totalLever);
        dest.writeDouble(this.longLever);
        dest.writeDouble(this.shortLever);
        dest.writeDouble(this.netMarketValue);
        dest.writeDouble(this.totalMarketValue);
        dest.writeInt(this.totalPosition);
        dest.writeDouble(this.todayPorfit);
        dest.writeDouble(this.floatPorfit);
        dest.writeDouble(this.avgPrice);
        dest.writeInt(this.longPosition);
        dest.writeInt(this.longAvailableQuantity);
        dest.writeInt(this.shortPosition);
        dest.writeInt(this.shortAvailableQuantity);
        dest.writeString(this.aimType);
        dest.writeString(this.codeType);
        dest.writeString(this.codeName);
        dest.writeString(this.code);
        dest.writeString(this.exchangeName);
        dest.writeDouble(this.todayProfitRatio);
        dest.writeDouble(this.todayProfitCateRatio);
        dest.writeDouble(this.todayProfitAccRatio);
        dest.writeDouble(this.amassProfitCateRatio);
        dest.writeDouble(this.amassProfitAccRatio);
        dest.writeDouble(this.historyCapitalFinalCost);
        dest.writeDouble(this.currentPrice);
        dest.writeDouble(this.preSettlementPrice);
        dest.writeDouble(this.preClosePrice);
        dest.writeInt(this.currentVolume);
        dest.writeInt(this.yesterdayVolume);
        // The four yesterday counts go out as long, long-close, short-close, short, which differs
        // from the declaration order. The constructor repeats this exact sequence.
        dest.writeInt(this.longYesterdayVolume);
        dest.writeInt(this.longCloseYesterdayVolume);
        dest.writeInt(this.shortCloseYesterdayVolume);
        dest.writeInt(this.shortYesterdayVolume);
        dest.writeDouble(this.margin);
        dest.writeDouble(this.longAvgPrice);
        dest.writeDouble(this.longMarketValue);
        dest.writeDouble(this.longFloatPorfit);
        dest.writeInt(this.longTodayVolume);
        dest.writeDouble(this.shortAvgPrice);
        dest.writeDouble(this.shortMarketValue);
        dest.writeDouble(this.shortFloatPorfit);
        dest.writeInt(this.shortTodayVolume);
        // The only float in the stream, so its read must stay readFloat at the matching position.
        dest.writeFloat(this.marginRate);
        dest.writeInt(this.accountStatus);
        // The final entry: the value set through setMarketType travels here under its field name.
        dest.writeInt(this.accountType);
    }

    /**
     * Leaves numbers at 0, strings null and both flags false. A fresh bean therefore reports no
     * position, and getCodeTypeInt throws until setCodeType supplies a non-null value.
     */
    public TbQuantPositionBean() {
    }

    /**
     * Rebuilds a bean by reading the values in exactly the order writeToParcel wrote them,
     * starting from the parcel's current read position. It is protected, so code outside the
     * package and outside subclasses reaches it through CREATOR. isSelected and isOpen keep their
     * default false.
     */
    protected TbQuantPositionBean(Parcel in) {
        this.userCode = in.readString();
        this.index = in.readInt();
        this.codeExch = in.readString();
        this.hashCode = in.readLong();
        this.netLever = in.readDouble();
        this.totalLever = in.readDouble();
        this.longLever = in.readDouble();
        this.shortLever = in.readDouble();
        this.netMarketValue = in.readDouble();
        this.totalMarketValue = in.readDouble();
        this.totalPosition = in.readInt();
        this.todayPorfit = in.readDouble();
        this.floatPorfit = in.readDouble();
        this.avgPrice = in.readDouble();
        this.longPosition = in.readInt();
        this.longAvailableQuantity = in.readInt();
        this.shortPosition = in.readInt();
        this.shortAvailableQuantity = in.readInt();
        this.aimType = in.readString();
        this.codeType = in.readString();
        this.codeName = in.readString();
        this.code = in.readString();
        this.exchangeName = in.readString();
        this.todayProfitRatio = in.readDouble();
        this.todayProfitCateRatio = in.readDouble();
        this.todayProfitAccRatio = in.readDouble();
        this.amassProfitCateRatio = in.readDouble();
        this.amassProfitAccRatio = in.readDouble();
        this.historyCapitalFinalCost = in.readDouble();
        this.currentPrice = in.readDouble();
        this.preSettlementPrice = in.readDouble();
        this.preClosePrice = in.readDouble();
        this.currentVolume = in.readInt();
        this.yesterdayVolume = in.readInt();
        // Mirrors the write order long, long-close, short-close, short. These four are all ints,
        // so swapping two reads raises no error but silently puts each count in the wrong field.
        this.longYesterdayVolume = in.readInt();
        this.longCloseYesterdayVolume = in.readInt();
        this.shortCloseYesterdayVolume = in.readInt();
        this.shortYesterdayVolume = in.readInt();
        this.margin = in.readDouble();
        this.longAvgPrice = in.readDouble();
        this.longMarketValue = in.readDouble();
        this.longFloatPorfit = in.readDouble();
        this.longTodayVolume = in.readInt();
        this.shortAvgPrice = in.readDouble();
        this.shortMarketValue = in.readDouble();
        this.shortFloatPorfit = in.readDouble();
        this.shortTodayVolume = in.readInt();
        // Must stay readFloat to match the single writeFloat; a readInt or readDouble here would
        // misalign the last two ints.
        this.marginRate = in.readFloat();
        this.accountStatus = in.readInt();
        this.accountType = in.readInt();
    }

    /**
     * Android looks up this public static final CREATOR field by name when unparceling the type,
     * so its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<TbQuantPositionBean> CREATOR = new Parcelable.Creator<TbQuantPositionBean>() {
        @Override
        public TbQuantPositionBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes the 50 values this class wrote.
            return new TbQuantPositionBean(source);
        }

        @Override
        public TbQuantPositionBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new TbQuantPositionBean[size];
        }
    };
}
