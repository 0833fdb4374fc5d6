/*
 * Holds one long sample at a long x position; both fields start at zero.
 */
package com.garriro.jrunner;

public class IntNode {

	public IntNode() {
		super();
		x = 0;
		value = 0;
	}
	
	public long x;
	public long value;
	
	public void setX(long value) {
		this.x = value;
	};
	
	public void setValue(long value) {
		this.value = value;
	};

}
