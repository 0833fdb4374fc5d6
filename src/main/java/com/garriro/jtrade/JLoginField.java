/*
 * Wraps a native login parameter block behind the address in raw. It holds the investor, broker
 * and app ids, an address, auth data, client details, password, token and channel info as strings,
 * plus two ints. Setters write each value into native memory through JniTradeService, and getters
 * read it back, so nothing is cached in Java. The public constructor allocates and owns the block,
 * and delete or finalize frees it once.
 */
package com.garriro.jtrade;

public class JLoginField{
	/**
	 * Native address used by every accessor call. It is 0 after delete. transient excludes it from
	 * Java serialization.
	 */
	private transient long raw;
	protected transient boolean rawOwn;

	public JLoginField() {
		this(JniTradeService.newLoginField(), true);
	}

	/**
	 * Adopts an existing pointer. When hasCppOwnership is false, delete zeroes raw but never calls
	 * deleteLoginField.
	 */
	protected JLoginField(long cPtr, boolean hasCppOwnership) {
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
	 * Synchronized, with ownership dropped before the native free. Repeated or concurrent calls,
	 * including finalize after an explicit delete, therefore free the block at most once.
	 */
	public synchronized void delete() {
		if (raw != 0) {
			if (this.rawOwn) {
				rawOwn = false;
				JniTradeService.deleteLoginField(raw);
			}
			raw = 0;
		}
	}
	public void setInvestorId(String platform){
		JniTradeService.setLoginFieldInvestorId(raw, platform);
	}
	public String getInvestorId(){
		return JniTradeService.getLoginFieldInvestorId(raw);
	}
	/**
	 * ComdId and Telltype are the only int fields here. Each is passed to native code unchanged,
	 * without validation.
	 */
	public void setComdId(int platform){
		JniTradeService.setLoginFieldComdId(raw, platform);
	}
	public int getComdId(){
		return JniTradeService.getLoginFieldComdId(raw);
	}
	public void setBrokerId(String platform){
		JniTradeService.setLoginFieldBrokerId(raw, platform);
	}
	public String getBrokerId(){
		return JniTradeService.getLoginFieldBrokerId(raw);
	}
	public void setAddress(String platform){
		JniTradeService.setLoginFieldAddress(raw, platform);
	}
	public String getAddress(){
		return JniTradeService.getLoginFieldAddress(raw);
	}
	public void setTelltype(int platform){
		JniTradeService.setLoginFieldTelltype(raw, platform);
	}
	public int getTelltype(){
		return JniTradeService.getLoginFieldTelltype(raw);
	}
	public void setAppId(String platform){
		JniTradeService.setLoginFieldAppId(raw, platform);
	}
	public String getAppId(){
		return JniTradeService.getLoginFieldAppId(raw);
	}
	public void setAuthCode(String platform){
		JniTradeService.setLoginFieldAuthCode(raw, platform);
	}
	public String getAuthCode(){
		return JniTradeService.getLoginFieldAuthCode(raw);
	}
	public void setRelayAppId(String platform){
		JniTradeService.setLoginFieldRelayAppId(raw, platform);
	}
	public String getRelayAppId(){
		return JniTradeService.getLoginFieldRelayAppId(raw);
	}
	public void setMarkeyType(String platform){
		JniTradeService.setLoginFieldMarkeyType(raw, platform);
	}
	public String getMarkeyType(){
		return JniTradeService.getLoginFieldMarkeyType(raw);
	}
	public void setUserProductInfo(String platform){
		JniTradeService.setLoginFieldUserProductInfo(raw, platform);
	}
	public String getUserProductInfo(){
		return JniTradeService.getLoginFieldUserProductInfo(raw);
	}
	public void setClientIp(String platform){
		JniTradeService.setLoginFieldClientIp(raw, platform);
	}
	public String getClientIp(){
		return JniTradeService.getLoginFieldClientIp(raw);
	}
	public void setClientMac(String platform){
		JniTradeService.setLoginFieldClientMac(raw, platform);
	}
	public String getClientMac(){
		return JniTradeService.getLoginFieldClientMac(raw);
	}
	/**
	 * The password goes through the same native setter and getter path as every other string
	 * field, with no separate handling in Java.
	 */
	public void setPassword(String platform){
		JniTradeService.setLoginFieldPassword(raw, platform);
	}
	public String getPassword(){
		return JniTradeService.getLoginFieldPassword(raw);
	}
	public void setToken(String platform){
		JniTradeService.setLoginFieldToken(raw, platform);
	}
	public String getToken(){
		return JniTradeService.getLoginFieldToken(raw);
	}
	public void setChannelInfo(String platform){
		JniTradeService.setLoginFieldChannelInfo(raw, platform);
	}
	public String getChannelInfo(){
		return JniTradeService.getLoginFieldChannelInfo(raw);
	}
}
