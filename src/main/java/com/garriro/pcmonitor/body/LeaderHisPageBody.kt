/*
 * Pairs paging settings with a condition that holds only sourceMode; both are null until set.
 */
package com.garriro.pcmonitor.body

class LeaderHisPageBody {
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

    class CondBean(var sourceMode: Int) {

        /**
         * Prints sourceMode under the label acts, so log lines show acts= followed by that number.
         */
        override fun toString(): String {
            return "CondBean{" +
                    "acts=" + sourceMode +
                    '}'
        }
    }
}
