package com.garriro.tbleader.dao;

/**
 * Entity for table TB_CUSTOMER_BODY, a customer group row. Read and written by TbCustomerBodyDao; the
 * full constructor takes the columns in table order.
 */
public class TbCustomerBody {

    private Long id;
    private String pcName;
    private String groupName;
    private String name;

    public TbCustomerBody(Long id, String pcName, String groupName, String name) {
        this.id = id;
        this.pcName = pcName;
        this.groupName = groupName;
        this.name = name;
    }

    public TbCustomerBody() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPcName() {
        return this.pcName;
    }

    public void setPcName(String pcName) {
        this.pcName = pcName;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
