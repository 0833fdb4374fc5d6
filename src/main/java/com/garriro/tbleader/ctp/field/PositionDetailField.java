/*
 * Holds one per-trade position-detail record as a mutable bean. Every value sits in a plain field,
 * and each field has one getter and one setter that read or overwrite it without checks or
 * conversion. toString renders all of them in declaration order for logging. Nothing is computed
 * and no field depends on another, so setters can be called in any order and a record may be
 * filled only partly. Unset fields keep Java defaults: null for strings, 0 or 0.0 for numbers and
 * the NUL character for chars.
 */
package com.garriro.tbleader.ctp.field;

/**
 * The fields have no access modifier, so any class in this package can read or write them directly
 * without the setters. There is no explicit constructor, so every instance starts from the
 * implicit no-argument one with all fields at their defaults.
 */
public class PositionDetailField {
	/*合约代码*/
	String InstrumentID;
	/*经纪公司代码*/
	String BrokerID;
	/*投资者代码*/
	String InvestorID;
	/*投机套保标志*/
	char HedgeFlag;
	/*买卖*/
	char Direction;
	/*开仓日期*/
	String OpenDate;
	/*成交编号*/
	String TradeID;
	/*数量*/
	int Volume;
	/*开仓价*/
	double OpenPrice;
	/*交易日*/
	String TradingDay;
	/*结算编号*/
	int SettlementID;
	/*成交类型*/
	char TradeType;
	/*组合合约代码*/
	String CombInstrumentID;
	/*交易所代码*/
	String ExchangeID;
	/*逐日盯市平仓盈亏*/
	double CloseProfitByDate;
	/*逐笔对冲平仓盈亏*/
	double CloseProfitByTrade;
	/*逐日盯市持仓盈亏*/
	double PositionProfitByDate;
	/*逐笔对冲持仓盈亏*/
	double PositionProfitByTrade;
	/*投资者保证金*/
	double Margin;
	/*交易所保证金*/
	double ExchMargin;
	/*保证金率*/
	double MarginRateByMoney;
	/*保证金率（按手数）*/
	double MarginRateByVolume;
	/*昨结算价*/
	double LastSettlementPrice;
	/*结算价*/
	double SettlementPrice;
	/*平仓量*/
	int CloseVolume;
	/*平仓金额*/
	double CloseAmount;
	/*先开先平剩余数量*/
	int TimeFirstVolume;
	/*投资单元代码*/
	String InvestUnitID;
	/*特殊持仓类型*/
	char SpecPosiType;

	/**
	 * Builds the text by concatenation. String fields are wrapped in single quotes, so a null one
	 * prints as 'null'. Chars and numbers print bare, so an unset char appears as an invisible
	 * NUL. The text starts with the label InvestorPositionDetailField rather than the class name,
	 * which matters when searching logs for these records.
	 */
	@Override
	public String toString() {
		return "InvestorPositionDetailField{" +
				"InstrumentID='" + InstrumentID + '\'' +
				", BrokerID='" + BrokerID + '\'' +
				", InvestorID='" + InvestorID + '\'' +
				", HedgeFlag=" + HedgeFlag +
				", Direction=" + Direction +
				", OpenDate='" + OpenDate + '\'' +
				", TradeID='" + TradeID + '\'' +
				", Volume=" + Volume +
				", OpenPrice=" + OpenPrice +
				", TradingDay='" + TradingDay + '\'' +
				", SettlementID=" + SettlementID +
				", TradeType=" + TradeType +
				", CombInstrumentID='" + CombInstrumentID + '\'' +
				", ExchangeID='" + ExchangeID + '\'' +
				", CloseProfitByDate=" + CloseProfitByDate +
				", CloseProfitByTrade=" + CloseProfitByTrade +
				", PositionProfitByDate=" + PositionProfitByDate +
				", PositionProfitByTrade=" + PositionProfitByTrade +
				", Margin=" + Margin +
				", ExchMargin=" + ExchMargin +
				", MarginRateByMoney=" + MarginRateByMoney +
				", MarginRateByVolume=" + MarginRateByVolume +
				", LastSettlementPrice=" + LastSettlementPrice +
				", SettlementPrice=" + SettlementPrice +
				", CloseVolume=" + CloseVolume +
				", CloseAmount=" + CloseAmount +
				", TimeFirstVolume=" + TimeFirstVolume +
				", InvestUnitID='" + InvestUnitID + '\'' +
				", SpecPosiType=" + SpecPosiType +
				'}';
	}

	/**
	 * Returns the stored reference as is; all the getters and setters below follow this pattern
	 * and differ only in field and type.
	 */
	public String getInstrumentID() {
		return InstrumentID;
	}

	/**
	 * Stores the argument unchecked; null and empty strings are accepted and kept.
	 */
	public void setInstrumentID(String instrumentID) {
		InstrumentID = instrumentID;
	}

	public String getBrokerID() {
		return BrokerID;
	}

	public void setBrokerID(String brokerID) {
		BrokerID = brokerID;
	}

	public String getInvestorID() {
		return InvestorID;
	}

	public void setInvestorID(String investorID) {
		InvestorID = investorID;
	}

	/**
	 * HedgeFlag, Direction, TradeType and SpecPosiType each hold a single code character. This
	 * class defines no allowed values and never validates them.
	 */
	public char getHedgeFlag() {
		return HedgeFlag;
	}

	public void setHedgeFlag(char hedgeFlag) {
		HedgeFlag = hedgeFlag;
	}

	public char getDirection() {
		return Direction;
	}

	public void setDirection(char direction) {
		Direction = direction;
	}

	public String getOpenDate() {
		return OpenDate;
	}

	public void setOpenDate(String openDate) {
		OpenDate = openDate;
	}

	public String getTradeID() {
		return TradeID;
	}

	public void setTradeID(String tradeID) {
		TradeID = tradeID;
	}

	/**
	 * Volume, CloseVolume and TimeFirstVolume are separate ints; setting one never updates the
	 * others, and nothing checks that they agree.
	 */
	public int getVolume() {
		return Volume;
	}

	public void setVolume(int volume) {
		Volume = volume;
	}

	/**
	 * Prices and amounts are stored as doubles without rounding, and toString prints them through
	 * Double.toString, so 3500 shows as 3500.0.
	 */
	public double getOpenPrice() {
		return OpenPrice;
	}

	public void setOpenPrice(double openPrice) {
		OpenPrice = openPrice;
	}

	public String getTradingDay() {
		return TradingDay;
	}

	public void setTradingDay(String tradingDay) {
		TradingDay = tradingDay;
	}

	public int getSettlementID() {
		return SettlementID;
	}

	public void setSettlementID(int settlementID) {
		SettlementID = settlementID;
	}

	public char getTradeType() {
		return TradeType;
	}

	public void setTradeType(char tradeType) {
		TradeType = tradeType;
	}

	public String getCombInstrumentID() {
		return CombInstrumentID;
	}

	public void setCombInstrumentID(String combInstrumentID) {
		CombInstrumentID = combInstrumentID;
	}

	public String getExchangeID() {
		return ExchangeID;
	}

	public void setExchangeID(String exchangeID) {
		ExchangeID = exchangeID;
	}

	/**
	 * The two close-profit and the two position-profit values are independent fields. Nothing here
	 * derives them from prices, volumes or each other.
	 */
	public double getCloseProfitByDate() {
		return CloseProfitByDate;
	}

	public void setCloseProfitByDate(double closeProfitByDate) {
		CloseProfitByDate = closeProfitByDate;
	}

	public double getCloseProfitByTrade() {
		return CloseProfitByTrade;
	}

	public void setCloseProfitByTrade(double closeProfitByTrade) {
		CloseProfitByTrade = closeProfitByTrade;
	}

	public double getPositionProfitByDate() {
		return PositionProfitByDate;
	}

	public void setPositionProfitByDate(double positionProfitByDate) {
		PositionProfitByDate = positionProfitByDate;
	}

	public double getPositionProfitByTrade() {
		return PositionProfitByTrade;
	}

	public void setPositionProfitByTrade(double positionProfitByTrade) {
		PositionProfitByTrade = positionProfitByTrade;
	}

	public double getMargin() {
		return Margin;
	}

	public void setMargin(double margin) {
		Margin = margin;
	}

	public double getExchMargin() {
		return ExchMargin;
	}

	public void setExchMargin(double exchMargin) {
		ExchMargin = exchMargin;
	}

	public double getMarginRateByMoney() {
		return MarginRateByMoney;
	}

	public void setMarginRateByMoney(double marginRateByMoney) {
		MarginRateByMoney = marginRateByMoney;
	}

	public double getMarginRateByVolume() {
		return MarginRateByVolume;
	}

	public void setMarginRateByVolume(double marginRateByVolume) {
		MarginRateByVolume = marginRateByVolume;
	}

	public double getLastSettlementPrice() {
		return LastSettlementPrice;
	}

	public void setLastSettlementPrice(double lastSettlementPrice) {
		LastSettlementPrice = lastSettlementPrice;
	}

	public double getSettlementPrice() {
		return SettlementPrice;
	}

	public void setSettlementPrice(double settlementPrice) {
		SettlementPrice = settlementPrice;
	}

	public int getCloseVolume() {
		return CloseVolume;
	}

	public void setCloseVolume(int closeVolume) {
		CloseVolume = closeVolume;
	}

	public double getCloseAmount() {
		return CloseAmount;
	}

	public void setCloseAmount(double closeAmount) {
		CloseAmount = closeAmount;
	}

	public int getTimeFirstVolume() {
		return TimeFirstVolume;
	}

	public void setTimeFirstVolume(int timeFirstVolume) {
		TimeFirstVolume = timeFirstVolume;
	}

	public String getInvestUnitID() {
		return InvestUnitID;
	}

	public void setInvestUnitID(String investUnitID) {
		InvestUnitID = investUnitID;
	}

	public char getSpecPosiType() {
		return SpecPosiType;
	}

	/**
	 * Like every setter here it returns void, so calls cannot be chained.
	 */
	public void setSpecPosiType(char specPosiType) {
		SpecPosiType = specPosiType;
	}
}
