/*
 * Holds one double sample at a long x position; both fields start at zero.
 */
package com.garriro.jrunner;

public class DoubleNode{

	public long x;
	public double value;
	
	public DoubleNode() {
		super();
		this.x = 0L;
		this.value = 0.0;
	}

	public void setX(long value) {
		this.x = value;
	};
	
	public void setValue(double value) {
		this.value = value;
	};
}
