/*
 * Wraps a native capital snapshot behind the address in raw. It holds an investor id, an int
 * trading day and many double balances, margins, commissions and profits. The class stores no
 * values itself: every getter fetches the field from native memory through JniTradeService, and
 * every setter writes it there. The public constructor allocates and owns that memory. delete,
 * called directly or from finalize, releases it once, after which raw stays 0.
 */
package com.garriro.jtrade;

public class JCapitalField{
	/**
	 * Native address passed as the first argument to every JniTradeService call in this class. It
	 * is 0 once delete has run. transient keeps it out of Java serialization.
	 */
	private transient long raw;
	/**
	 * True only when this wrapper must free the native object. It is set by the constructor and
	 * cleared inside delete before the native free, so the free cannot happen twice.
	 */
	protected transient boolean rawOwn;

	public JCapitalField() {
		this(JniTradeService.newCapitalField(), true);
	}

	/**
	 * Wraps a pointer obtained elsewhere. Passing false means the pointer is borrowed: delete then
	 * zeroes raw without calling deleteCapitalField.
	 */
	protected JCapitalField(long cPtr, boolean hasCppOwnership) {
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
	 * Synchronized so finalize on the collector thread and an explicit delete cannot interleave.
	 * The first call frees the object if it is owned, and every call after that finds raw at 0.
	 */
	public synchronized void delete() {
		if (raw != 0) {
			if (this.rawOwn) {
				rawOwn = false;
				JniTradeService.deleteCapitalField(raw);
			}
			raw = 0;
		}
	}
	public void setInvestorId(String platform){
		JniTradeService.setCapitalFieldInvestorId(raw, platform);
	}
	public String getInvestorId(){
		return JniTradeService.getCapitalFieldInvestorId(raw);
	}
	/**
	 * The trading day is an int and goes to native code unchanged. No format or range is checked
	 * in Java.
	 */
	public void setTradingDay(int platform){
		JniTradeService.setCapitalFieldTradingDay(raw, platform);
	}
	public int getTradingDay(){
		return JniTradeService.getCapitalFieldTradingDay(raw);
	}
	/**
	 * This double and those that follow are forwarded as given. The Java side does no rounding and
	 * no checks between related values.
	 */
	public void setLast(double platform){
		JniTradeService.setCapitalFieldLast(raw, platform);
	}
	public double getLast(){
		return JniTradeService.getCapitalFieldLast(raw);
	}
	public void setDynamic(double platform){
		JniTradeService.setCapitalFieldDynamic(raw, platform);
	}
	public double getDynamic(){
		return JniTradeService.getCapitalFieldDynamic(raw);
	}
	public void setPreBalance(double platform){
		JniTradeService.setCapitalFieldPreBalance(raw, platform);
	}
	public double getPreBalance(){
		return JniTradeService.getCapitalFieldPreBalance(raw);
	}
	public void setDeposit(double platform){
		JniTradeService.setCapitalFieldDeposit(raw, platform);
	}
	public double getDeposit(){
		return JniTradeService.getCapitalFieldDeposit(raw);
	}
	public void setWithdraw(double platform){
		JniTradeService.setCapitalFieldWithdraw(raw, platform);
	}
	public double getWithdraw(){
		return JniTradeService.getCapitalFieldWithdraw(raw);
	}
	public void setPremium(double platform){
		JniTradeService.setCapitalFieldPremium(raw, platform);
	}
	public double getPremium(){
		return JniTradeService.getCapitalFieldPremium(raw);
	}
	public void setAvailable(double platform){
		JniTradeService.setCapitalFieldAvailable(raw, platform);
	}
	public double getAvailable(){
		return JniTradeService.getCapitalFieldAvailable(raw);
	}
	public void setWithdrawQuota(double platform){
		JniTradeService.setCapitalFieldWithdrawQuota(raw, platform);
	}
	public double getWithdrawQuota(){
		return JniTradeService.getCapitalFieldWithdrawQuota(raw);
	}
	public void setCurrMargin(double platform){
		JniTradeService.setCapitalFieldCurrMargin(raw, platform);
	}
	public double getCurrMargin(){
		return JniTradeService.getCapitalFieldCurrMargin(raw);
	}
	public void setDeliveryMargin(double platform){
		JniTradeService.setCapitalFieldDeliveryMargin(raw, platform);
	}
	public double getDeliveryMargin(){
		return JniTradeService.getCapitalFieldDeliveryMargin(raw);
	}
	public void setFrozenMargin(double platform){
		JniTradeService.setCapitalFieldFrozenMargin(raw, platform);
	}
	public double getFrozenMargin(){
		return JniTradeService.getCapitalFieldFrozenMargin(raw);
	}
	public void setCommission(double platform){
		JniTradeService.setCapitalFieldCommission(raw, platform);
	}
	public double getCommission(){
		return JniTradeService.getCapitalFieldCommission(raw);
	}
	public void setFrozenCommission(double platform){
		JniTradeService.setCapitalFieldFrozenCommission(raw, platform);
	}
	public double getFrozenCommission(){
		return JniTradeService.getCapitalFieldFrozenCommission(raw);
	}
	public void setFrozenCash(double platform){
		JniTradeService.setCapitalFieldFrozenCash(raw, platform);
	}
	public double getFrozenCash(){
		return JniTradeService.getCapitalFieldFrozenCash(raw);
	}
	public void setPosProfitS(double platform){
		JniTradeService.setCapitalFieldPosProfitS(raw, platform);
	}
	public double getPosProfitS(){
		return JniTradeService.getCapitalFieldPosProfitS(raw);
	}
	public void setPosProfitC(double platform){
		JniTradeService.setCapitalFieldPosProfitC(raw, platform);
	}
	public double getPosProfitC(){
		return JniTradeService.getCapitalFieldPosProfitC(raw);
	}
	public void setPosProfitO(double platform){
		JniTradeService.setCapitalFieldPosProfitO(raw, platform);
	}
	public double getPosProfitO(){
		return JniTradeService.getCapitalFieldPosProfitO(raw);
	}
	public void setCloseProfitS(double platform){
		JniTradeService.setCapitalFieldCloseProfitS(raw, platform);
	}
	public double getCloseProfitS(){
		return JniTradeService.getCapitalFieldCloseProfitS(raw);
	}
	public void setCloseProfitC(double platform){
		JniTradeService.setCapitalFieldCloseProfitC(raw, platform);
	}
	public double getCloseProfitC(){
		return JniTradeService.getCapitalFieldCloseProfitC(raw);
	}
	public void setCloseProfitO(double platform){
		JniTradeService.setCapitalFieldCloseProfitO(raw, platform);
	}
	/**
	 * Like every getter here, this reads the native field on each call. Two wrappers built on the
	 * same pointer therefore see each other's writes.
	 */
	public double getCloseProfitO(){
		return JniTradeService.getCapitalFieldCloseProfitO(raw);
	}
}
