package com.garriro.option.result;

import java.util.List;

/**
 * One underlying of an option category: its code ("symbol"), display name, flag text, the
 * underlying contract ("prop") and its option contracts ("options"), each as a SymbolProp.
 */
public class SymbolContentData {

  private String symbol;
  private String name;
  private String flag;
  private SymbolProp prop;
  private List<SymbolProp> options;

  public String getSymbol() {
    return symbol;
  }

  public void setSymbol(String symbol) {
    this.symbol = symbol;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getFlag() {
    return flag;
  }

  public void setFlag(String flag) {
    this.flag = flag;
  }

  public SymbolProp getProp() {
    return prop;
  }

  public void setProp(SymbolProp prop) {
    this.prop = prop;
  }

  public List<SymbolProp> getOptions() {
    return options;
  }

  public void setOptions(List<SymbolProp> options) {
    this.options = options;
  }
}
