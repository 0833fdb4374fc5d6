/*
 * Wraps a native bank-account registration request whose address is kept in raw. The public
 * constructor allocates it through JniTradeService and owns it. delete, called directly or from
 * finalize, frees it at most once. Each accessor passes raw and the value to the matching
 * JniTradeService call, so the investor, bank and currency ids live only on the native side.
 */
package com.garriro.jtrade;

public class JBankAccountregisterReq{
	private transient long raw;
	protected transient boolean rawOwn;

	public JBankAccountregisterReq() {
		this(JniTradeService.newBankAccountregisterReq(), true);
	}

	protected JBankAccountregisterReq(long cPtr, boolean hasCppOwnership) {
		this.raw = cPtr;
		this.rawOwn = hasCppOwnership;
	}

	public long getRaw() {
		return raw;
	}

	@Override
	protected void finalize() {
		this.delete();
	}

	/**
	 * rawOwn is cleared before the native delete and raw is zeroed afterwards. A second call, such
	 * as finalize after an explicit delete, therefore finds raw at 0 and does nothing.
	 */
	public synchronized void delete() {
		if (raw != 0) {
			if (this.rawOwn) {
				rawOwn = false;
				JniTradeService.deleteBankAccountregisterReq(raw);
			}
			raw = 0;
		}
	}
	public void setInvestorId(String platform){
		JniTradeService.setBankAccountregisterReqInvestorId(raw, platform);
	}
	public String getInvestorId(){
		return JniTradeService.getBankAccountregisterReqInvestorId(raw);
	}
	public void setBankID(String platform){
		JniTradeService.setBankAccountregisterReqBankID(raw, platform);
	}
	public String getBankID(){
		return JniTradeService.getBankAccountregisterReqBankID(raw);
	}
	public void setCurrencyID(String platform){
		JniTradeService.setBankAccountregisterReqCurrencyID(raw, platform);
	}
	public String getCurrencyID(){
		return JniTradeService.getBankAccountregisterReqCurrencyID(raw);
	}
}
