/*
 * Declares the native entry points that JRunnerService and JRunnerServiceSpi call. Runner and SPI
 * objects appear on the Java side only as long handles.
 */
package com.garriro.jrunner;

public class JniRunnerService {
	static {
		System.loadLibrary("dcjni");
		jniModuleInit();
	};

	private static native void jniModuleInit();

	public static native void release();

	public static native long createRunner();

	public static native void destroyRunner(long runner);

	public static native void setSpi(long runner, JRunnerServiceSpi spi, long rawSpi);

	public static native void switchKLine(long runner, JKLineRange range);

	public static native void switchStrategy(long runner, JStrategy[] strategys);

	public static native void switchRange(long runner, JKLineRange range, JStrategy[] strategys);

	public static native JParseResult parseStrategyIndis(String code, String indis);

	public static native long newNativeRunnerSpi();

	public static native void deleteRunnerSpi(long raw);
}
