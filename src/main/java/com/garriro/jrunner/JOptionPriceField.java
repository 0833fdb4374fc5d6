/*
 * Stores one option's pricing output as twelve independent double fields behind plain getters and
 * setters. Nothing is derived or checked, so a setter keeps any value, including NaN or a negative
 * number. A field that was never set reads as 0.0.
 */
package com.garriro.jrunner;

/**
 * Pricing result for one option: theory price, intrinsic and time value, implied volatility and
 * the greeks. ImpliedVol, IvPct, TvPct and VrPct are percent numbers (25.0 means 25%).
 */
public class JOptionPriceField {
	private double theoryPrice;
	private double intrinsicValue;
	/**
	 * Kept as given: no setter computes it from theoryPrice and intrinsicValue, so the producer
	 * has to keep the three consistent itself.
	 */
	private double timeValue;
	/**
	 * By the class comment this is a percent, so setImpliedVol(25.0) means 25%, while a fraction
	 * such as 0.25 would read as a quarter of one percent.
	 */
	private double impliedVol;
	private double ivPct;
	private double tvPct;
	private double vrPct;
	/**
	 * The greeks from here on keep whatever sign and scale the producer used; no setter normalizes
	 * them.
	 */
	private double delta;
	private double gamma;
	private double theta;
	private double vega;
	private double rho;

	public double getTheoryPrice() {
		return theoryPrice;
	}

	public void setTheoryPrice(double theoryPrice) {
		this.theoryPrice = theoryPrice;
	}

	public double getIntrinsicValue() {
		return intrinsicValue;
	}

	public void setIntrinsicValue(double intrinsicValue) {
		this.intrinsicValue = intrinsicValue;
	}

	public double getTimeValue() {
		return timeValue;
	}

	public void setTimeValue(double timeValue) {
		this.timeValue = timeValue;
	}

	public double getImpliedVol() {
		return impliedVol;
	}

	public void setImpliedVol(double impliedVol) {
		this.impliedVol = impliedVol;
	}

	public double getIvPct() {
		return ivPct;
	}

	public void setIvPct(double ivPct) {
		this.ivPct = ivPct;
	}

	public double getTvPct() {
		return tvPct;
	}

	public void setTvPct(double tvPct) {
		this.tvPct = tvPct;
	}

	public double getVrPct() {
		return vrPct;
	}

	public void setVrPct(double vrPct) {
		this.vrPct = vrPct;
	}

	public double getDelta() {
		return delta;
	}

	public void setDelta(double delta) {
		this.delta = delta;
	}

	public double getGamma() {
		return gamma;
	}

	public void setGamma(double gamma) {
		this.gamma = gamma;
	}

	public double getTheta() {
		return theta;
	}

	public void setTheta(double theta) {
		this.theta = theta;
	}

	public double getVega() {
		return vega;
	}

	public void setVega(double vega) {
		this.vega = vega;
	}

	public double getRho() {
		return rho;
	}

	public void setRho(double rho) {
		this.rho = rho;
	}
}
