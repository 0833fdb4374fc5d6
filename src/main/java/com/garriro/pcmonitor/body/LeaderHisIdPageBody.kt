/*
 * Requests one page of data for a single id. page gives the size and offset, and id defaults to 0.
 */
package com.garriro.pcmonitor.body

class LeaderHisIdPageBody {
    var page: PageBean? = null
    var id: Int? = 0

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
}
