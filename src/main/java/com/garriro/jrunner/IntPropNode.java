/*
 * Groups an array of IntNode points under one field name; both start null until their setters run.
 */
package com.garriro.jrunner;

public class IntPropNode {

	public IntPropNode() {
		super();
	}

	public IntNode []nodes;
	public String field;
	
	public void setField(String field) {
		this.field = field;
	};
	
	public void setNodes(IntNode[] value) {
		this.nodes = value;
	};

}
