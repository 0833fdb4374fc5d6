/*
 * Pairs a group code with its member contract codes, and both start as null.
 */
package com.garriro.result

import com.garriro.common.model.bean.ContractCodeBean

class GroupMemberResult {
    var groupCode: String? = null
    var groupMembers: List<ContractCodeBean>? = null
}
