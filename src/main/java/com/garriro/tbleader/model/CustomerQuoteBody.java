/*
 * Two-level grouping of members. A named top group holds GroupMemberBean entries, and each entry
 * pairs a second-level group name with its MemberBean list. There is no logic; lists are kept by
 * reference and are null until set.
 */
package com.garriro.tbleader.model;

import com.garriro.common.model.bean.MemberBean;

import java.util.List;

public class CustomerQuoteBody {
    private List<GroupMemberBean> groupMember;
    private String GroupName;

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public List<GroupMemberBean> getGroupMember() {
        return groupMember;
    }

    public void setGroupMember(List<GroupMemberBean> groupMember) {
        this.groupMember = groupMember;
    }

    /**
     * Static nested, so instances can be created without an enclosing CustomerQuoteBody.
     */
    public static class GroupMemberBean {

        private List<MemberBean> member;
        private String secondGroupName;

        public List<MemberBean> getMember() {
            return member;
        }

        public void setMember(List<MemberBean> member) {
            this.member = member;
        }

        public String getSecondGroupName() {
            return secondGroupName;
        }

        public void setSecondGroupName(String secondGroupName) {
            this.secondGroupName = secondGroupName;
        }
    }
}
