/*
 * Wraps a nullable list of minute entries, with no period data.
 */
package com.garriro.chart.bean

class MinuteLineLastContent {
    var data: List<MinuteLineListBean>? = null
}
