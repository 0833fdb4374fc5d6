/*
 * Bundles one plot update as JRunnerServiceSpi.onPlot receives it: an id, a push type, and
 * optional arrays of points, text, bars, segments and named properties. Only id and pushType get
 * defaults in the constructor. Each array stays null until its setter runs, so readers must check
 * for null before taking a length. Each setter stores the array reference it is given.
 */
package com.garriro.jrunner;

public class JPlotPush {

	public JPlotPush() {
		super();
		this.id = 0;
		this.pushType = 0;
	}

	public void setId(long value) {
		this.id = value;
	};
	
	public void setPushType(int value) {
		this.pushType = value;
	};
	
	public void setDoubleNodes(DoubleNode[] value) {
		this.doubleNodes = value;
	};
	
	public void setTextNodes(TextNode[] value) {
		this.textNodes = value;
	};

	public void setKlineNodes(KBarNode[] value) {
		this.klineNodes = value;
	};
	
	public void setLineNodes(LineNode[] value){
		this.lineNodes = value;
	};
	
	public void setIntProps(IntProp[] value) {
		this.intProps = value;
	};
	
	public void setDoubleProps(DoubleProp[] value) {
		this.doubleProps = value;
	};
	
	public void setStringProps(StringProp[] value) {
		this.stringProps = value;
	};
	
	public void setIntPropNodes(IntPropNode[] value) {
		this.intPropNodes = value;
	};
	
	public void setDoublePropNodes(DoublePropNode[] value) {
		this.doublePropNodes = value;
	};
	
	public void setStringPropNodes(StringPropNode[] value) {
		this.stringPropNodes = value;
	};

	/**
	 * Identifier of the pushed plot; it starts at 0.
	 */
	public long id;
	public int pushType;
	public DoubleNode[] doubleNodes;	//普通线
	public TextNode[] textNodes;		//文本线
	public KBarNode[] klineNodes;	//K线
	public LineNode[] lineNodes;	//线段
	public IntProp[] intProps;		//int属性
	public DoubleProp[] doubleProps;	//double属性
	public StringProp[] stringProps;	//string属性
	/**
	 * The PropNode arrays hold per-point series, each under its own field name, while the plain
	 * Prop arrays hold one value per field.
	 */
	public IntPropNode[] intPropNodes;		//int线属性
	public DoublePropNode[] doublePropNodes;	//double线属性
	public StringPropNode[] stringPropNodes;	//string线属性
	
}
