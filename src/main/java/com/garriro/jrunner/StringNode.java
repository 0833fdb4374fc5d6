/*
 * Holds a string value at a long x position; x starts at 0 and value at null.
 */
package com.garriro.jrunner;

public class StringNode {

	public StringNode() {
		super();
		x = 0;
	}


	public long x;
	public String value;
	
	public void setX(long value) {
		this.x = value;
	};

	public void setValue(String value) {
		this.value = value;
	};
}
