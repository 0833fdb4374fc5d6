/*
 * Holds one NATURE_BEAN row as a mutable object that NatureBeanDao builds from cursors and binds
 * into statements. Only id, name and groupName can be null. The int and boolean fields always hold
 * a value, matching their NOT NULL columns, and they default to 0 and false when the no-argument
 * constructor is used.
 */
package com.garriro.tbleader.dao;

/**
 * Entity for table NATURE_BEAN, one column setting of a quote table. Read and written by NatureBeanDao; the
 * full constructor takes the columns in table order.
 */
public class NatureBean {

    /**
     * Null until inserted; the DAO then stores the row id here.
     */
    private Long id;
    private String name;
    private int code;
    private int index;
    private int type;
    private String groupName;
    /**
     * The DAO stores this as 1 or 0 and reads any nonzero stored value back as true.
     */
    private boolean show;
    private boolean canSort;
    private int upDown;

    /**
     * Several parameters share a type (four ints, two booleans), so a reordering here would still
     * compile, while readEntity, which passes values by position, would fill the wrong fields.
     */
    public NatureBean(Long id, String name, int code, int index, int type, String groupName, boolean show, boolean canSort, int upDown) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.index = index;
        this.type = type;
        this.groupName = groupName;
        this.show = show;
        this.canSort = canSort;
        this.upDown = upDown;
    }

    public NatureBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public boolean getShow() {
        return this.show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean getCanSort() {
        return this.canSort;
    }

    public void setCanSort(boolean canSort) {
        this.canSort = canSort;
    }

    public int getUpDown() {
        return this.upDown;
    }

    public void setUpDown(int upDown) {
        this.upDown = upDown;
    }

}
