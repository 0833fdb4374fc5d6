/*
 * Holds one VIEW_TYPE_BODY row: a nullable Long id, a nullable typeName and four primitive fields,
 * each with a getter and a setter that store values as given. The no-arg constructor leaves
 * typeIndex and sort at 0 and both flags false.
 */
package com.garriro.tbleader.dao;

/**
 * Entity for table VIEW_TYPE_BODY, a K-line period tab. Read and written by ViewTypeBodyDao; the
 * full constructor takes the columns in table order.
 */
public class ViewTypeBody {

    private Long id;
    private String typeName;
    private int typeIndex;
    /**
     * The boolean getters are named getIsSelected and getIsAdd, which are the names
     * ViewTypeBodyDao calls when it binds these values.
     */
    private boolean isSelected;
    private boolean isAdd;
    private int sort;

    /**
     * Parameters follow the column order. typeIndex and sort are both int, so swapping them still
     * compiles but stores each value in the other's field.
     */
    public ViewTypeBody(Long id, String typeName, int typeIndex, boolean isSelected, boolean isAdd, int sort) {
        this.id = id;
        this.typeName = typeName;
        this.typeIndex = typeIndex;
        this.isSelected = isSelected;
        this.isAdd = isAdd;
        this.sort = sort;
    }

    public ViewTypeBody() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getTypeIndex() {
        return this.typeIndex;
    }

    public void setTypeIndex(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    public boolean getIsSelected() {
        return this.isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean getIsAdd() {
        return this.isAdd;
    }

    public void setIsAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public int getSort() {
        return this.sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

}
