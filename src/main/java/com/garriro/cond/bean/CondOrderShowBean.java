/*
 * Public-field holder built from a sort string, a boxed id and an order status; the constructor
 * leaves selectType null.
 */
package com.garriro.cond.bean;

public class CondOrderShowBean {
    public CondOrderShowBean(String sort, Long id, String orderStatus) {
        this.sort = sort;
        this.id = id;
        this.orderStatus = orderStatus;
    }
    public String selectType;
    public String  sort;
    public Long id;
    public String orderStatus;
}
