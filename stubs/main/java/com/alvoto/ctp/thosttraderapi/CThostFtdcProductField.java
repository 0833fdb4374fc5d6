// Stand-in for the CTP trader API's Java wrapper (com.alvoto.ctp.thosttraderapi, a native SDK that is not
// here): a plain field bean with the members the app calls, no native library behind it.
package com.alvoto.ctp.thosttraderapi;

/**
 * No member is ever assigned in this stub, so PriceTick, VolumeMultiple and every other getter
 * return 0, 0.0, null or the zero char rather than the product data the real wrapper carries.
 */
public class CThostFtdcProductField {
    private char CloseDealType;
    private String ExchangeID;
    private String ExchangeProductID;
    private int MaxLimitOrderVolume;
    private int MaxMarketOrderVolume;
    private int MinLimitOrderVolume;
    private int MinMarketOrderVolume;
    private char MortgageFundUseRange;
    private char PositionDateType;
    private char PositionType;
    private double PriceTick;
    private char ProductClass;
    private String ProductID;
    private String ProductName;
    private String TradeCurrencyID;
    private double UnderlyingMultiple;
    private int VolumeMultiple;

    public char getCloseDealType() {
        return CloseDealType;
    }

    public String getExchangeID() {
        return ExchangeID;
    }

    public String getExchangeProductID() {
        return ExchangeProductID;
    }

    public int getMaxLimitOrderVolume() {
        return MaxLimitOrderVolume;
    }

    public int getMaxMarketOrderVolume() {
        return MaxMarketOrderVolume;
    }

    public int getMinLimitOrderVolume() {
        return MinLimitOrderVolume;
    }

    public int getMinMarketOrderVolume() {
        return MinMarketOrderVolume;
    }

    public char getMortgageFundUseRange() {
        return MortgageFundUseRange;
    }

    public char getPositionDateType() {
        return PositionDateType;
    }

    public char getPositionType() {
        return PositionType;
    }

    public double getPriceTick() {
        return PriceTick;
    }

    public char getProductClass() {
        return ProductClass;
    }

    public String getProductID() {
        return ProductID;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getTradeCurrencyID() {
        return TradeCurrencyID;
    }

    public double getUnderlyingMultiple() {
        return UnderlyingMultiple;
    }

    public int getVolumeMultiple() {
        return VolumeMultiple;
    }
}
