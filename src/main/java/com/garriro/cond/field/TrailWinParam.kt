/*
 * Holds trailing win settings: a price, a win mode and length read by getDestPriceGap, and an exit
 * mode and length read by getOncePriceGap and getTrackPriceGap. Each gap method turns a mode and
 * length into a price distance from the tick size, a reference price, a count and a volume
 * multiple. Any unmatched mode, including the default "u", yields 0.
 */
package com.garriro.cond.field

class TrailWinParam() : CondWlParam() {
    var price: Double = 0.toDouble()
    var winJudgeMode: String = "u"
    var winJudgeLength: Double = 0.0

    var exitJudgeMode: String = "u"
    var exitJudgeLength: Double = 0.toDouble()

    fun copy4Create(right: TrailWinParam) {
        super.copy4Create(right as CondWlParam) //copy基类成员
        //copy本类成员
        price = right.price
        winJudgeMode = right.winJudgeMode
        winJudgeLength = right.winJudgeLength
        exitJudgeMode = right.exitJudgeMode
        exitJudgeLength = right.exitJudgeLength
    }

    /**
     * "d" gives |exitJudgeLength|, "p" a percent of priceJudge, "j" a number of minMove steps, and
     * "b" the length divided by count and volumeMutiple. "p" keeps the sign of priceJudge, so a
     * negative price gives a negative gap.
     */
    fun getOncePriceGap(minMove: Double, priceJudge: Double, count: Int, volumeMutiple: Double): Double {
        var gap: Double = 0.toDouble()
        if (exitJudgeMode == "d")
            gap = Math.abs(exitJudgeLength)
        else if (exitJudgeMode == "p")
            gap = priceJudge * exitJudgeLength * 0.01
        else if (exitJudgeMode == "j")
            gap = exitJudgeLength * minMove
        else if (exitJudgeMode == "b") {
            gap = Math.abs(exitJudgeLength / count / volumeMutiple)
        }

        return gap
    }

    /**
     * "j" gives winJudgeLength × minMove (5 × 0.2 = 1.0), "p" a percent of |priceJudge|, "s" the
     * distance from priceJudge to the length read as a target price, and "b" length / count /
     * volumeMutiple (600 / 3 / 10 = 20). For "b" both divisors must be non-zero, since a zero
     * makes the Double result infinite or NaN.
     */
    fun getDestPriceGap(minMove: Double, priceJudge: Double, count: Int, volumeMutiple: Double): Double {
        var gap: Double = 0.toDouble()
        if (winJudgeMode == "j")
            gap = winJudgeLength * minMove
        else if (winJudgeMode == "p")
            gap = Math.abs(priceJudge) * winJudgeLength * 0.01
        else if (winJudgeMode == "s")
            gap = Math.abs(priceJudge - winJudgeLength)
        else if (winJudgeMode == "b") {
            gap = Math.abs(winJudgeLength / count / volumeMutiple)
        }

        return gap
    }

    /**
     * Same mapping as getOncePriceGap, except that "p" uses |priceJudge|, so the result is never
     * negative when the length and minMove are non-negative.
     */
    fun getTrackPriceGap(minMove: Double, priceJudge: Double, count: Int, volumeMutiple: Double): Double {
        var gap: Double = 0.toDouble()
        if (exitJudgeMode == "d")
            gap = Math.abs(exitJudgeLength)
        else if (exitJudgeMode == "p")
            gap = Math.abs(priceJudge) * exitJudgeLength * 0.01
        else if (exitJudgeMode == "j")
            gap = exitJudgeLength * minMove
        else if (exitJudgeMode == "b") {
            gap = Math.abs(exitJudgeLength / count / volumeMutiple)
        }

        return gap
    }

}
