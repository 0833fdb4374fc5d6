package com.garriro.database.dao;

/**
 * Entity for table OPTIONAL_GROUP_BODY, one watchlist group. Read and written by OptionalGroupBodyDao; the
 * full constructor takes the columns in table order.
 */
public class OptionalGroupBody implements Cloneable {

    private Long id;
    private String loginInfo;
    private String groupName;
    private int sortIndex;
    private long createTime;
    private boolean isSelected;
    /** Not stored: member count shown beside the group name */
    private int member;

    public OptionalGroupBody(Long id, String loginInfo, String groupName, int sortIndex, long createTime, boolean isSelected) {
        this.id = id;
        this.loginInfo = loginInfo;
        this.groupName = groupName;
        this.sortIndex = sortIndex;
        this.createTime = createTime;
        this.isSelected = isSelected;
    }

    public OptionalGroupBody() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLoginInfo() {
        return this.loginInfo;
    }

    public void setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getSortIndex() {
        return this.sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean getIsSelected() {
        return this.isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public int getMember() {
        return this.member;
    }

    public void setMember(int member) {
        this.member = member;
    }

    /** Shallow copy: lists keep working copies whose selection and order change apart from the stored group. */
    @Override
    public OptionalGroupBody clone() throws CloneNotSupportedException {
        return (OptionalGroupBody) super.clone();
    }

}
