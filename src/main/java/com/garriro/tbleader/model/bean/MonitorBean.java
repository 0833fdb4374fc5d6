/*
 * Holds one row of a position monitor for a contract. It records position counts from the system,
 * strategy active, strategy unsent, account, manual and algo sides, the ratio differences, four
 * match flags, sync settings and leverage figures. isMatchAll folds the four match flags into one
 * answer. The bean moves between components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.garriro.tbleader.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MonitorBean implements Parcelable {
    /**
     * Lives only in memory: writeToParcel does not write it, so a bean rebuilt from a parcel
     * starts unselected.
     */
    private boolean isSelected;//是否选中该条组合
    private String userCode;//用户名
    private int index;//本地索引码
    private String codeExch;//合约名
    /**
     * An ordinary stored value, separate from Object.hashCode(), which this class does not
     * override, so it plays no part in equality or in hash-based collections.
     */
    private long hashCode;
    private String codeType;//合约名称-中文
    private int theoryPosDif;//理论配比差
    private int longPosDif;//多头配比差
    private int shortPosDif;//空头配比差
    private boolean isMatchTheory;//理论配比是否匹配
    private boolean isMatchLongShort;//与账户多空是否匹配
    private boolean isMatchNetPos;//与账户净仓是否匹配
    private boolean isMatchPosDif;//理论配比差是否满足要求
    /**
     * Each position source keeps net, long and short counts as int; the algo side below has only
     * long and short.
     */
    private int systemNetPos;//系统侧净仓
    private int systemLongPos;//系统侧多仓
    private int systemShortPos;//系统侧空仓
    private int strategyActiveNetPos;//策略主动持仓-净仓
    private int strategyActiveLongPos;//策略主动持仓-多仓
    private int strategyActiveShortPos;//策略主动持仓-空仓
    private int strategyUnsendNetPos;//策略未发出持仓-净仓
    private int strategyUnsendLongPos;//策略未发出持仓-多仓
    private int strategyUnsendShortPos;//策略未发出持仓-空仓
    private int accountNetPos;//账户侧净仓
    private int accountLongPos;//账户侧多仓
    private int accountShortPos;//账户侧空仓
    private int manualNetPos;//策略手动持仓-净仓
    private int manualLongPos;//策略手动持仓-多仓
    private int manualShortPos;//策略手动持仓-空仓
    /**
     * No net counterpart exists for the algo side, so nothing here derives one.
     */
    private int algoLongPos;//算法侧多仓
    private int algoShortPos;//算法侧空仓
    /**
     * A raw int with no constants or range check in this class; any value is stored and parcelled
     * as given.
     */
    private int syncRule;//同步规则
    private String syncRuleDetail;//同步备注
    /**
     * Also a raw int with no validation.
     */
    private int accountStatus;//账户状态
    /**
     * Not written to the parcel, unlike accountNetLever, so it reads as 0.0 after a parcel round
     * trip.
     */
    private double netLever;//净杠杆
    private double accountNetLever;//账户净杠杆

    /**
     * Plain accessor; no link to accountNetLever is kept, and the two are set independently.
     */
    public double getNetLever() {
        return netLever;
    }

    public void setNetLever(double netLever) {
        this.netLever = netLever;
    }

    public double getAccountNetLever() {
        return accountNetLever;
    }

    public void setAccountNetLever(double accountNetLever) {
        this.accountNetLever = accountNetLever;
    }

    /**
     * Under JavaBean naming, isSelected() and setSelected() describe a property called selected,
     * not isSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this qualifier.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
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

    /**
     * Returns the stored field, not an identity hash.
     */
    public long getHashCode() {
        return hashCode;
    }

    public void setHashCode(long hashCode) {
        this.hashCode = hashCode;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public int getTheoryPosDif() {
        return theoryPosDif;
    }

    public void setTheoryPosDif(int theoryPosDif) {
        this.theoryPosDif = theoryPosDif;
    }

    public int getLongPosDif() {
        return longPosDif;
    }

    public void setLongPosDif(int longPosDif) {
        this.longPosDif = longPosDif;
    }

    public int getShortPosDif() {
        return shortPosDif;
    }

    public void setShortPosDif(int shortPosDif) {
        this.shortPosDif = shortPosDif;
    }

    /**
     * The doubled isIs prefix comes from fields that already start with is; bean introspection
     * sees these as properties named isMatchTheory and so on.
     */
    public boolean isIsMatchTheory() {
        return isMatchTheory;
    }

    public void setIsMatchTheory(boolean isMatchTheory) {
        this.isMatchTheory = isMatchTheory;
    }

    public boolean isIsMatchLongShort() {
        return isMatchLongShort;
    }

    public void setIsMatchLongShort(boolean isMatchLongShort) {
        this.isMatchLongShort = isMatchLongShort;
    }

    public boolean isIsMatchNetPos() {
        return isMatchNetPos;
    }

    public void setIsMatchNetPos(boolean isMatchNetPos) {
        this.isMatchNetPos = isMatchNetPos;
    }

    public boolean isIsMatchPosDif() {
        return isMatchPosDif;
    }

    public void setIsMatchPosDif(boolean isMatchPosDif) {
        this.isMatchPosDif = isMatchPosDif;
    }

    public int getSystemNetPos() {
        return systemNetPos;
    }

    public void setSystemNetPos(int systemNetPos) {
        this.systemNetPos = systemNetPos;
    }

    public int getSystemLongPos() {
        return systemLongPos;
    }

    public void setSystemLongPos(int systemLongPos) {
        this.systemLongPos = systemLongPos;
    }

    public int getSystemShortPos() {
        return systemShortPos;
    }

    public void setSystemShortPos(int systemShortPos) {
        this.systemShortPos = systemShortPos;
    }

    public int getStrategyActiveNetPos() {
        return strategyActiveNetPos;
    }

    public void setStrategyActiveNetPos(int strategyActiveNetPos) {
        this.strategyActiveNetPos = strategyActiveNetPos;
    }

    public int getStrategyActiveLongPos() {
        return strategyActiveLongPos;
    }

    public void setStrategyActiveLongPos(int strategyActiveLongPos) {
        this.strategyActiveLongPos = strategyActiveLongPos;
    }

    public int getStrategyActiveShortPos() {
        return strategyActiveShortPos;
    }

    public void setStrategyActiveShortPos(int strategyActiveShortPos) {
        this.strategyActiveShortPos = strategyActiveShortPos;
    }

    public int getStrategyUnsendNetPos() {
        return strategyUnsendNetPos;
    }

    public void setStrategyUnsendNetPos(int strategyUnsendNetPos) {
        this.strategyUnsendNetPos = strategyUnsendNetPos;
    }

    public int getStrategyUnsendLongPos() {
        return strategyUnsendLongPos;
    }

    public void setStrategyUnsendLongPos(int strategyUnsendLongPos) {
        this.strategyUnsendLongPos = strategyUnsendLongPos;
    }

    public int getStrategyUnsendShortPos() {
        return strategyUnsendShortPos;
    }

    public void setStrategyUnsendShortPos(int strategyUnsendShortPos) {
        this.strategyUnsendShortPos = strategyUnsendShortPos;
    }

    public int getAccountNetPos() {
        return accountNetPos;
    }

    public void setAccountNetPos(int accountNetPos) {
        this.accountNetPos = accountNetPos;
    }

    public int getAccountLongPos() {
        return accountLongPos;
    }

    public void setAccountLongPos(int accountLongPos) {
        this.accountLongPos = accountLongPos;
    }

    public int getAccountShortPos() {
        return accountShortPos;
    }

    public void setAccountShortPos(int accountShortPos) {
        this.accountShortPos = accountShortPos;
    }

    public int getManualNetPos() {
        return manualNetPos;
    }

    public void setManualNetPos(int manualNetPos) {
        this.manualNetPos = manualNetPos;
    }

    public int getManualLongPos() {
        return manualLongPos;
    }

    public void setManualLongPos(int manualLongPos) {
        this.manualLongPos = manualLongPos;
    }

    public int getManualShortPos() {
        return manualShortPos;
    }

    public void setManualShortPos(int manualShortPos) {
        this.manualShortPos = manualShortPos;
    }

    public int getAlgoLongPos() {
        return algoLongPos;
    }

    public void setAlgoLongPos(int algoLongPos) {
        this.algoLongPos = algoLongPos;
    }

    public int getAlgoShortPos() {
        return algoShortPos;
    }

    public void setAlgoShortPos(int algoShortPos) {
        this.algoShortPos = algoShortPos;
    }

    public int getSyncRule() {
        return syncRule;
    }

    public void setSyncRule(int syncRule) {
        this.syncRule = syncRule;
    }

    public String getSyncRuleDetail() {
        return syncRuleDetail;
    }

    public void setSyncRuleDetail(String syncRuleDetail) {
        this.syncRuleDetail = syncRuleDetail;
    }

    public int getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(int accountStatus) {
        this.accountStatus = accountStatus;
    }

    /**
     * 是否四个条件都满足
     */
    public boolean isMatchAll() {
        // True only when all four flags are true; a freshly constructed bean returns false because
        // booleans default to false. Example: isMatchTheory, isMatchLongShort and isMatchNetPos
        // true with isMatchPosDif false gives false.
        return this.isMatchLongShort && this.isMatchNetPos && this.isMatchPosDif && this.isMatchTheory;
    }

    /**
     * Counts start at 0, strings at null and flags at false until setters or the Parcel
     * constructor fill them.
     */
    public MonitorBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes strings, ints, one long, four flags and one double in a fixed sequence that the
     * Parcel constructor must mirror exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // isSelected is skipped, so the stream begins with userCode.
        dest.writeString(this.userCode);
        dest.writeInt(this.index);
        dest.writeString(this.codeExch);
        dest.writeLong(this.hashCode);
        dest.writeString(this.codeType);
        dest.writeInt(this.theoryPosDif);
        dest.writeInt(this.longPosDif);
        dest.writeInt(this.shortPosDif);
        // Each flag goes out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isMatchTheory ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMatchLongShort ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMatchNetPos ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMatchPosDif ? (byte) 1 : (byte) 0);
        // The position counts follow in source groups of net, long, short, ending with the two
        // algo counts.
        dest.writeInt(this.systemNetPos);
        dest.writeInt(this.systemLongPos);
        dest.writeInt(this.systemShortPos);
        dest.writeInt(this.strategyActiveNetPos);
        dest.writeInt(this.strategyActiveLongPos);
        dest.writeInt(this.strategyActiveShortPos);
        dest.writeInt(this.strategyUnsendNetPos);
        dest.writeInt(this.strategyUnsendLongPos);
        dest.writeInt(this.strategyUnsendShortPos);
        dest.writeInt(this.accountNetPos);
        dest.writeInt(this.accountLongPos);
        dest.writeInt(this.accountShortPos);
        dest.writeInt(this.manualNetPos);
        dest.writeInt(this.manualLongPos);
        dest.writeInt(this.manualShortPos);
        dest.writeInt(this.algoLongPos);
        dest.writeInt(this.algoShortPos);
        dest.writeInt(this.syncRule);
        // Written between two ints, so its reader must read a string at exactly this point.
        dest.writeString(this.syncRuleDetail);
        dest.writeInt(this.accountStatus);
        // accountNetLever is the last value; netLever is not written.
        dest.writeDouble(this.accountNetLever);
    }

    /**
     * Reads in exactly the writeToParcel order. One read of the wrong type or in the wrong place
     * shifts every later value: swapping the two algo reads, for example, silently swaps the long
     * and short counts.
     */
    protected MonitorBean(Parcel in) {
        this.userCode = in.readString();
        this.index = in.readInt();
        this.codeExch = in.readString();
        this.hashCode = in.readLong();
        this.codeType = in.readString();
        this.theoryPosDif = in.readInt();
        this.longPosDif = in.readInt();
        this.shortPosDif = in.readInt();
        // Any nonzero byte reads as true, matching the 1 or 0 written above.
        this.isMatchTheory = in.readByte() != 0;
        this.isMatchLongShort = in.readByte() != 0;
        this.isMatchNetPos = in.readByte() != 0;
        this.isMatchPosDif = in.readByte() != 0;
        this.systemNetPos = in.readInt();
        this.systemLongPos = in.readInt();
        this.systemShortPos = in.readInt();
        this.strategyActiveNetPos = in.readInt();
        this.strategyActiveLongPos = in.readInt();
        this.strategyActiveShortPos = in.readInt();
        this.strategyUnsendNetPos = in.readInt();
        this.strategyUnsendLongPos = in.readInt();
        this.strategyUnsendShortPos = in.readInt();
        this.accountNetPos = in.readInt();
        this.accountLongPos = in.readInt();
        this.accountShortPos = in.readInt();
        this.manualNetPos = in.readInt();
        this.manualLongPos = in.readInt();
        this.manualShortPos = in.readInt();
        this.algoLongPos = in.readInt();
        this.algoShortPos = in.readInt();
        this.syncRule = in.readInt();
        this.syncRuleDetail = in.readString();
        this.accountStatus = in.readInt();
        // The last read; netLever and isSelected keep their defaults of 0.0 and false.
        this.accountNetLever = in.readDouble();
    }

    /**
     * The platform's hook for rebuilding beans: createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of null slots.
     */
    public static final Creator<MonitorBean> CREATOR = new Creator<MonitorBean>() {
        @Override
        public MonitorBean createFromParcel(Parcel source) {
            return new MonitorBean(source);
        }

        @Override
        public MonitorBean[] newArray(int size) {
            return new MonitorBean[size];
        }
    };
}
