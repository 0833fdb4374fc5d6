/*
 * Event carrying a group code, an index and a needRest flag, all mutable after construction.
 */
package com.garriro.market.event

class GroupMemberChanged(var groupCode: String, var index: Int, var needRest: Boolean) {

    /**
     * Only groupCode appears in the text; index and needRest are left out.
     */
    override fun toString(): String {
        return "GroupMemberChanged{" +
                "groupCode='" + groupCode + '\''.toString() +
                '}'.toString()
    }

}
