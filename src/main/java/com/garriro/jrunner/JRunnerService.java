/*
 * Forwards each call unchanged to the static native methods of JniRunnerService, so instances keep
 * no state and any number of them behave alike. A runner is a long handle obtained from
 * createRunner. The later calls take that handle, and destroyRunner gives it back.
 */
package com.garriro.jrunner;

public class JRunnerService {

	public JRunnerService() {
		super();
	}

	public void release() {
		JniRunnerService.release();
	};

	public long createRunner() {
		return JniRunnerService.createRunner();
	};
	
	public void destroyRunner(long runner) {
		JniRunnerService.destroyRunner(runner);
	};
	

	/**
	 * Reads the native pointer from spi first, so a null spi throws NullPointerException here;
	 * after spi.delete() the pointer passed along is 0.
	 */
	public void setSpi(long runner, JRunnerServiceSpi spi) {
		JniRunnerService.setSpi(runner, spi, spi.getRaw());
	};
	
	public void switchKLine(long runner, JKLineRange range){
		JniRunnerService.switchKLine(runner, range);
	};
	
	public void switchStrategy(long runner, JStrategy[] strategys){
		JniRunnerService.switchStrategy(runner, strategys);
	};
	
	public void switchRange(long runner, JKLineRange range, JStrategy[] strategys){
		JniRunnerService.switchRange(runner, range, strategys);
	} ;
	
	public JParseResult parseStrategyIndis(String code,String indis){
		return JniRunnerService.parseStrategyIndis(code, indis);
	};
	
}
