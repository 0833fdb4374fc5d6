/*
 * Describes one strategy by name, author, alias and parameters; arrays of these go to
 * switchStrategy and switchRange. The constructor starts the strings empty and params as an empty
 * array rather than null, though every setter accepts null.
 */
package com.garriro.jrunner;

public class JStrategy {

	public JStrategy() {
		super();
		this.name = "";
		this.author = "";
		this.alias = "";
		this.params = new JStrategyParam[0];
	}

	public String name;				//策略名称
	public String author;			//策略作者
	public String alias;			//策略别名
	public JStrategyParam[] params;	//策略参数
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setAlias(String alias) {
		this.alias = alias;
	}
	
	public void setAuthor(String author) {
		this.author = author;
	}
	
	public void setParams(JStrategyParam[] params) {
		this.params = params;
	}
	
	public String getName() {
		return this.name;
	}
	
	public String getAuthor() {
		return this.author;
	}
	
	public String getAlias() {
		return this.alias;
	}
	
	public JStrategyParam[] getParams() {
		return this.params;
	}
}
