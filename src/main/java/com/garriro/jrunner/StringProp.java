package com.garriro.jrunner;

/**
 * A string value stored under a string key in field.
 */
public class StringProp {
	public String value;
	public String field;

	public void setValue(String value) {
		this.value = value;
	};

	public void setField(String field) {
		this.field = field;
	};
}
