/*
 * Computes stop-order prices from a reference price cond, a tick size minMove and a side string
 * bs, where only "Buy" counts as buying. getDestPrice turns the trigger settings into a
 * destination price, and getTrackPriceGap turns the trail settings into a gap. getTrackPrice and
 * getTrackTriggerPrice add that gap for "Buy" and subtract it for any other side. getOncePrice
 * applies the trail settings to cond directly, and any unmatched mode, including the default "u",
 * yields 0.0.
 */
package com.garriro.cond.field

/**
 * 触发停损单参数
 * */
class TrigTrailCondParam : CondCondParam() {
    var trigJudgeMode = "u" // 触发判断模式: j 最小刻度, p 百分比, s 指定价格
    var trigJudgeLength = 0.0 // 触发判断范围
    var trailJudgeMode = "u" // 追踪判断模式: d 绝对值, p 百分比, j 最小刻度
    var trailJudgeLength = 0.0 // 追踪判断范围

    fun getOncePrice(minMove: Double, cond: Double, bs: String): Double {
        return if(trailJudgeMode == "d"){//最新价 绝对值
            if(bs == "Buy") cond + this.trailJudgeLength else cond - this.trailJudgeLength
        }else if(trailJudgeMode == "p"){ // 最新价 百分比
            if (bs == "Buy") cond + this.trailJudgeLength * cond * 0.01 else cond - this.trailJudgeLength * cond * 0.01
        }else if(trailJudgeMode == "j"){ // 最小刻度
            if (bs == "Buy") cond + this.trailJudgeLength * minMove else cond - this.trailJudgeLength * minMove
        }else{
            0.0
        }
    }


    //目的价格
    fun getDestPrice(minMove: Double, cond: Double, bs: String): Double {
        return if(trigJudgeMode == "j"){ //绝对价 最小刻度
            if(bs == "Buy") cond - this.trigJudgeLength * minMove else cond + this.trigJudgeLength * minMove
        }else if(trigJudgeMode == "p"){ //百分比 绝对值
            // Sell example: cond 100 and length 2 give 100 + 2 = 102; abs(cond) keeps the shift
            // direction for negative prices.
            if(bs == "Buy") cond - this.trigJudgeLength * Math.abs(cond) * 0.01 else cond + this.trigJudgeLength * Math.abs(cond) * 0.01
        }else if(trigJudgeMode == "s"){// 指定价格
            // The length itself is the price, so cond, minMove and side are ignored.
            Math.abs(this.trigJudgeLength)
        }else{
            0.0
        }
    }

    //追踪价差，可为0
    fun getTrackPriceGap(minMove: Double, cond: Double, bs: String): Double {
        return if(trailJudgeMode == "d"){//最新价 绝对值
            Math.abs(this.trailJudgeLength) //绝对价
        }else if(trailJudgeMode == "p"){ //百分比 目的价格
            // With a destination price of 98 and a length of 1, the gap is 0.98.
            getDestPrice(minMove, cond, bs)  * this.trailJudgeLength * 0.01 //这个百分比是以目的价格为基础
        }else if(trailJudgeMode == "j"){ //最小刻度
            this.trailJudgeLength * minMove
        }else{
            0.0
        }
    }

    //生成的追踪出发的公共触发价
    fun getTrackPrice(minMove: Double, cond: Double, bs: String): Double {
        return if (bs == "Buy") getDestPrice(minMove, cond, bs) + getTrackPriceGap(minMove, cond, bs) else getDestPrice(minMove, cond, bs) - getTrackPriceGap(minMove, cond, bs)
    }

    fun getTrackTriggerPrice(price: Double, minMove: Double, cond: Double, bs: String): Double {
        return if (bs == "Buy") price + getTrackPriceGap(minMove, cond, bs) else price - getTrackPriceGap(minMove, cond, bs)
    }
}
