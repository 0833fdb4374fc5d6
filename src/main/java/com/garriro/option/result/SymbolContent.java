/*
 * Holds the list of SymbolContentData entries carried by a symbol content result.
 */
package com.garriro.option.result;

import java.util.List;

public class SymbolContent {

  private List<SymbolContentData> data;

  public List<SymbolContentData> getData() {
    return data;
  }

  public void setData(List<SymbolContentData> data) {
    this.data = data;
  }
}
