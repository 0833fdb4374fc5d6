/*
 * Describes one tradable contract as mutable fields: string identifiers and dates, int order-size
 * limits and counts, double prices and ratios, and char codes for classes, phases and types. Every
 * field has a getter and setter that move the value unchanged, with no range checks, so a maximum
 * volume below its minimum or a negative price tick is stored as given. toString prints all fields
 * in declaration order. equals and hashCode are Object's, so two instances with equal fields are
 * still distinct keys.
 */
package com.garriro.tbleader.ctp.field;

/**
 * 合约
 */
public class InstrumentField {
    ///合约代码
    private String InstrumentID;

    ///交易所代码
    private String ExchangeID;

    ///合约名称
    private String InstrumentName;

    ///合约在交易所的代码
    private String ExchangeInstID;

    ///产品代码
    private String ProductID;

    ///产品类型
    private char ProductClass;

    ///交割年份
    private int DeliveryYear;

    ///交割月
    private int DeliveryMonth;

    ///市价单最大下单量
    private int MaxMarketOrderVolume;

    ///市价单最小下单量
    private int MinMarketOrderVolume;

    ///限价单最大下单量
    private int MaxLimitOrderVolume;

    ///限价单最小下单量
    private int MinLimitOrderVolume;

    ///合约数量乘数
    private int VolumeMultiple;

    ///最小变动价位
    private double PriceTick;

    ///创建日
    private String CreateDate;

    ///上市日
    private String OpenDate;

    ///到期日
    private String ExpireDate;

    ///开始交割日
    private String StartDelivDate;

    ///结束交割日
    private String EndDelivDate;

    ///合约生命周期状态
    private char InstLifePhase;

    ///当前是否交易
    private int IsTrading;

    ///持仓类型
    private char PositionType;

    ///持仓日期类型
    private char PositionDateType;

    ///多头保证金率
    private double LongMarginRatio;

    ///空头保证金率
    private double ShortMarginRatio;

    ///是否使用大额单边保证金算法
    private char MaxMarginSideAlgorithm;

    ///基础商品代码
    private String UnderlyingInstrID;

    ///执行价
    private double StrikePrice;

    ///期权类型
    private char OptionsType;

    ///合约基础商品乘数
    private double UnderlyingMultiple;

    ///组合类型
    private char CombinationType;

    /**
     * Returns null until set. InstrumentID and ExchangeInstID are stored separately and never kept
     * in step with each other.
     */
    public String getInstrumentID() {
        return InstrumentID;
    }

    public void setInstrumentID(String instrumentID) {
        InstrumentID = instrumentID;
    }

    public String getExchangeID() {
        return ExchangeID;
    }

    public void setExchangeID(String exchangeID) {
        ExchangeID = exchangeID;
    }

    public String getInstrumentName() {
        return InstrumentName;
    }

    public void setInstrumentName(String instrumentName) {
        InstrumentName = instrumentName;
    }

    public String getExchangeInstID() {
        return ExchangeInstID;
    }

    public void setExchangeInstID(String exchangeInstID) {
        ExchangeInstID = exchangeInstID;
    }

    public String getProductID() {
        return ProductID;
    }

    public void setProductID(String productID) {
        ProductID = productID;
    }

    public char getProductClass() {
        return ProductClass;
    }

    public void setProductClass(char productClass) {
        ProductClass = productClass;
    }

    /**
     * Delivery year and month are separate ints, not a date value; nothing checks that the month
     * lies between 1 and 12.
     */
    public int getDeliveryYear() {
        return DeliveryYear;
    }

    public void setDeliveryYear(int deliveryYear) {
        DeliveryYear = deliveryYear;
    }

    public int getDeliveryMonth() {
        return DeliveryMonth;
    }

    public void setDeliveryMonth(int deliveryMonth) {
        DeliveryMonth = deliveryMonth;
    }

    /**
     * The four order-volume limits are independent ints; nothing here enforces min <= max or
     * derives one limit from another.
     */
    public int getMaxMarketOrderVolume() {
        return MaxMarketOrderVolume;
    }

    public void setMaxMarketOrderVolume(int maxMarketOrderVolume) {
        MaxMarketOrderVolume = maxMarketOrderVolume;
    }

    public int getMinMarketOrderVolume() {
        return MinMarketOrderVolume;
    }

    public void setMinMarketOrderVolume(int minMarketOrderVolume) {
        MinMarketOrderVolume = minMarketOrderVolume;
    }

    public int getMaxLimitOrderVolume() {
        return MaxLimitOrderVolume;
    }

    public void setMaxLimitOrderVolume(int maxLimitOrderVolume) {
        MaxLimitOrderVolume = maxLimitOrderVolume;
    }

    public int getMinLimitOrderVolume() {
        return MinLimitOrderVolume;
    }

    public void setMinLimitOrderVolume(int minLimitOrderVolume) {
        MinLimitOrderVolume = minLimitOrderVolume;
    }

    /**
     * VolumeMultiple is an int, so a multiplier such as 10 is exact. It is kept apart from the
     * double UnderlyingMultiple, which can hold fractions.
     */
    public int getVolumeMultiple() {
        return VolumeMultiple;
    }

    public void setVolumeMultiple(int volumeMultiple) {
        VolumeMultiple = volumeMultiple;
    }

    /**
     * PriceTick is a double, so a tick such as 0.2 is stored as the nearest binary value. toString
     * renders it via Double.toString, so 0.2 shows as 0.2 while 0.0001 shows as 1.0E-4.
     */
    public double getPriceTick() {
        return PriceTick;
    }

    public void setPriceTick(double priceTick) {
        PriceTick = priceTick;
    }

    /**
     * The five date fields are plain Strings. No parsing or ordering between the create, open,
     * expire and delivery dates is applied.
     */
    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getOpenDate() {
        return OpenDate;
    }

    public void setOpenDate(String openDate) {
        OpenDate = openDate;
    }

    public String getExpireDate() {
        return ExpireDate;
    }

    public void setExpireDate(String expireDate) {
        ExpireDate = expireDate;
    }

    public String getStartDelivDate() {
        return StartDelivDate;
    }

    public void setStartDelivDate(String startDelivDate) {
        StartDelivDate = startDelivDate;
    }

    public String getEndDelivDate() {
        return EndDelivDate;
    }

    public void setEndDelivDate(String endDelivDate) {
        EndDelivDate = endDelivDate;
    }

    /**
     * A one-character code; any char is accepted, and an unset one is the NUL character.
     */
    public char getInstLifePhase() {
        return InstLifePhase;
    }

    public void setInstLifePhase(char instLifePhase) {
        InstLifePhase = instLifePhase;
    }

    /**
     * Stored as an int rather than a boolean, so any integer is accepted; unset it reads 0.
     */
    public int getIsTrading() {
        return IsTrading;
    }

    public void setIsTrading(int isTrading) {
        IsTrading = isTrading;
    }

    /**
     * PositionType and PositionDateType are separate char codes with no link between them in this
     * class.
     */
    public char getPositionType() {
        return PositionType;
    }

    public void setPositionType(char positionType) {
        PositionType = positionType;
    }

    public char getPositionDateType() {
        return PositionDateType;
    }

    public void setPositionDateType(char positionDateType) {
        PositionDateType = positionDateType;
    }

    /**
     * Long and short margin ratios are separate doubles, and MaxMarginSideAlgorithm does not touch
     * them here; this class only stores all three.
     */
    public double getLongMarginRatio() {
        return LongMarginRatio;
    }

    public void setLongMarginRatio(double longMarginRatio) {
        LongMarginRatio = longMarginRatio;
    }

    public double getShortMarginRatio() {
        return ShortMarginRatio;
    }

    public void setShortMarginRatio(double shortMarginRatio) {
        ShortMarginRatio = shortMarginRatio;
    }

    public char getMaxMarginSideAlgorithm() {
        return MaxMarginSideAlgorithm;
    }

    public void setMaxMarginSideAlgorithm(char maxMarginSideAlgorithm) {
        MaxMarginSideAlgorithm = maxMarginSideAlgorithm;
    }

    public String getUnderlyingInstrID() {
        return UnderlyingInstrID;
    }

    public void setUnderlyingInstrID(String underlyingInstrID) {
        UnderlyingInstrID = underlyingInstrID;
    }

    /**
     * Stays 0.0 unless set; nothing here ties it to OptionsType or UnderlyingInstrID.
     */
    public double getStrikePrice() {
        return StrikePrice;
    }

    public void setStrikePrice(double strikePrice) {
        StrikePrice = strikePrice;
    }

    public char getOptionsType() {
        return OptionsType;
    }

    public void setOptionsType(char optionsType) {
        OptionsType = optionsType;
    }

    public double getUnderlyingMultiple() {
        return UnderlyingMultiple;
    }

    public void setUnderlyingMultiple(double underlyingMultiple) {
        UnderlyingMultiple = underlyingMultiple;
    }

    /**
     * A char code like the others; it is stored without interpretation and reads as the NUL
     * character until set.
     */
    public char getCombinationType() {
        return CombinationType;
    }

    public void setCombinationType(char combinationType) {
        CombinationType = combinationType;
    }

    @Override
    public String toString() {
        // Strings are quoted; numbers and chars are not. With VolumeMultiple 10 and PriceTick 0.5
        // the text holds VolumeMultiple=10, PriceTick=0.5. An unset ProductClass prints as a NUL
        // character after ProductClass=.
        return "InstrumentField{" +
                "InstrumentID='" + InstrumentID + '\'' +
                ", ExchangeID='" + ExchangeID + '\'' +
                ", InstrumentName='" + InstrumentName + '\'' +
                ", ExchangeInstID='" + ExchangeInstID + '\'' +
                ", ProductID='" + ProductID + '\'' +
                ", ProductClass=" + ProductClass +
                ", DeliveryYear=" + DeliveryYear +
                ", DeliveryMonth=" + DeliveryMonth +
                ", MaxMarketOrderVolume=" + MaxMarketOrderVolume +
                ", MinMarketOrderVolume=" + MinMarketOrderVolume +
                ", MaxLimitOrderVolume=" + MaxLimitOrderVolume +
                ", MinLimitOrderVolume=" + MinLimitOrderVolume +
                ", VolumeMultiple=" + VolumeMultiple +
                ", PriceTick=" + PriceTick +
                ", CreateDate='" + CreateDate + '\'' +
                ", OpenDate='" + OpenDate + '\'' +
                ", ExpireDate='" + ExpireDate + '\'' +
                ", StartDelivDate='" + StartDelivDate + '\'' +
                ", EndDelivDate='" + EndDelivDate + '\'' +
                ", InstLifePhase=" + InstLifePhase +
                ", IsTrading=" + IsTrading +
                ", PositionType=" + PositionType +
                ", PositionDateType=" + PositionDateType +
                ", LongMarginRatio=" + LongMarginRatio +
                ", ShortMarginRatio=" + ShortMarginRatio +
                ", MaxMarginSideAlgorithm=" + MaxMarginSideAlgorithm +
                ", UnderlyingInstrID='" + UnderlyingInstrID + '\'' +
                ", StrikePrice=" + StrikePrice +
                ", OptionsType=" + OptionsType +
                ", UnderlyingMultiple=" + UnderlyingMultiple +
                ", CombinationType=" + CombinationType +
                '}';
    }
}
