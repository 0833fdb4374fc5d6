// Stand-in for the CTP trader API's Java wrapper (com.alvoto.ctp.thosttraderapi, a native SDK that is not
// here): a plain field bean with the members the app calls, no native library behind it.
package com.alvoto.ctp.thosttraderapi;

/**
 * Nothing sets these fields, so every getter returns null, 0, 0.0 or the zero char, whereas the
 * SDK's class returns the instrument's values from its native struct; in this stub a division by
 * getPriceTick or getVolumeMultiple gives Infinity or NaN for doubles and throws
 * ArithmeticException for ints.
 */
public class CThostFtdcInstrumentField {
    private char CombinationType;
    private String CreateDate;
    private int DeliveryMonth;
    private int DeliveryYear;
    private String EndDelivDate;
    private String ExchangeID;
    private String ExchangeInstID;
    private String ExpireDate;
    private char InstLifePhase;
    private String InstrumentID;
    private String InstrumentName;
    private int IsTrading;
    private double LongMarginRatio;
    private int MaxLimitOrderVolume;
    private char MaxMarginSideAlgorithm;
    private int MaxMarketOrderVolume;
    private int MinLimitOrderVolume;
    private int MinMarketOrderVolume;
    private String OpenDate;
    private char OptionsType;
    private char PositionDateType;
    private char PositionType;
    private double PriceTick;
    private char ProductClass;
    private String ProductID;
    private double ShortMarginRatio;
    private String StartDelivDate;
    private double StrikePrice;
    private String UnderlyingInstrID;
    private double UnderlyingMultiple;
    private int VolumeMultiple;

    public char getCombinationType() {
        return CombinationType;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public int getDeliveryMonth() {
        return DeliveryMonth;
    }

    public int getDeliveryYear() {
        return DeliveryYear;
    }

    public String getEndDelivDate() {
        return EndDelivDate;
    }

    public String getExchangeID() {
        return ExchangeID;
    }

    public String getExchangeInstID() {
        return ExchangeInstID;
    }

    public String getExpireDate() {
        return ExpireDate;
    }

    public char getInstLifePhase() {
        return InstLifePhase;
    }

    public String getInstrumentID() {
        return InstrumentID;
    }

    public String getInstrumentName() {
        return InstrumentName;
    }

    public int getIsTrading() {
        return IsTrading;
    }

    public double getLongMarginRatio() {
        return LongMarginRatio;
    }

    public int getMaxLimitOrderVolume() {
        return MaxLimitOrderVolume;
    }

    public char getMaxMarginSideAlgorithm() {
        return MaxMarginSideAlgorithm;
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

    public String getOpenDate() {
        return OpenDate;
    }

    public char getOptionsType() {
        return OptionsType;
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

    public double getShortMarginRatio() {
        return ShortMarginRatio;
    }

    public String getStartDelivDate() {
        return StartDelivDate;
    }

    public double getStrikePrice() {
        return StrikePrice;
    }

    public String getUnderlyingInstrID() {
        return UnderlyingInstrID;
    }

    public double getUnderlyingMultiple() {
        return UnderlyingMultiple;
    }

    public int getVolumeMultiple() {
        return VolumeMultiple;
    }
}
