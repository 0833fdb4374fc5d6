/*
 * Holds a segment from point (x, y) to point (x2, y2), with long x positions and double y values.
 * All four start at zero.
 */
package com.garriro.jrunner;

public class LineNode {
	
	public LineNode() {
		super();
		this.x = 0;
		this.y = 0;
		this.x2 = 0;
		this.y2 = 0;
	}
	
	public long x;
	public double y;
	public long x2;
	public double y2;
	
	public void setX(long value) {
		this.x = value;
	}
	
	public void setY(double value) {
		this.y = value;
	}
	
	public void setX2(long value) {
		this.x2 = value;
	}
	
	public void setY2(double value) {
		this.y2 = value;
	}
}
