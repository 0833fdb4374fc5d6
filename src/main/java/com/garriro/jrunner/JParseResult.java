/*
 * Carries the result returned by parseStrategyIndis: a JResultStatus and an array of JLineSetting
 * entries. Both stay null until set.
 */
package com.garriro.jrunner;

import com.garriro.jcommon.JResultStatus;

public class JParseResult {

	JResultStatus resultStatus;
	JLineSetting[] lineSettings;
	
	public JParseResult() {
		super();
	}

	public JResultStatus getResultStatus() {
		return resultStatus;
	};

	public JLineSetting[] getLineSettings() {
		return lineSettings;
	};
	
	public void setResultStatus(JResultStatus resultStatus) {
		this.resultStatus = resultStatus;
	};

	/**
	 * Replaces the whole array; note that the setter name is singular while the getter is
	 * getLineSettings.
	 */
	public void setLineSetting(JLineSetting [] lineSettings) {
		this.lineSettings = lineSettings;
	};
	
}
