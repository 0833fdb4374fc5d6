/*
 * Holds one contract's position counts for a user: system, account, manual and algorithm long and
 * short totals, plus a synchronisation rule code and its detail text. Every member is a plain
 * getter or setter, with no derived values and no checks between fields.
 */
package com.garriro.tbleader.model.bean;

/**
 * Neither Parcelable nor Serializable, so an instance cannot be put into a Parcel or Intent extras
 * as it stands; it is passed only as an in-memory object.
 */
public class TbQuantMonitorBean {
    private String userCode; //用户号

    private int index; //结构索引

    private String codeExch; //合约

    /**
     * getHashCode does not override Object.hashCode, and there is no equals, so hashed collections
     * compare instances by identity.
     */
    private long hashCode; //合约哈希值

    private int systemLongPos; //系统多头持仓

    private int systemShortPos; //系统空头持仓

    private int accountLongPos; //账户多头持仓

    private int accountShortPos; //账户空头持仓

    private int manualLongPos; //手工多头持仓

    private int manualShortPos; //手工空头持仓

    private int algoLongPos; //超级算法多头及算法单多头总和

    private int algoShortPos; //超级算法空头及算法单空头总和

    /**
     * Stored as a raw int. Nothing here maps it to text or checks it against syncRuleDetail, so
     * the two fields can disagree.
     */
    private int syncRule; //自动同步规则

    private String syncRuleDetail; //自动同步规则细节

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
}
