/*
 * Pairs a long id with a name in two public, mutable fields.
 */
package com.garriro.common.model.bean;

public class MemberBean {

    public MemberBean(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long id;

    public String name;
}
