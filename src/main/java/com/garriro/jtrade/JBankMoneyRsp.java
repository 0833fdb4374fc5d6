/*
 * Wraps a native bank money response behind the address in raw. It carries string ids for the
 * investor, bank, branches and account, plus two double amounts. Each accessor forwards raw and
 * the value to a matching JniTradeService call, so state lives in native memory. The public
 * constructor allocates and owns that memory, and delete or finalize frees it once.
 */
package com.garriro.jtrade;

public class JBankMoneyRsp{
	private transient long raw;
	protected transient boolean rawOwn;

	public JBankMoneyRsp() {
		this(JniTradeService.newBankMoneyRsp(), true);
	}

	/**
	 * Adopts an existing native pointer. When hasCppOwnership is false, delete only resets raw to
	 * 0 and leaves deleteBankMoneyRsp uncalled.
	 */
	protected JBankMoneyRsp(long cPtr, boolean hasCppOwnership) {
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
	 * Synchronized with ownership cleared before the free, so racing or repeated calls free the
	 * native object at most once.
	 */
	public synchronized void delete() {
		if (raw != 0) {
			if (this.rawOwn) {
				rawOwn = false;
				JniTradeService.deleteBankMoneyRsp(raw);
			}
			raw = 0;
		}
	}
	public void setInvestorId(String platform){
		JniTradeService.setBankMoneyRspInvestorId(raw, platform);
	}
	public String getInvestorId(){
		return JniTradeService.getBankMoneyRspInvestorId(raw);
	}
	public void setBankID(String platform){
		JniTradeService.setBankMoneyRspBankID(raw, platform);
	}
	public String getBankID(){
		return JniTradeService.getBankMoneyRspBankID(raw);
	}
	public void setBankBranchID(String platform){
		JniTradeService.setBankMoneyRspBankBranchID(raw, platform);
	}
	public String getBankBranchID(){
		return JniTradeService.getBankMoneyRspBankBranchID(raw);
	}
	public void setBrokerBranchID(String platform){
		JniTradeService.setBankMoneyRspBrokerBranchID(raw, platform);
	}
	public String getBrokerBranchID(){
		return JniTradeService.getBankMoneyRspBrokerBranchID(raw);
	}
	public void setBankAccount(String platform){
		JniTradeService.setBankMoneyRspBankAccount(raw, platform);
	}
	public String getBankAccount(){
		return JniTradeService.getBankMoneyRspBankAccount(raw);
	}
	/**
	 * Amounts cross to native code as doubles exactly as given. No rounding, sign check or
	 * currency handling is done on the Java side.
	 */
	public void setBankUseAmount(double platform){
		JniTradeService.setBankMoneyRspBankUseAmount(raw, platform);
	}
	public double getBankUseAmount(){
		return JniTradeService.getBankMoneyRspBankUseAmount(raw);
	}
	public void setBankFetchAmount(double platform){
		JniTradeService.setBankMoneyRspBankFetchAmount(raw, platform);
	}
	public double getBankFetchAmount(){
		return JniTradeService.getBankMoneyRspBankFetchAmount(raw);
	}
}
