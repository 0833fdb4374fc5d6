/*
 * Adds a price and an exit mode and length to CondWlParam. copy4Create copies base members and
 * then these three, and getPriceGap turns the exit settings into a price distance.
 */
package com.garriro.cond.field

class StopWinLossParam : CondWlParam() {
    var price: Double = 0.toDouble()

    var exitJudgeMode: String = "u"
    var exitJudgeLength: Double = 0.toDouble()

    fun copy4Create(right: StopWinLossParam) {
        super.copy4Create(right as CondWlParam) //copy基类成员
        //copy本类成员
        price = right.price
        exitJudgeMode = right.exitJudgeMode
        exitJudgeLength = right.exitJudgeLength
    }

    /**
     * Mode "s" treats exitJudgeLength as a price and returns its distance from priceJudge; "p"
     * gives a percent of |priceJudge|, e.g. 1.5 of 200 is 3.0; "j" counts minMove steps, e.g. 4 ×
     * 0.5 = 2.0; any other mode, including the default "u", gives 0.
     */
    fun getPriceGap(minMove: Double, priceJudge: Double): Double {
        var gap: Double = 0.toDouble()
        if (exitJudgeMode == "s") //按价差快速判断下是否触发
            gap = Math.abs(exitJudgeLength - priceJudge)
        else if (exitJudgeMode == "p")
            gap = Math.abs(priceJudge) * exitJudgeLength * 0.01
        else if (exitJudgeMode == "j")
            gap = exitJudgeLength * minMove

        return gap
    }

}
