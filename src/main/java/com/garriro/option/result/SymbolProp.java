/*
 * Plain bean pairing a target string and two long time values with a ContractBean, exposed through
 * getters and setters named after its snake_case fields.
 */
package com.garriro.option.result;

import com.garriro.bean.ContractBean;

public class SymbolProp {

  private String tgt;
  private long pub_time;
  private long data_time;
  /**
   * Contract details for this entry; null until setProp is called.
   */
  private ContractBean prop;

  public String getTgt() {
    return tgt;
  }

  public void setTgt(String tgt) {
    this.tgt = tgt;
  }

  public long getPub_time() {
    return pub_time;
  }

  public void setPub_time(long pub_time) {
    this.pub_time = pub_time;
  }

  public long getData_time() {
    return data_time;
  }

  public void setData_time(long data_time) {
    this.data_time = data_time;
  }

  public ContractBean getProp() {
    return prop;
  }

  public void setProp(ContractBean prop) {
    this.prop = prop;
  }


}
