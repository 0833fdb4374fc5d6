/*
 * Carries a nullable X6001 list and a string field 10003 that is never null.
 */
package com.garriro.warning.model

class NoticeExprValidBody {
    var `6001`: List<X6001>? = null //关闭通知规则

    var `10003`: String = "" //Http地址
}
