package com.garriro.option.result;

import com.garriro.common.model.response.json.BaseResponseResult;

/**
 * Answer of q/indicator/options/category_symbol_list: the underlyings of one option category with
 * their options. requestId is not sent; the caller stamps the category id it asked for.
 */
public class TOptionsCategorySymbolResult extends BaseResponseResult {
  private SymbolContent content;
  private String requestId;

  public SymbolContent getContent() {
    return content;
  }

  public void setContent(SymbolContent content) {
    this.content = content;
  }

  public String getRequestId() {
    return requestId;
  }

  public void setRequestId(String requestId) {
    this.requestId = requestId;
  }
}
