/*
 * Mutable holder for one contract's properties, and the element type that
 * JDataServiceSpi.onCodePropertySnap receives after a JDataService.subscribePropertySnap request.
 * It holds plain Java values only, with no native address and no behavior beyond getters and
 * setters, so changes affect only this object. Every accessor reads or writes its field directly
 * without checks, so any value, including null or a negative number, is accepted as given.
 */
package com.garriro.jdata;

public class JCodeProperField {
    /**
     * The only String field that starts as an empty string; codeExch, codeNameGBK, spell,
     * categoryCode, timezone and tradeCode stay null until set, so callers must allow for null
     * there.
     */
    private String templateCode = "";                                                     /**< 所属模板 */
    /**
     * A primitive long, so it reads 0 rather than null before it is set.
     */
    private long hashId = 0;                                                      /**< 唯一ID */
    private String codeExch;                                                        /**< 合约代码 */
    private String codeNameGBK;                                                    /**< 合约名称 */
    private String spell;                                                        /**< 合约拼音 */
    private String categoryCode;                                                    /**< 品种代码 */
    private int bigCategory = 0;                                                     /**< 品种类别 */
    private int exchange = 0;                                                     /**< 交易所 */
    /**
     * openTime and expiredTime are longs that default to 0; nothing in this class converts them or
     * relates them to codeDate.
     */
    private long openTime = 0;  /**< 上市时间 */
    private long expiredTime = 0;  /**< 到期时间 */
    private int codeDate = 0;                                                     /**< 合约日期 8位日期 */
    private int minMove = 0;                  /**< 最小变动百分比 */
    /**
     * Stored as a double while contractUnit below is an int; nothing here keeps the two
     * consistent.
     */
    private double bigPointValue = 0;               /**< 大点价值 */
    private int contractUnit = 0;                                                    /**< 合约单位 */
    private int decDigits = 0;                                                      /**< 小数位数 */
    private int tradeType = 0;                                                     /**< 交易类型：0-空仓 1,2-多仓 3-空仓 */
    private int baseShares = 0;                                                       /**< 底数 */
    /**
     * The only numeric field in this class whose default is 1 rather than 0.
     */
    private int baseDivisor = 1;                                                     /**< 除数 */
    private int incrementalShares = 0;                                                       /**< 递增位数 */
    private int handShares = 0;                                                      /**< 股份单位 */
    private int marginMode = 0;                                                     /**< 交易方式 0-非空仓 1-空仓 */
    /**
     * unitType and currencyId are plain ints; the codes listed beside them are not enforced, so
     * any int is stored.
     */
    private int unitType = 0;                                                     /**< 计价单位  { FTDC_CU_Base = 0，  //一般 FTDC_CU_MainY = 1，//圆 FTDC_CU_AskY = 2，//角 FTDC_CU_MillY = 3，//厘 FTDC_CU_CentY = 4，//分 FTDC_CU_Dollar = 5, //美元 FTDC_CU_Euro = 6, //欧元 FTDC_CU_Pound = 7, //英镑 FTDC_CU_HK = 8,//港币 FTDC_CU_Yen = 9, //日元 FTDC_CU_Custom = 100, //自定义  }; */
    private int currencyId = 0;                                                     /**< 货币类型 {0-日元 1-人名币 2-韩元 3-新台币  4-港币 5-美元 6-欧元 7-英镑 8-卢布 9-新加坡元 10-印尼卢比-1-未定义 } */
    /**
     * marginRate is declared here, but its accessor pair sits at the end of the class, after
     * tradeCode's.
     */
    private double marginRate = 0; /**< 保证金比率 */
    private double strikePrice = 0;                                               /**< 行权价 */
    private int optionType = 0;                                                         /**< 期权类型：0-非期权，1-看涨 2-看跌  */
    /**
     * Before a setter runs the value is 0, which matches none of the modes listed beside it.
     */
    private int optionEuus = 0;                                                      /**< 行权方式：{Eu_European = '1',欧式 Eu_Us='2',美式 Eu_Europe_Us = '3',欧式，美式 }; */
    private int tradingDayDiv = 0;                                                          /**< 交易时间分隔符 */
    private String timezone;                                                          /**< 交易时区 */
    /**
     * Unlike every other field, this one has no private modifier, so classes in com.garriro.jdata
     * can read or replace it without the accessors; it is null until set.
     */
    JTradePeriod[] tradePeriod;                                                               /**< 交易时间表 */
    private String tradeCode;                                                       /**< 虚拟映射交易代码 */

    public String getTemplateCode() {
        return templateCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public long getHashId() {
        return hashId;
    }

    public void setHashId(long hashId) {
        this.hashId = hashId;
    }

    public String getCodeExch() {
        return codeExch;
    }

    public void setCodeExch(String codeExch) {
        this.codeExch = codeExch;
    }

    public String getCodeNameGBK() {
        return codeNameGBK;
    }

    public void setCodeNameGBK(String codeNameGBK) {
        this.codeNameGBK = codeNameGBK;
    }

    public String getSpell() {
        return spell;
    }

    public void setSpell(String spell) {
        this.spell = spell;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public int getBigCategory() {
        return bigCategory;
    }

    public void setBigCategory(int bigCategory) {
        this.bigCategory = bigCategory;
    }

    public int getExchange() {
        return exchange;
    }

    public void setExchange(int exchange) {
        this.exchange = exchange;
    }

    public long getOpenTime() {
        return openTime;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public int getCodeDate() {
        return codeDate;
    }

    public void setCodeDate(int codeDate) {
        this.codeDate = codeDate;
    }

    public int getMinMove() {
        return minMove;
    }

    public void setMinMove(int minMove) {
        this.minMove = minMove;
    }

    public double getBigPointValue() {
        return bigPointValue;
    }

    public void setBigPointValue(double bigPointValue) {
        this.bigPointValue = bigPointValue;
    }

    public int getContractUnit() {
        return contractUnit;
    }

    public void setContractUnit(int contractUnit) {
        this.contractUnit = contractUnit;
    }

    public int getDecDigits() {
        return decDigits;
    }

    public void setDecDigits(int decDigits) {
        this.decDigits = decDigits;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public int getBaseShares() {
        return baseShares;
    }

    public void setBaseShares(int baseShares) {
        this.baseShares = baseShares;
    }

    /**
     * Returns the divisor untouched; setBaseDivisor does no check, so a stored 0 comes back as 0.
     */
    public int getBaseDivisor() {
        return baseDivisor;
    }

    public void setBaseDivisor(int baseDivisor) {
        this.baseDivisor = baseDivisor;
    }

    public int getIncrementalShares() {
        return incrementalShares;
    }

    public void setIncrementalShares(int incrementalShares) {
        this.incrementalShares = incrementalShares;
    }

    public int getHandShares() {
        return handShares;
    }

    public void setHandShares(int handShares) {
        this.handShares = handShares;
    }

    public int getMarginMode() {
        return marginMode;
    }

    public void setMarginMode(int marginMode) {
        this.marginMode = marginMode;
    }

    public int getUnitType() {
        return unitType;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    public int getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
    }

    public double getStrikePrice() {
        return strikePrice;
    }

    public void setStrikePrice(double strikePrice) {
        this.strikePrice = strikePrice;
    }

    public int getOptionType() {
        return optionType;
    }

    public void setOptionType(int optionType) {
        this.optionType = optionType;
    }

    public int getOptionEuus() {
        return optionEuus;
    }

    public void setOptionEuus(int optionEuus) {
        this.optionEuus = optionEuus;
    }

    public int getTradingDayDiv() {
        return tradingDayDiv;
    }

    public void setTradingDayDiv(int tradingDayDiv) {
        this.tradingDayDiv = tradingDayDiv;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    /**
     * Returns the stored array itself, not a copy, so changes made through the result show up in
     * this object.
     */
    public JTradePeriod[] getTradePeriod() {
        return tradePeriod;
    }

    /**
     * Keeps the caller's array reference, so later edits to that array change this object's
     * periods; null is stored as is.
     */
    public void setTradePeriod(JTradePeriod[] tradePeriod) {
        this.tradePeriod = tradePeriod;
    }

    public String getTradeCode() {
        return tradeCode;
    }

    public void setTradeCode(String tradeCode) {
        this.tradeCode = tradeCode;
    }

    /**
     * Plain accessor pair for marginRate; no range is enforced, so any double is stored as given.
     */
    public double getMarginRate() {
        return marginRate;
    }

    public void setMarginRate(double marginRate) {
        this.marginRate = marginRate;
    }
}
