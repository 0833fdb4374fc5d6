/*
 * Commission ratio settings: ratio type defaults to 4, and each open and close ratio to 1.
 */
package com.garriro.cond.field

class CommissionRate {
    var ratioType: Int = 4
    var openRatio: Int = 1
    var closeRatio: Int = 1
    var closeTodayRatio: Int = 1
}
