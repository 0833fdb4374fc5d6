/*
 * Pairs paging settings with a condition listing acts values as Longs; both are null until set.
 */
package com.garriro.pcmonitor.body

class LeaderPageBody {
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

    /**
     * acts is a read-only List and must not be null. An empty list is allowed and prints as
     * acts=[].
     */
    class CondBean(var acts: List<Long>) {

        override fun toString(): String {
            return "CondBean{" +
                    "acts=" + acts +
                    '}'
        }
    }
}
