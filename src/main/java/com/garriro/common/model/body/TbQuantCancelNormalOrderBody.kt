/*
 * Holds the index and ids that identify a normal order to cancel.
 */
package com.garriro.common.model.body

/**
 * The hashCode property is a Long field, separate from the inherited hashCode() method.
 */
class TbQuantCancelNormalOrderBody(var index: Int,var localOrderId: String,var hashCode: Long) {
    override fun toString(): String {
        return "TbQuantCancelNormalOrderBody{" +
                "index=" + index +
                ", localOrderId=" + localOrderId +
                ", hashCode=" + hashCode +
                '}'
    }

}
