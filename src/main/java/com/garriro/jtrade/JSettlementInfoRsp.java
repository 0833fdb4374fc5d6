/*
 * Wraps a native settlement-information response record by handle, holding investor id, trading
 * day, settlement id, sequence number and text content. Ownership follows the other wrappers:
 * delete or finalize frees an owned record once, while a borrowed one is only forgotten.
 */
package com.garriro.jtrade;

public class JSettlementInfoRsp {

    private transient long raw;
    protected transient boolean rawOwn;

    protected JSettlementInfoRsp(long raw, boolean ownMemory) {
        this.rawOwn = ownMemory;
        this.raw = raw;
    }

    public long getRaw() {
        return raw;
    }

    public JSettlementInfoRsp() {
        this(JniTradeService.newSettlementInfoRsp(), true);
    }

    @Override
    protected void finalize() {
        delete();
    }

    synchronized public void delete() {
        if(raw != 0) {
            if(rawOwn) {
                rawOwn = false;
                JniTradeService.deleteSettlementInfoRsp(raw);
            }
            raw = 0;
        }
    }
	
	public void setInvestorId(String investorId) {
		JniTradeService.setSettlementInfoRspInvestorId(raw, investorId);
	}
	
	public String getInvestorId() {
		return JniTradeService.getSettlementInfoRspInvestorId(raw);
	}

	public void setTradingDay(String tradingDay) {
		JniTradeService.setSettlementInfoRspTradingDay(raw, tradingDay);
	}
	
	public String getTradingDay() {
		return JniTradeService.getSettlementInfoRspTradingDay(raw);
	}
	
	/**
	 * Settlement id is an int here but a String in the confirmation response wrapper, so the two
	 * values cannot be swapped without conversion.
	 */
	public void setSettlementID(int settlementID) {
		JniTradeService.setSettlementInfoRspSettlementID(raw, settlementID);
	}
	
	public int getSettlementID() {
		return JniTradeService.getSettlementInfoRspSettlementID(raw);
	}

	public void setSequenceNo(int sequenceNo) {
		JniTradeService.setSettlementInfoRspSequenceNo(raw, sequenceNo);
	}
	
	public int getSequenceNo() {
		return JniTradeService.getSettlementInfoRspSequenceNo(raw);
	}
	
	/**
	 * Each get makes its own native call, so repeated reads of the content cross JNI each time.
	 */
	public void setContent(String content) {
		JniTradeService.setSettlementInfoRspContent(raw, content);
	}
	
	public String getContent() {
		return JniTradeService.getSettlementInfoRspContent(raw);
	}
}
