/*
 * Wraps a native bank-account registration response behind the address in raw. It carries the
 * investor, bank, bank branch, account and broker branch ids as strings. The Java object holds no
 * copies: every getter asks JniTradeService for the current native value, and every setter writes
 * it there. The public constructor allocates and owns the native object, and delete or finalize
 * releases it once.
 */
package com.garriro.jtrade;

public class JBankAccountregisterRsp{
	private transient long raw;
	protected transient boolean rawOwn;

	public JBankAccountregisterRsp() {
		this(JniTradeService.newBankAccountregisterRsp(), true);
	}

	/**
	 * Wraps an existing native pointer. When hasCppOwnership is false, the wrapper only borrows
	 * it: delete then zeroes raw without calling deleteBankAccountregisterRsp, and whoever
	 * supplied the pointer must free it.
	 */
	protected JBankAccountregisterRsp(long cPtr, boolean hasCppOwnership) {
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
	 * Synchronized so an explicit delete and the finalizer cannot both reach the native delete for
	 * the same pointer.
	 */
	public synchronized void delete() {
		if (raw != 0) {
			if (this.rawOwn) {
				rawOwn = false;
				JniTradeService.deleteBankAccountregisterRsp(raw);
			}
			raw = 0;
		}
	}
	public void setInvestorId(String platform){
		JniTradeService.setBankAccountregisterRspInvestorId(raw, platform);
	}
	public String getInvestorId(){
		return JniTradeService.getBankAccountregisterRspInvestorId(raw);
	}
	public void setBankID(String platform){
		JniTradeService.setBankAccountregisterRspBankID(raw, platform);
	}
	public String getBankID(){
		return JniTradeService.getBankAccountregisterRspBankID(raw);
	}
	public void setBankBranchID(String platform){
		JniTradeService.setBankAccountregisterRspBankBranchID(raw, platform);
	}
	public String getBankBranchID(){
		return JniTradeService.getBankAccountregisterRspBankBranchID(raw);
	}
	public void setBankAccount(String platform){
		JniTradeService.setBankAccountregisterRspBankAccount(raw, platform);
	}
	public String getBankAccount(){
		return JniTradeService.getBankAccountregisterRspBankAccount(raw);
	}
	public void setBrokerBranchID(String platform){
		JniTradeService.setBankAccountregisterRspBrokerBranchID(raw, platform);
	}
	public String getBrokerBranchID(){
		return JniTradeService.getBankAccountregisterRspBrokerBranchID(raw);
	}
}
