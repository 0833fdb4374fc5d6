/*
 * Declares a single private String field, name, and no methods.
 */
package com.garriro.tbleader.model.bean;

public class ContractMemberBean {

    private String name;
}
