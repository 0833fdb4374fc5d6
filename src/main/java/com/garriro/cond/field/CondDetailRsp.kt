/*
 * Holds a condition-detail response: `8000` carries a nullable list of CondDetailRspItem rows made
 * only of string fields, and CondDetailRspItemInfo turns its `5103` and `5104` codes into Chinese
 * display labels. @Keep stops code shrinking from removing or renaming these classes and members,
 * so the backtick field names stay as written at runtime.
 */
package com.garriro.cond.field

import androidx.annotation.Keep

@Keep
class CondDetailRsp {
    var `8000`: ArrayList<CondDetailRspItem>? = null

    @Keep
    class CondDetailRspItem {
        var `5000` = ""
        var `5001` = ""
        var `8001` = ""
        var `8007` = ""
        var `8200` = ""
        var `8201` = ""
        var `8202` = ""
    }

    @Keep
    class CondDetailRspItemInfo {
        var codeName = ""
        var `3000` = ""
        var `3006` = ""
        var `5100` = ""
        var `5101` = ""
        var `5102` = ""
        var `5103` = "" //买卖方向
        var `5104` = "" //开平
        var `5105` = ""
        var `5106` = ""
        var `5108` = ""
        var `5109` = ""
        var `5110` = ""
        var `5111` = ""
        var `5113` = ""
        var `5114` = ""
        var `5115` = ""
        var `5117` = ""
        var `5118` = ""
        var `5120` = ""

        /**
         * Only the exact, case-sensitive value "Sell" gives the sell label; anything else,
         * including the default empty string, gives the buy label, and getSideDesc uses the same
         * test.
         */
        fun getSideStr(): String{
            return if(`5103` == "Sell") "卖" else "买"
        }

        fun getSideDesc(): String{
            return if(`5103` == "Sell") "卖出" else "买入"
        }

        fun getCombStr(): String{
            // "CloseAuto" shares the plain close label with "Close", and any unmatched code,
            // including the default empty string, falls back to the auto label.
            return when(`5104`){
                "Open" -> "开"
                "Close" -> "平"
                "CloseToday" -> "平今"
                "CloseYesterday" -> "平昨"
                "CloseAuto" -> "平"
                else -> "自动"
            }
        }
    }
}
