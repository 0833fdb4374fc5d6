/*
 * Wraps a native settlement-confirmation record by handle, using the same ownership scheme as the
 * other wrappers. The no-arg constructor allocates and owns the record, the protected constructor
 * adopts an existing handle, and delete frees an owned record once and zeroes the handle. All five
 * fields, including date and time, are Strings passed through native calls without any parsing.
 */
package com.garriro.jtrade;

public class JSettlementInfoConfirmRsp {
	
    private transient long raw;
    protected transient boolean rawOwn;

    protected JSettlementInfoConfirmRsp(long raw, boolean ownMemory) {
        this.rawOwn = ownMemory;
        this.raw = raw;
    }

    public long getRaw() {
        return raw;
    }

    public JSettlementInfoConfirmRsp() {
        this(JniTradeService.newSettlementInfoConfirmRsp(), true);
    }

    @Override
    protected void finalize() {
        delete();
    }

    /**
     * Synchronized against finalize. rawOwn is cleared before the native free, so the record is
     * released at most once, and any later call finds raw at 0.
     */
    synchronized public void delete() {
        if(raw != 0) {
            if(rawOwn) {
                rawOwn = false;
                JniTradeService.deleteSettlementInfoConfirmRsp(raw);
            }
            raw = 0;
        }
    }
	
	public void setInvestorId(String investorId) {
		JniTradeService.setSettlementInfoConfirmRspInvestorId(raw, investorId);
	}
	
	public String getInvestorId() {
		return JniTradeService.getSettlementInfoConfirmRspInvestorId(raw);
	}	
	
	/**
	 * Confirmation date and time stay as separate Strings, and no format is checked here.
	 */
	public void setConfirmDate(String confirmDate) {
		JniTradeService.setSettlementInfoConfirmRspConfirmDate(raw, confirmDate);
	}
	
	public String getConfirmDate() {
		return JniTradeService.getSettlementInfoConfirmRspConfirmDate(raw);
	}
	
	public void setConfirmTime(String confirmTime) {
		JniTradeService.setSettlementInfoConfirmRspConfirmTime(raw, confirmTime);
	}
	
	public String getConfirmTime() {
		return JniTradeService.getSettlementInfoConfirmRspConfirmTime(raw);
	}
	
	public void setSettlementId(String settlementId) {
		JniTradeService.setSettlementInfoConfirmRspSettlementId(raw, settlementId);
	}
	
	public String getSettlementId() {
		return JniTradeService.getSettlementInfoConfirmRspSettlementId(raw);
	}	
	
	public void setCurrencyID(String currencyID) {
		JniTradeService.setSettlementInfoConfirmRspCurrencyID(raw, currencyID);
	}
	
	public String getCurrencyID() {
		return JniTradeService.getSettlementInfoConfirmRspCurrencyID(raw);
	}
}
