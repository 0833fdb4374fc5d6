/*
 * Plain data holder for one row of the MARK_SORT_BEAN table, read and written by MarkSortBeanDao.
 */
package com.garriro.tbleader.dao;

public class MarkSortBean {

    /**
     * Null until the row is inserted, when the DAO writes the generated row id back here. A null
     * id is what marks the entity as not yet stored.
     */
    private Long id;
    /**
     * Ordinary stored text column. It does not override Object.hashCode, and getHashCode is an
     * unrelated accessor.
     */
    private String hashCode;
    private int sort;
    private int groupName;
    private String sortTypeName;
    private int sortTypeCode;

    @Override
    public String toString() {
        return "MarkSortBean{" +
                "id=" + id +
                ", hashCode='" + hashCode + '\'' +
                ", sort=" + sort +
                ", groupName=" + groupName +
                ", sortTypeName='" + sortTypeName + '\'' +
                ", sortTypeCode=" + sortTypeCode +
                '}';
    }

    /**
     * The argument order matches the table's column order, which is how readEntity builds an
     * instance from a cursor row.
     */
    public MarkSortBean(Long id, String hashCode, int sort, int groupName, String sortTypeName, int sortTypeCode) {
        this.id = id;
        this.hashCode = hashCode;
        this.sort = sort;
        this.groupName = groupName;
        this.sortTypeName = sortTypeName;
        this.sortTypeCode = sortTypeCode;
    }

    /**
     * Leaves id and both strings null and the int fields at 0.
     */
    public MarkSortBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHashCode() {
        return this.hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public int getSort() {
        return this.sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getGroupName() {
        return this.groupName;
    }

    public void setGroupName(int groupName) {
        this.groupName = groupName;
    }

    public String getSortTypeName() {
        return this.sortTypeName;
    }

    public void setSortTypeName(String sortTypeName) {
        this.sortTypeName = sortTypeName;
    }

    public int getSortTypeCode() {
        return this.sortTypeCode;
    }

    public void setSortTypeCode(int sortTypeCode) {
        this.sortTypeCode = sortTypeCode;
    }

}
