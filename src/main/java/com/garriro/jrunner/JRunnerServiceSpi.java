/*
 * Receives runner callbacks for resets, plots, bars and status, and pairs each Java object with a
 * native counterpart whose pointer it keeps in raw.
 */
package com.garriro.jrunner;

import com.garriro.jcommon.JResultStatus;

public class JRunnerServiceSpi {

	/**
	 * Tells delete whether it must free the native object; the protected constructor can wrap a
	 * pointer this object does not own.
	 */
	protected transient boolean rawOwn;
	private transient long raw;
	
	public JRunnerServiceSpi() {
		this(JniRunnerService.newNativeRunnerSpi(), true);
	};

	protected JRunnerServiceSpi(long raw, boolean rawOwn) {
		this.raw = raw;
		this.rawOwn = rawOwn;
	};

	public long getRaw() {
		return raw;
	};
	

	protected void finalize() {
		delete();
	};

	/**
	 * Synchronized and idempotent: after the first call raw is 0. A later call, or the one from
	 * finalize, frees nothing twice, and a non-owned pointer is only cleared, never freed.
	 */
	public synchronized void delete() {
		if (this.raw != 0) {
			if (this.rawOwn) {
				this.rawOwn = false;
				JniRunnerService.deleteRunnerSpi(this.raw);
			}
			this.raw = 0;
		}
	};
	
	public void onReset(long runner) {
		
	};
	
	/**
	 * The default handler prints the array length and throws on a null array; subclasses override
	 * it to use the data.
	 */
	public void onPlot(long runner, JPlotPush[] plots) {
		System.out.println("onPlot --- size=" + plots.length);
	};
	
	public void onKLine(long runner, KBarNode[] klines) {
		System.out.println("onKline --- size=" + klines.length);
	};
	
	public void onStatus(long runner, JResultStatus status) {
		
	};

}
