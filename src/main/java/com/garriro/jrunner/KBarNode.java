package com.garriro.jrunner;

/**
 * One K-line bar as the runner pushes it: bar time (ms), prices, volume, open interest and
 * turnover.
 */
public class KBarNode {
	public KBarNode() {
		super();
	}

	public long time;
	public double open;
	public double high;
	public double low;
	public double close;
	public long volume;
	public long openInt;
	public double turnOver;

	public void setTime(long value) {
		this.time = value;
	};

	public void setOpen(double value) {
		this.open = value;
	};

	public void setHigh(double value) {
		this.high = value;
	};

	public void setLow(double value) {
		this.low = value;
	};

	public void setClose(double value) {
		this.close = value;
	};

	public void setVolume(long value) {
		this.volume = value;
	};

	public void setOpenInt(long value) {
		this.openInt = value;
	};

	public void setTurnOver(double value) {
		this.turnOver = value;
	};
}
