/*
 * Identifies a client by session and reference id, with copying, ordering, a string key, and
 * equality that matches hashCode.
 */
package com.garriro.cond.field

class CondClientIdField {
    var sessionId: String = ""
    var referenceId: String = ""


    fun clone(): CondClientIdField {
        val ret = CondClientIdField()
        ret.sessionId = sessionId
        ret.referenceId = referenceId
        return ret
    }

    /**
     * Orders by sessionId first and uses referenceId only on a tie, so ("a","z") sorts before
     * ("b","a").
     */
    fun compare(rh: com.garriro.cond.field.CondClientIdField): Int {
        var ret = sessionId.compareTo(rh.sessionId)
        if (ret != 0) return ret
        ret = referenceId.compareTo(rh.referenceId)
        return ret
    }

    /**
     * For sessionId "s1" and referenceId "r2" this gives "s1@r2".
     */
    fun key(): String {
        return sessionId + "@" + referenceId
    }

    /**
     * Equal only for the same class with both ids equal; hashCode uses these two fields, so
     * hash-based collections stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as com.garriro.cond.field.CondClientIdField

        if (sessionId != other.sessionId) return false
        if (referenceId != other.referenceId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sessionId.hashCode()
        result = 31 * result + referenceId.hashCode()
        return result
    }

}
