/*
 * Event carrying a group code, which toString prints inside braces.
 */
package com.garriro.cond.event

class ArbMemberResult(var groupCode: String) {
    override fun toString(): String {
        return "ArbMemberResult{" +
                "groupCode='" + groupCode + '\'' +
                '}'
    }
}
