/*
 * Holds a two-level grouping: a top group name, then entries that each pair a second-level name
 * with a member list.
 */
package com.garriro.common.model.common

import com.garriro.common.model.bean.MemberBean

class CustomerQuoteBody{
    var GroupName: String? = null
    var groupMember: MutableList<GroupMemberBean>? = null
    class GroupMemberBean {
        var secondGroupName: String? = null
        var member: MutableList<MemberBean>? = null

    }
}
