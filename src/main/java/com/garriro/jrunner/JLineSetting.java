package com.garriro.jrunner;

/**
 * Display setting of one output line of a compiled formula: its name, colour, width and flags. The
 * chart saves an array of these as JSON ("line_settings") and reads it back as IndexSetBean.
 */
public class JLineSetting {
	public JLineSetting() {
		super();
	}

	public String name = "";
	public int color = 0;
	public int width = 1;
	public int flags = 0;

	public void setName(String name) {
		this.name = name;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setFlags(int flags) {
		this.flags = flags;
	}

	public String getName() {
		return name;
	}

	public int getColor() {
		return color;
	}

	public int getWidth() {
		return width;
	}

	public int getFlags() {
		return flags;
	}
}
