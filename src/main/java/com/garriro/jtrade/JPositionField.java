/*
 * Wraps a native position record held behind a long handle, so Java code can read and write its
 * fields through JniTradeService. The public constructor allocates a record and takes ownership of
 * it, while the protected one adopts an existing handle, owned or borrowed. Each getter and setter
 * passes the handle straight to a native call and keeps no Java-side copy, so the values live only
 * in native memory. delete, called directly or from finalize, frees an owned record at most once
 * and then zeroes the handle, so accessors used after that pass 0.
 */
package com.garriro.jtrade;

public class JPositionField {

  /**
   * Native handle, where 0 means no record or an already released one. Marking it transient keeps
   * it out of default Java serialization.
   */
  private transient long raw;
  /**
   * True only while this wrapper must free the record. A wrapper built with false over a borrowed
   * handle never frees it.
   */
  protected transient boolean rawOwn;

  /**
   * Adopts a handle without allocating, and ownMemory decides whether delete will free it. Being
   * protected, it is open to subclasses and to this package.
   */
  protected JPositionField(long raw, boolean ownMemory) {
    this.rawOwn = ownMemory;
    this.raw = raw;
  }

  /**
   * Returns the handle for passing to native calls, as JTradeService does with its request
   * wrappers. It returns 0 after delete.
   */
  public long getRaw() {
    return raw;
  }

  /**
   * Allocates a fresh native record and owns it, so delete or finalize will free it.
   */
  public JPositionField() {
    this(JniTradeService.newPositionField(), true);
  }

  /**
   * Frees the native record when the garbage collector finalizes the wrapper, if delete has not
   * already done so. An explicit delete releases the memory earlier.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that finalize and an explicit call cannot both free the record. rawOwn is
   * cleared before the native free and raw is zeroed afterwards, so a second call sees raw == 0
   * and does nothing. A borrowed handle (rawOwn false) is only forgotten, not freed.
   */
  synchronized public void delete() {
    if(raw != 0) {
      if(rawOwn) {
        rawOwn = false;
        JniTradeService.deletePositionField(raw);
      }
      raw = 0;
    }
  }

  /**
   * Each accessor below is a single native call on raw, with no validation, caching or conversion
   * on the Java side. The native layer alone decides how the values are stored.
   */
  public void setInvestorId(String investorId) {
    JniTradeService.setPositionFieldInvestorId(raw, investorId);
  }

  public String getInvestorId() {
    return JniTradeService.getPositionFieldInvestorId(raw);
  }

  /**
   * Trading day is an int here, while the settlement request and response wrappers carry it as a
   * String.
   */
  public void setTradingDay(int tradingDay) {
    JniTradeService.setPositionFieldTradingDay(raw, tradingDay);
  }

  public int getTradingDay() {
    return JniTradeService.getPositionFieldTradingDay(raw);
  }

  public void setCode(String code) {
    JniTradeService.setPositionFieldCode(raw, code);
  }

  public String getCode() {
    return JniTradeService.getPositionFieldCode(raw);
  }

  public void setExchange(String exchange) {
    JniTradeService.setPositionFieldExchange(raw, exchange);
  }

  public String getExchange() {
    return JniTradeService.getPositionFieldExchange(raw);
  }

  /**
   * The GBK suffix belongs to the native accessor name. The Java side passes the String as it is
   * and does no encoding itself.
   */
  public void setCodeNameGBK(String codeNameGBK) {
    JniTradeService.setPositionFieldCodeNameGBK(raw, codeNameGBK);
  }

  public String getCodeNameGBK() {
    return JniTradeService.getPositionFieldCodeNameGBK(raw);
  }

  /**
   * Volume multiple is a double, unlike the int volume counts, so this setter accepts fractional
   * multiples.
   */
  public void setVolumeMultiple(double volumeMultiple) {
    JniTradeService.setPositionFieldVolumeMultiple(raw, volumeMultiple);
  }

  public double getVolumeMultiple() {
    return JniTradeService.getPositionFieldVolumeMultiple(raw);
  }

  /**
   * Decimal digits are only stored here; no price accessor in this class rounds with them.
   */
  public void setDecDigits(int decDigits) {
    JniTradeService.setPositionFieldDecDigits(raw, decDigits);
  }

  public int getDecDigits() {
    return JniTradeService.getPositionFieldDecDigits(raw);
  }

  public void setLastPrice(double lastPrice) {
    JniTradeService.setPositionFieldLastPrice(raw, lastPrice);
  }

  public double getLastPrice() {
    return JniTradeService.getPositionFieldLastPrice(raw);
  }

  public void setPreClosePrice(double preClosePrice) {
    JniTradeService.setPositionFieldPreClosePrice(raw, preClosePrice);
  }

  public double getPreClosePrice() {
    return JniTradeService.getPositionFieldPreClosePrice(raw);
  }

  public void setPreSettlePrice(double preSettlePrice) {
    JniTradeService.setPositionFieldPreSettlePrice(raw, preSettlePrice);
  }

  public double getPreSettlePrice() {
    return JniTradeService.getPositionFieldPreSettlePrice(raw);
  }

  /**
   * The long-side group begins here: five int volume counts, an open price, three position-profit
   * and three close-profit values with S, C and O suffixes, then margin and market value. The
   * short-side group from shortYesterdayVol mirrors it name for name.
   */
  public void setLongYesterdayVol(int longYesterdayVol) {
    JniTradeService.setPositionFieldLongYesterdayVol(raw, longYesterdayVol);
  }

  public int getLongYesterdayVol() {
    return JniTradeService.getPositionFieldLongYesterdayVol(raw);
  }

  public void setLongCurrVol(int longCurrVol) {
    JniTradeService.setPositionFieldLongCurrVol(raw, longCurrVol);
  }

  public int getLongCurrVol() {
    return JniTradeService.getPositionFieldLongCurrVol(raw);
  }

  /**
   * Yesterday, current and today volumes are independent native fields, and nothing here keeps
   * current equal to yesterday plus today.
   */
  public void setLongTodayVol(int longTodayVol) {
    JniTradeService.setPositionFieldLongTodayVol(raw, longTodayVol);
  }

  public int getLongTodayVol() {
    return JniTradeService.getPositionFieldLongTodayVol(raw);
  }

  public void setLongCanCloseVol(int longCanCloseVol) {
    JniTradeService.setPositionFieldLongCanCloseVol(raw, longCanCloseVol);
  }

  public int getLongCanCloseVol() {
    return JniTradeService.getPositionFieldLongCanCloseVol(raw);
  }

  public void setLongCanCloseYesterdayVol(int longCanCloseYesterdayVol) {
    JniTradeService.setPositionFieldLongCanCloseYesterdayVol(raw, longCanCloseYesterdayVol);
  }

  public int getLongCanCloseYesterdayVol() {
    return JniTradeService.getPositionFieldLongCanCloseYesterdayVol(raw);
  }

  public void setLongOpenPrice(double longOpenPrice) {
    JniTradeService.setPositionFieldLongOpenPrice(raw, longOpenPrice);
  }

  public double getLongOpenPrice() {
    return JniTradeService.getPositionFieldLongOpenPrice(raw);
  }

  /**
   * The S, C and O variants are separate native fields, and setting one leaves the others
   * untouched as far as this class goes.
   */
  public void setLongPosProfitS(double longPosProfitS) {
    JniTradeService.setPositionFieldLongPosProfitS(raw, longPosProfitS);
  }

  public double getLongPosProfitS() {
    return JniTradeService.getPositionFieldLongPosProfitS(raw);
  }

  public void setLongPosProfitC(double longPosProfitC) {
    JniTradeService.setPositionFieldLongPosProfitC(raw, longPosProfitC);
  }

  public double getLongPosProfitC() {
    return JniTradeService.getPositionFieldLongPosProfitC(raw);
  }

  public void setLongPosProfitO(double longPosProfitO) {
    JniTradeService.setPositionFieldLongPosProfitO(raw, longPosProfitO);
  }

  public double getLongPosProfitO() {
    return JniTradeService.getPositionFieldLongPosProfitO(raw);
  }

  public void setLongCloseProfitS(double longCloseProfitS) {
    JniTradeService.setPositionFieldLongCloseProfitS(raw, longCloseProfitS);
  }

  public double getLongCloseProfitS() {
    return JniTradeService.getPositionFieldLongCloseProfitS(raw);
  }

  public void setLongCloseProfitC(double longCloseProfitC) {
    JniTradeService.setPositionFieldLongCloseProfitC(raw, longCloseProfitC);
  }

  public double getLongCloseProfitC() {
    return JniTradeService.getPositionFieldLongCloseProfitC(raw);
  }

  public void setLongCloseProfitO(double longCloseProfitO) {
    JniTradeService.setPositionFieldLongCloseProfitO(raw, longCloseProfitO);
  }

  public double getLongCloseProfitO() {
    return JniTradeService.getPositionFieldLongCloseProfitO(raw);
  }

  /**
   * Margin and market value per side are stored as given; this class computes neither from prices,
   * volumes or the volume multiple.
   */
  public void setLongUseMargin(double longUseMargin) {
    JniTradeService.setPositionFieldLongUseMargin(raw, longUseMargin);
  }

  public double getLongUseMargin() {
    return JniTradeService.getPositionFieldLongUseMargin(raw);
  }

  public void setLongMarketValue(double longMarketValue) {
    JniTradeService.setPositionFieldLongMarketValue(raw, longMarketValue);
  }

  public double getLongMarketValue() {
    return JniTradeService.getPositionFieldLongMarketValue(raw);
  }

  /**
   * The short-side accessors mirror the long-side ones, each calling the matching short native
   * function.
   */
  public void setShortYesterdayVol(int shortYesterdayVol) {
    JniTradeService.setPositionFieldShortYesterdayVol(raw, shortYesterdayVol);
  }

  public int getShortYesterdayVol() {
    return JniTradeService.getPositionFieldShortYesterdayVol(raw);
  }

  public void setShortCurrVol(int shortCurrVol) {
    JniTradeService.setPositionFieldShortCurrVol(raw, shortCurrVol);
  }

  public int getShortCurrVol() {
    return JniTradeService.getPositionFieldShortCurrVol(raw);
  }

  public void setShortTodayVol(int shortTodayVol) {
    JniTradeService.setPositionFieldShortTodayVol(raw, shortTodayVol);
  }

  public int getShortTodayVol() {
    return JniTradeService.getPositionFieldShortTodayVol(raw);
  }

  public void setShortCanCloseVol(int shortCanCloseVol) {
    JniTradeService.setPositionFieldShortCanCloseVol(raw, shortCanCloseVol);
  }

  public int getShortCanCloseVol() {
    return JniTradeService.getPositionFieldShortCanCloseVol(raw);
  }

  public void setShortCanCloseYesterdayVol(int shortCanCloseYesterdayVol) {
    JniTradeService.setPositionFieldShortCanCloseYesterdayVol(raw, shortCanCloseYesterdayVol);
  }

  public int getShortCanCloseYesterdayVol() {
    return JniTradeService.getPositionFieldShortCanCloseYesterdayVol(raw);
  }

  public void setShortOpenPrice(double shortOpenPrice) {
    JniTradeService.setPositionFieldShortOpenPrice(raw, shortOpenPrice);
  }

  public double getShortOpenPrice() {
    return JniTradeService.getPositionFieldShortOpenPrice(raw);
  }

  public void setShortPosProfitS(double shortPosProfitS) {
    JniTradeService.setPositionFieldShortPosProfitS(raw, shortPosProfitS);
  }

  public double getShortPosProfitS() {
    return JniTradeService.getPositionFieldShortPosProfitS(raw);
  }

  public void setShortPosProfitC(double shortPosProfitC) {
    JniTradeService.setPositionFieldShortPosProfitC(raw, shortPosProfitC);
  }

  public double getShortPosProfitC() {
    return JniTradeService.getPositionFieldShortPosProfitC(raw);
  }

  public void setShortPosProfitO(double shortPosProfitO) {
    JniTradeService.setPositionFieldShortPosProfitO(raw, shortPosProfitO);
  }

  public double getShortPosProfitO() {
    return JniTradeService.getPositionFieldShortPosProfitO(raw);
  }

  public void setShortCloseProfitS(double shortCloseProfitS) {
    JniTradeService.setPositionFieldShortCloseProfitS(raw, shortCloseProfitS);
  }

  public double getShortCloseProfitS() {
    return JniTradeService.getPositionFieldShortCloseProfitS(raw);
  }

  public void setShortCloseProfitC(double shortCloseProfitC) {
    JniTradeService.setPositionFieldShortCloseProfitC(raw, shortCloseProfitC);
  }

  public double getShortCloseProfitC() {
    return JniTradeService.getPositionFieldShortCloseProfitC(raw);
  }

  public void setShortCloseProfitO(double shortCloseProfitO) {
    JniTradeService.setPositionFieldShortCloseProfitO(raw, shortCloseProfitO);
  }

  public double getShortCloseProfitO() {
    return JniTradeService.getPositionFieldShortCloseProfitO(raw);
  }

  public void setShortUseMargin(double shortUseMargin) {
    JniTradeService.setPositionFieldShortUseMargin(raw, shortUseMargin);
  }

  public double getShortUseMargin() {
    return JniTradeService.getPositionFieldShortUseMargin(raw);
  }

  public void setShortMarketValue(double shortMarketValue) {
    JniTradeService.setPositionFieldShortMarketValue(raw, shortMarketValue);
  }

  public double getShortMarketValue() {
    return JniTradeService.getPositionFieldShortMarketValue(raw);
  }

  /**
   * Fields without a long or short prefix are separate native fields too; this class never adds
   * the long and short values to produce them.
   */
  public void setPosProfitS(double posProfitS) {
    JniTradeService.setPositionFieldPosProfitS(raw, posProfitS);
  }

  public double getPosProfitS() {
    return JniTradeService.getPositionFieldPosProfitS(raw);
  }

  public void setPosProfitC(double posProfitC) {
    JniTradeService.setPositionFieldPosProfitC(raw, posProfitC);
  }

  public double getPosProfitC() {
    return JniTradeService.getPositionFieldPosProfitC(raw);
  }

  public void setPosProfitO(double posProfitO) {
    JniTradeService.setPositionFieldPosProfitO(raw, posProfitO);
  }

  public double getPosProfitO() {
    return JniTradeService.getPositionFieldPosProfitO(raw);
  }

  public void setCloseProfitS(double closeProfitS) {
    JniTradeService.setPositionFieldCloseProfitS(raw, closeProfitS);
  }

  public double getCloseProfitS() {
    return JniTradeService.getPositionFieldCloseProfitS(raw);
  }

  public void setCloseProfitC(double closeProfitC) {
    JniTradeService.setPositionFieldCloseProfitC(raw, closeProfitC);
  }

  public double getCloseProfitC() {
    return JniTradeService.getPositionFieldCloseProfitC(raw);
  }

  public void setCloseProfitO(double closeProfitO) {
    JniTradeService.setPositionFieldCloseProfitO(raw, closeProfitO);
  }

  public double getCloseProfitO() {
    return JniTradeService.getPositionFieldCloseProfitO(raw);
  }

  public void setUseMargin(double useMargin) {
    JniTradeService.setPositionFieldUseMargin(raw, useMargin);
  }

  public double getUseMargin() {
    return JniTradeService.getPositionFieldUseMargin(raw);
  }

  public void setMarketValue(double marketValue) {
    JniTradeService.setPositionFieldMarketValue(raw, marketValue);
  }

  public double getMarketValue() {
    return JniTradeService.getPositionFieldMarketValue(raw);
  }

}
