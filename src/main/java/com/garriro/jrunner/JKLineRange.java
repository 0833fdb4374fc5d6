/*
 * Describes the bars to load: a symbol, a frequency string, a sample size and flags. There are no
 * setters, so the defaults below apply unless the public fields are assigned directly.
 */
package com.garriro.jrunner;

public class JKLineRange {
	
	public JKLineRange() {
	      super();
	 }
	
	 public String getSymbol() {
		 return symbol;
	 };
	 
	 public String getFreq() {
		 return  freq;
	 };
	 
	 public int getSampleSize() {
		 return sampleSize;
	 };
	 
	 public int getFlags() {
		 return flags;
	 };
	 
	 public String freq = "1d";
	 public int sampleSize = 250;
	 public int flags = 0;
	 public String symbol = "";
}
