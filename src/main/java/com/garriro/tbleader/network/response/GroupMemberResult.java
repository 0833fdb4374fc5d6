/*
 * Pairs a group code with that group's members, a list of ContractCodeBean from the common module;
 * both are null until their setters are called.
 */
package com.garriro.tbleader.network.response;

import com.garriro.common.model.bean.ContractCodeBean;

import java.util.List;

public class GroupMemberResult {
    private String groupCode;
    private List<ContractCodeBean> groupMembers;

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public List<ContractCodeBean> getGroupMembers() {
        return groupMembers;
    }

    public void setGroupMembers(List<ContractCodeBean> groupMembers) {
        this.groupMembers = groupMembers;
    }
}
