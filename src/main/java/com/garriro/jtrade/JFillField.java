/*
 * Wraps a native fill record behind the address in raw. It holds string ids and names, int fields
 * for trading day, digits, side, comb and volume, a long fill time, and a double price. Each
 * accessor forwards raw and the value to a matching JniTradeService call, so the data stays in
 * native memory. The public constructor allocates and owns that memory, and delete or finalize
 * frees it once.
 */
package com.garriro.jtrade;

public class JFillField{
	private transient long raw;
	protected transient boolean rawOwn;

	public JFillField() {
		this(JniTradeService.newFillField(), true);
	}

	/**
	 * With hasCppOwnership false, delete only sets raw to 0. A native fill passed in by other code
	 * is then left for that code to free.
	 */
	protected JFillField(long cPtr, boolean hasCppOwnership) {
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
	 * Ownership is cleared before deleteFillField and raw is zeroed after it. A second delete, or
	 * finalize after one, therefore does nothing.
	 */
	public synchronized void delete() {
		if (raw != 0) {
			if (this.rawOwn) {
				rawOwn = false;
				JniTradeService.deleteFillField(raw);
			}
			raw = 0;
		}
	}
	public void setInvestorId(String platform){
		JniTradeService.setFillFieldInvestorId(raw, platform);
	}
	public String getInvestorId(){
		return JniTradeService.getFillFieldInvestorId(raw);
	}
	public void setTradingDay(int platform){
		JniTradeService.setFillFieldTradingDay(raw, platform);
	}
	public int getTradingDay(){
		return JniTradeService.getFillFieldTradingDay(raw);
	}
	public void setCode(String platform){
		JniTradeService.setFillFieldCode(raw, platform);
	}
	public String getCode(){
		return JniTradeService.getFillFieldCode(raw);
	}
	public void setExchange(String platform){
		JniTradeService.setFillFieldExchange(raw, platform);
	}
	public String getExchange(){
		return JniTradeService.getFillFieldExchange(raw);
	}
	public void setCodeNameGBK(String platform){
		JniTradeService.setFillFieldCodeNameGBK(raw, platform);
	}
	public String getCodeNameGBK(){
		return JniTradeService.getFillFieldCodeNameGBK(raw);
	}
	public void setDecDigits(int platform){
		JniTradeService.setFillFieldDecDigits(raw, platform);
	}
	public int getDecDigits(){
		return JniTradeService.getFillFieldDecDigits(raw);
	}
	public void setSide(int platform){
		JniTradeService.setFillFieldSide(raw, platform);
	}
	public int getSide(){
		return JniTradeService.getFillFieldSide(raw);
	}
	public void setComb(int platform){
		JniTradeService.setFillFieldComb(raw, platform);
	}
	public int getComb(){
		return JniTradeService.getFillFieldComb(raw);
	}
	public void setOrderSysId(String platform){
		JniTradeService.setFillFieldOrderSysId(raw, platform);
	}
	public String getOrderSysId(){
		return JniTradeService.getFillFieldOrderSysId(raw);
	}
	public void setFillId(String platform){
		JniTradeService.setFillFieldFillId(raw, platform);
	}
	public String getFillId(){
		return JniTradeService.getFillFieldFillId(raw);
	}
	/**
	 * The fill time is a 64-bit long and is passed through unchanged. It is not converted to any
	 * Java time type here.
	 */
	public void setFillTime(long platform){
		JniTradeService.setFillFieldFillTime(raw, platform);
	}
	public long getFillTime(){
		return JniTradeService.getFillFieldFillTime(raw);
	}
	/**
	 * Volume is an int and price a double. Both cross to native code as given, and no consistency
	 * check is made between them.
	 */
	public void setFillVolume(int platform){
		JniTradeService.setFillFieldFillVolume(raw, platform);
	}
	public int getFillVolume(){
		return JniTradeService.getFillFieldFillVolume(raw);
	}
	public void setFillPrice(double platform){
		JniTradeService.setFillFieldFillPrice(raw, platform);
	}
	public double getFillPrice(){
		return JniTradeService.getFillFieldFillPrice(raw);
	}
}
