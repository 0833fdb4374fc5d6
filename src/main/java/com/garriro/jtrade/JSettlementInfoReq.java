/*
 * Wraps a native settlement-information query record, holding investor id and trading day, by
 * handle; JTradeService.reqQrySettlementInfo sends its handle. The no-arg constructor allocates
 * and owns the record, and delete frees it once.
 */
package com.garriro.jtrade;

public class JSettlementInfoReq {

    private transient long raw;
    protected transient boolean rawOwn;

    protected JSettlementInfoReq(long raw, boolean ownMemory) {
        this.rawOwn = ownMemory;
        this.raw = raw;
    }

    public long getRaw() {
        return raw;
    }

    public JSettlementInfoReq() {
        this(JniTradeService.newSettlementInfoReq(), true);
    }

    @Override
    protected void finalize() {
        delete();
    }

    synchronized public void delete() {
        if(raw != 0) {
            if(rawOwn) {
                rawOwn = false;
                JniTradeService.deleteSettlementInfoReq(raw);
            }
            raw = 0;
        }
    }
	
	public void setInvestorId(String investorId) {
		JniTradeService.setSettlementInfoReqInvestorId(raw, investorId);
	}
	
	public String getInvestorId() {
		return JniTradeService.getSettlementInfoReqInvestorId(raw);
	}
	
	/**
	 * Trading day is a String here, unlike the int in the position wrapper.
	 */
	public void setTradingDay(String tradingDay) {
		JniTradeService.setSettlementInfoReqTradingDay(raw, tradingDay);
	}
	
	public String getTradingDay() {
		return JniTradeService.getSettlementInfoReqTradingDay(raw);
	}
}
