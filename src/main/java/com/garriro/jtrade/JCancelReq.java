/*
 * Wraps a native cancel request whose address is in raw. It holds the investor id, code, exchange
 * and order system id. Each setter and getter forwards raw and the value to JniTradeService, so
 * the Java object keeps no copies. The public constructor allocates and owns the native struct,
 * and delete or finalize frees it once.
 */
package com.garriro.jtrade;

public class JCancelReq{
	private transient long raw;
	protected transient boolean rawOwn;

	public JCancelReq() {
		this(JniTradeService.newCancelReq(), true);
	}

	protected JCancelReq(long cPtr, boolean hasCppOwnership) {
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
	 * Only an owning wrapper calls deleteCancelReq. Any wrapper ends with raw at 0, which makes
	 * later delete calls do nothing.
	 */
	public synchronized void delete() {
		if (raw != 0) {
			if (this.rawOwn) {
				rawOwn = false;
				JniTradeService.deleteCancelReq(raw);
			}
			raw = 0;
		}
	}
	public void setInvestorId(String platform){
		JniTradeService.setCancelReqInvestorId(raw, platform);
	}
	public String getInvestorId(){
		return JniTradeService.getCancelReqInvestorId(raw);
	}
	public void setCode(String platform){
		JniTradeService.setCancelReqCode(raw, platform);
	}
	public String getCode(){
		return JniTradeService.getCancelReqCode(raw);
	}
	public void setExchange(String platform){
		JniTradeService.setCancelReqExchange(raw, platform);
	}
	public String getExchange(){
		return JniTradeService.getCancelReqExchange(raw);
	}
	public void setOrderSysId(String platform){
		JniTradeService.setCancelReqOrderSysId(raw, platform);
	}
	public String getOrderSysId(){
		return JniTradeService.getCancelReqOrderSysId(raw);
	}
}
