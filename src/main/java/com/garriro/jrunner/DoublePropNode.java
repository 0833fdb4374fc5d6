/*
 * Groups an array of DoubleNode points under one field name; both start null until their setters
 * run.
 */
package com.garriro.jrunner;

public class DoublePropNode {

	public DoublePropNode() {
		super();
	}

	public DoubleNode []nodes;
	public String field;
	
	public void setField(String field) {
		this.field = field;
	};
	
	public void setNodes(DoubleNode[] value) {
		this.nodes = value;
	};

}
