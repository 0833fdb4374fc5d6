package com.garriro.jrunner;

/**
 * One parameter of a strategy: name, type (JRunnerConstant.PARAM_*) and value as text.
 */
public class JStrategyParam {
	public JStrategyParam() {
		super();
		this.name = "";
		this.type = JRunnerConstant.PARAM_NUMERIC;
		this.value = "";
	}

	public String name;
	public int type;
	public String value;

	public void setName(String name) {
		this.name = name;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}

	public String getValue() {
		return value;
	}
}
