/*
 * Carries the hot-category list and its time fields; the list defaults empty.
 */
package com.garriro.search.result

import com.garriro.search.bean.HotBean

class Data(
    var last_time: String = "",
    var list: List<HotBean> = listOf(),
    var time: Long = 0)
