package com.garriro.jrunner;

/**
 * A text mark at x (bar time), drawn at price value.
 */
public class TextNode {
	public TextNode() {
		super();
		this.x = 0;
		this.value = 0;
	}

	public long x;
	public double value;
	public String text;

	public void setX(long value) {
		this.x = value;
	};

	public void setValue(double value) {
		this.value = value;
	};

	public void setText(String text) {
		this.text = text;
	};
}
