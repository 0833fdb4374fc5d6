/*
 * Models a trading-day reply: a code and message, a Content wrapper around RspTrdData, a
 * ReqTrdData request record, plus count and flag fields. RspTrdData describes one day by its begin
 * and end values, neighbouring day numbers, a tz value and a list of Period spans. All nested
 * classes are plain holders with defaults, so nothing checks that begin is less than end.
 */
package com.garriro.common.model.response

public class TradingDayCurrentByTimeResult {
    /**
     * code : 200
     * msg : SUCCESS
     * content : {"data":{"begin":1574082000000,"day":20191118,"end":1574168400000,"next":20191119,"periods":[{"begin":1574082000000,"end":1574082540000},{"begin":1574082660000,"end":1574169000000}],"pre":20191115,"tz":28800},"req":{"id":20191118,"time":1574208978375,"direction":"forward","symbol":"ZGZ"}}
     */

    var code: Int? = null
    var msg: String? = null
    var content: Content? = null
    var req: ReqTrdData? = null
    var totalCount: Int? = null
    var failedCount: Int? = null
    var flag: String ? = null

    public class Content {
        /**
         * data : {"begin":1574082000000,"day":20191118,"end":1574168400000,"next":20191119,"periods":[{"begin":1574082000000,"end":1574082540000},{"begin":1574082660000,"end":1574169000000}],"pre":20191115,"tz":28800}
         */

        var data: RspTrdData? = null

    }

    public class ReqTrdData {
        /**
         * id : 20191118
         * time : 1574208978375
         * direction : forward
         * symbol : ZGZ
         */

        var id: Long = 0
        var time: Long = 0
        /**
         * direction starts as "forward" and symbol as empty, so a new request object has non-null
         * values before anything is set.
         */
        var direction: String ="forward"
        var symbol: String = ""

    }

    public class RspTrdData {
        /**
         * begin : 1574082000000
         * day : 20191118
         * end : 1574168400000
         * next : 20191119
         * periods : [{"begin":1574082000000,"end":1574082540000},{"begin":1574082660000,"end":1574169000000}]
         * pre : 20191115
         * tz : 28800
         */

        var begin: Long = 0
        /**
         * day, next and pre are Int because the sample 20191118 fits under 2147483647. begin and
         * end are Long because 1574082000000 does not.
         */
        var day: Int = 0
        var end: Long = 0
        var next: Int = 0
        var pre: Int = 0
        var tz: Int = 0
        /**
         * Null until assigned. It is mutable so that periods can be added in place.
         */
        var periods: MutableList<Period>? = null

    }

    public class Period {
        /**
         * begin : 1574082000000
         * end : 1574082540000
         */

        var begin: Long = 0
        /**
         * In the sample, the first period runs from 1574082000000 to 1574082540000, a span of
         * 540000. The second starts 120000 later, at 1574082660000.
         */
        var end: Long = 0

    }
}
