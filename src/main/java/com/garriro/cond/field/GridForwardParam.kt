package com.garriro.cond.field

/**
 * This gridType is separate from the one in GridSpreadParam; neither class inherits the other.
 */
class GridForwardParam : GridBaseParam() {

    var isInitType = false
    var initialPos = 0L //配置初始持仓

    var longBackMode: String = "u"  //开多回补参数配置：d/u : 表示多头回补价格的方式，d按照绝对Tick，u 按照百分比来
    /**
     * Read according to longBackMode: absolute ticks for "d", a percentage for "u".
     */
    var longBackLength: Double = 0.0  //开多绝对值回补长度

    var shortBackMode: String = "u"  //开空回补：d/u : 表示空头回补的价格方式，d 按照绝对Tick，u 按照百分比来
    var shortBackLength: Double = 0.0  //开空绝对值回补长度

    var maxPos = 0L  //最大持仓数

    var trigMode: String = "u"  //回归类，网格做多和做空的触发逻辑：u 表示无效，前端不需要展示；d，绝对值；p，百分比

    var gridType: String = "u" //表示网格类型

}
