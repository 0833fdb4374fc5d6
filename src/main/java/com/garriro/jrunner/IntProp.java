/*
 * Pairs a field name with a long value; with no constructor, value starts at 0 and field at null.
 */
package com.garriro.jrunner;

public class IntProp {

	public long value;
	public String field;
	
	public void setValue(long value) {
		this.value = value;
	};
	
	public void setField(String field) {
		this.field = field;
	};
}
