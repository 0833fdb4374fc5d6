/*
 * Groups an array of StringNode points under one field name; both start null until their setters
 * run.
 */
package com.garriro.jrunner;

public class StringPropNode {

	public StringPropNode() {
		super();
	}

	public StringNode []nodes;
	public String field;
	
	public void setField(String field) {
		this.field = field;
	};
	
	public void setNodes(StringNode[] value) {
		this.nodes = value;
	};
}
