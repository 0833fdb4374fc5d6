/*
 * Plain mutable bean of one table entry's settings: a name and name id, sort index and sortable
 * flag, value, width and source codes, a topic name and an added flag. Every field starts at
 * Java's default (0, false or null) until its setter runs. No setter checks or converts its input.
 * Boolean getters follow the is-prefix form, so the field isAdd is read with isAdd() and written
 * with setAdd.
 */
package com.garriro.common.recycler.excel.bean;

/**
 * 描述：the param of table adapter
 */

public class TableBean {

    private int nameId;
    private String name;
    private int sortIndex;
    private boolean canSort;
    private int valueType;
    private boolean isAdd;
    private int withType;
    private String topicName;
    private int fromType;

    public int getNameId() {
        return nameId;
    }

    public void setNameId(int nameId) {
        this.nameId = nameId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public boolean isCanSort() {
        return canSort;
    }

    public void setCanSort(boolean canSort) {
        this.canSort = canSort;
    }

    public int getValueType() {
        return valueType;
    }

    public void setValueType(int valueType) {
        this.valueType = valueType;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public int getWithType() {
        return withType;
    }

    public void setWithType(int withType) {
        this.withType = withType;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }
}
