/*
 * Static JNI bridge to the native option algorithms in the dcjni library. Paired new and delete
 * functions allocate and free native records and hand their addresses around as long values. The
 * set...Values functions fill a record at a given address, and the get readers each return one
 * field of one record. The filter, calc and sort functions work on Java wrapper objects and arrays
 * instead of addresses. Wrappers such as JOptScheme keep an address and call these functions with
 * it, so every address passed here must come from a new call or a returned wrapper and must still
 * be live.
 */
package com.garriro.jalgo;

import com.garriro.jrunner.JOptionPriceField;

public class JniOptionAlgo {
    static {
        // Runs once when the class is initialized; if the library cannot be loaded, loadLibrary
        // throws UnsatisfiedLinkError, the class fails to initialize, and later uses of it throw
        // NoClassDefFoundError.
        System.loadLibrary("dcjni");
    }


    /**
     * Each new function returns the address of a fresh native record and the paired delete
     * function frees it; JOptScheme shows the ownership pattern, freeing its owned address at most
     * once.
     */
    public static  native  long newOptPriceParam();
    public static  native  void  deleteOptPriceParam(long raw);

    public static  native  long  newOptFilterParam();
    public static  native  void  deleteOptFilterParam(long raw);

    public static  native  long  newOptFilterResult();
    public static  native  void  deleteOptFilterResult(long raw);

    public static  native  long  newOptScheme();
    public static  native  void  deleteOptScheme(long raw);

    public static  native  long  newOptOrdProfit();
    public static  native  void  deleteOptOrdProfit(long raw);

    public static  native  long  newOptQuoteItem();
    public static  native  void  deleteOptQuoteItem(long raw);

    public static  native  long  newAssetTick();
    public static  native  void  deleteAssetTick(long raw);

    public static  native  long  newOptMiniItem();
    public static  native  void  deleteOptMiniItem(long raw);

    public static  native  long  newGainGreatParam();
    public static  native  void  deleteGainGreatParam(long raw);


    public static  native  long  newOptOrderItem();
    public static  native  void  deleteOptOrderItem(long raw);

    public static  native  long  newOptPortfolio();
    public static  native  void  deleteOptPortfolio(long raw);

    /**
     * Returns a Java JOptionPriceField built on the native side; the pricing inputs travel as
     * arguments beside the record address rather than being written into a record first.
     */
    public static native JOptionPriceField getOptPriceResult(long raw,String strCodeExch,double dk, boolean isSell, int optType, int dateOfYear, int activeDays, double ivol, double riskRate, double signalCycle, double strikeBeta);

    /**
     * Writes all filter settings into the record at raw in one call; the two list arguments are
     * long values, not Java arrays.
     */
    public static native void setOptFilterParamValues(long raw, double paramdbMinRoy, int paramnMinDays, double parambrMinProp,  double parambrMaxEs, boolean parambUseCall,  boolean parambUsePut, boolean paramuseMaxProp, boolean  paramuseMinRoyPct, long paramListOpts, long paramListCovs,  double paramdbMaxRoyPct);

    /**
     * Takes wrapper objects rather than addresses, with calls and puts in separate arrays, and
     * returns a result wrapper.
     */
    public static  native JOptFilterResult filterOption(JOptFilterParam optCfg, JAssetTick myAsset, JOptQuoteItem[] myCalls, JOptQuoteItem[] myPuts);

    public static  native  JOptPortfolio[] filterPortfolios(JOptPortfolio[] paramMix, boolean allowSellToCover,boolean  avoidShortStock);

    /**
     * Reads portfolios from the record at raw and returns them as an array of JOptPortfolio
     * wrappers.
     */
    public static  native  JOptPortfolio[] getFilterResultOptPortfolios(long raw);

    /**
     * Like the other set...Values functions, this fills the record at raw with all given values in
     * one native call instead of one call per field.
     */
    public static  native  void setAssetTickValues(long raw, String codeExch, double last, int assetId, double lean);

    public static  native  void setOptQuoteItemValues(long raw, String fCodeExch,        int foptType,        int dateOfYear,        double fstrike,        int daysLeft,        double fdelta,        double fgamma,        long fvolume,        double ftheta,        double fvega,        double fivol,        boolean bActive);

    public static  native  void setOptMiniItemValues(long raw,
            String codeExch,
            boolean isCall,
            double beginPrice,
            double  endPrice,
            int assetId,
            int optId,
            double delta,
            int epId);

    public static  native  void setOptGainGreatParamValues(long raw,
                                                    int paraoptid,
                                                    double beginPrice,
                                                    double endPrice,
                                                    String assetId,
                                                  boolean isSell, double minProfit, double maxLoss, double openVol, double selectOptNum, int selectMode, double startDays);

    /**
     * Takes the parameter and mini-item wrappers directly and returns the computed schemes as
     * JOptScheme wrappers, whose getters then read them through the getOptScheme readers below.
     */
    public static native JOptScheme[] calcGainGreatOption(JOptGainGreatParam paramField, JOptMiniItem[] miniOptions);

    /**
     * Both sort functions hand back the ordered result as the returned array, so the order should
     * be read from that array.
     */
    public static native JOptPortfolio[] sortOptPortfolios(JOptPortfolio[] optPortfolios);

    public static native JOptScheme[] sortBestSchemes(JOptScheme[] schemes);

    /**
     * Order item readers each take a record address and return one field.
     */
    public static native int getOptOrderItemSide(long raw);
    public static native double getOptOrderItemPride(long raw);
    public static native double getOptOrderItemLast(long raw);
    public static native int getOptOrderItemVolume(long raw);
    public static native int getOptOrderItemContractUnit(long raw);
    public static native double getOptOrderItemImpliedVol(long raw);
    public static native String getOptOrderItemCodeExch(long raw);
    public static native double getOptOrderItemDelta(long raw);
    public static native double getOptOrderItemBigPointValue(long raw);

    /**
     * Each of these 26 readers is called by exactly one JOptScheme getter with the same field
     * name, so adding a field means a native reader here plus a getter there.
     */
    public static native String  getOptSchemeId(long raw);
    public static native int getOptSchemeSeq(long raw);
    public static native String getOptSchemeCodeExch(long raw);
    public static native String getOptSchemeAssetCodeExch(long raw);
    public static native int getOptSchemeOpType(long raw);
    public static native boolean isOptSchemeSell(long raw);
    public static native double getOptSchemeLast(long raw);
    public static native int getOptSchemeDaysLeft(long raw);
    public static native double getOptSchemeProfitProb(long raw);
    public static native int getOptSchemeEstimateDays(long raw);
    public static native double getOptSchemeAssetChgPct(long raw);
    public static native double getOptSchemeContinueChgPct(long raw);
    public static native double getOptSchemeBeginAssetPr(long raw);
    public static native double getOptSchemeEndAssetPr(long raw);
    public static native double getOptSchemeBeginOptPr(long raw);
    public static native double getOptSchemeEndOptPr(long raw);
    public static native double getOptSchemePriceMultiple(long raw);
    public static native double getOptSchemeImpliedVol(long raw);
    public static native double getOptSchemeIvPct(long raw);
    public static native double getOptSchemeVrPct(long raw);
    public static native double getOptSchemeTvPct(long raw);
    public static native double getOptSchemeGain(long raw);
    public static native double getOptSchemeLoss(long raw);
    public static native double getOptSchemeMaxGain(long raw);
    public static native double getOptSchemeMaxLoss(long raw);
    public static native double getOptSchemeGainProb(long raw);

    /**
     * Portfolio readers by record address; each Desc variant returns a String alongside the
     * numeric reader of the same name.
     */
    public static native double getOptPortfolioTargetCost(long raw);     ///< 目标成本（开仓总成本）
    public static native double getOptPortfolioRoyalty(long raw);        ///< 期望收益（全到期平均值）
    public static native double getOptPortfolioLoss(long raw);           ///< 最大可能损失（最不希望发生的事）
    public static native double getOptPortfolioGain(long raw);           ///< 组合收益
    public static native String getOptPortfolioName(long raw);           ///< 组合合约名称
    public static native double getOptPortfolioGainProb(long raw);       ///< 组合盈利概率
    public static native double getOptPortfolioGainLossRate(long raw);   ///< 盈损比
    public static native String getOptPortfolioGainLossRateDesc(long raw);  ///< 盈损比描述
    public static native double getOptPortfolioMaxGain(long raw);        ///< 最大可能利润
    public static native String  getOptPortfolioMaxGainDesc(long raw);     ///< 最大可能利润描述
    public static native double getOptPortfolioMaxLoss(long raw);        ///< 最大可能损失
    public static native String getOptPortfolioMaxLossDesc(long raw);      ///< 最大可能损失描述
    public static native double getOptPortfolioMaxGainLossRate(long raw);   ///< 最大可能盈亏比
    public static native String getOptPortfolioMaxGainLossRateDesc(long raw);  ///< 最大可能盈亏比描述
    /**
     * Returns the portfolio's orders as JOptOrderItem wrappers rather than as an address.
     */
    public static native JOptOrderItem[] getOptPortfolioOrderItems(long raw); ///< 合约列表


}
