/*
 * Wraps a native bank money request behind the address in raw. It carries account ids, the two
 * passwords, three flag strings, a currency id and one int ID. Setters push each value into the
 * native object through JniTradeService, and getters read it back the same way, so nothing is
 * cached in Java. The no-argument constructor allocates and owns the native object, and delete,
 * called directly or from finalize, frees it once.
 */
package com.garriro.jtrade;

public class JBankMoneyReq{
	/**
	 * Native address of the wrapped object, where 0 means released. transient keeps it out of Java
	 * serialization, because the address has no meaning in another process.
	 */
	private transient long raw;
	protected transient boolean rawOwn;

	public JBankMoneyReq() {
		this(JniTradeService.newBankMoneyReq(), true);
	}

	/**
	 * hasCppOwnership decides whether delete frees the native object. For example, new
	 * JBankMoneyReq(p, false).delete() sets raw to 0 and leaves p allocated.
	 */
	protected JBankMoneyReq(long cPtr, boolean hasCppOwnership) {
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
	 * The order matters: ownership is dropped before the native free, and raw is reset to 0 after
	 * it. A repeated call, or finalize after an explicit delete, then skips the free entirely.
	 */
	public synchronized void delete() {
		if (raw != 0) {
			if (this.rawOwn) {
				rawOwn = false;
				JniTradeService.deleteBankMoneyReq(raw);
			}
			raw = 0;
		}
	}
	public void setInvestorId(String platform){
		JniTradeService.setBankMoneyReqInvestorId(raw, platform);
	}
	public String getInvestorId(){
		return JniTradeService.getBankMoneyReqInvestorId(raw);
	}
	public void setBankID(String platform){
		JniTradeService.setBankMoneyReqBankID(raw, platform);
	}
	public String getBankID(){
		return JniTradeService.getBankMoneyReqBankID(raw);
	}
	public void setBankBranchID(String platform){
		JniTradeService.setBankMoneyReqBankBranchID(raw, platform);
	}
	public String getBankBranchID(){
		return JniTradeService.getBankMoneyReqBankBranchID(raw);
	}
	public void setBrokerBranchID(String platform){
		JniTradeService.setBankMoneyReqBrokerBranchID(raw, platform);
	}
	public String getBrokerBranchID(){
		return JniTradeService.getBankMoneyReqBrokerBranchID(raw);
	}
	public void setBankAccount(String platform){
		JniTradeService.setBankMoneyReqBankAccount(raw, platform);
	}
	public String getBankAccount(){
		return JniTradeService.getBankMoneyReqBankAccount(raw);
	}
	public void setBankPassword(String platform){
		JniTradeService.setBankMoneyReqBankPassword(raw, platform);
	}
	public String getBankPassword(){
		return JniTradeService.getBankMoneyReqBankPassword(raw);
	}
	public void setPassword(String platform){
		JniTradeService.setBankMoneyReqPassword(raw, platform);
	}
	public String getPassword(){
		return JniTradeService.getBankMoneyReqPassword(raw);
	}
	public void setSecuPwdFlag(String platform){
		JniTradeService.setBankMoneyReqSecuPwdFlag(raw, platform);
	}
	public String getSecuPwdFlag(){
		return JniTradeService.getBankMoneyReqSecuPwdFlag(raw);
	}
	public void setBankPwdFlag(String platform){
		JniTradeService.setBankMoneyReqBankPwdFlag(raw, platform);
	}
	public String getBankPwdFlag(){
		return JniTradeService.getBankMoneyReqBankPwdFlag(raw);
	}
	public void setVerifyCertNoFlag(String platform){
		JniTradeService.setBankMoneyReqVerifyCertNoFlag(raw, platform);
	}
	public String getVerifyCertNoFlag(){
		return JniTradeService.getBankMoneyReqVerifyCertNoFlag(raw);
	}
	public void setCurrencyID(String platform){
		JniTradeService.setBankMoneyReqCurrencyID(raw, platform);
	}
	public String getCurrencyID(){
		return JniTradeService.getBankMoneyReqCurrencyID(raw);
	}
	/**
	 * ID is the only int field here; the other fields are Strings. The value goes to the native
	 * setter unchanged, with no range check in Java.
	 */
	public void setID(int platform){
		JniTradeService.setBankMoneyReqID(raw, platform);
	}
	public int getID(){
		return JniTradeService.getBankMoneyReqID(raw);
	}
}
