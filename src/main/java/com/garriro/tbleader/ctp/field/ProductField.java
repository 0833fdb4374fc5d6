/*
 * Holds one product's description and order limits as seventeen mutable fields, each with its own
 * getter and setter, and renders all of them in toString. Nothing is derived or validated: setters
 * store the argument as given. Each instance keeps only its own state, and no calls need to come
 * in any particular order. A field never set keeps the Java default, so a fresh instance prints
 * ProductID='null', VolumeMultiple=0, PriceTick=0.0 and the zero character for each char field.
 */
package com.garriro.tbleader.ctp.field;

/**
 * Has only the implicit no-argument constructor, so an instance starts empty and is filled field
 * by field through the setters.
 */
public class ProductField {
    private String ProductID;//产品代码
    private String ProductName;//产品名称
    private String ExchangeID;//交易所代码
    /**
     * ProductClass and the other char fields hold a single code character; until set they hold the
     * zero character, which toString prints as an invisible character rather than a number.
     */
    private char ProductClass;//产品类型
    private int VolumeMultiple;//合约数量乘数
    private double PriceTick;//最小变动价位
    /**
     * The four volume limits are independent ints; nothing here keeps a minimum at or below its
     * maximum, so any check of that order has to happen where the values are used.
     */
    private int MaxMarketOrderVolume;//市价委托数量上限
    private int MinMarketOrderVolume;//市价委托数量下限
    private int MaxLimitOrderVolume;//限价委托数量上限
    private int MinLimitOrderVolume;//限价委托数量下限
    private char PositionType;//持仓类型
    private char PositionDateType;//持仓日期类型
    private char CloseDealType;//平仓处理类型
    private String TradeCurrencyID;//交易币种类型
    private char MortgageFundUseRange;//质押资金可用范围

    public String getProductID() {
        return ProductID;
    }

    /**
     * Each setter parameter differs from its field only by a lower-case first letter, so the bare
     * name on the left resolves to the field; every setter in this class relies on this.
     */
    public void setProductID(String productID) {
        ProductID = productID;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getExchangeID() {
        return ExchangeID;
    }

    public void setExchangeID(String exchangeID) {
        ExchangeID = exchangeID;
    }

    public char getProductClass() {
        return ProductClass;
    }

    public void setProductClass(char productClass) {
        ProductClass = productClass;
    }

    public int getVolumeMultiple() {
        return VolumeMultiple;
    }

    public void setVolumeMultiple(int volumeMultiple) {
        VolumeMultiple = volumeMultiple;
    }

    public double getPriceTick() {
        return PriceTick;
    }

    public void setPriceTick(double priceTick) {
        PriceTick = priceTick;
    }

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

    public char getCloseDealType() {
        return CloseDealType;
    }

    public void setCloseDealType(char closeDealType) {
        CloseDealType = closeDealType;
    }

    public String getTradeCurrencyID() {
        return TradeCurrencyID;
    }

    public void setTradeCurrencyID(String tradeCurrencyID) {
        TradeCurrencyID = tradeCurrencyID;
    }

    public char getMortgageFundUseRange() {
        return MortgageFundUseRange;
    }

    public void setMortgageFundUseRange(char mortgageFundUseRange) {
        MortgageFundUseRange = mortgageFundUseRange;
    }

    /**
     * Returns a field declared further down; Java lets methods use a field wherever it is declared
     * in the class body.
     */
    public String getExchangeProductID() {
        return ExchangeProductID;
    }

    public void setExchangeProductID(String exchangeProductID) {
        ExchangeProductID = exchangeProductID;
    }

    public double getUnderlyingMultiple() {
        return UnderlyingMultiple;
    }

    public void setUnderlyingMultiple(double underlyingMultiple) {
        UnderlyingMultiple = underlyingMultiple;
    }

    /**
     * These two fields belong to every instance just like those at the top, and toString prints
     * them last.
     */
    private String ExchangeProductID;//交易所产品代码
    private double UnderlyingMultiple;//以基础商品为基的合约乘数

    @Override
    public String toString() {
        // Builds the text by concatenation in declaration order: String fields are wrapped in
        // single quotes, so null shows as 'null', while chars, ints and doubles print bare, e.g.
        // PriceTick 0.2 as PriceTick=0.2.
        return "ProductField{" +
                "ProductID='" + ProductID + '\'' +
                ", ProductName='" + ProductName + '\'' +
                ", ExchangeID='" + ExchangeID + '\'' +
                ", ProductClass=" + ProductClass +
                ", VolumeMultiple=" + VolumeMultiple +
                ", PriceTick=" + PriceTick +
                ", MaxMarketOrderVolume=" + MaxMarketOrderVolume +
                ", MinMarketOrderVolume=" + MinMarketOrderVolume +
                ", MaxLimitOrderVolume=" + MaxLimitOrderVolume +
                ", MinLimitOrderVolume=" + MinLimitOrderVolume +
                ", PositionType=" + PositionType +
                ", PositionDateType=" + PositionDateType +
                ", CloseDealType=" + CloseDealType +
                ", TradeCurrencyID='" + TradeCurrencyID + '\'' +
                ", MortgageFundUseRange=" + MortgageFundUseRange +
                ", ExchangeProductID='" + ExchangeProductID + '\'' +
                ", UnderlyingMultiple=" + UnderlyingMultiple +
                '}';
    }
}
