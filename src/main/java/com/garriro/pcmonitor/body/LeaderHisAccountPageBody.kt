/*
 * Describes a paged query: page sets the page size and offset, and cond holds the filter. Both
 * stay null until assigned.
 */
package com.garriro.pcmonitor.body

import java.util.ArrayList

class LeaderHisAccountPageBody {
    var page: PageBean? = null
    var cond: CondBean? = null

    class PageBean(//分页大小
            var countPerpage: Int, //偏移数
            var position: Int) {

        override fun toString(): String {
            return "PageBean{" +
                    "countPerpage=" + countPerpage +
                    ", position=" + position +
                    '}'
        }
    }

    class CondBean {

        var begin: String? = null //开始时间

        var end: String? = null  //结束时间

        var closeSettle = false  // 是否包含已被平仓的数据 true是

        /**
         * Nullable but defaults to 1, so leaving it untouched still sends 1.
         */
        var sourceMode: Int? = 1

        var dataView = 2 // 图表展示模式（0为收益率，1为权益变化曲线，2为统计图表,3为汇总，4为账号详情 5 为成交详情）

        /**
         * Null until assigned; null and an empty list are separate states.
         */
        var acts: ArrayList<Long>? = null

    }
}
