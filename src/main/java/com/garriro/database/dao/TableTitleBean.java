/*
 * Holds one row of the TABLE_TITLE_BEAN table as plain fields; TableTitleBeanDao creates it with
 * the twelve-argument constructor on reads and calls each getter when binding statements, so the
 * constructor's parameter order has to follow the column order.
 */
package com.garriro.database.dao;

/**
 * Entity for table TABLE_TITLE_BEAN, one column of a quote table. Read and written by TableTitleBeanDao; the
 * full constructor takes the columns in table order.
 */
public class TableTitleBean {

    /**
     * Null until inserted, then the generated row id set by the DAO.
     */
    private Long id;
    /**
     * The int fields map to INTEGER NOT NULL columns and are always bound, so a bean built with
     * the no-argument constructor and never filled in is saved with 0 in each of them.
     */
    private int nameId;
    /**
     * name and topicName are the only nullable columns besides _id; null is stored as SQL NULL.
     */
    private String name;
    private int sortIndex;
    /**
     * canSort and isAdd are saved as INTEGER 1 for true and 0 for false.
     */
    private boolean canSort;
    private boolean isAdd;
    private int type;
    private int fromType;
    private int valueType;
    private String topicName;
    private int widthType;
    private int sortType;

    public TableTitleBean(Long id, int nameId, String name, int sortIndex, boolean canSort, boolean isAdd, int type, int fromType, int valueType, String topicName, int widthType, int sortType) {
        this.id = id;
        this.nameId = nameId;
        this.name = name;
        this.sortIndex = sortIndex;
        this.canSort = canSort;
        this.isAdd = isAdd;
        this.type = type;
        this.fromType = fromType;
        this.valueType = valueType;
        this.topicName = topicName;
        this.widthType = widthType;
        this.sortType = sortType;
    }

    /**
     * Leaves every field at its Java default; the DAO's three-argument readEntity fills such an
     * instance through the setters.
     */
    public TableTitleBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getNameId() {
        return this.nameId;
    }

    public void setNameId(int nameId) {
        this.nameId = nameId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSortIndex() {
        return this.sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public boolean getCanSort() {
        return this.canSort;
    }

    public void setCanSort(boolean canSort) {
        this.canSort = canSort;
    }

    public boolean getIsAdd() {
        return this.isAdd;
    }

    public void setIsAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFromType() {
        return this.fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public int getValueType() {
        return this.valueType;
    }

    public void setValueType(int valueType) {
        this.valueType = valueType;
    }

    public String getTopicName() {
        return this.topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public int getWidthType() {
        return this.widthType;
    }

    public void setWidthType(int widthType) {
        this.widthType = widthType;
    }

    public int getSortType() {
        return this.sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

}
