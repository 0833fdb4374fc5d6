/*
 * Pairs a field name with a double value; value starts at zero and field stays null until setField
 * runs.
 */
package com.garriro.jrunner;

public class DoubleProp {

	public DoubleProp() {
		super();
		this.value = 0;
	}
	
	public double value;
	public String field;
	
	public void setValue(double value) {
		this.value = value;
	};
	
	public void setField(String field) {
		this.field = field;
	};
}
