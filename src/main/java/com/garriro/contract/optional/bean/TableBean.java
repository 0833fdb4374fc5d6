/*
 * Plain mutable data holder with nine private fields, each read and written only through its own
 * getter and setter. No method validates, derives or defaults anything, so the ints start at 0,
 * the booleans at false and the two strings at null until set.
 */
package com.garriro.contract.optional.bean;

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

    /**
     * The field isAdd is exposed as isAdd() and setAdd(), so under JavaBean naming its property
     * name is add, not isAdd.
     */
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
