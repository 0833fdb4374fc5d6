/*
 * Holds one groupCode string, set by the constructor and replaceable through its setter.
 */
package com.garriro.tbleader.event;

public class GroupMemberChanged {
    private String groupCode;

    public GroupMemberChanged(String groupCode) {
        this.groupCode = groupCode;
    }

    /**
     * Renders only groupCode, quoted; for example groupCode ABC gives
     * GroupMemberChanged{groupCode='ABC'}.
     */
    @Override
    public String toString() {

        return "GroupMemberChanged{" +
                "groupCode='" + groupCode + '\'' +
                '}';

    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }
}
