/*
 * Groups one page of tick data: a tick type, the tick beans, contract beans for members, and a
 * page label. Only the page is set by a constructor; the other fields keep their defaults (zero
 * for tickType, null for both lists) until their setters are called.
 */
package com.garriro.tbleader.network.response;

import com.garriro.tbleader.model.bean.TickBean;
import com.garriro.tbleader.model.pb.ContractBean;

import java.util.List;

public class TickListResult {

    public int getTickType() {
        return tickType;
    }

    public void setTickType(int tickType) {
        this.tickType = tickType;
    }

    private int tickType;
    private List<TickBean> tickBeans;

    public List<TickBean> getTickBeans() {
        return tickBeans;
    }

    public void setTickBeans(List<TickBean> tickBeans) {
        this.tickBeans = tickBeans;
    }

    private List<ContractBean> memberBeans;

    public List<ContractBean> getMemberBeans() {
        return memberBeans;
    }

    public void setMemberBeans(List<ContractBean> memberBeans) {
        this.memberBeans = memberBeans;
    }

    private String page;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public TickListResult(String page) {
        this.page = page;
    }


    /**
     * Leaves page null as well.
     */
    public TickListResult() {
    }
}
